/* Stand-in for the QuickGame channel SDK's login trace listener. */
package com.quickgame.android.sdk.listener;

public interface LoginEventTraceListener {
    enum LoginEvent {
        LOGIN_START, LOGIN_SUCCESS, LOGIN_FAILED
    }

    void onEvent(LoginEvent loginEvent, String errorMsg);
}
