/*
 * Shows, in a RecyclerView, the part-time job records whose from_agent equals
 * search_from_agent_part_time.from_agent and whose sign_up_part_time is not "true". On first load
 * a background thread scans database_operations.getall_part_time_job_data() and copies matching
 * rows into two lists: the static list, which is what gets shown, and while_list, the pool used
 * for later filtering. That thread then hands off to the main thread, where setUI sends message 1
 * and the handler rebuilds the adapter. The static up_data flag decides whether a new view rescans
 * the data or reuses list; setUI clears it and set_up sets it again. onResume patches the last
 * opened record, and setfrom_agent_UI narrows while_list by delivery target and name.
 */
package com.example.up_data.mycenter_ui.search.part_time;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.from_agent_part_time_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_from_agent_onclick_part_time extends Fragment {

    /**
     * Bundle key under which newInstance stores the page number and onCreate reads it back.
     */
    private static final String ARG_PAGE_NUMBER = "part_time_job_fragment_page";
    /**
     * Static, so all instances share one list of displayed rows; while_list keeps the agent's full
     * unsigned set that setfrom_agent_UI filters from.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    public static List<Map<String, Object>> while_list = new ArrayList<>();
    /**
     * Both handlers are created in onCreateView on the main thread, so messages sent from worker
     * threads are handled there; handler reacts only to what 1, setUIdata only to what 84, and
     * both rebuild the adapter from list.
     */
    public static Handler setUIdata, handler;
    public static LinearLayout empty_view;
    /**
     * up_data starts true so the first view creation rescans; Add is scratch state for the filters
     * in setfrom_agent_UI and is reset to false after each added row.
     */
    public static Boolean up_data = true,Add = false;
    public static String cancle_id = "",from_agent,delivery_target, name, phone,name_phone,work_type,part_time;
    private int pageNumber;

    /**
     * The page number travels in the arguments Bundle, so it survives the system recreating the
     * fragment; onCreate reads it only when arguments exist.
     */
    public static search_from_agent_onclick_part_time newInstance(int pageNumber) {
        search_from_agent_onclick_part_time fragment = new search_from_agent_onclick_part_time();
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
        View view = inflater.inflate(R.layout.part_time_job_fragment_page, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.part_time_job_fragment_page_gridview);
        empty_view = view.findViewById(R.id.part_time_job_fragment_page_visibility);
        // list is cleared here only when a rescan is pending, so the else-if branch below sees
        // the rows kept from the last load.
        if (up_data) {
            list.clear();
        }
        try {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Shows the empty-state view when list has no rows, then attaches a brand new
                    // adapter and layout manager rather than notifying an existing adapter.
                    if (msg.what == 1) {
                        if (list.size() != 0) {
                            empty_view.setVisibility(View.GONE);
                        } else
                            empty_view.setVisibility(View.VISIBLE);
                        from_agent_part_time_adapter mainAdapter = new from_agent_part_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(mainAdapter);
                    }
                }
            };
            setUIdata = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Same rebuild as in handler, triggered by setUIdata after it patches a row.
                    if (msg.what == 84) {
                        if (list.size() != 0) {
                            empty_view.setVisibility(View.GONE);
                        } else
                            empty_view.setVisibility(View.VISIBLE);
                        from_agent_part_time_adapter mainAdapter = new from_agent_part_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(mainAdapter);
                    }
                }
            };
            if (up_data) {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mysql mysql = new mysql();
                        List<Map<String, Object>> found = new ArrayList<>();
                        for (int u = 0; u <= database_operations.getall_part_time_job_data().size() - 1; u++) {
                            // Boolean.valueOf yields true only for the text "true" in any case, so
                            // a missing sign_up_part_time becomes "null" and the row stays
                            // eligible; for example "TRUE" is excluded, while "false" or an absent
                            // key is kept.
                            Boolean sign_up_part_time = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(u).get("sign_up_part_time")));
                            if (!sign_up_part_time) {
                                // String.valueOf turns a missing from_agent into the text "null",
                                // so the equals call below never throws on rows without that key.
                                from_agent = String.valueOf( database_operations.getall_part_time_job_data().get(u).get("from_agent"));
                                if (from_agent.equals(search_from_agent_part_time.from_agent)) {
                                    found.add(database_operations.getall_part_time_job_data().get(u));
                                }
                            }
                        }
                        // View changes must run on the main thread; this step chooses between
                        // showing the empty indicator with a retry click and a normal render.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            up_data = true;
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                list.addAll(found);
                                while_list.clear();
                                while_list.addAll(found);
                                if (list.size() == 0) {
                                    empty_view.setVisibility(View.VISIBLE);
                                    while_list.clear();
                                    // A click spins the indicator and rescans on a new thread;
                                    // mysql is asked to load local data only when the cached job
                                    // list is empty, and setUI then posts message 1 so the adapter
                                    // is rebuilt on the main thread.
                                    empty_view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    empty_view.animate()
                                                            .rotationBy(360).setDuration(1000).setListener(null);
                                                    if (database_operations.getall_part_time_job_data().size() == 0) {
                                                        mysql.get_local_all_part_time_data(getActivity());
                                                    }
                                                    List<Map<String, Object>> retry_found = new ArrayList<>();
                                                    for (int a = 0; a <= database_operations.getall_part_time_job_data().size() - 1; a++) {
                                                        Boolean sign_up_part_time = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(a).get("sign_up_part_time")));
                                                        if (!sign_up_part_time) {
                                                            from_agent = String.valueOf( database_operations.getall_part_time_job_data().get(a).get("from_agent"));
                                                            if (from_agent.equals(search_from_agent_part_time.from_agent)) {
                                                                retry_found.add(database_operations.getall_part_time_job_data().get(a));
                                                            }
                                                        }
                                                    }
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            list.clear();
                                                            while_list.clear();
                                                            list.addAll(retry_found);
                                                            while_list.addAll(retry_found);
                                                            setUI();
                                                        }
                                                    });
                                                }
                                            }).start();
                                        }
                                    });

                                } else {
                                    empty_view.setVisibility(View.GONE);
                                    setUI();
                                }
                            }
                        });
                    }
                });
                thread.start();
                // Renders whatever list holds at this moment, usually before the worker finishes,
                // and clears up_data so the next view creation skips the rescan; the worker's own
                // setUI call redraws once rows are in.
                setUI();
            } else if (list.size() != 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        empty_view.setVisibility(View.INVISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
        return view;
    }

    /**
     * handler is a static field that stays null until some onCreateView has run, so calling this
     * earlier throws a NullPointerException.
     */
    public void setUI() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        up_data = false;
    }
    /**
     * Makes the next onCreateView or setfrom_agent_UI rescan or refilter instead of reusing list.
     */
    public void set_up() {
        up_data = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a first load, returning to this page reapplies the record edited elsewhere, as
        // returned by database_operations.getonclick_id().
        if (!up_data) {
            setUIdata();
        }
    }

    public void setUIdata() {
        try {
            Map map = new HashMap<>();
            map.clear();
            map = database_operations.getonclick_id();
            for (int u = 0; u <= list.size() - 1; u++) {
                // Ids are compared as text: a row id of 7 becomes "7" and matches a map id of "7",
                // but a map id that is not a String never matches; the break means only the first
                // matching row is updated.
                if (String.valueOf(list.get(u).get("id")).equals(map.get("id"))) {
                    list.get(u).put("name", map.get("name"));
                    list.get(u).put("phone", map.get("phone"));
                    list.get(u).put("activity", map.get("activity"));
                    list.get(u).put("start_time", map.get("start_time"));
                    list.get(u).put("end_time", map.get("end_time"));
                    list.get(u).put("sign_up_time", map.get("sign_up_time"));
                    list.get(u).put("deposit", map.get("deposit"));
                    list.get(u).put("labour_cost", map.get("labour_cost"));
                    list.get(u).put("hand_price", map.get("hand_price"));
                    list.get(u).put("remarks", map.get("remarks"));
                    list.get(u).put("settlement_method", map.get("settlement_method"));
                    list.get(u).put("wait_reach", map.get("wait_reach"));
                    list.get(u).put("already_reach", map.get("already_reach"));
                    list.get(u).put("wait_settlement", map.get("wait_settlement"));
                    list.get(u).put("already_settlement", map.get("already_settlement"));
                    list.get(u).put("settlement_part_time_job", map.get("settlement_part_time_job"));
                    list.get(u).put("deposit_part_time_job", map.get("deposit_part_time_job"));
                    list.get(u).put("settlement_intermediary", map.get("settlement_intermediary"));
                    list.get(u).put("deposit_intermediary", map.get("deposit_intermediary"));
                    list.get(u).put("sign_up_part_time",map.get("sign_up_part_time"));

                    break;
                }
            }
            // Sent even when no row matched, so every resume redraws the list.
            Message message = new Message();
            message.what = 84;
            setUIdata.sendMessage(message);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    public void setfrom_agent_UI() {
        try {
            // With up_data true, list is rebuilt from while_list rather than from the database, so
            // it can only narrow the rows kept by the last scan.
            if(up_data) {
                mysql mysql = new mysql();
                list.clear();
                for (int u = 0; u <= while_list.size() - 1; u++) {
                     from_agent = String.valueOf(while_list.get(u).get("from_agent"));
                    if (from_agent.equals(search_from_agent_part_time.from_agent)) {
                        delivery_target = String.valueOf(while_list.get(u).get("delivery_target"));
                        // An empty search delivery_target means no target filter; otherwise a
                        // mismatch skips the row. Example: with target "" and part_time "A", a row
                        // named "A" is added whatever its target, while one named "B" is skipped.
                        if (!search_from_agent_part_time.delivery_target.equals("")) {
                            if (!delivery_target.equals(search_from_agent_part_time.delivery_target)) {
                                Add = false;
                                continue;
                            } else
                                Add = true;
                        }else Add=true;
                        // The name filter reads the row's "name" key and compares it with
                        // search_from_agent_part_time.part_time, again treating an empty search
                        // value as matching any name.
                        part_time = String.valueOf(while_list.get(u).get("name"));
                        if (!search_from_agent_part_time.part_time.equals("")) {
                            if (!part_time.equals(search_from_agent_part_time.part_time)) {
                                Add = false;
                                continue;
                            } else
                                Add = true;
                        }else Add=true;
                        if (Add) {
                            list.add(while_list.get(u));
                            Add = false;
                        }

                    } else {
                        Add = false;
                    }
                }
                // When nothing passes, the empty indicator gets a click listener that refilters
                // while_list in the click handler and redraws through setUI.
                if (list.size()==0){
                    empty_view.setVisibility(View.VISIBLE);
                    empty_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (while_list.size()==0){
                                // mysql is asked to load local data only when while_list has no
                                // rows.
                                mysql.get_local_all_part_time_data(getActivity());
                                for (int a = 0; a <= database_operations.getall_part_time_job_data().size() - 1; a++) {
                                    Boolean sign_up_part_time = Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(a).get("sign_up_part_time")));
                                    if (!sign_up_part_time) {
                                        while_list.add(database_operations.getall_part_time_job_data().get(a));
                                    }
                                }
                            }
                            for (int u = 0; u <= while_list.size() - 1; u++) {
                                 from_agent = String.valueOf(while_list.get(u).get("from_agent"));
                                if (from_agent.equals(search_from_agent_part_time.from_agent)) {
                                    delivery_target = String.valueOf(while_list.get(u).get("delivery_target"));
                                    if (!search_from_agent_part_time.delivery_target.equals("")) {
                                        if (!delivery_target.equals(search_from_agent_part_time.delivery_target)) {
                                            Add = false;
                                            continue;
                                        } else
                                            Add = true;
                                    }else Add=true;
                                    part_time = String.valueOf(while_list.get(u).get("name"));
                                    if (!search_from_agent_part_time.part_time.equals("")) {
                                        if (!part_time.equals(search_from_agent_part_time.part_time)) {
                                            Add = false;
                                            continue;
                                        } else
                                            Add = true;
                                    }else Add=true;
                                    if (Add) {
                                        list.add(while_list.get(u));
                                        Add = false;
                                    }
                                } else {
                                    Add = false;
                                }
                            }
                            if (list.size() != 0) {
                                empty_view.setVisibility(View.GONE);
                            } else
                                empty_view.setVisibility(View.VISIBLE);
                            setUI();
                        }
                    });

                }
                else {
                    empty_view.setVisibility(View.GONE);
                    setUI();}
            }else {
                // With no pending refresh, only redraws the current list on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setUI();
                    }
                });
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /**
     * Delegates entirely to setfrom_agent_UI.
     */
    public void setReplace_UI() {
        setfrom_agent_UI();
    }



    /**
     * Removes rows of list whose id text equals id; while_list is left as is, and the view redraws
     * only on a later setUI or setshow.
     */
    public void remove_item_date(String id,String date_start_time) {
        try {
            for (int i = 0; i <= list.size()-1; i++) {
                if (String.valueOf(list.get(i).get("id")).equals(id)){
                            list.remove(i);
                        }
            }
        } catch (Exception e) {new error().geterror(e);}
    }

    /**
     * Redraws list through message 1 and, through setUI, also clears up_data.
     */
    public void setshow() {
        setUI();
    }
}
