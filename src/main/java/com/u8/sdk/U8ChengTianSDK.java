/*
 * Wraps the QuickGame SDK behind a lazily created singleton that the CySDK user and pay adapters
 * call. initSDK with params hooks Activity lifecycle forwarding into CySDK and initializes
 * QuickGameManager with the product code from CySDK's params. It then sets up Firebase token and
 * message logging. The login callback stores the uid, logs a Firebase event, hands the uid and a
 * combined token string to CySDK and shows the float view. Later role reports go under that stored
 * uid, payments log checkout and purchase events around QuickGameManager.pay, and exit just
 * finishes the Activity.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fantasy.cy.CySDK.ActivityCallbackAdapter;
import com.fantasy.cy.CySDK.CySDK;
import com.fantasy.cy.CySDK.PayParams;
import com.fantasy.cy.CySDK.SDKParams;
import com.fantasy.cy.CySDK.SDKTools;
import com.fantasy.cy.CySDK.UserExtraData;
import com.fantasy.cy.CySDK.utils.LogUtil;
import com.google.firebase.messaging.RemoteMessage;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.SDKConfig;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.firebase.HWFirebaseCallback;
import com.quickgame.android.sdk.firebase.HWFirebaseManager;
import com.quickgame.android.sdk.listener.LoginEventTraceListener;
import com.quickgame.android.sdk.model.QGUserHolder;
import com.quickgame.android.sdk.utils.log.QGLog;

import org.json.JSONObject;

public class U8ChengTianSDK {
    private static U8ChengTianSDK instance = null;
    /**
     * Assigned only in initFirebase, and it is the same QuickGameManager singleton that other
     * calls reach through getInstance().
     */
    private QuickGameManager sdkInstance;
    private boolean isAutoLogin=true;
    /**
     * Starts as "0" and is overwritten with the uid on each login with state code 1.
     */
    private String userID="0";
    private String serverID="0";
    private String roleID="0";
    private String loginType ="0";
    private String appKey;
    private int appID;
    private JSONObject mEventCfg;
    private int curLevel;

    /**
     * Creates the wrapper on the first call and returns that same object afterwards.
     */
    public static U8ChengTianSDK getInstance(){
        if(instance == null) {
            instance = new U8ChengTianSDK();
        }
        return instance;
    }


    /**
     * Set in initFirebase, but the login callback fetches its own manager through sdkInstance
     * instead of reading this field.
     */
    private HWFirebaseManager firebaseManager;

    /**
     * Order matters: initFirebase is what assigns sdkInstance. Calling only the one-argument initSDK
     * leaves it null, yet pay, type-1 submitExtendData and the login callback dereference it.
     */
    public void initSDK(Activity context, SDKParams param){
        parseSDKParams(param);
        initSDK(context);
        initFirebase(context);
    }

    private void initFirebase(Activity context){
        firebaseManager = QuickGameManager.getInstance().getFirebaseManager(context);
        sdkInstance = QuickGameManager.getInstance();

        /**
         * 获取token
         */
        sdkInstance.getFirebaseToken(context);

        /**
         * 设置消息回调接口，处理消息管理
         */
        sdkInstance.setFirbMsgCallback(context, new HWFirebaseCallback() {
            @Override
            public void onGetToken(boolean isSuccess, String token) {
                Log.d("U8SDK_quickgame", "is success:" + isSuccess + ", token:" + token);
            }

            @Override
            public void onNewToken(String newToken) {
                Log.d("U8SDK_quickgame", "newtoken:" + newToken);
            }

            @Override
            public void onMessageReceived(RemoteMessage msg) {
                // Only messages that carry a notification payload are logged, and messages without
                // one are ignored.
                if (msg.getNotification() != null) {
                    Log.d("U8SDK_quickgame", "body:" + msg.getNotification().getTitle());
                    Log.d("U8SDK_quickgame", "body:" + msg.getNotification().getBody());
                }
            }
        });
    }

    /**
     * Registers lifecycle forwarding, then applies setSdkConfig and onCreate before init, so
     * QuickGameManager is configured and created before it is initialized.
     */
    public void initSDK(final Activity context){

        // The lifecycle hooks receive no Activity, so each one forwards the Activity captured by
        // this method.
        CySDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

            @Override
            public void onCreate() {
                // Only logs, because QuickGameManager.onCreate is called once directly further
                // down instead.
                LogUtil.d("hzmd onCreate");
            }

            @Override
            public void onStart() {
                super.onStart();
                QuickGameManager.getInstance().onStart(context);
            }

            // Restart, permission-result and new-intent events only reach the adapter's defaults
            // and are not passed to QuickGameManager.
            @Override
            public void onRestart() {
                super.onRestart();
            }

            @Override
            public void onPause() {
                super.onPause();
                QuickGameManager.getInstance().onPause(context);
            }

            @Override
            public void onResume() {
                super.onResume();
                QuickGameManager.getInstance().onResume(context);
            }

            @Override
            public void onStop() {
                super.onStop();
                QuickGameManager.getInstance().onStop(context);

            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                QuickGameManager.getInstance().onDestroy(context);

            }

            @Override
            public void onActivityResult(int requestCode, int resultCode,
                                         Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                QuickGameManager.getInstance().onActivityResult(requestCode, resultCode, data);

            }

            @Override
            public void onRequestPermissionsResult(int requestCode,
                                                   String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
            }

        });

        // Adds an extra purchase event name to the SDK config, which is applied before onCreate
        // and init run.
        SDKConfig sdkConfig = new SDKConfig.Builder().setMoreAppsFlyerPurchaseEvent("af_purchasex2").build();
        QuickGameManager.getInstance().setSdkConfig(sdkConfig);
        QuickGameManager.getInstance().onCreate(context);
        String debug = CySDK.getInstance().getSDKParams().getString("chengtian_debug");

        // Debug logging turns on only when chengtian_debug is exactly "1", and a missing, empty or
        // other value leaves it off. The empty check comes first, so equals is never called on
        // null.
        if (!SDKTools.isNullOrEmpty(debug)&&debug.equals("1")){
            QGLog.setDebugMod(true);
        }
        // The product code is read from CySDK's parameters and logged, then passed to init without
        // any check.
        String productCode = CySDK.getInstance().getSDKParams().getString("chengtian_product_code");
        LogUtil.d("productCode:"+productCode);

        QuickGameManager.getInstance().init(context, productCode, new QuickGameManager.SDKCallback() {
            @Override
            public void onInitFinished(boolean isSuccess, String msg) {
                // The outcome is only logged, and a failed init is not reported back to CySDK.
                LogUtil.d("onInitFinished："+isSuccess+"--if false:" + msg);
            }

            @Override
            public void onLogout() {
                LogUtil.d("onLogout");
                // A logout from the SDK is relayed to CySDK as onCallback(3, 8) with an empty JSON
                // object.
                CySDK.getInstance().onCallback(3, 8, "{}");
            }

            @Override
            public void onGooglePlaySub(String productId, String transactionId, boolean isAttributedSub, boolean bs) {
                LogUtil.d("onGooglePlaySub:"+productId+"--"+transactionId+"--"+isAttributedSub+(bs));
            }

            @Override
            public void onLoginFinished(QGUserData userData, QGUserHolder qgUserHolder) {
                LogUtil.d("onLoginFinished："+qgUserHolder.getStateCode());
                // Only state code 1 is acted on, and code 2 or any other code does nothing beyond
                // the log above.
                if(qgUserHolder.getStateCode()==1) {
                    String uid = userData.getUid();
                    // Stored so that later submitRoleInfo calls report under this uid.
                    userID = uid;
                    String sign = userData.getToken();
                    boolean isGuest = userData.isGuest();
                    String openType = userData.getOpenType();

                    UserExtraData userExtraData = new UserExtraData();
                    Bundle params = new Bundle();
                    params.putString("uid", uid);
                    params.putString("name", userData.getUserName());
                    LogUtil.d("momo facebook firebase isRegister："+userExtraData.isRegister());
                    // Both branches send the "custom" event with uid and name, and differ only in
                    // the method value: "sign_up" or "login", chosen by isRegister on the newly
                    // built UserExtraData.
                    if (userExtraData.isRegister()) {
                        //统计注册事件
                        params.putString("method", "sign_up");
                        sdkInstance.getFirebaseManager(context).logCustomEvent("custom", params);
                    } else {
                        //统计登录事件
                        params.putString("method", "login");
                        sdkInstance.getFirebaseManager(context).logCustomEvent("custom", params);
                    }
                    // Joins the token, open type and guest flag with "&&&&". For example, token
                    // abc, open type 1 and guest false give "abc&&&&1&&&&false".
                    CySDK.getInstance().onLoginResult(uid, sign+"&&&&"+openType+"&&&&"+isGuest);
                    QuickGameManager.getInstance().showFloatView(context);
                }else  if(qgUserHolder.getStateCode()==2){

                }else {
                    qgUserHolder.getStateCode();
                }
            }
        });
        // Sent as soon as init is requested, before onInitFinished reports the outcome.
        CySDK.getInstance().onCallback(0, 1, "{}");
    }

    /**
     * Reports for the uid of the last successful login, and skips the report when that uid is null
     * or empty. userID starts as "0", so the check passes before any login.
     */
    public void submitRoleInfo(QGRoleInfo roleInfo){
        if(!SDKTools.isNullOrEmpty(this.userID))
            QuickGameManager.getInstance().submitRoleInfo(this.userID,roleInfo);
    }

    public void login(Activity context){
        QuickGameManager.getInstance().login(context);
    }

    /**
     * Types 2, 3 and 4 build the same role info from the data. Type 1 only installs a login-event
     * trace logger, and any other type does nothing.
     */
    public void submitExtendData(Activity context, UserExtraData data) {
        LogUtil.i("submitExtendData dataType: " + data.getDataType());

        int dataType = data.getDataType();

        // Role info is reported for data types 2, 3 and 4
        if (dataType == 3 || dataType == 2) {
            QGRoleInfo roleInfo = new QGRoleInfo();
            roleInfo.setRoleId(data.getRoleID());
            roleInfo.setRoleLevel(data.getRoleLevel());
            roleInfo.setRoleName(data.getRoleName());
            roleInfo.setServerName(data.getServerName());
            roleInfo.setVipLevel(data.getVipLevel());
            roleInfo.setServerId(data.getServerID());

            submitRoleInfo(roleInfo);

        } else if (dataType == 4 ) {
            QGRoleInfo roleInfo = new QGRoleInfo();
            roleInfo.setRoleId(data.getRoleID());
            roleInfo.setRoleLevel(data.getRoleLevel());
            roleInfo.setRoleName(data.getRoleName());
            roleInfo.setServerName(data.getServerName());
            roleInfo.setVipLevel(data.getVipLevel());
            roleInfo.setServerId(data.getServerID());

            submitRoleInfo(roleInfo);
        }else if(dataType == 1) {
            // A listener is installed on every type-1 report, and each event it receives is only
            // logged.
            sdkInstance.setLoginEventTraceListener(new LoginEventTraceListener() {
                @Override
                public void onEvent(LoginEvent loginEvent, String errorMsg) {
                    LogUtil.d("LoginEventTrace " + loginEvent.name() + ", " + errorMsg);
                }
            });
        }
    }

    /**
     * The CySDK order ID is used both as the product order ID and as the extras. The real price
     * becomes the amount, and tdProductId becomes the goods ID. Unlike submitExtendData, this role
     * info sets no server ID.
     */
    public void pay(Activity context, PayParams payParams) {
        QGOrderInfo orderInfo = new QGOrderInfo();
        orderInfo.setOrderSubject(payParams.getProductName());
        orderInfo.setProductOrderId(payParams.getOrderID());
        orderInfo.setAmount(payParams.getRealPrice());
        orderInfo.setSuggestCurrency(payParams.getCurrency());
        orderInfo.setGoodsId(payParams.getTdProductId());
        orderInfo.setExtrasParams(payParams.getOrderID());
        QGRoleInfo roleInfo = new QGRoleInfo();
        roleInfo.setRoleId(payParams.getRoleId());
        // The role level is turned into a String by appending an empty string, so 12 becomes "12".
        roleInfo.setRoleLevel(payParams.getRoleLevel()+"");
        roleInfo.setRoleName(payParams.getRoleName());
        roleInfo.setServerName(payParams.getServerName());
        roleInfo.setVipLevel(payParams.getVip());

        // The checkout event is logged before payment starts, with the currency passed twice and
        // the price rather than the real price.
        sdkInstance.logInitiateCheckoutEvent(payParams.getProductDesc(), payParams.getProductId(), payParams.getCurrency(), payParams.getBuyNum(),true, payParams.getCurrency(), payParams.getPrice());

        QuickGameManager.getInstance().pay(context, orderInfo, roleInfo, new QuickGameManager.QGPaymentCallback() {
            // On success the purchase is logged with the SDK's amount but the currency and price
            // from payParams. Cancel and failure do nothing, and no outcome is reported to CySDK.
            @Override
            public void onPaySuccess(String orderId,String googlePayOrderId, String amount, String currency) {
                //统计购买事件
                sdkInstance.logPurchaseEvent(amount, payParams.getCurrency(), payParams.getPrice());
                sdkInstance.logFbPurchase(payParams.getPrice(), payParams.getCurrency(), null);

            }

            @Override
            public void onPayCancel(String orderID, String googlePayOrderId, String amount) {
            }

            @Override
            public void onPayFailed(String orderID, String googlePayOrderId, String amount) {
            }
        });
        // Logged as soon as payment is requested, while the outcome arrives later through the
        // callback.
        LogUtil.d("Pay End");
    }

    public void logout(Activity context) {
        QuickGameManager.getInstance().logout(context);
    }

    private void parseSDKParams(SDKParams params){

    }

    public void callFunction(Activity context, int functionID, String params) {

    }

    /**
     * Only finishes the given Activity. QuickGameManager receives no exit call here, only the
     * onDestroy forwarding if CySDK reports the destroy.
     */
    public void exit(Activity context) {
        context.finish();
    }
}
