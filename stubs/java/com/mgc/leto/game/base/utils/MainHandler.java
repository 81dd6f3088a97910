package com.mgc.leto.game.base.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Leto host's main-thread helper (replacement: not served here). */
public final class MainHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static void runOnUIThread(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeUITask(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
