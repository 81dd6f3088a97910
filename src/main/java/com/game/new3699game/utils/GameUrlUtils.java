package com.game.new3699game.utils;

import android.content.Context;

import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.entity.Constant;

/**
 * 网页游戏墙的地址（网页部分的最小形式，待网页 issue 补全）
 */
public class GameUrlUtils {

    /** 多量游戏墙：带用户标识与设备标识 */
    public static String buildDlUrl(Context context) {
        return ServerSetting.url("http://203.0.113.1:9096/page/duoliang?userId=" + Constant.APP_ID + "_" + Constant.USER_ID_VALUE
                + "&deviceId=" + Constant.OAID);
    }

    /** 91淘金游戏墙：带用户标识 */
    public static String build91TjUrl() {
        return ServerSetting.url("http://203.0.113.1:9096/page/taojin?userId=" + Constant.APP_ID + "_" + Constant.USER_ID_VALUE);
    }
}
