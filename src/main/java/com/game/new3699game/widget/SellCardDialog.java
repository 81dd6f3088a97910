/*
 * Shows a non-cancelable dialog that displays an image from a given string source, with a sell
 * button whose action is left to an OnSellItListener and a close image that only dismisses. The
 * constructor stores its arguments, sets the window width to 90% of the display width and runs
 * initViews. initViews loads the image, wires the clicks and, when the main menu's reviewed flag
 * is "1", loads a banner ad into the layout's ad container using the stored activity.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.fn.sdk.api.banner.FnBannerAd;
import com.fn.sdk.api.banner.FnBannerAdListener;
import com.game.new3699game.R;
import com.game.new3699game.utils.AppUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.BaseDialog;

public class SellCardDialog extends BaseDialog {

    private final Context mContext;
    private final FragmentActivity mActivity;
    /**
     * Passed straight to Glide's string loader.
     */
    private final String mImage;

    public SellCardDialog(Context context, FragmentActivity activity, String image) {
        super(context, R.layout.dialog_sell_card);
        mContext = context;
        mActivity = activity;
        mImage = image;

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        Point size = new Point();
        d.getSize(size);
        // Only the width is set. On a display 1080 px wide it becomes (int) 972.0 = 972 px, and
        // the window keeps its existing height.
        attributes.width = (int) (size.x * 0.9);
        getWindow().setAttributes(attributes);

        initViews();
    }


    private void initViews() {
        ImageView imageCard = findViewById(R.id.image_card);
        TextView sellIt = findViewById(R.id.sell_it);
        ImageView close = findViewById(R.id.close);

        if (imageCard != null) {
            // dontAnimate shows the image without Glide's transition.
            Glide.with(mContext).load(mImage).dontAnimate().into(imageCard);
        }
        if (sellIt != null) {
            sellIt.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Selling is left to the listener from setOnSellItListener, which must be set
                    // before a click.
                    mListener.onSellIt();
                }
            });
        }
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // Only the close image, or a later setCancelable() call, lets the user leave.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Comparing from the literal side means a null flag skips the ad instead of failing.
        if ("1".equals(AppUtils.getMainMenu().getIsAppReviewed())) {
            loadBannerAd();
        }
    }

    private void loadBannerAd() {
        RelativeLayout adContainer = findViewById(R.id.banner_ad_sell);
        if(adContainer != null){
            FnBannerAd bannerAd = new FnBannerAd();
            // The ad loader takes the activity rather than just the context and fills adContainer
            // itself. Of its callbacks, only onError does anything, and it logs the message.
            bannerAd.loadAd(mActivity, adContainer, "YOUR_BANNER_AD_ID", new FnBannerAdListener() {
                @Override
                public void onReceive() {
                }

                @Override
                public void onExposure() {
                }

                @Override
                public void onError(int code, String message, String detail) {
                    Log.e("赋能banner" + "OnError", message);
                }

                @Override
                public void onClosed() {
                }

                @Override
                public void onClicked() {
                }
            });
        }
    }


    /**
     * Turns on both back-press and outside-touch dismissal, which initViews turns off.
     */
    public void setCancelable() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    OnSellItListener mListener;

    public interface OnSellItListener {
        void onSellIt();
    }

    public void setOnSellItListener(OnSellItListener listener) {
        mListener = listener;
    }
}
