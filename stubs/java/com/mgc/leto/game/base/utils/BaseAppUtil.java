package com.mgc.leto.game.base.utils;

import android.content.Context;

/** Stand-in for the Leto host's app helper (replacement: not served here). */
public final class BaseAppUtil {
    private BaseAppUtil() {
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
