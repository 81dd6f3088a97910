/*
 * Opens MiniMallFragment after a login and checks that its WebView loaded the mall address
 * carrying the member's id. The page's WebViewClient is then called directly: payment-scheme links
 * return true and go out as ACTION_VIEW intents, while an http link returns false so the WebView
 * loads it itself. With activity resolution checked, a payment link that no app handles is still
 * consumed and starts nothing.
 */
package com.game.new3699game.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.game.new3699game.Screens;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.view.fragment.mine.MiniMallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall tab loads the mall for the signed-in user and hands payment links to the payment apps. */
@RunWith(RobolectricTestRunner.class)
public class MiniMallTest {

    @Test
    public void mallLoadsForTheUserAndHandsPaymentLinksOn() throws InterruptedException {
        MemberBean member = Screens.login();
        FragmentActivity activity = Screens.open(MiniMallFragment.class);
        MiniMallFragment mall = Screens.top(activity);
        WebView webView = mall.getWebView();
        // The local test server's mall page, with userId taken from the login's member data.
        assertEquals("http://127.0.0.1:9096/page/mall?userId=" + member.getData().getId(), shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // True means the client handled the link, so the WebView does not try to load the weixin
        // scheme itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"));
        Intent wx = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wx.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", wx.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startApp"));
        assertEquals("alipays://platformapi/startApp", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:9096/page/mall/item"));

        // no payment app installed: the link opens nothing and the mall stays
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=2"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
