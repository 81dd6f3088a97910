/*
 * Turns a request failure into a user-facing message by checking its type in a fixed order.
 * ApiException keeps its own message. Timeouts, connection failures, HTTP status errors and JSON
 * parse errors get fixed texts. Anything else gets a generic prefix followed by its message.
 */
package com.game.new3699game.utils;

import com.game.new3699game.exception.ApiException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class ExceptionUtils {

    /** 把请求中的异常转成给用户看的提示 */
    public static String processThrowable(Throwable throwable) {
        // Checked first so a server-supplied message is shown verbatim.
        if (throwable instanceof ApiException) {
            return throwable.getMessage();
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            return "网络连接超时";
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (throwable instanceof HttpException) {
            // Shows the HTTP status code in parentheses; for example, a 502 reply shows 502.
            return "服务器错误（" + ((HttpException) throwable).code() + "）";
        } else if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "请求失败：" + throwable.getMessage();
    }
}
