/*
 * Two process-wide click throttles that share a 1000 ms window but keep separate timestamps.
 */
package com.game.new3699game.widget;

public class CustomClick {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long mLastClickTime = 0;


    public static Boolean onClick() {
        long curClickTime = System.currentTimeMillis();
        // Only an accepted click moves the timestamp, so clicks at t, t+600 and t+1100 ms give
        // true, false, true.
        if ((curClickTime - mLastClickTime) > MIN_CLICK_DELAY_TIME) {
            mLastClickTime = curClickTime;
            return true;
        }
        return false;

    }

    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isClick = true;
        } else {
            isClick = false;
        }
        // Every call moves the timestamp, so taps kept 600 ms apart return false every time.
        lastClickTime = currentTime;
        return isClick;
    }
}
