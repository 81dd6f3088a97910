package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.MBridgeContainerView;

/**
 * Stand-in for MBridge's video container, the owner of MBTempContainer$7 (in src/main/java): a
 * plain stand-in (ad service not rebuilt here) with the campaign, container view and log tag that
 * $7 reads. It has no anonymous classes, so the name MBTempContainer$7 stays free for that file.
 */
public class MBTempContainer {
    CampaignEx campaign;
    MBridgeContainerView containerView;

    static String getLogTag() {
        return "MBTempContainer";
    }
}
