/*
 * A card-draw result dialog, 280dp wide, that cannot be closed with back or an outside touch. The
 * take_it button calls the listener set through setOnTakeItListener. setImageCard loads the card
 * picture into image_card.
 */
package com.game.new3699game.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.game.new3699game.R;
import com.game.new3699game.utils.AppUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;

/**
 * 抽卡结果弹窗：显示抽到的卡片，点“收下卡片”交给监听
 */
public class ChouKaDialog extends BaseDialog {

    private final Context mContext;

    public ChouKaDialog(Context context, Activity activity) {
        super(context, R.layout.dialog_chouka);
        mContext = context;

        // The width is set in pixels from 280dp so the dialog is the same physical size on every
        // screen density.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = AppUtils.dp2px(280);
        getWindow().setAttributes(attributes);

        TextView takeIt = findViewById(R.id.take_it);
        takeIt.setOnClickListener(new View.OnClickListener() {
            // @SingleClick from the aop library drops rapid repeat taps, so one press fires
            // onTakeIt once.
            @SingleClick
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it must be set before the dialog
                // is shown.
                mListener.onTakeIt();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setImageCard(String imgUrl) {
        ImageView imageCard = findViewById(R.id.image_card);
        // dontAnimate skips Glide's fade. Each call loads the new picture into the same view.
        Glide.with(mContext).load(imgUrl).dontAnimate().into(imageCard);
    }

    OnTakeItListener mListener;

    public interface OnTakeItListener {
        void onTakeIt();
    }

    public void setOnTakeItListener(OnTakeItListener listener) {
        mListener = listener;
    }
}
