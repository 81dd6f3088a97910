package com.vallavan.lib.minigame.view.video;

/** Stand-in for the mini-game centre's playable list item (plain stand-in: mini-game host not rebuilt here). */
public interface VideoPlayable {
    String getCacheKey();

    void release();

    void play();
}
