package com.fn.sdk.api.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the Fn ad SDK's banner: a plain stand-in (ad service not rebuilt here). A load
 * reports, on the main thread, that the banner was received and exposed; the container is left as
 * it is.
 */
public class FnBannerAd {
    public void loadAd(Activity activity, ViewGroup container, String adId, FnBannerAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onReceive();
            listener.onExposure();
        });
    }
}
