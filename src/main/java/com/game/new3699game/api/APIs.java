/*
 * Holds the server base addresses and endpoint URLs as static strings shared by the networking
 * code; every one is a final constant except eventUrl, which can be reassigned at runtime.
 */
package com.game.new3699game.api;

/**
 * 接口路径管理
 **/
public class APIs {

    public final static String GAME_MINTAGE = "http://203.0.113.30:8087/3699Dreamworks/player/sdktobeans";

    /** 后台基础url  */
    public static final  String BASE_URL_109_8091 = "http://203.0.113.10:8091";

    /**
     * 转链接口
     */
    public static String eventUrl = "https://link.example/event/";

    /**
     * 地址类服务器
     */
    public static final String BASE_URL_9090 = "http://203.0.113.20:9090";

    /**
     * 地址类服务器
     */
    public final static String BASE_URL_9096 = "http://203.0.113.10:9096";

}
