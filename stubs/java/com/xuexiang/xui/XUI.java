package com.xuexiang.xui;

import android.graphics.Typeface;

/**
 * Stand-in for XUI's entry class (com.github.xuexiangjys:XUI is not served by the registry here):
 * only what the app calls. The app never configures a default font (it does not call XUI.init),
 * so there is none.
 */
public final class XUI {

    private XUI() {
    }

    /** The font configured for XUI views; none is configured, so this is null. */
    public static Typeface getDefaultTypeface() {
        return null;
    }
}
