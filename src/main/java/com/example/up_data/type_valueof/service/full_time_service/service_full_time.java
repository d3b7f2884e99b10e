/*
 * Keeps a static snapshot of full-time entries that are still open and not yet past their
 * interview time, each tagged with a count_down value. setService_full_time_list rebuilds it only
 * while the static isget_data flag is set and then clears the flag, so each set_isget_data(true)
 * allows one rebuild.
 */
package com.example.up_data.type_valueof.service.full_time_service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.example.up_data.time_difference_full_time;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class service_full_time extends Service {
     public static List<Map<String,Object>>list=new ArrayList<>();
     public static  List<Map<String,Object>> service_full_time_list=new ArrayList<>();
    public static boolean isget_data=false;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static List<Map<String, Object>> getService_full_time_list() {
        return service_full_time_list;
    }

    public void setService_full_time_list(List<Map<String, Object>> list){
        if (isget_data){
            isget_data=false;
            service_full_time.list = new ArrayList<>();
            for (int i=0;i<=list.size()-1;i++){
                // An entry is kept only if all four flags read false. Boolean.valueOf(String) is
                // true only for "true" in any letter case, so a missing key, which String.valueOf
                // turns into "null", or any other text counts as false.
                if(!(Boolean.valueOf(String.valueOf(list.get(i).get("sign_up_full_time"))))
                        &&!(Boolean.valueOf(String.valueOf(list.get(i).get("already_reach"))))
                        &&!(Boolean.valueOf(String.valueOf(list.get(i).get("wait_settlement"))))
                     &&!(Boolean.valueOf(String.valueOf(list.get(i).get("already_settlement"))))) {
                    service_full_time.list.add(list.get(i));
                }
              }

            time_difference_full_time time_difference_full_time=new time_difference_full_time();
            for(int j=0;j<=service_full_time.list.size()-1;j++){
                time_difference_full_time.calculateTimeDifference
                        (String.valueOf(service_full_time.list.get(j).get("interview_time")));
                if(!(time_difference_full_time.getTime_out())){
                    service_full_time.list.get(j).put("count_down"
                            ,time_difference_full_time.getTotal());
                }else {
                    // Removal shifts the next entry into index j, so j steps back to avoid
                    // skipping it.
                    service_full_time.list.remove(j);
                    j--;
                }
            }




            // Both static fields now point at the same list object; the next rebuild starts a
            // new list, so the list that earlier callers received is left as it was.
            service_full_time_list = service_full_time.list; // 更新数据
        }
    }
    public void set_isget_data(boolean isget){
      isget_data=isget;
    }
    public boolean get_isget_data(){
        return isget_data;
    }


}
