/*
 * Adapts the CySDK payment interface to U8ChengTianSDK. pay hands the stored Activity and the
 * params to that singleton. The other methods do nothing or give fixed answers: no method or
 * function is supported, the details are null and the work type is 1.
 */
package com.u8.sdk;

import android.app.Activity;

import com.fantasy.cy.CySDK.IPay;
import com.fantasy.cy.CySDK.PayParams;

public class ChengTianPay implements IPay {
    private Activity context;

    public ChengTianPay(Activity context) {
        this.context = context;
    }

    @Override
    public void pay(PayParams params) {
        U8ChengTianSDK.getInstance().pay(this.context,params);
    }

    @Override
    public void setWorkParams(String params) {

    }

    @Override
    public boolean isSupportMethod(String method) {
        return false;
    }

    @Override
    public void callFunction(int functionID, String params) {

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
    public int getWorkType() {
        return 1;
    }
}
