package com.vallavan.lib.minigame.cache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mini-game centre's preview-video cache: a plain stand-in (mini-game host not
 * rebuilt here). It keeps play positions in memory and names a cache file per URL; it downloads
 * nothing, so only a file already there plays.
 */
public final class VideoCache {
    private static final Map<String, Integer> POSITIONS = new HashMap<>();

    private VideoCache() {
    }

    public static void savePosition(String key, int position) {
        POSITIONS.put(key, position);
    }

    public static int getPosition(String key) {
        Integer position = POSITIONS.get(key);
        return position == null ? 0 : position;
    }

    public static File getVideoFile(Context context, String url) {
        return new File(context.getCacheDir(), "video_" + Integer.toHexString(url.hashCode()) + ".mp4");
    }
}
