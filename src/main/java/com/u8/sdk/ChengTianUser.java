/*
 * Adapts the CySDK user interface to U8ChengTianSDK. Building it initializes that SDK with the
 * stored Activity and CySDK's parameters, so it has to exist before any login, logout or report
 * call reaches the singleton. Login, extra-data reports, exit and function calls are forwarded
 * with the Activity, and switchLogin and logout both just log out. The query methods report
 * nothing supported, and getValue always returns null.
 */
package com.u8.sdk;

import android.app.Activity;
import android.util.Log;

import com.fantasy.cy.CySDK.CySDK;
import com.fantasy.cy.CySDK.IUser;
import com.fantasy.cy.CySDK.UserExtraData;

public class ChengTianUser implements IUser {
    private Activity context;

    public ChengTianUser(Activity context) {
        this.context = context;
        U8ChengTianSDK.getInstance().initSDK(context, CySDK.getInstance().getSDKParams());
    }

    @Override
    public void loginCustom(String paramString) {
        Log.d("U8SDK", "loginCustom");
        U8ChengTianSDK.getInstance().login(this.context);
    }

    @Override
    public boolean showAccountCenter() {
        return false;
    }

    @Override
    public void switchLogin() {
        Log.d("U8SDK", "switchLogin");
        U8ChengTianSDK.getInstance().logout(context);
    }

    @Override
    public void submitExtraData(UserExtraData data) {
        Log.d("U8SDK", "submitExtraData:" + data);
        // Any exception from the report is swallowed without a log, so a failed report never
        // reaches the caller.
        try {
            U8ChengTianSDK.getInstance().submitExtendData(this.context,data);
        } catch (Exception e) {
        }
    }

    @Override
    public void logout() {
        Log.d("U8SDK", "logout");
        U8ChengTianSDK.getInstance().logout(context);
    }

    @Override
    public String getValue(String key) {
        Log.d("U8SDK", "getValue:" + key);
        return null;
    }


    @Override
    public void exit() {
        U8ChengTianSDK.getInstance().exit(this.context);
    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void callFunction(int functionID, String params) {
        // Exceptions here are printed to the stack trace but not rethrown.
        try {
            U8ChengTianSDK.getInstance().callFunction(context,functionID, params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean isFunctionSupported(int functionID) {
        return false;
    }

    @Override
    public String getPluginDetails() {
        return null;
    }

    @Override
    public boolean isSupportMethod(String method) {
        return false;
    }
}
