/*
 * A ConfirmDialog that only fixes the prompt text; the caller attaches the clearing action.
 */
package com.game.new3699game.widget;

import android.content.Context;

/**
 * 清除缓存确认框
 */
public class ClearCacheDialog extends ConfirmDialog {

    public ClearCacheDialog(Context context) {
        super(context, "确定清除缓存吗？");
    }
}
