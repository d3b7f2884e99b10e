/*
 * Finds reached part-time jobs whose end time has passed and marks them as waiting for settlement.
 * get_already_post_time keeps the jobs from getall_part_time_job_data that have already_reach true
 * and both settlement flags false. It stores their end_time and id in list_time and hands the list
 * to time_plus. time_plus, or the alternative time method with its five-minute window, parses each
 * end time through time.settime, compares it with a clock value, and fills id_show. It then passes
 * id_show to setid_show1 and the mysql settlement calls. Last, set_part_data switches the matching
 * jobs to waiting for settlement. All the lists are static and cleared at the start of each pass,
 * so calls running at the same time share them.
 */
package com.example.up_data;

import android.content.Context;
import android.util.Log;

import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**对比已达成兼职的结束时间，更新其待结算状态*/
public class already_post_contrast_time {

     private  static database_operations database_operations_2 = new database_operations();

    /**
     * Rebuilt on every call to get_already_post_time and holds the full job maps, not copies of
     * selected fields.
     */
    public static List<Map<String, Object>> already_reach = new ArrayList<>();//用于储存接收到的兼职数据
    /**
     * Each entry holds only end_time and id.
     */
    public  static List<Map<String, Object>> list_time = new ArrayList<>();//用于储存兼职的结束时间
    /**
     * One entry per list_time entry, in the same order, holding the year to minute fields parsed
     * from end_time plus the id.
     */
    private  static List <Map<String, Object>> parsed_end_times = new ArrayList<>();//用于储存格式化后得到的时间
    private static List<Map<String,Object>> id_show = new ArrayList<>();//暂时储存达成时间，等待显示得兼职id
    private static mysql mysql = new mysql();
    private static  time time = new time();

    /**按兼职表中达成时间逐一提取，获取已超时兼职 */
    public void  get_already_post_time(Context context){//判断兼职时间是否已经达到并调整兼职表
          // Cleared first so that jobs from an earlier pass are not checked again.
          already_reach.clear();
        try{
              //获取最新的兼职数据
         List<Map<String,Object>>  p_list = new ArrayList<>();
            p_list = database_operations.getall_part_time_job_data();
          for(int i = 0;i<=p_list.size()-1;i++){//获取兼职表中已达成的数据
              // Boolean.valueOf gives true only for the text "true", ignoring case. A missing key
              // becomes "null" and counts as false.
              Boolean Already_reach  = Boolean.valueOf(String.valueOf(p_list.get(i).get("already_reach")));
              if(Already_reach){
                  already_reach.add(p_list.get(i));
              }
          }
          list_time.clear();//抽取兼职表中已达成数据得end_time和id
              // With no reached jobs nothing else runs. When reached jobs exist but all are
              // already settled or pending, time_plus gets an empty list and returns at once.
              if(already_reach.size()!=0){
                  for(int i = 0;i<=already_reach.size()-1;i++){
                   Boolean wait_settlement = Boolean.valueOf(String.valueOf(already_reach.get(i).get("wait_settlement")));//读取待结算状态
                   Boolean already_settlement = Boolean.valueOf(String.valueOf(already_reach.get(i).get("already_settlement")));//读取已结算状态
                   if(!wait_settlement&&!already_settlement){//已达成数据中仅抽取待结算、已结算状态都为false的数据，提供实时检查；
                       Map<String,Object> for_put_L = new HashMap<>();
                       for_put_L.put("end_time",already_reach.get(i).get("end_time"));
                       for_put_L.put("id",already_reach.get(i).get("id"));
                       list_time.add(for_put_L);
                   }
              }
                   time_plus(list_time,context);//时间处理与等待
           }

            }catch (Exception e) {
            // A failure while reading the job list stops the whole pass before any status is
            // changed.
            new  error().geterror(e);//异常交由error处理

           }
    }
   /**
    * Variant check: a job is picked when its end time is at or after the app's current minute and
    * no more than 5 minutes ahead of it. The current time comes from database_operations, not from
    * the device clock.
    */
   public void  time(List<Map<String,Object>> list_time,Context context){//判断兼职时间是否已经达到（结束时间在软件时间之后5分钟内）
    parsed_end_times.clear();
    try {
        if(list_time.size()!=0){
            for(int i = 0;i<=list_time.size()-1;i++){
              //存放转换的时间格式
              Map<String,Object> parsed_time = new HashMap<>();
              //存放时间数据
                //调用转换方法进行处理
              Map<String,Integer> standard_time = time.settime(String.valueOf(list_time.get(i).get("end_time")));
              //接口返回时间
              parsed_time.put("year", standard_time.get("year"));
              parsed_time.put("month", standard_time.get("month"));
              parsed_time.put("day", standard_time.get("day"));
              parsed_time.put("hour", standard_time.get("hour"));
              parsed_time.put("minute", standard_time.get("minute"));
              parsed_time.put("id",list_time.get(i).get("id"));//携带id信息
              parsed_end_times.add(parsed_time);

            }
        }
        time.gettime_transforms();//获取软件运行当日日期信息时间
       database_operations.getdays();
        // From here on, database_operations names this local instance. getdays above was called on
        // the class.
        database_operations database_operations = new database_operations();//获取软件当日时间
        int year = database_operations.getyear();
        int month = database_operations.getmonth();
        int day = database_operations.getday();
        int hour = database_operations.gethour();
        int minute  = database_operations.getminute();
        id_show.clear();//清空超时id列表


         //毫秒差值计算（兼容跨分钟/跨天/跨月）
        // 1. 软件当日时间转为毫秒（Calendar自动处理跨小时、跨天等进位）
        Calendar appTimeCal = Calendar.getInstance();
        // 注意：Calendar月份从0开始，因此month需要减1（如传2→代表3月）
        appTimeCal.set(year, month - 1, day, hour, minute, 0);
        // With seconds and milliseconds both zero, every difference is a whole number of minutes,
        // that is, a multiple of 60000 ms.
        appTimeCal.set(Calendar.MILLISECOND, 0); // 清空毫秒，保证只按分钟对比
        long appTimeMs = appTimeCal.getTimeInMillis(); // 软件时间对应的毫秒数

        // 2. 遍历兼职时间，计算毫秒差值
        for (int i = 0; i < parsed_end_times.size(); i++) {
            Map<String, Object> jobTime = parsed_end_times.get(i);
            int jobYear = Integer.parseInt(String.valueOf(jobTime.get("year")));
            // A missing field becomes "null" and makes parseInt throw. The catch below then drops
            // the whole pass, not just that job.
            int jobMonth = Integer.parseInt(String.valueOf(jobTime.get("month")));
            int jobDay = Integer.parseInt(String.valueOf(jobTime.get("day")));
            int jobHour = Integer.parseInt(String.valueOf(jobTime.get("hour")));
            int jobMinute = Integer.parseInt(String.valueOf(jobTime.get("minute")));

            // 兼职时间转为毫秒（同样处理进位）
            Calendar jobTimeCal = Calendar.getInstance();
            jobTimeCal.set(jobYear, jobMonth - 1, jobDay, jobHour, jobMinute, 0);
            jobTimeCal.set(Calendar.MILLISECOND, 0);
            long jobTimeMs = jobTimeCal.getTimeInMillis(); // 兼职时间对应的毫秒数

            // 毫秒差值 = 兼职时间 - 软件时间
            long diffMs = jobTimeMs - appTimeMs;

            // 判断条件：兼职时间 ≥ 软件时间 且 相差≤5分钟（300000毫秒）
            if (diffMs >= 0 && diffMs <= 300000) {
                // Example: app time 14:00 and job end 14:03 gives 180000, so the job is picked.
                // 13:59 gives −60000 and is skipped. 14:06 gives 360000 and is skipped.
                Map<String, Object> timeShow = new HashMap<>();
                timeShow.put("id", jobTime.get("id"));
                id_show.add(timeShow);
                // 调试日志：打印毫秒差值
                if(BuildConfig.DEBUG){
                    Log.i("时间对比", "兼职时间：" + jobYear+"年"+jobMonth+"月"+jobDay+"日"+":" + jobHour + ":" + jobMinute +
                            " → 软件时间：" + year+"年"+month+"月"+day+"日"+":"+":" + hour + ":" + minute + " → 差值（毫秒）：" + diffMs);
                }

            }
        }
        // id_show is handed over before the two settlement calls, and set_part_data runs last.
        database_operations.setid_show1(id_show);
        mysql.setwait_settlement();
        mysql.set_local_wait_settlement(context);
        set_part_data();


     }catch (Exception e) {
        new  error().geterror(e);//异常交由error处理
    }
   }

     /**
      * Main check: a job counts as finished once its end minute has started by the device clock.
      * Every job adds one map to id_show, and the map is empty when the end time is still ahead.
      */
     public  void  time_plus(List<Map<String,Object>> list_time,Context context){//判断兼职时间是否已经达到
             parsed_end_times.clear();//清空上一次得时间格式
             id_show.clear();
             //若无已达成兼职，无需继续判断
            if(list_time!=null&&!list_time.isEmpty()){
         try {
                 for(int i = 0;i<list_time.size();i++){
                 //存放转换的时间格式
                 Map<String,Object> parsed_time = new HashMap<>();
                 //存放时间数据
                 //调用转换方法进行处理
                 Map<String,Integer> standard_time = time.settime(String.valueOf(list_time.get(i).get("end_time")));
                 //接口返回时间
                 parsed_time.put("year", standard_time.get("year"));
                 parsed_time.put("month", standard_time.get("month"));
                 parsed_time.put("day", standard_time.get("day"));
                 parsed_time.put("hour", standard_time.get("hour"));
                 parsed_time.put("minute", standard_time.get("minute"));
                 parsed_time.put("id",list_time.get(i).get("id"));//携带id信息
                 parsed_end_times.add(parsed_time);
             }
             time.gettime_transforms();//获取当前日期信息;
             //获取当前时间
                 Calendar calendar = Calendar.getInstance();
                 int year = calendar.get(Calendar.YEAR);
                 int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，加1
                 int day = calendar.get(Calendar.DAY_OF_MONTH);
                 int hour = calendar.get(Calendar.HOUR_OF_DAY);
                 int minute = calendar.get(Calendar.MINUTE);



                      //耗时计算
                     for(int i =0;i<parsed_end_times.size();i++){
                     int end_year = Integer.parseInt(String.valueOf(parsed_end_times.get(i).get("year")));
                     int end_month = Integer.parseInt(String.valueOf(parsed_end_times.get(i).get("month")));
                     int end_day = Integer.parseInt(String.valueOf(parsed_end_times.get(i).get("day")));
                     int end_hour = Integer.parseInt(String.valueOf(parsed_end_times.get(i).get("hour")));
                     int end_minute = Integer.parseInt(String.valueOf(parsed_end_times.get(i).get("minute")));
                        //计算耗时
                     Map<String ,Object> id_show_s = new HashMap<>();
                     Calendar calendar1 = Calendar.getInstance();
                     //设置结束时间（Calendar月份从0开始）
                     calendar1.set(end_year,end_month - 1,end_day,end_hour,end_minute,0);
                     // Example: now 10:30:20 and end 10:30 gives about −20000 ms, so the job is
                     // over. An end of 10:31 gives about +40000 ms and is not.
                     long diffMillis = calendar1.getTimeInMillis() - calendar.getTimeInMillis();
                     // 将时间差转换为小时
                      long diffHours = diffMillis/(60*60*1000);
                     if(diffMillis<=0){
                         // The id comes from list_time at the same index, which works because
                         // parsed_end_times was built from it one to one and in order.
                         id_show_s.put("id",list_time.get(i).get("id"));
                     }
                     id_show.add(id_show_s);
                 }
                     database_operations.setid_show1(id_show);


                 mysql.setwait_settlement();
                 mysql.set_local_wait_settlement(context);
                   set_part_data();
         }catch (Exception e) {
             new  error().geterror(e);//异常交由error处理
         }
         }


     }
    /**
     * Compares every job id with every id_show id as strings, so an Integer 12 matches "12".
     * Matching jobs get already_reach false and wait_settlement true, changed in place in their
     * maps. The whole list is written back even when nothing matched.
     */
    public void set_part_data(){
        try{
              //获取最新的兼职数据
              List<Map<String,Object>>  p_list = new ArrayList<>();
              p_list = database_operations.getall_part_time_job_data();
                   for(int i = 0;i<=p_list.size()-1;i++){
                       for(int i1 =0 ;i1<=id_show.size()-1;i1++){
                           String  id = String.valueOf(p_list.get(i).get("id"));
                           String  shown_id = String.valueOf(id_show.get(i1).get("id"));
                           if(id.equals(shown_id)){
                               p_list.get(i).put("already_reach",false);
                               p_list.get(i).put("wait_settlement",true);

                           }
                       }

                   }

            // Writing the full list back makes the new flags visible to the next
            // getall_part_time_job_data call.
            database_operations.setall_part_time_job_data(p_list);//数据更新完毕，需要提交更新数据
        }catch (Exception e) {
            new  error().geterror(e);//异常交由error处理
        }
    }

}
