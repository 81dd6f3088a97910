package com.mgc.leto.game.base.trace;

import android.util.Log;

/** Stand-in for the Leto host's log helper (replacement: not served here): android.util.Log. */
public final class LetoTrace {
    private LetoTrace() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
