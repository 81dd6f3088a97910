package com.lzy.okgo.request;

/** Replacement for OkGo's GetRequest (not served here). */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder builder() {
        return new okhttp3.Request.Builder().get();
    }
}
