/*
 * Shows one of two server-driven list pages, chosen by the type argument: "2" builds activity rows
 * (card collecting, daily and new-hand tasks, ad rows, gold tasks) and "5" builds profile rows
 * (header, messages, common functions, two extra sections, ad rows, game walls). Menus come from
 * AppUtils caches when present, otherwise from request 99 of the CommonPresenter; its replies
 * arrive in onCommonData, together with card data (95), card conversion (93) and card draws (94).
 * Row clicks are dispatched by row type to page navigation, task handlers, card actions or
 * third-party offer-wall and game SDKs, and sign-in plays a reward video before the success
 * dialog. Member info and roll ads come from two separate presenters. EventBus messages that
 * arrive between onStart and onStop refresh member info and cards.
 */
package com.game.new3699game.view.fragment.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.game.new3699game.MyApp;
import com.game.new3699game.R;
import com.game.new3699game.adconfig.RewardAdvancedInfo;
import com.game.new3699game.base.AdContract;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.databinding.FragmentCommonBinding;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.RollAd;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.SecondMenu;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.AdPresenter;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.GameUrlUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.utils.WechatUtils;
import com.game.new3699game.view.adapter.entity.RvAdapter;
import com.game.new3699game.view.adapter.entity.RvBeanEntity;
import com.game.new3699game.view.fragment.mine.ShareFragment;
import com.game.new3699game.webview.CommonWebFragment;
import com.game.new3699game.webview.DyWebViewActivity;
import com.game.new3699game.webview.Tj91WebViewActivity;
import com.game.new3699game.widget.LoadingDialog;
import com.game.new3699game.widget.SignInSuccessDialog;
import com.google.gson.JsonObject;
import com.pceggs.workwall.util.PceggsWallUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;
import com.xyxcpl.sdk.XYXSDK;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing the two contract views lets MemberPresenter deliver onMemberInfo and onInviteStatus
 * and lets AdPresenter deliver onQueryAd here, while the CommonPresenter built in initPresenter
 * delivers onCommonData.
 */
@Page(anim = CoreAnim.none)
public class CommonFragment extends BaseCommonFragment<FragmentCommonBinding, Object> implements MemberContract.View, AdContract.View  {
    /**
     * Event names carried by EventBusMessage. eventReceive reacts to the first six, and watchVideo
     * posts WATCH_VIDEO_REQUEST itself, so that request comes back to this fragment while it is
     * registered.
     */
    public static final String WATCH_VIDEO_REQUEST = "watchVideo";
    public static final String INVITE_FRIEND_REQUEST = "inviteFriends";
    public static final String REAL_NAME_REQUEST = "realNameAuth";
    public static final String INPUT_INVITE_REQUEST = "inputInviteCode";
    public static final String ADD_ADDRESS_REQUEST = "addAddress";
    public static final String WX_AUTH_REQUEST = "wxAuth";
    public static final String WX_SHARE_REQUEST = "wxShare";
    public static final String MGC_GOLD = "mgcGold";
    /**
     * Attached in onStart and dropped in onDestroy; each memberInfo reply lands in onMemberInfo.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");

    /**
     * Attached in onStart and dropped in onDestroy; each queryAd reply lands in onQueryAd.
     */
    private final AdContract.Presenter adPresenter = new AdPresenter("1");

    private RewardAdvancedInfo mRewardAdvancedInfo;
    private final boolean isEnableAdvancedReward = false;

    RvAdapter rvAdapter;
    /**
     * The same list instance is handed to RvAdapter, so rows change only by clearing or adding
     * here and then calling a notify method; replacing the list would detach it from the adapter.
     */
    private final List<RvBeanEntity> rvBeanEntity = new ArrayList<>();
    /**
     * Page type from the arguments, "0" when none is given. Only "2" and "5" load data in
     * initListeners, and onCommonData treats every value other than "2" as the profile page.
     */
    String mainPageType = "0";

    Intent gameIntent;

    private LoadingDialog loadingDialog = null;


    private boolean mIsLoaded = false;

    /**
     * Created by showRewardVideo and dismissed by loadAd's onReward or onError, so both callbacks
     * rely on showRewardVideo having run first.
     */
    private LoadingDialog signInLoading = null;

    @Override
    protected FragmentCommonBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommonBinding.inflate(inflater, container, false);
    }

    private boolean mHasShowDownloadActive = false;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Runs on every return to the foreground: the views are attached before refreshMemberInfo so
     * its reply can reach onMemberInfo, and registration is guarded because onStop unregisters
     * each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        memberPresenter.takeView(this);
        adPresenter.takeView(this);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        refreshMemberInfo();
    }



    /**
     * Delivered on the main thread, only while registered between onStart and onStop; any message
     * name not listed is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage message){
        switch (message.getMessage()) {
            case WATCH_VIDEO_REQUEST:
                // Answers the watch request with "videoFinish" for other subscribers, then reloads
                // member info and cards.
                EventBus.getDefault().post(new EventBusMessage("videoFinish"));
                refreshMemberInfo();
                queryAllCard();
                break;
            case INVITE_FRIEND_REQUEST:
            case REAL_NAME_REQUEST:
            case INPUT_INVITE_REQUEST:
            case ADD_ADDRESS_REQUEST:
            case WX_AUTH_REQUEST:
                refreshMemberInfo();
                queryAllCard();
                break;
        }

    }

    /**
     * The presenter is attached here, so replies to every mPresenter.commonData call arrive in
     * onCommonData with the request code as the action.
     */
    @Override
    public CommonPresenter<Object> initPresenter() {
        CommonPresenter<Object> commonPresenter = new CommonPresenter<>("1");
        commonPresenter.takeView(this);
        return commonPresenter;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    /**
     * Reads the type stored by newInstance and starts the first load for that page.
     */
    @Override
    protected void initListeners() {
        if (getArguments() != null) {
            mainPageType = getArguments().getString(Constant.TYPE,"0");
        }

        switch (mainPageType) {
            case "2":
                // With a cached activity menu the rows are built without a network call; without
                // one, the menu and roll ads are requested and the rows appear when the 99 reply
                // arrives.
                if (AppUtils.getSecondActiveMenu()==null) {
                    querySecondMenu();
                    queryRollAd();
                    // The runnable is posted once and never reposts itself, so roll ads are
                    // queried a second time 60 seconds after setup and not again. onDestroy
                    // removes it when the fragment goes first.
                    if (handler != null) {
                        handler.postDelayed(runnable, 60000);
                    }

                } else {
                    initActiveData();
                }
                // Cards are requested for the activity page whether or not the menu was cached,
                // because the card row depends on AppUtils.getCardBean.
                queryAllCard();

                break;
            case "5":
                // Same cache rule for the profile page; no card or roll-ad request is made here.
                if (AppUtils.getSecondMineMenu()==null) {
                    querySecondMenu();
                } else {
                    initMineData();
                }
                break;
        }



    }




    /**
     * Sends an empty base post body; the reply updates the cached member info through
     * onMemberInfo.
     */
    private void refreshMemberInfo() {
        JsonObject params = JsonUtils.createPostJson();
        memberPresenter.memberInfo(params);
    }



    /**
     * Request code 95 with type "1"; the reply is stored as the card bean and redraws the list.
     */
    private void queryAllCard() {
        JsonObject params = JsonUtils.createPostJson();
        params.addProperty("type","1");
        mPresenter.commonData(95,params);
    }



    /**
     * The reply to code 99 is cached as the active menu when mainPageType is "2" and as the mine
     * menu otherwise, then the rows are rebuilt.
     */
    private void querySecondMenu() {
        JsonObject params = JsonUtils.createPostJson();
        params.addProperty("type",mainPageType);
        mPresenter.commonData(99,params);
    }

    /**
     * Clears the rows and binds the adapter to rvBeanEntity; pull-to-refresh calls onListRefresh.
     */
    private void initRecyclerView() {
        rvBeanEntity.clear();
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        rvAdapter = new RvAdapter(rvBeanEntity);
        binding.recyclerView.setAdapter(rvAdapter);

        // Dispatches by row type: 2, 5 and 7 open pages, 3, 10 and 14 are tasks, 4 is card
        // collecting, 6 is the game wall, and 8 and 9 open pages by name; other types do nothing.
        rvAdapter.setOnItemClickListener((leadData, view, url, title, itemType) -> {
            switch (itemType) {
                case 2://头像
                case 5://系统消息
                case 7://常用功能
                    // "new_page" needs a signed-in user: it opens the lead URL from the cached
                    // member info, otherwise it asks for a login.
                    if ("new_page".equals(url)) {
                        if (!TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", AppUtils.getMemberInfo().getLead_info().getLeadUrl());
                            bundle.putString("title", title);
                            openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
                            return;
                        } else {
                            EventBus.getDefault().post(new EventBusMessage("reLogin"));
                            // Signed out, the click only asks for a login: "new_page" is no page.
                            return;
                        }

                    }
                    // "me_page" opens the order list as MY_ORDER_LIST followed by the stored user
                    // id, so a stored id "42" is appended as "42"; signed out, it asks for a login
                    // instead.
                    if ("me_page".equals(url)) {
                        if (TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                            EventBus.getDefault().post(new EventBusMessage("reLogin"));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", Constant.MY_ORDER_LIST + SPUtils.getInstance(requireContext()).getString(Constant.USER_ID,""));
                            bundle.putString("title", title);
                            openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
                        }

                    } else {
                        // Any other value is passed to openNewPage as a page name.
                        openNewPage(url);
                    }
                    break;

                // Task rows; 10 and 14 are the types initActiveData gives everyday/new_hand and
                // get_gold items.
                case 3:
                case 10:
                case 14:
                    taskAction(url);
                    break;
                case 4:
                    collectAction(url);
                    break;
                case 6://精选游戏
                    openGamePage(url);
                    break;
                case 8://其他首页
                case 9://其他二页
                    openNewPage(url);
                    break;


            }
        });

        // Banner items open their describe field as a web URL, titled with three_name.
        rvAdapter.setOnBannerAdClickListener(new RvAdapter.OnBannerAdClickListener() {
            @Override
            @SingleClick
            public void onAdItemClick(SecondMenu.Data.Three_list adContent, int p) {
                Bundle bundle = new Bundle();
                bundle.putString("url",adContent.getDescribe());
                bundle.putString("title",adContent.getThree_name());
                openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
            }
        });




    }

    /**
     * Card row actions: "convertCard" sends request 93 and "chouKa" sends request 94; other values
     * do nothing.
     */
    private void collectAction(String url) {
        switch (url) {


            case "convertCard":
                convertCard();
                break;
            case "chouKa":
                chouKa();
                break;
        }

    }

    private void convertCard() {
        JsonObject params = JsonUtils.createPostJson();
        mPresenter.commonData(93,params);
    }

    /**
     * Request 94 with type "1"; its reply triggers onTakeClipSuccess, which reloads the cards.
     */
    private void chouKa() {
        JsonObject params = JsonUtils.createPostJson();
        params.addProperty("type","1");
        mPresenter.commonData(94,params);

    }




    /**
     * Maps a task code to its handler.
     */
    private void taskAction(String url) {
        switch (url) {
            case "short":
                watchVideo();
                break;
            case "little_game": //小游戏
                playMiniGame();
                break;
            case "demo_game": //试玩游戏
                tryPlayGame();
                break;

            // default sits among the cases but still catches only unmatched codes, so "invite",
            // "we_chat" and the rest still reach their own cases, and any unknown code starts the
            // sign-in video.
            case "sign_in": //签到
            default:
                showRewardVideo();
                break;
            case "invite": //邀请
            case "address": //地址
            case "voice": //语音
            case "autonym": //实名
                // These codes double as page names for openNewPage.
                openNewPage(url);
                break;
            case "we_chat": //微信
                bindWechat();
                break;
            case "friend":
                openNewPage(ShareFragment.class);
                break;

        }
    }


    private void bindWechat() {
        WechatUtils.wechatAuth(requireContext());

    }

    /**
     * The posted request comes back through eventReceive, which answers with "videoFinish" and
     * refreshes the data.
     */
    private void watchVideo() {

        EventBus.getDefault().post(new EventBusMessage(WATCH_VIDEO_REQUEST));
    }

    private void playMiniGame() {
        EventBus.getDefault().post(new EventBusMessage("tryPlay"));
    }

    private void tryPlayGame() {
        xwGame();
    }

    /**
     * Shows a loading dialog while the voice ad loads and closes it on success or on error; the
     * user id sent is APP_ID and the user id joined by "_".
     */
    private void showVoiceAd() {

        loadingDialog = new LoadingDialog(requireContext(), "正在打开...");
        loadingDialog.show();

        SpeechVoiceSdk.getAdManger().loadVoiceAd(requireContext(), new AdSlot.Builder()
                .resourceId(Constant.YW_YY_RESOURCE_ID)
                .setUserId(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)
                .build(), new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(float ratio, int configStatus, int configLevel) {
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadError(int code, String message) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }
        });



    }

    /**
     * Rows of the activity page ("2"), built like ActiveFragment's from the cached menu and cards:
     * card_collecting -> 4, everyday and new_hand -> 10, activities_advertising -> 11, get_gold -> 14.
     */
    private void initActiveData() {
        SecondList activeList = AppUtils.getSecondActiveMenu();
        rvBeanEntity.clear();
        if (activeList != null && activeList.getData() != null) {
            for (SecondList.Second second : activeList.getData()) {
                switch (second.getCode_bit()) {
                    case "card_collecting":
                        if (AppUtils.getCardBean() != null) rvBeanEntity.add(new RvBeanEntity(4, AppUtils.getCardBean()));
                        break;
                    case "everyday":
                    case "new_hand":
                        rvBeanEntity.add(new RvBeanEntity(10, second));
                        break;
                    case "activities_advertising":
                        rvBeanEntity.add(new RvBeanEntity(11, second));
                        break;
                    case "get_gold":
                        rvBeanEntity.add(new RvBeanEntity(14, second));
                        break;
                }
            }
        }
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog stays up until loadAd's listener reports a reward or an error.
     */
    private void showRewardVideo() {
        signInLoading = new LoadingDialog(requireContext(), "签到中...");
        signInLoading.show();
        loadAd(Constant.CSJ_SIGN_IN_ID);
    }

    /**
     * Confirming the dialog closes it and reloads the cards, so the card row reflects the sign-in.
     */
    private void showSignInDialog() {
        SignInSuccessDialog signInSuccessDialog = new SignInSuccessDialog(requireContext());
        signInSuccessDialog.setOnGotListener(new SignInSuccessDialog.OnGotItListener() {
            @Override
            @SingleClick
            public void onGotIt() {
                signInSuccessDialog.dismiss();
                queryAllCard();
            }
        });
        signInSuccessDialog.show();
    }

    /**
     * Opens the game wall named by the row's url; unknown names do nothing.
     */
    private void openGamePage(String url) {
        switch (url) {
            case "yuwan":
                ywGame();
                break;
            case "xianwan":
                xianWanGame();
                break;
            case "duoliang":
                dlGame();
                break;
            case "xiangwan":
                xwGame();
                break;
            case "taojin":
                tj91Game();
                break;
            case "xgame":
                xyxGame();
                break;
        }


    }

    /**
     * The SDK is initialised only when checkInit reports it is not yet initialised, but the OAID
     * is refreshed on every open.
     */
    private void ywGame() {
        if (!YwSDK.checkInit()) {
            YwSDK.init(MyApp.getApplication(),Constant.YW_APP_SECRET, Constant.YW_APP_Id, Constant.APP_ID + "_" + Constant.USER_ID_VALUE,Constant.OAID);
        }
        YwSDK.refreshOaid(Constant.OAID);
        YwSDK_WebActivity.open(requireContext());

    }

    private void dlGame() {
        Intent intent = new Intent(requireContext(), DyWebViewActivity.class);
        intent.putExtra(Constant.URL, GameUrlUtils.buildDlUrl(requireContext()));
        startActivity(intent);
    }

    /**
     * Device identifiers depend on the API level: from Android 9 the OAID is sent and the IMEI
     * field is the literal "oaid", below it the device id is sent along with the IMEIs.
     */
    private void xwGame() {
        String oaid;
        String imeiStr;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            oaid = Constant.OAID;
            imeiStr = "oaid";
        } else {
            oaid = AppUtils.getDeviceId();
            // Joins slot 0, slot 1 and the default IMEI with commas, for example "a,b,c".
            imeiStr = AppUtils.getImei(requireContext(),0) + "," + AppUtils.getImei(requireContext(),1) + "," + AppUtils.getImei(requireContext());
        }

        PceggsWallUtils.loadAd(requireActivity(),Constant.XW_APP_ID,Constant.XW_APP_SECRET,Constant.APP_ID + "_" + Constant.USER_ID_VALUE,oaid,imeiStr, "com.game.new3699game.fileprovider");


    }

    private void tj91Game() {
        gameIntent = new Intent(requireContext(), Tj91WebViewActivity.class);
        gameIntent.putExtra(Constant.URL, GameUrlUtils.build91TjUrl());
        startActivity(gameIntent);
    }

    private void xyxGame() {
        XYXSDK.init(Constant.XYX_APP_ID, Constant.XYX_MT_KEY, Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        XYXSDK.show(requireActivity(), Constant.OAID);
    }

    /**
     * Initialises the SDK on every call before opening the page for the composed user id.
     */
    private void xianWanGame() {
        XWAdSdk.init(MyApp.getApplication(),Constant.XIANWAN_APP_ID,Constant.XIANWAN_APP_SECRET);
        XWAdSdk.showLOG(MyApp.isDebug());
        XWADPage.jumpToAD(new XWADPageConfig.Builder(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)
                .pageType(0)
                .actionBarBgColor(AppUtils.getMainStringColor())
                .actionBarBackImageRes(R.mipmap.back_arrow_white)
                .actionBarTitle("痛快赚")
                .actionBarTitleColor("#FFFFFF")
                .msaOAID(Constant.OAID)
                .build()
        );
    }





    /**
     * Reloads member info, menu, cards and roll ads in parallel.
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        refreshMemberInfo();
        querySecondMenu();
        queryAllCard();
        queryRollAd();
        // The spinner is closed immediately, not when the replies arrive.
        refreshLayout.finishRefresh();

    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();
    // Queries the roll ads once when posted with a delay
    Runnable runnable = this::queryRollAd;


    /**
     * The reply goes to onQueryAd, which stores the roll texts in AppUtils.
     */
    private void queryRollAd() {
        JsonObject params = JsonUtils.createPostJson();
        adPresenter.queryAd(params);

    }



    /**
     * Appends to rvBeanEntity without clearing it, so callers clear first; onCommonData does this
     * for the 99 reply.
     */
    private void initMineData() {
        List<SecondList.Second> list = AppUtils.getSecondMineMenu().getData();
        if (list != null && list.size() >0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  {
                // Sorts by the integer value of sort, so "2" comes before "10", unlike text order;
                // below Android 7 the server order is kept.
                list.sort(Comparator.comparingInt(o -> Integer.parseInt(o.getSort())));
            }
            for (int i = 0; i < list.size(); i++) {
                switch (list.get(i).getCode_bit()) {
                    case "head": //用户信息
                        rvBeanEntity.add(new RvBeanEntity(2, list.get(i)));
                        break;
                    case "sys_news": //系统消息
                        rvBeanEntity.add(new RvBeanEntity(5, list.get(i)));
                        break;
                    case "commonly": //常用设置
                        rvBeanEntity.add(new RvBeanEntity(7, list.get(i)));
                        break;
                    case "else_one": //其他1
                        rvBeanEntity.add(new RvBeanEntity(8, list.get(i)));
                        break;
                    case "else_two": //其他2
                        rvBeanEntity.add(new RvBeanEntity(9, list.get(i)));
                        break;
                    case "advertising_location":
                        rvBeanEntity.add(new RvBeanEntity(11,list.get(i)));
                        break;
                    case "sdk_game": //精选游戏
                        rvBeanEntity.add(new RvBeanEntity(6, list.get(i)));
                        break;
                }
            }
        }
        // Also after an empty menu, so the list drops the rows that the caller cleared.
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the page type under Constant.TYPE, which initListeners reads back.
     */
    public static CommonFragment newInstance(String type) {
        CommonFragment commonFragment = new CommonFragment();
        Bundle data = new Bundle();
        data.putString(Constant.TYPE,type);
        commonFragment.setArguments(data);
        return commonFragment;
    }





    @Override
    public void onCommonData(int action, Object data) {

        // Each request code has its own reply type: 95 CollectCardBean, 93 BaseData, 94 and 99
        // SecondList. Only action 99 rebuilds the rows.
        switch (action) {

            // The cast assumes request 95 replies with a CollectCardBean; the activity page
            // rebuilds its rows so the card row appears or updates.
            case 95:
                AppUtils.setCardBean((CollectCardBean) data);
                if ("2".equals(mainPageType)) {
                    initActiveData();
                }
                rvAdapter.notifyDataSetChanged();
                break;

            // The conversion reply needs no list update.
            case 93:

                break;

            case 94:
                onTakeClipSuccess();
                break;

            case 99:
                // Clears before the rebuild because initActiveData and initMineData add rows.
                rvBeanEntity.clear();
                if ("2".equals(mainPageType)) {
                    AppUtils.setSecondActiveMenu((SecondList) data);
                    initActiveData();
                } else {
                    AppUtils.setSecondMineMenu((SecondList) data);
                    initMineData();
                }

                break;
        }
    }



    private void onTakeClipSuccess() {
        queryAllCard();
    }



    /**
     * Drops all three presenter views so late replies find no view, and removes the pending
     * roll-ad query before the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        memberPresenter.dropView();
        adPresenter.dropView();
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Pairs with the registration in onStart, so events are handled only while the fragment is
     * started.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onInviteStatus(BaseData baseData) {

    }

    /**
     * Caches the member info, then redraws only adapter position 3.
     */
    @Override
    public void onMemberInfo(MemberBean memberBean) {

        AppUtils.setMemberInfo(memberBean);
        rvAdapter.notifyItemChanged(3);
    }

    /**
     * Builds one roll text per ad by joining nickname and game name with no separator, so "Amy"
     * and "Chess" give "AmyChess".
     */
    @Override
    public void onQueryAd(RollAd rollAd) {

        List<RollAd.Ad> list = rollAd.getData();

        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            stringList.add(list.get(i).getNickname()+list.get(i).getGame_name());

        }

        AppUtils.setRollAds(stringList);




    }

    /**
     * Loads and plays the sign-in reward video; the reward closes the loading dialog and shows the
     * sign-in dialog, an error closes it with a hint.
     */
    private void loadAd(String codeId) {
        // A new ad object is built for each sign-in, with the current user id set before loading.
        FnRewardAd fnRewardAd = new FnRewardAd();
        fnRewardAd.setUserId(Constant.USER_ID_VALUE);
        fnRewardAd.loadAd(requireActivity(), codeId, new FnRewardAdListener() {
            @Override
            public void onLoaded() {
                mIsLoaded = true;
            }

            @Override
            public void onCached() {
            }

            @Override
            public void onExpose() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onReward(String data) {
                // Closes the loading dialog before showing the success dialog.
                signInLoading.dismiss();
                showSignInDialog();
            }

            @Override
            public void onError(int code, String message, String detail) {
                signInLoading.dismiss();
                ToastUtils.toast("请稍后再试");
            }
        });
    }

}
