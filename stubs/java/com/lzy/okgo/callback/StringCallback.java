package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Replacement for OkGo's StringCallback (not served here): the body as text; errors are ignored unless overridden. */
public abstract class StringCallback implements Callback<String> {

    @Override
    public void onError(Response<String> response) {
    }
}
