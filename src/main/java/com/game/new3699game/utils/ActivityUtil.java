/*
 * Singleton that records activities in insertion order, skipping duplicates. finishAllActivity
 * finishes each one that is not already finishing and then empties the list. That call is the only
 * way entries are removed.
 */
package com.game.new3699game.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** 记录打开过的 Activity，退出时一并关闭 */
public class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();
    /**
     * Holds strong references, so recorded activities stay reachable until finishAllActivity
     * clears them. ArrayList is unsynchronised, so every call must come from a single thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityUtil getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
