/*
 * Sends WeChat SDK responses to WXEntryActivity through MMessageActV2, as the WeChat app would,
 * and checks the toasts, EventBus posts and what the server bound. The test registers itself on
 * EventBus before each test and unregisters after, so posted collects the messages the activity
 * sends; Views.useServer makes the presenters reach the server. fromWeChat serialises a response,
 * sends it, builds the activity from the recorded intent and waits for it. The last test checks
 * WechatUtils.wechatAuth: a toast when no WeChat package is installed, and a SendAuth request once
 * one with the expected signature is present.
 */
package com.game.new3699game.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.game.new3699game.Screens;
import com.game.new3699game.Views;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.utils.WechatUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** WeChat hands its result to WXEntryActivity the way the SDK's own sender (MMessageActV2) does. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Message strings from EventBus, in order, such as "wxAuth" or "wxShare".
     */
    private final List<String> posted = new ArrayList<>();
    private final Views views = new Views();

    /**
     * Called on each EventBusMessage while this test is registered.
     */
    @Subscribe
    public void onMessage(EventBusMessage message) {
        posted.add(message.getMessage());
    }

    @Before
    public void setUp() {
        Views.useServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps a finished test's instance from collecting later tests' posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The SDK sender must report success and start an activity Robolectric records; that intent
     * has to target WXEntryActivity and drives the activity under test. The wait ends once it
     * finishes, or at once for a response of type 5, so callers only assert finishing where they
     * expect it.
     */
    private static WXEntryActivity fromWeChat(BaseResp resp) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        Screens.until(() -> activity.isFinishing() || resp.getType() == 5);
        return activity;
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    /**
     * Signs in, then fetches member info through MemberPresenter so the caller sees the server's
     * current binding state.
     */
    private MemberBean.Data logIn(String mobile) throws InterruptedException {
        Views.login(mobile);
        MemberPresenter member = new MemberPresenter("1");
        member.takeView(views.as(MemberContract.View.class));
        member.memberInfo(JsonUtils.createPostJson());
        return ((MemberBean) views.await("onMemberInfo")[1]).getData();
    }

    @Test
    public void authResultBindsWechatToTheMember() throws InterruptedException {
        logIn("13711000001");
        // nanoTime makes the code new to the server on each run.
        String code = "code" + System.nanoTime();
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_OK, code)).isFinishing());
        // Exactly one wxAuth post, so the bind was announced once.
        assertEquals(List.of("wxAuth"), posted);
        assertEquals("已绑定", ShadowToast.getTextOfLatestToast());
        MemberBean.Data member = logIn("13711000001");
        // After the bind, the server reports is_we_chat as "2" and a 微信用户 nickname.
        assertEquals("2", member.getIs_we_chat());
        assertTrue(member.getWeChat_nickname().startsWith("微信用户"));
        // The bind also stores the WeChat open id in SPUtils.
        assertFalse(SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString(Constant.WX_OPEN_ID, "").isEmpty());

        // the same code a second time: WeChat refuses it, nothing is bound again
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_OK, code)).isFinishing());
        // Still only the first post: the refused second use announces nothing.
        assertEquals(List.of("wxAuth"), posted);
    }

    @Test
    public void cancelDenyShareAndPayResults() throws InterruptedException {
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null)).isFinishing());
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).isFinishing());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        // A new response keeps errCode 0, which is ERR_OK, so the share counts as successful and
        // posts wxShare.
        assertTrue(fromWeChat(share).isFinishing());
        assertEquals(List.of("wxShare"), posted);
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(fromWeChat(share).isFinishing());
        assertEquals("微信分享取消", ShadowToast.getTextOfLatestToast());

        PayResp pay = new PayResp();
        assertTrue(fromWeChat(pay).isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        pay.errCode = BaseResp.ErrCode.ERR_COMM;
        fromWeChat(pay);
        // ERR_COMM is -1, and the toast appends the code to 支付错误.
        assertEquals("支付错误-1", ShadowToast.getTextOfLatestToast());
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        fromWeChat(pay);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's signing certificate, as the SDK checks it before it sends a request. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    @Test
    public void authRequestGoesToWeChatWhenItIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        WechatUtils.wechatAuth(app);
        // No WeChat package is installed yet, so the request is not sent and a toast explains why.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The SDK checks the installed package's signature, so the package carries WECHAT_CERT.
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        WechatUtils.wechatAuth(app);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the sent intent's extras to read the scope it asked for.
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
    }
}
