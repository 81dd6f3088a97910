/*
 * Full-width centred popup offering a VIP draw: show inflates the layout into a new Dialog and
 * forwards taps on its two buttons to the OnShareListener. The dialog does not close itself; the
 * listener is expected to call dismiss, which closes the most recently shown dialog.
 */
package com.game.new3699game.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.game.new3699game.R;
import com.mgc.leto.game.base.utils.BaseAppUtil;
import com.xuexiang.xaop.annotation.SingleClick;

public class DrawVipDialog {
    private Dialog dialog;
    private String toPath;
    Window window;
    OnShareListener mListener;

    public void setOnShareListener(OnShareListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Each call builds a fresh Dialog and replaces the field, so after two calls dismiss reaches
     * only the second one.
     */
    public void show(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_draw_vip, null);
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(view);
        // Zero decor padding together with the device width set below lets the content span the
        // whole screen width.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);
        window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = BaseAppUtil.getDeviceWidth(context);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        window.setAttributes(attributes);
        dialog.show();


        TextView drawVipView = view.findViewById(R.id.draw_get_vip);
        TextView closeView = view.findViewById(R.id.scan_close);

        // The handlers read mListener at click time, so it must be registered before the user taps
        // either button.
        closeView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mListener.onCloseDialog();
            }
        });

        drawVipView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                mListener.onDrawVip();
            }
        });

    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnShareListener {
        void onCloseDialog();

        void onDrawVip();
    }

}
