/*
 * Single-choice list of payout methods: each row shows its label, takes R.mipmap.wechat for one
 * exact label and R.mipmap.alipay for any other, and the row at selectedIndex gets the selected
 * background.
 */
package com.game.new3699game.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;

import java.util.Objects;

public class RechargeWayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Rebinds every row; selectedIndex defaults to 0, so the first method starts highlighted.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    private int selectedIndex;

    public RechargeWayAdapter() {
        super(R.layout.adapter_item_withdraw_way);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String way) {
        baseViewHolder.setText(R.id.pay_way, way);

        // Objects.equals accepts a null label, which falls through to the alipay icon.
        if (Objects.equals(way, "微信领取")) {
            baseViewHolder.setImageResource(R.id.pay_icon, R.mipmap.wechat);
        } else {
            baseViewHolder.setImageResource(R.id.pay_icon, R.mipmap.alipay);

        }

        if (baseViewHolder.getBindingAdapterPosition() == selectedIndex) {
            baseViewHolder.setBackgroundRes(R.id.withdraw_way_bg, R.drawable.withdraw_way_select);
        } else {
            baseViewHolder.setBackgroundRes(R.id.withdraw_way_bg, R.drawable.withdraw_way_default);
        }

    }
}
