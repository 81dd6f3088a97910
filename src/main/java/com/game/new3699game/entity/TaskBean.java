/*
 * Wraps one Data record of a long id and four int fields, reached through getData, which returns
 * null until setData is called.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 新手任务完成状态
 */
public class TaskBean extends BaseData {

    private TaskBean.Data data;

    public void setData(TaskBean.Data data) {
        this.data = data;
    }

    public TaskBean.Data getData() {
        return data;
    }

    public static class Data{
        /**
         * Primitive fields default to 0, so a flag that was never set reads the same as an
         * explicit 0.
         */
        private long id;
        /**
         * The class gives no meaning to the flag values and accepts any int.
         */
        private int is_we_chat;
        private int is_identity;
        private int is_invitation;
        private int is_address;

        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setIs_we_chat(int is_we_chat) {
            this.is_we_chat = is_we_chat;
        }

        public int getIs_we_chat() {
            return is_we_chat;
        }

        public void setIs_identity(int is_identity) {
            this.is_identity = is_identity;
        }

        public int getIs_identity() {
            return is_identity;
        }

        public void setIs_invitation(int is_invitation) {
            this.is_invitation = is_invitation;
        }

        public int getIs_invitation() {
            return is_invitation;
        }

        public void setIs_address(int is_address) {
            this.is_address = is_address;
        }

        public int getIs_address() {
            return is_address;
        }
    }
}
