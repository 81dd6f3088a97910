/*
 * Sends count events to the Jiguang JAnalytics library (JAnalyticsInterface) for app screens and
 * taps. Each static method builds a one-entry map holding a label string, wraps it in a CountEvent
 * under a fixed event id, and submits it with the caller's Context. The methods share no state and
 * need no call order, because each call allocates a fresh map and event. The ext map key is often
 * a capitalized or prefixed spelling of the event id rather than the id itself, so reports should
 * be filtered by the id passed to CountEvent. Only myRedMoney puts caller data into an event;
 * every other method sends constant strings.
 */
package com.game.new3699game.utils;

import android.content.Context;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点
 */
public class PageEventUtils {

    //开屏
    public static void openSplash(Context mContext) {
        // The map always holds exactly one entry. addExtMap attaches it to the event as extra
        // key/value data, while the string given to the CountEvent constructor is the event id the
        // count is recorded under.
        Map<String, String> event = new HashMap<>();
        event.put("open_splash", "开屏");
        // Here the event id and the ext key are the same string, open_splash; many methods below
        // do not keep that match.
        CountEvent countEvent = new CountEvent("open_splash");
        countEvent.addExtMap(event);
        // This call has no null check and no try/catch around it, so the method adds no handling
        // of its own and returns nothing to the caller.
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //登录
    public static void login(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Login", "登录");
        // The event id is lowercase login while the ext key above is Login. Counts are recorded
        // under this id, so a report for this tap has to look up login.
        CountEvent countEvent = new CountEvent("login");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //获取验证码
    public static void getVerCode(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("get_ver_code", "获取验证码");
        // The id matches the ext key get_ver_code, so either string finds this event.
        CountEvent countEvent = new CountEvent("get_ver_code");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //欢乐赚-鱼丸
    public static void gameYuWan(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("game_yu_wan", "欢乐赚-鱼丸");
        // The seven game methods from gameYuWan through gameX each use one string for both ext key
        // and event id, and each has its own id, so every game entry is counted separately.
        CountEvent countEvent = new CountEvent("game_yu_wan");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //开心赚-91淘金
    public static void game91TaoJin(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("game_91_tao_jin", "开心赚-91淘金");
        CountEvent countEvent = new CountEvent("game_91_tao_jin");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //痛快赚-闲玩
    public static void gameXianWan(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("game_xian_wan", "痛快赚-闲玩");
        CountEvent countEvent = new CountEvent("game_xian_wan");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //愉悦赚-多量
    public static void gameDuoLiang(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("game_duo_liang", "愉悦赚-多量");
        CountEvent countEvent = new CountEvent("game_duo_liang");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //轻松赚-享玩
    public static void gameXiangWan(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("game_xiang_wan", "轻松赚-享玩");
        CountEvent countEvent = new CountEvent("game_xiang_wan");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //畅快赚-聚享玩
    public static void gameJuXiangWan(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("game_ju_xiang_wan", "畅快赚-聚享玩");
        CountEvent countEvent = new CountEvent("game_ju_xiang_wan");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //尽情赚-x游戏
    public static void gameX(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("game_x", "尽情赚-x游戏");
        CountEvent countEvent = new CountEvent("game_x");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //首页红包 点击
    public static void miniGamePacketOpen(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Main_MiniGame_Packet_open", "首页红包 点击");
        // The event id home_red_open does not match the ext key Main_MiniGame_Packet_open. The
        // open, get and close methods all use ids starting with home_red_, so they group under
        // that prefix rather than under Main_MiniGame_Packet.
        CountEvent countEvent = new CountEvent("home_red_open");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //首页红包 领取
    public static void miniGamePacketGet(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Main_MiniGame_Packet_get", "首页红包 领取");
        // Sends home_red_get for a collected packet, separate from home_red_open, so opening and
        // collecting are counted as two events.
        CountEvent countEvent = new CountEvent("home_red_get");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //首页红包 关闭
    public static void miniGamePacketClose(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Main_MiniGame_Packet_close", "首页红包 关闭");
        // Sends home_red_close, the third id of the home_red_ set.
        CountEvent countEvent = new CountEvent("home_red_close");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //Active_banner
    public static void activeBanner(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Active_banner", "活动_banner");
        // From here the ext keys begin with Active_ or Activity_, while the event ids begin with
        // active_, so searches by key prefix and by id prefix need different spellings.
        CountEvent countEvent = new CountEvent("active_banner");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //兑换红包按钮 点击
    public static void activeExTen(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_ex_ten", "活动兑换红包按钮");
        // Sends active_ex_ten; the ext key uses the Activity_ prefix instead.
        CountEvent countEvent = new CountEvent("active_ex_ten");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //金币抽卡 点击
    public static void activeGoldCard(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_gold_card", "金币抽卡");
        CountEvent countEvent = new CountEvent("active_gold_card");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //邀请抽卡 点击
    public static void activeInviteCard(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_invite_card", "邀请抽卡");
        CountEvent countEvent = new CountEvent("active_invite_card");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //卡片点击-兑换0.1红包
    public static void activeExZero(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_ex_zero", "卡片点击-兑换0.1红包");
        // active_ex_zero is a separate id from active_ex_ten, so redeeming from a card and
        // redeeming from the button are counted apart.
        CountEvent countEvent = new CountEvent("active_ex_zero");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //语音红包 点击
    public static void activeVoice(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_voice", "语音红包");
        CountEvent countEvent = new CountEvent("active_voice");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //玩小游戏 点击
    public static void activePlaySmallGame(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_play_small_game", "玩小游戏");
        CountEvent countEvent = new CountEvent("active_play_small_game");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //看短视频拆红包 点击
    public static void activeWatchVideo(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_watch_video", "看短视频拆红包");
        // activeWatchVideo sends active_watch_video, whereas activeWatchVideoAd below sends
        // active_watch_small_video. The method names do not mirror the ids, so choose the method
        // by the id a report expects.
        CountEvent countEvent = new CountEvent("active_watch_video");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //Sign_in
    public static void activeSignIn(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_sign_in", "活动_签到");
        // The ext key is Activity_sign_in and the id is active_sign_in, following the same prefix
        // split as the other activity methods.
        CountEvent countEvent = new CountEvent("active_sign_in");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //活动_邀请好友
    public static void activeInFriends(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_invite_friends", "活动_邀请好友");
        // active_invite_friends is one of three invitation ids in this class, alongside
        // my_invite_friends and invite_friends_now, so each entry point is counted separately.
        CountEvent countEvent = new CountEvent("active_invite_friends");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //观看小视频 点击
    public static void activeWatchVideoAd(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_watch_small_video", "观看小视频");
        // The id says small_video while the method name says VideoAd; callers should pick this
        // method for the active_watch_small_video count.
        CountEvent countEvent = new CountEvent("active_watch_small_video");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //活动实名认证 点击
    public static void activeAuth(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_real_name", "活动_实名认证");
        // The activity page sends active_real_name, while settingAuth below sends
        // Setting_real_name, so the two real-name entry points never share a count.
        CountEvent countEvent = new CountEvent("active_real_name");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //设置_实名认证 点击
    public static void settingAuth(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Setting_real_name", "设置_实名认证");
        // This id keeps a capital S, unlike every other setting_ id in this class, and it is also
        // used unchanged as the ext key.
        CountEvent countEvent = new CountEvent("Setting_real_name");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //Activity_bind_wechat
    public static void activeBindWechat(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_bind_wechat", "活动_微信绑定");
        // The id active_bind_wechat differs from the ext key Activity_bind_wechat only in its
        // prefix.
        CountEvent countEvent = new CountEvent("active_bind_wechat");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //活动 填写邀请码 点击
    public static void activeFillCode(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Activity_fill_code", "活动_填写邀请码");
        CountEvent countEvent = new CountEvent("active_fill_code");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //视频红包 开
    public static void videoRedOpen(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Video_red_open", "视频红包开");
        // The three video packet methods send video_red_open, video_red_close and video_red_get,
        // each with a capitalized Video_red_ ext key.
        CountEvent countEvent = new CountEvent("video_red_open");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }
    //视频红包 关闭
    public static void videoRedClose(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Video_red_close", "视频红包关闭");
        CountEvent countEvent = new CountEvent("video_red_close");
        // Sends video_red_close, which is counted apart from video_red_get, so closing and
        // collecting are two separate events.
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }
    //视频红包 领取
    public static void videoRedGet(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Video_red_get", "视频红包领取");
        CountEvent countEvent = new CountEvent("video_red_get");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //系统消息(右上角) 点击
    public static void mySystemMsg(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_system_msg", "系统消息(右上角)");
        // my_system_msg is counted apart from my_system_msg_tab sent by mySystemMsgTab, so the
        // corner entry and the tab entry have separate counts.
        CountEvent countEvent = new CountEvent("my_system_msg");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //我的账单 点击
    public static void myBill(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_bill", "我的账单");
        CountEvent countEvent = new CountEvent("my_bill");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //我的红包 点击
    public static void myRedPacket(Context mContext) {
        Map<String, String> event = new HashMap<>();
        // The ext key uses a hyphen (My_red-packet) while the id uses underscores only
        // (my_red_packet).
        event.put("My_red-packet", "我的红包");
        CountEvent countEvent = new CountEvent("my_red_packet");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //我的_邀请好友
    public static void myInviteFriends(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_invite_friends", "我的_邀请好友");
        CountEvent countEvent = new CountEvent("my_invite_friends");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //我的订单
    public static void myOrder(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_order", "我的订单");
        // The my_ methods all lowercase the My_ ext key to form the id.
        CountEvent countEvent = new CountEvent("my_order");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //新手教程
    public static void myNovice(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_novice", "新手教程");
        CountEvent countEvent = new CountEvent("my_novice");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //联系客服 点击
    public static void myCustomer(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_customer", "联系客服");
        CountEvent countEvent = new CountEvent("my_customer");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //系统消息tab 点击
    public static void mySystemMsgTab(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_System_msg_tab", "系统消息tab");
        // The ext key capitalizes System (My_System_msg_tab), but the id stays lowercase, matching
        // my_system_msg with a _tab suffix.
        CountEvent countEvent = new CountEvent("my_system_msg_tab");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //我的_banner 点击
    public static void myBanner(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_banner", "我的_banner");
        CountEvent countEvent = new CountEvent("my_banner");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //意见反馈 点击
    public static void myFeedback(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_feedback", "意见反馈");
        CountEvent countEvent = new CountEvent("my_feedback");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //商务合作 点击
    public static void myCooper(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_co", "商务合作");
        // The id is shortened to my_co and does not spell out the method name myCooper.
        CountEvent countEvent = new CountEvent("my_co");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //应用设置 点击
    public static void mySettings(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_settings", "应用设置");
        CountEvent countEvent = new CountEvent("my_settings");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //我的红包_明细 点击
    public static void myRedDetails(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_red_details", "我的红包_明细");
        // my_red_details is a distinct id from my_red_packet, so opening the packet page and
        // opening its detail list are counted separately.
        CountEvent countEvent = new CountEvent("my_red_details");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //提现方式_微信 点击
    public static void myRedWechat(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_withdraw_wechat", "提现方式_微信");
        // The wechat and alipay choices send my_withdraw_wechat and my_withdraw_alipay, both
        // separate from the my_withdraw event sent by the withdraw button.
        CountEvent countEvent = new CountEvent("my_withdraw_wechat");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //提现方式_支付宝 点击
    public static void myRedAlipay(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_withdraw_alipay", "提现方式_支付宝");
        CountEvent countEvent = new CountEvent("my_withdraw_alipay");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //提现方式_提现按钮 点击
    public static void myRedMoney(Context mContext, String money, String type) {
        Map<String, String> event = new HashMap<>();
        // The value is built by string concatenation: money "10" and type "wechat" give 提现金额10元,
        // 类型：wechat. A null money or type is concatenated as the text null rather than throwing.
        event.put("My_withdraw", "提现金额" + money + "元, 类型：" + type);
        // Every amount and type share the single id my_withdraw and differ only in the ext value,
        // so a count by id does not split per amount.
        CountEvent countEvent = new CountEvent("my_withdraw");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //确认提现 点击
    public static void myRedWithdraw(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("My_withdraw_confirm", "确认提现");
        // my_withdraw_confirm is separate from my_withdraw, so pressing the withdraw button and
        // confirming the withdrawal are counted as two events.
        CountEvent countEvent = new CountEvent("my_withdraw_confirm");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //立刻邀请 点击
    public static void inFriendsNow(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Invite_friends_now", "邀请好友_立刻邀请");
        // The id is invite_friends_now, not under the my_ or active_ prefix, even though the ext
        // label names the invite-friends page.
        CountEvent countEvent = new CountEvent("invite_friends_now");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //复制 点击
    public static void inFriendsCopyCode(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("Invite_friends_copy", "复制_我的邀请码");
        // Copying the invite code sends invite_friends_copy, so copy taps are counted apart from
        // invite_friends_now.
        CountEvent countEvent = new CountEvent("invite_friends_copy");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //联系客服_电话
    public static void customerPhone(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("customer_Phone", "联系客服_电话");
        // The ext key is customer_Phone with a capital P, while the id is lowercase
        // customer_phone.
        CountEvent countEvent = new CountEvent("customer_phone");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //联系客服_QQ
    public static void customerQQ(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("customer_QQ", "联系客服_QQ");
        // Both the ext key and the id keep the uppercase QQ, unlike the lowercase customer_phone.
        CountEvent countEvent = new CountEvent("customer_QQ");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //应用设置_头像 点击
    public static void settingHead(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("setting_head", "应用设置_头像");
        CountEvent countEvent = new CountEvent("setting_head");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //应用设置_昵称 点击
    public static void settingNickName(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("setting_nick_name", "应用设置_昵称");
        // The setting_ methods from here use the same string for ext key and id, with no capital
        // letter.
        CountEvent countEvent = new CountEvent("setting_nick_name");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //应用设置_支付设置 点击
    public static void settingPay(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("setting_pay", "应用设置_支付设置");
        CountEvent countEvent = new CountEvent("setting_pay");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //修改手机号 点击
    public static void settingModifyPhone(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("setting_modify_phone", "修改手机号");
        CountEvent countEvent = new CountEvent("setting_modify_phone");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //版本更新 点击
    public static void versionUpdate(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("version_update", "版本更新");
        // version_update is a different id from setting_version sent by settingCheckUpdate, so an
        // update prompt and a manual check from settings are counted separately.
        CountEvent countEvent = new CountEvent("version_update");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //版本更新 取消点击
    public static void versionUpdateCancel(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("version_update_cancel", "版本更新取消");
        // version_update_cancel counts the cancel choice, separate from version_update.
        CountEvent countEvent = new CountEvent("version_update_cancel");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //应用设置_检测更新 点击
    public static void settingCheckUpdate(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("setting_version", "应用设置_版本更新");
        // The ext label names a version update, but the id is setting_version, not version_update.
        CountEvent countEvent = new CountEvent("setting_version");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //应用设置_注销账号 点击
    public static void settingDelAccount(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("setting_del_acc", "应用设置_注销账号");
        // The id setting_del_acc shortens the account wording; the ext key uses the same string.
        CountEvent countEvent = new CountEvent("setting_del_acc");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }

    //应用设置_退出登录 点击
    public static void settingSignOut(Context mContext) {
        Map<String, String> event = new HashMap<>();
        event.put("setting_sign_out", "应用设置_退出登录");
        // Signing out sends setting_sign_out, the last of the setting_ ids in this class.
        CountEvent countEvent = new CountEvent("setting_sign_out");
        countEvent.addExtMap(event);
        JAnalyticsInterface.onEvent(mContext, countEvent);
    }


}
