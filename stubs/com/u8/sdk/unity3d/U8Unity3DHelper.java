/* Stand-in for the CySDK host framework's Unity bridge: hands each call to the plug-ins or to CySDK. */
package com.u8.sdk.unity3d;

import com.fantasy.cy.CySDK.CySDK;
import com.fantasy.cy.CySDK.PayParams;
import com.fantasy.cy.CySDK.UserExtraData;
import com.fantasy.cy.CySDK.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class U8Unity3DHelper {

    public static void login(String method) {
        CySDK.getInstance().getUser().loginCustom(method);
    }

    public static void logout(String method) {
        CySDK.getInstance().getUser().logout();
    }

    public static void switchAccount(String method) {
        CySDK.getInstance().getUser().switchLogin();
    }

    public static void exit() {
        CySDK.getInstance().getUser().exit();
    }

    public static void submitExtendData(String json) {
        CySDK.getInstance().getUser().submitExtraData(new UserExtraData(parse(json)));
    }

    public static void deal(String json) {
        CySDK.getInstance().getPay().pay(new PayParams(parse(json)));
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a JSON object: " + json, e);
        }
    }

    public static String getValue(String key) {
        return CySDK.getInstance().getUser().getValue(key);
    }

    public static void callOtherFunction(int functionID, String params) {
        CySDK.getInstance().getUser().callFunction(functionID, params);
    }

    public static boolean isFunctionSupported(int functionID) {
        return CySDK.getInstance().getUser().isFunctionSupported(functionID);
    }

    public static String getUserID() {
        return CySDK.getInstance().getLoginUserID();
    }

    public static Boolean isLogined() {
        return CySDK.getInstance().getLoginUserID() != null;
    }

    public static int getAppID() {
        return Integer.parseInt(CySDK.getInstance().getSDKParams().getString("app_id"));
    }

    public static String getAppInfo() {
        return CySDK.getInstance().getSDKParams().getString("app_info");
    }

    public static String getMainChannel() {
        return CySDK.getInstance().getSDKParams().getString("main_channel");
    }

    public static String getSubChannel() {
        return CySDK.getInstance().getSDKParams().getString("sub_channel");
    }

    public static void setOnCallbackInfo(String method, String params) {
        CySDK.getInstance().setOnCallbackInfo(method, params);
    }

    public static void share(String method) {
        LogUtil.d("share: this channel has no share plug-in");
    }
}
