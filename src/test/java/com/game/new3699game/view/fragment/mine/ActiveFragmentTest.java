/*
 * Drives the activity tab for menu type "2" through its hosted fragment. Each test opens it
 * through Tabs with an isAppReviewed flag and waits for the six adapter rows. It then clicks views
 * in the card row or the task rows and asserts on the dialogs, toasts, texts and pages that
 * follow. The helpers share the tabs, tab and list fields that open sets, so open must run first
 * in every test. Tabs.until is the wait used wherever the fragment answers asynchronously, and
 * draw and sell wrap the two multi-step card flows.
 */
package com.game.new3699game.view.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.R;
import com.game.new3699game.Screens;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.fragment.Tabs;
import com.game.new3699game.widget.ChouKaDialog;
import com.game.new3699game.widget.CollectCardTipDialog;
import com.game.new3699game.widget.CommonDialog;
import com.game.new3699game.widget.LoadingDialog;
import com.game.new3699game.widget.SellCardDialog;
import com.game.new3699game.widget.SignInSuccessDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The activity tab as the main screen creates it for menu type "2", against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ActiveFragmentTest {

    /**
     * Set up by open; the tests read its posted request names, lastIntent and the page names its
     * open returns.
     */
    private Tabs tabs;
    private ActiveFragment tab;
    /**
     * The tab's main list; card() and the row lookups read rows from it by position.
     */
    private RecyclerView list;

    /**
     * isAppReviewed is the main-menu flag the host is built with: the tests pass "0" for the
     * reward gate off and "1" for it on. The wait for six rows ends only once the adapter holds
     * the full layout that the first test lists.
     */
    private void open(String isAppReviewed) throws InterruptedException {
        tabs = new Tabs(isAppReviewed);
        tab = tabs.host(ActiveFragment.newInstance("2"));
        list = Tabs.list(tab);
        Tabs.until("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
    }

    /**
     * Row 1 is the card row (view type 4). It is looked up on each call rather than kept, so later
     * asserts read whatever view is bound after a rebind.
     */
    private View card() {
        return Tabs.row(list, 1);
    }

    /**
     * Clicks a draw button on the card row, takes the drawn card from its dialog and lets the tab
     * settle; viewId picks the timed button (chouka2) or the gold button (chouka_count).
     */
    private void draw(int viewId) throws InterruptedException {
        // Kept so the wait below ignores a draw dialog left from an earlier draw and accepts only
        // a new one.
        Dialog before = Tabs.dialog();
        card().findViewById(viewId).performClick();
        Tabs.until("the drawn card", () -> Tabs.dialog() != before && Tabs.dialog() instanceof ChouKaDialog);
        Dialog drawn = Tabs.dialog();
        ImageView picture = drawn.findViewById(R.id.image_card);
        // The take button is tapped only after the card image has a drawable and no layout is
        // pending.
        Tabs.until("the card's picture", () -> picture.getDrawable() != null && !picture.isLayoutRequested());
        Tabs.tap(drawn, drawn.findViewById(R.id.take_it), drawn.findViewById(R.id.take_it));
        // Taking the card must close the dialog; settle then lets the card row rebind with the new
        // count.
        assertFalse(drawn.isShowing());
        Tabs.settle();
    }

    @Test
    public void loadsMenuAndCardsIntoRowsThenRollAdsAndRefreshAndBanner() throws InterruptedException {
        open("0");
        // roll ads, card row, new-hand tasks (3), daily tasks (10), get gold (14), activity banner (15)
        assertEquals(Arrays.asList(13, 4, 3, 10, 14, 15), Tabs.types(list));
        // A fresh member has no collected cards, one draw left and 0 of 10 on the collection bar.
        assertEquals("0张", Tabs.text(card(), R.id.collected));
        assertEquals("抽卡剩余 1次", Tabs.text(card(), R.id.invite_chouka));
        assertEquals("0/10", Tabs.text(card(), R.id.jika_jdt_text));
        assertEquals("新手任务", Tabs.text(Tabs.row(list, 2), R.id.rw_title));

        // Advances the main looper's clock so delayed posts for the notice line can run before the
        // wait on its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        TextView noti = tab.getView().findViewById(R.id.active_noti);
        Tabs.until("the roll ads", () -> noti.getText().toString().contains("老玩家兑换了现金红包"));

        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // The refresh counts as done once the host has seen a refreshUser request and the layout
        // has stopped refreshing.
        Tabs.until("the refresh", () -> tabs.posted.contains("refreshUser") && !refresh.isRefreshing());
        assertEquals(6, list.getAdapter().getItemCount());

        // the menu's reply empties the rows until the cards answer: a scroll meanwhile shows no stale row
        tab.onCommonData(99, AppUtils.getSecondActiveMenu());
        list.scrollBy(0, 10);
        assertEquals(0, list.getChildCount());
        Tabs.until("the rows again", () -> list.getAdapter().getItemCount() == 6);

        View banner = Tabs.row(list, 5).findViewById(R.id.card_banner);
        // tabs.open returns the name of the page the click starts; the web page's title and url
        // travel inside the page-args bundle under key_url.
        String page = tabs.open(() -> Tabs.clickImage(banner));
        assertEquals("网页", page);
        Bundle web = tabs.lastIntent.getBundleExtra(XPageActivity.KEY_PAGE_ARGS).getParcelable("key_url");
        assertEquals("新人福利", web.getString("title"));
        // The banner url must carry the member id as user_id; the url itself is the failure
        // message.
        assertTrue(web.getString("url"), web.getString("url").startsWith("http://127.0.0.1:443/t/banner/?v=m&user_id=" + Constant.USER_ID_VALUE));
    }


    @Test
    public void cardRowDrawsSellsExchangesAndInvites() throws InterruptedException {
        open("0");
        Tabs.holds(card().findViewById(R.id.chouka2), card().findViewById(R.id.chouka_time));
        Tabs.holds(card().findViewById(R.id.my_time_view), card().findViewById(R.id.my_time));
        // With one free draw left, the gold button and the coin balance stay hidden.
        assertFalse(card().findViewById(R.id.chouka1).isShown() || card().findViewById(R.id.my_coin_view).isShown());
        draw(R.id.chouka2);                       // timed draw (type "2") uses the member's one free draw
        draw(R.id.chouka_count);                  // gold draw (type "1")
        // Two draws move the bar from 0/10 to 2/10, and the gold draw leaves 900 gold on show.
        Tabs.until("two cards", () -> "2/10".equals(Tabs.text(card(), R.id.jika_jdt_text)));
        assertEquals("我的金币：900", Tabs.text(card(), R.id.my_coin));
        Tabs.holds(card().findViewById(R.id.chouka1), card().findViewById(R.id.cost_coin));      // no draws left
        Tabs.holds(card().findViewById(R.id.my_coin_view), card().findViewById(R.id.my_coin));
        assertFalse(card().findViewById(R.id.chouka2).isShown() || card().findViewById(R.id.my_time_view).isShown());

        card().findViewById(R.id.hd_jk_dj).performClick();       // the quick ways to collect cards
        assertTrue(Tabs.dialog() instanceof CollectCardTipDialog);
        // The tips dialog lists three ways to collect cards; got_it closes it before the next
        // step.
        assertEquals(3, ((RecyclerView) Tabs.dialog().findViewById(R.id.rv_collect_tips)).getAdapter().getItemCount());
        Tabs.dialog().findViewById(R.id.got_it).performClick();

        // exchange before all eight cards: the dialog offers another draw
        tabs.tap(card().findViewById(R.id.exchange_coin), card().findViewById(R.id.exchange_num));
        Dialog offer = Tabs.dialog();
        assertTrue(offer instanceof CommonDialog);
        // The message states how many more draws are needed before the exchange.
        assertEquals("再抽卡8次即可兑换", ((TextView) offer.findViewById(R.id.msg_dialog)).getText().toString());
        offer.findViewById(R.id.cancel_dialog).performClick();

        // no draws left: invite opens the share page
        card().findViewById(R.id.invite_chouka).performClick();
        Dialog invite = Tabs.dialog();
        assertEquals("邀请1名好友 抽卡1次", ((TextView) invite.findViewById(R.id.msg_dialog)).getText().toString());
        // Confirming the invite dialog opens the page named friend.
        assertEquals("friend", tabs.open(() -> invite.findViewById(R.id.confirm_dialog).performClick()));
    }

    /** Sells the first card shown with (or without) one in hand and returns the toast. */
    private String sell(boolean owned) throws InterruptedException {
        RecyclerView cards = card().findViewById(R.id.rv_view);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View item = Tabs.row(cards, i);
            // By precedence this reads (count is not "0") == owned. With owned true, the first row
            // holding at least one card is clicked; with owned false, the first row showing "0".
            // If no row matches, nothing is clicked and the dialog assert below fails.
            if (!"0".equals(Tabs.text(item, R.id.card_count)) == owned) {
                item.performClick();
                break;
            }
        }
        Dialog dialog = Tabs.dialog();
        assertTrue(dialog instanceof SellCardDialog);
        // Cleared so the wait below sees only the toast this sale raises.
        ShadowToast.reset();
        dialog.findViewById(R.id.sell_it).performClick();
        Tabs.until("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sellWithAndWithoutTheCardAndNotEnoughGold() throws InterruptedException {
        open("0");
        // Selling an unowned card is refused; after one gold draw the owned card sells and the
        // collected count goes back to 0张.
        assertEquals("您还没有这张卡片", sell(false));
        draw(R.id.chouka_count);
        Tabs.until("the drawn card in the grid", () -> "1/10".equals(Tabs.text(card(), R.id.jika_jdt_text)));
        assertEquals("兑换成功", sell(true));
        Tabs.until("the sale", () -> "0张".equals(Tabs.text(card(), R.id.collected)));

        for (int i = 0; i < 9; i++) draw(R.id.chouka_count);     // 930 gold: nine draws leave 30
        // The tenth gold draw finds 30 gold, too little for a draw, so the new dialog is a
        // CommonDialog instead of a card.
        Dialog before = Tabs.dialog();
        card().findViewById(R.id.chouka_count).performClick();
        Tabs.until("not enough gold", () -> Tabs.dialog() != before && Tabs.dialog() instanceof CommonDialog);
        Dialog choose = Tabs.dialog();
        assertEquals("完成任务领取金币\n或邀请好友获取抽卡次数", ((TextView) choose.findViewById(R.id.msg_dialog)).getText().toString());
        // Confirm only closes the dialog; a second click raises a fresh dialog whose cancel button
        // opens the friend page.
        choose.findViewById(R.id.confirm_dialog).performClick();            // 领金币
        assertFalse(choose.isShowing());
        card().findViewById(R.id.chouka_count).performClick();
        Tabs.until("not enough gold again", () -> Tabs.dialog() != choose && Tabs.dialog() instanceof CommonDialog);
        Dialog again = Tabs.dialog();
        assertEquals("friend", tabs.open(() -> again.findViewById(R.id.cancel_dialog).performClick()));   // 去邀请
    }

    @Test
    public void taskRowsRunEachOption() throws InterruptedException {
        open("0");
        // each bind posts accomplishTask to read its task's state; a read uses nothing up, so the reopened tab reads the same
        for (int read = 0; read < 2; read++) {
            if (read == 1) {
                tab = tabs.host(ActiveFragment.newInstance("2"));
                list = Tabs.list(tab);
                Tabs.until("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
            }
            // Waits until Screens.text finds (0/10) inside row 3, a sign that the task states are
            // bound.
            Tabs.until("the task status", () -> Screens.text(Tabs.row(list, 3), "(0/10)") != null);
            assertEquals("(0/1)", Tabs.text(Tabs.row(list, 3), R.id.nums));
            assertEquals("去签到", Tabs.text(Tabs.row(list, 3), R.id.action));
        }

        ShadowToast.reset();
        // Without the WeChat client installed, the bind task only raises a toast; the next three
        // items each open a named page.
        Tabs.clickItem(list, "绑定微信");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("address", tabs.open(() -> Tabs.clickItem(list, "填写收货地址")));
        assertEquals("invite", tabs.open(() -> Tabs.clickItem(list, "填写邀请码")));
        assertEquals("friend", tabs.open(() -> Tabs.clickItem(list, "邀请好友")));

        Tabs.clickItem(list, "观看短视频");
        Tabs.settle();
        // The short-video task must have posted both watchVideo and videoFinish; the message lists
        // every name posted.
        assertTrue(tabs.posted.toString(), tabs.posted.containsAll(Arrays.asList("watchVideo", "videoFinish")));

        // the reward gate is off: sign-in grants the dialog straight away
        Tabs.clickItem(list, "每日签到");
        Dialog signIn = Tabs.dialog();
        assertTrue(signIn instanceof SignInSuccessDialog);
        assertEquals("今日签到获得50金币", ((TextView) signIn.findViewById(R.id.sign_in_gold_tv)).getText().toString());
        signIn.findViewById(R.id.i_got_it).performClick();
        assertFalse(signIn.isShowing());

        // With the gate off, the loading dialog is the latest dialog but is already closed.
        Tabs.clickItem(list, "看小视频");                // gate off: the loading dialog closes and the lists reload
        assertTrue(Tabs.dialog() instanceof LoadingDialog);
        assertFalse(Tabs.dialog().isShowing());

        Tabs.clickItem(list, "玩小游戏");                // games open through the mini-game host stand-in
        Tabs.clickItem(list, "试玩游戏");
    }

    @Test
    public void rewardGateOnPlaysTheVideoBeforeTheSignIn() throws InterruptedException {
        // "1" turns the reward gate on: sign-in first shows the loading dialog, and the sign-in
        // dialog with 50 gold comes only afterwards.
        open("1");
        Tabs.clickItem(list, "每日签到");
        assertTrue(Tabs.dialog() instanceof LoadingDialog);          // the ad loads first
        Tabs.until("the rewarded sign-in", () -> Tabs.dialog() instanceof SignInSuccessDialog);
        assertEquals("今日签到获得50金币", ((TextView) Tabs.dialog().findViewById(R.id.sign_in_gold_tv)).getText().toString());

        Dialog signIn = Tabs.dialog();
        Tabs.clickItem(list, "看小视频");                // the small video's reward gives no sign-in dialog
        assertTrue(Tabs.dialog() instanceof LoadingDialog);
        Tabs.settle();
        // After the small video settles, the latest dialog may still be the earlier sign-in dialog
        // but must not be a new SignInSuccessDialog.
        assertFalse(Tabs.dialog() instanceof SignInSuccessDialog && Tabs.dialog() != signIn);
    }
}
