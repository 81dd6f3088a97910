/*
 * Adapts a native unified ad from a third-party ad SDK into the SDK's flow-data callbacks,
 * building the SDK objects by reflection from channelPackage. initAd requests permissions, builds
 * a request and creates nativeAd once. loadAd checks adBean.l() and nativeAd, signals onRequest,
 * attaches nativeAdLoadListener and starts loading. On success, each WindNativeAdData gets a view
 * from NativeViewFactory, wrapped in an FnFlowData whose exposure, click and dislike events reach
 * the AdEventListener. Failures are reported through the inherited reporter with codes 105, 106
 * and 107 and logged through AdLog.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.strategy.databean.AdBean;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SigmobNativeAdapter extends AdRequestBuilder<SigmobNativeAdapter> {

    public String tag = "";
    public String channelPackage = "";
    public String posCode = "";
    public int adCount = 1;
    /**
     * Incremented by each initAd call that gets past the permission call; it serves both as the
     * request's second argument and as the user_id option, so the first call sends 1.
     */
    public int requestCount = 0;

    public AdBean adBean;
    public Activity activity;
    /**
     * Created by the first successful initAd and kept afterwards; loadAd reports 105 while it is
     * null.
     */
    public WindNativeUnifiedAd nativeAd;
    public AdEventListener callback;

    public SigmobNativeAdapter(Activity activity, String tag, String provider, String channel, String code,
                               AdBean adBean, int loadCount, AdEventListener callback) {
        this.activity = activity;
        this.tag = tag;
        this.channelPackage = channel;
        this.posCode = code;
        this.adBean = adBean;
        this.adCount = loadCount;
        this.callback = callback;
    }

    /**
     * 初始化
     */
    public SigmobNativeAdapter initAd() {
        try {
            // Each class name is the channel package plus a fixed suffix, so a missing or wrong
            // package surfaces as ClassNotFoundException and the 106 report below.
            String packageName = String.format("%s.%s", channelPackage, "WindAds");
            Method method = findMethod(packageName, "requestPermission", Activity.class);
            // requestPermission is looked up as a static method taking an Activity, hence the null
            // receiver; if it fails, initAd stops before requestCount changes.
            method.invoke(null, activity);//调用方法

            requestCount++;
            Map<String, String> option = new HashMap<>();//附加参数
            // The option map is built fresh per call with the current count, e.g. the third
            // successful initAd sends "3".
            option.put("user_id", String.valueOf(requestCount));

            String request = String.format("%s.%s", channelPackage, "natives.WindNativeAdRequest");
            String unifiedAd = String.format("%s.%s", channelPackage, "natives.WindNativeUnifiedAd");
            // Looked up with the exact parameter list (String, String, int, Map), matching the
            // four arguments passed to newInstance below.
            Constructor<?> requestConstructor = findConstructor(request, String.class, String.class, int.class, Map.class);
            // Clamps to 1..3 before the request takes it: 0 becomes 1 and 5 becomes 3.
            if (adCount <= 0) {
                adCount = 1;
            } else if (adCount > 3) {
                adCount = 3;
            }
            Object requestObject = requestConstructor.newInstance(adBean.l(), String.valueOf(requestCount), adCount, option);

            // The unified ad class is found by name, but its constructor is matched against the
            // compiled WindNativeAdRequest type.
            Constructor<?> nativeAdConstructor = findConstructor(unifiedAd, WindNativeAdRequest.class);
            // Only the first successful request is wrapped: a later initAd still increments
            // requestCount and builds a new request object, but nativeAd keeps the one from the
            // first call.
            if (nativeAd == null) {
                nativeAd = (WindNativeUnifiedAd) nativeAdConstructor.newInstance(requestObject);
            }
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

    /**
     * 加载广告
     */
    public SigmobNativeAdapter loadAd() {
        // An empty adBean.l() ends the load as 107 before nativeAd is checked, so a missing id
        // takes precedence over a missing ad object.
        if (TextUtils.isEmpty(adBean.l())) {
            reporter.report(adBean.d(), posCode, adBean.m(), adBean.l(), 107,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), 107, "adId empty error"), true);
            AdLog.logErrorTagged(tag, new AdResult(107, "adId empty error"));
            return this;
        }
        // 广告实例为空
        if (nativeAd == null) {
            reporter.report(adBean.d(), posCode, adBean.m(), adBean.l(), 105,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), 105, "ad api object null"), false);
            AdLog.logErrorTagged(tag, new AdResult(105, "ad adpi object null"));
            return this;
        }
        // This adapter sends onRequest itself, just before loading starts and only after both
        // checks have passed.
        if (callback != null) {
            callback.onRequest(adBean);
        }
        // The listener is set before the load starts, so an answer given at once is not missed.
        nativeAd.setNativeAdLoadListener(nativeAdLoadListener);
        nativeAd.loadAd();

        return this;
    }

    /**
     * Shared by every loadAd call on this adapter; it reads adBean, posCode, tag, activity and
     * callback from the fields at the moment each answer arrives.
     */
    public final WindNativeUnifiedAd.WindNativeAdLoadListener nativeAdLoadListener = new WindNativeUnifiedAd.WindNativeAdLoadListener() {
        /**
         * 错误回调
         */
        @Override
        public void onAdError(WindAdError windAdError, String placementId) {
            Log.d("xxxxxxxxxxxxx", "onAdError: ");

            // A load error is reported as 107 with the network's error code and text in the
            // formatted message; the callback receives no error call here.
            reporter.report(adBean.d(), posCode,
                    adBean.m(), adBean.l(), 107,
                    AdErrorFormatter.format(adBean.c(), adBean.d(), windAdError.getErrorCode(),
                            windAdError.toString()), true);
            AdLog.logErrorTagged(tag, new AdResult(107, String.format("onNoAD: on ad error, %d, %s",
                    windAdError.getErrorCode(), windAdError.toString())));
        }

        /**
         * 加载回调
         */
        @Override
        public void onAdLoad(List<WindNativeAdData> list, String placementId) {
            // A null or empty list is ignored without any report or callback.
            if (list != null && list.size() > 0) {
                // reporter.shouldLoad gates delivery; when it returns false, every item is dropped
                // without a callback.
                if (reporter.shouldLoad(adBean.d(), posCode, adBean.m(), adBean.l())) {
                    AdLog.logDebugTagged(tag, "onADLoad");
                    int len = list.size();
                    List<FnFlowData> views = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        // Each item gets its own FnFlowData(5), captured by the listeners below,
                        // so exposure, click and close events carry the same object that
                        // onAdLoaded delivers.
                        FnFlowData fnFlowData = new FnFlowData(5);
                        final WindNativeAdData ad = list.get(i);
                        // A new factory per item receives the callback, adBean and flow data
                        // before createView builds the view with the two listeners passed to it.
                        NativeViewFactory nativeViewFactory = new NativeViewFactory();
                        nativeViewFactory.setCallback(callback);
                        nativeViewFactory.setAdBean(adBean);
                        nativeViewFactory.setFlowData(fnFlowData);
                        View view = nativeViewFactory.createView(activity, ad, new NativeADEventListener() {
                            @Override
                            public void onAdExposed() {
                                AdLog.logDebugTagged(tag, "onAdExposed");
                                if (callback != null) {
                                    callback.onAdExposed(fnFlowData, adBean);
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                AdLog.logDebugTagged(tag, "onAdClicked");
                                if (callback != null) {
                                    callback.onAdClicked(fnFlowData, adBean);
                                }
                            }

                            // An error raised through the item's event listener is only logged,
                            // with no report or callback.
                            @Override
                            public void onAdError(WindAdError windAdError) {
                                AdLog.logDebugTagged(tag, "onAdError");
                            }

                            @Override
                            public void onAdDetailShow() {
                                AdLog.logDebugTagged(tag, "onAdDetailShow");
                            }

                            @Override
                            public void onAdDetailDismiss() {
                                AdLog.logDebugTagged(tag, "onAdDetailDismiss");
                            }
                        }, new WindNativeAdData.NativeADMediaListener() {
                            // Video playback events are only logged and do not reach the callback.
                            @Override
                            public void onVideoStart() {
                                AdLog.logDebugTagged(tag, "onVideoStart");
                            }

                            @Override
                            public void onVideoPause() {
                                AdLog.logDebugTagged(tag, "onVideoPause");
                            }

                            @Override
                            public void onVideoResume() {
                                AdLog.logDebugTagged(tag, "onVideoResume");
                            }

                            @Override
                            public void onVideoCompleted() {
                                AdLog.logDebugTagged(tag, "onVideoCompleted");
                            }

                            @Override
                            public void onVideoError(WindAdError windAdError) {
                                AdLog.logDebugTagged(tag, "onVideoError");
                            }

                            @Override
                            public void onVideoLoad() {
                                AdLog.logDebugTagged(tag, "onVideoLoad");
                            }
                        });
                        // The view is set before the item is added to the list, so the delivered
                        // FnFlowData already holds it when onAdLoaded fires.
                        fnFlowData.setViews(view);
                        // Choosing a dislike option counts as a close: onSelected forwards
                        // onAdClosed with this item's FnFlowData, while onShow and onCancel only
                        // log.
                        ad.setDislikeInteractionCallback(activity, new WindNativeAdData.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {
                                AdLog.logDebugTagged(tag, "onShow");
                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                Log.d("dev", "onSelected: " + position + ":" + value + ":" + enforce);
                                if (callback != null) {
                                    callback.onAdClosed(fnFlowData, adBean);
                                }
                            }

                            @Override
                            public void onCancel() {
                                Log.d("dev", "onCancel");
                            }
                        });

                        views.add(fnFlowData);
                    }
                    // The callback receives a single call with all wrapped items, after each
                    // item's view and listeners have been set up.
                    if (callback != null) {
                        callback.onAdLoaded(views, adBean);
                    }
                }
            }
        }
    };

}
