/* Stand-in for the QuickGame channel SDK's log switch. */
package com.quickgame.android.sdk.utils.log;

import com.quickgame.android.sdk.QuickGameManager;

public class QGLog {
    public static void setDebugMod(boolean debug) {
        QuickGameManager.log("setDebugMod", debug);
    }
}
