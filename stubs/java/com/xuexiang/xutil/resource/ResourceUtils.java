package com.xuexiang.xutil.resource;

import com.xuexiang.xutil.XUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for XUtil's ResourceUtils (com.github.xuexiangjys:XUtil is not served by the registry
 * here): reads a text asset through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The asset's text as UTF-8; a missing or unreadable asset throws UncheckedIOException naming it. */
    public static String readStringFromAssert(String fileName) {
        try (InputStream in = XUtil.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read asset \"" + fileName + "\"", e);
        }
    }
}
