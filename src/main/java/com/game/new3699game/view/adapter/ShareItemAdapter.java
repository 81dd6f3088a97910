/*
 * Renders ShareTestBean.Data rows in one of two looks chosen per item. When time is non-empty, the
 * row shows the VIP level, time and rules. Otherwise it shows a share entry whose name and icon
 * come from vip_level and code_bit. On every bind, both containers get listeners that forward the
 * view, code_bit and item to the single listener stored by setItemOnClickInterface. That listener
 * must be set before the first tap, or the call throws NullPointerException.
 */
package com.game.new3699game.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.ShareTestBean;
import com.xuexiang.xaop.annotation.SingleClick;

public class ShareItemAdapter extends BaseQuickAdapter<ShareTestBean.Data, BaseViewHolder> {
    private ItemOnClickInterface mItemOnClickInterface;

    public ShareItemAdapter() {
        super(R.layout.share_vip_item);
    }



    @Override
    protected void convert(final BaseViewHolder holder, ShareTestBean.Data data) {
        //代表VIP 否则分享
        if (data.getTime() !=null && data.getTime().length()!=0){
            // Each branch sets both containers' visibility, because a recycled row may have shown
            // the other look.
            holder.setText(R.id.vip_name,data.getVip_level());
            holder.setText(R.id.vip_time,data.getTime());
            holder.setText(R.id.vip_rules,data.getRules());
            holder.getView(R.id.ll_share_item).setVisibility(View.GONE);
            holder.getView(R.id.ll_vip_level).setVisibility(View.VISIBLE);
        }else {
            // In the share look, vip_level is reused as the entry's display name.
            holder.setText(R.id.share_names,data.getVip_level());
            holder.getView(R.id.ll_share_item).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_vip_level).setVisibility(View.GONE);
            holder.setImageResource(R.id.share_img, buildIcon(data));
        }
        // Listeners are attached to both containers on every bind, but only the visible one can
        // receive taps.
        holder.getView(R.id.ll_vip_level).setOnClickListener(new View.OnClickListener(){
                    @SingleClick()
                    @Override
                    public void onClick(View v) {
                        mItemOnClickInterface.onItemClick(v,data.getCode_bit(),data);
                    }
                }
        );
        holder.getView(R.id.ll_share_item).setOnClickListener(new View.OnClickListener(){
                    @SingleClick()
                    @Override
                    public void onClick(View v) {
                        mItemOnClickInterface.onItemClick(v,data.getCode_bit(),data);
                    }
                }
        );
    }


    /**
     * Maps code_bit to an icon: "1" wechat, "2" circle, "3" copy, and any other value the
     * face-to-face icon. A null code_bit makes the string switch throw NullPointerException.
     */
    private int buildIcon(ShareTestBean.Data data){

        switch (data.getCode_bit()){
            case "1":
                return R.mipmap.share_wechat;
            case "2":
                return R.mipmap.share_circle;
            case "3":
                return R.mipmap.share_copy;
        }
        return R.mipmap.share_f2f;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        mItemOnClickInterface = itemOnClickInterface;
    }

    /**
     * The callback receives the tapped container, the row's code_bit and the full row data, so the
     * caller can branch on code_bit alone.
     */
    public interface ItemOnClickInterface{
        void onItemClick(View view, String codeBit  , ShareTestBean.Data data);
    }
}
