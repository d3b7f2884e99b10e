/*
 * Holds static lists for published, waiting and settled part-time records, and offers entry points
 * that hand the loading to already_post_contrast_time and contrast_time with the caller's Context.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Context;

import com.example.up_data.already_post_contrast_time;
import com.example.up_data.contrast_time;
import com.example.up_data.mysql.database_operations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class getdata {
	private static database_operations database_operations = new database_operations();
    public void wait_settlement_data(){
    }
    public void already_settlement(){}
//已发布获取:
	public static List<Map<String,Object>> already_post_list = new ArrayList<Map<String,Object>>();
	public void already_post_data(Context context){
		new already_post_contrast_time().get_already_post_time(context);
	}
//待达成获取：
	public static List<Map<String,Object>> wait_settlement_list = new ArrayList<Map<String,Object>>();
	public static List<Map<String,Object>> already_settlement_list = new ArrayList<Map<String,Object>>();
	/**
	 * Static, unlike already_post_data, so it can be called without an instance; the work is done
	 * in contrast_time.time.
	 */
	public static void wait_reach_data(Context context){
		new contrast_time().time(context);
	}
}
