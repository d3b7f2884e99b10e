/*
 * A Fragment that shows full-time worker records for the agent chosen in
 * search_from_agent_full_time, as a RecyclerView list with an empty-state view. The first view
 * creation filters database_operations.getall_full_time_data() on a worker thread. It keeps rows
 * whose from_agent matches and whose sign_up_full_time is not "true", copying them into both list
 * and while_list. setfrom_agent_UI later narrows while_list by delivery_target and name, and
 * setUIdata patches one row after it is edited. All state is static and shared by every instance,
 * and onCreateView must run first, because it creates the two Handlers that every redraw sends
 * messages to.
 */
package com.example.up_data.mycenter_ui.search.full_time;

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
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.from_agent_full_time_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_from_agent_onclick_full_time extends Fragment {
    /**
     * Key under which newInstance stores the page number in the argument Bundle; onCreate reads it
     * back with the same key.
     */
    private static final String ARG_PAGE_NUMBER = "search_from_agent_onclick_full_time";
    /**
     * Created in onCreateView; on message what 1 it toggles the empty-state view and rebuilds the
     * adapter. setUI sends to it, so calling setUI before onCreateView meets a null handler.
     */
    public static Handler handler;
    /**
     * Same redraw as handler, but it reacts to message what 84, which only setUIdata sends after
     * patching a row.
     */
    public static Handler setUIdata;
    public static LinearLayout empty_view;
    /**
     * True means the next onCreateView or setfrom_agent_UI reloads or refilters the data. setUI
     * sets it false and set_up sets it true again, and onResume only patches rows while it is
     * false.
     */
    public static Boolean  up_data =true;
    public static String  cancle_id = "";
    /**
     * Rows the adapter displays. It is static, so it outlives the Fragment and is shared by every
     * instance and by the background threads that fill it.
     */
    public static List<Map<String,Object>> list =new ArrayList<Map<String,Object>>();
    /*
     暫時存儲從 參加活動資料中的全職workers 資料
     並給限制
     */
    public static List<Map<String,Object>> while_list =new ArrayList<Map<String,Object>>();
    private int pageNumber;
    /**
     * Scratch flag for setfrom_agent_UI: a row is added only while it is true, and it is reset to
     * false after each add.
     */
    public static Boolean Add =false;
    /**
     * Scratch fields overwritten on every loop pass. from_agent and delivery_target here hold the
     * current row's value, not the search values, which are read from search_from_agent_full_time.
     */
    public static String from_agent,delivery_target,part_time,name,phone,work_type,name_phone;

    @NonNull
    public static search_from_agent_onclick_full_time newInstance(int pageNumber) {
        search_from_agent_onclick_full_time fragment = new search_from_agent_onclick_full_time();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A Fragment built without newInstance has no arguments, so pageNumber keeps its default
        // of 0.
        if (getArguments() != null){
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_time_fragment_page,container,false);

        RecyclerView recyclerView = view.findViewById(R.id.full_time_fragment_page_gridview);
        empty_view = view.findViewById(R.id.full_time_fragment_page_visibility);
        // Clears the shared rows when a reload is due, so a redraw before the worker thread
        // fills them shows the empty state.
        if(up_data == true){
            list.clear();
        }
        try{
            handler = new Handler(){
                @Override
                public void handleMessage(@NotNull Message msg) {
                    super.handleMessage(msg);

                    // Messages with any other what value are ignored. Each redraw builds a fresh
                    // adapter and layout manager over the same static list, instead of notifying
                    // an existing one.
                    if(msg.what == 1){
                        if(list.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }

                        from_agent_full_time_adapter adapter = new from_agent_full_time_adapter(getActivity(),list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                        recyclerView.setAdapter(adapter);
                    }
                }
            };

            /*
                從adapter 裡改變給資料，是即時 取代代表資料
             */
            setUIdata = new Handler(){
                @Override
                public void handleMessage(@NotNull Message msg) {
                    super.handleMessage(msg);

                    if(msg.what == 84){
                        if(list.size() != 0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        from_agent_full_time_adapter adapter = new from_agent_full_time_adapter(getActivity(),list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };

            // Only the first creation after set_up reloads. Otherwise the loaded list is
            // kept as it is.
            if(up_data == true){

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        com.example.up_data.mysql.mysql mysql = new mysql();

                        // Rows are gathered into a new list and while_list is cleared before
                        // refilling, so calling this again does not duplicate rows.
                        List<Map<String,Object>> rows = new ArrayList<Map<String,Object>>();
                        while_list.clear();

                        //防止空資料閃退
                        for(int i = 0; i <= database_operations.getall_full_time_data().size() -1; i ++){
                            // String.valueOf turns a missing key into "null", and new
                            // Boolean(String) is true only for "true" in any case. So a value of
                            // "TRUE" excludes the row, while a missing key or "false" keeps it.
                            Boolean signed_up =new Boolean(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")));

                            if(signed_up != true){

                                from_agent = String.valueOf(database_operations.getall_full_time_data().get(i).get("from_agent"));

                                // Rows are compared with the agent selected on the search screen.
                                // For example, a row with from_agent "A" is kept only when that
                                // screen's from_agent is also "A".
                                if(from_agent.equals(search_from_agent_full_time.from_agent)){
                                    rows.add(database_operations.getall_full_time_data().get(i));
                                    while_list.add(database_operations.getall_full_time_data().get(i));
                                }
                            }
                        }

                        // View changes must happen on the main thread, so the empty-state check
                        // after filtering is posted back to the Activity.
                        androidx.fragment.app.FragmentActivity activity = getActivity();
                        if(activity == null){
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                list.addAll(rows);
                                if(list.size() == 0){
                                    empty_view.setVisibility(View.VISIBLE);
                                    while_list.clear();
                                    // With no rows, tapping the empty-state view spins it once and
                                    // retries on a new thread. It loads local data only when the
                                    // shared source is still empty.
                                    empty_view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);

                                            Thread thread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // get_local_all_full_time_data is called only when
                                                    // the source has no rows, so a tap with data already
                                                    // present just refilters.
                                                    if(database_operations.getall_full_time_data().size() == 0) {
                                                        mysql.get_local_all_full_time_data(getActivity());
                                                    }
                                                    final List<Map<String, Object>> retry_found = new ArrayList<>();
                                                    //防止空資料閃退
                                                    for(int i = 0; i <= database_operations.getall_full_time_data().size() -1; i ++){

                                                        Boolean signed_up =new Boolean(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")));

                                                        if(signed_up != true){
                                                            from_agent = String.valueOf(database_operations.getall_full_time_data().get(i).get("from_agent"));

                                                            if(from_agent.equals(search_from_agent_full_time.from_agent)){
                                                                retry_found.add(database_operations.getall_full_time_data().get(i));

                                                            }
                                                        }
                                                    }
                                                    // The rows replace the lists and are redrawn on
                                                    // the main thread through handler.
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
                                            });
                                            thread.start();
                                        }
                                    });
                                }else{
                                    empty_view.setVisibility(View.GONE);
                                    setUI();
                                }
                            }
                        });
                    }
                });
                // The thread runs concurrently, and setUI below posts a redraw and clears up_data
                // at once, before filtering finishes. The later setUI call on the UI thread
                // redraws with the filled list.
                thread.start();
                setUI();


            }else{
                if(list.size() != 0){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // INVISIBLE keeps the empty-state view's layout space, unlike GONE in
                            // the other branches.
                            empty_view.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }catch (Exception e){
            // Any exception while building the handlers or starting the load is passed to
            // error.geterror, and the inflated view is still returned.
            new error().geterror(e);
        }

        return view;
    }

    /**
     * Redraws through handler with what 1. Clearing up_data marks the data as loaded, so onResume
     * switches to patching rows and the next view creation skips the reload.
     */
    public void setUI(){

        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        up_data =false;
    }

    /**
     * Re-arms a full reload: the next onCreateView filters the source again, and setfrom_agent_UI
     * refilters while_list instead of only redrawing.
     */
    public void set_up(){
        up_data =true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning to this screen after the data is loaded, the row that was opened may have
        // been edited, so it is patched instead of reloading everything.
        if(up_data == false){
            setUIdata();
        }
    }

    public void setUIdata(){

        try{
            Map<String,Object>data = new HashMap<String,Object>();
            data.clear();
            // The HashMap created above is replaced by the map returned for the clicked record.
            // Its id picks the row to update.
            data = database_operations.getonclick_id_full_time();

            for(int i = 0;i <= list.size()-1; i++){
                // Ids are compared as strings, so an Integer 7 in the list matches a String "7" in
                // the clicked record. Only the first match is updated, because of the break.
                if(String.valueOf(list.get(i).get("id")).equals(String.valueOf(data.get("id")))){

                    // Fields are overwritten in place on the row map itself, so any other list
                    // holding the same map object sees the new values too.
                    list.get(i).put("name",data.get("name"));
                    list.get(i).put("phone",data.get("phone"));
                    list.get(i).put("wages",data.get("wages"));
                    list.get(i).put("interview_time",data.get("interview_time"));
                    list.get(i).put("end_time",data.get("end_time"));
                    list.get(i).put("sign_up_time",data.get("sign_up_time"));
                    list.get(i).put("head_cost",data.get("head_cost"));
                    list.get(i).put("remarks",data.get("remarks"));
                    list.get(i).put("activity",data.get("activity"));
                    list.get(i).put("wait_interview",data.get("wait_interview"));
                    list.get(i).put("wait_entry",data.get("wait_entry"));
                    list.get(i).put("already_entry",data.get("already_entry"));
                    list.get(i).put("already_end",data.get("already_end"));
                    list.get(i).put("head_cost_settlement",data.get("head_cost_settlement"));
                    list.get(i).put("sign_up_full_time",data.get("sign_up_full_time"));
                    list.get(i).put("activity_id",data.get("activity_id"));
                    list.get(i).put("from_agent",data.get("from_agent"));
                    list.get(i).put("delivery_target",data.get("delivery_target"));
                    list.get(i).put("modify_number",data.get("modify_number"));
                    break;
                }
            }

            // Redraw through setUIdata with what 84. It is sent even when no row matched the id.
            Message msg = new Message();
            msg.what = 84;
            setUIdata.sendMessage(msg);


        }catch (Exception e){
            new error().geterror(e);
        }

    }

    public void setfrom_agent_UI(){
        try{

            // When up_data is false, nothing is refiltered, and the else branch just redraws the
            // current list on the UI thread.
            if(up_data == true){
                com.example.up_data.mysql.mysql mysql = new mysql();
                list.clear();
                // Filters while_list, not the source data, so rows already marked signed up are
                // excluded before the search filters apply.
                for(int i = 0;  i<= while_list.size() - 1;i++){
                    from_agent = String.valueOf(while_list.get(i).get("from_agent"));
                    if(from_agent.equals(search_from_agent_full_time.from_agent)){

                        delivery_target = String.valueOf(while_list.get(i).get("delivery_target"));
                        // An empty search value means no filter on that field. A non-empty value
                        // must equal the row's value exactly, or continue skips the row.
                        if(!search_from_agent_full_time.delivery_target.equals("")){
                            if(delivery_target.equals(search_from_agent_full_time.delivery_target)){
                                Add = true;
                            }else{
                                Add = false;
                                continue;
                            }
                        }else{
                            Add = true;
                        }

                        // The search field named part_time is matched against each row's name
                        // field.
                        part_time = String.valueOf(while_list.get(i).get("name"));
                        // Example: with delivery_target empty and part_time "x", a row with the
                        // matching agent and name "x" sets Add true and is added. A row named "y"
                        // hits continue and is left out.
                        if(!search_from_agent_full_time.part_time.equals("")){
                            if(part_time.equals(search_from_agent_full_time.part_time)){
                                Add =true;

                            }else{
                                Add = false;
                                continue;
                            }
                        }else{
                            Add = true;
                        }

                        if(Add == true){
                            list.add(while_list.get(i));
                            Add = false;
                        }

                    }else{
                        Add =false;
                    }

                }

                // This method touches views directly, so it must be called on the main thread. An
                // empty result shows the empty-state view with a retry listener, and a non-empty
                // one hides it.
                if(list.size() == 0){
                    empty_view.setVisibility(View.VISIBLE);
                    empty_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(while_list.size() == 0){
                                // The retry refilters while_list against the current search values
                                // and then toggles the empty state to match the new row count.
                                mysql.get_local_all_full_time_data(getActivity());
                                for(int j = 0; j <= database_operations.getall_full_time_data().size() -1; j ++){
                                    Boolean signed_up =new Boolean(String.valueOf(database_operations.getall_full_time_data().get(j).get("sign_up_full_time")));
                                    if(signed_up != true && String.valueOf(database_operations.getall_full_time_data().get(j).get("from_agent")).equals(search_from_agent_full_time.from_agent)){
                                        while_list.add(database_operations.getall_full_time_data().get(j));
                                    }
                                }
                            }
                            for(int i = 0;  i<= while_list.size() - 1;i++){
                                from_agent = String.valueOf(while_list.get(i).get("from_agent"));
                                if(from_agent.equals(search_from_agent_full_time.from_agent)){

                                    delivery_target = String.valueOf(while_list.get(i).get("delivery_target"));
                                    if(!search_from_agent_full_time.delivery_target.equals("")){
                                        if(delivery_target.equals(search_from_agent_full_time.delivery_target)){
                                            Add = true;
                                        }else{
                                            Add = false;
                                            continue;
                                        }
                                    }

                                    part_time = String.valueOf(while_list.get(i).get("name"));
                                    if(!search_from_agent_full_time.part_time.equals("")){
                                        if(part_time.equals(search_from_agent_full_time.part_time)){
                                            Add =true;

                                        }else{
                                            Add = false;
                                            continue;
                                        }
                                    }else{
                                        Add = true;
                                    }

                                    if(Add == true) {
                                        list.add(while_list.get(i));
                                        Add = false;
                                    }

                                }else{
                                    Add =false;
                                }

                            }
                            if(list.size() != 0){
                                empty_view.setVisibility(View.GONE);
                            }else{
                                empty_view.setVisibility(View.VISIBLE);
                            }
                            setUI();
                        }
                    });
                }else{

                    empty_view.setVisibility(View.GONE);
                    setUI();

                }

            }else{
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setUI();
                    }
                });
            }

        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Only delegates, so it follows the same up_data rules as setfrom_agent_UI.
     */
    public void setReplace_UI(){

        setfrom_agent_UI();
    }

    /**
     * Removes rows whose id, compared as a string, equals id. It does not redraw, so a later setUI
     * or setshow is needed to update the screen.
     */
    public void remove_item_date(String id,String current_time){
        try{
            for(int i = 0; i<= list.size() - 1; i++){
                if(String.valueOf(list.get(i).get("id")).equals(id)){
                    list.remove(i);
                }
            }

        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Redraws the current list and, through setUI, marks the data as loaded.
     */
    public void setshow(){

        setUI();
    }
}
