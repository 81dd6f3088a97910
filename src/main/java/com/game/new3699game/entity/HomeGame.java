/*
 * Holds the home page game list. Each Data entry pairs a gameType string with an image key, and
 * the outer list is null until it is set.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 首页游戏
 */
public class HomeGame extends BaseData {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested entry with two strings; no value check ties gameImage to the allowed keys.
     */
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
