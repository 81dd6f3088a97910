/*
 * Runs the activity tab: a pull-to-refresh list whose rows come from a server-sent menu and the
 * user's card collection, with a scrolling notice line and reward-video tasks. A reload runs as a
 * chain. querySecondMenu asks the common presenter for the menu, onCommonData stores it and calls
 * queryAllCard, and onQueryAllCard stores the cards and calls initActiveData, which rebuilds the
 * shared rvBeanEntity list and rebinds the adapter. Row clicks are routed by view type into card
 * actions (collectAction) or task actions (taskAction), and their presenter callbacks start the
 * chain again. Presenters and the EventBus subscription are attached in onStart, and the notice
 * timer runs from onResume until onPause.
 */
package com.game.new3699game.view.fragment.mine;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.game.new3699game.R;
import com.game.new3699game.adconfig.RewardAdvancedInfo;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.base.AdContract;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.CardContract;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.databinding.FragmentActiveBinding;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MediaExtra;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.RollAd;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.AdPresenter;
import com.game.new3699game.presenter.CardPresenter;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.GameUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.utils.StatisticsUtils;
import com.game.new3699game.utils.WechatUtils;
import com.game.new3699game.view.adapter.entity.ActiveAdapter;
import com.game.new3699game.view.adapter.entity.RvBeanEntity;
import com.game.new3699game.webview.CommonWebFragment;
import com.game.new3699game.widget.ChouKaDialog;
import com.game.new3699game.widget.CommonDialog;
import com.game.new3699game.widget.LoadingDialog;
import com.game.new3699game.widget.SellCardDialog;
import com.game.new3699game.widget.SignInSuccessDialog;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.none)
public class ActiveFragment extends BaseCommonFragment<FragmentActiveBinding, SecondList>
        implements AdContract.View, CardContract.View, MemberContract.View {
    /**
     * Each of these three presenters serves one contract this fragment implements. They take the
     * view in onStart and drop it in onDestroy, so their results are delivered here only from the
     * first onStart onward.
     */
    private final AdContract.Presenter adPresenter = new AdPresenter("1");
    private final CardContract.Presenter cardPresenter = new CardPresenter("1");
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");
    /**
     * Created once in initActiveData and reused after that. It wraps rvBeanEntity itself, so
     * clearing or refilling that list changes what the adapter shows.
     */
    ActiveAdapter activeAdapter;
    /**
     * Created lazily in startRollAd and set to null in onPause. The repeating notice runnable
     * checks it for null, so once it is null nothing is rescheduled.
     */
    private Handler handler;

    /**
     * Row list shared by onCommonData, which empties it, and initActiveData, which refills it.
     * After a rebuild, position 0 is always the notice row of view type 13, and menu rows start at
     * position 1.
     */
    private final List<RvBeanEntity> rvBeanEntity = new ArrayList<>();

    /**
     * Sent as "type" with every menu query and read from the arguments in initViews, defaulting to
     * "0".
     */
    private String mainPageType = "0";
    /**
     * Event codes handled by eventReceive. WATCH_VIDEO_REQUEST is also posted by watchVideo, so
     * this fragment receives its own event while it is registered.
     */
    public static final String INVITE_FRIEND_REQUEST = "inviteFriends";
    public static final String INPUT_INVITE_REQUEST = "inputInviteCode";
    public static final String ADD_ADDRESS_REQUEST = "addAddress";
    public static final String REAL_NAME_REQUEST = "realNameAuth";
    public static final String WATCH_VIDEO_REQUEST = "watchVideo";
    public static final String WX_AUTH_REQUEST = "wxAuth";

    private SellCardDialog sellCardDialog;
    CommonDialog commonDialog;

    private boolean mIsLoaded = false;

    /**
     * TTAdNative对象,用于调用广告请求接口
     */
    private TTAdNative mTTAdNative;

    /**
     * 穿山甲ad对象
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private RewardAdvancedInfo mRewardAdvancedInfo;
    private final boolean isEnableAdvancedReward = false;

    /**
     * Kept as fields so the ad error callback and onStop can dismiss whichever loading dialog is
     * currently showing.
     */
    private LoadingDialog signInLoading = null;
    private LoadingDialog smallVideoLoading = null;
    private SignInSuccessDialog signInSuccessDialog = null;

    /**
     * Refreshed from AppUtils.mainMenu before each reward task. Only the value "1" leads to the
     * reward video; any other value, including null when no main menu is stored, skips the ad and
     * grants the flow directly.
     */
    String isReviewed = null;

    /**
     * Set when the ad download listener first reports progress and cleared again when it reports
     * idle.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    protected FragmentActiveBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentActiveBinding.inflate(inflater, container, false);
    }

    /**
     * Runs on the main thread. Every listed code reloads the menu chain and the invite status. The
     * watch-video code first posts "videoFinish". Codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage message) {
        String code = message.getMessage();
        switch (code) {
            case REAL_NAME_REQUEST:
            case WX_AUTH_REQUEST:
            case INPUT_INVITE_REQUEST:
            case ADD_ADDRESS_REQUEST:
            case INVITE_FRIEND_REQUEST:
                querySecondMenu();
                queryInviteStatus();
                break;
            case WATCH_VIDEO_REQUEST:
                EventBus.getDefault().post(new EventBusMessage("videoFinish"));
                querySecondMenu();
                queryInviteStatus();
                break;
        }
    }

    @Override
    public CommonPresenter<SecondList> initPresenter() {
        CommonPresenter<SecondList> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        binding.activeNoti.setSelected(true);
        if (getArguments() != null) {
            mainPageType = getArguments().getString(Constant.TYPE, "0");
        }
        // Pulling the list calls onListRefresh. The spinner is stopped at the end of the reload
        // chain, in initActiveData.
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations stops changed rows from cross-fading when the adapter is
        // notified.
        if (binding.recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Only for type "2" is the menu requested when the views are created.
        if ("2".equals(mainPageType)) {
            querySecondMenu();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        adPresenter.takeView(this);
        cardPresenter.takeView(this);
        memberPresenter.takeView(this);
        // onStart can run many times over the fragment's life, so registration is guarded to avoid
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onResume() {
        // Every resume restarts the notice timer and refreshes the invite status and member info,
        // so both are current after returning from another page.
        super.onResume();
        StatisticsUtils.onPageStart(requireContext(), "导航_活动");
        startRollAd();
        queryInviteStatus();
        refreshMemberInfo();
    }

    /**
     * The first notice fetch runs after 100 ms, and each run then re-posts itself after 60 * 1000
     * = 60,000 ms. The loop continues only while the handler field is non-null.
     */
    private void startRollAd() {
        if (handler == null) {
            handler = new Handler();
        }
        // 每分钟刷新一次滚动公告
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                queryRollAd();
                if (handler != null) {
                    handler.postDelayed(this, 60 * 1000);
                }
            }
        };
        handler.postDelayed(runnable, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtils.onPageEnd(requireContext(), "导航_活动");
        if (handler != null) {
            // Passing null removes every pending runnable on this handler, including the queued
            // notice refresh.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void queryInviteStatus() {
        JsonObject object = JsonUtils.createPostJson();
        adPresenter.inviteStatus(object);
    }

    private void queryAllCard() {
        JsonObject object = JsonUtils.createPostJson();
        cardPresenter.queryAllCard(object);
    }

    /**
     * Request code 99 is the only code for which onCommonData stores the returned menu as the
     * active menu.
     */
    private void querySecondMenu() {
        JsonObject object = JsonUtils.createPostJson();
        object.addProperty("type", mainPageType);
        mPresenter.commonData(99, object);
    }

    /**
     * Handles clicks on the card row (view type 4). "chouKa" draws with type "1" and "choukaTime"
     * draws with type "2". For "sellCard", value1 is the card image and value2 the clip id. Any
     * other type does nothing.
     */
    private void collectAction(String type, String value1, String value2) {
        switch (type) {
            case "chouKa":
                PageEventUtils.activeGoldCard(requireContext());
                chouKa("1");
                break;
            case "choukaTime":
                PageEventUtils.activeInviteCard(requireContext());
                chouKa("2");
                break;
            case "exchange":
                convertCard();
                break;
            case "sellCard":
                sellCard(value1, value2);
                break;
            case "invite":
                openNewPage(ShareFragment.class);
                break;
        }
    }

    /**
     * The dialog shows the card image. On confirm, an empty clip id means the user does not own
     * the card, so only a toast appears. Otherwise a sell request is sent, and onSellCard
     * dismisses this dialog when it succeeds.
     */
    private void sellCard(String image, String clipId) {
        sellCardDialog = new SellCardDialog(requireContext(), requireActivity(), image);
        sellCardDialog.setOnSellItListener(new SellCardDialog.OnSellItListener() {
            @Override
            @SingleClick
            public void onSellIt() {
                if ("".equals(clipId)) {
                    ToastUtils.toast("您还没有这张卡片");
                } else {
                    PageEventUtils.activeExZero(requireContext());
                    JsonObject object = JsonUtils.createPostJson();
                    object.addProperty("clipId", clipId);
                    cardPresenter.sellCard(object);
                }
            }
        });
        sellCardDialog.show();
    }

    /**
     * Shown by showMessage when the server message says the user lacks coins. The confirm side
     * scrolls to the task rows and the other side opens the invite-friends page.
     */
    private void showChoukaDialog() {
        commonDialog = new CommonDialog(requireContext());
        commonDialog.setDialogInfo("", "完成任务领取金币\n或邀请好友获取抽卡次数", "领金币", "去邀请");
        commonDialog.setConfirmOnclickListener(new CommonDialog.onConfirmOnclickListener() {
            @Override
            @SingleClick
            public void onYesOnclick() {
                // This is an adapter position. With the notice row at 0, position 4 is the fourth
                // row built from the menu, so which section appears there depends on the menu's
                // sort order.
                binding.recyclerView.smoothScrollToPosition(4);
                if (commonDialog != null && commonDialog.isShowing()) {
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.setNoOnclickListener(new CommonDialog.onCloseOnclickListener() {
            @Override
            @SingleClick
            public void onCloseOnclick() {
                if (commonDialog != null && commonDialog.isShowing()) {
                    commonDialog.dismiss();
                    // The page opens only if the dialog was still showing when the button was
                    // clicked.
                    openNewPage("friend");
                }
            }
        });
        commonDialog.setNoTextColor(getResources().getColor(R.color.colorPrimary, null));
        commonDialog.show();
    }

    private void convertCard() {
        PageEventUtils.activeExTen(requireContext());
        JsonObject object = JsonUtils.createPostJson();
        cardPresenter.convertCard(object);
    }

    /**
     * The type selects which draw is made. The drawn card comes back through onTakeCard.
     */
    private void chouKa(String type) {
        JsonObject object = JsonUtils.createPostJson();
        object.addProperty("type", type);
        cardPresenter.takeCard(object);
    }

    /**
     * The values come from the adapter click's param1, param2 and param3. cardId is what gets
     * passed to the game-opening methods. "sign_in", and any option not listed, falls through to
     * the sign-in reward flow, so an unknown option behaves like a sign-in.
     */
    private void taskAction(String switchOption, String taskId, String coin, String cardId) {
        switch (switchOption) {
            case "we_chat":
                PageEventUtils.activeBindWechat(requireContext());
                bindWechat();
                break;
            case "short":
                watchVideo();
                break;
            case "little_game":
            case "task_game":
                playGame(cardId);
                break;
            case "demo_game":
                tryPlayGame(cardId);
                break;
            case "min_video":
                showSmallVideoLoading(true, taskId);
                break;
            case "address":
                PageEventUtils.activeFillCode(requireContext());
                openNewPage(switchOption);
                break;
            case "friend":
                PageEventUtils.activeInFriends(requireContext());
                openNewPage(switchOption);
                break;
            case "invite":
                PageEventUtils.activeFillCode(requireContext());
                openNewPage(switchOption);
                break;
            case "voice":
                openNewPage(switchOption);
                break;
            case "autonym":
                PageEventUtils.activeAuth(requireContext());
                openNewPage(switchOption);
                break;
            case "sign_in":
            default:
                showRewardVideo(false, taskId, coin);
                break;
        }
    }

    private void bindWechat() {
        WechatUtils.wechatAuth(requireContext());
    }

    /**
     * The event posted here comes back to eventReceive while this fragment is registered, which
     * then posts "videoFinish" and reloads the menu and invite status.
     */
    private void watchVideo() {
        PageEventUtils.activeWatchVideo(requireContext());
        EventBus.getDefault().post(new EventBusMessage(WATCH_VIDEO_REQUEST));
    }

    private void playGame(String taskId) {
        PageEventUtils.activePlaySmallGame(requireContext());
        GameUtils.openGame(taskId, requireContext(), requireActivity());
    }

    private void openMiniGame() {
        // Opens the package if it is installed and shows a toast asking the user to download it
        // otherwise.
        if (AppUtils.isApkInstalled(requireContext(), "com.game3699.minigame")) {
            AppUtils.openApp(requireActivity(), "com.game3699.minigame");
        } else {
            ToastUtils.toast("请下载小游戏app");
        }
    }

    private void tryPlayGame(String taskId) {
        PageEventUtils.activePlaySmallGame(requireContext());
        GameUtils.openGame(taskId, requireContext(), requireActivity());
    }

    /**
     * smallVideo is true here, so a reward does not show the sign-in dialog, and the coin passed
     * on is "". When the review flag is not "1", the loading dialog closes and the lists reload
     * without showing any ad.
     */
    private void showSmallVideoLoading(boolean smallVideo, String taskId) {
        PageEventUtils.activeWatchVideoAd(requireContext());
        smallVideoLoading = new LoadingDialog(requireContext(), "正在打开...");
        smallVideoLoading.show();

        if (AppUtils.mainMenu != null) {
            isReviewed = AppUtils.mainMenu.getIsAppReviewed();
        }
        if ("1".equals(isReviewed)) {
            showFnRewardVideo(smallVideo, taskId, "");
        } else {
            smallVideoLoading.dismiss();
            querySecondMenu();
            queryInviteStatus();
        }

    }

    /**
     * Same gate as the small-video task, but with smallVideo false. When the flag is not "1", the
     * sign-in dialog with the task's coin appears at once, then the menu and invite status reload.
     */
    private void showRewardVideo(boolean smallVideo, String taskId, String coin) {
        PageEventUtils.activeSignIn(requireContext());
        signInLoading = new LoadingDialog(requireContext(), "签到中...");
        signInLoading.show();

        if (AppUtils.mainMenu != null) {
            isReviewed = AppUtils.mainMenu.getIsAppReviewed();
        }
        if ("1".equals(isReviewed)) {
            showFnRewardVideo(smallVideo, taskId, coin);
        } else {
            signInLoading.dismiss();
            showSignInDialog(coin);
            querySecondMenu();
            queryInviteStatus();
        }

    }

    /**
     * The extra info is JSON holding the user id, formed as APP_ID + "_" + USER_ID_VALUE, and the
     * task id, and it is attached to the ad load. Both loading dialogs are handled in onError
     * because either entry point can lead here.
     */
    private void showFnRewardVideo(boolean smallVideo, String taskId, String coin) {
        MediaExtra mediaExtra = new MediaExtra();
        mediaExtra.setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        mediaExtra.setTaskId(taskId);
        JsonUtil.toJson(mediaExtra);
        FnRewardAd fnRewardAd = new FnRewardAd();
        fnRewardAd.setUserId(Constant.USER_ID_VALUE);
        fnRewardAd.setExtraInfo(JsonUtil.toJson(mediaExtra));
        fnRewardAd.loadAd(requireActivity(), "YOUR_REWARD_AD_ID", new FnRewardAdListener() {
            @Override
            public void onLoaded() {
                Log.e("广告加载成功触发", "");
            }

            @Override
            public void onCached() {
                Log.e("广告缓存成功触发", "");
            }

            @Override
            public void onExpose() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onShow() {
                Log.e("广告展示触发", "");
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onReward(String data) {
                // The sign-in dialog appears only for a non-null reward payload and only for the
                // sign-in path. The reload below runs in every case so the task state refreshes.
                if (data != null) {
                    if (!smallVideo) {
                        showSignInDialog(coin);
                    }
                }
                querySecondMenu();
                queryInviteStatus();
            }

            @Override
            public void onError(int code, String message, String detail) {
                if (signInLoading != null && signInLoading.isShowing()) {
                    signInLoading.dismiss();
                }
                if (smallVideoLoading != null && smallVideoLoading.isShowing()) {
                    smallVideoLoading.dismiss();
                }
                ToastUtils.toast("请稍后再试");
                Log.e("广告onError code ==== " + code, "s-=--->" + message + "+detail--->" + detail);
            }
        });
    }

    /**
     * Loads a reward video through the TTAdNative interface as a preload. Listeners are attached
     * when the ad object arrives, and the ad is shown from the cache callback that takes no
     * argument.
     */
    private void loadAd(String codeId) {

        MediaExtra mediaExtra = new MediaExtra();
        mediaExtra.setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        mediaExtra.setTaskId(Constant.SIGN_IN_TASK_ID);
        mediaExtra.setPrime_rit(Constant.CSJ_SIGN_IN_ID);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setUserID(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)//用户id,必传参数
                .setMediaExtra(JsonUtil.toJson(mediaExtra)) //附加参数（ 选选）
                .setOrientation(1)//必填参数，期望视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();
        //请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (signInLoading != null && signInLoading.isShowing()) {
                    signInLoading.dismiss();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A fresh ad is not yet cached, so the loaded flag resets until a cache callback
                // sets it.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                mRewardAdvancedInfo = new RewardAdvancedInfo();
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        // Completing the video shows the sign-in dialog with an empty coin text
                        // and then reloads the menu and invite status.
                        showSignInDialog("");
                        querySecondMenu();
                        queryInviteStatus();
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long total, long current, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long total, long current, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long total, long current, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long total, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                if (mttRewardVideoAd != null) {
                    // The reference is cleared after showing, so a repeated cache callback does
                    // not show the same ad twice.
                    mttRewardVideoAd.showRewardVideoAd(requireActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // This overload only marks the ad as loaded and closes the sign-in loading dialog;
                // it does not show the ad.
                mIsLoaded = true;
                signInLoading.dismiss();
            }
        });
    }

    /**
     * The coin string is inserted as-is into the message text. For example, "20" puts 20 in the
     * sentence, and "" leaves the amount blank. Any exception while building or showing the dialog
     * is printed and swallowed, so a failed dialog does not break the ad callback that called it.
     */
    private void showSignInDialog(String coin) {
        try {
            signInSuccessDialog = new SignInSuccessDialog(requireContext());
            TextView signInGoldTv = signInSuccessDialog.findViewById(R.id.sign_in_gold_tv);
            if (signInGoldTv != null) {
                signInGoldTv.setText("今日签到获得" + coin + "金币");
            }
            signInSuccessDialog.setOnGotListener(new SignInSuccessDialog.OnGotItListener() {
                @Override
                @SingleClick
                public void onGotIt() {
                    signInSuccessDialog.dismiss();
                }
            });
            signInSuccessDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts "refreshUser" for other subscribers, then starts the member, menu-chain, invite-status
     * and notice reloads. The spinner stops when the menu chain reaches initActiveData.
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        EventBus.getDefault().post(new EventBusMessage("refreshUser"));
        refreshMemberInfo();
        querySecondMenu();
        queryInviteStatus();
        queryRollAd();
    }

    private void queryRollAd() {
        JsonObject object = JsonUtils.createPostJson();
        adPresenter.queryAd(object);
    }

    /**
     * The final step of the reload chain. It reads the menu and card data that onCommonData and
     * onQueryAllCard stored in AppUtils and rebuilds the rows from them.
     */
    private void initActiveData() {
        SecondList activeList = AppUtils.getSecondActiveMenu();
        CollectCardBean cardBean = AppUtils.getCardBean();
        List<SecondList.Second> data = activeList.getData();
        rvBeanEntity.clear();
        // 滚动广告
        rvBeanEntity.add(new RvBeanEntity(13, cardBean));
        if (data != null && data.size() > 0) {
            // 按 sort 字段排序
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Sorting is numeric, not by text. Sort values "10", "2" and "1" give the order 1,
                // 2, 10. On API levels below 24, the server order is kept.
                data.sort(Comparator.comparingInt(o -> Integer.parseInt(o.getSort())));
            }

            for (int i = 0; i < data.size(); i++) {
                // Maps menu codes to adapter view types: card_collecting -> 4, everyday -> 10,
                // new_hand -> 3, activities_advertising -> 15, get_gold -> 14. Any other code
                // gets no row.
                switch (data.get(i).getCode_bit()) {
                    // 收集卡片
                    case "card_collecting":
                        rvBeanEntity.add(new RvBeanEntity(4, cardBean));
                        break;
                    // 每日任务
                    case "everyday":
                        rvBeanEntity.add(new RvBeanEntity(10, data.get(i)));
                        break;
                        // 入门任务
                    case "new_hand":
                        rvBeanEntity.add(new RvBeanEntity(3, data.get(i)));
                        break;
                    // 活动广告位
                    case "activities_advertising":
                        rvBeanEntity.add(new RvBeanEntity(15, data.get(i)));
                        break;
                    case "get_gold":
                        rvBeanEntity.add(new RvBeanEntity(14, data.get(i)));
                        break;
                }
            }
        }
        if (activeAdapter == null) {
            activeAdapter = new ActiveAdapter(rvBeanEntity);
        }
        // The same adapter instance is attached again on every rebuild, and then the whole list is
        // redrawn.
        binding.recyclerView.setAdapter(activeAdapter);
        activeAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh spinner, whether or not a pull started this rebuild.
        binding.refreshLayout.finishRefresh();

        // Listeners are set again on each rebuild, which replaces the previous ones. openType is
        // the action code. View type 4 goes to the card actions, and types 3, 10 and 14 go to the
        // task actions. Clicks on types 13 and 15 are not handled by this listener.
        activeAdapter.setOnItemClickListener((adapter, view, openType, url, viewType, param1, param2, param3) -> {
            switch (viewType) {
                case 4:
                    collectAction(openType, param1, param2);
                    break;

                case 3:
                case 10:
                case 14:
                    taskAction(openType, param1, param2, param3);
                    break;
            }
        });

        activeAdapter.setOnConvertClickListener(new ActiveAdapter.OnConvertClickListener() {
            @Override
            @SingleClick
            public void onConvertClick() {
                convertCard();
            }
        });

        activeAdapter.setOnBannerAdClickListener(new ActiveAdapter.OnBannerAdClickListener() {
            @Override
            @SingleClick
            public void onBannerItemClick(SecondList.Second.Three_list bean, int position) {
                // Opens a web page whose address carries the current user id, titled with the
                // clicked item's name.
                PageEventUtils.activeBanner(requireContext());
                Bundle bundle = new Bundle();
                bundle.putString("url", ServerSetting.url("https://promo.example/t/banner/?v=m&user_id=" + Constant.USER_ID_VALUE));
                bundle.putString("title", bean.getThree_name());
                openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
            }
        });
    }

    /**
     * The type stored here is what initViews reads. For example, newInstance("2") makes the menu
     * load as soon as the views are created.
     */
    public static ActiveFragment newInstance(String mainPageType) {
        ActiveFragment fragment = new ActiveFragment();
        Bundle args = new Bundle();
        args.putString(Constant.TYPE, mainPageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * First step of the reload chain: querySecondMenu -> onCommonData -> queryAllCard ->
     * onQueryAllCard -> initActiveData. The shared row list stays empty from here until
     * initActiveData refills it, and the list is told so at once. Only request code 99 stores the
     * menu.
     */
    @Override
    public void onCommonData(int requestCode, SecondList data) {
        rvBeanEntity.clear();
        if (activeAdapter != null) {
            activeAdapter.notifyDataSetChanged();
        }
        if (requestCode == 99) {
            AppUtils.setSecondActiveMenu(data);
        }
        // The card query runs for every request code. When the code is not 99, the list is rebuilt
        // from whichever menu was stored earlier.
        queryAllCard();
    }

    @Override
    public void onDestroy() {
        // All four presenters are detached before the base teardown, so late results are not
        // delivered to a destroyed fragment.
        if (mPresenter != null) mPresenter.dropView();
        adPresenter.dropView();
        cardPresenter.dropView();
        memberPresenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // The loading dialogs are closed when the page leaves the screen. After unregistering,
        // events posted while the fragment is stopped, such as the watch-video code, are not
        // received here.
        super.onStop();
        if (signInLoading != null) {
            signInLoading.dismiss();
        }
        if (smallVideoLoading != null) {
            smallVideoLoading.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showMessage(String message) {
        // The base class handles the message first. The insufficient-coins message opens the
        // draw-help dialog, and any other message closes that dialog if it is open.
        super.showMessage(message);
        if ("金币不足".equals(message)) {
            showChoukaDialog();
        } else {
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
            }
        }
    }

    @Override
    public void onQueryAd(RollAd data) {
        List<RollAd.Ad> list = data.getData();
        List<String> needList = new ArrayList<>();
        // Each notice entry is the nickname joined directly to the game name, with no separator.
        for (int i = 0; i < list.size(); i++) {
            needList.add(list.get(i).getNickname() +list.get(i).getGame_name());
        }

        AppUtils.setRollAds(needList);

        if (AppUtils.getRollAds() != null && AppUtils.getRollAds().size() > 0) {
            // The list's toString keeps its brackets, and each "," becomes three spaces ahead of
            // the existing space. For example, entries "A" and "B" display as "[A    B]". Commas
            // inside entries are replaced too. An empty result displays the placeholder wrapped in
            // brackets.
            binding.activeNoti.setText(needList.toString().replace(",", "   "));
        } else {
            List<String> emptyNotice = new ArrayList<>();
            emptyNotice.add("暂无信息");
            binding.activeNoti.setText(emptyNotice.toString().replace(",", "   "));
        }
    }

    @Override
    public void onQueryAllCard(CollectCardBean data) {
        // The stored cards are what initActiveData reads next. "refreshUser" is posted so other
        // subscribers refresh user data as well.
        AppUtils.setCardBean(data);
        EventBus.getDefault().post(new EventBusMessage("refreshUser"));
        initActiveData();
    }

    @Override
    public void onTakeCard(SecondList data) {
        // The cards reload while the dialog shows the drawn card's image. Taking the card scrolls
        // to position 1, the first row after the notice row, and refreshes the member info.
        queryAllCard();
        ChouKaDialog chouKaDialog = new ChouKaDialog(requireContext(), requireActivity());
        chouKaDialog.setImageCard(data.getImg());
        chouKaDialog.setOnTakeItListener(new ChouKaDialog.OnTakeItListener() {
            @Override
            @SingleClick
            public void onTakeIt() {
                binding.recyclerView.smoothScrollToPosition(1);
                chouKaDialog.dismiss();
                refreshMemberInfo();
            }
        });
        chouKaDialog.show();
    }

    private void refreshMemberInfo() {
        JsonObject object = JsonUtils.createPostJson();
        memberPresenter.memberInfo(object);
    }

    @Override
    public void onConvertCard(BaseData data) {
        // The cards reload so the row reflects the completed exchange before the success toast
        // appears.
        queryAllCard();
        ToastUtils.toast("兑换成功");
    }

    @Override
    public void onSellCard(BaseData data) {
        // Reloads the cards, then closes the sell dialog opened by sellCard if it still exists.
        queryAllCard();
        if (sellCardDialog != null) {
            sellCardDialog.dismiss();
        }
        ToastUtils.toast("兑换成功");
    }

    @Override
    public void onMemberInfo(MemberBean data) {
        // The member data is stored globally first. Every row is then redrawn, but only if the
        // adapter has already been created by initActiveData.
        AppUtils.setMemberInfo(data);
        if (activeAdapter != null) {
            activeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInviteStatus(BaseData data) {
    }
}
