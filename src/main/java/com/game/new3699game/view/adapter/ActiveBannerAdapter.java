/*
 * Banner adapter for the second-level screen. Each page is an ImageView built in code and filled
 * through Glide with the item's img, drawn with rounded corners. BannerAdapter passes each item
 * and its position to onBindView, and pages are reused through BannerViewHolder, which keeps only
 * the ImageView.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.utils.ScreenUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 二级界面中部分 轮播界面的adapter
 */
public class ActiveBannerAdapter extends BannerAdapter<SecondList.Second.Three_list, ActiveBannerAdapter.BannerViewHolder> {
    /**
     * Context used both for the Glide request and for working out the corner radius.
     */
    private final Context mContext;

    public ActiveBannerAdapter(Context context, List<SecondList.Second.Three_list> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole match_parent page and trims any overflow, so images of any
        // aspect ratio cover the banner.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, SecondList.Second.Three_list data, int position, int size) {
        // The corner radius is worked out again on every bind from ScreenUtil.dip2px(mContext, 8),
        // and the result is loaded into the reused ImageView.
        Glide.with(mContext)
                .load(data.getImg())
                .apply(
                        new RequestOptions().transform(new RoundedCorners(ScreenUtil.dip2px(mContext, 8)))
                )
                .into(holder.imageView);
    }

    /**
     * Holds the page's ImageView, so binding needs no view lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
