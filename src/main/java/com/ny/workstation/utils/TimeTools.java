/*
 * Turns a millisecond duration into an "hh:mm:ss" string with each field padded to two digits.
 */
package com.ny.workstation.utils;

/**
 * 时间转化
 */
public class TimeTools {

    /**
     *
     * @param time  毫秒
     * @return      返回时分秒  01:15:22
     */
    public static String getCountTimeByLong(long time) {
        // Milliseconds are truncated to whole seconds before splitting; for example 4,522,999 ms
        // gives 4522 s, so hour 1, then the remaining 922 s give minute 15 and second 22, printed
        // as "01:15:22".
        int totalTime = (int) (time / 1000);
        int second = 0;
        int hour = 0;
        int minute = 0;
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            second = totalTime - hour * 3600;
        } else {
            second = totalTime;
        }
        if (60 <= second) {
            minute = second / 60;
            second = second - minute * 60;
        }
        // Negative input skips both divisions and is clamped here, so it prints "00:00:00".
        if (second < 0) {
            second = 0;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Hours are not capped, so 100 hours or more print with three or more digits.
        if (hour < 10) {
            stringBuilder.append("0").append(hour).append(":");
        } else {
            stringBuilder.append(hour).append(":");
        }
        if (minute < 10) {
            stringBuilder.append("0").append(minute).append(":");
        } else {
            stringBuilder.append(minute).append(":");
        }
        if (second < 10) {
            stringBuilder.append("0").append(second);
        } else {
            stringBuilder.append(second);
        }
        return stringBuilder.toString();
    }

}
