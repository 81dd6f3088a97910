package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for XUtil's entry point (com.github.xuexiangjys:XUtil is not served by the registry
 * here): holds the application context that ToastUtils and ResourceUtils use. The app calls
 * init(Application) once at start-up.
 */
public final class XUtil {

    private static Application sApplication;

    private XUtil() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        if (sApplication == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sApplication;
    }
}
