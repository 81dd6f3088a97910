package com.xuexiang.xui.utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for XUI's ViewUtils (com.github.xuexiangjys:XUI is not served by the registry here):
 * only what the app calls.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Applies the typeface to every given TextView; a null typeface leaves the views unchanged. */
    public static void setViewsFont(Typeface typeface, View... views) {
        if (typeface == null || views == null) {
            return;
        }
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }
}
