/*
 * Binds the rows of a multi-type list. Each RvBeanEntity row is routed by its item type to a
 * layout registered in the constructor and to one bind method in convert. The bind methods read
 * entries from the row's mSecond (a SecondList.Second and its three_list) and member data from
 * AppUtils. They turn every button, banner slide and nested entry into a call on one of the two
 * listeners. Fixed buttons report the flag "0" and a fixed code bit, entry-driven buttons report
 * the entry's code bit and name, and nested adapters pass their own flag through. Both listeners
 * are called without null checks, so they need to be set before any row can be clicked.
 */
package com.game.new3699game.view.adapter.entity;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.CategoryViewPagerAdapter;
import com.game.new3699game.view.adapter.EntranceAdapter;
import com.game.new3699game.view.adapter.MineBannerAdapter;
import com.game.new3699game.view.adapter.SettingAdapter;
import com.game.new3699game.widget.IndicatorView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MineAdapter extends BaseMultiItemQuickAdapter<RvBeanEntity, BaseViewHolder> {

    /**
     * Receives every click except banner slides, tagged with the item type of the row it came
     * from; set through setOnItemClickListener.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives only clicks on the slides of type-11 banner rows.
     */
    private OnBannerAdClickListener mOnBannerAdClickListener;

    public MineAdapter(List<RvBeanEntity> data) {
        super(data);
        // Each type number is tied to one layout: 6 and 7 share the horizontal layout, and 8 and 9
        // share the vertical one. convert pairs the numbers the same way, so a new type needs both
        // an addItemType call here and a case there.
        addItemType(5, R.layout.item_fragment_head);//我的
        addItemType(2, R.layout.item_fragment_info);//钻石信息
        addItemType(16, R.layout.item_fragment_friend);//好友
        addItemType(11, R.layout.item_fragment_banner);//广告位
        addItemType(6, R.layout.item_fragment_hor);
        addItemType(7, R.layout.item_fragment_hor);
        addItemType(8, R.layout.item_fragment_ver);
        addItemType(9, R.layout.item_fragment_ver);
    }


    @Override
    protected void convert(BaseViewHolder holder, RvBeanEntity item) {
        // The type read here selects both the layout, by the constructor's table, and the bind
        // method; a type without a case below gets no binding.
        int itemType = item.getItemType();
        switch (itemType) {
            case 2:
                convertTypeInfoItem(holder, item, itemType);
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
                convertBannerItem(holder, item);
                break;
            case 16:
                convertFriendItem(holder, item, itemType);
                break;
        }
    }

    private void convertFriendItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        // The dot takes the app's main colour and the title is fixed text; nothing in this row
        // reads the row's entries.
        ImageView friend_dot = holder.getView(R.id.friend_dot);
        friend_dot.setBackgroundColor(AppUtils.getMainColor());
        TextView friend_title = holder.getView(R.id.friend_title);
        friend_title.setText("我的好友");

        TextView invite_now = holder.getView(R.id.invite_now);
        invite_now.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                // Friend rows use fixed code bits, "friend_page" for the invite button and
                // "my_friend" for the view button, so the listener tells the two apart by code
                // bit.
                mOnItemClickListener.onItemClick("0", view, "friend_page", "立即邀请", itemType);
            }
        });

        TextView check_now = holder.getView(R.id.check_now);
        check_now.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                mOnItemClickListener.onItemClick("0", view, "my_friend", "立即查看", itemType);
            }
        });
    }

    private void convertBannerItem(BaseViewHolder holder, RvBeanEntity item) {
        Banner banner = holder.getView(R.id.banner_ad);

        // With a null list the banner is left as it was; an empty list still gets a new adapter.
        // Each bind builds a fresh MineBannerAdapter and CircleIndicator.
        if (item.mSecond.getThree_list() != null) {
            MineBannerAdapter mMineBannerAdapter = new MineBannerAdapter(mContext, item.mSecond.getThree_list());
            banner.setAdapter(mMineBannerAdapter)
                    .setIndicator(new CircleIndicator(mContext));
            mMineBannerAdapter.setOnBannerListener(new OnBannerListener<SecondList.Second.Three_list>() {
                @Override
                @SingleClick
                public void OnBannerClick(SecondList.Second.Three_list data, int position) {
                    // The slide's entry and position go to the banner listener, not to the general
                    // item listener.
                    mOnBannerAdClickListener.onAdItemClick(data, position);
                }
            });


        }

    }

    private void convertHeadItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {

        // The whole user block reports code bit "user_info", and the VIP box below reports "vip".
        LinearLayout user_info = holder.getView(R.id.user_info);
        user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                mOnItemClickListener.onItemClick("0", view, "user_info", "个人信息", itemType);

            }
        });
        final ImageView user_icon = holder.getView(R.id.user_icon);
        final TextView user_name = holder.getView(R.id.user_name);

        RelativeLayout get_vip = holder.getView(R.id.get_vip);
        get_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                mOnItemClickListener.onItemClick("0", view, "vip", "领会员", itemType);
            }
        });

        // The name falls back in order: nickname first; if that is empty, the WeChat nickname when
        // is_we_chat is "2", otherwise the mobile number. Example: an empty nickname with
        // is_we_chat "1" shows the mobile. With no member info, name and avatar are not touched,
        // so a recycled view keeps its last values.
        MemberBean memberBean = AppUtils.getMemberInfo();
        if (memberBean != null) {
            if (TextUtils.isEmpty(memberBean.getData().getNickname())) {
                if ("2".equals(memberBean.getData().getIs_we_chat())) {
                    user_name.setText(memberBean.getData().getWeChat_nickname());
                } else {
                    user_name.setText(memberBean.getData().getMobile());
                }

            } else user_name.setText(memberBean.getData().getNickname());

            // The avatar follows the same choice: user_img first; if that is empty, the WeChat
            // image when is_we_chat is "2", otherwise the launcher icon. All three loads
            // center-crop and round by the dp_122 dimension, with the launcher icon as placeholder
            // and on error.
            if (TextUtils.isEmpty(memberBean.getData().getUser_img())) {
                if ("2".equals(memberBean.getData().getIs_we_chat())) {
                    Glide.with(mContext).load(memberBean.getData().getWeChat_img()).error(R.mipmap.ic_launcher_round)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_launcher_round)//加载等待时显示的图片
                            .into(user_icon);
                } else {
                    Glide.with(mContext).load(R.mipmap.ic_launcher_round).error(R.mipmap.ic_launcher_round)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_launcher_round)//加载等待时显示的图片
                            .into(user_icon);
                }

            } else
                Glide.with(mContext).load(memberBean.getData().getUser_img()).error(R.mipmap.ic_launcher_round)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.dp_122))))
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_launcher_round)//加载等待时显示的图片
                        .into(user_icon);
        }
        // Only the first entry matters here; its code bit picks which corner control is made
        // visible. "withdraw" shows a text button labelled with the entry's name, and any other
        // code bit shows the message box. Both report that entry's code bit and name, and a null
        // or empty list makes neither visible.
        if (item.mSecond.getThree_list() != null && item.mSecond.getThree_list().size() > 0) {
            if (item.mSecond.getThree_list().get(0).getCode_bit().equals("withdraw")) {
                TextView rightTopText = holder.getView(R.id.right_top_text);
                rightTopText.setVisibility(View.VISIBLE);
                rightTopText.setText(item.mSecond.getThree_list().get(0).getThree_name());
                rightTopText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View view) {
                        // Entry 0 is looked up again at click time, so the click reports whatever
                        // the row's list holds then.
                        mOnItemClickListener.onItemClick("0", view, item.mSecond.getThree_list().get(0).getCode_bit(),
                                item.mSecond.getThree_list().get(0).getThree_name(), itemType);
                    }
                });
            } else {

                RelativeLayout rightTopMsg = holder.getView(R.id.right_top_msg);
                rightTopMsg.setVisibility(View.VISIBLE);
                rightTopMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick("0", view, item.mSecond.getThree_list().get(0).getCode_bit(),
                                item.mSecond.getThree_list().get(0).getThree_name(), itemType);
                    }
                });

            }
        }

    }

    private void convertTypeInfoItem(BaseViewHolder holder, RvBeanEntity item, int itemType) {
        //钱币
        if (AppUtils.memberInfo != null) {
            TextView num1 = holder.getView(R.id.num1);
            num1.setText(AppUtils.memberInfo.getData().getGold());
            TextView num2 = holder.getView(R.id.num2);
            num2.setText(AppUtils.memberInfo.getData().getDiamond());
        }

        // Entry 0 drives the coin block and label1; entry 1, if present, drives the rl_red_luck
        // block and label2.
        if (item.mSecond.getThree_list() != null && item.mSecond.getThree_list().size() > 0) {
            TextView label1 = holder.getView(R.id.label1);
            label1.setText(item.mSecond.getThree_list().get(0).getThree_name());

            TextView label2 = holder.getView(R.id.label2);


            LinearLayout rl_my_coin = holder.getView(R.id.rl_my_coin);
            rl_my_coin.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick("0", view, item.mSecond.getThree_list().get(0).getCode_bit(), item.mSecond.getThree_list().get(0).getThree_name(), itemType);
                }
            });
            //红包
            LinearLayout rl_red_luck = holder.getView(R.id.rl_red_luck);
            ImageView device_line1 = holder.getView(R.id.device_line1);
            // With a single entry, the second block and its divider device_line1 are hidden. With
            // two or more, both are shown again, which matters when a recycled view had hidden
            // them. Example: a list of 3 entries binds entries 0 and 1, and entry 2 is not shown.
            if (item.mSecond.getThree_list().size() < 2) {
                rl_red_luck.setVisibility(View.GONE);

                device_line1.setVisibility(View.GONE);
            } else {
                rl_red_luck.setVisibility(View.VISIBLE);
                device_line1.setVisibility(View.VISIBLE);
                label2.setText(item.mSecond.getThree_list().get(1).getThree_name());
                rl_red_luck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick("0", view, item.mSecond.getThree_list().get(1).getCode_bit(), item.mSecond.getThree_list().get(1).getThree_name(), itemType);
                    }
                });
            }


        }


    }


    private void convertTypeCommonHorItem(BaseViewHolder holder, RvBeanEntity item, final int itemType) {
        // The title marker is coloured even when the method returns early below.
        ImageView title_item = holder.getView(R.id.title_item);
        title_item.setBackgroundColor(AppUtils.getMainColor());
        TextView title = holder.getView(R.id.item_3_title);
        List<SecondList.Second.Three_list> entries = item.mSecond.getThree_list();
        // A null or empty list leaves the title and the pager untouched.
        if (entries == null || entries.size() <= 0) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, the list is sorted in place by the integer value of each sort
            // field, so the row's own list stays sorted for later binds. On older versions the
            // given order is kept.
            entries.sort(Comparator.comparingInt(info -> Integer.parseInt(info.getSort())));
        }
        title.setText(item.mSecond.getSecond_name());
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Pages hold at most five entries; size is both the page width and the grid's span count,
        // and pagerCount rounds up. Example: 12 entries give size 5 and pagerCount ceil(12/5) = 3;
        // 3 entries give size 3 and a single page.
        int viewpSpansize = 5;
        int size = Math.min(entries.size(), viewpSpansize);
        final int pagerCount = (int) Math.ceil((double) entries.size() / size);
        List<View> pagerViews = new ArrayList<>();
        for (int i = 0; i < pagerCount; i++) {
            // Inflated against the pager for its layout params but not attached;
            // CategoryViewPagerAdapter holds the page views.
            RecyclerView view = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp, holder.getView(R.id.viewp), false);
            GridLayoutManager manager = new GridLayoutManager(mContext, size);
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(manager);
            // Each page's adapter gets the full list with its page index i and the page size. Its
            // clicks are forwarded with this row's item type, 6 or 7.
            final EntranceAdapter adapter = new EntranceAdapter(mContext, entries, i, size);
            view.setAdapter(adapter);
            pagerViews.add(view);

            adapter.setItemOnClickInterface((flag, view1, codeBit, title1) -> {

                mOnItemClickListener.onItemClick(flag, view1, codeBit, title1, itemType);

            });
        }
        // 指示器
        final IndicatorView indicatorView = holder.getView(R.id.mine_entrance_indicator);
        // The indicator is only visible when there are two or more pages.
        if (pagerCount >= 2) {
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
        ViewPager viewPager = holder.getView(R.id.viewp);
        // A new pager adapter is built on every bind from the freshly inflated pages.
        CategoryViewPagerAdapter viewPagerAdapter = new CategoryViewPagerAdapter(pagerViews);
        viewPager.setAdapter(viewPagerAdapter);
        // The indicator is synced to the page count and current page before the listener keeps it
        // in step; the listener of an earlier bind of this pager is dropped first.
        indicatorView.setIndicatorCount(viewPagerAdapter.getCount());
        indicatorView.setCurrentIndicator(viewPager.getCurrentItem());
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot on the selected page.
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

        // Lists the row's entries vertically through SettingAdapter; with a null or empty list,
        // the RecyclerView keeps whatever adapter it had.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        List<SecondList.Second.Three_list> entries = item.mSecond.getThree_list();
        if (entries != null && entries.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Same in-place sort by the sort field as the horizontal rows, on API 24 and above
                // only.
                entries.sort(Comparator.comparingInt(info -> Integer.parseInt(info.getSort())));
            }


            // SettingAdapter is built with the entry count, and the entries themselves arrive
            // through setNewData after the adapter is attached.
            SettingAdapter adapter = new SettingAdapter(mContext, entries.size());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter.setItemOnClickInterface((flag, view, codeBit, title) -> {
                // Nested clicks keep the flag, code bit and title chosen by SettingAdapter and
                // gain this row's type, 8 or 9.
                mOnItemClickListener.onItemClick(flag, view, codeBit, title, itemType);
            });
            recyclerView.setAdapter(adapter);
            adapter.setNewData(entries);
        }
    }


    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Reports a click together with the item type of the row it came from.
     */
    public interface OnItemClickListener {
        /**
         * flag is "0" for buttons bound in this class, and comes from EntranceAdapter or
         * SettingAdapter for entries in nested lists. itemType lets one handler tell apart rows
         * that share a code bit.
         */
        void onItemClick(String flag, View view, String codeBit, String title, int itemType);

    }

    /**
     * The banner listener is kept apart from the item listener; setting one leaves the other as it
     * was.
     */
    public void setOnBannerAdClickListener(OnBannerAdClickListener onBannerAdClickListener) {
        mOnBannerAdClickListener = onBannerAdClickListener;
    }

    public interface OnBannerAdClickListener {
        /**
         * data is the three_list entry behind the slide, and position is its index in the banner.
         */
        void onAdItemClick(SecondList.Second.Three_list data, int position);

    }

}
