/*
 * AppCompatButton subclass that adds no behavior of its own; the two-argument constructor lets
 * layouts inflate it from XML.
 */
package com.game.new3699game.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 布局里使用的按钮
 */
public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
