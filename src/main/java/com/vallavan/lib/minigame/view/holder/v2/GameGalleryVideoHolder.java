/*
 * RecyclerView item holder for a gallery card that shows a game's picture, icon, name, rating,
 * category and description, and can play a muted, looping preview video on top. bind fills the
 * views, builds a per-game cacheKey and requests the video file from VideoCache early. play,
 * called through VideoPlayable (for example by ScrollAutoPlayer), adds a TextureVideoView to
 * playerContainer when none exists and resumes from the position stored in VideoCache under
 * cacheKey. release saves that position and removes the view. A click on the card or on its play
 * button hands the currently bound game to the switch listener's onJump.
 */
package com.vallavan.lib.minigame.view.holder.v2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallavan.lib.minigame.IGameSwitchListener;
import com.vallavan.lib.minigame.bean.GameCenterData_Game;
import com.vallavan.lib.minigame.cache.VideoCache;
import com.vallavan.lib.minigame.view.holder.CommonViewHolder;
import com.vallavan.lib.minigame.view.video.ScrollAutoPlayer;
import com.vallavan.lib.minigame.view.video.TextureVideoView;
import com.vallavan.lib.minigame.view.video.VideoPlayable;
import com.mgc.leto.game.base.utils.DensityUtil;
import com.mgc.leto.game.base.utils.GlideUtil;
import com.mgc.leto.game.base.utils.MResource;
import com.mgc.leto.game.base.utils.MainHandler;
import com.mgc.leto.game.base.widget.ClickGuard;

public class GameGalleryVideoHolder extends CommonViewHolder<GameCenterData_Game> implements VideoPlayable {

    public TextView nameView;
    public ImageView iconView;
    public ImageView picView;
    public TextView starView;
    public TextView categoryView;
    public TextView descView;
    public View bgCoverView;
    public View flashCoverView;
    public Button playButton;

    public FrameLayout playerContainer;
    /**
     * Set by play and cleared by release; the player callbacks check it for null because release
     * can clear it while they are still pending.
     */
    public TextureVideoView videoView;

    /**
     * The item from the latest bind; null before the first bind, and play reads it without a null
     * check, so bind must come first.
     */
    public GameCenterData_Game game;

    /**
     * "gallery_" plus the game id, e.g. id 42 gives gallery_42. It keys the saved playback
     * position and is what ScrollAutoPlayer compares to tell playables apart.
     */
    public String cacheKey;

    public GameGalleryVideoHolder(View itemView, final IGameSwitchListener listener) {
        super(itemView, listener);
        Context context = itemView.getContext();
        bgCoverView = itemView.findViewById(MResource.getIdByName(context, "R.id.bg_cover"));
        nameView = itemView.findViewById(MResource.getIdByName(context, "R.id.name"));
        iconView = itemView.findViewById(MResource.getIdByName(context, "R.id.icon"));
        picView = itemView.findViewById(MResource.getIdByName(context, "R.id.pic"));
        starView = itemView.findViewById(MResource.getIdByName(context, "R.id.star"));
        categoryView = itemView.findViewById(MResource.getIdByName(context, "R.id.category"));
        flashCoverView = itemView.findViewById(MResource.getIdByName(context, "R.id.flash_cover"));
        descView = itemView.findViewById(MResource.getIdByName(context, "R.id.desc"));
        playButton = itemView.findViewById(MResource.getIdByName(context, "R.id.play"));
        playerContainer = itemView.findViewById(MResource.getIdByName(context, "R.id.player_container"));

        // All three layers get the same 20 dp rounded clip so the background, the video and the
        // flash overlay share one card shape; the radius is converted to pixels each time the
        // outline is queried.
        bgCoverView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dip2px(itemView.getContext(), 20.0F));
            }
        });
        bgCoverView.setClipToOutline(true);

        playerContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dip2px(itemView.getContext(), 20.0F));
            }
        });
        playerContainer.setClipToOutline(true);

        flashCoverView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dip2px(itemView.getContext(), 20.0F));
            }
        });
        flashCoverView.setClipToOutline(true);

        // Both listeners read game when clicked, so a recycled holder opens the game from its
        // latest bind.
        itemView.setOnClickListener(new ClickGuard.GuardedOnClickListener() {
            @Override
            public boolean onClicked() {
                if (switchListener != null) {
                    switchListener.onJump(game, extendInfo);
                }
                return true;
            }
        });
        playButton.setOnClickListener(new ClickGuard.GuardedOnClickListener() {
            @Override
            public boolean onClicked() {
                if (switchListener != null) {
                    switchListener.onJump(game, extendInfo);
                }
                return true;
            }
        });

    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public void release() {

        if(videoView == null){
            return;
        }

        if (videoView.isPlaying()) {
            videoView.pause();
            VideoCache.savePosition(cacheKey, videoView.getCurrentPosition());
            videoView.stopPlayback();
        }
        playerContainer.removeView(videoView);
        // Clearing the reference makes the next play build a new view with fresh listeners.
        videoView = null;
    }

    public static GameGalleryVideoHolder create(final Context context, ViewGroup parent, final IGameSwitchListener listener) {
        View view = LayoutInflater
                .from(context)
                .inflate(
                        MResource.getIdByName(
                                context,
                                "R.layout.leto_list_item_gallery_v2_video"
                        ),
                        parent,
                        false
                );
        return new GameGalleryVideoHolder(view, listener);
    }

    @Override
    public void bind(GameCenterData_Game data, int position) {

        // A non-empty key means the holder was bound before, so the old item's video is released
        // and its position saved under the old key before cacheKey is replaced.
        if (!TextUtils.isEmpty(cacheKey)) {
            release();
        }
        game = data;
        cacheKey = String.format("gallery_%d", data.getId());

        nameView.setText(data.getName());
        descView.setText(data.getPublicity());
        // Shows the rating with one decimal place, e.g. 4.36 is shown as 4.4.
        starView.setText(String.format("%.01f", data.getStar_cnt()));
        categoryView.setText(data.getMarker());

        final Context context = itemView.getContext();
        // Requested at bind time, before play needs it; the returned file is not used here.
        if (!TextUtils.isEmpty(game.getVideoUrl())) {
            VideoCache.getVideoFile(context, game.getVideoUrl());
        }

        GlideUtil.loadRoundedCorner(context, data.getPic(), picView, 20);
        GlideUtil.loadRoundedCorner(context, data.getIcon(), iconView, 9);
    }

    /**
     * Flashes the overlay: alpha goes from 0 to 0.5 in 150 ms, then back to 0 in 150 ms, played in
     * sequence, so endAction (if given) runs after about 300 ms.
     */
    public final void fadeCover(final Runnable endAction) {

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator inAnimator = ObjectAnimator.ofFloat(flashCoverView, "alpha", 0.0f, 0.5f);
        inAnimator.setDuration(150);
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(flashCoverView, "alpha", 0.5f, 0.0f);
        outAnimator.setDuration(150);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(endAction != null) {
                    endAction.run();
                }
            }
        });
        animatorSet.playSequentially(inAnimator, outAnimator);
        animatorSet.start();
    }

    @Override
    public void play() {


        // Returns early when already playing, so the repeated play calls ScrollAutoPlayer makes
        // for the same key do not seek or restart the video.
        if (videoView != null && videoView.isPlaying()) {
            return;
        }
        // Cards without a video URL never create a player.
        if (TextUtils.isEmpty(game.getVideoUrl())) {
            return;
        }

        final Context context = itemView.getContext();

        // 显示闪光效果
        fadeCover(null);

        if (videoView == null) {

            videoView = ScrollAutoPlayer.createVideoView(context);
            // Once prepared, the video is muted, set to loop and made visible; it starts at alpha
            // 0 (set below), so nothing shows before it is ready.
            videoView.setOnPreparedListener((mp) -> {
                mp.setVolume(0, 0);
                mp.setLooping(true);
                if (videoView != null) {
                    videoView.setAlpha(1);
                }
            });

            videoView.setOnErrorListener((mp, what, extra) -> {
                // Retries at the later of the current and saved positions, e.g. 3000 ms current
                // and 5000 ms saved gives 5000. The retry is posted 1000 ms later on the UI thread
                // and is skipped if release has cleared videoView or the game has no URL by then.
                final int current = Math.max(mp.getCurrentPosition(), VideoCache.getPosition(cacheKey));
                try {
                    mp.reset();
                    MainHandler.runOnUIThread(() -> {
                        try {
                            if (videoView != null && game != null && !TextUtils.isEmpty(game.getVideoUrl())) {
                                String url = VideoCache.getVideoFile(context, game.getVideoUrl()).getAbsolutePath();
                                videoView.setVideoPath(url);
                                videoView.seekTo(current);
                                videoView.start();
                            }
                        } catch (Exception ignore) {
                        }
                    }, 1000);
                } catch (Throwable ignored) {

                }
                return true;
            });

            // Saves the position at completion under cacheKey, so the next play seeks there.
            videoView.setOnCompletionListener((mp)-> {
                if (videoView != null) {
                    VideoCache.savePosition(cacheKey, videoView.getCurrentPosition());
                }
            });

            videoView.setAlpha(0);
            playerContainer.addView(videoView);
        }

        // Runs on every play, for a new or a reused view: it takes the file path from VideoCache,
        // seeks to the position saved for this key and starts. If any step throws, release removes
        // the view so the next play starts fresh.
        try {
            String url = VideoCache.getVideoFile(context, game.getVideoUrl()).getAbsolutePath();
            videoView.setVideoPath(url);
            videoView.seekTo(VideoCache.getPosition(cacheKey));
            videoView.start();
        } catch (Exception e) {
            release();
        }
    }
}
