package com.game.new3699game.enums;

/**
 * 主页面一级菜单Type类型
 */
public @interface MainMenuType {
    /**
     * Each first-level menu entry has a string code from "1" to "7".
     */
    String GAME_HOME = "1";     // 首页
    String GAME_ACTIVE = "2";   // 活动
    String GAME_MALL = "3";     // 商城
    String GAME_VIDEO = "4";    // 视频
    String GAME_MINE = "5";     // 我的
    String GAME_INFO = "6";     // 资讯
    String WEB = "7";           // web 页面
}
