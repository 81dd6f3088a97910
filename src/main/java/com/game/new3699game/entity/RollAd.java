/*
 * Scrolling-notice reply whose data is a list of entries, each pairing a nickname with a game
 * name.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 滚动公告
 */
public class RollAd extends BaseData {

    /**
     * Null until set, so anything building notice text must guard against both null and an empty
     * list.
     */
    private List<Ad> data;

    public List<Ad> getData() {
        return data;
    }

    public void setData(List<Ad> data) {
        this.data = data;
    }

    public static class Ad {

        private String nickname;
        private String game_name;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }
    }
}
