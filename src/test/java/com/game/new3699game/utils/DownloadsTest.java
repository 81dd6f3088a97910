/*
 * Checks where downloaded installers are kept and what package broadcasts do to them. One test
 * deletes the Download folder and asks PathUtils for it again, which recreates it at the same
 * path. The other downloads two files from the local test server, then sends package-added and
 * package-removed broadcasts. For each package it checks the file, the toast and the
 * DownloadUtils.PACKAGE_MAP entry.
 */
package com.game.new3699game.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.game.new3699game.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Downloaded installers land in PathUtils' folder; the package-added broadcast deletes them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The package name travels as a package: URI, the form these system broadcasts use; idling the
     * main looper delivers it to receivers before returning.
     */
    private void broadcast(String action, String packageName) {
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadFolderIsTheAppsDownloadsAndComesBack() {
        // resolved once per process: the app's external Download folder
        File folder = new File(PathUtils.getDownloadFilePath(app));
        assertEquals(Environment.DIRECTORY_DOWNLOADS, folder.getName());
        assertTrue(folder.getPath().endsWith("/Android/data/" + app.getPackageName() + "/Download"));
        // File.delete only removes an empty folder, so its files go first.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        assertTrue(folder.delete());
        // Asking again recreates the folder at the same path.
        assertEquals(folder, new File(PathUtils.getDownloadFilePath(app)));
        assertTrue(folder.isDirectory());
    }

    @Test
    public void installingADownloadedGameDeletesItsInstaller() throws Exception {
        Views.useServer();
        File apk = DownloadUtils.downloadApk(app, "http://127.0.0.1:9096/img/game.png", "com.example.game");
        File other = DownloadUtils.downloadApk(app, "http://127.0.0.1:9096/img/other.png", "com.example.other");
        assertTrue(apk.length() > 0);
        // The download path ends in a slash, so it equals the file's parent plus "/".
        assertEquals(PathUtils.getDownloadFilePath(app), apk.getParent() + "/");

        // A package with no download goes first; the other installer is still checked to exist at
        // the end.
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.unrelated");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.game");
        // The matching install deletes the installer, shows the toast and drops the map entry.
        assertFalse(apk.exists());
        assertEquals("安装包已删除", ShadowToast.getTextOfLatestToast());
        assertFalse(DownloadUtils.PACKAGE_MAP.containsKey("com.example.game"));

        // removed before it was installed: the entry goes, the installer stays
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.other");
        assertFalse(DownloadUtils.PACKAGE_MAP.containsKey("com.example.other"));
        assertTrue(other.exists());
    }
}
