package cn.jiguang.analytics.android.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for JAnalytics' count event (replacement: not served here): an event id and its extra attributes. */
public class CountEvent {
    private final String eventId;
    private final Map<String, String> extMap = new HashMap<>();

    public CountEvent(String eventId) {
        this.eventId = eventId;
    }

    public void addExtMap(Map<String, String> map) {
        extMap.putAll(map);
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
