/*
 * A ConfirmDialog that only fixes the prompt text; the caller attaches the sign-out action.
 */
package com.game.new3699game.widget;

import android.content.Context;

/**
 * 退出登录确认框
 */
public class ConfirmSignOutDialog extends ConfirmDialog {

    public ConfirmSignOutDialog(Context context) {
        super(context, "确定退出登录吗？");
    }
}
