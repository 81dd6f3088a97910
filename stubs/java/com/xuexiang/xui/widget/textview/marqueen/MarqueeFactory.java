package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XUI's MarqueeFactory (com.github.xuexiangjys:XUI is not served by the registry
 * here): only what the app uses. Turns each data item into a view for a MarqueeView; data set
 * after the factory is attached replaces the view's rows at once.
 *
 * @param <T> the item view type
 * @param <E> the data item type
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected final Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private MarqueeView mMarqueeView;

    protected MarqueeFactory(Context context) {
        mContext = context;
    }

    /** Creates the row view showing one data item. */
    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        mViews.clear();
        if (data != null) {
            for (E item : data) {
                mViews.add(generateMarqueeItemView(item));
            }
        }
        if (mMarqueeView != null) {
            mMarqueeView.showItemViews(mViews);
        }
    }

    void attachTo(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
        marqueeView.showItemViews(mViews);
    }
}
