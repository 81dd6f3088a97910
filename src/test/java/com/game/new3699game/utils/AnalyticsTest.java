/*
 * Sends a page start, a login event and a page end through StatisticsUtils and PageEventUtils. It
 * then checks the events JAnalyticsInterface recorded, in order, with their ids and the login
 * event's extra map.
 */
package com.game.new3699game.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Event counts and page starts and ends reach JAnalytics as the pages send them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventsAndPagesAreCounted() {
        Context context = RuntimeEnvironment.getApplication();
        // Recorded events pile up over the run, so only those after this count are checked.
        int before = JAnalyticsInterface.getEvents().size();
        StatisticsUtils.onPageStart(context, "导航_我的");
        PageEventUtils.login(context);
        StatisticsUtils.onPageEnd(context, "导航_我的");
        // stopCrash records no event: four calls give three entries.
        StatisticsUtils.stopCrash();
        List<CountEvent> events = JAnalyticsInterface.getEvents();
        events = events.subList(before, events.size());
        assertEquals(3, events.size());
        assertEquals("page_start:导航_我的", events.get(0).getEventId());
        assertEquals("login", events.get(1).getEventId());
        assertEquals(Map.of("Login", "登录"), events.get(1).getExtMap());
        assertEquals("page_end:导航_我的", events.get(2).getEventId());
    }
}
