/*
 * Lets a page handle key events before its host; returning true marks the key as handled.
 */
package com.game.new3699game.webview;

import android.view.KeyEvent;

/**
 * 页面处理按键：返回 true 表示页面已处理该按键
 */
public interface FragmentKeyDown {

    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
