/*
 * Compares moments against text timestamps. The first group parses text with a SimpleDateFormat,
 * tests whether the reference time is strictly later, and returns false when parsing fails.
 * isTimeExceeded parses with java.time, adds a minute offset, and throws on bad text.
 * getCurrentTime and the default parser share the pattern "yyyy-MM-dd HH:mm", so getCurrentTime
 * output is accepted back by isCurrentTimeAfter.
 */
package com.example.up_data.until;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;

public class TimeCheckUtil {
    private static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * 检查当前时间是否在给定时间之后（使用默认格式）
     * @param givenTimeStr 给定的时间字符串（格式：yyyy-MM-dd HH:mm）
     * @return 如果当前时间在给定时间之后返回true，否则返回false
     */
    public static boolean isCurrentTimeAfter(String givenTimeStr) {
        return isTimeAfter(givenTimeStr, new Date(), DEFAULT_FORMAT);
    }

    /**
     * 检查当前时间是否在给定时间之后（使用自定义格式）
     * @param givenTimeStr 给定的时间字符串
     * @param timeFormat 自定义时间格式
     * @return 如果当前时间在给定时间之后返回true，否则返回false
     */
    public static boolean isCurrentTimeAfter(String givenTimeStr, SimpleDateFormat timeFormat) {
        return isTimeAfter(givenTimeStr, new Date(), timeFormat);
    }

    /**
     * 检查指定时间是否在另一个指定时间之后
     * @param givenTimeStr 给定的时间字符串
     * @param compareDate 比较的Date对象
     * @param timeFormat 自定义时间格式
     * @return 如果比较时间在给定时间之后返回true，否则返回false
     */
    public static boolean isTimeAfter(String givenTimeStr, Date compareDate, SimpleDateFormat timeFormat) {
        try {
            Date givenTime = timeFormat.parse(givenTimeStr);
            // The test is strict, so equal instants give false; since the text has minute
            // precision, a given "10:00" counts as passed from 10:00:00.001 on.
            return compareDate.after(givenTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text also gives false, so callers cannot tell a bad string from a time
            // not yet reached.
            return false;
        }
    }

    /**
     * 检查当前时间是否在给定时间之后（使用Date对象）
     * @param givenTime 给定的时间Date对象
     * @return 如果当前时间在给定时间之后返回true，否则返回false
     */
    public static boolean isCurrentTimeAfter(Date givenTime) {
        return new Date().after(givenTime);
    }

    /**
     * 获取当前时间字符串（使用默认格式）
     * @return 当前时间字符串
     */
    public static String getCurrentTime() {
        return DEFAULT_FORMAT.format(new Date());
    }


    /**
     * 检查指定时间是否已超过指定分钟数
     * @param startTimeStr 起始时间（格式：yyyy-MM-dd HH:mm）
     * @param minutes 超过的分钟数
     * @return 如果当前时间超过起始时间指定分钟数返回true，否则false
     */
    public static boolean isTimeExceeded(String startTimeStr, int minutes) {
        try {
            // 将字符串转换为LocalDateTime（精确到分钟）
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            // The text must match the pattern exactly; added seconds or a single-digit hour make
            // parse throw, and that becomes the IllegalArgumentException below.
            LocalDateTime startTime = LocalDateTime.parse(startTimeStr, formatter);

            // 计算起始时间加上分钟数后的时间
            LocalDateTime timeToCheck = startTime.plusMinutes(minutes);


            // 获取当前时间
            LocalDateTime now = LocalDateTime.now();

            // 检查当前时间是否在计算出的时间之后
            return now.isAfter(timeToCheck);
        } catch (DateTimeParseException e) {
            // 处理时间格式错误
            throw new IllegalArgumentException(
                    "时间格式错误，请使用格式：yyyy-MM-dd HH:mm",
                    e
            );
        }
    }






}
