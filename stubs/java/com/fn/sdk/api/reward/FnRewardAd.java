package com.fn.sdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Fn ad SDK's reward video: a plain stand-in (ad service not rebuilt here). A load
 * plays a video that is watched to the end: on the main thread it reports loaded, cached, shown,
 * exposed, reward (with the extra info), complete and closed.
 */
public class FnRewardAd {
    private String extraInfo = "";

    /** The user id goes to the ad network's reward callback: no network here. */
    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo == null ? "" : extraInfo;
    }

    public void loadAd(Activity activity, String adId, FnRewardAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onLoaded();
            listener.onCached();
            listener.onShow();
            listener.onExpose();
            listener.onReward(extraInfo);
            listener.onComplete();
            listener.onClose();
        });
    }
}
