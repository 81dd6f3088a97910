/*
 * Binds each withdrawal record to an adapter_item_bill row, coloring the amount text red when it
 * starts with a minus sign and dark grey otherwise.
 */
package com.game.new3699game.view.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.WithdrawRecord;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawRecord.Withdraw,BaseViewHolder> {
    public WithdrawAdapter() {
        super(R.layout.adapter_item_bill);
    }

    @Override
    protected void convert(final @NonNull BaseViewHolder holder, WithdrawRecord.Withdraw item) {
        holder.setText(R.id.bill_title, item.getMemName());
        holder.setText(R.id.bill_type, item.getQuestNum());
        holder.setText(R.id.create_time, item.getCreateTime());
        // Only the first character is checked: "-5.00" turns red, while "+5.00" or "5.00" stay
        // grey; the color is set on every bind so recycled rows never keep the red.
        if (item.getGoodsName().startsWith("-")) {
            holder.setTextColor(R.id.count_amt, Color.parseColor("#E84949"));
        } else {
            holder.setTextColor(R.id.count_amt, Color.parseColor("#4A4A4A"));
        }
        holder.setText(R.id.count_amt, item.getGoodsName());
    }
}
