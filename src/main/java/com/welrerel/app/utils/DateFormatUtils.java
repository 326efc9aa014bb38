package com.welrerel.app.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 格式化时间
 */
public class DateFormatUtils {

    /**
     * 返回一个自定义格式的日期显示
     *
     * @param dateFormat 日期的显示格式
     * @param dateInMillisecond 日志的毫秒时间戳
     * @return 返回一个自定义格式的日期显示
     */
    public static String formatDate(SimpleDateFormat dateFormat, long dateInMillisecond) {
        // The caller owns the format; SimpleDateFormat is not thread-safe, so a shared instance
        // must not be used from several threads at once.
        return dateFormat.format(dateInMillisecond);
    }

    /**
     * 返回一个yyyy-MM-dd HH:mm:ss格式的日期显示
     *
     * @param dateInMillisecond 日志的毫秒时间戳
     * @return 返回一个yyyy-MM-dd HH:mm:ss格式的日期显示
     */
    public static String formatDate(long dateInMillisecond) {
        // Each call builds a new formatter in the device time zone, so calls can run at the same
        // time; 0 gives the epoch shown in local time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(dateInMillisecond);
    }

    /**
     * 格式化日期之仅仅显示月份和日期
     *
     * @param dateInMillisecond 日志的毫秒时间戳
     * @return 返回一个MM-dd格式的日期显示
     */
    public static String formatDateMonthDay(long dateInMillisecond) {
        // With month and day only, the same date in different years gives the same string.
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(dateInMillisecond);
    }

    /**
     * 格式化日期之仅仅显示小时和分钟
     *
     * @param dateInMillisecond 日志的毫秒时间戳
     * @return 返回一个HH:mm格式的日期显示
     */
    public static String formatDateHourMin(long dateInMillisecond) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(dateInMillisecond);
    }
}
