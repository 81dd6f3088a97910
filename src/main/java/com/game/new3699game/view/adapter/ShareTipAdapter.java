/*
 * Shows each ShareTipBean.Data as one text row in item_share_tip, copying its tip into the tip
 * view; the adapter keeps no state and handles no clicks.
 */
package com.game.new3699game.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.ShareTipBean;

public class ShareTipAdapter extends BaseQuickAdapter<ShareTipBean.Data, BaseViewHolder> {
    public ShareTipAdapter() {
        super(R.layout.item_share_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareTipBean.Data item) {
        helper.setText(R.id.tip, item.getTip());
    }
}
