package com.component.dly.xzzq_ywsdk;

import android.content.Context;

/** Stand-in for the YwSDK (鱼丸) task wall's page: a plain stand-in (offer-wall service not rebuilt here); there is no wall to open. */
public final class YwSDK_WebActivity {
    private YwSDK_WebActivity() {
    }

    public static void open(Context context) {
    }
}
