/*
 * Resolves and caches a directory path ending in "/" for downloaded files. It prefers the app's
 * external Downloads files directory and falls back to internal files storage when that lookup
 * throws, then makes sure the directory exists before returning it.
 */
package com.game.new3699game.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class PathUtils {

    private static String DOWNLOAD_FILE_PATH = "";

    public static String getDownloadFilePath(Context context) {
        // After the first lookup the path stays in the static field, so later calls skip the
        // lookup but still log the path and run mkDirs each time.
        if (TextUtils.isEmpty(DOWNLOAD_FILE_PATH)) {
            try {
                DOWNLOAD_FILE_PATH = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
            } catch (Exception e) {
                e.printStackTrace();
                DOWNLOAD_FILE_PATH = context.getFilesDir().getAbsolutePath() + "/";
            }
        }
        Log.i("getDownloadFilePath", "download_file_path = " + DOWNLOAD_FILE_PATH);
        mkDirs(DOWNLOAD_FILE_PATH);
        return DOWNLOAD_FILE_PATH;
    }

    public static void mkDirs(String DIRECTORY) {
        try {
            File file = new File(DIRECTORY);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
