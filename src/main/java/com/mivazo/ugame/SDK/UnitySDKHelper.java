/*
 * Gives the Unity side one lazily created object whose methods each log their own name under the
 * tag UnitySDKHelper. Each then passes its arguments straight to the static U8Unity3DHelper call
 * of the same name and returns that call's result unchanged. Only initSDK and isInitSDK go to the
 * CySDK singleton instead. Nothing is kept between calls except the single instance.
 */
package com.mivazo.ugame.SDK;

import android.util.Log;

import com.fantasy.cy.CySDK.CySDK;
import com.u8.sdk.unity3d.U8Unity3DHelper;

public class UnitySDKHelper {
    private static UnitySDKHelper _instance = null;

    /**
     * Creates the helper on the first call and returns that same object on every later call.
     */
    public static UnitySDKHelper instance() 
    {
       if(null == _instance)
       {
           _instance = new UnitySDKHelper();
       }
       return _instance;
    }

    /**
     * functionID and params are passed on unchecked, so any validation happens only in
     * U8Unity3DHelper.
     */
    public void callOtherFunction(int functionID, String params) 
    {
        Log.d("UnitySDKHelper", "callOtherFunction");
        U8Unity3DHelper.callOtherFunction(functionID, params);
    }
    
    public void deal(String method) 
    {
        Log.d("UnitySDKHelper", "deal");
        U8Unity3DHelper.deal(method);
    }
    
    public void exit() 
    {
        Log.d("UnitySDKHelper", "exit");
        U8Unity3DHelper.exit();
    }
    
    public int getAppID() 
    {
        Log.d("UnitySDKHelper", "getAppID");
        return U8Unity3DHelper.getAppID();
    }
    
    public String getAppInfo() 
    {
        Log.d("UnitySDKHelper", "getAppInfo");
        return U8Unity3DHelper.getAppInfo();
    }
    
    public String getMainChannel() 
    {
        Log.d("UnitySDKHelper", "getMainChannel");
        return U8Unity3DHelper.getMainChannel();
    }
    
    public String getSubChannel() 
    {
        Log.d("UnitySDKHelper", "getSubChannel");
        return U8Unity3DHelper.getSubChannel();
    }
    
    public String getUserID() 
    {
        Log.d("UnitySDKHelper", "getUserID");
        return U8Unity3DHelper.getUserID();
    }
    
    public String getValue(String method) 
    {
        Log.d("UnitySDKHelper", "getValue");
        return U8Unity3DHelper.getValue(method);
    }
    
    public void initSDK() 
    {
        Log.d("UnitySDKHelper", "initSDK");
        // The init call is queued through runOnMainThread, so this method returns without waiting
        // for CySDK's initSDK to run or finish.
        CySDK.getInstance().runOnMainThread(new Runnable() 
        {
            public void run() 
            {
                CySDK.getInstance().initSDK();
            }
            });
        }
    
    /**
     * Answers come from U8Unity3DHelper, not from the CySDK plugins that isInitSDK and initSDK
     * use.
     */
    public boolean isFunctionSupported(int functionID) 
    {
        Log.d("UnitySDKHelper", "isFunctionSupported");
        return U8Unity3DHelper.isFunctionSupported(functionID);
    }
    
    public boolean isInitSDK() 
    {
        Log.d("UnitySDKHelper", "isInitSDK");
        return CySDK.getInstance().isInitSDK();
    }
    
    /**
     * The result is a boxed Boolean taken as is from U8Unity3DHelper, not a primitive boolean.
     */
    public Boolean isLogined() 
    {
        Log.d("UnitySDKHelper", "isLogined");
        return U8Unity3DHelper.isLogined();
    }
    
    public void login(String method) 
    {
        Log.d("UnitySDKHelper", "login");
        U8Unity3DHelper.login(method);
    }
    
    public void logout(String method) 
    {
        Log.d("UnitySDKHelper", "logout");
        U8Unity3DHelper.logout(method);
    }
    
    public void setOnCallbackInfo(String method, String params) 
    {
        Log.d("UnitySDKHelper", "setOnCallbackInfo");
        U8Unity3DHelper.setOnCallbackInfo(method,params);
    }
    
    public void share(String method) 
    {
        Log.d("UnitySDKHelper", "share");
        U8Unity3DHelper.share(method);
    }
    
    public void submitExtendData(String data) 
    {
        Log.d("UnitySDKHelper", "submitExtendData");
        U8Unity3DHelper.submitExtendData(data);
    }
    
    public void switchAccount(String method) 
    {
        Log.d("UnitySDKHelper", "switchAccount");
        U8Unity3DHelper.switchAccount(method);
    }
}
