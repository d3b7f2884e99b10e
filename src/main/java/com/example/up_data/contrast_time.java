/*
 * Scans every cached part-time job row and clears conflicting flags through batched local updates.
 * It then marks for wait_reach each row with no status flag set whose start_time is at most two
 * hours ahead of now; earlier starts count too. start_time is parsed by time.settime and compared
 * to the minute against the current clock. Marked ids are handed to
 * database_operations.setid_show, then mysql.add_reach, add_local_reach and set_part_data.
 * set_part_data reads the static id_show that time fills, so it only works between the marking
 * loop and the clearing that follows.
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

public class contrast_time {
    /**
     * Static, so it is shared by every instance; each entry holds year, month, day, hour, minute
     * and id of one row still waiting. It is cleared when time starts and after the marking step.
     */
    private static List<Map<String,Object>> matched_list = new ArrayList<>();//要显示的

    private List<Map<String,Object>> time_list = new ArrayList<>();
    /**
     * Rebuilt on each call to time; holds only start_time and id of rows whose status flags are
     * all false.
     */
    private static List<Map<String,Object>> pending_list;
    /**
     * Ids chosen for wait_reach. It is cleared when time starts and read by set_part_data before
     * being cleared again.
     */
    private static List<Map<String,Object>> id_show = new ArrayList<>();//已排序为true的数据
    public void time(Context context){
        id_show.clear();
        matched_list.clear();
        try{
            time get_time=new time();
            //调用时间获取
            get_time.gettime_transforms();
            database_operations.getdays();
            new database_operations();
            // Flag values may come back as Boolean or String, so each one below is read through
            // String.valueOf before it is compared.
            time_list=database_operations.getall_part_time_job_data();//获取表中所有数据
            pending_list=new ArrayList<>();//筛选后的数据

            // Each update_str and condition holds the SET text, and each clear_*_ids holds a
            // comma-separated id list, for one of three batched local updates. An empty id list
            // means that update is skipped.
            String update_str1="";
            String update_str2="";

            String condition = "";

            String clear_wait_settlement_ids="";
            String clear_reach_ids="";
            String clear_reach_while_waiting_ids="";
            // The cycle counters only record whether an id is the first in its list, so the first
            // id is written without a leading comma.
            int cycle1=0;
            int cycle2=0;
            int cycle3=0;

            for(int i=0;i<=time_list.size()-1;i++){

                // Only rows whose wait_reach text is exactly false are examined. A missing value
                // becomes the text null and fails this test, so such rows are skipped.
                if(String.valueOf(time_list.get(i).get("wait_reach")).equals("false")){
                    // Boolean.valueOf gives true only for the text true in any letter case, so
                    // missing or other values count as false.
                    Boolean already_reach=Boolean.valueOf(String.valueOf(time_list.get(i).get("already_reach")));
                    Boolean wait_settlement=Boolean.valueOf(String.valueOf(time_list.get(i).get("wait_settlement")));
                    Boolean already_settlement=Boolean.valueOf(String.valueOf(time_list.get(i).get("already_settlement")));
                    Boolean wait_reach=Boolean.valueOf(String.valueOf(time_list.get(i).get("wait_reach")));
                    Boolean sign_up_part_time=Boolean.valueOf(String.valueOf(time_list.get(i).get("sign_up_part_time")));

                    // For settled rows, any wait_settlement or already_reach flag still set is
                    // collected for clearing.
                    if(already_settlement==true){
                        //已结算了
                        if(wait_settlement){
                            //如果时等待结算的
                            update_str1="wait_settlement=false";
                            String id=String.valueOf(time_list.get(i).get("id"));
                            if(cycle1==0){
                                //时第一次循环
                                cycle1+=1;//给第一次循环赋值为1
                                update_str1="wait_settlement=false";
                                clear_wait_settlement_ids=id;//准备拼接，一个参数
                            }else {
                                //非第一次循环
                                update_str1="wait_settlement=false";
                                // Example: ids 3 and then 7 build the list 3,7.
                                clear_wait_settlement_ids+=","+id;//准备拼接，一个参数
                            }
                        }
                        if(already_reach==true){
                            //达到了企业场所
                            String id=String.valueOf(time_list.get(i).get("id"));
                            if(cycle2==0){
                                //时第一次循环
                                cycle2+=1;//给第一次循环赋值为1
                                update_str2="already_reach=false";
                                clear_reach_ids=id;//准备拼接，一个参数
                            }else {
                                //非第一次循环
                                update_str2="already_reach=false";
                                clear_reach_ids+=","+id;//准备拼接，一个参数
                            }

                        }

                    }
                    // Rows that are waiting for settlement and have also been reached get
                    // already_reach cleared. A settled row with both flags set appears in both
                    // clear_reach_ids and clear_reach_while_waiting_ids.
                    if(wait_settlement==true&&already_reach==true){
                        //在等待结算，并且已经到达
                        String id=String.valueOf(time_list.get(i).get("id"));
                        if(cycle3==0){
                            //时第一次循环
                            cycle3+=1;//给第一次循环赋值为1
                            condition="already_reach=false";
                            clear_reach_while_waiting_ids=id;//准备拼接，一个参数
                        }else {
                            //非第一次循环
                            condition="already_reach=false";
                            clear_reach_while_waiting_ids+=","+id;//准备拼接，一个参数
                        }
                    }

                    // Only rows with no status flag set at all go on to the two-hour check.
                    if(sign_up_part_time==false&&wait_reach==false&&already_reach==false&&wait_settlement==false&&already_settlement==false){
                        //如果没有填写签到信息且没有到达时间阈值
                        Map row =time_list.get(i);
                        Map new_map=new HashMap<>();
                        new_map.put("start_time",row.get("start_time"));
                        new_map.put("id",row.get("id"));
                        pending_list.add(new_map);
                    }
                }

            }
            // Each non-empty id list is passed, with its SET text and the Context, to
            // mysql.local_updata.
            if(clear_wait_settlement_ids.length()!=0){
                mysql.local_updata(context,update_str1,clear_wait_settlement_ids);
            }
            if(clear_reach_ids.length()!=0){
                mysql.local_updata(context,update_str2,clear_reach_ids);
            }
            if(clear_reach_while_waiting_ids.length()!=0){
                mysql.local_updata(context,condition,clear_reach_while_waiting_ids);
            }
            if(pending_list.size()!=0){
                for(int i=0;i<pending_list.size();i++){
                    Map row_time =new HashMap<>();
                    Map parsed=new HashMap<>();
                    // settime returns null when start_time holds fewer than three numbers. The get
                    // calls below would then throw, and the call ends in the catch.
                    parsed=get_time.settime(String.valueOf(pending_list.get(i).get("start_time")));//正式合格时间
                    row_time.put("year",parsed.get("year"));
                    row_time.put("month",parsed.get("month"));
                    row_time.put("day",parsed.get("day"));
                    row_time.put("hour",parsed.get("hour"));
                    row_time.put("minute",parsed.get("minute"));
                    row_time.put("id",pending_list.get(i).get("id"));
                    matched_list.add(row_time);
                }
                // The settime calls in the loop above overwrote the values stored in
                // database_operations with start times. This call puts the current time back.
                get_time.gettime_transforms();
                Calendar now = Calendar.getInstance(); // 获取当前时间

                // 获取年、月、日、小时、分钟
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH) + 1; // 月份从0开始，所以要加1
                int day = now.get(Calendar.DAY_OF_MONTH);
                int hour = now.get(Calendar.HOUR_OF_DAY);
                int minute = now.get(Calendar.MINUTE);
                // The current time is rebuilt with seconds and milliseconds set to zero, so both
                // sides are compared to the minute.
                Calendar compareWithYear = Calendar.getInstance(); // 重建日历对象
                compareWithYear.set(year, month - 1, day, hour, minute, 0); // 月份需要减1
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


                    // A positive difference means the start lies ahead. Example: now 10:00 and
                    // start 11:30 gives 5,400,000, which is within the 7,200,000 limit, so the id
                    // is kept. A start of 12:01 gives 7,260,000 and is dropped. A past start gives
                    // a negative difference and is kept.
                    long millis_ahead = compareYears.getTimeInMillis() - compareWithYear .getTimeInMillis();
                    //距开始时间不超过两小时
                    if(millis_ahead<=60 * 60 * 1000*2){
                        Map map_close=new HashMap<>();
                        map_close.put("id",matched_list.get(i).get("id"));
                        id_show.add(map_close);
                    }

                }
                // The ids reach database_operations before add_reach and add_local_reach run.
                // set_part_data must run before id_show is cleared below.
                database_operations.setid_show(id_show);
                mysql mysql=new mysql();
                mysql.add_reach();
                mysql.add_local_reach(context);
                set_part_data();
                id_show.clear();
                pending_list.clear();
                matched_list.clear();
            }
        }catch (Exception e){
            // Any exception, including a failed parse, is passed to error.geterror, and the
            // remaining steps of the call are skipped.
            error error=new error();
            error.geterror(e);
        }
    }
    public static mysql mysql_2 = new mysql();
    /**
     * Re-reads the cached part-time list and sets wait_reach to true on every row whose id text
     * matches an id in id_show, then stores the list back. With an empty id_show the list is
     * written back unchanged. Ids are compared as text, so the number 5 and the string 5 match.
     */
    public void set_part_data(){
        try{
            List<Map<String,Object>> all_data =new ArrayList<>();//存储当前类中全部
            all_data= database_operations.getall_part_time_job_data();
            //1й开始遍历
            for(int row=0;row<=all_data.size()-1;row++){
                //2й开始遍历
                for(int shown=0;shown<=id_show.size()-1;shown++){
                    if(String.valueOf(all_data.get(row).get("id")).equals(String.valueOf(id_show.get(shown).get("id")))){
                        //如果id相等
                        all_data.get(row).put("wait_reach",true);

                    }
                }
            }
            database_operations.setall_part_time_job_data(all_data);
        }catch (Exception e){
            error error=new error();
            error.geterror(e);
        }
    }
}
