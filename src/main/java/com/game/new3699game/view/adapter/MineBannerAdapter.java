/*
 * Supplies pages to a banner carousel. Each page is an ImageView built in code that fills the
 * banner and is centre-cropped, and Glide loads the item's img into it with rounded corners.
 * BannerAdapter holds the list and calls onCreateHolder and onBindView; no click handling is set
 * here.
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
 * 我的banner 广告
 */
public class MineBannerAdapter extends BannerAdapter<SecondList.Second.Three_list, MineBannerAdapter.BannerViewHolder> {
    private final Context mContext;

    public MineBannerAdapter(Context context, List<SecondList.Second.Three_list> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // match_parent on both axes makes each page take the banner's full size, and centerCrop
        // fills it without distortion.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, SecondList.Second.Three_list data, int position, int size) {
        // The corner radius is 8 dp converted to pixels by ScreenUtil.dip2px, so corners look the
        // same on different screen densities.
        Glide.with(mContext)
                .load(data.getImg())
                .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtil.dip2px(mContext, 8))))
                .into(holder.imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
