package com.fn.sdk.library;

import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.strategy.databean.AdBean;

import java.util.List;

/** Stand-in for the Fn ad SDK's native-ad event callback (plain stand-in: ad service not rebuilt here). */
public interface AdEventListener {
    void onRequest(AdBean adBean);

    void onAdLoaded(List<FnFlowData> list, AdBean adBean);

    void onAdExposed(FnFlowData data, AdBean adBean);

    void onAdClicked(FnFlowData data, AdBean adBean);

    void onAdClosed(FnFlowData data, AdBean adBean);
}
