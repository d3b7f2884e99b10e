/*
 * Turns date-time text into a map of year, month, day, hour, minute and month length. It also
 * stores the same fields and a normalized yyyy-MM-dd HH:mm:ss string in database_operations.
 * gettime_transforms and gettime format the current clock and pass it to settime; gettime also
 * stores the raw string first. Every settime call, whether for now or for a stored job time,
 * overwrites the shared values. Callers needing the current time must therefore read them right
 * after a current-time call.
 */
package com.example.up_data;

import com.example.up_data.mysql.database_operations;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class time {
    public Map<String,Integer> gettime_transforms(){
        return settime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
    }
    public Map<String,Integer> gettime(){
        String time=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        database_operations.setNew_time(time);
        return settime(time);
    }
    public Map<String, Integer> settime(String time) {
        Map<String, Integer> map = new HashMap<>();

        try {
            // 将中文的“年”、“月”、“日”、“时”、“分”替换为分隔符
            time = time.replace("年", "-")
                    .replace("月", "-")
                    .replace("日", " ")
                    .replace("时", ":")
                    .replace("分", ":")
                    .replace("秒", "")
                    .replace("/", "-")
                    .replace("T", " ")
                    .trim();

            // 使用正则表达式匹配日期部分
            Pattern pattern = Pattern.compile("(\\d+)");
            // Every run of digits becomes the next field in order, whatever separates the runs,
            // and leading zeros drop, so 07 becomes 7.
            Matcher matcher = pattern.matcher(time);

            int[] datetime = new int[6]; // 用来存储 year, month, day, hour, minute, second
            int count = 0;

            // At most six numbers are read, and any further digit runs are ignored.
            while (matcher.find() && count < 6) {
                datetime[count] = Integer.parseInt(matcher.group());
                count++;
            }

            // Fewer than three numbers gives null rather than an empty map.
            if (count < 3) { // 至少需要年、月、日信息
                return null;
            }

            int year = datetime[0];
            int month = datetime[1];
            int day = datetime[2];
            // A missing hour, minute or second defaults to 0.
            int hour = (count > 3) ? datetime[3] : 0;
            int minute = (count > 4) ? datetime[4] : 0;
            int second = (count > 5) ? datetime[5] : 0;

            // 校验日、月是否合法
            if (month < 1 || month > 12) {
                month = 0;
            }
            if (day < 1 || day > 31) {
                day = 0;
            }
            if (hour < 0 || hour > 23) {
                hour = 0;
            }
            if (minute < 0 || minute > 59) {
                minute = 0;
            }
            if (second < 0 || second > 59) {
                second = 0;
            }

            new database_operations();
            // Other classes read the parsed values through these shared setters, and each call
            // overwrites the previous values.
            database_operations.setyear(year);
            database_operations.setmonth(month);
            database_operations.setday(day);
            database_operations.sethour(hour);
            database_operations.setminute(minute);
            database_operations.setdays(getDaysInMonth(year, month));

            map.put("year", year);
            map.put("month", month);
            map.put("day", day);
            map.put("hour", hour);
            map.put("minute", minute);
            map.put("days", getDaysInMonth(year, month));

            // The second is used only here, zero-padded into the normalized string.
            time = String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
            database_operations.setNew_time(time);

        } catch (Exception e) {
            // On failure the map holds whatever was put before the exception and is still
            // returned.
            error error = new error();
            error.geterror(e);
        }

        return map;
    }




    /**
     * Returns 0 when year or month is 0, 29 for February in a leap year, and otherwise the table
     * entry. Slot 0 of the table is a filler so that months index it directly.
     */
    private int getDaysInMonth(int year, int month) {
        if (year == 0 || month == 0) {
            return 0;
        }

        int[] daysInMonth = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (month == 2 && isLeapYear(year)) {
            return 29;
        }
        return (month >= 1 && month <= 12) ? daysInMonth[month] : 0;
    }

    private boolean isLeapYear(int year) {
        // A year is leap when divisible by 4 but not by 100, or when divisible by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }
}
