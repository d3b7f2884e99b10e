/*
 * Reloads the shared in-memory job lists: all_part_time_job_data empties the part-time list,
 * refills it from local storage through mysql, then runs getdata's already-posted and wait-reach
 * steps; all_full_time_data does the same for full-time data and then schedules interview and
 * entry notifications. Both helpers are static and shared by every instance.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Context;

import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.set_already_entry;
import com.example.up_data.set_wait_interview;

/**
 * 同步函数
 */
public class refresh_dat {
    private static mysql mysqlHelper = new mysql();
    private static getdata getdataHelper = new getdata();
    public void all_part_time_job_data(Context context){//刷新兼职数据
        // Emptied first so the reload does not append onto old rows.
        database_operations.getall_part_time_job_data().clear();
        //获取所有未被报名的兼职工作
        mysqlHelper.get_local_all_part_time_data(context);
        //获取在我已报名的兼职数据
        getdataHelper.already_post_data(context);
        //获取待报到数据
        getdataHelper.wait_reach_data(context);
    }

    public void all_full_time_data(Context context){//刷新全职数据
        database_operations.getall_full_time_data().clear();
        mysql.get_local_all_full_time_data(context);
        //设置发送面试/已入职通知
        new set_wait_interview().time(context);
        new set_already_entry().time(context);
    }
}
