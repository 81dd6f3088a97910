/*
 * Yes/no dialog built on the XUI BaseDialog: the constructor looks up the title, message, two
 * buttons and title divider, then wires the buttons to two optional callbacks. Callers set texts
 * through setDialogInfo, which stores them and pushes any non-null ones into the views. Callbacks
 * can be registered at any time, because clicks read the listener fields when they happen. Neither
 * button dismisses the dialog, so the callbacks must do that.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.game.new3699game.R;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;

public class CommonDialog extends BaseDialog {
    private View lineView;
    private TextView titleTv, msgTv, yBtn, nBtn;
    private String title, msg;

    public CommonDialog(Context context) {
        super(context, R.layout.common_dialog_layout);
        initView();
    }

    /**
     * Takes another layout with the same ids.
     */
    public CommonDialog(Context context, int layoutResource) {
        super(context, layoutResource);
        initView();
    }

    public interface onConfirmOnclickListener {
        void onYesOnclick();
    }

    public interface onCloseOnclickListener {
        void onCloseOnclick();
    }

    private onConfirmOnclickListener confirmOnclickListener;
    private onCloseOnclickListener closeOnclickListener;

    public void setConfirmOnclickListener(onConfirmOnclickListener onconfirmOnclickListener) {
        this.confirmOnclickListener = onconfirmOnclickListener;
    }

    public void setNoOnclickListener(onCloseOnclickListener onCloseOnclickListener) {
        this.closeOnclickListener = onCloseOnclickListener;
    }

    /**
     * The views must be looked up before initEvent attaches click handlers, otherwise yBtn and
     * nBtn would still be null.
     */
    private void initView() {
        titleTv = findViewById(R.id.title_dialog);
        msgTv = findViewById(R.id.msg_dialog);
        yBtn = findViewById(R.id.confirm_dialog);
        nBtn = findViewById(R.id.cancel_dialog);

        lineView = findViewById(R.id.title_line_dialog);

        initEvent();
    }

    /**
     * Each null text leaves whatever the layout already shows, so setDialogInfo(null, "Delete?",
     * null, null) changes only the message.
     */
    private void initData() {
        if (title != null) {
            titleTv.setText(title);
        }

        if (msg != null) {
            msgTv.setText(msg);
        }
        if (confirmBtn != null) {
            yBtn.setText(confirmBtn);
        }
        if (closeBtn != null) {
            nBtn.setText(closeBtn);
        }
    }
    
    private void initEvent() {
        // Clicks pass through the XAOP single-click aspect first, and a button with no listener
        // registered does nothing.
        yBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (confirmOnclickListener != null) {
                    confirmOnclickListener.onYesOnclick();
                }
            }
        });

        nBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (closeOnclickListener != null) {
                    closeOnclickListener.onCloseOnclick();
                }
            }
        });
    }

    public void setNoTextColor(int color) {
        if (nBtn != null) {
            nBtn.setTextColor(color);
        }
    }

    private String confirmBtn, closeBtn;

    /**
     * Overwrites all four stored texts and applies them at once; the views already exist because
     * the constructor found them.
     */
    public void setDialogInfo(String title, String msg, String confirmBtn, String closeBtn) {
        this.title = title;
        this.msg = msg;
        this.confirmBtn = confirmBtn;
        this.closeBtn = closeBtn;
        initData();
    }

    /**
     * Also shows the divider under the title; nothing in this class hides either of them again.
     */
    public void setTitleShow() {
        titleTv.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
    }
}
