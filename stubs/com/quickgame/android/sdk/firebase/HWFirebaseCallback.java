/* Stand-in for the QuickGame channel SDK's push callback. */
package com.quickgame.android.sdk.firebase;

import com.google.firebase.messaging.RemoteMessage;

public interface HWFirebaseCallback {
    void onGetToken(boolean isSuccess, String token);

    void onNewToken(String newToken);

    void onMessageReceived(RemoteMessage message);
}
