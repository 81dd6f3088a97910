/*
 * Task-completion reply: data holds a count, a done flag and a required total, all kept as text.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 任务完成状态（/accomplishTask 原始返回）
 */
public class TaskStatus extends BaseData {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * number and total_degree are both integer text; for example, "2" and "5" parse to 2 and 5.
     * whether is a separate flag, and nothing here ties it to number reaching total_degree.
     */
    public static class Data {

        /**
         * Integer text; may be null.
         */
        private String number;
        /**
         * "1" = done.
         */
        private String whether;
        /**
         * Integer text.
         */
        private String total_degree;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getWhether() {
            return whether;
        }

        public void setWhether(String whether) {
            this.whether = whether;
        }

        public String getTotal_degree() {
            return total_degree;
        }

        public void setTotal_degree(String total_degree) {
            this.total_degree = total_degree;
        }
    }
}
