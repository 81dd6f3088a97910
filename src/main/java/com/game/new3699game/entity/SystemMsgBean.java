/*
 * System-message reply: list holds messages, each with a start-time string, a title and a body.
 * The start time is never parsed here. Any ordering or date display must parse it and cope with
 * malformed text.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMsgBean extends BaseData {

    /**
     * Null until set, so check for null as well as empty before showing the messages.
     */
    private List<SysMsg> list;

    public List<SysMsg> getList() {
        return list;
    }

    public void setList(List<SysMsg> list) {
        this.list = list;
    }

    public static class SysMsg {

        private String startTime;
        private String systemTitle;
        private String systemContent;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getSystemTitle() {
            return systemTitle;
        }

        public void setSystemTitle(String systemTitle) {
            this.systemTitle = systemTitle;
        }

        public String getSystemContent() {
            return systemContent;
        }

        public void setSystemContent(String systemContent) {
            this.systemContent = systemContent;
        }
    }
}
