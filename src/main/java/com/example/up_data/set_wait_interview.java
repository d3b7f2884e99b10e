/*
 * Selects full-time rows that are not signed up and have no status flag set. Each of these is
 * marked wait_interview when its interview_time is at most twelve hours ahead of now; earlier
 * interviews count too. The current time comes from the map that time.gettime_transforms returns,
 * interview_time is parsed by settime, and both are compared to the minute. The marking runs on a
 * new background thread that calls mysql.add_wait_interview, add_local_wait_interview and
 * set_full_data, then clears the static lists. time waits for that thread, so a caller that counts
 * the cached rows right after it (mycenter's 待面试 tile) sees the new flags.
 */
package com.example.up_data;

import android.content.Context;

import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class set_wait_interview {
    private static List<Map<String,Object>> matched_list = new ArrayList<>();//要显示的

    private List<Map<String,Object>> time_list = new ArrayList<>();
    private static List<Map<String,Object>> pending_list;
    private static List<Map<String,Object>> id_show = new ArrayList<>();
    public static mysql mysql = new mysql();
    public void time(Context context){
        id_show.clear();
        matched_list.clear();
        time_list.clear();
        try{
            time get_time=new time();
            //调用时间获取
            Map map=get_time.gettime_transforms();
            int days= Integer.parseInt(String.valueOf(map.get("days")));
            new database_operations();
            int getyear= Integer.parseInt(String.valueOf(map.get("year")));
            int getmonth= Integer.parseInt(String.valueOf(map.get("month")));
            // These locals fix the reference time before the parsing loop, so settime overwriting
            // the values stored in database_operations does not move it.
            int getday= Integer.parseInt(String.valueOf(map.get("day")));
            int gethour= Integer.parseInt(String.valueOf(map.get("hour")));
            int getminute= Integer.parseInt(String.valueOf(map.get("minute")));

            time_list=database_operations.getall_full_time_data();
            pending_list=new ArrayList<>();//筛选后的数据

            String del_str1="";
            String del_str2="";
            String del_str3="";
            int cycle1=0;
            int cycle2=0;
            int cycle3=0;

            for(int i=0;i<=time_list.size()-1;i++){


                // Rows whose sign_up_full_time text is true are skipped. A missing value parses as
                // false, so those rows are examined.
                if(!Boolean.valueOf(String.valueOf(time_list.get(i).get("sign_up_full_time")))){
                    Boolean wait_entry=Boolean.valueOf(String.valueOf(time_list.get(i).get("wait_entry")));
                    Boolean already_entry=Boolean.valueOf(String.valueOf(time_list.get(i).get("already_entry")));
                    Boolean already_end=Boolean.valueOf(String.valueOf(time_list.get(i).get("already_end")));
                    Boolean wait_interview=Boolean.valueOf(String.valueOf(time_list.get(i).get("wait_interview")));
                    // For ended rows, ids still carrying already_entry or wait_entry are gathered
                    // into comma-separated lists, with the first id written without a comma.
                    if(already_end==true){
                        //已结束
                        if(already_entry==true){
                            String id=String.valueOf(time_list.get(i).get("id"));
                            if(cycle1==0){
                                //时第一次循环
                                cycle1+=1;//给第一次循环赋值为1
                                del_str1=id;//准备拼接，一个参数
                            }else {
                                //非第一次循环

                                del_str1+=","+id;//准备拼接，一个参数
                            }
                        }
                        if(wait_entry==true){
                            String id=String.valueOf(time_list.get(i).get("id"));
                            if(cycle2==0){
                                //时第一次循环
                                cycle2+=1;//给第一次循环赋值为1
                                del_str2=id;//准备拼接，一个参数
                            }else {
                                //非第一次循环

                                del_str2+=","+id;//准备拼接，一个参数
                            }
                        }
                    }
                    // Rows with both already_entry and wait_entry set are gathered into a third
                    // list.
                    if(already_entry==true&&wait_entry==true){
                        //已经入场并且等待入场
                        String id=String.valueOf(time_list.get(i).get("id"));
                        if(cycle3==0){
                            //时第一次循环
                            cycle3+=1;//给第一次循环赋值为1
                            del_str3=id;//准备拼接，一个参数
                        }else {
                            //非第一次循环
                            del_str3+=","+id;//准备拼接，一个参数
                        }
                    }

                    // Only rows with none of the four status flags set go on to the twelve-hour
                    // check.
                    if(wait_interview==false&&wait_entry==false&&already_entry==false&&already_end==false){
                        //如果没有填写签到信息且没有到达时间阈值
                        Map row =time_list.get(i);
                        Map new_map=new HashMap<>();
                        new_map.put("interview_time",row.get("interview_time"));
                        new_map.put("id",row.get("id"));
                        pending_list.add(new_map);
                    }
                }

            }
           if(del_str1.length()!=0){
           }

            if(del_str2.length()!=0){
            }
            if(del_str3.length()!=0){
            }
            if(pending_list.size()!=0){
                for(int i=0;i<pending_list.size();i++){
                    Map row_time =new HashMap<>();
                    Map parsed=new HashMap<>();
                    // A null result from settime, when fewer than three numbers are found, makes
                    // the get calls below throw, and the call ends in the catch.
                    parsed=get_time.settime(String.valueOf(pending_list.get(i).get("interview_time")));//正式合格时间
                    row_time.put("year",String.valueOf(parsed.get("year")));
                    row_time.put("month",String.valueOf(parsed.get("month")));
                    row_time.put("day",String.valueOf(parsed.get("day")));
                    row_time.put("hour",String.valueOf(parsed.get("hour")));
                    row_time.put("minute",String.valueOf(parsed.get("minute")));
                    row_time.put("id",pending_list.get(i).get("id"));
                    matched_list.add(row_time);
                }
                Calendar compareWithYear = Calendar.getInstance(); // 重建日历对象
                // Seconds and milliseconds are set to zero on both sides, so the comparison is to
                // the minute.
                compareWithYear.set(getyear, getmonth - 1, getday, gethour, getminute, 0); // 月份需要减1
                compareWithYear.set(Calendar.MILLISECOND, 0);

                for(int i=0;i<matched_list.size();i++){
                    int year_=Integer.parseInt(String.valueOf(matched_list.get(i).get("year")));
                    int month_=Integer.parseInt(String.valueOf(matched_list.get(i).get("month")));
                    int day_=Integer.parseInt(String.valueOf(matched_list.get(i).get("day")));
                    int hour_=Integer.parseInt(String.valueOf(matched_list.get(i).get("hour")));
                    int minute_=Integer.parseInt(String.valueOf(matched_list.get(i).get("minute")));

                    Calendar compareYears = Calendar.getInstance(); // 创建只用于比较的日历对象
                    compareYears.set(Calendar.MILLISECOND, 0);
                    compareYears.set(year_, month_ - 1, day_, hour_, minute_, 0); // 用于比较年的日历对象

                    // A positive difference means the interview lies ahead. Example: now 08:00 and
                    // interview 19:30 gives 41,400,000, which is under the 43,200,000 limit, so
                    // the id is kept. An interview that has already passed gives a negative
                    // difference and is also kept.
                    long millis_ahead = compareYears.getTimeInMillis() - compareWithYear.getTimeInMillis() ;
                    // map_close stays empty when the limit is exceeded, and only non-empty maps
                    // are added to id_show.
                    Map map_close=new HashMap<>();
                    //距面试时间不超过十二小时
                    if(millis_ahead<=60 * 60 * 1000*12){
                        map_close.put("id",matched_list.get(i).get("id"));
                    }
                    if(map_close.size()!=0){
                        id_show.add(map_close);
                    }
                }

            }
            // The Runnable captures this local and context, both of which are effectively final.
            mysql mysql = new mysql();
            // The thread works on the static id_show, pending_list and matched_list. time joins it
            // below, so it has finished with them before time returns.
            Thread backgroundThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 在这里执行后台任务
                    if(id_show.size()!=0){
                        mysql.add_wait_interview(id_show);
                        mysql.add_local_wait_interview(context,id_show);
                        set_full_data();
                    }
                    id_show.clear();
                    pending_list.clear();
                    matched_list.clear();
                }
            });
            // Exceptions thrown inside run are not caught by the catch below, because they happen
            // on the other thread.
            backgroundThread.start();
            // refresh_dat's callers (all on worker threads) recount the list right after this call.
            backgroundThread.join();


        }catch (Exception e){
            new error().geterror(e);
        }
    }
    /**
     * Sets wait_interview to true on every cached full-time row whose id text matches an id in
     * id_show, then stores the list back. It runs on the background thread before the lists are
     * cleared.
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
                        all_data.get(full).put("wait_interview",true);

                    }
                }
            }
            database_operations.setall_full_time_data(all_data);
        }catch (Exception e){
            new error().geterror(e);
        }
    }
}
