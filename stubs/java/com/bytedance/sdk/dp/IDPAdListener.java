package com.bytedance.sdk.dp;

import java.util.Map;

/** Stand-in for the ByteDance content (DP) SDK's in-feed ad listener (plain stand-in: ad service not rebuilt here). */
public interface IDPAdListener {
    void onDPAdRequest(Map<String, Object> extraInfo);

    void onDPAdRequestSuccess(Map<String, Object> extraInfo);

    void onDPAdRequestFail(int code, String msg, Map<String, Object> extraInfo);

    void onDPAdFillFail(Map<String, Object> extraInfo);

    void onDPAdShow(Map<String, Object> extraInfo);

    void onDPAdPlayStart(Map<String, Object> extraInfo);

    void onDPAdPlayPause(Map<String, Object> extraInfo);

    void onDPAdPlayContinue(Map<String, Object> extraInfo);

    void onDPAdPlayComplete(Map<String, Object> extraInfo);

    void onDPAdClicked(Map<String, Object> extraInfo);
}
