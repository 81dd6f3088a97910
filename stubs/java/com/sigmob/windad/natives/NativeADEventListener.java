package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

/** Stand-in for Sigmob's native ad event listener (plain stand-in: ad service not rebuilt here). */
public interface NativeADEventListener {
    void onAdExposed();

    void onAdClicked();

    void onAdError(WindAdError error);

    void onAdDetailShow();

    void onAdDetailDismiss();
}
