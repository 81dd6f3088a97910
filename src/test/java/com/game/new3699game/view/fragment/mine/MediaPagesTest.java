/*
 * Covers the video tab's red-packet countdown and the mini-game page, with a member freshly logged
 * in on the server for each test. setUp stores that member, sets the review flag to "1" and resets
 * MINI_FN_SHOW, so a test that needs other values changes them first. Timed behaviour is driven by
 * moving the main looper's clock forward. Server-backed steps use settle, which also lets real
 * time pass for background replies. The mini-game test chains a coin grant, a failed grant, the
 * red-packet dialogs and a presenter poll that must see the packet claimed.
 */
package com.game.new3699game.view.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetFactory;
import com.game.new3699game.R;
import com.game.new3699game.Views;
import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.base.RedPacketContract;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.RedPacketBean;
import com.game.new3699game.presenter.RedPacketPresenter;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.JsonUtils;
import com.google.gson.Gson;
import com.mgc.leto.game.base.LetoEvents;
import com.vallavan.lib.minigame.GameCenterHomeFragment;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** The video tab and the mini-game page, reached the way a user reaches them, on the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MediaPagesTest {

    private static int phones;
    private final Views views = new Views();
    private MemberBean member;

    @Before
    public void setUp() throws InterruptedException {
        // The static counter, padded to four digits, gives each test a new eleven-digit phone; the
        // first is 13900000001.
        member = Views.login("1390000" + String.format("%04d", ++phones));
        AppUtils.setMemberInfo(member);
        reviewed("1");
        Constant.MINI_FN_SHOW = 0;
    }

    private static void reviewed(String isAppReviewed) {
        // Builds a main menu whose only content is the isAppReviewed flag, with an empty data
        // list.
        AppUtils.setMainMenu(new Gson().fromJson("{\"isAppReviewed\":\"" + isAppReviewed + "\",\"data\":[]}", MainMenu.class));
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward by whole seconds, running the posts that fall due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Fifty rounds of idling plus a 20 ms sleep, about one second of real time, so replies from
     * other threads can be posted and then run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void videoTabShowsTheFeedAndTheRedPacketCountdownSpendsWatches() throws InterruptedException {
        // Two watches left: each opened red packet spends one, and the second brings the count to
        // zero.
        Constant.watchTime = 2;
        VideoFragment tab = new VideoFragment();
        GameTabsTest.host(tab);
        // The feed widget here is an EmptyPage, added as the tab's first child fragment.
        assertEquals(DPWidgetFactory.EmptyPage.class, tab.getChildFragmentManager().getFragments().get(0).getClass());
        assertEquals(1, tab.getBinding().videoFrame.getChildCount());
        assertEquals(View.VISIBLE, tab.getBinding().hongbaoView.getVisibility());

        // 61 seconds passes the countdown and the red-packet dialog shows; after it is closed,
        // another 61 seconds shows the same dialog again.
        idle(61);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet.isShowing());
        packet.findViewById(R.id.close_luck).performClick();
        assertFalse(packet.isShowing());
        idle(61);
        assertTrue(packet.isShowing());
        packet.findViewById(R.id.open).performClick();
        idle(1);
        // Opening spends one watch (2 to 1), and the red-packet view stays while watches remain.
        assertEquals(1, Constant.watchTime);
        assertEquals(View.VISIBLE, tab.getBinding().hongbaoView.getVisibility());
        idle(61);
        Thread.sleep(1100);  // one open per second (NoDoubleClickUtils)
        packet.findViewById(R.id.open).performClick();
        idle(1);
        assertEquals(0, Constant.watchTime);
        // At zero watches the red-packet view is hidden.
        assertEquals(View.GONE, tab.getBinding().hongbaoView.getVisibility());
    }

    @Test
    public void countdownRunsOnlyWhenReviewedWithWatchesLeft() {
        // A review flag of "0" or zero watches each keep the view hidden, and no dialog appears
        // after the countdown time.
        reviewed("0");
        Constant.watchTime = 3;
        VideoFragment tab = new VideoFragment();
        GameTabsTest.host(tab);
        assertEquals(View.GONE, tab.getBinding().hongbaoView.getVisibility());
        idle(61);
        assertEquals(null, ShadowDialog.getLatestDialog());

        reviewed("1");
        Constant.watchTime = 0;
        tab = new VideoFragment();
        GameTabsTest.host(tab);
        assertEquals(View.GONE, tab.getBinding().hongbaoView.getVisibility());
        idle(61);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void miniGamePageHostsTheGameCentrePaysCoinsAndGrantsTheRedPacketAfterTheVideo() throws Exception {
        GameHomeFragment home = new GameHomeFragment();
        XPageActivity main = GameTabsTest.host(home);
        // The first middle game starts the mini-game page, which is built from that intent and
        // settled until its fragment is attached.
        home.getBinding().rvMiddleGame.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        XPageActivity page = Robolectric.buildActivity(XPageActivity.class, opened).setup().get();
        settle();
        MiniGameFragment mini = (MiniGameFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals(GameCenterHomeFragment.class, mini.getChildFragmentManager().getFragments().get(0).getClass());
        assertEquals(1, mini.getBinding().gameCenterContent.getChildCount());
        // The game centre is in place and the loading layout is hidden.
        assertEquals(View.GONE, mini.getBinding().rlLoading.getVisibility());
        mini.getBinding().rlSearch.performClick();

        String gold = member.getData().getGold();
        LetoEvents.grantCoin("game-9", 30);
        // Waits up to 100 settles for AppUtils to hold a member object other than the one from
        // setUp, the sign that the credit was applied; the gold must then be 30 higher.
        for (int i = 0; i < 100 && AppUtils.getMemberInfo() == member; i++) {
            settle();
        }
        assertEquals(Integer.parseInt(gold) + 30, Integer.parseInt(AppUtils.getMemberInfo().getData().getGold()));

        // a credit that does not reach the server says so
        String host = System.getProperty(ServerSetting.PROPERTY);
        // Pointing the server property at another host makes the next credit fail; finally
        // restores it so later steps reach the server again.
        System.setProperty(ServerSetting.PROPERTY, "127.0.0.2");
        try {
            LetoEvents.grantCoin("game-9", 30);
            for (int i = 0; i < 100 && !"金币领取失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()); i++) {
                settle();
            }
            assertEquals("金币领取失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(ServerSetting.PROPERTY, host);
        }

        // The first red-packet dialog is already showing. Opening it leads to a second dialog
        // showing 0.50, and opening that one sets MINI_FN_SHOW to 1.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.open_luck).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("0.50", ((TextView) second.findViewById(R.id.gold_num)).getText().toString());
        second.findViewById(R.id.open_luck).performClick();
        settle();
        assertEquals(1, Constant.MINI_FN_SHOW);
        assertFalse(mini.miniGameLoading.isShowing());      // the video closed: its loading dialog is gone

        // Polls the red-packet info up to 20 times, reading the bean passed as the second argument
        // of onRedPacketInfo; a get value of "2" ends the test as passed.
        RedPacketPresenter redPacket = new RedPacketPresenter("1");
        redPacket.takeView(views.as(RedPacketContract.View.class));
        for (int i = 0; i < 20; i++) {
            redPacket.redPacketInfo(JsonUtils.createPostJson());
            if ("2".equals(((RedPacketBean) views.await("onRedPacketInfo")[1]).getGet())) {
                return;
            }
            settle();
        }
        // Reached only if none of the 20 polls saw the packet claimed.
        assertTrue("the red packet was not claimed", false);
    }
}
