package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenBannerListener;

/**
 * Stand-in for the HyAdX banner: a plain stand-in (ad service not rebuilt here). load() fills, on
 * the main thread, an empty FrameLayout of the asked size; show() reports it shown.
 */
public class HyAdXOpenBannerAd {
    private final Activity activity;
    private final int width;
    private final int height;
    private final HyAdXOpenBannerListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public HyAdXOpenBannerAd(Activity activity, String posId, int width, int height, HyAdXOpenBannerListener listener) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (listener != null) {
                FrameLayout view = new FrameLayout(activity);
                view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                listener.onAdFill(0, "ok", view);
            }
        });
    }

    public void show() {
        main.post(() -> {
            if (listener != null) {
                listener.onAdShow(0, "ok");
            }
        });
    }
}
