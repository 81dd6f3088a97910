package com.component.dly.xzzq_ywsdk;

import android.app.Application;

/** Stand-in for the YwSDK (鱼丸) task wall: a plain stand-in (offer-wall service not rebuilt here); it only remembers that it was initialised. */
public final class YwSDK {
    private static boolean initialised;

    private YwSDK() {
    }

    public static boolean checkInit() {
        return initialised;
    }

    public static void init(Application application, String appSecret, String appId, String userId, String oaid) {
        initialised = true;
    }

    public static void refreshOaid(String oaid) {
    }
}
