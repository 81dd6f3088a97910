package com.lzy.okgo.request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Replacement for OkGo's PostRequest (not served here): a JSON body. */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    /**
     * Without upJson this stub posts "{}", where OkGo posts a form body.
     */
    private String json = "{}";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        json = jsonObject.toString();
        return this;
    }

    @Override
    protected okhttp3.Request.Builder builder() {
        return new okhttp3.Request.Builder().post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
    }
}
