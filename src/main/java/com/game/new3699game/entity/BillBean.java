/*
 * Wraps a list of bill rows. Each Bill holds a member name, a quest number, a creation time and a
 * signed amount, all as raw strings. list has no setter, so outside this class it can only be
 * filled reflectively. getList returns the stored list itself, or null if it was never set.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 账单
 *
 * The rows (BillAdapter) come in list.
 */
public class BillBean extends BaseData {

    private List<Bill> list;

    public List<Bill> getList() {
        return list;
    }

    /**
     * Static nested so rows can be created without an enclosing BillBean; every field is a string
     * with a plain getter and setter.
     */
    public static class Bill {

        private String memName;
        private String questNum;
        /**
         * Kept as text; no date parsing or ordering happens here.
         */
        private String createTime;
        /**
         * Signed amount text; a leading "-" marks an expense.
         */
        private String goodsName;

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getQuestNum() {
            return questNum;
        }

        public void setQuestNum(String questNum) {
            this.questNum = questNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
