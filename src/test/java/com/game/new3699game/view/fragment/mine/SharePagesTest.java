/*
 * Opens pages by the names their menu rows use, and drives the address, ad and agent forms, the
 * region picker, the bill and message lists with paging, and the friend, novel and membership
 * pages. Before each test a member with a new phone number logs in and EventBus messages start
 * being gathered. The static helpers open, await and toast are also used by ShareInviteTest. await
 * advances the main looper and sleeps in real time, so both delayed main-thread work and
 * background replies can land.
 */
package com.game.new3699game.view.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.R;
import com.game.new3699game.Views;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.base.RedPacketContract;
import com.game.new3699game.databinding.FragmentAdCoBinding;
import com.game.new3699game.databinding.FragmentAddAddressBinding;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.RedPacketPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.TextUtil;
import com.game.new3699game.widget.addresspicker.AddressPickerSimpleActivity;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AppServer;


/** The form, friend, bill, message and member pages, each opened by the name its menu row or task opens, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SharePagesTest {

    /**
     * Incremented before each login; "%04d" pads it, so a count of 1 gives "13700000001", an
     * 11-digit number, for counts up to 9999.
     */
    private static int phones;
    private final List<String> posted = new ArrayList<>();
    /**
     * The logged-in member, read by the friend page and the coin credits.
     */
    private MemberBean member;

    @Subscribe
    public void onMessage(EventBusMessage message) {
        posted.add(message.getMessage());
    }

    /**
     * Uses the server before logging in, then registers for messages.
     */
    @Before
    public void logIn() throws InterruptedException {
        Views.useServer();
        member = Views.login("1370000" + String.format("%04d", ++phones));
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** The way MineFragment and ActiveFragment open a page: openNewPage(name) starts an XPageActivity with it. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F open(String name) {
        // PageConfig turns the page name into the fragment class that XPageActivity hosts.
        Intent intent = new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, PageConfig.getInstance().getPage(name).getName());
        XPageActivity activity = Robolectric.buildActivity(XPageActivity.class, intent).setup().get();
        // Runs pending main-thread work, so the fragment has been added before it is read as the
        // first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (F) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Fails with "timed out" once 10 seconds of wall time have passed without the condition
        // holding.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the main looper clock by 20 ms so delayed posts run; the real sleep gives
            // background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    static String toast() {
        // The text of the latest toast, or null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the row with this name on the picker's current level. */
    private static void pick(Activity picker, String name) {
        // Lets the picker load its current level before searching for the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView row = find(picker.getWindow().getDecorView(), name);
        ((View) row.getParent().getParent()).performClick();
    }

    private static TextView find(View view, String text) {
        // Searches depth first and returns the first TextView, in child order, whose id is
        // tvAddressName and whose text matches exactly.
        if (view instanceof TextView && view.getId() == R.id.tvAddressName && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The region row starts the picker; its four levels come back joined as the region. */
    private static void pickRegion(Fragment page, TextView region) {
        // The region row starts the picker; the started intent is taken from the page activity's
        // shadow and checked to be the picker.
        region.performClick();
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(AddressPickerSimpleActivity.class.getName(), started.getComponent().getClassName());
        // The picker is built with that same intent, so it receives whatever extras the page put
        // in.
        AddressPickerSimpleActivity picker = Robolectric.buildActivity(AddressPickerSimpleActivity.class, started).setup().get();
        for (String name : new String[]{"广东省", "广州市", "天河区", "石牌街道"}) {
            pick(picker, name);
        }
        // The fourth pick finishes the picker; there is no separate confirm step.
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the page activity, so the region row fills in as it
        // would on return.
        shadowOf(page.requireActivity()).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("广东省-广州市-天河区-石牌街道", region.getText().toString());
    }

    @Test
    public void addAddressChecksTheFormPicksTheRegionAndSaves() throws InterruptedException {
        AddAddressFragment page = open("address");
        FragmentAddAddressBinding b = page.getBinding();
        // The checks run in a fixed order (name, phone, region, address), and each click shows
        // only the first one that fails.
        b.confirmSubmit.performClick();
        assertEquals("请输入收货人", toast());
        b.name.setText("张三");
        // Ten digits are refused as a phone number.
        b.phoneNo.setText("1391234567");
        b.confirmSubmit.performClick();
        assertEquals("请输入正确的手机号", toast());
        b.phoneNo.setText("13912345678");
        b.confirmSubmit.performClick();
        assertEquals("请选择所在区域", toast());
        pickRegion(page, b.region);
        b.confirmSubmit.performClick();
        assertEquals("请输入详细地址", toast());
        b.address.setText("天河路1号");
        b.confirmSubmit.performClick();
        // Success posts "addAddress" and closes the page.
        await(() -> posted.contains("addAddress"));
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void adAndAgentFormsSendTheirApplication() throws InterruptedException {
        AdCoFragment ad = open("advertising_page");
        FragmentAdCoBinding b = ad.getBinding();
        b.name.setText("李四");
        b.phoneNo.setText("13912345678");
        b.confirmSubmit.performClick();
        // The ad form checks the ad type before the region.
        assertEquals("请输入广告类型描述", toast());
        b.adType.setText("信息流");
        b.confirmSubmit.performClick();
        assertEquals("请选择所在区域", toast());
        pickRegion(ad, b.region);
        b.confirmSubmit.performClick();
        await(() -> ad.requireActivity().isFinishing());
        assertEquals("操作成功", toast());

        AgentAdFragment agent = open("extension_page");
        agent.getBinding().name.setText("王五");
        agent.getBinding().phoneNo.setText("13912345678");
        pickRegion(agent, agent.getBinding().region);
        // The agent form is submitted once name, phone and region are set.
        agent.getBinding().confirmSubmit.performClick();
        await(() -> agent.requireActivity().isFinishing());
    }

    /**
     * checkPhoneNo returns true for an invalid number: a wrong first digit, a twelfth digit, or a
     * letter.
     */
    @Test
    public void phoneCheckTrueMeansInvalid() {
        assertFalse(TextUtil.checkPhoneNo("13912345678"));
        assertTrue(TextUtil.checkPhoneNo("23912345678"));
        assertTrue(TextUtil.checkPhoneNo("139123456789"));
        assertTrue(TextUtil.checkPhoneNo("1391234567a"));
    }

    @Test
    public void myFriendsShowsTheMemberAndTheFriendList() {
        // the mine tab keeps the member it loaded
        AppUtils.setMemberInfo(member);
        MyFriendsFragment page = open("my_friend");
        assertEquals(member.getData().getNickname(), page.getBinding().fmName.getText().toString());
        // The friend list is expected to hold two rows for the new member.
        assertEquals(2, page.getBinding().rvFm.getAdapter().getItemCount());
    }

    @Test
    public void billListsShowTheMembersBillsAndRefresh() throws Exception {
        LuckDetailFragment luck = open("领取明细");
        // A new member has no bills, so the empty view shows first.
        await(() -> luck.getBinding().noData.getVisibility() == View.VISIBLE);

        Views views = new Views();
        // a red packet adds one bill
        RedPacketPresenter packets = new RedPacketPresenter("1");
        packets.takeView(views.as(RedPacketContract.View.class));
        // One red packet adds one bill, which the refresh then lists.
        packets.getRedPacket(JsonUtils.createPostJson());
        views.await("onGetRedPacket");

        luck.getBinding().refreshLayout.autoRefresh();
        RecyclerView rows = luck.getBinding().rvRecord;
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, luck.getBinding().noData.getVisibility());

        MyOrderFragment orders = open("me_page");
        await(() -> orders.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        // load-more asks for page 2, which is empty: the rows stay
        RecyclerView list = orders.getBinding().recyclerView;
        // Imitates dragging past the end of the list: accepting a vertical nested scroll and then
        // reporting 40 px of unconsumed downward scroll starts a load-more.
        orders.getBinding().refreshLayout.onNestedScrollAccepted(list, list, View.SCROLL_AXIS_VERTICAL);
        orders.getBinding().refreshLayout.onNestedScroll(list, 0, 0, 0, 40);
        // Gives the page-2 reply time to arrive; it is empty, so the single row must remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, list.getAdapter().getItemCount());

        // 20 mini-game coin credits make 21 bills, two pages: after a load-more, leaving and coming back lists none twice
        OkHttpClient http = new OkHttpClient();
        // With the red-packet bill, 20 credits make 21 bills: a first page of 20 and a second page
        // of 1.
        for (int i = 0; i < 20; i++) {
            RequestBody coins = RequestBody.create("{\"userId\":\"3699_" + member.getData().getId() + "\",\"toBeans\":\"1\"}",
                    MediaType.get("application/json"));
            http.newCall(new Request.Builder().url(ServerSetting.url("http://203.0.113.10:8087/3699Dreamworks/player/sdktobeans"))
                    .post(coins).build()).execute().close();
        }
        ActivityController<XPageActivity> screen = Robolectric.buildActivity(XPageActivity.class,
                new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, LuckDetailFragment.class.getName())).setup();
        LuckDetailFragment bills = (LuckDetailFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView billRows = bills.getBinding().rvRecord;
        await(() -> billRows.getAdapter().getItemCount() == 20);
        bills.getBinding().refreshLayout.onNestedScrollAccepted(billRows, billRows, View.SCROLL_AXIS_VERTICAL);
        bills.getBinding().refreshLayout.onNestedScroll(billRows, 0, 0, 0, 40);
        await(() -> billRows.getAdapter().getItemCount() == 21);
        // Leaving and returning reloads the list. It waits for the count to move off 21, then
        // expects 20, so the reload replaced the rows rather than appending to them.
        screen.pause().stop().start().resume();
        await(() -> billRows.getAdapter().getItemCount() != 21);
        assertEquals(20, billRows.getAdapter().getItemCount());        // the first page again
    }

    @Test
    public void systemMessagesListTheAnnouncements() throws InterruptedException {
        JsonArray announcements = AppServer.start().seed().getAsJsonArray("announcements");
        int seeded = announcements.size();
        // Copies the first announcement with new ids up to id 12. With a page of 10 that gives 10
        // rows, then 12 after a load-more; if 12 or more are already seeded, nothing is added.
        for (int id = seeded + 1; id <= 12; id++) {     // a second page of two
            JsonObject message = announcements.get(0).getAsJsonObject().deepCopy();
            message.addProperty("id", String.valueOf(id));
            announcements.add(message);
        }
        try {
            ActivityController<XPageActivity> controller = Robolectric.buildActivity(XPageActivity.class, new Intent()
                    .putExtra(XPageActivity.KEY_PAGE_CLASS, PageConfig.getInstance().getPage("news_page").getName())).setup();
            SystemMsgFragment page = (SystemMsgFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            RecyclerView list = page.getBinding().rvMsg;
            await(() -> list.getAdapter().getItemCount() == 10);
            assertEquals(View.GONE, page.getBinding().noData.getVisibility());
            page.getBinding().refreshLayout.onNestedScrollAccepted(list, list, View.SCROLL_AXIS_VERTICAL);
            page.getBinding().refreshLayout.onNestedScroll(list, 0, 0, 0, 40);
            await(() -> list.getAdapter().getItemCount() == 12);
            // leaving and coming back reloads the list, each message once
            controller.pause().stop().restart().resume();
            await(() -> list.getAdapter().getItemCount() != 12);
            assertEquals(10, list.getAdapter().getItemCount());
        } finally {
            // Removes the added copies from the live seed, so later tests see the original list.
            while (announcements.size() > seeded) {
                announcements.remove(seeded);
            }
        }
    }

    @Test
    public void novelAndVipPagesOpen() {
        // The novel page is opened by its Chinese menu name and must report it as its title.
        NovelFragment novel = open("小说");
        assertEquals("小说", novel.getPageTitle());
        VipFragment vip = open("vip");
        assertEquals(3, vip.getBinding().rvCenter.getAdapter().getItemCount());
        assertEquals(3, vip.getBinding().rvVipLevel.getAdapter().getItemCount());
        // getting a membership means inviting friends
        vip.getBinding().rvVipLevel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vip_center_get).performClick();
        Intent next = shadowOf(vip.requireActivity()).getNextStartedActivity();
        assertEquals(ShareFragment.class.getName(), next.getStringExtra(XPageActivity.KEY_PAGE_CLASS));
    }
}
