package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's result code and message (plain stand-in: ad service not rebuilt here). */
public class AdResult {
    private final int code;
    private final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
