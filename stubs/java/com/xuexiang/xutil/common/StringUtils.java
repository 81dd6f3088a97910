package com.xuexiang.xutil.common;

/**
 * Stand-in for XUtil's StringUtils (com.github.xuexiangjys:XUtil is not served by the registry
 * here): only the emptiness check the app calls.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** true for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
