/*
 * Decides whether a full-time record's end time counts as already reached, and records the answer
 * in the static flag judge so other code can read it. time(String) takes year, month and day
 * values, forms day and hour differences from today's date, and sets judge to true when the
 * difference plus a margin of about twelve hours is not negative. time_plus(String) compares the
 * end date's midnight with the current instant. setjudge() resets the flag.
 */
package com.example.up_data.mycenter_ui.full_time;

import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.until.DateNormalizer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class full_time_edit_already_end_time {
    /**
     * Shared by every caller because it is static. The methods below mostly only set it to true,
     * so a true value stays until setjudge() or the same-day case in time(String) sets it back to
     * false.
     */
    public static boolean judge = false;
    public static mysql mysql = new mysql();
    /**
     * Compares year, month and day values from database_operations with today's date. It handles
     * the same month, the next month, and the step from December into the next January. An empty
     * end_time leaves judge unchanged. Any exception, such as a failed number parse, goes to
     * error().geterror.
     */
    public void time(String end_time){
        try {
            new time().gettime_transforms();
            // Number of days in the current month. It is used when the target day falls in the
            // following month, to count across the month boundary.
            int NowTime_Month_MaxDay_actual = database_operations.getdays();
             //现在的年
             int nowTime_year = database_operations.getyear();
             //现在的月
            int nowTime_Month = database_operations.getmonth();
             //现在的日
            int nowTime_day = database_operations.getday();
            // A null end_time would throw here and be caught below. An empty one skips the whole
            // check.
            if (end_time.length() != 0){
                Map<String,String> map = new HashMap<>();
                new time().settime(DateNormalizer.removeTime(end_time));
                map.put("year", String.valueOf(database_operations.getyear()));
                map.put("month", String.valueOf(database_operations.getmonth()));
                map.put("day", String.valueOf(database_operations.getday()));
                Map<String,Object> map1 = new HashMap<>();
                //结束年与修改时当前年的差值
                int year_diff = Integer.valueOf(String.valueOf(map.get("year"))) - nowTime_year;
                //结束年与修改时当前年相同 或相差一年
                if (year_diff == 0){
                    //结束日月与修改时当前月相同 或相差1个月
                    int month_diff = Integer.valueOf(String.valueOf(map.get("month"))) - nowTime_Month;
                    // Same year and same month: only the day difference matters.
                    if (month_diff == 0){
                        //结束日与现在的日的差值
                        int day_diff = Integer.valueOf(String.valueOf(map.get("day"))) - nowTime_day;
                        // The same day sets judge to false, the only branch in time that clears
                        // it.
                        if (day_diff == 0){
                            judge = false;
                        }else {
                            //得到小时数
                            double hours = day_diff * 24;
                            //加上约12小时的余量
                            double hours_with_margin = hours + 12.399840000000001;
                            // For example, a day difference of 2 gives 48 hours, plus the margin
                            // about 60.4, so judge becomes true. A difference of -1 gives -24 plus
                            // the margin, about -11.6, so judge is left unchanged.
                            if ( hours_with_margin>= 0){
                                judge = true;
                            }
                        }
                    }else if (month_diff == 1){//相差1个月
                        //结束日加现在月的最大天数减去现在的日
                        int day_diff = Integer.valueOf(String.valueOf(map.get("day"))) + NowTime_Month_MaxDay_actual - nowTime_day;
                        //得到小时数
                        double hours = day_diff * 24;
                        //加上约12小时的余量
                        double hours_with_margin = hours + 12.399840000000001;
                        // Next month: for example, day 3 with a 31-day month and today being the
                        // 30th gives day_diff = 3 + 31 - 30 = 4, which is 96 hours plus the margin,
                        // about 108.4, so judge becomes true.
                        if ( hours_with_margin>= 0){
                            judge = true;
                        }
                    }
                }else if (year_diff * 12 + Integer.valueOf(String.valueOf(map.get("month"))) - nowTime_Month == 1){
                    //结束日加现在月的最大天数减去现在的日
                    int day_diff = Integer.valueOf(String.valueOf(map.get("day"))) + NowTime_Month_MaxDay_actual - nowTime_day;
                    //得到小时数
                    double hours = day_diff * 24;
                    //加上约12小时的余量
                    double hours_with_margin = hours + 12.399840000000001;
                    // Reached when the year differs but the months are one apart overall. For
                    // example, a year difference of 1, month 1 and current month 12 give 1*12 + 1
                    // - 12 = 1. The day is then counted as in the next-month branch.
                    if ( hours_with_margin>= 0){
                        judge = true;
                    }
                }
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }

     /**
      * Does nothing for a null or empty argument. Otherwise it builds the end date at 00:00:00 in
      * the default time zone and compares it with the current instant.
      */
     public void time_plus(String already_endtime){
         try {
             if (already_endtime != null){
                 if (!already_endtime.isEmpty()){
                     time time1 = new time();
                     // settime puts the end date's parts into database_operations, read just below
                     time1.settime(DateNormalizer.removeTime(String.valueOf(already_endtime)));
                     int end_year = Integer.parseInt(String.valueOf(database_operations.getyear()));
                     int end_month = Integer.parseInt(String.valueOf(database_operations.getmonth()));
                     int end_day = Integer.parseInt(String.valueOf(database_operations.getday()));
                     time1.gettime_transforms();
                     Calendar currentCal = Calendar.getInstance();
                     // 构造目标时间为当地时间（注意月份从 0 开始）
                     Calendar targetCal = Calendar.getInstance();
                     // Calendar months start at 0, so the month value is reduced by 1. For
                     // example, March (3) is set as 2.
                     targetCal.set(end_year, end_month-1, end_day, 0, 0, 0); // 目标日期的 00:00:00
                     // 取出毫秒时间戳（绝对时间）
                     long diff = targetCal.getTimeInMillis() - currentCal.getTimeInMillis();
                     long diffH = diff / (1000 * 60 * 60); // 小时
                     // judge becomes true when that midnight is not later than the current
                     // instant, i.e. the end date has been reached. For example, midnight an hour
                     // ago gives diff = -3600000 ms, which is at most 0.
                     if (diff <= 0){
                         judge = true;
                     }
                 }
             }
         }catch (Exception e){
             new error().geterror(e);
         }
     }

     /**
      * The only method that clears judge unconditionally. Callers use it before a new check,
      * because the checks above otherwise only set it to true.
      */
     public void setjudge(){
        judge = false;
     }
}
