/*
 * Process-wide static cache for server replies (main menu, member, red packet, second-level menus,
 * roll ads, card data), plus helpers for device identifiers, permissions, installed apps, app
 * cache and pixel conversion. The cached values are plain static references that callers set and
 * read back; nothing here loads, expires or synchronises them. The cache helpers share two
 * directories. getTotalCacheSize sums the internal and external cache trees recursively.
 * clearAllCache deletes their contents but keeps the two root folders.
 */
package com.game.new3699game.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.game.new3699game.MyApp;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.RedPacketBean;
import com.game.new3699game.entity.SecondList;

import java.io.File;
import java.util.List;
import java.util.Locale;

/** 全局缓存的数据与设备、应用相关的小工具 */
public class AppUtils {

    /**
     * Tracks whether setMainMenu last received a non-null menu. Assigning the public mainMenu
     * field directly leaves this flag stale, so use the setter.
     */
    public static boolean hasMainMenu;
    public static MainMenu mainMenu;
    public static MemberBean memberInfo;
    /**
     * Has a setter but no getter here, so readers use this public field directly.
     */
    public static RedPacketBean redPacketBean;
    private static SecondList secondActiveMenu;
    private static SecondList secondMineMenu;
    private static List<String> rollAds;
    private static CollectCardBean cardBean;

    public static void setMainMenu(MainMenu menu) {
        mainMenu = menu;
        hasMainMenu = menu != null;
    }

    public static MainMenu getMainMenu() {
        return mainMenu;
    }

    public static void setMemberInfo(MemberBean member) {
        memberInfo = member;
    }

    public static MemberBean getMemberInfo() {
        return memberInfo;
    }

    public static SecondList getSecondActiveMenu() {
        return secondActiveMenu;
    }

    public static void setSecondActiveMenu(SecondList menu) {
        secondActiveMenu = menu;
    }

    public static SecondList getSecondMineMenu() {
        return secondMineMenu;
    }

    public static void setSecondMineMenu(SecondList menu) {
        secondMineMenu = menu;
    }

    public static List<String> getRollAds() {
        return rollAds;
    }

    public static void setRollAds(List<String> ads) {
        rollAds = ads;
    }

    public static CollectCardBean getCardBean() {
        return cardBean;
    }

    public static void setCardBean(CollectCardBean bean) {
        cardBean = bean;
    }

    public static void setRedPacketBean(RedPacketBean bean) {
        redPacketBean = bean;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // Reads ANDROID_ID through the application context from MyApp. A null result becomes an
        // empty string, so callers never receive null.
        String id = Settings.Secure.getString(MyApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceBrand() {
        return String.valueOf(Build.BRAND);
    }

    public static String getSystemVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    /**
     * Passes slot -1, which takes the single-identifier branch below.
     */
    public static String getImei(Context context) {
        return getImei(context, -1);
    }

    /** 需要 READ_PHONE_STATE，Android 10 起对普通应用不再开放：拿不到时为空串 */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context, int slot) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A negative slot calls the older getDeviceId(). A slot of zero or more asks getImei
            // for that SIM slot.
            String imei = slot < 0 ? tm.getDeviceId() : tm.getImei(slot);
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            // A missing permission surfaces as SecurityException, which is a RuntimeException. It
            // lands here, like any other runtime failure, and yields an empty string.
            return "";
        }
    }

    public static String getMainStringColor() {
        return "#FF6A3D";
    }

    public static int getMainColor() {
        return Color.parseColor(getMainStringColor());
    }

    /**
     * Returns true when the permission is denied, the inverse of a granted check.
     */
    public static boolean lacksPermissions(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Asks the package manager for the package's info; NameNotFoundException means the package is
     * not installed and maps to false.
     */
    public static boolean isApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 本应用安装包的信息：versionCode、versionName 即清单里的版本 */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always present, so this case is rethrown as an
            // unchecked exception rather than returned.
            throw new IllegalStateException(e);
        }
    }

    public static void openApp(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // entry, in which case nothing is started.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Worked example: 512 bytes gives "512B", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
        // Locale.CHINA keeps a dot as the decimal separator.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // listFiles returns null for a plain file, so that case contributes the file's own length
        // instead of recursing.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null directory, such as a missing external cache, or a plain file ends the recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before its own delete, because File.delete fails on a
            // non-empty directory. The root passed in is never deleted itself.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Uses system resources, so it needs no context; the overload below reads the given context's
     * resources instead.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5 is 28.0,
        // truncated to 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
