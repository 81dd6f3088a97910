package com.game.new3699game.entity;

import java.util.Map;

/**
 * 支付宝授权结果
 *
 * Built from the Map that AuthTask.authV2 returns: keys resultStatus, result and memo. The result
 * string is a list of key=value pairs joined by "&", from which alipay_open_id, auth_code and
 * result_code are taken. Authorisation succeeded when resultStatus is "9000" and result_code is
 * "200".
 */
public class AliPayAuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param rawResult      the Alipay SDK result; null gives an empty result
     * @param removeBrackets strip surrounding double quotes from the parsed values
     */
    public AliPayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null || result.isEmpty()) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = removeBrackets(pair.substring(eq + 1), removeBrackets);
            switch (key) {
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "result_code":
                    resultCode = value;
                    break;
                default:
                    break;
            }
        }
    }

    private static String removeBrackets(String str, boolean remove) {
        if (remove && str != null && !str.isEmpty()) {
            if (str.startsWith("\"")) {
                str = str.substring(1);
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}; alipay_open_id={" + alipayOpenId + "}";
    }
}
