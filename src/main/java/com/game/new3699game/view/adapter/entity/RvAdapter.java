/*
 * Routes each RvBeanEntity row by its item type to one bind method. The head, coin, entry pager,
 * list and banner rows read the row's mSecond entries, and the collect-card row reads mCardBean.
 * The task rows hand mSecond's entries to horizontal or vertical task adapters. Every click ends
 * in one of the two listeners with the row's item type, a flag (the fixed "0" or a nested
 * adapter's), a code bit and a title. Banner entries are converted from the SecondList form to the
 * SecondMenu form before the banner listener sees them. Both listeners are called without null
 * checks, so they need setting before rows can be clicked.
 */
package com.game.new3699game.view.adapter.entity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.SecondMenu;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.CategoryViewPagerAdapter;
import com.game.new3699game.view.adapter.CollectCardAdapter;
import com.game.new3699game.view.adapter.EntranceAdapter;
import com.game.new3699game.view.adapter.MineBannerAdapter;
import com.game.new3699game.view.adapter.SettingAdapter;
import com.game.new3699game.view.adapter.TaskHorAdapter;
import com.game.new3699game.view.adapter.TaskVerAdapter;
import com.game.new3699game.widget.IndicatorView;
import com.google.gson.Gson;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.xuexiang.xui.widget.textview.marqueen.SimpleNoticeMF;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type list registering more row types than MineAdapter.
 */
public class RvAdapter extends BaseMultiItemQuickAdapter<RvBeanEntity, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnBannerAdClickListener mOnBannerAdClickListener;

    public RvAdapter(List<RvBeanEntity> data) {
        super(data);

        // Types 3 and 10 share the vertical task layout, 6 and 7 the horizontal entry layout, and
        // 8 and 9 the list layout; convert pairs the same numbers with one bind method each.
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
        Banner banner = holder.getView(R.id.banner_ad);
        // A null list leaves the banner as it was; otherwise each bind attaches a new adapter and
        // circle indicator.
        if (item.mSecond.getThree_list() != null) {
            MineBannerAdapter bannerAdapter = new MineBannerAdapter(mContext, item.mSecond.getThree_list());
            // Clicks convert the entry by writing it to JSON and reading it back as
            // SecondMenu.Data.Three_list. Only fields whose JSON names match are carried over, the
            // rest keep that class's defaults, and each click makes a new Gson for each step.
            banner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(mContext));
            // The listener takes the SecondMenu form of an entry (describe and three_name).
            bannerAdapter.setOnBannerListener((data, position) ->
                    mOnBannerAdClickListener.onAdItemClick(new Gson().fromJson(new Gson().toJson(data), SecondMenu.Data.Three_list.class), position));
        }
    }

    private void convertHeadItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {

        final ImageView user_icon = holder.getView(R.id.user_icon);
        final TextView user_name = holder.getView(R.id.user_name);

        // This head row has no fallbacks: the avatar loads user_img as given and the name is only
        // the nickname. Without member info, both keep their previous content.
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            Glide.with(mContext).load(memberBean.getData().getUser_img()).error(R.mipmap.ic_launcher_round)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_launcher_round)//加载等待时显示的图片
                    .into(user_icon);
            user_name.setText(memberBean.getData().getNickname());
        }
        // The profile click is bound whether or not member info exists.
        holder.getView(R.id.user_info).setOnClickListener(v -> mOnItemClickListener.onItemClick("0", v, "user_info", "个人信息", itemType));
        // The message box reports the first entry whatever its code bit, and its visibility is not
        // changed here.
        if (item.mSecond.getThree_list() != null && item.mSecond.getThree_list().size() > 0) {
            // first is captured once at bind time, so the click reports the entry that was first
            // when the row was bound.
            SecondList.Second.Three_list first = item.mSecond.getThree_list().get(0);
            holder.getView(R.id.right_top_msg).setOnClickListener(v -> mOnItemClickListener.onItemClick("0", v, first.getCode_bit(), first.getThree_name(), itemType));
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
            TextView num1 = holder.getView(R.id.num1);
            num1.setText(AppUtils.memberInfo.getData().getGold());
            TextView num2 = holder.getView(R.id.num2);
            num2.setText(AppUtils.memberInfo.getData().getDiamond());
        }
        // Entries 0 and 1 are paired by index with the coin and rl_red_luck blocks and their
        // labels. Later entries are ignored and the blocks' visibility is not changed. Example:
        // one entry binds label1 and rl_my_coin only, and a null list binds nothing.
        List<SecondList.Second.Three_list> entries = item.mSecond.getThree_list();
        int[] views = {R.id.rl_my_coin, R.id.rl_red_luck};
        int[] labels = {R.id.label1, R.id.label2};
        for (int i = 0; entries != null && i < Math.min(2, entries.size()); i++) {
            SecondList.Second.Three_list entry = entries.get(i);
            holder.setText(labels[i], entry.getThree_name());
            // entry is a fresh variable on each pass, so each block's lambda reports its own
            // entry.
            holder.getView(views[i]).setOnClickListener(v -> mOnItemClickListener.onItemClick("0", v, entry.getCode_bit(), entry.getThree_name(), itemType));
        }
    }

    private void convertTypeCommonHorItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {
        ImageView title_item = holder.getView(R.id.title_item);
        title_item.setBackgroundColor(AppUtils.getMainColor());
        TextView title = holder.getView(R.id.item_3_title);
        List<SecondList.Second.Three_list> entries = item.mSecond.getThree_list();
        // A null or empty list returns before the title is set; unlike MineAdapter, entries keep
        // their given order.
        if (entries == null || entries.size() <= 0) return;
        title.setText(item.mSecond.getSecond_name());
        // Pages of at most five entries each, as in MineAdapter.
        int size = Math.min(entries.size(), 5);
        // The page count rounds up. Example: 7 entries give size 5 and ceil(7/5) = 2 pages, while
        // 4 entries give size 4 and one page.
        int pagerCount = (int) Math.ceil((double) entries.size() / size);
        List<View> pagerViews = new ArrayList<>();
        for (int i = 0; i < pagerCount; i++) {
            RecyclerView page = (RecyclerView) LayoutInflater.from(mContext).inflate(R.layout.item_home_entrance_vp, holder.getView(R.id.viewp), false);
            page.setLayoutManager(new GridLayoutManager(mContext, size));
            // Each page's adapter gets the whole list with its page index and the page size, and
            // its clicks are forwarded with this row's type.
            EntranceAdapter adapter = new EntranceAdapter(mContext, entries, i, size);
            adapter.setItemOnClickInterface((flag, view1, codeBit, title1) -> mOnItemClickListener.onItemClick(flag, view1, codeBit, title1, itemType));
            page.setAdapter(adapter);
            pagerViews.add(page);
        }
        IndicatorView indicatorView = holder.getView(R.id.mine_entrance_indicator);
        // The indicator is given the page count, but its visibility is not set here.
        indicatorView.setIndicatorCount(pagerCount);
        ViewPager viewPager = holder.getView(R.id.viewp);
        viewPager.setAdapter(new CategoryViewPagerAdapter(pagerViews));
        // Selecting a page moves the indicator's current dot to match.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentIndicator(position);
            }
        });
    }

    /**
     * 其他功能
     *
     * @param holder
     * @param item
     */
    private void convertOtherFeatureItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        List<SecondList.Second.Three_list> entries = item.mSecond.getThree_list();
        // Same vertical list as MineAdapter's but without sorting; a null or empty list leaves the
        // RecyclerView untouched.
        if (entries != null && entries.size() > 0) {
            SettingAdapter adapter = new SettingAdapter(mContext, entries.size());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter.setItemOnClickInterface((flag, view, codeBit, title) -> mOnItemClickListener.onItemClick(flag, view, codeBit, title, itemType));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(entries);
        }
    }


    /**
     * Colours the top bar and, when AppUtils.getRollAds() returns a list, shows it through a
     * SimpleNoticeMF marquee; with null roll ads the marquee gets no factory here.
     */
    private void convertActiveAdItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {
        MarqueeView rolling_ad = holder.getView(R.id.rolling_ad);

        LinearLayout active_top_bar = holder.getView(R.id.active_top_bar);
        active_top_bar.setBackgroundColor(AppUtils.getMainColor());

        if (AppUtils.getRollAds() != null) {
            MarqueeFactory<TextView, String> marqueeFactory = new SimpleNoticeMF(mContext);
            rolling_ad.setMarqueeFactory(marqueeFactory);
            rolling_ad.startFlipping();
            marqueeFactory.setData(AppUtils.getRollAds());
        }


    }

    private void convertActiveCollectItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {

        // Rows built from a SecondList entry have a null mCardBean and bind nothing here.
        if (item.mCardBean != null) {

            TextView hd_jk_dj = holder.getView(R.id.hd_jk_dj);
            RecyclerView rv_view = holder.getView(R.id.rv_view);

            TextView collect_exchange = holder.getView(R.id.collect_exchange);

            collect_exchange.setText("集齐8张卡或抽卡100次即可兑换红包");

            TextView collected = holder.getView(R.id.collected);

            TextView chouka_count = holder.getView(R.id.chouka_count);
            // The card count and gold cost are shown with fixed unit text. The draw button reports
            // "chouKa" and the exchange button reports "convertCard", both with flag "0".
            collected.setText(item.mCardBean.getCard_number() + "张");
            chouka_count.setText("消耗" + item.mCardBean.getExpend_gold() + "金币");
            chouka_count.setOnClickListener(v -> mOnItemClickListener.onItemClick("0", v, "chouKa", "抽卡", itemType));
            holder.getView(R.id.exchange_coin).setOnClickListener(v -> mOnItemClickListener.onItemClick("0", v, "convertCard", "兑换", itemType));
            // The span count is half the card count, but at least one. Example: 8 cards give 4
            // columns; 1 card gives 1/2 = 0, which is raised to 1.
            rv_view.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, item.mCardBean.getData().size() / 2)));
            CollectCardAdapter collectCardAdapter = new CollectCardAdapter(mContext);
            rv_view.setAdapter(collectCardAdapter);
            // The adapter is attached first, and its cards arrive through setNewData.
            collectCardAdapter.setNewData(item.mCardBean.getData());

        }


    }

    private void convertHorTaskItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {
        RecyclerView rv_task_hor = holder.getView(R.id.rv_task_hor);

        View hd_rw_1 = holder.getView(R.id.hd_rw_1);
        hd_rw_1.setBackgroundColor(AppUtils.getMainColor());

        TextView rw_title = holder.getView(R.id.rw_title);
        // The title comes from second_name even when the list is null and no adapter is set.
        rw_title.setText(item.mSecond.getSecond_name());
        if (item.mSecond.getThree_list() != null) {
            // Built with the entry count; the horizontal LinearLayoutManager lays the tasks out in
            // one scrolling row.
            TaskHorAdapter taskAdapter = new TaskHorAdapter(mContext, item.mSecond.getThree_list().size());
            rv_task_hor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Of the task callback's arguments, only view, code bit and title are passed on. type,
            // status and skip are dropped, and the flag sent is "0".
            taskAdapter.setItemOnClickInterface((type, view, codeBit, title, status, skip) -> mOnItemClickListener.onItemClick("0", view, codeBit, title, itemType));
            rv_task_hor.setAdapter(taskAdapter);
            taskAdapter.setNewData(item.mSecond.getThree_list());
        }
    }

    private void convertVerTaskItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {


        RecyclerView rv_task_ver = holder.getView(R.id.rv_task_ver);

        View hd_rw_1 = holder.getView(R.id.hd_rw_1);
        hd_rw_1.setBackgroundColor(AppUtils.getMainColor());

        TextView rw_title = holder.getView(R.id.rw_title);
        rw_title.setText(item.mSecond.getSecond_name());
        if (item.mSecond.getThree_list() != null) {
            // Same as the horizontal task row but in a vertical list; the callback's type, status,
            // integral and skip are dropped.
            TaskVerAdapter taskAdapter = new TaskVerAdapter(mContext, item.mSecond.getThree_list().size());
            rv_task_ver.setLayoutManager(new LinearLayoutManager(mContext));
            taskAdapter.setItemOnClickInterface((type, view, codeBit, title, status, integral, skip) -> mOnItemClickListener.onItemClick("0", view, codeBit, title, itemType));
            rv_task_ver.setAdapter(taskAdapter);
            taskAdapter.setNewData(item.mSecond.getThree_list());
        }
    }


    /**
     * Replaces any earlier listener; one listener serves every row type.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String flag, View view, String codeBit, String title, int itemType);
    }

    public interface OnBannerAdClickListener {
        /**
         * data is the converted SecondMenu entry, and position is the slide index.
         */
        void onAdItemClick(SecondMenu.Data.Three_list data, int position);

    }
    public void setOnBannerAdClickListener(OnBannerAdClickListener onBannerAdClickListener) {
        mOnBannerAdClickListener = onBannerAdClickListener;
    }
}
