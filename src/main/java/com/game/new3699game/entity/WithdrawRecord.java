/*
 * Holds one page of withdrawal records: a total kept as a string and a list of Withdraw entries,
 * each a set of string fields with plain accessors. The total is stored independently of the list,
 * so nothing here ties it to list.size().
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecord extends BaseData {

    /**
     * Kept as text, so it must be parsed before arithmetic, and parsing throws on null or
     * non-numeric values.
     */
    private String total;
    /**
     * Null until setList is called; the setter keeps the given reference without copying.
     */
    private List<WithdrawRecord.Withdraw> list;

    public void setList(List<WithdrawRecord.Withdraw> list) {
        this.list = list;
    }

    public List<WithdrawRecord.Withdraw> getList() {
        return list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public static class Withdraw{

        private String user_id;
        private String app_id;
        /**
         * orderId is camelCase while user_id and app_id use underscores. Each accessor name
         * follows its field, so renaming a field means renaming both its setter and its getter.
         */
        private String orderId;
        // field name matches the server's JSON key
        private String Stringegral;
        private String memName;
        private String questNum;
        private String goodsName;
        private String revenue_type;
        /**
         * Stored as a plain string; no date parsing happens here.
         */
        private String createTime;

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_id() {
            return app_id;
        }

        /**
         * The parameter name differs from the field Stringegral in case, so the plain assignment
         * reaches the field without this.
         */
        public void setStringegral(String stringegral) {
            Stringegral = stringegral;
        }

        public String getStringegral() {
            return Stringegral;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemName() {
            return memName;
        }

        public void setQuestNum(String questNum) {
            this.questNum = questNum;
        }

        public String getQuestNum() {
            return questNum;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setRevenue_type(String revenue_type) {
            this.revenue_type = revenue_type;
        }

        public String getRevenue_type() {
            return revenue_type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
