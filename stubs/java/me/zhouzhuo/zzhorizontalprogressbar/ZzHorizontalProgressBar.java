/*
 * Draws a grey rounded track, then a rounded bar in the progress colour over progress / max of the
 * width, clamped to 0..1.
 */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for ZzHorizontalProgressBar (replacement: not served here): a rounded bar filled to progress / max. */
public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int max = 100;
    private int progress;
    private int progressColor = 0xFFFF5722;

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        box.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(box, radius, radius, paint);
        float part = max <= 0 ? 0 : Math.max(0f, Math.min(1f, (float) progress / max));
        if (part > 0) {
            box.right = getWidth() * part;
            paint.setColor(progressColor);
            canvas.drawRoundRect(box, radius, radius, paint);
        }
    }
}
