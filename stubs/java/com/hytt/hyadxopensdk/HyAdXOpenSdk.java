package com.hytt.hyadxopensdk;

import android.content.Context;

/** Stand-in for the HyAdX ad SDK's entry: a plain stand-in (ad service not rebuilt here); init has nothing to set up. */
public final class HyAdXOpenSdk {
    private static final HyAdXOpenSdk INSTANCE = new HyAdXOpenSdk();

    public static HyAdXOpenSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }
}
