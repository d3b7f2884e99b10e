/*
 * Shows a list of part-time jobs that have not been signed up for, using state held in static
 * fields so other screens can drive the page through its public methods. Rows come from
 * database_operations.getall_part_time_job_data(). They are filtered on a worker thread into the
 * shared list in reverse order. A message is then posted: what 1 to handler or what 83 to
 * setUIdata. Either one rebuilds the adapter and restores the scroll offset saved in onStop. The
 * flags up_data and onresyme decide how much work onResume and setData redo. Both handlers are
 * created in onCreateView, so setUI and setUIdata need that step to have run. The empty-state
 * panel doubles as a reload button.
 */
package com.example.up_data.home_ui.part_time;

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
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_adapter.part_time_fragment_page_adapter;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class part_time_fragment_page extends Fragment {
    /**
     * When true, the next setData or first onResume re-filters the source rows. setUI sets it to
     * false, so later calls reuse the current list.
     */
    public static Boolean up_data=true;
    /**
     * Holds the last id passed to setCancle; it is shared by every instance because it is static.
     */
    public static String cancle_id="";
    private static final String ARG_PAGE_NUMBER = "part_time_job_fragment_page";
    private int pageNumber;
    /**
     * This panel is visible only while there are no rows. Its click listener, set by setOnclick,
     * reloads the data.
     */
    public static LinearLayout empty_view;
    public static RecyclerView recyclerView;
    /**
     * handler reacts to what 1 and binds a copy of the list. setUIdata reacts to what 83 and also
     * binds a copy of the list.
     */
    public static Handler handler,setUIdata;
    /**
     * One list is shared by all instances and written from worker threads; the handlers read it on
     * the main thread.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    public static database_operations database_operations_2 = new database_operations();
    /**
     * Set by onCreate and set_onresyme, and consumed by the first onResume that follows, so the
     * full load runs once per arming.
     */
    public static boolean onresyme = false;
    /**
     * The page number goes into the fragment arguments rather than a constructor, so it is
     * restored when the system recreates the fragment.
     */
    public static part_time_fragment_page newInstance(int pageNumber) {
        part_time_fragment_page fragment = new part_time_fragment_page();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onresyme=true;
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.part_time_job_fragment_page, container, false);
        recyclerView = view.findViewById(R.id.part_time_job_fragment_page_gridview);
        empty_view = view.findViewById(R.id.part_time_job_fragment_page_visibility);
        try {
            // User data is loaded only when it is missing. The remote fetch runs only if no
            // submitting user is recorded (null, "null" or empty); the local copy is read in both
            // cases.
            if (database_operations_2.getUserdata().isEmpty()) {
                mysql mysql = new mysql();
                 if (database_operations.getsubmituser()==null || database_operations.getsubmituser().equals("null")||database_operations.getsubmituser().equals("")) {
                    mysql.getdata(getActivity());
                }
                mysql.get_local_userdata(getActivity());
            }
            // The no-argument Handler binds to the looper of the thread that creates it, here the
            // main thread. Messages sent from worker threads therefore run their UI work on the
            // main thread.
            handler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if(msg.what == 1){
                        if(list.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        // 设置线性布局管理器
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        if (database_operations_2.getUserdata().isEmpty()) {
                            mysql.get_local_userdata(getActivity());
                        }
                        // 初始化适配器
                        part_time_fragment_page_adapter part_time_fragment_page_adapter = new part_time_fragment_page_adapter(new ArrayList<>(list),recyclerView,getActivity(),String.valueOf(database_operations_2.getUserdata().get("home_theme")));
                        recyclerView.setAdapter(part_time_fragment_page_adapter);
                        recyclerView.setHasFixedSize(true);
                        if(list.size()!=0){
                            // Scrolls by the offset that set_part_time_Y saved in onStop. Nothing
                            // is scrolled when the list is empty.
                            recyclerView.scrollBy(0, home.home_part_time_Y);
                        }
                    }
                }
            };
            setUIdata = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if(msg.what == 83){
                        // The adapter gets its own snapshot, so clearing or refilling list later
                        // does not change the rows it is already showing.
                        List<Map<String, Object>> copyList = new ArrayList<>(list);
                        if(copyList.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        // 设置线性布局管理器
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        if (database_operations_2.getUserdata().isEmpty()) {
                            mysql.get_local_userdata(getActivity());
                        }
                        // 初始化适配器
                        part_time_fragment_page_adapter part_time_fragment_page_adapter = new part_time_fragment_page_adapter(copyList,recyclerView,getActivity(),String.valueOf(database_operations_2.getUserdata().get("home_theme")));
                        recyclerView.setAdapter(part_time_fragment_page_adapter);
                        recyclerView.setHasFixedSize(true);
                        if(copyList.size() != 0){
                            recyclerView.scrollBy(0, home.home_part_time_Y);
                        }
                    }
                }
            };

        } catch (Exception e) {
            new error().geterror(e);
        }
        return view;
    }
    /**
     * Posts what 1 and then clears up_data. The handler field must already exist, which means
     * onCreateView has run.
     */
    public void setUI(){
        Message message = new Message();
        message.what=1;
        handler.sendMessage(message);
        up_data=false;
    }
    public void set_up(){
        up_data=true;
    }
    /**
     * With up_data true, the rows are filtered on a worker thread and put into the list on the
     * main thread. Otherwise the current list is rebound as it stands.
     */
    public void setData(){
        try {
            // 在后台线程中筛选数据
            if(up_data){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final List<Map<String, Object>> rows = new ArrayList<>();
                        // The loop runs from the last source row to the first, so the list comes
                        // out reversed. A row is kept unless sign_up_part_time parses as true,
                        // case-insensitively; a missing value becomes "null" and is kept. For
                        // example, source [A:false, B:true, C:missing] gives list [C, A].
                        for (int i = database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                            if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))){
                                rows.add(database_operations.getall_part_time_job_data().get(i));
                            }
                        }
                        try {
                            // If the fragment is detached, getActivity() returns null. The
                            // resulting exception is caught and printed, and the UI update is
                            // skipped.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    list.clear();
                                    list.addAll(rows);
                                    if(list.size()==0){
                                        empty_view.setVisibility(View.VISIBLE);
                                        // No rows: the panel stays visible and gets its reload
                                        // click instead of posting a rebind.
                                        part_time_fragment_page.this.setOnclick();
                                    }else{
                                        empty_view.setVisibility(View.GONE);
                                        setUI();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }else{
                // The existing list is reused unfiltered; only the panel is hidden, and only when
                // the list has rows.
                if(list.size() != 0){
                    try {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                empty_view.setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                 setUI();
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    @Override
    public void onResume(){
        super.onResume();
        if (onresyme) {
            onresyme=false;
            try {
                // setData reads up_data before starting its thread, so clearing it here affects
                // only later calls.
                if(up_data){
                    setData();
                    up_data=false;
                }else{
                    setOnclick();
                    // Cached source rows are rebound at once. Otherwise the panel spins while the
                    // local store is read on a worker thread.
                    if(database_operations.getall_part_time_job_data().size() != 0){
                        setUIdata();
                    }else{
                        mysql mysql = new mysql();
                        empty_view.setVisibility(View.VISIBLE);
                        empty_view.animate()
                                .rotationBy(360f)
                                .setDuration(1000)
                                .setListener(null);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mysql.get_local_all_part_time_data(getActivity());
                                // The local read still produced nothing, so the panel spins again
                                // and stays visible.
                                if(database_operations.getall_part_time_job_data().size() == 0){
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            empty_view.animate()
                                                    .rotationBy(360f)
                                                    .setDuration(1000)
                                                    .setListener(null);
                                        }
                                    });
                                }else{
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            empty_view.setVisibility(View.GONE);
                                            // On the main thread, so the list is rebuilt where the
                                            // handlers read it.
                                            setUIdata();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                }
            } catch (Exception e) {
                new error().geterror(e);
            }
        }else{
            setOnclick();
        }
    }
    /**
     * Rebuilds the list with the same reverse filter as setData. It then overlays the single
     * edited record from getonclick_id() and posts what 83.
     */
    public void setUIdata(){
        list.clear();
        try {
            for (int i=database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))){
                    list.add(database_operations.getall_part_time_job_data().get(i));
                }
            }
            Map<String, String> onclick_id = new HashMap<>();
            onclick_id.clear();
            Map<String, Object> update_data = database_operations.getonclick_id();
            // The loop stops at the first row if the edited record's id is absent ("null").
            // Otherwise it copies the record's fields into the first row whose id matches and
            // stops there. For example, update id "7" and list ids [9, 7]: row 0 is skipped, row 1
            // is overwritten, and the loop ends.
            for (int i = 0; i <= list.size() - 1; i++) {
                if (!"null".equals(String.valueOf(update_data.get("id")))) {
                    if (String.valueOf(list.get(i).get("id")).equals(update_data.get("id"))) {
                        list.get(i).put("name", update_data.get("name"));// 用户名
                        list.get(i).put("phone", update_data.get("phone"));// 电话
                        list.get(i).put("activity", update_data.get("activity"));// 活动名称
                        list.get(i).put("start_time", update_data.get("start_time"));// 开始时间
                        list.get(i).put("end_time", update_data.get("end_time"));// 结束时间
                        list.get(i).put("sign_up_time", update_data.get("sign_up_time"));// 发布时间
                        list.get(i).put("deposit", update_data.get("deposit"));// 保证金
                        list.get(i).put("labour_cost", update_data.get("labour_cost"));
                        list.get(i).put("hand_price", update_data.get("hand_price"));
                        list.get(i).put("agency_fee_day", update_data.get("agency_fee_day"));
                        list.get(i).put("remarks", update_data.get("remarks"));
                        list.get(i).put("settlement_method", update_data.get("settlement_method"));
                        list.get(i).put("wait_reach", update_data.get("wait_reach"));
                        list.get(i).put("already_reach", update_data.get("already_reach"));
                        list.get(i).put("wait_settlement", update_data.get("wait_settlement"));
                        list.get(i).put("already_settlement", update_data.get("already_settlement"));
                        list.get(i).put("settlement_part_time_job", update_data.get("settlement_part_time_job"));
                        list.get(i).put("deposit_part_time_job", update_data.get("deposit_part_time_job"));
                        list.get(i).put("settlement_intermediary", update_data.get("settlement_intermediary"));
                        list.get(i).put("deposit_intermediary", update_data.get("deposit_intermediary"));
                        list.get(i).put("sign_up_part_time", update_data.get("sign_up_part_time"));
                        list.get(i).put("activity_id", update_data.get("activity_id"));
                        break;
                    } else {
                        continue;
                    }
                } else {
                    break;
                }
            }
            Message message = new Message();
            message.what=83;
            setUIdata.sendMessage(message);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /**
     * Removes rows whose id equals the given id. Nothing is redrawn here; a later setUI or
     * setUIdata call shows the change.
     */
    public void setCancle(String cancle_id){
        this.cancle_id=cancle_id;
        try {
            for (int i = 0; i <= list.size() - 1; i++) {
                   if(String.valueOf(list.get(i).get("id")).equals(part_time_fragment_page.this.cancle_id)){
                          list.remove(i);
                          i--;
                   }
            }
            } catch (Exception e) {
                new error().geterror(e);
            }
    }
    /**
     * Saves the current scroll offset into home, where the handlers read it back as
     * home.home_part_time_Y. The offset is 0 when there is no list view or the measurement throws.
     */
    public void set_part_time_Y(){
        home home= new home();
        if(recyclerView != null) {
            try {
                home.set_home_part_time_Y(recyclerView.computeVerticalScrollOffset());
            } catch (Exception e) {
                home.set_home_part_time_Y(0);
            }
        }else {
            home.set_home_part_time_Y(0);
        }
    }
    @Override
    public void onStop(){
        // The offset is saved while the list still holds its layout, before the fragment stops.
        set_part_time_Y();
        super.onStop();
    }
    public void set_onresyme(){
        onresyme=true;
    }
    /**
     * Neither the back key nor an outside touch closes the dialog; only its buttons do. The
     * positive button opens add_part_time.
     */
    private void showAddPartTimeDialog(final Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("重要提示")
                .setMessage("当前未检测到有效兼职数据，是否立即前往添加数据")
                .setPositiveButton("是", (d, w) -> {
                    startActivity(new Intent(context, add_part_time.class));
                })
                .setNegativeButton("取消", (d, w) -> {

                })
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Each panel click spins the panel and reads the local store only if the source is empty. It
     * then collects the unsigned rows and replaces the contents of list with them on the UI
     * thread. Back on the UI thread it
     * shows the dialog when the list is still empty. setUI is called from the worker thread, which
     * is allowed because it only sends a message.
     */
    public void setOnclick() {
        try {
            empty_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    empty_view.animate()
                            .rotationBy(360f)
                            .setDuration(1000)
                            .setListener(null);
                    mysql mysql = new mysql();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if(database_operations.getall_part_time_job_data().size() == 0){
                                mysql.get_local_all_part_time_data(getActivity());
                            }
                            final List<Map<String, Object>> rows = new ArrayList<>();
                            for (int i=database_operations.getall_part_time_job_data().size() - 1; i >= 0; i--) {
                                if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))){
                                    rows.add(database_operations.getall_part_time_job_data().get(i));
                                }
                            }
                            try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    list.clear();
                                    list.addAll(rows);
                                    if(list.size() != 0){
                                        empty_view.setVisibility(View.GONE);
                                    }else{
                                        empty_view.setVisibility(View.VISIBLE);
                                        showAddPartTimeDialog(getActivity());
                                    }
                                }
                            });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            setUI();
                        }
                    }).start();
                }
            });
            // Hides the panel at once when rows are already present, without waiting for a click.
            if(list.size()!=0){
                empty_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }
    /**
     * Reposts what 1 through setUI, so the page rebinds from the current list.
     */
    public void setshow(){
        setUI();
    }
}
