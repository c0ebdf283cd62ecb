/*
 * Checks each job UnitySDKHelper offers by the log lines it leaves under the CySDK and QuickGame
 * tags. Before each test, GameHost.startAndInit starts a fresh host with the signed-in account,
 * initialises, and clears the log, so the expected strings hold only that test's calls. Results
 * meant for the game show up as CySDK log lines, because CySDK.sendToGame logs each one with the
 * callback target in front.
 */
package com.mivazo.ugame.SDK;

import static com.mivazo.ugame.SDK.GameHost.CY;
import static com.mivazo.ugame.SDK.GameHost.QG;
import static com.mivazo.ugame.SDK.GameHost.assertLogged;
import static com.mivazo.ugame.SDK.GameHost.assertNotLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fantasy.cy.CySDK.ActivityCallbackAdapter;
import com.fantasy.cy.CySDK.CySDK;
import com.quickgame.android.sdk.QuickGameManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test a job, started where the game (UnitySDKHelper) or the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class UnitySDKHelperJobsTest {
    private final UnitySDKHelper sdk = UnitySDKHelper.instance();
    private Activity activity;

    @Before
    public void startAndInit() {
        activity = GameHost.startAndInit();
    }

    @Test
    public void initLoadsPluginsAndInitialisesQuickGame() {
        // Starts again without initialising, over the host that @Before set up, so isInitSDK can
        // be seen going from false to true; the log was cleared after the earlier init.
        activity = GameHost.start(null);
        assertFalse(sdk.isInitSDK());
        sdk.initSDK();
        GameHost.idle();
        assertTrue(sdk.isInitSDK());
        // Expects the config, the lifecycle onCreate and init with the product code pc-1 from
        // GameHost's params as consecutive QuickGame lines, in that order.
        assertLogged(QG, "setSdkConfig: [SDKConfig{moreAppsFlyerPurchaseEvent=af_purchasex2}]\n"
                + "onCreate: [" + activity + "]\ninit: [pc-1]");
        assertLogged(CY, "onInitFinished：true");
        assertLogged(CY, "onCallback type=0 code=1 data={}");
        // Checked only after idle, because QuickGameManager.getFirebaseToken answers once the main
        // looper runs.
        assertLogged("U8SDK_quickgame", "is success:true, token:");
    }

    @Test
    public void loginReportsTheUserToTheHost() {
        sdk.login("");
        assertEquals("uid-1", sdk.getUserID());
        assertTrue(sdk.isLogined());
        // The expected token is GameHost's tok, 3 and true joined by &&&&, not the bare token.
        assertLogged(CY, "onLoginResult uid=uid-1 token=tok&&&&3&&&&true");
        assertLogged(QG, "logCustomEvent: [custom, Bundle[{method=login, uid=uid-1, name=Ann}]]\nshowFloatView");
    }

    @Test
    public void logoutReportsToTheHost() {
        sdk.login("");
        sdk.logout("");
        // Type 3 is CySDK's logout callback, which also clears CySDK's login user ID.
        assertLogged(CY, "onCallback type=3 code=8 data={}");
        assertFalse(sdk.isLogined());
    }

    @Test
    public void switchAccountOnlyLogsOut() {
        sdk.login("");
        sdk.switchAccount("");
        assertLogged(CY, "onCallback type=3 code=8 data={}");
        // Splitting the QuickGame log on "login: " gives one more piece than there are matches, so
        // 1 means only the login above ran. For example, "login: []\nlogout: []" splits into 2
        // pieces; "logout: " and "method=login," do not match.
        assertEquals(1, GameHost.log(QG).split("login: ").length - 1);
    }

    @Test
    public void roleDataIsReportedForTheLoggedInUser() {
        sdk.login("");
        sdk.submitExtendData("{\"dataType\":3" + GameHost.ROLE);
        // Role fields come from ROLE's JSON; serverId appears here, but the pay role below has
        // none.
        assertLogged(QG, "submitRoleInfo: [uid-1, QGRoleInfo{roleId=r1, level=9, name=Bo, serverName=S1, vip=4, "
                + "serverId=s1}]");
    }

    @Test
    public void dealPaysWithTheOrderAndRole() {
        sdk.deal(GameHost.PAY);
        // amount 1.25 is PAY's realPrice, the checkout price 1.5 is its price, extras repeats
        // orderID o1, and the trailing false is the unpaid flag from GameHost.start.
        assertLogged(QG, "logInitiateCheckoutEvent: [Gems, p1, EUR, 2, true, EUR, 1.5]\n"
                + "pay: [QGOrderInfo{subject=Pouch, productOrderId=o1, amount=1.25, currency=EUR, goodsId=td1, "
                + "extras=o1}, QGRoleInfo{roleId=r1, level=9, name=Bo, serverName=S1, vip=4}, false]");
        // Billing answers unpaid here, so no purchase event is logged; ChengTianRulesTest covers
        // the paid case.
        assertNotLogged(QG, "logPurchaseEvent");
    }

    @Test
    public void exitFinishesTheActivity() {
        sdk.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noFunctionOrValueIsSupported() {
        assertFalse(sdk.isFunctionSupported(1));
        assertNull(sdk.getValue("key"));
        // Only checks that the call does not throw.
        sdk.callOtherFunction(1, "{}");
    }

    @Test
    public void appAndChannelInfoComeFromTheHost() {
        // app_id is put in as the string "77" and comes back as the int 77.
        assertEquals(77, sdk.getAppID());
        assertEquals("info-1", sdk.getAppInfo());
        assertEquals("main-1", sdk.getMainChannel());
        assertEquals("sub-1", sdk.getSubChannel());
    }

    @Test
    public void resultsGoToTheCallbackTarget() {
        sdk.setOnCallbackInfo("GameObj", "OnResult");
        sdk.login("");
        // The two strings given to setOnCallbackInfo appear as "GameObj(OnResult)" in front of
        // each message to the game.
        assertLogged(CY, "to game GameObj(OnResult): onLoginResult uid=uid-1");
    }

    @Test
    public void shareHasNoPlugin() {
        sdk.share("");
        assertLogged(CY, "no share plug-in");
    }

    @Test
    public void lifecycleEventsReachQuickGameWithThePluginActivity() {
        ActivityCallbackAdapter host = CySDK.getInstance().getActivityCallback();
        host.onStart();
        host.onPause();
        host.onResume();
        host.onStop();
        host.onDestroy();
        host.onActivityResult(5, 6, null);
        // Each event is expected as "name: [activity]" with the host's activity, one per line in
        // call order; onActivityResult passes the codes 5 and 6 and the null Intent through.
        String a = ": [" + activity + "]\n";
        assertLogged(QG, "onStart" + a + "onPause" + a + "onResume" + a + "onStop" + a + "onDestroy" + a
                + "onActivityResult: [5, 6, null]");
    }

    @Test
    public void pushMessageAndNewTokenAreLogged() {
        GameHost.push(true);
        QuickGameManager.getInstance().getFirbMsgCallback().onNewToken("t2");
        // push(true) sends Hello and World, both expected after "body:", followed by the new
        // token.
        assertLogged("U8SDK_quickgame", "body:Hello\nbody:World\nnewtoken:t2");
    }
}
