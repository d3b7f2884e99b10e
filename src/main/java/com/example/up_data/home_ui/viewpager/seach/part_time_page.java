/*
 * Lists part-time job search results in a RecyclerView (the "兼职" tab of part_time_job_seach)
 * and shows a placeholder when none match. Copied from full_time_page, the "全职" tab. Its list,
 * handlers and flags are static, so all instances share them and they outlive the view.
 * onResume picks a path: when up_data is set or part_time_job_seach.is_modify was raised, set_data
 * reloads from mysql.get_all_part_time_search_data using search.name and search.phone; otherwise
 * setUIdata merges the last edited part-time entry (database_operations.getonclick_id) and drops a
 * cancelled id. Both paths end in a Handler message that rebuilds the adapter, and setUI clears
 * up_data so the next resume takes the merge path.
 */
package com.example.up_data.home_ui.viewpager.seach;

import android.annotation.SuppressLint;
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
import com.example.up_data.home_ui.part_time.part_time_adapter.home_part_time_job_adapter;
import com.example.up_data.home_ui.part_time_job_seach;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class part_time_page extends Fragment {
    // 当前页面的索引键
    private static final String ARG_PAGE_NUMBER = "part_time_page";
    private int pageNumber;
    public static RecyclerView recyclerView;
    public static LinearLayout empty_view;
    /**
     * True means the next onResume reloads from mysql; setUI clears it, and set_up or is_modify
     * set it again.
     */
    public static Boolean up_data=true;
    public static String name,phone,name_phone;
    public static List<Map<String, Object>> list=new ArrayList<>();
    public static Handler handler;
    public static Handler setUIdata;
    /**
     * Id passed to setCancle; setUIdata removes it again from both the shared list and the
     * part-time data in database_operations.
     */
    public static String cancle_id="";
    /**
     * Stores the page number in the arguments bundle that onCreate reads back, so it survives the
     * framework recreating the fragment.
     */
    public static part_time_page newInstance(int pageNumber) {
        part_time_page fragment = new part_time_page();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }

    @SuppressLint({"InflateParams", "NonConstantResourceId"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局文件
        @SuppressLint({"InflateParams", "LocalSuppress"}) 
        View view = inflater.inflate(R.layout.part_time_job_fragment_page, container, false);
        recyclerView = view.findViewById(R.id.part_time_job_fragment_page_gridview);
        empty_view=view.findViewById(R.id.part_time_job_fragment_page_visibility);
        try {
            // Handler() with no looper binds to the thread running onCreateView, the main thread,
            // so setUI may post from a background thread while the view changes still run on the
            // main thread.
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Message 2 comes from setUI: toggle the placeholder by list size, then build
                    // a new adapter and layout manager over the current static list.
                    if (msg.what==2){
                        if (list.size()!=0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        home_part_time_job_adapter home_part_time_job_adapter = new home_part_time_job_adapter(getActivity(),list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(home_part_time_job_adapter);
                    }
                }
            };
            setUIdata=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Message 146 comes from setUIdata and does the same rebuild after the merge.
                    if (msg.what==146){
                        if (list.size()!=0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        home_part_time_job_adapter home_part_time_job_adapter = new home_part_time_job_adapter(getActivity(),list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(home_part_time_job_adapter);
                    }
                }
            };
        }catch (Exception exception){
            new error().geterror(exception);
        }

        return view;
    }
    /**
     * onCreateView must have run first, since handler is only created there and is null before.
     */
    public void setUI(){
        Message message1=new Message();
        message1.what=2;
        handler.sendMessage(message1);
        up_data=false;
    }
    public void set_up(){
        up_data=true;
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // is_modify is consumed here: it forces one reload and is reset.
            if (part_time_job_seach.is_modify)
            {
                up_data=true;
                part_time_job_seach.is_modify=false;
            }
            if (up_data)
            {
                set_data();
            }else{
                setUIdata();
            }
        }catch (Exception exception){
            new error().geterror(exception);
        }
    }
    public void setUIdata(){
        try {
            // Takes the last edited part-time entry from database_operations and copies its fields
            // into the first list item whose id matches as text; an id with no match changes
            // nothing.
            Map map1 = database_operations.getonclick_id();
            for (int i=0;i<=list.size()-1;i++){
                if (String.valueOf(list.get(i).get("id")).equals(String.valueOf(map1.get("id")))){
                    list.get(i).put("name", map1.get("name"));
                    list.get(i).put("phone", map1.get("phone"));
                    list.get(i).put("activity", map1.get("activity"));
                    list.get(i).put("start_time", map1.get("start_time"));
                    list.get(i).put("end_time", map1.get("end_time"));
                    list.get(i).put("sign_up_time", map1.get("sign_up_time"));
                    list.get(i).put("deposit", map1.get("deposit"));
                    list.get(i).put("labour_cost", map1.get("labour_cost"));
                    list.get(i).put("hand_price", map1.get("hand_price"));
                    list.get(i).put("agency_fee_day", map1.get("agency_fee_day"));
                    list.get(i).put("remarks", map1.get("remarks"));
                    list.get(i).put("settlement_method", map1.get("settlement_method"));
                    list.get(i).put("wait_reach", map1.get("wait_reach"));
                    list.get(i).put("already_reach", map1.get("already_reach"));
                    list.get(i).put("wait_settlement", map1.get("wait_settlement"));
                    list.get(i).put("already_settlement", map1.get("already_settlement"));
                    list.get(i).put("settlement_part_time_job", map1.get("settlement_part_time_job"));
                    list.get(i).put("deposit_part_time_job", map1.get("deposit_part_time_job"));
                    list.get(i).put("settlement_intermediary", map1.get("settlement_intermediary"));
                    list.get(i).put("deposit_intermediary", map1.get("deposit_intermediary"));
                    list.get(i).put("sign_up_part_time", map1.get("sign_up_part_time"));
                    list.get(i).put("activity_id", map1.get("activity_id"));
                    break;
                }
            }
            // Drops entries whose id equals cancle_id from the shared list.
            for (int i=0;i<=list.size()-1;i++){
                if (String.valueOf(list.get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                }
            }
            // This local list shadows the static one: it fetches the part-time data from
            // database_operations, removes the cancelled id and stores it back, so that data
            // follows the displayed list.
            List<Map<String, Object>> list = database_operations.getall_part_time_job_data();
            for (int i=0;i<=database_operations.getall_part_time_job_data().size()-1;i++){
                if (String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                }
            }
            database_operations.setall_part_time_job_data(list);
            Message message1=new Message();
            message1.what=146;
            setUIdata.sendMessage(message1);
        }catch (Exception exception){
            new error().geterror(exception);
        }
    }
    /**
     * Records the id for later setUIdata calls and removes matching entries from the shared list
     * now, without posting a redraw.
     */
    public void setCancle(String cancle_id){
        part_time_page.cancle_id=cancle_id;
        try {
            for (int i=0;i<=list.size()-1;i++){
                if (String.valueOf(list.get(i).get("id")).equals(part_time_page.cancle_id)){
                    list.remove(i);
                }
            }
        }catch (Exception exception){
            new error().geterror(exception);
        }
    }

    /**
     * Redraws from the current list through setUI.
     */
    public void setshow() {
        setUI();
    }

    public void set_data() {
        if (up_data){
            mysql mysql=new mysql();
            // Empties the old list object before the field is pointed at the freshly loaded list.
            list.clear();
            list= com.example.up_data.mysql.mysql.get_all_part_time_search_data(getActivity(),search.name,search.phone);
            // View changes are posted to the main thread; when already there, runOnUiThread runs
            // the block at once.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no results the placeholder becomes a retry button: a tap spins it once
                    // over one second and reloads on a background thread, only while the part-time
                    // data in database_operations is empty, and setUI then posts the redraw.
                    if (list.size()==0){
                        empty_view.setVisibility(View.VISIBLE);
                        empty_view.setOnClickListener(new View.OnClickListener() {
                            @SuppressLint("RestrictedApi")
                            @Override
                            public void onClick(View view) {
                                empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (database_operations.getall_part_time_job_data().size()==0){
                                            list= com.example.up_data.mysql.mysql.get_all_part_time_search_data(getActivity(),search.name,search.phone);
                                        }
                                        setUI();
                                    }
                                }).start();
                            }
                        });
                    }else{
                        empty_view.setVisibility(View.GONE);
                        setUI();
                    }
                }
            });
        }else{
            // INVISIBLE keeps the placeholder's space in the layout, unlike GONE in the handlers.
            if (list.size()!=0){
                empty_view.setVisibility(View.INVISIBLE);
            }
            setUI();
        }
    }
}
