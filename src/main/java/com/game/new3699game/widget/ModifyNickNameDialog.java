/*
 * A nickname edit dialog prefilled with the current name. Save passes the trimmed input to the
 * listener and leaves the dialog open, and cancel closes it.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.widget.EditText;

import com.game.new3699game.R;
import com.xuexiang.xui.widget.dialog.BaseDialog;

/**
 * 修改昵称：保存时把输入的昵称交给监听，由调用方在修改成功后关闭
 */
public class ModifyNickNameDialog extends BaseDialog {

    public interface OnSaveListener {
        void onSave(String name);
    }

    private OnSaveListener mListener;

    public ModifyNickNameDialog(Context context, String name) {
        super(context, R.layout.dialog_modify_nick_name);
        EditText input = findViewById(R.id.nick_name_input);
        input.setText(name);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.save).setOnClickListener(v -> {
            if (mListener != null) {
                // Trimming means an all-space entry reaches the listener as an empty string; no
                // other check happens here.
                mListener.onSave(input.getText().toString().trim());
            }
        });
    }

    public void setOnSaveListener(OnSaveListener listener) {
        mListener = listener;
    }
}
