/*
 * A background service that keeps, in static fields, the part-time entries still open for sign-up,
 * each with a countdown to its start. setService_part_time_list does its work only while
 * isget_data is true, and it clears that flag before starting. It keeps the entries whose four
 * status flags are all false, then drops those whose start time has passed. Each remaining entry
 * gets a count_down value from time_difference_part_time, and the static getter publishes the
 * result.
 */
package com.example.up_data.type_valueof.service.part_time_service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.example.up_data.time_difference_part_time;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class service_part_time extends Service {

    public static List<Map<String,Object>> list = new ArrayList<>();

    public static List<Map<String, Object>> service_part_time_list = new ArrayList<>();

    public static boolean isget_data = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static List<Map<String, Object>> getService_part_time_list() {
        return service_part_time_list;
    }

    public void setService_part_time_list(List<Map<String, Object>> service_part_time_list) {
        // One-shot gate: a caller sets the flag through set_isget_data(true), and only the next
        // call rebuilds the list.
        if (isget_data){
            isget_data = false;
            list = new ArrayList<>();
            for (int i = 0; i <=service_part_time_list.size()-1;i++){
               // Boolean.valueOf accepts only "true", ignoring case, so a missing key
               // (String.valueOf gives "null") counts as false. For example, an entry with
               // sign_up_part_time "true" is skipped, while one with none of the four keys is
               // kept.
               if (!Boolean.valueOf(String.valueOf(service_part_time_list.get(i).get("sign_up_part_time"))) &&
                    !Boolean.valueOf(String.valueOf(service_part_time_list.get(i).get("already_reach"))) &&
                    !Boolean.valueOf(String.valueOf(service_part_time_list.get(i).get("wait_settlement"))) &&
                    !Boolean.valueOf(String.valueOf(service_part_time_list.get(i).get("already_settlement")))){
                   list.add(service_part_time_list.get(i));
               }
            }
            time_difference_part_time time_difference_part_time = new time_difference_part_time();
            for (int i = 0; i <= list.size()-1;i++){
                time_difference_part_time.calculateTimeDifference(String.valueOf(list.get(i).get("start_time")));
                if (!time_difference_part_time.getTime_out()){
                    list.get(i).put("count_down",time_difference_part_time.getTotal());
                }else {
                    // Removing shifts the next entry into slot i; the i-- makes the loop check
                    // that entry instead of skipping it.
                    list.remove(i);
                    i--;
                }
            }
            // From here on, list and the published list are the same object; the next filtering
            // pass starts a new list, so what getService_part_time_list handed out is left as it was.
            this.service_part_time_list = list;
        }

    }

    public void set_isget_data(boolean isget_data){
        this.isget_data = isget_data;
    }

    public boolean get_isget_data(){
        return isget_data;
    }
}
