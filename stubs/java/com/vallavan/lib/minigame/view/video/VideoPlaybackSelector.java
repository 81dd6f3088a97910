package com.vallavan.lib.minigame.view.video;

/** Stand-in for the mini-game centre's choice of the item to play (plain stand-in: mini-game host not rebuilt here). */
public interface VideoPlaybackSelector {
    VideoPlayable selectPlayable();
}
