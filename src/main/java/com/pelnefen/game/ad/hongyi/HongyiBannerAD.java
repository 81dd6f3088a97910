/*
 * Banner ad adapter that passes the SDK's banner callbacks on to the host's IAdListener. onInit
 * builds the SDK listener. load then creates the banner once per instance with that listener and
 * starts the base timeout, and show asks the SDK to display it. onInit therefore has to run before
 * the first load, or the banner is built with a null listener. The callbacks update the shared
 * loading, loaded and mFailed flags, clear the timeout, and put the filled view into mContainer or
 * empty it.
 */
package com.pelnefen.game.ad.hongyi;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenBannerAd;
import com.hytt.hyadxopensdk.interfoot.HyAdXOpenBannerListener;
import com.mgc.leto.game.base.be.BaseAd;
import com.mgc.leto.game.base.be.IAdListener;
import com.mgc.leto.game.base.be.bean.AdConfig;
import com.mgc.leto.game.base.trace.LetoTrace;

public class HongyiBannerAD extends BaseAd {

	private static final String TAG = "HongyiBannerAD";

	/**
	 * Created in the first load that runs on an Activity context, then reused by later loads; null
	 * until then.
	 */
	HyAdXOpenBannerAd bannerAd;
	/**
	 * Built in onInit and handed to the banner constructor, so reassigning this field later does
	 * not reach a banner that already exists.
	 */
	HyAdXOpenBannerListener adListener;

	public HongyiBannerAD(Context context,
						   ViewGroup container, AdConfig adInfo, int widgetId, IAdListener adListener) {
		super(context, container, adInfo, widgetId, adListener);
	}

	@Override
	protected void onInit() {
		LetoTrace.d(TAG, "onInit");
		try {
			adListener = new HyAdXOpenBannerListener() {

				//广告填充回调
				@Override
				public void onAdFill(int code, String msg, View adView) {
					LetoTrace.d(TAG, "hyAdXOpenBannerAd onAdFill: " + msg);
					// Marks the load as finished and clears the timeout started in load.
					loading = false;
					loaded = true;
					mFailed = false;
					clearTimeout();
					if (mContainer != null) {
						// Only one banner view is kept: any earlier view is removed before the
						// filled one is attached.
						mContainer.removeAllViews();
						mContainer.addView(adView);
					}
					if(mAdListener != null) {
						mAdListener.onAdLoaded(mAdInfo, 1);
					}
				}

				//展示成功回调
				@Override
				public void onAdShow(int code, String msg) {
					LetoTrace.d(TAG, "onAdShow ");
					clearTimeout();
					if(mAdListener != null) {
						mAdListener.onPresent(mAdInfo);
					}
				}

				//广告点击回调
				@Override
				public void onAdClick(int code, String msg) {
					LetoTrace.d(TAG, "onAdClick ");
					if(mAdListener != null) {
						mAdListener.onClick(mAdInfo);
					}
				}

				//广告失败回调
				@Override
				public void onAdFailed(int code, String e) {
					LetoTrace.d(TAG, "onAdFailed: "+e);
					// The container is emptied so an old banner is not left on screen, and the
					// SDK's error text is forwarded unchanged.
					mFailed = true;
					clearTimeout();
					if (mContainer != null) {
						mContainer.removeAllViews();
					}
					if(mAdListener != null) {
						mAdListener.onFailed(mAdInfo, e);
					}
				}

				//广告关闭回调
				@Override
				public void onAdClose(int code, String msg) {
					LetoTrace.d(TAG, "onAdClose");
					clearTimeout();
					if(mAdListener != null) {
						mAdListener.onDismissed(mAdInfo);
					}
				}
			};
		} catch (Throwable e) {
			// If building the listener throws, the failure is reported at once and adListener
			// stays null.
			if(mAdListener != null) {
				mAdListener.onFailed(mAdInfo, "ad init exception: " + e.getLocalizedMessage());
			}
		}
	}

	@Override
	protected void handlerTimeOut() {
		// Reports the expired timeout to the host listener as a failure.
		if(mAdListener != null) {
			mAdListener.onFailed(mAdInfo, "banner is null");
		}
	}

	@Override
	public void show() {
		LetoTrace.d(TAG, "show");
		try {
			if(bannerAd != null) {
				bannerAd.show();
			}else{
				if(mAdListener != null) {
					mAdListener.onFailed(mAdInfo, "banner is null");
				}
			}
		} catch (Throwable e) {
			if(mAdListener != null) {
				mAdListener.onFailed(mAdInfo, "show exception");
			}
		}
	}

	@Override
	public void load() {
		LetoTrace.d(TAG, "load");
		try {
			// The banner constructor needs an Activity, so any other context fails at once without
			// touching the SDK.
			if(mContext instanceof Activity) {
				if(bannerAd == null) {
					// Full screen width with a 640:100 ratio, using integer division; e.g. 1080 px
					// wide gives 1080*100/640 = 168 px high.
					bannerAd = new HyAdXOpenBannerAd((Activity) mContext, mPosId, mContext.getResources().getDisplayMetrics().widthPixels, (mContext.getResources().getDisplayMetrics().widthPixels * 100)/640, adListener);
				}
				bannerAd.load();
				// The timeout starts only after the load request is issued; the fill and failure
				// callbacks clear it.
				startTimeout();
			}else{
				if(mAdListener != null) {
					mAdListener.onFailed(mAdInfo, "context is not activity");
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// Resets both state flags before reporting, so the next load starts from a clean
			// state.
			loading = false;
			loaded = false;
			if(mAdListener != null) {
				mAdListener.onFailed(mAdInfo, "load exception");
			}
		}
	}

	@Override
	public void destroy() {
		try {
			// Resets only the flags and the timeout; the banner object and any view in mContainer
			// are kept.
			loading = false;
			loaded = false;
			clearTimeout();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
