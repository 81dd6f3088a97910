/*
 * Binds each payout option to a card showing its money and condition text, an instant badge when
 * isAudit is "0", and a highlighted background plus check mark for the one row whose position
 * equals selectedIndex. Callers move the highlight through setSelectedIndex, which redraws every
 * row. The check mark and badge are tinted from a two-color state list built on each bind.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.PayListBean;
import com.game.new3699game.utils.AppUtils;

public class WithdrawCashAdapter extends BaseQuickAdapter<PayListBean.PayItem,BaseViewHolder> {
    //默认不选中
    private int selectedIndex = -1;

    public WithdrawCashAdapter() {
        super(R.layout.adapter_item_withdraw_card);
    }

    /**
     * Rebinds the whole list so both the old and new selected cards update; passing -1 clears the
     * selection.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PayListBean.PayItem item) {
        ImageView withdrawChecked = holder.getView(R.id.withdraw_checked);
        TextView instantWithdraw = holder.getView(R.id.instant_withdraw);
        holder.setText(R.id.withdraw_item_amt, item.getMoney());
        holder.setText(R.id.withdraw_item_unit, item.getCondition());
        withdrawChecked.setImageTintList(createColorStateList(withdrawChecked.getContext()));
        if ("0".equals(item.getIsAudit())) {
            instantWithdraw.setVisibility(View.VISIBLE);
            instantWithdraw.setBackgroundTintList(createColorStateList(instantWithdraw.getContext()));
            instantWithdraw.setTextColor(Color.WHITE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            instantWithdraw.setVisibility(View.INVISIBLE);
        }
        if (holder.getBindingAdapterPosition() == selectedIndex) {
            holder.setBackgroundRes(R.id.withdraw_bg, R.drawable.withdraw_way_select);
            holder.setVisible(R.id.withdraw_checked, true);
        } else {
            holder.setBackgroundRes(R.id.withdraw_bg, R.drawable.withdraw_way_default);
            holder.setVisible(R.id.withdraw_checked, false);
        }
    }


    /**
     * Colors pair by index with the state arrays: unchecked_color belongs to state_checked and the
     * app main color to the not-checked state; a new list is built on each call.
     */
    private ColorStateList createColorStateList(Context context) {
        int[] colors = new int[] {
                ContextCompat.getColor(context, R.color.unchecked_color),
                AppUtils.getMainColor()
        };
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
                },
                colors
        );
    }
}
