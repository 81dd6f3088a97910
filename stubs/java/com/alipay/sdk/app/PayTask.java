package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's payment task: a plain stand-in (billing service not rebuilt here). Every
 * payment answers unpaid: resultStatus "6001" (the user cancelled).
 */
public class PayTask {
    private static volatile Map<String, String> testAnswer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = testAnswer;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /** For tests only: the answer every later payV2 gives; null restores the unpaid answer. */
    public static void setTestAnswer(Map<String, String> answer) {
        testAnswer = answer;
    }
}
