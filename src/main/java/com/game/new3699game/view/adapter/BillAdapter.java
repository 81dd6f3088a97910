/*
 * Binds each bill row: memName, questNum and createTime fill the title, type and time fields, and
 * goodsName is shown as the amount. Amounts that start with "-" are drawn red; all others are dark
 * grey.
 */
package com.game.new3699game.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.BillBean;

/**
 * 账单相关
 */
public class BillAdapter extends BaseQuickAdapter<BillBean.Bill, BaseViewHolder> {

    public BillAdapter() {
        super(R.layout.adapter_item_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.Bill item) {
        helper.setText(R.id.bill_title, item.getMemName());
        helper.setText(R.id.bill_type, item.getQuestNum());
        helper.setText(R.id.create_time, item.getCreateTime());
        // Both branches set a colour because rows are reused. "-20" gives #E84949 and "20" gives
        // #4A4A4A; without the else, a reused row would stay red.
        if (item.getGoodsName().startsWith("-")) {
            helper.setTextColor(R.id.count_amt, Color.parseColor("#E84949"));
        } else {
            helper.setTextColor(R.id.count_amt, Color.parseColor("#4A4A4A"));
        }
        helper.setText(R.id.count_amt, item.getGoodsName());
    }
}
