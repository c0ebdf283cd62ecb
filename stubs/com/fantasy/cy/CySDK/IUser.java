/* Stand-in for the CySDK host framework's user plug-in interface. */
package com.fantasy.cy.CySDK;

public interface IUser {
    void loginCustom(String paramString);

    boolean showAccountCenter();

    void switchLogin();

    void submitExtraData(UserExtraData data);

    void logout();

    String getValue(String key);

    void exit();

    void queryAntiAddiction();

    void realNameRegister();

    void callFunction(int functionID, String params);

    boolean isFunctionSupported(int functionID);

    String getPluginDetails();

    boolean isSupportMethod(String method);
}
