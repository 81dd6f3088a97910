/*
 * Groups nine string channel codes as annotation-type constants; compare them with equals.
 */
package com.game.new3699game.enums;

/**
 * 渠道标示
 */
public @interface AssembleType {
    String GAME3699 = "10";
    String HUAWEI = "2";
    String XIAOMI = "3";
    String VIVO = "4";
    String OPPO = "5";
    String BAIDU = "6";
    String YINYONGBAO = "7";
    String WANDOUJIA = "8";
    String DOUYIN = "9";
}
