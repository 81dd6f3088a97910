package com.game.new3699game.api.service;

import com.game.new3699game.entity.AppUpdateBean;
import com.game.new3699game.entity.BillBean;
import com.game.new3699game.entity.CollectCardBean;
import com.game.new3699game.entity.DailyTaskBean;
import com.game.new3699game.entity.InviteConfig;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.entity.MyLuck;
import com.game.new3699game.entity.NewTaskBean;
import com.game.new3699game.entity.PayBean;
import com.game.new3699game.entity.PayListBean;
import com.game.new3699game.entity.RedPacketBean;
import com.game.new3699game.entity.RollAd;
import com.game.new3699game.entity.SecondList;
import com.game.new3699game.entity.SysNotiBean;
import com.game.new3699game.entity.SystemMsgBean;
import com.game.new3699game.entity.TaskBean;
import com.game.new3699game.entity.TaskList;
import com.game.new3699game.entity.WithdrawRecord;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.entity.base.BaseResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/** 综合模块接口类
 *
 * 公共模块接口统一管理
 **/
public interface CommonService {

    /** 活动接口部分 */


    /**
     * 系统配置滚动公告
     */
    @POST("/game/announcement/getSystemAnn")
    Observable<BaseResponse<SysNotiBean>> sysNoti(@Body JsonObject body);

    /**
     * 系统公告列表
     */
    @POST("/game/announcement/list")
    Observable<BaseResponse<SystemMsgBean>> querySystemMsg(@Body JsonObject body);

    /**
     * app应用更新
     */
    @POST("/game/update/getVersion")
    Observable<BaseResponse<AppUpdateBean>> checkAppUpdate(@Body JsonObject body);

    /**
     * 投诉反馈
     */
    @POST("/game/opinion/add")
    Observable<BaseResponse<BaseData>> feedback(@Body JsonObject body);

    /** 提金记录 */
    @POST("/game/opinion/getgoldBill")
    Observable<BaseResponse<WithdrawRecord>> withdrawRecord(@Body JsonObject json);

    /**
     * 邀请好友
     */
    @POST("/invite")
    Observable<BaseResponse<BaseData>> inviteFriend(@Body JsonObject body);

    /**
     * 兑换商城
     */
    @POST("/Mall/select/getCooperation")
    Observable<BaseResponse<List<String>>> businessCo(@Body JsonObject body);

    /**
     * 兑换商城
     */
    @POST("/Mall/select/getActingPromotion")
    Observable<BaseResponse<List<String>>> agentCo(@Body JsonObject body);

    /**
     * 广告列表
     */
    @POST("/Mall/select/getAdvertise")
    Observable<BaseResponse<List<String>>> adCo(@Body JsonObject body);

    /**
     * 金额账单
     */
    @POST("/Mall/user/getbills")
    Observable<BaseResponse<BillBean>> billList(@Body JsonObject body);

    /**
     * 实名认证
     */
    @POST("/Mall/verify/Verified")
    Observable<BaseResponse<BaseData>> realNameAuth(@Body JsonObject body);


    /** 修改手机号时获取验证码验证原手机号  */
    @POST("/game/getVerificationCode")
    Observable<BaseResponse<MemberBean>> editGetCode(@Body JsonObject json);

    /** 修改用户昵称  */
    @POST("/game/user/editNickName")
    Observable<BaseResponse<BaseData>> modifyNickName(@Body JsonObject json);

    /** 头像上传 */
    @Multipart
    @POST("/game/changeAvatar")
    Observable<BaseResponse<BaseData>> uploadFile(@PartMap Map<String, RequestBody> requestBody,
                                                  @Part MultipartBody.Part file);

    /** 修改支付密码  */
    @POST("/game/editPaypwd")
    Observable<BaseResponse<BaseData>> modifyPayPwd(@Body JsonObject json);

    /** 获取的付款列表  推荐接口*/
    @POST("/pay/list")
    Observable<BaseResponse<PayListBean>> payList(@Body JsonObject json);

    /** 微信、支付宝绑定 */
    @POST("/game/user/edit")
    Observable<BaseResponse<BaseData>> bindWechat(@Body JsonObject json);


    /** 提现列表 */
    @POST("/pay/listSDKCWithdrawConfig")
    Observable<BaseResponse<PayListBean>> payWithdrawList(@Body JsonObject json);

    /** 获取支付信息 */
    @POST("/pay/AggregatePayment")
    Observable<BaseResponse<PayBean>> recharge(@Body JsonObject json);

    /** 充值展示 */
    @POST("/pay/list")
    Observable<BaseResponse<PayListBean>> queryRechargeList(@Body JsonObject json);

    /** 提现 */
    @POST("/pay/withdraw/funds")
    Observable<BaseResponse<BaseData>> withdraw(@Body JsonObject json);

    /** 注销账户倒计时  */
    @POST("/aancellation")
    Observable<BaseResponse<RedPacketBean>> logout(@Body JsonObject json);

    /** 修改手机号 */
    @POST("/game/editMobile")
    Observable<BaseResponse<BaseData>> modifyPhoneNo(@Body JsonObject json);

    /** 添加地址 */
    @POST("/game/address/add")
    Observable<BaseResponse<BaseData>> addAddress(@Body JsonObject json);

    /** 支付宝绑定 */
    @POST("/game/alipay/sign")
    Observable<BaseResponse<BaseData>> bindAliPay(@Body JsonObject json);

    /** 赚卡幸运玩家 */
    @POST("/allClipList")
    Observable<BaseResponse<RollAd>> activeRollAd(@Body JsonObject json);

    /** 获取验证码  */
    @POST("/code")
    Observable<BaseResponse<MemberBean>> getPhoneCode(@Body JsonObject json);

    /** 登录 */
    @POST("/login")
    Observable<BaseResponse<MemberBean>> login(@Body JsonObject json);

    /** 退出 */
    @POST("/logout")
    Observable<BaseResponse<BaseData>> signOut(@Body JsonObject map);

    /** 个人信息 */
    @POST("/userMsg")
    Observable<BaseResponse<MemberBean>> memberInfo(@Body JsonObject map);

    /** 主菜单列表  */
    @POST("/menuList")
    Observable<BaseResponse<MainMenu>> mainMenu(@Body JsonObject map);

    /** 二级菜单 */
    @POST("/secondList")
    Observable<BaseResponse<SecondList>> secondMenu(@Body JsonObject map);

    /** 集卡详情 */
    @POST("/clipList")
    Observable<BaseResponse<CollectCardBean>> clipList(@Body JsonObject map);

    /** 每日任务 */
    @POST("/dailyTask")
    Observable<BaseResponse<DailyTaskBean>> dailyTask(@Body JsonObject map);

    /** 完成任务 */
    @POST("/accomplishTask")
    Observable<BaseResponse<TaskBean>> accomplishTask(@Body JsonObject map);

    /** 抽卡 */
    @POST("/takeClip")
    Observable<BaseResponse<SecondList>> takeClip(@Body JsonObject map);

    /** 兑换卡片 */
    @POST("/conversion")
    Observable<BaseResponse<BaseData>> convertCard(@Body JsonObject map);

    /** 领取任务列表 */
    @POST("/taskList")
    Observable<BaseResponse<TaskList>> taskList(@Body JsonObject map);

    /** 用户卡片信息 */
    @POST("/clipUser")
    Observable<BaseResponse<NewTaskBean>> clipUser(@Body JsonObject map);

    /** 回收卡牌 */
    @POST("/sellClip")
    Observable<BaseResponse<BaseData>> sellCard(@Body JsonObject map);

    /** 提交用户领取红包 */
    @POST("/GetRedPacket")
    Observable<BaseResponse<BaseData>> getRedPacket(@Body JsonObject map);

    /** 用户邀请配置信息 */
    @POST("/userFriend")
    Observable<BaseResponse<InviteConfig>> queryInviteConfig(@Body JsonObject map);

    /** 输入邀请码 */
    @POST("/invitation")
    Observable<BaseResponse<InviteConfig>> inputInvite(@Body JsonObject map);

    /** 红包信息 */
    @POST("/redPacket")
    Observable<BaseResponse<RedPacketBean>> redPacketInfo(@Body JsonObject map);

    /** 我的福分 */
    @POST("/pay/RedEnvelopeTotal")
    Observable<BaseResponse<MyLuck>> queryMyLuck(@Body JsonObject map);

    /** 小游戏收益转换 */
    @POST("/3699Dreamworks/player/sdktobeans")
    Observable<BaseResponse<BaseData>> miniGameMintage(@Body JsonObject json);
}
