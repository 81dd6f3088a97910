/*
 * Holds one app update description: version code and name, download url, description text and
 * size. All are kept as strings behind plain getters and setters, with no parsing or checks.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 版本更新信息
 */
public class AppUpdateBean extends BaseData {

    /**
     * Integer text; callers parse it with Integer.parseInt.
     */
    private String version_code;
    /**
     * Stored exactly as given; nothing here checks that it is a usable address, and it may be
     * null.
     */
    private String url;
    private String desc;
    /**
     * Kept separately from version_code; nothing in this class keeps the two consistent.
     */
    private String version_name;
    /**
     * Size in MB as text; may be null or empty.
     */
    private String size;

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
