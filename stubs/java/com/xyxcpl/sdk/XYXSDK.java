package com.xyxcpl.sdk;

import android.app.Activity;

/** Stand-in for the XYX game wall: a plain stand-in (offer-wall service not rebuilt here); nothing to set up and no wall to open. */
public final class XYXSDK {
    private XYXSDK() {
    }

    public static void init(String appId, String key, String userId) {
    }

    public static void show(Activity activity, String oaid) {
    }
}
