/*
 * Shows a list of part-time sign-up records taken from database_operations and lets the user
 * select rows to batch-modify, export to an Excel sheet, or share as a link. Selection state is
 * kept in static fields that the row adapter and other screens also read or write: share_list,
 * string_list, select_type and is_select_check. remove_parentheses must run before string_list is
 * used. Every redraw posts a message to a Handler, which builds a new adapter over Onclick_List.
 * The up_data flag decides whether a visit does the first full load in onCreate or merges an
 * edited record in onResume.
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
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_leader_onclick_from_agent_while_from_agent__part_time_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class search_leader_onclick_from_agent_while_from_agent__part_time extends
       AppCompatActivity{
    public Activity activity;
    /**
     * Static, so each new onCreate replaces it, and both handlers draw into the view of the latest
     * instance.
     */
    private static RecyclerView recyclerView;
    /**
     * Holds the id of the row most recently passed to setCancle.
     */
    public static String cancle_id = "";
    public static List<List<Map<String,Object>>> List_list= new ArrayList<>();
    /**
     * The rows on screen; both handlers build their adapter over this list, and setUIdata swaps in
     * a new list object.
     */
    public static List<Map<String,Object>> Onclick_List= new ArrayList<>();
    public static List<Map<String,Object>> setUIdata_list= new ArrayList<>();
    public static String  delivery_target="";
    public static List<String> from_agent = new ArrayList<>();
    /**
     * handler reacts only to what==1 and setUIdata only to what==124; both rebuild the adapter in
     * the same way.
     */
    public static Handler handler,setUIdata;
    /**
     * True means the next onCreate loads the rows. setUI sets it to false, so that from then on
     * onResume merges edits through setUIdata; set_up turns it back on.
     */
    public static Boolean up_data=true;
    public static GridView gridView;
    public static ScrollView scrollView;
    public static TextView search_leader_onclick_from_agent_while_from_agent_cancel,
            search_leader_onclick_from_agent_while_from_agent_select_check,
            search_leader_onclick_from_agent_while_from_agent_modify,
            search_leader_onclick_from_agent_while_from_agent_excel,
            search_leader_onclick_from_agent_while_from_agent_share;
    public static LinearLayout search_leader_onclick_from_agent_while_from_agent_lin;
    /**
     * Ids of the selected rows. addshare_list does not check for duplicates, and removeshare_list
     * drops every copy of an id.
     */
    public static List<Integer> share_list = new ArrayList<>();
    public static boolean is_select_check = false;
    /**
     * "0" means no selection mode, and only "1" and "2" make cancel reset anything. Sharing works
     * only in "2". Code in this class only ever sets it back to "0".
     */
    public static String select_type = "0";
    /**
     * string_list is share_list joined with commas by remove_parentheses; share_url holds the last share
     * link that was built.
     */
    public static String string_list,share_url = "";
    private mysql mysql_2 = new mysql();
    public boolean onclick = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_leader_onclick_from_agent_while_from_agent__part_time);
        //获取
        recyclerView = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_recyclerview);
        TextView visibility = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_visibility);

        search_leader_onclick_from_agent_while_from_agent_lin = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_lin);
        search_leader_onclick_from_agent_while_from_agent_cancel = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_cancel);
        search_leader_onclick_from_agent_while_from_agent_modify = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_modify);
        search_leader_onclick_from_agent_while_from_agent_select_check = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_select_check);
        search_leader_onclick_from_agent_while_from_agent_excel = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_excel);
        search_leader_onclick_from_agent_while_from_agent_share = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_share);

        // These static lists outlive any one instance, so they are reset here; otherwise opening
        // the screen again would add every row a second time.
        List_list.clear();
        Onclick_List = new ArrayList<>();
        database_operations database_operations = new database_operations();
        try {
            // A Handler built without a Looper binds to the current thread, here the main thread,
            // so handleMessage can touch views.
            handler = new Handler()
            {
                //处理传递过来的信息
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // A new adapter and layout manager are set each time, instead of notifying the
                    // old adapter, so every redraw reads the current contents of Onclick_List.
                    if(msg.what==1){//在UI线程显示结果
                        search_leader_onclick_from_agent_while_from_agent__part_time_adapter search_leader_onclick_from_agent_while_from_agent_adapter = new
                                search_leader_onclick_from_agent_while_from_agent__part_time_adapter(search_leader_onclick_from_agent_while_from_agent__part_time.this,
                                Onclick_List);
                        recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_onclick_from_agent_while_from_agent__part_time.this));
                        recyclerView.setAdapter(search_leader_onclick_from_agent_while_from_agent_adapter);

                    }
                }
            };
            setUIdata = new Handler()
            {
                //处理传递过来的信息
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if(msg.what==124){//在UI线程显示结果
                        search_leader_onclick_from_agent_while_from_agent__part_time_adapter search_leader_onclick_from_agent_while_from_agent_adapter = new
                                search_leader_onclick_from_agent_while_from_agent__part_time_adapter(search_leader_onclick_from_agent_while_from_agent__part_time.this,
                                Onclick_List);
                        recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_onclick_from_agent_while_from_agent__part_time.this));
                        recyclerView.setAdapter(search_leader_onclick_from_agent_while_from_agent_adapter);
                    }
                }
            };





            search_leader_onclick_from_agent_while_from_agent_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                }
            });

            search_leader_onclick_from_agent_while_from_agent_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // string_list is refreshed before the check, so it matches share_list even
                    // when the check fails and returns.
                    remove_parentheses();
                    if (share_list.size() <= 0){
                        Toast.makeText(search_leader_onclick_from_agent_while_from_agent__part_time.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        Intent intent = new Intent(search_leader_onclick_from_agent_while_from_agent__part_time.this, com.example.up_data.home_ui.batch_modify.batch_modify.class);
                        intent.putExtra("select_type","1");
                        startActivity(intent);
                        // batch_modify gets its own copy of the selection before cancel() clears
                        // share_list below; passing the list itself would leave it empty.
                        com.example.up_data.home_ui.batch_modify.batch_modify.share_list = new ArrayList<>(share_list);
                        cancel();
                    }

                }
            });
            search_leader_onclick_from_agent_while_from_agent_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only mode "2" does more than set the flag: it redraws the rows and refreshes
                    // string_list.
                    is_select_check = true;
                    switch (select_type) {
                        case "0":
                            break;
                        case "1":
                            break;
                        case "2":
                            setUI();
                            remove_parentheses();//转换string_list
                            break;

                    }
                }
            });
            search_leader_onclick_from_agent_while_from_agent_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    List<Map<String,Object>> excel_list = new ArrayList<>();
                    remove_parentheses();
                    for (int i = 0; i <= Onclick_List.size() - 1; i++) {

                        // Rows are kept in display order, not selection order. For example, with
                        // share_list [5,2] and rows with ids 2, 3 and 5, excel_list holds row 2
                        // and then row 5.
                        if (share_list.contains(Integer.valueOf(String.valueOf(Onclick_List.get(i).get("id"))))) {
                            excel_list.add(Onclick_List.get(i));
                        }
                    }
                    if (excel_list.size() <= 0){
                        Toast.makeText(search_leader_onclick_from_agent_while_from_agent__part_time.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    save_excel(excel_list);
                }
            });
            search_leader_onclick_from_agent_while_from_agent_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remove_parentheses();
                    if (share_list.size() <= 0){
                        Toast.makeText(search_leader_onclick_from_agent_while_from_agent__part_time.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mysql mysql = new mysql();
                    DateUtil DateUtil = new DateUtil();
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    // Mode "0" only shows an error toast and mode "1" does nothing, so sharing
                    // happens only in mode "2".
                    switch (select_type) {
                        case "0":
                            Toast.makeText(search_leader_onclick_from_agent_while_from_agent__part_time.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                            break;
                        case "1":

                            break;
                        case "2":
                            // The share request runs off the main thread. Its result is read
                            // afterwards from the static map mysql.sjt.
                            new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    mysql.share_data(DateUtil.addDays(180),string_list, "parttime");
                                    //接口请求
                                    if (String.valueOf(com.example.up_data.mysql.mysql.sjt.get("is")).equals("false") || com.example.up_data.mysql.mysql.sjt.size() == 0 || com.example.up_data.mysql.mysql.sjt.size() < 3) {
                                        // 获取数据失败，在UI线程提示
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Toast.makeText(search_leader_onclick_from_agent_while_from_agent__part_time.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }else {
                                        //生成链接
                                        share_url = com.example.up_data.mysql.mysql.web_ip+"?ur="+com.example.up_data.mysql.mysql.sjt.get("user")+"&&"+"sjt="+com.example.up_data.mysql.mysql.sjt.get("sjt")+"&&type="+"parttime";
                                        // cancel() changes views, so it is posted to the UI
                                        // thread, while the chooser below is started from the
                                        // worker thread.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                cancel();
                                                // 更新UI的代码
                                            }
                                        });
                                        intent.setType("text/plain");
                                        intent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                        intent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                        startActivity(Intent.createChooser(intent, "分享邀请链接"));

                                    }
                                }
                            }).start();
                            break;

                    }

                }
            });
            // The first load copies every row reference from the stored part-time list into
            // Onclick_List and then posts a redraw.
            if (up_data){
                for (int i = 0; i <= database_operations.getList_list_part_time().size() - 1; i++) {
                    Onclick_List.add(database_operations.getList_list_part_time().get(i));
                }
                setUI();
            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }
    }
    /**
     * Only queues the redraw message, so the actual drawing happens after the current main-thread
     * work ends. It also clears up_data. Trace: onCreate with up_data true calls setUI, which sets
     * up_data false, so the onResume that follows at once also runs setUIdata.
     */
    public void setUI (){

        Message message = new Message();
        message.what = 1;//定义消息内容
        handler.sendMessage(message);//发送消息到主线程
        up_data = false;//将跟新数据值为false
        return;
    }
    /**
     * Merges the single edited record returned by getonclick_id into a new list of the stored
     * rows, and then redraws through the 124 handler.
     */
    public void setUIdata(){
        try {
            List<Map<String,Object>> setonclick_list = new ArrayList<>();
            setonclick_list.clear();
            Map<String,Object> map = new HashMap<>();
            for (int i = 0; i <= database_operations.getList_list_part_time().size() - 1; i++) {
                // Only the list is new; the row maps are the same objects, so the puts below
                // change the maps the getter returned.
                setonclick_list.add(database_operations.getList_list_part_time().get(i));
            }
            map.clear();
            map = database_operations.getonclick_id();

            for (int i = 0; i <= setonclick_list.size() - 1; i++) {
                // Ids are compared as strings, so an Integer 5 and the String "5" match. The loop
                // stops at the first match.
                if (!String.valueOf(setonclick_list.get(i).get("id")).equals(String.valueOf(map.get("id")))) {
                    continue;
                } else {
                    // Each field is overwritten even if the edited map lacks that key; HashMap.get
                    // then returns null, so the field becomes null.
                    setonclick_list.get(i).put("name", map.get("name"));
                    setonclick_list.get(i).put("phone", map.get("phone"));
                    setonclick_list.get(i).put("activity", map.get("activity"));
                    setonclick_list.get(i).put("start_time", map.get("start_time"));
                    setonclick_list.get(i).put("end_time", map.get("end_time"));
                    setonclick_list.get(i).put("sign_up_time", map.get("sign_up_time"));
                    setonclick_list.get(i).put("deposit", map.get("deposit"));
                    setonclick_list.get(i).put("labour_cost", map.get("labour_cost"));
                    setonclick_list.get(i).put("hand_price", map.get("hand_price")); //实际到手价格
                    setonclick_list.get(i).put("remarks", map.get("remarks"));
                    setonclick_list.get(i).put("settlement_method", map.get("settlement_method")); //结算方式
                    setonclick_list.get(i).put("wait_reach", map.get("wait_reach"));
                    setonclick_list.get(i).put("already_reach", map.get("already_reach"));
                    setonclick_list.get(i).put("wait_settlement", map.get("wait_settlement"));
                    setonclick_list.get(i).put("already_settlement", map.get("already_settlement"));
                    setonclick_list.get(i).put("settlement_part_time_job", map.get("settlement_part_time_job"));
                    setonclick_list.get(i).put("deposit_part_time_job", map.get("deposit_part_time_job"));
                    setonclick_list.get(i).put("settlement_intermediary", map.get("settlement_intermediary"));
                    setonclick_list.get(i).put("deposit_intermediary", map.get("deposit_intermediary"));
                    setonclick_list.get(i).put("sign_up_part_time", map.get("sign_up_part_time"));
                    break;
                }
            }
            // The merged list is written back first, so the stored list and the screen list are
            // the same object when the redraw runs.
            database_operations.setList_list_part_time(setonclick_list);
            Onclick_List = setonclick_list;
            Message message = new Message();
            message.what = 124;//定义消息内容
            setUIdata.sendMessage(message);//发送消息到主线程
        }catch (Exception e){
            error error = new error();
            error.geterror(e);

        }

    }
    /**
     * Skipped while up_data is true, meaning a fresh load is pending, so the edit merge only runs
     * once a load has been posted.
     */
    @Override
    public void onResume(){
        super.onResume();
        if (!up_data){
            setUIdata();
        }
    }

    /**
     * Removes the record with this id from the screen list, from the all-projects list and from
     * the source-agent list, and tells search_from_agent_leader_part_time to remove it too. It
     * does not post a redraw itself.
     */
    public void setCancle (String id,String data_id){
        cancle_id = id;
        try {
            // -1 means no match; nothing is removed, but the list is still written back.
            int match_index = -1;
            for (int i = 0; i <= Onclick_List.size() - 1; i++){
                if (String.valueOf(Onclick_List.get(i).get("id")).equals(cancle_id)){
                    match_index = i;
                    break;
                }else {
                    continue;
                }
            }
            if (match_index >= 0) {
                Onclick_List.remove(match_index);
            }
            //返回刷新数据
            database_operations.setList_list_part_time(Onclick_List);
            List<Map<String,Object>> list_all = new ArrayList<>();
            for (int i = 0; i <= database_operations.getProject_all().size() - 1; i++) {
                list_all.add(database_operations.getProject_all().get(i));
            }
            for (int i = 0; i <= list_all.size() - 1; i++){
                if (String.valueOf(list_all.get(i).get("id")).equals(id)){
                    list_all.remove(i);
                }
            }
            database_operations.setProject_all(list_all);
            //刷新到管理端
            search_from_agent_leader_part_time search_from_agent_leader_part_time = new search_from_agent_leader_part_time();
            search_from_agent_leader_part_time.remove_date(id,data_id);
            //刷新到来源端
            List<Map<String,Object>> from_agent_list = new ArrayList<>();

            for (int i = 0; i <= database_operations.getFrom_agent_list().size() - 1; i++) {
                from_agent_list.add(database_operations.getFrom_agent_list().get(i));
            }
            for (int i = 0; i <= from_agent_list.size() - 1; i++){
                if (String.valueOf(from_agent_list.get(i).get("id")).equals(id)){
                    from_agent_list.remove(i);
                }
            }
            database_operations.setFrom_agent_list(from_agent_list);

        }catch (Exception e){
            error error = new error();
            error.geterror(e);
        }
    }
    /**
     * Makes the next onCreate reload from the stored list, and makes onResume skip the merge until
     * setUI runs.
     */
    public void set_up (){
        up_data = true;
    }
    /**
     * Modes "1" and "2" reset the same way: hide the action bar, turn off the adapter's check
     * flag, redraw, clear the selection and return to mode "0". Mode "0" does nothing, so calling
     * this twice is harmless.
     */
    public void cancel(){
        switch (select_type) {
            case "0":
                break;
            case "1":
                search_leader_onclick_from_agent_while_from_agent_lin.setVisibility(View.GONE);
                com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_leader_onclick_from_agent_while_from_agent__part_time_adapter.check = false;
                setUI();//跟新UI设置单选按钮
                share_list.clear();
                string_list="";
                is_select_check = false;
                select_type = "0";
                break;
            case "2":
                search_leader_onclick_from_agent_while_from_agent_lin.setVisibility(View.GONE);
                com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_leader_onclick_from_agent_while_from_agent__part_time_adapter.check = false;
                setUI();//跟新UI设置单选按钮
                share_list.clear();
                is_select_check = false;
                string_list="";
                select_type = "0";
                break;

        }
    }
    /**
     * Only shows the action bar; select_type is left unchanged.
     */
    public void sethome_share(){
        search_leader_onclick_from_agent_while_from_agent_lin.setVisibility(View.VISIBLE);
    }

    public void save_excel(List<Map<String,Object>> list_excel) {
        // LinkedHashMap keeps insertion order, which becomes the column order. Each header maps to
        // the row key its cells are read from, for example the 姓名 header to "name".
        LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        //查询数据字段
        dataMap.put("姓名","name");
        dataMap.put("电话","phone");
        dataMap.put("工资","wages");
        dataMap.put("结算方式","settlement_method");
        dataMap.put("开始时间","start_time");
        dataMap.put("结束时间","end_time");
        dataMap.put("代理","from_agent");
        dataMap.put("备注","remarks");
        dataMap.put("活动内容","activity");

        // 列宽设置
        new ExcelExporter();
        // One width per column, in the same order as dataMap: name gets 12, phone 15, and so on,
        // up to 35 for remarks and activity.
        int[] columnWidthsChar = {12, 15, 8, 12,18,18,12,35,35};
        String fileName = share_excel.part_time_file_name;
        String SheetName = "兼职信息";
        share_excel shareExcel = new share_excel();
        shareExcel.shareExcelDirectly(search_leader_onclick_from_agent_while_from_agent__part_time.this,list_excel,dataMap,columnWidthsChar,400,fileName,SheetName);
    }

    /**
     * In a selection mode, the first back press only leaves that mode; a second press closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        //取消分享状态
        if (!select_type.equals("0")) {
            cancel();
            return;
        }
        super.onBackPressed();  // 执行默认返回操作
    }
    public static void addshare_list(int id){
        share_list.add(id);
    }

    /**
     * For example, [3,7,12] becomes "3,7,12", and an empty selection gives "".
     */
    public static void remove_parentheses() {

        string_list = TextUtils.join(",", share_list);
    }

    /**
     * Collections.singleton makes the value be treated as an element rather than an index;
     * remove(int) would delete by position. removeAll also drops duplicates left by addshare_list.
     */
    public static void removeshare_list(int id) {
        share_list.removeAll(Collections.singleton(id));
    }

}
