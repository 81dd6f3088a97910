package com.mbridge.msdk.mbjscommon.mraid;

/** Stand-in for MBridge's MRAID volume monitor (plain stand-in: ad service not rebuilt here): only its listener type. */
public final class MraidVolumeMonitor {
    private MraidVolumeMonitor() {
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(double volume);
    }
}
