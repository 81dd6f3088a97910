/*
 * PagerAdapter over a fixed list of prebuilt views. Each page adds its view to the container and
 * returns that same view as the page key. The view is removed again when the pager discards the
 * page.
 */
package com.game.new3699game.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 视频播放界面底部大厅所有四个界面的View Pager的adapter
 */
public class CategoryViewPagerAdapter extends PagerAdapter {
    private final List<View> mViewList;

    public CategoryViewPagerAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the view itself as the
        // key.
        return view == object;
    }
}
