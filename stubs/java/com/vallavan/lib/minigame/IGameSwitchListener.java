package com.vallavan.lib.minigame;

import com.vallavan.lib.minigame.bean.GameCenterData_Game;

/** Stand-in for the mini-game centre's "open this game" callback (plain stand-in: mini-game host not rebuilt here). */
public interface IGameSwitchListener {
    void onJump(GameCenterData_Game game, Object extendInfo);
}
