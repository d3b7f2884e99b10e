/*
 * Moves full-time rows flagged already_entry to already_end once their end_time date is today or
 * earlier. time.gettime_transforms stores today's date in database_operations, and it is read from
 * there. end_time passes through DateNormalizer.removeTime and settime, and only its year, month
 * and day are used, so both sides are compared at midnight. Matched ids go to
 * mysql.up_already_end_data and up_local_already_end_data. set_full_data then rewrites the cached
 * list using the static id_show.
 */
package com.example.up_data;

import android.content.Context;

import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateNormalizer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class set_already_entry {
    private static List<Map<String,Object>> matched_list = new ArrayList<>();//要显示的

    /**
     * Instance list that is appended to on each call to time and is not cleared there.
     */
    private List<Map<String,Object>> time_list = new ArrayList<>();
    private static List<Map<String,Object>> pending_list;
    private static List<Map<String,Object>> id_show = new ArrayList<>();
    public static mysql mysql = new mysql();
    public void time(Context context){
        id_show.clear();
        matched_list.clear();
        try{
            time get_time=new time();
            //调用时间获取
            get_time.gettime_transforms();
            int getyear;
            int getmonth;
            int getday;
            database_operations.getdays();
            new database_operations();
            // Read after gettime_transforms, because settime is what stores the current year,
            // month and day here.
            getyear= database_operations.getyear();
            getmonth= database_operations.getmonth();
            getday= database_operations.getday();

            // Cached full-time rows are copied one by one into time_list.
            for(int i=0;i<=database_operations.getall_full_time_data().size()-1;i++){
                time_list.add(database_operations.getall_full_time_data().get(i));
            }
            pending_list=new ArrayList<>();//筛选后的数据
            for(int i=0;i<=time_list.size()-1;i++){
                // Boolean.valueOf of the text is true only for true in any letter case, so a row
                // with a missing flag is left out.
                Boolean state_key=Boolean.valueOf(String.valueOf(time_list.get(i).get("already_entry")));
                if(state_key==true){
                    Map row =time_list.get(i);
                    Map new_map=new HashMap<>();
                    new_map.put("end_time",row.get("end_time"));
                    new_map.put("id",row.get("id"));
                    pending_list.add(new_map);
                }
            }
            if(pending_list.size()!=0){
                for(int i=0;i<pending_list.size();i++){
                    Map row_time =new HashMap<>();
                    Map parsed=new HashMap<>();
                    String tm=String.valueOf(pending_list.get(i).get("end_time"));
                    // end_time passes through DateNormalizer.removeTime before settime, and only
                    // year, month and day of the result are used below.
                    tm= DateNormalizer.removeTime(tm);
                    // A null result from settime, when fewer than three numbers are found, makes
                    // the get calls throw, and the call ends in the catch.
                    parsed=get_time.settime(tm);//正式合格时间
                    row_time.put("year",String.valueOf(parsed.get("year")));
                    row_time.put("month",String.valueOf(parsed.get("month")));
                    row_time.put("day",String.valueOf(parsed.get("day")));
                    row_time.put("id",pending_list.get(i).get("id"));
                    matched_list.add(row_time);
                }
                // 获取当前时间
                // 设置日期
                Calendar compareWithYear = Calendar.getInstance(); // 重建日历对象
                // Both sides are set to midnight, so the time of day never affects the result.
                compareWithYear.set(getyear, getmonth - 1, getday,0,0, 0); // 月份需要减1
                compareWithYear.set(Calendar.MILLISECOND, 0);


                for(int i=0;i<matched_list.size();i++){
                    int year_=Integer.parseInt(String.valueOf(matched_list.get(i).get("year")));
                    int month_=Integer.parseInt(String.valueOf(matched_list.get(i).get("month")));
                    int day_=Integer.parseInt(String.valueOf(matched_list.get(i).get("day")));
                    Calendar compareYears = Calendar.getInstance(); // 创建只用于比较的日历对象
                    compareYears.set(Calendar.MILLISECOND, 0);
                    compareYears.set(year_, month_ - 1, day_,0,0, 0); // 用于比较年的日历对象

                    // The difference is today minus the end date. An end date of today gives 0 and
                    // the row is ended. An end date one day later gives -86,400,000 and the row
                    // stays.
                    long millis_past = compareWithYear .getTimeInMillis() - compareYears.getTimeInMillis();

                    //结束日期已到
                    if(millis_past>=0){
                        Map map_close=new HashMap<>();
                        map_close.put("id",matched_list.get(i).get("id"));
                        id_show.add(map_close);
                    }

                }
                // The database calls and set_full_data run only when at least one row has ended,
                // but the lists are cleared either way.
                if(id_show.size()!=0){
                    mysql mysql = new mysql();
                    mysql.up_already_end_data(id_show);
                    mysql.up_local_already_end_data(context,id_show);
                    set_full_data();
                }
                id_show.clear();
                pending_list.clear();
                matched_list.clear();
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    /**
     * Clears already_entry and sets already_end on each cached full-time row whose id text equals
     * an id in id_show, then stores the list back. It must run while id_show still holds the
     * matched ids.
     */
    public void set_full_data(){
        try{
            List<Map<String,Object>> all_data =new ArrayList<>();//存储当前类中全部
            all_data= database_operations.getall_full_time_data();
            //1й开始遍历
            for(int full=0;full<=all_data.size()-1;full++){
                //2й开始遍历
                for(int full_id=0;full_id<=id_show.size()-1;full_id++){
                    if(String.valueOf(all_data.get(full).get("id")).equals(String.valueOf(id_show.get(full_id).get("id")))){
                        //如果id相等
                        all_data.get(full).put("already_entry",false);
                        all_data.get(full).put("already_end",true);
                    }
                }
            }
            database_operations.setall_full_time_data(all_data);
        }catch (Exception e){
            new error().geterror(e);
        }
    }
}
