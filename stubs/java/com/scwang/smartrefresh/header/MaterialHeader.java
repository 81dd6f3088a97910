package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh:SmartRefreshLayout
 * 1.x is not served by the registry here): the Material circular spinner header. The stand-in
 * SmartRefreshLayout draws that spinner itself (it is a SwipeRefreshLayout), so this header only
 * carries the spinner colours, which the layout takes over in setRefreshHeader.
 */
public class MaterialHeader extends View implements RefreshHeader {

    private int[] colorSchemeColors = new int[0];

    public MaterialHeader(Context context) {
        super(context);
    }

    /** The spinner colours, used in turn. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        colorSchemeColors = colors == null ? new int[0] : colors.clone();
        return this;
    }

    /** Read by SmartRefreshLayout.setRefreshHeader to colour its spinner. */
    public int[] getColorSchemeColors() {
        return colorSchemeColors.clone();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
