package com.xuexiang.xrouter.facade.service;

/**
 * Stand-in for XRouter's SerializationService (com.github.xuexiangjys:XRouter is not served by the
 * registry here): only the object-to-JSON method the app calls.
 */
public interface SerializationService {

    String object2Json(Object instance);
}
