package com.game.new3699game;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import com.game.new3699game.utils.AppInstallReceiver;
import com.game.new3699game.webview.CommonWebFragment;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xutil.XUtil;

public class MyApp extends Application {

    private static MyApp sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        XUtil.init(this);
        JAnalyticsInterface.init(this);
        cn.jiguang.share.android.api.JShareInterface.init(this);
        PageConfig.getInstance().register(CommonWebFragment.class);
        PageConfig.getInstance().register(com.game.new3699game.view.fragment.mine.AddAddressFragment.class, com.game.new3699game.view.fragment.mine.AgentAdFragment.class, com.game.new3699game.view.fragment.mine.AdCoFragment.class, com.game.new3699game.view.fragment.mine.MyFriendsFragment.class, com.game.new3699game.view.fragment.mine.LuckDetailFragment.class, com.game.new3699game.view.fragment.mine.SystemMsgFragment.class, com.game.new3699game.view.fragment.mine.MyOrderFragment.class, com.game.new3699game.view.fragment.mine.NovelFragment.class, com.game.new3699game.view.fragment.mine.VipFragment.class, com.game.new3699game.view.fragment.mine.ShareFragment.class, com.game.new3699game.view.fragment.mine.InputInviteFragment.class, com.game.new3699game.view.fragment.mine.VoiceRecordFragment.class);
        PageConfig.getInstance().register(com.game.new3699game.view.fragment.mine.GameHomeFragment.class, com.game.new3699game.view.fragment.mine.InformationFragment.class, com.game.new3699game.view.fragment.mine.MiniGameFragment.class, com.game.new3699game.view.fragment.mine.VideoFragment.class);
        // 安装/卸载广播只能动态注册
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        registerReceiver(new AppInstallReceiver(), packages);
    }

    public static Context getAppContext() {
        return sApp;
    }

    public static Application getApplication() {
        return sApp;
    }

    public static boolean isDebug() {
        return (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
