/*
 * Compares timestamps by calendar day in the default time zone. zeroHour truncates each timestamp
 * to local midnight, and compareToZeroHour divides the difference by one day. The Date overloads
 * and isSameData all delegate to the long version.
 */
package com.fy.yft.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 按自然日比较时间。
 */
public class DateUtils {

    /**
     * 两个时间各取当天零点后相差的天数：first 晚于 second 为正，同一天为 0，早于为负。
     */
    public static long compareToZeroHour(long first, long second) {
        // 四舍五入，夏令时切换的那天少/多一小时也按一天算
        return Math.round((zeroHour(first) - zeroHour(second)) / (24 * 60 * 60 * 1000.0));
    }

    public static long compareToZeroHour(Date first, long second) {
        return compareToZeroHour(first.getTime(), second);
    }

    public static long compareToZeroHour(Date first, Date second) {
        return compareToZeroHour(first.getTime(), second.getTime());
    }

    /**
     * 两个毫秒时间戳（字符串）是否在同一天。
     */
    public static boolean isSameData(String millis1, String millis2) {
        // Throws NumberFormatException when either string is not a whole number.
        return compareToZeroHour(Long.parseLong(millis1), Long.parseLong(millis2)) == 0;
    }

    /**
     * Moves the time to local midnight of the same day, so 14:30 becomes 00:00 of that date.
     */
    private static long zeroHour(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
