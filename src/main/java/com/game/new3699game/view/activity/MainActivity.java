/*
 * Hosts the main screen: a bottom navigation bar whose items map one to one onto ViewPager pages,
 * both built from a menu list held in AppUtils. onCreate builds the tabs from the cached menu or,
 * when none is cached, requests it with code 98 and rebuilds in onCommonData; it then starts the
 * SDKs, registers for EventBus messages and wires listeners. The i-th menu entry, fragment and
 * navigation item are the same page, found by menu type (findPosition) or by title (arrayIndexOf).
 * The selected type lives in the static Constant.CURRENT_TAB, which onResume and EventBus messages
 * use to switch pages.
 */
package com.game.new3699game.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.fn.sdk.FnAdSDK;
import com.fn.sdk.config.FnConfig;
import com.game.new3699game.MyApp;
import com.game.new3699game.R;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.base.BaseActivity;
import com.game.new3699game.base.CommonContract;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.databinding.ActivityMainBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.TaskStatus;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.ActivityUtil;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.NetWorkUtils;
import com.game.new3699game.utils.OaidHelper;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.utils.StatisticsUtils;
import com.game.new3699game.utils.TokenUtils;
import com.game.new3699game.view.adapter.HomeFragmentAdapter;
import com.game.new3699game.view.fragment.common.CommonFragment;
import com.game.new3699game.view.fragment.mine.ActiveFragment;
import com.game.new3699game.view.fragment.mine.GameHomeFragment;
import com.game.new3699game.view.fragment.mine.InformationFragment;
import com.game.new3699game.view.fragment.mine.MineFragment;
import com.game.new3699game.view.fragment.mine.MiniMallFragment;
import com.game.new3699game.view.fragment.mine.VideoFragment;
import com.game.new3699game.webview.XPageWebViewFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements
        ClickUtils.OnClick2ExitListener, NavigationBarView.OnItemSelectedListener, CommonContract.View<MainMenu>, MemberContract.View, OaidHelper.AppIdsUpdater {

    /**
     * Type and title of the page shown now; onPageSelected keeps them current, and onKeyDown reads
     * the type to decide whether the back key goes to the mini mall web view first.
     */
    private String currentPageType, currentPageName;//记录当前的页面name
    /**
     * Message strings compared in eventReceive; each one handled there sends the pager to a tab by
     * menu type, and the rest are ignored by that switch.
     */
    public final static String WITHDRAW_CHECK = "withdrawMessage";//跳转到我的页面
    public final static String VIDEO_CALLBACK = "videoCallback";//激励视频
    public final static String REFRESH_USER = "refreshUser";//刷新用户信息
    public final static String VIDEO_FINISH = "videoFinish";//视频播放完
    public final static String CHOUKA = "chouka";//抽卡
    public final static String WATCH_VIDEO = "watchVideo";//看视频
    public final static String PLAY_GAME = "playGame";//玩游戏
    public final static String TRY_PLAY = "tryPlay";//试玩
    public final static String RE_LOGIN = "reLogin";//重新登录
    /**
     * Built with the activity, so it already exists when onCreate calls takeView; onMemberInfo
     * receives its replies.
     */
    private final MemberContract.Presenter memberPresenter = new MemberPresenter("1");

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    /**
     * Used only with request code 98; its replies reach onCommonData.
     */
    CommonPresenter<MainMenu> commonPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除默认背景
        WidgetUtils.clearActivityBackground(this);
        // Must be set before initSDK, because getTaskNum reads the user id and token from it, and
        // before any onMemberInfo reply arrives.
        spUtils = SPUtils.getInstance(this);

        commonPresenter = new CommonPresenter<>("1");
        // Both presenters get this activity as their view before any request is sent, so replies
        // have somewhere to land; onDestroy drops both.
        commonPresenter.takeView(this);
        memberPresenter.takeView(this);

        // With a cached menu, initMainMenu builds the tabs straight away and also asks for member
        // info; with none, initNoMenu builds whatever AppUtils.mainMenu holds (or nothing when it
        // is null) and the menu reply later rebuilds through onCommonData.
        if (AppUtils.hasMainMenu) {//如果有缓存，先取缓存，再去更新缓存
            initMainMenu();
        } else {//否则，先加载默认的页面，再去初始化缓存
            initNoMenu();
            queryMainMenu();//查询新的菜单
        }

        // Runs after the tabs exist and after spUtils is set; getTaskNum, the last step of
        // initSDK, needs spUtils.
        initSDK();

        // The check keeps a second register call from running on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {//是否注册监听事件总线
            EventBus.getDefault().register(this);
        }

        initListeners();
    }

    /*
     * 初始化各个sdk
     * */
    private void initSDK() {
        // Each initializer runs once per onCreate; OAID lookup on newer systems finishes later
        // through onOaIdValid, so Constant.OAID may not be final when the other SDKs start.
        initOaid();
        initFnSdk();
        initDPSDK();
        initVoiceAd();
        initWxSdk();
        getTaskNum();
    }

    /*
     * 获取oaid标识
     * */
    private void initOaid() {
        // On API 29 (Q) and above the id comes back through the onOaIdValid callback; below that
        // it is set here at once, preferring the IMEI, then Constant.DEVICE_ID, then
        // AppUtils.getDeviceId().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            OaidHelper oaidHelper = new OaidHelper(this);
            oaidHelper.getOaid(this);
        } else {
            String imei = AppUtils.getImei(this);
            if (TextUtils.isEmpty(imei)) {//如果imei为空，获取deviceId
                Constant.OAID = TextUtils.isEmpty(Constant.DEVICE_ID) ? AppUtils.getDeviceId() : Constant.DEVICE_ID;
            } else {
                Constant.OAID = imei;
            }
        }
    }

    @Override
    public void onOaIdValid(String oaid) {
        // An empty reply leaves Constant.OAID as it was; the debug toast then shows the old value.
        if (TextUtils.isEmpty(oaid)) {
            if (MyApp.isDebug()) {
                Log.e("", "MainActivity未获取到oaid");
                ToastUtils.toast("SplashActivity未获取到oaid=" + Constant.OAID, 1);
            }
        } else {
            Log.e("oaid", oaid);
            Constant.OAID = oaid;
            if (MyApp.isDebug()) {
                Log.e("", "MainActivity获取到oaid" + oaid);
                ToastUtils.toast("SplashActivity oaid=" + Constant.OAID, 1);
            }
        }
    }

    /*
     * 泛农广告sdk初始化
     * */
    private void initFnSdk() {
        // Initialised with the application context, so the SDK does not hold on to this activity.
        FnConfig config = new FnConfig.Builder()
                .appId("YOUR_FN_APP_ID")
                .test(false)
                .debug(false)
                .build();
        FnAdSDK.initFnSDK(MyApp.getAppContext(), config);
    }

    /**
     * Static so other classes can reach the API object; each new MainActivity replaces it with a
     * fresh one.
     */
    public static IWXAPI wxApi;
    private BroadcastReceiver wxRefreshReceiver;//微信刷新广播，onDestroy时注销
    /*
     * 初始化微信sdk
     * */
    private void initWxSdk() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // The receiver registers the app again whenever the refresh action is broadcast; the field
        // keeps it so onDestroy can unregister it.
        registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private void initVoiceAd() {
        // Id and secret come from Constant; toast and debug output are off.
        VoiceConfig voiceConfig = new VoiceConfig.Builder()
                .appId(Constant.YW_YY_APP_ID)
                .appSecret(Constant.YW_YY_APP_SECRET)
                .showToast(false)
                .debug(false)
                .build();
        SpeechVoiceSdk.init(this, voiceConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns to the tab whose type is stored in Constant.CURRENT_TAB. findPosition falls back
        // to 0, so an unknown type opens the first tab; e.g. with sorted types [1, 2, 4, 5] and
        // CURRENT_TAB "4" both pager and menu go to index 2.
        binding.viewPager.setCurrentItem(findPosition(Constant.CURRENT_TAB));
        binding.bottomNavigation.getMenu().getItem(findPosition(Constant.CURRENT_TAB)).setChecked(true);
    }

    /*
     * 初始化头条短剧SDK
     *
     * */
    private void initDPSDK() {
        // The init listener only logs the result; no later call here waits for it.
        DPSdkConfig config = new DPSdkConfig.Builder()
                .disableABTest(false)
                .newUser(true)
                .aliveSeconds(0)
                .needInitAppLog(true)
                .interestType(10)
                .debug(MyApp.isDebug())
                .initListener(success -> {
                    if (success) {
                        Log.e("DpSDk初始化成功", "success");
                    } else {
                        Log.e("DpSDk初始化失败", "failed");
                    }
                })
                .build();
        // The settings file is named and loaded by the SDK; this class does not read it.
        DPSdk.init(
                MyApp.getAppContext(),
                "SDK_Setting_5300825.json",
                config
        );
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Rebuilds the tabs the same way onCreate does, so a restored activity gets fresh
        // fragments and menu items for the current menu.
        super.onRestoreInstanceState(savedInstanceState);
        if (AppUtils.hasMainMenu) {//如果有缓存，先取缓存，再去更新缓存
            initMainMenu();
        } else {//否则，先加载默认的页面，再去初始化缓存
            initNoMenu();
            queryMainMenu();//查询新的菜单
        }
    }

    /*
     * 主菜单
     * */
    private void queryMainMenu() {
        // Request code 98 is how onCommonData tells this reply apart from any other common-data
        // reply.
        JsonObject jsonObject = JsonUtils.createPostJson();
        commonPresenter.commonData(98, jsonObject);
    }

    /**
     * Delivered on the main thread, so it can switch the pager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceive(EventBusMessage event) {
        // Each case picks a tab by menu type through findPosition, so if the menu has no tab of
        // that type the pager goes to index 0.
        switch (event.getMessage()) {
            case WITHDRAW_CHECK:
            case CHOUKA://抽卡
                binding.viewPager.setCurrentItem(findPosition("2"));
                break;
            case WATCH_VIDEO://看视频
                // The flag is set before switching to the video tab, so the page can read it when
                // it is selected.
                Constant.showCountdown = true;
                binding.viewPager.setCurrentItem(findPosition("4"));
                break;
            case PLAY_GAME://玩游戏
            case TRY_PLAY://试玩游戏
                binding.viewPager.setCurrentItem(findPosition("1"));
                break;
            case RE_LOGIN:
                // Logs out and closes this screen; nothing else is rebuilt here.
                TokenUtils.handleLogoutSuccess(this);
                finish();
                break;
        }
    }

    /*
     * 查找位置
     * */
    private int findPosition(String type) {
        // Goes by the type of each entry in menu order; the first match wins, and 0 is returned
        // when no entry matches or the list is empty.
        for (int i = 0; i < mainMenuList.size(); i++) {
            if (type.equals(mainMenuList.get(i).getType())) {
                return i;
            }
        }
        return 0;
    }

    /*
     * 刷新用户信息
     * */
    private void refreshMemberInfo() {
        JsonObject jsonObject = JsonUtils.createPostJson();
        // Reply arrives in onMemberInfo, which stores the user id.
        memberPresenter.memberInfo(jsonObject);
    }

    /**
     * Pages in the same order as mainMenuList and the navigation items; the adapter reads this
     * list.
     */
    ArrayList<XPageFragment> mainMenuFragments;

    /**
     * Kept so onKeyDown can reach the mini mall's web view; it points at the instance made by the
     * latest rebuild.
     */
    MiniMallFragment miniMallFragment;//微游戏fragment

    /**
     * Menu entries in display order; findPosition, onPageSelected and the rebuilds index into it,
     * so its order must match the fragments and navigation items.
     */
    List<MainMenu.Data> mainMenuList = new ArrayList<>();

    HomeFragmentAdapter<XPageFragment> fragmentAdapter;

    /**
     * One shared instance: every rebuild puts this same object back in the list for type "7".
     */
    XPageWebViewFragment webFragment = new XPageWebViewFragment();

    /*
     * 加载主菜单
     * 有缓存，先取缓存，再去更新缓存
     * */
    private void initMainMenu() {
        // 新建列表：旧菜单的 adapter 仍持有旧列表，清空它会让 ViewPager 在换 adapter 前发现数量不符
        mainMenuFragments = new ArrayList<>();
        // Old items and page views are cleared first so the loop below adds exactly one item per
        // menu entry.
        binding.bottomNavigation.getMenu().clear();
        binding.viewPager.removeAllViews();

        ColorStateList colorStateList = createColorStateList(this);
        // Same list for icons and text, so both switch colour together on select.
        binding.bottomNavigation.setItemIconTintList(colorStateList);//设置
        binding.bottomNavigation.setItemTextColor(colorStateList);//设置颜色
        mainMenuList = AppUtils.mainMenu.getData();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sorts in place by the sort field read as an int, with a null sort treated as "1";
            // e.g. sorts "3", null, "2" give the order null, "2", "3". A non-numeric value throws
            // NumberFormatException. Below API 24 (N) the server order is kept.
            mainMenuList.sort(Comparator.comparingInt(data ->
                    Integer.parseInt(data.getSort() == null ? "1" : data.getSort())
            ));
        }

        for (int i = 0; i < mainMenuList.size(); i++) {
            // Each branch adds a page and a navigation item with the entry's name, in the same
            // order, so the index of an item equals its pager index. Types "3" and "7" reuse
            // fields as noted there; unknown types get a CommonFragment with the type passed in.
            switch (mainMenuList.get(i).getType()) {
                case "1":
                    mainMenuFragments.add(new GameHomeFragment());
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "7":
                    mainMenuFragments.add(webFragment);
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "3":
                    miniMallFragment = new MiniMallFragment();
                    mainMenuFragments.add(miniMallFragment);
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "2":
                    mainMenuFragments.add(ActiveFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "4":
                    mainMenuFragments.add(new VideoFragment());
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "5":
                    mainMenuFragments.add(MineFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;

                case "6":
                    mainMenuFragments.add(InformationFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                default:
                    mainMenuFragments.add(CommonFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;

            }
        }

        // Only the visible fragment is resumed; the others may still be created up front because
        // of the offscreen limit below.
        fragmentAdapter = new HomeFragmentAdapter<>(getSupportFragmentManager(), mainMenuFragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The limit equals the number of tabs, so every page stays loaded after its first
        // creation.
        binding.viewPager.setOffscreenPageLimit(mainMenuList.size());//设置预加载
        binding.viewPager.setAdapter(fragmentAdapter);

        // Starts on the first sorted entry; when the list is empty the old name stays and
        // arrayIndexOf falls back to 0.
        if (mainMenuList != null && mainMenuList.size() > 0) {
            currentPageName = mainMenuList.get(0).getMenu_name();
            currentPageType = mainMenuList.get(0).getType();
        }
        binding.bottomNavigation.getMenu().getItem(arrayIndexOf(currentPageName)).setChecked(true);
        binding.viewPager.setCurrentItem(arrayIndexOf(currentPageName));

        // Only this build path asks for member info; initNoMenu does not.
        refreshMemberInfo();

    }

    /*
     * 初始化没有菜单的底部导航栏
     * */
    private void initNoMenu() {

        // When AppUtils.mainMenu is null the old list is emptied and the method stops, leaving the
        // old menu items and adapter in place.
        if (null != mainMenuFragments) {
            mainMenuFragments.clear();//否则清除
        }

        if (AppUtils.mainMenu == null) {
            return;
        }

        mainMenuList = AppUtils.mainMenu.getData();

        binding.bottomNavigation.getMenu().clear();
        binding.viewPager.removeAllViews();

        // A new list, so the adapter made below does not share it with any earlier adapter.
        mainMenuFragments = new ArrayList<>();

        ColorStateList colorStateList = createColorStateList(this);
        binding.bottomNavigation.setItemIconTintList(colorStateList);//设置
        binding.bottomNavigation.setItemTextColor(colorStateList);//设置颜色

        for (int i = 0; i < mainMenuList.size(); i++) {
            switch (mainMenuList.get(i).getType()) {
                case "1":
                    mainMenuFragments.add(new GameHomeFragment());
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "7":
                    mainMenuFragments.add(webFragment);
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "3":
                    miniMallFragment = new MiniMallFragment();
                    mainMenuFragments.add(miniMallFragment);
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "2":
                    mainMenuFragments.add(ActiveFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "4":
                    mainMenuFragments.add(new VideoFragment());
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "5":
                    mainMenuFragments.add(MineFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                case "6":
                    mainMenuFragments.add(InformationFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
                default:
                    mainMenuFragments.add(CommonFragment.newInstance(mainMenuList.get(i).getType()));
                    binding.bottomNavigation.getMenu().add(mainMenuList.get(i).getMenu_name());
                    initIcons(mainMenuList.get(i).getCode_bit(), mainMenuList.get(i).getMenu_name());
                    break;
            }
        }

        // Same adapter setup and first-tab selection as initMainMenu, but the menu is not sorted
        // here and no member info is requested.
        fragmentAdapter = new HomeFragmentAdapter<>(getSupportFragmentManager(), mainMenuFragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setOffscreenPageLimit(mainMenuList.size());//设置预加载
        binding.viewPager.setAdapter(fragmentAdapter);

        if (mainMenuList != null && mainMenuList.size() > 0) {
            currentPageName = mainMenuList.get(0).getMenu_name();
            currentPageType = mainMenuList.get(0).getType();
        }
        binding.bottomNavigation.getMenu().getItem(arrayIndexOf(currentPageName)).setChecked(true);
        binding.viewPager.setCurrentItem(arrayIndexOf(currentPageName));

    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate and initWxSdk: the event bus, both presenter
        // views and the broadcast receiver.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (commonPresenter != null) {
            commonPresenter.dropView();
        }
        if (memberPresenter != null) {
            memberPresenter.dropView();
        }
        if (wxRefreshReceiver != null) {
            unregisterReceiver(wxRefreshReceiver);
        }
    }

    protected void initListeners() {
        // setNoScroll is given true here; the page can still change through setCurrentItem, which
        // the navigation listener and eventReceive call.
        binding.viewPager.setNoScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the navigation bar, the page fields and Constant.CURRENT_TAB in step with
                // the page, whoever changed it; onResume later uses CURRENT_TAB to reopen this
                // tab.
                binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
                currentPageType = mainMenuList.get(position).getType();
                Constant.CURRENT_TAB = mainMenuList.get(position).getType();
                currentPageName = binding.bottomNavigation.getMenu().getItem(position).getTitle().toString();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.bottomNavigation.setOnItemSelectedListener(this);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Finds the page by the item's title. arrayIndexOf returns 0 when no title matches, so a
        // missing title opens the first page; with duplicate titles the first one wins.
        int index = arrayIndexOf(item.getTitle().toString());
        if (index != -1) {
            // Switches without a slide animation; returning true lets the bar show the item as
            // selected.
            binding.viewPager.setCurrentItem(index, false);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the mini mall tab, back first walks the web view's history, and only an empty
            // history falls through to the exit check.
            if ("3".equals(currentPageType)) {//兼容微游戏
                if (miniMallFragment != null && miniMallFragment.getWebView().canGoBack()) {//微游戏有webview，可以返回上一页
                    miniMallFragment.getWebView().goBack();
                } else {
                    // A first press calls onRetry; a second within 2000 ms calls onExit.
                    ClickUtils.exitBy2Click(2000, this);
                }
            } else {
                ClickUtils.exitBy2Click(2000, this);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRetry() {
        ToastUtils.toast("再按一次退出程序");
    }

    @Override
    public void onExit() {
        // CURRENT_TAB is reset to "1" so the next launch's onResume picks the tab of type "1", or
        // index 0 if there is none.
        Constant.CURRENT_TAB = "1";
        //结束一切服务
        StatisticsUtils.stopCrash();
        // Finishes every activity the app manager tracks, then this one.
        ActivityUtil.getAppManager().finishAllActivity();
        finish();
    }

    private static ColorStateList createColorStateList(Context context) {
        //导航栏颜色变化，选中和未选中两种颜色
        final int[] colors = new int[]{AppUtils.getMainColor(), ContextCompat.getColor(context, R.color.unchecked_color)};
        final int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        return new ColorStateList(states, colors);
    }

    int arrayIndexOf(String name) {
        // Compares titles in the navigation bar itself, not in mainMenuList; it returns 0 when
        // nothing matches, never -1.
        for (int i = 0; i < binding.bottomNavigation.getMenu().size(); i++) {
            if (binding.bottomNavigation.getMenu().getItem(i).getTitle().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    void initIcons(String code_bit, String name) {
        // Loads a local mipmap resource chosen by buildIcon; the load finishes later, so the item
        // is found again by name when the drawable arrives rather than by a saved index.
        Glide.with(this)
                .load(buildIcon(code_bit))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // If a rebuild has removed this title by then, arrayIndexOf gives 0 and
                        // the icon lands on the first item.
                        binding.bottomNavigation.getMenu().getItem(arrayIndexOf(name)).setIcon(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }


    //构建底部bar图标
    private int buildIcon(String code_bit) {
        int resources;
        // Maps the menu's code to a bundled icon; e.g. "shop" gives game_mall, and any code not
        // listed, such as "news", gives game_home. A null code throws NullPointerException in the
        // switch.
        switch (code_bit) {
            case "home":
                resources = R.mipmap.game_home;
                break;
            case "activity":
                resources = R.mipmap.game_active;
                break;
            case "shop":
                resources = R.mipmap.game_mall;
                break;
            case "video":
                resources = R.mipmap.game_video;
                break;
            case "me":
                resources = R.mipmap.game_mine;
                break;
            default:
                resources = R.mipmap.game_home;
                break;
        }

        return resources;

    }

    @Override
    public void onCommonData(int requestCode, MainMenu model) {
        // Caches the new menu in AppUtils first, then rebuilds from it; initMainMenu reads
        // AppUtils.mainMenu, not the model passed in.
        if (requestCode == 98) {//菜单
            AppUtils.setMainMenu(model);
            initMainMenu();
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    private SPUtils spUtils;

    @Override
    public void onMemberInfo(MemberBean model) {
        // Stores the id in preferences for later launches (getTaskNum reads it there) and in
        // Constant for this run.
        spUtils.putString(Constant.USER_ID, model.getData().getId());
        Constant.USER_ID_VALUE = model.getData().getId();
        AppUtils.setMemberInfo(model);
    }

    @Override
    public void onIdsValid(String ids) {

    }

    private void getTaskNum() {
        Map<String, Object> map = new HashMap<>();
        // The user id is the one a previous onMemberInfo stored; getTaskNum runs during onCreate,
        // so on a first run it sends an empty string.
        map.put("appId", Constant.APP_ID);
        map.put("type", "6");
        map.put("userId", spUtils.getString(Constant.USER_ID, ""));
        JSONObject params = new JSONObject(map);

        HttpHeaders headers = new HttpHeaders();
        // Same device id fallback as initOaid: Constant.DEVICE_ID when set, otherwise
        // AppUtils.getDeviceId().
        headers.put("deviceId", TextUtils.isEmpty(Constant.DEVICE_ID) ? AppUtils.getDeviceId() : Constant.DEVICE_ID);//设备id
        headers.put("mobileType", AppUtils.getDeviceBrand());//手机型号
        headers.put("osType", AppUtils.getSystemVersion());//设备版本
        headers.put("appVersion", "2.0.1");//版本号
        headers.put("deviceType", "2");//Android
        headers.put("ip", NetWorkUtils.getIPAddress(true));//ip地址
        headers.put("timer", String.valueOf(DateUtils.getNowMills()));//当前时间戳
        // Token from preferences; an empty string when none has been stored.
        headers.put("Authorization", spUtils.getString(Constant.TOKEN, ""));//token
        headers.put("returnType", "1");//返回值类型

        // Tagged with this activity; NO_CACHE means every call goes to the network.
        PostRequest<String> stringPostRequest = OkGo.<String>post(ServerSetting.url("http://203.0.113.10:9096/accomplishTask")).tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE);
        stringPostRequest.headers(headers)
                .upJson(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        //解析任务状态，更新观看次数
                        TaskStatus taskStatus = new Gson().fromJson(response.body(), TaskStatus.class);
                        // Each link is checked for null before use; the number then replaces
                        // Constant.watchTime, and a non-numeric value throws NumberFormatException
                        // inside the callback.
                        if (taskStatus != null && taskStatus.getData() != null && taskStatus.getData().getNumber() != null) {
                            Constant.watchTime = Integer.parseInt(taskStatus.getData().getNumber());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the default error handling runs; Constant.watchTime keeps its old
                        // value.
                        super.onError(response);
                    }
                });

    }

}
