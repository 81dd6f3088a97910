package com.mbridge.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for MBridge's H5 end-card view: a plain stand-in (ad service not rebuilt here), an empty FrameLayout with no page to tell. */
public class MBridgeH5EndCardView extends FrameLayout {
    public MBridgeH5EndCardView(Context context) {
        super(context);
    }

    public void volumeChange(double volume) {
    }
}
