package com.xuexiang.xutil.net;

import com.google.gson.Gson;

/**
 * Stand-in for XUtil's JsonUtil (com.github.xuexiangjys:XUtil is not served by the registry here):
 * JSON to object and back through Gson.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** Parses json into the class; null or "" gives null, malformed JSON throws Gson's JsonSyntaxException. */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
