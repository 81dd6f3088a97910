/*
 * Checks an ad action against a fixed, case-sensitive set of ten names; AdManager.load uses the
 * result to choose between picking a strategy and reporting code 121.
 */
package com.fn.sdk.library;

/**
 * 校验入参的合法性
 */
public class AdActionValidator {

    public static boolean isKnownAction(String action) {
        // The match is exact, so "flowAd" is rejected while "fLowAd" passes; action must be
        // non-null.
        return action.equals("init") ||
                action.equals("splashAd") ||
                action.equals("bannerAd") ||
                action.equals("rewardAd") ||
                action.equals("interstitialAd") ||
                action.equals("fLowAd") ||
                action.equals("drawAd") ||
                action.equals("fullScreenVideoAd") ||
                action.equals("videoAd") ||
                action.equals("cpuAd");
    }
}
