/*
 * Shows the full-time entries whose "sign_up_full_time" value is not true in a RecyclerView, and
 * shows a placeholder layout when there are none. setData and setUIdata fill the static list from
 * database_operations.getall_full_time_data(), newest first. Each then posts a message to one of
 * two Handlers built in onCreateView, which rebuild the adapter and restore the scroll offset that
 * onStop saved into home.home_full_time_Y. The up_data flag chooses between a full re-filter
 * (true) and merging the last edited entry (false): setUI clears it and set_up sets it. All of
 * this state is static, so every instance shares it and the most recently created view owns
 * recyclerView and the handlers.
 */
package com.example.up_data.home_ui.full_time;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.example.up_data.home_ui.full_time.full_time.full_time_adapter.full_time_fragment_page_adapter;
import com.example.up_data.home_ui.home;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class full_time_fragment_page extends Fragment {
    /**
     * Bundle key under which newInstance stores the page number and onCreate reads it back.
     */
    private static final String ARG_PAGE_NUMBER = "full_time_fragment_page";
    private int pageNumber;
    public static RecyclerView recyclerView;
    public static LinearLayout empty_view;
    public static Handler handler;
    /**
     * When true, the next setData or onResume rebuilds list from the database; setUI resets it to
     * false after each redraw.
     */
    public static Boolean up_data = true;
    /**
     * Shared by both handlers, the adapter, setCancle and setOnclick; the adapter is always built
     * over this same list object.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Holds the last id passed to setCancle.
     */
    public static String cancle_id = "";
    public static Handler setUIdata;
    public static database_operations database_operations_2 = new database_operations();
    public full_time_fragment_page() {
        // 必须有无参构造函数
    }

    /**
     * Passing the page number through arguments instead of a constructor lets the framework
     * restore it when it re-creates the fragment.
     */
    public static full_time_fragment_page newInstance(int pageNumber) {
        full_time_fragment_page fragment = new full_time_fragment_page();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment was made with the no-argument constructor, and
        // pageNumber then stays 0.
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_time_fragment_page, container, false);
        recyclerView = view.findViewById(R.id.full_time_fragment_page_gridview);
        empty_view = view.findViewById(R.id.full_time_fragment_page_visibility);
        try {
            // User data is loaded only when its cache is empty, and getdata runs only when
            // getsubmituser() is null, the text "null" or empty.
            if(database_operations_2.getUserdata().isEmpty()){
                mysql mysql = new mysql();
                if(database_operations.getsubmituser() == null || database_operations.getsubmituser().equals("null") || database_operations.getsubmituser().equals("")){
                    mysql.getdata(getActivity());
                }
                mysql.get_local_userdata(getActivity());
            }
            // Created with the no-argument Handler constructor on the main thread, so messages
            // sent from worker threads (setOnclick) are still handled on the UI thread; code 2 is
            // sent only by setUI.
            handler = new android.os.Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if(msg.what ==2) {
                        if (list.size() != 0) {
                            empty_view.setVisibility(View.GONE);

                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // The theme string comes from user data; if the key is still missing after
                        // reloading, String.valueOf passes the text "null" to the adapter.
                        if(database_operations_2.getUserdata().isEmpty()){
                            mysql.get_local_userdata(getActivity());
                        }
                        full_time_fragment_page_adapter adapter = new full_time_fragment_page_adapter(list, recyclerView, getActivity(), String.valueOf(database_operations_2.getUserdata().get("home_theme")));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                        if(list.size() != 0){
                            // Restores the offset that set_full_time_Y stored during onStop, but
                            // only when there are rows to scroll.
                            recyclerView.scrollBy(0,home.home_full_time_Y);
                        }
                    }
                }
            };
            // Must run after handler is assigned, because its path ends in setUI, which sends to
            // handler without a null check.
            setData();
            // Handles code 145, which only setUIdata sends; that method checks for null because
            // onResume can call it before this assignment.
            setUIdata = new android.os.Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if(msg.what ==145) {
                        if (list.size() != 0) {
                            empty_view.setVisibility(View.GONE);

                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        if(database_operations_2.getUserdata().isEmpty()){
                            mysql.get_local_userdata(getActivity());
                        }
                        full_time_fragment_page_adapter adapter = new full_time_fragment_page_adapter(list, recyclerView, getActivity(), String.valueOf(database_operations_2.getUserdata().get("home_theme")));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                        if(list.size() != 0){
                            recyclerView.scrollBy(0,home.home_full_time_Y);
                        }
                    }
                }
            };
        }catch (Exception e){
            error error1 = new error();
            error1.geterror(e);
        }
        return view;
    }
    /**
     * Requires onCreateView to have run first. Clearing up_data means the next onResume takes the
     * merge path instead of re-filtering.
     */
    public void setUI(){
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
        up_data = false;
    }
    /**
     * Forces the next onResume or setData to rebuild the list from the database.
     */
    public void set_up(){
        up_data = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // If true, re-filter everything; if false, merge the single edited entry.
            if(up_data){
                setData();
            }else{
                setOnclick();
                setUIdata();
            }
        }catch (Exception e){
            error error1 = new error();
            error1.geterror(e);
        }
    }
    public void setData(){
        try {
            if (up_data){
                mysql mysql = new mysql();
                list.clear();
                // Walks backward, so list holds entries in reverse database order. For example,
                // data [A, B, C] with B signed up gives [C, A]. Boolean.valueOf(String) is true
                // only for "true", ignoring case, so a missing key (String.valueOf gives "null")
                // keeps the entry.
                for (int i = database_operations.getall_full_time_data().size()-1; i >= 0; i--) {
                    if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {
                        list.add(database_operations.getall_full_time_data().get(i));
                    }
                }
                // Changing visibility must happen on the UI thread; getActivity() must be non-null
                // here, so the fragment has to be attached.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(list.size() == 0){
                            empty_view.setVisibility(View.VISIBLE);
                            setOnclick();
                        }else{
                            empty_view.setVisibility(View.GONE);
                            setUI();
                        }
                    }
                });
            }else {
                // No re-filter here: the current list is redrawn, and the placeholder is hidden
                // with INVISIBLE when rows exist.
                setOnclick();
                if(list.size() != 0){
                    empty_view.setVisibility(View.INVISIBLE);
                }
                setUI();
            }
        }catch (Exception e){
            error error1 = new error();
            error1.geterror(e);
        }
    }
    //更新UI数据
    public void setUIdata(){
        try {
            list.clear();
            for (int i = database_operations.getall_full_time_data().size()-1; i >= 0; i--) {
                if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {
                    list.add(database_operations.getall_full_time_data().get(i));
                }
            }
            Map<String,Object> map = database_operations.getonclick_id_full_time();
            // Copies the fields of the entry from getonclick_id_full_time into the matching row,
            // comparing ids as strings, and stops at the first match. If the map has no id,
            // String.valueOf gives "null" and the loop ends at once. For example, map id 7 and
            // list ids [9, 7] updates the second row.
            for(int i = 0 ; i <= list.size()-1;i++){
                if(!"null".equals(String.valueOf(map.get("id")))){
                    if(String.valueOf(list.get(i).get("id")).equals(String.valueOf(map.get("id")))){
                        //将map里面的数据存入list里面
                        list.get(i).put("name",map.get("name"));
                        list.get(i).put("phone",map.get("phone"));
                        list.get(i).put("activity",map.get("activity"));
                        list.get(i).put("interview_time",map.get("interview_time"));
                        list.get(i).put("end_time",map.get("end_time"));
                        list.get(i).put("sign_up_time",map.get("sign_up_time"));
                        list.get(i).put("wages",map.get("wages"));
                        list.get(i).put("head_cost",map.get("head_cost"));
                        list.get(i).put("remarks",map.get("remarks"));
                        list.get(i).put("wait_interview",map.get("wait_interview"));
                        list.get(i).put("wait_entry",map.get("wait_entry"));
                        list.get(i).put("already_entry",map.get("already_entry"));
                        list.get(i).put("already_end",map.get("already_end"));
                        // Copied after filtering, so a row just marked as signed up stays visible
                        // until the next full re-filter.
                        list.get(i).put("sign_up_full_time",map.get("sign_up_full_time"));
                        break;
                    }
                }else{
                    break;
                }
            }
            if(setUIdata != null){
                Message message = new Message();
                message.what = 145;
                setUIdata.sendMessage(message);
            }
        }catch (Exception e){
            error error1 = new error();
            error1.geterror(e);
        }
    }
    //定义设置Y坐标的函数
    public void set_full_time_Y(){
        home homeui = new home();
        if(recyclerView != null){
            try {
                homeui.set_home_full_time_Y(recyclerView.computeVerticalScrollOffset());
            }catch (Exception e){
                homeui.set_home_full_time_Y(0);
            }
        }else{
            homeui.set_home_full_time_Y(0);
        }
    }
    @Override
    public void onStop() {
        // Saving on every stop gives both handlers an offset to restore when the list is next
        // rebuilt.
        set_full_time_Y();
        super.onStop();
    }
    /**
     * Changes only the in-memory list; the screen reflects the removal when a handler next
     * rebuilds the adapter.
     */
    public void setCancle(String id){
        cancle_id = id;
        //从列表中移除该条目
        try {
            for (int i = 0; i <= list.size() - 1; i++) {
                if(String.valueOf(list.get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                    i--;
                }
            }
        }catch (Exception e){
            error error1 = new error();
            error1.geterror(e);
        }
    }


    // 提示前往添加全职数据的弹窗
    private void showAddFullTimeDialog(Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("重要提示")
                .setMessage("当前未检测到有效全职数据，是否立即前往添加数据")
                .setPositiveButton("是", (dialog1, which) -> {
                    Intent intent = new Intent(context, add_full_time.class);
                    startActivity(intent);
                })
                .setNegativeButton("取消", (dialog1, which) -> {
                })
                .setCancelable(false)  // 禁止取消
                .create();

        dialog.setCanceledOnTouchOutside(false);// 禁止点击外部取消
        dialog.show();
    }
    /**
     * Tapping the placeholder spins it 360 degrees over 1000 ms, then reloads on a worker thread
     * so the database read stays off the UI thread.
     */
    public void setOnclick(){
        try {
            empty_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    empty_view.animate()
                            .rotationBy(360)
                            .setDuration(1000)
                            .setListener(null);
                    mysql mysql1 = new mysql();
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (database_operations.getall_full_time_data().size() == 0) {
                                mysql.get_local_all_full_time_data(getActivity());
                            }
                            final List<Map<String, Object>> loaded = new ArrayList<>();
                            for (int i = database_operations.getall_full_time_data().size() - 1; i >= 0; i--) {
                                if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) {
                                    loaded.add(database_operations.getall_full_time_data().get(i));
                                }
                            }
                            try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    list.clear();
                                    list.addAll(loaded);
                                    if (recyclerView.getAdapter() != null) {
                                        recyclerView.getAdapter().notifyDataSetChanged();
                                    }
                                    if (list.size() == 0) {
                                        empty_view.setVisibility(View.VISIBLE);
                                        // The prompt appears only when the reload still finds no
                                        // unsigned entries.
                                        showAddFullTimeDialog(getActivity());

                                    } else {
                                        empty_view.setVisibility(View.GONE);
                                    }
                                }
                            });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs on the worker thread whether or not the list is empty; handler
                            // delivers the redraw on the main thread.
                            setUI();
                        }
                    });
                    thread.start();

                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Same as setUI: it posts code 2 and clears up_data.
     */
    public void setshow(){
        setUI();
    }
}
