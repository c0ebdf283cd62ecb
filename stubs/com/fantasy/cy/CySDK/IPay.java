/* Stand-in for the CySDK host framework's pay plug-in interface. */
package com.fantasy.cy.CySDK;

public interface IPay {
    void pay(PayParams params);

    void setWorkParams(String params);

    boolean isSupportMethod(String method);

    void callFunction(int functionID, String params);

    boolean isFunctionSupported(int functionID);

    String getPluginDetails();

    int getWorkType();
}
