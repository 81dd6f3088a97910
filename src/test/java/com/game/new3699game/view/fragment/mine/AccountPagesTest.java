/*
 * Robolectric tests open each account page (settings, profile, privacy, permissions,
 * authorization, pay setting, account deletion) the way its opener does, then click rows and read
 * back toasts, dialogs, started activities and texts through the Screens helpers. Tests that need
 * a member call login() first, and the server's answers decide what the pages show. member() asks
 * a separate MemberPresenter for the member again, so a test can check what the server stored
 * after a change and not only what the page displays. Static flags the tests touch are put back
 * before each test returns.
 */
package com.game.new3699game.view.fragment.mine;

import static com.game.new3699game.Screens.idle;
import static com.game.new3699game.Screens.login;
import static com.game.new3699game.Screens.next;
import static com.game.new3699game.Screens.open;
import static com.game.new3699game.Screens.text;
import static com.game.new3699game.Screens.toast;
import static com.game.new3699game.Screens.top;
import static com.game.new3699game.Screens.until;
import static com.game.new3699game.Screens.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.game.new3699game.R;
import com.game.new3699game.Views;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.entity.AppUpdateBean;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.xuexiang.xpage.base.XPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The account pages, each opened as its opener opens it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    /**
     * Message strings collected by onMessage; it fills only while this test object is registered
     * on EventBus, which happens inside the real-name test.
     */
    private final List<String> posted = new ArrayList<>();

    /**
     * EventBus calls this for each EventBusMessage posted while registered; keeping only the
     * string lets an assertion check for a name such as "realNameAuth".
     */
    @Subscribe
    public void onMessage(EventBusMessage message) {
        posted.add(message.getMessage());
    }

    /**
     * Fetches the member fresh: a new presenter reports to a Views object seen as
     * MemberContract.View, and await blocks until onMemberInfo is called, with element 1 of what
     * it returns being the MemberBean.
     */
    private static MemberBean.Data member() throws InterruptedException {
        Views views = new Views();
        MemberPresenter presenter = new MemberPresenter("1");
        presenter.takeView(views.as(MemberContract.View.class));
        presenter.memberInfo(JsonUtils.createPostJson());
        return ((MemberBean) views.await("onMemberInfo")[1]).getData();
    }

    /**
     * idle() after the click lets the work the click queued run, so the next assertion sees the
     * toast, dialog or pushed fragment it produced.
     */
    private static void click(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Dialog views are outside the activity's view tree, so they are looked up on the dialog
     * itself rather than through click.
     */
    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Casts to TextView, so an id that names another kind of view fails with ClassCastException
     * instead of returning text.
     */
    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The privacy row starts a new activity; next() returns it, and the test checks both its title
     * text and the address its web view last loaded.
     */
    @Test
    public void paySettingOpensThePrivacyTerms() {
        FragmentActivity activity = open(PaySettingFragment.class);
        click(activity, R.id.rl_privacy);
        FragmentActivity web = next(activity);
        View root = web.findViewById(android.R.id.content);
        assertNotNull(text(root, "隐私协议"));
        assertEquals("http://127.0.0.1:9096/page/privacy", shadowOf(web(root)).getLastLoadedUrl());
    }

    /**
     * Only CAMERA is granted, so camera reads 已允许 and storage reads 去设置 before any click.
     */
    @Test
    public void systemPermissionsAskForWhatIsMissingAndOpenSettingsForTheRest() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = open(SystemPermissionFragment.class);
        TextView camera = activity.findViewById(R.id.camera_status);
        TextView storage = activity.findViewById(R.id.storage_status);
        assertEquals("已允许", camera.getText().toString());
        assertEquals("去设置", storage.getText().toString());

        click(activity, R.id.rl_storage_permission);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission answer is handed to the page directly, with request code 1002 for
        // storage, because the test itself plays the part of the system dialog.
        SystemPermissionFragment page = top(activity);
        page.onRequestPermissionsResult(1002, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已允许", storage.getText().toString());
        // An empty grant array for code 1006 counts as not granted, so the device row keeps 去设置.
        page.onRequestPermissionsResult(1006, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[0]);
        assertEquals("去设置", ((TextView) activity.findViewById(R.id.device_status)).getText().toString());

        // Tapping a row whose permission is already granted leads to the app-details settings
        // screen for this package, not to another request.
        click(activity, R.id.rl_camera_permission);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.game.new3699game", settings.getDataString());
    }

    /**
     * No WeChat client is installed in the test environment, so the switch ends at the
     * not-installed toast.
     */
    @Test
    public void authorisationSwitchAsksWeChat() throws InterruptedException {
        login();
        FragmentActivity activity = open(AuthorizationManageFragment.class);
        click(activity, R.id.wechat_status);
        assertEquals("您还未安装微信客户端", toast("您还未安装微信客户端"));
    }

    /**
     * The form is checked field by field in order, name, ID number, agreement box, each missing
     * one stopping the request with its own toast; only the fourth click reaches the server.
     */
    @Test
    public void realNameAuthChecksTheFormThenVerifies() throws InterruptedException {
        login();
        // Registered so the realNameAuth post is recorded in posted.
        EventBus.getDefault().register(this);
        FragmentActivity activity = open(UserInfoFragment.class);
        assertTrue(until(() -> "未认证".equals(textOf(activity, R.id.auth_status))));
        click(activity, R.id.rl_real_name_auth);
        click(activity, R.id.confirm_auth);
        assertEquals("请输入真实姓名", toast("请输入真实姓名"));
        ((TextView) activity.findViewById(R.id.real_name)).setText("张三");
        click(activity, R.id.confirm_auth);
        assertEquals("请输入身份证号", toast("请输入身份证号"));
        ((TextView) activity.findViewById(R.id.id_card_no)).setText("110101199001011234");
        click(activity, R.id.confirm_auth);
        assertEquals("请确认同意协议", toast("请确认同意协议"));
        click(activity, R.id.cb_protocol);
        click(activity, R.id.confirm_auth);
        assertEquals("认证成功", toast("认证成功"));
        assertTrue(posted.contains("realNameAuth"));
        // A back stack of zero shows the auth page closed itself after success.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(until(() -> "已认证".equals(textOf(activity, R.id.auth_status))));   // the profile starts again
        // Reads the server's record, where "2" is the identity value after this verification.
        assertEquals("2", member().getIs_identity());
        EventBus.getDefault().unregister(this);
    }
    /**
     * Opening the privacy page checks for updates on its own, so the update dialog is waited for
     * and dismissed first; otherwise getLatestDialog would still return it when the terms sheet is
     * read.
     */
    @Test
    public void privacyPageOpensItsRowsAndSheetsAndChecksForUpdates() throws InterruptedException {
        login();
        FragmentActivity activity = open(PrivacyPermissionFragment.class);
        assertTrue(until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.new_version) != null));
        ShadowDialog.getLatestDialog().dismiss();
        click(activity, R.id.ad_reco_terms);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("个性化广告推荐说明", ((TextView) sheet.findViewById(R.id.terms_title)).getText().toString());
        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());
        click(activity, R.id.switch_content_reco);
        assertEquals("已打开", toast("已打开"));
        click(activity, R.id.rl_sys_permission);
        assertTrue(top(activity) instanceof SystemPermissionFragment);
        // Popping right away puts the privacy page back on top, so the next click hits its row and
        // top() reports the page that row pushed.
        activity.getSupportFragmentManager().popBackStackImmediate();
        click(activity, R.id.rl_auth_manage);
        assertTrue(top(activity) instanceof AuthorizationManageFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();
        click(activity, R.id.rl_privacy_terms);
        assertEquals("http://127.0.0.1:9096/page/privacy", shadowOf(web(next(activity).findViewById(android.R.id.content))).getLastLoadedUrl());
    }

    @Test
    public void profileShowsTheMemberAndChangesNameAvatarAndRealName() throws InterruptedException {
        MemberBean member = login();
        FragmentActivity profile = open(UserInfoFragment.class);
        assertTrue(until(() -> member.getData().getNickname().equals(textOf(profile, R.id.nick_name))));
        assertEquals("未认证", textOf(profile, R.id.auth_status));

        click(profile, R.id.rl_nick_name);
        // The name dialog opens prefilled with the current nickname.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        assertEquals(member.getData().getNickname(), ((EditText) nameDialog.findViewById(R.id.nick_name_input)).getText().toString());
        ((EditText) nameDialog.findViewById(R.id.nick_name_input)).setText("小明");
        clickIn(nameDialog, R.id.save);
        assertEquals("修改成功", toast("修改成功"));
        assertFalse(nameDialog.isShowing());
        assertEquals("小明", member().getNickname());

        // Clears earlier toasts so the second 修改成功 has to come from the avatar upload, not the
        // name change.
        ShadowToast.reset();
        click(profile, R.id.rl_user_icon);
        clickIn(ShadowDialog.getLatestDialog(), R.id.take_photo);
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test answers the camera intent itself with a 40x40 bitmap under "data"; the page
        // uploads it, and the server's user_img path then contains /avatar/.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        assertEquals("修改成功", toast("修改成功"));
        assertTrue(member().getUser_img().contains("/avatar/"));

        click(profile, R.id.rl_real_name_auth);
        assertTrue(top(profile) instanceof RealNameAuthFragment);
        profile.getSupportFragmentManager().popBackStackImmediate();
        click(profile, R.id.rl_bind_wechat);
        assertEquals("您还未安装微信客户端", toast("您还未安装微信客户端"));
    }
    @Test
    public void settingsClearTheCacheAndCheckTheVersion() throws Exception {
        login();
        // 2048 bytes in the cache directory show as 2.00KB (2048 / 1024 = 2.00); after the
        // confirmed clear the size reads 0B and the file is gone.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        FragmentActivity settings = open(SettingFragment.class);
        assertEquals("2.00KB", textOf(settings, R.id.cache_size));
        click(settings, R.id.rl_clear_cache);
        clickIn(ShadowDialog.getLatestDialog(), R.id.confirm);
        assertEquals("0B", textOf(settings, R.id.cache_size));
        assertFalse(cached.exists());

        click(settings, R.id.rl_version_name);
        // The version row asks the server, whose newest release is 2.0.2 at 35.6M, and shows it in
        // the update dialog.
        assertTrue(until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.new_version) != null));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：2.0.2", ((TextView) update.findViewById(R.id.new_version)).getText().toString());
        assertEquals("版本大小：35.6M", ((TextView) update.findViewById(R.id.app_size)).getText().toString());

        // A reply carrying version_code 41 leads to the already-latest toast instead of a dialog.
        AppUpdateBean same = new AppUpdateBean();
        same.setVersion_code("41");
        ((SettingFragment) top(settings)).onCheckUpdate(same);
        assertEquals("当前已是最新版本", toast("当前已是最新版本"));
    }

    @Test
    public void anInstalledUpdateIsNotOfferedAgain() throws InterruptedException {
        login();
        Application app = RuntimeEnvironment.getApplication();
        // Editing the package info the package manager reports makes the installed app version 42,
        // so both the settings row and the privacy page's own check say it is already the latest.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = 42;     // the server's newest version
        installed.versionName = "2.0.2";
        FragmentActivity settings = open(SettingFragment.class);
        assertEquals("当前版本  v2.0.2", textOf(settings, R.id.version));
        click(settings, R.id.rl_version_name);
        assertEquals("当前已是最新版本", toast("当前已是最新版本"));
        ShadowToast.reset();
        open(PrivacyPermissionFragment.class);
        assertEquals("当前已是最新版本", toast("当前已是最新版本"));
    }

    @Test
    public void accountPagesHearWeChatAuthOnlyWhileStarted() throws InterruptedException {
        login();
        // Each page is built in a bare XPageActivity from its class name; its first fragment must
        // be on EventBus while started, off after stop, on again after restart and resume, and off
        // after destroy.
        for (Class<?> page : new Class<?>[]{AuthorizationManageFragment.class, UserInfoFragment.class, SettingFragment.class}) {
            ActivityController<XPageActivity> controller = Robolectric.buildActivity(XPageActivity.class,
                    new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, page.getName())).setup();
            Fragment fragment = controller.get().getSupportFragmentManager().getFragments().get(0);
            assertTrue(EventBus.getDefault().isRegistered(fragment));
            controller.pause().stop();
            assertFalse(EventBus.getDefault().isRegistered(fragment));
            controller.restart().resume();
            assertTrue(EventBus.getDefault().isRegistered(fragment));
            controller.pause().stop().destroy();
            assertFalse(page.getSimpleName(), EventBus.getDefault().isRegistered(fragment));
        }
    }

    @Test
    public void settingsOpenTheirPagesAndNineQuickTitleTapsEnterTestMode() {
        FragmentActivity settings = open(SettingFragment.class);
        click(settings, R.id.rl_privacy_permission);
        assertTrue(top(settings) instanceof PrivacyPermissionFragment);
        settings.getSupportFragmentManager().popBackStackImmediate();
        click(settings, R.id.rl_pay_setting);
        assertTrue(top(settings) instanceof PaySettingFragment);
        settings.getSupportFragmentManager().popBackStackImmediate();
        click(settings, R.id.rl_log_out);
        assertTrue(top(settings) instanceof LogOutFragment);
        settings.getSupportFragmentManager().popBackStackImmediate();

        // The title is found by its text 设置. Eight quick taps leave IS_TESTING false and the ninth
        // sets it; the flag is static, so it is reset to false to keep later tests from starting
        // in test mode.
        TextView title = (TextView) text(settings.findViewById(android.R.id.content), "设置");
        for (int i = 0; i < 8; i++) {
            title.performClick();
        }
        assertFalse(Constant.IS_TESTING);
        title.performClick();
        assertTrue(Constant.IS_TESTING);
        Constant.IS_TESTING = false;
    }

    /**
     * The saved token, with "" when none is stored; after sign-out or deletion it must read "".
     */
    private static String token() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString(Constant.TOKEN, "");
    }

    @Test
    public void signingOutAndDeletingTheAccountLeadToLogin() throws InterruptedException {
        login();
        FragmentActivity settings = open(SettingFragment.class);
        // Signing out needs the confirm dialog; after it, the token is cleared, the settings
        // activity finishes and the next activity shows LoginFragment.
        click(settings, R.id.sign_out);
        clickIn(ShadowDialog.getLatestDialog(), R.id.confirm);
        assertEquals("退出成功", toast("退出成功"));
        assertEquals("", token());
        assertTrue(settings.isFinishing());
        assertTrue(top(next(settings)) instanceof LoginFragment);

        MemberBean member = login();
        settings = open(SettingFragment.class);
        // Deleting the account takes the log-out page's button and then a second dialog
        // confirmation.
        click(settings, R.id.rl_log_out);
        assertTrue(top(settings) instanceof LogOutFragment);
        click(settings, R.id.confirm_log_out);
        clickIn(ShadowDialog.getLatestDialog(), R.id.confirm_dialog);
        assertEquals("注销成功", toast("注销成功"));
        assertEquals("", token());
        assertTrue(settings.isFinishing());
        assertTrue(top(next(settings)) instanceof LoginFragment);
        // Puts the deleted member's token back and asks for member info; the presenter answers
        // through showMessage, showing the server no longer accepts that account.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString(Constant.TOKEN, member.getData().getToken());
        Views views = new Views();
        MemberPresenter presenter = new MemberPresenter("1");
        presenter.takeView(views.as(MemberContract.View.class));
        presenter.memberInfo(JsonUtils.createPostJson());
        assertTrue(views.await("showMessage") != null);
    }

}
