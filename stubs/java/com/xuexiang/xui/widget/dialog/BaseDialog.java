package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Stand-in for XUI's BaseDialog (com.github.xuexiangjys:XUI is not served by the registry here):
 * only what the app's dialogs use. A title-less dialog with a transparent window background whose
 * content is the given layout; everything else (findViewById, getWindow, show, dismiss, ...) is
 * android.app.Dialog's.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
