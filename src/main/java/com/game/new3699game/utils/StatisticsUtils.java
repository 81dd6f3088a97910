/*
 * Thin static wrappers over Jiguang's JAnalyticsInterface: start and end events for a named page,
 * plus turning off its crash handler.
 */
package com.game.new3699game.utils;

import android.content.Context;

import com.game.new3699game.MyApp;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

/** 页面统计：页面的进入与离开交给极光统计 */
public class StatisticsUtils {

    public static void onPageStart(Context context, String pageName) {
        // Pair each call with onPageEnd under the same pageName so the library can match the
        // visit.
        JAnalyticsInterface.onPageStart(context, pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        JAnalyticsInterface.onPageEnd(context, pageName);
    }

    public static void stopCrash() {
        // Takes the application context from MyApp, so it can be called without a page context.
        JAnalyticsInterface.stopCrashHandler(MyApp.getAppContext());
    }
}
