/*
 * Shows the other part-time jobs that can be linked to the current one. A background thread takes
 * the rows from database_operations.getall_part_time_job_data() that are not signed up, have the
 * same delivery_target and have a different id. The UI thread then either shows a placeholder or
 * builds the list. The static delivery_target and id are read on that thread, so
 * delivery_target(...) has to be called before the activity starts. setUI_list turns the filtered
 * rows into group_heads, one entry per project, and setUI then posts message 1 so handler binds group_heads to
 * the RecyclerView.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.part_time__correlation_delivery_target_project_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class correlation_delivery_target_project__part_time extends AppCompatActivity {

	private static RecyclerView recyclerView;
	public boolean onclick = false;
	public Activity activity;
	/**
	 * Filter result; it is static, so it outlives the activity. It is cleared at the start of
	 * onCreate and replaced on the main thread when the scan ends.
	 */
	public static List<Map<String,Object>> list = new ArrayList<Map<String, Object>>();
	public static List<Map<String,Object>> setUIdata_list = new ArrayList<>();
	@SuppressLint("StaticFieldLeak")
	public static LinearLayout empty_view;
	private mysql mysql_2 = new mysql();
	public  static  Handler handler;
	public static GridView gridView;
	public static ScrollView scrollView;
	public static String delivery_target = "";
	public static String id = "";
	public static List<List<Map<String,Object>>>add = new ArrayList<>();
	public static List<Map<String,Object>>list_root_all = new ArrayList<>();
	/**
	 * One representative row per group, rebuilt by setUI_list and read by both handlers when they
	 * create the adapter.
	 */
	public static List<Map<String,Object>>group_heads = new ArrayList<>();
	public static List<String>from_agent_list  = new ArrayList<>();
	/**
	 * Groups built by setUI_list; each inner list holds the rows that share one all_id, in
	 * first-seen order.
	 */
	public static List<List<Map<String,Object>>>List_list  = new ArrayList<>();
	public static  Handler setUIdata;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.correlation_delivery_target_project__part_time);
		recyclerView = findViewById(R.id.correlation_delivery_target_project_recyclerview);
		empty_view = findViewById(R.id.correlation_delivery_target_project_visibility);
		// Needed because list is static; without it, rows from an earlier visit would be shown
		// again next to the new ones.
		list.clear();
		try {
			// Created without a Looper argument while onCreate runs on the main thread, so its
			// messages are handled there and may touch the RecyclerView.
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					if(msg.what==1){
						part_time__correlation_delivery_target_project_adapter adapter = new part_time__correlation_delivery_target_project_adapter(correlation_delivery_target_project__part_time.this,group_heads);//实例化适配器：通过适配器（adapter）将list2填充到ui
						recyclerView.setLayoutManager(new LinearLayoutManager (correlation_delivery_target_project__part_time.this));
						recyclerView.setAdapter(adapter);
					}
				}
			};
			// Does the same binding as handler but answers message 121; nothing in this class
			// sends 121, so it runs only when other code posts to the static setUIdata.
			setUIdata = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					if(msg.what==121){
						//						画面ui设置
						part_time__correlation_delivery_target_project_adapter adapter = new part_time__correlation_delivery_target_project_adapter(correlation_delivery_target_project__part_time.this,group_heads);//实例化适配器：通过适配器（adapter）将list2填充到ui
						recyclerView.setLayoutManager(new LinearLayoutManager (correlation_delivery_target_project__part_time.this));
						recyclerView.setAdapter(adapter);
					}
				}
			};
			new Thread(new Runnable() {
				@Override
				public void run() {
					final List<Map<String,Object>> found = new ArrayList<>();
//筛选未报名、投递对象相同的数据：
					for (int i=database_operations.getall_part_time_job_data().size()-1;i>=0;i--){
						if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time"))) ){
							if(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target")).equals(delivery_target)){
								//排除当前项目：
								if(!String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id")).equals(id)){
									found.add(database_operations.getall_part_time_job_data().get(i));
								}
							}
						}
					}
					// The filtering runs off the main thread, but views may only be changed on it,
					// hence runOnUiThread.
					runOnUiThread(new Runnable() {
						@SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
						@Override
						public void run() {
							list.clear();
							list.addAll(found);
							// With no matching rows, the placeholder is shown and spun once, and
							// tapping it retries the lookup.
							if (list.size()==0) {
								empty_view.setVisibility(View.VISIBLE);
								empty_view.animate()
										.rotationBy(360)
										.setDuration(1000)
										.setListener(null);
								empty_view.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										empty_view.animate()
												.rotationBy(360)
												.setDuration(1000)
												.setListener(null);
										// If the cache is empty, mysql_2 is asked to load local
										// part-time data before the same filter runs again, this
										// time on the main thread.
										if(database_operations.getall_part_time_job_data().size()==0){
											mysql_2.get_local_all_part_time_data(correlation_delivery_target_project__part_time.this);
										}
										for (int i=database_operations.getall_part_time_job_data().size()-1;i>=0;i--){
											if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time"))) ){
												if(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target")).equals(delivery_target)){
//排除当前项目：
													if(!String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id")).equals(id)){
														list.add(database_operations.getall_part_time_job_data().get(i));
													}
												}
											}
										}
										if (list.size()!=0){
											empty_view.setVisibility(View.GONE);}
										else{
											empty_view.setVisibility(View.VISIBLE);
											Toast.makeText(correlation_delivery_target_project__part_time.this, "暂无可关联项目", Toast.LENGTH_SHORT).show();
										}
										{
//画面ui设置
											setUI_list(list);
											setUI();
										}
									}
								});
							}
							else{
								empty_view.setVisibility(View.GONE);
								{
//画面ui设置
									setUI_list(list);
									setUI();
								}
							}
						}
					});
				}
			}).start();
		}
		catch (Exception e) {
			new error().geterror(e);
		}
	}
	//------------------------------------------------------------------set_ui-----------------------------------------------------------//
	public  void setUI(){
		// Posts message 1 instead of binding directly, so the adapter work happens on handler's
		// main thread; setUI_list must run first so group_heads is current.
		Message message = new Message();
		message.what = 1;
		handler.sendMessage(message);
	}
	/**
	 * Static setter for the filter keys, read by onCreate's background thread, so it must be
	 * called before the activity is launched.
	 */
	public static void delivery_target(String delivery_target_in,String getid){
		delivery_target = delivery_target_in;
		id = getid;
	}

	public void set_correlation_activity_id(String correlation_activity_id) {

	}
	/**
	 * Sets all_id on each row: the row's id when activity_id is empty or missing (String.valueOf
	 * gives "null"), otherwise activity_id. Rows are grouped by all_id in first-seen order, and
	 * each row gets number (how many distinct from_agent values its group has) and from_agent_all
	 * (those values joined by commas). Example: A(activity_id x, from_agent a), B(activity_id
	 * empty, id 7, from_agent b) and C(activity_id x, from_agent c) give the order [x, 7]. Group x
	 * is [A, C], with number 2 and from_agent_all "a,c", and group_heads is [A, B]. The input maps are
	 * changed in place.
	 */
	public void setUI_list( List<Map<String,Object>> data_list){
		try{
			List<String> arrayList = new ArrayList<>();
			// The local list and add hide the static fields with the same names; the static add is
			// cleared through the class name below.
			List<Map<String,Object>> list = new ArrayList<>();
			List<Map<String,Object>>add = new ArrayList<>();
			add.clear();
			list_root_all.clear();
			arrayList.clear();
			group_heads.clear();
			list.clear();
			List_list.clear();
			correlation_delivery_target_project__part_time.add.clear();
			Set<String> setApp = new LinkedHashSet<>();// 用于优化记录（使得id不重复）
			for (int i=0;i<data_list.size();i++){
				Map<String,Object>data_one = data_list.get(i);
				// Null rows are skipped, so they never reach a group or group_heads.
				if(data_one != null ){
					if(String.valueOf(data_one.get("activity_id")).equals("") || String.valueOf(data_one.get("activity_id")).equals("null")){
						data_one.put("all_id" ,String.valueOf(data_one.get("id")));
						setApp.add(String.valueOf(data_one.get("id")));
					}
					else{
						data_one.put("all_id", String.valueOf(data_one.get("activity_id")));
						setApp.add(String.valueOf(data_one.get("activity_id")));
					}
					list.add(data_one);
				}
			}
			arrayList.addAll(setApp);
			Map<String, List<Map<String, Object>>> groupedMap = new HashMap<>();// 用于记录数据（id与相同的id的list）
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> data_one = list.get(i);
				String joinedString = String.valueOf(data_one.get("all_id"));
				List<Map<String, Object>> groupedList = groupedMap.get(joinedString);// 取groupedMap中的数据
				if (groupedList == null) {// 该id尚无分组
					groupedList = new ArrayList<>();
					groupedMap.put(joinedString, groupedList);
				}
				groupedList.add(data_one);
			}
			for (String joinedString : arrayList) {// 按去重后的id顺序遍历各分组
				List<Map<String, Object>> groupedList = groupedMap.get(joinedString);
				if (groupedList != null && !groupedList.isEmpty()) {
					Set<String> numberSet = new LinkedHashSet<>();// 用于记录不重复的from_agent
					for (int i=0;i<groupedList.size();i++){
						numberSet.add(String.valueOf(groupedList.get(i).get("from_agent")));
					}
					String joinedNumberString = String.join(",", numberSet);// 转成字符串
					for (int i=0;i<groupedList.size();i++){
						groupedList.get(i).put("number",numberSet.size());
						groupedList.get(i).put("from_agent_all",joinedNumberString);
					}
					add.addAll(groupedList); // 添加分组后的结果
					List_list.add(groupedList);
				}
			}
			// Cleared again right before it is rebuilt, so group_heads holds only the groups from this
			// call.
			group_heads.clear();

			for(int i=0;i<List_list.size();i++){
				group_heads.add(List_list.get(i).get(0));
			}
		}
		catch (Exception e) {
			// Any exception goes to error.geterror, and group_heads keeps whatever was added before the
			// failure.
			new error().geterror(e);
		}
	}
}
