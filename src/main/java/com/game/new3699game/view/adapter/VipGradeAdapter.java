/*
 * Binds each VIP grade entry to an equal-width cell of item_vip_grade, splitting the screen width
 * less 78dp among the count passed to the constructor. The share_num text picks one of four looks:
 * a red-white dot, a white dot with member name and upgrade text for either of two grades, or the
 * plain number.
 */
package com.game.new3699game.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.VipGradeBean;
import com.game.new3699game.utils.AppUtils;

public class VipGradeAdapter extends BaseQuickAdapter<VipGradeBean.Data, BaseViewHolder > {
    /**
     * Number of cells that share the row width; it must be nonzero, since it is the divisor in
     * convert.
     */
    private final int mDataSize;
    public VipGradeAdapter(int dataSize) {
        super(R.layout.item_vip_grade);
        mDataSize = dataSize;
    }
    @Override
    protected void convert(BaseViewHolder helper, VipGradeBean.Data item) {
        RelativeLayout inflate = helper.getView(R.id.view_grade);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Integer division drops leftover pixels: on a 1080px screen where 78dp is 234px, 6 cells
        // give 846 / 6 = 141px each.
        layoutParams.width = (AppUtils.getScreenWidth()-AppUtils.dp2px(78)) / mDataSize;
        inflate.setLayoutParams(layoutParams);
        helper.setText(R.id.day_count, item.getPlus_time());
        TextView numCount = helper.getView(R.id.num_count);
        ImageView whiteDot = helper.getView(R.id.white_dot);
        ImageView whiteRedDot = helper.getView(R.id.white_red_dot);
        TextView vipName = helper.getView(R.id.vip_name);
        TextView vipDays = helper.getView(R.id.vip_days);
        // Matching is exact, including the 人 suffix. Any other share_num is shown as is in
        // num_count. Only the 5人 and 10人 grades have a member name and days text.
        vipName.setText("");
        vipDays.setText("");
        // Every branch sets the visibility of all three of numCount, whiteDot and whiteRedDot, so
        // no recycled row keeps an old state.
        if ("1人".equals(item.getShare_num())) {
            numCount.setVisibility(View.GONE);
            whiteDot.setVisibility(View.GONE);
            whiteRedDot.setVisibility(View.VISIBLE);
        } else if ("5人".equals(item.getShare_num())) {
            numCount.setVisibility(View.GONE);
            helper.setText(R.id.vip_name, "白金会员");
            helper.setText(R.id.vip_days, "累计5人\n升级为白金会员");
            whiteDot.setVisibility(View.VISIBLE);
            whiteRedDot.setVisibility(View.GONE);
        } else if ("10人".equals(item.getShare_num())) {
            numCount.setVisibility(View.GONE);
            helper.setText(R.id.vip_name, "钻石会员");
            helper.setText(R.id.vip_days, "累计10人\n升级为钻石会员");
            whiteDot.setVisibility(View.VISIBLE);
            whiteRedDot.setVisibility(View.GONE);
        } else {
            whiteRedDot.setVisibility(View.GONE);
            numCount.setVisibility(View.VISIBLE);
            whiteDot.setVisibility(View.GONE);
            numCount.setText(item.getShare_num());
        }
    }
}
