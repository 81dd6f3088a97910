/*
 * Process-wide Application entry point: onCreate stores the instance in a static field, starts the
 * utility, analytics, share and update libraries, registers the page fragment classes with the
 * page framework, and subscribes a receiver to package install and removal broadcasts. The static
 * getters return that stored instance. They therefore return null, and isDebug throws, if called
 * before onCreate has run.
 */
package com.game.new3699game;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;

import com.game.new3699game.utils.AppInstallReceiver;
import com.game.new3699game.view.fragment.mine.AdCoFragment;
import com.game.new3699game.view.fragment.mine.AddAddressFragment;
import com.game.new3699game.view.fragment.mine.AgentAdFragment;
import com.game.new3699game.view.fragment.mine.AuthorizationManageFragment;
import com.game.new3699game.view.fragment.mine.FeedbackFragment;
import com.game.new3699game.view.fragment.mine.GameHomeFragment;
import com.game.new3699game.view.fragment.mine.InformationFragment;
import com.game.new3699game.view.fragment.mine.InputInviteFragment;
import com.game.new3699game.view.fragment.mine.LogOutFragment;
import com.game.new3699game.view.fragment.mine.LoginFragment;
import com.game.new3699game.view.fragment.mine.LuckDetailFragment;
import com.game.new3699game.view.fragment.mine.MiniGameFragment;
import com.game.new3699game.view.fragment.mine.MyFriendsFragment;
import com.game.new3699game.view.fragment.mine.MyOrderFragment;
import com.game.new3699game.view.fragment.mine.NovelFragment;
import com.game.new3699game.view.fragment.mine.PaySettingFragment;
import com.game.new3699game.view.fragment.mine.ModifyPayPwdFragment;
import com.game.new3699game.view.fragment.mine.ModifyPhoneFragment;
import com.game.new3699game.view.fragment.mine.PrivacyPermissionFragment;
import com.game.new3699game.view.fragment.mine.RealNameAuthFragment;
import com.game.new3699game.view.fragment.mine.SettingFragment;
import com.game.new3699game.view.fragment.mine.ShareFragment;
import com.game.new3699game.view.fragment.mine.SystemMsgFragment;
import com.game.new3699game.view.fragment.mine.SystemPermissionFragment;
import com.game.new3699game.view.fragment.mine.UserInfoFragment;
import com.game.new3699game.view.fragment.mine.VideoFragment;
import com.game.new3699game.view.fragment.mine.VipFragment;
import com.game.new3699game.view.fragment.mine.VoiceRecordFragment;
import com.game.new3699game.view.fragment.mine.WithdrawFragment;
import com.game.new3699game.webview.CommonWebFragment;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xutil.XUtil;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.share.android.api.JShareInterface;
import update.UpdateAppUtils;

public class MyApp extends Application {

    /**
     * Written once in onCreate and never reset, so it holds the application object for the life of
     * the process.
     */
    private static MyApp sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the library init calls below, so anything that reaches getAppContext
        // during them already gets a non-null context.
        sApp = this;
        XUtil.init(this);
        JAnalyticsInterface.init(this);
        JShareInterface.init(this);
        UpdateAppUtils.init(this);
        // Registers the page classes that PageOption.to(...) in BaseFragment opens by class or
        // name. Because this runs in Application.onCreate, it happens before any activity starts.
        PageConfig.getInstance().register(CommonWebFragment.class,
                LogOutFragment.class,
                PaySettingFragment.class,
                ModifyPhoneFragment.class, ModifyPayPwdFragment.class,
                SystemPermissionFragment.class,
                AuthorizationManageFragment.class,
                RealNameAuthFragment.class,
                UserInfoFragment.class,
                FeedbackFragment.class,
                PrivacyPermissionFragment.class,
                SettingFragment.class,
                LoginFragment.class,
                AddAddressFragment.class,
                AgentAdFragment.class,
                AdCoFragment.class,
                MyFriendsFragment.class,
                LuckDetailFragment.class,
                SystemMsgFragment.class,
                MyOrderFragment.class,
                NovelFragment.class,
                VipFragment.class,
                ShareFragment.class,
                InputInviteFragment.class,
                VoiceRecordFragment.class,
                GameHomeFragment.class,
                InformationFragment.class,
                MiniGameFragment.class,
                VideoFragment.class,
                WithdrawFragment.class);
        // 安装/卸载广播只能动态注册
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry package: URIs, so without this data scheme the filter would
        // match neither action.
        packages.addDataScheme("package");
        // Registered on the application context and never unregistered, so the receiver stays
        // active as long as the process runs.
        registerReceiver(new AppInstallReceiver(), packages);
    }

    /**
     * Returns the Application itself, so the context stays valid for the whole process lifetime.
     */
    public static Context getAppContext() {
        return sApp;
    }

    /**
     * Same object as getAppContext, typed as Application for callers that need that type.
     */
    public static Application getApplication() {
        return sApp;
    }

    public static boolean isDebug() {
        // Masks the debuggable bit in ApplicationInfo.flags; any nonzero result means the
        // installed build is debuggable.
        return (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
