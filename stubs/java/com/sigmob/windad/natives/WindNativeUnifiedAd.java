package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Sigmob's native ad loader (built by reflection): a plain stand-in (ad service not
 * rebuilt here). loadAd() answers before it returns, as a prompt answer from the SDK would: it
 * reports the request's count of empty ads as loaded to the listener set by then.
 */
public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        List<WindNativeAdData> ads = new ArrayList<>();
        for (int i = 0; i < request.count; i++) {
            ads.add(new WindNativeAdData());
        }
        listener.onAdLoad(ads, request.placementId);
    }

    public interface WindNativeAdLoadListener {
        void onAdError(WindAdError error, String placementId);

        void onAdLoad(List<WindNativeAdData> list, String placementId);
    }
}
