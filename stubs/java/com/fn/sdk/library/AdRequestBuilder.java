package com.fn.sdk.library;

import com.fn.sdk.config.FnConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Stand-in for the Fn ad SDK's base of the network adapters: a plain stand-in (ad service not
 * rebuilt here). It finds the network's classes by name and holds a reporter; there is no report
 * server here, so reports go nowhere and every load is allowed.
 */
public abstract class AdRequestBuilder<T> {
    public final Reporter reporter = new Reporter();

    public Method findMethod(String className, String name, Class<?>... params)
            throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getMethod(name, params);
    }

    public Constructor<?> findConstructor(String className, Class<?>... params)
            throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(params);
    }

    public static class Reporter {
        public FnConfig getConfig() {
            return FnConfig.config();
        }

        public void report(String source, String posCode, String m, String adId, int code, String message, boolean retry) {
        }

        public boolean shouldLoad(String source, String posCode, String m, String adId) {
            return true;
        }
    }
}
