package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * Replacement for OkGo's request base (not served here): builds an OkHttp request, runs it, and reports a 2xx
 * answer to onSuccess and anything else to onError, on the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    private final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    /**
     * This stub drops the tag, so OkGo.cancelTag-style cancelling by tag is not possible.
     */
    public R tag(Object tag) {
        return (R) this;
    }

    /**
     * The cache key and mode are ignored here, while OkGo uses them for its response cache.
     */
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    public R headers(HttpHeaders httpHeaders) {
        headers.headers.putAll(httpHeaders.headers);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder builder();

    public void execute(Callback<T> callback) {
        okhttp3.Request.Builder builder = builder().url(url);
        for (Map.Entry<String, String> header : headers.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Handler main = new Handler(Looper.getMainLooper());
        OkGo.client().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null, -1, String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                Response<T> answer = new Response<>((T) response.body().string(), response.code(), response.message());
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(answer);
                    } else {
                        callback.onError(answer);
                    }
                });
            }
        });
    }
}
