/*
 * Builds the shared base of each request body: a fresh Gson object holding appId and the current
 * userId, which callers then extend with their own fields.
 */
package com.game.new3699game.utils;

import com.game.new3699game.entity.Constant;
import com.google.gson.JsonObject;

public class JsonUtils {

    /** 请求体的公共参数：appId 与当前用户 id */
    public static JsonObject createPostJson() {
        JsonObject json = new JsonObject();
        json.addProperty("appId", Constant.APP_ID);
        json.addProperty("userId", Constant.USER_ID_VALUE);
        return json;
    }
}
