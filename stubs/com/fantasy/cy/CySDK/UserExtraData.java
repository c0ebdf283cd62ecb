/* Stand-in for the CySDK host framework's role data: read from the game's JSON (fields in the README). */
package com.fantasy.cy.CySDK;

import org.json.JSONObject;

public class UserExtraData {
    private final JSONObject json;

    public UserExtraData() {
        this(new JSONObject());
    }

    public UserExtraData(JSONObject json) {
        this.json = json;
    }

    public boolean isRegister() {
        return json.optBoolean("isRegister");
    }

    public int getDataType() {
        return json.optInt("dataType");
    }

    public String getRoleID() {
        return json.optString("roleID");
    }

    public String getRoleName() {
        return json.optString("roleName");
    }

    public String getRoleLevel() {
        return json.optString("roleLevel");
    }

    public String getServerID() {
        return json.optString("serverID");
    }

    public String getServerName() {
        return json.optString("serverName");
    }

    public String getVipLevel() {
        return json.optString("vipLevel");
    }
}
