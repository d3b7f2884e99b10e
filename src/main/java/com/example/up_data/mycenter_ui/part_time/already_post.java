/*
 * Lists the part-time records whose "already_reach" value reads as true, picked out on a worker
 * thread, put into the static list on the UI thread and drawn via handler messages that rebuild an
 * already_post_adapter on the main thread. In selection mode (select_type "1") the chosen ids
 * gather in share_list, and remove_parentheses must join them into string_list before share,
 * export or batch modify read it. The save button sends the adapter's confirm and cancel id lists
 * to the remote store through mysql_2, updates local storage, and falls back to offline records
 * when the remote call does not return "true". Most fields are static, so the adapter and other
 * screens share them across instances.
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
import android.widget.LinearLayout;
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
import com.example.up_data.time;
import com.example.up_data.u81eau5b9au4e49adapter.already_post_adapter;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class already_post extends AppCompatActivity {
    //   兼职数据
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Empty-state view. It is shown and spun when no record qualifies, and tapping it reruns the
     * filter.
     */
    public static LinearLayout already_post_visibility;
    private static RecyclerView recyclerView;
    /**
     * Both handlers are created in onCreate on the main thread. The no-argument Handler binds to
     * that thread's Looper, so adapter swaps happen there even when a worker thread posts. handler
     * reacts to what == 3 (from setUI) and setUIdata to what == 123 (from setUIdata()).
     */
    public static  Handler handler;
    public static  Handler setUIdata;
    //    分享区域
    public static LinearLayout home_share_lin,top;
    public static TextView home_cancel, home_share, home_excel, home_all_select_check, tv_confirm_count,tv_cancel_count;
    public static TextView home_modify;
    public static  Button btn_save;
    //    分享列表
    public static List<Integer> share_list = new ArrayList<>();
    public static boolean is_select_check = false;
    /**
     * "0" is normal mode and "1" is part-time selection mode. cancel and onBackPressed reset "1"
     * to "0". "2" selects the fulltime share branch and the second Excel header set.
     */
    public static String select_type = "0";

    private mysql mysql_2 = new mysql();

    //    分享链接
    public static String share_url = "";

    /**
     * Two Back presses within this many milliseconds always take the default back. For example,
     * presses at 5000 and 5800 differ by 800, which is at most 1000, so the second press leaves.
     */
    public static final long DOUBLE_BACK_INTERVAL = 1000;
    public static long lastBackPressedTime = 0;

    /**
     * Set to false in onCreate and after the save click. No other read is shown here.
     */
    public static boolean is_sava;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.already_post);
        is_sava=false;
        already_post_visibility = findViewById(R.id.already_post__visibility);
        recyclerView = findViewById(R.id.already_post__recyclerview);
        home_share_lin = findViewById(R.id.already_post_share_lin);
        home_cancel = findViewById(R.id.already_post_cancel);
        home_share = findViewById(R.id.already_post_share);
        home_excel = findViewById(R.id.already_post_excel);
        home_all_select_check = findViewById(R.id.already_post_all_select_check);
        home_modify = findViewById(R.id.already_post_modify);

        tv_cancel_count=findViewById(R.id.tv_cancel_count);
        tv_confirm_count=findViewById(R.id.tv_confirm_count);
        btn_save = findViewById(R.id.btn_save);
        top=findViewById(R.id.top);




        try {
        // save() only starts a thread and returns, so finish() runs while the upload may still be
        // going. The thread keeps a reference to this activity.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    save();  // 点击保存才进入退出
                is_sava=false;// 退出
                finish();
            }
        });
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 3) {
                    // Each message builds a fresh adapter and layout manager over the same static
                    // list instead of notifying the existing adapter.
                    already_post_adapter mAdpter = new already_post_adapter(already_post.this, list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(already_post.this));
                    recyclerView.setAdapter(mAdpter);

                }

            }
        };


         setUIdata = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 123) {
                    already_post_adapter mAdpter = new already_post_adapter(already_post.this, list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(already_post.this));
                    recyclerView.setAdapter(mAdpter);

                }

            }
        };

        // is_select_check is set in every mode, but only mode "1" redraws the list and refreshes
        // string_list.
        home_all_select_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_select_check = true;
                switch (select_type) {
                    case "0": //   选择
                        break;
                    case "1":
                        setshow();
                        remove_parentheses(); //全选
                        break;
                    case "2":
                        break;
                }

            }
        });

        // 生成excel表格
        home_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows whose id is in share_list are copied, and they keep list order. For
                // example, list ids 4, 7, 9 with share_list [9, 4] export rows 4 then 9. Outside
                // mode "1" nothing is copied, so the toast appears.
                List<Map<String,Object>>list_excel = new ArrayList<>();
                remove_parentheses();
                if (select_type.equals("1")){

                for (int a = 0; a <= list.size() - 1; a++) {
                    if (share_list.contains(Integer.valueOf(String.valueOf(list.get(a).get("id"))))) {
                        list_excel.add(list.get(a));
                    }
                }
            }

                if (list_excel.size() <= 0) {
                    Toast.makeText(already_post.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                } else {

                    switch (select_type) {
                        case "0":
                            break;
                        case "1":
                            save_excel(list_excel,"兼职.xls");
                            break;
                    }
                }




            }
        });
//              取消
        home_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
//        分享
        home_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes string_list before the worker threads read it. share_list itself is
                // checked for emptiness.
                remove_parentheses();
                if (share_list.size() <= 0) {
                    Toast.makeText(already_post.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                } else {

                    // A fresh mysql per tap. Its sjt map is read on the same worker thread right
                    // after share_data returns.
                    mysql mysql = new mysql();
                    DateUtil dateUtil = new DateUtil();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    switch (select_type) {
                        case "0":
                            Toast.makeText(already_post.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                            break;
                        case "1":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Passes a date 180 days ahead together with the comma-joined
                                    // ids and the "parttime" type.
                                    mysql.share_data(dateUtil.addDays(180), string_list, "parttime");
                                    // A failure is a map with fewer than three entries or an "is"
                                    // value of "false". A missing "is" becomes the string "null"
                                    // and does not count as "false".
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(already_post.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        // The link is web_ip followed by ur, sjt and type query
                                        // parameters, joined with "&&".
                                        share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=parttime";
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // cancel touches views, so it is posted to the UI
                                                // thread. The chooser is started straight from the
                                                // worker thread after that.
                                                cancel();
                                            }
                                        });
                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                        startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));

                                    }

                                }
                            }).start();
                            break;
                        // Same steps as case "1", but with the "fulltime" type in both the request
                        // and the link.
                        case "2":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    mysql.share_data(dateUtil.addDays(180), string_list, "fulltime");
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(already_post.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                cancel();
                                            }
                                        });
                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url);
                                        startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));

                                    }

                                }
                            }).start();
                            break;
                    }

                }
            }
        });

//        大致修改
        home_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copy into batch_modify.share_list must happen before cancel(), which clears
                // share_list. Because it is a new ArrayList, the clearing does not empty what
                // batch_modify receives.
                remove_parentheses();
                if (share_list.size() <= 0) {
                    Toast.makeText(already_post.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(already_post.this, batch_modify.class);
                    intent.putExtra("select_type",select_type); // 跳转过去大致修改的类型

                    startActivity(intent);
                    batch_modify.share_list=new ArrayList<>(share_list);
                    cancel(); // 完成了回归正常模式
                }
            }
        });

        // Clearing first keeps a re-created activity from appending the same records twice.
        list.clear(); // 清空数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The store is fetched again for each bound check and access. Boolean.valueOf
                    // keeps only rows whose value is "true" ignoring case; null or any other text
                    // is dropped.
                    List<Map<String, Object>> found = new ArrayList<>();
                    for (int a = 0; a <= database_operations.getall_part_time_job_data().size() - 1; a++) {
                                if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(a).get("already_reach")))) {
                                    found.add(database_operations.getall_part_time_job_data().get(a));
                                }
                            }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.addAll(found);
                            // No qualifying record: show the empty view with a one-second full
                            // turn, and wire its tap to reload.
                            if (list.size() == 0) {
                                already_post_visibility.setVisibility(View.VISIBLE);
                                already_post_visibility.animate().rotationBy(360f).setDuration(1000).setListener(null);
                                already_post_visibility.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 点击刷新功能
                                                already_post_visibility.animate().rotationBy(360f).setDuration(1000).setListener(null);

                                                // When the in-memory store is empty, it is first
                                                // refilled from local storage through mysql_2, then
                                                // filtered again.
                                                if(database_operations.getall_part_time_job_data().size()==0){
                                                    // 从手机获取兼职数据
                                                    mysql_2.get_local_all_part_time_data(already_post.this);
                                                }
                                                for (int a = 0; a <= database_operations.getall_part_time_job_data().size() - 1; a++) {
                                                    if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(a).get("already_reach")))) {
                                                        list.add(database_operations.getall_part_time_job_data().get(a));

                                                    }
                                                }
                                                setUI();
                                                // After the reload, the empty view hides only if
                                                // something qualified. Otherwise it stays and a
                                                // toast says there is no data.
                                                if (list.size() != 0) {
                                                    already_post_visibility.setVisibility(View.INVISIBLE);
                                                } else {
                                                    already_post_visibility.setVisibility(View.VISIBLE);
                                                    Toast.makeText(already_post.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Records found: hide the empty view on the UI thread, then post
                                // message 3 to draw the list.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        already_post_visibility.setVisibility(View.INVISIBLE);
                                    }
                                });
                                setUI();
                            }
                        }
                    });
                }
            }).start();


        }catch (Exception e){
            // Catches only failures while wiring listeners or starting the loader. Errors inside
            // later clicks or worker threads do not reach here.
            error error = new error();
            error.geterror(e);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        try{
        // Runs on every resume, including the first one, so an edit made on another screen is
        // copied into list when the user returns.
        setUIdata();}
        catch (Exception e){
            error error = new error();
            error.geterror(e);
        }


    }

    //  设置兼职列表UI
    public void setUI() {
        // Posting what = 3 asks the handler for a redraw instead of touching the RecyclerView
        // directly.
        Message msg = new Message();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    public void setUIdata() {
        // 更新UI数据
        try {
        // The clicked record comes from database_operations.getonclick_id(). Its string values
        // replace whatever types the matching row held.
        Map<String, Object> map = database_operations.getonclick_id();
        for (int a = 0; a <= list.size() - 1; a++) {
            // Ids are compared as strings, so an Integer 12 matches "12". Only the first match is
            // updated. With no match the list is unchanged but still redrawn.
            if (String.valueOf(list.get(a).get("id")).equals(String.valueOf(database_operations.getonclick_id().get("id")))) {
                list.get(a).put("name", map.get("name"));
                list.get(a).put("phone", map.get("phone"));
                list.get(a).put("activity", map.get("activity"));
                list.get(a).put("start_time", map.get("start_time"));
                list.get(a).put("end_time", map.get("end_time"));
                list.get(a).put("sign_up_time", map.get("sign_up_time"));
                list.get(a).put("deposit", map.get("deposit"));
                list.get(a).put("labour_cost", map.get("labour_cost"));
                list.get(a).put("hand_price", map.get("hand_price"));
                list.get(a).put("remarks", map.get("remarks"));
                list.get(a).put("settlement_method", map.get("settlement_method"));
                break;
            }
        }
        Message msg = new Message(); // 提交到主线程上UI
        msg.what = 123;
        setUIdata.sendMessage(msg);}
        catch (Exception e){
            error error = new error();
            error.geterror(e);
        }




    }

    // 设置数据
    public void set_data_part_time(List<Integer>list){
        // Removes from the shared store every record whose id is in list, then writes the store
        // back. Stepping a back after each removal rechecks the element that slid into the freed
        // slot. For example, ids [3, 5, 6] with list [3, 5] remove 3, recheck index 0, remove 5,
        // and keep 6.
        try {
        List<Map<String, Object>> list_local = database_operations.getall_part_time_job_data();
        for (int a = 0; a <= list_local.size() - 1; a++) {
            if (list.contains(Integer.valueOf(String.valueOf(list_local.get(a).get("id"))))) {
                list_local.remove(a);
                a = a - 1;
            }
        }
        database_operations.setall_part_time_job_data(list_local);}
        catch (Exception e){
            error error = new error();
            error.geterror(e);
        }
    }

    // 设置数据提前结算mysql
    public void set_data_part_time_advance(List<Integer>list,String time){
        // Each matching record becomes not arrived, waiting for settlement, with end_time set to
        // time. After that the already_reach filter here no longer keeps it.
        try {
            List<Map<String, Object>> list_local = new ArrayList<>();
            list_local = database_operations.getall_part_time_job_data();
            for (int a = 0; a <= list_local.size() - 1; a++) {
                if (list.contains(Integer.valueOf(String.valueOf(list_local.get(a).get("id"))))) {
                    list_local.get(a).put("already_reach",false);
                    list_local.get(a).put("wait_settlement",true);
                    list_local.get(a).put("end_time",time);
                }
            }

            database_operations.setall_part_time_job_data(list_local);}
        catch (Exception e){
            error error = new error();
            error.geterror(e);
        }
    }


    // 显示确认数量
    public static void setnumber() {
        // Shows how many ids are in the adapter's list_sure and reveals the top bar. When the list
        // is empty, neither the text nor the visibility changes.
        List<Integer> list = already_post_adapter.list_sure;
        if(list.size()>0){
            tv_confirm_count.setText(String.valueOf(list.size()));
            top.setVisibility(View.VISIBLE);
        }
    }

    // 取消
    public static void setcancel() {
        // Same as setnumber, but for the adapter's list_cancel and the cancel counter.
        List<Integer> list = new ArrayList<>();
        list = already_post_adapter.list_cancel;
        if(list.size()>0){
        tv_cancel_count.setText(String.valueOf(list.size()));
            top.setVisibility(View.VISIBLE);
        }



    }

    // 保存
    public void save(){
        try{
        // All saving runs on this thread. The surrounding try only covers starting it.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The confirm path runs only when the adapter's updata flag is set. The ids go to
                // the server as one comma-joined string.
                if (already_post_adapter.updata) {
                    List<Integer> list = new ArrayList<>();
                    list = already_post_adapter.list_sure;
                    String String_list_sure = TextUtils.join(",", list);
                    time time = new time();
                    time.gettime();
                    // Year, month, day, hour and minute each followed by its unit character,
                    // without zero padding. time.gettime() is called just before these
                    // database_operations values are read.
                    String final_time = String.valueOf(database_operations.getyear()) + "年" + String.valueOf(database_operations.getmonth() + "月" + String.valueOf(database_operations.getday()) + "日" + String.valueOf(database_operations.gethour()) + "时" + String.valueOf(database_operations.getminute()) + "分");
                    // Only the exact reply "true" counts as success.
                    String string = mysql_2.up_already_post(String_list_sure, final_time);

//                    更新本地数据
                    mysql_2.up_local_already_post(already_post.this, String_list_sure, final_time);
//                    更新兼职数据
                    if (string.equals("true")) {
                        // On success the in-memory records are marked as waiting for settlement.
                        // Otherwise each id is stored as an offline "part_time_wait_settlement"
                        // record.
                        set_data_part_time_advance(list, final_time);   // 注定是在线修改,提前结算
                    }else {
                        for (int a = 0; a <= list.size() - 1; a++) {
                            // 错误，离线----提前结算
                            mysql_2.up_off_line_already_post(already_post.this,String.valueOf(list.get(a)),final_time,"part_time_wait_settlement");
                        }
                    }
                }
                // Cancel path: a remote delete of the list_cancel ids. On success they leave the
                // in-memory store; otherwise each id becomes an offline "part_time_cancel" record.
                if (already_post_adapter.updata_cancle) {
                    List<Integer> list = new ArrayList<>();
                    list = already_post_adapter.list_cancel; // 数据库的错误有效数据
                    String String_list_cancel = TextUtils.join(",", list);

                    String string = mysql_2.delete_data(String_list_cancel);
                    if (string.equals("true") ) {
                        set_data_part_time(list);
                    }else {
                        // 错误，离线删除
                        for (int a = 0; a <= list.size() - 1; a++) {
                            mysql_2.up_off_line_cancel(already_post.this,String.valueOf(list.get(a)),"part_time_cancel");

                        }
                    }
//                     删除本地数据
                    mysql_2.delete_part_time_data(already_post.this,String_list_cancel);
                }
                // After either path, clears the adapter state and asks mycenter and
                // part_time_fragment_page, through new instances, to refresh.
                if (already_post_adapter.updata_cancle || already_post_adapter.updata) {
                    already_post_adapter.clear_map();  // 归class并进入正常模式
                    mycenter my = new mycenter();
                    my.setUI(already_post.this);
                    part_time_fragment_page fragment_page = new part_time_fragment_page();
                    fragment_page.set_up();
                }
            }
        }).start();}
        catch (Exception e){
            error error = new error();
            error.geterror(e);
        }
        }
    /**
     * Comma-joined share_list, for example [3, 8] gives "3,8" and an empty list gives "".
     * remove_parentheses sets it, and clearshare_list and cancel reset it.
     */
    public static String string_list;
//    添加生成列表
    public void sethome_share(){
        home_share_lin.setVisibility(View.VISIBLE);
    }
    public static void addshare_list(int id) {
        share_list.add(Integer.valueOf(id));
    }

    // 发送分享的列表
    public static void remove_parentheses() {
        String str_list = TextUtils.join(",", share_list);
        string_list = str_list;
    }
    // 复选取消列表
    public static void removeshare_list(int id) {
        // removeAll with a singleton removes every occurrence by value. remove(int) would instead
        // remove by index.
        share_list.removeAll(Collections.singleton(id));
    }
//    清除列表
    public void clearshare_list() {
        share_list.clear();
        string_list="";
    }

    // 取消键
    public void cancel(){
        buttom_change buttom_change = new buttom_change();
        // Only mode "1" does anything. It hides the share bar, turns off the adapter's check flag,
        // redraws, empties the selection and returns to mode "0".
        switch (select_type) {
            case "0" ://普通模式
                break;
            case "1"://全选取消
                home_share_lin.setVisibility(View.GONE);
                already_post_adapter.check=false;
                setshow();
                share_list.clear();
                string_list="";
                is_select_check = false;
                select_type = "0";  //复位
                break;
            case "2":
                break;
        }
    }

    //  生成excel
    public void save_excel(List<Map<String,Object>>list,String path){
        // LinkedHashMap keeps insertion order, so columns appear as put: nine in mode "1", eight
        // otherwise. Each display title maps to a record key.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        if(select_type.equals("1")){
        headers.put("姓名", "name");
        headers.put("电话", "phone");
        headers.put("工资", "wages");
        headers.put("结算方式", "settlement_method");
        headers.put("开始时间", "start_time");
        headers.put("结束时间", "end_time");
        headers.put("代理", "from_agent");
        headers.put("备注", "remarks");
        headers.put("活动内容", "activity");}
        else {
            headers.put("姓名", "name");
            headers.put("电话", "phone");
            headers.put("工资", "wages");
            headers.put("面试时间", "interview_time");
            headers.put("结算时间", "end_time");
            headers.put("代理", "from_agent");
            headers.put("备注", "remarks");
            headers.put("活动内容", "activity");}
        ExcelExporter exporter = new ExcelExporter();
        // Nine widths, the same count as the mode "1" headers.
        int[] columnWidths = new int[]{12, 15, 8, 12, 18, 18, 12, 35, 35};
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // 导出Excel表格
        new share_excel().shareExcelDirectly(this,list, headers, columnWidths, 400, path,  "兼职信息");
    }


//        创建新的逻辑ui
    public void setshow() {
        // Redraws by posting the same what = 3 message as setUI.
        setUI();
    }


    @Override
    public void onBackPressed() {
        home home = new home();
        long currentTime = System.currentTimeMillis();
        // A press within DOUBLE_BACK_INTERVAL of the last recorded press goes back at once,
        // whatever the mode.
        if (currentTime - lastBackPressedTime <= DOUBLE_BACK_INTERVAL) {
            // 连续两下 Back 键，执行系统默认的返回行为
            super.onBackPressed();
        } else {
            // 第一下 Back 键，执行当前类按钮的逻辑
            switch (select_type) {
                // In normal mode the first press also goes back.
                case "0" ://普通模式
                    super.onBackPressed();
                    break;
                // In selection mode the first press leaves selection mode the same way cancel
                // does, and the screen stays open.
                case "1"://全选取消
                    home_share_lin.setVisibility(View.GONE);
                    already_post_adapter.check=false;
                    setshow();
                    share_list.clear();
                    string_list="";
                    is_select_check = false;
                    select_type = "0";
                    break;
                case "2":
                    break;
            }



            // Recorded only on the first-press path, so a second press within a second closes the
            // screen.
            lastBackPressedTime = currentTime;
        }
    }


}
