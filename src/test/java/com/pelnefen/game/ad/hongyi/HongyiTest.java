/*
 * Drives the HyAdX banner through the calls the Leto host makes, with a Views recorder acting as
 * the IAdListener, whose await gives the arguments of the named callback. A show before any load
 * fails. A load adds one view to the container, sized from the screen width, and a later show
 * reports the config through onPresent. A timeout reports failure again, destroy leaves the view
 * in place, and loading from a non-Activity context is refused.
 */
package com.pelnefen.game.ad.hongyi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.game.new3699game.Views;
import com.google.gson.Gson;
import com.mgc.leto.game.base.be.IAdListener;
import com.mgc.leto.game.base.be.bean.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HyAdX plug-ins as the Leto host drives them, on the HyAdX stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HongyiTest {

    private final Views views = new Views();
    private final AdConfig config = new Gson().fromJson("{\"app_id\":\"hy-app\",\"pos_id\":\"hy-banner\"}", AdConfig.class);

    @Test
    public void bannerLoadsIntoItsContainerShowsTimesOutAndIsDestroyed() throws Exception {
        new HongyiADManager(RuntimeEnvironment.getApplication(), config);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        HongyiBannerAD banner = new HongyiBannerAD(activity, container, config, 1, views.as(IAdListener.class));
        banner.show();
        // Calling show before load fails with "banner is null", so a load must come first.
        assertEquals("banner is null", views.await("onFailed")[2]);
        banner.load();
        assertEquals(1, views.await("onAdLoaded")[2]);
        assertEquals(1, container.getChildCount());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The banner height keeps a 100:640 ratio to the screen width; with integer division, a
        // 320-pixel screen gives 320*100/640 = 50 pixels.
        assertEquals(width * 100 / 640, container.getChildAt(0).getLayoutParams().height);
        banner.show();
        assertEquals(config, views.await("onPresent")[1]);
        // After a timeout, the banner reports the same failure as before it was loaded.
        banner.handlerTimeOut();
        assertEquals("banner is null", views.await("onFailed")[2]);
        banner.destroy();
        // destroy does not remove the banner view from the container.
        assertEquals(1, container.getChildCount());

        // With the application context instead of an Activity, load fails with "context is not
        // activity".
        new HongyiBannerAD(RuntimeEnvironment.getApplication(), container, config, 1, views.as(IAdListener.class)).load();
        assertEquals("context is not activity", views.await("onFailed")[2]);
    }
}
