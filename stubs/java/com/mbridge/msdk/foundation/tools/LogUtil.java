package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Stand-in for MBridge's log helper (plain stand-in: ad service not rebuilt here): android.util.Log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
