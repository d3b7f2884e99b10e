/*
 * Builds a list of full-time records that can be linked to the one currently open. A worker thread
 * keeps only the records whose sign-up time is not yet submitted and whose delivery_target matches
 * the static value set through delivery_target(String). The matches are stored in the static list.
 * On the UI thread, setUI_list groups those rows into group_heads, and setUI then posts a message
 * so that handler rebuilds the RecyclerView adapter from group_heads. When nothing matches, the
 * placeholder view spins and acts as a retry button that filters the local store again.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.correlation_full_time_adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class correlation__full_time extends AppCompatActivity {

    public static ScrollView scrollView;
    /**
     * Holds the raw rows after filtering. It is static, so it outlives one activity instance and
     * is shared with any other code that reads this class's fields.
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
     * Matched against each row's delivery_target by String.equals. Callers set it through
     * delivery_target(String) before the activity starts, because the worker thread reads it as
     * soon as onCreate runs.
     */
    public static String  delivery_target = "";
    public static LinearLayout empty_view;
    /**
     * Cleared on every setUI_list call but never filled in the code here.
     */
    public static List<Map<String, Object>> list_root_all = new ArrayList<>();
    /**
     * Holds one representative row per group. setUI_list rebuilds it, and both handlers pass it to
     * the adapter.
     */
    public static List<Map<String, Object>> group_heads = new ArrayList<>();
    public static List<String> from_agent_list = new ArrayList<>();
    /**
     * Holds the groups built by setUI_list, in the order each group's id first appeared in the
     * input.
     */
    public static List<List<Map<String, Object>>> List_list = new ArrayList<>();
    public static List<List<Map<String, Object>>> add = new ArrayList<>();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.correlation);
        recyclerView = findViewById(R.id.correlation_recyclerview);
        empty_view = findViewById(R.id.correlation_visibility);
        // The static list still holds rows from an earlier visit, so it is emptied before the new
        // filtering appends to it.
        list.clear();
        try {
            // A Handler built with no Looper argument binds to the thread that creates it. Here
            // that is the main thread in onCreate, so handleMessage may touch views.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1){
                        // The placeholder follows the raw filtered list, while the adapter below
                        // is fed the grouped group_heads, which setUI_list must already have
                        // rebuilt.
                        if (list.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        // A new adapter and layout manager are installed on every message,
                        // replacing whatever the RecyclerView showed before.
                        correlation_full_time_adapter correlation_full_time_adapter = new correlation_full_time_adapter(correlation__full_time.this,group_heads);
                        // 创建布局管理器
                        recyclerView.setLayoutManager(new LinearLayoutManager(correlation__full_time.this));
                        // 设置适配器
                        recyclerView.setAdapter(correlation_full_time_adapter);
                    }
                }
            };

            // Rebuilds the same view as handler, but it reacts to what == 121 instead of 1.
            // Nothing in this class posts 121.
            setUIdata = new Handler()  {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 121) {
                        correlation_full_time_adapter correlation_full_time_adapter = new correlation_full_time_adapter(correlation__full_time.this,group_heads);
                        // 创建布局管理器
                        recyclerView.setLayoutManager(new LinearLayoutManager(correlation__full_time.this));
                        // 设置适配器
                        recyclerView.setAdapter(correlation_full_time_adapter);
                    }
                }
            };

            // Reads the local store off the main thread, then hands the view work back through
            // runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Map<String, Object>> all = database_operations.getall_full_time_data();
                    final List<Map<String, Object>> matched = new ArrayList<>();
                    //查询本地全部数据
                    for (int i = all.size() - 1;i >= 0;i--){
                        //判断是否已经提交时间,如果已经则不可关联
                        boolean judge = Boolean.valueOf(String.valueOf(all.get(i).get("sign_up_full_time")));
                        //同一个领队才可以关联
                        if (judge == false && String.valueOf(all.get(i).get("delivery_target")).equals(delivery_target)){
                            matched.add(all.get(i));
                        }
                    }
                    // Views may only be changed on the main thread, so every visibility, animation
                    // and listener change happens inside this Runnable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (correlation__full_time.this.isDestroyed()) {
                                return;
                            }
                            // The shared list is only changed on the main thread.
                            list.clear();
                            list.addAll(matched);
                            // With no matches, the placeholder is shown, spun once, and given a
                            // click listener so the user can retry.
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
                                        // store returns no rows at all; otherwise the retry just
                                        // filters the existing rows again.
                                        if (database_operations.getall_full_time_data().size() == 0){
                                            //本地没有数据时重新加载
                                            mysql.get_local_all_full_time_data(correlation__full_time.this);
                                        }
                                        List<Map<String, Object>> all_data = database_operations.getall_full_time_data();
                                        //重新筛选数据
                                        for (int i = all_data.size() - 1;i >= 0;i--){
                                            //判断是否已经提交时间,如果已经则不可关联
                                            boolean judge = Boolean.valueOf(String.valueOf(all_data.get(i).get("sign_up_full_time")));
                                            //同一个领队才可以关联
                                            if (judge == false && String.valueOf(all_data.get(i).get("delivery_target")).equals(delivery_target)){
                                                list.add(all_data.get(i));
                                            }
                                        }
                                        if (list.size() != 0){
                                            empty_view.setVisibility(View.GONE);
                                        }else {
                                            empty_view.setVisibility(View.VISIBLE);
                                            Toast.makeText(correlation__full_time.this,"暂无可关联项目", Toast.LENGTH_SHORT).show();
                                        }
                                        // setUI_list must finish before setUI. setUI only queues a
                                        // message, and that message is handled after this click
                                        // returns, by which time group_heads is complete.
                                        setUI_list(list);
                                        setUI();
                                    }
                                });
                            }else {
                                empty_view.setVisibility(View.GONE);
                                // The placeholder is hidden before the list is grouped and the
                                // redraw is posted.
                                setUI_list(list);
                                setUI();
                            }

                        }
                    });
                }
            }).start();
        }catch (Exception e){
            // This catch covers only the setup in onCreate. The thread body and the click listener
            // run later, outside this try.
            new error().geterror(e);
        }
    }

    /**
     * Queues a what == 1 message for handler. It requires onCreate to have created handler first,
     * otherwise handler is null.
     */
    public void setUI(){
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * 设置提交对象
     */
    public static void delivery_target(String name) {
        // Stored statically, so the value stays in effect for later activity instances until it is
        // set again.
        delivery_target = name;
    }

    @Override
    protected void onDestroy() {
        if (recyclerView == findViewById(R.id.correlation_recyclerview)) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (setUIdata != null) {
                setUIdata.removeCallbacksAndMessages(null);
            }
            handler = null;
            setUIdata = null;
            recyclerView = null;
            empty_view = null;
        }
        super.onDestroy();
    }



    /**
     * 设置数据
     * */
    public void setUI_list(List<Map<String, Object>> list){
        // Groups rows by activity_id, falling back to the row's own id, and counts the distinct
        // from_agent values in each group. Rows are changed in place, with all_id, number and
        // from_agent_all added. Shared static results land in List_list and group_heads. A null
        // item is skipped. Any exception goes to error().geterror, leaving the lists however far
        // they were rebuilt.
        try {
            //全部的ID
            List<String> all_id = new ArrayList<>();
            //赛事数据
            List<Map<String, Object>> tagged_rows = new ArrayList<>();
            //分组
            List<Map<String, Object>> add_map = new ArrayList<>();
            // Clears the shared statics first, so repeated calls (for example each retry click)
            // replace the groups instead of stacking them.
            all_id.clear();list_root_all.clear();tagged_rows.clear();group_heads.clear();add_map.clear();List_list.clear();add.clear();
            // A LinkedHashSet drops repeated ids but keeps their first-appearance order, and that
            // order later sets the order of the groups and of group_heads.
            Set<String> uniqueIds = new LinkedHashSet<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> item = list.get(i);
                if (item != null) {
                    //活动id
                    String activity_id = String.valueOf(item.get("activity_id"));
                    // A missing activity_id arrives here as the text "null". Both that and an
                    // empty value fall back to the row's own id, so a row without an activity
                    // forms its own group.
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
                // Every id in all_id was written as all_id onto at least one row of tagged_rows, so
                // each lookup finds a non-empty group.
                if (groupList != null && !groupList.isEmpty()) {
                    // 创建一个 Set 来存储不重复的 from_agent 值
                    Set<String> uniqueFromAgents = new LinkedHashSet<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        uniqueFromAgents.add(String.valueOf(groupList.get(i).get("from_agent")));
                    }
                    // For example, agents x, y, x give the set {x, y}, so from_agent_all is "x,y"
                    // and number is 2. A missing from_agent counts as the value "null".
                    String from_agent_all = String.join(",", uniqueFromAgents);
                    // 将唯一的 from_agent 个数和全部 from_agent 写入组内每一项
                    for (int i = 0; i < groupList.size(); i++) {
                        groupList.get(i).put("number", uniqueFromAgents.size());//本组人数
                        groupList.get(i).put("from_agent_all", from_agent_all);//全部领队
                    }
                    add_map.addAll(groupList);
                    List_list.add(groupList);
                }
            }
            group_heads.clear();
            for (int i = 0; i < List_list.size(); i++) {
                // Takes the first row of each group. For example, rows A(activity 5, agent x),
                // B(activity 5, agent y) and C(no activity, id 9, agent x) give the groups [A, B]
                // and [C]. A and B get number 2 and "x,y"; C gets 1 and "x". group_heads ends up as
                // [A, C].
                group_heads.add(List_list.get(i).get(0));
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }
}
