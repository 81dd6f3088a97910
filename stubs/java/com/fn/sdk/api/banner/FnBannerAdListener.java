package com.fn.sdk.api.banner;

/** Stand-in for the Fn ad SDK's banner listener (plain stand-in: ad service not rebuilt here). */
public interface FnBannerAdListener {
    void onReceive();

    void onExposure();

    void onError(int code, String message, String detail);

    void onClosed();

    void onClicked();
}
