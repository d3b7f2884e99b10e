/*
 * Lists every cached part-time job the user has not signed up for. onCreate clears the static list
 * and filters database_operations.getall_part_time_job_data() on a background thread. It then
 * either shows the history_visibility placeholder on the UI thread or calls setUI, which posts
 * message 1 so handler binds list to the RecyclerView through history_registered_adapter. Rows go
 * to the adapter as they are, with no grouping.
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
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.history_registered_adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class history_registered extends AppCompatActivity {

	private static RecyclerView recyclerView;
	public boolean onclick = false;
	public Activity activity;
	/**
	 * Static filter result shared by the main-thread result callback, the retry click and both
	 * handlers; it is cleared in onCreate and replaced when a filter result arrives.
	 */
	public static List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	public static List<Map<String,Object>> setUIdata_list = new ArrayList<>();
	@SuppressLint("StaticFieldLeak")
	public static LinearLayout history_visibility;
	private mysql mysql_2 = new mysql();
	public  static  Handler handler;
	public static GridView gridView;
	public static ScrollView scrollView;
	public static  Handler setUIdata;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history);
		recyclerView = findViewById(R.id.history_recyclerview);
		history_visibility = findViewById(R.id.history_visibility);
		// Needed because the list is static and would otherwise keep rows from an earlier visit.
		list.clear();
		try {
			// Built on the main thread without a Looper argument, so its messages are handled
			// there; setUI relies on this to change the RecyclerView safely from any caller.
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					if(msg.what==1){
						history_registered_adapter adapter = new history_registered_adapter(history_registered.this,list);//实例化适配器：通过适配器（adapter）将list填充到ui
						recyclerView.setLayoutManager(new LinearLayoutManager (history_registered.this));
						recyclerView.setAdapter(adapter);
					}
				}
			};
			// Answers message 121 with the same binding; no code in this class sends 121.
			setUIdata = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					if(msg.what==121){
						//						画面ui设置
						history_registered_adapter adapter = new history_registered_adapter(history_registered.this,list);//实例化适配器：通过适配器（adapter）将list填充到ui
						recyclerView.setLayoutManager(new LinearLayoutManager (history_registered.this));
						recyclerView.setAdapter(adapter);
					}
				}
			};
			new Thread(new Runnable() {
				@Override
				public void run() {
					final List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
//筛选未报名的数据：
					{
						// Scans from last to first, so found holds rows in reverse cache order. A
						// missing sign_up_part_time becomes "null", which Boolean.valueOf reads as
						// false, so that row is kept.
						for (int i=database_operations.getall_part_time_job_data().size()-1;i>=0;i--){
							if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))){
								found.add(database_operations.getall_part_time_job_data().get(i));
							}
						}
					}
					// Views may only be changed on the main thread, so the result is applied
					// through runOnUiThread.
					runOnUiThread(new Runnable() {
						@SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
						@Override
						public void run() {
							list.clear();
							list.addAll(found);
							{
								// An empty result shows the placeholder, spins it once and turns
								// it into a retry button.
								if (list.size()==0) {
									history_visibility.setVisibility(View.VISIBLE);
									history_visibility.animate()
											.rotationBy(360)
											.setDuration(1000)
											.setListener(null);
									history_visibility.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View view) {
											history_visibility.animate()
													.rotationBy(360)
													.setDuration(1000)
													.setListener(null);
											// An empty cache is first refilled from local data
											// through mysql_2, then the same filter runs again
											// here on the main thread.
											if(database_operations.getall_part_time_job_data().size()==0){
												mysql_2.get_local_all_part_time_data(history_registered.this);
											}
											for (int i=database_operations.getall_part_time_job_data().size()-1;i>=0;i--){
												if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time"))) ){
													list.add(database_operations.getall_part_time_job_data().get(i));
												}
											}
											// The placeholder hides once rows exist; otherwise it
											// stays and a short toast says there is nothing to
											// show.
											if (list.size()!=0){
												history_visibility.setVisibility(View.GONE);}
											else{
												history_visibility.setVisibility(View.VISIBLE);
												Toast.makeText(history_registered.this, "暂无可引用数据", Toast.LENGTH_SHORT).show();
											}
											{
//画面ui设置
												setUI();
											}
										}
									});
								}
								else{
									history_visibility.setVisibility(View.GONE);
									{
//画面ui设置
										setUI();
									}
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
		// Binding always goes through handler, which onCreate creates before starting the thread,
		// so the adapter is set on the main thread.
		Message message = new Message();
		message.what = 1;
		handler.sendMessage(message);
	}
}
