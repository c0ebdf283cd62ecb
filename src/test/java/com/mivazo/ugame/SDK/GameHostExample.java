/*
 * Walks once through a game's calls on UnitySDKHelper in the order a game makes them, with host
 * lifecycle events, a push and a new token in between. It prints state read back after key steps
 * and asserts nothing. Pointing ShadowLog.stream at System.out puts every Android log line in the
 * test output, so the run is read by eye.
 */
package com.mivazo.ugame.SDK;

import android.app.Activity;

import com.fantasy.cy.CySDK.CySDK;
import com.quickgame.android.sdk.QuickGameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the host's part (GameHost, and the push service) and calls UnitySDKHelper in the
 * order a game does, printing the Android log. Run with: mvn -B test -Dtest=GameHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        // Debug "1" switches on QuickGame's debug log for this run; ChengTianRulesTest checks that
        // only "1" does.
        Activity activity = GameHost.start("1");
        UnitySDKHelper sdk = UnitySDKHelper.instance();
        System.out.println("isInitSDK before: " + sdk.isInitSDK());
        sdk.initSDK();
        // Runs the work initSDK posted to the main looper before the game carries on.
        GameHost.idle();
        System.out.println("isInitSDK after: " + sdk.isInitSDK());
        sdk.setOnCallbackInfo("SDKCallbacks", "OnSDKResult");
        sdk.login("");
        System.out.println("getUserID: " + sdk.getUserID() + ", isLogined: " + sdk.isLogined());
        // dataType 1 comes first and without a role; ChengTianRulesTest shows that type 1 sends no
        // role info.
        sdk.submitExtendData("{\"dataType\":1}");
        sdk.submitExtendData("{\"dataType\":3" + GameHost.ROLE);
        sdk.deal(GameHost.PAY);
        sdk.callOtherFunction(1, "{}");
        System.out.println("getValue: " + sdk.getValue("channel") + ", isFunctionSupported: "
                + sdk.isFunctionSupported(1) + ", app: " + sdk.getAppID() + " " + sdk.getAppInfo() + " "
                + sdk.getMainChannel() + " " + sdk.getSubChannel());
        sdk.share("");
        CySDK.getInstance().getActivityCallback().onPause();
        CySDK.getInstance().getActivityCallback().onResume();
        GameHost.push(true);
        QuickGameManager.getInstance().getFirbMsgCallback().onNewToken("token-2");
        // A fresh login follows, because UnitySDKHelperJobsTest expects switchAccount only to log
        // out.
        sdk.switchAccount("");
        System.out.println("isLogined after switchAccount: " + sdk.isLogined());
        sdk.login("");
        sdk.logout("");
        sdk.exit();
        System.out.println("activity finishing after exit: " + activity.isFinishing());
    }
}
