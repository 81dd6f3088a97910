package com.lzy.okgo.cache;

/** Replacement for OkGo's CacheMode (not served here): the app only asks for no cache. */
public enum CacheMode {
    NO_CACHE
}
