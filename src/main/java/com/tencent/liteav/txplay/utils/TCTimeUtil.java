/*
 * Turns a count of seconds into a clock string, leaving out the hour field when it is zero.
 */
package com.tencent.liteav.txplay.utils;

public class TCTimeUtil {
    public static String formattedTime(long second) {
        String t = null;
        // For example, 3725 gives hour 1, minute 2 and second 5, so "01:02:05"; 125 gives "02:05".
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;
        if (hour == 0) {
            t = asTwoDigit(minute) + ":" + asTwoDigit(second);
        } else {
            t = asTwoDigit(hour) + ":" + asTwoDigit(minute) + ":" + asTwoDigit(second);
        }
        return t;
    }

    private static String asTwoDigit(long count) {
        return (count < 10 ? "0" : "") + String.valueOf(count);
    }
}
