/*
 * Checks date strings written with Chinese unit markers against real calendar limits, in two
 * forms: year, month, day, hour and minute, or year, month and day only. Main and
 * Main_year_mouth_day run a check and store its result in the static isValid. The checks put a
 * message describing the rule that failed in the static error. All callers share this state, and a
 * passing check leaves error holding whatever message it last had.
 */
package com.example.up_data.date;

import com.example.up_data.error;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class date {
    public static boolean isValid=false;
    public static String error;
    public static boolean isIsValid_end=false;

    public static void Main(String text) {
        try {
            // If an exception reaches this catch, isValid keeps its previous value.
            isValid=validateDateTime(text);
        }
        catch (Exception e) {
            new error().geterror(e);
        }
    }


    public static void Main_year_mouth_day(String text) {
        try {
            isValid=date_year_mouth_day(text);
        }
        catch (Exception e) {
            new error().geterror(e);
        }
    }


    public static boolean validateDateTime(String text) {
        try {
            // 正则表达式匹配日期时间
            String regex = "(\\d{4})年(\\d{1,2})月(\\d{1,2})日(\\d{1,2})时(\\d{1,2})分";
            // \\d matches only ASCII digits, and each group is at most four digits, so parseInt
            // below cannot overflow; any extra character, such as a trailing space, makes matches
            // fail.
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);

            if (!matcher.matches()) {
                return false;
            }

            // 提取各部分
            int year = Integer.parseInt(matcher.group(1));
            int month = Integer.parseInt(matcher.group(2));
            int day = Integer.parseInt(matcher.group(3));
            int hour = Integer.parseInt(matcher.group(4));
            int minute = Integer.parseInt(matcher.group(5));

            // 验证月份
            if (month < 1 || month > 12) {
                // Month is checked before day because getMaxDaysInMonth returns 0 for a month
                // outside 1 to 12.
                System.out.println("错误：月份 " + month + " 无效，应为1-12");
                seterror(error);
                error="错误：月份 " + month + " 无效，应为1-12";
                return false;
            }

            // 验证日期
            int maxDays = getMaxDaysInMonth(year, month);
            // Example: 2023年2月29日0时0分 gives maxDays 28 because 2023 is not a leap year, so day 29
            // is rejected.
            if (day < 1 || day > maxDays) {
                seterror(error="错误：日期" + day + " 无效，该月最大天数为 " + maxDays);
                System.out.println("错误：日期 " + day + " 无效，该月最大天数为 " + maxDays);
                return false;
            }

            // 验证小时
            if (hour < 0 || hour > 23) {
                System.out.println("错误：小时 " + hour + " 无效，应为0-23");
                seterror(error);
                error="错误：小时 " + hour + " 无效，应为0-23";
                return false;
            }

            // 验证分钟
            if (minute < 0 || minute > 59) {
                System.out.println("错误：分钟 " + minute + " 无效，应为0-59");
                seterror(error);
                error="错误：分钟 " + minute + " 无效，应为0-59";
                return false;
            }

            return true;
        }
        catch (Exception e) {
            new error().geterror(e);
        }
        return false;
    }

    public static boolean date_year_mouth_day(String text) {
        // The matcher is built outside the try, so a null text throws NullPointerException to the
        // caller instead of reaching the catch below.
        String regex = "(\\d{4})年(\\d{1,2})月(\\d{1,2})日";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        if (!matcher.matches()) {
            return false;
        }
        try {
            int year = Integer.parseInt(matcher.group(1));
            int month = Integer.parseInt(matcher.group(2));
            int day = Integer.parseInt(matcher.group(3));
            // 验证月份
            if (month < 1 || month > 12) {
                error="错误：月份 " + month + " 无效，应为1-12";
                return false;
            }
            // 验证日期
            int maxDays = getMaxDaysInMonth(year, month);
            if (day < 1 || day > maxDays) {
                error="错误：日期" + day + " 无效，该月最大天数为 " + maxDays;
                return false;
            }
            return true;
        }
        catch (Exception e) {
            new error().geterror(e);
        }
        return false;
    }


    // 获取每个月的最大天数
    public static int getMaxDaysInMonth(int year, int month) {
        // Any month outside 1 to 12 falls to default and yields 0, so every day fails the day
        // range test.
        switch (month) {
            case 1: case 3: case 5: case 7: case 8: case 10: case 12:
                return 31;
            case 4: case 6: case 9: case 11:
                return 30;
            case 2:
                return isLeapYear(year) ? 29 : 28;
            default:
                return 0;
        }
    }

    // 判断是否是闰年
    private static boolean isLeapYear(int year) {
        // 2024 is a leap year; 1900 is divisible by 4 but also by 100 and not by 400, so it is
        // not; 2000 is.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    public static void seterror(String message){
        error=message;
    }
}
