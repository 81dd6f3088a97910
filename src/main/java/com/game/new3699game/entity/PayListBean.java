/*
 * Withdrawal tiers. list holds the amount tiers, each with money, a condition text, an audit flag
 * and a gold figure, and ways holds plain label strings. The outer class has getters but no
 * setters, so list and ways keep whatever the deserialiser placed there, or null.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 充值/提现档位
 *
 * The withdrawal page reads the amounts (list) and the way labels (ways).
 */
public class PayListBean extends BaseData {

    private List<PayItem> list;
    private List<String> ways;

    public List<PayItem> getList() {
        return list;
    }

    public List<String> getWays() {
        return ways;
    }

    /**
     * One tier. money and gold are text, so any comparison or sum needs them parsed first.
     */
    public static class PayItem {

        private String money;
        private String condition;
        /**
         * "0" = instant withdrawal.
         */
        private String isAudit;
        private String gold;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }
}
