/*
 * Initialises the HyAdXOpenSdk singleton with the app id from the ad config when the base manager
 * calls onInit. Any throwable from that init is printed and swallowed, so it is never passed on to
 * the caller.
 */
package com.pelnefen.game.ad.hongyi;

import android.content.Context;

import com.hytt.hyadxopensdk.HyAdXOpenSdk;
import com.mgc.leto.game.base.be.BaseADManager;
import com.mgc.leto.game.base.be.bean.AdConfig;

public class HongyiADManager extends BaseADManager {
    private static final String version = "6.1.8";
    private static final String TAG = "HongyiADManager";
	private static boolean sInit = false;
	public HongyiADManager(Context context, AdConfig adConfig) {
		super(context, adConfig);
	}

    @Override
    protected void onInit() {
		try {
			HyAdXOpenSdk.getInstance().init(mContext,mAdConfig.getApp_id());
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
}
