/*
 * Lays out the steps of the card-collection flow. Each row is resized from the width and height
 * passed to the constructor, titled "方法" plus its 1-based position, and filled with the item's
 * name.
 */
package com.game.new3699game.view.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.CollectCardBean;

/**
 * 集卡流程界面的数据适配器
 */
public class CollectTipsAdapter extends BaseQuickAdapter<CollectCardBean.Quick_card, BaseViewHolder> {
    private final int mWidth;
    private final int mHeight;

    public CollectTipsAdapter(int width, int height) {
        super(R.layout.adapter_item_collect_tip);
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectCardBean.Quick_card item) {
        RelativeLayout relativeLayout = helper.getView(R.id.item_charge);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Each item gets half of the width minus 110, and half of the height; with 1080 and 800
        // that is 485 by 400. Both are applied on every bind.
        layoutParams.width = (mWidth - 110) / 2;
        layoutParams.height = mHeight / 2;
        relativeLayout.setLayoutParams(layoutParams);
        // Titles count from 1, so the item at position 0 reads 方法1, the next 方法2.
        helper.setText(R.id.tip_title, "方法" + (helper.getBindingAdapterPosition() + 1));
        helper.setText(R.id.tip_content, item.getName());
    }
}
