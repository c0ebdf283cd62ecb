/*
 * Stand-in for the CySDK host framework: holds the game's activity and SDK params, loads the plug-ins
 * named there, keeps the activity callback and relays results to the game's target by logging them.
 */
package com.fantasy.cy.CySDK;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fantasy.cy.CySDK.utils.LogUtil;

public class CySDK {
    private static CySDK instance = new CySDK(null, new SDKParams());

    private final Activity context;
    private final SDKParams sdkParams;
    private boolean initSDK;
    private IUser user;
    private IPay pay;
    private ActivityCallbackAdapter activityCallback;
    private String callbackMethod;
    private String callbackParams;
    private String loginUserID;

    private CySDK(Activity context, SDKParams sdkParams) {
        this.context = context;
        this.sdkParams = sdkParams;
    }

    public static CySDK getInstance() {
        return instance;
    }

    /** The host's part: the game starts with its activity and SDK params. */
    public static void start(Activity context, SDKParams sdkParams) {
        instance = new CySDK(context, sdkParams);
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /** Loads the user plug-in, then the pay plug-in, each constructed with the game's activity. */
    public void initSDK() {
        user = (IUser) newPlugin("user_plugin");
        pay = (IPay) newPlugin("pay_plugin");
        initSDK = true;
    }

    private Object newPlugin(String key) {
        try {
            return Class.forName(sdkParams.getString(key)).getConstructor(Activity.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load plug-in " + key, e);
        }
    }

    public boolean isInitSDK() {
        return initSDK;
    }

    public IUser getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    /** The host's part raises the activity's lifecycle events on this. */
    public ActivityCallbackAdapter getActivityCallback() {
        return activityCallback;
    }

    public void setOnCallbackInfo(String method, String params) {
        callbackMethod = method;
        callbackParams = params;
    }

    /** Type 3 is the logout callback. */
    public void onCallback(int type, int code, String json) {
        if (type == 3) {
            loginUserID = null;
        }
        sendToGame("onCallback type=" + type + " code=" + code + " data=" + json);
    }

    public void onLoginResult(String uid, String token) {
        loginUserID = uid;
        sendToGame("onLoginResult uid=" + uid + " token=" + token);
    }

    public String getLoginUserID() {
        return loginUserID;
    }

    private void sendToGame(String message) {
        LogUtil.d("to game " + callbackMethod + "(" + callbackParams + "): " + message);
    }
}
