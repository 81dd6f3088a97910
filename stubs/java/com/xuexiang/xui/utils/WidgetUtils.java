package com.xuexiang.xui.utils;

import android.app.Activity;

/**
 * Stand-in for XUI's WidgetUtils (com.github.xuexiangjys:XUI is not served by the registry here):
 * only what the app calls.
 */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** Removes the window background of the activity, so only its own views are drawn. */
    public static void clearActivityBackground(Activity activity) {
        activity.getWindow().setBackgroundDrawable(null);
    }
}
