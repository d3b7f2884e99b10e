/*
 * Shows the full-time records whose "wait_interview" value is true, and lets the user act on them.
 * A background thread copies matching rows from database_operations.getall_full_time_data() into
 * the static list. Two main-thread Handlers (what 7 and 146) then rebuild a wait_interview_adapter
 * over that list. In selection mode "2" the user gathers ids in share_list and can export those
 * rows to a spreadsheet, share a link built from mysql.share_data's reply, or open batch_modify
 * with a copy of the ids; cancel() and onBackPressed leave that mode. The save button sends the
 * adapter's static success and fail id lists to the database on a worker thread and mirrors the
 * result in the shared full-time data.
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
import com.example.up_data.u81eau5b9au4e49adapter.wait_interview_adapter;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class wait_interview extends AppCompatActivity {
    /**
     * Two back presses no more than 1000 ms apart always close the screen, whatever the selection
     * mode (see onBackPressed).
     */
    public static final long DOUBLE_BACK_INTERVAL = 1000L;
    /**
     * Rows currently shown. onCreate's loader thread clears and refills it, setUIdata patches
     * single rows in place, and both handlers pass it to each new adapter; being static, it
     * outlives any one activity instance.
     */
    public static List<Map<String,Object>> list = new ArrayList<>();
    private static RecyclerView recyclerView;
    /**
     * Holds comma-joined ids built in save(), for example ids 5 and 7 give "5,7"; it is reassigned
     * for the fail list, so after save it holds the last list joined.
     */
    public static String joined_ids = "";
    public static ScrollView scrollView;
    /**
     * addshare_list does not check for repeats, so an id can appear more than once until
     * removeshare_list drops every copy.
     */
    public static List<Integer> share_list = new ArrayList<>();//被选checkbox的数据
    public static boolean is_select_check = false;//是否全选
    /**
     * Only mode "2" is acted on by the all-select button, cancel() and onBackPressed in this
     * screen.
     */
    public static String select_type = "0";//选择模式，0:未选择，1:兼职，2:全职
    public static TextView tv_cancel_count, tv_confirm_count;
    public static String share_url = "";
    public static Button btn_save;
    public static LinearLayout empty_view;//无数据时显示
    public static LinearLayout home_share_lin;
    public static TextView home_cancel, home_share, home_excel,home_all_select_check,home_modify;
    /**
     * Rebuilt from share_list by remove_parentheses() before each export, share or modify action,
     * and read by the share worker thread.
     */
    public static String string_list;//要分享的数据
    /**
     * Both are created in onCreate on the main thread; handler reacts to what 7 and setUIdata to
     * what 146, and each rebuilds the adapter.
     */
    public static Handler handler, setUIdata;
    /**
     * Static, so the timing of the last back press carries over to a new instance of the screen.
     */
    public static long lastBackPressedTime = 0;
    public static boolean is_sava = false;
    public static LinearLayout top;
    public static GridView gridView;
    public boolean onclick = false;
    /**
     * Used by save() and by the reload on the empty-list placeholder; one instance per activity.
     */
    private mysql mysql_2 = new mysql();

    /**
     * Shows the size of the adapter's success list, for example 3 ids show "3", and reveals the
     * top bar when the list is not empty; an empty list shows "0".
     */
    public static void setnumber() {
        List<Integer> success_ids = wait_interview_adapter.success;
        tv_confirm_count.setText(String.valueOf(success_ids.size()));
        if (success_ids.size() > 0) {
            top.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setnumber but for the adapter's fail list and tv_cancel_count.
     */
    public static void setcancel() {
        List<Integer> fail_ids = wait_interview_adapter.fail;
        tv_cancel_count.setText(String.valueOf(fail_ids.size()));
        if (fail_ids.size() > 0) {
            top.setVisibility(View.VISIBLE);
        }

    }

    //添加选中的数据id
    public static void addshare_list(int id) {
        // No duplicate check is made here.
        share_list.add(id);
    }

    //把选中的id用逗号拼接成字符串
    public static void remove_parentheses() {
        // For example [4, 9] gives "4,9", and an empty list gives an empty string.
        string_list = TextUtils.join(",", share_list);
    }

    //移除选中的id
    public static void removeshare_list(int id) {
        // Passing a singleton collection removes every copy of the id by value, whereas
        // List.remove(int) would treat the argument as an index.
        share_list.removeAll(Collections.singleton(id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or they return null.
        setContentView(R.layout.wait_interview);
        is_sava = false;
        recyclerView = findViewById(R.id.wait_interview__recyclerview);
        empty_view = findViewById(R.id.wait_interview_visibility);
        home_share_lin = findViewById(R.id.wait_interview_share_lin);
        home_cancel = findViewById(R.id.wait_interview_cancel);
        home_share = findViewById(R.id.wait_interview_share);
        home_excel = findViewById(R.id.wait_interview_excel);
        home_all_select_check = findViewById(R.id.wait_interview_all_select_check);
        home_modify = findViewById(R.id.wait_interview_modify);
        tv_cancel_count = findViewById(R.id.tv_cancel_count);
        tv_confirm_count = findViewById(R.id.tv_confirm_count);
        btn_save = findViewById(R.id.btn_save);
        top = findViewById(R.id.top);
        // Any exception thrown while wiring listeners or starting the loader is handed to
        // error().geterror instead of ending onCreate.
        try {
            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // save() only starts a worker thread and returns, so finish() runs while the
                    // upload may still be in progress; is_sava is cleared either way.
                    save();
                    is_sava = false;
                    wait_interview.this.finish();
                }
            });
            // A Handler made with no Looper binds to the current thread, which is the main thread
            // here, so handleMessage can touch views even when the message comes from a worker
            // thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 7) {
                        // A fresh adapter is built on every message instead of notifying the old
                        // one, so all rows are re-bound from list.
                        wait_interview_adapter adapter = new wait_interview_adapter(wait_interview.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_interview.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };

            setUIdata = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Same rebuild as handler, reached through setUIdata() after onResume patches
                    // a row.
                    if (msg.what == 146) {
                        wait_interview_adapter adapter = new wait_interview_adapter(wait_interview.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_interview.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            //全选按钮
            home_all_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set in any mode, but only mode "2" redraws the rows and rebuilds
                    // string_list.
                    is_select_check = true;
                    switch (select_type) {
                        case "2": //全职
                            setshow();
                            remove_parentheses();//取出选中的数据
                            break;
                    }
                }
            });
            /*
             * 导出excel
             */
            home_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects, in list order, every row whose id (read through its string form
                    // and parsed to Integer) is in share_list.
                    List<Map<String,Object>> excel = new ArrayList<>();
                    remove_parentheses();
                    if (select_type.equals("2")) {
                        for (int j = 0; j <= list.size() - 1; j++) {
                            //全职
                            if (share_list.contains(Integer.valueOf(String.valueOf(list.get(j).get("id"))))) {
                                excel.add(list.get(j));
                            }
                        }
                    }
                    // Rows are only collected in mode "2", so in any other mode excel stays empty
                    // and the toast is shown.
                    if (excel.size() <= 0) {
                        Toast.makeText(wait_interview.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                    } else {
                        if (select_type.equals("2")) {
                            save_excel(excel, "全职.xls");
                        } else { //兼职
                            save_excel(excel, "兼职.xls");
                        }
                    }
                }
            });
            /*
             * 取消
             */
            home_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves selection mode; see cancel().
                    cancel();
                }
            });
            /*
             * 分享
             */
            home_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // string_list is rebuilt before the check because the worker thread below
                    // sends it to share_data.
                    remove_parentheses();
                    if(share_list.size() <= 0){
                        Toast.makeText(wait_interview.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                    }else {
                        // The mysql object is captured by the worker threads; the reply is read
                        // from its sjt map after share_data returns.
                        mysql mysql = new mysql();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The mode picks the table name passed to share_data and written into the
                        // link: "1" gives "parttime", "2" gives "fulltime", "0" only shows an
                        // error toast.
                        switch (select_type) {
                            case "0":  //错误
                                Toast.makeText(wait_interview.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                                break;
                            case "1":  //兼职
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The network call runs off the main thread, passing
                                        // DateUtil.addDays(180), the joined ids and the table
                                        // name.
                                        mysql.share_data(DateUtil.addDays(180), string_list, "parttime");
                                        // Counts as failure when sjt's "is" entry reads "false",
                                        // or sjt has fewer than 3 entries, which covers an empty
                                        // map; a missing "is" becomes the string "null" and does
                                        // not fail on its own.
                                        if ((String.valueOf(mysql.sjt.get("is")).equals("false")) || ((mysql.sjt.size() == 0)) || ((mysql.sjt.size() < 3))) {
                                            //不成功
                                            wait_interview.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(wait_interview.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } else {
                                            //成功
                                            //拼接分享链接
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=parttime";
                                            //分享完关闭按钮和所有的状态
                                            wait_interview.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // cancel() hides views and rebuilds the adapter, so
                                                    // it is posted to the main thread.
                                                    cancel();
                                                }
                                            });
                                            // 设置分享的内容和类型
                                            shareIntent.setType("text/plain");
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                            // 创建分享选择器
                                            startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                        }
                                    }
                                }).start();
                                break;
                            case "2": //全职
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Same request and checks as the part-time branch, with
                                        // table name "fulltime".
                                        mysql.share_data(DateUtil.addDays(180), string_list, "fulltime");
                                        if ((String.valueOf(mysql.sjt.get("is")).equals("false")) || ((mysql.sjt.size() == 0)) || ((mysql.sjt.size() < 3))) {
                                            wait_interview.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(wait_interview.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } else {
                                            // Same link format as the part-time branch, ending in
                                            // type=fulltime.
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";
                                            wait_interview.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Leaves selection mode on the main thread before
                                                    // the chooser opens.
                                                    cancel();
                                                }
                                            });
                                            shareIntent.setType("text/plain"); // 设置分享的内容和类型
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url);
                                            // 创建分享选择器
                                            startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                        }
                                    }
                                }).start();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            /*
             * 大致信息
             */
            home_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs at least one selected id before opening batch_modify.
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(wait_interview.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(wait_interview.this, batch_modify.class);
                        intent.putExtra("select_type", select_type);
                        startActivity(intent);
                        // A copy is handed over because cancel() clears share_list on the next
                        // line, which would empty a shared reference before batch_modify reads it.
                        batch_modify.share_list = new ArrayList<>(share_list);
                        cancel();
                    }

                }
            });

            list.clear();
            // Loads rows off the main thread; Boolean.valueOf on the value's string form is true
            // only for "true" in any case, so null or any other value skips the row.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Rows are gathered into a local list here; the static list is cleared and
                    // refilled on the main thread so reopening the screen does not add the same
                    // rows again.
                    final List<Map<String,Object>> loaded = new ArrayList<>();
                    for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                        if (Boolean.valueOf(String.valueOf((database_operations.getall_full_time_data().get(i)).get("wait_interview")))) {
                            loaded.add(database_operations.getall_full_time_data().get(i));//把指定的数据添加到列表中。
                        }
                    }
                    // View changes must run on the main thread, so the result is posted back here.
                    wait_interview.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.clear();
                            list.addAll(loaded);
                            // With no rows, the placeholder is shown and spun once; tapping it
                            // spins it again, reloads local data if the shared source is empty,
                            // filters again and rebuilds the adapter.
                            if (list.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);//点击反转
                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);//点击反转
                                        if (database_operations.getall_full_time_data().size() == 0) {
                                            // Reloads only when the shared full-time data has no
                                            // rows at all.
                                            mysql_2.get_local_all_full_time_data(wait_interview.this);//数据为空时重新加载
                                        }
                                        // Same filter as the loader thread, appended to list,
                                        // which was empty for this placeholder to be visible.
                                        for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                                            if (Boolean.valueOf(String.valueOf((database_operations.getall_full_time_data().get(i)).get("wait_interview")))) {
                                                list.add(database_operations.getall_full_time_data().get(i));//把指定的数据添加到列表中。
                                            }
                                        }
                                        if (list.size() != 0) {
                                            empty_view.setVisibility(View.INVISIBLE);
                                        } else {
                                            empty_view.setVisibility(View.VISIBLE);
                                            Toast.makeText(wait_interview.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                        setUI();
                                    }
                                });
                            } else {
                                // Rows exist, so the placeholder is hidden and the adapter is
                                // built through handler.
                                empty_view.setVisibility(View.INVISIBLE);
                                setUI();
                            }
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // Any exception thrown during setup ends up here.
            new error().geterror(e);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Sends what 7 to handler, so it can be called from worker threads and the adapter is still
     * built on the main thread.
     */
    public void setUI() {
        Message message = new Message();
        message.what = 7;
        handler.sendMessage(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs after onCreate and every time the screen comes back to the front, patching the
            // row named by getonclick_id_full_time.
            setUIdata();
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    public void setUIdata() {
        try {
            // The returned map holds the fields of one record.
            Map<String, Object> map = database_operations.getonclick_id_full_time();
            for (int i = 0; i <= list.size() - 1; i++) {
                // The row id's string form is compared with the map's "id" through equals, so a
                // String "12" matches row id 12 but an Integer 12 would not.
                if (String.valueOf(list.get(i).get("id")).equals(map.get("id"))) {
                    list.get(i).put("name", map.get("name"));
                    list.get(i).put("phone", map.get("phone"));
                    list.get(i).put("activity", map.get("activity"));
                    list.get(i).put("interview_time", map.get("interview_time"));
                    list.get(i).put("end_time", map.get("end_time"));
                    list.get(i).put("sign_up_time", map.get("sign_up_time"));
                    list.get(i).put("wages", map.get("wages"));
                    list.get(i).put("head_cost", map.get("head_cost"));
                    list.get(i).put("remarks", map.get("remarks"));
                    // Only the first row with a matching id is updated.
                    break;
                }
            }
            // The rebuild message is sent even when no row matched.
            Message message = new Message();
            message.what = 146;
            setUIdata.sendMessage(message);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    public void save() {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // For approved ids, the joined list such as "5,7" is uploaded; if
                    // setwait_entry returns "true" the local flags are moved forward, otherwise
                    // each id is recorded one at a time through up_off_line under
                    // "full_time_wait_entry".
                    if(wait_interview_adapter.updata_success){
                        List<Integer> success = wait_interview_adapter.success;
                        //修改上传到数据库
                        joined_ids = TextUtils.join(",", success);//多个选中的数据id用逗号拼接
                        // This upload runs before setwait_entry, whatever that call returns.
                        mysql_2.up_full_time_wait_interview_data(wait_interview.this, joined_ids);
                        if(mysql_2.setwait_entry(joined_ids).equals("true")){
                            set_data_full_time_advance(success);
                        }else {
                            for (int j = 0; j <= success.size()-1; j++) {
                                mysql_2.up_off_line(wait_interview.this,"full_time_wait_entry",String.valueOf(success.get(j)));
                            }
                        }
                    }
                    // For rejected ids: when delete_full_time_data returns "true" they are removed
                    // from the shared list, otherwise each id goes through up_off_line_cancel; the
                    // local delete after that runs in both cases.
                    if(wait_interview_adapter.updata_fail){
                        List<Integer> fail = wait_interview_adapter.fail;
                        joined_ids = TextUtils.join(",", fail);
                        if(mysql_2.delete_full_time_data(joined_ids).equals("true")){
                            set_data_full_time(fail);
                        }else {
                            for (int j = 0; j <= fail.size() - 1; j++) {
                                mysql_2.up_off_line_cancel(wait_interview.this,String.valueOf(fail.get(j)),"full_time_cancel");
                            }
                        }
                        mysql_2.delete_local__full_time_data(wait_interview.this, joined_ids);
                    }
                    // Adapter state is cleared and the other screens refreshed only when at least
                    // one of the two lists was flagged.
                    if(wait_interview_adapter.updata_fail || wait_interview_adapter.updata_success) {
                        wait_interview_adapter.clear_map();
                        //更新UI
                        new mycenter().set_full_time_UI(wait_interview.this);
                        new full_time_fragment_page().set_up();
                    }
                }
            }).start();
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    //分享
    public void sethome_share() {
        // Shows the bar holding the cancel, share, export, select-all and modify actions.
        home_share_lin.setVisibility(View.VISIBLE);
    }

    //取消选中的所有数据
    public void clearshare_list() {
        // Clears the ids and the joined string together so the two stay in sync.
        share_list.clear();
        string_list = "";

    }


    /**
     * Acts only in mode "2": hides the action bar, turns off the adapter's check mode, rebuilds
     * the rows without checkboxes, then clears the selection and returns to mode "0"; other modes
     * are left as they are.
     */
    public void cancel() {
        switch (select_type) {
            case "2": //全职
                home_share_lin.setVisibility(View.GONE);
                wait_interview_adapter.check = false;
                setshow();
                share_list.clear();
                string_list = "";
                is_select_check = false;
                select_type = "0";
                break;
        }
    }

    /**
     * excel
     */
    public void save_excel(List<Map<String,Object>> list, final String file) {
        // LinkedHashMap keeps insertion order, so the columns come out in put order; mode "1"
        // gives nine columns and other modes give eight.
        LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
        if (select_type.equals("1")) {
            headerMap.put("姓名", "name");
            headerMap.put("电话", "phone");
            headerMap.put("工资", "wages");
            headerMap.put("结算方式", "settlement_method");
            headerMap.put("开始时间", "start_time");
            headerMap.put("结束时间", "end_time");
            headerMap.put("代理", "from_agent");
            headerMap.put("备注", "remarks");
            headerMap.put("活动内容", "activity");
        } else {
            headerMap.put("姓名", "name");
            headerMap.put("电话", "phone");
            headerMap.put("工资", "wages");
            headerMap.put("面试时间", "interview_time");
            headerMap.put("结算时间", "end_time");
            headerMap.put("代理", "from_agent");
            headerMap.put("备注", "remarks");
            headerMap.put("活动内容", "activity");
        }
        ExcelExporter exporter = new ExcelExporter();
        // Widths are listed in column order; there are nine entries, one for each column of the
        // mode "1" header set.
        int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};
        //获取 Download 公共目录
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        share_excel share = new share_excel();
        // Hands rows, header mapping, widths and file name to share_excel, which builds and shares
        // the file from this activity.
        share.shareExcelDirectly(this, list, headerMap, columnWidths, 400, file, select_type.equals("2") ? "全职信息" : "兼职信息");
    }

    /**
     * Rebuilds the adapter through setUI(), used after check mode changes.
     */
    public void setshow() {
        setUI();
    }

    @Override
    public void onBackPressed() {
        //判断选中取消的事件
        new home();
        // For example, presses at 5000 ms and 5600 ms are 600 ms apart, which is within 1000, so
        // the second one closes the screen in any mode.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressedTime <= DOUBLE_BACK_INTERVAL) {
            super.onBackPressed();
        } else {
            // On a single press, mode "0" closes the screen and mode "2" only leaves selection
            // mode like cancel(); any other mode only records the time.
            switch (select_type) {
                case "0":
                    super.onBackPressed();
                    break;
                case "2": //全职
                    home_share_lin.setVisibility(View.GONE);
                    wait_interview_adapter.check = false;
                    setshow();
                    share_list.clear();
                    string_list = "";
                    is_select_check = false;
                    select_type = "0";
                    break;
            }
            // The time is recorded only on this path, so a third quick press is timed from the
            // first one.
            lastBackPressedTime = currentTime;
        }
    }

    /*
     * 更改本地数据,全职
     */
    public void set_data_full_time_advance(List<Integer> success) {
        try {
            List<Map<String, Object>> mlist = database_operations.getall_full_time_data();
            for (int i = 0; i <= mlist.size() - 1; i++) {
                // Each row's id is read through its string form and parsed, so it matches the
                // Integer ids from the adapter.
                if (success.contains(Integer.valueOf(String.valueOf(mlist.get(i).get("id"))))) {
                    mlist.get(i).put("wait_interview", false);
                    mlist.get(i).put("wait_entry", true);
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /*
     * 删除本地数据,全职
     */
    public void set_data_full_time(List<Integer> fail){
        try {
            List<Map<String, Object>> mlist = database_operations.getall_full_time_data();
            for (int i = 0; i <= mlist.size() - 1; i++) {
                if (fail.contains(Integer.valueOf(String.valueOf(mlist.get(i).get("id"))))) {
                    // After a removal i is stepped back so the element that moved into slot i is
                    // checked too; for ids [2, 2, 3] with fail [2], both 2s are removed and 3
                    // remains.
                    mlist.remove(i);
                    i--;
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
}
