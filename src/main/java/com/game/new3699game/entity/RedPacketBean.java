/*
 * Red-packet status: get is a string flag, while number and type are passed through as text. Test
 * get with string equality, because it is never converted to a number here.
 */
package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 红包信息
 */
public class RedPacketBean extends BaseData {

    /**
     * "1" = a red packet can be claimed.
     */
    private String get;
    private String number;
    private String type;

    public String getGet() {
        return get;
    }

    public void setGet(String get) {
        this.get = get;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
