/*
 * Receives WeChat SDK callbacks for login authorization, sharing and payment, and turns each into
 * a toast, an EventBus post or a further request before closing itself. A successful login passes
 * its one-time code along a chain: getAccess_token trades it for an access token and openid,
 * getUserMsg fetches the nickname and avatar, and bindWechat hands them to the pay presenter. The
 * presenter's onBindWechat or showMessage callback then closes the screen. The WeChat API object
 * is shared through a static field on MainActivity and is created here if it is still null.
 */
package com.game.new3699game.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.game.new3699game.api.ServerSetting;
import com.game.new3699game.base.PayContract;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.MyLuck;
import com.game.new3699game.entity.PayBean;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.PayPresenter;
import com.game.new3699game.utils.EventBusMessage;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.view.activity.MainActivity;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.tip.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the event handler given to handleIntent and as the view the presenter reports
 * back to.
 */
public class WXEntryActivity extends Activity implements
        IWXAPIEventHandler, PayContract.View {


    /**
     * Attached to this view in onStart and detached in onDestroy, so bind results that arrive
     * after the network calls can reach the activity.
     */
    private final PayContract.Presenter payPresenter = new PayPresenter("1");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WeChat can launch this activity before MainActivity has created the shared API object,
        // so one is made here to keep handleIntent from hitting null.
        if (MainActivity.wxApi == null){
            MainActivity.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        }
        try {
            Intent intent = getIntent();
            // handleIntent parses the launching intent and calls onReq or onResp on this handler;
            // an exception is only printed and leaves the activity open.
            MainActivity.wxApi.handleIntent(intent, this);//必须调用，不然微信终端会不响应essage,这句话是必须要写的，否则onResp是不会执行的
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        payPresenter.takeView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPresenter.dropView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the response being handled, because
        // a reused instance would otherwise still return its first intent.
        setIntent(intent);
        MainActivity.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // getType follows the SDK command types: 1 is an auth response, 2 a share response and 5 a
        // payment response; any other type is shown with its raw number and closes the screen.
        switch (baseResp.getType()) {
            case 1: // 授权登录
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (baseResp.getType() == 1) {
                            // The cast holds because type 1 responses are SendAuth.Resp, and only
                            // the one-time code is carried forward.
                            String code = ((SendAuth.Resp) baseResp).code;
                            // The screen stays open while the token and profile requests run; it
                            // is closed from their error paths or from the presenter callbacks.
                            getAccess_token(code);//执行后续获取用户信息
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.toast("取消授权");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtils.toast("授权失败");
                        finish();
                        break;
                }
                break;
            case 2: // 分享
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: // 分享成功
                        Log.i("分享", "微信分享成功.....");
                        // Screens subscribed to EventBus learn of a finished share through the
                        // "wxShare" message.
                        EventBus.getDefault().post(new EventBusMessage("wxShare"));
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消分享
                        Log.i("分享", "微信分享取消.....");
                        ToastUtils.toast("微信分享取消");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: // 分享被拒绝
                        Log.i("分享", "微信分享被拒绝.....");
                        ToastUtils.toast("微信分享被拒绝");
                        finish();
                        break;
                }
                break;
            case 5: // 支付
                switch (baseResp.errCode) {
                    // Codes 0, -1 and -2 are the SDK's success, general error and user cancel; any
                    // other code skips the toasts but still reaches finish below.
                    case 0:
                        ToastUtils.toast("支付成功", 0);
                        Log.d("微信支付", "onResp: resp.errCode = 0   支付成功");
                        break;
                    case -1:
                        Log.d("微信支付", "onResp: resp.errCode = " + baseResp.errCode);
                        ToastUtils.toast("支付错误" + baseResp.errCode, 0);
                        break;
                    case -2:
                        Log.d("微信支付", "onResp: resp.errCode = -2  用户取消");
                        ToastUtils.toast("取消支付", 0);
                        break;
                }
                finish();
                break;
            default:
                ToastUtils.toast("BaseResp = 其他 baseResp.getType() = " + baseResp.getType());
                finish();
        }
    }

    /**
     * 获取openid accessToken值用于后期操作
     *
     * @param code 请求码
     */
    private void getAccess_token(final String code) {
        // Builds the token-exchange URL by joining the app id, the secret and the one-time code as
        // query parameters.
        String path = ServerSetting.url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=")
                + "YOUR_WX_APP_ID"
                + "&secret="
                + "YOUR_WX_APP_SECRET"
                + "&code="
                + code
                + "&grant_type=authorization_code";
        // The request is tagged with this activity, and NO_CACHE means no stored response is
        // served, so each login performs a fresh exchange.
        OkGo.<String>get(path)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        JSONObject obj;
                        try {
                            obj = new JSONObject(result);
                            // getString throws JSONException when a key is absent, for example in
                            // an error body that lacks access_token, which sends control to the
                            // catch and closes the screen.
                            String access_token = obj.getString("access_token").trim();
                            String openid = obj.getString("openid").trim();
                            // The openid is saved before the profile request, so it stays stored
                            // even if the later steps fail.
                            SPUtils.getInstance(WXEntryActivity.this).putString(Constant.WX_OPEN_ID, openid);//保存openId
                            getUserMsg(access_token, openid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("微信获取token出错", response.code() + response.message());
                        finish();
                    }
                });
    }

    /**
     * @param openid     通过accessToken获取到的openid
     * @param nickname   昵称
     * @param headimgurl 头像
     */
    private void bindWechat(String openid, String nickname, String headimgurl) {
        // Starts from the common post body built by JsonUtils and adds the WeChat fields that the
        // bind request sends.
        JsonObject jsonData = JsonUtils.createPostJson();
        jsonData.addProperty("weChatOpenId", openid);
        jsonData.addProperty("isWeChat", "2");
        jsonData.addProperty("weChatNickname", nickname);
        jsonData.addProperty("weChatImg", headimgurl);
        // The presenter answers through onBindWechat or showMessage, and both of them close the
        // activity.
        payPresenter.bindWechat(jsonData);
    }

    /**
     * 带着openid 去请求用户的信息
     *
     * @param access_token 访问令牌
     * @param openid       用户id
     */
    private void getUserMsg(String access_token, final String openid) {
        // Takes the token and openid from the exchange step; openid is final so the callback can
        // pass it on to bindWechat.
        String path = ServerSetting.url("https://api.weixin.qq.com/sns/userinfo?access_token=")
                + access_token
                + "&openid="
                + openid;

        OkGo.<String>get(path)
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("微信登录成功", "全部数据: " + response);
                        JSONObject userInfo;
                        try {
                            userInfo = new JSONObject(result);
                            // A missing nickname or headimgurl also throws, and no bind request is
                            // sent.
                            String nickname = userInfo.getString("nickname");
                            String headimgurl = userInfo.getString("headimgurl");
                            bindWechat(openid, nickname, headimgurl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("微信获取userMsg出错", response.code() + response.message());
                        finish();
                    }
                });
    }

    @Override
    public void showMessage(String msg) {
        // Any message from the presenter ends the flow and closes the screen.
        ToastUtils.toast(msg);
        finish();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * Payment results for this screen come through onResp type 5, so this presenter callback is
     * left empty.
     */
    @Override
    public void onWechatPay(PayBean msg) {

    }

    @Override
    public void onAliPay(PayBean msg) {

    }

    @Override
    public void onQueryMyLuck(MyLuck luck) {

    }

    @Override
    public void onBindWechat(BaseData msg) {
        // Subscribers receive "wxAuth" once the server has accepted the binding.
        EventBus.getDefault().post(new EventBusMessage("wxAuth"));
        ToastUtils.toast("已绑定");
        finish();
    }

    @Override
    public void onWithdrawByWechat(BaseData msg) {

    }

    @Override
    public void onWithdrawByAlipay(BaseData msg) {

    }
}
