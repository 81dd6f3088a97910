package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's sign-in authorisation task: a plain stand-in (sign-in service not rebuilt
 * here). Every authorisation is refused: resultStatus "4000".
 */
public class AuthTask {
    private static volatile Map<String, String> testAnswer;

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = testAnswer;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "授权失败");
        return result;
    }

    /** For tests only: the answer every later authV2 gives; null restores the refusal. */
    public static void setTestAnswer(Map<String, String> answer) {
        testAnswer = answer;
    }
}
