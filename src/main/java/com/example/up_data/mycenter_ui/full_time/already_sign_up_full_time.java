/*
 * Lists full-time records from the cached store whose "sign_up_full_time" value does not parse as
 * true, and lets the user select rows to export, share, batch-edit or delete. A background thread
 * fills the static list, then sends message 6 to handler; onResume merges the last edited record
 * and sends 1169 to setUIdata. Both handlers rebuild the adapter over the same list. Selection
 * state lives in static fields that the adapter and other screens also touch: share_list holds
 * selected ids, string_list its comma-joined form, and select_type the mode ("0" idle, "2"
 * full-time selection).
 */
package com.example.up_data.mycenter_ui.full_time;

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

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.home;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.already_sign_up_full_time_adapter;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every button and handler is wired inside onCreate, so static view fields are only valid after it
 * has run.
 */
public class already_sign_up_full_time extends AppCompatActivity {

    public static final long DOUBLE_BACK_INTERVAL = 1000L;
    private static RecyclerView recyclerView;
    public static TextView home_cancel,home_share,home_excel,home_all_select_check,home_modify,tv_cancel_count,tv_confirm_count;
    private mysql mysql=new mysql();
    public boolean onclick=false;
    public static ScrollView scrollView;
    public static LinearLayout empty_view,home_share_lin,top;
    public static Handler handler,setUIdata;
    /**
     * Rows shown by the adapter. It is static, so it outlives the activity and must be cleared on
     * each create.
     */
    public static List<Map<String, Object>> list=new ArrayList<>();
    public static String joined_ids="",string_list;
    /**
     * Ids of the rows picked for export, share or modify. Duplicates are allowed, and
     * removeshare_list drops every copy.
     */
    public static List<Integer> share_list=new ArrayList<>();
    public static boolean is_select_check=false;
    /**
     * This class only ever resets select_type to "0", and its selection actions act only when it
     * is "2".
     */
    public static String select_type="0",share_url="";
    public static boolean is_sava=false;
    public static GridView gridView;
    public static Button btn_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.already_sign_up_full_time);
        // Resets the save flag for the new screen, because static fields keep their values from
        // earlier instances.
        is_sava=false;
        recyclerView = findViewById(R.id.already_sign_up_full_time__recyclerview);
        empty_view =findViewById(R.id.already_sign_up_full_time_visibility);
        home_share_lin=findViewById(R.id.already_sign_up_full_time_share_lin);
        home_cancel=findViewById(R.id.already_sign_up_full_time_cancel);
        home_share=findViewById(R.id.already_sign_up_full_time_share);
        home_excel=findViewById(R.id.already_sign_up_full_time_excel);
        home_all_select_check=findViewById(R.id.already_sign_up_full_time_all_select_check);
        home_modify=findViewById(R.id.already_sign_up_full_time_modify);
        tv_cancel_count=findViewById(R.id.tv_cancel_count);
        btn_save=findViewById(R.id.btn_save);
        top=findViewById(R.id.top);
        // Without this clear, reopening the screen would append the same rows to the static list a
        // second time.
        list.clear();
        try {
            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // sava() starts its delete work on a background thread, so finish() does not
                    // wait for that work to end.
                    sava();
                    is_sava=false;
                    finish();
                }
            });


            // Message 6 comes from setUI(). It builds a fresh adapter and layout manager over the
            // current list, so it redraws the rows after any change to list.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.what == 6) {
                        already_sign_up_full_time_adapter adapter = new already_sign_up_full_time_adapter(already_sign_up_full_time.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(already_sign_up_full_time.this));
                        recyclerView.setAdapter(adapter);
                    }
                }

            };


            // Message 1169 comes from setUIdata() after onResume has merged an edited record into
            // list.
            setUIdata = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.what == 1169) {
                        already_sign_up_full_time_adapter adapter = new already_sign_up_full_time_adapter(already_sign_up_full_time.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(already_sign_up_full_time.this));
                        recyclerView.setAdapter(adapter);
                    }
                }

            };


            // Select-all raises is_select_check, a public static flag. In mode "2" it then redraws
            // the rows and refreshes string_list.
            home_all_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    is_select_check = true;
                    switch (select_type) {
                       case "2":
                            setshow();
                            remove_parentheses();
                            break;
                    }

                }
            });

            home_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only rows whose id is in share_list are exported. For example, share_list
                    // [3,7] against ids 1,3,5,7 keeps the rows with ids 3 and 7.
                    List<Map<String, Object>> list_excel = new ArrayList<>();
                    remove_parentheses();
                    if (select_type.equals("2")){

                        for (int i=0;i<=list.size()-1;i++){
                            // Ids are compared as Integers after going through String, so stored
                            // ids may be numbers or numeric strings.
                            if (share_list.contains(Integer.valueOf(String.valueOf(list.get(i).get("id"))))){
                                list_excel.add(list.get(i));
                            }

                        }
                    }
                    // An empty selection, or any mode other than "2", leaves list_excel empty and
                    // shows the prompt instead of exporting.
                    if (list_excel.size()>0){
                        if (select_type.equals("2")){
                            save_excel(list_excel,"全职.xls");
                        }else{
                            save_excel(list_excel,"兼职.xls");
                        }

                    }else{Toast.makeText(already_sign_up_full_time.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();}
                }
            });




            home_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();



                }
            });


            home_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilds string_list from share_list so the share request sends the current
                    // selection.
                    remove_parentheses();

                    // Mode "0" only shows an error toast. Modes "1" and "2" run the network call
                    // on a worker thread, because share_data is called through the mysql helper.
                    if (share_list.size() > 0) {

                        mysql mysql = new mysql();
                        DateUtil dateUtil = new DateUtil();
                        // 创建一个隐式意图
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);


                        switch (select_type) {

                            case "0":
                                Toast.makeText(already_sign_up_full_time.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                                break;
                            case "1":


                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The share is requested with an expiry 180 days ahead and
                                        // the part-time type tag.
                                        mysql.share_data(DateUtil.addDays(180), string_list, "parttime");
                                        // Success needs the result map's "is" entry to be
                                        // something other than "false" and at least three entries,
                                        // since "user" and "sjt" are read next.
                                        if (!String.valueOf(mysql.sjt.get("is")).equals("false") && mysql.sjt.size() != 0 && mysql.sjt.size() >= 3) {
                                            // Builds the link from web_ip plus the returned user
                                            // and sjt values and a type parameter. It is kept in
                                            // the static share_url field.
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=parttime";

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Leaving selection mode has to run on the UI thread
                                                    // because it changes views.
                                                    cancel();
                                                }
                                            });

                                            // 使用 ACTION_SEND 隐式意图

                                            shareIntent.setType("text/plain");

                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请"); // 设置分享主题

                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url); // 设置分享内容

                                            // 启动分享意图
                                            startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));


                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(already_sign_up_full_time.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }).start();


                                break;




                            case "2":
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Same flow as the part-time case, but the request and the
                                        // link both carry the "fulltime" type.
                                        mysql.share_data(DateUtil.addDays(180), string_list, "fulltime");
                                        if (!String.valueOf(mysql.sjt.get("is")).equals("false") && mysql.sjt.size() != 0 && mysql.sjt.size() >= 3) {


                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";


                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }
                                            });


                                            // 使用 ACTION_SEND 隐式意图
                                            shareIntent.setType("text/plain");
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请"); // 设置分享主题
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url); // 设置分享内容

                                            // 启动分享意图
                                            startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));


                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(already_sign_up_full_time.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }).start();

                                break;


                        }

                    } else {
                        Toast.makeText(already_sign_up_full_time.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            home_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remove_parentheses();

                    if (share_list.size() > 0) {
                        // The batch_modify screen receives the mode as an extra and the selected
                        // ids through its static share_list.
                        Intent intent = new Intent(already_sign_up_full_time.this, batch_modify.class);
                        intent.putExtra("select_type", select_type);
                        startActivity(intent);
                        // A copy is handed over because cancel() clears share_list on the next
                        // line.
                        batch_modify.share_list = new ArrayList<>(share_list);
                        cancel();
                    } else {
                        Toast.makeText(already_sign_up_full_time.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                    }


                }
            });


            // Loads on a worker thread. getall_full_time_data() is called again on every loop pass
            // and for each row read.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<Map<String, Object>> loaded=new ArrayList<>();
                    for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++){

                        // Boolean.valueOf is true only for the text "true" in any case. Rows whose
                        // value is missing or anything else are kept.
                        if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))){

                            loaded.add(database_operations.getall_full_time_data().get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    list.addAll(loaded);
                    // With no rows, the placeholder spins and becomes a retry button. With rows,
                    // it is hidden and message 6 is sent.
                    if(list.size()==0){

                        empty_view.setVisibility(View.VISIBLE);
                        empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                        empty_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                                // Retry first reloads the cache through the mysql helper when the
                                // cache is empty, then filters again.
                                if (database_operations.getall_full_time_data().size()==0){
                                    mysql.get_local_all_full_time_data(already_sign_up_full_time.this);
                                }
                                for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++){

                                    if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))){

                                        list.add(database_operations.getall_full_time_data().get(i));
                                    }
                                }
                                // The placeholder is hidden only when the retry found at least one
                                // row.
                                if (list.size()!=0){

                                    empty_view.setVisibility(View.GONE);
                                }else{
                                    empty_view.setVisibility(View.VISIBLE);
                                }
                                setUI();
                            }
                        });
                    }else{
                        // Hiding is posted to the UI thread. setUI() only posts a message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                empty_view.setVisibility(View.GONE);
                            }
                        });

                        setUI();
                    }
                    }
                    });
                }
            }).start();






        }catch (Exception e){
            new error().geterror(e);
        }





    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Posts message 6, so the adapter is rebuilt on the thread that created handler, which is the
     * UI thread in onCreate.
     */
    public void  setUI(){
        Message msg = new Message();
        msg.what = 6;
        handler.sendMessage(msg);

    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // It runs on every resume, including the first one, when the loading thread may not
            // have filled list yet.
            setUIdata();}catch (Exception e){
            new error().geterror(e);
        }
    }


    /**
     * Copies the fields of the record returned by getonclick_id_full_time() into the row of list
     * with the same id, then asks setUIdata to redraw.
     */
    public void setUIdata(){
        try {



            Map<String, Object> onclick_map=database_operations.getonclick_id_full_time();
            for (int i=0;i<=list.size()-1;i++){
                // Ids are compared as strings, so 12 and "12" match. A null id on both sides also
                // matches, because both become "null".
                if (String.valueOf(list.get(i).get("id")).equals(String.valueOf(onclick_map.get("id")))){
                    list.get(i).put("name",onclick_map.get("name"));
                    list.get(i).put("phone",onclick_map.get("phone"));
                    list.get(i).put("activity",onclick_map.get("activity"));
                    list.get(i).put("interview_time",onclick_map.get("interview_time"));
                    list.get(i).put("end_time",onclick_map.get("end_time"));
                    list.get(i).put("sign_up_time",onclick_map.get("sign_up_time"));
                    list.get(i).put("wages",onclick_map.get("wages"));
                    list.get(i).put("head_cost",onclick_map.get("head_cost"));
                    list.get(i).put("remarks",onclick_map.get("remarks"));
                    list.get(i).put("delivery_target",onclick_map.get("delivery_target"));
                    list.get(i).put("from_agent",onclick_map.get("from_agent"));
                    // Only the first row with a matching id is updated.
                    break;

                }



            }
            Message msg = new Message();
            msg.what = 1169;
            setUIdata.sendMessage(msg);


        }catch (Exception e){
            new error().geterror(e);
        }




    }

    /**
     * Reads the adapter's static onclick_id. When it is non-empty, shows its size and reveals the
     * top bar. An empty list changes nothing, so the bar is not hidden here.
     */
    public static void setcancel(){
        List<Integer> onclick_id=already_sign_up_full_time_adapter.onclick_id;

        if (onclick_id.size()>0){

            tv_cancel_count.setText(String.valueOf(onclick_id.size()));
            top.setVisibility(View.VISIBLE);
        }







    }

    public static long lastBackPressedTime = 0;


    /**
     * Runs only when the adapter flag updata_cancle is set. The delete then goes to the server,
     * the shared cache and the local store on a worker thread.
     */
    public void sava() {
        try {


            if (already_sign_up_full_time_adapter.updata_cancle) {

                new Thread(new Runnable() {
                    public void run() {
                        List<Map<String, Object>> fulltime_list = database_operations.getall_full_time_data();
                        List<Integer> onclick_id = already_sign_up_full_time_adapter.onclick_id;
                        // Ids 4 and 9 become "4,9". The same string is used for the server delete
                        // and the local delete.
                        joined_ids = TextUtils.join(",", onclick_id);
                        // On "true" the matching rows are also dropped from the cached list. Any
                        // other reply queues each id for later through up_off_line_cancel with tag
                        // "full_time_cancel".
                        if (mysql.delete_full_time_data(joined_ids).equals("true")) {

                            for (int i = 0; i <= fulltime_list.size() - 1; i++) {

                                if (onclick_id.contains(Integer.valueOf(String.valueOf(fulltime_list.get(i).get("id"))))) {
                                    // Stepping i back re-checks the row that shifted into this
                                    // index. With ids [2,4,4,6] and 4 selected, both 4 rows are
                                    // removed.
                                    fulltime_list.remove(i);
                                    --i;
                                }
                            }

                        } else {
                            for (int i = 0; i <= onclick_id.size() - 1; i++) {
                                mysql.up_off_line_cancel(already_sign_up_full_time.this, String.valueOf(onclick_id.get(i)), "full_time_cancel");

                            }
                        }
                        // The local delete runs whether or not the server delete succeeded.
                        mysql.delete_local__full_time_data(already_sign_up_full_time.this, joined_ids);


                        // The adapter's selection map is cleared only after the delete, because
                        // onclick_id was read from the adapter first.
                        already_sign_up_full_time_adapter.clear_map();

                        new mycenter().set_full_time_UI(already_sign_up_full_time.this);
                        new full_time_fragment_page().set_up();
                    }


                }).start();

            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    public void sethome_share() {

        home_share_lin.setVisibility(View.VISIBLE);


    }

    /**
     * Adding the same id twice stores it twice.
     */
    public static void addshare_list(int id) {
        share_list.add(id);


    }

    /**
     * Turns share_list [3,7] into "3,7" for share_data and the modify flow. It must be called
     * after the selection changes.
     */
    public static void remove_parentheses() {

        string_list = TextUtils.join(",", share_list);
    }

    public static void removeshare_list(int id) {
        // Removes every copy of the id. Passing it through a singleton collection matches by
        // value, not by list position.
        share_list.removeAll(Collections.singleton(id));

    }

    public void clearshare_list() {
        share_list.clear();
        string_list = "";
    }


    /**
     * Leaves selection mode "2": hides the action bar, clears the adapter's check flag, redraws,
     * empties the selection and sets the mode back to "0". Other modes are left unchanged.
     */
    public void cancel() {
        switch (select_type) {
            case "2":
                home_share_lin.setVisibility(View.GONE);
                already_sign_up_full_time_adapter.check = false;
                setshow();

                share_list.clear();
                string_list = "";


                is_select_check = false;

                select_type = "0";


                break;

        }


    }
    /**
     * Maps column titles to record keys in insertion order, which sets the column order of the
     * sheet. It then hands rows, titles, widths and file name to share_excel.
     */
    public void save_excel(List<Map<String, Object>> select_list,String name_Excel) {


        // 定义列头和对应的键名
        LinkedHashMap<String, String> columnHeaders = new LinkedHashMap<>();

        // Mode "1" uses part-time columns with settlement and start time. Every other mode uses
        // interview and end time, which gives eight columns instead of nine.
        if (select_type.equals("1")) {


            columnHeaders.put("姓名", "name");
            columnHeaders.put("电话", "phone");
            columnHeaders.put("工资", "wages");
            columnHeaders.put("结算方式", "settlement_method");
            columnHeaders.put("开始时间", "start_time");
            columnHeaders.put("结束时间", "end_time");
            columnHeaders.put("代理", "from_agent");
            columnHeaders.put("备注", "remarks");
            columnHeaders.put("活动内容", "activity");


        } else {


            columnHeaders.put("姓名", "name");
            columnHeaders.put("电话", "phone");
            columnHeaders.put("工资", "wages");
            columnHeaders.put("面试时间", "interview_time");
            columnHeaders.put("结算时间", "end_time");
            columnHeaders.put("代理", "from_agent");
            columnHeaders.put("备注", "remarks");
            columnHeaders.put("活动内容", "activity");

        }


        // The nine widths below are applied to the columns in header order.
        ExcelExporter excelExporter = new ExcelExporter();
        // 设置自定义列宽
        int[] customColumnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35}; // 设置9个列的宽度

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        share_excel shareExcel = new share_excel();


        // 分享Excel
        shareExcel.shareExcelDirectly(already_sign_up_full_time.this, select_list, columnHeaders, customColumnWidths, 400, name_Excel, select_type.equals("1") ? "兼职信息" : "全职信息");
    }

    /**
     * Redraws by rebuilding the adapter through setUI().
     */
    public void setshow() {
        setUI();
    }

    /**
     * A second press within 1000 ms of the recorded time always goes back. Otherwise mode "0" goes
     * back, and mode "2" only leaves selection mode.
     */
    @Override
    public void onBackPressed() {
        home home = new home();
        long currentTime = System.currentTimeMillis();
        // For example, a press at 5000 ms in mode "2" leaves selection and records 5000. A press
        // at 5600 is 600 ms later, so it goes back.
        if (currentTime - lastBackPressedTime <= DOUBLE_BACK_INTERVAL) {
            // 在1秒内连续点击两次返回键，执行系统返回操作
            super.onBackPressed();
        } else {

            // Modes other than "0" and "2" do nothing on a single press, apart from recording the
            // time.
            switch (select_type) {

                case "0":
                    super.onBackPressed();
                    break;
                // Performs the same reset as cancel(), so a first back press in selection mode
                // does not leave the screen.
                case "2":
                    home_share_lin.setVisibility(View.GONE);
                    already_sign_up_full_time_adapter.check = false;
                    setshow();

                    share_list.clear();
                    string_list = "";


                    is_select_check = false;

                    select_type = "0";


                    break;
            }


            // 记录本次点击返回键的时间
            lastBackPressedTime = currentTime;
        }
    }
}
