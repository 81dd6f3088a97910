package com.sigmob.windad.natives;

import android.app.Activity;

import com.sigmob.windad.WindAdError;

/** Stand-in for Sigmob's native ad item: a plain stand-in (ad service not rebuilt here) with no content; nobody dislikes it here. */
public class WindNativeAdData {

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    public interface NativeADMediaListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(WindAdError error);

        void onVideoLoad();
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
