/*
 * Checks the rules the ChengTian plug-ins keep at the edges, each test starting from
 * GameHost.startAndInit: a login with no account, which role data types reach QuickGame and when,
 * the debug switch, a paid order, and a push that is not a notification. Each test changes
 * QuickGameManager's shared account or paid flag, or starts again, before the call. It then reads
 * the log tags for what must or must not appear.
 */
package com.u8.sdk;

import static com.mivazo.ugame.SDK.GameHost.CY;
import static com.mivazo.ugame.SDK.GameHost.QG;
import static com.mivazo.ugame.SDK.GameHost.assertLogged;
import static com.mivazo.ugame.SDK.GameHost.assertNotLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fantasy.cy.CySDK.CySDK;
import com.mivazo.ugame.SDK.GameHost;
import com.mivazo.ugame.SDK.UnitySDKHelper;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The rules the jobs rest on, in ChengTianUser, ChengTianPay and U8ChengTianSDK as CySDK loads them. */
@RunWith(RobolectricTestRunner.class)
public class ChengTianRulesTest {
    private final UnitySDKHelper sdk = UnitySDKHelper.instance();

    @Before
    public void startAndInit() {
        GameHost.startAndInit();
    }

    // Login

    @Test
    public void loginWithAnotherStateCodeReportsNothing() {
        // With no account, QuickGameManager answers login with a null user and its no-account
        // state code instead of the signed-in one.
        QuickGameManager.getInstance().setAccount(null);
        sdk.login("");
        assertNotLogged(CY, "onLoginResult");
        assertNotLogged(QG, "showFloatView");
        assertFalse(sdk.isLogined());
    }

    // Role data

    @Test
    public void roleDataTypesTwoAndFourAreReported() {
        sdk.login("");
        for (int type : new int[] {2, 4}) {
            // The log is cleared each round, so type 4's match cannot come from type 2's line.
            ShadowLog.clear();
            sdk.submitExtendData("{\"dataType\":" + type + GameHost.ROLE);
            assertLogged(QG, "submitRoleInfo: [uid-1, QGRoleInfo{roleId=r1");
        }
    }

    @Test
    public void roleDataTypeOneOnlyTracesLaterLogins() {
        // Sent before login: no role info goes out, yet the next login logs the LOGIN_START and
        // LOGIN_SUCCESS traces. QuickGameManager only emits those when a trace listener is set.
        sdk.submitExtendData("{\"dataType\":1" + GameHost.ROLE);
        assertNotLogged(QG, "submitRoleInfo");
        sdk.login("");
        assertLogged(CY, "LoginEventTrace LOGIN_START, \nLoginEventTrace LOGIN_SUCCESS, ");
    }

    @Test
    public void roleDataIsSkippedForAnEmptyUid() {
        // An empty uid still signs in through QuickGameManager, so only the uid is left to keep
        // role info out.
        QuickGameManager.getInstance().setAccount(new QGUserData("", "Nobody", "tok", "1", false));
        sdk.login("");
        sdk.submitExtendData("{\"dataType\":3" + GameHost.ROLE);
        assertNotLogged(QG, "submitRoleInfo");
    }

    @Test
    public void missingRoleDataIsSwallowed() {
        // Calls the user plug-in directly with null role data; the test passes if nothing throws
        // and no role info is logged.
        CySDK.getInstance().getUser().submitExtraData(null);
        assertNotLogged(QG, "submitRoleInfo");
    }

    // Debug switch

    @Test
    public void debugLogIsOnOnlyForExactlyOne() {
        // null, "0" and "1" each restart and initialise; only "1" must log setDebugMod(true). The
        // debug value doubles as the failure message.
        for (String debug : new String[] {null, "0", "1"}) {
            ShadowLog.clear();
            GameHost.start(debug);
            sdk.initSDK();
            GameHost.idle();
            assertEquals(debug, "1".equals(debug), GameHost.log(QG).contains("setDebugMod: [true]"));
        }
    }

    // Pay

    @Test
    public void paidOrderLogsThePurchase() {
        // With setPaid(true), QuickGameManager.pay answers success with the amount as the string
        // "1.25". The purchase event then carries it with PAY's price 1.5, and logFbPurchase is
        // expected with a null Bundle.
        QuickGameManager.getInstance().setPaid(true);
        sdk.deal(GameHost.PAY);
        assertLogged(QG, "logPurchaseEvent: [1.25, EUR, 1.5]\nlogFbPurchase: [1.5, EUR, null]");
    }

    // Push

    @Test
    public void pushWithoutNotificationIsSkipped() {
        // push(false) leaves the notification flag null, so nothing after "body:" may be logged.
        GameHost.push(false);
        assertNotLogged("U8SDK_quickgame", "body:");
    }
}
