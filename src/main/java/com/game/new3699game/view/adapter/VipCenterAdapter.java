/*
 * Binds ShareTestBean.Data into vip_center_item rows in the centre look: level name, rules, and an
 * image chosen from code_bit. Each bind shows ll_center_vip_item and hides ll_vip_level;
 * VipGetAdapter uses the same layout with the opposite visibility. A null item leaves the row as
 * inflated or as it was last bound.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.ShareTestBean;
import com.game.new3699game.utils.SPUtils;

public class VipCenterAdapter extends BaseQuickAdapter<ShareTestBean.Data, BaseViewHolder> {
    private SPUtils spUtils;
    Context mContext;
    public VipCenterAdapter(Context context) {
        super(R.layout.vip_center_item);
        mContext = context;
        spUtils = SPUtils.getInstance(context);
    }




    @Override
    protected void convert(BaseViewHolder helper, ShareTestBean.Data item) {
        if (item !=null){
            helper.setText(R.id.vip_center_tv1,item.getVip_level());
            helper.setText(R.id.vip_center_tv2,item.getRules());
            helper.setImageResource(R.id.share_img, buildGameImage(item));
            helper.getView(R.id.ll_center_vip_item).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_vip_level).setVisibility(View.GONE);
        }


    }
    /**
     * "1" maps to image a, "2" to image b, and "3" or any other value to image c. A null code_bit
     * throws NullPointerException from the switch.
     */
    private int buildGameImage(ShareTestBean.Data data){

        switch (data.getCode_bit()){
            case "1":
                return R.mipmap.vip_center_a;
            case "2":
                return R.mipmap.vip_center_b;
            case "3":
                return R.mipmap.vip_center_c;

        }
        return R.mipmap.vip_center_c;
    }

}
