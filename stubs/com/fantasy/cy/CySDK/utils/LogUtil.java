/* Stand-in for the CySDK host framework's log helper: Android's log, under one tag. */
package com.fantasy.cy.CySDK.utils;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "CySDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
