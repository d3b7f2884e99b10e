/*
 * Shows a filter panel for a full-time search with a work-type toggle, a part_time field and a
 * delivery_target field, each prefilled from the static criteria on search_from_agent_full_time.
 * from_agent() and part_time() each load rows from database_operations, build candidate strings
 * and attach a TextWatcher. The watcher ranks candidates by how many typed characters they contain
 * and lists them under the field. Tapping a suggestion fills the field and empties that list
 * through clear_list() or clear_list_part_time(). Submit writes the criteria back, removes this
 * fragment and starts a new search; Reset restores the defaults.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time_while;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All view references and suggestion lists are static, so they outlive any one instance; each
 * onCreateView call rebinds the views to the newest layout.
 */
public class full_time_from_agent_while extends Fragment {
    public static EditText from_agent;
    public static EditText part_time;

    public static EditText name_edit;
    public static ListView search_from_agent_list_leader;
    public static ListView search_from_agent_list_part_time;

    /**
     * Serves both as the filter input for the suggestions built in from_agent() and, on submit, as
     * the delivery_target criterion.
     */
    public static EditText delivery_target;

    public static TextView work_type;
    /**
     * Holds the current ranked suggestions of whichever field was typed in last, because both
     * watchers clear and refill this one list; the item clicks look up the tapped row in their
     * adapter's own list.
     */
    public static ArrayList<String> typenumber = new ArrayList<String>();
    /**
     * Copy of typenumber handed to the delivery_target list adapter, so clearing typenumber alone
     * does not empty the visible list.
     */
    public static ArrayList<String> typenumber_leader = new ArrayList<String>();
    /**
     * Copy of typenumber handed to the part_time list adapter, refilled on every keystroke in that
     * field.
     */
    public static ArrayList<String> typenumber_part_time = new ArrayList<String>();
    public static Button submit;
    public static Button replace;
    /**
     * Position of the last tapped suggestion; the only per-instance field besides flag.
     */
    public int onclicknumber;
    /**
     * id of the row matching the last tapped suggestion, parsed to int from the stored id string
     * and compared back as a string when searching list.
     */
    public static int onclic_id;
    public static String onclickString;
    /**
     * Set to true by every keystroke and every pick; clear_list() and clear_list_part_time() act
     * only while it is true and reset it to false.
     */
    public static boolean setclear_list;
    /**
     * Scratch holder reused by both loaders; after loading it keeps the from_agent value of the
     * last row read.
     */
    public static String from_agent_while;

    /**
     * Text of the last tapped suggestion, set just before full_time_page.set_up() is called.
     */
    public static String name;
    /**
     * Set to true after a suggestion is picked in either list.
     */
    public boolean flag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up before the try so they are bound even when the prefill below throws.
        View root = inflater.inflate(R.layout.full_time_from_agent_while, container, false);
        // 初始化 UI 控件
        delivery_target = root.findViewById(R.id.full_time_from_agent_while_leader);
        search_from_agent_list_leader = root.findViewById(R.id.full_time_from_agent_while_list_leader);
        search_from_agent_list_part_time = root.findViewById(R.id.full_time_search_from_agent_list_from_agent);
        part_time = root.findViewById(R.id.full_time_from_agent_while_part_time);
        submit = root.findViewById(R.id.full_time_from_agent_while_submit);
        replace = root.findViewById(R.id.full_time_from_agent_while_replace);
        work_type = root.findViewById(R.id.full_time_from_agent_while_work_type);
        // Any exception below is passed to error().geterror and the root view is still returned,
        // possibly with some listeners not attached.
        try {
            // An empty stored work type falls back to the "全职" label, which is also the value
            // Reset restores.
            if(search_from_agent_full_time.work_type.equals("")){
                work_type.setText("全职");
            }else {
                work_type.setText(search_from_agent_full_time.work_type);
            }

            // Prefill happens before any TextWatcher is attached, so these setText calls do not
            // open a suggestion list.
            if(search_from_agent_full_time.part_time.equals("")){
                part_time.setText("");
            }else {
                part_time.setText(search_from_agent_full_time.part_time);
            }
            if(search_from_agent_full_time.delivery_target.equals("")){
                delivery_target.setText("");
            }else {
                delivery_target.setText(search_from_agent_full_time.delivery_target);
            }

            // Both loaders run after the prefill so the watchers they attach react only to user
            // edits; focus is then cleared so neither field starts out active.
            from_agent();
            part_time();
            part_time.clearFocus();
            delivery_target.clearFocus();
            //点击搜索的同时关闭本碎片
            submit.setOnClickListener(v -> {
                // commit() only schedules the removal, so the fields below can still be read in
                // this same click.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(full_time_from_agent_while.this)
                        .commit();
                // Criteria are copied back to the static search state before the new search object
                // is built and set up.
                search_from_agent_full_time.part_time = part_time.getText().toString();
                search_from_agent_full_time.delivery_target = delivery_target.getText().toString();
                search_from_agent_full_time.work_type = work_type.getText().toString();
                // A fresh search_from_agent_onclick_full_time is created on each submit; set_up()
                // runs before setReplace_UI().
                search_from_agent_onclick_full_time more_info = new search_from_agent_onclick_full_time();
                more_info.set_up();
                more_info.setReplace_UI();
                // Hides the container that held this panel after the search starts.
                search_from_agent_full_time.search_from_full_time_fragment_while.setVisibility(View.GONE);
            });
            //重置按钮
            replace.setOnClickListener(v -> {
                // Clearing the text fires both watchers with empty input: the delivery_target one
                // empties its list, and the part_time one matches nothing and so shows an empty
                // list.
                part_time.setText("");
                delivery_target.setText("");
                work_type.setText("全职");
                // Only work_type is written back to the static state here; part_time and
                // delivery_target keep their old stored values until submit.
                search_from_agent_full_time.work_type = "全职";
            });
            //工作类型
            work_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the label between the two work types.
                    work_type();
                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
        return root;
    }
    /**
     * Builds the delivery_target suggestion source and wires the filter and pick handlers for that
     * field. The rows and derived maps are locals captured by the listeners, so they stay as
     * loaded at view creation and are not reloaded on later typing.
     */
    public void from_agent() {
        try {
            List<Map<String, Object>> candidates = new ArrayList<>();
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> part_time_data_number = new ArrayList<>();
            candidates.clear();
            new mysql();
            list.clear();
            // First pass adds rows whose from_agent equals the stored from_agent, so these rows
            // come first and win the first-occurrence dedup below.
            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                from_agent_while = String.valueOf(database_operations.getall_full_time_data().get(i).get("from_agent"));
                if (from_agent_while.equals(search_from_agent_full_time.from_agent)) {
                    list.add(database_operations.getall_full_time_data().get(i));
                }
            }
            // Second pass appends every row, so delivery targets that only appear under other
            // agents are offered as well.
            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                list.add(database_operations.getall_full_time_data().get(i));
            }

            // 按 delivery_target 去重，保留首次出现的记录
            Map<String, Map<String, Object>> uniqueMap = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> item = list.get(i);
                if (item != null) {
                    Object deliveryTarget = item.get("delivery_target");
                    // Rows with a null delivery_target are skipped; for repeated targets only the
                    // id of the first row seen is kept, and LinkedHashMap preserves that
                    // first-seen order.
                    if (deliveryTarget != null) {
                        String deliveryTargetStr = String.valueOf(deliveryTarget);
                        String id = String.valueOf(item.get("id"));
                        if (!uniqueMap.containsKey(deliveryTargetStr)) {
                            Map<String, Object> uniqueItem = new HashMap<>(4);
                            uniqueItem.put("delivery_target", deliveryTargetStr);
                            uniqueItem.put("id", id);
                            uniqueMap.put(deliveryTargetStr, uniqueItem);
                        }
                    }
                }
            }
            // candidates now holds one map per distinct delivery_target, with its id kept as a
            // string.
            candidates.addAll(uniqueMap.values());

            // 输入时按字符匹配筛选列表
            delivery_target.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Marks the list as clearable, so a later pick empties it.
                    setclear_list = true;
                    String input = s.toString().trim();
                    
                    // 当输入为空时，清空所有列表数据
                    if (input.isEmpty()) {
                        typenumber.clear();
                        typenumber_leader.clear();
                        // An empty adapter is installed instead of leaving old entries on screen.
                        part_time_data_number.clear();
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                getContext(),
                                android.R.layout.simple_dropdown_item_1line,
                                new ArrayList<>()
                        );
                        search_from_agent_list_leader.setAdapter(adapter);
                        return;
                    }
                    
                    // 统计输入字符在每个delivery_target中出现的数量
                    int size = candidates.size();
                    int inputWordCount = input.length();
                    int[] perPersonMatches = new int[size];
                    for (int i = 0; i < size; i++) {
                        Map<String, Object> item = candidates.get(i);
                        if (item != null) {
                            String deliveryTarget = String.valueOf(item.get("delivery_target"));
                            if (deliveryTarget != null && !deliveryTarget.isEmpty()) {
                                int matchCount = 0;
                                // Each typed character counts once per occurrence in the input, so
                                // "aa" against "abc" scores 2 and "ab" against "bca" scores 2;
                                // character order is ignored.
                                for (int j = 0; j < inputWordCount; j++) {
                                    char c = input.charAt(j);
                                    if (deliveryTarget.indexOf(c) >= 0) {
                                        matchCount++;
                                    }
                                }
                                perPersonMatches[i] = matchCount;
                            }
                        }
                    }
                    
                    // Rows scoring 0 are dropped, so input sharing no character with any target
                    // shows an empty list.
                    List<Integer> idxMatched = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (perPersonMatches[i] > 0) {
                            idxMatched.add(i);
                        }
                    }
                    // Sorted by score, highest first; List.sort is stable, so equal scores keep
                    // the order of candidates, with rows from the stored agent ahead.
                    idxMatched.sort((a, b) -> Integer.compare(perPersonMatches[b], perPersonMatches[a]));
                    
                    // Keeps first-seen order and skips any delivery_target already added, so each
                    // text appears once with the id of its best-ranked row.
                    Set<String> seenNames = new LinkedHashSet<>();
                    typenumber.clear();
                    part_time_data_number.clear();
                    
                    for (int idx : idxMatched) {
                        Map<String, Object> item = candidates.get(idx);
                        String deliveryTarget = String.valueOf(item.get("delivery_target"));
                        if (seenNames.add(deliveryTarget)) {
                            typenumber.add(deliveryTarget);
                            Map<String, Object> id_map = new HashMap<>(4);
                            id_map.put("delivery_target", deliveryTarget);
                            id_map.put("id", String.valueOf(item.get("id")));
                            part_time_data_number.add(id_map);
                        }
                    }
                    
                    // The adapter gets the separate typenumber_leader list so clear_list() can
                    // empty what is displayed.
                    typenumber_leader.clear();
                    typenumber_leader.addAll(typenumber);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            getContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            typenumber_leader
                    );
                    search_from_agent_list_leader.setAdapter(adapter);
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            search_from_agent_list_leader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Position i indexes typenumber_leader, the list this adapter shows.
                    onclicknumber = i;
                    onclickString = typenumber_leader.get(onclicknumber);
                    for (int a = 0; a <= part_time_data_number.size() - 1; a++) {
                        if (typenumber_leader.get(i) == String.valueOf(part_time_data_number.get(a).get("delivery_target"))) {
                            onclic_id = Integer.valueOf(String.valueOf(part_time_data_number.get(a).get("id")));
                        }
                    }
                    name = String.valueOf(typenumber_leader.get(i));
                    // full_time_page.set_up() runs after name and onclic_id are set for the tapped
                    // entry.
                    full_time_page more_info = new full_time_page();
                    more_info.set_up();
                    // The first row in list whose id string equals onclic_id supplies the text;
                    // with no match the field is left unchanged.
                    for (int j = 0; j <= list.size() - 1; j++) {
                        if (list.get(j).get("id").equals(String.valueOf(onclic_id))) {
                            delivery_target.setText(String.valueOf(list.get(j).get("delivery_target")));
                            delivery_target.setText(String.valueOf(list.get(j).get("delivery_target")));
                            setclear_list = true;
                            break;
                        }
                    }
                    // setText above fires the watcher again and refills the list, so clearing must
                    // come after it; setclear_list is true at this point, which makes clear_list()
                    // act.
                    clear_list();
                    delivery_target.clearFocus();
                    flag = true;
                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /**
     * Same flow as from_agent(), but candidates are name concatenated with phone, and ranking is
     * done by grouping repeated row indexes instead of a score array.
     */
    public void part_time() {
        try {
            List<Map<String, Object>> candidates = new ArrayList<>();
            List<Map<String, Object>> list = new ArrayList<>();
            ArrayList<Integer> typeint = new ArrayList<Integer>();
            List<Map<String, Object>> part_time_data_number = new ArrayList<>();
            candidates.clear();
            new mysql();
            list.clear();
            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                from_agent_while = String.valueOf(database_operations.getall_full_time_data().get(i).get("from_agent"));
                if (from_agent_while.equals(search_from_agent_full_time.from_agent)) {
                    list.add(database_operations.getall_full_time_data().get(i));
                }
            }
            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                list.add(database_operations.getall_full_time_data().get(i));
            }
            // No dedup happens here, so rows of the stored agent appear twice and are merged later
            // by the LinkedHashSet step.
            for (int i = 0; i <= list.size() - 1; i++) {
                Map<String, Object> name_phone_map = new HashMap<>();
                Map<String, Object> map = list.get(i);
                String name = (String) map.get("name");
                String phone = (String) map.get("phone");
                // String concatenation turns a missing name or phone into the text "null" inside
                // the candidate.
                String name_phone = name + phone;
                String id = (String) map.get("id");
                if (name_phone != null) {
                    Map<String, Object> name_phone_id = new HashMap<>();
                    name_phone_id.put("name_phone", name_phone);
                    name_phone_id.put("id", id);
                    candidates.add(name_phone_id);
                }

            }
            // 输入时按字符匹配筛选列表
            part_time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // typeint is a captured list reused across keystrokes, so it is emptied first.
                    setclear_list = true;
                    typeint.clear();
                    // 获取用户输入
                    String input = part_time.getText().toString();
                    // For each typed character, every row containing it adds its index once; e.g.
                    // input "ab" with row 3 matching both and row 5 matching only 'a' gives
                    // [3,5,3].
                    for (int t = 0; t <= input.length() - 1; t++) {
                        char typed_char = input.charAt(t);
                        for (int j = 0; j <= candidates.size() - 1; j++) {
                            if (String.valueOf(candidates.get(j).get("name_phone")).indexOf(typed_char) >= 0) {
                                typeint.add(j);
                            }
                        }
                    }
                    List<Integer> idx = new ArrayList<>();
                    for (int k = 0; k <= typeint.size() - 1; k++) {
                        Collections.sort(typeint);
                    }
                    // 将相同下标分为一组
                    List<Map<String, Object>> samenumber = new ArrayList<>();
                    Map<String, Object> same = new HashMap<>();
                    int run_length = 0;
                    int run_index = 0;
                    Boolean first = true;
                    samenumber.clear();
                    // After sorting, typeint is [3,3,5]; the inner loop collects the run of equal
                    // indexes into one map keyed "1","2",..., then steps back one and breaks when
                    // the index changes, giving {1:3,2:3} and {1:5}. Each map's size is that row's
                    // match count.
                    for (int m = 0; m <= typeint.size() - 1; m++) {
                        same = new HashMap<>();
                        if (first) {
                            run_index = typeint.get(m);
                            first = false;
                        }
                        for (int n = m; n <= typeint.size() - 1; n++) {
                            if (run_index == typeint.get(n)) {
                                run_length = run_length + 1;
                                same.put(String.valueOf(run_length), typeint.get(n));
                                n = n + 0;
                                m = n;
                            } else {
                                run_length = 0;
                                run_index = typeint.get(n);
                                first = true;
                                n = n - 1;
                                m = n;
                                break;
                            }
                        }
                        if (same.size() != 0) {
                            samenumber.add(same);
                        }
                    }
                    List<Integer> ranked_indices = new ArrayList<>();



                    // Sorting by map size descending puts the row with the most matching
                    // characters first; ties keep their ascending-index order because the sort is
                    // stable.
                    Collections.sort(samenumber, new Comparator<Map<String, Object>>() {
                        @Override
                        public int compare(Map<String, Object> map1, Map<String, Object> map2) {
                            // 按 Map 的大小降序排列
                            int value1 = map1.size();
                            int value2 = map2.size();

                            return Integer.compare(value2, value1);
                        }
                    });
                    // Key "1" always exists in each group and holds that group's row index, so
                    // ranked_indices becomes [3,5] in the example.
                    for (int b = 0; b <= samenumber.size() - 1; b++) {
                        ranked_indices.add((Integer) samenumber.get(b).get("1"));
                    }
                    // typenumber and part_time_data_number are rebuilt in ranked order from the
                    // captured candidates.
                    typenumber.clear();
                    part_time_data_number.clear();
                    for (int j = 0; j <= ranked_indices.size() - 1; j++) {
                        String label = String.valueOf(candidates.get(ranked_indices.get(j)).get("name_phone"));
                        Map<String, Object> id_map = new HashMap<>();
                        typenumber.add(label);
                        id_map.put("name_phone", String.valueOf(candidates.get(ranked_indices.get(j)).get("name_phone")));
                        id_map.put("id", String.valueOf(candidates.get(ranked_indices.get(j)).get("id")));
                        part_time_data_number.add(id_map);
                    }
                    // LinkedHashSet drops repeated name_phone texts while keeping the ranked
                    // order, which merges the doubled rows from the two loading passes.
                    Set<String> stringSet = new LinkedHashSet<>();
                    for (int k = 0; k <= typenumber.size() - 1; k++) {
                        stringSet.add(typenumber.get(k));
                    }
                    typenumber.clear();
                    for (String element : stringSet) {
                        typenumber.add(element);
                    }
                    for (int l = 0; l <= typenumber.size() - 1; l++) {
                        while (!typenumber.get(l).equals(part_time_data_number.get(l).get("name_phone"))) {
                            part_time_data_number.remove(l);
                        }
                    }
                    // The adapter gets the separate typenumber_part_time list so
                    // clear_list_part_time() can empty what is displayed.
                    typenumber_part_time.clear();
                    for (int o = 0; o <= typenumber.size() - 1; o++) {
                        typenumber_part_time.add(typenumber.get(o));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            getContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            typenumber_part_time
                    );
                    search_from_agent_list_part_time.setAdapter(adapter);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Mirrors the delivery_target pick handler, but resolves ids through name_phone
            // entries.
            search_from_agent_list_part_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    onclicknumber = i;
                    onclickString = typenumber_part_time.get(onclicknumber);
                    for (int a = 0; a <= part_time_data_number.size() - 1; a++) {
                        if (typenumber_part_time.get(i) == String.valueOf(part_time_data_number.get(a).get("name_phone"))) {
                            onclic_id = Integer.valueOf(String.valueOf(part_time_data_number.get(a).get("id")));
                        }
                    }
                    name = String.valueOf(typenumber_part_time.get(i));
                    full_time_page more_info = new full_time_page();
                    more_info.set_up();
                    for (int j = 0; j <= list.size() - 1; j++) {
                        if (list.get(j).get("id").equals(String.valueOf(onclic_id))) {
                            // Only the row's name is put in the field, not the name plus phone
                            // shown in the list.
                            part_time.setText(String.valueOf(list.get(j).get("name")));
                            setclear_list = true;
                            break;
                        }
                    }
                    // Called after setText, whose watcher run has just refilled the list, so the
                    // list ends up empty.
                    clear_list_part_time();
                    part_time.clearFocus();
                    flag = true;
                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /**
     * Empties the delivery_target list by giving it an adapter over the now-empty
     * typenumber_leader; it does nothing unless setclear_list is true, and it also empties the
     * shared typenumber.
     */
    public void clear_list() {
        try {
            if (setclear_list) {
                typenumber.clear();
                typenumber_leader.clear();
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, typenumber_leader);
                search_from_agent_list_leader.setAdapter(adapter);
                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /**
     * Counterpart of clear_list() for the part_time list, with the same flag check and reset.
     */
    public void clear_list_part_time() {
        try {
            if (setclear_list) {
                typenumber.clear();
                typenumber_part_time.clear();
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, typenumber_part_time);
                search_from_agent_list_part_time.setAdapter(adapter);
                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Toggles between the "全职" and "兼职" labels; any other text is left unchanged, and the result
     * reaches the search only when submit copies it back.
     */
    public void work_type() {
        try {
            new search_from_agent_full_time();
            if (work_type.getText().toString().equals("兼职")) {
                work_type.setText("全职");
            } else if (work_type.getText().toString().equals("全职")) {
                work_type.setText("兼职");
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
}
