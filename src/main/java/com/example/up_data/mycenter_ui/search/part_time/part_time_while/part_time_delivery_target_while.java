/*
 * A filter panel for the part-time delivery-target search, with two type-ahead fields (from_agent,
 * and name plus phone) and a toggle between "兼职" and "全职". onCreateView fills the widgets from the
 * static fields of search_delivery_target_part_time and calls from_agent() and part_time(). Each
 * of those builds a suggestion source from database_operations.getall_part_time_job_data() and
 * attaches a TextWatcher that ranks entries by how many typed characters they contain. Tapping a
 * suggestion writes the chosen value into its field and then empties the list through clear_list()
 * or clear_list_part_time(). Submit copies the three values back into the static filter fields and
 * removes this fragment.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time_while;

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
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_delivery_target_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_delivery_target_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fragment's views and both searches share state through static fields, so another instance of
 * this fragment would overwrite them.
 */
public class part_time_delivery_target_while extends Fragment {
    public static EditText from_agent, part_time;
    public static Button replace, submit;
    /**
     * from_agent_while is a scratch variable for the row loops; name and onclickString hold the
     * text of the last tapped suggestion.
     */
    public static String from_agent_while, name, onclickString;
    /**
     * Id of the row matched by the last suggestion tap. The click handlers compare it with the row
     * "id" values as a String.
     */
    public static int onclic_id;
    public int onclicknumber;
    public static ListView search_from_agent_list_leader,search_from_agent_list_part_time;
    public static TextView work_type;

    /**
     * Holds the ranked suggestion strings of whichever search last ran; the click handlers read
     * their adapters' own copies by row position.
     */
    public static ArrayList<String> typenumber = new ArrayList<>();
    /**
     * Adapter backing list for the from_agent suggestions. It is refilled as a copy of typenumber.
     */
    public static ArrayList<String> typenumber_leader = new ArrayList<>();
    /**
     * Adapter backing list for the name plus phone suggestions.
     */
    public static ArrayList<String> typenumber_part_time = new ArrayList<>();
    /**
     * Set to true by either TextWatcher. clear_list() and clear_list_part_time() act only while it
     * is true, and then reset it.
     */
    public static boolean setclear_list = false;

    /**
     * Set to true after a suggestion is tapped.
     */
    public boolean flag = false;

    /**
     * Binds the views, pre-fills them from the current filter, and wires the submit, replace and
     * toggle actions. Any exception is passed to error().geterror and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.part_time_delivery_target_while, container, false);
        from_agent = view.findViewById(R.id.part_time_delivery_target_while_leader);
        search_from_agent_list_leader = view.findViewById(R.id.part_time_delivery_target_while_list_leader);
        search_from_agent_list_part_time =view.findViewById(R.id.part_time_delivery_target_search);
        part_time=view.findViewById(R.id.part_time_delivery_target_while_part_time);
        submit=view.findViewById(R.id.part_time_delivery_target_while_submit);
        replace=view.findViewById(R.id.part_time_delivery_target_while_replace);
        work_type=view.findViewById(R.id.part_time_delivery_target_while_work_type);
        try{
            // An empty stored work type falls back to "兼职", so the toggle always starts on one of
            // its two known labels.
            if (search_delivery_target_part_time.work_type.equals("")) {
                work_type.setText("兼职");
            }
            else{
                work_type.setText(search_delivery_target_part_time.work_type);
            }

            if (search_delivery_target_part_time.part_time.equals("")) {
                part_time.setText("");
            }
            else{
                part_time.setText(search_delivery_target_part_time.part_time);
            }

            // The from_agent field is filled only when the stored from_agent is non-empty.
            // The value written is the stored from_agent.
            if ("".equals(search_delivery_target_part_time.from_agent)) {
                from_agent.setText("");
            }
            else {
                from_agent.setText(search_delivery_target_part_time.from_agent);
            }

            // The suggestion sources and watchers are attached after the pre-fill, so the setText
            // calls above do not trigger a search.
            from_agent();
            part_time();
            // Drops focus from both fields after setup.
            part_time.clearFocus();
            from_agent.clearFocus();

            submit.setOnClickListener(view1 -> {
                // The fragment is removed first. The values are read afterwards from the static
                // field references, which still point at these views.
                requireActivity().getSupportFragmentManager().beginTransaction().remove(part_time_delivery_target_while.this).commit();
                // The filter values are written to the static fields before set_up() and
                // setReplace_UI() are called on a new search_delivery_target_onclick_part_time.
                search_delivery_target_part_time.part_time = part_time.getText().toString();
                search_delivery_target_part_time.from_agent = from_agent.getText().toString();
                search_delivery_target_part_time.work_type = work_type.getText().toString();

                search_delivery_target_onclick_part_time search_delivery_target_onclick_part_time=new search_delivery_target_onclick_part_time();
                search_delivery_target_onclick_part_time.set_up();
                search_delivery_target_onclick_part_time.setReplace_UI();
                // Hides the container that hosted this panel.
                search_delivery_target_part_time.search_delivery_target_fragment_while.setVisibility( View.GONE );

            });

            // Resets the panel. Emptying the two fields fires their watchers, and the from_agent
            // watcher's empty-text branch clears its suggestion list.
            replace.setOnClickListener(view1 -> {
                String text = "";
                part_time.setText(text);
                from_agent.setText(text);
                work_type.setText( "兼职");
                // Only work_type is written back at once. part_time and from_agent in
                // search_delivery_target_part_time keep their old values until submit.
                search_delivery_target_part_time.work_type =  "兼职";
            });

            // Each tap flips the label through work_type().
            work_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    work_type();
                }
            });

        }
        catch (Exception e){
          new error().geterror(e);
        }
        return view;
    }

    /**
     * Builds a list of unique from_agent values and attaches the fuzzy-match watcher and the click
     * handler to the leader field and list.
     */
    public void from_agent() {
        try {
            List<Map<String, String>> sourceList = new ArrayList<>();
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> list2 = new ArrayList<Map<String, Object>>();
            List<Map<String, String>> ranked_entries = new ArrayList<Map<String, String>>();
            sourceList.clear();
            mysql mysql = new mysql();

            list.clear();
            // Rows whose from_agent equals the current filter value are added first, so they rank
            // ahead of others with the same score.
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                from_agent_while = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("from_agent"));
                if (from_agent_while.equals(search_delivery_target_part_time.from_agent)) {
                    list.add(database_operations.getall_part_time_job_data().get(i));
                }
            }
            // All rows are then appended again, so matching rows appear twice. The LinkedHashMap
            // pass below keeps only the first occurrence.
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                list.add(database_operations.getall_part_time_job_data().get(i));
            }

            // 使用LinkedHashMap来去除重复的from_agent，保持顺序
            Map<String, Map<String, String>> uniqueMap = new LinkedHashMap<>();
            
            // Rows with a null map or null from_agent are skipped. For each distinct from_agent,
            // the id of its first row in list order is kept.
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> item = list.get(i);
                if (item != null) {
                    Object fromAgentObj = item.get("from_agent");
                    if (fromAgentObj != null) {
                        String fromAgent = String.valueOf(fromAgentObj);
                        String id = String.valueOf(item.get("id"));
                        
                        // 如果该from_agent还没有添加过，则添加
                        if (!uniqueMap.containsKey(fromAgent)) {
                            Map<String, String> itemMap = new HashMap<String, String>(4);
                            itemMap.put("from_agent", fromAgent);
                            itemMap.put("id", id);
                            uniqueMap.put(fromAgent, itemMap);
                        }
                    }
                }
            }
            
            // 将去重后的数据添加到sourceList
            sourceList.addAll(uniqueMap.values());




            // Runs on every edit. It is registered once per from_agent() call, so creating the
            // view again adds another watcher to the new EditText.
            from_agent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Marks the list as clearable, so a later clear_list() call will empty it.
                    setclear_list = true;
                    // 使用模糊搜索算法
                    String searchText = charSequence.toString().trim();
                    // Empty or whitespace-only text shows an empty list and clears the shared
                    // typenumber, which the part-time search also uses.
                    if (searchText.isEmpty()) {
                        typenumber.clear();
                        typenumber_leader.clear();
                        ranked_entries.clear();
                        search_from_agent_list_leader.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<String>()));
                        return;
                    }
                    
                    // 对所有项目计算匹配分数
                    int totalItems = sourceList.size();
                    int queryLength = searchText.length();
                    int[] scores = new int[totalItems];
                    
                    // The score counts each position of the query whose character occurs anywhere
                    // in fromAgent. Repeated query characters count each time: query "aab" against
                    // "abc" scores 3, and against "xyz" scores 0.
                    for (int j = 0; j < totalItems; j++) {
                        Map<String, String> item = sourceList.get(j);
                        if (item != null) {
                            String fromAgent = String.valueOf(item.get("from_agent"));
                            if (fromAgent != null && !fromAgent.isEmpty()) {
                                // 统计搜索词中有多少字符出现在该项中
                                int score = 0;
                                for (int k = 0; k < queryLength; k++) {
                                    if (fromAgent.indexOf(searchText.charAt(k)) >= 0) {
                                        score++;
                                    }
                                }
                                scores[j] = score;
                            }
                        }
                    }
                    
                    // 将有匹配的项目索引收集到列表中
                    List<Integer> matchedIndices = new ArrayList<>();
                    // Only entries scoring above zero are kept, then sorted by score from high to
                    // low. List.sort is stable, so ties keep sourceList order and rows matching
                    // the current filter come first.
                    for (int j = 0; j < totalItems; j++) {
                        if (scores[j] > 0) {
                            matchedIndices.add(j);
                        }
                    }
                    
                    // 按匹配分数降序排序
                    matchedIndices.sort((o1, o2) -> Integer.compare(scores[o2], scores[o1]));
                    
                    // 使用LinkedHashSet去除重复项
                    Set<String> uniqueFromAgents = new LinkedHashSet<>();
                    
                    // 重建原有的数据结构
                    typenumber.clear();
                    // typenumber and ranked_entries are rebuilt in the same order, so position n in one
                    // matches position n in the other.
                    ranked_entries.clear();
                    
                    for (int index : matchedIndices) {
                        Map<String, String> item = sourceList.get(index);
                        String fromAgent = String.valueOf(item.get("from_agent"));
                        
                        // The LinkedHashSet skips a from_agent already added while keeping the
                        // ranked order.
                        if (uniqueFromAgents.add(fromAgent)) {
                            typenumber.add(fromAgent);
                            Map<String, String> itemMap = new HashMap<String, String>(4);
                            itemMap.put("from_agent", fromAgent);
                            itemMap.put("id", String.valueOf(item.get("id")));
                            ranked_entries.add(itemMap);
                        }
                    }
                    
                    // 更新适配器
                    typenumber_leader.clear();
                    // The adapter gets its own copy, so later clearing of the shared typenumber
                    // does not change what is displayed until a new adapter is set.
                    typenumber_leader.addAll(typenumber);
                    search_from_agent_list_leader.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, typenumber_leader));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            //点击某个项目发生的事情
            search_from_agent_list_leader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position i is the row in the adapter list, and it is used to index
                    // typenumber_leader directly.
                    onclicknumber = i;
                    onclickString = typenumber_leader.get(onclicknumber);

                    // The loop does not break, so if several ranked_entries entries pass the identity
                    // check, the last one sets onclic_id.
                    for (int q = 0; q <= ranked_entries.size() - 1; q++) {
                        if (typenumber_leader.get(i) == String.valueOf(ranked_entries.get(q).get("from_agent"))) {
                            onclic_id = Integer.valueOf(String.valueOf(ranked_entries.get(q).get("id")));
                        }
                    }

                    // The tapped text is stored in the static name field before
                    // part_time_page.set_up() is called.
                    name = String.valueOf(typenumber_leader.get(i));
                    part_time_page part_time_page = new part_time_page();
                    part_time_page.set_up();
                    // Finds the row with that id and writes its from_agent into the field. The id
                    // equals check matches only when the row stores "id" as a String.
                    for (int i1 = 0; i1 <= list.size() - 1; i1++) {
                        if (list.get(i1).get("id").equals(String.valueOf(onclic_id))) {
                            // setText fires the watcher, which rebuilds the suggestions.
                            // clear_list() below runs after that and empties them again, so the
                            // list closes on selection.
                            from_agent.setText(String.valueOf(list.get(i1).get("from_agent")));
                            from_agent.setText(String.valueOf(list.get(i1).get("from_agent")));

                            setclear_list = true;
                            break;
                        }
                    }
                    // Clearing comes after setText. Reversing the order would let the watcher fill
                    // the list again.
                    clear_list();
                    from_agent.clearFocus();
                    flag = true;
                }
            });


        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Builds name plus phone suggestions and attaches the fuzzy-match watcher and the click
     * handler to the part-time field and list.
     */
    public void part_time(){
        try{
            List<Map<String, String>> sourceList = new ArrayList<>();
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            ArrayList<Integer> arrayList = new ArrayList<>();
            List<Map<String, String>> ranked_entries = new ArrayList<Map<String, String>>();
            sourceList.clear();
            mysql mysql = new mysql();

            list.clear();
            // Rows whose delivery_target equals the current filter go first, then all rows follow.
            // Unlike from_agent(), no deduplication happens here, so the same person can appear
            // more than once in sourceList.
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                from_agent_while = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target"));
                if (from_agent_while.equals(search_delivery_target_part_time.delivery_target)) {
                    list.add(database_operations.getall_part_time_job_data().get(i));
                }
            }
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                list.add(database_operations.getall_part_time_job_data().get(i));
            }

            // Each entry joins name and phone into one string for matching. The id is cast to
            // String, so a non-String id throws and is handled by the outer catch.
            for (int i = 0; i <= list.size() - 1; i++) {
                Map<String, String> itemMap = new HashMap<String, String>();
                Map<String, Object> item = list.get(i);
                String name_phone = (String) item.get("name") + (String) item.get("phone");
                String id = (String) item.get("id");
                if (name_phone != null) {
                    Map<String, String> entry = new HashMap<>();
                    entry.put("name_phone", name_phone);
                    entry.put("id", id);
                    sourceList.add(entry);
                }
            }




            // Every edit recomputes the ranked name plus phone list from scratch.
            part_time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Boolean flag=true;
                    setclear_list = true;
                    arrayList.clear();
                    // Reads the field's full current text, untrimmed, instead of the charSequence
                    // argument.
                    String string = part_time.getText().toString();
                    // For each typed character, every sourceList index whose name_phone contains
                    // it is added once. An index therefore appears as many times as it has
                    // matching query characters.
                    for (int q = 0; q <= string.length() - 1; q++) {
                        char z = string.charAt(q);
                        for(int p=0;p<=sourceList.size()-1;p++){
                            if (String.valueOf(sourceList.get(p).get("name_phone")).indexOf(z) >= 0) {
                                arrayList.add(p);
                            }
                        }

                    }
                    ArrayList<Integer> arrayList1= new ArrayList<>();
                    for(int q=0;q<=arrayList.size()-1;q++){
                        // Sorting puts equal indices next to each other, so the grouping pass
                        // below can count each run.
                        Collections.sort(arrayList);
                    }

                    //去掉重复的值
                    List<Map<String, Object>> ceshi = new ArrayList<Map<String, Object>>();
                    int ceshi1=0;
                    ceshi.clear();
                    // Groups each run of equal indices into a map with keys "1".."n", so the map's
                    // size is that index's match count. For query "ab" over ["abc","xb"],
                    // arrayList is [0,0,1], which gives maps {1:0,2:0} and {1:1}.
                    for(int l=0;l<=arrayList.size()-1;l++){
                        Map<String, Object> itemMap = new HashMap<String, Object>();
                        if(flag){
                            ceshi1=arrayList.get(l);
                            flag=false;
                        }

                        int p=0;
                        // On a different value, l is set to f-1 so the outer l++ resumes at f, and
                        // flag tells the next pass to take that value as the new run.
                        for(int f=l;f<=arrayList.size()-1;f++){
                            if(ceshi1!=arrayList.get(f)){
                                flag=true;
                                l=f-1;
                                break;
                            }
                            p++;
                            itemMap.put(String.valueOf(p),arrayList.get(f));
                            l=f;
                        }
                        if(itemMap.size()!=0){
                            ceshi.add(itemMap);
                        }

                    }
                    ArrayList<Integer> ranked_indices= new ArrayList<>();
                    // Sorts the groups by size, largest first, and takes each group's key "1" as
                    // the index. The sort is stable, so equal counts stay in ascending index
                    // order. The example above yields [0,1].
                    Collections.sort(ceshi, new Comparator <Map<String, Object>>(){ @Override public int compare(Map<String,Object> map1, Map<String,Object> map2){ int size1 = map1.size(); int size2 = map2.size(); return Integer.compare(size2,size1); } }); for(int l=0;l<=ceshi.size()-1;l++){ ranked_indices.add((Integer) ceshi.get(l).get("1")); }

                    typenumber.clear();
                    ranked_entries.clear();
                    // Builds typenumber and ranked_entries in the same order from the ranked indices.
                    for(int l=0;l<=ranked_indices.size()-1;l++){
                        String label=String.valueOf(sourceList.get(ranked_indices.get(l)).get("name_phone"));
                        Map<String, String> entry = new HashMap<String, String>();
                        typenumber.add(label);
                        entry.put("name_phone",String.valueOf(sourceList.get(ranked_indices.get(l)).get("name_phone")));
                        entry.put("id",String.valueOf(sourceList.get(ranked_indices.get(l)).get("id")));
                        ranked_entries.add(entry);
                    }
                    // Removes repeated name plus phone strings while keeping the first,
                    // highest-ranked occurrence.
                    Set<String> mySet = new LinkedHashSet<String>(); //这样就不会重复,循环添加的时候，就不会添加重复的东西
                    for(int k=0;k<=typenumber.size()-1;k++){
                        mySet.add(typenumber.get(k));
                    }
                    typenumber.clear();
                    Iterator<String> it = mySet.iterator();
                    while(it.hasNext()){
                        typenumber.add(it.next());
                    }
                    // Compares each position of the shortened typenumber with ranked_entries by
                    // text, and drops ranked_entries entries until they match.
                    for(int q=0;q<=typenumber.size()-1;q++){
                        while(!typenumber.get(q).equals(ranked_entries.get(q).get("name_phone"))){
                            ranked_entries.remove(q);
                        }
                    }
                    // Copies the result into the adapter's own list, as the leader search does.
                    typenumber_part_time.clear();
                    for(int q=0;q<=typenumber.size()-1;q++){
                        typenumber_part_time.add(typenumber.get(q));
                    }
                    search_from_agent_list_part_time.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, typenumber_part_time));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            //点击某个项目发生的事情
            search_from_agent_list_part_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // The tapped position indexes typenumber_part_time, the list this adapter
                    // shows.
                    onclicknumber = i;
                    onclickString = typenumber_part_time.get(onclicknumber);

                    // Looks up the id of the tapped entry in ranked_entries. The loop does not break, so
                    // the last entry that passes the check wins.
                    for (int q = 0; q <= ranked_entries.size() - 1; q++) {
                        if (typenumber_part_time.get(i) == String.valueOf(ranked_entries.get(q).get("name_phone"))) {
                            onclic_id = Integer.valueOf(String.valueOf(ranked_entries.get(q).get("id")));
                        }
                    }

                    name = String.valueOf(typenumber_part_time.get(i));
                    part_time_page part_time_page = new part_time_page();
                    part_time_page.set_up();
                    // Only the row's name, without the phone, is written into the field. That
                    // setText runs the watcher again before the list is cleared below.
                    for (int i1 = 0; i1 <= list.size() - 1; i1++) {
                        if (list.get(i1).get("id").equals(String.valueOf(onclic_id))) {
                            part_time.setText(String.valueOf(list.get(i1).get("name")));
                            setclear_list = true;
                            break;
                        }
                    }
                    // Clearing after setText empties the list the watcher just refilled, so the
                    // list closes on selection.
                    clear_list_part_time();
                    part_time.clearFocus();
                    flag = true;
                }
            });


        }
        catch (Exception e){
         new error().geterror(e);
        }
    }


    /**
     * Empties the leader suggestions only when a watcher or click has flagged them. A second call
     * does nothing until the flag is set again.
     */
    public void clear_list() {
        try {
            if (setclear_list) {
                // Also clears the shared typenumber.
                typenumber.clear();
                typenumber_leader.clear();
                search_from_agent_list_leader.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, typenumber_leader));
                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Same as clear_list(), but for the part-time list. Both share the one setclear_list flag.
     */
    public void clear_list_part_time() {
        try {
            if (setclear_list) {
                // Clears the shared typenumber as well as the adapter list.
                typenumber.clear();
                typenumber_part_time.clear();
                search_from_agent_list_part_time.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, typenumber_part_time));
                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Toggles the label between "兼职" and "全职"; any other text is left unchanged. The static
     * work_type filter is updated only on submit or replace.
     */
    public void work_type() {
        try {
            search_delivery_target_part_time search_delivery_target_part_time = new search_delivery_target_part_time();
            if (work_type.getText().toString().equals("兼职")) {
                work_type.setText("全职");
            }
            else if(work_type.getText().toString().equals("全职")) {
                work_type.setText("兼职");
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
}
