package com.fn.sdk;

import android.content.Context;

import com.fn.sdk.config.FnConfig;

/** Stand-in for the Fn (赋能) ad-mediation SDK's entry point: a plain stand-in (ad service not rebuilt here). Init only keeps the config. */
public final class FnAdSDK {
    private FnAdSDK() {
    }

    public static void initFnSDK(Context context, FnConfig config) {
        FnConfig.setConfig(config);
    }
}
