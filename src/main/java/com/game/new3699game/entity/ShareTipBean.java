/*
 * Tip list where each row carries one tip string; data stays null until set, so guard it before
 * reading tips.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 分享提示（assets）
 */
public class ShareTipBean extends BaseData {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String tip;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
