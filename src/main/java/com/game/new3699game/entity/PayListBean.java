package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 充值/提现档位
 *
 * Only the row type is used in the tree; no caller reads a list from this class.
 */
public class PayListBean extends BaseData {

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
