/*
 * Builds entry URLs for two web game lists. Each passes a base address through ServerSetting.url
 * and appends the appId, userId and deviceId query parameters, and the first also appends
 * packageName. Values are taken from Constant at call time.
 */
package com.game.new3699game.utils;

import android.content.Context;
import android.text.TextUtils;

import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.entity.Constant;

/**
 * 网页试玩游戏（多量、91淘金）的入口网址：带上应用、用户和设备标识
 */
public class GameUrlUtils {

    private static final String DL_URL = "https://h5.duoliang.example/game/list";
    private static final String TJ91_URL = "https://h5.tj91.example/game/list";

    public static String buildDlUrl(Context context) {
        // Parameters are appended in a fixed order: appId, userId, deviceId, then the calling
        // context's package name.
        return ServerSetting.url(DL_URL) + "?appId=" + Constant.APP_ID
                + "&userId=" + Constant.USER_ID_VALUE
                + "&deviceId=" + deviceId()
                + "&packageName=" + context.getPackageName();
    }

    public static String build91TjUrl() {
        return ServerSetting.url(TJ91_URL) + "?appId=" + Constant.APP_ID
                + "&userId=" + Constant.USER_ID_VALUE
                + "&deviceId=" + deviceId();
    }

    /**
     * Prefers Constant.OAID and falls back to ANDROID_ID when OAID is null or empty. Since
     * getDeviceId returns an empty string rather than null, the parameter is never the text null.
     */
    private static String deviceId() {
        return TextUtils.isEmpty(Constant.OAID) ? AppUtils.getDeviceId() : Constant.OAID;
    }
}
