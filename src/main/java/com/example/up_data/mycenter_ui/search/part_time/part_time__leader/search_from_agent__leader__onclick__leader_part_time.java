/*
 * Shows the part-time records returned by database_operations.getOnclick_leader() in a
 * RecyclerView and lets the user pick records by id for batch modification, Excel export or link
 * sharing. Picked ids collect in the static share_list through addshare_list and removeshare_list.
 * remove_parentheses joins them into string_list, and each action calls it before reading the
 * selection. Every redraw copies records into shown_rows with setUI_Date, then setUI posts message 1 so
 * the handler builds a new adapter over shown_rows. select_type ("0" none, "1" modify, "2" share)
 * decides whether cancel() resets anything and whether back leaves the screen.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time__leader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_from_agent__leader__onclick_leader__part_time_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class search_from_agent__leader__onclick__leader_part_time extends AppCompatActivity {
	public static GridView gridView;
	public static ScrollView scrollView;
	private static RecyclerView recyclerView;
	public static TextView search_leader__leader__onclick_leader_cancel;
	public static TextView search_leader__leader__onclick_leader_modify;//修改按钮
	public static TextView search_leader__leader__onclick_leader_select_check;//选择按钮
	public static TextView search_leader__leader__onclick_leader_excel;//excel导出按钮
	public static TextView search_leader__leader__onclick_leader_share;//分享按钮
	public static LinearLayout search_leader__leader__onclick_leader_lin;//覆盖层
	/**
	 * Static, so it outlives this activity; onCreate clears it and replaces Onclick_List so entries
	 * from an earlier visit are not carried over.
	 */
	public static List<List<Map<String, Object>>> List_list = new ArrayList<>();//存储list_list;
	/**
	 * The same list object is handed to every adapter, so setUI_Date refills it in place instead
	 * of replacing it.
	 */
	public static List<Map<String, Object>> shown_rows = new ArrayList<>();//存储shown_rows; 用于加入到recyclerView中
	public static List<Map<String, Object>> Onclick_List = new ArrayList<>();
	public static List<Map<String, Object>> setUIdata_list = new ArrayList<>();
	public static String delivery_target = "";
	public static List<String> from_agent= new ArrayList<>();
	public static List<List<Map<String, Object>>> add = new ArrayList<>();
	public static List<Map<String, Object>> list_root_all = new ArrayList<>();
	public static Handler handler;
	public static Handler setUIdata;
	public Activity activity;
	public boolean onclick = false;
	/**
	 * Set to false by the first setUI call in onCreate, so onResume reloads right after creation
	 * and on every later return, unless set_up() has set it back to true.
	 */
	private Boolean up_data = true;
	public static List<String> from_agent_list = new ArrayList<>();
	public static String string_list;
	/**
	 * Holds selected record ids; addshare_list does not check for duplicates, while
	 * removeshare_list drops every copy of an id.
	 */
	public static List<Integer> share_list = new ArrayList<>();
	public static boolean is_select_check = false;
	public static String select_type = "0"; //选择类型，0无，1修改,2分享
	private mysql mysql_2=new mysql();
	/**
	 * Filled only after a successful share with the link built from the server reply.
	 */
	public static String share_url = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_leader__leader__onclick_leader);
		recyclerView = findViewById(R.id.search_leader__leader__onclick_leader_recyclerview);
		TextView visibility = findViewById(R.id.search_leader__leader__onclick_leader_visibility);
		search_leader__leader__onclick_leader_lin = findViewById(R.id.search_leader__leader__onclick_leader_lin);//覆盖层
		search_leader__leader__onclick_leader_cancel = findViewById(R.id.search_leader__leader__onclick_leader_cancel);//取消按钮
		search_leader__leader__onclick_leader_modify = findViewById(R.id.search_leader__leader__onclick_leader_modify);//修改按钮
		search_leader__leader__onclick_leader_select_check = findViewById(R.id.search_leader__leader__onclick_leader_select_check);//选择按钮
		search_leader__leader__onclick_leader_excel = findViewById(R.id.search_leader__leader__onclick_leader_excel);//excel
		search_leader__leader__onclick_leader_share = findViewById(R.id.search_leader__leader__onclick_leader_share);//分享
		List_list.clear();
		Onclick_List = new ArrayList<>();
		database_operations database_operations = new database_operations();
		try{
			//数据加载
			handler = new Handler(){
				@Override//handler信号接收
				public void handleMessage(Message msg){
					super.handleMessage(msg);
					if(msg.what ==1){
						search_from_agent__leader__onclick_leader__part_time_adapter adapter = new search_from_agent__leader__onclick_leader__part_time_adapter(search_from_agent__leader__onclick__leader_part_time.this, shown_rows);
						//第一步: 设置布局管理器
						recyclerView.setLayoutManager(new LinearLayoutManager(search_from_agent__leader__onclick__leader_part_time.this));
						//第二步:设置适配器
						recyclerView.setAdapter(adapter);
					}
				}
			};
			// Does the same rebuild as handler, but reacts only to what == 123, which is posted by
			// setUIdata().
			setUIdata = new Handler(){
				@Override//handler信号接收
				public void handleMessage(Message msg){
					super.handleMessage(msg);
					if(msg.what ==123){
						//数据加载
						search_from_agent__leader__onclick_leader__part_time_adapter adapter = new search_from_agent__leader__onclick_leader__part_time_adapter(search_from_agent__leader__onclick__leader_part_time.this, shown_rows);
						//第一步: 设置布局管理器
						recyclerView.setLayoutManager(new LinearLayoutManager(search_from_agent__leader__onclick__leader_part_time.this));
						//第二步:设置适配器
						recyclerView.setAdapter(adapter);
					}
				}
			};
			//----------------------------------------------点击监听
			//取消按钮
			search_leader__leader__onclick_leader_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					cancel();//取消
				}
			});
			//修改按钮
			search_leader__leader__onclick_leader_modify.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//修改点击
					remove_parentheses();
					// The id string is refreshed first, but the check reads share_list itself; an
					// empty selection shows a toast and opens nothing.
					if(share_list.size() <= 0){
						Toast.makeText(search_from_agent__leader__onclick__leader_part_time.this,"请选择要修改的大致数据",Toast.LENGTH_SHORT).show();
					}else{
						Intent intent = new Intent(search_from_agent__leader__onclick__leader_part_time.this, batch_modify.class);
						intent.putExtra("select_type","1");//兼职修改
						startActivity(intent);
						// The copy must be taken before cancel() clears share_list. startActivity
						// only queues the launch, so batch_modify still sees this copy when it
						// starts.
						batch_modify.share_list = new ArrayList<>(share_list) ;
						cancel();//取消选择
					}
				}
			});
			//选择按钮
			search_leader__leader__onclick_leader_select_check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//选择按钮点击
					is_select_check = true;
					// The flag is set for every mode; only share mode ("2") also redraws the list
					// and rebuilds string_list, and "0" or "1" change nothing else.
					switch (select_type){
						case "1"://修改
							break;
						case "2"://分享
							setUI();
							remove_parentheses();//转换string_list
							break;
					}
				}
			});
			//excel按钮
			search_leader__leader__onclick_leader_excel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//excel部分
					List<Map<String, Object>>data = new ArrayList<>();
					remove_parentheses();
					// Keeps shown_rows order and drops unselected rows: with shown_rows ids 3, 5, 8 and
					// share_list [8, 5], data holds the rows for 5 and 8 in that order. Each id
					// must be numeric text, or Integer.valueOf throws.
					for(int i =0;i<=shown_rows.size()-1;i++){
						if(share_list.contains(Integer.valueOf(String.valueOf(shown_rows.get(i).get("id"))))){
							data.add(shown_rows.get(i));
						}
					}
					if(data.size() <= 0){
						Toast.makeText(search_from_agent__leader__onclick__leader_part_time.this,"请选择要转化的数据",Toast.LENGTH_SHORT).show();
					}else{
						//保存excel文件/分享
						save_excel(data);
					}
				}
			});
			//分享按钮
			search_leader__leader__onclick_leader_share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					remove_parentheses();
					if(share_list.size() <= 0){
						Toast.makeText(search_from_agent__leader__onclick__leader_part_time.this,"请选择要分享的数据",Toast.LENGTH_SHORT).show();
					}else{
						//分享部分
						mysql mysql = new mysql();
						DateUtil DateUtil = new DateUtil();
						Intent shareIntent = new Intent(Intent.ACTION_SEND);//分享模式
						// Only mode "2" does any sharing; "0" reports an error and "1" does
						// nothing.
						switch (select_type){
							case "0":
								Toast.makeText(search_from_agent__leader__onclick__leader_part_time.this,"生成错误,请稍后重试",Toast.LENGTH_SHORT).show();
								break;
							case "2"://分享
								new Thread(new Runnable() {
									@Override
									public void run() {
										// The upload runs off the UI thread because it is a
										// network call; records are sent as the comma-joined ids
										// with an expiry 180 days ahead.
										mysql.share_data(DateUtil.addDays(180),string_list,"parttime"); //发送数据到云端
										// A reply whose "is" entry is "false", or an empty reply,
										// counts as failure.
										if(String.valueOf(mysql_2.sjt.get("is")).equals("false")||mysql_2.sjt.size() == 0){
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Toast.makeText(search_from_agent__leader__onclick__leader_part_time.this,"分享失败，请稍后再试",Toast.LENGTH_SHORT).show();
												}
											});
										}else{
											// At least three entries are needed to build the link
											// from web_ip plus the user and sjt values, with type
											// fixed to parttime.
											if(mysql_2.sjt.size() >= 3){
												share_url = mysql_2.web_ip+"?ur="+mysql_2.sjt.get("user")+"&&sjt="+mysql_2.sjt.get("sjt")+"&&type="+"parttime";
												// cancel() touches views, so it is posted to the UI
												// thread rather than run on this worker thread.
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														//修改页面
														cancel();//取消选择
													}
												});
												//分享文字
												shareIntent.setType("text/plain");
												shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
												shareIntent.putExtra(Intent.EXTRA_TEXT, " 快来使用闪记通App！邀你查看兼职报名数据："+share_url);
												startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
											}else{
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														Toast.makeText(search_from_agent__leader__onclick__leader_part_time.this,"分享失败，请稍后再试",Toast.LENGTH_SHORT).show();
													}
												});
											}
										}
									}
								}).start();


								break;
						}
					}
				}
			});
			//-----------------------------------------------
			//存在更新,先添加进去
			if(up_data){
				// Records are copied one by one so later removals from Onclick_List are made on a
				// separate list.
				for(int i =0;i<=database_operations.getOnclick_leader().size() -1;i++){
					Onclick_List.add(database_operations.getOnclick_leader().get(i));
				}
				setUI_Date(Onclick_List);
				setUI();//刷新ui
			}
		}catch (Exception e){
			error error = new error();
			error.geterror(e);
		}
	}//------------------------------------end

	/**
	 * Only posts a message, so the redraw happens later on the UI thread with whatever shown_rows holds
	 * at that time.
	 */
	public void setUI(){
		//发送刷新消息
		Message message = new Message();
		message.what =1;
		handler.sendMessage(message);
		up_data = false;
	}
	//--------------------------------------------------------//UI更新
	public void setUI_Date(List<Map<String,Object>>date_List){
		try{
			//数据传输
			shown_rows.clear();
			for(int i = 0; i <= date_List.size() - 1; i++){
				shown_rows.add(date_List.get(i));
			}
		}catch (Exception e){
			error error = new error();
			error.geterror(e);
		}
	}

	public void up_List_list(){

	}

	/**
	 * A LinkedHashSet removes repeats while keeping first-seen order: ["A", "B", "A"] becomes
	 * ["A", "B"].
	 */
	public void From_agent(){//去重，重新添加数据
		try{
			//LinkedHashSet保持与原来添加进去数据顺序一致，并且去重
			Set<String>arr = new LinkedHashSet<String>();
			for(int i =0;i<=from_agent.size() -1;i++){
				arr.add(from_agent.get(i));
			}
			//目前里面去重
			from_agent.clear();
			for(String str : arr){
				from_agent.add(str);//添加了去除之后的数据
			}
		}catch (Exception e){
			error error = new error();
			error.geterror(e);
		}
	}

	@Override
	public void onResume(){
		super.onResume();
		// Reloads from database_operations so changes made on other screens, such as batch_modify,
		// appear on return.
		if(!up_data){
			//后续返回界面才更新
			setUI_Date(database_operations.getOnclick_leader());
			setUI();//刷新Ui
		}
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		if (recyclerView != null && recyclerView == findViewById(R.id.search_leader__leader__onclick_leader_recyclerview)){
			handler.removeCallbacksAndMessages(null);
			setUIdata.removeCallbacksAndMessages(null);
			handler = null;
			setUIdata = null;
			recyclerView = null;
			gridView = null;
			scrollView = null;
			search_leader__leader__onclick_leader_cancel = null;
			search_leader__leader__onclick_leader_modify = null;
			search_leader__leader__onclick_leader_excel = null;
			search_leader__leader__onclick_leader_share = null;
			search_leader__leader__onclick_leader_select_check = null;
			search_leader__leader__onclick_leader_lin = null;
		}
	}

	public void setUIdata(){
		Message message = new Message();
		message.what = 123;
		setUIdata.sendMessage(message);

	}

	public void set_up(){
		//数据更新
		up_data = true;
	}

	//存在修改，或者其他编辑
	public void setCancle(String id,String type) {
		try {
			Onclick_List = new ArrayList<>();
			for (int i = 0; i <= database_operations.getOnclick_leader().size() - 1; i++) {
				Onclick_List.add(database_operations.getOnclick_leader().get(i));//添加
			}
			//修改
			for (int i = 0; i <= Onclick_List.size() - 1; i++) {
				if (String.valueOf(Onclick_List.get(i).get("id")).equals(id)) {
					//找到id
					Onclick_List.remove(i);//移除
					break;
				}
			}
			database_operations.setOnclick_leader(Onclick_List);
			search_part_time_from_agent_leader.setCancle(id, type);//移除
		} catch (Exception e) {
			error error = new error();
			error.geterror(e);
		}
		new search_part_time_from_agent_leader();
	}

	public void cancel(){
		//取消操作
		switch (select_type){
			case "1"://修改
				search_leader__leader__onclick_leader_lin.setVisibility(View.GONE);//隐藏
				search_from_agent__leader__onclick_leader__part_time_adapter.check = false;//不可选择
				setUI();//恢复ui
				share_list.clear();
				string_list = "";
				is_select_check = false;//设置选择为false
				select_type = "0";
				break;
			case "2"://分享
				search_leader__leader__onclick_leader_lin.setVisibility(View.GONE);//隐藏
				search_from_agent__leader__onclick_leader__part_time_adapter.check = false;//不可选择
				setUI();//恢复ui
				share_list.clear();
				string_list = "";
				is_select_check = false;//设置选择为false
				select_type = "0";
				break;
		}
	}

	//-----保存excel-----
	public void save_excel(List<Map<String,Object>>datas){
		//进行保存excel
		LinkedHashMap<String, String> columns = new LinkedHashMap<>();
		columns.put("姓名", "name");           // 姓名
		columns.put("电话", "phone");          // 电话
		columns.put("工资", "wages");          // 工资
		columns.put("结算方式", "settlement_method");  // 结算方式
		columns.put("开始时间", "start_time");   // 开始日期
		columns.put("结束时间", "end_time");     // 截止时间
		columns.put("代理", "from_agent");       // 代理
		columns.put("备注", "remarks");        // 备注
		columns.put("活动内容", "activity");   // 活动内容
		//----------------------创建excel
		ExcelExporter excelExporter = new ExcelExporter();
		// Widths are matched to the columns by position, so any change to the column list needs a
		// matching change here.
		int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};
		//生成excel
		String fileName = share_excel.part_time_file_name;
		share_excel excel_share = new share_excel();
		excel_share.shareExcelDirectly(search_from_agent__leader__onclick__leader_part_time.this,
				datas, columns, columnWidths, 400, fileName, "兼职信息");
	}
	public static void addshare_list(int id){
		//添加add
		share_list.add(id);
	}

	public static void remove_parentheses(){
		//转化add_list->string_list
		string_list = TextUtils.join(",",share_list);
	}
	
	public static void removeshare_list(int id){
		//移除id
		share_list.removeAll(Collections.singleton(id)); //去除
	}

	public void sethome_share(){
		//显示
		search_leader__leader__onclick_leader_lin.setVisibility(View.VISIBLE);
	}



	@Override
	public void onBackPressed() {
		// While a selection mode is active, back ends the selection instead of closing the screen.
		if(!select_type.equals("0")){
			cancel();//取消编辑
		}else{
			super.onBackPressed(); // 保留系统默认返回行为
		}
	}
}
