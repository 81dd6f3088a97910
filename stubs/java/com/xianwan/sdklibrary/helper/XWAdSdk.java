package com.xianwan.sdklibrary.helper;

import android.app.Application;

/** Stand-in for the XianWan (闲玩) offer wall's entry: a plain stand-in (offer-wall service not rebuilt here); nothing to set up. */
public final class XWAdSdk {
    private XWAdSdk() {
    }

    public static void init(Application application, String appId, String appSecret) {
    }

    public static void showLOG(boolean show) {
    }
}
