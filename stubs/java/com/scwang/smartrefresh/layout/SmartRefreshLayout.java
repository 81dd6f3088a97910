package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout
 * 1.x is not served by the registry here): hosts one content view. Pull-to-refresh is androidx
 * SwipeRefreshLayout's own gesture and spinner, reported to the app's OnRefreshListener with this
 * layout as the RefreshLayout. Dragging on past the end of a nested-scrolling list (RecyclerView)
 * calls the OnLoadMoreListener once per drag. The header and footer are kept, not drawn; a
 * MaterialHeader's colours go to the spinner.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    /** True from the start of a drag until load-more has fired for that drag. */
    private boolean loadMoreArmed;
    /** True from a load-more call until finishLoadMore. */
    private boolean loadingMore;

    public SmartRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** A header or footer declared inside the layout in XML is kept aside, so the content stays the one child. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                removeViewAt(i);
                setRefreshHeader((RefreshHeader) child);
            } else if (child instanceof RefreshFooter) {
                removeViewAt(i);
                setRefreshFooter((RefreshFooter) child);
            }
        }
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        refreshHeader = header;
        if (header instanceof MaterialHeader) {
            int[] colors = ((MaterialHeader) header).getColorSchemeColors();
            if (colors.length > 0) {
                setColorSchemeColors(colors);
            }
        }
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        refreshFooter = footer;
        return this;
    }

    public RefreshLayout setOnRefreshListener(
            @Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        onRefreshListener = listener;
        super.setOnRefreshListener(listener == null ? null : this::notifyRefresh);
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    /** Shows the refresh spinner and, after the current message (so the caller finishes its setup first), calls the OnRefreshListener. */
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        post(() -> {
            if (!isRefreshing()) {
                setRefreshing(true);
                notifyRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    private void notifyRefresh() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        loadMoreArmed = true;
    }

    /** A drag upwards that the list could not use (it is at its end) asks for more. */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && loadMoreArmed && !loadingMore && !isRefreshing() && onLoadMoreListener != null) {
            loadMoreArmed = false;
            loadingMore = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }
}
