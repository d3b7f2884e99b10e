/*
 * Provides a search panel with two text fields, each filtering a drop-down of candidates built
 * from database_operations.getall_part_time_job_data(): one by delivery_target and one by name
 * plus phone. onCreateView binds the views into static fields and fills them from the static
 * values kept on search_from_agent_part_time. It then calls from_agent() and part_time(), which
 * build the candidate lists and attach the text and pick listeners. Both lists share the static
 * typenumber list and the setclear_list flag. Submit copies the three fields back into
 * search_from_agent_part_time, removes this fragment and hides its container.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_part_time;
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
 * Views are kept in static fields so other classes can reach them, and each onCreateView
 * overwrites them with the newest inflated views.
 */
public class part_time_from_agent_while extends Fragment {

    //链接xml资源

    public static TextView work_type;
    /**
     * Typing here filters search_from_agent_list_leader by delivery_target, and picking a row
     * writes that target back into this field.
     */
    public static EditText delivery_target;
    public static ListView search_from_agent_list_leader;
    public static ListView search_from_agent_list_part_time;
    /**
     * Typing here filters search_from_agent_list_part_time by name plus phone, but picking a row
     * writes back only the record's name.
     */
    public static EditText part_time;
    public static Button submit;
    public static Button replace;
    /**
     * Position of the last tapped row, in whichever list was tapped.
     */
    public int onclicknumber;
    /**
     * Labels of the list filtered most recently. Both watchers write it; the click handlers read
     * their adapters' own copies by row position.
     */
    public static ArrayList<String> typenumber = new ArrayList<String>();
    //对象
    public static String from_agent_while;
    /**
     * Label text of the last picked row.
     */
    public static String name;
    public static EditText from_agent;
    public static EditText name_edit;
    public static String onclickString;
    /**
     * Backing list of the leader adapter, copied from typenumber after each search.
     */
    public static ArrayList<String> typenumber_leader = new ArrayList<String>();
    /**
     * Backing list of the part-time adapter, copied from typenumber after each search.
     */
    public static ArrayList<String> typenumber_part_time = new ArrayList<String>();
    /**
     * Set to true after a row is picked in either list.
     */
    public boolean flag = false;
    /**
     * Set by every keystroke and every pick, and reset by clear_list() or clear_list_part_time().
     * Those methods therefore empty a list only if input has arrived since the last clear.
     */
    public static boolean setclear_list;
    /**
     * Id of the last picked record, parsed to int from its stored text and later compared with
     * record ids as text.
     */
    public static int onclic_id;
     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          View inflate = inflater.inflate(R.layout.part_time_from_agent_while,container,false);
          delivery_target = inflate.findViewById(R.id.from_agent_while_leader);
          search_from_agent_list_leader = inflate.findViewById(R.id.from_agent_while_list_leader);
          search_from_agent_list_part_time = inflate.findViewById(R.id.search_from_agent_list_from_agent);
          part_time = inflate.findViewById(R.id.from_agent_while_part_time);
          submit = inflate.findViewById(R.id.from_agent_while_submit);
          replace = inflate.findViewById(R.id.from_agent_while_replace);
          work_type = inflate.findViewById(R.id.from_agent_while_work_type);

          //赋值

          try {
              // An empty saved work_type falls back to 兼职, so the toggle starts in one of its two
              // states when nothing was saved.
              if(search_from_agent_part_time.work_type.equals("")){
                  work_type.setText("兼职");}else {
                  work_type.setText(search_from_agent_part_time.work_type);
              }

              // If any saved string here is null, equals throws, and the catch skips every later
              // step, including the button listeners.
              if(search_from_agent_part_time.part_time.equals("")){
                  part_time.setText("");
              }else {
                  part_time.setText(search_from_agent_part_time.part_time);
              }

              if(search_from_agent_part_time.delivery_target.equals("")){
                  delivery_target.setText("");
              }else {
                  delivery_target.setText(search_from_agent_part_time.delivery_target);

              }


              // Both builders run after the fields are filled. The setText calls above therefore
              // happen before the TextWatchers exist and do not trigger a search.
              from_agent();
              part_time();

              part_time.clearFocus();
              delivery_target.clearFocus();

              // The fragment is removed first. commit() is scheduled rather than run at once, so
              // the views can still be read on the following lines. The field text is copied into
              // search_from_agent_part_time before set_up() and setReplace_UI() are called.
              submit.setOnClickListener(v ->{
                  //画UI
                  FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                  FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                  fragmentTransaction.remove(this).commit();

                  search_from_agent_part_time.part_time = part_time.getText().toString();
                  search_from_agent_part_time.delivery_target = delivery_target.getText().toString();
                  search_from_agent_part_time.work_type = work_type.getText().toString();

                  search_from_agent_onclick_part_time search_from_agent_onclicks = new search_from_agent_onclick_part_time();
                  search_from_agent_onclicks.set_up();
                  search_from_agent_onclicks.setReplace_UI();

                  //让输入框的fragment消散
                  search_from_agent_part_time.search_from_agent_fragment_while.setVisibility(View.GONE);

              });

              // Clears both fields and resets the label. Only work_type is written to
              // search_from_agent_part_time at once; the other two saved values change only on
              // submit.
              replace.setOnClickListener(v -> {
                  part_time.setText("");
                  delivery_target.setText("");
                  work_type.setText("兼职");
                  search_from_agent_part_time.work_type = "兼职";
              });

              // Each tap flips the label through work_type(); the new value is saved only when
              // submit is pressed.
              work_type.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      work_type();
                  }
              });

          }catch (Exception e){
              error error = new error();
              error.geterror(e);
          }
         return inflate;
    }

    /**
     * Builds one candidate per distinct delivery_target, then attaches the filter watcher and the
     * pick handler. Records whose from_agent equals search_from_agent_part_time.from_agent are
     * added first, and then every record is added. As a result, agent-matched records appear twice
     * in part_time_data_, and the first copy of each comes before all other records.
     */
    public void from_agent(){
         try {
             List<Map<String, Object>> part_time_data = new ArrayList<>();
             List<Map<String, Object>> part_time_data_ = new ArrayList<>();
             ArrayList<Integer> part_time_data_int = new ArrayList<>();
             List<Map<String, Object>> part_time_data_number = new ArrayList<>();
             part_time_data.clear();
             mysql mysql = new mysql();
             part_time_data_.clear();

             /**
              * 先判断这个用户的代理归属，再在该用户的操作范围内搜索对象
              */

             for (int i = 0; i <= database_operations.getall_part_time_job_data().size()-1; i++) {
                 from_agent_while = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("from_agent"));
                 if(from_agent_while.equals(search_from_agent_part_time.from_agent)){
                     part_time_data_.add(database_operations.getall_part_time_job_data().get(i));
                 }
             }

             /**
              * 在找完了该用户的搜索范围后再加所有数据
              */

             for (int i = 0; i <= database_operations.getall_part_time_job_data().size()-1; i++) {
                 part_time_data_.add(database_operations.getall_part_time_job_data().get(i));
             }



             // Keyed by delivery_target in insertion order, so each target keeps the id of its
             // first occurrence, which comes from the agent-matched block when one exists.
             // Example: A(agent X, "North", id 3) and B(agent Y, "North", id 5), with current
             // agent X, give part_time_data_ = [A, B, A, B]. The map then holds only North→3.
             // Records with a null delivery_target are skipped.
             Map<String, Map<String, Object>> uniqueData = new LinkedHashMap<>();
             for (int i = 0; i < part_time_data_.size(); i++) {
                 Map<String, Object> item = part_time_data_.get(i);
                 if(item == null) continue;

                 Object deliveryTargetObj = item.get("delivery_target");
                 if(deliveryTargetObj == null) continue;

                 String delivery_target = String.valueOf(deliveryTargetObj);
                 String id = String.valueOf(item.get("id"));

                 if(!uniqueData.containsKey(delivery_target)) {
                     Map<String, Object> entry = new HashMap<>(4);
                     entry.put("delivery_target", delivery_target);
                     entry.put("id", id);
                     uniqueData.put(delivery_target, entry);
                 }
             }

             // part_time_data now holds one map per distinct target, containing only
             // delivery_target and id.
             part_time_data.addAll(uniqueData.values());

             //make the edittext to change listview
             delivery_target.addTextChangedListener(new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                     // 不需要操作
                 }

                 @Override
                 public void onTextChanged(CharSequence s, int start, int before, int count) {
                     // Every text change marks the list for clearing, including the setText done
                     // by a pick.
                     setclear_list = true;

                     // 获取用户输入的文本
                     String query = s.toString().trim();

                     // 如果查询为空，则清空数据列表并返回
                     if (query.isEmpty()) {
                         typenumber.clear();
                         typenumber_leader.clear();
                         part_time_data_number.clear();
                         // 更新ListView显示
                         ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                                 android.R.layout.simple_dropdown_item_1line,
                                 new ArrayList<String>());
                         search_from_agent_list_leader.setAdapter(adapter);
                         return;
                     }

                     // 统计每个项的匹配字符数
                     int[] matchScores = new int[part_time_data.size()];
                     int queryLen = query.length();

                     // 遍历数据列表，找出所有包含查询字符的项
                     for (int i = 0; i < part_time_data.size(); i++) {
                         Map<String, Object> item = part_time_data.get(i);
                         if (item == null) continue;

                         Object valueObj = item.get("delivery_target");
                         if (valueObj == null) continue;

                         String value = String.valueOf(valueObj);
                         if (value == null || value.isEmpty()) continue;

                         int match = 0;
                         for (int j = 0; j < queryLen; j++) {
                             char c = query.charAt(j);
                             if (value.indexOf(c) >= 0) {
                                 match++;
                             }
                         }
                         matchScores[i] = match;
                     }

                     // 收集所有包含查询字符的索引
                     List<Integer> matchedIndices = new ArrayList<>();
                     // Targets with a score of zero share no character with the query and are left
                     // out.
                     for (int i = 0; i < matchScores.length; i++) {
                         if (matchScores[i] > 0) {
                             matchedIndices.add(i);
                         }
                     }

                     // 根据匹配程度降序排序
                     final int[] finalMatchScores = matchScores;
                     // Orders indices by score, highest first. List.sort is stable, so equal
                     // scores keep their part_time_data order, with agent-matched targets first.
                     matchedIndices.sort((i1, i2) -> {
                         return Integer.compare(finalMatchScores[i2], finalMatchScores[i1]);
                     });

                     // 提取去重后的 delivery_target
                     Set<String> seen = new LinkedHashSet<>();
                     typenumber.clear();
                     part_time_data_number.clear();

                     for (int idx : matchedIndices) {
                         Map<String, Object> item = part_time_data.get(idx);
                         String value = String.valueOf(item.get("delivery_target"));
                         if (seen.add(value)) {
                             typenumber.add(value);
                             Map<String, Object> entry = new HashMap<>(4);
                             entry.put("delivery_target", value);
                             entry.put("id", String.valueOf(item.get("id")));
                             part_time_data_number.add(entry);
                         }
                     }

                     // 更新显示
                     typenumber_leader.clear();
                     typenumber_leader.addAll(typenumber);

                     ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                             android.R.layout.simple_dropdown_item_1line,
                             typenumber_leader);
                     // The adapter is backed by typenumber_leader, so clear_list() can empty it
                     // and set a new adapter.
                     search_from_agent_list_leader.setAdapter(adapter);
                 }

                 @Override
                 public void afterTextChanged(Editable s) {
                     // 不需要操作
                 }
             });

             // Looks up the tapped label in part_time_data_number to get onclic_id and calls
             // part_time_page.set_up(). It then writes the matching record's delivery_target into
             // the field. That setText runs onTextChanged again, which refills the list from the
             // new text, and clear_list() afterwards empties it again. This is why setclear_list
             // is set to true just before the call.
             search_from_agent_list_leader.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                 @Override
                 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                     onclicknumber = position;
                     onclickString = typenumber_leader.get(onclicknumber);

                     for (int i = 0; i <= part_time_data_number.size() - 1; i++) {
                         if (typenumber_leader.get(position) == String.valueOf(part_time_data_number.get(i).get("delivery_target"))) {
                             onclic_id = Integer.valueOf(String.valueOf(part_time_data_number.get(i).get("id")));
                         }
                     }

                     name = String.valueOf(typenumber_leader.get(position));

                     part_time_page part_time_page = new part_time_page();
                     part_time_page.set_up();
                     for (int i = 0; i <= part_time_data_.size() - 1; i++) {
                         // Ids are compared as the decimal text of onclic_id. The scan stops at
                         // the first hit, which is the agent-matched copy when there is one.
                         if (part_time_data_.get(i).get("id").equals(String.valueOf(onclic_id))) {
                             delivery_target.setText(String.valueOf(part_time_data_.get(i).get("delivery_target")));

                             delivery_target.setText(String.valueOf(part_time_data_.get(i).get("delivery_target")));

                             setclear_list = true;
                             break;
                         }
                     }

                     clear_list();
                     delivery_target.clearFocus();
                     flag = true;
                 }
             });

         }catch (Exception e){
             error error = new error();
             error.geterror(e);
         }

    }

    /**
     * Builds name-plus-phone candidates in the same order as from_agent(): agent-matched records
     * first, then all records. Here no duplicates are removed at build time; labels are
     * deduplicated after each search instead.
     */
    public void part_time(){
        try {
            List<Map<String, Object>> part_time_data = new ArrayList<>();
            List<Map<String, Object>> part_time_data_ = new ArrayList<>();
            ArrayList<Integer> matched_indices = new ArrayList<>();
            List<Map<String, Object>> part_time_data_number = new ArrayList<>();
            part_time_data.clear();
            mysql mysql = new mysql();
            part_time_data_.clear();

            /**
             * 先判断这个用户的代理归属，再在该用户的操作范围内搜索对象
             */
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size()-1; i++) {
                from_agent_while = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("from_agent"));
                if(from_agent_while.equals(search_from_agent_part_time.from_agent)){
                    part_time_data_.add(database_operations.getall_part_time_job_data().get(i));
                }
            }

            /**
             * 在找完了该用户的搜索范围后再加所有数据
             */
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size()-1; i++) {
                part_time_data_.add(database_operations.getall_part_time_job_data().get(i));
            }


            // Each candidate keeps the name and phone joined with no separator, for example "ab"
            // and "12" become "ab12", together with the record's id.
            for (int i = 0; i <= part_time_data_.size()-1; i++) {
                Map<String, Object> entry = new HashMap<>();
                Map<String, Object> row = part_time_data_.get(i);
                String name_phone = (String) row.get("name") + (String) row.get("phone");
                String id = (String) row.get("id");
                if(name_phone != null){
                    entry.put("name_phone",name_phone);
                    entry.put("id",id);
                    part_time_data.add(entry);
                }
            }

            part_time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This local flag is separate from the field. It marks that the next group
                    // starts, so its index must be read into num.
                    Boolean flag = true;

                    setclear_list = true;

                    matched_indices.clear();

                    // Empty input leaves matched_indices empty, so every following loop does nothing and
                    // the list ends up with no rows.
                    String name_phone_str = part_time.getText().toString();
                    // For each input character, every record whose name_phone contains it adds its
                    // index once. An index therefore appears once per matching input character.
                    // With records ["ab12", "b3"] and input "b1", matched_indices becomes [0, 1, 0].
                    for (int a = 0; a <= name_phone_str.length() - 1; a++) {
                        char c = name_phone_str.charAt(a);   //文本框里第几个字符
                        for (int i = 0; i <= part_time_data.size() - 1; i++) {
                            String name_phone_str_ = String.valueOf(part_time_data.get(i).get("name_phone"));
                            int seat = name_phone_str_.indexOf(c);  //作为数据的该字符所在的位置

                            if (seat >= 0) {
                                matched_indices.add(i);
                            }

                        }
                    }

                    ArrayList<Integer> record_crap_val = new ArrayList<>();

                    for (int i = 0; i <= matched_indices.size() - 1; i++) {
                        // Ascending order puts equal indices next to each other, which the
                        // grouping below relies on. For the example above this gives [0, 0, 1].
                        Collections.sort(matched_indices);
                    }

                    List<Map<String, Object>> record_crap_val_result = new ArrayList<>();
                    record_crap_val_result.clear();

                    int num = 0;
                    int end;

                    /**
                     * 排序后相同的下标连在一起，每一段归为一组，组的大小即该条数据匹配到的字符数
                     */
                    for (int i = 0; i <= matched_indices.size() - 1; i = end + 1) {
                        Map<String, Object> flag_count = new HashMap<>();
                        if (flag) {
                            num = matched_indices.get(i);
                            flag = false;
                        }
                        //对该下标出现了第几次进行计数
                        int sum = 0;
                        end = i;
                        for (; i <= matched_indices.size() - 1; i++) {
                            if (num != matched_indices.get(i)) {
                                end = i - 1;
                                flag = true;
                                break;
                            }
                            sum++;
                            flag_count.put(String.valueOf(sum), matched_indices.get(i));
                            end = i;
                        }
                        if (flag_count.size() != 0) {
                            record_crap_val_result.add(flag_count);
                        }
                    }

                    List<Integer> targetValues = new ArrayList<>();
                    // Sorts groups by size, largest first, that is by how many input characters
                    // matched. Collections.sort is stable, so equal counts stay in ascending index
                    // order. The example gives targetValues [0, 1].
                    Collections.sort(record_crap_val_result, new Comparator<Map<String, Object>>() {
                        @Override
                        public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                            int size1 = o1.size();
                            int size2 = o2.size();
                            return Integer.compare(size2, size1); // 降序排序
                        }
                    });

                    // 提取每组记录的数据下标
                    for (int k = 0; k <= record_crap_val_result.size() - 1; k++) {
                        // Every group holds at least key "1", which always stores that group's
                        // record index.
                        targetValues.add((Integer) record_crap_val_result.get(k).get("1"));
                    }

                    // Fills typenumber and part_time_data_number in parallel, in ranked order, one
                    // entry per matched record.
                    typenumber.clear();
                    part_time_data_number.clear();
                    for (int i = 0; i <= targetValues.size() - 1; i++) {
                        String crap_list_ = String.valueOf(part_time_data.get(targetValues.get(i)).get("name_phone"));
                        Map<String, Object> entry = new HashMap<>();
                        typenumber.add(crap_list_);
                        entry.put("name_phone", String.valueOf(part_time_data.get(targetValues.get(i)).get("name_phone")));
                        entry.put("id", String.valueOf(part_time_data.get(targetValues.get(i)).get("id")));
                        part_time_data_number.add(entry);
                    }

                    // 去重
                    Set<String> strup_up = new LinkedHashSet<>();
                    for (int i = 0; i <= typenumber.size() - 1; i++) {
                        strup_up.add(typenumber.get(i));
                    }
                    typenumber.clear();
                    for (String strupup_ : strup_up) {
                        typenumber.add(strupup_);
                    }

                    int i = 0;
                    while (true){
                        if(i > typenumber.size() - 1){
                            break;
                        }
                        while(!typenumber.get(i).equals(part_time_data_number.get(i).get("name_phone"))){
                            part_time_data_number.remove(i);
                        }
                        i++;
                    }

                    // The adapter gets its own copy, so clear_list_part_time() can empty it and
                    // set a new adapter.
                    typenumber_part_time.clear();
                    for (i = 0; i <= typenumber.size() - 1; i++) {
                        typenumber_part_time.add(typenumber.get(i));
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            typenumber_part_time);
                    search_from_agent_list_part_time.setAdapter(adapter);

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 不需要操作
                }
            });

            // Does the same lookup as the leader list, but writes only the record's name into the
            // field. That setText runs the watcher again, which searches on the name alone, and
            // clear_list_part_time() then empties the list.
            search_from_agent_list_part_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onclicknumber = position;
                    onclickString = typenumber_part_time.get(onclicknumber);

                    for (int i = 0; i <= part_time_data_number.size() - 1; i++) {
                        if (typenumber_part_time.get(position) == String.valueOf(part_time_data_number.get(i).get("name_phone"))) {
                            onclic_id = Integer.valueOf(String.valueOf(part_time_data_number.get(i).get("id")));
                        }
                    }

                    name = String.valueOf(typenumber_part_time.get(position));

                    part_time_page part_time_page = new part_time_page();
                    part_time_page.set_up();
                    for (int i = 0; i <= part_time_data_.size() - 1; i++) {
                        if (part_time_data_.get(i).get("id").equals(String.valueOf(onclic_id))) {
                            part_time.setText(String.valueOf(part_time_data_.get(i).get("name")));

                            setclear_list = true;
                            break;
                        }

                    }

                    clear_list_part_time();
                    part_time.clearFocus();
                    flag = true;
                }
            });
        }catch (Exception e){
              error error = new error();
              error.geterror(e);
        }
    }

    /**
     * Empties typenumber and the leader list only while setclear_list is set, then resets the
     * flag. A second call with no new input in between leaves the list as it is.
     */
    public void clear_list(){
         try {
             if (setclear_list){
                 typenumber.clear();
                 typenumber_leader.clear();
                 // 更新ListView显示
                 ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                         android.R.layout.simple_dropdown_item_1line,
                         typenumber_leader);
                 search_from_agent_list_leader.setAdapter(adapter);
                 setclear_list = false;
             }
         }catch (Exception e){
             error error = new error();
             error.geterror(e);
         }

    }

    /**
     * Does the same as clear_list() for the name-and-phone list; it also empties the shared
     * typenumber.
     */
    public void clear_list_part_time(){
         try {
             if (setclear_list){
                 typenumber.clear();
                 typenumber_part_time.clear();
                 // 更新ListView显示
                 ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                         android.R.layout.simple_dropdown_item_1line,
                         typenumber_part_time);
                 search_from_agent_list_part_time.setAdapter(adapter);
                 setclear_list = false;
             }
         }catch (Exception e){
             error error = new error();
             error.geterror(e);
         }

    }
    /**
     * Toggles the label between 兼职 and 全职. Any other text is left unchanged, and the value is
     * copied to search_from_agent_part_time only by submit.
     */
    public void work_type(){
         try {
             search_from_agent_part_time search_from_agent_part_time = new search_from_agent_part_time();

             if(work_type.getText().toString().equals("兼职")){
                 work_type.setText("全职");
             }else if(work_type.getText().toString().equals("全职")){
                 work_type.setText("兼职");

             }

         }catch (Exception e){
             error error = new error();
             error.geterror(e);
         }


    }
}
