/*
 * Lets the user look up delivery targets, which the code's own comments call company names, and
 * open one result. onCreate loads rows that have a delivery_target into the static
 * candidates, and a text watcher filters that list on each edit into typenumber and the
 * parallel matches, which back the ListView. Tapping a result stores its name and
 * id in static fields, starts the two leader receivers and adds a seach_leader_onclick__full_time
 * fragment, then sets flag. While flag is set, tapping the field or pressing back hides that
 * fragment and restores the list; with flag clear, back finishes the activity.
 */
package com.example.up_data.mycenter_ui.search.full_time;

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
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.seach_leader_onclick__full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_delivery_target_onclick_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_from_agent_leader_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time_while.full_time_delivery_target_while;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class search_delivery_target_full_time extends AppCompatActivity {
    /**
     * Every loaded row reduced to its delivery_target and id, and the source every search filters.
     * It is static, so its contents outlive this activity and are shared by all instances.
     */
    public static List<Map<String, Object>> candidates = new ArrayList<>();
    public static List<Map<String, Object>> part_time_data2 = new ArrayList<>();
    /**
     * Matches of the latest search as delivery_target/id maps. It is kept index-aligned with
     * typenumber, so one list position selects both a name and its id.
     */
    public static List<Map<String, Object>> matches = new ArrayList<>();
    /**
     * from_name is the query that is filled in and searched on entry when is_other is true.
     */
    public static String from_name,work_type = "",part_time = "";
    /**
     * onCreate resets it to false after one use, so a later launch starts with an empty field
     * unless it is set again.
     */
    public static Boolean is_other = false;//判断是否从首页viewpager搜索
    /**
     * delivery_target and onclic_id hold the name and id of the chosen result, and are written in
     * the item click handler. Because they are static, they can be read through the class name.
     */
    public static String delivery_target;
    public static int onclic_id;
    public static String name, from_agent;
    ArrayList<String> type1 = new ArrayList<>();
    ArrayList<String> type2 = new ArrayList<>();
    ArrayList<Integer> typeint1 = new ArrayList<>();
    /**
     * Names matching the current query, in first-seen order. Each search clears and refills this
     * list in place.
     */
    ArrayList<String> typenumber = new ArrayList<>();
    /**
     * The copy of typenumber that is handed to the adapter. Clearing it after a selection empties
     * what the list shows, while typenumber keeps the matches for restoring.
     */
    ArrayList<String> typenumber_list = new ArrayList<>();
    public static String onclickString;
    public int onclicknumber;
    /**
     * True from the moment a result is chosen until the field is tapped or back is pressed. It
     * decides whether those actions restore the list, or whether back finishes the activity.
     */
    public boolean flag = false;//处理返回键和输入法
    public database_operations database_operations_2 = new database_operations();
    public static ListView listView;
    public static FrameLayout search_delivery_target_fragment_while;
    public static LinearLayout while_bar;
    /**
     * if_while is true while the full_time_delivery_target_while fragment is added. While it is
     * set, back hides that fragment instead of the result fragment.
     */
    public static  Boolean if_while = false,onclick_while = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_delivery_target_full_time);

        EditText editText = findViewById(R.id.search_delivery_target_full_time_search);
        listView = findViewById(R.id.search_delivery_target_full_time_list);//展示搜索结果listview
        while_bar = findViewById(R.id.search_delivery_target_full_time_while);
        search_delivery_target_fragment_while = findViewById(R.id.search_delivery_target_full_time_fragment_while);


        // Any exception thrown during setup is passed to error().geterror instead of leaving
        // onCreate.
        try {
            if (is_other){//判断是否从首页viewpager搜索
                editText.setText(from_name);
                // set_list must fill candidates before search reads it, or search would find
                // nothing.
                set_list();
                search(from_name);
                is_other = false;
            }

            // The while bar starts hidden, and setwhile_close is also called again on every
            // restore.
            setwhile_close();

            while_bar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancels any open leader selection before the while fragment is added over
                    // it.
                    new seach_leader_onclick__full_time().cancel();

                    onclick_while = true;
                    search_delivery_target_fragment_while.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.search_delivery_target_full_time_fragment_while, new full_time_delivery_target_while());
                    transaction.commit();
                    // From here on, back hides the while container instead of restoring the search
                    // list.
                    if_while = true;
                }
            });

            // Empties candidates so the rebuild below starts fresh. Anything set_list added
            // earlier in this onCreate is dropped too.
            candidates.clear();
            search search = new search();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    search.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            mysql mysql_1 = new mysql();
                            int i, ii;
                            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                            for (i = 0; i <= database_operations_2.getall_full_time_data().size() - 1; i++) {
                                list.add(database_operations_2.getall_full_time_data().get(i));

                            }

                            for (ii = 0; ii <= database_operations_2.getall_full_time_data().size() - 1; ii++) {
                                list.add(database_operations_2.getall_full_time_data().get(ii));

                            }

                            // Keeps only rows that have a delivery_target, each copied into a
                            // fresh map holding just that value and the id. Duplicate names stay
                            // in candidates and are collapsed only when results are shown.
                            for(ii = 0;ii <= list.size() - 1;ii++) {
                                Map<String, Object> map = new HashMap<>();
                                map = list.get(ii);

                                String target = (String) map.get("delivery_target");
                                String id = (String) map.get("id");

                                if (target != null) {

                                    Map<String, Object> entry = new HashMap<>();
                                    entry.put("delivery_target", target);
                                    entry.put("id", id);

                                    candidates.add(entry);
                                }
                            }

                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    int j;
                                    // The query is trimmed, so input made only of whitespace lists
                                    // every name.
                                    String str = s.toString().trim();

                                    typenumber.clear();//保存全部数据
                                    matches.clear();

                                    // A LinkedHashMap keyed by name keeps the first id seen for
                                    // each name and preserves load order for display. For example,
                                    // rows A/1, B/2, A/3 show as A and B, and A keeps id 1.
                                    Map<String, String> seen = new LinkedHashMap<>();

                                    if (str.isEmpty()) {//添加全部数据
                                        for (j = 0; j < candidates.size(); j++) {
                                            Map<String, Object> item = candidates.get(j);
                                            String dt = String.valueOf(item.get("delivery_target"));
                                            if (!seen.containsKey(dt)) {
                                                seen.put(dt, String.valueOf(item.get("id")));
                                            }
                                        }
                                    } else {
                                        for (j = 0; j < candidates.size(); j++) {
                                            Map<String, Object> item = candidates.get(j);
                                            String dt = String.valueOf(item.get("delivery_target"));
                                            boolean match = true;
                                            // Every character of the query must occur somewhere in
                                            // the name, while order and repeats are ignored. For
                                            // example, "ba" and "aab" both match "abc", but "ad"
                                            // does not.
                                            for (int k = 0; k < str.length(); k++) {
                                                if (dt.indexOf(str.charAt(k)) < 0) {
                                                    match = false;
                                                    break;
                                                }
                                            }
                                            if (match && !seen.containsKey(dt)) {
                                                seen.put(dt, String.valueOf(item.get("id")));
                                            }
                                        }
                                    }
                                    // typenumber and matches are filled in the same
                                    // loop, which keeps them index-aligned.
                                    for (Map.Entry<String, String> entry : seen.entrySet()) {
                                        typenumber.add(entry.getKey());
                                        Map<String, Object> map1 = new HashMap<>();
                                        map1.put("delivery_target", entry.getKey());
                                        map1.put("id", entry.getValue());
                                        matches.add(map1);
                                    }


                                    // A new adapter is built and set on every keystroke rather
                                    // than updating the old one.
                                    typenumber_list = new ArrayList<String>(typenumber);
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                            getApplicationContext(),
                                            android.R.layout.simple_dropdown_item_1line, typenumber_list);

                                    listView.setAdapter(adapter);

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // position indexes typenumber and matches
                                    // together. This holds only because both lists were built in
                                    // the same loop.
                                    onclicknumber = position;
                                    onclickString = typenumber.get(onclicknumber);

                                    // The id is parsed from its text form. A missing id was stored
                                    // as the text "null", and that value, like any non-numeric id,
                                    // makes Integer.valueOf throw NumberFormatException.
                                    onclic_id = Integer.valueOf(String.valueOf(matches.get(onclicknumber).get("id")));//获取公司id
                                    delivery_target = String.valueOf(typenumber.get(onclicknumber));

                                    // setText fires onTextChanged at once, so the filter reruns
                                    // with the chosen name and refills typenumber before the lines
                                    // below run.
                                    editText.setText(delivery_target);

                                    // Both receivers are started before the fragment transaction.
                                    // commit only schedules the add; it does not perform it
                                    // immediately.
                                    new search_delivery_target_onclick_full_time().set_up();//启动数据接收
                                    new search_from_agent_leader_full_time().set_up();//启动全职数据接收

                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.add(R.id.search_delivery_target_full_time_fragment_search, new seach_leader_onclick__full_time());
                                    transaction.commit();

                                    // Focus, the keyboard and the shown list are all cleared, and
                                    // flag is set. The next tap on the field or back press then
                                    // restores the list.
                                    editText.clearFocus();//关闭输入框的焦点
                                    close_input();//关闭输入框的输入法
                                    typenumber_list.clear();//清除listview数据
                                    flag = true;
                                }
                            });

                            editText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Any leader selection is cancelled whenever select_type
                                    // differs from "0", whether or not flag is set.
                                    if (!seach_leader_onclick__full_time.select_type.equals("0")) {
                                        new seach_leader_onclick__full_time().cancel();
                                    }

                                    // Runs only after a selection. It rebuilds the adapter from
                                    // typenumber, which still holds the matches, hides the result
                                    // fragment and restarts both receivers.
                                    if (flag) {
                                        typenumber_list = new ArrayList<String>(typenumber);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                                getApplicationContext(),//获取上下文
                                                android.R.layout.simple_dropdown_item_1line, typenumber_list);
                                        listView.setAdapter(adapter);

                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        // findFragmentById returns the fragment most recently
                                        // added to the result container.
                                        Fragment fragment = fragmentManager.findFragmentById(R.id.search_delivery_target_full_time_fragment_search);
                                        fragmentTransaction.hide(fragment).commit();

                                        setwhile_close();

                                        new search_delivery_target_onclick_full_time().set_up();//启动数据接收
                                        new search_from_agent_leader_full_time().set_up();//启动全职数据接收


                                        flag = false;
                                    }
                                }
                            });
                        }
                    });
                }
            }).start();
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    //关闭输入法
    public void close_input() {
        // toggleSoftInput flips the keyboard state, so it is called only when the keyboard is
        // detected as showing. Calling it while the keyboard is hidden would open it instead.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 获取 InputMethodManager，键盘未隐藏时切换以隐藏输入法键盘
        if (!isKeyboardHidden(findViewById(android.R.id.content))) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Treats the keyboard as hidden when the part of the root view below the visible frame is at
     * most 15% of its height. For example, with height 2000 the limit is 300: a bottom of 1900
     * leaves 100, so hidden, while a bottom of 1200 leaves 800, so showing.
     */
    public boolean isKeyboardHidden(View rootView) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootView.getHeight();
        return (screenHeight - rect.bottom) <= screenHeight * 0.15;
    }

    /**
     * Time of the last handled back press. It starts at 0, so the first press is always handled.
     */
    private long firstTime = 0;// 点击两次跳出程序间隔的时间

    //物理返回按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                long secondTime = System.currentTimeMillis();
                // Only presses more than 1000 ms after the last handled one are handled here. For
                // example, presses at 5000 and 5400 ms are 400 ms apart, so the second one skips
                // this block.
                if (secondTime - firstTime > 1000) {
                    firstTime = secondTime;// 更新firstTime
                    if (!seach_leader_onclick__full_time.select_type.equals("0")) {
                        new seach_leader_onclick__full_time().cancel();
                        // Returns without calling super, so this press only cancels the open
                        // selection.
                        return false;
                    } else {
                        if (flag) {

                            // With the while fragment open, back hides its container; after a
                            // submit removed it, the list is restored.
                            if (if_while && getSupportFragmentManager().findFragmentById(R.id.search_delivery_target_full_time_fragment_while) != null){
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                Fragment fragment = fragmentManager.findFragmentById(R.id.search_delivery_target_full_time_fragment_while);
                                search_delivery_target_fragment_while.setVisibility(View.GONE);
                                if (fragment != null) {
                                    // 隐藏这个 Fragment
                                    fragmentTransaction.hide(fragment).commit();
                                    if_while = false;
                                }
                            } else {
                                flag = false;
                                // The same restore steps as tapping the field after a selection.
                                typenumber_list = new ArrayList<String>(typenumber);
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                        getApplicationContext(),//获取上下文
                                        android.R.layout.simple_dropdown_item_1line, typenumber_list);
                                listView.setAdapter(adapter);

                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                Fragment fragment = fragmentManager.findFragmentById(R.id.search_delivery_target_full_time_fragment_search);
                                fragmentTransaction.hide(fragment).commit();

                                setwhile_close();

                                new search_delivery_target_onclick_full_time().set_up();//启动数据接收
                                new search_from_agent_leader_full_time().set_up();//启动全职数据接收
                            }
                        } else {
                            // With no result open and no selection pending, back closes the
                            // screen.
                            finish();
                        }
                    }
                    return true;
                }
            } catch (Exception e) {
                new error().geterror(e);
            }
        }
        // Non-back keys, and back presses within 1000 ms of the last handled one, go to the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Merges part-time rows and full-time rows into one list, with part-time rows first. It then
     * keeps one delivery_target/id map per name, taking the id of the first row with that name.
     * Rows that are null or lack a delivery_target are skipped.
     */
    public void set_list() {
        int i,l;
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
            list.add(database_operations.getall_part_time_job_data().get(i));
        }

        for (l = 0; l <= database_operations.getall_full_time_data().size() - 1; l++) {
            list.add(database_operations.getall_full_time_data().get(l));
        }

        Map<String, Map<String, Object>> seen = new LinkedHashMap<>();

        for(i = 0;i < list.size();i++) {
            Map<String, Object> item = list.get(i);
            if (item == null) continue;

            Object target_value = item.get("delivery_target");
            if (target_value == null) continue;

            String target = String.valueOf(target_value);
            // A missing id becomes the text "null" through String.valueOf.
            String id = String.valueOf(item.get("id"));

            if (!seen.containsKey(target)) {
                // 只在首次遇到该 target 时放入（保留首条）
                Map<String, Object> entry = new HashMap<>(4);
                entry.put("delivery_target", target);
                entry.put("id", id);
                seen.put(target, entry);
            }
        }

        // Appends without clearing, so calling this twice leaves each name in candidates
        // twice.
        candidates.addAll(seen.values());

    }

    //搜索公司名称
    public void search(String query) {
        int j;
        // A null query is treated as empty, which lists every name.
        String str = (query == null ? "" : query).trim();
        typenumber.clear();
        matches.clear();
        java.util.Map<String, String> seen = new java.util.LinkedHashMap<>();
        // Same filtering as the text watcher in onCreate, so typenumber and matches
        // stay index-aligned here as well.
        if (str.isEmpty()) {
            for (j = 0; j < candidates.size(); j++) {
                Map<String, Object> item = candidates.get(j);
                String dt = String.valueOf(item.get("delivery_target"));
                if (!seen.containsKey(dt)) {
                    seen.put(dt, String.valueOf(item.get("id")));
                }
            }
        } else {
            for (j = 0; j < candidates.size(); j++) {
                Map<String, Object> item = candidates.get(j);
                String dt = String.valueOf(item.get("delivery_target"));
                boolean match = true;
                for (int k = 0; k < str.length(); k++) {
                    if (dt.indexOf(str.charAt(k)) < 0) { match = false; break; }
                }
                if (match && !seen.containsKey(dt)) {
                    seen.put(dt, String.valueOf(item.get("id")));
                }
            }
        }
        for (java.util.Map.Entry<String, String> entry : seen.entrySet()) {
            typenumber.add(entry.getKey());
            Map<String, Object> map1 = new HashMap<>();
            map1.put("delivery_target", entry.getKey());
            map1.put("id", entry.getValue());
            matches.add(map1);
        }
        // The adapter gets its own copy, so a later clear of typenumber_list leaves typenumber
        // intact.
        typenumber_list = new ArrayList<>(typenumber);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getApplicationContext(),
                android.R.layout.simple_dropdown_item_1line, typenumber_list);
        listView.setAdapter(adapter);
    }

    /**
     * Hides the while bar, which is also used as the click target that opens the while fragment.
     */
    public void setwhile_close(){
        while_bar.setVisibility(View.GONE);
    }

    /**
     * Shows the while bar again.
     */
    public void setwhile_show(){
        while_bar.setVisibility(View.VISIBLE);
    }

}
