package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * Stand-in for the ByteDance content (DP) SDK's entry: a plain stand-in (content service not
 * rebuilt here). init succeeds at once: the factory exists and the init listener hears true
 * before init returns, so a caller may use the factory right after.
 */
public final class DPSdk {
    private static DPWidgetFactory factory;

    private DPSdk() {
    }

    public static void init(Context context, String settingFile, DPSdkConfig config) {
        if (factory == null) {
            factory = new DPWidgetFactory();
        }
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }

    /** Null until init. */
    public static DPWidgetFactory factory() {
        return factory;
    }
}
