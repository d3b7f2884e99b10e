/*
 * Shows the full-time records whose already_entry field reads as true and lets the user select
 * some of them to export, share or batch-edit. onCreate wires the action buttons, then a worker
 * thread filters the global full-time data into the static list and either shows a rotating
 * placeholder (nothing found) or calls setUI, which posts message 8 so the handler builds a fresh
 * adapter. Selection state lives in static fields shared with other classes: share_list holds the
 * chosen ids, string_list is their comma-joined form, and select_type decides which actions run.
 * Every action calls remove_parentheses first so string_list matches share_list, and cancel resets
 * everything back to mode "0".
 */
package com.example.up_data.mycenter_ui.full_time;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import com.example.up_data.home_ui.home;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.already_entry_adapter;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class already_entry extends AppCompatActivity {

    /**
     * Set only by the select-all button and cleared again by cancel and by back in mode "2"; it is
     * static, so it keeps its value across instances until one of those resets runs.
     */
    public static boolean is_select_check = false;


    /**
     * Comma-joined copy of share_list, rebuilt by remove_parentheses; the share thread sends it to
     * share_data, so it must be refreshed before each share.
     */
    public static String string_list;
    /**
     * Static and shared with the adapter, so onCreate clears it before loading; otherwise rows
     * from an earlier instance would pile up with the new ones.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Ids of the selected rows as Integers; duplicates are allowed by addshare_list and all copies
     * are dropped by removeshare_list.
     */
    public static List<Integer> share_list = new ArrayList<>();
    private mysql mysql_2 = new mysql();
    private static RecyclerView recyclerView;
    public static LinearLayout empty_view;
    public static Handler handler;
    /**
     * Mode switch: "2" is the only value for which select-all, Excel filtering, cancel and
     * back-reset act; "1" picks the part-time share path and Excel columns; "0" means nothing is
     * being selected.
     */
    public static String select_type = "0";
    public static ScrollView scrollView;
    /**
     * Link built by the share thread from the server reply; it stays static after the share
     * finishes.
     */
    public static String share_url = "";

    public static TextView home_all_select_check, home_excel, home_modify, home_cancel, home_share;
    public static GridView gridView;

    public boolean  onclick = false;
    public static LinearLayout home_share_lin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.already_entry);
        recyclerView = findViewById(R.id.already_entry__recyclerview);

        empty_view = findViewById(R.id.already_entry_visibility);
        home_share_lin = findViewById(R.id.already_entry_share_lin);
        home_cancel = findViewById(R.id.already_entry_cancel);
        home_share = findViewById(R.id.already_entry_share);
        home_excel = findViewById(R.id.already_entry_excel);
        home_all_select_check = findViewById(R.id.already_entry_all_select_check);
        home_modify = findViewById(R.id.already_entry_modify);
        list.clear();

        try {
            // Runs on the main thread, so the adapter and layout manager can be set here even when
            // setUI is called from elsewhere; each message builds a brand-new adapter over the
            // current list.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 8) {
                        already_entry_adapter adapter = new already_entry_adapter(already_entry.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(already_entry.this));
                        recyclerView.setAdapter(adapter); // 设置适配器
                    }
                }

            };
            // Only in mode "2" does this redraw the list and refresh string_list; in other modes
            // it just raises the flag.
            home_all_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

                    // Built from list rather than from share_list so that whole records, not just
                    // ids, reach the exporter.
                    List<Map<String, Object>> excel_list = new ArrayList<>();
                    remove_parentheses();

                    switch (select_type) {
                        case "2":
                            for (int n = 0; n <= list.size() - 1; n++) {
                                // Ids are read through String.valueOf and Integer.valueOf, so a
                                // non-numeric id throws NumberFormatException; for example, with
                                // share_list [3, 7] and rows with ids 3, 5 and 7, rows 3 and 7 are
                                // exported.
                                if (share_list.contains(Integer.valueOf(String.valueOf(list.get(n).get("id")))))
                                    excel_list.add(list.get(n));
                            }
                            break;
                    }
                    // Outside mode "2" nothing is copied, so excel_list stays empty and only the
                    // prompt toast appears.
                    if (excel_list.size() > 0) {

                        switch (select_type) {
                            case "2":
                                save_excel(excel_list, "全职.xls");
                                break;
                            default:
                                save_excel(excel_list, "兼职.xls");
                                break;
                        }
                    } else
                        Toast.makeText(already_entry.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                }
            });
            home_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();

                }
            });
            home_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Refresh the joined ids before checking and before the worker thread reads
                    // string_list.
                    remove_parentheses();

                    if (share_list.size() > 0) {
                        mysql mysql = new mysql();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        switch (select_type) {
                            case "0":
                                Toast.makeText(already_entry.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                                break;
                            case "1":
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        mysql.share_data(DateUtil.addDays(180), string_list, "parttime");
                                        // The reply map sjt must not have "is" equal to "false"
                                        // and must hold at least three entries; only then are
                                        // "user" and "sjt" read for the link.
                                        if (!String.valueOf(mysql.sjt.get("is")).equals("false") && mysql.sjt.size() != 0 && mysql.sjt.size() >= 3) {


                                            // For example, with user U and key S the link becomes
                                            // web_ip + "?ur=U&&sjt=S&&type=parttime".
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=parttime";


                                            // cancel touches views and clears share_list, so it is
                                            // posted to the main thread rather than run on this
                                            // worker.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }
                                            });


                                            // 创建分享意图

                                            shareIntent.setType("text/plain");
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);  // 链接内容
                                            // 启动系统的分享界面
                                            startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));


                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(already_entry.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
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

                                        // Same flow as the part-time branch, but with the
                                        // "fulltime" type in both the request and the link.
                                        mysql.share_data(DateUtil.addDays(180), string_list, "fulltime");
                                        if (!String.valueOf(mysql.sjt.get("is")).equals("false") && mysql.sjt.size() != 0 && mysql.sjt.size() >= 3) {


                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";


                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }
                                            });


                                            // 创建分享意图

                                            shareIntent.setType("text/plain");
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url);  // 链接内容
                                            // 启动系统的分享界面
                                            startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));


                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(already_entry.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        }


                                    }

                                }).start();
                                break;
                        }
                    } else
                        Toast.makeText(already_entry.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                }
            });
            home_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove_parentheses();

                    if (share_list.size() > 0) {
                        // select_type travels in the intent, while the selected ids are handed
                        // over through the static batch_modify.share_list field.
                        Intent intent = new Intent(already_entry.this, batch_modify.class);
                        intent.putExtra("select_type", select_type);
                        startActivity(intent);
                        // The ids are copied into a new list before cancel runs, because cancel
                        // clears share_list and the target would otherwise see an empty list.
                        batch_modify.share_list = new ArrayList<>(share_list);
                        cancel();


                    } else
                        Toast.makeText(already_entry.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                }
            });


            // Filtering runs off the main thread; getall_full_time_data is called again on every
            // loop pass and for every match.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int n = 0; n <= database_operations.getall_full_time_data().size() - 1; n++) {
                        // Boolean.valueOf gives true only for the text "true" in any letter case,
                        // so a missing field ("null") or any other value leaves the row out.
                        if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(n).get("already_entry")))) {
                            list.add(database_operations.getall_full_time_data().get(n));
                        }
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty result shows the placeholder with a one-second 360-degree
                            // spin, and tapping it retries the load.
                            if (list.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                //设置加载时动画
                                empty_view.animate()
                                        .rotationBy(360) //旋转值为360
                                        .setDuration(1000)//时间
                                        .setListener(null); //去除动画结束监听

                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        empty_view.animate()
                                                .rotationBy(360) //旋转值为360
                                                .setDuration(1000)//时间
                                                .setListener(null); //去除动画结束监听
                                        // When the global data is still empty, it is fetched from
                                        // local storage first and then filtered the same way as
                                        // above.
                                        if (database_operations.getall_full_time_data().size() == 0) {
                                            mysql_2.get_local_all_full_time_data(already_entry.this);
                                        }
                                        for (int n = 0; n <= database_operations.getall_full_time_data().size() - 1; n++) {
                                            if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(n).get("already_entry")))) {
                                                list.add(database_operations.getall_full_time_data().get(n));
                                            }
                                        }
                                        // The placeholder is hidden once rows exist; either way
                                        // setUI rebuilds the adapter so the list matches list.
                                        if (list.size() != 0)
                                            empty_view.setVisibility(View.INVISIBLE);
                                        else {
                                            empty_view.setVisibility(View.VISIBLE);
                                            Toast.makeText(already_entry.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }

                                        setUI();

                                    }
                                });
                            } else {
                                // This already runs on the main thread, so the nested post only
                                // queues the hide until after setUI is called.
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


        } catch (Exception ex) {
            // Any exception while wiring views or starting the loader goes to the app's error
            // handler instead of crashing onCreate.
            new error().geterror(ex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // On close, a mycenter instance is created and its two full-time setters are called,
            // with this activity passed to set_full_time_UI.
            mycenter mycenters = new mycenter();
            mycenters.set_onclick_full_time();

            mycenters.set_full_time_UI(this);

        } catch (Exception ex) {
            new error().geterror(ex);
        }

    }
    /**
     * Message 8 is the only code the handler acts on; sending it is how any thread asks for the
     * list to be rebuilt.
     */
    public void setUI() {
        Message message = new Message();
        message.what = 8;
        handler.sendMessage(message);
    }
    public void sethome_share(){
        home_share_lin.setVisibility(View.VISIBLE);
    }



    /**
     * Appends without checking, so adding the same id twice stores two entries.
     */
    public static void addshare_list(int n) {
        share_list.add(n);
    }

    /**
     * For example, [3, 7] becomes "3,7", and an empty list gives an empty string.
     */
    public static void remove_parentheses() {
        string_list = TextUtils.join(",", share_list);
    }



    /**
     * Wrapping n in a singleton removes by value; share_list.remove(n) with an int would remove by
     * index. removeAll also drops every duplicate of n.
     */
    public static void removeshare_list(int n) {
        share_list.removeAll(Collections.singleton(n));
    }

    /**
     * Clears the ids and the joined string together so the two never disagree.
     */
    public void clearshare_list() {
        share_list.clear();
        string_list = "";
    }

    /**
     * Only mode "2" is reset: the action bar is hidden, the adapter's check flag is cleared, the
     * list is redrawn, the selection is emptied and the mode returns to "0"; in other modes this
     * does nothing.
     */
    public void cancel() {
        switch (select_type) {
            case "2":
                home_share_lin.setVisibility(View.GONE);
                already_entry_adapter.check = false;
                setshow();

                share_list.clear();
                string_list = "";
                is_select_check = false;
                select_type = "0";
                break;
        }
    }
    /**
     * Column titles map to record keys in insertion order, which is why a LinkedHashMap is used;
     * keys missing from a record depend on how ExcelExporter and share_excel handle them.
     */
    public void save_excel(List<Map<String, Object>> all_list, String file_name) {
        LinkedHashMap<String, String> columnMappings = new LinkedHashMap<>();

        // Mode "1" gets part-time columns (nine of them, including start and end time), while
        // every other mode gets the eight full-time columns with an interview time.
        if (select_type.equals("1")) {
            // 有序映射：Excel列标题 -> 数据字段名
            columnMappings.put("姓名", "name");
            columnMappings.put("电话", "phone");
            columnMappings.put("工资", "wages");
            columnMappings.put("结算方式", "settlement_method");
            columnMappings.put("开始时间", "start_time");
            columnMappings.put("结束时间", "end_time");
            columnMappings.put("代理", "from_agent");
            columnMappings.put("备注", "remarks");
            columnMappings.put("活动内容", "activity");
        } else {
            // 有序映射：Excel列标题 -> 数据字段名
            columnMappings.put("姓名", "name");
            columnMappings.put("电话", "phone");
            columnMappings.put("工资", "wages");
            columnMappings.put("面试时间", "interview_time");
            columnMappings.put("结算时间", "end_time");
            columnMappings.put("代理", "from_agent");
            columnMappings.put("备注", "remarks");
            columnMappings.put("活动内容", "activity");
        }

        // 创建导出器实例
        ExcelExporter exporter = new ExcelExporter();

        // 定义列宽数组
        int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // The workbook is built and handed to sharing in one call, with this activity as the
        // context.
        share_excel excel = new share_excel();
        excel.shareExcelDirectly(
                this, // context
                all_list, // 数据列表
                columnMappings,
                columnWidths, // 设置的列宽数组
                400,
                file_name,
                select_type.equals("1") ? "兼职信息" : "全职信息"
        );

    }

    public void setshow() {
        setUI();
    }
    /**
     * Two back presses within this many milliseconds always close the screen, whatever the mode.
     */
    public static final long DOUBLE_BACK_INTERVAL = 1000; // 双击间隔时间（毫秒）
    /**
     * Static, so the last press time carries over to later instances of this screen.
     */
    public static long lastBackPressedTime = 0;

    @Override
    public void onBackPressed() {
        home home=new home();

        long currentTime = System.currentTimeMillis();
        // For example, a press at 5000 ms in mode "2" only leaves selection and stores 5000; a
        // second press at 5600 ms is 600 ≤ 1000 apart and closes the screen.
        if (currentTime - lastBackPressedTime <= DOUBLE_BACK_INTERVAL) {
            // 如果在规定时间内再次点击，退出当前页面
            super.onBackPressed();
        } else {
            // 第一次点击，更新时间
            switch (select_type) {
                // With no selection active, a single press closes the screen right away.
                case "0":

                    // 调用系统默认的返回行为（退出当前Activity）
                    super.onBackPressed();
                    break;
                // Performs the same reset as cancel, so the first back press leaves selection mode
                // instead of closing the screen.
                case "2":
                    home_share_lin.setVisibility(View.GONE);
                    already_entry_adapter.check = false;
                    setshow();
                    share_list.clear();
                    string_list = "";
                    is_select_check = false;
                    select_type = "0";
                    break;
            }

            // Stored for every single press, including in mode "1", where nothing else happens.
            lastBackPressedTime = currentTime;
        }
    }

}
