package com.mgc.leto.game.base.be;

import com.mgc.leto.game.base.be.bean.AdConfig;

/** Stand-in for the Leto host's ad listener (plain stand-in: ad service not rebuilt here). */
public interface IAdListener {
    void onAdLoaded(AdConfig adConfig, int count);

    void onPresent(AdConfig adConfig);

    void onClick(AdConfig adConfig);

    void onFailed(AdConfig adConfig, String message);

    void onDismissed(AdConfig adConfig);
}
