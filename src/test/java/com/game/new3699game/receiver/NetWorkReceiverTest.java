/*
 * Opens a page inside XPageActivity, then sets the active network to Wi-Fi, mobile, ethernet and
 * none in turn, sending the connectivity broadcast after each one. The page records every status
 * handed to its onNetWorkChanged in a static list. After all four broadcasts the test compares
 * that list and the latest toast.
 */
package com.game.new3699game.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.game.new3699game.base.PageOpeningTest;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A page's NetWorkReceiver (registered by BaseCommonFragment) reports each connectivity change. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkReceiverTest {

    /**
     * Static because XPageActivity creates the page from its class name, which leaves the test no
     * handle on the page instance.
     */
    static final List<Integer> changes = new ArrayList<>();

    public static class Page extends PageOpeningTest.From {
        @Override
        public void onNetWorkChanged(int status) {
            changes.add(status);
        }
    }

    @Test
    public void reportsWifiMobileAndNone() {
        Intent intent = new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, Page.class.getName());
        // setup() takes the activity through create, start and resume, so the page and its
        // receiver exist before the first broadcast.
        XPageActivity activity = Robolectric.buildActivity(XPageActivity.class, intent).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networks = {
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED),
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED),
                null};
        for (NetworkInfo network : networks) {
            // A null active network means no connection at all.
            shadowOf(cm).setActiveNetworkInfo(network);
            activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Delivers the queued broadcast before the next network is set, so each report sees
            // its own network.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Four broadcasts give three reports, and the no-network case comes last as -1.
        assertEquals(List.of(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, -1), changes);
        // The latest toast is the one left by the final, no-network change.
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
