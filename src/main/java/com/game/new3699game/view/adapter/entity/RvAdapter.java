package com.game.new3699game.view.adapter.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.SecondMenu;
import com.game.new3699game.utils.AppUtils;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.xuexiang.xui.widget.textview.marqueen.SimpleNoticeMF;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Multi-type list registering more row types than MineAdapter. Several bind methods here only look
 * up views.
 */
public class RvAdapter extends BaseMultiItemQuickAdapter<RvBeanEntity, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnBannerAdClickListener mOnBannerAdClickListener;

    /**
     * Types 3 and 10 share the vertical task layout. Types 6/7 and 8/9 share layouts as in
     * MineAdapter.
     */
    public RvAdapter(List<RvBeanEntity> data) {
        super(data);

        addItemType(1, R.layout.item_fragment_video);
        addItemType(5, R.layout.item_fragment_head);
        addItemType(2, R.layout.item_fragment_info);
        addItemType(6, R.layout.item_fragment_hor);
        addItemType(7, R.layout.item_fragment_hor);
        addItemType(11, R.layout.item_fragment_banner);
        addItemType(8, R.layout.item_fragment_ver);
        addItemType(9, R.layout.item_fragment_ver);
        addItemType(4, R.layout.item_fragment_collect_card);
        addItemType(10, R.layout.item_fragment_active_task_ver);
        addItemType(14, R.layout.item_fragment_active_task_hor);
        addItemType(3, R.layout.item_fragment_active_task_ver);
    }

    @Override
    protected void convert(BaseViewHolder holder, RvBeanEntity item) {
        // Type 1 has a registered layout but no case below, so its rows are inflated without
        // binding.
        int itemType = item.getItemType();
        switch (itemType) {
            case 2:
                convertTypeInfoItem(holder, item, itemType);
                break;
            case 3:
            case 10:
                convertVerTaskItem(holder, item, itemType);
                break;
            case 14:
                convertHorTaskItem(holder, item, itemType);
                break;
            case 4:
                convertActiveCollectItem(holder, item, itemType);
                break;
            case 5:
                convertHeadItem(holder, item, itemType);
                break;
            case 6:
            case 7:
                convertTypeCommonHorItem(holder, item, itemType);
                break;
            case 8:
            case 9:
                convertOtherFeatureItem(holder, item, itemType);
                break;
            case 11:
                convertBannerItem(holder, item, itemType);
                break;
        }
    }

    private void convertBannerItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        Banner banner = (Banner) holder.getView(R.id.banner_ad);
    }

    /**
     * Unlike MineAdapter, there is no fallback here: the avatar and nickname come straight from
     * member data, even when empty.
     */
    private void convertHeadItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {

        final ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);
        final TextView user_name = (TextView) holder.getView(R.id.user_name);

        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            Glide.with(mContext).load(memberBean.getData().getUser_img()).error(R.mipmap.ic_launcher_round)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(R.dimen.dp_122)))
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_launcher_round)//加载等待时显示的图片
                    .into(user_icon);
            user_name.setText(memberBean.getData().getNickname());
        }
    }

    /**
     * 钱币
     *
     * @param itemType
     */
    private void convertTypeInfoItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        //钱币
        if (AppUtils.memberInfo != null) {
            TextView num1 = (TextView) holder.getView(R.id.num1);
            num1.setText(AppUtils.memberInfo.getData().getGold());
        }

    }

    private void convertTypeCommonHorItem(BaseViewHolder holder, RvBeanEntity item, final int headerType) {
        ImageView title_item = (ImageView) holder.getView(R.id.title_item);
        title_item.setBackgroundColor(AppUtils.getMainColor());
        TextView title = holder.getView(R.id.item_3_title);
    }

    /**
     * 其他功能
     *
     * @param holder
     * @param item
     */
    private void convertOtherFeatureItem(BaseViewHolder holder, RvBeanEntity item, final int headerType) {

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
    }


    private void convertActiveAdItem(BaseViewHolder holder, RvBeanEntity item, final int headerType) {
        MarqueeView rolling_ad = (MarqueeView) holder.getView(R.id.rolling_ad);

        LinearLayout active_top_bar = (LinearLayout) holder.getView(R.id.active_top_bar);
        active_top_bar.setBackgroundColor(AppUtils.getMainColor());

        if (AppUtils.getRollAds() != null) {
            MarqueeFactory<TextView, String> marqueeFactory = new SimpleNoticeMF(mContext);
            rolling_ad.setMarqueeFactory(marqueeFactory);
            rolling_ad.startFlipping();
            marqueeFactory.setData(AppUtils.getRollAds());
        }


    }

    private void convertActiveCollectItem(BaseViewHolder holder, RvBeanEntity item, final int headerType) {

        // This only binds rows built with the CollectCardBean constructor, where mCardBean is set.
        if (item.mCardBean != null) {

            TextView hd_jk_dj = (TextView) holder.getView(R.id.hd_jk_dj);
            RecyclerView rv_view = (RecyclerView) holder.getView(R.id.rv_view);

            TextView collect_exchange = (TextView) holder.getView(R.id.collect_exchange);

            // The exchange rule text is fixed here, not taken from the card data.
            collect_exchange.setText("集齐8张卡或抽卡100次即可兑换红包");

            TextView collected = (TextView) holder.getView(R.id.collected);

            TextView chouka_count = (TextView) holder.getView(R.id.chouka_count);


        }


    }

    private void convertHorTaskItem(BaseViewHolder holder, RvBeanEntity item, final int headerType) {
        RecyclerView rv_task_hor = (RecyclerView) holder.getView(R.id.rv_task_hor);

        View hd_rw_1 = holder.getView(R.id.hd_rw_1);
        hd_rw_1.setBackgroundColor(AppUtils.getMainColor());

        TextView rw_title = (TextView) holder.getView(R.id.rw_title);

    }

    private void convertVerTaskItem(BaseViewHolder holder, RvBeanEntity item, final int headerType) {


        RecyclerView rv_task_ver = (RecyclerView) holder.getView(R.id.rv_task_ver);

        View hd_rw_1 = holder.getView(R.id.hd_rw_1);
        hd_rw_1.setBackgroundColor(AppUtils.getMainColor());

        TextView rw_title = (TextView) holder.getView(R.id.rw_title);

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String flag, View view, String codeBit, String title, int menudata);
    }

    /**
     * Banner entries here are typed as SecondMenu.Data.Three_list, not
     * SecondList.Second.Three_list as in MineAdapter.
     */
    public interface OnBannerAdClickListener {
        void onAdItemClick(SecondMenu.Data.Three_list data, int position);

    }
    public void setOnBannerAdClickListener(OnBannerAdClickListener onBannerAdClickListener) {
        mOnBannerAdClickListener = onBannerAdClickListener;
    }
}
