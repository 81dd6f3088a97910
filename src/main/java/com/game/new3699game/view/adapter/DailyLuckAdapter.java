/*
 * Shows the exchange options as rows the user can select. Each bind writes money and condition,
 * and tints the check icon and the instant label with the colour list built below. The label shows
 * only when isAudit is "0", and the row is styled as selected when its position equals
 * selectedIndex. setSelectedIndex changes that index and rebinds every row.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.PayListBean;
import com.game.new3699game.utils.AppUtils;

/**
 * 兑换礼券界面
 */
public class DailyLuckAdapter extends BaseQuickAdapter<PayListBean.PayItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedIndex.
     */
    private int selectedIndex = 0;

    public DailyLuckAdapter() {
        super(R.layout.adapter_item_withdraw_gold);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // A full refresh rebinds both the old and the new selected row; refreshing only the new
        // one would leave the old row styled as selected.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.PayItem item) {
        ImageView withdrawChecked = helper.getView(R.id.withdraw_checked);
        TextView instantWithdraw = helper.getView(R.id.instant_withdraw);
        helper.setText(R.id.withdraw_item_amt, item.getMoney());
        helper.setText(R.id.withdraw_item_unit, item.getCondition());
        withdrawChecked.setImageTintList(createColorStateList(withdrawChecked.getContext()));
        // INVISIBLE keeps the label's space, so rows line up whether or not it shows. Any isAudit
        // other than "0", null included, hides it.
        if ("0".equals(item.getIsAudit())) {
            instantWithdraw.setVisibility(View.VISIBLE);
            instantWithdraw.setBackgroundTintList(createColorStateList(instantWithdraw.getContext()));
            instantWithdraw.setTextColor(Color.WHITE);
        } else {
            instantWithdraw.setVisibility(View.INVISIBLE);
        }
        // Both branches set the background and the check visibility because rows are reused;
        // skipping one would leave a reused row looking selected.
        if (helper.getBindingAdapterPosition() == selectedIndex) {
            helper.setBackgroundRes(R.id.withdraw_bg, R.drawable.withdraw_way_select);
            helper.setVisible(R.id.withdraw_checked, true);
        } else {
            helper.setBackgroundRes(R.id.withdraw_bg, R.drawable.withdraw_way_default);
            helper.setVisible(R.id.withdraw_checked, false);
        }
    }

    /**
     * state_checked gets unchecked_color and every other state the main colour. ColorStateList uses
     * the first state set that matches; the tinted ImageView and TextView are never checked.
     */
    private ColorStateList createColorStateList(Context context) {
        // Colours pair with states by index: unchecked_color with the checked state, and the main
        // colour with the not-checked state.
        int[] colors = {ContextCompat.getColor(context, R.color.unchecked_color), AppUtils.getMainColor()};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        // A negative attribute means the state must be absent for this entry to match.
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }
}
