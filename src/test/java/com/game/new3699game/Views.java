package com.game.new3699game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppServer;

/** A contract View that records every callback, and the wait that delivers them from the paused main looper. */
public class Views {

    public final List<Object[]> calls = new ArrayList<>();

    public static void useServer() {
        AppServer.start();
    }

    @SuppressWarnings("unchecked")
    public <V> V as(Class<V> viewType) {
        return (V) Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
            }
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(call.toArray());
            return null;
        });
    }

    /** Idles the main looper until a callback named {@code name} arrives, and returns its arguments. */
    public Object[] await(String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    calls.remove(call);
                    return call;
                }
            }
            Thread.sleep(10);
        }
        assertTrue("no " + name + " callback; got " + calls.size() + " others: " + describe(), false);
        return null;
    }

    private String describe() {
        StringBuilder sb = new StringBuilder();
        for (Object[] call : calls) {
            sb.append(Arrays.toString(call)).append(' ');
        }
        return sb.toString();
    }
}
