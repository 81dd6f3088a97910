/*
 * A dialog that sits full width at the bottom of the screen. Its three buttons each report a fixed
 * code to one listener.
 */
package com.game.new3699game.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.game.new3699game.R;

/**
 * 选择头像来源：0 取消，1 拍照，2 相册
 */
public class PictureSelectDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mListener;

    public PictureSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_picture_select);
        Window window = getWindow();
        // getWindow can return null, in which case the bottom placement and full width are
        // skipped.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.cancel).setOnClickListener(v -> select(0));
        findViewById(R.id.take_photo).setOnClickListener(v -> select(1));
        findViewById(R.id.select_album).setOnClickListener(v -> select(2));
    }

    /**
     * No button closes the dialog, not even cancel with code 0, so the listener decides when to
     * close it.
     */
    private void select(int position) {
        if (mListener != null) {
            mListener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
