/*
 * Builds the account tab. A menu fetched under request code 99 is cached, sorted by its sort field
 * and turned into typed rows. Taps on those rows open local pages, web pages or third-party offer
 * walls, depending on the row type and the page name. A second presenter loads member info, which
 * is cached before the rows are redrawn; it is requested on every resume, on pull-to-refresh and
 * whenever one of the listed event bus messages arrives. Event bus registration is held from
 * onStart to onStop, and both presenters let go of the view in onDestroy.
 */
package com.game.new3699game.view.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.game.new3699game.MyApp;
import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.databinding.FragmentMineBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.GameUrlUtils;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.PageEventUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.utils.StatisticsUtils;
import com.game.new3699game.view.adapter.entity.MineAdapter;
import com.game.new3699game.view.adapter.entity.RvBeanEntity;
import com.game.new3699game.webview.CommonWebFragment;
import com.game.new3699game.webview.DyWebViewActivity;
import com.game.new3699game.webview.Tj91WebViewActivity;
import com.google.gson.JsonObject;
import com.pceggs.workwall.util.PceggsWallUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xyxcpl.sdk.XYXSDK;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.none)
public class MineFragment extends BaseCommonFragment<FragmentMineBinding, SecondList> implements MemberContract.View {

    /**
     * These event bus message values, together with refreshUser, make eventReceive reload member
     * info.
     */
    public static final String ADD_ADDRESS_REQUEST = "addAddress";
    public static final String INPUT_INVITE_REQUEST = "inputInviteCode";
    public static final String MGC_GOLD = "mgcGold";
    public static final String REAL_NAME_REQUEST = "realNameAuth";
    public static final String WX_AUTH_REQUEST = "wxAuth";

    MineAdapter mineAdapter;
    /**
     * A separate presenter for member info. Its view is attached on every start and is dropped
     * only in onDestroy.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");
    /**
     * The single row list handed to the adapter. It is cleared and refilled in place and never
     * reassigned, so the adapter and this fragment work on the same object.
     */
    private final List<RvBeanEntity> rvBeanEntity = new ArrayList<>();

    /**
     * Set by tj91Game just before it starts the activity.
     */
    Intent gameIntent;

    private SPUtils spUtils;

    /**
     * Menu type sent with the menu request. It comes from the arguments written by newInstance,
     * and stays "0" when there are no arguments or the key is absent.
     */
    String mainPageType = "0";

    @Override
    protected FragmentMineBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {


    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches the member view on each start. Registration is guarded because the event bus
        // throws when the same subscriber registers twice.
        memberPresenter.takeView(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-time tracking starts here and ends in onPause under the same label.
        StatisticsUtils.onPageStart(requireContext(), "导航_我的");
        Window window = requireActivity().getWindow();
        // Drops status bar translucency and lays content out under a transparent status bar with
        // dark icons. Member info is then reloaded on every resume.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        refreshMemberInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtils.onPageEnd(requireContext(), "导航_我的");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage eventBusMessage) {
        // Delivered on the main thread. Messages other than these six values fall through and do
        // nothing.
        switch (eventBusMessage.getMessage()) {
            case "refreshUser":
            case REAL_NAME_REQUEST:
            case WX_AUTH_REQUEST:
            case INPUT_INVITE_REQUEST:
            case ADD_ADDRESS_REQUEST:
            case MGC_GOLD:
                refreshMemberInfo();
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
        spUtils = SPUtils.getInstance(requireContext());
        // Rows and listeners are set up before the arguments are read, so the menu request below
        // already goes out with the resolved type.
        initRecyclerView();
        if (getArguments() != null) {
            mainPageType = getArguments().getString(Constant.TYPE, "0");
        }
        querySecondMenu();
    }

    private void refreshMemberInfo() {
        JsonObject json = JsonUtils.createPostJson();
        memberPresenter.memberInfo(json);
    }

    /**
     * Request code 99 pairs with the type check in onCommonData. The reply rebuilds every row.
     */
    private void querySecondMenu() {
        JsonObject json = JsonUtils.createPostJson();
        json.addProperty("type", mainPageType);
        mPresenter.commonData(99, json);
    }

    /**
     * Stores the menu type in the arguments, where initViews reads it back.
     */
    public static MineFragment newInstance(String mainType) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(Constant.TYPE, mainType);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        // Starts from an empty row list. The refresh header uses the main colour, and a pull
        // triggers onListRefresh.
        rvBeanEntity.clear();
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mineAdapter = new MineAdapter(rvBeanEntity);
        binding.recyclerView.setAdapter(mineAdapter);
        // Dispatches by row type. Type 6 opens the offer wall named by pageName. Types 2, 5, 7 and
        // 16 route by page name, with a login check for some pages. Types 8 and 9 record a
        // tracking event and open pageName. Any other type, such as 11, does nothing here.
        mineAdapter.setOnItemClickListener((type, isFinish, pageName, pageTitle, itemType) -> {
            switch (itemType) {
                case 6:
                    openGamePage(pageName);
                    break;
                case 2:
                case 5:
                case 7:
                case 16:
                    // "gold" opens no page here; it only posts an event for some other subscriber
                    // to handle.
                    if ("gold".equals(pageName)) {
                        EventBus.getDefault().post(new EventBusMessage("chouka"));
                    } else {
                        // When logged in, this opens the lead URL if one is set, then returns.
                        // When logged out, it posts reLogin and returns.
                        if ("new_page".equals(pageName)) {
                            if (!TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                                PageEventUtils.myNovice(requireContext());
                                // The lead URL comes from the member info cached in onMemberInfo.
                                // When it is empty, nothing opens, although the tracking event has
                                // already been recorded.
                                String leadUrl = AppUtils.getMemberInfo().getLead_info().getLeadUrl();
                                if (!TextUtils.isEmpty(leadUrl)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", leadUrl);
                                    bundle.putString("title", pageTitle);
                                    openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
                                }
                                return;
                            } else {
                                EventBus.getDefault().post(new EventBusMessage("reLogin"));
                                return;
                            }
                        }
                        if ("me_page".equals(pageName)) {
                            // Login is judged from Constant.USER_ID_VALUE, while the order URL
                            // appends the user id stored in preferences, or nothing if none is
                            // stored.
                            if (TextUtils.isEmpty(Constant.USER_ID_VALUE)) {
                                EventBus.getDefault().post(new EventBusMessage("reLogin"));
                            } else {
                                PageEventUtils.myOrder(requireContext());
                                Bundle bundle = new Bundle();
                                bundle.putString("url", Constant.MY_ORDER_LIST + spUtils.getString(Constant.USER_ID, ""));
                                bundle.putString("title", pageTitle);
                                openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
                            }
                        } else {
                            // friend_page and system_msg open pages under different names, friend
                            // and news_page. The names checked below only add a tracking event and
                            // then open pageName unchanged.
                            if ("friend_page".equals(pageName)) {
                                PageEventUtils.myInviteFriends(requireContext());
                                openNewPage("friend");
                            } else if ("system_msg".equals(pageName)) {
                                PageEventUtils.mySystemMsg(requireContext());
                                openNewPage("news_page");
                            } else {
                                if ("service_page".equals(pageName)) {
                                    PageEventUtils.myCustomer(requireContext());
                                }
                                if ("gold_bill".equals(pageName)) {
                                    PageEventUtils.myBill(requireContext());
                                }
                                if ("red_packet".equals(pageName)) {
                                    PageEventUtils.myRedPacket(requireContext());
                                }
                                if ("news_page".equals(pageName)) {
                                    PageEventUtils.mySystemMsgTab(requireContext());
                                }
                                openNewPage(pageName);
                            }
                        }
                    }
                    break;
                case 8:
                case 9:
                    // Each of these names only records its own tracking event; every type 8 or 9
                    // tap then opens pageName, whatever it is.
                    if ("feedback_page".equals(pageName)) {
                        PageEventUtils.myFeedback(requireContext());
                    }
                    if ("cooperation_page".equals(pageName)) {
                        PageEventUtils.myCooper(requireContext());
                    }
                    if ("set_page".equals(pageName)) {
                        PageEventUtils.mySettings(requireContext());
                    }
                    openNewPage(pageName);
                    break;
                default:
                    break;
            }
        });
        // A banner tap opens the entry's describe text as the URL with three_name as the title.
        // @SingleClick from XAOP filters out quick repeated taps.
        mineAdapter.setOnBannerAdClickListener(new MineAdapter.OnBannerAdClickListener() {
            @SingleClick
            @Override
            public void onAdItemClick(SecondList.Second.Three_list three_list, int position) {
                PageEventUtils.myBanner(requireContext());
                Bundle bundle = new Bundle();
                bundle.putString("url", three_list.getDescribe());
                bundle.putString("title", three_list.getThree_name());
                openNewPage(CommonWebFragment.class, CommonWebFragment.KEY_URL, bundle);
            }
        });
    }

    private void openGamePage(String gameName) {
        // A name that matches none of the cases opens nothing. The name must not be null, because
        // a switch on a null String throws NullPointerException.
        switch (gameName) {
            case "yuwan":
                ywGame();
                break;
            case "taojin":
                tj91Game();
                break;
            case "duoliang":
                dlGame();
                break;
            case "xiangwan":
                xwGame();
                break;
            case "xianwan":
                xianWanGame();
                break;
            case "xgame":
                xyxGame();
                break;
        }
    }

    private void ywGame() {
        // The SDK is initialised only when it has not been already, keyed on APP_ID and the user
        // id joined by an underscore, so "app" and "42" give "app_42". The OAID is refreshed on
        // every call, so a value that changes after init still gets through.
        if (!YwSDK.checkInit()) {
            YwSDK.init(MyApp.getApplication(), Constant.YW_APP_SECRET, Constant.YW_APP_Id, Constant.APP_ID + "_" + Constant.USER_ID_VALUE, Constant.OAID);
        }
        YwSDK.refreshOaid(Constant.OAID);
        YwSDK_WebActivity.open(requireContext());
    }

    private void dlGame() {
        // The wall URL is built from the current context and opened in the WebView activity.
        Intent intent = new Intent(requireContext(), DyWebViewActivity.class);
        intent.putExtra(Constant.URL, GameUrlUtils.buildDlUrl(requireContext()));
        startActivity(intent);
    }

    private void xwGame() {
        String deviceId, deviceIds;
        // From Android 9 on, the OAID serves as the device id and the literal "oaid" labels it.
        // Below that, the device id is sent together with three IMEI lookups joined by commas:
        // slot 0, slot 1 and the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            deviceId = Constant.OAID;
            deviceIds = "oaid";
        } else {
            deviceId = AppUtils.getDeviceId();
            deviceIds = AppUtils.getImei(requireContext(), 0) + "," +
                    AppUtils.getImei(requireContext(), 1) + "," +
                    AppUtils.getImei(requireContext());
        }
        PceggsWallUtils.loadAd(
                requireActivity(),//activity对象
                Constant.XW_APP_ID,//appID
                Constant.XW_APP_SECRET,//appKey
                Constant.APP_ID + "_" + Constant.USER_ID_VALUE,//用户唯一标识
                deviceId,//设备标识（oaid或设备id）
                deviceIds,//"oaid"或以逗号拼接的imei
                "com.game.new3699game.fileprovider");//fileprovider的authority
    }

    private void tj91Game() {
        // Unlike dlGame, this keeps its intent in the gameIntent field instead of a local.
        gameIntent = new Intent(requireContext(), Tj91WebViewActivity.class);
        gameIntent.putExtra(Constant.URL, GameUrlUtils.build91TjUrl());
        startActivity(gameIntent);
    }

    private void xianWanGame() {
        // Initialised on every call, with SDK logging following MyApp.isDebug(). The wall page
        // uses the same user identifier and is themed with the main colour, plus a white title and
        // back arrow.
        XWAdSdk.init(MyApp.getApplication(), Constant.XIANWAN_APP_ID, Constant.XIANWAN_APP_SECRET);
        XWAdSdk.showLOG(MyApp.isDebug());

        XWADPage.jumpToAD(
                new XWADPageConfig.Builder(Constant.APP_ID + "_" + Constant.USER_ID_VALUE)
                        .pageType(0)
                        .actionBarBgColor(AppUtils.getMainStringColor())
                        .actionBarBackImageRes(R.mipmap.back_arrow_white)
                        .actionBarTitle("痛快赚")
                        .actionBarTitleColor("#FFFFFF")
                        .msaOAID(Constant.OAID)
                        .build());
    }

    private void xyxGame() {
        // Also initialised on every call with the same APP_ID_user identifier, then shown with the
        // current OAID.
        XYXSDK.init(Constant.XYX_APP_ID, Constant.XYX_MT_KEY, Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
        XYXSDK.show(requireActivity(), Constant.OAID);
    }

    /**
     * Reloads both the menu and member info. The spinner is stopped in initMineData once the menu
     * answers, or in showMessage when a request fails.
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        querySecondMenu();
        refreshMemberInfo();
    }

    /**
     * Reads the menu cached by onCommonData. A null or empty list adds no rows; the list is redrawn
     * and the refresh finished either way.
     */
    private void initMineData() {
        // The menu is read from the cache that onCommonData filled just before. Rows are appended
        // here, and the clearing is left to the caller.
        List<SecondList.Second> secondMine = AppUtils.getSecondMineMenu().getData();
        if (secondMine != null) {
            if (secondMine.size() > 0) {
                // List.sort needs Android 7.0, so on older versions the server order is kept. Each
                // sort value must be an integer string, or parseInt throws NumberFormatException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    secondMine.sort(Comparator.comparingInt(second -> Integer.parseInt(second.getSort())));
                }
                for (int i = 0; i < secondMine.size(); i++) {
                    // Maps each entry's code_bit to row types in sorted order. For example,
                    // sdk_game with sort "1" and head with sort "2" give rows 6, 7 and 2. An
                    // unknown code adds no row.
                    switch (secondMine.get(i).getCode_bit()) {
                        case "head":
                            rvBeanEntity.add(new RvBeanEntity(2, secondMine.get(i)));
                            break;
                        case "else_one":
                            rvBeanEntity.add(new RvBeanEntity(8, secondMine.get(i)));
                            break;
                        case "else_two":
                            rvBeanEntity.add(new RvBeanEntity(9, secondMine.get(i)));
                            break;
                        case "commonly":
                            rvBeanEntity.add(new RvBeanEntity(7, secondMine.get(i)));
                            break;
                        case "sys_news":
                            rvBeanEntity.add(new RvBeanEntity(5, secondMine.get(i)));
                            break;
                        case "sdk_game":
                            // an sdk_game entry also gets a "commonly" row
                            rvBeanEntity.add(new RvBeanEntity(6, secondMine.get(i)));
                            rvBeanEntity.add(new RvBeanEntity(7, secondMine.get(i)));
                            break;
                        // An advertising_location entry also yields two rows, types 11 and 16,
                        // from the same entry.
                        case "advertising_location":
                            rvBeanEntity.add(new RvBeanEntity(11, secondMine.get(i)));
                            rvBeanEntity.add(new RvBeanEntity(16, secondMine.get(i)));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        mineAdapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onCommonData(int type, SecondList secondList) {
        // Rows are cleared for every reply, before the type is checked.
        rvBeanEntity.clear();
        if (type == 99) {
            AppUtils.setSecondMineMenu(secondList);
            initMineData();
        }
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar object is supplied for this page.
        return null;
    }

    /**
     * A failed menu or member request ends the pull-to-refresh spinner as well as showing why.
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // When binding is null, only the message is shown and the spinner call is skipped.
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // mPresenter may be null, but memberPresenter is final and always set. Both let go of the
        // view before the base class is destroyed.
        if (mPresenter != null) {
            mPresenter.dropView();
        }
        memberPresenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters so that events stop arriving once the fragment is stopped; onStart registers
        // it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onMemberInfo(MemberBean memberBean) {
        // Caches the member info that other code reads, such as the lead URL for new_page, then
        // redraws every row without changing the row list.
        AppUtils.setMemberInfo(memberBean);
        mineAdapter.notifyDataSetChanged();
    }
}
