/*
 * Works from a "yyyy-MM-dd HH:mm:ss" timestamp in the default time zone. period counts the whole
 * intervals elapsed since it, and basices_period maps its hour of day to one of four fixed values.
 * Both return 0 when the text cannot be parsed.
 */
package com.example.up_data.until;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class service_period {
    /**
     * 计算从指定时间到现在的时间段有多少个单位，精确到分钟
     *
     * @param targetTime 目标时间字符串，格式为 "yyyy-MM-dd HH:mm:ss"
     * @param minutes    单位时间（以分钟为单位）
     * @return 从目标时间到现在的完整单位数量
     */
    public static long period(String targetTime, int minutes) {
        // A zero or negative interval length returns 0 instead of dividing.
        if (minutes <= 0) {
            return 0; // 避免除数为零或负数的情况
        }

        try {
            // 解析目标时间，格式为 "yyyy-MM-dd HH:mm:ss"
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // SimpleDateFormat.parse reads a leading match and ignores trailing text, and by
            // default it is lenient, so out-of-range fields roll over instead of failing.
            Date target = sdf.parse(targetTime);
            if (target == null) {
                return 0;
            }

            // 获取当前时间
            Date current = new Date();

            // 计算目标时间与当前时间的差值（毫秒）
            long diffInMilliSeconds = current.getTime() - target.getTime();

            // 如果目标时间在未来，返回0个单位
            if (diffInMilliSeconds < 0) {
                return 0;
            }

            // 转换为分钟
            long diffInMinutes = diffInMilliSeconds / (1000 * 60);

            // 计算完整的时间单位数量
            return diffInMinutes / minutes;
        } catch (ParseException e) {
            // 解析错误时返回0
            e.printStackTrace();
            return 0;
        }
    }

    public static int basices_period(String target) {
        try {
            // 定义默认日期时间格式
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date parsedDate = format.parse(target);

            if (parsedDate == null) {
                return 0;
            }

            // 创建Calendar实例并设置解析后的时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);

            // 获取该时间的小时（24小时制）
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            // 根据时间段返回对应的数值
            if (hour >= 0 && hour < 6) {
                return 600; // 0:00-6:00
            } else if (hour >= 6 && hour < 8) {
                return 300; // 6:00-8:00
            } else if (hour >= 8 && hour < 20) {
                return 90;  // 8:00-20:00
            } else {
                return 180;
            }
        } catch (ParseException e) {
            // 解析失败时返回0
            e.printStackTrace();
        }
        return 0;
    }
}
