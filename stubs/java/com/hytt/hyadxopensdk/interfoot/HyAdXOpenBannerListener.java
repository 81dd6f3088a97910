package com.hytt.hyadxopensdk.interfoot;

import android.view.View;

/** Stand-in for the HyAdX banner listener (plain stand-in: ad service not rebuilt here). */
public interface HyAdXOpenBannerListener {
    void onAdFill(int code, String message, View adView);

    void onAdShow(int code, String message);

    void onAdClick(int code, String message);

    void onAdFailed(int code, String message);

    void onAdClose(int code, String message);
}
