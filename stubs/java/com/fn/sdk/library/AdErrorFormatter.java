package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's error-text formatter (plain stand-in: ad service not rebuilt here). */
public final class AdErrorFormatter {
    private AdErrorFormatter() {
    }

    public static String format(String channel, String source, int code, String message) {
        return "[" + channel + "][" + source + "] " + code + ": " + message;
    }
}
