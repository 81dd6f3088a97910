/*
 * Downloads one install package synchronously, blocking the calling thread. It builds a request on
 * OkGo's shared OkHttp client, writes the body to <packageName>.apk in the download folder, and
 * records the package name with the file path in a shared concurrent map. It throws IOException on
 * a non-2xx status or any I/O failure.
 */
package com.game.new3699game.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 安装包下载：下到 PathUtils 的下载目录，记下 包名 -> 文件路径，安装完成后由 AppInstallReceiver 删除安装包
 */
public class DownloadUtils {

    /**
     * Concurrent, so worker-thread downloads and readers on other threads can share it. A second
     * download of the same package replaces the earlier path.
     */
    public static final Map<String, String> PACKAGE_MAP = new ConcurrentHashMap<>();

    /**
     * 下载安装包（耗时，不要在主线程调用）
     *
     * @return 下载好的文件
     */
    public static File downloadApk(Context context, String url, String packageName) throws IOException {
        File file = new File(PathUtils.getDownloadFilePath(context) + packageName + ".apk");
        // The path is recorded before the request, so a failed download still leaves an entry for
        // a file that may be missing or partial.
        PACKAGE_MAP.put(packageName, file.getAbsolutePath());
        try (Response response = OkGo.client().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status throws before the file is opened; for example, 404 gives "下载失败:
            // 404".
            if (!response.isSuccessful()) {
                throw new IOException("下载失败: " + response.code());
            }
            // Copies in 8 KB chunks. try-with-resources closes the stream, the file and the
            // response even when a read or write throws.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }
}
