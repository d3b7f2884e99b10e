/*
 * Decides whether a part-time job time is far enough from now and records the answer in the static
 * judge flag; the time is a string that time.settime parses into year, month, day, hour and
 * minute. time compares it with the current time from database_operations and sets judge when the
 * input is at least about two hours and one minute ahead. time_plus uses Calendar and sets judge
 * when the input is at most two hours ahead or already past. Neither method ever sets judge to
 * false, so callers reset it with setjudge before each check.
 */
package com.example.up_data.mycenter_ui.part_time;

import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class part_time_edit_wait_post_time {

	public static String id;
	public static mysql mysql = new mysql();
	public static boolean judge =false;
	/**
	 * Works in fractional hours: minute*0.01666 approximates minute/60, and hour*0.0416666 turns
	 * hours into a fraction of a day, which is scaled back by 24. Example: now 10:00 and input
	 * 12:30 on the same day give 12.4998 - 10 = 2.4998, which passes 2.01666; an input of 11:30
	 * gives 1.4998 and leaves judge unchanged.
	 */
	public void time(String time_string,String id_input){
		try{
			time time = new time();
			Map<String,Integer>transforms = time.gettime_transforms();
			int days = database_operations.getdays();
			int year = database_operations.getyear() ;int month = database_operations.getmonth() ; int day = database_operations.getday();int hour = database_operations.gethour();int minute = database_operations.getminute();
			if(time_string.length()!=0){
				Map<String,String>map_time = new HashMap<>();
				Map<String,Integer>map_time2 = new HashMap<>();
				map_time2 = time.settime(time_string);
				map_time.put("year",String.valueOf(map_time2.get("year"))) ;
				map_time.put("month",String.valueOf(map_time2.get("month"))) ;
				map_time.put("day",String.valueOf(map_time2.get("day"))) ;
				map_time.put("hour",String.valueOf(map_time2.get("hour"))) ;
				map_time.put("minute",String.valueOf(map_time2.get("minute"))) ;
				map_time.put("id",id_input) ;
				// The numbers go through String and back, so a key missing from settime becomes
				// "null" and throws NumberFormatException, which the catch handles with judge
				// unchanged.
				int year_2 = Integer.valueOf(String.valueOf(map_time.get("year")));int month_2 = Integer.valueOf(String.valueOf(map_time.get("month")));int day_2 = Integer.valueOf(String.valueOf(map_time.get("day")));int hour_2 = Integer.valueOf(String.valueOf(map_time.get("hour")));int minute_2 = Integer.valueOf(String.valueOf(map_time.get("minute")));
				int sub_year = year_2-year;
				// 时间差以小时计，至少为2小时1分钟时判定成立
				if(sub_year==0){
					int sub_month = month_2-month;
					if(sub_month==0){
						int sub_day =  day_2-day;
						if(sub_day == 0){
							double sub_hour_and_minute = ((double)hour_2 +  (double)minute_2*0.01666)-((double)hour + (double)minute*(0.01666));
							if(sub_hour_and_minute>=2.01666){
								judge =true;
							}
						}
						else{
							double sub_day_hour_and_minute = (((double)day_2 + ((double)hour_2 +  (double) minute_2*0.01666)*0.0416666)-((double)day + ((double)hour + (double)minute*(0.01666))*0.0416666))*24;
							if(sub_day_hour_and_minute>=2.01666){
								judge =true;
							}
						}
					}
					else if(sub_month==1){
						// Next month: days from database_operations.getdays() is added to the
						// target day so both dates share one day count. Example: the 31st at 23:00
						// against the 1st at 02:00, with days 31, gives (32.0833 - 31.9583) * 24 =
						// 3 hours.
						double sub_day_hour_and_minute = (((double)day_2 + days + ((double)hour_2 +  (double) minute_2*0.01666)*0.0416666)-((double)day + ((double)hour + (double)minute*(0.01666))*0.0416666))*24;
						if(sub_day_hour_and_minute>=2.01666){
							judge =true;
						}
					}
					else if(sub_month>=2){
						judge =true;
					}
				}
				else if((month_2+sub_year*12)-month==1){
					// Reached only across a year boundary; December to January gives 1 + 12 - 12 =
					// 1. Targets earlier than now set nothing.
					double sub_day_hour_and_minute = (((double)day_2 + days + ((double)hour_2 +  (double) minute_2*0.01666)*0.0416666 - (double)day - ((double)hour + (double)minute*(0.01666))*0.0416666))*24;
					if(sub_day_hour_and_minute>=2.01666){
						judge =true;
					}
				}
				else if((month_2+sub_year*12)-month>=2){
					judge =true;
				}
			}
		}
		catch (Exception e) {
			new error().geterror(e);
		}
	}
	/**
	 * Clears the flag; needed because neither check ever sets judge back to false.
	 */
	public void setjudge(){
		judge =false;
	}
	/**
	 * Calendar-based check instead of the fractional arithmetic; a target already in the past also
	 * sets judge, since any negative difference is at most two hours.
	 */
	public void time_plus(String time_string){
		try {
			// 检查输入字符串是否有效
			if (time_string != null && !time_string.isEmpty()) {
				// 解析输入的时间字符串
				time time = new time();
				Map<String, Integer> map_time2 = new HashMap<>();
				map_time2 = time.settime(time_string);
				int year_2 = map_time2.get("year");
				int month_2 = map_time2.get("month");
				int day_2 = map_time2.get("day");
				int hour_2 = map_time2.get("hour");
				int minute_2 = map_time2.get("minute");
				// 获取当前时间
				Calendar currentTime = Calendar.getInstance();
				// Calendar.set keeps the millisecond field from getInstance, so the difference can
				// be off by less than a second.
				Calendar inputTime = Calendar.getInstance();
				// 将输入时间的年月日时分设置到inputTime中
				inputTime.set(year_2, month_2 - 1, day_2, hour_2, minute_2, 0); // month_2 - 1，因为月份从0开始
				// 计算时间差（以毫秒为单位）
				long timeDifferenceMillis = inputTime.getTimeInMillis() - currentTime.getTimeInMillis();
				// 将时间差转换为小时
				long timeDifferenceHours = timeDifferenceMillis / (1000 * 60 * 60);
				// 检查时间差是否不超过两个小时
				if (timeDifferenceMillis <= 2*60*60*1000) {
					judge =true;
				}
			}
		}
		catch(Exception e){
			new error().geterror(e);
		}
	}
}
