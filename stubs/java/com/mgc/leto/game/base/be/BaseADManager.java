package com.mgc.leto.game.base.be;

import android.content.Context;

import com.mgc.leto.game.base.be.bean.AdConfig;

/** Stand-in for the Leto host's base of ad-platform managers (plain stand-in: ad service not rebuilt here): keeps context and config, then runs onInit. */
public abstract class BaseADManager {
    protected Context mContext;
    protected AdConfig mAdConfig;

    public BaseADManager(Context context, AdConfig adConfig) {
        mContext = context;
        mAdConfig = adConfig;
        onInit();
    }

    protected abstract void onInit();
}
