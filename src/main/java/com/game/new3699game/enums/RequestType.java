package com.game.new3699game.enums;

/**
 * 网络请求类型
 */
public @interface RequestType {

    /**
     * The values are neither ordered nor contiguous. All of them are distinct, so keep new ones
     * distinct too.
     */
    int MAIN_MENU = 98;         // 主页面菜单
    int SECOND_MENU = 99;       // 二级菜单
    int AD_CO = 108;            // 广告配置
    int BUSINESS_CO = 106;      // 功能模块配置
    int LOGIN = 101;            // 登录
    int GET_CODE = 100;         // 获取验证码
    int SIGN_OUT = 1006;        // 退出登录
    int MEMBER_INFO = 90;       // 获取个人信息
    int MODIFY_NAME = 102;      // 修改昵称
    int MODIFY_PHONE = 103;     // 修改手机号
    int MODIFY_PAY_PWD = 104;   // 设置支付密码
    int REAL_NAME_AUTH = 105;   // 实名认证
    int AGENT_AD = 107;         // 获取代理信息
    /**
     * LOG_OUT is account cancellation (注销), which is separate from SIGN_OUT (1006), the request
     * that ends a login.
     */
    int LOG_OUT = 79;           // 注销

    int FEEDBACK = 84;          // 问题反馈
    int DAILY_LUCK_LIST = 85;   // 每日抽奖列表
    int ADD_ADDRESS = 86;       // 新增地址
    int CLIP_LIST = 95;         // 幸运券列表
    int CLIP_USER = 96;         // 我的幸运券
    int PAY_LIST = 89;          // 支付列表
    int EDIT_GET_CODE = 87;     // 修改信息时获取验证码
    int INPUT_INVITE  = 88;     // 输入邀请码

    int WITHDRAW_CASH_LIST = 80; // 提现配置
    int WITHDRAW_RECORD = 83;   // 提现记录
    int INVITE = 78;           // 邀请
    int INVITE_CONFIG = 81;     // 邀请配置
    int DAILY_TASK = 97;        // 每日任务
    int INVITATION = 92;        // 邀请码任务

    int CONVERT_CARD = 93;      // 兑换卡密
    int TAKE_CLIP = 94;         // 参与幸运券抽奖

    int QUERY_CHARGE = 111;     // 查询充值
    int QUERY_WITHDRAW = 109;   // 查询提现

    int WITHDRAW = 110;         // 提现
    int RECHARGE = 112;         // 充值
    int SYS_MSG = 113;          // 系统消息
    int BILL = 114;             // 账单
    int CHECK_UPDATE = 115;     // 检查更新


    /**
     * UPLOAD_FILE and SIGN_OUT are in the 1000s, apart from the 78 to 115 range the other requests
     * use.
     */
    int UPLOAD_FILE = 1005;     // 上传文件
}
