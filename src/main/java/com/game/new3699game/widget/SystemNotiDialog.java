/*
 * Shows a system notice built from a SysNotiBean: its title and content fill two text views, and
 * its shelter flag decides whether a close image is shown. The dialog is its own click handler.
 * Tapping close dismisses the dialog and then tells an optional OnCloseListener.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.new3699game.R;
import com.game.new3699game.entity.SysNotiBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;

public class SystemNotiDialog extends BaseDialog implements View.OnClickListener {

    private final SysNotiBean mSysNoti;

    public SystemNotiDialog(Context context, SysNotiBean sysNoti) {
        super(context, R.layout.dialog_system_noti);
        mSysNoti = sysNoti;

        initViews();
    }

    private void initViews() {
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        Point size = new Point();
        d.getSize(size);
        // Only the width is set, to 80% of the display width, for example 864 px on a 1080 px
        // display.
        attributes.width = (int) (size.x * 0.8);
        getWindow().setAttributes(attributes);


        TextView notiTitle = findViewById(R.id.noti_title);
        TextView notiContent = findViewById(R.id.noti_content);
        ImageView close = findViewById(R.id.close);

        if (notiTitle != null) {
            notiTitle.setText(mSysNoti.getSystem_title());
        }
        // The content is filled only when the close image also exists, since both are handled
        // together here.
        if (notiContent != null && close != null) {
            notiContent.setText(mSysNoti.getSystem_content());
            // Any shelter value other than "1", including null, hides the close image and leaves
            // it without a click handler, so an outside touch is the remaining way to close the
            // dialog.
            if ("1".equals(mSysNoti.getShelter())) {
                close.setVisibility(View.VISIBLE);
                close.setOnClickListener(this);
            } else {
                close.setVisibility(View.GONE);
            }
        }

        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Only the close id is handled; this listener is attached to the close image alone.
        switch (v.getId()) {
            case R.id.close:
                // The dialog is dismissed before the listener is notified. Unlike the other
                // dialogs' callbacks, a missing listener is allowed here.
                dismiss();
                if (mListener != null) {
                    mListener.onClose();
                }
                break;
            default:
                break;
        }
    }


    OnCloseListener mListener;

    public interface OnCloseListener {
        void onClose();
    }

    public void setOnCloseListener(OnCloseListener listener) {
        mListener = listener;
    }
}
