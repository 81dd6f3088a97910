package com.xlx.speech.voicereadsdk.bean;

/** Stand-in for the xlx voice-read ad SDK's request slot (plain stand-in: ad service not rebuilt here); nothing here needs its settings. */
public class AdSlot {
    public static class Builder {
        public Builder resourceId(String resourceId) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
