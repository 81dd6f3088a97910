/*
 * Second-level menu reply in three tiers. The outer bean has an optional image and a list of
 * sections. Each section has a sort key, a code_bit, a name and a list of third-tier items. The
 * items carry a name, an image, an action, reward fields and a skip value. Every value is a
 * string, so sort keys compare as text unless parsed: "10" orders before "9" as strings but after
 * it as integers.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 二级菜单
 */
public class SecondList extends BaseData {

    /**
     * Card image of a takeClip reply.
     */
    private String img;
    /**
     * Null until set and independent of img, so guard it before iterating the sections.
     */
    private List<Second> data;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<Second> getData() {
        return data;
    }

    public void setData(List<Second> data) {
        this.data = data;
    }

    /**
     * One section of the menu; its sort is integer text, and parsing throws on null or non-numeric
     * text.
     */
    public static class Second {

        /**
         * Integer text.
         */
        private String sort;
        private String code_bit;
        private String second_name;
        /**
         * Null until set for each section, so callers walking three_list must check it per
         * section.
         */
        private List<Three_list> three_list;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getCode_bit() {
            return code_bit;
        }

        public void setCode_bit(String code_bit) {
            this.code_bit = code_bit;
        }

        public String getSecond_name() {
            return second_name;
        }

        public void setSecond_name(String second_name) {
            this.second_name = second_name;
        }

        public List<Three_list> getThree_list() {
            return three_list;
        }

        public void setThree_list(List<Three_list> three_list) {
            this.three_list = three_list;
        }

        /**
         * Third-tier item whose fields are independent of each other. Nothing here links
         * award_type, reward_number and gold or checks that they agree.
         */
        public static class Three_list {

            /**
             * Integer text.
             */
            private String sort;
            private String three_name;
            private String code_bit;
            private String type;
            private String img;
            /**
             * Also used as a URL.
             */
            private String describe;
            private String action;
            private String award_type;
            /**
             * reward_number and gold are text; a value like "0.5" parses as a decimal but not as
             * an int, so choose the parser to match the data.
             */
            private String reward_number;
            private String gold;
            private String str_show;
            private String skip;

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getThree_name() {
                return three_name;
            }

            public void setThree_name(String three_name) {
                this.three_name = three_name;
            }

            public String getCode_bit() {
                return code_bit;
            }

            public void setCode_bit(String code_bit) {
                this.code_bit = code_bit;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getAward_type() {
                return award_type;
            }

            public void setAward_type(String award_type) {
                this.award_type = award_type;
            }

            public String getReward_number() {
                return reward_number;
            }

            public void setReward_number(String reward_number) {
                this.reward_number = reward_number;
            }

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public String getStr_show() {
                return str_show;
            }

            public void setStr_show(String str_show) {
                this.str_show = str_show;
            }

            public String getSkip() {
                return skip;
            }

            public void setSkip(String skip) {
                this.skip = skip;
            }
        }
    }
}
