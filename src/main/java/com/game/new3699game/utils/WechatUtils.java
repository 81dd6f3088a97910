/*
 * Starts WeChat sign-in: registers the app id with the WeChat SDK, stops with a toast when WeChat
 * is not installed, and otherwise sends an authorization request with the user-info scope.
 */
package com.game.new3699game.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.tip.ToastUtils;

/** 微信授权：向微信发 SendAuth.Req，结果回到 wxapi.WXEntryActivity */
public class WechatUtils {

    public static void wechatAuth(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.toast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its reply, so the receiver can check that it reads
        // "wechat_auth".
        req.state = "wechat_auth";
        api.sendReq(req);
    }
}
