/* Stand-in for the CySDK host framework's SDK params: string values by key, filled by the host's part. */
package com.fantasy.cy.CySDK;

import java.util.HashMap;
import java.util.Map;

public class SDKParams {
    private final Map<String, String> values = new HashMap<>();

    public SDKParams put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public String getString(String key) {
        return values.get(key);
    }
}
