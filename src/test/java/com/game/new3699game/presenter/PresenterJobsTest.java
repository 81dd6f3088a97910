/*
 * Runs each presenter request against AppServer with a Views proxy as the view, and checks which
 * callback arrives and what it carries. Before each test a new member signs in under a new phone
 * number, so tests do not share accounts, balances or nicknames. The common helper sends a
 * numbered CommonPresenter request built from key/value pairs, waits for onCommonData, checks the
 * echoed code and returns the payload. memberInfo rereads the signed-in member, so tests can
 * compare gold, diamonds and profile fields before and after an action.
 */
package com.game.new3699game.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.game.new3699game.Views;
import com.game.new3699game.base.AdContract;
import com.game.new3699game.base.CardContract;
import com.game.new3699game.base.CommonContract;
import com.game.new3699game.base.MemberContract;
import com.game.new3699game.base.PayContract;
import com.game.new3699game.base.RedPacketContract;
import com.game.new3699game.base.SysNotiContract;
import com.game.new3699game.base.TaskContract;
import com.game.new3699game.base.UpdateContract;
import com.game.new3699game.entity.AppUpdateBean;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.InviteConfig;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.PayListBean;
import com.game.new3699game.entity.RedPacketBean;
import com.game.new3699game.entity.RollAd;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.SysNotiBean;
import com.game.new3699game.entity.SystemMsgBean;
import com.game.new3699game.entity.TaskList;
import com.game.new3699game.entity.WithdrawRecord;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import okhttp3.OkHttpClient;

import stubserver.AppServer;

/** Each presenter request as a screen makes it, answered by the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PresenterJobsTest {

    /**
     * JUnit creates a new instance for each test, so only a static counter keeps the numbers
     * unique: 13800000001, then 13800000002, and so on.
     */
    private static int phones;
    private final Views views = new Views();
    private final CommonPresenter<Object> common = new CommonPresenter<>("1");
    private MemberBean member;
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(EventBusMessage message) {
        posted.add(message.getMessage());
    }

    @Before
    public void logIn() throws InterruptedException {
        // The view is attached before login; login works with its own presenter and proxy, so its
        // callbacks never reach this test's views.
        common.takeView(views.as(CommonContract.View.class));
        member = Views.login("1380000" + String.format("%04d", ++phones));
    }

    private Object common(int code, String... keyValues) throws InterruptedException {
        JsonObject body = JsonUtils.createPostJson();
        // Arguments are read in pairs as key then value, so an odd count would index past the end
        // of the array.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        common.commonData(code, body);
        Object[] call = views.await("onCommonData");
        // onCommonData echoes the request code as its first argument; checking it catches a reply
        // delivered for a different request.
        assertEquals(code, call[1]);
        return call[2];
    }

    private MemberBean.Data memberInfo() throws InterruptedException {
        MemberPresenter presenter = new MemberPresenter("1");
        presenter.takeView(views.as(MemberContract.View.class));
        presenter.memberInfo(JsonUtils.createPostJson());
        return ((MemberBean) views.await("onMemberInfo")[1]).getData();
    }

    private static JsonObject body(String key, String value) {
        JsonObject body = JsonUtils.createPostJson();
        body.addProperty(key, value);
        return body;
    }

    @Test
    public void loginCarriesTheTokenToLaterRequests() throws InterruptedException {
        // The id from a separate member-info request matches the id login returned, which works
        // only if the stored token went with that request.
        assertEquals(member.getData().getId(), memberInfo().getId());
    }

    @Test
    public void requestsLeaveTheTokenOutOfTheLog() throws InterruptedException {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // StreamHandler buffers its output, so the flush before reading is needed or the captured
        // log could still be empty.
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        memberInfo();
        handler.flush();
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
        // Passes only if the token text appears nowhere in anything logged under OkHttpClient's
        // java.util.logging logger during the request.
        assertFalse(log.toString().contains(member.getData().getToken()));
    }

    @Test
    public void wrongLoginCodeReachesShowMessage() throws InterruptedException {
        JsonObject body = JsonUtils.createPostJson();
        body.addProperty("mobile", "13900000000");
        common.commonData(100, body);
        views.await("onCommonData");
        // Chooses whichever of two fixed codes differs from the one the server sent, so the login
        // always fails.
        body.addProperty("authCode", "000000".equals(AppServer.start().smsCode("13900000000")) ? "111111" : "000000");
        common.commonData(101, body);
        // A failed request skips onCommonData and reports the server's message through
        // showMessage.
        assertEquals("验证码错误", views.await("showMessage")[1]);
    }

    @Test
    public void signOutDropsTheTokenAndTheNextRequestAsksToLogInAgain() throws InterruptedException {
        // Registered only for this test, so "reLogin" posts from other tests are never recorded
        // here.
        EventBus.getDefault().register(this);
        common(1006);
        MemberPresenter presenter = new MemberPresenter("1");
        presenter.takeView(views.as(MemberContract.View.class));
        presenter.memberInfo(JsonUtils.createPostJson());
        // After request 1006 the member-info request fails with showMessage, and exactly one
        // "reLogin" post is expected.
        views.await("showMessage");
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("reLogin"), posted);
    }

    @Test
    public void menusComeFromTheServer() throws InterruptedException {
        assertFalse(((MainMenu) common(98)).getData().isEmpty());
        // Request 99 needs a type field; with type 5 the list must not be empty.
        assertFalse(((SecondList) common(99, "type", "5")).getData().isEmpty());
    }

    @Test
    public void savedNicknameComesBack() throws InterruptedException {
        common(102, "nickname", "小明");
        // The nickname sent with request 102 comes back from a fresh member-info request, so it
        // was saved on the server.
        assertEquals("小明", memberInfo().getNickname());
    }

    @Test
    public void accountDeletionEndsTheSession() throws InterruptedException {
        // Request 79 answers with a RedPacketBean, and after it a member-info request fails with
        // showMessage.
        assertTrue(common(79) instanceof RedPacketBean);
        MemberPresenter presenter = new MemberPresenter("1");
        presenter.takeView(views.as(MemberContract.View.class));
        presenter.memberInfo(JsonUtils.createPostJson());
        views.await("showMessage");
    }

    @Test
    public void invitingWithOwnCodeIsRefused() throws InterruptedException {
        InviteConfig config = (InviteConfig) common(81);
        assertFalse(config.getCode().isEmpty());
        // Called directly instead of through the common helper, because a refused request produces
        // showMessage and no onCommonData.
        common.commonData(88, body("Code", config.getCode()));
        views.await("showMessage");
    }

    @Test
    public void friendsCodeRewardsTheInviter() throws InterruptedException {
        String inviterMobile = member.getData().getMobile();
        String inviterCode = ((InviteConfig) common(81)).getCode();
        int gold = Integer.parseInt(memberInfo().getGold());
        // A second member, with a fixed number, signs in and sends the first member's invite code,
        // which replaces the stored session.
        Views.login("13700000001");
        common(88, "Code", inviterCode);
        // Signing back in with the inviter's number restores the inviter's session, so the gold
        // read afterwards is the inviter's own.
        Views.login(inviterMobile);
        assertTrue(Integer.parseInt(memberInfo().getGold()) > gold);
    }

    @Test
    public void listsPagesAndForms() throws InterruptedException {
        assertTrue(common(113, "page", "1", "size", "10") instanceof SystemMsgBean);
        assertTrue(common(83, "page", "1", "size", "10") instanceof WithdrawRecord);
        assertFalse(((PayListBean) common(111)).getList().isEmpty());
        // Only checks that the address request returns some payload.
        assertTrue(common(86, "consignee", "张三", "mobile", "13800000000", "city", "北京", "fullAddress", "长安街1号") != null);
        assertTrue(common(107, "applicantName", "李四", "phone", "13800000000") instanceof List);
        assertTrue(common(108, "applicantName", "王五", "phone", "13800000000") instanceof List);
    }

    @Test
    public void drawingSellingAndConvertingCards() throws InterruptedException {
        CardPresenter cards = new CardPresenter("1");
        cards.takeView(views.as(CardContract.View.class));
        cards.takeCard(body("type", "1"));
        assertTrue(views.await("onTakeCard")[1] instanceof SecondList);
        cards.queryAllCard(JsonUtils.createPostJson());
        CollectCardBean held = (CollectCardBean) views.await("onQueryAllCard")[1];
        String clipId = null;
        // Takes the first id of the last card that has any ids; when no card has one, clipId stays
        // null and the sell request carries no usable id.
        for (CollectCardBean.CollectCard card : held.getData()) {
            if (card.getIds() != null && !card.getIds().isEmpty()) {
                clipId = card.getIds().get(0);
            }
        }
        int gold = Integer.parseInt(memberInfo().getGold());
        cards.sellCard(body("clipId", clipId));
        views.await("onSellCard");
        // Selling the card must raise the member's gold above the amount read before the sale.
        assertTrue(Integer.parseInt(memberInfo().getGold()) > gold);
        cards.convertCard(JsonUtils.createPostJson());
        views.await("showMessage");
    }

    @Test
    public void redPacketAddsToTheBalance() throws InterruptedException {
        RedPacketPresenter packets = new RedPacketPresenter("1");
        packets.takeView(views.as(RedPacketContract.View.class));
        packets.redPacketInfo(JsonUtils.createPostJson());
        // getGet is "1" before the packet is claimed; after claiming, the diamond balance must
        // differ from its earlier value.
        assertEquals("1", ((RedPacketBean) views.await("onRedPacketInfo")[1]).getGet());
        String before = memberInfo().getDiamond();
        packets.getRedPacket(JsonUtils.createPostJson());
        views.await("onGetRedPacket");
        assertNotEquals(before, memberInfo().getDiamond());
    }

    @Test
    public void rollAdsAndInviteStatus() throws InterruptedException {
        AdPresenter ads = new AdPresenter("1");
        ads.takeView(views.as(AdContract.View.class));
        ads.queryAd(JsonUtils.createPostJson());
        assertFalse(((RollAd) views.await("onQueryAd")[1]).getData().isEmpty());
        ads.inviteStatus(JsonUtils.createPostJson());
        views.await("onInviteStatus");
    }

    @Test
    public void bindingWechatAndPaying() throws InterruptedException {
        PayPresenter pay = new PayPresenter("1");
        pay.takeView(views.as(PayContract.View.class));
        JsonObject wechat = body("weChatOpenId", "openid-1");
        wechat.addProperty("isWeChat", "2");
        wechat.addProperty("weChatNickname", "微信昵称");
        pay.bindWechat(wechat);
        views.await("onBindWechat");
        // The nickname sent with the bind request comes back from member info, so the binding was
        // saved.
        assertEquals("微信昵称", memberInfo().getWeChat_nickname());
        pay.aliPay(body("money", "6"));
        views.await("onAliPay");
        pay.queryMyLuck(JsonUtils.createPostJson());
        views.await("onQueryMyLuck");
        // A withdrawal of 100000 is more than a new member holds and fails with the server's
        // message through showMessage.
        pay.withdrawByAlipay(body("money", "100000"));
        assertEquals("余额不足", views.await("showMessage")[1]);
    }

    @Test
    public void updateNoticeAndTaskList() throws InterruptedException {
        UpdatePresenter update = new UpdatePresenter("1");
        update.takeView(views.as(UpdateContract.View.class));
        update.checkUpdate(JsonUtils.createPostJson());
        // version_code arrives as a string and is parsed; the check requires the server to offer a
        // value above 41.
        assertTrue(Integer.parseInt(((AppUpdateBean) views.await("onCheckUpdate")[1]).getVersion_code()) > 41);
        SysNotiPresenter notice = new SysNotiPresenter("1");
        notice.takeView(views.as(SysNotiContract.View.class));
        notice.sysNoti(JsonUtils.createPostJson());
        assertTrue(views.await("onSysNoti")[1] instanceof SysNotiBean);
        TaskPresenter tasks = new TaskPresenter("1");
        tasks.takeView(views.as(TaskContract.View.class));
        tasks.taskList(JsonUtils.createPostJson());
        assertTrue(views.await("onTaskList")[1] instanceof TaskList);
    }
}
