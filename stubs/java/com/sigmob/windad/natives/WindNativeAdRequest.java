package com.sigmob.windad.natives;

import java.util.Map;

/** Stand-in for Sigmob's native ad request (built by reflection): a plain stand-in (ad service not rebuilt here). */
public class WindNativeAdRequest {
    final String placementId;
    final int count;

    public WindNativeAdRequest(String placementId, String userId, int count, Map<String, String> options) {
        this.placementId = placementId;
        this.count = Math.max(1, count);
    }
}
