/*
 * Decides whether a settlement time string has been reached and stores the answer in the static
 * judge flag. time compares the parsed input with the current time from time.gettime_transforms
 * and sets judge when the input is now or later. time_plus uses Calendar and sets judge when the
 * input is now or earlier. Both only ever set judge to true, so setjudge must be called before
 * each check.
 */
package com.example.up_data.mycenter_ui.part_time;

import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class part_time_edit_wait_settlement_time {
	private static database_operations database_operations = new database_operations();
	public static List<Map<String,Object>> already_reach = new ArrayList<Map<String,Object>>();
	public static List<Map<String,Object>> list_time = new ArrayList<Map<String,Object>>();
	private static List<Map<String,Object>> list_time1 = new ArrayList<Map<String,Object>>();
	private static List<Map<String,Object>>id_show  = new ArrayList<Map<String,Object>>();
	private static mysql mysql = new mysql();
	/**
	 * Shared parser used by time(); time_plus creates its own instance.
	 */
	private static time time = new time();
	public static boolean judge = false;
	/**
	 * Same fractional-hour arithmetic as the post-time check, but the threshold (double)0*0.01666
	 * is zero, so only the sign of the difference matters. Example: now the 5th at 14:00 and input
	 * the 5th at 13:59 give about 13.983 - 14 = -0.017, which leaves judge unchanged; 14:00 or
	 * later sets it.
	 */
	public void time(String time_string) {
		// Emptied on every call, even when time_string is empty; a null time_string throws here
		// inside the try and is handled by the catch.
		list_time1.clear();
		try {

			if (time_string.length() != 0) {
				Map<String,String> map_time = new HashMap<>();
				Map<String,Integer>map_time2 = new HashMap<>();
				map_time2 = time.settime(time_string);
				map_time.put("year", String.valueOf(map_time2.get("year")));
				map_time.put("month", String.valueOf(map_time2.get("month")));
				map_time.put("day", String.valueOf(map_time2.get("day")));
				map_time.put("hour", String.valueOf(map_time2.get("hour")));
				map_time.put("minute", String.valueOf(map_time2.get("minute")));
				// 当前时间
				Map<String,Integer>transforms = time.gettime_transforms();
				// A key missing from the transforms map throws when unboxed, and the catch then
				// leaves judge unchanged.
				int days = transforms.get("days");
				int year = transforms.get("year") ;
				int month = transforms.get("month") ;
				int day = transforms.get("day");
				int hour = transforms.get("hour");
				int minute = transforms.get("minute");

				id_show.clear();
				int year_2 = Integer.valueOf(String.valueOf(map_time.get("year")));
				int month_2 = Integer.valueOf(String.valueOf(map_time.get("month")));
				int day_2 = Integer.valueOf(String.valueOf(map_time.get("day")));
				int hour_2 = Integer.valueOf(String.valueOf(map_time.get("hour")));
				int minute_2 = Integer.valueOf(String.valueOf(map_time.get("minute")));
				int sub_year = year_2-year;
				if(sub_year==0){
					int sub_month = month_2-month;
					if(sub_month==0){
						int sub_day =  day_2-day;
						if(sub_day == 0){
							double sub_hour_and_minute = ((double)hour_2 +  (double)minute_2*0.01666)-((double)hour + (double)minute*(0.01666));
							if(sub_hour_and_minute>=(double)0*0.01666){
								judge = true;
							}
						}
						else{
							double sub_day_hour_and_minute = (((double)day_2 + ((double)hour_2 +  (double) minute_2*0.01666)*0.0416666)-((double)day + ((double)hour + (double)minute*(0.01666))*0.0416666))*24;
							if(sub_day_hour_and_minute>=(double)0*0.01666){
								judge = true;
							}
						}
					}
					else if(sub_month==1){
						// This difference is in days, not multiplied by 24 as in the other
						// branches; with a zero threshold only its sign counts, so the outcome is
						// the same.
						double sub_day_hour_and_minute = (((double)day_2 + days + ((double)hour_2 +  (double) minute_2*0.01666)*0.0416666)-((double)day + ((double)hour + (double)minute*(0.01666))*0.0416666));
						if(sub_day_hour_and_minute>=(double)0*0.01666){
							judge = true;
						}
					}
					else if(sub_month>1){
						judge = true;
					}
				}
				else if((month_2+sub_year*12)-month==1){
					// Year boundary, e.g. December to January gives 1 + 12 - 12 = 1; targets two or
					// more months ahead are handled below, and earlier ones set nothing.
					double sub_day_hour_and_minute = (((double)day_2 + days + ((double)hour_2 +  (double) minute_2*0.01666)*0.0416666 - (double)day - ((double)hour + (double)minute*(0.01666))*0.0416666))*24;
					if(sub_day_hour_and_minute>=(double)0*0.01666){
						judge = true;
					}
				}
				else if((month_2+sub_year*12)-month>1){
					judge = true;
				}
			}
		}
		catch (Exception e) {
			new error().geterror(e);
		}
	}
	/**
	 * Calendar-based check with the opposite sense to time(): judge becomes true once the input
	 * moment is now or already past, with seconds taken as zero.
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
				Calendar inputTime = Calendar.getInstance();
				// 将输入时间的年月日时分设置到inputTime中
				inputTime.set(year_2, month_2 - 1, day_2, hour_2, minute_2, 0); // month_2 - 1，因为月份从0开始
				// 计算时间差（以毫秒为单位）
				long timeDifferenceMillis = inputTime.getTimeInMillis() - currentTime.getTimeInMillis();
				// 将时间差转换为小时
				long timeDifferenceHours = timeDifferenceMillis / (1000 * 60 * 60);
				// 检查输入时间是否已到
				if (timeDifferenceMillis <= 0) {
					judge = true;
				}
			}
		}
		catch(Exception e){
			new error().geterror(e);
		}
	}
	/**
	 * Resets the flag, which neither check ever sets back to false.
	 */
	public void setjudge(){
		judge = false;
	}
}
