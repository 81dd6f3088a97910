/*
 * Adapts a native express flow ad from a third-party ad SDK to the SDK's own flow-data callbacks.
 * initAd clamps the ad count, builds an FnGdtFlowInformation bound to adListener and initialises
 * it. loadAd then checks adBean.l() and runs it, so initAd must come first or loadAd reports 105.
 * The anonymous adListener wraps each loaded or interacted view in an FnFlowData and forwards it
 * to the AdEventListener. Failures go to the inherited reporter with codes 105, 106 and 107 and
 * are logged through AdLog.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.text.TextUtils;

import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.strategy.databean.AdBean;
import com.fnmobi.gdt.listener.FnNativeExpressADListener;
import com.fnmobi.gdt.moduleAd.FnGdtFlowInformation;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class GdtNativeExpressAdapter extends AdRequestBuilder<GdtNativeExpressAdapter> {



    /**
     * Tag for every AdLog line this adapter writes; it is not part of any report.
     */
    public String tag = "";
    public String channelPackage = "";
    public String posCode = "";
    public int adCount = 1;
    public AdBean adBean;
    public Activity activity;
    public AdEventListener callback;
    /**
     * Stays null when initAd was never called or failed while building it, which loadAd reports as
     * 105.
     */
    public FnGdtFlowInformation flowInfo;



    public GdtNativeExpressAdapter(Activity activity, String tag, String provider,
                                   String channel, String code,
                                   AdBean adBean, int loadCount,
                                   AdEventListener callback) {
        this.activity = activity;
        this.tag = tag;
        this.channelPackage = channel;
        this.posCode = code;
        this.adBean = adBean;
        this.adCount = loadCount;
        this.callback = callback;
    }



    public GdtNativeExpressAdapter initAd() {
        try {
            // Clamps to 1..3 before the flow object takes it: 0 becomes 1 and 5 becomes 3.
            if (adCount <= 0) {
                adCount = 1;
            } else if (adCount > 3) {
                adCount = 3;
            }
            // adListener is a field initialiser, so it already exists when the flow object is
            // built here, even though it is declared further down.
            flowInfo = new FnGdtFlowInformation(activity, channelPackage, adBean.l(), adCount,
                    reporter.getConfig().getAppId(), adListener);
            flowInfo.init();
        } catch (NoSuchMethodException | ClassNotFoundException e) {
            e.printStackTrace();
            reporter.report(adBean.d(), posCode, adBean.m(), adBean.l(), 106,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), 106, "No channel package at present " + e.getMessage()), false);
            AdLog.logErrorTagged(tag, new AdResult(106, "No channel package at present " + e.getMessage()));
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            reporter.report(adBean.d(), posCode, adBean.m(), adBean.l(), 106,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), 106, "unknown error " + e.getMessage()), false);
            AdLog.logErrorTagged(tag, new AdResult(106, "unknown error " + e.getMessage()));
        } catch (InstantiationException e) {
            e.printStackTrace();
            reporter.report(adBean.d(), posCode, adBean.m(), adBean.l(), 106,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), 106, "api init error " + e.getMessage()), false);
            AdLog.logErrorTagged(tag, new AdResult(106, "class init error " + e.getMessage()));
        }
        return this;
    }

    public GdtNativeExpressAdapter loadAd() {
        // An empty adBean.l() stops the load before flowInfo is used and is reported as 107,
        // passing true as the final report argument where the 105 and 106 reports pass false.
        if (TextUtils.isEmpty(adBean.l())) {
            reporter.report(adBean.d(), posCode, adBean.m(), adBean.l(), 107,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), 107, "adId empty error"), true);
            AdLog.logErrorTagged(tag, new AdResult(107, "adId empty error"));
            return this;
        }
        if (flowInfo != null) {
            flowInfo.exec();
        } else {
            reporter.report(adBean.d(), posCode, adBean.m(), adBean.l(), 105,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), 105, "ad api object null"), false);
            AdLog.logErrorTagged(tag, new AdResult(105, "ad adpi object null"));
        }

        return this;
    }

    public final FnNativeExpressADListener adListener = new FnNativeExpressADListener() {

        // Unlike the Sigmob adapter, onRequest is forwarded only when the flow object calls back
        // here, not from loadAd.
        @Override
        public void onRequest() {
            if (callback != null) {
                callback.onRequest(adBean);
            }
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {

            // reporter.shouldLoad gates delivery; when it returns false the loaded views are
            // dropped without any callback.
            if (reporter.shouldLoad(adBean.d(), posCode, adBean.m(), adBean.l())) {
                AdLog.logDebugTagged(tag, "onADLoad");
                int len = list.size();
                List<FnFlowData> views = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    NativeExpressADView ad = list.get(i);
                    // Each view gets its own FnFlowData(1), so the callback receives a list the
                    // same length as the SDK's.
                    FnFlowData fnFlowData = new FnFlowData(1);
                    fnFlowData.setViews(ad);
                    views.add(fnFlowData);
                }
                if (callback != null) {
                    callback.onAdLoaded(views, adBean);
                }
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            AdLog.logDebugTagged(tag, "onRenderSuccess");
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            AdLog.logDebugTagged(tag, "xxx onRenderFail:");
        }

        @Override
        public void onADExposure(NativeExpressADView ad) {
            AdLog.logDebugTagged(tag, "onADExposure");
            // A new FnFlowData wraps the view for each event, so the listener gets a different
            // object from the one delivered in onADLoaded, even for the same view.
            FnFlowData fnFlowData = new FnFlowData(1);
            fnFlowData.setViews(ad);
            if (callback != null) {
                callback.onAdExposed(fnFlowData, adBean);
            }
        }

        @Override
        public void onADClicked(NativeExpressADView ad) {
            AdLog.logDebugTagged(tag, "onADClicked");

            FnFlowData fnFlowData = new FnFlowData(1);
            fnFlowData.setViews(ad);

            if (callback != null) {
                callback.onAdClicked(fnFlowData, adBean);
            }
        }

        @Override
        public void onADClosed(NativeExpressADView ad) {
            AdLog.logDebugTagged(tag, "onADClosed");

            FnFlowData fnFlowData = new FnFlowData(1);
            fnFlowData.setViews(ad);

            if (callback != null) {
                callback.onAdClosed(fnFlowData, adBean);
            }
        }

        @Override
        public void onNoAD(int code, String message) {
            reporter.report(adBean.d(), posCode,
                    adBean.m(), adBean.l(), 107,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), code,
                            message), true);
            AdLog.logErrorTagged(tag, new AdResult(107, String.format("onNoAD: on ad error, %d, %s",
                    code, message)));
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            AdLog.logDebugTagged(tag, "onADLeftApplication");
        }

        @Override
        public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
            AdLog.logDebugTagged(tag, "onADOpenOverlay");
        }

        @Override
        public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
            // Uses logRaw, so this line prints even outside debug mode and carries no call trace.
            AdLog.logRaw(tag, "onADCloseOverlay");
        }


    };
}
