/*
 * Holds the reply to a share request: a top-level data object that extends BaseData and carries
 * reward strings, an invite code, share details, task entries and a friend list. Every value is a
 * plain field with a getter and setter and no logic, so nothing is checked, parsed or defaulted,
 * and unset references read back as null. Data's share, task_data and data fields are typed with
 * InviteConfig's nested classes. The Task_data, Share and Friend classes declared inside Data here
 * are separate types with their own fields.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 请求分享数据返回实体
 */
public class ShareFMTestBean extends BaseData{

    /**
     * Null until setData is called, so callers must check it before reading any nested value.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload of the reply. Every scalar value is a string, so amounts such as gold or amount must
     * be parsed before arithmetic, and parsing null or non-numeric text throws.
     */
    public static class Data{

        private String invite_award_type;
        private String invite_gold;
        private String code;
        private String award_type;
        private String gold;
        /**
         * Typed as InviteConfig.Share, not the Share class declared inside Data, so edits to that
         * inner class do not change what this field holds.
         */
        private InviteConfig.Share share;
        private String amount;
        /**
         * Stores whatever list reference is set, with no copy; it is null when never set and may
         * be empty.
         */
        private List<InviteConfig.Task_data> task_data;
        /**
         * Named data like the outer field, so getData on the outer bean returns this Data object,
         * and getData on that object returns the friend list.
         */
        private List<InviteConfig.Friend> data;

        public String getInvite_award_type() {
            return invite_award_type;
        }

        public void setInvite_award_type(String invite_award_type) {
            this.invite_award_type = invite_award_type;
        }

        public String getInvite_gold() {
            return invite_gold;
        }

        public void setInvite_gold(String invite_gold) {
            this.invite_gold = invite_gold;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAward_type(String award_type) {
            this.award_type = award_type;
        }

        public String getAward_type() {
            return award_type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setData(List<InviteConfig.Friend> data) {
            this.data = data;
        }

        public List<InviteConfig.Friend> getData() {
            return data;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getGold() {
            return gold;
        }

        public void setShare(InviteConfig.Share share) {
            this.share = share;
        }

        public InviteConfig.Share getShare() {
            return share;
        }

        public void setTask_data(List<InviteConfig.Task_data> task_data) {
            this.task_data = task_data;
        }

        public List<InviteConfig.Task_data> getTask_data() {
            return task_data;
        }

        /**
         * Four string fields with plain accessors; this class is not the element type of task_data
         * above.
         */
        public static class Task_data {

            private String id;
            private String task_conf_type;
            private String app_id;
            private String rule;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setTask_conf_type(String task_conf_type) {
                this.task_conf_type = task_conf_type;
            }

            public String getTask_conf_type() {
                return task_conf_type;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public String getApp_id() {
                return app_id;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getRule() {
                return rule;
            }
        }

        /**
         * Plain holder for four share strings; none of them is checked here, so a null url stays
         * null.
         */
        public static class Share {
            private String share_table;
            private String content;
            private String url;
            private String app_id;

            public void setShare_table(String share_table) {
                this.share_table = share_table;
            }

            public String getShare_table() {
                return share_table;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public String getApp_id() {
                return app_id;
            }

        }

        /**
         * Each value, including create_time and status, is stored as text exactly as set, so any
         * date or status comparison needs parsing by the caller.
         */
        public static class Friend {

            private String is_invite;
            private String id;
            private String nickname;
            private String user_img;
            private String status;
            private String create_time;

            public String getIs_invite() {
                return is_invite;
            }

            public void setIs_invite(String is_invite) {
                this.is_invite = is_invite;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getUser_img() {
                return user_img;
            }

        }
    }
}
