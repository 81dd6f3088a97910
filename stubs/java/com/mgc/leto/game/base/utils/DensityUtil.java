package com.mgc.leto.game.base.utils;

import android.content.Context;

/** Stand-in for the Leto host's dp helper (replacement: not served here). */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
