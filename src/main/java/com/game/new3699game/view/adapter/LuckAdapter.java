/*
 * Binds withdrawal records into the bill row layout, reusing its title, type, time and amount
 * slots for the member name, quest number, creation time and goods name.
 */
package com.game.new3699game.view.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.WithdrawRecord;

public class LuckAdapter extends BaseQuickAdapter<WithdrawRecord.Withdraw, BaseViewHolder> {

    public LuckAdapter() {
        super(R.layout.adapter_item_bill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawRecord.Withdraw item) {
        baseViewHolder.setText(R.id.bill_title, item.getMemName());
        baseViewHolder.setText(R.id.bill_type, item.getQuestNum());
        baseViewHolder.setText(R.id.create_time, item.getCreateTime());
        // The colour is read from the text itself: "-5" shows red and "5" shows dark grey.
        if (item.getGoodsName().startsWith("-")) {
            baseViewHolder.setTextColor(R.id.count_amt, Color.parseColor("#E84949"));
        } else {
            baseViewHolder.setTextColor(R.id.count_amt, Color.parseColor("#4A4A4A"));
        }
        baseViewHolder.setText(R.id.count_amt, item.getGoodsName());

    }
}
