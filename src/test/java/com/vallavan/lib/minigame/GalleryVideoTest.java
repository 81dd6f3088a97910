/*
 * Binds two gallery video cards and drives ScrollAutoPlayer with a supplier that returns the
 * selected card, then checks which card holds a preview video view. Each switchPlayable reads the
 * supplier again. It attaches a video view to the selected card's playerContainer and keeps that
 * card as current while the selection stays the same. On a change it removes the old card's view.
 * A card bound with an empty video URL gets no view. A tap on the play button reports the bound
 * game through IGameSwitchListener.onJump, which the Views recorder captures.
 */
package com.vallavan.lib.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.Views;
import com.google.gson.Gson;
import com.vallavan.lib.minigame.bean.GameCenterData_Game;
import com.vallavan.lib.minigame.view.holder.v2.GameGalleryVideoHolder;
import com.vallavan.lib.minigame.view.video.ScrollAutoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gallery card and the scroll auto-player as the game centre uses them. */
@RunWith(RobolectricTestRunner.class)
public class GalleryVideoTest {

    private final Views views = new Views();

    /**
     * Only the id and the video URL vary; the name, publicity, marker and star count are the same
     * for every game built here.
     */
    private static GameCenterData_Game game(int id, String videoUrl) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"消消乐\",\"publicity\":\"三消闯关\",\"marker\":\"益智\","
                + "\"star_cnt\":4.5,\"videoUrl\":\"" + videoUrl + "\"}", GameCenterData_Game.class);
    }

    @Test
    public void cardsBindPlayTheSelectedPreviewAndOpenTheirGame() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        GameGalleryVideoHolder first = GameGalleryVideoHolder.create(activity, parent, views.as(IGameSwitchListener.class));
        GameGalleryVideoHolder second = GameGalleryVideoHolder.create(activity, parent, views.as(IGameSwitchListener.class));
        GameCenterData_Game game = game(42, "http://127.0.0.1/v/42.mp4");
        first.bind(game, 0);
        // This card's video URL is empty, so it gets no video view when it is selected later.
        second.bind(game(7, ""), 1);
        // The cache key is "gallery_" followed by the game id, so id 42 gives "gallery_42".
        assertEquals("gallery_42", first.getCacheKey());
        assertEquals("消消乐", first.nameView.getText().toString());
        // star_cnt 4.5 is shown as the text "4.5".
        assertEquals("4.5", first.starView.getText().toString());
        assertEquals("益智", first.categoryView.getText().toString());

        // A one-element array lets the lambda below see a changed selection while the variable
        // stays effectively final.
        GameGalleryVideoHolder[] selected = {first};
        ScrollAutoPlayer player = new ScrollAutoPlayer(new RecyclerView(activity), () -> selected[0]);
        player.switchPlayable();
        assertNotNull(first.videoView);
        assertSame(first.videoView, first.playerContainer.getChildAt(0));
        // A second call with the same selection keeps the same card as current.
        player.switchPlayable();
        assertSame(first, player.current);
        selected[0] = second;
        player.switchPlayable();
        // Moving the selection removes the old card's video view and leaves its container empty.
        assertNull(first.videoView);
        assertEquals(0, first.playerContainer.getChildCount());
        assertNull(second.videoView);

        first.playButton.performClick();
        Object[] jump = views.await("onJump");
        // onJump receives the very game object that was bound to the card.
        assertSame(game, jump[1]);
    }
}
