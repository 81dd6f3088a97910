/*
 * VIP grade rows, each pairing a plus_time text with a share_num text; the class only stores and
 * returns them.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 会员等级（assets）
 */
public class VipGradeBean extends BaseData {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Both values stay strings. Parse share_num before comparing it with a count, since "10"
         * orders before "9" as text.
         */
        private String plus_time;
        private String share_num;

        public String getPlus_time() {
            return plus_time;
        }

        public void setPlus_time(String plus_time) {
            this.plus_time = plus_time;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }
    }
}
