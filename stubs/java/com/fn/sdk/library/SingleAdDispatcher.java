package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's SingleAdDispatcher: a plain stand-in (ad service not rebuilt here); see AdDispatcher. */
public class SingleAdDispatcher extends AdDispatcher {
    private static final SingleAdDispatcher INSTANCE = new SingleAdDispatcher();

    public static SingleAdDispatcher getInstance() {
        return INSTANCE;
    }
}
