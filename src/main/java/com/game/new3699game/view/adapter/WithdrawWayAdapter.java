/*
 * Lists payout method names, using the wechat mipmap for the exact name 微信支付 and the alipay mipmap
 * for any other, and highlights the row at selectedIndex.
 */
package com.game.new3699game.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;

import java.util.Objects;

public class WithdrawWayAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    //默认第一个item
    private int selectedIndex = 0;

    /**
     * Rebinds every row so the backgrounds of both the previously and newly selected rows change.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public WithdrawWayAdapter() {
        super(R.layout.adapter_item_withdraw_way);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

        holder.setText(R.id.pay_way, item);
        // Objects.equals accepts a null item, which falls to the alipay icon; the match is exact,
        // so a name with extra spaces also gets alipay.
        if (Objects.equals(item, "微信支付")) {
            holder.setImageResource(R.id.pay_icon, R.mipmap.wechat);
        } else {
            holder.setImageResource(R.id.pay_icon, R.mipmap.alipay);
        }
        if (holder.getBindingAdapterPosition() == selectedIndex) {
            holder.setBackgroundRes(R.id.withdraw_way_bg, R.drawable.withdraw_way_select);
        } else {
            holder.setBackgroundRes(R.id.withdraw_way_bg, R.drawable.withdraw_way_default);
        }
    }
}
