/*
 * Data holder for the main-menu reply: a review flag string plus a list of menu entries, each with
 * a type, a sort key, a display name and a code_bit naming the tab. Every value is plain text with
 * a getter and setter. Numeric-looking values such as sort stay strings, so callers must parse
 * them themselves.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 主菜单
 */
public class MainMenu extends BaseData {

    /**
     * "1" enables reward ads and red packets.
     */
    private String isAppReviewed;
    /**
     * Null until set, since it has no initializer, so check it before iterating the entries.
     */
    private List<Data> data;

    public String getIsAppReviewed() {
        return isAppReviewed;
    }

    public void setIsAppReviewed(String isAppReviewed) {
        this.isAppReviewed = isAppReviewed;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One menu entry. Nothing here enforces the documented ranges of type or code_bit, so
     * unexpected values pass through unchanged.
     */
    public static class Data {

        /**
         * Menu type "1".."7".
         */
        private String type;
        /**
         * Integer text; may be null.
         */
        private String sort;
        private String menu_name;
        /**
         * home, activity, shop, video or me.
         */
        private String code_bit;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public void setMenu_name(String menu_name) {
            this.menu_name = menu_name;
        }

        public String getCode_bit() {
            return code_bit;
        }

        public void setCode_bit(String code_bit) {
            this.code_bit = code_bit;
        }
    }
}
