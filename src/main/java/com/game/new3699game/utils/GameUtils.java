/*
 * Starts a mini game through Leto by passing the activity and the game id to
 * jumpMiniGameWithAppId.
 */
package com.game.new3699game.utils;

import android.app.Activity;
import android.content.Context;

import com.mgc.leto.game.base.Leto;

/**
 * 小游戏：按游戏 id 通过 Leto 小游戏平台打开
 */
public class GameUtils {

    public static void openGame(String id, Context context, Activity activity) {
        Leto.getInstance().jumpMiniGameWithAppId(activity, id);
    }
}
