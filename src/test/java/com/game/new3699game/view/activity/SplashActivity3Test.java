/*
 * Builds the splash screen and watches the main menu shared through AppUtils. With the server up,
 * the bundled menu, whose first tab is 小游戏, is replaced by the server's five-entry menu; with the
 * server down, the bundled menu stays.
 */
package com.game.new3699game.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.new3699game.Views;
import com.game.new3699game.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivity3Test {

    private static String firstTab() {
        return AppUtils.getMainMenu().getData().get(0).getMenu_name();
    }

    /**
     * Idles until the first tab no longer has the bundled name or the time is up, so the passing
     * case ends early and the failing case waits the full time.
     */
    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && firstTab().equals("小游戏")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void serverMenuReplacesTheBundledOne() throws InterruptedException {
        Views.useServer();
        Robolectric.buildActivity(SplashActivity3.class).setup();
        idleFor(10_000);
        assertEquals("首页", firstTab());
        assertEquals(5, AppUtils.getMainMenu().getData().size());
    }

    @Test
    public void bundledMenuStaysWhenTheServerIsDown() throws InterruptedException {
        // Starting AppServer and stopping it at once leaves nothing to answer the splash's menu
        // request; the finally restores the server setup for later tests.
        AppServer.start().stop();
        try {
            Robolectric.buildActivity(SplashActivity3.class).setup();
            idleFor(2_000);
            assertEquals("小游戏", firstTab());
        } finally {
            Views.useServer();
        }
    }
}
