package com.mgc.leto.game.base.be;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mgc.leto.game.base.be.bean.AdConfig;

/**
 * Stand-in for the Leto host's base of ad plug-ins (plain stand-in: ad service not rebuilt here):
 * keeps what the plug-in works with, runs onInit from the constructor, and calls handlerTimeOut
 * when a started 10 s timeout is not cleared.
 */
public abstract class BaseAd {
    protected Context mContext;
    protected ViewGroup mContainer;
    protected AdConfig mAdInfo;
    protected String mPosId;
    protected IAdListener mAdListener;
    protected boolean loading;
    protected boolean loaded;
    protected boolean mFailed;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::handlerTimeOut;

    public BaseAd(Context context, ViewGroup container, AdConfig adInfo, int widgetId, IAdListener adListener) {
        mContext = context;
        mContainer = container;
        mAdInfo = adInfo;
        mPosId = adInfo == null ? null : adInfo.getPos_id();
        mAdListener = adListener;
        onInit();
    }

    protected abstract void onInit();

    protected abstract void handlerTimeOut();

    public abstract void show();

    public abstract void load();

    public abstract void destroy();

    protected void startTimeout() {
        main.removeCallbacks(timeout);
        main.postDelayed(timeout, 10_000);
    }

    protected void clearTimeout() {
        main.removeCallbacks(timeout);
    }
}
