/*
 * Builds the host side every test shares. start makes a Robolectric activity, replaces CySDK's
 * instance with one whose params name the ChengTian user and pay plug-ins, and gives
 * QuickGameManager's shared instance a signed-in account with unpaid billing. startAndInit adds
 * UnitySDKHelper.initSDK, runs the main looper and clears the log. The other helpers feed a push
 * message through QuickGameManager's message callback, and read or assert ShadowLog's captured
 * messages for one tag. QuickGameManager keeps one instance for the whole run, so start resets its
 * account and paid flag every time.
 */
package com.mivazo.ugame.SDK;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.fantasy.cy.CySDK.CySDK;
import com.fantasy.cy.CySDK.SDKParams;
import com.fantasy.cy.CySDK.utils.LogUtil;
import com.google.firebase.messaging.RemoteMessage;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGUserData;

import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The host's part for the tests: a game activity, CySDK's params, the signed-in account and the log. */
public final class GameHost {
    /**
     * Log tags of CySDK's LogUtil ("CySDK") and of QuickGameManager ("QuickGame"), as taken by log
     * and the assert helpers.
     */
    public static final String CY = LogUtil.TAG;
    public static final String QG = QuickGameManager.TAG;
    /** The rest of a role's JSON, after its dataType. */
    public static final String ROLE = ",\"roleID\":\"r1\",\"roleName\":\"Bo\",\"roleLevel\":\"9\",\"serverID\":\"s1\","
            + "\"serverName\":\"S1\",\"vipLevel\":\"4\"}";
    /**
     * price 1.5 and realPrice 1.25 differ so a test can tell which one each QuickGame call gets:
     * UnitySDKHelperJobsTest expects 1.25 as the order amount and 1.5 as the checkout price, with
     * buyNum 2 as the count.
     */
    public static final String PAY = "{\"productId\":\"p1\",\"productName\":\"Pouch\",\"productDesc\":\"Gems\",\"price\":1.5,"
            + "\"realPrice\":1.25,\"buyNum\":2,\"currency\":\"EUR\",\"orderID\":\"o1\",\"tdProductId\":\"td1\","
            + "\"roleId\":\"r1\",\"roleName\":\"Bo\",\"roleLevel\":9,\"serverName\":\"S1\",\"vip\":\"4\"}";

    /** Starts the host with an account on QuickGame and billing unpaid. */
    public static Activity start(String debug) {
        // setup() takes the activity through create, start and resume, so CySDK is handed a live
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // debug goes in as given, so null leaves the key mapped to null; ChengTianRulesTest
        // expects setDebugMod(true) only for "1".
        CySDK.start(activity, new SDKParams()
                .put("user_plugin", "com.u8.sdk.ChengTianUser")
                .put("pay_plugin", "com.u8.sdk.ChengTianPay")
                .put("chengtian_product_code", "pc-1")
                .put("chengtian_debug", debug)
                .put("app_id", "77")
                .put("app_info", "info-1")
                .put("main_channel", "main-1")
                .put("sub_channel", "sub-1"));
        // UnitySDKHelperJobsTest expects these values back after login as uid uid-1 and token
        // tok&&&&3&&&&true. Setting the account and paid flag here undoes any change an earlier
        // test made to the shared instance.
        QuickGameManager.getInstance().setAccount(new QGUserData("uid-1", "Ann", "tok", "3", true));
        QuickGameManager.getInstance().setPaid(false);
        return activity;
    }

    public static Activity startAndInit() {
        Activity activity = start(null);
        UnitySDKHelper.instance().initSDK();
        // Runs the work initSDK posted to the main looper, such as the answer to
        // QuickGameManager.getFirebaseToken, so that its log lines land before the clear.
        idle();
        // After this each test's log holds only its own calls.
        ShadowLog.clear();
        return activity;
    }

    public static void idle() {
        // Robolectric holds main-looper posts until idle, which runs every task that is due so
        // far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the push service: a message with a title and body, marked as a notification or not. */
    public static void push(boolean notification) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", notification ? "1" : null);
        data.putString("gcm.n.title", "Hello");
        data.putString("gcm.n.body", "World");
        // Needs the message callback installed, as it is after startAndInit; before that
        // getFirbMsgCallback returns null.
        QuickGameManager.getInstance().getFirbMsgCallback().onMessageReceived(new RemoteMessage(data));
    }

    public static String log(String tag) {
        // Joins one tag's messages in log order with newlines, so a single expected string can
        // match several calls in a row, such as "onStart: [...]\nonPause: [...]".
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    public static void assertLogged(String tag, String expected) {
        // The whole log is the failure message, so a failed match shows what was logged instead.
        assertTrue(log(tag), log(tag).contains(expected));
    }

    public static void assertNotLogged(String tag, String unexpected) {
        assertFalse(log(tag), log(tag).contains(unexpected));
    }
}
