package com.mbridge.msdk.foundation.entity;

/** Stand-in for MBridge's ad campaign (plain stand-in: ad service not rebuilt here): only whether it is an MRAID ad. */
public class CampaignEx {
    private boolean mraid;

    public boolean isMraid() {
        return mraid;
    }
}
