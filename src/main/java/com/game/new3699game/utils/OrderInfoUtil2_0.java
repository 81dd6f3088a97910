/*
 * Builds Alipay parameter maps for account authorization and app payment, turns a map into a
 * URL-encoded query string, and signs the same map with an RSA private key. A caller passes one
 * map to buildOrderParam and to getSign with the same rsa2 flag, so the map's sign_type matches
 * the digest used. The two strings differ: the query string encodes values, while the signed text
 * uses raw values in sorted key order.
 */
package com.game.new3699game.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 支付宝订单串、授权串和签名（应用私钥 RSA2 签名）
 */
public class OrderInfoUtil2_0 {

    /**
     * 授权参数
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String app_id, String target_id, boolean rsa2) {
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", app_id);
        keyValues.put("pid", pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("methodname", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", target_id);
        keyValues.put("auth_type", "AUTHACCOUNT");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    /**
     * 订单参数
     */
    public static Map<String, String> buildOrderParamMap(String app_id, boolean rsa2) {
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", app_id);
        keyValues.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"total_amount\":\"0.01\",\"subject\":\"3699游戏\",\"out_trade_no\":\"" + getOutTradeNo() + "\"}");
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The timestamp contains a space and colons; in the query string the encoder turns them
        // into '+' and %3A, while the signed text keeps them raw.
        keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        keyValues.put("version", "1.0");
        return keyValues;
    }

    /**
     * 参数串：key=URL编码的value，以 & 连接
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> pairs = new ArrayList<>();
        // HashMap iteration order is unspecified, so the pair order here can vary; only getSign
        // needs a fixed order, and it sorts its own keys.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            pairs.add(entry.getKey() + "=" + encode(entry.getValue()));
        }
        return join(pairs);
    }

    /**
     * 签名串 "sign=..."：按 key 排序的未编码参数串，用私钥签名（RSA2 为 SHA256withRSA，否则 SHA1withRSA）
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Uses natural String order, so for the order map the signed text runs app_id,
        // biz_content, charset, method, sign_type, timestamp, version.
        Collections.sort(keys);
        List<String> pairs = new ArrayList<>();
        for (String key : keys) {
            pairs.add(key + "=" + map.get(key));
        }
        try {
            // rsaKey must be the Base64 form of a PKCS#8-encoded RSA private key; any decode, key
            // or signing failure lands in the catch below.
            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(privateKey);
            signature.update(join(pairs).getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 signature on one line, and encoding it again turns '+', '/'
            // and '=' into %2B, %2F and %3D so it can stand as a query value.
            return "sign=" + encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure callers still get a string, "sign=" with an empty value, not an
            // exception.
            return "sign=";
        }
    }

    private static String join(List<String> pairs) {
        StringBuilder sb = new StringBuilder();
        for (String pair : pairs) {
            // Puts a separator before every pair except the first; an empty list yields "".
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(pair);
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // URLEncoder uses form encoding, so a space becomes '+', not %20.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private static String getOutTradeNo() {
        // Ten digits of month, day, hour, minute and second, then an unpadded random 0 to 9999, so
        // the result is 11 to 14 characters: a draw of 7 adds one digit, a draw of 9999 adds four.
        return new SimpleDateFormat("MMddHHmmss", Locale.CHINA).format(new Date()) + new Random().nextInt(10000);
    }
}
