/*
 * Drives the SDK's ad loading, action checks and two network adapters under Robolectric, with
 * every listener callback recorded through a Views proxy and awaited from the paused main looper.
 * setUp builds a fresh activity, turns SDK debug logging on and clears ShadowLog, so each test's
 * log checks see only its own output. The load helper pairs a one-ad strategy with AdManager setup
 * and load, and returns the strategy so a test can read back what load changed on it. Log checks
 * go through logged, which matches whole tags only.
 */
package com.fn.sdk.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.config.FnConfig;
import com.fn.sdk.strategy.databean.AdBean;
import com.game.new3699game.Views;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Fn SDK's own pieces, called as the SDK calls them, on the ad-network stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FnLibraryTest {

    private final Views views = new Views();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Debug must be on here: the GDT test later switches it off and then sees the plain
        // "com.fn.sdk-4.5.7-gdt" tag instead of the "-[gdt]-107" form.
        FnConfig.setConfig(new FnConfig.Builder().debug(true).build());
        // Robolectric keeps logs between tests in the same process, so clearing here stops one
        // test's tags from satisfying another's logged check.
        ShadowLog.clear();
    }

    private static AdBean bean(String adId) {
        // Only field l varies and takes the ad id; the other three fields are fixed. adId is
        // pasted into the JSON unescaped, so it must not contain quotes or backslashes.
        return new Gson().fromJson("{\"c\":\"fn\",\"d\":\"net\",\"m\":\"m1\",\"l\":\"" + adId + "\"}", AdBean.class);
    }

    private static boolean logged(String tag) {
        // Matches the whole tag with equals, so a prefix such as "4.5.7" alone never counts.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals(tag));
    }

    private AdStrategyConfig load(List<AdBean> ads, String action, int execNum) {
        AdStrategyConfig strategy = new AdStrategyConfig();
        strategy.setExecNum(execNum);
        strategy.setAdCount(1);
        // The listener is a recording proxy, so whatever load reports shows up later in
        // views.await.
        AdManager.getInstance().setup(activity, null, ads, action, views.as(AdErrorListener.class))
                .setStrategy(strategy).load();
        return strategy;
    }

    @Test
    public void loadKeepsTheSourcesRunAtOnceWithinTheAdListAndReportsTheDispatchersAnswer() throws Exception {
        // Two ads with execNum 5: load brings execNum down to 2, the size of the list, while
        // adCount stays 1.
        AdStrategyConfig strategy = load(Arrays.asList(bean("a"), bean("b")), "rewardAd", 5);
        assertEquals(2, strategy.getExecNum());
        assertEquals(1, strategy.getAdCount());
        // The recorded entry is the method name followed by its three arguments, here code 1, code
        // 107 and the message "no ad".
        assertEquals(Arrays.asList("onError", 1, 107, "no ad"), Arrays.asList(views.await("onError")));
        // An execNum of 0 comes back as 1, so load raises it to at least one source.
        assertEquals(1, load(Arrays.asList(bean("a"), bean("b")), "bannerAd", 0).getExecNum());
        // Waits for the second load's error as well, so the test also proves that a bannerAd load
        // reaches the listener.
        views.await("onError");
    }

    @Test
    public void unknownActionsEmptyOrMissingListsAndShowsBeforeAnAdReportTheirCodes() throws Exception {
        // The known-action check is case sensitive: "fLowAd" passes while "flowAd" fails.
        assertTrue(AdActionValidator.isKnownAction("fLowAd"));
        assertFalse(AdActionValidator.isKnownAction("flowAd"));
        load(Arrays.asList(bean("a")), "flowAd", 1);
        // Index 2 is the second argument of onError; an unknown action reports code 121 there.
        assertEquals(121, views.await("onError")[2]);
        assertTrue(logged("4.5.7121"));
        load(new ArrayList<>(), "splashAd", 1);
        // An empty list gets past the action check and fails with the message "no ad data".
        assertEquals("no ad data", views.await("onError")[3]);
        // A null ad list together with a null strategy still reaches the listener, with code 107.
        AdManager.getInstance().setup(activity, null, null, "rewardAd", views.as(AdErrorListener.class))
                .setStrategy(null).load();
        assertEquals(107, views.await("onError")[2]);
        // show is called with no loaded ad and reports code 112.
        AdManager.getInstance().show();
        assertEquals(112, views.await("onError")[2]);
    }

    @Test
    public void gdtExpressAdsReportRequestLoadShowClickAndAnEmptyAdId() throws Exception {
        AdBean bean = bean("pos-1");
        GdtNativeExpressAdapter gdt = new GdtNativeExpressAdapter(activity, "gdt", "provider", "com.qq.e", "code",
                bean, 2, views.as(AdEventListener.class)).initAd().loadAd();
        // onRequest hands back the same AdBean instance that was passed to the constructor.
        assertSame(bean, views.await("onRequest")[1]);
        // A count of 2 yields two loaded ads in a single onAdLoaded list.
        assertEquals(2, ((List<?>) views.await("onAdLoaded")[1]).size());
        NativeExpressADView ad = new NativeExpressADView(activity);
        // The adapter's listener is called directly, the way the GDT SDK would call it after a
        // display and a tap.
        gdt.adListener.onADExposure(ad);
        gdt.adListener.onADClicked(ad);
        // For GDT, exposure and click carry the AdBean as their second argument.
        assertSame(bean, views.await("onAdExposed")[2]);
        assertSame(bean, views.await("onAdClicked")[2]);
        // Asking for 5 ads yields 3, so the adapter caps the count.
        new GdtNativeExpressAdapter(activity, "gdt", "provider", "com.qq.e", "code", bean, 5,
                views.as(AdEventListener.class)).initAd().loadAd();
        assertEquals(3, ((List<?>) views.await("onAdLoaded")[1]).size());

        // An empty ad id makes the adapter log the "4.5.7-[gdt]-107" tag.
        new GdtNativeExpressAdapter(activity, "gdt", "provider", "com.qq.e", "code", bean(""), 1,
                views.as(AdEventListener.class)).initAd().loadAd();
        assertTrue(logged("4.5.7-[gdt]-107"));
        // With debug off and the log cleared, a no-fill and an overlay close log only under
        // "com.fn.sdk-4.5.7-gdt" and not in the debug tag form.
        FnConfig.setConfig(new FnConfig.Builder().debug(false).build());
        ShadowLog.clear();
        gdt.adListener.onNoAD(5004, "no fill");
        gdt.adListener.onADCloseOverlay(ad);
        assertFalse(logged("4.5.7-[gdt]-107"));
        assertTrue(logged("com.fn.sdk-4.5.7-gdt"));
    }

    @Test
    public void sigmobNativeAdsReportLoadExposureClickAndErrors() throws Exception {
        AdBean bean = bean("pos-2");
        SigmobNativeAdapter sigmob = new SigmobNativeAdapter(activity, "sigmob", "provider", "com.sigmob.windad",
                "code", bean, 2, views.as(AdEventListener.class)).initAd().loadAd();
        views.await("onRequest");
        List<?> loaded = (List<?>) views.await("onAdLoaded")[1];
        assertEquals(2, loaded.size());
        // The second loaded item is used so the test shows callbacks follow the item they belong
        // to and not simply the first one.
        View adView = ((FnFlowData) loaded.get(1)).getViews();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(adView);
        // For Sigmob, exposure and click carry the FnFlowData item itself as their first argument.
        assertSame(loaded.get(1), views.await("onAdExposed")[1]);
        adView.performClick();
        assertSame(loaded.get(1), views.await("onAdClicked")[1]);
        new SigmobNativeAdapter(activity, "sigmob", "provider", "com.sigmob.windad", "code", bean, 5,
                views.as(AdEventListener.class)).initAd().loadAd();
        // As with GDT, a request for 5 comes back as 3.
        assertEquals(3, ((List<?>) views.await("onAdLoaded")[1]).size());

        // A load error delivered straight to the load listener logs the "4.5.7-[sigmob]-107" tag.
        sigmob.nativeAdLoadListener.onAdError(new com.sigmob.windad.WindAdError(500, "no fill"), "pos-2");
        assertTrue(logged("4.5.7-[sigmob]-107"));
        ShadowLog.clear();
        // A package name that does not resolve produces both the 106 and 105 tags from one load.
        new SigmobNativeAdapter(activity, "sigmob", "provider", "com.missing.windad", "code", bean, 1,
                views.as(AdEventListener.class)).initAd().loadAd();
        assertTrue(logged("4.5.7-[sigmob]-106"));
        assertTrue(logged("4.5.7-[sigmob]-105"));
    }
}
