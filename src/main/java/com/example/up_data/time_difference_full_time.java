/*
 * Measures how far a date-time string, plus one minute, lies from the current clock, and publishes
 * the result through static fields. time_out tells whether the target is already past. day, hour
 * and min hold the absolute difference split into parts, and total and all_min hold it in whole
 * minutes. totalMillis holds the same split plus a fixed 30 seconds. Callers run
 * calculateTimeDifference and then read the getters. The fields are shared by every caller and
 * keep their old values when a call returns early or fails.
 */
package com.example.up_data;

import android.util.Log;

import com.example.up_data.until.DateNormalizer;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class time_difference_full_time {
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static Long totalMillis;
    public static boolean time_out;
    public static int day;
    public static int hour;
    public static int min;
    public static int second;
    public static int total;
    public static int all_min;
    public static void setDay(int day) {
        time_difference_full_time.day = day;
    }

    public static void calculateTimeDifference(String dateTimeString) {
        try{
            // The input is first passed through DateNormalizer.normalize and must then match
            // yyyy-MM-dd HH:mm:ss. Otherwise parse throws, and only a log line is written.
            String normalized=DateNormalizer.normalize(dateTimeString);
            LocalDateTime targetDateTime = LocalDateTime.parse(normalized, FORMATTER);//查询时间
            // One minute is added to the target before it is compared with now.
            targetDateTime= LocalDateTime.parse(normalized, FORMATTER).plusMinutes(1);//查询时间+1分钟
            LocalDateTime now = LocalDateTime.now();//系统时间

            boolean isTargetAfterNow = targetDateTime.isAfter(now);//判读查询时间是否在系统时间之后
            boolean isTargetBeforeNow = targetDateTime.isBefore(now);//判读查询时间是否在系统时间之前
            Duration duration = null;


            if (isTargetAfterNow) {
                duration = Duration.between(now, targetDateTime);//获取时间差
                time_difference_full_time.setTime_out(false);
            } else if (isTargetBeforeNow) {
                duration = Duration.between(targetDateTime,now);//获取时间差
                time_difference_full_time.setTime_out(true);
            } else {
                // When the target equals now exactly, no field is updated.
                return;
            }
            long days = duration.toDays();
            // Example: a difference of 1 day 3 h 25 min 40 s gives days 1, hours 27 % 24 = 3 and
            // minutes 1645 % 60 = 25. The seconds are dropped.
            long hours = duration.toHours() % 24;
            long minutes = duration.toMinutes() % 60;



            // For that example, 1440 + 180 + 25 gives 1645 minutes.
            all_min =(int) ((days*24*60)+(hours*60)+minutes);//获取时间差分钟
            setMin((int) minutes);
            setDay((int) days);
            setHour((int) hours);

            setSecond(30);//秒数固定为30

            // setTotalMillisFrom takes the fields just set, so day, hour and min must be assigned first.
            // For the example it gives 98,730,000 ms.
            setTotalMillisFrom(day,hour, min,30);
            setTotal(all_min);
        }catch (Exception e){
            Log.i("time_difference_full_time:",e.getMessage()+"");
        }


    }

    public static boolean getTime_out() {
        return time_out;
    }

    public static void setTime_out(boolean time_out) {
        time_difference_full_time.time_out = time_out;
    }

    public static int getTotal() {
        return total;
    }

    public static void setTotal(int total) {
        time_difference_full_time.total = total;
    }

    public static int getMin() {
        return min;
    }

    public static void setMin(int min) {
        time_difference_full_time.min = min;
    }

    public static int getSecond() {
        return second;
    }

    public static void setSecond(int second) {
        time_difference_full_time.second = second;
    }

    public static int getHour() {
        return hour;
    }

    public static void setHour(int hour) {
        time_difference_full_time.hour = hour;
    }

    public static int getDay() {
        return day;
    }
    public static Long getTotalMillis() {
        return totalMillis;
    }

    public static void setTotalMillis(Long totalMillis) {
        time_difference_full_time.totalMillis = totalMillis;
    }
    /**
     * Sums each part converted to milliseconds. The 1000L factor makes each product a long before
     * the parts are added.
     */
    private static void setTotalMillisFrom(int day, int hour, int min, int second) {
        long totalMillis =day * 24 * 60 * 60 * 1000L + hour * 60 * 60 * 1000L+ min * 60 * 1000L+ second * 1000L;
        setTotalMillis(totalMillis);
    }

}
