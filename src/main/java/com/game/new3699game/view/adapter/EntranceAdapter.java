/*
 * Shows one page of a paged grid of home entry tiles: the whole entry list is passed in, and each
 * adapter instance covers only the slice that starts at index * pageSize. onBindViewHolder maps
 * each local position to that global list index, sets the name, loads an icon that buildIcons
 * picks from the item's code_bit, and attaches a click listener. The listener forwards the item's
 * type, code_bit and name to the registered ItemOnClickInterface. getItemCount and getItemId use
 * the same page offset, so a position and its id both line up with the global index.
 */
package com.game.new3699game.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.new3699game.R;
import com.game.new3699game.entity.SecondList;

import java.util.List;

/**
 * <pre>
 *     desc   : 首页入口RecyclerView 的适配器
 * </pre>
 */
public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder> {

    private final Context mContext;

    private final List<SecondList.Second.Three_list> homeEntrances;

    private final int mPageSize;

    private final List<SecondList.Second.Three_list> mData;

    private final int mIndex;

    private final LayoutInflater mLayoutInflater;

    private ItemOnClickInterface mItemOnClickInterface;


    /**
     * index is the zero-based page number and pageSize is the number of tiles per page; both are
     * final, so showing another page needs a new adapter.
     */
    public EntranceAdapter(Context context, List<SecondList.Second.Three_list> homeEntrances, int index, int pageSize) {
        this.mContext = context;
        this.homeEntrances = homeEntrances;
        this.mPageSize = pageSize;
        this.mData = homeEntrances;
        this.mIndex = index;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public EntranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root gets no layout params from the layout file;
        // EntranceViewHolder assigns explicit wrap-content RelativeLayout params instead.
        @SuppressLint("InflateParams")
        View view = mLayoutInflater.inflate(R.layout.item_home_entrance, null);
        return new EntranceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EntranceViewHolder holder, int position) {
        // Global index of this tile, e.g. page 2 with pageSize 8 and position 3 gives 3 + 2 * 8 =
        // 19.
        int listIndex = position + mIndex * mPageSize;
        holder.entranceNameTextView.setText(homeEntrances.get(listIndex).getThree_name());
        // buildIcons returns a local mipmap id, so Glide loads a bundled resource here rather than
        // a remote image.
        Glide.with(mContext).load(buildIcons(homeEntrances.get(listIndex).getCode_bit())).into(holder.entranceIconImageView);
        // The listener captures listIndex from this bind, so it reports the item the row showed
        // when it was bound.
        holder.itemView.setOnClickListener(v -> {
            String type = homeEntrances.get(listIndex).getType();
            // If no listener has been registered, clicks are ignored.
            if (mItemOnClickInterface != null) {
                mItemOnClickInterface.onItemClick(type, v, homeEntrances.get(listIndex).getCode_bit(), homeEntrances.get(listIndex).getThree_name());
            }
        });
    }

    /**
     * 构建入口图标
     */
    private int buildIcons(String code_bit) {
        // A switch on a String throws NullPointerException when code_bit is null.
        switch (code_bit) {
            case "sys_news":// 系统消息
                return R.mipmap.sys_msg;
            case "duoliang":
                return R.mipmap.yyz;
            case "xianwan":
                return R.mipmap.tkz;
            case "juxiangwan":
                return R.mipmap.ckz;
            case "taojin":
                return R.mipmap.kxz;
            case "xiangwan":
                return R.mipmap.qsz;
            case "xgame":
                return R.mipmap.jqz;
            case "yuwan":
                return R.mipmap.hlz;


            case "news_page":// 系统通知
                return R.mipmap.sys_noti_icon;
            case "me_page":// 个人中心
                return R.mipmap.my_bill;
            case "service_page":// 客服
                return R.mipmap.contact_service_icon;
            case "friend_page":// 邀请
                return R.mipmap.invite;
            case "integral_page":
            case "integral_bill":// 积分
                return R.mipmap.integral_bill;
            case "diamond":// 充值金币
            case "diamond_page":
                return R.mipmap.recharge;
            case "gold_bill":// 金币明细
                return R.mipmap.bill;
            case "new_page":// 新手指南
                return R.mipmap.new_guide;
            // Any code not listed above, including a new server-side code, gets R.mipmap.setting.
            default:
                return R.mipmap.setting;
        }
    }

    @Override
    public int getItemCount() {

        // The last page holds only the remainder, e.g. 19 items, pageSize 8, index 2: 19 <= 24, so
        // 19 - 16 = 3 tiles; pages 0 and 1 show a full 8.
        if (mData.size() <= (mIndex + 1) * mPageSize) {

            return mData.size() - mIndex * mPageSize;

        } else {

            return mPageSize;

        }

    }

    public long getItemId(int position) {

        // The index is widened to long before the multiply, so the product is computed in long
        // arithmetic.
        return position + (long) mIndex * mPageSize;

    }


    public static class EntranceViewHolder extends RecyclerView.ViewHolder {

        private final ImageView entranceIconImageView;

        private final TextView entranceNameTextView;


        public EntranceViewHolder(@NonNull View itemView) {
            super(itemView);
            entranceIconImageView = itemView.findViewById(R.id.entrance_image);
            entranceNameTextView = itemView.findViewById(R.id.entrance_name);
            // Replaces whatever params the view had, because it was inflated without a parent.
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 注册item点击的接口
     */
    public interface ItemOnClickInterface {

        /**
         * type, code_bit and three_name are taken directly from the clicked entry.
         */
        void onItemClick(String type, View view, String code_bit, String three_name);
    }

    /**
     * 在跳转的页面中需要设置 该方法
     *
     * @param itemOnClickInterface 接口
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.mItemOnClickInterface = itemOnClickInterface;
    }
}
