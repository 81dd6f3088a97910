/*
 * Binds a mixed list for an activity screen, where each RvBeanEntity's item type picks one of six
 * row layouts: card collecting, a banner carousel, vertical or horizontal task lists, and a
 * rolling notice bar. convert() dispatches on that type to a per-layout binder, which reads the
 * entity's mCardBean or mSecond payload and colours headers with AppUtils.getMainColor(). Apart
 * from opening dialogs, user actions are not handled here but reported to three listeners the host
 * sets. OnItemClickListener receives an action key, OnConvertClickListener fires when the
 * eight-card red packet is opened, and OnBannerAdClickListener receives banner taps. Callbacks
 * call these listeners directly, so the host should set them before rows are bound and tapped.
 */
package com.game.new3699game.view.adapter.entity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.adapter.ActiveBannerAdapter;
import com.game.new3699game.view.adapter.CollectCardAdapter;
import com.game.new3699game.view.adapter.TaskHorAdapter;
import com.game.new3699game.view.adapter.TaskVerAdapter;
import com.game.new3699game.widget.CollectCardTipDialog;
import com.game.new3699game.widget.CommonDialog;
import com.game.new3699game.widget.RedLuckDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.xuexiang.xui.widget.textview.marqueen.SimpleNoticeMF;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Multi-type adapter whose rows are rebuilt on each bind: child adapters, dialogs and click
 * listeners are created inside convert() rather than kept as fields.
 */
public class ActiveAdapter extends BaseMultiItemQuickAdapter<RvBeanEntity, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnConvertClickListener mOnConvertClickListener;
    /**
     * Card bean for which the automatic red packet dialog was last opened; it is compared by
     * reference and shared by every row of this adapter, so only the bean object's identity
     * matters, not its contents.
     */
    private CollectCardBean mLuckShownFor;


    /**
     * Types 10 and 3 use the same vertical task layout and are also bound by the same method in
     * convert(); the other four types each have their own layout.
     */
    public ActiveAdapter(List<RvBeanEntity> data) {
        super(data);
        addItemType(4, R.layout.item_fragment_collect_card);//（积卡类型）
        addItemType(15, R.layout.item_fragment_collect_banner); //（轮播类型）
        addItemType(10, R.layout.item_fragment_active_task_ver);//（任务类型）
        addItemType(14, R.layout.item_fragment_active_task_hor);//（任务类型）
        addItemType(3, R.layout.item_fragment_active_task_ver);//（新人福利类型）
        addItemType(13, R.layout.item_fragment_active_ad);//（滚动广告类型）
    }

    @Override
    protected void convert(BaseViewHolder helper, RvBeanEntity item) {
        // The type comes from the entity and picks the binder below, and each binder looks up view
        // ids that exist only in the layout registered for that type; a type not listed here binds
        // nothing.
        int itemViewType = item.getItemType();
        switch (itemViewType) {
            case 4:  //（积卡类型）
                convertActiveCollectItem(helper, item, itemViewType);
                break;
            case 10:  //（任务类型）
            case 3:
                convertVerTaskItem(helper, item, itemViewType);
                break;
            case 14:  //（任务类型）
                convertHorTaskItem(helper, item, itemViewType);
                break;
            case 15:  //（轮播类型）
                convertActiveBannerItem(helper, item);
                break;
            case 13:  //（滚动广告类型）
                convertActiveAdItem(helper, item, itemViewType);
                break;
            default:
                break;
        }
    }

    private void convertActiveAdItem(BaseViewHolder helper, RvBeanEntity item, int itemViewType) {
        //广告
        MarqueeView mMarqueeView = helper.getView(R.id.rolling_ad);
        // The header bar takes the app's main colour on every bind, the same colour the task
        // headers and progress bar use.
        LinearLayout mLayout = helper.getView(R.id.active_top_bar);
        int color = AppUtils.getMainColor();
        mLayout.setBackgroundColor(color);
        //设置滚动广告
        MarqueeFactory<TextView, String> marqueeFactory = new SimpleNoticeMF(mContext);
        mMarqueeView.setMarqueeFactory(marqueeFactory);
        mMarqueeView.startFlipping();
        List<String> list;
        // When the roll-ad list is null or empty, a single placeholder line is set, so the marquee
        // is given a non-empty list in both branches.
        if (AppUtils.getRollAds() != null && AppUtils.getRollAds().size() > 0) {
            marqueeFactory.setData(AppUtils.getRollAds());
        } else {
            list = new ArrayList();
            list.add("暂无信息");
            marqueeFactory.setData(list);
        }
    }

    private void convertActiveBannerItem(BaseViewHolder helper, RvBeanEntity item) {
        Banner banner = helper.getView(R.id.card_banner);
        // A fresh banner adapter is built from this entity's three_list on each bind and paired
        // with a circle indicator.
        ActiveBannerAdapter mActiveBannerAdapter = new ActiveBannerAdapter(mContext, item.mSecond.getThree_list());
        banner.setAdapter(mActiveBannerAdapter).setIndicator(new CircleIndicator(mContext));
        mActiveBannerAdapter.setOnBannerListener(new OnBannerListener<SecondList.Second.Three_list>() {
            @SingleClick
            @Override
            public void OnBannerClick(SecondList.Second.Three_list data, int position) {
                // Banner taps go straight to the host with the clicked data and its position;
                // nothing is decided here.
                mOnBannerAdClickListener.onBannerItemClick(data, position);
            }
        });

    }




    /**
     * Binds the card-collecting row from item.mCardBean and does nothing when it is null. The
     * card, amount and draw_data number fields arrive as strings and go through Integer.parseInt,
     * which throws NumberFormatException for any value that is not a decimal integer. Several
     * branches below depend on those parsed values.
     */
    private void convertActiveCollectItem(BaseViewHolder helper, RvBeanEntity item, final int itemViewType) {

            if (item.mCardBean != null) {
                TextView hdJkDj = helper.getView(R.id.hd_jk_dj);
                RecyclerView rvView =  helper.getView(R.id.rv_view);

                TextView collectExchange = helper.getView(R.id.collect_exchange);

                TextView collected = helper.getView(R.id.collected);
                // The text "8" must match exactly, so "08" or " 8" does not open the dialog. It opens
                // once for each card data loaded, not on every rebind.
                collected.setText(item.mCardBean.getCard_number() + "张");
                if ("8".equals(item.mCardBean.getCard_number()) && mLuckShownFor != item.mCardBean) {
                    mLuckShownFor = item.mCardBean;
                    //弹出拆开红包弹窗
                    showLuckDialog(item.mCardBean.getDraw_data().getDiamond());
                }
                TextView luckLabel =  helper.getView(R.id.luck_label);
                TextView luckYuan =  helper.getView(R.id.luck_yuan);
                TextView expireLabel =  helper.getView(R.id.expire_label);
                TextView expireTime = helper.getView(R.id.expire_time);

                // The packet block is optional: when getPacket() is null, the five packet texts
                // are not set here and keep their current text.
                if (item.mCardBean.getPacket() != null) {
                    collectExchange.setText(item.mCardBean.getPacket().getDetails());
                    luckLabel.setText(item.mCardBean.getPacket().getName());
                    luckYuan.setText(item.mCardBean.getPacket().getRMB());
                    expireLabel.setText(item.mCardBean.getPacket().getDate());
                    expireTime.setText(item.mCardBean.getPacket().getTime());

                }

                TextView exchangeNum =  helper.getView(R.id.exchange_num);
                // The exchange label uses draw_data's diamond value, the same value the automatic
                // red packet dialog shows.
                exchangeNum.setText("兑换" + item.mCardBean.getDraw_data().getDiamond());
                RelativeLayout exchangeCoin =  helper.getView(R.id.exchange_coin);
                exchangeCoin.setOnClickListener( new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // An is_clip value of "2" opens the exchange red packet dialog, which
                        // reports "exchange"; any other value, null included, opens a dialog
                        // saying how many more draws are needed.
                        if ("2".equals(item.mCardBean.getIs_clip())) {
                            //显示兑换抽奖红包弹窗
                            showLuckDialog(view, itemViewType);
                        } else {
                            //显示再拆卡还能兑换
                            CommonDialog dialog = new CommonDialog(mContext);
                            // Remaining draws are draw_data number minus amount; with number "10"
                            // and amount "7", the message asks for 3 more draws. Its confirm
                            // button reports "chouKa", the same action as the gold draw buttons.
                            dialog.setDialogInfo("", "再抽卡" +
                                            (Integer.parseInt(item.mCardBean.getDraw_data().getNumber()) -
                                                    Integer.parseInt(item.mCardBean.getAmount())) + "次即可兑换",
                                    "抽卡", "取消");
                            dialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
                                @SingleClick
                                @Override
                                public void onYesOnclick() {
                                    //抽奖兑换的点击事件
                                    mOnItemClickListener.onItemClick("0", view, "chouKa", "抽卡", itemViewType, "", "", "");
                                    dialog.dismiss();
                                }
                            });
                            dialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
                                @SingleClick
                                @Override
                                public void onCloseOnclick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
                LinearLayout chouka1 = helper.getView(R.id.chouka1);
                LinearLayout chouka2 = helper.getView(R.id.chouka2);
                LinearLayout myCoinView = helper.getView(R.id.my_coin_view);
                LinearLayout myTimeView = helper.getView(R.id.my_time_view);
                // A positive free-draw count shows chouka2 and the time view, whose button reports
                // "choukaTime". Zero or less shows chouka1 and the coin view, whose button reports
                // "chouKa" instead. For example, card "2" takes the first branch and card "0" the
                // second.
                if (Integer.parseInt(item.mCardBean.getCard()) > 0) {
                    chouka1.setVisibility(View.GONE);
                    chouka2.setVisibility(View.VISIBLE);
                    myCoinView.setVisibility(View.GONE);
                    myTimeView.setVisibility(View.VISIBLE);
                    TextView myTime= helper.getView(R.id.my_time);
                    TextView choukaTime =  helper.getView(R.id.chouka_time);
                    choukaTime.setText(item.mCardBean.getCard() + "次");
                    myTime.setText("邀请好友获得：" + item.mCardBean.getRed_bag());
                    // The cost text, the gold balance and the draw-button listener are set only
                    // when member info is loaded; the balance comes from the member data, not from
                    // the card bean.
                    if (AppUtils.getMemberInfo() != null) {
                        TextView costCoin =  helper.getView(R.id.cost_coin);
                        costCoin.setText("消耗" + item.mCardBean.getExpend_gold() + "金币");
                        TextView myCoin =  helper.getView(R.id.my_coin);
                        myCoin.setText("我的金币：" + AppUtils.getMemberInfo().getData().getGold());
                        chouka2.setOnClickListener(  new View.OnClickListener() {
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                mOnItemClickListener.onItemClick("0", view, "choukaTime", "抽卡次数", itemViewType, "", "", "");
                            }
                        });
                    }
                } else {
                    chouka1.setVisibility(View.VISIBLE);
                    chouka2.setVisibility(View.GONE);
                    myCoinView.setVisibility(View.VISIBLE);
                    myTimeView.setVisibility(View.GONE);
                    if (AppUtils.getMemberInfo() != null) {

                        TextView costCoin =   helper.getView(R.id.cost_coin);
                        costCoin.setText("消耗" + item.mCardBean.getExpend_gold() + "金币");
                        TextView myCoin =  helper.getView(R.id.my_coin);
                        myCoin.setText("我的金币：" + AppUtils.getMemberInfo().getData().getGold());
                        chouka1.setOnClickListener( new View.OnClickListener() {
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                mOnItemClickListener.onItemClick("0", view, "chouKa", "抽卡", itemViewType, "", "", "");
                            }
                        });
                    }
                }

                TextView inviteChouka =  helper.getView(R.id.invite_chouka);
                inviteChouka.setText("抽卡剩余 " + item.mCardBean.getCard() + "次");
                TextView inviteTime =  helper.getView(R.id.invite_time);
                inviteTime.setText("邀请好友获得抽卡" + item.mCardBean.getRed_bag() + "次");

                // This repeats the card test above. With draws left, the remaining-count text
                // reports "choukaTime" directly; otherwise it opens an invite dialog whose confirm
                // button reports "invite" and then dismisses it.
                if (Integer.parseInt(item.mCardBean.getCard()) > 0) {
                    inviteChouka.setOnClickListener( new View.OnClickListener() {
                        @SingleClick
                        @Override
                        public void onClick(View view) {
                            mOnItemClickListener.onItemClick("0", view, "choukaTime", "抽卡次数", itemViewType, "", "", "");
                        }
                    });
                } else {
                    inviteChouka.setOnClickListener( new View.OnClickListener() {
                        @SingleClick
                        @Override
                        public void onClick(final View view) {
                            final CommonDialog dialog = new CommonDialog(mContext);
                            dialog.setDialogInfo("",
                                    "邀请1名好友 抽卡" + item.mCardBean.getRed_bag() + "次",
                                    "去邀请", "取消");
                            dialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
                                @SingleClick
                                @Override
                                public void onYesOnclick() {
                                    //去邀请的点击事件
                                    mOnItemClickListener.onItemClick("0", view, "invite", "邀请好友", itemViewType, "", "", "");
                                    dialog.dismiss();
                                }
                            });
                            dialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
                                @SingleClick
                                @Override
                                public void onCloseOnclick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }
                //消耗金币 抽卡
                TextView chouka_count =  helper.getView(R.id.chouka_count);
                // This text reports a gold-paid draw ("chouKa") whatever the free-draw count,
                // unlike the chouka1/chouka2 buttons, which depend on it.
                chouka_count.setText("消耗" + item.mCardBean.getExpend_gold() + "金币");

                chouka_count.setClickable(true);
                chouka_count.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick("0", view, "chouKa", "抽卡", itemViewType, "", "", "");
                    }
                });

                //进度条显示
                ZzHorizontalProgressBar hpvMath = helper.getView(R.id.hpv_math);
                hpvMath.setProgressColor(AppUtils.getMainColor());
                // Progress is the amount drawn and the maximum is draw_data's number, repeated as
                // text beside the bar; amount "7" and number "10" read 7/10.
                hpvMath.setProgress(Integer.parseInt(item.mCardBean.getAmount()));
                hpvMath.setMax(Integer.parseInt(item.mCardBean.getDraw_data().getNumber()));
                TextView jikaJdt =  helper.getView(R.id.jika_jdt_text);
                jikaJdt.setText(item.mCardBean.getAmount() + "/" + item.mCardBean.getDraw_data().getNumber());

                //快速查看卡片
                hdJkDj.setOnClickListener( new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // The quick-card data is read when the view is tapped, from the bean
                        // captured when this row was bound.
                        CollectCardTipDialog dialog = new CollectCardTipDialog(mContext, item.mCardBean.getQuick_card());
                        dialog.show();
                    }
                });

                // 两行网格，列数至少为1
                rvView.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, (item.mCardBean.getData().size() + 1) / 2)));
                // The grid above uses (size + 1) / 2 columns. For example, 5 cards give 3 columns,
                // and so two rows of 3 and 2, while 0 cards give 1 column. A new
                // CollectCardAdapter is created on each bind and filled with the same list.
                CollectCardAdapter collectCardAdapter = new CollectCardAdapter(mContext);
                rvView.setAdapter(collectCardAdapter);
                collectCardAdapter.setNewData(item.mCardBean.getData());
                collectCardAdapter.notifyDataSetChanged();
                collectCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @SingleClick
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the bean's data list, which is the list given to
                        // the card adapter. A card that has ids passes its first id as cardId;
                        // otherwise cardId is empty. Both cases report "sellCard", with the card's
                        // clip image as the url.
                        if (item.mCardBean.getData().get(position).getIds() != null && item.mCardBean.getData().get(position).getIds().size() > 0) {
                            //拿ids集合类第一个id去请求
                            mOnItemClickListener.onItemClick("0", view, "sellCard", "出售卡",
                                    itemViewType, item.mCardBean.getData().get(position).getClip_img(), item.mCardBean.getData().get(position).getIds().get(0), "");
                        } else {
                            //没有同款卡片
                            mOnItemClickListener.onItemClick("0", view, "sellCard", "出售卡",
                                    itemViewType, item.mCardBean.getData().get(position).getClip_img(), "", "");
                        }

                    }
                });


            }
    }
    /**
     * 显示拆红包弹窗（兑换）
     *
     * @param view
     * @param itemViewType
     */
    private void showLuckDialog(final View view, final int itemViewType) {
        // This is the exchange version of the dialog, opened from the exchange button when is_clip
        // is "2". Its exchange text is set here rather than read from the bean, and opening it
        // reports "exchange" to the item listener with the tapped view and item type.
        final RedLuckDialog redLuckDialog = new RedLuckDialog(mContext, R.layout.dialog_active_red_luck);
        //设置兑换红包
        redLuckDialog.setOpenLuck(R.mipmap.ling);
        redLuckDialog.setExchangeInfo("10");
        //点击领取按钮的点击事件
        redLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
            @SingleClick
            @Override
            public void onOpen() {
                // The item listener is called only while the dialog is still showing, so an open
                // tap that arrives after dismissal sends nothing.
                if (redLuckDialog != null && redLuckDialog.isShowing()) {
                    mOnItemClickListener.onItemClick("0", view, "exchange", "兑换", itemViewType, "", "", "");
                    redLuckDialog.dismiss();
                }
            }
        });
        redLuckDialog.show();
    }

    /**
     * 显示拆红包弹窗（兑换）
     *
     * @param exchangeInfo
     */
    private void showLuckDialog(String exchangeInfo) {
        // This is the automatic version of the dialog, opened when the card count text equals "8",
        // with draw_data's diamond value as its exchange text. Opening it calls the convert
        // listener instead of the item listener and then dismisses the dialog.
        final RedLuckDialog redLuckDialog = new RedLuckDialog(mContext, R.layout.dialog_active_red_luck);
        //设置兑换红包
        redLuckDialog.setOpenLuck(R.mipmap.ling);
        redLuckDialog.setExchangeInfo(exchangeInfo);
        //点击领取按钮的点击事件
        redLuckDialog.setOnOpenListener(new RedLuckDialog.OnOpenListener() {
            @SingleClick
            @Override
            public void onOpen() {
                mOnConvertClickListener.onConvertClick();
                redLuckDialog.dismiss();
            }
        });
        redLuckDialog.show();
    }



    /**
     * 横向滚动得卡片布局
     */

    private void convertHorTaskItem(BaseViewHolder helper, RvBeanEntity item, final int itemViewType) {

        // In the horizontal task row, the title comes from mSecond's second name and the list from
        // its three_list, which is passed to TaskHorAdapter both as a size and as data. When
        // three_list is null, only the header colour and title are bound.
        RecyclerView rv =  helper.getView(R.id.rv_task_hor);
        View mView = helper.getView(R.id.hd_rw_1);
        mView.setBackgroundColor(AppUtils.getMainColor());
        TextView rwTitle =  helper.getView(R.id.rw_title);
        rwTitle.setText(item.mSecond.getSecond_name());
        if (item.mSecond.getThree_list() != null) {

            TaskHorAdapter horAdapter = new TaskHorAdapter(mContext, item.mSecond.getThree_list().size());
            LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(horAdapter);
            horAdapter.setNewData(item.mSecond.getThree_list());
            horAdapter.setItemOnClickInterface(new TaskHorAdapter.ItemOnClickInterface() {
                @SingleClick
                @Override
                public void onItemClick(String isActive, View view, String codeBit, String title, String url, String linkUrl) {
                    // The horizontal child callback carries no card id, so cardId is forwarded as
                    // empty, and the row's raw item type is added for the host.
                    mOnItemClickListener.onItemClick(isActive, view, codeBit, title, itemViewType, url, "", linkUrl);
                }
            });
        }
    }

    private void convertVerTaskItem(BaseViewHolder helper, RvBeanEntity item, final int itemViewType) {
        // This works like the horizontal row but with a default vertical LinearLayoutManager. It
        // serves both types 10 and 3, and its child callback also carries a card id.
        RecyclerView rv =  helper.getView(R.id.rv_task_ver);
        View mView = helper.getView(R.id.hd_rw_1);
        mView.setBackgroundColor(AppUtils.getMainColor());
        TextView rwTitle =  helper.getView(R.id.rw_title);
        rwTitle.setText(item.mSecond.getSecond_name());
        if (item.mSecond.getThree_list() != null) {
            TaskVerAdapter verAdapter = new TaskVerAdapter(mContext, item.mSecond.getThree_list().size());
            LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext());
            rv.setLayoutManager(layoutManager);
            verAdapter.setItemOnClickInterface(new TaskVerAdapter.ItemOnClickInterface() {
                @SingleClick
                @Override
                public void onItemClick(String isActive, View view, String codeBit, String title, String url, String cardId, String linkUrl) {
                    // Every child argument is forwarded unchanged, with the raw item type
                    // inserted, so the host can tell type 10 rows from type 3 rows.
                    mOnItemClickListener.onItemClick(isActive, view, codeBit, title, itemViewType, url, cardId, linkUrl);
                }
            });
            rv.setAdapter(verAdapter);
            verAdapter.setNewData(item.mSecond.getThree_list());
        }
    }

    /**
     * In the card-item calls, codeBit carries an action key such as "chouKa", "choukaTime",
     * "invite", "exchange" or "sellCard", and title the Chinese label. The item type argument is
     * the raw type value from convert().
     */
    public interface OnItemClickListener {
        /**
         * isActive is "0" in every card-row call and is passed through from the child adapters for
         * task rows. For "sellCard", url holds the card's clip image and cardId holds the first id
         * or is empty.
         */
        void onItemClick(String isActive, View view, String codeBit, String title, int itemViewType, String url, String cardId, String linkUrl);
    }

    /**
     * Called only from the automatic eight-card red packet dialog, when its open button is tapped.
     */
    public interface OnConvertClickListener {
        void onConvertClick();
    }


    /**
     * Set through setOnBannerAdClickListener and called from each banner row's click callback.
     */
    private OnBannerAdClickListener mOnBannerAdClickListener;

    public interface OnBannerAdClickListener {
        void onBannerItemClick(SecondList.Second.Three_list data, int position);
    }

    public void setOnBannerAdClickListener(OnBannerAdClickListener onBannerAdClickListener) {
        mOnBannerAdClickListener = onBannerAdClickListener;
    }


    /**
     * Every card-row and task-row callback reports through this listener, so it must be set before
     * any of those rows can be tapped.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Needed only once the automatic red packet dialog can open, that is, when a bound card bean
     * reports "8" cards.
     */
    public void setOnConvertClickListener(OnConvertClickListener mOnConvertClickListener) {
        this.mOnConvertClickListener = mOnConvertClickListener;
    }

}
