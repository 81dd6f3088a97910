package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for JShare (replacement: not served here; the sharing service is not rebuilt). The
 * platforms are WeChat chats and WeChat Moments. A share is reported, on the main thread, as done,
 * or as failed when WeChat is not installed (or init was not called, so that cannot be checked).
 */
public final class JShareInterface {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_NOT_INSTALLED = 40009;
    private static Context appContext;

    private JShareInterface() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static List<String> getPlatformList() {
        return Arrays.asList("Wechat", "WechatMoments");
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        boolean installed = appContext != null && getPlatformList().contains(platformName) && isInstalled();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (installed) {
                listener.onComplete(platform, ACTION_SHARE, new HashMap<>());
            } else {
                listener.onError(platform, ACTION_SHARE, ERROR_NOT_INSTALLED,
                        new IllegalStateException(platformName + ": WeChat is not installed"));
            }
        });
    }

    private static boolean isInstalled() {
        try {
            appContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
