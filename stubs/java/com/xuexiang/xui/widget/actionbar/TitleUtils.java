package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for XUI's TitleUtils (com.github.xuexiangjys:XUI is not served by the registry here):
 * only what the app calls.
 */
public final class TitleUtils {

    private TitleUtils() {
    }

    /**
     * Creates a TitleBar with the given title, whose left image calls the given listener, and adds
     * it as the first child of the given view group (full width).
     */
    public static TitleBar addTitleBarDynamic(ViewGroup viewGroup, String title, View.OnClickListener leftListener) {
        TitleBar titleBar = new TitleBar(viewGroup.getContext());
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(leftListener);
        viewGroup.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
