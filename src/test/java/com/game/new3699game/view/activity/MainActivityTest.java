/*
 * Drives the real start-up path: it builds the splash screen, clicks its icon and builds
 * MainActivity from the intent the splash started. Background answers get their turn through
 * repeated idling of the main looper. The tests check the bottom bar against the main menu and tab
 * switches caused by EventBus messages. They also check the re-login redirect, the task quota
 * fetched at start-up and the double-back exit. The current tab is read from the static
 * Constant.CURRENT_TAB.
 */
package com.game.new3699game.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.game.new3699game.R;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.view.fragment.Tabs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private BottomNavigationView tabs;

    /**
     * Alternates idling the main looper with short sleeps until the time is up, so answers that
     * arrive on other threads and post back get run.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Before
    public void fromTheSplash() throws InterruptedException {
        new Tabs("0");
        // Reset so taskQuotaComesFromTheServer can tell that start-up set it again.
        Constant.watchTime = -1;
        SplashActivity3 splash = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        settle(1000);
        // The icon click makes the splash start the next activity and finish.
        splash.findViewById(R.id.icon).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        // Built from the intent the splash started, so MainActivity gets whatever extras the
        // splash passes.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(1000);
        tabs = main.findViewById(R.id.bottom_navigation);
    }

    @Test
    public void tabsFollowTheMenuInSortOrderAndATapShowsItsPage() {
        // One tab per menu entry; items 0 and 4 are the first and last of the five.
        assertEquals(AppUtils.getMainMenu().getData().size(), tabs.getMenu().size());
        assertEquals("首页", tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals("我的", tabs.getMenu().getItem(4).getTitle().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        // The bar's first child holds the item views; clicking the fifth selects tab "5", so tab
        // ids count from one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", Constant.CURRENT_TAB);
    }

    @Test
    public void withoutACachedMenuTheServersMenuReplacesTheShownOne() throws InterruptedException {
        // Loads the menu bundled in home_game.json and clears hasMainMenu, so the new activity
        // fetches the server's menu.
        AppUtils.setMainMenu(JsonUtil.fromJson(ResourceUtils.readStringFromAssert("home_game.json"), MainMenu.class));
        AppUtils.hasMainMenu = false;
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        BottomNavigationView bar = fresh.findViewById(R.id.bottom_navigation);
        // The fetch sets the flag again, and the bar is rebuilt with the server's five entries.
        assertTrue(AppUtils.hasMainMenu);
        assertEquals(5, bar.getMenu().size());
        assertEquals("首页", bar.getMenu().getItem(0).getTitle().toString());
    }

    @Test
    public void taskQuotaComesFromTheServer() {
        // fromTheSplash set it to -1, so a positive value shows start-up fetched it.
        assertTrue(Constant.watchTime > 0);
    }

    @Test
    public void messagesSwitchTabs() {
        // Each message selects a fixed tab: chouka 2, watchVideo 4, tryPlay 1; idling runs
        // whatever the switch posts.
        EventBus.getDefault().post(new EventBusMessage("chouka"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", Constant.CURRENT_TAB);
        EventBus.getDefault().post(new EventBusMessage("watchVideo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", Constant.CURRENT_TAB);
        EventBus.getDefault().post(new EventBusMessage("tryPlay"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", Constant.CURRENT_TAB);
    }

    @Test
    public void reLoginOpensTheLoginPage() {
        // reLogin starts XPageActivity, which hosts the login page, and finishes the main screen.
        EventBus.getDefault().post(new EventBusMessage("reLogin"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(XPageActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceExits() {
        // The first back press only arms the exit; a second press right after finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
