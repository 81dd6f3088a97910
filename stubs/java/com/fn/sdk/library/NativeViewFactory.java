package com.fn.sdk.library;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.fn.sdk.api.flow.model.FnFlowData;
import com.fn.sdk.strategy.databean.AdBean;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;

/**
 * Stand-in for the Fn ad SDK's native-ad view builder: a plain stand-in (ad service not rebuilt
 * here). The view is an empty FrameLayout that reports its exposure when attached and its clicks
 * through the given event listener; the callback, bean and data setters are not needed for that.
 */
public class NativeViewFactory {
    public void setCallback(AdEventListener callback) {
    }

    public void setAdBean(AdBean adBean) {
    }

    public void setFlowData(FnFlowData flowData) {
    }

    public View createView(Activity activity, WindNativeAdData ad, NativeADEventListener eventListener,
                           WindNativeAdData.NativeADMediaListener mediaListener) {
        FrameLayout view = new FrameLayout(activity);
        view.setOnClickListener(v -> eventListener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                eventListener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
