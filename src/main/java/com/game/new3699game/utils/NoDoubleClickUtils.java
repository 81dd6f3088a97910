package com.game.new3699game.utils;

import com.game.new3699game.widget.CustomClick;

/**
 * 防止重复点击
 */
public class NoDoubleClickUtils {

    /**
     * True for the first tap, false for any further tap within a second of the last accepted one.
     */
    public static boolean singleClick() {
        return CustomClick.onClick();
    }
}
