package com.game.new3699game.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.game.new3699game.Views;
import com.game.new3699game.base.CommonContract;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.presenter.MemberPresenter;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.utils.TokenUtils;
import com.google.gson.JsonObject;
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

import stubserver.AppServer;

/** WeChat hands its result to WXEntryActivity the way the SDK's own sender (MMessageActV2) does. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final List<String> posted = new ArrayList<>();
    private final Views views = new Views();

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
        EventBus.getDefault().unregister(this);
    }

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
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end && resp.getType() != 5) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    private MemberBean.Data logIn(String mobile) throws InterruptedException {
        CommonPresenter<Object> common = new CommonPresenter<>("1");
        common.takeView(views.as(CommonContract.View.class));
        JsonObject body = JsonUtils.createPostJson();
        body.addProperty("mobile", mobile);
        common.commonData(100, body);
        views.await("onCommonData");
        body.addProperty("authCode", AppServer.start().smsCode(mobile));
        body.addProperty("status", "2");
        common.commonData(101, body);
        TokenUtils.handleLoginSuccess((MemberBean) views.await("onCommonData")[2]);
        MemberPresenter member = new MemberPresenter("1");
        member.takeView(views.as(MemberContract.View.class));
        member.memberInfo(JsonUtils.createPostJson());
        return ((MemberBean) views.await("onMemberInfo")[1]).getData();
    }

    @Test
    public void authResultBindsWechatToTheMember() throws InterruptedException {
        logIn("13711000001");
        String code = "code" + System.nanoTime();
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_OK, code)).isFinishing());
        assertEquals(List.of("wxAuth"), posted);
        assertEquals("已绑定", ShadowToast.getTextOfLatestToast());
        MemberBean.Data member = logIn("13711000001");
        assertEquals("2", member.getIs_we_chat());
        assertTrue(member.getWeChat_nickname().startsWith("微信用户"));
        assertFalse(SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString(Constant.WX_OPEN_ID, "").isEmpty());

        // the same code a second time: WeChat refuses it, nothing is bound again
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_OK, code)).isFinishing());
        assertEquals(List.of("wxAuth"), posted);
    }

    @Test
    public void cancelDenyShareAndPayResults() throws InterruptedException {
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null)).isFinishing());
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(fromWeChat(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).isFinishing());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        assertTrue(fromWeChat(share).isFinishing());
        assertEquals(List.of("wxShare"), posted);
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(fromWeChat(share).isFinishing());
        assertEquals("微信分享取消", ShadowToast.getTextOfLatestToast());

        PayResp pay = new PayResp();
        assertFalse(fromWeChat(pay).isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        pay.errCode = BaseResp.ErrCode.ERR_COMM;
        fromWeChat(pay);
        assertEquals("支付错误-1", ShadowToast.getTextOfLatestToast());
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        fromWeChat(pay);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }
}
