/*
 * Hosts the information and game-home tabs in a bare XPageActivity and reads their RecyclerView
 * children to check what each one lists. host and text are package-visible helpers that
 * MediaPagesTest also uses.
 */
package com.game.new3699game.view.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.R;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game-home and information tabs, created the way MainActivity creates them. */
@RunWith(RobolectricTestRunner.class)
public class GameTabsTest {

    /**
     * Builds and sets up the activity and adds the tab into android.R.id.content with commitNow,
     * so the tab is attached before the method returns. It then idles the main looper so posted
     * work runs, and callers get the activity back to read the intents it starts.
     */
    static XPageActivity host(Fragment tab) {
        XPageActivity activity = Robolectric.buildActivity(XPageActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(RecyclerView list, int row, int id) {
        // Reads by child index, so a row here is a laid-out child, not an adapter item.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void informationTabListsItsItemsWithTheBannerOnlyWhereShown() {
        InformationFragment tab = InformationFragment.newInstance("6");
        host(tab);
        RecyclerView list = tab.getBinding().recyclerView;
        assertEquals(3, list.getChildCount());
        assertEquals("新手必看：三步领取每日金币", text(list, 0, R.id.i_title));
        assertEquals("1.2万", text(list, 0, R.id.i_watch));
        assertEquals("214", text(list, 1, R.id.i_like));
        // Only the first item shows the banner strip; on the second it is GONE.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.banll).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.banll).getVisibility());
        // Clicking an item leaves the tab's own type argument at "6".
        list.getChildAt(1).findViewById(R.id.item_infomation).performClick();
        assertEquals("6", tab.getArguments().getString("type"));
    }

    @Test
    public void gameHomeTabListsItsGames() {
        GameHomeFragment tab = new GameHomeFragment();
        host(tab);
        RecyclerView middle = tab.getBinding().rvMiddleGame;
        RecyclerView bottom = tab.getBinding().rvBottomGame;
        // The middle list lays out two games and the bottom list three, read by child position.
        assertEquals(2, middle.getChildCount());
        assertEquals("棋牌竞技", text(middle, 1, R.id.game_type));
        assertEquals(3, bottom.getChildCount());
        assertEquals("经营养成", text(bottom, 2, R.id.game_type));
    }
}
