/*
 * Shows, in a RecyclerView, the full-time records from database_operations whose name is in the
 * search results and that are not marked as signed up, with an empty-state view when none match.
 * All state lives in static fields shared by every instance: the filtered list, the two Handlers
 * built in onCreateView, the up_data refresh flag and the pending cancel id. onCreateView must run
 * before setUI, setUIdata or setshow, because those post messages to the Handlers it creates. Each
 * Handler then rebuilds the adapter over the shared list on the main thread. onResume calls
 * setUIdata to merge the last clicked record's edits and drop the cancelled record before
 * redrawing.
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
import com.example.up_data.mycenter_ui.search_list.adapter.search_list_display_full_time_adapter;
import com.example.up_data.mycenter_ui.search_list.search_list;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**-----------------------------------search_list點選到Tab_full顯示畫面類-----------------------
 * 藉由繼承fragment來進行UI顯示及其中的對應按鍵監聽
 */
public class search_list_display_full_time extends Fragment {

    /**初始化變數**/
    /**create handler*/
    public static Handler handler;
    /**
     * Created in onCreateView on the main thread and reacts only to what==146, sent by setUIdata,
     * while handler reacts only to what==2, sent by setUI.
     */
    public static Handler setUIdata;
    /**update data*/
    public static Boolean up_data = true;
    /**init page*/
    private static final String ARG_PAGE_NUMBER = "search_list_display_full_time";
    /**save list*/
    public static List<Map<String, Object>> list = new ArrayList<>();
    private int pageNumber;
    public static String name;
    public static String phone;
    public static String name_phone;
    /**
     * Id of the record to drop, compared with String.valueOf of each row's id; set by setCancle
     * and applied to both list and the shared full-time data.
     */
    public static String cancle_id = "";
    /**
     * After onCreateView this is the same list object as search_list.result, so the filter always
     * uses the current search names.
     */
    public static List<String> search_list_full_time = new ArrayList<>();

    /**
     * @param pageNumber
     * @return fragment
     */
    public static search_list_display_full_time newInstance(int pageNumber) {
        // The page number travels in the arguments Bundle so it survives fragment re-creation;
        // onCreate reads it back.
        search_list_display_full_time fragment = new search_list_display_full_time();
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
        // Arguments are null when the fragment was built without newInstance, and pageNumber then
        // stays 0.
        if (getArguments() != null)
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
    }

    /** 主要先做UI綁定並進行資源綁定,同時執行Adapter*
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_time_fragment_page, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.full_time_fragment_page_gridview);
        // Empty-state view: shown when list is empty and, in that case, also used as a reload
        // button.
        LinearLayout empty_view=view.findViewById(R.id.full_time_fragment_page_visibility);
        try{
            search_list_full_time=search_list.result;
            // A Handler built with the default constructor binds to the current thread's looper,
            // the main thread here, so messages sent from the reload worker thread still touch
            // views on the main thread.
            handler = new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if(msg.what==2){
                        if(list.size()==0){
                            empty_view.setVisibility(View.VISIBLE);
                        }else {
                            empty_view.setVisibility(View.GONE);
                        }
                        /**--------------------------------------通過RecyclerView適配器嵌入元件----------------------------------**/
                        final search_list_display_full_time_adapter adapter = new search_list_display_full_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);

                    }
                }
            };
            setUIdata= new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg){
                    super.handleMessage(msg);
                    if(msg.what==146){
                        if(list.size()==0){
                            empty_view.setVisibility(View.VISIBLE);
                        }else {
                            empty_view.setVisibility(View.GONE);
                        }
                        /**--------------------------------------通過RecyclerView適配器嵌入元件----------------------------------**/
                        final search_list_display_full_time_adapter adapter = new search_list_display_full_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            // up_data is true on first load and after set_up; setUI clears it, so later view
            // creations reuse list without refiltering.
            if(up_data){
                mysql msq =new  mysql();
                list.clear();
                // Walks the data from last to first, so list holds matches in reverse storage
                // order: stored rows A, B, C that all match become C, B, A.
                for(int i=database_operations.getall_full_time_data().size()-1;i>=0;i--){
                    // A row qualifies when sign_up_full_time does not read as the text true in any
                    // case (a missing value becomes the string null and counts as not signed up)
                    // and its name is in the search results.
                    if((!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time"))))&&
                            search_list_full_time.contains(String.valueOf(database_operations.getall_full_time_data().get(i).get("name")))){
                        list.add(database_operations.getall_full_time_data().get(i));
                    }
                }
               // onCreateView runs on the main thread, so runOnUiThread executes this block
               // immediately.
               getActivity().runOnUiThread(new Runnable() { @Override public void run() {
                   if(list.size()==0){
                       empty_view.setVisibility(View.VISIBLE);
                       empty_view.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               // Spins the empty-state view once as feedback while the reload runs
                               // in the background.
                               empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                               new Thread(new Runnable() {
                                   public void run() {
                                       final List<Map<String, Object>> found = new ArrayList<>();
                                       // Local data is loaded and refiltered only when the shared
                                       // full-time data is still empty; otherwise the current list
                                       // is just redrawn.
                                       synchronized (search_list_display_full_time.class) {
                                           if (database_operations.getall_full_time_data().size() == 0) {
                                               msq.get_local_all_full_time_data(getActivity());
                                               for (int i = database_operations.getall_full_time_data().size() - 1; i >= 0; i--) {
                                                   if ((!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time")))) &&
                                                           search_list_full_time.contains(String.valueOf(database_operations.getall_full_time_data().get(i).get("name")))) {
                                                       found.add(database_operations.getall_full_time_data().get(i));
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
                   }else{
                       empty_view.setVisibility(View.GONE);
                       setUI();
                   }
               }});

            }else{
                // A list kept from an earlier load is shown; INVISIBLE keeps the empty view's
                // layout space until the handler message sets its visibility again.
                if(list.size()!=0){
                    empty_view.setVisibility(View.INVISIBLE);
                }
                setUI();
            }
        }catch (Exception e){new com.example.up_data.error().geterror(e);}
        return view;
    }

    /**更新用戶界面UI
     */
    public void setUI(){
        // Sending what=2 makes handler redraw; clearing up_data means the next onCreateView skips
        // the database filter.
        Message message= new Message();
        message.what=2;
        handler.sendMessage(message);
        up_data=false;
    }

    /**標記更新資料
     */
    public void set_up(){
        // Makes the next onCreateView rebuild list from database_operations.
        up_data=true;
    }

    /**獲取焦點時執行
     */
    @Override
    public void onResume() {
        super.onResume();
        // Exceptions go to com.example.up_data.error's geterror instead of leaving the lifecycle
        // callback.
        try{setUIdata();}catch (Exception e){new com.example.up_data.error().geterror(e);}
    }

    /**更新UI資料
     */
    public void setUIdata() {
        try{
            // Fields of the list entry with the same id as this map are overwritten; ids are
            // compared through String.valueOf, so an Integer 7 in list matches a String "7" in the
            // map.
            Map<String, Object> map = database_operations.getonclick_id_full_time();
            for (int i = 0; i <= list.size() - 1; i++) {
                if (String.valueOf(list.get(i).get("id")).equals(String.valueOf(map.get("id")))) {
                    list.get(i).put("name", map.get("name"));
                    list.get(i).put("phone", map.get("phone"));
                    list.get(i).put("activity", map.get("activity"));
                    list.get(i).put("interview_time", map.get("interview_time"));
                    list.get(i).put("end_time", map.get("end_time"));
                    list.get(i).put("sign_up_time", map.get("sign_up_time"));
                    list.get(i).put("wages", map.get("wages"));
                    list.get(i).put("head_cost", map.get("head_cost"));
                    list.get(i).put("remarks", map.get("remarks"));
                    list.get(i).put("wait_interview", map.get("wait_interview"));
                    list.get(i).put("wait_entry", map.get("wait_entry"));
                    list.get(i).put("already_entry", map.get("already_entry"));
                    list.get(i).put("already_end", map.get("already_end"));
                    list.get(i).put("sign_up_full_time", map.get("sign_up_full_time"));
                    // Only the first entry with that id is updated.
                    break;
                }
            }
            // Removes the cancelled record from the displayed list.
            for(int i=0;i<=list.size()-1;i++){
                if(String.valueOf(list.get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                }
            }
            //從全職資料中移除已標記刪除的項目
            // The same removal is applied to the shared full-time data and the result is stored
            // back, so a later refilter in onCreateView does not bring the record back.
            List<Map<String, Object>> full_time_date = database_operations.getall_full_time_data();
            for(int i=0;i<=database_operations.getall_full_time_data().size()-1;i++){
                if(String.valueOf(database_operations.getall_full_time_data().get(i).get("id")).equals(cancle_id)){
                    full_time_date.remove(i);
                }
            }
            database_operations.setall_full_time_data(full_time_date);
            // what=146 goes to setUIdata, which redraws with the updated list.
            Message message= new Message();
            message.what=146;
            setUIdata.sendMessage(message);
        }catch (Exception e){new com.example.up_data.error().geterror(e);}
    }

    /**設定刪除資料標記並移除對應資料
     */
    public void setCancle(String id){
        // Removes the record from list at once; setUIdata later removes it from the shared
        // full-time data as well.
        cancle_id = id;
        try{for(int i=0;i<=list.size()-1;i++){
                if(String.valueOf(list.get(i).get("id")).equals(cancle_id)){
                    list.remove(i);
                }
            }
        }catch (Exception e){new com.example.up_data.error().geterror(e);}
    }

    /**顯示顯示畫面
     */
    public void setshow(){
        // Only redraws from the current list; it does not refilter.
        setUI();
    }

}
