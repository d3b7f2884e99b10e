/*
 * Lists full-time job search results in a RecyclerView and shows a placeholder when none match.
 * Its list, handlers and flags are static, so all instances share them and they outlive the view.
 * onResume picks a path: when up_data is set or part_time_job_seach.is_modify was raised, set_data
 * reloads from mysql using search.name and search.phone; otherwise setUIdata merges the last
 * edited entry and drops a cancelled id. Both paths end in a Handler message that rebuilds the
 * adapter, and setUI clears up_data so the next resume takes the merge path.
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
import com.example.up_data.home_ui.full_time.full_time.full_time_adapter.home_full_time_adapter;
import com.example.up_data.home_ui.part_time_job_seach;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class full_time_page extends Fragment {
    // 当前页面的索引键
    private static final String ARG_PAGE_NUMBER = "full_time_page";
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
     * full-time data in database_operations.
     */
    public static String cancle_id="";
    /**
     * Stores the page number in the arguments bundle that onCreate reads back, so it survives the
     * framework recreating the fragment.
     */
    public static full_time_page newInstance(int pageNumber) {
        full_time_page fragment = new full_time_page();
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
        View view = inflater.inflate(R.layout.full_time_fragment_page, container, false);
        recyclerView = view.findViewById(R.id.full_time_fragment_page_gridview);
        empty_view=view.findViewById(R.id.full_time_fragment_page_visibility);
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
                        home_full_time_adapter home_full_time_adapter = new home_full_time_adapter(getActivity(),list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(home_full_time_adapter);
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
                        home_full_time_adapter home_full_time_adapter = new home_full_time_adapter(getActivity(),list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(home_full_time_adapter);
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
            // Takes the last edited full-time entry from database_operations and copies its fields
            // into the first list item whose id matches as text; an id with no match changes
            // nothing.
            Map map1 = database_operations.getonclick_id_full_time();
            for (int i=0;i<=list.size()-1;i++){
                if (String.valueOf(list.get(i).get("id")).equals(String.valueOf(map1.get("id")))){
                    list.get(i).put("name", map1.get("name"));
                    list.get(i).put("phone", map1.get("phone"));
                    list.get(i).put("activity", map1.get("activity"));
                    list.get(i).put("interview_time", map1.get("interview_time"));
                    list.get(i).put("end_time", map1.get("end_time"));
                    list.get(i).put("sign_up_time", map1.get("sign_up_time"));
                    list.get(i).put("wages", map1.get("wages"));
                    list.get(i).put("head_cost", map1.get("head_cost"));
                    list.get(i).put("remarks", map1.get("remarks"));
                    list.get(i).put("wait_interview", map1.get("wait_interview"));
                    list.get(i).put("wait_entry", map1.get("wait_entry"));
                    list.get(i).put("already_entry", map1.get("already_entry"));
                    list.get(i).put("already_end", map1.get("already_end"));
                    list.get(i).put("sign_up_full_time", map1.get("sign_up_full_time"));
                    break;
                }
            }
            // Drops entries whose id equals cancle_id from the shared list.
            for (int i=0;i<=list.size()-1;i++){
                if (String.valueOf(list.get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                }
            }
            // This local list shadows the static one: it fetches the full-time data from
            // database_operations, removes the cancelled id and stores it back, so that data
            // follows the displayed list.
            List<Map<String, Object>> list = database_operations.getall_full_time_data();
            for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++){
                if (String.valueOf(database_operations.getall_full_time_data().get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                }
            }
            database_operations.setall_full_time_data(list);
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
        full_time_page.cancle_id=cancle_id;
        try {
            for (int i=0;i<=list.size()-1;i++){
                if (String.valueOf(list.get(i).get("id")).equals(full_time_page.cancle_id)){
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
            list= com.example.up_data.mysql.mysql.get_all_full_time_search_data(getActivity(),search.name,search.phone);
            // View changes are posted to the main thread; when already there, runOnUiThread runs
            // the block at once.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no results the placeholder becomes a retry button: a tap spins it once
                    // over one second and reloads on a background thread, only while the full-time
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
                                        if (database_operations.getall_full_time_data().size()==0){
                                            list= com.example.up_data.mysql.mysql.get_all_full_time_search_data(getActivity(),search.name,search.phone);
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
