/*
 * Pull-to-refresh header for SmartRefreshLayout, laid out as a row of a spinning progress icon, an
 * arrow, a 20 dp gap and a status label. The layout drives it through the RefreshHeader callbacks:
 * onStateChanged swaps between arrow and progress icon and sets the prompt text, onStartAnimator
 * spins the progress drawable, and onFinish stops it and shows the outcome. refreshMessage lets
 * callers replace the label while the progress icon is showing.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.ViewUtils;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView mArrowView;
    private ImageView mProgressView;
    private ProgressDrawable mProgressDrawable;
    private TextView mHeaderText;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    /**
     * The icons get a fixed 20 dp square while the label wraps its text; the 60 dp minimum height
     * keeps the header at least that tall.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);

        mHeaderText = new TextView(context);

        mProgressDrawable = new ProgressDrawable();
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mArrowView.setImageDrawable(new ArrowDrawable());

        addView(mProgressView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(mArrowView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(new Space(context), DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(mHeaderText, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        setMinimumHeight(DensityUtil.dp2px(60));

        ViewUtils.setViewsFont(XUI.getDefaultTypeface(), mHeaderText);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate means the header moves down together with the content instead of staying
        // behind it.
        return SpinnerStyle.Translate;
    }





    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        mProgressDrawable.start();
    }

    /**
     * The returned 200 is the delay in milliseconds the layout waits, with the success or failure
     * text visible, before closing the header.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressDrawable.stop();
        mProgressView.setVisibility(GONE);
        if (success) {
            mHeaderText.setText("刷新成功");
        } else {
            mHeaderText.setText("刷新失败");
        }
        return 200;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh turn the arrow back to its starting angle, ReleaseToRefresh
        // turns it 180 degrees to show that letting go starts a refresh, and Refreshing hides it
        // in favour of the progress icon.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉刷新");
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新");
                mProgressView.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("释放立即刷新");
                mArrowView.animate().rotation(180);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    //更改提示信息的文本
    public void refreshMessage(String msg){
        // Once onFinish or a pull state has hidden the progress icon, messages are ignored until
        // the next Refreshing state shows it again.
        if (mProgressView.getVisibility()==VISIBLE){
            if (mHeaderText!=null){
                mHeaderText.setText(msg);
            }
        }
    }

}
