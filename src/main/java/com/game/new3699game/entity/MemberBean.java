/*
 * Holds the member profile reply. data carries the account, WeChat and identity fields and the
 * balances, and lead_info carries a single leadUrl. Both nested objects are separate fields of the
 * outer bean, and either one stays null when it is absent. Every value, including the flags and
 * the gold and diamond balances, is kept as a string. The bound and verified checks are therefore
 * string equality against "2", not numeric tests.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 会员信息
 */
public class MemberBean extends BaseData {

    /**
     * Null until set, so callers reading the profile should check it before calling any nested
     * getter.
     */
    private Data data;
    private Lead_info lead_info;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Lead_info getLead_info() {
        return lead_info;
    }

    public void setLead_info(Lead_info lead_info) {
        this.lead_info = lead_info;
    }

    /**
     * Profile fields are stored exactly as received; id, mobile and token get no formatting or
     * validation here.
     */
    public static class Data {

        private String id;
        private String nickname;
        private String mobile;
        private String user_img;
        /**
         * "2" = WeChat bound.
         */
        private String is_we_chat;
        private String weChat_nickname;
        private String weChat_img;
        /**
         * "2" = identity verified.
         */
        private String is_identity;
        /**
         * gold and diamond are text, not numbers, so parse them before any arithmetic. Parsing
         * throws a format error on non-numeric text such as an empty string.
         */
        private String gold;
        private String diamond;
        /**
         * Login token (not read by any screen; meant for TokenUtils.handleLoginSuccess).
         */
        private String token;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getIs_we_chat() {
            return is_we_chat;
        }

        public void setIs_we_chat(String is_we_chat) {
            this.is_we_chat = is_we_chat;
        }

        public String getWeChat_nickname() {
            return weChat_nickname;
        }

        public void setWeChat_nickname(String weChat_nickname) {
            this.weChat_nickname = weChat_nickname;
        }

        public String getWeChat_img() {
            return weChat_img;
        }

        public void setWeChat_img(String weChat_img) {
            this.weChat_img = weChat_img;
        }

        public String getIs_identity() {
            return is_identity;
        }

        public void setIs_identity(String is_identity) {
            this.is_identity = is_identity;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getDiamond() {
            return diamond;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * Wraps one URL string; nothing here checks that leadUrl is non-empty or well formed.
     */
    public static class Lead_info {

        private String leadUrl;

        public String getLeadUrl() {
            return leadUrl;
        }

        public void setLeadUrl(String leadUrl) {
            this.leadUrl = leadUrl;
        }
    }
}
