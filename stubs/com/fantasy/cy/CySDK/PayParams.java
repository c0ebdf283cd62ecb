/* Stand-in for the CySDK host framework's order: read from the game's JSON (fields in the README). */
package com.fantasy.cy.CySDK;

import org.json.JSONObject;

public class PayParams {
    private final JSONObject json;

    public PayParams(JSONObject json) {
        this.json = json;
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductName() {
        return json.optString("productName");
    }

    public String getProductDesc() {
        return json.optString("productDesc");
    }

    public double getPrice() {
        return json.optDouble("price");
    }

    public double getRealPrice() {
        return json.optDouble("realPrice");
    }

    public int getBuyNum() {
        return json.optInt("buyNum");
    }

    public String getCurrency() {
        return json.optString("currency");
    }

    public String getOrderID() {
        return json.optString("orderID");
    }

    public String getTdProductId() {
        return json.optString("tdProductId");
    }

    public String getRoleId() {
        return json.optString("roleId");
    }

    public String getRoleName() {
        return json.optString("roleName");
    }

    public int getRoleLevel() {
        return json.optInt("roleLevel");
    }

    public String getServerName() {
        return json.optString("serverName");
    }

    public String getVip() {
        return json.optString("vip");
    }
}
