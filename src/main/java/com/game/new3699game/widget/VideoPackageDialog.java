/*
 * Shows a fixed, non-cancelable dialog with an open image and a close image, and both clicks only
 * forward to one OnOpenListener. Neither click dismisses the dialog, so the listener decides when
 * it closes.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.game.new3699game.R;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;

public class VideoPackageDialog extends BaseDialog {

    public VideoPackageDialog(Context context) {
        super(context, R.layout.dialog_video_package);

        initViews();
    }

    private void initViews() {
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        Point size = new Point();
        d.getSize(size);
        // Both sides scale from the display width: a 1080 px wide display gives 648 by 972 px.
        attributes.width = (int) (size.x * 0.6);
        attributes.height = (int) (size.x * 0.9);
        getWindow().setAttributes(attributes);

        ImageView open = findViewById(R.id.open);
        ImageView closeLuck = findViewById(R.id.close_luck);

        if (open != null) {
            open.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnOpenListener must run before either
                    // image is tapped.
                    mListener.onOpenIt();
                }
            });
        }
        if (closeLuck != null) {
            closeLuck.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mListener.onClose();
                }
            });
        }

        // With back press and outside touches both off, onClose is the listener's only signal that
        // the user wants to leave.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }


    OnOpenListener mListener;

    /**
     * One listener covers both images, so an implementation has to handle both methods.
     */
    public interface OnOpenListener {
        void onClose();

        void onOpenIt();
    }

    public void setOnOpenListener(OnOpenListener listener) {
        mListener = listener;
    }
}
