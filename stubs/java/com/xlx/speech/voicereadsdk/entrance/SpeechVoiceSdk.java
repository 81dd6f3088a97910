package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

/**
 * Stand-in for the xlx voice-read ("red packet") ad SDK: a plain stand-in (ad service not rebuilt
 * here). init has nothing to set up; a voice ad load reports "no ad" on the main thread.
 */
public final class SpeechVoiceSdk {
    private static final AdManager AD_MANAGER = new AdManager();

    private SpeechVoiceSdk() {
    }

    public static void init(Context context, VoiceConfig config) {
    }

    public static AdManager getAdManger() {
        return AD_MANAGER;
    }

    public static class AdManager {
        public void loadVoiceAd(Context context, AdSlot adSlot, VoiceAdLoadListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadError(-1, "no ad"));
        }
    }
}
