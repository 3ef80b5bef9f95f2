/*
 * Throttles and detects repeated taps by comparing the current wall-clock time with a timestamp
 * kept per method in static fields, so that state is shared by every caller in the process. Each
 * check reads the clock, decides, then overwrites its own timestamp, so every call, accepted or
 * not, restarts its window.
 */
package com.fy.yft.utils;

public class TouchUtils {
    private static long lastClickTime2s = 0;
    private static long lastClickTime1s = 0;
    private static long lastClickTime05s = 0;
    private static long lastClickTime01s = 0;
    private static long lastClickTimeDouble = 0;
    private final static int MIN_CLICK_DELAY_TIME_05s = 500;
    private final static int MIN_CLICK_DELAY_TIME_01s = 100;
    private final static int MIN_CLICK_DELAY_TIME_1s = 1000;
    private final static int MIN_CLICK_DELAY_TIME_2s = 2000;
    private final static int MIN_CLICK_DELAY_TIME_Double = 1000;


    /**
     * Returns true when at least 2000 ms have passed since the previous call to this method. The
     * first call returns true because the timestamp starts at 0.
     */
    public static boolean isFastClick2s() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime2s >= MIN_CLICK_DELAY_TIME_2s) {
            flag = true;
        } else {
            flag = false;
        }
        // The timestamp is updated even on a rejected call, so calls every 1500 ms keep returning
        // false.
        lastClickTime2s = currentTime;
        return flag;
    }

    public static boolean isFastClick1s() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime1s >= MIN_CLICK_DELAY_TIME_1s) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime1s = currentTime;
        return flag;
    }

    public static boolean isFastClick05s() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime05s >= MIN_CLICK_DELAY_TIME_05s) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime05s = currentTime;
        return flag;
    }

    public static boolean isFastClick01s() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime01s >= MIN_CLICK_DELAY_TIME_01s) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime01s = currentTime;
        return flag;
    }

    /**
     * Returns true when this call comes within 1000 ms, inclusive, of the previous one. The first
     * call gives false because the timestamp is still 0. Three taps 300 ms apart give false, true,
     * true.
     */
    public static boolean isDoubleClick() {
        boolean flag;
        long currentTime = System.currentTimeMillis();
        if (lastClickTimeDouble>0 &&currentTime- lastClickTimeDouble <= MIN_CLICK_DELAY_TIME_Double) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTimeDouble = currentTime;
        return flag;
    }
}
