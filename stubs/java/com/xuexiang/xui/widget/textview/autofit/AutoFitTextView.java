package com.xuexiang.xui.widget.textview.autofit;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for XUI's AutoFitTextView (com.github.xuexiangjys:XUI is not served by the registry
 * here): the app only uses it as a TextView in layouts. It shrinks its text size, down to 8sp, so
 * that the widest line fits the view's width; the size set from the layout or setTextSize is the
 * largest it uses.
 */
public class AutoFitTextView extends AppCompatTextView {

    private float mMaxTextSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mMaxTextSize = getTextSize();
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    private void refit(int width) {
        // Also reached from the superclass constructor, before mMaxTextSize is known.
        if (mMaxTextSize <= 0 || width <= 0) {
            return;
        }
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(mMaxTextSize);
        float widest = 0;
        for (String line : getText().toString().split("\n")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                getResources().getDisplayMetrics());
        float size = widest > available ? Math.max(minSize, mMaxTextSize * available / widest) : mMaxTextSize;
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
