/*
 * Shows full-time entries that are not yet signed up and whose delivery_target equals
 * search_delivery_target_full_time.delivery_target, with one row per activity. On a load, a
 * background thread filters database_operations.getall_full_time_data() into list. setUI_list then
 * groups it into List_list, one inner list per activity, and group_heads, the first row of each group.
 * setUI posts a message, and its handler builds the RecyclerView adapter on the main thread. All
 * lists and the up_data flag are static, so they outlive fragment instances, and onResume regroups
 * getProject_all() after merging getFrom_agent_list() into it.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time__leader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.search_leader_form_agent__full_time_adapter;
import com.example.up_data.mycenter_ui.search.full_time.search_delivery_target_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

//全職上班中
public class search_from_agent_leader_full_time extends Fragment {
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    private static final String ARG_PAGE_NUMBER = "part_time_job_fragment_page";
    private int pageNumber;

    /**
     * Shared by all instances; row_delivery_target is overwritten by each scan loop with the current row's
     * delivery_target.
     */
    public static String phone, name, name_phone, row_delivery_target;
    //點擊報名界面回傳
    public static String cancle_id = "";
    //篩選完成的資料
    public static List<Map<String, Object>> list = new ArrayList<>();
    //篩選完成且分組的資料
    public static List<Map<String, Object>> group_heads = new ArrayList<>();

    /**
     * One inner list per distinct all_id, in first-seen order; rebuilt by setUI_list and handed to
     * the adapter together with group_heads.
     */
    public static List<List<Map<String, Object>>> List_list = new ArrayList<>();
    /**
     * Both are created in onCreateView on the main thread, so their handleMessage runs there;
     * handler reacts to what 1 and setUIdata to what 84. They must exist before setUI or setUIdata
     * sends to them.
     */
    public static Handler handler, setUIdata;
    /**
     * add and list_root_all are only cleared, together with the other shared lists, at the start
     * of setUI_list.
     */
    public static List<List<Map<String, Object>>> add = new ArrayList<>();
    public static List<Map<String, Object>> list_root_all = new ArrayList<>();
    /**
     * From_agent removes repeated strings from this list in place.
     */
    public static List<String> from_agent_list = new ArrayList<>();
    /**
     * True means the next onCreateView rescans the full-time data; setUI sets it false and set_up
     * sets it back to true. onResume refreshes only when it is false.
     */
    public static Boolean up_data = true;

    /**
     * Puts the page number into the fragment arguments, which the framework keeps when it
     * recreates the fragment through the no-argument constructor.
     */
    public static search_from_agent_leader_full_time newInstance(int pageNumber) {
        search_from_agent_leader_full_time fragment = new search_from_agent_leader_full_time();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageNumber keeps its default of 0.
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }

    @SuppressLint("CutPasteId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_time_fragment_page, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.full_time_fragment_page_gridview);

        // Empty-state view: shown when list has no entries and hidden otherwise; in the empty case
        // after a scan it also becomes a retry button.
        LinearLayout empty_view = view.findViewById(R.id.full_time_fragment_page_visibility);

        // Empties the shared list left by an earlier instance before a rescan fills it.
        if (up_data) {
            list.clear();
        }
        try {
            //子線程更動UI
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // what 1 comes from setUI; a new adapter is built from the current group_heads and
                    // List_list instead of notifying the old one, so grouping must be finished
                    // before the message is sent.
                    switch (msg.what) {
                        case 1:

                            // The empty-state view follows the ungrouped list, not group_heads.
                            if (list.size() != 0) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                            search_leader_form_agent__full_time_adapter adapter = new search_leader_form_agent__full_time_adapter(getActivity(), group_heads, List_list);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//设置布局管理器
                            recyclerView.setAdapter(adapter);
                            break;
                    }
                }
            };
            //子線程更動UI
            setUIdata = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        // what 84 comes from setUIdata after the onResume regrouping; the body
                        // does the same work as case 1 of handler.
                        case 84:
                            if (list.size() != 0) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                            search_leader_form_agent__full_time_adapter adapter = new search_leader_form_agent__full_time_adapter(getActivity(), group_heads, List_list);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//设置布局管理器
                            recyclerView.setAdapter(adapter);
                            break;
                    }
                }
            };
            // Only a reload scans the source data; otherwise the shared lists are regrouped and
            // shown directly.
            if (up_data) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // Kept for the retry click below, which may use it to load local data when
                        // the source is empty.
                        mysql mysql = new mysql();

                        // Cleared again on this thread so the scan always starts from an empty
                        // list.
                        list.clear();
                        // Keeps rows whose sign_up_full_time does not read as true and whose
                        // delivery_target equals the selected target. Boolean.valueOf gives false
                        // for anything but a case-insensitive "true", including a missing value
                        // turned into "null", so {sign_up_full_time: null, delivery_target: "A"}
                        // passes when the selected target is "A".
                        for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {


                            if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {

                                row_delivery_target = String.valueOf(database_operations.getall_full_time_data().get(i).get("delivery_target"));

                                if (row_delivery_target.equals(search_delivery_target_full_time.delivery_target)) {
                                    list.add(database_operations.getall_full_time_data().get(i));
                                }
                            }
                        }

                        // Visibility and the click listener have to be set on the main thread;
                        // nothing is shown when the fragment is no longer attached when the scan
                        // ends.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Empty result: the placeholder is shown and turned into a retry
                                // button, and no adapter is set.
                                if (list.size() == 0) {

                                    empty_view.setVisibility(View.VISIBLE);
                                    empty_view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // Spins the placeholder once over one second as
                                                    // feedback for the retry.
                                                    empty_view.animate()
                                                            .rotationBy(360f)
                                                            .setDuration(1000)
                                                            .setListener(null);

                                                    // When the full-time source is still empty, calls
                                                    // get_local_all_part_time_data on the mysql instance
                                                    // before rescanning.
                                                    if (database_operations.getall_full_time_data().size() == 0) {
                                                        mysql.get_local_all_part_time_data(getActivity());
                                                    }

                                                    // Same filter as the first scan; list is emptied
                                                    // first and one retry runs at a time.
                                                    synchronized (search_from_agent_leader_full_time.class) {
                                                    list.clear();
                                                    for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {


                                                        if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {

                                                            row_delivery_target = String.valueOf(database_operations.getall_full_time_data().get(i).get("delivery_target"));

                                                            if (row_delivery_target.equals(search_delivery_target_full_time.delivery_target)) {
                                                                list.add(database_operations.getall_full_time_data().get(i));
                                                            }
                                                        }
                                                    }

                                                    // Groups and then posts message 1, so the adapter is
                                                    // still built on the main thread although this runs
                                                    // on a worker thread.
                                                    setUI_list(list);
                                                    setUI();
                                                    }
                                                }
                                            }).start();


                                        }


                                    });
                                } else {
                                    // Non-empty result: hides the placeholder, then groups and
                                    // shows the rows right away.
                                    empty_view.setVisibility(View.GONE);

                                    setUI_list(list);
                                    setUI();
                                }
                            }
                        });

                    }
                }).start();


            } else {
                if (list.size() != 0) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            empty_view.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                // Regroups whatever list holds and posts message 1, which also leaves up_data
                // false.
                setUI_list(list);
                setUI();
            }


        } catch (Exception e) {
            // Any exception while building the view goes to error().geterror, and the inflated
            // view is still returned.
            new error().geterror(e);
        }
        return view;
    }

    /**
     * Posts message 1 to handler, then marks the data as loaded so a later onCreateView skips the
     * scan; nothing is posted while no view has created handler.
     */
    public void setUI() {
        Message message = new Message();
        message.what = 1;
        Handler current_handler = handler;
        if (current_handler != null) {
            current_handler.sendMessage(message);
        }
        up_data = false;
    }


    /**
     * Makes the next onCreateView rescan the full-time data.
     */
    public void set_up() {
        up_data = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (setUIdata != null) {
            setUIdata.removeCallbacksAndMessages(null);
        }
        handler = null;
        setUIdata = null;
    }

    @Override
    public void onResume() {
        super.onResume();


        try {
            // Refreshes only after a load has finished, then calls set_up on a new
            // search_leader_from_agent__full_time_onclick.
            if (!up_data) {

                setUIdata();
                new search_leader_from_agent__full_time_onclick().set_up();
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Merges from_agent rows into the project list, regroups the whole project list, and posts
     * message 84 so the adapter is rebuilt on the main thread; setUI_list also writes the
     * regrouped rows back with setProject_all.
     */
    public void setUIdata() {
        try {

            List<Map<String, Object>> list = new ArrayList<>();


            //更新全局的列表
            up_project_from_agent();


            setUI_list(database_operations.getProject_all());


            Message message = new Message();
            message.what = 84;
            setUIdata.sendMessage(message);

        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Writes the static cancle_id, so every instance sees the same value.
     */
    public void setCancle(String cancle_id) {
        this.cancle_id = cancle_id;
    }

    //更新UI
    public void setUI_list(List<Map<String, Object>> list) {
        // List_list and group_heads are rebuilt from scratch, so every shared output list is cleared
        // first.
        try {
            List<String> all_id = new ArrayList<>();
            List<Map<String, Object>> copy_list = new ArrayList<>();
            List<Map<String, Object>> fillter_new_show_copy_list = new ArrayList<>();
            fillter_new_show_copy_list.clear();
            list_root_all.clear();
            all_id.clear();
            group_heads.clear();
            copy_list.clear();
            add.clear();
            List_list.clear();

            // The all_id key is put into the caller's own map objects, so the input rows gain that
            // field. String.valueOf turns a missing value into the text "null", which is why that
            // text counts as absent here.
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);


                // 優先使用 activity_id，沒有則使用 id
                String strValue = String.valueOf(map.get("activity_id"));

                if (strValue.equals("") || strValue.equals("null")) {
                    String own_id = String.valueOf(map.get("id"));

                    all_id.add(own_id);
                    map.put("all_id", own_id);
                } else {

                    all_id.add(strValue);
                    map.put("all_id", strValue);
                }
                copy_list.add(map);
            }
            // Removes repeated keys but keeps the order in which each key first appeared, so
            // groups come out in input order even though groupedData is a HashMap.
            LinkedHashSet<String> set = new LinkedHashSet<>(all_id);
            all_id.clear();
            all_id.addAll(set);

            // Rows inside each group keep their input order.
            Map<String, List<Map<String, Object>>> groupedData = new HashMap<>();
            for (Map<String, Object> item : copy_list) {
                String key = String.valueOf(item.get("all_id"));
                List<Map<String, Object>> groupList = groupedData.get(key);
                if (groupList == null) {
                    groupList = new ArrayList<>();
                    groupedData.put(key, groupList);
                }
                groupList.add(item);
            }
            // Example: A{activity_id "5", from_agent "x"}, B{activity_id "", id "5", from_agent
            // "y"} and C{activity_id "7", from_agent "x"} get keys 5, 5 and 7, so the groups are
            // 5:[A,B] and 7:[C]. Group 5 gets number 2 and from_agent_all "x,y", and group_heads becomes
            // [A, C].
            for (String str : all_id) {


                List<Map<String, Object>> items = groupedData.get(str);

                if (items != null && !items.isEmpty()) {
                    // 使用 Set 來去除重複的 "from_agent" 值
                    Set<String> fromAgentSet = new LinkedHashSet<>();
                    for (int i = 0; i < items.size(); i++) {
                        fromAgentSet.add(String.valueOf(items.get(i).get("from_agent")));
                    }

                    // 將 Set 轉換為逗號分隔的字符串
                    String fromAgentStr = String.join(",", fromAgentSet);

                    // Every row in a group gets the same number, the count of distinct from_agent
                    // values, and the same from_agent_all; a missing from_agent counts as the text
                    // "null".
                    for (int i = 0; i < items.size(); i++) {

                        items.get(i).put("number", fromAgentSet.size());
                        items.get(i).put("from_agent_all", fromAgentStr);

                    }

                    // The flattened rows replace the project list, and List_list is passed to
                    // setSearch_leader_from_agent_list.
                    fillter_new_show_copy_list.addAll(items);
                    List_list.add(items);
                }
            }

            database_operations.setProject_all(fillter_new_show_copy_list);

            database_operations.setSearch_leader_from_agent_list(List_list);


            // Every group added above has at least one row, so get(0) always finds an element.
            for (int k = 0; k < List_list.size(); k++) {
                group_heads.add(List_list.get(k).get(0));
            }


        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Removes repeated entries from from_agent_list in place and keeps the first occurrence of
     * each value in its original order; for example [a, b, a] becomes [a, b].
     */
    public void From_agent() {
        try {
            Set<String> set = new LinkedHashSet<>();
            for (int i = 0; i <= from_agent_list.size() - 1; i++) {
                set.add(from_agent_list.get(i));
            }
            from_agent_list.clear();
            for (String str : set) {
                from_agent_list.add(str);
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Removes the first entry of the from_agent list whose id, as text, equals all_id, then stores
     * the shortened copy with setFrom_agent_list; if nothing matches, the list is stored back
     * unchanged.
     */
    public static void remove_date(String all_id, String from_agent) {
        try {
            new database_operations();
            List<List<Map<String, Object>>> copy_List_List = new ArrayList<>();
            for (int a = 0; a <= database_operations.getSearch_leader_from_agent_list().size() - 1; a++) {
                copy_List_List.add(database_operations.getSearch_leader_from_agent_list().get(a));
            }
            List<Map<String, Object>> copy_from_agent_list = new ArrayList<>();
            for (int b = 0; b <= database_operations.getFrom_agent_list().size() - 1; b++) {
                copy_from_agent_list.add(database_operations.getFrom_agent_list().get(b));
            }
            // Stopping after the first removal also keeps the index from skipping the element that
            // moves into position z.
            for (int z = 0; z <= copy_from_agent_list.size() - 1; z++) {
                if (String.valueOf(copy_from_agent_list.get(z).get("id")).equals(all_id)) {
                    copy_from_agent_list.remove(z);
                    break;
                }
            }
            database_operations.setFrom_agent_list(copy_from_agent_list);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    // 更新全局中的
    public static void up_project_from_agent() {
        // Works on copies of both lists and replaces each project row with the from_agent row that
        // has an equal id, then stores the result with setProject_all. Example: project [{id 1},
        // {id 2}] and from_agent [{id 2, x}] give [{id 1}, {id 2, x}]; from_agent rows with no
        // matching project are not added.
        try {
            List<Map<String, Object>> list_project_all = new ArrayList<>();
            List<Map<String, Object>> list_from_agent_list = new ArrayList<>();
            for (int i = 0; i <= database_operations.getProject_all().size() - 1; i++) {
                list_project_all.add(database_operations.getProject_all().get(i));
            }
            for (int i = 0; i <= database_operations.getFrom_agent_list().size() - 1; i++) {
                list_from_agent_list.add(database_operations.getFrom_agent_list().get(i));
            }
            if (list_from_agent_list.size() != 0) {
                for (int i = 0; i <= list_from_agent_list.size() - 1; i++) {
                    for (int k = 0; k <= list_project_all.size() - 1; k++) {
                        if (list_from_agent_list.get(i).get("id").equals(list_project_all.get(k).get("id"))) {
                            list_project_all.set(k, list_from_agent_list.get(i));
                            break;
                        }
                    }
                }
            }

            database_operations.setProject_all(list_project_all);
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Shows the current group_heads and List_list again through setUI, which also sets up_data to false.
     */
    public void setshow() {
        setUI();
    }
}
