package com.xuexiang.xrouter.launcher;

import com.google.gson.Gson;
import com.xuexiang.xrouter.facade.service.SerializationService;

/**
 * Stand-in for XRouter (com.github.xuexiangjys:XRouter is not served by the registry here): the
 * app only looks up the SerializationService, which is answered with a Gson-backed one.
 */
public final class XRouter {

    private static final XRouter INSTANCE = new XRouter();

    private final Gson mGson = new Gson();
    private final SerializationService mSerializationService = instance -> mGson.toJson(instance);

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** The service implementing the given interface; only SerializationService is known. */
    public <T> T navigation(Class<T> service) {
        if (service == SerializationService.class) {
            return service.cast(mSerializationService);
        }
        throw new IllegalArgumentException("No service registered for " + service.getName());
    }
}
