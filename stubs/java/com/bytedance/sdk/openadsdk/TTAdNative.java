package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's ad loader interface (plain stand-in: ad service not rebuilt here). Nothing in the app obtains one. */
public interface TTAdNative {
    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
