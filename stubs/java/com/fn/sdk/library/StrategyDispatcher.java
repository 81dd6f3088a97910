package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's StrategyDispatcher: a plain stand-in (ad service not rebuilt here); see AdDispatcher. */
public class StrategyDispatcher extends AdDispatcher {
    private static final StrategyDispatcher INSTANCE = new StrategyDispatcher();

    public static StrategyDispatcher getInstance() {
        return INSTANCE;
    }
}
