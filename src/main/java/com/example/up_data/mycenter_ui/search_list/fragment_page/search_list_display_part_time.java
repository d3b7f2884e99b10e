/*
 * Shows the part-time job records from database_operations that are not marked signed up and whose
 * name is in the search results, in a RecyclerView with an empty-state view when nothing matches.
 * It keeps its own static list, Handlers, up_data flag and cancel id, filters on a background
 * thread, and posts view work back with runOnUiThread. onCreateView must create the Handlers
 * before setUI or setUIdata post to them. setCancle only records an id. The matching record leaves
 * both the list and the shared part-time data the next time setUIdata runs, which onResume
 * triggers.
 */
package com.example.up_data.mycenter_ui.search_list.fragment_page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.mycenter_ui.search_list.adapter.search_list_display_part_time_adapter;
import com.example.up_data.mycenter_ui.search_list.search_list;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**-----------------------------------search_list點選到兼職Tab顯示畫面類-----------------------
 * 藉由繼承fragment來進行UI顯示及其中的對應按鍵監聽
 */
public class search_list_display_part_time extends Fragment {

    /**初始化變數**/
    /**create handler*/
    public static Handler handler;
    /**
     * Handles only what==84 from setUIdata, while handler handles only what==1 from setUI; both
     * are created in onCreateView on the main thread.
     */
    public static Handler setUIdata;
    /**update data*/
    public static Boolean up_data = true;
    /**init page*/
    private static final String ARG_PAGE_NUMBER = "search_list_display_part_time";
    /**save list*/
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Set by setCancle and compared with String.valueOf of each row's id inside setUIdata.
     */
    public static String cancle_id = "";
    private int pageNumber;
    public static String name;
    public static String phone;
    public static String name_phone;

    /**
     * Replaced in onCreateView by the same list object held in search_list.result.
     */
    public static List<String> search_list_part_time = new ArrayList<>();

    /**page init
     * @param pageNumber
     * @return fragment
     */
    public static search_list_display_part_time newInstance(int pageNumber) {
        // pageNumber goes through the arguments Bundle so it is restored when the system
        // re-creates the fragment.
        search_list_display_part_time fragment = new search_list_display_part_time();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is not built through newInstance, leaving
        // pageNumber at 0.
        if (getArguments() != null)
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
    }

    /** 主要先做UI綁定並進行資源綁定,同時執行Adapter**
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.part_time_job_fragment_page, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.part_time_job_fragment_page_gridview);
        // Empty-state view; when list is empty it also acts as a reload button.
        LinearLayout empty_view=view.findViewById(R.id.part_time_job_fragment_page_visibility);
        // Emptied only when the up_data branch below refills it.
        if (up_data) list.clear();
        try{
            search_list_part_time=search_list.result;
            // Built on the main thread, this Handler runs handleMessage there, which lets setUI be
            // called from worker threads.
            handler = new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if(msg.what==1){
                        if(list.size()==0){
                            empty_view.setVisibility(View.VISIBLE);
                        }else {
                            empty_view.setVisibility(View.GONE);
                        }
                        /**--------------------------------------通過RecyclerView適配器嵌入元件----------------------------------**/
                        final search_list_display_part_time_adapter adapter = new search_list_display_part_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            setUIdata= new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 84) {
                        if(list.size()==0){
                            empty_view.setVisibility(View.VISIBLE);
                        }else {
                            empty_view.setVisibility(View.GONE);
                        }
                        /**--------------------------------------通過RecyclerView適配器嵌入元件----------------------------------**/
                        final search_list_display_part_time_adapter adapter = new search_list_display_part_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            // True on first load or after set_up; setUI sets it to false.
            if(up_data){

                // Filtering runs off the main thread; the view changes are then posted back with
                // runOnUiThread.
                new Thread(new Runnable() {
                    public void run() {
                        // Kept as a local so the reload click listener below can reuse it.
                        mysql msq=new mysql();
                        final List<Map<String, Object>> rows = new ArrayList<>();
                        // Iterates from the last row to the first, so matches appear in reverse
                        // storage order: stored rows A, B, C that all match become C, B, A.
                        for(int i=database_operations.getall_part_time_job_data().size()-1;i>=0;i--){
                            // Boolean.valueOf is true only for the text true in any case, so a
                            // missing sign_up_part_time (the string null) counts as not signed up.
                            if((!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time"))))&&
                                    search_list_part_time.contains(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("name")))){
                                rows.add(database_operations.getall_part_time_job_data().get(i));
                            }
                        }
                        // Views may only be changed on the main thread, so the list, the
                        // visibility work and the click listener are posted back.
                        android.app.Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() { @Override public void run() {
                            list.clear();
                            list.addAll(rows);
                            if (list.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // One 360 degree spin over 1000 ms as feedback for the
                                        // reload.
                                        empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                                        new Thread(new Runnable() {
                                            public void run() {
                                                final List<Map<String, Object>> found = new ArrayList<>();
                                                // Local part-time data is loaded and refiltered only
                                                // when the shared data is empty; otherwise setUI
                                                // just redraws the current list.
                                                synchronized (search_list_display_part_time.class) {
                                                    if(database_operations.getall_part_time_job_data().size()==0){
                                                        msq.get_local_all_part_time_data(getActivity());
                                                        for (int i = database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                                                            if ((!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) &&
                                                                    search_list_part_time.contains(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("name")))) {
                                                                found.add(database_operations.getall_part_time_job_data().get(i));
                                                            }
                                                        }
                                                    }
                                                }
                                                // The matches are appended to list and redrawn on the
                                                // main thread through handler.
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        list.addAll(found);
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
                }).start();

            }else{
                if(list.size()!=0){
                    // Posted through runOnUiThread; INVISIBLE hides the empty view but keeps its
                    // layout space.
                    getActivity().runOnUiThread(new Runnable() { @Override public void run() {
                        empty_view.setVisibility(View.INVISIBLE);
                    }
                    });
                }
                // Redraws from list without filtering.
                setUI();
            }
        }catch(Exception e){new com.example.up_data.error().geterror(e);}
        return view;
    }

    /**更新用戶界面UI
     */
    public void setUI(){
        // what=1 selects handler's redraw; up_data=false makes later view creations skip the
        // database filter.
        Message message= new Message();
        message.what=1;
        handler.sendMessage(message);
        up_data=false;
    }

    /**標記更新資料
     */
    public void set_up(){
        // Forces the next onCreateView to refilter from database_operations.
        up_data=true;
    }

    /**獲取焦點時執行
     */
    @Override
    public void onResume(){
        super.onResume();
        // Merges the clicked record's edits and applies any pending cancel each time the page
        // returns to the foreground.
        try{setUIdata();}catch (Exception e){new com.example.up_data.error().geterror(e);}
    }

    /**更新UI資料
     */
    public void setUIdata() {
        try{
            // Fields of the entry whose id matches this map's id are overwritten; ids compare as
            // strings, so an Integer 12 matches "12".
            Map<String, Object> map = database_operations.getonclick_id();
            for (int i = 0; i <= list.size() - 1; i++) {
                if (String.valueOf(list.get(i).get("id")).equals(String.valueOf(map.get("id")))) {
                    list.get(i).put("name", map.get("name"));
                    list.get(i).put("phone", map.get("phone"));
                    list.get(i).put("activity", map.get("activity"));
                    list.get(i).put("start_time", map.get("start_time"));
                    list.get(i).put("end_time", map.get("end_time"));
                    list.get(i).put("sign_up_time", map.get("sign_up_time"));
                    list.get(i).put("deposit", map.get("deposit"));
                    list.get(i).put("labour_cost", map.get("labour_cost"));
                    list.get(i).put("hand_price", map.get("hand_price"));
                    list.get(i).put("remarks", map.get("remarks"));
                    list.get(i).put("settlement_method", map.get("settlement_method"));
                    list.get(i).put("wait_reach", map.get("wait_reach"));
                    list.get(i).put("already_reach", map.get("already_reach"));
                    list.get(i).put("wait_settlement", map.get("wait_settlement"));
                    list.get(i).put("already_settlement", map.get("already_settlement"));
                    list.get(i).put("settlement_part_time_job", map.get("settlement_part_time_job"));
                    list.get(i).put("deposit_part_time_job", map.get("deposit_part_time_job"));
                    list.get(i).put("settlement_intermediary", map.get("settlement_intermediary"));
                    list.get(i).put("deposit_intermediary", map.get("deposit_intermediary"));
                    list.get(i).put("sign_up_part_time", map.get("sign_up_part_time"));
                    // Only the first matching entry is updated.
                    break;
                }
            }
            //移除兼職資料
            for(int i=0;i<=list.size()-1;i++){
                if(String.valueOf(list.get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                }
            }
            //從兼職資料中移除已標記刪除的項目
            // The cancelled id is also removed from the shared part-time data and written back, so
            // refiltering in onCreateView does not show it again.
            List<Map<String, Object>> part_time_data = database_operations.getall_part_time_job_data();
            for(int i=0;i<=database_operations.getall_part_time_job_data().size()-1;i++){
                if(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id")).equals(cancle_id)){
                    part_time_data.remove(i);
                }
            }
            database_operations.setall_part_time_job_data(part_time_data);
            Message message= new Message();
            // Triggers setUIdata's what==84 redraw.
            message.what=84;
            setUIdata.sendMessage(message);
        }catch (Exception e){new com.example.up_data.error().geterror(e);}
    }

    /**設定刪除資料標記
     */
    public void setCancle(String id){
        // Only stores the id; nothing is removed until setUIdata runs, for example from onResume.
        cancle_id = id;
    }

    /**顯示顯示畫面
     */
    public void setshow(){
        // Redraws from the current list without refiltering.
        setUI();
    }

}
