package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 首页游戏
 */
public class HomeGame extends BaseData {

    public static class Data {

        private String gameType;
        /**
         * Image key: game2..game6.
         */
        private String gameImage;

        public String getGameType() {
            return gameType;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public String getGameImage() {
            return gameImage;
        }

        public void setGameImage(String gameImage) {
            this.gameImage = gameImage;
        }
    }
}
