package com.fn.sdk.api.reward;

/** Stand-in for the Fn ad SDK's reward-video listener (plain stand-in: ad service not rebuilt here). */
public interface FnRewardAdListener {
    void onLoaded();

    void onCached();

    void onExpose();

    void onShow();

    void onClose();

    void onClick();

    void onReward(String data);

    void onComplete();

    void onError(int code, String message, String detail);
}
