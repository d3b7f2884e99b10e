/*
 * Lists part-time job records that are not yet signed up and whose delivery_target matches a target
 * set beforehand, merging records of the same activity into one row. A background thread scans the
 * shared records, and the UI thread puts the matches into list. It then either shows a spinning
 * placeholder that retries on tap, or passes list to setUI_list, which groups the records and fills
 * group_heads with one representative per group. setUI then posts message 1, and the handler builds a
 * correlation_adapter over group_heads, so setUI_list must run before setUI for the rows to be current.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.correlation_adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class correlation__part_time extends AppCompatActivity {
    public boolean onclick = false;
    public static LinearLayout empty_view;
    public static Handler handler;
    private mysql mysql_2 = new mysql();
    /**
     * A second handler that builds the same adapter over group_heads, triggered by message 121 instead
     * of 1.
     */
    public static Handler setUIdata;
    public Activity activity;
    public static GridView gridView;
    public static ScrollView scrollView;
    /**
     * list holds the records that pass the scan; it is static, cleared at the start of each
     * onCreate and replaced on the main thread when the scan ends.
     */
    public static List<Map<String, Object>> list = new ArrayList<>(),
            setUIdata_list = new ArrayList<>();
    private static RecyclerView recyclerView;
    /**
     * Static target that the scan compares against; it stays empty until delivery_target(String)
     * sets it, and it keeps its value across instances.
     */
    public static String delivery_target = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correlation);
        recyclerView = findViewById(R.id.correlation_recyclerview);
        empty_view = findViewById(R.id.correlation_visibility);
        // Cleared before the scan so that matches from an earlier visit are not repeated.
        list.clear();

        try {
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Message 1 comes from setUI; the adapter reads group_heads, the grouped result, not
                    // the raw list.
                    if (msg.what == 1) {
                        correlation_adapter correlation_adapterr = new correlation_adapter(correlation__part_time.this, group_heads);
                        recyclerView.setLayoutManager(new LinearLayoutManager(correlation__part_time.this));
                        recyclerView.setAdapter(correlation_adapterr);
                    }
                }
            };

            setUIdata = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 121) {
                        correlation_adapter correlation_adapterr = new correlation_adapter(correlation__part_time.this, group_heads);
                        recyclerView.setLayoutManager(new LinearLayoutManager(correlation__part_time.this));
                        recyclerView.setAdapter(correlation_adapterr);
                    }
                }
            };

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<Map<String, Object>> found = new ArrayList<>();
                    // Scans from the last record to the first, so within each group setUI_list
                    // later keeps the match with the highest index as the group's first item.
                    for (int i = database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                        // A record qualifies when sign_up_part_time is not "true" in any letter
                        // case and its delivery_target, in text form, equals the static target; a
                        // missing delivery_target compares as "null".
                        if (!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                            if (String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target")).equals(delivery_target)) {
                                found.add(database_operations.getall_part_time_job_data().get(i));
                            }
                        }
                    }

                    // Views may be touched only on the UI thread, so the result is shown from
                    // there.
                    correlation__part_time.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.clear();
                            list.addAll(found);
                            if (list.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                                        // If no records are loaded, mysql_2 is asked to load them
                                        // before the scan is repeated.
                                        if (database_operations.getall_part_time_job_data().size() == 0) {
                                            mysql_2.get_local_all_part_time_data(correlation__part_time.this);
                                        }
                                        for (int i = database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                                            if (!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                                                if (String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target")).equals(delivery_target)) {
                                                    list.add(database_operations.getall_part_time_job_data().get(i));
                                                }
                                            }
                                        }
                                        // setUI_list and setUI run in both branches, so an empty
                                        // retry still installs an adapter, over an empty group_heads.
                                        if (list.size() != 0) {
                                            empty_view.setVisibility(View.GONE);
                                        } else {
                                            empty_view.setVisibility(View.VISIBLE);
                                            Toast.makeText(correlation__part_time.this, "暂无可关联项目", Toast.LENGTH_SHORT).show();
                                        }
                                        setUI_list(list);
                                        setUI();
                                    }
                                });
                            } else {
                                empty_view.setVisibility(View.GONE);
                                setUI_list(list);
                                setUI();
                            }
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // Catches failures while creating the handlers or starting the thread; exceptions
            // thrown inside the thread or the click listener are not caught here.
            new error().geterror(e);
        }
    }

    /**
     * Posts message 1 to the static handler; setUI_list must already have filled group_heads.
     */
    public void setUI() {
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * Sets the static target for the next scan; it has to be called before this activity's
     * onCreate for the filter to use it.
     */
    public static void delivery_target(String target) {
        delivery_target = target;
    }

    public static List<String> from_agent_list = new ArrayList<>();
    public static List<Map<String, Object>> list_root_all = new ArrayList<>();
    /**
     * Holds one record per group, in first-seen group order; this is the list the adapter
     * displays.
     */
    public static List<Map<String, Object>> group_heads = new ArrayList<>();
    /**
     * Each inner list is one group of records that share an all_id, in first-seen order.
     */
    public static List<List<Map<String, Object>>> List_list = new ArrayList<>();
    public static List<List<Map<String, Object>>> add = new ArrayList<>();

    /**
     * Groups data by all_id and fills group_heads with one record per group. all_id is activity_id, or
     * the record's id when activity_id is empty or "null". Every record in a group gets number,
     * the count of its distinct from_agent values, and from_agent_all, those values joined with
     * commas; these keys are written onto the maps in data. For example, A (activity_id 7,
     * from_agent x), B (activity_id 7, from_agent y) and C (empty activity_id, id 12, from_agent
     * x) give groups 7:[A,B] and 12:[C], and group_heads becomes [A, C].
     */
    public void setUI_list(List<Map<String, Object>> data) {
        try {
            List<String> all_id_list = new ArrayList<>();
            List<Map<String, Object>> all_list = new ArrayList<>();
            List<Map<String, Object>> list_root = new ArrayList<>();
            list_root.clear();
            list_root_all.clear();
            all_id_list.clear();
            group_heads.clear();
            all_list.clear();
            List_list.clear();
            add.clear();

            // 使用LinkedHashSet去重，保持插入顺序
            Set<String> all_id_value = new LinkedHashSet<>();

            // 1. 提取all_id并去重
            for (int i = 0; i < data.size(); i++) {
                Map<String, Object> item = data.get(i);
                // Null entries are skipped and take no part in any group.
                if (item == null) continue;

                String activity_id_value = String.valueOf(item.get("activity_id"));
                // String.valueOf turns a missing activity_id into the text "null", so both that
                // text and the empty string fall back to id.
                boolean activity_id_empty = activity_id_value.equals("") ||
                        activity_id_value.equals("null");

                if (activity_id_empty) {
                    String all_id_value_single = String.valueOf(item.get("id"));
                    item.put("all_id", all_id_value_single);
                    all_id_value.add(all_id_value_single);
                } else {
                    item.put("all_id", activity_id_value);
                    all_id_value.add(activity_id_value);
                }
                all_list.add(item);
            }

            // The LinkedHashSet kept first-seen order, so groups are processed in the order their
            // first record appeared in data.
            all_id_list.addAll(all_id_value); // 集合转为有序列表

            // 2. 按all_id分组
            Map<String, List<Map<String, Object>>> grouped = new HashMap<>();
            // The HashMap itself has no order; the order comes from iterating all_id_list below.
            for (int i = 0; i < all_list.size(); i++) {
                Map<String, Object> item = all_list.get(i);
                String key = String.valueOf(item.get("all_id"));
                List<Map<String, Object>> group = grouped.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    grouped.put(key, group);
                }
                group.add(item);
            }

            // 3. 处理每个分组
            for (String key: all_id_list) {
                List<Map<String, Object>> group = grouped.get(key);
                if (group == null || group.isEmpty()) continue;

                // Duplicate from_agent values count once, and a missing one counts as the text
                // "null".
                Set<String> from_agent_set = new LinkedHashSet<>();
                for (int i = 0; i < group.size(); i++) {
                    from_agent_set.add(String.valueOf(group.get(i).get("from_agent")));
                }
                String from_agent_join = String.join(",", from_agent_set);

                // 为组内所有项目添加number和from_agent_all
                for (int i = 0; i < group.size(); i++) {
                    Map<String, Object> item = group.get(i);
                    item.put("number", from_agent_set.size());
                    item.put("from_agent_all", from_agent_join);
                }

                list_root.addAll(group); // 直接添加整个组
                // Groups are appended in all_id_list order, which fixes the row order in group_heads.
                List_list.add(group);
            }

            // 4. 构建最终list2
            correlation__part_time.group_heads.clear();
            for (int i = 0; i < List_list.size(); i++) {
                // get(0) cannot fail here, because empty groups never reach List_list; the first
                // item is the earliest record of the group in data.
                correlation__part_time.group_heads.add(List_list.get(i).get(0));
            }

        } catch (Exception e) {
            // On an exception the error goes to error().geterror, and group_heads keeps whatever it held
            // at that point.
            new error().geterror(e);
        }
    }
}
