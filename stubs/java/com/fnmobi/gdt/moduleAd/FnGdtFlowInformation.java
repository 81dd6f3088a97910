package com.fnmobi.gdt.moduleAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fnmobi.gdt.listener.FnNativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Fn GDT module's native express (flow) ad request: a plain stand-in (ad service
 * not rebuilt here). init() declares the errors of the real module's reflective set-up; exec()
 * reports, on the main thread, the request and then count empty ad views as loaded.
 */
public class FnGdtFlowInformation {
    private final Activity activity;
    private final int count;
    private final FnNativeExpressADListener listener;

    public FnGdtFlowInformation(Activity activity, String channel, String adId, int count, String appId,
                                FnNativeExpressADListener listener) {
        this.activity = activity;
        this.count = Math.max(1, count);
        this.listener = listener;
    }

    public void init() throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException,
            InvocationTargetException, InstantiationException {
    }

    public void exec() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRequest();
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(activity));
            }
            listener.onADLoaded(views);
        });
    }
}
