package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Stand-in for XUI's MarqueeView (com.github.xuexiangjys:XUI is not served by the registry here):
 * only what the app uses. A ViewFlipper whose rows come from a MarqueeFactory and roll upwards
 * (unless the layout sets its own in/out animations); startFlipping/stopFlipping and the flip
 * interval are ViewFlipper's.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getInAnimation() == null) {
            setInAnimation(slide(1f, 0f));
        }
        if (getOutAnimation() == null) {
            setOutAnimation(slide(0f, -1f));
        }
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.attachTo(this);
    }

    void showItemViews(List<? extends View> views) {
        removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
