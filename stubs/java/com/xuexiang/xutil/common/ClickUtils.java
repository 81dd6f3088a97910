package com.xuexiang.xutil.common;

import android.os.SystemClock;

/**
 * Stand-in for XUtil's ClickUtils (com.github.xuexiangjys:XUtil is not served by the registry
 * here): only "press twice to exit".
 */
public final class ClickUtils {

    private static boolean sWaitingSecondClick;
    private static long sFirstClickTime;

    private ClickUtils() {
    }

    /** Calls onExit when this is the second call within intervalMillis of the first, otherwise onRetry. */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (sWaitingSecondClick && now - sFirstClickTime < intervalMillis) {
            sWaitingSecondClick = false;
            listener.onExit();
        } else {
            sWaitingSecondClick = true;
            sFirstClickTime = now;
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {
        /** First press: tell the user to press again. */
        void onRetry();

        /** Second press within the interval: exit. */
        void onExit();
    }
}
