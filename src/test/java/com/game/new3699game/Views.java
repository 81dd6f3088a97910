/*
 * as builds a dynamic proxy for any listener or contract interface, which appends each call to
 * calls as an array holding the method name followed by the arguments. await takes the earliest
 * entry with a given name out of that list, running the main looper between checks so callbacks
 * posted from other threads get delivered. login runs CommonPresenter requests 100 and 101 through
 * such a proxy and passes the returned member to TokenUtils, so later requests are made as that
 * member.
 */
package com.game.new3699game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.new3699game.base.CommonContract;
import com.game.new3699game.entity.MemberBean;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.utils.JsonUtils;
import com.game.new3699game.utils.TokenUtils;
import com.google.gson.JsonObject;


import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppServer;

/** A contract View that records every callback, and the wait that delivers them from the paused main looper. */
public class Views {

    /**
     * Entries stay until an await with their name removes them, so unclaimed callbacks pile up and
     * are listed when an await fails.
     */
    public final List<Object[]> calls = new ArrayList<>();

    public static void useServer() {
        AppServer.start();
    }

    /** Signs a member in the way LoginFragment does: 100 sends the code, 101 logs in with the code the phone received. */
    public static MemberBean login(String mobile) throws InterruptedException {
        useServer();
        Views views = new Views();
        CommonPresenter<Object> common = new CommonPresenter<>("1");
        common.takeView(views.as(CommonContract.View.class));
        JsonObject body = JsonUtils.createPostJson();
        body.addProperty("mobile", mobile);
        common.commonData(100, body);
        views.await("onCommonData");
        // The same body object is reused, so the 101 request still carries the mobile field added
        // for 100.
        body.addProperty("authCode", AppServer.start().smsCode(mobile));
        body.addProperty("status", "2");
        common.commonData(101, body);
        MemberBean member = (MemberBean) views.await("onCommonData")[2];
        // Stores the new session, which is what lets later presenter requests in the same test run
        // as this member.
        TokenUtils.handleLoginSuccess(member);
        return member;
    }

    @SuppressWarnings("unchecked")
    public <V> V as(Class<V> viewType) {
        return (V) Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, (proxy, method, args) -> {
            // equals, hashCode and toString are answered without recording: equals is identity,
            // hashCode is 0 and toString is "view", so the proxy can be held in collections
            // without adding entries.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
            }
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            // Methods with no parameters get null args, and their entry is then just the name.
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
            // Removal happens right before the return, so changing the list inside the loop cannot
            // break the iteration. When a name repeats, the earliest entry is returned and later
            // ones wait for the next await.
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    calls.remove(call);
                    return call;
                }
            }
            Thread.sleep(10);
        }
        // After ten seconds the test fails with every unclaimed callback listed; the following
        // return only satisfies the compiler.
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
