/*
 * Shows the full-time records whose "wait_entry" flag is true, loaded on a background thread from
 * database_operations.getall_full_time_data() and handed to wait_entry_adapter through a Handler
 * message with what == 8. The adapter collects the ids the user confirms (success) or cancels
 * (fail). The save button sends those id lists through the mysql object, records each id offline
 * when the remote call does not answer "true", and then patches the shared cached list. Selection
 * state for sharing, Excel export and batch modification lives in static fields (share_list,
 * string_list, select_type, is_select_check) that other classes can reach, so remove_parentheses
 * must run before string_list is read, and cancel resets it all.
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
import com.example.up_data.u81eau5b9au4e49adapter.wait_entry_adapter;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class wait_entry extends AppCompatActivity {
    /**
     * Empty-state view: it is shown and spun when no waiting rows load, and clicking it retries
     * the load.
     */
    public static LinearLayout empty_view;
    public static TextView home_cancel;
    public static TextView home_share;
    public static TextView home_excel;
    public static TextView home_all_select_check;

    /**
     * Static so that the static Handler and setUI can reach it; it gets a fresh adapter every time
     * a what == 8 message is handled.
     */
    private static RecyclerView recyclerView;


    /**
     * Rows shown on screen. The field is static, so it outlives a single activity instance, and
     * loading only ever appends to it.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor in onCreate, so it is bound to the main
     * thread's Looper and handleMessage runs on the UI thread even when setUI is called from a
     * worker thread; setUI before onCreate would hit a null handler.
     */
    public static Handler handler;
    public static GridView gridView;
    public static TextView tv_cancel_count;
    public static TextView tv_confirm_count;
    public static Button btn_save;

    /**
     * Holds the comma-joined cancelled ids from save, e.g. "4,9", and the same string is reused
     * for the local delete.
     */
    public static String joined_ids = "";
    //记录是否全选
    public static boolean is_select_check = false;
    // 底部分享按钮隐藏和显示
    public boolean onclick = false;
    //分享数据的选择类型  0：默认 1：兼职 2：全职
    public static String select_type = "0";
    /**
     * Share link assembled after a successful share_data call; kept in a static field.
     */
    public static String share_url = "";

    /**
     * Time of the last back press in milliseconds; it is updated only when the press did not close
     * the screen.
     */
    public static long lastBackPressedTime = 0;
    /**
     * Two back presses no more than 1000 ms apart close the screen whatever the selection mode is.
     */
    public static final long DOUBLE_BACK_INTERVAL = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_entry);
        // Reset on every creation because is_sava is static and would otherwise keep the value
        // from an earlier instance.
        is_sava = false;
        recyclerView = findViewById(R.id.wait_entry__recyclerview);
        empty_view = findViewById(R.id.wait_entry_visibility);
        home_share_lin = findViewById(R.id.wait_entry_share_lin);
        home_cancel = findViewById(R.id.wait_entry_cancel);
        home_share = findViewById(R.id.wait_entry_share);
        home_excel = findViewById(R.id.wait_entry_excel);
        home_all_select_check = findViewById(R.id.wait_entry_all_select_check);
        home_modify = findViewById(R.id.wait_entry_modify);
        tv_cancel_count = findViewById(R.id.tv_cancel_count);
        tv_confirm_count = findViewById(R.id.tv_confirm_count);
        btn_save = findViewById(R.id.btn_save);
        top = findViewById(R.id.top);
        // The list is static, so rows from an earlier visit are still there; without clearing,
        // re-entering the screen would show every row twice.
        if (list.size()!= 0 ){
            list.clear();
        }
        try {
            // save only starts a worker thread and returns, so finish runs before the upload ends;
            // that thread keeps using wait_entry.this as its context.
            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    save();
                    is_sava = false;
                    finish();
                }
            });
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // Message 8 rebuilds the adapter over the shared list, so any change to list
                    // or to adapter state becomes visible only after setUI posts this message.
                    if (msg.what == 8) {
                        wait_entry_adapter mWaitEntryAdapter = new wait_entry_adapter(wait_entry.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_entry.this));
                        recyclerView.setAdapter(mWaitEntryAdapter);
                    }
                }
            };

            // In modes "0" and "1" only the flag changes; in mode "2" the list is also rebuilt and
            // string_list is refreshed from share_list.
            home_all_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    is_select_check = true;
                    switch (select_type) {
                        case "1":
                        case "0":
                            break;
                        case "2":
                            setshow();
                            remove_parentheses();
                            break;
                    }
                }
            });
            // Only mode "2" collects rows. In modes "1" and "0", lists stays empty, so the toast
            // is shown and nothing is exported.
            home_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Map<String, Object>> lists = new ArrayList<>();
                    //excel通过share_list 生成
                    remove_parentheses();
                    switch (select_type) {
                        case "1":
                            break;
                        case "2":
                            for (int i = 0; i <= list.size() - 1; i++) {
                                // Ids are compared after String.valueOf and Integer.valueOf, so a
                                // row whose id is missing or not numeric throws
                                // NumberFormatException. Example: share_list [3,7] and rows with
                                // ids 3, 5 and 7 give two rows.
                                if (share_list.contains(Integer.valueOf(String.valueOf(list.get(i).get("id"))))) {
                                    lists.add(list.get(i));
                                }
                            }
                            break;
                    }
                    if (lists.size() <= 0) {
                        Toast.makeText(wait_entry.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The file name follows select_type; only "2" gives the full-time name.
                    if (select_type.equals("2")) {
                        save_excel(lists, "全职.xls");
                    } else {
                        save_excel(lists, "兼职.xls");
                    }
                }
            });
            home_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            // Sharing needs at least one selected id. The network call runs on a new thread
            // because share_data goes through the mysql object, and the result is then read from
            // the static mysql.sjt map.
            home_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // string_list must be rebuilt here because the worker thread passes it to
                    // share_data.
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(wait_entry.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Created on the UI thread and captured by the worker thread below.
                    mysql mysql1 = new mysql();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    switch (select_type) {
                        case "1":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Sends the value of DateUtil.addDays(180), the joined ids and
                                    // the "parttime" type; share_data fills mysql.sjt, which the
                                    // next line inspects.
                                    mysql1.share_data(DateUtil.addDays(180), string_list, "parttime");
                                    // Treated as a failure when "is" is "false" or when sjt holds
                                    // fewer than three entries; the size() < 3 test already covers
                                    // size() == 0.
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(wait_entry.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                    // The link is mysql.web_ip followed by the user, sjt and type
                                    // values from the reply, joined by "&&".
                                    share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=" + "parttime";
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // cancel touches views, so it is posted to the UI
                                            // thread; it resets the selection only when
                                            // select_type is "2".
                                            cancel();
                                        }
                                    });
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                    startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                }
                            }).start();
                            break;
                        case "2":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Same flow as the part-time branch, but with type "fulltime"
                                    // and the full-time message text.
                                    mysql1.share_data(DateUtil.addDays(180), string_list, "fulltime");
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(wait_entry.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                    share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=" + "fulltime";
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
                            }).start();
                            break;
                        // Reached when items are selected while the mode is still "0"; no request
                        // is made.
                        case "0":
                            Toast.makeText(wait_entry.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
            // Opens batch editing for the selected ids. The copy is assigned after startActivity
            // but still before the new activity is created, because that creation waits until this
            // handler returns on the main thread.
            home_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(wait_entry.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(wait_entry.this, batch_modify.class);
                    intent.putExtra("select_type", wait_entry.select_type);
                    startActivity(intent);
                    // A copy is needed because cancel clears share_list on the next line.
                    batch_modify.share_list = new ArrayList<>(share_list);
                    cancel();
                }
            });
            //运行一个新线程来获取数据并更新UI
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // getall_full_time_data() is called on every pass.
                    // Boolean.valueOf(String.valueOf(...)) accepts only a value whose text is
                    // "true", ignoring case; null becomes "null" and is skipped.
                    for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                        if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("wait_entry")))) {
                            list.add(database_operations.getall_full_time_data().get(i));
                        }
                    }
                    // 在子线程中获取数据后，再在主线程中更新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // No waiting rows: show the empty view with one turn of rotation and
                            // arm it for retries.
                            if (list.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                empty_view.animate()
                                        .rotationBy(360) // 顺时针转动360度
                                        .setDuration(1000)
                                        .setListener(null);
                                // 点击后转动并重新加载数据
                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        empty_view.animate()
                                                .rotationBy(360) // 每次点击顺时针转动360度
                                                .setDuration(1000)
                                                .setListener(null);
                                        // When the shared cache is empty, it is first reloaded
                                        // from local storage through mysql_2 and then scanned
                                        // again.
                                        if (database_operations.getall_full_time_data().size() == 0) {
                                            mysql_2.get_local_all_full_time_data(wait_entry.this);
                                        }
                                        for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                                            if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("wait_entry")))) {
                                                list.add(database_operations.getall_full_time_data().get(i));
                                            }
                                        }
                                        // The empty view is hidden only if the retry found rows;
                                        // otherwise it stays visible and a toast reports that
                                        // there is no data.
                                        if (list.size() != 0) {
                                            empty_view.setVisibility(View.INVISIBLE);
                                        } else {
                                            empty_view.setVisibility(View.VISIBLE);
                                            Toast.makeText(wait_entry.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                        setUI();
                                    }
                                });
                            } else {
                                // This block already runs on the UI thread, so runOnUiThread
                                // executes the hide at once, before setUI posts the rebuild.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        empty_view.setVisibility(View.INVISIBLE);
                                    }
                                });
                                setUI();
                            }
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // Only catches exceptions thrown while the listeners and thread are being set up; code
            // inside the listeners and threads runs later, outside this try.
            error error = new error();
            error.geterror(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Safe to call from any thread because it only posts message 8 to the main-thread handler.
     */
    public void setUI() {
        Message message = new Message();
        message.what = 8;
        handler.sendMessage(message);
    }

    // 设置确认数量
    public static void setnumber() {
        // Reads the adapter's confirmed-id list. A count of zero leaves the previous text and the
        // visibility of top unchanged.
        int mCount = wait_entry_adapter.success.size();
        if (mCount > 0) {
            tv_confirm_count.setText(String.valueOf(mCount));
            top.setVisibility(View.VISIBLE);
        }

    }

    // 设置取消数量
    public static void setcancel() {
        // Same as setnumber, but for the adapter's cancelled-id list and its counter.
        int mCount = wait_entry_adapter.fail.size();
        if (mCount > 0) {
            tv_cancel_count.setText(String.valueOf(mCount));
            top.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Commits the adapter's decisions on a worker thread: confirmed ids first, then cancelled ids,
     * then a refresh of the other screens.
     */
    public void save() {
        try {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    if (wait_entry_adapter.updata_success) {
                        //已入职id
                        List<Integer> list_success = wait_entry_adapter.success;
                        // Joins ids such as [3,7] into "3,7"; the local record is updated before
                        // the remote call is made.
                        String string_list = TextUtils.join(",", list_success);
                        mysql_2.up_full_time_wait_entry_data(wait_entry.this, string_list);
                        // A remote answer of "true" patches the in-memory cache; any other answer
                        // records each id separately under "full_time_already_entry".
                        if (mysql_2.up_already_entry(string_list).equals("true")) {
                            set_data_full_time_advance(list_success);
                        } else {
                            for (int i = 0; i <= list_success.size() - 1; i++) {
                                mysql_2.up_off_line(wait_entry.this, "full_time_already_entry", String.valueOf(list_success.get(i)));
                            }
                        }
                    }
                    if (wait_entry_adapter.updata_fail) {
                        List<Integer> list_cancel = wait_entry_adapter.fail;
                        joined_ids = TextUtils.join(",", list_cancel);
                        // Remote delete: "true" removes the rows from the in-memory cache;
                        // otherwise each id is stored with "full_time_cancel".
                        if (mysql_2.delete_full_time_data(joined_ids).equals("true")) {
                            set_data_full_time(list_cancel);
                        } else {
                            for (int i = 0; i <= list_cancel.size() - 1; i++) {
                                mysql_2.up_off_line_cancel(wait_entry.this, String.valueOf(list_cancel.get(i)), "full_time_cancel");
                            }
                        }
                        // The local delete runs whatever the remote result was.
                        mysql_2.delete_local__full_time_data(wait_entry.this, joined_ids);
                    }
                    // Runs only when something changed. It clears the adapter's maps and refreshes
                    // the center and full-time pages through new instances.
                    if (wait_entry_adapter.updata_fail || wait_entry_adapter.updata_success) {
                        wait_entry_adapter.clear_map();
                        mycenter mCenter = new mycenter();
                        mCenter.set_full_time_UI(wait_entry.this);
                        full_time_fragment_page fullTimeFragmentPage = new full_time_fragment_page();
                        fullTimeFragmentPage.set_up();
                    }

                }
            }).start();
        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }
    }

    // 分享窗口
    public static LinearLayout home_share_lin;

    /**
     * Shows the bottom bar that holds the share, export and modify actions.
     */
    public void sethome_share() {

        home_share_lin.setVisibility(View.VISIBLE);

    }

    // 分享数据选择
    public static List<Integer> share_list = new ArrayList<>();
    /**
     * Comma-joined copy of share_list, rebuilt by remove_parentheses; it is "" after a cancel.
     */
    public static String string_list;
    // 修改数据
    public static TextView home_modify;

    /**
     * Duplicates are not filtered out, so the same id can appear more than once.
     */
    public static void addshare_list(int i) {
        share_list.add(i);
    }

    /**
     * Joins share_list into the form used by the share and modify calls, e.g. [3,7] becomes "3,7";
     * an empty list gives "".
     */
    public static void remove_parentheses() {
        string_list = TextUtils.join(",", share_list);
    }

    /**
     * removeAll with a singleton Integer removes every copy of the id by value; List.remove(int)
     * would remove by index instead.
     */
    public static void removeshare_list(int i) {
        share_list.removeAll(Collections.singleton(i));
    }

    public void clearshare_list() {

        share_list.clear();
        string_list = "";
    }

    // 取消按钮
    public void cancel() {
        // Only mode "2" has selection state to reset; mode "1" returns without doing anything.
        switch (select_type) {
            case "1":
                break;
            case "2":
                //隐藏分享item
                home_share_lin.setVisibility(View.GONE);
                //关闭可分享的多选框
                wait_entry_adapter.check = false;
                //刷新列表
                setshow();
                //清除list
                share_list.clear();
                string_list = "";
                //未选择全部
                is_select_check = false;
                // 退出区分类型
                select_type = "0";
                break;
        }
        return;
    }

    // excel导出
    public void save_excel(List<Map<String, Object>> list, String name) {
        // 头部字段和对应字段
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so columns appear in the order of these puts, with
        // Chinese headers mapped to row keys. Mode "1" gets nine columns and every other mode gets
        // eight.
        if (select_type.equals("1")) {
            headers.put("姓名", "name");
            headers.put("电话", "phone");

            headers.put("工资", "wages");
            headers.put("结算方式", "settlement_method");
            headers.put("开始时间", "start_time");
            headers.put("结束时间", "end_time");
            headers.put("代理", "from_agent");
            headers.put("备注", "remarks");
            headers.put("活动内容", "activity");
        } else {
            headers.put("姓名", "name");
            headers.put("电话", "phone");

            headers.put("工资", "wages");
            headers.put("面试时间", "interview_time");
            headers.put("结算时间", "end_time");
            headers.put("代理", "from_agent");
            headers.put("备注", "remarks");
            headers.put("活动内容", "activity");
        }
        ExcelExporter mExcelExporter = new ExcelExporter();
        // 设定以dp为单位的列宽数组
        int[] columnWidthsInDp = {12, 15, 8,12,18, 18, 12, 35,35}; // 每列的宽度 对应每列字段
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Passes the rows, the ordered headers, the widths, 400, the file name and the sheet name
        // to shareExcelDirectly.
        share_excel mShareExcel = new share_excel();
        // 导出Excel
        mShareExcel.shareExcelDirectly(this, list,
                headers, columnWidthsInDp, 400, name, select_type.equals("1") ? "兼职信息" : "全职信息");
    }

    // 底部
    public static LinearLayout top;
    public static ScrollView scrollView;

    /**
     * Refreshes the list by rebuilding the adapter through setUI.
     */
    public void setshow() {
        setUI();
    }

    @Override
    public void onBackPressed() {
        home home = new home();
        long currentTime = System.currentTimeMillis();
        // Example: presses at 5000 ms and 5600 ms differ by 600, which is within 1000, so the
        // screen closes; a press at 6200 ms after one at 5000 ms goes to the mode switch instead.
        if (currentTime - lastBackPressedTime <= DOUBLE_BACK_INTERVAL) {
            // 双击返回键时的操作
            super.onBackPressed();
        } else {
            // Mode "0" closes at once. Mode "1" uses up the press, so only a quick second press
            // closes the screen. Mode "2" leaves selection the same way cancel does.
            switch (select_type) {
                case "0":
                    super.onBackPressed();
                    break;
                case "1":
                    break;
                case "2":
                    //隐藏分享item
                    home_share_lin.setVisibility(View.GONE);
                    //记录退出分享
                    wait_entry_adapter.check = false;
                    //刷新列表
                    setshow();
                    //清除list
                    share_list.clear();
                    string_list = "";
                    //未选择全部
                    is_select_check = false;
                    // 退出区分类型
                    select_type = "0";
                    break;
            }
            // 更新上一次点击时间
            lastBackPressedTime = currentTime;
        }
    }

    /**
     * Instance used both by the retry click and by the save thread.
     */
    private mysql mysql_2 = new mysql();
    /**
     * Static flag that is reset on create and after saving.
     */
    public static boolean is_sava = false;
    /**
     * The flags are written into the maps held by the shared cache. Example: for id 3, wait_entry
     * becomes false and already_entry becomes true.
     */
    public void set_data_full_time_advance(List<Integer> list_success) {
        try {
            List<Map<String, Object>> list_all = database_operations.getall_full_time_data();
            for (int i = 0; i <= list_all.size() - 1; i++) {
                if (list_success.contains(Integer.valueOf(String.valueOf(list_all.get(i).get("id"))))) {
                    list_all.get(i).put("wait_entry", false);
                    list_all.get(i).put("already_entry", true);
                }
            }
        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }
    }

    /**
     * Removes cancelled rows from the shared cache list in place.
     */
    public void set_data_full_time(List<Integer> list_cancel) {
        try {
            List<Map<String, Object>> list_all = database_operations.getall_full_time_data();
            for (int i = 0; i <= list_all.size() - 1; i++) {
                if (list_cancel.contains(Integer.valueOf(String.valueOf(list_all.get(i).get("id"))))) {
                    list_all.remove(i);
                    // Stepping back re-checks the element that moved into slot i. Example: ids
                    // [2,4,4,6] with cancel [4]: the removal at i=1 leaves [2,4,6], and the next
                    // pass checks index 1 again and removes the second 4.
                    i--;
                }
            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }

}
