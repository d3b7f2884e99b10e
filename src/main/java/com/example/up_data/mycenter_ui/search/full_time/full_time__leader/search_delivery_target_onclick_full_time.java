/*
 * Shows the full-time records whose delivery_target matches the value held in
 * search_delivery_target_full_time, in a RecyclerView with an empty-state view that doubles as a
 * tap-to-retry control. onCreateView either scans database_operations' full-time data on a worker
 * thread or, when up_data is false, reuses the static list; both paths end in setUI, which posts
 * to handler to rebuild the adapter and then clears up_data. The list, while_list, handlers and
 * empty-state view are static, so every instance shares them and the view created last owns them.
 * onResume patches one edited row through setUIdata, and setfrom_agent_UI narrows while_list
 * further by from_agent and name.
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
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.full_time_full_time_adapter;
import com.example.up_data.mycenter_ui.search.full_time.search_delivery_target_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class  search_delivery_target_onclick_full_time extends Fragment {
    //定义页数
    private static final String ARG_PAGE_NUMBER="search_delivery_target_onclick_full_time";
    /**
     * True means the next onCreateView or setfrom_agent_UI rebuilds the list from data; setUI sets
     * it false and set_up sets it true again. Being static, it carries over to later instances.
     */
    public static Boolean up_data=true;
    private int pageNumber;
    /**
     * Rows handed to the adapter; the adapter is built on this same object, so edits made by
     * setUIdata or remove_item_date appear after the next adapter rebuild.
     */
    public static List<Map<String,Object>>list=new ArrayList<Map<String,Object>>();
    /**
     * cancle_id is written by setCancle.
     */
    public static String name,phone,cancle_id="";
    /**
     * handler redraws on what 1, sent by setUI; setUIdata redraws on what 84, sent by the
     * setUIdata method. Both are reassigned in each onCreateView and bound to that call's
     * RecyclerView.
     */
    public static Handler handler,setUIdata;
    /**
     * Empty-state layout, visible while list has no rows and tappable to retry the load.
     */
    public static LinearLayout empty_view;

    /**
     * Passes the page number through arguments rather than a constructor, so the framework can
     * re-create the fragment with the value intact.
     */
    public static search_delivery_target_onclick_full_time newInstance(int page_number){
        search_delivery_target_onclick_full_time fragment=new search_delivery_target_onclick_full_time();
        Bundle args =new Bundle();
        args.putInt(ARG_PAGE_NUMBER,page_number);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments and keeps pageNumber at 0.
        if (getArguments()!=null){
            pageNumber=getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        //加载布局
        View view = inflater.inflate(R.layout.full_time_fragment_page, container, false);
        final RecyclerView recyclerView =view.findViewById(R.id.full_time_fragment_page_gridview);
        empty_view =view.findViewById(R.id.full_time_fragment_page_visibility);
        // Emptied before a reload so rows from an earlier view are not shown twice.
        if (up_data) list.clear();
        try {
            final search_delivery_target_full_time search_delivery_target_full_time=new search_delivery_target_full_time();
            search_delivery_target_full_time.setwhile_show();
            // The no-argument Handler binds to the Looper of the creating thread, here the main
            // thread since onCreateView runs there, so handleMessage may touch views.
            handler =new Handler() {
                @Override
                public void handleMessage( Message msg) {
                    super.handleMessage(msg);
                    if (msg.what==1){
                        if (list.size()!=0) empty_view.setVisibility(View.GONE);
                        else empty_view.setVisibility(View.VISIBLE);
                        // A new adapter and layout manager are set on every message, which redraws
                        // the whole list instead of notifying single changes.
                        full_time_full_time_adapter adapter=new full_time_full_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            // Same redraw as handler, kept on a separate what value (84) for the onResume patch
            // path.
            setUIdata =new Handler() {
                @Override
                public void handleMessage( Message msg) {
                    super.handleMessage(msg);
                    if (msg.what==84){
                        if (list.size()!=0) empty_view.setVisibility(View.GONE);
                        else empty_view.setVisibility(View.VISIBLE);
                        full_time_full_time_adapter adapter=new full_time_full_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            if(up_data){
                // The scan runs off the main thread; view changes are posted back through
                // runOnUiThread or handler.
                new Thread(new Runnable() {
                    public void run() {
                        final mysql mysql=new mysql();
                        list.clear();
                        while_list.clear();
                        for (int ii= 0;ii<=database_operations.getall_full_time_data().size()-1;ii++){
                            // Boolean.valueOf(String) is true only for "true", ignoring case, so
                            // signed-up rows are skipped while rows whose flag is "false" or
                            // missing (String.valueOf gives "null") are kept.
                            if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(ii).get("sign_up_full_time")))){}
                            else {
                                from_agent=String.valueOf(database_operations.getall_full_time_data().get(ii).get("delivery_target"));
                                // For example, a row with delivery_target "A" and a search value
                                // "A" goes into both list and while_list; while_list keeps this
                                // set for the later from_agent and name filtering.
                                if (from_agent.equals(search_delivery_target_full_time.delivery_target)){
                                    list.add(database_operations.getall_full_time_data().get(ii));
                                    while_list.add(database_operations.getall_full_time_data().get(ii));
                                }else{}
                            }
                        }
                        final Activity activity=getActivity();
                        if (activity==null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the main thread because it changes view visibility and
                                // listeners.
                                if (list.size()==0){
                                    empty_view.setVisibility(View.VISIBLE);
                                    while_list.clear();
                                    // Tapping the empty view repeats the scan; on success setUI
                                    // redraws and the view is hidden by the handler.
                                    empty_view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Turns the empty view one full rotation over 1000
                                                    // ms as feedback for the retry.
                                                    empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                                                    // When the cached data is empty, local data is
                                                    // loaded first, then the same sign-up and
                                                    // delivery_target rules are applied.
                                                    if (database_operations.getall_full_time_data().size()==0) mysql.get_local_all_full_time_data(getActivity());
                                                    final List<Map<String,Object>> found=new ArrayList<Map<String,Object>>();
                                                    for (int ii= 0;ii<=database_operations.getall_full_time_data().size()-1;ii++){
                                                        if (Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(ii).get("sign_up_full_time")))){}
                                                        else {
                                                            from_agent=String.valueOf(database_operations.getall_full_time_data().get(ii).get("delivery_target"));
                                                            if (from_agent.equals(search_delivery_target_full_time.delivery_target)){
                                                                found.add(database_operations.getall_full_time_data().get(ii));
                                                            }else{}
                                                        }
                                                    }
                                                    // The lists are filled and setUI is called on the main
                                                    // thread through handler, even though this runs on a
                                                    // worker.
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            list.clear();
                                                            while_list.clear();
                                                            while_list.addAll(found);
                                                            list.addAll(found);
                                                            setUI();
                                                        }
                                                    });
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
                    }
                }).start();
            }else{
                // The empty view is hidden only when rows are present; setUI then redraws from the
                // existing list without a new scan.
                if (list.size()!=0){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            empty_view.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                setUI();
            }}catch ( Exception e){
            new com.example.up_data.error().geterror(e);
        }
        return view;
    }
    /**
     * Posts what 1 so handler redraws, then marks the data as loaded. Requires that onCreateView
     * has already assigned handler.
     */
    public void setUI(){
        Message message=new Message();
        message.what=1;
        handler.sendMessage(message);
        up_data=false;
    }
    public void set_up(){
        up_data=true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only after a first load (up_data false) is the edited row patched and redrawn on return
        // to this screen.
        if (!up_data){
            setUIdata();
        }
    }
    /**
     * Takes the edited record from getonclick_id_full_time and finds its row by comparing ids as
     * strings, so an Integer 7 and the String "7" both become "7" and match. Copies each listed
     * field into that row and stops at the first match; if nothing matches, the list is unchanged
     * but the message 84 is still sent.
     */
    public void setUIdata(){
        try {
            Map<String, Object> map=new HashMap<>();
            map.clear();
            map= database_operations.getonclick_id_full_time();
            for ( int ii=0;ii<=list.size()-1;ii++){
                // Empty then-branch: rows whose id differs are passed over.
                if (!String.valueOf(list.get(ii).get("id")).equals(String.valueOf(map.get("id")))){}else{
                    list.get(ii).put("name", map.get("name"));
                    list.get(ii).put("phone", map.get("phone"));
                    list.get(ii).put("wages", map.get("wages"));
                    list.get(ii).put("interview_time", map.get("interview_time"));
                    list.get(ii).put("end_time", map.get("end_time"));
                    list.get(ii).put("sign_up_time", map.get("sign_up_time"));
                    list.get(ii).put("head_cost", map.get("head_cost"));
                    list.get(ii).put("remarks", map.get("remarks"));
                    list.get(ii).put("activity", map.get("activity"));
                    list.get(ii).put("wait_interview", map.get("wait_interview"));
                    list.get(ii).put("wait_entry", map.get("wait_entry"));
                    list.get(ii).put("already_entry", map.get("already_entry"));
                    list.get(ii).put("already_end", map.get("already_end"));
                    list.get(ii).put("head_cost_settlement", map.get("head_cost_settlement"));
                    list.get(ii).put("sign_up_full_time", map.get("sign_up_full_time"));
                    list.get(ii).put("activity_id", map.get("activity_id"));
                    list.get(ii).put("from_agent", map.get("from_agent"));
                    list.get(ii).put("delivery_target", map.get("delivery_target"));
                    list.get(ii).put("modify_number", map.get("modify_number"));
                    break;
                }
            }
            Message message=new Message();
            message.what=84;
            // Sending through setUIdata rather than handler keeps up_data unchanged.
            setUIdata.sendMessage(message);
        }catch ( Exception e){
            new com.example.up_data.error().geterror(e);
        }
    }
    /**
     * Stores the given id in the static cancle_id.
     */
    public void setCancle(String id){
        cancle_id=id;
    }
    //移除item
    public void remove_item_date(String ID,String activity){
        try {
            for (int i=0;i<=list.size()-1;i++) {
                if (String.valueOf(list.get(i).get("id")).equals(ID)){
                    list.remove(i);
                }
            }
        }catch ( Exception e){
            new com.example.up_data.error().geterror(e);
        }
    }
    /**
     * Redraws from the current list without reloading.
     */
    public void setshow(){
        setUI();
    }
    /*业务代码运行时判断*/
    public static List<Map<String,Object>>while_list=new ArrayList<Map<String,Object>>();
    /**
     * Scratch values overwritten on each loop pass; being static, they are shared by all
     * instances.
     */
    public static String from_agent,delivery_target,work_type,part_time,name_phone;
    /**
     * Per-row decision of whether to add, reset to false after each row.
     */
    public static Boolean Add=false;
    /**
     * Delegates to setfrom_agent_UI.
     */
    public void setReplace_UI(){
        setfrom_agent_UI();
    }
    /**
     * When up_data is true, rebuilds list from while_list, keeping rows whose delivery_target
     * matches and, for each non-empty search field, whose from_agent and name match too. For
     * example, with search values "A", "x" and "", a row "A", "x", "n1" is added, while a row "A",
     * "y", "n1" is skipped by the from_agent check. When up_data is false, only redraws.
     */
    public void setfrom_agent_UI(){
        try{
            if (up_data){
                final mysql mysql=new mysql();
                list.clear();
                for (int ii= 0;ii<=while_list.size()-1;ii++){
                    delivery_target=String.valueOf(while_list.get(ii).get("delivery_target"));
                    if (delivery_target.equals(search_delivery_target_full_time.delivery_target)){
                        from_agent=String.valueOf(while_list.get(ii).get("from_agent"));
                        // An empty from_agent search value means no agent filter, and the row
                        // passes.
                        if (!search_delivery_target_full_time.from_agent.equals("")){
                            if (from_agent.equals(search_delivery_target_full_time.from_agent)){
                                Add=true;
                            }else {
                                Add=false;
                                // continue moves to the next row before the name check, so the row
                                // is not added.
                                continue;
                            }
                        }else{
                            Add=true;
                        }
                        part_time=String.valueOf(while_list.get(ii).get("name"));
                        // The name field is matched against part_time in the same way; an empty
                        // value matches every name.
                        if (!search_delivery_target_full_time.part_time.equals("")){
                            if (part_time.equals(search_delivery_target_full_time.part_time)){
                                Add=true;
                            }else{
                                Add=false;
                                continue;
                            }
                        }else{
                            Add=true;
                        }
                        if (Add){
                            list.add(while_list.get(ii));
                            Add=false;
                        }else{
                        }
                    }else {
                        Add=false;
                    }
                }
                // With no matches, the empty view gets a retry listener, replacing any listener
                // set in onCreateView.
                if (list.size()==0){
                    empty_view.setVisibility(View.VISIBLE);
                    empty_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls get_local_all_full_time_data when while_list is empty, then
                            // filters while_list again.
                            if (while_list.size()==0){
                                mysql.get_local_all_full_time_data( getActivity());
                                for (Map<String,Object> row:database_operations.getall_full_time_data()){
                                    if (!Boolean.valueOf(String.valueOf(row.get("sign_up_full_time")))) while_list.add(row);
                                }
                            }
                            for (int ii= 0;ii<=while_list.size()-1;ii++){
                                delivery_target=String.valueOf(while_list.get(ii).get("delivery_target"));
                                if (delivery_target.equals(search_delivery_target_full_time.delivery_target)){
                                    delivery_target=String.valueOf(while_list.get(ii).get("delivery_target"));
                                    // The retry checks delivery_target, from_agent and name, as
                                    // the first pass does.
                                    if (!search_delivery_target_full_time.delivery_target.equals("")){
                                        if (delivery_target.equals(search_delivery_target_full_time.delivery_target)){
                                            Add=true;
                                        }else{
                                            Add=false;
                                            continue;
                                        }
                                    }
                                    from_agent=String.valueOf(while_list.get(ii).get("from_agent"));
                                    if (!search_delivery_target_full_time.from_agent.equals("") && !from_agent.equals(search_delivery_target_full_time.from_agent)){
                                        Add=false;
                                        continue;
                                    }
                                    part_time=String.valueOf(while_list.get(ii).get("name"));
                                    if (!search_delivery_target_full_time.part_time.equals("")){
                                        if (part_time.equals(search_delivery_target_full_time.part_time)){
                                            Add=true;
                                        }else{
                                            Add=false;
                                            continue;
                                        }
                                    }
                                    if (Add){
                                        list.add(while_list.get(ii));
                                        Add=false;
                                    }else{
                                    }
                                }else {
                                    Add=false;
                                }
                            }
                            // Visibility is set here directly because this listener runs on the
                            // main thread.
                            if (list.size()!=0) empty_view.setVisibility(View.GONE);
                            else empty_view.setVisibility(View.VISIBLE);
                            setUI();
                        }
                    });
                }else{
                    // Rows were found, so the empty view is hidden before setUI posts the redraw.
                    empty_view.setVisibility(View.GONE);
                    setUI();
                }
            }else{
                // No filtering in this branch; setUI is posted to the main thread and redraws the
                // current list.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setUI();
                    }
                });
            }
        }catch ( Exception e){
            new com.example.up_data.error().geterror(e);
        }
    }
}
