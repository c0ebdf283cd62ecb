/* Stand-in for the CySDK host framework's string helper. */
package com.fantasy.cy.CySDK;

public class SDKTools {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
