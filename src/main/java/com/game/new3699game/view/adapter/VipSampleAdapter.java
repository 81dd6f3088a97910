/*
 * Binds each share test entry to vip_center_item, showing only the bottom sample section of that
 * shared layout and loading an image chosen by the entry's code_bit with Glide.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.ShareTestBean;
import com.game.new3699game.utils.SPUtils;

/***
 *Vip会员中心
 */
public class VipSampleAdapter extends BaseQuickAdapter<ShareTestBean.Data, BaseViewHolder> {

    /**
     * Context passed to Glide.with on each image load.
     */
    Context mContext;
    private SPUtils spUtils;

    public VipSampleAdapter(Context context) {
        super(R.layout.vip_center_item);
        this.mContext=context;
        spUtils = SPUtils.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareTestBean.Data entity) {
        // A null entry leaves the recycled row exactly as it was last bound.
        if (entity!=null){
            View ll_vip_bottom_sample=holder.getView(R.id.ll_vip_bottom_sample);
            ll_vip_bottom_sample.setVisibility(View.VISIBLE);
            View ll_center_vip_item=holder.getView(R.id.ll_center_vip_item);
            ll_center_vip_item.setVisibility(View.GONE);
            View ll_vip_level=holder.getView(R.id.ll_vip_level);
            ll_vip_level.setVisibility(View.GONE);
            ImageView imageView=holder.getView(R.id.vip_bottom_img);

            // Glide loads a local mipmap resource id here, not a URL.
            Glide.with(mContext).load(buildGameImage(entity)).into(imageView);

        }
    }

    //根据code_bit选择图片资源
    private int buildGameImage(ShareTestBean.Data entity) {
        // Switch on a String: "1" gives test1, any other value gives test2, and a null code_bit
        // throws NullPointerException.
        switch (entity.getCode_bit()) {
            case "1":
                return R.mipmap.test1;
            default:
                return R.mipmap.test2;
        }
    }

}
