package com.mbridge.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for MBridge's video container view: a plain stand-in (ad service not rebuilt here), an empty FrameLayout with no end card. */
public class MBridgeContainerView extends FrameLayout {
    private MBridgeH5EndCardView h5EndCardView;

    public MBridgeContainerView(Context context) {
        super(context);
    }

    public MBridgeH5EndCardView getH5EndCardView() {
        return h5EndCardView;
    }
}
