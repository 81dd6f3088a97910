/*
 * Binds rows of the bottom game list on the second-level screen. Each row gets its game type text,
 * a child click on play_now, and an image chosen from a fixed set of mipmaps by the item's
 * gameImage string.
 */
package com.game.new3699game.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game.new3699game.R;
import com.game.new3699game.entity.HomeGame;

/**
 * 二级界面中的底部游戏列表的adapter
 */
public class BottomGameAdapter extends BaseQuickAdapter<HomeGame.Data, BaseViewHolder> {

    public BottomGameAdapter() {
        super(R.layout.adapter_item_bottom_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGame.Data item) {
        helper.setText(R.id.game_type, item.getGameType());
        // Registers play_now with BaseQuickAdapter's child-click handling, so taps reach the
        // adapter's item-child click listener set by the caller.
        helper.addOnClickListener(R.id.play_now);
        helper.setImageResource(R.id.image_game, buildGameImage(item));
    }

    /**
     * "game4", "game5" and "game6" map to their own mipmaps; any other string falls back to game5.
     */
    private int buildGameImage(HomeGame.Data item) {
        switch (item.getGameImage()) {
            case "game4":
                return R.mipmap.game4;
            case "game5":
                return R.mipmap.game5;
            case "game6":
                return R.mipmap.game6;
        }
        return R.mipmap.game5;
    }
}
