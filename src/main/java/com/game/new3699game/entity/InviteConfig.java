/*
 * Holds the invite settings: award type and gold values, an invite code, share text, task rules
 * and the invited friends list. All values are strings, and nested objects and lists stay null
 * until set. Getters return the stored references.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 邀请配置
 *
 * The nested types are also used by ShareFMTestBean.Data.
 */
public class InviteConfig extends BaseData {

    /**
     * Raw text; no allowed values are checked here, and the field is independent of award_type.
     */
    private String invite_award_type;
    /**
     * Kept as text; callers must parse it before using it as a number.
     */
    private String invite_gold;
    private String award_type;
    /**
     * Invite code, rendered as a QR code.
     */
    private String code;
    /**
     * Share text pair; null if absent, so callers reading share_table or content must check it
     * first.
     */
    private Share share;
    /**
     * Each Task_data holds one rule string; the list may be null or empty.
     */
    private List<Task_data> task_data;
    /**
     * Invited friends.
     */
    private List<Friend> data;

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

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public List<Task_data> getTask_data() {
        return task_data;
    }

    public void setTask_data(List<Task_data> task_data) {
        this.task_data = task_data;
    }

    public List<Friend> getData() {
        return data;
    }

    public void setData(List<Friend> data) {
        this.data = data;
    }

    /**
     * Static so ShareFMTestBean.Data can hold one without an InviteConfig instance.
     */
    public static class Share {

        private String share_table;
        private String content;

        public String getShare_table() {
            return share_table;
        }

        public void setShare_table(String share_table) {
            this.share_table = share_table;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One rule string per entry; the order is the list order and nothing sorts it.
     */
    public static class Task_data {

        private String rule;

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    /**
     * One invited friend. All four fields are strings, create_time is not parsed, and user_img is
     * stored as given.
     */
    public static class Friend {

        private String nickname;
        private String create_time;
        /**
         * "1" = gold member.
         */
        private String is_invite;
        private String user_img;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_invite() {
            return is_invite;
        }

        public void setIs_invite(String is_invite) {
            this.is_invite = is_invite;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }
    }
}
