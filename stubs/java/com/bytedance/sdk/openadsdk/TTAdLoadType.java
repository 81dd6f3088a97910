package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's load type (plain stand-in: ad service not rebuilt here). */
public enum TTAdLoadType {
    PRELOAD
}
