package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's MultiAdDispatcher: a plain stand-in (ad service not rebuilt here); see AdDispatcher. */
public class MultiAdDispatcher extends AdDispatcher {
    private static final MultiAdDispatcher INSTANCE = new MultiAdDispatcher();

    public static MultiAdDispatcher getInstance() {
        return INSTANCE;
    }
}
