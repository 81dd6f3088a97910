package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's error callback (plain stand-in: ad service not rebuilt here). */
public interface AdErrorListener {
    void onError(int adCount, int code, String message);
}
