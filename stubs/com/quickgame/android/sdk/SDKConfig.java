/* Stand-in for the QuickGame channel SDK's config. */
package com.quickgame.android.sdk;

public class SDKConfig {
    private String moreAppsFlyerPurchaseEvent;

    @Override
    public String toString() {
        return "SDKConfig{moreAppsFlyerPurchaseEvent=" + moreAppsFlyerPurchaseEvent + "}";
    }

    public static class Builder {
        private final SDKConfig config = new SDKConfig();

        public Builder setMoreAppsFlyerPurchaseEvent(String eventName) {
            config.moreAppsFlyerPurchaseEvent = eventName;
            return this;
        }

        public SDKConfig build() {
            return config;
        }
    }
}
