package com.game.new3699game.enums;

/**
 * 二级菜单
 */
public @interface SecondMenuType {

    /**
     * Codes 1 to 16 are listed out of order, and 12 has no constant here.
     */
    int VIDEO = 1;              // 视频
    int INFO = 2;               // 资讯
    int ACTIVE = 3;             // 活动
    int ACTIVE_COLLECT = 4;     // 活动（搜集）
    int SDK_GAME = 6;           // SDK 游戏
    int COMMON_FEATURE = 7;     // 常见工具
    int HEAD = 5;               // 头部
    int OTHER_FEATURE1= 8;      // 其他功能1
    int OTHER_FEATURE2= 9;      // 其他功能2
    int BANNER_AD = 11;          // 横幅广告
    int ACTIVE_TASK_VER = 10;   // 活动任务（竖向）
    int ACTIVE_TASK_HOR = 14;   // 活动任务（横向）
    int ACTIVE_BANNER = 15;     // 活动横幅
    int ACTIVE_TOP_AD = 13;     // 活动顶部广告
    int MY_FRIEND = 16;         // 我的好友
}
