/*
 * Builds a filter panel for the full-time search, prefilled from the static fields of
 * search_delivery_target_full_time. It offers two text boxes (agent and person) that each rank
 * rows from database_operations.getall_full_time_data() against the typed characters and show
 * matches in their own ListView, plus a label that toggles between two work types. Picking a
 * suggestion writes its stored text back into the box and empties the list. Submit copies the
 * three values back into search_delivery_target_full_time, removes this fragment and hides its
 * container, while reset restores the defaults. Both watchers share the static lists and the
 * setclear_list flag.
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
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_delivery_target_onclick_full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_delivery_target_full_time;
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

public class full_time_delivery_target_while extends Fragment {
    /**
     * Display strings of whichever suggestion list was filled last; both text watchers clear and
     * refill it, and the item clicks look up the tapped row in their adapter's own list.
     */
    public static ArrayList<String> typenumber = new ArrayList<>();
    /**
     * Backing list of the agent ListView's adapter; a copy of typenumber so clearing typenumber
     * never empties the adapter's data by itself.
     */
    public static ArrayList<String> typenumber_leader=new ArrayList<>();
    /**
     * Backing list of the person ListView's adapter, kept apart from typenumber_leader so each
     * list keeps its own contents.
     */
    public static ArrayList<String> typenumber_part_time=new ArrayList<>();
    /**
     * Position of the last clicked suggestion in either list.
     */
    public int onclicknumber;
    public boolean flag=false;

    /**
     * Database id matched to the last clicked suggestion; the click handlers use it to find the
     * full row again in their row list.
     */
    public static int onclic_id;

    public static String name;
    public static String from_agent_while;
    public static String onclickString;
    public static EditText from_agent,part_time,name_edit;
    public static ListView search_from_agent_list_leader,search_from_agent_list_part_time;
    public static Button submit, replace;
    public static TextView work_type;
    /**
     * Set to true by every text change and by a pick, and reset to false by clear_list or
     * clear_list_part_time, so a list is only emptied after something has changed.
     */
    public static boolean setclear_list;


    /**
     * Every view is looked up before the try block, so the handlers and the two setup methods can
     * rely on the static view fields; any exception from prefilling or wiring goes to
     * error.geterror and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局
        View rootView = inflater.inflate(R.layout.full_time_delivery_target_while,
                container, false);

        // 初始化UI组件
        from_agent = rootView.findViewById(R.id.part_time_delivery_target_while_leader);
        search_from_agent_list_leader=rootView.findViewById(R.id.part_time_delivery_target_while_list_leader);
        search_from_agent_list_part_time=rootView.findViewById(R.id.part_time_delivery_target_search);
        part_time = rootView.findViewById(R.id.part_time_delivery_target_while_part_time);
        submit= rootView.findViewById(R.id.part_time_delivery_target_while_submit);
        replace=rootView.findViewById(R.id.part_time_delivery_target_while_replace);
        work_type=rootView.findViewById(R.id.part_time_delivery_target_while_work_type);
        try {
            // An empty stored work type falls back to the full-time label; otherwise the label
            // shows what was stored.
            if (search_delivery_target_full_time.work_type.equals(""))
                work_type.setText("全职");
            else
                work_type.setText(search_delivery_target_full_time.work_type);

            if (search_delivery_target_full_time.part_time.equals(""))
                part_time.setText("");
            else
                part_time.setText(search_delivery_target_full_time.part_time);

            // The agent box is filled from the stored from_agent when it is non-empty.
            if ("".equals(search_delivery_target_full_time.from_agent))
                from_agent.setText("");
            else
                from_agent.setText(search_delivery_target_full_time.from_agent);


            // The watchers are registered after the prefill, so the setText calls above do not
            // fill either suggestion list on opening.
            from_agent();
            part_time();
            part_time.clearFocus();
            from_agent.clearFocus();
            // 设置submit监听
            submit.setOnClickListener(v -> {


                // The fragment is removed first, but the views are still referenced here, so their
                // current text is still read in the next three lines.
                requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                search_delivery_target_full_time.part_time = part_time.getText().toString();
                search_delivery_target_full_time.from_agent=from_agent.getText().toString();
                search_delivery_target_full_time.work_type=work_type.getText().toString();
                //传递form_agent参数
                search_delivery_target_onclick_full_time frags=new search_delivery_target_onclick_full_time();
                // A fresh instance is used only to run set_up and setReplace_UI after the static
                // search fields have been updated above.
                frags.set_up();
                frags.setReplace_UI();
                search_delivery_target_full_time.search_delivery_target_fragment_while.setVisibility(View.GONE);
            });

            // Reset clears only the boxes and the static work_type; the static part_time and
            // from_agent keep their old values until the next submit.
            replace.setOnClickListener(v->{
                part_time.setText("");
                from_agent.setText("");
                work_type.setText("全职");
                search_delivery_target_full_time.work_type="全职";

            });

            work_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    work_type();
                }
            });

        } catch (Exception e) {
            new error().geterror(e);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        View root = getView();
        if (root != null && root.findViewById(R.id.part_time_delivery_target_while_leader) == from_agent) {
            from_agent = null;
            part_time = null;
            name_edit = null;
            search_from_agent_list_leader = null;
            search_from_agent_list_part_time = null;
            submit = null;
            replace = null;
            work_type = null;
        }
        super.onDestroyView();
    }


    /**
     * Builds the agent candidates once, then attaches the watcher and click handler that use them;
     * the lists are locals held by the listeners, so each call makes a new, separate set.
     */
    public void from_agent() {
        try {
            List<Map<String,String>> candidates  =new ArrayList<>();
            List<Map<String,String>> candidate_rows  =new ArrayList<>();
            List<Map<String,Object>> ranked_entries  =new ArrayList<>();
            candidates.clear();
            // The created object is discarded; only its constructor runs.
            new mysql();
            candidate_rows.clear();
            // Rows whose from_agent equals the stored filter are added first, and the next loop
            // adds every row again, so the currently selected agent comes first in the list built
            // below.
            for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++) {
                from_agent_while = String.valueOf(database_operations.getall_full_time_data().get(i).get("from_agent"));
                if (from_agent_while.equals(search_delivery_target_full_time.from_agent)) {
                    candidate_rows.add((Map) database_operations.getall_full_time_data().get(i));
                }
            }
            for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++) {
                candidate_rows.add((Map) database_operations.getall_full_time_data().get(i));
            }
            // Removes duplicate agents by name while keeping first-seen order: each name keeps the
            // id of its first row, so with the order above a matching row's id wins.
            Map<String, Map<String, String>> uniqueMap = new LinkedHashMap<>();
            for (int i = 0; i < candidate_rows.size(); i++) {
                Map<String, String> row = candidate_rows.get(i);
                if (row != null) {
                    Object nameObj = row.get("from_agent");
                    Object idObj = row.get("id");
                    if (nameObj != null) {
                        String name = String.valueOf(nameObj);
                        String id = String.valueOf(idObj);
                        if (!uniqueMap.containsKey(name)) {
                            // 新建一个HashMap保存from_agent和对应的id
                            Map<String, String> combinedRow = new HashMap<>(4);
                            combinedRow.put("from_agent", name);
                            combinedRow.put("id", id);
                            // 存入uniqueMap
                            uniqueMap.put(name, combinedRow);
                        }
                    }
                }
            }
            candidates.addAll(uniqueMap.values());


            // 注册TextWatcher
            from_agent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 这里不需要实现
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Set on every change so the clear_list call after a pick really empties the
                    // list that this change filled.
                    setclear_list = true;
                    String input = s.toString().trim();

                    // 空输入处理
                    if (input.isEmpty()) {
                        // 清空所有相关数据和UI
                        typenumber.clear();
                        typenumber_leader.clear();
                        ranked_entries.clear();
                        ArrayAdapter<String> emptyAdapter = new ArrayAdapter<>(
                                getContext(),
                                android.R.layout.simple_dropdown_item_1line,
                                new ArrayList<>()
                        );
                        search_from_agent_list_leader.setAdapter(emptyAdapter);
                        return;
                    }

                    // 预计算长度和常量
                    final int candidate_count = candidates.size();
                    final int input_length = input.length();
                    final int[] match_counts = new int[candidate_count]; // 存储每一项的匹配字符数

                    // 1. 计算每个from_agent中包含输入字符的数量
                    for (int i = 0; i < candidate_count; i++) {
                        Map<String, String> candidate = candidates.get(i);
                        if (candidate == null) continue;

                        // String.valueOf never returns null, so a missing name becomes the text
                        // "null" and still gets scored.
                        String agent_name = String.valueOf(candidate.get("from_agent"));
                        if(agent_name==null || agent_name.isEmpty()) continue;

                        int matchCount = 0;
                        // 检查输入的每个字符是否出现在当前from_agent中
                        for (int j = 0; j < input_length; j++) {
                            char c = input.charAt(j);

                            if (agent_name.indexOf(c) >= 0) {
                                matchCount++;
                            }
                        }

                        match_counts[i] = matchCount;
                    }

                    // 2. 构建候选索引列表（非零匹配）
                    List<Integer> candidateIndices = new ArrayList<>();
                    // Agents with score 0 are left out, so input that shares no character with any
                    // name shows an empty list.
                    for (int i = 0; i < candidate_count; i++) {
                        if (match_counts[i] > 0) {
                            candidateIndices.add(i);
                        }
                    }

                    // 3. 按匹配数降序排序候选列表
                    candidateIndices.sort((a, b) ->
                            Integer.compare(match_counts[b], match_counts[a]));

                    // 4. 去重并准备结果
                    Set<String> uniqueFrom_agent = new LinkedHashSet<>();
                    typenumber.clear(); // 清空旧数据
                    ranked_entries.clear();

                    // 5. 填充结果
                    for (int idx : candidateIndices) {
                        Map<String, String> candidate = candidates.get(idx);
                        String agent_name = String.valueOf(candidate.get("from_agent"));

                        // The set only adds names it has not seen, so the display list and
                        // ranked_entries stay in step, one entry per name.
                        if (uniqueFrom_agent.add(agent_name)) { // 自动去重
                            typenumber.add(agent_name);

                            Map<String, Object> entry = new HashMap<>(4);
                            entry.put("from_agent", agent_name);
                            entry.put("id", String.valueOf(candidate.get("id")));
                            ranked_entries.add(entry);
                        }
                    }

                    // 6. 更新UI
                    typenumber_leader.clear();
                    // The adapter gets typenumber_leader rather than typenumber, so the later
                    // clear of typenumber in clear_list does not alter the data the adapter is
                    // using.
                    typenumber_leader.addAll(typenumber);

                    // 创建并直接设置适配器
                    ArrayAdapter<String> nameAdapter = new ArrayAdapter<>(
                            getContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            typenumber_leader
                    );
                    search_from_agent_list_leader.setAdapter(nameAdapter);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 这里不需要实现
                }
            });

            search_from_agent_list_leader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position indexes typenumber_leader, which holds the text shown in the agent list.
                    onclicknumber = position;
                    onclickString = typenumber_leader.get(onclicknumber);


                    // Finds the id for the clicked name; if nothing matches, onclic_id keeps its
                    // earlier value.
                    for (int x=0;x<=ranked_entries.size()-1;x++) {
                        if (onclickString == ranked_entries.get(x).get("from_agent")) {
                            onclic_id = Integer.valueOf(String.valueOf(ranked_entries.get(x).get("id")));
                        }
                    }
                    name=String.valueOf(onclickString);

                    full_time_page full_time_page=new full_time_page();
                    //全职页面的名字设置
                   full_time_page.set_up();
                    // Looks up the first row with that id and writes its agent back into the box;
                    // that setText fires the watcher, which fills the list again and sets
                    // setclear_list, and clear_list below then empties it.
                    for (int a=0;a<=candidate_rows.size()-1;a++) {
                        if (candidate_rows.get(a).get("id").equals(String.valueOf(onclic_id))) {
                            from_agent.setText(String.valueOf(candidate_rows.get(a).get("from_agent")));
                            from_agent.setText(String.valueOf(candidate_rows.get(a).get("from_agent")));

                            setclear_list=true;
                            break;
                        }
                    }
                    clear_list();
                    from_agent.clearFocus();
                    flag=true;

                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Same flow as from_agent for the person box, except candidates are name+phone strings that
     * are not removed as duplicates when built, and ranking groups the index hits instead of
     * counting them in an array.
     */
    public void part_time() {
        try {
            List<Map<String,String>> candidates  =new ArrayList<>();
            List<Map<String,String>> candidate_rows  =new ArrayList<>();
            ArrayList<Integer> typeint = new ArrayList<>();
            List<Map<String,Object>> ranked_entries  =new ArrayList<>();
            candidates.clear();
            new mysql();
            candidate_rows.clear();


            // Rows whose delivery_target equals the stored filter go first, followed by every row
            // again.
            for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++) {
                from_agent_while = String.valueOf(database_operations.getall_full_time_data().get(i).get("delivery_target"));
                if (from_agent_while.equals(search_delivery_target_full_time.delivery_target)) {
                    candidate_rows.add((Map) database_operations.getall_full_time_data().get(i));
                }
            }
            for (int i=0;i<=database_operations.getall_full_time_data().size()-1;i++) {
                candidate_rows.add((Map) database_operations.getall_full_time_data().get(i));
            }
            String name_phone;
            String id;
            for (int s=0;s<=candidate_rows.size()-1;s++)
            {
                Map<String,String> entry = new HashMap<>();
                // Joins name and phone into one string, so typing either part of it matches; a
                // missing part becomes the text "null" in the result.
                name_phone = candidate_rows.get(s).get("name")+candidate_rows.get(s).get("phone");
                id=candidate_rows.get(s).get("id");
                if (name_phone != null) {
                    entry.put("name_phone", name_phone);
                    entry.put("id",id);
                    candidates.add(entry);
                }
            }
            part_time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    Boolean new_run=true;
                    setclear_list=true;
                    // typeint lives outside the watcher and is shared by every keystroke, so it is
                    // cleared before each rescan.
                    typeint.clear();
                    String text=part_time.getText().toString();
                    // Adds a row's index once for every input character found in its name_phone;
                    // e.g. text "ab" against rows 0 "abc" and 1 "bx" gives [0, 0, 1].
                    for(int i=0;i<=text.length()-1;i++) {
                        char x=text.charAt(i);
                        for (int z = 0; z <= candidates.size() - 1; z++) {
                            if (String.valueOf(candidates.get(z).get("name_phone")).indexOf(x) >= 0) {
                                typeint.add(z);
                            }
                        }
                    }

                for (int o=0;o<=typeint.size()-1;o++) {
                    // Ascending sort puts all hits of one row next to each other so the loop below
                    // can group them.
                    Collections.sort(typeint);
                }
                List<Map<String,Object>> part_time_name_list_while =new ArrayList<>();
                part_time_name_list_while.clear();

                // 将排序后相同的索引分为一组，组内键为"1"、"2"...
                int run_index=0;
                int u_end;
                // Splits the sorted indexes into runs of equal values; each run becomes a map with
                // keys "1".."n" that all hold that index, so its size is the row's hit count, e.g.
                // [0, 0, 1] becomes {1:0, 2:0} and {1:1}.
                for(int u=0 ;u<=typeint.size()-1;u=u_end+1){
                    Map<String,Object> run=new HashMap<>();
                    if (new_run) {
                        run_index=typeint.get(u);
                        new_run = false;
                    }
                    int q=0;
                    u_end=u;
                    for (;u<=typeint.size()-1;u++){
                        // A different index ends the run: u_end points at the last equal entry so
                        // the outer loop starts the next run there, and new_run makes that run take its
                        // first value as the new run_index.
                        if (run_index!=typeint.get(u)){
                            u_end=u-1;
                            new_run=true;
                            break;
                        }
                        q++;
                        run.put(String.valueOf(q), typeint.get(u));
                        u_end=u;
                    }
                    if (run.size() != 0) {
                        part_time_name_list_while.add(run);
                    }
                }

                    //排序
                List<Integer>  weizhi =new ArrayList<>();

                // Orders runs by size descending, i.e. by hit count; Collections.sort is stable,
                // so equal counts keep ascending row order.
                Collections.sort(part_time_name_list_while, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> map1, Map<String, Object> map2) {
                        // 通过比较 map 中 key 的数量，来决定排序顺序
                        int map1Size = map1.size();
                        int map2Size = map2.size();
                        return Integer.compare(map2Size, map1Size);
                    }
                });
                for (int i=0;i<=part_time_name_list_while.size()-1;i++) {
                    // Key "1" exists in every run, so it gives the row index, e.g. weizhi becomes
                    // [0, 1] for the example above.
                    weizhi.add((int)part_time_name_list_while.get(i).get("1"));
                }

                    typenumber.clear();
                    ranked_entries.clear();
                        for (int t=0;t<=weizhi.size()-1;t++) {
                            String name=String.valueOf(candidates.get(weizhi.get(t)).get("name_phone"));
                            Map<String,Object> entry=new HashMap<>();
                            typenumber.add(name);
                            entry.put("name_phone",String.valueOf(candidates.get(weizhi.get(t)).get("name_phone")));
                            entry.put("id",String.valueOf(candidates.get(weizhi.get(t)).get("id")));
                            ranked_entries.add(entry);
                        }
                        // A LinkedHashSet drops repeated name_phone texts, such as rows added
                        // twice by the two loads, keeping first order.
                        Set<String> set = new LinkedHashSet<>();
                        for (int i=0;i<=typenumber.size()-1;i++) {
                            set.add(typenumber.get(i));
                        }
                        typenumber.clear();
                        for (String str:set) {
                            typenumber.add(str);
                        }
                    for (int i=0;i<=typenumber.size()-1;i++) {

                        while (!typenumber.get(i).equals(ranked_entries.get(i).get("name_phone"))){
                            ranked_entries.remove(i);
                        }
                    }


                // Copied into a list of its own so the adapter's data is not the shared
                // typenumber.
                typenumber_part_time.clear();
                for (int i=0;i<=typenumber.size()-1;i++) {
                    typenumber_part_time.add(typenumber.get(i));
                }
                search_from_agent_list_part_time.setAdapter(new ArrayAdapter<>(getContext(),android.R.layout.simple_dropdown_item_1line,typenumber_part_time));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Maps the clicked text back to an id through ranked_entries, then writes only
            // the name of the row with that id into the box; that setText refills the list, which
            // clear_list_part_time then empties.
            search_from_agent_list_part_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onclicknumber = position;
                    onclickString = typenumber_part_time.get(onclicknumber);


                    for (int x=0;x<=ranked_entries.size()-1;x++) {
                        if (onclickString == ranked_entries.get(x).get("name_phone")) {
                            onclic_id=Integer.valueOf(String.valueOf(ranked_entries.get(x).get("id")));
                        }
                    }
                    name=String.valueOf(onclickString);



                    full_time_page full_time_page=new full_time_page();
                    //全职页面的名字设置
                    full_time_page.set_up();
                    for (int a=0;a<=candidate_rows.size()-1;a++) {
                        if (candidate_rows.get(a).get("id").equals(String.valueOf(onclic_id))) {
                            part_time.setText(String.valueOf(candidate_rows.get(a).get("name")));
                            setclear_list=true;

                            break;
                        }
                    }
                    clear_list_part_time();
                    part_time.clearFocus();
                    flag=true;

                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Acts only when setclear_list is true: it empties the shared list and gives the agent
     * ListView an empty adapter, then clears the flag so a second call does nothing.
     */
    public void clear_list(){
        try {
            if(setclear_list) {
                typenumber.clear();
                typenumber_leader.clear();
                ArrayAdapter<String> nameAdapter = new ArrayAdapter<>(
                        getContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        typenumber_leader
                );
                search_from_agent_list_leader.setAdapter(nameAdapter);

                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /**
     * Mirror of clear_list for the person ListView; it also empties the shared typenumber.
     */
    public void clear_list_part_time(){
        try {
            if(setclear_list) {
                typenumber.clear();
                typenumber_part_time.clear();
                ArrayAdapter<String> nameAdapter = new ArrayAdapter<>(
                        getContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        typenumber_part_time
                );
                search_from_agent_list_part_time.setAdapter(nameAdapter);

                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    /**
     * Swaps the label between the two work-type texts; any other text is left as it is, and the
     * value is stored only on submit.
     */
    public void work_type(){
        try{
            if(work_type.getText().toString().equals("兼职")){
                work_type.setText("全职");
            }else if(work_type.getText().toString().equals("全职")){
                work_type.setText("兼职");
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }
}
