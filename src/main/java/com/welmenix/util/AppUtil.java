/*
 * Global click throttle: one timestamp is shared by every caller.
 */
package com.welmenix.util;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class AppUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * @return true 表示距上一次有效点击不足 MIN_CLICK_DELAY_TIME 毫秒，本次点击应忽略
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // Ignored clicks do not move the timestamp. Taps 400 and 800 ms after an accepted one
        // return true, then false.
        if (lastClickTime > 0 && time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
