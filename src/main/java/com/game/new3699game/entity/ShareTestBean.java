/*
 * Share-page rows: a list of entries, each with a VIP level, a rules text, a code_bit and a time
 * string. All are kept as text with accessors and no parsing.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 分享页测试数据（assets）
 */
public class ShareTestBean extends BaseData {

    /**
     * Null until set; a null list and an empty list both mean no rows, so check for both.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Row fields are independent. vip_level is text, so a level check is a string comparison
     * unless it is parsed first.
     */
    public static class Data {

        private String vip_level;
        private String rules;
        private String code_bit;
        /**
         * Non-empty for VIP rows.
         */
        private String time;

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getCode_bit() {
            return code_bit;
        }

        public void setCode_bit(String code_bit) {
            this.code_bit = code_bit;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
