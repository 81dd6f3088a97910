package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's constants (plain stand-in: ad service not rebuilt here): only the reward-video scene. */
public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
