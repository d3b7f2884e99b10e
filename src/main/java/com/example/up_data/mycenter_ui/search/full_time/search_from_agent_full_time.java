/*
 * Lets the user search full-time records by their from_agent value. All full-time rows from
 * database_operations are loaded into the static list candidates, filtered as the user types,
 * and the distinct agent names are shown in a dropdown ListView. Picking a name stores the choice
 * in static fields, calls set_up on two other classes and adds a result fragment to one frame,
 * while the while_bar row opens a filter fragment in a second frame. The boolean flag and if_while
 * track which overlay is showing, and both the edit-box click and the back key read them to decide
 * whether to hide an overlay, rebuild the list or finish. set_list and search form the synchronous
 * path used when is_other is set before creation.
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
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_full_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.full_time.full_time_while.full_time_from_agent_while;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class search_from_agent_full_time extends AppCompatActivity {

    /**
     * Position of the last picked dropdown row; it is set only in the item-click handler.
     */
    public int onclicknumber;

    /**
     * Name of the last picked agent, static so other classes can read it without a reference to
     * this activity; onclickString holds the same text and onclic_id holds the matching record id.
     */
    public static String from_agent;

    public static String onclickString;

    public static int onclic_id;
    ArrayList<String> type1 = new ArrayList<>();
    ArrayList<String> type2 = new ArrayList<>();
    ArrayList<Integer> typeint1 = new ArrayList<>();
    /**
     * Distinct agent names for the current keyword, kept index-aligned with matches
     * so a clicked position maps to both the name and the id.
     */
    ArrayList<String> typenumber = new ArrayList<>();
    /**
     * Copy of typenumber handed to each new ArrayAdapter; it is replaced on every rebuild and
     * cleared after a pick, while typenumber keeps the last result.
     */
    ArrayList<String> typenumber_list = new ArrayList<>();
    /**
     * Row that opens the filter fragment; it starts hidden in onCreate and is toggled by
     * setwhile_show and setwhile_close.
     */
    public static LinearLayout while_bar;
    public static FrameLayout search_from_full_time_fragment_while;
    public static Boolean onclick_while = false;

    public static ListView listView;
    /**
     * True while a result fragment is on screen after a pick; the edit-box click and the back key
     * read it to undo that state, then reset it to false.
     */
    public boolean flag = false;
    public database_operations database_operations_2 = new database_operations();
    /**
     * Static, so its contents outlive this activity; it holds one from_agent/id map per source row
     * that has a from_agent value.
     */
    public static List<Map<String, Object>> candidates = new ArrayList<>();
    public static List<Map<String, Object>> part_time_data2 = new ArrayList<>();


    /**
     * Id-bearing twin of typenumber, rebuilt on every search.
     */
    public static List<Map<String, Object>> matches = new ArrayList<>();



    public static String work_type = "";

    public static String part_time = "";

    public static String delivery_target = "";

    public static String from_name;
    public static String name;

    /**
     * True after the filter fragment has been added; when it is set, the back key closes that
     * frame first.
     */
    public static Boolean if_while = false;

    /**
     * Checked once in onCreate to pre-fill the box and run a search with from_name, then reset so
     * later creations start blank.
     */
    public static Boolean is_other = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_full_time_from_agent);
        EditText edit = findViewById(R.id.search_from_full_time_agent_search);
        while_bar = findViewById(R.id.search_from_full_time_agent_while);
        listView = findViewById(R.id.search_from_full_time_agent_list);
        search_from_full_time_fragment_while = findViewById(R.id.search_from_full_time_fragment_while);
        //插入固定内容
        if (is_other) {
            edit.setText(from_name);
            // set_list fills candidates here so that search has rows to filter at once.
            set_list();
            search(from_name);
            is_other = false;
        }

        try {
            while_bar.setVisibility(View.GONE);
            while_bar.setOnClickListener(new View.OnClickListener() {//使用筛选更新start
                @Override
                public void onClick(View v) {
                    // Marks the filter as opened and makes its frame visible before the fragment
                    // is added to it.
                    onclick_while = true;
                    search_from_full_time_fragment_while.setVisibility(View.VISIBLE);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.search_from_full_time_fragment_while, new full_time_from_agent_while());
                    transaction.commit();
                    search_from_agent_full_time.if_while = true;
                }
            });
            // Emptied before being refilled from the database below, so this static list does not
            // keep rows from an earlier screen.
            candidates.clear();
            search search = new search();
            // The work is started on a new thread but immediately handed to runOnUiThread of a
            // search instance, so the loading and listener setup below run inside that runnable
            // rather than inline.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    search.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new mysql();
                            List<Map<String, Object>> full_time_rows = new ArrayList<>();
                            // Every full-time row is appended twice; the next loop keeps both
                            // copies, and the watcher's unique map later shows each agent only
                            // once.
                            for (int i = 0; i <= database_operations_2.getall_full_time_data().size() - 1; i++) {
                                full_time_rows.add(database_operations_2.getall_full_time_data().get(i));
                            }
                            for(int i = 0; i <= database_operations_2.getall_full_time_data().size()-1; i++){
                                full_time_rows.add(database_operations_2.getall_full_time_data().get(i));
                            }

                            // Rows without a from_agent are skipped; kept rows store only
                            // from_agent and id.
                            for (int i = 0; i <= full_time_rows.size() - 1; i++) {
                                Map<String, Object> row = new HashMap<>();
                                row = full_time_rows.get(i);
                                String agent = (String) row.get("from_agent");
                                String id = (String) row.get("id");
                                Map<String, Object> agent_entry = new HashMap<>();
                                if (agent != null) {
                                    agent_entry.put("from_agent", agent);
                                    agent_entry.put("id", id);
                                    candidates.add(agent_entry);
                                }
                            }
                            edit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Trimmed, so a keyword made only of spaces behaves like an
                                    // empty one and lists every agent.
                                    String keyword = s.toString().trim();
                                    typenumber.clear();
                                    matches.clear();

                                    // The LinkedHashMap keeps the first id seen for each agent
                                    // name and preserves the order in which rows arrived.
                                    Map<String, String> uniqueMap = new LinkedHashMap<>();

                                    if (keyword.isEmpty()) {
                                        for (int i = 0; i < candidates.size(); i++) {
                                            Map<String, Object> item = candidates.get(i);
                                            String fromAgent = String.valueOf(item.get("from_agent"));

                                            if (!uniqueMap.containsKey(fromAgent)) {
                                                uniqueMap.put(fromAgent, String.valueOf(item.get("id")));
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < candidates.size(); i++) {
                                            Map<String, Object> item = candidates.get(i);
                                            String fromAgent = String.valueOf(item.get("from_agent"));

                                            // Character-set match: every character of the keyword
                                            // must occur somewhere in the name, in any order and
                                            // not necessarily adjacent. For keyword "ab", the name
                                            // "bca" matches and "bcd" does not; a repeated keyword
                                            // character needs only one occurrence.
                                            boolean matchedChar = true;
                                            for (int j = 0; j < keyword.length(); j++) {
                                                if (fromAgent.indexOf(keyword.charAt(j)) < 0) {
                                                    matchedChar = false;
                                                    break;
                                                }
                                            }

                                            if (matchedChar && !uniqueMap.containsKey(fromAgent)) {
                                                uniqueMap.put(fromAgent, String.valueOf(item.get("id")));
                                            }
                                        }
                                    }

                                    // typenumber and matches are filled in the same
                                    // loop, so index i in one matches index i in the other.
                                    for (Map.Entry<String, String> entry : uniqueMap.entrySet()) {
                                        typenumber.add(entry.getKey());

                                        Map<String, Object> uiItem = new HashMap<>();
                                        uiItem.put("from_agent", entry.getKey());
                                        uiItem.put("id", entry.getValue());
                                        matches.add(uiItem);
                                    }

                                    typenumber_list = new ArrayList<>(typenumber);
                                    // A new adapter is set on each keystroke instead of notifying
                                    // the old one.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                            getApplicationContext(),
                                            android.R.layout.simple_dropdown_item_1line,
                                            typenumber_list
                                    );
                                    listView.setAdapter(adapter);

                                }


                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    onclicknumber = position;
                                    //将下拉框的选项填进输入框
                                    onclickString = typenumber.get(onclicknumber);
                                    // Looks up the id at the same position in
                                    // matches; the id is stored as text and parsed
                                    // here.
                                    onclic_id = Integer.valueOf(String.valueOf(matches.get(position).get("id")));
                                    from_agent = String.valueOf(typenumber.get(position));
                                    // Setting the text fires onTextChanged, which re-filters with
                                    // the full picked name before the result fragment appears.
                                    edit.setText(from_agent);
                                    // Both set_up calls run after the static pick fields are
                                    // assigned and before the fragment transaction.
                                    new search_from_agent_onclick_full_time().set_up();
                                    new search_full_time_from_agent_leader().set_up();
                                    /**
                                     * 点击下拉框选项将fragment显示出来
                                     * */
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.add(R.id.search_from_full_time_fragment_search, new search_from_agent_onclick__full_time());
                                    transaction.commit();
                                    edit.clearFocus();
                                    close_input();
                                    // Clearing the adapter's backing list leaves the dropdown
                                    // without data until typenumber is copied back on an edit
                                    // click or a back press.
                                    typenumber_list.clear();
                                    // Marks that a result fragment is showing.
                                    flag = true;
                                }
                            });
                            edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Any select_type other than "0" triggers cancel before
                                    // anything else.
                                    if (!search_from_agent_onclick__full_time.select_type.equals("0")) new search_from_agent_onclick__full_time().cancel();
                                    // Runs only after a pick: it restores the last matches from
                                    // typenumber, hides the result fragment and the filter row,
                                    // and calls set_up again.
                                    if (flag) {
                                        typenumber_list=new ArrayList<>(typenumber);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                getApplicationContext(),
                                                android.R.layout.simple_dropdown_item_1line,
                                                typenumber_list
                                        );
                                        listView.setAdapter(adapter);
                                        FragmentManager manager = getSupportFragmentManager();
                                        manager.beginTransaction()
                                                .hide(manager.findFragmentById(R.id.search_from_full_time_fragment_search))
                                                .commit();
                                        setwhile_close();
                                        new search_from_agent_onclick_full_time().set_up();
                                        new search_full_time_from_agent_leader().set_up();
                                        flag = false;
                                    }

                                }

                            });

                        }
                    });
                }
            }).start();


        }catch (Exception e){
            // Exceptions thrown while setting up the views and starting the thread reach
            // error.geterror; exceptions inside the runnable do not, because it runs after this
            // block has finished.
            new error().geterror(e);
        }

    }

    /**
     * Time of the last back press that was handled; presses within 1000 ms of it fall through to
     * the default handling.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                long secondTime = System.currentTimeMillis();
                // Example: with firstTime at 5000, a press at 5600 gives 600, which is not over
                // 1000, so super.onKeyDown runs; a press at 6200 gives 1200, is handled, and moves
                // firstTime to 6200.
                if (secondTime - firstTime > 1000) {
                    firstTime = secondTime;

                    // Order of priority: cancel a pending selection and return false, then undo
                    // the filter or result overlay, and finish only when nothing is showing.
                    if(!search_from_agent_onclick__full_time.select_type.equals("0")) {
                        new search_from_agent_onclick__full_time().cancel();
                        return false;
                    }
                    if(flag){

                        // With the filter open in its frame, only that frame is closed and the
                        // fragment hidden; after a submit removed it, the list is restored.
                        if (if_while && getSupportFragmentManager().findFragmentById(R.id.search_from_full_time_fragment_while) != null) {
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();

                            Fragment fragment = manager.findFragmentById(R.id.search_from_full_time_fragment_while);
                            search_from_full_time_fragment_while.setVisibility(View.GONE);
                            if (fragment != null) {
                                transaction.hide(fragment).commit();
                                if_while = false;

                            }
                        } else {
                            flag = false;
                            // Same restore as the edit-box click: the dropdown goes back to the
                            // last matches, and the result fragment and filter row are hidden.
                            typenumber_list = new ArrayList<>(typenumber);
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    getApplicationContext(),
                                    android.R.layout.simple_dropdown_item_1line,
                                    typenumber_list
                            );
                            listView.setAdapter(adapter);

                            FragmentManager manager = getSupportFragmentManager();
                            manager.beginTransaction()
                                    .hide(manager.findFragmentById(R.id.search_from_full_time_fragment_search))
                                    .commit();
                            setwhile_close();
                            new search_from_agent_onclick_full_time().set_up();
                            new search_full_time_from_agent_leader().set_up();
                        }

                    }else finish();
                    // A handled press returns true so the default back action does not also run.
                    return true;

                }
            }catch (Exception e){
                // After an exception the press falls through to super.onKeyDown.
                new error().geterror(e);
            }
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * 显示筛选选项
     * */
    public void setwhile_show() {
        while_bar.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏筛选选项
     * */
    public void setwhile_close(){
        while_bar.setVisibility(View.GONE);
    }

    /**
     * 关闭输入法
     * */
    public void close_input() {
        // The keyboard is toggled only when it is judged visible, because toggleSoftInput flips
        // the state and would open a hidden keyboard.
        boolean hidden = isKeyboardHidden(findViewById(android.R.id.content));
        //关闭输入法
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if(!hidden){
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Treats the keyboard as showing when the part of the root view below the visible window frame
     * is more than 15% of the root's height. For a 2000 px root with a visible bottom of 1200, 800
     * is greater than 300, so it returns false.
     */
    public boolean isKeyboardHidden(View rootView) {
        final Rect reactView = new Rect();
        //获取屏幕的可视区域
        rootView.getWindowVisibleDisplayFrame(reactView);
        // 获取屏幕的高度
        int screenHeight = rootView.getHeight();
        // 计算键盘高度
        int keyboardHeight = screenHeight - reactView.bottom;
        // 判断键盘是否隐藏
        boolean isKeyboardShowing = keyboardHeight > screenHeight * 0.15;
        return !isKeyboardShowing;
    }

    /**
     * Builds one from_agent/id map per distinct agent from the full-time rows and appends them to
     * candidates, keeping the first id for each name. Null rows and rows without a from_agent
     * are skipped. It appends without clearing, so entries already in candidates stay.
     */
    public void set_list(){
        List<Map<String, Object>> full_time_rows = new ArrayList<>();

        // Each row is added twice; the unique map below collapses the copies.
        for (int i = 0; i <= database_operations.getall_full_time_data().size()-1; i++) {
            full_time_rows.add(database_operations.getall_full_time_data().get(i));
        }
        for (int i = 0; i <= database_operations.getall_full_time_data().size()-1; i++) {
            full_time_rows.add(database_operations.getall_full_time_data().get(i));
        }

        Map<String, Map<String, Object>> uniqueMap = new LinkedHashMap<>();

        for (int i = 0; i < full_time_rows.size(); i++) {
            Map<String, Object> row = full_time_rows.get(i);
            if (row != null) {
                Object fromAgentObj = row.get("from_agent");
                if (fromAgentObj != null) {
                    String fromAgent = String.valueOf(fromAgentObj);
                    String fromAgentId = String.valueOf(row.get("id"));
                    if (!uniqueMap.containsKey(fromAgent)) {
                        Map<String, Object> agent_entry = new HashMap<>(4);
                        agent_entry.put("from_agent", fromAgent);
                        agent_entry.put("id", fromAgentId);
                        uniqueMap.put(fromAgent, agent_entry);
                    }
                }
            }
        }
        candidates.addAll(uniqueMap.values());
    }

    /**
     * Same filtering as the text watcher, run directly: null text counts as empty and lists every
     * agent, and any other text keeps agents whose names contain every keyword character. The
     * results replace typenumber and matches, and a new adapter is set on listView.
     */
    public void search(String text){
        String keyword = text == null ? "" : text.trim();

        typenumber.clear();
        matches.clear();

        Map<String, String> uniqueMap = new LinkedHashMap<>();

        if (keyword.isEmpty()) {
            for (int i = 0; i < candidates.size(); i++) {
                Map<String, Object> item = candidates.get(i);
                String fromAgent = String.valueOf(item.get("from_agent"));

                if (!uniqueMap.containsKey(fromAgent)) {
                    uniqueMap.put(fromAgent, String.valueOf(item.get("id")));
                }
            }
        } else {
            for (int i = 0; i < candidates.size(); i++) {
                Map<String, Object> item = candidates.get(i);
                String fromAgent = String.valueOf(item.get("from_agent"));

                boolean matchedChar = true;
                for (int j = 0; j < keyword.length(); j++) {
                    if (fromAgent.indexOf(keyword.charAt(j)) < 0) {
                        matchedChar = false;
                        break;
                    }
                }

                if (matchedChar && !uniqueMap.containsKey(fromAgent)) {
                    uniqueMap.put(fromAgent, String.valueOf(item.get("id")));
                }
            }
        }

        for (Map.Entry<String, String> entry : uniqueMap.entrySet()) {
            typenumber.add(entry.getKey());

            Map<String, Object> uiItem = new HashMap<>();
            uiItem.put("from_agent", entry.getKey());
            uiItem.put("id", entry.getValue());
            matches.add(uiItem);
        }

        typenumber_list = new ArrayList<>(typenumber);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getApplicationContext(),
                android.R.layout.simple_dropdown_item_1line,
                typenumber_list
        );
        listView.setAdapter(adapter);
    }
}
