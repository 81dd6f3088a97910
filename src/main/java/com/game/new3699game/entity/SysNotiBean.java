/*
 * Holds one system notice as nine string fields on top of BaseData, with plain getters and setters
 * and no validation or conversion.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 系统通知
 */
public class SysNotiBean extends BaseData {

    private String system_title;
    private String system_content;
    /**
     * The link is stored as given, with no format check, and may be null or empty.
     */
    private String link;
    private String shelter;
    /**
     * Start and expiration times are kept as text and nothing here parses or compares them. A
     * caller checking whether a notice is current must parse both and handle null or malformed
     * values.
     */
    private String start_time;
    private String expiration_time;
    private String app_id;
    private String channel_id;
    /**
     * Status is a string, so compare it with equals rather than ==.
     */
    private String status;

    public void setSystem_title(String system_title) {
        this.system_title = system_title;
    }

    public String getSystem_title() {
        return system_title;
    }

    public void setSystem_content(String system_content) {
        this.system_content = system_content;
    }

    public String getSystem_content() {
        return system_content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setShelter(String shelter) {
        this.shelter = shelter;
    }

    public String getShelter() {
        return shelter;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
