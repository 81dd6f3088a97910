package com.xlx.speech.voicereadsdk.entrance;

/** Stand-in for the xlx voice-read ad SDK's load listener (plain stand-in: ad service not rebuilt here). */
public interface VoiceAdLoadListener {
    void onAdLoadSuccess(float ratio, int configStatus, int configLevel);

    void onAdLoadError(int code, String message);
}
