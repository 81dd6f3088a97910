/*
 * No stub here calls it: DPWidgetDrawParams.listener drops the listener, while the real SDK
 * reports feed and video events to it.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Stand-in for the ByteDance content (DP) SDK's feed listener (plain stand-in: content service not rebuilt here). */
public interface IDPDrawListener {
    void onDPRefreshFinish();

    void onDPPageChange(int position);

    void onDPPageChange(int position, Map<String, Object> extraInfo);

    void onDPVideoPlay(Map<String, Object> extraInfo);

    void onDPVideoOver(Map<String, Object> extraInfo);

    void onDPVideoCompletion(Map<String, Object> extraInfo);

    void onDPClose();

    void onDPReportResult(boolean isSucceed);

    void onDPReportResult(boolean isSucceed, Map<String, Object> extraInfo);

    void onDPPageStateChanged(DPPageState state);

    void onDPRequestStart(Map<String, Object> extraInfo);

    void onDPRequestSuccess(List<Map<String, Object>> list);

    void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo);

    void onDPClickAuthorName(Map<String, Object> extraInfo);

    void onDPClickAvatar(Map<String, Object> extraInfo);

    void onDPClickComment(Map<String, Object> extraInfo);

    void onDPClickLike(boolean isLike, Map<String, Object> extraInfo);

    void onDPVideoPause(Map<String, Object> extraInfo);

    void onDPVideoContinue(Map<String, Object> extraInfo);

    void onDPClickShare(Map<String, Object> extraInfo);
}
