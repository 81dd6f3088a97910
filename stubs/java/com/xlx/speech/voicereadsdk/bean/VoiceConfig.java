package com.xlx.speech.voicereadsdk.bean;

/** Stand-in for the xlx voice-read ad SDK's config (plain stand-in: ad service not rebuilt here); nothing here needs its settings. */
public class VoiceConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appSecret(String appSecret) {
            return this;
        }

        public Builder showToast(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public VoiceConfig build() {
            return new VoiceConfig();
        }
    }
}
