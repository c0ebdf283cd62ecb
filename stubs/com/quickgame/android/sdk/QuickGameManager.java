/*
 * Stand-in for the QuickGame channel SDK (sign-in, billing, push), which can't be had here: it logs
 * what it gets, signs in the host's account and answers payments unpaid unless a test sets it to pay.
 */
package com.quickgame.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.firebase.HWFirebaseCallback;
import com.quickgame.android.sdk.firebase.HWFirebaseManager;
import com.quickgame.android.sdk.listener.LoginEventTraceListener;
import com.quickgame.android.sdk.listener.LoginEventTraceListener.LoginEvent;
import com.quickgame.android.sdk.model.QGUserHolder;

import java.util.Arrays;
import java.util.UUID;

public class QuickGameManager {
    public static final String TAG = "QuickGame";
    /** Login state codes: signed in, or no account to sign in. */
    private static final int STATE_LOGGED_IN = 1;
    private static final int STATE_NO_ACCOUNT = 2;

    private static final QuickGameManager instance = new QuickGameManager();

    private final HWFirebaseManager firebaseManager = new HWFirebaseManager();
    private final String firebaseToken = UUID.randomUUID().toString();
    private SDKCallback callback;
    private HWFirebaseCallback firbMsgCallback;
    private LoginEventTraceListener loginEventTraceListener;
    private QGUserData account;
    private boolean paid;

    public interface SDKCallback {
        void onInitFinished(boolean isSuccess, String msg);
        void onLoginFinished(QGUserData userData, QGUserHolder userHolder);
        void onLogout();
        void onGooglePlaySub(String productId, String transactionId, boolean isAttributedSub, boolean bs);
    }

    public interface QGPaymentCallback {
        void onPaySuccess(String orderId, String googlePayOrderId, String amount, String currency);
        void onPayCancel(String orderId, String googlePayOrderId, String amount);
        void onPayFailed(String orderId, String googlePayOrderId, String amount);
    }

    public static QuickGameManager getInstance() {
        return instance;
    }

    /** The host's part: the account that login signs in, or null. */
    public void setAccount(QGUserData account) {
        this.account = account;
    }

    /** Only a test's own call makes billing pay. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** The host's part plays the push service through this. */
    public HWFirebaseCallback getFirbMsgCallback() {
        return firbMsgCallback;
    }

    public void setSdkConfig(SDKConfig config) {
        log("setSdkConfig", config);
    }

    public void init(Activity activity, String productCode, SDKCallback callback) {
        log("init", productCode);
        this.callback = callback;
        if (productCode == null || productCode.isEmpty()) {
            callback.onInitFinished(false, "no product code");
        } else {
            callback.onInitFinished(true, "");
        }
    }

    /**
     * Answers at once with the preset account or with none, unlike the QuickGame SDK, which shows
     * its own sign-in screen and answers through the callback later.
     */
    public void login(Activity activity) {
        log("login");
        trace(LoginEvent.LOGIN_START, "");
        if (account == null) {
            trace(LoginEvent.LOGIN_FAILED, "no account");
            callback.onLoginFinished(null, new QGUserHolder(STATE_NO_ACCOUNT));
        } else {
            trace(LoginEvent.LOGIN_SUCCESS, "");
            callback.onLoginFinished(account, new QGUserHolder(STATE_LOGGED_IN));
        }
    }

    private void trace(LoginEvent event, String errorMsg) {
        if (loginEventTraceListener != null) {
            loginEventTraceListener.onEvent(event, errorMsg);
        }
    }

    public void setLoginEventTraceListener(LoginEventTraceListener listener) {
        this.loginEventTraceListener = listener;
    }

    public void logout(Activity activity) {
        log("logout");
        callback.onLogout();
    }

    public void showFloatView(Activity activity) {
        log("showFloatView");
    }

    public void submitRoleInfo(String uid, QGRoleInfo roleInfo) {
        log("submitRoleInfo", uid, roleInfo);
    }

    /**
     * Opens no purchase flow: it answers at once, succeeding only after setPaid(true) and
     * otherwise failing with a null second order ID. The QuickGame SDK answers only after its
     * store purchase flow ends.
     */
    public void pay(Activity activity, QGOrderInfo orderInfo, QGRoleInfo roleInfo, QGPaymentCallback callback) {
        log("pay", orderInfo, roleInfo, paid);
        String amount = String.valueOf(orderInfo.getAmount());
        if (paid) {
            callback.onPaySuccess(orderInfo.getProductOrderId(), UUID.randomUUID().toString(), amount,
                    orderInfo.getSuggestCurrency());
        } else {
            callback.onPayFailed(orderInfo.getProductOrderId(), null, amount);
        }
    }

    public void logInitiateCheckoutEvent(String desc, String productId, String currency, int count,
                                         boolean paymentInfoAvailable, String priceCurrency, double price) {
        log("logInitiateCheckoutEvent", desc, productId, currency, count, paymentInfoAvailable, priceCurrency, price);
    }

    public void logPurchaseEvent(String amount, String currency, double price) {
        log("logPurchaseEvent", amount, currency, price);
    }

    public void logFbPurchase(double price, String currency, Bundle params) {
        log("logFbPurchase", price, currency, params);
    }

    public HWFirebaseManager getFirebaseManager(Activity activity) {
        return firebaseManager;
    }

    /** Answers on the main looper, to the message callback installed by then. */
    public void getFirebaseToken(Activity activity) {
        // The token is a random UUID made once for the single instance, not one fetched from
        // Firebase as in the QuickGame SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (firbMsgCallback != null) {
                firbMsgCallback.onGetToken(true, firebaseToken);
            }
        });
    }

    public void setFirbMsgCallback(Activity activity, HWFirebaseCallback callback) {
        this.firbMsgCallback = callback;
    }

    /** Logs a call and its values, e.g. "onPause: [activity]". */
    public static void log(String call, Object... values) {
        Log.d(TAG, call + ": " + Arrays.toString(values));
    }

    public void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public void onStart(Activity activity) {
        log("onStart", activity);
    }

    public void onPause(Activity activity) {
        log("onPause", activity);
    }

    public void onResume(Activity activity) {
        log("onResume", activity);
    }

    public void onStop(Activity activity) {
        log("onStop", activity);
    }

    public void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }
}
