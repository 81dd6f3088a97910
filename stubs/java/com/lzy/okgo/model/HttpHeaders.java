package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Replacement for OkGo's HttpHeaders (not served here). */
public class HttpHeaders {

    public final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        headers.put(key, value);
    }
}
