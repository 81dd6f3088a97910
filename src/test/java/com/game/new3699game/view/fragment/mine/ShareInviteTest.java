/*
 * Covers inviting: entering a friend's code ("invite"), the share page ("friend") and the voice
 * page. Pages open through SharePagesTest's open, await and toast. A CommonPresenter wired to a
 * Views recorder fetches data directly: request 81 returns the signed-in member's invite config,
 * and request 88 binds a code. EventBus messages are collected in posted between setUp and
 * unregister. Tests that use a code read it as one member, then call login again and use it in the
 * new session.
 */
package com.game.new3699game.view.fragment.mine;

import static com.game.new3699game.Screens.login;
import static com.game.new3699game.view.fragment.mine.SharePagesTest.await;
import static com.game.new3699game.view.fragment.mine.SharePagesTest.open;
import static com.game.new3699game.view.fragment.mine.SharePagesTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.R;
import com.game.new3699game.Views;
import com.game.new3699game.base.CommonContract;
import com.game.new3699game.databinding.FragmentInputInviteBinding;
import com.game.new3699game.databinding.FragmentShareBinding;
import com.game.new3699game.entity.InviteConfig;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.TokenUtils;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


/** Inviting: the share page ("friend"), entering a friend's code ("invite"), and the voice page. */
@RunWith(RobolectricTestRunner.class)
public class ShareInviteTest {

    /**
     * Records presenter callbacks so await can return their arguments.
     */
    private final Views views = new Views();
    /**
     * Wired to the recorder in setUp; used directly for requests 81 and 88.
     */
    private final CommonPresenter<Object> common = new CommonPresenter<>("1");
    /**
     * Message strings from EventBus, in the order they arrive.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(EventBusMessage message) {
        posted.add(message.getMessage());
    }

    @Before
    public void setUp() {
        // The server is chosen before the presenter is wired and before any request is made.
        Views.useServer();
        common.takeView(views.as(CommonContract.View.class));
        // Unregistered in @After, since the default bus is static and would otherwise keep
        // delivering to instances from earlier tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the code of whoever is logged in at the time; the third argument recorded for
     * onCommonData is the InviteConfig.
     */
    private String myInviteCode() throws InterruptedException {
        common.commonData(81, JsonUtils.createPostJson());
        return ((InviteConfig) views.await("onCommonData")[2]).getCode();
    }

    @Test
    public void inputInviteShowsTheOfferAndSendsTheFriendsCode() throws InterruptedException {
        login();
        String code = myInviteCode();
        login();
        InputInviteFragment page = open("invite");
        FragmentInputInviteBinding b = page.getBinding();
        // The rules text is filled by the config reply, so its length tells that the reply has
        // been shown.
        await(() -> b.rules.getText().length() > 0);
        assertEquals("500", b.bigTimes.getText().toString());
        assertEquals("金币", b.unit.getText().toString());
        assertTrue(b.rules.getText().toString().startsWith("1、"));
        assertNotNull(b.inviteQrCode.getDrawable());

        // Submitting with an empty field must only produce the prompt toast.
        b.inputInvite.performClick();
        await(() -> "请输入邀请码".equals(toast()));
        // The code is padded with spaces; success below shows that the padding does not make it
        // fail.
        b.etInput.setText(" " + code + " ");
        b.inputInvite.performClick();
        // The page posts "inputInviteCode" on success; the toast and the finishing activity are
        // checked only after that message arrives.
        await(() -> posted.contains("inputInviteCode"));
        assertEquals("填写完成！", toast());
        assertTrue(page.requireActivity().isFinishing());

        // The same member entering a code a second time must be refused.
        InputInviteFragment again = open("invite");
        again.getBinding().etInput.setText(code);
        again.getBinding().inputInvite.performClick();
        await(() -> "您已填写过邀请码".equals(toast()));
    }

    @Test
    public void sharePageShowsTheOfferFriendsAndShares() throws InterruptedException {
        MemberBean inviter = login();
        String code = myInviteCode();
        login();
        JsonObject body = JsonUtils.createPostJson();
        // The second member binds the first member's code. handleLoginSuccess(inviter) then
        // switches the session back, so the share page below lists one friend.
        body.addProperty("Code", code);
        common.commonData(88, body);
        views.await("onCommonData");
        TokenUtils.handleLoginSuccess(inviter);

        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a package under that name and grants storage access before the page opens, so
        // the share and save paths run without a permission prompt. The last test covers the
        // prompt.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ShareFragment page = open("friend");
        FragmentShareBinding b = page.getBinding();
        await(() -> b.rules.getText().length() > 0);
        assertEquals("500", b.bigTimes.getText().toString());
        assertEquals("次", b.timeUnit.getText().toString());
        assertTrue(b.rules.getText().toString().contains("6、"));
        assertEquals(3, b.shareVipRv.getAdapter().getItemCount());
        assertEquals(3, b.rvVipGrade.getAdapter().getItemCount());
        RecyclerView friends = b.myFriends.findViewById(R.id.rv_share_friends);
        assertEquals(1, friends.getAdapter().getItemCount());

        b.inviteButton.performClick();
        await(() -> "分享成功".equals(toast()));

        RecyclerView bottom = b.shareBottomRv;
        assertEquals(4, bottom.getAdapter().getItemCount());
        // Lets the bottom list lay out; findViewHolderForAdapterPosition returns null for
        // positions that have not been laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 of the four share entries copies the link to the clipboard.
        bottom.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_share_item).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:443/AaUo?type=3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Position 3 opens the QR dialog; the idle lets the dialog be shown before the latest one
        // is read.
        bottom.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_share_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView qr = dialog.findViewById(R.id.scan_code);
        assertEquals(400, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        // Saving writes the PNG under DCIM/Camera and closes the dialog; the file length shows the
        // image was written.
        dialog.findViewById(R.id.scan_save_share_img).performClick();
        await(() -> !dialog.isShowing());
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/3699game_share_screen.png").length() > 0);
    }

    @Test
    public void aTapBeforeTheConfigSharesNothingAndAStorageDenialIsNotAskedAgain() throws InterruptedException {
        login();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // The activity is built only up to resume, without setup(), so the config reply has not
        // yet been delivered when the rules are first checked.
        ActivityController<XPageActivity> controller = Robolectric.buildActivity(XPageActivity.class,
                new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, ShareFragment.class.getName())).create().start().resume();
        ShareFragment page = (ShareFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        FragmentShareBinding b = page.getBinding();
        assertEquals(0, b.rules.getText().length());     // the config reply is not delivered yet
        // A tap before the config arrives must share nothing; the share toast is only awaited
        // after the second tap.
        b.inviteButton.performClick();
        await(() -> b.rules.getText().length() > 0);
        b.inviteButton.performClick();
        await(() -> "分享成功".equals(toast()));

        // The window is made visible here, after the share step, before the dialog and the
        // permission request.
        controller.visible();
        b.shareBottomRv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_share_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.scan_save_share_img).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Answers the storage request with a denial.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The same request object shows that no second permission request was made after the
        // denial, and the dialog stays open.
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void voicePageOpensTheVoiceAd() throws InterruptedException {
        login();
        VoiceRecordFragment page = open("voice");
        page.getBinding().openVoice.performClick();
        // The loading dialog is shown at once by the tap and must close by itself once the ad flow
        // answers.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing());
    }
}
