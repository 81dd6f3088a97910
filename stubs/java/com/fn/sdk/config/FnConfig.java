package com.fn.sdk.config;

/** Stand-in for the Fn ad SDK's config (plain stand-in: ad service not rebuilt here): app id and debug flag. */
public final class FnConfig {
    private static FnConfig current = new Builder().build();

    private final String appId;
    private final boolean debug;

    private FnConfig(String appId, boolean debug) {
        this.appId = appId;
        this.debug = debug;
    }

    /** The config given to FnAdSDK.initFnSDK, or a default one (no app id, debug off) before that. */
    public static FnConfig config() {
        return current;
    }

    public static void setConfig(FnConfig config) {
        current = config;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private String appId = "";
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** Test mode of the ad network: no network here, so it changes nothing. */
        public Builder test(boolean test) {
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FnConfig build() {
            return new FnConfig(appId, debug);
        }
    }
}
