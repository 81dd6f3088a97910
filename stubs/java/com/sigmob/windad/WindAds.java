package com.sigmob.windad;

import android.app.Activity;

/** Stand-in for Sigmob's SDK entry (found by name through reflection): a plain stand-in (ad service not rebuilt here). */
public final class WindAds {
    private WindAds() {
    }

    /** Asks for the permissions the ad network wants: none here. */
    public static void requestPermission(Activity activity) {
    }
}
