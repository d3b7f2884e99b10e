/*
 * Lists the part-time orders that are not yet signed up for and whose from_agent matches
 * search_from_agent_part_time.from_agent, grouping orders that share an activity into one row.
 * When up_data is true, onCreateView filters database_operations.getall_part_time_job_data() on a
 * worker thread. setUI_list then builds the groups, and setUI posts message 1 so the handler binds
 * a new adapter on the main thread. setUI clears up_data, so later views and onResume regroup the
 * stored list instead of filtering again. The data lives in static fields and in
 * database_operations, so the static setCancle can remove an order that the next setUIdata call
 * will no longer show.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time__leader;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_part_time_from_agent__leader_adapter;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every instance reads and overwrites the same static lists and handlers; only the grouped list
 * search_leader__leader_List_list belongs to one instance.
 */
public class search_part_time_from_agent_leader extends Fragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PAGE_NUMBER = "part_time_job_fragment_page";
    private int pageNumber;
    /**
     * True makes the next onCreateView filter the full job data again; setUI sets it to false and
     * set_up sets it back to true.
     */
    public static Boolean up_data = true;
    /**
     * Written only by the instance method setCancle(String).
     */
    public static String cancle_id = "";


    /**
     * Holds the from_agent of the order being tested in the filter loops and is overwritten on
     * each pass.
     */
    public static String from_agent;

    /**
     * Orders that are not signed up and come from the searched agent; its size alone decides
     * whether the empty view is shown.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Holds one order per group, the first in list order, in group order; these are the rows the
     * adapter receives.
     */
    public static List<Map<String, Object>> group_heads = new ArrayList<>();
    /**
     * Rebuilt by setUI_list: orders whose activity_id is empty or "null", or only the last order
     * when there are none.
     */
    public static List<Map<String, Object>> list_root = new ArrayList<>();
    /**
     * Orders whose activity_id equals the id of a root order in list_root.
     */
    public static List<Map<String, Object>> list_root_all = new ArrayList<>();
    public static List<Map<String, Object>> list_root_all_different = new ArrayList<>();
    /**
     * Index n holds every order of the group whose first order is group_heads.get(n).
     */
    List<List<Map<String, Object>>> search_leader__leader_List_list = new ArrayList<>();

    /**
     * Created in onCreateView; message 1 from setUI binds a new adapter.
     */
    public static Handler handler;
    /**
     * Created in onCreateView; message 84 from setUIdata binds a new adapter.
     */
    public static Handler setUIdata;


    /**
     * Empty-state view, shown when list is empty; tapping it starts a new load.
     */
    public static LinearLayout empty_view;
    public static String name;
    public static String phone;
    public static String name_phone;

    public search_part_time_from_agent_leader() {
    }

    /**
     * Puts the page number in the arguments Bundle so the framework can restore it when it
     * re-creates the fragment.
     */
    public static search_part_time_from_agent_leader newInstance(int pageNumber) {
        search_part_time_from_agent_leader fragment = new search_part_time_from_agent_leader();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取传递进来的页面编号
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 加载布局文件
        View rootView = inflater.inflate(R.layout.part_time_job_fragment_page, container, false);

        // 用于显示订单列表的RecyclerView
        RecyclerView recyclerView = rootView.findViewById(R.id.part_time_job_fragment_page_gridview);

        // Stored in a static field so the handlers and the click listener below can reach it.
        empty_view = rootView.findViewById(R.id.part_time_job_fragment_page_visibility);

        if (up_data == true){
            list.clear();
        }

        try{
            // Created on the main thread inside onCreateView, so handleMessage runs on the main
            // looper even when setUI is called from a worker thread.
            handler = new Handler() {
                @SuppressLint("SetTextI18n")
                @Override
                public void handleMessage(@NonNull Message msg_what) {
                    super.handleMessage(msg_what);
                    if (msg_what.what == 1){
                        // Visibility follows the flat filtered list, while the rows come from
                        // group_heads and the grouped list.
                        if (list.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }

                        // Each message attaches a new adapter and layout manager instead of
                        // notifying the existing adapter.
                        search_part_time_from_agent__leader_adapter adapter = new search_part_time_from_agent__leader_adapter(getActivity(),group_heads,search_leader__leader_List_list);

                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };


            // Does the same binding as handler but answers only what 84, which setUIdata sends
            // after regrouping the stored list.
            setUIdata = new Handler(){
                @SuppressLint("SetTextI18n")
                @Override
                public void handleMessage(@NonNull Message msg_what) {
                    super.handleMessage(msg_what);
                    if (msg_what.what == 84){
                        if (list.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }

                        search_part_time_from_agent__leader_adapter adapter = new search_part_time_from_agent__leader_adapter(getActivity(),group_heads,search_leader__leader_List_list);

                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };

            // Only the first view created after set_up loads data, because setUI clears the flag.
            if (up_data == true){
                new Thread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        mysql mysql = new mysql();
                        list.clear();
                        // Keeps an order when its sign_up_part_time text parses to false and its
                        // from_agent text equals the searched agent. Boolean.valueOf gives false
                        // for anything other than "true" in any case, so a missing value ("null")
                        // also counts as not signed up.
                        for (int i = 0;i <= database_operations.getall_part_time_job_data().size()-1;i++){
                            if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time"))) == false) {
                                from_agent = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("from_agent"));
                                if (from_agent.equals(search_from_agent_part_time.from_agent)) {
                                    list.add(database_operations.getall_part_time_job_data().get(i));
                                }
                            }
                        }

                        // Views may be touched only on the main thread; the worker stops if the
                        // page is gone.
                        FragmentActivity activity = getActivity();
                        if (activity == null){
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (list.size() == 0){
                                    empty_view.setVisibility(View.VISIBLE);
                                    // On tap the view spins once, then the orders are filtered
                                    // again on another thread.
                                    empty_view.setOnClickListener(new View.OnClickListener() {
                                        @SuppressLint("Range")
                                        @Override
                                        public void onClick(View v) {
                                            empty_view.animate()
                                                    .rotationBy(360f)
                                                    .setDuration(1000)
                                                    .setListener(null);
                                            new Thread(new Runnable() {
                                                @SuppressLint("Range")
                                                @Override
                                                public void run() {
                                                    // When the in-memory job data is empty, it is first
                                                    // reloaded from local storage through
                                                    // mysql.get_local_all_part_time_data.
                                                    if (database_operations.getall_part_time_job_data().size() == 0){
                                                        mysql.get_local_all_part_time_data(getActivity());
                                                    }
                                                    synchronized (list) {
                                                        list.clear();
                                                        // Uses the same filter as the first load, and
                                                        // matches are appended to list.
                                                        for (int i = 0;i <= database_operations.getall_part_time_job_data().size()-1;i++){
                                                            if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time"))) == false) {
                                                                from_agent = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("from_agent"));
                                                                if (from_agent.equals(search_from_agent_part_time.from_agent)) {
                                                                    list.add(database_operations.getall_part_time_job_data().get(i));
                                                                }
                                                            }
                                                        }
                                                        // Runs on the worker thread; setUI reaches the views
                                                        // only through the handler message.
                                                        setUI_list(list);
                                                        setUI();
                                                    }
                                                }
                                            }).start();
                                        }
                                    });
                                }else{
                                    empty_view.setVisibility(View.GONE);
                                    setUI_list(list);
                                    setUI();
                                }
                            }
                        });
                    }
                }).start();
            }else{
                // Reuses whatever list already holds instead of querying again; the empty view is
                // hidden only when list is not empty.
                if (list.size() != 0){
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

        }catch (Exception e){
            new error().geterror(e);
        }



        return rootView;
    }

    /**
     * Posts message 1 so handler rebinds the RecyclerView on the main thread, then marks the data
     * as loaded so onResume and new views regroup instead of filtering again.
     */
    public void setUI(){
        Message msg = new Message();
        msg.what = 1;

        handler.sendMessage(msg);
        up_data = false;
    }

    /**
     * Makes the next onCreateView filter the full job data again.
     */
    public void set_up(){
        up_data = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Skips the regroup while a first load is pending, because that load posts its own
        // message.
        if (up_data == false){
            setUIdata();
        }
    }

    /**
     * Regroups the flat list stored in database_operations, which the static setCancle may have
     * shortened, and posts message 84. setUIdata must already have been created by onCreateView.
     */
    public void setUIdata(){
        try{
            setUI_list(database_operations.getSearch_leader__leader_all_list());

            Message msg = new Message();
            msg.what = 84;
            setUIdata.sendMessage(msg);
        }catch (Exception e){
            new error().geterror(e);
        }

    }

    public void setCancle(String id) {
        cancle_id = id;
    }

    /**
     * An order's key is its activity_id, or its own id when activity_id is empty or "null", so a
     * root order and the orders that name it share one key. Example: A(id 5, no activity), B(id 7,
     * activity 5) and C(id 9, activity 8) give the keys 5 and 8 in that order. Group 5 is [A, B]
     * and group 8 is [C]; A and B get number 2, C gets 1, and group_heads is [A, C].
     */
    public void setUI_list(List<Map<String, Object>> list){
        try{
            // Stored first so that setUIdata and setCancle can rebuild or shorten it later.
            database_operations.setSearch_leader__leader_all_list(list);
            //将活动组合到一起，每组所有订单的数量改为整个活动组的数量，group_heads只取每组的首个订单

            List<String> id_list = new ArrayList<>(); // 初始化 id_list，用于保存分组的 id
            List<String> new_id_list = new ArrayList<>(); // 初始化 new_id_list，用于保存根订单的 id



            search_leader__leader_List_list.clear(); //二维表：将相同活动id排到一起
            list_root_all.clear(); //属于根订单的活动订单，不去重
            list_root.clear(); //根订单，不去重
            id_list.clear();
            group_heads.clear();  //每组首个订单，去重
            boolean flag = false;
            // The first pass collects root orders, those without an activity_id.
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                String activityIdValue = String.valueOf(map.get("activity_id"));
                if (activityIdValue.equals("")||activityIdValue.equals("null")){
                    list_root.add(map);
                    new_id_list.add(String.valueOf(map.get("id"))); // 提取 "id" 字段并加入到 new_id_list
                    flag = true;
                }
            }

            // 没有根订单时，以最后一个订单作为根订单
            boolean add_last;
            // With no roots, the last order is added to list_root, but its id is kept out of the
            // key order, which then comes only from activity ids.
            if (flag == false && list.size() > 0) {
                Map<String, Object> lastMap = list.get(list.size() - 1);
                list_root.add(lastMap);
                new_id_list.add(String.valueOf(lastMap.get("id")));
                add_last = true;
            } else {
                add_last = false;
            }

            // h_set holds the root ids for matching children. lastNotNullElements keeps insertion
            // order without duplicates, so it lists root ids first and then each new activity id
            // in the order first seen.
            Set h_set = new HashSet<>(new_id_list);
            Set lastNotNullElements = new LinkedHashSet<>();

            if (add_last == false){
                lastNotNullElements.addAll(new_id_list);
            }

            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                String addValue = String.valueOf(map.get("activity_id"));
                if (addValue.equals("")||addValue.equals("null")){

                }else{
                    // A child whose activity_id equals a root id goes into list_root_all; adding
                    // that id again leaves its place in the key order unchanged.
                    if(h_set.contains(addValue)){
                        list_root_all.add(map);
                    }
                    lastNotNullElements.add(addValue);
                }
            }
            id_list.addAll(lastNotNullElements);



            // 统计每个 activity_id（无则用 id）的订单数量
            Map<String, Integer> idCounts = new HashMap<>();
            // Counts orders per key; the count equals the size of that key's group in idMaps.
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> item = list.get(i);
                String id = String.valueOf(item.get("activity_id"));
                if (id.equals("") || id.equals("null")){
                    id = String.valueOf(item.get("id"));
                }
                Integer count = idCounts.get(id);
                idCounts.put(id, (count == null) ? 1 : count + 1);
            }

            Map<String, List<Map<String, Object>>> idMaps = new HashMap<>();
            Map<String, Map<String, Object>> idFirstMaps = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> item = list.get(i);
                String id = String.valueOf(item.get("activity_id"));
                if (id.equals("") || id.equals("null")){
                    id = String.valueOf(item.get("id"));
                }
                List<Map<String, Object>> maps = idMaps.get(id);
                if (maps == null) {
                    maps = new ArrayList<>();
                    idMaps.put(id, maps);
                }
                maps.add(item);
                // Keeps the first order seen for each key, which becomes the group's row in group_heads.
                if (!idFirstMaps.containsKey(id)) {
                    idFirstMaps.put(id, item);
                }
            }


            // Walks the keys in id_list order, so the groups and group_heads line up index by index.
            for (String id : id_list) {
                List<Map<String, Object>> maps = idMaps.get(id);
                if (maps == null || maps.isEmpty()){

                }else{
                    int count = idCounts.get(id) == null ? 0 : idCounts.get(id);
                    for (int i = 0; i < maps.size(); i++) {
                        Map<String, Object> map = maps.get(i);
                        // Writes the group size into every member map under "number", changing the
                        // same map objects that the input list holds.
                        map.put("number", count);
                    }
                    Map<String, Object> firstMap = idFirstMaps.get(id);
                    if (firstMap != null) {
                        group_heads.add(firstMap);
                    }
                    search_leader__leader_List_list.add(maps);
                }
            }
            // Publishes the groups so the static setCancle can edit them.
            database_operations.setSearch_leader__leader_List_list(search_leader__leader_List_list);
        }catch (Exception e){
            new error().geterror(e);
        }
    }


    /**
     * Only groups whose first order has delivery_target equal to stay_on_duty_registerer are
     * searched. In such a group the first order whose id matches stay_on_duty_id is removed, and a
     * group left empty is dropped. The flat list loses its first order with that id, whatever its
     * delivery_target. The screen changes only when setUIdata next regroups.
     */
    public static void setCancle(String stay_on_duty_id,String stay_on_duty_registerer) {
        try{
            List<Map<String, Object>> leader_all_list = new ArrayList<>();
            List<List<Map<String, Object>>> search_leader_List_list = new ArrayList<>();
            // Copies the elements into a new outer list; the inner group lists themselves are not
            // copied.
            for (int g = 0; g <= database_operations.getSearch_leader__leader_List_list().size()-1;g++){
                search_leader_List_list.add(database_operations.getSearch_leader__leader_List_list().get(g));
            }

            String delivery_target,id;
            for (int j = 0;j <= search_leader_List_list.size()-1; j++){
                delivery_target = String.valueOf(search_leader_List_list.get(j).get(0).get("delivery_target"));
                if (delivery_target.equals(stay_on_duty_registerer)) {
                    for (int k = 0; k <= search_leader_List_list.get(j).size() - 1; k++) {
                        id = String.valueOf(search_leader_List_list.get(j).get(k).get("id"));
                        if (id.equals(stay_on_duty_id)) {
                            search_leader_List_list.get(j).remove(k);
                            if (search_leader_List_list.get(j).size() == 0) {
                                search_leader_List_list.remove(j);
                            }
                            // Ends only the search within the current group.
                            break;
                        }
                    }
                }
            }

            database_operations.setSearch_leader__leader_List_list(search_leader_List_list);


            // Copies into a new list, removes the match and stores the result back.
            for (int l = 0; l <= database_operations.getSearch_leader__leader_all_list().size()-1;l++){
                leader_all_list.add(database_operations.getSearch_leader__leader_all_list().get(l));
            }
            for (int m = 0; m <= leader_all_list.size()-1;m++){
                id = String.valueOf(leader_all_list.get(m).get("id"));
                if (id.equals(stay_on_duty_id)) {
                    leader_all_list.remove(m);
                    break;
                }
            }

            database_operations.setSearch_leader__leader_all_list(leader_all_list);

        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Rebinds the current groups without filtering again, and also sets up_data to false.
     */
    public void setshow() {
        setUI();
    }
}
