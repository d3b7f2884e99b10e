/*
 * Parses a stored end time, moves it one minute later and compares it with the current time,
 * splitting the gap into days, hours and minutes kept in static fields. Callers run
 * calculateTimeDifference first and then read the getters. All state is static, so every caller
 * shares one result and each successful call overwrites the last. time_out tells whether the end
 * time has already passed; in that case the same fields hold the overrun instead of the time left.
 */
package com.example.up_data;

import android.util.Log;

import com.example.up_data.until.DateNormalizer;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class time_difference_part_time {//用作计算时间差
    /**
     * After DateNormalizer.normalize, the input must match this pattern; otherwise parse throws
     * and the catch only logs, leaving every field at its previous value.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds days*1440 + hours*60 + minutes, so a gap of 1 day 2 h 5 min gives 1565.
     */
    public static int all_min;//计算全部一共相差多少分钟
    public static int day;//还有几天的差距
    public static int hour;//还有几时
    public static int min;//还有几分钟
    /**
     * calculateTimeDifference always sets this to 30 rather than to the measured seconds.
     */
    public static int second;//还有几秒的差距


    public static  int total;
    public static boolean time_out;


    /**
     * Filled by setTotalMillisFrom and stays null until the first successful calculation; it always
     * includes the fixed 30 seconds.
     */
    public static Long totalMillis;



    public static void setDay(int day) {
        time_difference_part_time.day = day;
    }

    //设定并计算兼职时间和当前时间的时间差
    public static void calculateTimeDifference(String userInputFromDatabase_end) {
        // The end time is treated as one minute later than stored, so an end of 10:00:00 is read
        // as 10:01:00, and at 10:00:30 the job has not yet timed out.
        try {
            //设定可以接受的格式化时间
            userInputFromDatabase_end =  DateNormalizer.normalize(userInputFromDatabase_end);
            // 解析用户输入的时间字符串
            LocalDateTime userInputTime = LocalDateTime.parse(userInputFromDatabase_end, FORMATTER).plusMinutes(1);
            // 获取当前时间
            LocalDateTime now = LocalDateTime.now();

            // 判断用户输入的时间是否晚于当前时间
            if (userInputTime.isAfter(now)) {
                // 计算时间差
                Duration duration = Duration.between(now, userInputTime);
                // 设置超时状态为 false
                setTime_out(false);

                // 提取天数、小时和分钟
                long totalDaysLong = duration.toDays();
                // Whole days are removed first, so the hours stay in 0-23; a 50-hour gap becomes 2
                // days and 2 hours.
                long totalHoursLong = duration.toHours() % 24;
                long totalMinutesLong = duration.toMinutes() % 60;

// 转换为目标类型（不保证精度）
                int totalDays = (int) totalDaysLong;
                int totalHours = (int) totalHoursLong;
                int totalMinutes = (int) totalMinutesLong;

                // 计算剩余的分钟数
                int minutesRemaining = totalDays * 24 * 60 + totalHours * 60 + totalMinutes;
                // Leftover seconds are dropped, so 1 day 2 h 5 min 40 s still counts as 1565
                // minutes.
                all_min = minutesRemaining;



                // 更新静态字段

                setMin(totalMinutes);//
                setDay(totalDays);//
                setHour(totalHours);//

                // The seconds are fixed at 30 in both branches, not taken from the duration.
                setSecond(30);
                // For 0 days, 1 h and 2 min, this stores 3,600,000 + 120,000 + 30,000 = 3,750,000
                // ms.
                setTotalMillisFrom(totalDays,totalHours,totalMinutes,30);

                setTotal(all_min);


            } else if (userInputTime.isBefore(now)) {//已经过了
                // 计算时间差
                Duration duration = Duration.between(userInputTime, now);
                // 设置超时状态为 true
                setTime_out(true);
                // 提取天数、小时和分钟
                long totalDaysLong = duration.toDays();
                long totalHoursLong = duration.toHours() % 24;
                long totalMinutesLong = duration.toMinutes() % 60;

                // 转换为目标类型（不保证精度）
                int totalDays = (int) totalDaysLong;
                int totalHours = (int) totalHoursLong;
                int totalMinutes = (int) totalMinutesLong;


                // 计算已超出的分钟数
                int minutesOverdue = totalDays * 24 * 60 + totalHours * 60 + totalMinutes;
                all_min = minutesOverdue;
                // 更新静态字段
                setMin(totalMinutes);//
                setDay(totalDays);//
                setHour(totalHours);//
                setSecond(30);

                setTotalMillisFrom(totalDays,totalHours,totalMinutes,30);
                setTotal(all_min);

            } else {//相等的时候执行代码
                // Only when both times are equal to the nanosecond does this run, and every field,
                // including time_out, keeps its earlier value.
                return; // 时间相等，不做处理
            }
        } catch (Exception e) {
            // The error is only logged, so the caller cannot tell a failed parse from a successful
            // one; the getters keep returning the previous results.
            Log.e("time_difference_part_time", ":" + e.getMessage());
        }
    }//计算时间差






    //返回是否已经超时了
    public static boolean getTime_out() {
        // This is false until a calculation has run.
        return time_out;
    }

    public static void setTime_out(boolean time_out) {
        time_difference_part_time.time_out = time_out;
    }

    //返回还需要多少分钟才能倒计时或超时多少分钟
    public static int getTotal() {
        // This always matches all_min, since both branches set them together.
        return total;
    }

    public static void setTotal(int total) {
        time_difference_part_time.total = total;
    }




    //返回距离当前时间的分钟数
    public static int getMin() {
        return min;
    }




    //设置分钟数
    public static void setMin(int min) {
        time_difference_part_time.min = min;
    }

    //获取秒
    public static int getSecond() {
        return second;
    }

    //设置秒
    public static void setSecond(int second) {
        time_difference_part_time.second = second;
    }

    //获取小时
    public static int getHour() {
        return hour;
    }

    //设置小时
    public static void setHour(int hour) {
        time_difference_part_time.hour = hour;
    }

    public static int getDay() {
        return day;
    }

    //返回总毫秒数
    public static Long getTotalMillis() {
        return totalMillis;
    }

    public static void setTotalMillis(Long totalMillis) {
        time_difference_part_time.totalMillis = totalMillis;
    }

    private static void setTotalMillisFrom(int day,int hour,int min,int second) {
       // The L suffix makes each final multiplication long, so the sum can pass the int range;
       // day*24*60*60 is still worked out as an int first.
       setTotalMillis( day * 24 * 60 * 60 * 1000L + hour * 60 * 60 * 1000L + min * 60 * 1000L + second * 1000L);
    }
}
