/*
 * Shows the part-time entries whose "sign_up_part_time" flag is not true in a RecyclerView, and
 * lets the user pick some to delete, share as a link, export to a spreadsheet or send to batch
 * editing. onCreate wires the buttons and loads the rows on a worker thread into the static list,
 * then asks the main thread to bind an adapter through handler; onRestart patches the row named by
 * database_operations.getonclick_id() and rebinds through setUIdata. Selection state is static and
 * shared with part_time_registered_adapter: share_list holds the chosen ids, string_list their
 * comma-joined form, and select_type "1" marks an active part-time selection mode that cancel()
 * and onBackPressed() reset to "0". Deletion happens only in save(), off the main thread.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.part_time_registered_adapter;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class part_time_registered extends AppCompatActivity {
    /**
     * Static, so every instance shares it; both handlers give it a new LinearLayoutManager and a
     * new adapter over the same static list each time they fire.
     */
    private static RecyclerView recyclerView;
    public boolean onclick = false;
    /**
     * Used by save() and by the empty-state retry; the share button builds its own local mysql
     * instance instead.
     */
    private mysql mysqlHelper = new mysql();
    public static GridView gridView;
    public static TextView home_cancel,home_share,home_excel,home_all_select_check,home_modify;
    public static TextView tv_cancel_count,tv_confirm_count;
    public static LinearLayout top,part_time_registered_visibility;
    public static Button btn_save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_time_registered);
        // is_sava is static and outlives the activity, so it is reset on every creation.
        is_sava = false;
        recyclerView = findViewById(R.id.part_time_registered__recyclerview);
        part_time_registered_visibility = findViewById(R.id.part_time_registered_visibility);
        home_share_lin = findViewById(R.id.part_time_registered_share_lin);
        home_cancel = findViewById(R.id.part_time_registered_cancel);
        home_share = findViewById(R.id.part_time_registered_share);
        home_excel= findViewById(R.id.part_time_registered_excel);
        home_all_select_check = findViewById(R.id.part_time_registered_all_select_check);
        home_modify = findViewById(R.id.part_time_registered_modify);
        tv_cancel_count = findViewById(R.id.tv_cancel_count);
        btn_save = findViewById(R.id.btn_save);
        top =findViewById(R.id.top);
        // list is static and keeps the rows of an earlier instance; it must be emptied before the
        // loader thread below appends, or rows would show twice.
        list.clear();
        try {
            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // save() only starts a worker thread and returns, so finish() runs before the
                    // deletion completes; the thread keeps this activity as its context until it
                    // ends.
                    save();
                    is_sava =false;
                    finish();
                }
            });
            // Created in onCreate on the main thread, so the no-argument Handler binds to the main
            // looper and setUI() can be called from worker threads while the rebinding still runs
            // on the UI thread.
            handler = new Handler(){
                public void handleMessage(Message message){
                    super.handleMessage(message);
                    if(message.what==1){
                        part_time_registered_adapter adapter = new part_time_registered_adapter(part_time_registered.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(part_time_registered.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            // Reacts only to what == 121, which only setUIdata() sends; any other code is passed
            // to the superclass and ignored.
            setUIdata = new Handler(){
                public void handleMessage(Message message){
                    super.handleMessage(message);
                    if(message.what==121){
                        part_time_registered_adapter adapter = new part_time_registered_adapter(part_time_registered.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(part_time_registered.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            home_all_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only select_type "1" refreshes the list and rebuilds string_list; in the
                    // default "0" mode the click just sets is_select_check.
                    is_select_check = true;
                    switch (select_type) {
                        case "1":
                            setshow();
                            remove_parentheses();
                            break;
                    }
                }
            });
            home_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<Map<String, Object>> list_data = new ArrayList<>();
                    remove_parentheses();
                    if(select_type.equals("1")){
                        // Keeps whole row maps in list order whose id, read through String.valueOf
                        // and parsed with Integer.valueOf, appears in share_list; for example ids
                        // [4, 9] with rows 9, 6, 4 yield rows 9 and 4.
                        for (int i = 0; i <= list.size() - 1; i++) {
                            if (share_list.contains(Integer.valueOf(String.valueOf(list.get(i).get("id"))))) {
                                list_data.add(list.get(i));
                            }
                        }
                    }
                    // Reached with an empty selection, or whenever select_type is not "1", because
                    // list_data is then never filled; a toast asks the user to pick data.
                    if(list_data.size()<=0){
                        Toast.makeText(part_time_registered.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(select_type.equals("1")){
                        // save_excel chooses the part-time column set because select_type is "1"
                        // here.
                        save_excel(list_data, "兼职.xls");
                    }
                }
            });
            home_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                }
            });
            //设置底部分享点击实现
            home_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // string_list must be rebuilt from share_list before the worker thread reads
                    // it in share_data.
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(part_time_registered.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mysql mysqlHelper = new mysql();
                    DateUtil DateUtilHelper = new DateUtil();
                    // "0" means no selection mode and only shows an error toast; "1" shares with
                    // the type tag "parttime" and "2" with "fulltime"; any other value does
                    // nothing.
                    switch (select_type) {
                        case "0":
                            Toast.makeText(part_time_registered.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                            break;
                        case "1":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Passes an expiry 180 days ahead from DateUtil.addDays, the
                                    // comma-joined ids and the type tag; the outcome is read back
                                    // from the static map mysql.sjt, not from a return value.
                                    mysqlHelper.share_data(DateUtilHelper.addDays(180), string_list, "parttime");
                                    // Fails when "is" is the string "false" or sjt has fewer than
                                    // three entries (the size() == 0 test is already covered by <
                                    // 3); on success "user" and "sjt" feed the link.
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(part_time_registered.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        // For example, with user u1 and sjt s2 the link is web_ip
                                        // followed by "?ur=u1&&sjt=s2&&type=parttime", with the
                                        // doubled ampersands exactly as written.
                                        share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=parttime";
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // cancel() touches views, so it is posted to the
                                                // main thread; it clears share_list, string_list and
                                                // the selection mode after the link is built.
                                                part_time_registered.this.cancel();
                                            }
                                        });
                                        // A plain-text ACTION_SEND wrapped in a chooser, so the
                                        // user picks the app that receives the link held in share_url.
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("text/plain"); // 设置分享内容类型为文本
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请"); // 设置分享主题
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url); // 设置分享内容
                                        // 启动分享界面
                                        part_time_registered.this.startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                    }
                                }
                            }).start();
                            break;
                        case "2":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    mysqlHelper.share_data(DateUtilHelper.addDays(180), string_list, "fulltime");
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(part_time_registered.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        // Same link format as the part-time branch, with the type
                                        // tag "fulltime".
                                        share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                part_time_registered.this.cancel();
                                            }
                                        });
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("text/plain"); // 设置分享内容类型为文本
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请"); // 设置分享主题
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url); // 设置分享内容
                                        // 启动分享界面
                                        startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                    }
                                }
                            }).start();
                            break;
                    }
                }
            });

            //设置底部修改点击实现
            home_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(part_time_registered.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // startActivity only queues the launch, so the copy below is assigned before
                    // batch_modify's onCreate can run on the main thread.
                    Intent intent = new Intent(part_time_registered.this, batch_modify.class);
                    intent.putExtra("select_type", select_type);
                    startActivity(intent);
                    // A new ArrayList is taken because cancel() on the next line clears
                    // share_list; passing the same list would hand batch_modify an empty
                    // selection.
                    batch_modify.share_list = new ArrayList<>(share_list);
                    cancel();
                }
            });


            //判断获取到的数据是否为空
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Walks from the last index down to 0, so list holds the entries that are not
                    // signed up in reverse of their stored order; for stored ids 1, 2, 3 with 2
                    // signed up, list becomes 3, 1.
                    for (int i = database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                        if (!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                            list.add(database_operations.getall_part_time_job_data().get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With nothing to show, a placeholder is shown and spun once for 1000
                            // ms; tapping it spins it again and retries the load.
                            if (list.size() == 0) {
                                part_time_registered_visibility.setVisibility(View.VISIBLE);
                                part_time_registered_visibility.animate()
                                        .rotationBy(360)
                                        .setDuration(1000)
                                        .setListener(null);
                                part_time_registered_visibility.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        part_time_registered_visibility.animate()
                                                .rotationBy(360)
                                                .setDuration(1000)
                                                .setListener(null);
                                        // Asks mysql to reload from local storage only when the
                                        // shared part-time list is empty, then applies the same
                                        // reverse filter as the first load.
                                        if (database_operations.getall_part_time_job_data().size() == 0) {
                                            mysqlHelper.get_local_all_part_time_data(part_time_registered.this);
                                        }
                                        for (int i = database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                                            if (!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                                                list.add(database_operations.getall_part_time_job_data().get(i));
                                            }
                                        }
                                        //刷新界面
                                        if (list.size() != 0) {
                                            part_time_registered_visibility.setVisibility(View.GONE);
                                        } else {
                                            part_time_registered_visibility.setVisibility(View.VISIBLE);
                                        }
                                        setUI();
                                    }
                                });
                            } else {
                                part_time_registered_visibility.setVisibility(View.GONE);
                                setUI();
                            }
                        }


                    });
                }
            }).start();


        } catch (Exception e) {
            // Covers only the wiring of listeners and the start of the thread; exceptions thrown
            // later inside callbacks, handlers or threads are not caught here.
            new error().geterror(e);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //UI修改线程
    public void setUI(){
        // Posts what == 1 to handler, which rebuilds the adapter on the main thread.
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from another screen, so the edited row is refreshed without
        // reloading the whole list.
        setUIdata();
    }

    /**
     * Finds the row whose id, compared as a string, equals the id in getonclick_id(), so an
     * Integer 5 matches a "5"; it copies eleven fields from that map and stops at the first match.
     * With no match list is unchanged but is still rebound through message 121.
     */
    public void setUIdata(){
        try{
            Map<String, Object> map2 =new HashMap<>();
            map2.clear();
            Map<String, Object> map = database_operations.getonclick_id();
            for(int i = 0;i<=list.size()-1;i++){
                if(String.valueOf(list.get(i).get("id")).equals(String.valueOf(database_operations.getonclick_id().get("id")))){
                    list.get(i).put("name",map.get("name"));
                    list.get(i).put("phone",map.get("phone"));
                    list.get(i).put("activity",map.get("activity"));
                    list.get(i).put("start_time",map.get("start_time"));
                    list.get(i).put("end_time",map.get("end_time"));
                    list.get(i).put("sign_up_time",map.get("sign_up_time"));
                    list.get(i).put("deposit",map.get("deposit"));
                    list.get(i).put("labour_cost",map.get("labour_cost"));
                    list.get(i).put("hand_price",map.get("hand_price"));
                    list.get(i).put("remarks",map.get("remarks"));
                    list.get(i).put("settlement_method",map.get("settlement_method"));
                    break;
                }
            }
            //刷新UI
            Message msg = new Message();
            msg.what = 121;
            setUIdata.sendMessage(msg);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    //存储需要上传的数据
    public void set_data_part_time(List<Integer> id_list){
        List<Map<String, Object>> list_data =new ArrayList<>();
        list_data = database_operations.getall_part_time_job_data();
        try{
            for(int i = 0;i<=list_data.size()-1;i++){
                if(id_list.contains(Integer.valueOf(String.valueOf(list_data.get(i).get("id"))))){
                    list_data.remove(i);
                    // Steps back after a removal so the element shifted into slot i is checked
                    // too: with ids 3 and 4 at indexes 2 and 3, removing index 2 moves 4 into
                    // index 2, and i-- makes the loop test index 2 again.
                    i--;
                }
            }
            database_operations.setall_part_time_job_data(list_data);
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    //设置选中的项目
    public static void setcancel(){
        List<Integer> onclick_id = part_time_registered_adapter.onclick_id;
        if(onclick_id.size()>0){
            tv_cancel_count.setText(String.valueOf(onclick_id.size()));
            top.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless the adapter's updata_cancle flag is set. The marked ids are sent to the
     * server for deletion; on the reply "true" the shared part-time list is pruned, otherwise each
     * id is queued as an offline "part_time_cancel" action. In both cases the local rows are
     * deleted, the adapter's marks are cleared and the other screens are asked to refresh.
     */
    public void save(){
        try{
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if(part_time_registered_adapter.updata_cancle){
                        //删除选中的数据
                        List<Integer> onclick_id = part_time_registered_adapter.onclick_id;
                        // For example, marks [7, 9] become "7,9" for both delete calls.
                        String onclick_id_str = TextUtils.join(",", onclick_id);
                        if(mysqlHelper.delete_data(onclick_id_str).equals("true")){
                            //更新本地兼职数据
                            set_data_part_time(onclick_id);
                        }else{
                            //将取消操作添加至离线响应
                            for(int i = 0;i<=onclick_id.size()-1;i++){
                                mysqlHelper.up_off_line_cancel(part_time_registered.this,String.valueOf(onclick_id.get(i)),"part_time_cancel");
                            }
                        }
                        mysqlHelper.delete_part_time_data(part_time_registered.this,onclick_id_str);
                        part_time_registered_adapter.clear_map();
                        //刷新我的界面
                        new mycenter().setUI(part_time_registered.this);
                        new part_time_fragment_page().set_up();
                    }
                }
            }).start();
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    /**
     * Set when select-all is tapped and reset by cancel() and onBackPressed().
     */
    public static boolean is_select_check =false;
    //选中类型
    public static String select_type = "0";

    public static List<Map<String ,Object>> list = new ArrayList<>();
    public static List<Map<String ,Object>> setUIdata_list = new ArrayList<>();
    /**
     * addshare_list appends without checking, so an id can appear twice; removeshare_list removes
     * every copy at once.
     */
    public static List<Integer> share_list =new ArrayList<>();
    /**
     * Null until remove_parentheses() or a reset first assigns it.
     */
    public static String string_list = null;
    public static Handler handler;
    public static Handler setUIdata;
    public static ScrollView scrollView;
    public static String share_url = "";
    public static LinearLayout home_share_lin;
    /**
     * A second back press within this many milliseconds of the last one leaves the screen in any
     * mode.
     */
    public static final long DOUBLE_BACK_INTERVAL = 1000; // 双击间隔时间，单位：毫秒
    /**
     * Static, so the timing carries over between instances of this screen.
     */
    public static long lastBackPressedTime = 0; // 上次按下返回键的时间
    public void sethome_share(){
        home_share_lin.setVisibility(View.VISIBLE);
    }
    public static void addshare_list(int id){
        share_list.add(id);
    }
    //分享id code拆分
    public static void remove_parentheses(){
        // For example share_list [3, 8, 12] gives "3,8,12"; an empty list gives "".
        string_list = TextUtils.join(",", share_list);
    }
    public static void removeshare_list(int id){
        // Collections.singleton boxes id to an Integer, so removal is by value, unlike
        // List.remove(int), which would remove by index.
        share_list.removeAll(Collections.singleton(id));
    }
    public void clearshare_list(){
        share_list.clear();
        string_list="";
    }
    public static boolean is_sava = false;
    /**
     * Leaves selection mode only when select_type is "1": it hides the bottom bar, clears the
     * adapter's check flag, rebinds the list and resets share_list, string_list, is_select_check
     * and select_type; in any other mode it does nothing.
     */
    public void cancel(){
        buttom_change buttom_changeHelper = new buttom_change();
        switch (select_type) {
            case "1":
                home_share_lin.setVisibility(View.GONE);
                part_time_registered_adapter.check = false;
                setshow();
                share_list.clear();
                string_list="";
                is_select_check = false;
                select_type = "0";
                break;
        }
    }
    public void save_excel(List<Map<String ,Object>> list,String wjm){
        // 定义表头映射
        LinkedHashMap<String, String> headerMapping = new LinkedHashMap<>();
        ExcelExporter excelExporter = new ExcelExporter();
        if(select_type.equals("1")){
            headerMapping.put("姓名", "name");
            headerMapping.put("电话","phone");
            headerMapping.put("工资","wages");
            headerMapping.put("结算方式","settlement_method");
            headerMapping.put("开始时间","start_time");
            headerMapping.put("结束时间","end_time");
            headerMapping.put("代理","from_agent");
            headerMapping.put("备注","remarks");
            headerMapping.put("活动内容","activity");
        }else{
            headerMapping.put("姓名", "name");
            headerMapping.put("电话","phone");
            headerMapping.put("工资","wages");
            headerMapping.put("面试时间","interview_time");
            headerMapping.put("结算时间", "end_time");
            headerMapping.put("代理", "from_agent");
            headerMapping.put("备注","remarks");
            headerMapping.put("活动内容", "activity");
        }
        // Nine widths in header order, matching the nine part-time columns.
        int[] columList = new int[]{12,15,8,12,18,18,12,35,35};
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        int rowHeight = 400; // 设定行高为400
        share_excel excel = new share_excel();
        // Hands rows, headers, widths, the 400 row height and the file name to share_excel.
        excel.shareExcelDirectly(this, list, headerMapping, columList,rowHeight, wjm, "兼职信息");
    }
    /**
     * Rebinding the whole list is what redraws the rows after the check flag changes.
     */
    public void setshow(){
        setUI();
    }
    /**
     * For example, in mode "1" a press at 5000 ms leaves selection mode and records 5000; a press
     * at 5600 ms is 600 ms later, within 1000 ms, so the screen closes. In mode "0" any press
     * closes it.
     */
    @Override
    public void onBackPressed() {
        home homeHelper = new home();
        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - lastBackPressedTime;

        if (timeDifference <= DOUBLE_BACK_INTERVAL) {

            super.onBackPressed();
        } else {
            switch(select_type){
                case "0":
                    super.onBackPressed();
                    break;
                case "1":
                    home_share_lin.setVisibility(View.GONE);
                    part_time_registered_adapter.check = false;
                    setshow();
                    share_list.clear();
                    string_list="";
                    is_select_check = false;
                    select_type = "0";
                    break;
            }
            // Recorded only when this press did not close the screen by the interval rule.
            lastBackPressedTime = currentTime;
        }
    }
}
