/* Stand-in for the QuickGame channel SDK's Firebase analytics: logs each event. */
package com.quickgame.android.sdk.firebase;

import android.os.Bundle;

import com.quickgame.android.sdk.QuickGameManager;

public class HWFirebaseManager {
    public void logCustomEvent(String eventName, Bundle params) {
        QuickGameManager.log("logCustomEvent", eventName, params);
    }
}
