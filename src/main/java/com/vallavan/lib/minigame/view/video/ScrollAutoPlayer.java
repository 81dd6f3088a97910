/*
 * Keeps one current VideoPlayable for a RecyclerView. When scrolling comes to rest, it waits 500
 * ms, asks the selector which playable should play and releases the previous one if the choice
 * differs. Any new scroll state cancels the pending check, so a switch happens only 500 ms after
 * the last idle state. It also builds the full-size TextureVideoView that holders add to their
 * containers.
 */
package com.vallavan.lib.minigame.view.video;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mgc.leto.game.base.utils.MainHandler;

public class ScrollAutoPlayer {

    public VideoPlaybackSelector selector;
    /**
     * The playable started last; it is compared with the selector's choice by cache key.
     */
    public VideoPlayable current;

    public Runnable refreshTask = () -> {
        switchPlayable();
    };

    public ScrollAutoPlayer(RecyclerView recyclerView, VideoPlaybackSelector selector) {
        this.selector = selector;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    MainHandler.removeUITask(refreshTask);
                    return;
                }
                // Removing before posting keeps only one pending refresh even if the idle state is
                // reported twice.
                MainHandler.removeUITask(refreshTask);
                MainHandler.runOnUIThread(refreshTask, 500);
            }
        });
    }

    /**
     * Releases without clearing current, so a later switch that picks the same key calls play on
     * it again.
     */
    public void releaseCurrent() {
        if (current != null) {
            current.release();
        }
    }

    public void switchPlayable() {
        VideoPlayable next = selector.selectPlayable();
        // The same key means the same item is still chosen, so play is called again without a
        // release; the holder ignores that call if it is already playing.
        if (current != null && next != null && current.getCacheKey().equals(next.getCacheKey())) {
            current.play();
            return;
        }
        // A different choice, or no choice, releases the old playable first; a null choice leaves
        // nothing current.
        if (current != null) {
            current.release();
        }
        current = next;
        if (current != null) {
            current.play();
        }
    }

    public static TextureVideoView createVideoView(final Context context) {
        TextureVideoView videoView = new TextureVideoView(context);
        videoView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        return videoView;
    }
}
