package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Replacement for OkGo's Callback (not served here). */
public interface Callback<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
