/*
 * Shows full-time entries whose sign_up_full_time is not "true" and whose from_agent matches
 * search_from_agent_full_time.from_agent, one RecyclerView row per group of related entries. On a
 * fresh load a worker thread filters database_operations.getall_full_time_data() into the static
 * list, setUI_list groups it into group_heads and search_leader__leader_List_list, and setUI posts
 * message 1 to a main-thread Handler that builds a new adapter. The static up_data flag decides
 * whether the next view reloads: setUI clears it, set_up sets it, and onResume regroups the stored
 * flat list through setUIdata and message 84 while it is false. Both the flat and grouped lists
 * are also stored in database_operations, where the static setCancle removes a single entry from
 * them.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time__leader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.search_full_time_from_agent__leader_adapter;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class search_full_time_from_agent_leader extends Fragment {
    private static final String ARG_PAGE_NUMBER = "part_time_job_fragment_page";
    /**
     * While true, the next onCreateView refilters the shared full-time data on a worker thread;
     * while false, it regroups the static list directly. Being static, it is shared by every
     * instance of this fragment.
     */
    public static Boolean up_data = true;
    public static String cancle_id = "";
    /**
     * Both handlers are created in onCreateView, which runs on the main thread, so messages sent
     * from worker threads are handled where the RecyclerView may be touched. Being static, only
     * the most recently created view's handlers receive messages.
     */
    public static Handler handler,setUIdata;
    public static LinearLayout empty_view;
    /**
     * One inner list per row, rebuilt by setUI_list and handed to the adapter together with group_heads.
     */
    List<List<Map<String, Object>>> search_leader__leader_List_list = new ArrayList<>();
    /**
     * list holds the filtered entries; group_heads holds the first entry of each group, in the same
     * order as search_leader__leader_List_list, so index i of both describes the same row.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    public static List<Map<String, Object>> group_heads = new ArrayList<>();
    public static List<Map<String, Object>> list_root = new ArrayList<>();
    public static List<Map<String, Object>> list_root_all = new ArrayList<>();
    public static List<Map<String, Object>> list_root_all_different = new ArrayList<>();
    public static String name, from_agent, name_phone,phone;
    private int pageNumber;

    /**
     * The page number goes into the arguments Bundle so it survives fragment recreation; onCreate
     * reads it back.
     */
    public static search_full_time_from_agent_leader newInstance(int pageNumber) {
        search_full_time_from_agent_leader fragment = new search_full_time_from_agent_leader();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.full_time_fragment_page, container, false);
        RecyclerView recyclerview = rootView.findViewById(R.id.full_time_fragment_page_gridview);
        empty_view = rootView.findViewById(R.id.full_time_fragment_page_visibility);

        // Emptied before the handlers and the reload are set up when a reload follows, so
        // filtering starts from no entries.
        if (up_data) {
            list.clear();
        }
        try {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only message 1, sent by setUI, is handled; the empty-state view is shown
                    // exactly when list has no entries, and a new adapter and layout manager
                    // replace the old ones each time.
                    if (msg.what == 1) {
                        if (list.size() != 0) {
                            empty_view.setVisibility(View.GONE);
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }

                        search_full_time_from_agent__leader_adapter adapter = new search_full_time_from_agent__leader_adapter(getActivity(), group_heads,search_leader__leader_List_list);
                        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerview.setAdapter(adapter);
                    }
                }
            };
            setUIdata=new Handler(){
                @Override
                public void handleMessage(Message msg){
                    super.handleMessage(msg);
                    // Same work as the handler above, but for message 84, which only setUIdata
                    // sends.
                    if (msg.what == 84) {
                        if (group_heads.size() != 0) {
                            empty_view.setVisibility(View.GONE);
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }

                        search_full_time_from_agent__leader_adapter adapter = new search_full_time_from_agent__leader_adapter(getActivity(), group_heads,search_leader__leader_List_list);
                        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerview.setAdapter(adapter);
                    }
                }
            };
            if (up_data) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                            mysql mysql = new mysql();
                                list.clear();
                                // Filtering happens off the main thread, and results are written
                                // to the static list before the UI thread reads it below.
                                for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                                    // Boolean.valueOf(String) is true only for "true" in any case,
                                    // so an entry with no sign_up_full_time key (String.valueOf
                                    // gives "null") or any other text counts as not signed up and
                                    // is kept.
                                    if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {
                                        from_agent = String.valueOf(database_operations.getall_full_time_data().get(i).get("from_agent"));
                                        if (from_agent.equals(search_from_agent_full_time.from_agent)) {
                                            list.add(database_operations.getall_full_time_data().get(i));
                                        }
                                    }
                                }
                            // The visibility change and the click listener must be applied on the
                            // UI thread, so the result is posted there after filtering finishes.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (list.size() == 0) {
                                        empty_view.setVisibility(View.VISIBLE);

                                        // Tapping the empty view reloads the data
                                        empty_view.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                // The rotation is only visual feedback; the reload
                                                // thread below starts at once and does not wait for
                                                // it.
                                                empty_view.animate()
                                                        .rotationBy(360)
                                                        .setDuration(1000)
                                                        .setListener(null);

                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        synchronized (search_full_time_from_agent_leader.class) {
                                                        // When the shared data is still empty, it is first
                                                        // loaded through mysql.get_local_all_full_time_data,
                                                        // then the same filter as above is applied.
                                                        if (database_operations.getall_full_time_data().size() == 0) {
                                                            mysql.get_local_all_full_time_data(getActivity());
                                                        }

                                                        list.clear();
                                                        for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                                                            if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {
                                                                from_agent=String.valueOf(database_operations.getall_full_time_data().get(i).get("from_agent"));
                                                                if(from_agent.equals(search_from_agent_full_time.from_agent)) {
                                                                    // Matches are appended to the static list, which is
                                                                    // cleared above.
                                                                    list.add(database_operations.getall_full_time_data().get(i));
                                                                }
                                                            }
                                                        }

                                                        // Calling setUI from this worker thread works
                                                        // because it only sends a Message; the adapter is
                                                        // rebuilt on the main thread by handler.
                                                        setUI_list(list);

                                                        setUI();
                                                        }
                                                    }
                                                }).start();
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

            } else {
                // The no-reload path: up_data is false, so no thread runs and the current contents
                // of list are grouped and shown straight away.
                if (list.size() != 0) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            empty_view.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                setUI_list(list);
                setUI();
            }
        } catch (Exception e) {
            new error().geterror(e);
        }

        return rootView;
    }

    /**
     * Triggers a redraw through message 1 and clears up_data, so later view creations and resumes
     * reuse the grouped data instead of refiltering.
     */
    public void setUI() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        up_data = false;
    }

    /**
     * Forces the next onCreateView to refilter the shared full-time data.
     */
    public void set_up() {
        up_data = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // During the first load up_data stays true until setUI runs, so a resume before then does
        // not regroup.
        if (!up_data) {
            setUIdata();
        }
    }
    public void setUIdata(){
        try {
            // Regroups the flat list last stored by setUI_list (or edited by the static
            // setCancle), so removals made elsewhere show up on resume.
            setUI_list(database_operations.getSearch_leader__leader_all_list());
            Message message = new Message();
            message.what = 84;
            setUIdata.sendMessage(message);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Only records the id in the static cancle_id; nothing is removed here.
     */
    public void setCancle(String id) {
        cancle_id = id;
    }

    // Groups the entries by activity_id (or by own id for root entries) for the adapter
    public void setUI_list(List<Map<String, Object>> list) {
        // Example: A(id 1, activity_id ""), B(id 2, activity_id "1"), C(id 3, activity_id "1"),
        // D(id 4, activity_id "9") give keys "1" then "9", groups [A,B,C] and [D] with number 3
        // and 1, and group_heads = [A,D]. An empty input leaves both outputs empty.
        try {
            // The flat list is stored first so setUIdata and the static setCancle work on the same
            // entries that are grouped here.
            database_operations.setSearch_leader__leader_all_list(list);
            List<String> all_activity_id_list = new ArrayList<>();
            List<String> activity_id_list_copy = new ArrayList<>();
            List<String> all_id_list = new ArrayList<>();
            search_leader__leader_List_list.clear();
            list_root_all.clear();
            list_root.clear();
            all_activity_id_list.clear();
            group_heads.clear();
            boolean has_root = false;
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> delivery = list.get(i);
                String activity_id = String.valueOf(delivery.get("activity_id"));
                // String.valueOf(null) yields "null", so an entry without an activity_id key is a
                // root as well as one with an empty value.
                if (activity_id.equals("") || activity_id.equals("null")) {
                    list_root.add(delivery);
                    all_id_list.add(String.valueOf(delivery.get("id")));
                    has_root = true;
                }
            }
            boolean added_latest_anchor = false;
            // With no root entry, the last entry is recorded as an anchor in list_root and
            // all_id_list, but its id is not put into activity_set, so every entry is still
            // grouped by its own activity_id.
            if (!has_root && list.size() > 0) {
                Map<String, Object> latest_delivery = list.get(list.size() - 1);
                list_root.add(latest_delivery);
                all_id_list.add(String.valueOf(latest_delivery.get("id")));
                added_latest_anchor = true;
            }
            Set<String> id_set = new HashSet<>(all_id_list);
            Set<String> activity_set = new LinkedHashSet<>();
            // LinkedHashSet keeps first-insertion order, which becomes the row order: root ids
            // first, then activity_ids in the order they first appear below; repeats keep their
            // first position.
            if (!added_latest_anchor) {
                for (String anchor_id : all_id_list) {
                    activity_set.add(anchor_id);
                }
            }
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> delivery = list.get(i);
                String activity_id = String.valueOf(delivery.get("activity_id"));
                if (activity_id.equals("") || activity_id.equals("null")) {
                    continue;
                }
                // Either way the activity_id becomes a group key; entries pointing at a root or
                // anchor id are also collected in list_root_all.
                if (id_set.contains(activity_id)) {
                    list_root_all.add(delivery);
                    activity_set.add(activity_id);
                } else {
                    activity_set.add(activity_id);
                }
            }
            all_activity_id_list.addAll(activity_set);
            activity_id_list_copy.addAll(all_activity_id_list);

            Map<String, Integer> activity_count_map = new HashMap<>();
            // Roots are counted under their own id, so a root and the entries whose activity_id
            // names it share one count.
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> delivery = list.get(i);
                String activity_id = String.valueOf(delivery.get("activity_id"));
                if (activity_id.equals("") || activity_id.equals("null")) {
                    activity_id = String.valueOf(delivery.get("id"));
                }
                Integer count = activity_count_map.get(activity_id);
                activity_count_map.put(activity_id, count == null ? 1 : count + 1);
            }

            Map<String, List<Map<String, Object>>> activity_orders_map = new HashMap<>();
            Map<String, Map<String, Object>> activity_first_order_map = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> delivery = list.get(i);
                String activity_id = String.valueOf(delivery.get("activity_id"));
                if (activity_id.equals("") || activity_id.equals("null")) {
                    activity_id = String.valueOf(delivery.get("id"));
                }
                List<Map<String, Object>> orders = activity_orders_map.get(activity_id);
                if (orders == null) {
                    orders = new ArrayList<>();
                    activity_orders_map.put(activity_id, orders);
                }
                orders.add(delivery);
                // The first entry seen for a key, which is the root itself when it precedes its
                // children in list, represents the whole group in group_heads.
                if (!activity_first_order_map.containsKey(activity_id)) {
                    activity_first_order_map.put(activity_id, delivery);
                }
            }

            for (String id : all_activity_id_list) {
                List<Map<String, Object>> orders = activity_orders_map.get(id);
                if (orders == null || orders.isEmpty()) {
                    continue;
                }
                Integer count = activity_count_map.get(id);
                int repeat_num = count == null ? 0 : count;
                for (int j = 0; j < orders.size(); j++) {
                    // The count is written into the entry maps themselves, so anything else
                    // holding these maps sees the new "number" value.
                    orders.get(j).put("number", repeat_num);
                }
                Map<String, Object> result = activity_first_order_map.get(id);
                if (result != null) {
                    group_heads.add(result);
                }
                search_leader__leader_List_list.add(orders);
            }
            // The grouped lists are stored so the static setCancle can edit them without a
            // fragment instance.
            database_operations.setSearch_leader__leader_List_list(search_leader__leader_List_list);
        }catch (Exception e){
            new error().geterror(e);
        }

    }

    /**
     * Removes the entry with this id from the stored groups, looking only in groups whose first
     * entry's delivery_target equals keyword, and then from the stored flat list. Only the outer
     * lists are newly built here; the inner group lists are the elements returned by the getter.
     */
    public static void setCancle(String id,String keyword){
        try {
            List<Map<String, Object>> all_entries = new ArrayList<>();

            List<List<Map<String, Object>>> groups = new ArrayList<>();
            for (int i = 0; i <= database_operations.getSearch_leader__leader_List_list().size() - 1; i++) {
                groups.add(database_operations.getSearch_leader__leader_List_list().get(i));
            }
            for (int i = 0; i <= groups.size() - 1; i++) {
                // get(0) relies on every stored group having at least one entry; dropping a group
                // once it empties below keeps that true for later calls.
                if (String.valueOf(groups.get(i).get(0).get("delivery_target")).equals(keyword)) {
                    for (int j = 0; j <= groups.get(i).size() - 1; j++) {
                        if (String.valueOf(groups.get(i).get(j).get("id")).equals(id)) {
                            groups.get(i).remove(j);
                            if(groups.get(i).size()==0){
                                groups.remove(i);
                            }
                            // The break leaves only the inner loop, so the remaining groups are
                            // still searched for the same id.
                            break;
                        }
                    }
                }
            }
            database_operations.setSearch_leader__leader_List_list(groups);

            for (int i = 0; i <= database_operations.getSearch_leader__leader_all_list().size() - 1; i++) {
                all_entries.add(database_operations.getSearch_leader__leader_all_list().get(i));
            }
            // Only the first flat entry with a matching id is removed; further duplicates stay.
            for (int i = 0; i <= all_entries.size() - 1; i++) {
                if (String.valueOf(all_entries.get(i).get("id")).equals(id)) {
                    all_entries.remove(i);
                    break;
                }
            }
            // The next setUIdata call, for example from onResume, regroups this edited list and
            // redraws.
            database_operations.setSearch_leader__leader_all_list(all_entries);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Redraws from the current group_heads and groups and, through setUI, clears up_data.
     */
    public void setshow() {
        setUI();
    }
}
