/*
 * A reusable yes/no dialog. The constructor sets the message, confirm calls the listener without
 * closing the dialog, and cancel only closes it. Subclasses fix the message text.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.widget.TextView;

import com.game.new3699game.R;
import com.xuexiang.xui.widget.dialog.BaseDialog;

/**
 * 确认框：显示提示语，确定交给监听，取消关闭
 */
public class ConfirmDialog extends BaseDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener mListener;

    public ConfirmDialog(Context context, String message) {
        super(context, R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.message)).setText(message);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm).setOnClickListener(v -> {
            // With no listener set, confirm does nothing and the dialog stays open.
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }
}
