/* Stand-in for the QuickGame channel SDK's role: the values it is given, in order. */
package com.quickgame.android.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class QGRoleInfo {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void setRoleId(String roleId) {
        values.put("roleId", roleId);
    }

    public void setRoleLevel(String roleLevel) {
        values.put("level", roleLevel);
    }

    public void setRoleName(String roleName) {
        values.put("name", roleName);
    }

    public void setServerName(String serverName) {
        values.put("serverName", serverName);
    }

    public void setVipLevel(String vipLevel) {
        values.put("vip", vipLevel);
    }

    public void setServerId(String serverId) {
        values.put("serverId", serverId);
    }

    @Override
    public String toString() {
        return "QGRoleInfo" + values;
    }
}
