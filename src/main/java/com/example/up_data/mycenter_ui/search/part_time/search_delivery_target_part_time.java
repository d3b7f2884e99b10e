/*
 * Lets the user search delivery targets taken from both the part-time and full-time job data, and
 * opens result fragments for the one they pick. set_list merges the two data sets into
 * candidates and keeps the first id for each distinct delivery_target. search and the text
 * watcher filter that list into typenumber and matches, which are filled in the
 * same order, so one list position indexes both. Picking an item stores its target and id in
 * static fields, sets up two helper classes and adds a result fragment. The flag field then lets a
 * click on the search box or a back press return to the list, and a back press with nothing open
 * finishes the activity.
 */
package com.example.up_data.mycenter_ui.search.part_time;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.viewpager.seach.search;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.seach_leader_onclick__part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_delivery_target_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_from_agent_leader_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time_while.part_time_delivery_target_while;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Most state is public static, so it outlives any single instance of this activity and any class
 * can read or replace it.
 */
public class search_delivery_target_part_time extends AppCompatActivity {
    public static ListView listView;
    /**
     * Holds the merged, deduplicated delivery targets built by set_list; every search filters this
     * list.
     */
    public static List<Map<String, Object>> candidates = new ArrayList<Map<String, Object>>();
    public static List<Map<String, Object>> part_time_data2 = new ArrayList<Map<String, Object>>();
    /**
     * Holds the current search results as delivery_target/id maps, in the same order as
     * typenumber, so onItemClick can read the id at the clicked position.
     */
    public static List<Map<String, Object>> matches = new ArrayList<Map<String, Object>>();
    ArrayList<String> type1 = new ArrayList<>();
    ArrayList<String> type2 = new ArrayList<>();
    ArrayList<Integer> typeint1 = new ArrayList<>();
    ArrayList<String> typenumber = new ArrayList<>();/**搜索结果(去重后的投递目标)**/
    /**
     * The adapter shown in listView is built on this list, so clearing it empties the list the
     * current adapter draws from, while typenumber keeps the results for later.
     */
    ArrayList<String> typenumber_list = new ArrayList<>();/**设置适配器**/
    public static EditText edit;
    public static String work_type = "";
    public static String part_time = "";
    public static String name;
    public static String from_name;
    public static String from_agent;
    public static LinearLayout while_bar;
    public static FrameLayout search_delivery_target_fragment_while;
    /**
     * Set true once the while fragment has been opened, so the next back press closes that panel
     * instead of restoring the search list.
     */
    public static Boolean if_while = false;
    /**
     * When true at creation, the screen starts already searched for from_name, and the flag is
     * reset so this happens only once.
     */
    public static Boolean is_other = false;
    public static Boolean onclick_while = false;
    public int onclicknumber;

    public static String onclickString;
    public static int onclic_id;
    public static String delivery_target;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_delivery_target_part_time);
        edit = findViewById(R.id.search_delivery_target_search);
        listView = findViewById(R.id.search_delivery_target_list);
        while_bar = findViewById(R.id.search_delivery_target_while);
        search_delivery_target_fragment_while = findViewById(R.id.search_delivery_target_fragment_while);
        try {
            // set_list must run before search, because search only filters whatever
            // candidates already holds.
            if (is_other) {
                edit.setText(from_name);
                set_list();
                search(from_name);
                is_other = false;
            }
            // The while trigger starts hidden; only setwhile_show makes it visible again.
            while_bar.setVisibility(View.GONE);
            while_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An open leader selection is cancelled before the while fragment is added
                    // over the screen.
                    new seach_leader_onclick__part_time().cancel();
                    onclick_while = true;
                    search_delivery_target_fragment_while.setVisibility(View.VISIBLE);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = manager.beginTransaction();
                    fragmentTransaction.add(R.id.search_delivery_target_fragment_while, new part_time_delivery_target_while());
                    fragmentTransaction.commit();
                    // Records that the while panel is open, so the back-key handler closes it
                    // first.
                    if_while = onclick_while;
                }
            });
            candidates.clear();
            search search = new search();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    search.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A mysql instance is constructed right before set_list reads from
                            // database_operations.
                            new mysql();
                            set_list();
                            edit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // The typed text is trimmed, so text made only of spaces
                                    // counts as empty and lists every target.
                                    String key = s.toString().trim();
                                    typenumber.clear();//清空数据源
                                    matches.clear();
                                    // 用 LinkedHashMap 保持插入顺序
                                    Map<String, String> seen = new LinkedHashMap<>();
                                    // Uses the same matching rules as search(String): an empty key
                                    // keeps every distinct target, and otherwise each character of
                                    // the key must occur somewhere in the target.
                                    if (key.isEmpty()) {
                                        for (int i = 0; i < candidates.size(); i++) {
                                            Map<String, Object> data = candidates.get(i);
                                            String target = String.valueOf(data.get("delivery_target"));
                                            if (!seen.containsKey(target)) {
                                                seen.put(target, String.valueOf(data.get("id")));
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < candidates.size(); i++) {
                                            Map<String, Object> data = candidates.get(i);
                                            String target = String.valueOf(data.get("delivery_target"));
                                            boolean match = true;
                                            // Order and repeats in the key are ignored. For
                                            // example, key "ab" matches "bxa", key "aa" matches
                                            // any target that has an "a", and key "ac" does not
                                            // match "ab".
                                            for (int k = 0; k < key.length(); k++) {
                                                if (target.indexOf(key.charAt(k)) < 0) {
                                                    match = false;
                                                    break;
                                                }
                                            }
                                            // The seen map keeps the first id found for a target
                                            // and drops later duplicates.
                                            if (match && !seen.containsKey(target)) {
                                                seen.put(target, String.valueOf(data.get("id")));
                                            }
                                        }
                                    }
                                    for (Map.Entry<String, String> entry : seen.entrySet()) {
                                        typenumber.add(entry.getKey());
                                        Map<String, Object> item = new HashMap<>();
                                        item.put("delivery_target", entry.getKey());
                                        item.put("id", entry.getValue());
                                        matches.add(item);
                                    }//重写设置界面
                                    typenumber_list = new ArrayList<String>(typenumber);
                                    ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber_list);//创建适配器
                                    listView.setAdapter(arrayAdapter);//为listView准备适配器
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Position indexes both typenumber and matches,
                                    // which is only valid because both were filled from the same
                                    // seen map in the same order.
                                    onclicknumber = position;
                                    onclickString = typenumber.get(onclicknumber);
                                    Map<String, Object> data = matches.get(position);
                                        Object val = data.get("id");
                                        // The id is stored as text, so it must be numeric text for
                                        // this parse to succeed.
                                        onclic_id = Integer.valueOf(String.valueOf(val));
                                        delivery_target = String.valueOf(typenumber.get(position));
                                        // Setting the text fires onTextChanged, which filters the
                                        // results again using the chosen target as the key, before
                                        // the two helpers are set up and the fragment is added.
                                        edit.setText(delivery_target);
                                        new search_delivery_target_onclick_part_time().set_up();
                                        new search_from_agent_leader_part_time().set_up();
                                        FragmentManager manager = getSupportFragmentManager();
                                        FragmentTransaction fragmentTransaction = manager.beginTransaction();
                                        // The result fragment is added to the search container, so
                                        // the edit-box handler and the back-key handler can later
                                        // find it by that container id and hide it.
                                        fragmentTransaction.add(R.id.search_delivery_target_fragment_search, new seach_leader_onclick__part_time());
                                        fragmentTransaction.commit();
                                    edit.clearFocus();
                                    close_input();//关闭键盘
                                    // Clears the list that the adapter from the text change draws
                                    // on, so the dropdown empties while typenumber still holds the
                                    // results.
                                    typenumber_list.clear();
                                    // flag true means a result fragment is showing over an emptied
                                    // list; the edit-box click and the back key use it to restore
                                    // the list.
                                    flag = true;
                                }
                            });
                            edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Any leader selection whose select_type is not "0" is
                                    // cancelled before the list is restored.
                                    if(!seach_leader_onclick__part_time.select_type.equals("0")){
                                        new seach_leader_onclick__part_time().cancel();
                                    }
                                    // Restores only after an item was picked: it rebuilds the
                                    // adapter from typenumber, hides the while trigger, hides the
                                    // result fragment, then clears flag so further clicks do
                                    // nothing.
                                    if(flag==true){
                                        typenumber_list = new ArrayList<String>(typenumber);//创建一个数据源
                                        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber_list);//创建适配器
                                        listView.setAdapter(arrayAdapter);//为listView准备适配器
                                        setwhile_close();
                                        FragmentManager manager = getSupportFragmentManager();
                                        //开启Fragment事务
                                        FragmentTransaction transaction = manager.beginTransaction();
                                        Fragment fragment = manager.findFragmentById(R.id.search_delivery_target_fragment_search);
                                        transaction.hide(fragment).commit();
                                    flag = false;}
                                    }
                            });
                        }

                    });
                }
            }).start();
        }catch (Exception x){
            new error().geterror(x);
        }
    }
    public database_operations database_operations_2=new database_operations();
    /**
     * Rebuilds candidates from scratch. Part-time rows are added before full-time rows, so
     * when both hold the same delivery_target, the part-time id is kept.
     */
    public void set_list(){
        candidates.clear();
        List<Map<String, Object>> combinedList = new ArrayList<>();
        // 1. 先添加兼职表的
        for(int i = 0; i <= database_operations.getall_part_time_job_data().size()-1; i++){
            Map<String, Object> item = database_operations.getall_part_time_job_data().get(i);
            combinedList.add(item);
        }
        // 2. 再添加全职表的
        for(int i = 0; i <= database_operations.getall_full_time_data().size()-1; i++){
            Map<String, Object> item = database_operations.getall_full_time_data().get(i);
            combinedList.add(item);
        }
        // 3. 单次遍历去重
        Map<String, Map<String, Object>> seen = new LinkedHashMap<>();
        for (int i = 0; i < combinedList.size(); i++) {
            Map<String, Object> item = combinedList.get(i);
            // 跳过空项
            if (item != null) {
                Object delivery_target_value = item.get("delivery_target");
                Object id_value = item.get("id");
                // Rows that are null or have no delivery_target are skipped, so they never show up
                // in the results.
                if ( delivery_target_value != null) {
            String from = (String) delivery_target_value;
                    String id = (String) id_value;
            if (from != null && !seen.containsKey(from)) {
                // Each kept entry holds only delivery_target and id; all other columns of the
                // source row are dropped.
                Map<String, Object> map = new HashMap<>(4);
                map.put("delivery_target", from);
                map.put("id", id);
                seen.put(from, map);
            }}
            }
        }
        // 转换去重后的结果
        candidates.addAll(seen.values());
    }
    /**
     * Set by onItemClick; cleared by the edit-box click and by the back key once they have
     * restored the list.
     */
    public boolean flag = false;
    /**
     * isKeyboardHidden returns false while the keyboard is open, and in that case toggleSoftInput
     * is called to switch the keyboard's state; when it is already hidden, nothing happens.
     */
    public void close_input(){
        boolean hidden =  isKeyboardHidden(findViewById(android.R.id.content));//获取软键盘是否关闭
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!hidden){//软键盘是打开的状态
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
    /*判断软键盘是否关闭*/
    public boolean isKeyboardHidden(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Uses the root view's height as the screen height, so the check measures only this
        // window.
        int screenHeight = rootView.getHeight();
        // r.bottom为当前窗口底部Y坐标,当前屏幕的高度 = 键盘的高度 + r.bottom
        int heightDifference = screenHeight - r.bottom;
        boolean flag = true;
        if (heightDifference > screenHeight * 0.15) { // 阈值为屏幕高度的15%
            flag = false;
        }
        return flag;
    }
    /**
     * Time of the last back press that was handled here; 0 means none yet.
     */
    private long firstTime=0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes straight to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                long secondTime = System.currentTimeMillis();   //获取当前系统时间
                // A press within 1000 ms of the last handled one skips this block and falls
                // through to super.onKeyDown.
                if (secondTime - firstTime > 1000) {
                    //让firstTime刷新为secondTime
                    //这样如果用户快速点击两次后退按钮还是会响应finsh()方法而退出程序
                    firstTime = secondTime;
                    // Cancelling a leader selection uses up this press and returns before any
                    // restore or finish().
                    if(!seach_leader_onclick__part_time.select_type.equals("0")){
                        new seach_leader_onclick__part_time().cancel();
                        return false;
                    }
                    if(flag==true){
                            // The while panel is closed first while its fragment is still in the
                            // container; after a submit removed it, the list is restored.
                            if (if_while==true && getSupportFragmentManager().findFragmentById(R.id.search_delivery_target_fragment_while) != null) {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.search_delivery_target_fragment_while);
                                search_delivery_target_fragment_while.setVisibility(View.GONE);
                                if (fragment != null) {
                                    fragmentTransaction.hide(fragment).commit();
                                    if_while = false;
                                }
                            }else {
                            flag = false;

                            // Restores the list from typenumber, hides the result fragment, hides
                            // the while trigger and sets up both helper classes again.
                            typenumber_list = new ArrayList<String>(typenumber);//创建一个数据源
                            ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber_list);//创建适配器
                            listView.setAdapter(arrayAdapter);//为listView准备适配器
                                FragmentManager manager = getSupportFragmentManager();
                                //开启Fragment事务
                                FragmentTransaction transaction = manager.beginTransaction();
                                Fragment fragment = manager.findFragmentById(R.id.search_delivery_target_fragment_search);
                                transaction.hide(fragment).commit();
                                setwhile_close();
                            new search_delivery_target_onclick_part_time().set_up();
                            new search_from_agent_leader_part_time().set_up();}
                    }else {
                        // Reached only when nothing is open, so one back press on the plain list
                        // closes the screen.
                        finish();
                    }
                    // Returning true marks the key as handled, so super.onKeyDown is not called
                    // for this press.
                    return true;
                }
            }catch (Exception x){
                new error().geterror(x);
                }
            }
            return super.onKeyDown(keyCode, event);
    }
    /**
     * Same filtering as the text watcher, but it can be called directly, for example with
     * from_name at creation. A null key is treated as empty and lists every distinct target.
     */
    public void search(String key) {
        if (key == null) key = "";
        key = key.trim();

        // 清空数据源
        typenumber.clear();
        matches.clear();

        // 不重复且保持顺序
        Map<String, String> seen = new LinkedHashMap<>(); // key=delivery_target, value=id

        if (key.isEmpty()) {
            // 没有搜索内容 → 显示所有
            for (int i = 0; i < candidates.size(); i++) {
                Map<String, Object> data = candidates.get(i);
                // String.valueOf turns a missing value into the text "null" rather than throwing
                // an exception.
                String target = String.valueOf(data.get("delivery_target"));
                if (!seen.containsKey(target)) {
                    seen.put(target, String.valueOf(data.get("id")));
                }
            }
        } else {
            // 有搜索内容：找包含 key 所有字符的 delivery_target
            for (int i = 0; i < candidates.size(); i++) {
                Map<String, Object> data = candidates.get(i);
                String target = String.valueOf(data.get("delivery_target"));
                boolean match = true;
                for (int k = 0; k < key.length(); k++) {
                    if (target.indexOf(key.charAt(k)) < 0) {
                        match = false;
                        break;
                    }
                }
                if (match && !seen.containsKey(target)) {
                    seen.put(target, String.valueOf(data.get("id")));
                }
            }
        }

        // 刷新列表
        for (Map.Entry<String, String> entry : seen.entrySet()) {
            typenumber.add(entry.getKey());
            Map<String, Object> item = new HashMap<>();
            item.put("delivery_target", entry.getKey());
            item.put("id", entry.getValue());
            matches.add(item);
        }

        // 更新 ListView
        typenumber_list = new ArrayList<>(typenumber);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber_list);
        listView.setAdapter(adapter);
    }
    /**
     * Shows the LinearLayout whose click opens the while fragment; setwhile_close hides it again.
     */
    public void setwhile_show(){
        while_bar.setVisibility(View.VISIBLE);
    }
    public void setwhile_close(){
        while_bar.setVisibility(View.GONE);

    }
}
