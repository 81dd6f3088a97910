package com.game.new3699game.entity;

import com.game.new3699game.api.ServerSetting;

/**
 * 全局常量与运行时状态
 *
 * SP keys, bundle/intent keys, SDK ids (placeholders), page URLs on the app's own server, and a
 * few mutable process-wide values.
 */
public class Constant {

    private Constant() {
    }

    // ---------------------------------------------------------------- app

    /** 应用 id, sent as appId with every request. */
    public static final String APP_ID = "3699";

    /** Network timeout in seconds (OkHttp connect/read/write and the Rx timeout). */
    public static final int TIME_OUT = 15;

    // ---------------------------------------------------------------- SharedPreferences keys

    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String MOBILE = "mobile";
    public static final String WX_OPEN_ID = "wx_open_id";
    public static final String IS_FIRST = "is_first";

    // ---------------------------------------------------------------- bundle / intent keys

    /** Menu type passed to the tab fragments' newInstance. */
    public static final String TYPE = "type";
    /** Page address passed to the web view activities. */
    public static final String URL = "url";

    // ---------------------------------------------------------------- runtime state (mutable)

    /** Current user id, set from the member info. */
    public static String USER_ID_VALUE = "";
    /** Device OAID (or IMEI / device id as a fallback). */
    public static String OAID = "";
    /** Device id override; empty means AppUtils.getDeviceId() is used. */
    public static String DEVICE_ID = "";
    /** Menu type of the tab to show on resume; never null. */
    public static String CURRENT_TAB = "1";
    public static boolean showCountdown = false;
    /** Remaining video red packets (task type "6"). */
    public static int watchTime = 0;
    /** Hidden tester switch (nine taps on the settings title). */
    public static boolean IS_TESTING = false;
    /** 1 once the mini-game red packet reward has been given in this process. */
    public static int MINI_FN_SHOW = 0;

    // ---------------------------------------------------------------- pages on the app's own server

    /** My orders; the caller appends the user id. */
    public static final String MY_ORDER_LIST = ServerSetting.url("http://203.0.113.1:9096/page/myOrder?userId=");
    /** Mini mall; the caller appends the user id. */
    public static final String MINI_MALL = ServerSetting.url("http://203.0.113.1:9096/page/mall?userId=");
    /** Privacy policy. */
    public static final String PRIVACY = ServerSetting.url("http://203.0.113.1:9096/page/privacy");
    /** User agreement (terms). */
    public static final String ITERM = ServerSetting.url("http://203.0.113.1:9096/page/terms");

    // ---------------------------------------------------------------- reward task ids (ad extra)

    public static final String SIGN_IN_TASK_ID = "sign_in_task";
    public static final String VIDEO_TASK_ID = "video_task";
    public static final String VIDEO_TASK_ID_TWO = "video_task_two";

    // ---------------------------------------------------------------- SDK ids (placeholders)

    /** Pangle (CSJ) sign-in reward video code id. */
    public static final String CSJ_SIGN_IN_ID = "YOUR_CSJ_SIGN_IN_ID";
    /** xlx voice red packet SDK. */
    public static final String YW_YY_APP_ID = "YOUR_YW_YY_APP_ID";
    public static final String YW_YY_APP_SECRET = "YOUR_YW_YY_APP_SECRET";
    public static final String YW_YY_RESOURCE_ID = "YOUR_YW_YY_RESOURCE_ID";
    /** YwSDK game wall. */
    public static final String YW_APP_Id = "YOUR_YW_APP_ID";
    public static final String YW_APP_SECRET = "YOUR_YW_APP_SECRET";
    /** Pceggs (XW) game wall. */
    public static final String XW_APP_ID = "YOUR_XW_APP_ID";
    public static final String XW_APP_SECRET = "YOUR_XW_APP_SECRET";
    /** XianWan (XWAdSdk) game wall. */
    public static final String XIANWAN_APP_ID = "YOUR_XIANWAN_APP_ID";
    public static final String XIANWAN_APP_SECRET = "YOUR_XIANWAN_APP_SECRET";
    /** XYX SDK. */
    public static final String XYX_APP_ID = "YOUR_XYX_APP_ID";
    public static final String XYX_MT_KEY = "YOUR_XYX_MT_KEY";
}
