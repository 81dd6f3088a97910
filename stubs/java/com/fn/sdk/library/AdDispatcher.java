package com.fn.sdk.library;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.fn.sdk.strategy.databean.AdBean;

import java.util.List;

/**
 * Stand-in for the common part of the Fn ad SDK's dispatchers (Multi/Single/StrategyDispatcher): a plain stand-in
 * (ad service not rebuilt here). There are no ad networks to ask, so a load reports "no ad" (107)
 * to the callback on the main thread; the other settings are not needed for that.
 */
public abstract class AdDispatcher {
    private AdStrategyConfig config;
    private AdErrorListener callback;

    public AdDispatcher setPosCode(String posCode) {
        return this;
    }

    public AdDispatcher setAdInstance(AdInstance adInstance) {
        return this;
    }

    public AdDispatcher setConfig(AdStrategyConfig config) {
        this.config = config;
        return this;
    }

    public AdDispatcher setActivity(Activity activity) {
        return this;
    }

    public AdDispatcher setContainer(ViewGroup container) {
        return this;
    }

    public AdDispatcher setAdList(List<AdBean> adList) {
        return this;
    }

    public AdDispatcher setCallback(AdErrorListener callback) {
        this.callback = callback;
        return this;
    }

    public void load() {
        AdErrorListener listener = callback;
        int adCount = config == null ? 1 : config.getAdCount();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(adCount, 107, "no ad"));
        }
    }
}
