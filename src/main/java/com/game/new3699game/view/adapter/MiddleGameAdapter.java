/*
 * Two-column game cards: each row shows the game type, has its width set from the screen width,
 * and shows one of a small set of bundled game pictures chosen by the item's image key.
 */
package com.game.new3699game.view.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.HomeGame;
import com.game.new3699game.utils.AppUtils;

public class MiddleGameAdapter extends BaseQuickAdapter<HomeGame.Data, BaseViewHolder> {

    public MiddleGameAdapter() {
        super(R.layout.adapter_item_middle_game);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeGame.Data data) {
        baseViewHolder.setText(R.id.game_type, data.getGameType());
        RelativeLayout relativeLayout = baseViewHolder.getView(R.id.middle_game);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Half of the width left after 84 is taken off, e.g. a screen width of 1080 gives (1080 -
        // 84) / 2 = 498; integer division drops any odd unit.
        layoutParams.width = (AppUtils.getScreenWidth(relativeLayout.getContext()) - 84) / 2;

        relativeLayout.setLayoutParams(layoutParams);
        baseViewHolder.setImageResource(R.id.image_game, buildGameImage(data));


    }

    private int buildGameImage(HomeGame.Data data) {

        // Only "game3" gets its own picture; "game2" and any other key show game2, and a null key
        // throws.
        switch (data.getGameImage()) {
            case "game2":
                return R.mipmap.game2;
            case "game3":
                return R.mipmap.game3;
            default:
                return R.mipmap.game2;
        }

    }
}
