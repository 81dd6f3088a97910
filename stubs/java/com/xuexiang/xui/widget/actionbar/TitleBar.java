package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for XUI's TitleBar (com.github.xuexiangjys:XUI is not served by the registry here):
 * only what the app calls. A bar with a left image button and a centred, single-line title.
 */
public class TitleBar extends FrameLayout {

    private final ImageView mLeftImage;
    private final TextView mTitle;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // Only FrameLayout sees these attributes. The bar reads none of its own XML settings, such
        // as the title text, so a title set in a layout does not show. XUI's TitleBar reads its
        // own styled attributes here.
        super(context, attrs);
        int size = dp(48);
        int side = dp(56);

        mLeftImage = new ImageView(context);
        mLeftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = dp(12);
        mLeftImage.setPadding(pad, pad, pad, pad);
        addView(mLeftImage, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        titleParams.leftMargin = side;
        titleParams.rightMargin = side;
        addView(mTitle, titleParams);
    }

    public TitleBar setTitle(CharSequence title) {
        mTitle.setText(title);
        return this;
    }

    public TitleBar setTitle(int resId) {
        mTitle.setText(resId);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mTitle.setTextColor(color);
        return this;
    }

    public TitleBar setLeftImageResource(int resId) {
        mLeftImage.setImageResource(resId);
        return this;
    }

    public TitleBar setOnTitleClickListener(View.OnClickListener listener) {
        mTitle.setOnClickListener(listener);
        return this;
    }

    /** Used by TitleUtils: the left image acts as the back button. */
    void setLeftClickListener(View.OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
