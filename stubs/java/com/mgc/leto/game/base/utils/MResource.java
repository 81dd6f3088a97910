package com.mgc.leto.game.base.utils;

import android.content.Context;

/** Stand-in for the Leto host's resource lookup (replacement: not served here): "R.id.name" or "R.layout.name" to the app's resource id, 0 when absent. */
public final class MResource {
    private MResource() {
    }

    public static int getIdByName(Context context, String name) {
        String[] parts = name.split("\\.");
        if (parts.length != 3) {
            return 0;
        }
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
