/*
 * Keeps DownloadUtils.PACKAGE_MAP, which maps package names to downloaded installer paths, in step
 * with package broadcasts. When a mapped package is installed, its installer file is deleted and
 * the entry dropped; when a package is uninstalled, its entry is dropped.
 */
package com.game.new3699game.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;

public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Appending "" turns a null data string into "null", so pk is never null; "package:com.x"
        // yields "com.x".
        final String dataString = intent.getDataString() + "";
        final String pk = dataString.replace("package:", "");
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {//安装成功
            if (!TextUtils.isEmpty(pk)) {
                if (DownloadUtils.PACKAGE_MAP.containsKey(pk)) {
                    String pathname = DownloadUtils.PACKAGE_MAP.get(pk);
                    if (pathname == null) return;
                    File file = new File(pathname);
                    if (file.exists()) {
                        file.delete();
                        ToastUtils.toast("安装包已删除");
                    }
                    // The entry is removed even if the installer file was already gone.
                    DownloadUtils.PACKAGE_MAP.remove(pk);
                }
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {//卸载成功（覆盖安装时的移除不算，其后还有安装广播）
            if (!TextUtils.isEmpty(pk) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                DownloadUtils.PACKAGE_MAP.remove(pk);
            }
        }
    }
}
