/*
 * Two string codes for the returned data format, compared with equals.
 */
package com.game.new3699game.enums;

/**
 * 返回数据格式
 */
public @interface ReturnType {
    String ARRAY = "0";
    String JSON = "1";
}
