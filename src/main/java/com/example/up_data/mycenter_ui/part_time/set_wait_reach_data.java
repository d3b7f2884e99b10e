/*
 * Scans a list of part-time entries for those flagged "already_reach"; for each whose
 * "wait_settlement" and "already_settlement" flags are both not true, it records end_time and id
 * in list_time, which is then passed with the context to already_post_contrast_time.time_plus.
 * Both lists are static and shared by all instances; already_reach is emptied at the start of
 * every call.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Context;

import com.example.up_data.already_post_contrast_time;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class set_wait_reach_data {
    private database_operations databaseOperations = new database_operations();
    public static List<Map<String ,Object>> already_reach = new ArrayList<>();
    public static List<Map<String ,Object>> list_time = new ArrayList<>();
    public void set_wait_reach_data(List<Map<String ,Object>> list,Context context){
        already_reach.clear();
        list_time.clear();
        try{
            for(int i = 0;i<=list.size()-1;i++){
                // Boolean.valueOf(String) is true only for "true" in any case, so a missing key
                // reads as "null" and counts as false.
                if(Boolean.valueOf(String.valueOf(list.get(i).get("already_reach")))){//已到岗
                    already_reach.add(databaseOperations.getall_part_time_job_data().get(i));
                }
            }
            // time_plus runs only when at least one arrived entry was found, even if none of them
            // passed the settlement check.
            if(already_reach.size()!=0){
                //存储数据
                for(int i = 0;i<=already_reach.size()-1;i++){
                    Boolean wait_settlement = Boolean.valueOf(String.valueOf(already_reach.get(i).get("wait_settlement")));
                    Boolean already_settlement = Boolean.valueOf(String.valueOf(already_reach.get(i).get("already_settlement")));
                    if(!wait_settlement&&!already_settlement){
                        Map<String ,Object> map = new HashMap<>();
                        map.put("end_time",already_reach.get(i).get("end_time"));
                        map.put("id",already_reach.get(i).get("id"));
                        list_time.add(map);
                    }
                }
                new already_post_contrast_time().time_plus(list_time,context);
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }
}
