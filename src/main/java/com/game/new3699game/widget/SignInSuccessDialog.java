/*
 * Shows a dialog whose single button reports to an OnGotItListener; the dialog sizes itself from
 * the display width and does not dismiss itself when the button is clicked.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;

public class SignInSuccessDialog extends BaseDialog {

    public SignInSuccessDialog(Context context) {
        super(context, R.layout.dialog_sign_in_success);

        initViews();
    }

    private void initViews() {
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        Point size = new Point();
        d.getSize(size);
        // Both sides come from the display width, so a 1080 px wide display gives a 756 by 864 px
        // window; the (int) cast drops fractions.
        attributes.width = (int) (size.x * 0.7);
        attributes.height = (int) (size.x * 0.8);
        getWindow().setAttributes(attributes);

        SuperButton iGotIt = findViewById(R.id.i_got_it);
        iGotIt.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnGotListener must be called before the
                // button can be tapped; closing the dialog is up to the listener.
                mListener.onGotIt();
            }
        });

        setCancelable(false);
        // On the platform Dialog, turning on outside-touch cancel also makes the dialog cancelable
        // again, so this call after setCancelable(false) leaves it dismissible.
        setCanceledOnTouchOutside(true);

    }


    OnGotItListener mListener;

    public interface OnGotItListener {
        void onGotIt();
    }

    public void setOnGotListener(OnGotItListener listener) {
        mListener = listener;
    }
}
