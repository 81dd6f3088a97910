package com.pceggs.workwall.util;

import android.app.Activity;

/** Stand-in for the PC蛋蛋 work wall: a plain stand-in (offer-wall service not rebuilt here); there is no wall to open. */
public final class PceggsWallUtils {
    private PceggsWallUtils() {
    }

    public static void loadAd(Activity activity, String appId, String appKey, String userId, String deviceId,
                              String imeis, String fileProviderAuthority) {
    }
}
