/*
 * Drives the mine tab inside the Tabs host against the AppServer replacement. It checks the row
 * types the menu builds, that the member row reloads on a "refreshUser" message and on
 * pull-to-refresh, and that each tap reaches its page. open() must run first in every test: it
 * sets the shared tabs and list fields and waits for both the menu and the member to arrive. Most
 * taps go through tabs.open, whose result is compared with a page name or an activity class name,
 * or with null where the tap opens no page.
 */
package com.game.new3699game.view.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.game.new3699game.R;
import com.game.new3699game.Screens;
import com.game.new3699game.Views;
import com.game.new3699game.base.CardContract;
import com.game.new3699game.presenter.CardPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.view.fragment.Tabs;
import com.game.new3699game.webview.DyWebViewActivity;
import com.game.new3699game.webview.Tj91WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.base.XPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppServer;

import java.util.Arrays;

/** The mine tab as the main screen creates it for menu type "5", against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Set by open(); later steps read the intents it started (lastIntent) and the EventBus
     * messages it recorded (posted).
     */
    private Tabs tabs;
    /**
     * The tab's RecyclerView, set by open() and read by every later step and lambda.
     */
    private RecyclerView list;

    /**
     * Waits for two separate loads in turn: the menu must have filled all nine rows, and row 0
     * must show the member's gold of "1000". That value is also the baseline the draw later lowers
     * to 900.
     */
    private MineFragment open() throws InterruptedException {
        tabs = new Tabs("0");
        MineFragment tab = tabs.host(MineFragment.newInstance("5"));
        list = Tabs.list(tab);
        // The menu reply arrives asynchronously, so the row count is polled rather than read once.
        Tabs.until("the rows", () -> list.getAdapter().getItemCount() == 9);
        // The member arrives separately from the menu, so nine rows do not yet mean the gold is
        // shown.
        Tabs.until("the member", () -> "1000".equals(Tabs.text(Tabs.row(list, 0), R.id.num1)));
        return tab;
    }

    /**
     * Web pages receive their URL as a Bundle stored under "key_url" inside the page-args bundle
     * of the started intent. This is only meaningful right after a tap that opened a web page.
     */
    private Bundle webArgs() {
        return tabs.lastIntent.getBundleExtra(XPageActivity.KEY_PAGE_ARGS).getParcelable("key_url");
    }

    @Test
    public void loadsMenuAndMemberThenRefreshesOnMessagesAndPull() throws InterruptedException {
        MineFragment tab = open();
        // head (2), system news (5), common functions (7), banner (11) and friends (16), other rows (8, 9), games (6, 7)
        assertEquals(Arrays.asList(2, 5, 7, 11, 16, 8, 9, 6, 7), Tabs.types(list));
        assertTrue(Tabs.text(Tabs.row(list, 1), R.id.user_name).startsWith("用户"));
        assertEquals("我的金币", Tabs.text(Tabs.row(list, 0), R.id.label1));
        assertEquals("常用功能", Tabs.text(Tabs.row(list, 2), R.id.item_3_title));

        // a draw elsewhere changes the gold; "refreshUser" reloads the member
        Views views = new Views();
        // The draw is made through its own presenter, outside the tab, so the server's gold
        // changes while the tab still shows the old value.
        CardPresenter cards = new CardPresenter("1");
        cards.takeView(views.as(CardContract.View.class));
        JsonObject body = JsonUtils.createPostJson();
        body.addProperty("type", "1");
        // After onTakeCard the gold on the server has dropped from 1000 to 900, but row 0 still
        // shows 1000 until the message below arrives.
        cards.takeCard(body);
        views.await("onTakeCard");
        EventBus.getDefault().post(new EventBusMessage("refreshUser"));
        Tabs.until("the new gold", () -> "900".equals(Tabs.text(Tabs.row(list, 0), R.id.num1)));

        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refresh_layout);
        // A pull reloads the menu; the count staying at 9 shows that the reload replaces the rows
        // rather than appending to them.
        refresh.autoRefresh();
        Tabs.until("the refresh", () -> !refresh.isRefreshing());
        assertEquals(9, list.getAdapter().getItemCount());

        // a head row whose first entry is no "withdraw" shows the message icon, which opens that entry
        JsonArray news = AppServer.start().seed().getAsJsonObject("secondMenus").getAsJsonArray("5")
                .get(1).getAsJsonObject().getAsJsonArray("three_list");
        // The seed is the server's live data, so removing the first entry from menu "5", item 1,
        // changes the next reply. The finally block rebuilds the list: [withdraw, x] becomes [x],
        // then [x, x], then [withdraw, x].
        JsonElement withdraw = news.remove(0);
        try {
            refresh.autoRefresh();
            Tabs.until("the refresh", () -> !refresh.isRefreshing());
            // With "withdraw" gone, the head row shows the message icon; its first child is tapped
            // inside the icon's group.
            ViewGroup message = Tabs.row(list, 1).findViewById(R.id.right_top_msg);
            assertEquals("news_page", tabs.open(() -> tabs.tap(message, message.getChildAt(0))));
        } finally {
            news.add(news.get(0));
            news.set(0, withdraw);
        }

        // an empty menu reply empties the list on screen as well: a scroll shows no stale row
        SecondList menu = AppUtils.getSecondMineMenu();
        // An empty reply for request 99 must clear the adapter. The scroll then forces a layout,
        // and zero children proves that no old row view is left behind.
        tab.onCommonData(99, new SecondList());
        list.scrollBy(0, 10);
        assertEquals(0, list.getChildCount());
        // Puts back the menu read before the clearing step, so the shared menu state is as it was.
        tab.onCommonData(99, menu);
    }

    @Test
    public void eachClickReachesItsPage() throws InterruptedException {
        open();
        View info = Tabs.row(list, 0);
        // Tapping "gold" opens no page; it posts "chouka" for the host to switch tabs, so the
        // posted list is checked instead of a return value.
        tabs.tap(info.findViewById(R.id.rl_my_coin), info.findViewById(R.id.label1));     // "gold" switches to the card tab
        assertTrue(tabs.posted.contains("chouka"));
        assertEquals("领取明细", tabs.open(() -> tabs.tap(info.findViewById(R.id.rl_red_luck), info.findViewById(R.id.label2))));
        View head = Tabs.row(list, 1);
        Tabs.holds(head.findViewById(R.id.user_info), head.findViewById(R.id.user_icon));
        assertEquals("user_info", tabs.open(() -> tabs.tap(head.findViewById(R.id.user_info), head.findViewById(R.id.user_name))));
        assertEquals("vip", tabs.open(() -> tabs.tap(head.findViewById(R.id.get_vip), head.findViewById(R.id.title_vip))));
        // Because the first head entry is "withdraw", the head shows the text view here, and the
        // icon checked two lines below stays hidden.
        View withdraw = head.findViewById(R.id.right_top_text);                    // the first entry is "withdraw": 提现, not the icon
        assertEquals("withdraw", tabs.open(() -> tabs.tap(withdraw, withdraw)));
        assertFalse(head.findViewById(R.id.right_top_msg).isShown());

        assertEquals("friend", tabs.open(() -> Tabs.clickItem(list, "邀请好友")));
        // The text is found first, and the entry is taken two parents up, because the tap lands at
        // the centre of the entry and not of its label.
        View notices = Screens.text(Tabs.row(list, 2), "系统通知");               // 常用功能: an entry is touched at its centre
        View entry = (View) notices.getParent().getParent();
        ImageView picture = entry.findViewById(R.id.entrance_image);
        // The entry's picture loads asynchronously and changes its size, so the tap waits until
        // the picture is set and no layout is pending. Otherwise the centre could fall outside the
        // final bounds.
        Tabs.until("the entry's picture", () -> picture.getDrawable() != null && !entry.isLayoutRequested());
        assertEquals("news_page", tabs.open(() -> tabs.tap(entry, notices)));
        assertEquals("address", tabs.open(() -> Tabs.clickItem(list, "收货地址")));
        assertEquals("网页", tabs.open(() -> Tabs.clickItem(list, "新手指南")));
        // The guide URL carries the signed-in id, which is why the signed-out case further down
        // sends a re-login instead.
        assertTrue(webArgs().getString("url").endsWith("/page/lead?user_id=" + Constant.USER_ID_VALUE));
        assertEquals("网页", tabs.open(() -> Tabs.clickItem(list, "我的订单")));
        // The orders URL is the constant prefix followed directly by the user id.
        assertEquals(Constant.MY_ORDER_LIST + Constant.USER_ID_VALUE, webArgs().getString("url"));

        View banner = Tabs.row(list, 3).findViewById(R.id.banner_ad);
        assertEquals("网页", tabs.open(() -> Tabs.clickImage(banner)));
        // The URL is passed as the failure message so a mismatch shows the actual value.
        assertTrue(webArgs().getString("url"), webArgs().getString("url").endsWith("/page/banner/3"));

        View friends = Tabs.row(list, 4);
        assertEquals("friend", tabs.open(() -> friends.findViewById(R.id.invite_now).performClick()));
        assertEquals("my_friend", tabs.open(() -> friends.findViewById(R.id.check_now).performClick()));
        assertEquals("user_info", tabs.open(() -> Tabs.clickItem(list, "个人资料")));
        assertEquals("set_page", tabs.open(() -> Tabs.clickItem(list, "设置")));

        // games open their offer wall or game through the SDK stand-ins
        Tabs.clickItem(list, "鱼丸游戏");
        // The first tap on this entry initialises the SDK; only after that is the second tap
        // checked for opening no page.
        assertTrue(YwSDK.checkInit());
        assertEquals(null, tabs.open(() -> Tabs.clickItem(list, "鱼丸游戏", 8)));   // "commonly" row: no page "yuwan"
        // These two game entries start their own web activities, so the class name is compared
        // rather than a page name.
        assertEquals(DyWebViewActivity.class.getName(), tabs.open(() -> Tabs.clickItem(list, "多量")));
        assertEquals(Tj91WebViewActivity.class.getName(), tabs.open(() -> Tabs.clickItem(list, "淘金")));
        // Each offer wall is expected to open no page through tabs.open.
        for (String wall : new String[]{"闲玩", "享玩", "小游戏"}) {
            assertEquals(null, tabs.open(() -> Tabs.clickItem(list, wall)));
        }

        // signed out: the guide and the orders ask to log in
        String userId = Constant.USER_ID_VALUE;
        // USER_ID_VALUE is a static field read by the click handlers, so blanking it signs the tab
        // out. The finally block restores it so the change cannot leak into other tests.
        Constant.USER_ID_VALUE = "";
        try {
            // Clears earlier messages so that exactly the two re-login posts from the taps below
            // are compared.
            tabs.posted.clear();
            assertEquals(null, tabs.open(() -> Tabs.clickItem(list, "新手指南")));   // no page "new_page"
            assertEquals(null, tabs.open(() -> Tabs.clickItem(list, "我的订单")));
            assertEquals(Arrays.asList("reLogin", "reLogin"), tabs.posted);
        } finally {
            Constant.USER_ID_VALUE = userId;
        }
    }
}
