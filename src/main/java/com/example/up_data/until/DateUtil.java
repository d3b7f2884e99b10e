/*
 * Formats the present moment, or a given moment shifted by months and days, as text. Overloads
 * without a format use "yyyy-MM-dd HH:mm", and those without a date use the current time; all of
 * them funnel into the three Calendar-based methods that take both. Calendar.add rolls overflow
 * into larger fields, so adding 40 days moves into later months and negative counts move backward.
 */
package com.example.up_data.until;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Template for every default-format call, each of which formats with its own copy; it has
     * minute precision, so seconds are dropped from every default result.
     */
    private static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private static SimpleDateFormat defaultFormat() {
        return (SimpleDateFormat) DEFAULT_FORMAT.clone();
    }

    /**
     * 获取当前时间（格式：yyyy-MM-dd HH:mm）
     */
    public static String getCurrentTime() {
        return getCurrentTime(defaultFormat());
    }

    /**
     * 按指定格式获取当前时间
     */
    public static String getCurrentTime(SimpleDateFormat format) {
        // The caller's format decides both the pattern and the time zone of the result.
        return format.format(new Date());
    }

    /**
     * 获取当前的Date对象
     */
    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * 当前时间加上天数（使用默认格式）
     */
    public static String addDays(int days) {
        // addDays(1) gives the same clock minute one day later.
        return addDays(getCurrentDate(), days, defaultFormat());
    }

    /**
     * 当前时间加上月数（使用默认格式）
     */
    public static String addMonths(int months) {
        return addMonths(getCurrentDate(), months, defaultFormat());
    }

    /**
     * 当前时间加上月数和天数（使用默认格式）
     */
    public static String addMonthsAndDays(int months, int days) {
        return addMonthsAndDays(getCurrentDate(), months, days, defaultFormat());
    }

    /**
     * 指定时间加上天数（使用默认格式）
     */
    public static String addDays(Date date, int days) {
        return addDays(date, days, defaultFormat());
    }

    /**
     * 指定时间加上月数（使用默认格式）
     */
    public static String addMonths(Date date, int months) {
        return addMonths(date, months, defaultFormat());
    }

    /**
     * 指定时间加上月数和天数（使用默认格式）
     */
    public static String addMonthsAndDays(Date date, int months, int days) {
        return addMonthsAndDays(date, months, days, defaultFormat());
    }

    /**
     * 指定时间加上天数（自定义格式）
     */
    public static String addDays(Date date, int days, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Days are counted on the calendar in the default time zone, so across a daylight-saving
        // change the clock time stays the same even though the elapsed hours are not 24 per day.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format.format(calendar.getTime());
    }

    /**
     * 指定时间加上月数（自定义格式）
     */
    public static String addMonths(Date date, int months, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // When the target month is shorter, the day of month is clamped to its last day; for
        // example, the 31st plus one month in a 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, months);
        return format.format(calendar.getTime());
    }

    /**
     * 指定时间加上月数和天数（自定义格式）
     */
    public static String addMonthsAndDays(Date date, int months, int days, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Months are added before days, so starting from the 31st, one month then one day can land
        // on a different day than the same shifts applied in the other order.
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format.format(calendar.getTime());
    }

    /**
     * 获取指定时间的Calendar对象
     */
    public static Calendar getCalendar(Date date) {
        // A fresh Calendar is built on each call, so callers can change the returned object
        // without affecting other calls.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
