/*
 * Lazily creates one process-wide wrapper around the app's private "new3699game" preferences file
 * and exposes string get, put and remove on it.
 */
package com.game.new3699game.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // Uses the application context, so the singleton does not keep alive the Activity or
        // Fragment context passed on the first call.
        sp = context.getApplicationContext().getSharedPreferences("new3699game", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SPUtils(context);
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
