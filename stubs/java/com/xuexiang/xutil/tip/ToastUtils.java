package com.xuexiang.xutil.tip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Stand-in for XUtil's ToastUtils (com.github.xuexiangjys:XUtil is not served by the registry
 * here): shows an Android Toast with the application context, on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void toast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void toast(String text, int duration) {
        Context context = XUtil.getContext();
        Runnable show = () -> Toast.makeText(context, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
