/*
 * Decides whether a target time given as a string lies far enough from the current time, and
 * records the answer in the static flag judge. The time method reads today's fields from
 * database_operations and compares fractional hour and day sums against a threshold of 12.01666.
 * The time_plus method compares millisecond instants from Calendar instead. Both methods only ever
 * set judge to true, so callers must call setjudge before each new check, because the flag is
 * shared by every instance. Any exception, including bad input, is passed to error().geterror and
 * leaves judge unchanged.
 */
package com.example.up_data.mycenter_ui.full_time;

import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class full_time_edit_wait_interview_time {
    public static mysql mysql = new mysql();
    /**
     * Result flag written by time and time_plus. It stays true until setjudge clears it.
     */
    public static boolean judge = false;

    public void time(String time) {
        try {

            com.example.up_data.time time01 = new com.example.up_data.time();
            time01.gettime_transforms();
            int days_in_month = database_operations.getdays();

            int year = database_operations.getyear();
            int month = database_operations.getmonth();
            int day = database_operations.getday();
            int hour = database_operations.gethour();//乘0.0416666转换成天
            int minute = database_operations.getminute();//乘0.0416666转换成天
            // An empty string skips every branch. A null string throws at length() and lands in
            // the catch block.
            if(time.length()!=0){
                Map<String, Integer> time_map = time01.settime(time);
                // The values pass through strings and back. A key missing from settime's map
                // becomes "null", and Integer.valueOf then throws a NumberFormatException, which
                // is caught below.
                Map<String, String> time_string=new HashMap<>();
                time_string.put("year",String.valueOf(time_map.get("year")));
                time_string.put("month",String.valueOf(time_map.get("month")));
                time_string.put("day",String.valueOf(time_map.get("day")));
                time_string.put("hour",String.valueOf(time_map.get("hour")));
                time_string.put("minute",String.valueOf(time_map.get("minute")));
                Map<String,Integer> temp = new HashMap<>();
                temp.put("year", Integer.valueOf(time_string.get("year")));
                temp.put("month", Integer.valueOf(time_string.get("month")));
                temp.put("day", Integer.valueOf(time_string.get("day")));
                temp.put("hour", Integer.valueOf(time_string.get("hour")));
                temp.put("minute", Integer.valueOf(time_string.get("minute")));
                // Only three cases are compared: the same year, the next month in the same year,
                // or the next month across a year boundary. Any other gap leaves judge as it was.
                if (temp.get("year") - year == 0) {
                    if (temp.get("month") - month == 0) {
                        if (temp.get("day") - day == 0) {
                            // Same day. The minute term is scaled by 0.01666 and added to the
                            // hour. Example: target 20:30 and now 8:00 give 20.4998 - 8 = 12.4998,
                            // which is at least 12.01666, so judge becomes true.
                            if ((temp.get("hour")+(0.01666)*temp.get("minute"))-(hour+(0.01666)*minute) >= 12.01666) {
                                judge = true;
                            }
                        } else {
                            // Different day in the same month. Each side is the day plus the
                            // scaled hour times 0.0416666, and the difference is multiplied by 24.
                            // Example: target day 11 at 2:00 and now day 10 at 20:00 give about
                            // 0.25 * 24 = 6, so judge stays false.
                            if (((temp.get("day")+(temp.get("hour")+(0.01666)*temp.get("minute"))*0.0416666) - (day+(hour+(0.01666)*minute)*0.0416666)) * 24 >= 12.01666) {
                                judge = true;
                            }
                        }
                    } else if (temp.get("month") - month == 1) {
                        // Next month. days_in_month from database_operations.getdays() is added to
                        // the target's day before the current day is subtracted.
                        int month1_month_day = days_in_month;
                        int month2_month_day = temp.get("day");
                        if ((month2_month_day + month1_month_day+(temp.get("hour")+(0.01666)*temp.get("minute"))*0.0416666 - (day+(hour+(0.01666)*minute)*0.0416666)) * 24 >= 12.01666) {
                            judge = true;
                        }
                    }
                } else if ((temp.get("month") + (temp.get("year") - year) * 12) - month == 1) {
                    int month1_month_day = days_in_month;
                    int month2_month_day = temp.get("day");
                    if ((month2_month_day + month1_month_day+(temp.get("hour")+(0.01666)*temp.get("minute"))*0.0416666 - day-(hour+(0.01666)*minute)*0.0416666) * 24 >= 12.01666) {
                        judge = true;
                    }
                }
            }

        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Millisecond version of the check. A null or empty s does nothing.
     */
    public void time_plus(String s) {
        try {
            if (s != null && !s.isEmpty()) {
                com.example.up_data.time time01 = new com.example.up_data.time();
                Map<String,Integer> regis_time = time01.settime(s);
                int year = regis_time.get("year");
                int month = regis_time.get("month");
                int day = regis_time.get("day");
                int hour = regis_time.get("hour");
                int minute = regis_time.get("minute");
                time01.gettime_transforms();
                Calendar system_time = Calendar.getInstance();
                Calendar regis_Calendar_time = Calendar.getInstance();
                // Calendar months are zero-based, hence month-1. Seconds are set to 0, but the
                // millisecond field keeps its value from getInstance.
                regis_Calendar_time.set(year, month-1, day, hour, minute, 0);
                // Positive when the target is in the future.
                long time = regis_Calendar_time.getTimeInMillis()- system_time.getTimeInMillis();
                long minu = time / (60 * 60 * 1000);
                // 1000*60*60*12 = 43,200,000 fits in an int. judge becomes true when the target is
                // at most that far ahead, and also when it has already passed, because time is
                // then negative.
                if (time <= 1000 * 60 * 60 * 12)
                    judge = true;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Clears the shared flag before a new check.
     */
    public void setjudge(){
        judge = false;
    }
}
