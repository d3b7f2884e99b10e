/*
 * Lists other full-time records that can be linked to a given one, leaving out the record itself.
 * delivery_target(String, String) stores the delivery target and the current record's id in
 * statics. A worker thread then keeps rows that are unsubmitted, share that delivery_target and
 * have a different id. On the UI thread, setUI_list groups the matches into group_heads by
 * activity, and setUI posts a message so that handler installs a new adapter over group_heads. If
 * no row matches, the placeholder spins and, when clicked, filters the local store again.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.full_time__correlation_delivery_target_project_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class correlation_delivery_target_project__full_time extends AppCompatActivity {

    public static ScrollView scrollView;
    /**
     * Holds the filtered raw rows. It is static, so it persists across activity instances until
     * onCreate clears it.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    private static RecyclerView recyclerView;
    public static List<Map<String,Object>> setUIdata_list = new ArrayList<>();
    public static GridView gridView;
    // 线程中传过来的数据
    public static Handler setUIdata;
    private mysql mysql = new mysql();
    public boolean onclick = false;
    public Activity activity;
    public static Handler handler;
    /**
     * Compared with each row's delivery_target. It must be set through delivery_target(String,
     * String) before the activity opens, because filtering starts in onCreate.
     */
    public static String  delivery_target = "";
    /**
     * Id of the record being edited. Rows whose id text equals it are left out, so a record is
     * never offered for linking to itself.
     */
    public static String  id = "";
    public static LinearLayout empty_view;
    public static List<List<Map<String, Object>>> add = new ArrayList<>();
    public static List<Map<String, Object>> list_root_all = new ArrayList<>();
    /**
     * Holds the first row of each group, rebuilt by setUI_list and read by both handlers when they
     * build the adapter.
     */
    public static List<Map<String, Object>> group_heads = new ArrayList<>();
    public static List<String> from_agent_list = new ArrayList<>();
    /**
     * Holds the groups in the order their id first appeared in the filtered list.
     */
    public static List<List<Map<String, Object>>> List_list = new ArrayList<>();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correlation_delivery_target_project__full_time);
        recyclerView = findViewById(R.id.correlation_delivery_target_project_full_time_recyclerview);
        empty_view = findViewById(R.id.correlation_delivery_target_project_full_time_visibility);
        // Empties rows left in the static list by a previous instance, since filtering only
        // appends.
        list.clear();
        try {
            // Created on the main thread in onCreate, so its messages are handled there. It reacts
            // to what == 1, which setUI sends.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1){
                        // Visibility follows the raw filtered rows. The adapter below shows the
                        // grouped group_heads.
                        if (list.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        // Each message builds a fresh adapter and layout manager, replacing what
                        // the RecyclerView held.
                        full_time__correlation_delivery_target_project_adapter full_time__correlation_delivery_target_project_adapter = new full_time__correlation_delivery_target_project_adapter(correlation_delivery_target_project__full_time.this,group_heads);
                        // 创建布局管理器
                        recyclerView.setLayoutManager(new LinearLayoutManager(correlation_delivery_target_project__full_time.this));
                        // 设置适配器
                        recyclerView.setAdapter(full_time__correlation_delivery_target_project_adapter);
                    }
                }
            };
            // Performs the same redraw for what == 121. No code in this class sends that value.
            setUIdata = new Handler()  {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 121) {
                        full_time__correlation_delivery_target_project_adapter full_time__correlation_delivery_target_project_adapter = new full_time__correlation_delivery_target_project_adapter(correlation_delivery_target_project__full_time.this,group_heads);
                        // 创建布局管理器
                        recyclerView.setLayoutManager(new LinearLayoutManager(correlation_delivery_target_project__full_time.this));
                        // 设置适配器
                        recyclerView.setAdapter(full_time__correlation_delivery_target_project_adapter);
                    }
                }
            };

            // Queries the local store on a background thread and switches back with runOnUiThread
            // before touching views.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Map<String, Object>> all = database_operations.getall_full_time_data();
                    final List<Map<String, Object>> found = new ArrayList<>();
                    //查询本地全部数据
                    for (int i = all.size() - 1;i >= 0;i--){
                        //判断是否已经提交时间,如果已经则不可关联
                        boolean judge = Boolean.valueOf(String.valueOf(all.get(i).get("sign_up_full_time")));
                        //同一个领队才可以关联,且不关联自身
                        if (judge == false){
                            Log.i("领队2",":"+delivery_target);
                            // A missing delivery_target compares as the text "null".
                            if (String.valueOf(all.get(i).get("delivery_target")).equals(delivery_target)){
                                Log.i("领队3",":"+all.get(i).get("delivery_target"));
                                // The id comparison is on text. A row whose id is missing becomes
                                // "null" and is kept unless id itself is "null". With id "7", rows
                                // 3, 7 and 9 sharing the delivery target leave [9, 3].
                                if (! String.valueOf(all.get(i).get("id")).equals(id)){
                                    Log.i("领队4",":"+all.get(i).get("delivery_target"));
                                    found.add(all.get(i));
                                }
                            }

                        }
                    }
                    // All view changes below must run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.clear();
                            list.addAll(found);
                            // No matches: the placeholder is shown, spun once and turned into a
                            // retry button.
                            if(list.size() == 0){
                                empty_view.setVisibility(View.VISIBLE);
                                empty_view.animate()
                                        .rotationBy(360f)
                                        .setDuration(1000)
                                        .setListener(null);
                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        empty_view.animate()
                                                .rotationBy(360f)
                                                .setDuration(1000)
                                                .setListener(null);
                                        // Calls get_local_all_full_time_data only when the local
                                        // store is completely empty; otherwise the retry reuses
                                        // the stored rows.
                                        if (database_operations.getall_full_time_data().size() == 0){
                                            //本地没有数据时重新加载
                                            mysql.get_local_all_full_time_data(correlation_delivery_target_project__full_time.this);
                                        }
                                        // Applies the same three conditions as the worker thread:
                                        // unsubmitted, same delivery_target, and an id other than
                                        // the current record's.
                                        List<Map<String, Object>> all_data = database_operations.getall_full_time_data();
                                        //重新筛选数据
                                        for (int i = all_data.size() - 1;i >= 0;i--){
                                            //判断是否已经提交时间,如果已经则不可关联
                                            boolean judge = Boolean.valueOf(String.valueOf(all_data.get(i).get("sign_up_full_time")));
                                            //同一个领队才可以关联,且不关联自身
                                            if (judge == false){
                                                if (String.valueOf(all_data.get(i).get("delivery_target")).equals(delivery_target)){
                                                    if (! String.valueOf(all_data.get(i).get("id")).equals(id)){
                                                        list.add(all_data.get(i));
                                                    }
                                                }
                                            }
                                        }
                                        // Shows a short toast when the retry still finds nothing.
                                        if (list.size() != 0){
                                            empty_view.setVisibility(View.GONE);
                                        }else {
                                            empty_view.setVisibility(View.VISIBLE);
                                            Toast.makeText(correlation_delivery_target_project__full_time.this,"暂无可关联项目", Toast.LENGTH_SHORT).show();
                                        }
                                        // Grouping must finish before setUI, because the message
                                        // it queues is handled after this click handler returns
                                        // and reads group_heads then.
                                        setUI_list(list);
                                        setUI();
                                    }
                                });
                            }else {
                                // With matches, the placeholder is hidden and the grouped list is
                                // drawn.
                                empty_view.setVisibility(View.GONE);
                                setUI_list(list);
                                setUI();
                            }

                        }
                    });
                }
            }).start();
        }catch (Exception e){
            // Catches only exceptions thrown while setting up in onCreate. The thread and click
            // listener run after this block has ended.
            new error().geterror(e);
        }
    }

    /**
     * Queues a what == 1 redraw. handler must already exist, so this only works after onCreate.
     */
    public void setUI(){
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * 设置提交对象和当前项目id
     */
    public static void delivery_target(String name,String num) {
        // Both values are static, so they stay in effect for every later instance until this is
        // called again.
        delivery_target = name;
        id = num;
    }

    public void set_correlation_activity_id(String activity_id){
    }

    /**
     * 设置数据
     * */
    public void setUI_list(List<Map<String, Object>> list){
        // Assigns each row an all_id: its activity_id, or its own id when activity_id is empty or
        // missing. It then groups the rows by all_id, writes the count of distinct from_agent
        // values (number) and their comma-joined list (from_agent_all) into every row of a group,
        // and keeps each group's first row in group_heads. The maps in the passed list are changed
        // in place. Exceptions are passed to error().geterror.
        try {
            //全部的ID
            List<String> all_id = new ArrayList<>();
            //赛事数据
            List<Map<String, Object>> tagged_rows = new ArrayList<>();
            //分组
            List<Map<String, Object>> add_map = new ArrayList<>();
            // Resets the shared statics, so calling again, as each retry click does, replaces the
            // groups instead of adding to them.
            all_id.clear();list_root_all.clear();tagged_rows.clear();group_heads.clear();add_map.clear();List_list.clear();add.clear();
            // A LinkedHashSet removes repeated ids while keeping the order of first appearance,
            // which becomes the order of the groups.
            Set<String> uniqueIds = new LinkedHashSet<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> item = list.get(i);
                if (item != null) {
                    //活动id
                    String activity_id = String.valueOf(item.get("activity_id"));
                    // A missing activity_id becomes the text "null". Such rows and empty ones fall
                    // back to their own id, so each forms a single-row group.
                    if (!activity_id.equals("") && !activity_id.equals("null")){
                        item.put("all_id", activity_id);
                        uniqueIds.add(activity_id); // 使用 LinkedHashSet 保证唯一性
                    }else {
                        String projects_id = String.valueOf(item.get("id"));
                        item.put("all_id", projects_id);
                        uniqueIds.add(projects_id); // 使用 LinkedHashSet 保证唯一性
                    }
                    tagged_rows.add(item);
                }
            }
            all_id.addAll(uniqueIds);
            // 根据 all_id 对数据进行分组
            Map<String, List<Map<String, Object>>> groupedData = new HashMap<>();
            for (int i = 0; i < tagged_rows.size(); i++) {
                Map<String, Object> item = tagged_rows.get(i);
                String id = String.valueOf(item.get("all_id"));
                List<Map<String, Object>> groupList = groupedData.get(id);
                if (groupList == null) {
                    groupList = new ArrayList<>();
                    groupedData.put(id, groupList);
                }
                groupList.add(item);
            }
            // 统计每个组的人数
            for (String id : all_id) {
                List<Map<String, Object>> groupList = groupedData.get(id);
                // Each id in all_id was stored on at least one row of tagged_rows, so every lookup
                // here returns a non-empty group.
                if (groupList != null && !groupList.isEmpty()) {
                    // 创建一个 Set 来存储不重复的 from_agent 值
                    Set<String> uniqueFromAgents = new LinkedHashSet<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        uniqueFromAgents.add(String.valueOf(groupList.get(i).get("from_agent")));
                    }
                    // For example, from_agent values a, b, a give "a,b" and a group count of 2.
                    // Rows without from_agent add the value "null".
                    String from_agent_all = String.join(",", uniqueFromAgents);
                    // 将唯一的 from_agent 个数和全部 from_agent 写入组内每一项
                    for (int i = 0; i < groupList.size(); i++) {
                        // number counts distinct from_agent values, not rows. Two rows from the
                        // same agent give 1.
                        groupList.get(i).put("number", uniqueFromAgents.size());//本组人数
                        groupList.get(i).put("from_agent_all", from_agent_all);//全部领队
                    }
                    add_map.addAll(groupList);
                    List_list.add(groupList);
                }
            }
            group_heads.clear();
            for (int i = 0; i < List_list.size(); i++) {
                // For example, rows P(activity 4), Q(activity 4) and R(no activity, id 12) give
                // the groups [P, Q] and [R], so group_heads becomes [P, R].
                group_heads.add(List_list.get(i).get(0));
            }
        }catch (Exception e){
            // A failure partway leaves the statics partly rebuilt.
            new error().geterror(e);
        }
    }
}
