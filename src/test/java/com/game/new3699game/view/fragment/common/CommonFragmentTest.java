package com.game.new3699game.view.fragment.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.game.new3699game.R;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.fragment.Tabs;
import com.game.new3699game.webview.DyWebViewActivity;
import com.game.new3699game.webview.Tj91WebViewActivity;
import com.game.new3699game.widget.LoadingDialog;
import com.game.new3699game.widget.SignInSuccessDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The tab the main screen makes for any other menu type, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CommonFragmentTest {

    private Tabs tabs;
    private RecyclerView list;

    private Bundle webArgs() {
        return tabs.lastIntent.getBundleExtra(XPageActivity.KEY_PAGE_ARGS).getParcelable("key_url");
    }

    @Test
    public void pullLoadsTheMenuRowsAndTheirClicksOpenPages() throws InterruptedException {
        tabs = new Tabs("0");
        CommonFragment tab = tabs.host(CommonFragment.newInstance("8"));
        list = Tabs.list(tab);
        Tabs.settle();
        assertEquals(0, list.getAdapter().getItemCount());      // another type loads when pulled
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        Tabs.until("the rows", () -> list.getAdapter().getItemCount() == 4);
        Tabs.settle();                                           // the card and member replies keep the rows
        assertEquals(Arrays.asList(2, 7, 11, 6), Tabs.types(list));
        assertEquals("0.00", Tabs.text(Tabs.row(list, 0), R.id.num2));        // the member's balance, as on the mine tab

        assertEquals(null, tabs.open(() -> Tabs.row(list, 0).findViewById(R.id.rl_my_coin).performClick()));   // no page "gold_bill"
        assertEquals("address", tabs.open(() -> Tabs.clickItem(list, "收货地址")));
        assertEquals("网页", tabs.open(() -> Tabs.clickItem(list, "新手指南")));
        assertTrue(webArgs().getString("url").endsWith("/page/lead?user_id=" + Constant.USER_ID_VALUE));
        assertEquals("网页", tabs.open(() -> Tabs.clickItem(list, "我的订单")));
        assertEquals(Constant.MY_ORDER_LIST + Constant.USER_ID_VALUE, webArgs().getString("url"));
        View banner = Tabs.row(list, 2).findViewById(R.id.banner_ad);
        assertEquals("网页", tabs.open(() -> Tabs.clickImage(banner)));
        assertEquals("邀请有礼", webArgs().getString("title"));
        assertTrue(webArgs().getString("url").endsWith("/page/banner/3"));

        // games open their offer wall or game through the SDK stand-ins
        Tabs.clickItem(list, "鱼丸游戏");
        assertTrue(YwSDK.checkInit());
        assertEquals(DyWebViewActivity.class.getName(), tabs.open(() -> Tabs.clickItem(list, "多量")));
        assertEquals(Tj91WebViewActivity.class.getName(), tabs.open(() -> Tabs.clickItem(list, "淘金")));
        for (String wall : new String[]{"闲玩", "享玩", "小游戏"}) {
            assertEquals(null, tabs.open(() -> Tabs.clickItem(list, wall)));
        }

        // signed out: the guide only asks to log in and opens no page by its code
        String userId = Constant.USER_ID_VALUE;
        Constant.USER_ID_VALUE = "";
        try {
            tabs.posted.clear();
            ShadowLog.clear();
            assertEquals(null, tabs.open(() -> Tabs.clickItem(list, "新手指南")));
            assertEquals(Arrays.asList("reLogin"), tabs.posted);
            assertEquals("[]", ShadowLog.getLogsForTag("PageOption").toString());
        } finally {
            Constant.USER_ID_VALUE = userId;
        }

        // an empty menu reply empties the list on screen as well: a scroll shows no stale row
        SecondList menu = AppUtils.getSecondMineMenu();
        tab.onCommonData(99, new SecondList());
        list.scrollBy(0, 10);
        assertEquals(0, list.getChildCount());
        tab.onCommonData(99, menu);
    }

    @Test
    public void activityRowsRunTheTaskAndCollectOptions() throws InterruptedException {
        tabs = new Tabs("0");
        CommonFragment tab = tabs.host(CommonFragment.newInstance("2"));
        list = Tabs.list(tab);
        // card row (4), new-hand and daily tasks (10), get gold (14), activity banner (11)
        Tabs.until("the rows", () -> Arrays.asList(4, 10, 10, 14, 11).equals(Tabs.types(list)));
        Tabs.settle();

        assertEquals("address", tabs.open(() -> Tabs.clickItem(list, "填写收货地址")));
        assertEquals("invite", tabs.open(() -> Tabs.clickItem(list, "填写邀请码")));
        assertEquals("friend", tabs.open(() -> Tabs.clickItem(list, "邀请好友")));
        ShadowToast.reset();
        Tabs.clickItem(list, "绑定微信");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        Tabs.clickItem(list, "观看短视频");
        Tabs.clickItem(list, "玩小游戏");
        Tabs.settle();
        assertTrue(tabs.posted.toString(), tabs.posted.containsAll(Arrays.asList("watchVideo", "videoFinish", "tryPlay")));
        assertEquals(null, tabs.open(() -> Tabs.clickItem(list, "试玩游戏")));   // the work wall stand-in

        // sign-in: the reward video ends the loading dialog and shows the sign-in dialog
        Tabs.clickItem(list, "每日签到");
        Dialog loading = Tabs.dialog();
        assertTrue(loading instanceof LoadingDialog);
        Tabs.until("the sign-in dialog", () -> Tabs.dialog() instanceof SignInSuccessDialog);
        assertFalse(loading.isShowing());
        Tabs.dialog().findViewById(R.id.i_got_it).performClick();

        // collect: a draw (94) reloads the cards (95); converting (93) before all cards gets the server's answer
        Tabs.row(list, 0).findViewById(R.id.chouka_count).performClick();
        Tabs.until("the drawn card", () -> "1张".equals(Tabs.text(Tabs.row(list, 0), R.id.collected)));
        ShadowToast.reset();
        Tabs.row(list, 0).findViewById(R.id.exchange_coin).performClick();
        Tabs.until("the answer", () -> "还未集齐全部卡片，无法兑换".equals(ShadowToast.getTextOfLatestToast()));
    }
}
