package com.lzy.okgo.model;

/** Replacement for OkGo's Response (not served here): the answer's body, HTTP code and message. */
public class Response<T> {

    private final T body;
    private final int code;
    private final String message;

    public Response(T body, int code, String message) {
        this.body = body;
        this.code = code;
        this.message = message;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message + " " + body;
    }
}
