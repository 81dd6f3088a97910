/*
 * Shows a fixed-size, non-cancelable dialog whose open image hands control to an OnOpenListener,
 * while its two close images only dismiss it. Either constructor inflates a layout, sizes the
 * window and then runs initViews, which caches the views and wires the clicks. Most setters work
 * on those cached views and skip any view the layout lacks. Callers fill the dialog after
 * construction through setLuckNum, setExchangeInfo, setLuckBg and setOpenLuck, and can turn
 * cancelling back on with the no-argument setCancelable.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.game.new3699game.R;
import com.game.new3699game.utils.AppUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;

public class RedLuckDialog extends BaseDialog {

    private final Context mContext;

    private ImageView openLuck;
    private ImageView luckBg;
    private TextView goldNum;
    private TextView goldUnit;
    private TextView exchangeTitle;
    private LinearLayout exchangeLuck;
    private TextView exchangeNum;

    /**
     * Uses the default layout and sizes the window to 254 by 330 dp through AppUtils.dp2px before
     * any view is looked up.
     */
    public RedLuckDialog(Context context) {
        super(context, R.layout.dialog_red_luck);
        mContext = context;

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        Point size = new Point();
        d.getSize(size);

        attributes.width = AppUtils.dp2px(254);
        attributes.height = AppUtils.dp2px(330);
        getWindow().setAttributes(attributes);

        initViews();
    }

    /**
     * Works like the one-argument constructor but with a caller-supplied layout and a window 10 dp
     * shorter (254 by 320 dp). That layout may omit any of the looked-up ids, because initViews
     * and the setters null-check them.
     */
    public RedLuckDialog(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        Point size = new Point();
        d.getSize(size);

        attributes.width = AppUtils.dp2px(254);
        attributes.height = AppUtils.dp2px(320);
        getWindow().setAttributes(attributes);

        initViews();
    }

    /**
     * Looks up each view by id once, so these fields stay null for any id the inflated layout does
     * not contain.
     */
    private void initViews() {
        openLuck = findViewById(R.id.open_luck);
        luckBg = findViewById(R.id.luck_bg);
        goldNum = findViewById(R.id.gold_num);
        goldUnit = findViewById(R.id.gold_unit);
        exchangeTitle = findViewById(R.id.exchange_title);
        exchangeLuck = findViewById(R.id.exchange_luck);
        exchangeNum = findViewById(R.id.exchange_num);

        ImageView ivClose = findViewById(R.id.red_luck_dialog_close);
        ImageView cancelDialog = findViewById(R.id.cancel_dialog);

        if (openLuck != null) {
            // Shows the default open image; setOpenLuck can replace it later through the same
            // Glide path.
            Glide.with(mContext).load(R.mipmap.kai).into(openLuck);

            openLuck.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // The listener is called with no null check, so setOnOpenListener has to run
                    // before the open image can be tapped; the dialog stays open after the call.
                    mListener.onOpen();
                }
            });
        }

        if (cancelDialog != null) {
            cancelDialog.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        // Back press and outside touches are both ignored by default, so the close images or the
        // listener are the only way out unless setCancelable() is called.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setLuckBg(int id) {
        if (luckBg != null) {
            luckBg.setImageResource(id);
        }
    }

    public void setOpenLuck(int id) {
        if (openLuck != null) {
            Glide.with(mContext).load(id).into(openLuck);
        }
    }

    /**
     * Margins change only when the view's current layout params support them; other params are
     * left as they are. The values are pixels, and requestLayout makes the new margins take
     * effect.
     */
    public void setMargin(View view, int left, int top, int right, int bottom) {
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left,top,right,bottom);
            view.requestLayout();
        }
    }

    /**
     * Looks the exchange views up again instead of using the fields from initViews, and shows all
     * three only when the exchange_luck container exists; num is displayed as given.
     */
    public void setExchangeInfo(String num) {
        exchangeTitle = findViewById(R.id.exchange_title);
        exchangeLuck = findViewById(R.id.exchange_luck);
        exchangeNum = findViewById(R.id.exchange_num);

        if (exchangeLuck != null) {
            exchangeLuck.setVisibility(View.VISIBLE);
            exchangeTitle.setVisibility(View.VISIBLE);
            exchangeNum.setVisibility(View.VISIBLE);
            exchangeNum.setText(num);
        }
    }


    /**
     * Undoes the defaults from initViews, so back press and outside touches can dismiss the
     * dialog.
     */
    public void setCancelable() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setLuckNum(String num) {
        if (goldNum != null) {
            goldNum.setVisibility(View.VISIBLE);
            goldNum.setText(num);
        }
    }

    /**
     * Number and unit are set independently, so a layout that has only one of the two views still
     * gets that one filled.
     */
    public void setLuckNum(String num, String unit) {
        if (goldNum != null) {
            goldNum.setVisibility(View.VISIBLE);
            goldNum.setText(num);
        }
        if (goldUnit != null) {
            goldUnit.setVisibility(View.VISIBLE);
            goldUnit.setText(unit);
        }
    }


    /**
     * Set through setOnOpenListener and null until then.
     */
    OnOpenListener mListener;

    public interface OnOpenListener {
        void onOpen();
    }

    public void setOnOpenListener(OnOpenListener listener) {
        mListener = listener;
    }
}
