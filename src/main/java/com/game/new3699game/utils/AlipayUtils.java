/*
 * Builds and signs an Alipay order or authorization string from fixed app identifiers and a
 * private key supplied by the caller, then runs the Alipay SDK call on a new thread. The SDK's
 * result map is posted to the caller's Handler as a Message whose what field is the caller's code,
 * so one Handler can tell payment replies from authorization replies. Either method returns
 * without posting anything when a required identifier or the key is empty.
 */
package com.game.new3699game.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtils {
    //实际AppId
    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";
    //合作者身份ID
    private final static String PID = "articleId";
    //商户账号
    private static final String TARGET_ID = "articleId";

    public static void aliPay(Context context, Handler handler, String rsaPrivateKey, Activity activity, int what) {

        // On this early return no Message is ever sent, so a caller waiting on the handler gets no
        // reply.
        if (TextUtils.isEmpty(APP_ID) || (TextUtils.isEmpty(rsaPrivateKey))) {
            return;
        }

        // An empty key has already returned above, so rsa2 is true whenever this line runs, and
        // privateKey below equals rsaPrivateKey.
        boolean rsa2 = (rsaPrivateKey.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APP_ID, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? rsaPrivateKey : "";
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The final string is the encoded parameters, then "&", then the signature returned by
        // getSign.
        final String orderInfo = orderParam + "&" + sign;

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // The call waits for the payment flow to finish before returning; the resulting map
            // then reaches the handler through msg.obj.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = what;
            msg.obj = result;
            // sendMessage hands the result to the Handler's own thread, so its handleMessage runs
            // there and not on payThread.
            handler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    public static void aliPayAuth(Context context, Handler handler, String rsaPrivateKey, Activity activity, int what) {

        // Authorization needs all four values, including PID and TARGET_ID, which the payment path
        // does not check.
        if (TextUtils.isEmpty(PID) || TextUtils.isEmpty(APP_ID)
                || (TextUtils.isEmpty(rsaPrivateKey))
                || TextUtils.isEmpty(TARGET_ID)) {
            return;
        }

        boolean rsa2 = (rsaPrivateKey.length() > 0);
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APP_ID, TARGET_ID, rsa2);
        String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

        String privateKey = rsa2 ? rsaPrivateKey : "";
        String sign = OrderInfoUtil2_0.getSign(authInfoMap, privateKey, rsa2);
        final String authInfo = info + "&" + sign;
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(activity);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);
            Message msg = new Message();
            msg.what = what;
            msg.obj = result;
            handler.sendMessage(msg);
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

}
