/*
 * Lets the user find an agent name (the from_agent value) among all part-time and full-time job
 * records and open detail fragments for the one picked. onCreate builds candidates, a list of
 * from_agent/id pairs, and wires a text watcher that, like search, filters it into typenumber and
 * the index-aligned matches, which feed the ListView. Picking a row stores the name
 * and id in static fields, adds the search_from_agent_onclick__part_time fragment and sets flag.
 * Clicking the input box, or pressing back while flag is set, hides that fragment and restores the
 * list. Much of the state is static, so it outlives a single instance; setting is_other and
 * from_name before launch opens the screen already searched.
 */
package com.example.up_data.mycenter_ui.search.part_time;

import android.annotation.SuppressLint;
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
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_part_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.part_time.part_time_while.part_time_from_agent_while;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class search_from_agent_part_time extends AppCompatActivity {

    public static ListView listView;//搜索结果列表
    /**
     * Row position of the last pick, used as the shared index into typenumber and
     * matches.
     */
    public int onclicknumber;


    /**
     * Clickable bar that opens the part_time_from_agent_while fragment; it starts hidden and is
     * hidden again whenever the list is restored.
     */
    public static LinearLayout while_bar;

    public static FrameLayout search_from_agent_fragment_while;

    public static Boolean onclick_while = Boolean.FALSE;
    /**
     * When true at onCreate, the input is prefilled with from_name and searched, then the flag is
     * reset so a later launch starts empty.
     */
    public static Boolean is_other = Boolean.FALSE;

    public static String from_agent;
    public static String from_name;
    /**
     * Id of the picked record, parsed from the id string kept beside its name in
     * matches.
     */
    public static int onclic_id;

    public static String name;
    /**
     * Candidate pairs, each holding only "from_agent" and "id"; it is static, so entries persist
     * between instances and are appended to unless cleared first.
     */
    public static List<Map<String, Object>> candidates = new ArrayList<>();
    public static List<Map<String, Object>> part_time_data2 = new ArrayList<>();
    /**
     * Filtered pairs in the same order as typenumber, so one row position finds both the name and
     * its id.
     */
    public static List<Map<String, Object>> matches = new ArrayList<>();
    ArrayList<String> type1 = new ArrayList<>();
    ArrayList<String> type2 = new ArrayList<>();
    ArrayList<Integer> typeint1 = new ArrayList<>();
    /**
     * Distinct matching names for the current filter, kept separately so the list can be rebuilt
     * after typenumber_list is emptied.
     */
    ArrayList<String> typenumber = new ArrayList<>();
    /**
     * Copy of typenumber bound to the adapter; clearing it empties the shown list while typenumber
     * keeps the matches.
     */
    ArrayList<String> typenumber_list = new ArrayList<>();
    public static String onclickString;
    /**
     * True while a picked agent's detail fragment is showing; the input click and the back key
     * read it to decide whether to restore the list.
     */
    public boolean flag=false;

    public static String work_type = "";
    public static String part_time = "";
    public static String delivery_target = "";

    /**
     * Set once the while fragment has been added, so the back key hides that fragment instead of
     * restoring the list.
     */
    public static Boolean if_while = Boolean.FALSE;
    public database_operations database_operations_2 = new database_operations();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_from_agent_part_time);
        EditText edit =  findViewById(R.id.search_from_agent_search);
        listView = findViewById(R.id.search_from_agent_list);

        while_bar = findViewById(R.id.search_from_agent_while);

        search_from_agent_fragment_while = findViewById(R.id.search_from_agent_fragment_while);

        // The prefill path runs before the click listeners and the text watcher exist, so setText
        // here triggers no filtering; search fills the list directly.
        if (is_other) {
            edit.setText(from_name);
            set_list();
            search(from_name);
            is_other = false;
        }
        try {
            while_bar.setVisibility(View.GONE);
            while_bar.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NonConstantResourceId")
                @Override
                public void onClick(View v) {

                    new search_from_agent_onclick__part_time().cancel();
                    onclick_while = true;
                    search_from_agent_fragment_while.setVisibility(View.VISIBLE);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.search_from_agent_fragment_while, new part_time_from_agent_while());
                    transaction.commit();
                    if_while = true;

                }
            });

            // Empties the shared list so the rebuild below does not append to earlier entries;
            // this also drops what set_list added above, though search has already filled
            // typenumber from it.
            candidates.clear();

            search search = new search();
            new Thread(new Runnable() {
                @SuppressLint("NonConstantResourceId")
                public void run() {
                    // The work is handed to runOnUiThread of a search instance, so the database
                    // reads and the listener setup are posted from the new thread rather than run
                    // on it directly.
                    search.runOnUiThread(new Runnable() {
                        public void run() {
                            new mysql();
                            List<Map<String, Object>> data = new ArrayList<>();

                            // Part-time records come first and full-time ones after, so on a
                            // duplicate name the first-seen id, taken by the filters, is a
                            // part-time one.
                            for (int i = 0; i <= database_operations_2.getall_part_time_job_data().size() - 1; i++) {
                                data.add(database_operations_2.getall_part_time_job_data().get(i));
                            }
                            for (int i = 0; i <= database_operations_2.getall_full_time_data().size() - 1; i++) {
                                data.add(database_operations_2.getall_full_time_data().get(i));
                            }
                            for (int i = 0; i <= data.size() - 1; i++) {
                                Map<String, Object> part_data1_multi = new HashMap<>();
                                Map<String, Object> map = data.get(i);
                                String from_agent = (String) map.get("from_agent");
                                String id = (String) map.get("id");
                                // Records without a from_agent are skipped; duplicates are kept
                                // here and removed by the filters through their LinkedHashMap.
                                if (from_agent != null) {
                                    part_data1_multi.put("from_agent", from_agent);
                                    part_data1_multi.put("id", id);
                                    candidates.add(part_data1_multi);
                                }
                            }
                            edit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                                }
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                                    String str = cs.toString().trim();
                                    typenumber.clear();
                                    matches.clear();

                                    // 1. 使用LinkedHashMap存储结果，保留原始顺序并去重
                                    Map<String, String> resultMap = new LinkedHashMap<>();

                                    // An empty or all-space input lists every distinct name, so
                                    // clearing the box shows the full list again.
                                    if (str.isEmpty()) {
                                        // 2. 空字符串：收集所有记录
                                        for (int i = 0; i < candidates.size(); i++) {
                                            Map<String, Object> map = candidates.get(i);
                                            String from_agent = String.valueOf(map.get("from_agent"));
                                            if (!resultMap.containsKey(from_agent)) {
                                                resultMap.put(from_agent, String.valueOf(map.get("id")));
                                            }
                                        }
                                    } else {
                                        // 3. 非空：必须包含输入中的所有字符
                                        for (int i = 0; i < candidates.size(); i++) {
                                            Map<String, Object> map = candidates.get(i);
                                            String from_agent = String.valueOf(map.get("from_agent"));
                                            boolean shouldAdd = true;

                                            // 检查是否包含所有字符
                                            for (int j = 0; j < str.length(); j++) {
                                                // Each typed character only has to occur somewhere
                                                // in the name, in any order and regardless of
                                                // repeats. For example, "ab" matches "bxa" but not
                                                // "axc", and "aa" matches "a".
                                                if (from_agent.indexOf(str.charAt(j)) < 0) {
                                                    shouldAdd = false;
                                                    break;
                                                }
                                            }

                                            // Only the first record per name is kept, so that
                                            // name's first id is the one later parsed on a click.
                                            if (shouldAdd && !resultMap.containsKey(from_agent)) {
                                                resultMap.put(from_agent, String.valueOf(map.get("id")));
                                            }
                                        }
                                    }

                                    // 4. 将过滤后的结果重新填充到typenumber和matches
                                    for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                                        typenumber.add(entry.getKey());
                                        Map<String, Object> tempMap = new HashMap<>();
                                        tempMap.put("from_agent", entry.getKey());
                                        tempMap.put("id", entry.getValue());
                                        matches.add(tempMap);
                                    }

                                    // 5. 更新UI
                                    typenumber_list = new ArrayList<>(typenumber);
                                    // A new adapter is built on each keystroke from a fresh copy,
                                    // so the earlier list object that a click may have cleared is
                                    // never reused.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                                            getApplicationContext(),
                                            android.R.layout.simple_dropdown_item_1line,
                                            typenumber_list);
                                    listView.setAdapter(adapter);
                                }
                                @Override
                                public void afterTextChanged(Editable arg0) {
                                }
                            });
                            //响应点击
                            listView.setOnItemClickListener((parent, view, position, id) -> {
                                onclicknumber = position;
                                // The list rows come from typenumber in order, so position maps
                                // straight to both the name and the id at that index.
                                onclickString = typenumber.get(onclicknumber);
                                onclic_id=Integer.valueOf(String.valueOf(matches.get(onclicknumber).get("id")));
                                from_agent= String.valueOf(typenumber.get(onclicknumber));
                                // Setting the text runs the watcher, which filters on the full
                                // name and rebinds the list before the fragment is added.
                                edit.setText(from_agent);

                                // Both set_up calls run before the detail fragment is added and
                                // run again whenever the list is restored.
                                new search_from_agent_onclick_part_time().set_up();
                                new search_part_time_from_agent_leader().set_up();

                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                // The detail fragment is added on each pick and later only hidden,
                                // never removed.
                                transaction.add(R.id.search_from_agent_fragment_search, new search_from_agent_onclick__part_time());
                                transaction.commit();

                                edit.clearFocus();//失去焦点
                                close_input();//关闭键盘
                                // Empties the list just bound by the filtering that setText
                                // triggered, while typenumber keeps the matches for the restore in
                                // the click and back handlers.
                                typenumber_list.clear();
                                flag = true;//响应操作

                            });
                            //点击输入框
                            edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A select_type other than "0" makes the detail fragment
                                    // cancel before any list restore.
                                    if (!search_from_agent_onclick__part_time.select_type.equals("0")) {

                                        new search_from_agent_onclick__part_time().cancel();

                                    }
                                    // Restores the state from before the pick: rebinds the saved
                                    // matches, hides the detail fragment and the while bar, then
                                    // clears flag so a second click does nothing.
                                    if (flag == true) {
                                        typenumber_list = new ArrayList<>(typenumber);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber_list);
                                        listView.setAdapter(adapter);
                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        Fragment result_fragment = fragmentManager.findFragmentById(R.id.search_from_agent_fragment_search);
                                        // findFragmentById returns the detail fragment added on
                                        // the pick, which exists whenever flag is true.
                                        transaction.hide(result_fragment);
                                        transaction.commit();
                                        setwhile_close();
                                        new search_from_agent_onclick_part_time().set_up();
                                        new search_part_time_from_agent_leader().set_up();
                                        flag = false;
                                    }
                                }
                            });


                        }
                    });

                }
            }).start();



        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }


    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling: a press more than 1000 ms after the last handled one is processed
        // here, and a quicker one falls through to the default handling at the end. firstTime
        // starts at 0, so the first press is always handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 1000) {
                    firstTime = secondTime;
                    // While select_type is not "0", back only cancels the detail fragment and
                    // returns false without passing the key on.
                    if (!search_from_agent_onclick__part_time.select_type.equals("0")) {

                        new search_from_agent_onclick__part_time().cancel();

                        return false;

                    }
                    if (flag == true) {
                        // After the while fragment was opened, back hides its frame and the
                        // fragment; after a submit removed it, the list is restored.
                        if (if_while && getSupportFragmentManager().findFragmentById(R.id.search_from_agent_fragment_while) != null) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment while_fragment = fragmentManager.findFragmentById(R.id.search_from_agent_fragment_while);
                            search_from_agent_fragment_while.setVisibility(View.GONE);
                            if (while_fragment != null) {
                                transaction.hide(while_fragment).commit();
                                if_while = false;
                            }
                        }

                        else {
                            flag = false;
                            typenumber_list = new ArrayList<>(typenumber);
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber_list);
                            listView.setAdapter(adapter);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            Fragment result_fragment = fragmentManager.findFragmentById(R.id.search_from_agent_fragment_search);
                            transaction.hide(result_fragment);
                            transaction.commit();
                            setwhile_close();
                            new search_from_agent_onclick_part_time().set_up();
                            new search_part_time_from_agent_leader().set_up();
                        }

                    }

                    else {
                        finish();
                    }

                    // Returning true consumes the key, so the default back handling does not run
                    // as well.
                    return true;
                }
            } catch (Exception e) {
                error error = new error();
                error.geterror(e);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setwhile_show() {
        while_bar.setVisibility(View.VISIBLE);

    }

    public void setwhile_close() {
        while_bar.setVisibility(View.GONE);

    }


    /**
     * toggleSoftInput flips the keyboard state, so it is called only when the keyboard is judged
     * visible, making the toggle close it.
     */
    public void close_input() {
        Boolean hidden = isKeyboardHidden(findViewById(android.R.id.content));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (!hidden) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void set_list() {
        List<Map<String, Object>> allDataList = new ArrayList<>();
        // The lookups are called through the class here, while onCreate calls them on the
        // database_operations_2 instance.
        for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
            allDataList.add(database_operations.getall_part_time_job_data().get(i));
        }
        for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
            allDataList.add(database_operations.getall_full_time_data().get(i));
        }

        Map<String, Map<String, Object>> uniqueData = new LinkedHashMap<>();

        // 遍历所有数据
        for (int i = 0; i < allDataList.size(); i++) {
            Map<String, Object> currentMap = allDataList.get(i);

            // 检查currentMap和必要字段是否为null
            if (currentMap == null) {
                continue;
            }

            Object fromAgentObj = currentMap.get("from_agent");
            if (fromAgentObj == null) {
                continue;
            }

            String fromAgent = String.valueOf(fromAgentObj);
            String id = String.valueOf(currentMap.get("id"));

            // 如果是首次出现
            if (!uniqueData.containsKey(fromAgent)) {
                // 创建新的数据副本
                Map<String, Object> newEntry = new HashMap<>(4);
                newEntry.put("from_agent", fromAgent);
                newEntry.put("id", id);
                uniqueData.put(fromAgent, newEntry);
            }
        }

        // 转换为列表并添加到candidates
        candidates.addAll(uniqueData.values());

    }


    @SuppressLint("SetTextI18n")
    public void search(String s) {

        // 清空容器
        typenumber.clear();
        matches.clear();

        // 防御空值
        String str = (s == null) ? "" : s.trim();

        // 去重映射：from_agent -> id
        Map<String, String> resultMap = new LinkedHashMap<>();

        if (str.isEmpty()) {
            // 空字符串：收集所有记录（从 from_agent 去重）
            for (int i = 0; i < candidates.size(); i++) {
                Map<String, Object> map = candidates.get(i);
                String fromAgent = String.valueOf(map.get("from_agent"));

                if (!resultMap.containsKey(fromAgent)) {
                    resultMap.put(fromAgent, String.valueOf(map.get("id")));
                }
            }
        } else {
            // 非空：必须包含 str 中的所有字符
            for (int i = 0; i < candidates.size(); i++) {
                Map<String, Object> map = candidates.get(i);
                String fromAgent = String.valueOf(map.get("from_agent"));

                boolean containsAllChars = true;
                for (int j = 0; j < str.length(); j++) {
                    // A single missing character rejects the name, so an input longer than every
                    // name can still match only if its characters repeat.
                    if (fromAgent.indexOf(str.charAt(j)) < 0) {
                        containsAllChars = false;
                        break;
                    }
                }

                if (containsAllChars && !resultMap.containsKey(fromAgent)) {
                    resultMap.put(fromAgent, String.valueOf(map.get("id")));
                }
            }
        }

        // 填充到容器
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            typenumber.add(entry.getKey());

            Map<String, Object> tempMap = new HashMap<>();
            tempMap.put("from_agent", entry.getKey());
            tempMap.put("id", entry.getValue());
            matches.add(tempMap);
        }

        // 刷新 ListView
        typenumber_list = new ArrayList<>(typenumber);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getApplicationContext(),
                android.R.layout.simple_dropdown_item_1line,
                typenumber_list
        );
        listView.setAdapter(adapter);
    }




    /**
     * Compares the root view's height with the bottom of its visible window frame. For example,
     * height 2000 and bottom 1200 leave 800 hidden, above the 300 limit, so the keyboard counts as
     * shown; a bottom of 1900 leaves 100 and counts as hidden.
     */
    public boolean isKeyboardHidden(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int height = rootView.getHeight();
        // 被遮挡部分不超过视图高度的15%即视为键盘未弹出
        return height - r.bottom <= height * 0.15;
    }

    /**
     * Static, so it needs search_from_agent_fragment_while to have been set by an earlier
     * onCreate.
     */
    public static void seta() {
        search_from_agent_fragment_while.setVisibility(View.VISIBLE);
    }


}
