/*
 * Shows ShareTestBean.Data in the vip_center_item layout used by VipCenterAdapter, but with
 * ll_vip_level visible and the centre container hidden. Each row gets an image from code_bit, a
 * claim button whose picture depends on whether the row is first, and a hidden message view. A tap
 * on the claim button reports the view, code_bit, item and bound position to the listener set by
 * setItemOnClickInterface. getItemViewType stores the position it was last asked about in the
 * position field, then returns the superclass's type.
 */
package com.game.new3699game.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.ShareTestBean;
import com.game.new3699game.utils.SPUtils;

public class VipGetAdapter extends BaseQuickAdapter<ShareTestBean.Data, BaseViewHolder> {
    private SPUtils spUtils;
    Context mContext;
    private ItemOnClickInterface mItemOnClickInterface;
    private int position;

    @Override
    public ShareTestBean.Data getItem(int position) {
        return super.getItem(position);
    }

    public VipGetAdapter(Context context) {
        super(R.layout.vip_center_item);
        mContext = context;
        spUtils = SPUtils.getInstance(context);
    }

    @Override
    public int getItemViewType(int position) {
        this.position = position;
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareTestBean.Data item) {
        // A null item skips all view setup, so the row keeps whatever a previous bind drew.
        if (item != null) {
            helper.getView(R.id.ll_center_vip_item).setVisibility(View.GONE);
            helper.getView(R.id.ll_vip_level).setVisibility(View.VISIBLE);
            ImageView icon = helper.getView(R.id.vip_center_img);
            Glide.with(mContext).load(buildGameImage(item)
            ).into(icon);
            // Only the first bound position gets the test1a claim image; every other row gets
            // test2a.
            if (helper.getBindingAdapterPosition() == 0) {
                ImageView imageView = helper.getView(R.id.vip_center_get);
                Glide.with(mContext).load(R.mipmap.test1a
                ).into(imageView);
            } else {
                ImageView imageView = helper.getView(R.id.vip_center_get);
                Glide.with(mContext).load(R.mipmap.test2a
                ).into(imageView);
            }


            TextView textView = helper.getView(R.id.vip_center_msg);
            textView.setVisibility(View.GONE);
        }
        // the position this row was bound at
        final int itemPosition = helper.getBindingAdapterPosition();
        // The position is captured once at bind, so if items are inserted or removed without
        // rebinding this row, the reported position can differ from the item's current index.
        helper.getView(R.id.vip_center_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemOnClickInterface.onItemClick(v, item.getCode_bit(), item, itemPosition);
            }
        });

    }

    /**
     * Every code_bit, including "1", yields the same image. A null code_bit throws
     * NullPointerException from the switch.
     */
    private int buildGameImage(ShareTestBean.Data data) {
        String code_bit = data.getCode_bit();
        switch (code_bit) {
            case "1":
                return R.mipmap.test;
        }
        return R.mipmap.test;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        mItemOnClickInterface = itemOnClickInterface;
    }

    /**
     * position is the adapter position captured when the row was bound, not read at tap time.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view, String codeBit, ShareTestBean.Data data, int position);
    }
}
