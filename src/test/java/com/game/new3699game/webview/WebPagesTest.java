/*
 * Opens each web screen with the extras it reads and checks the address its WebView loaded and the
 * title shown. CommonWebActivity takes url and title from a Bundle under "key_url"; the game walls
 * take a URL built by GameUrlUtils under Constant.URL. The back test seeds WebView history so the
 * first back press goes back inside the page and only the second finishes the activity.
 */
package com.game.new3699game.webview;

import static com.game.new3699game.Screens.open;
import static com.game.new3699game.Screens.text;
import static com.game.new3699game.Screens.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.game.new3699game.Screens;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.utils.GameUrlUtils;
import com.game.new3699game.view.activity.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages load the address they were given, show their title and go back inside the page first. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Finds the title text under the content view (the title doubles as the failure message),
     * takes the screen's WebView through Screens.web and checks its last loaded URL, then returns
     * the view for further checks.
     */
    private static WebView loaded(FragmentActivity activity, String url, String title) {
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(title, text(root, title));
        WebView webView = web(root);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        return webView;
    }

    @Test
    public void commonWebActivityLoadsItsBundleAndGoesBackInThePageFirst() {
        Bundle page = new Bundle();
        page.putString("url", Constant.ITERM);
        page.putString("title", "用户协议");
        FragmentActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class).putExtra("key_url", page));
        WebView webView = loaded(activity, "http://127.0.0.1:9096/page/terms", "用户协议");
        // a link followed inside the page
        shadowOf(webView).pushEntryToHistory(Constant.ITERM);
        shadowOf(webView).pushEntryToHistory(Constant.PRIVACY);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameWallsLoadTheirAddressOnThisMachine() {
        // Static and read while the URLs are built, so it must be set first; it appears as
        // userId=10001.
        Constant.USER_ID_VALUE = "10001";
        String dl = GameUrlUtils.buildDlUrl(RuntimeEnvironment.getApplication());
        // The device id at the end varies, so only the prefix is compared.
        assertTrue(dl, dl.startsWith("http://127.0.0.1:443/game/list?appId=3699&userId=10001&deviceId="));
        loaded(open(new Intent(RuntimeEnvironment.getApplication(), DyWebViewActivity.class).putExtra(Constant.URL, dl)), dl, "多量游戏");
        String tj = GameUrlUtils.build91TjUrl();
        assertTrue(tj, tj.startsWith("http://127.0.0.1:443/game/list?appId=3699&userId=10001&deviceId="));
        loaded(open(new Intent(RuntimeEnvironment.getApplication(), Tj91WebViewActivity.class).putExtra(Constant.URL, tj)), tj, "91淘金");
    }

    @Test
    public void webTabLoadsItsPage() {
        FragmentActivity activity = Screens.open(XPageWebViewFragment.class);
        loaded(activity, "http://127.0.0.1:9096/page/web", "网页");
    }
}
