package com.bytedance.sdk.dp;

/** Stand-in for the ByteDance content (DP) SDK's config (plain stand-in: content service not rebuilt here); only the init listener is used. */
public class DPSdkConfig {
    final InitListener initListener;

    private DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class Builder {
        private InitListener initListener;

        /**
         * This builder setting and the others below, apart from the init listener, are ignored in
         * this stub, and build keeps only the listener; in the real SDK these settings configure
         * the SDK.
         */
        public Builder disableABTest(boolean disable) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public Builder aliveSeconds(int seconds) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder interestType(int type) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }
}
