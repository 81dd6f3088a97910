/*
 * Grid of recharge packages with single selection. Each row shows its gold amount and price. The
 * row at selectedIndex gets a white rounded background with a main-colour border and a visible
 * check mark; every other row gets the normal shape and a hidden check. The check icon is tinted
 * through createColorStateList.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.PayListBean;
import com.game.new3699game.utils.AppUtils;

/**
 * @Description: 充值
 */
public class RechargeAdapter extends BaseQuickAdapter<PayListBean.PayItem, BaseViewHolder> {

    private int selectedIndex;

    /**
     * Rebinds every row so that both the previous and the new selection redraw; selectedIndex
     * starts at 0.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public RechargeAdapter() {
        super(R.layout.adapter_item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayListBean.PayItem payItem) {
        ImageView imageView = baseViewHolder.getView(R.id.charge_checked);
        // A new ColorStateList is built on every bind.
        imageView.setImageTintList(createColorStateList(imageView.getContext()));

        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.item_charge);
        // A fresh drawable is built for each bind, so rows never share one mutable background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);// 设置形状为矩形
        // setCornerRadii takes an x and a y radius for each of the four corners, eight values in
        // pixels, all 2 here.
        float radius = 2;// 圆角半径
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        gradientDrawable.setColor(Color.WHITE);// 设置背景颜色
        // Border width is 1 pixel.
        gradientDrawable.setStroke(1, AppUtils.getMainColor());// 设置边框
        if (baseViewHolder.getBindingAdapterPosition() == selectedIndex) {

            relativeLayout.setBackground(gradientDrawable);
            baseViewHolder.setVisible(R.id.charge_checked, true);

        } else {
            baseViewHolder.setBackgroundRes(R.id.item_charge, R.drawable.shape_withdraw_normal);
            baseViewHolder.setVisible(R.id.charge_checked, false);
        }
        // Labels are built by concatenation, e.g. gold 100 and money 10 give "100金币" and "售价10元".
        baseViewHolder
                .setText(R.id.charge_item_amt, payItem.getGold() + "金币")
                .setText(R.id.charge_item_price, "售价" + payItem.getMoney() + "元");
    }

    // 创建ColorStateList方法
    private ColorStateList createColorStateList(Context context) {
        // colors[i] goes with states[i], and ColorStateList uses the first state set that matches
        // the view's current state.
        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.unchecked_color),
                AppUtils.getMainColor()
        };
        int[][] states = new int[][]{
                {android.R.attr.state_checked}, // 选中状态
                {-android.R.attr.state_checked}  // 未选中状态
        };
        return new ColorStateList(states, colors);
    }
}
