package com.xuexiang.xutil.data;

/**
 * Stand-in for XUtil's DateUtils (com.github.xuexiangjys:XUtil is not served here): only the members the app calls.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
