/*
 * Binds each card in the collection list. The count field shows sum, and the image is loaded with
 * Glide from clip_img once at least one card is held, or from img otherwise.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.CollectCardBean;

/**
 * 礼券相关
 */
public class CollectCardAdapter extends BaseQuickAdapter<CollectCardBean.CollectCard, BaseViewHolder> {
    private final Context mContext;

    public CollectCardAdapter(Context context) {
        super(R.layout.item_collect_card);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectCardBean.CollectCard item) {
        ((TextView)helper.getView(R.id.card_count)).setText(item.getSum());
        ImageView imageView = helper.getView(R.id.clip_image);
        // sum must be an integer string: "3" loads clip_img, "0" loads img, and a non-numeric
        // value makes parseInt throw NumberFormatException.
        if (Integer.parseInt(item.getSum()) >= 1) {
            // skipMemoryCache(false) keeps Glide's memory cache in use, so rebinding the same card
            // can reuse the loaded image.
            Glide.with(mContext).load(item.getClip_img()).skipMemoryCache(false).into(imageView);
        }else {
            Glide.with(mContext).load(item.getImg()).skipMemoryCache(false).into(imageView);
        }
    }
}
