package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for JAnalytics (replacement: not served here; the analytics service is not rebuilt).
 * Events are kept in memory, in the order sent, and can be read back with getEvents().
 */
public final class JAnalyticsInterface {
    private static final List<CountEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private JAnalyticsInterface() {
    }

    /** Nothing to set up: events are kept in memory. */
    public static void init(Context context) {
    }

    public static void onEvent(Context context, CountEvent event) {
        EVENTS.add(event);
    }

    /** A page shown: kept as the event "page_start:NAME". */
    public static void onPageStart(Context context, String pageName) {
        EVENTS.add(new CountEvent("page_start:" + pageName));
    }

    /** A page left: kept as the event "page_end:NAME". */
    public static void onPageEnd(Context context, String pageName) {
        EVENTS.add(new CountEvent("page_end:" + pageName));
    }

    /** Nothing collects crashes here. */
    public static void stopCrashHandler(Context context) {
    }

    /** The events sent so far, oldest first. */
    public static List<CountEvent> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
