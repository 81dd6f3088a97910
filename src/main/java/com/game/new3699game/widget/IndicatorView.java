/*
 * Draws a row of dots, one per page given to setIndicatorCount. The dot at setCurrentIndicator
 * uses the app's main color and the rest a fixed color.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.game.new3699game.utils.AppUtils;

/**
 * 分页指示器：一排圆点，当前页的圆点用主题色
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorCount;
    private int currentIndicator;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        // The count changes the width, so layout is requested as well as a redraw; a position
        // change only redraws.
        indicatorCount = count;
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int position) {
        currentIndicator = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = AppUtils.dp2px(6);
        // Each dot takes a slot twice its size. If 6dp is 18px, five dots ask for 5 * 36 = 180px
        // wide and 18px tall, which resolveSize then fits to the parent's limits.
        setMeasuredDimension(resolveSize(indicatorCount * dot * 2, widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dot = AppUtils.dp2px(6);
        for (int i = 0; i < indicatorCount; i++) {
            paint.setColor(i == currentIndicator ? AppUtils.getMainColor() : 0xFFDDDDDD);
            // Dot i is centered at dot*2*i + dot with radius dot/2. With dot = 18, centers fall at
            // 18, 54 and 90, and each circle is 18px across. A position outside 0 to count-1
            // highlights no dot.
            canvas.drawCircle(dot * 2 * i + dot, dot / 2f, dot / 2f, paint);
        }
    }
}
