package com.vallavan.lib.minigame.view.video;

import android.content.Context;
import android.widget.VideoView;

/** Stand-in for the mini-game centre's video view (replacement: not served here): Android's VideoView. */
public class TextureVideoView extends VideoView {
    public TextureVideoView(Context context) {
        super(context);
    }
}
