/*
 * Shows the part-time job rows that are not yet signed up and whose delivery_target equals
 * search_delivery_target_part_time.delivery_target, grouped into one entry per activity. A worker
 * thread filters database_operations.getall_part_time_job_data() into the static list. setUI_list
 * then groups those rows, fills List_list and group_heads, and writes the groups back to
 * database_operations. setUI posts message 1 so the main thread can attach the adapter. The static
 * up_data flag picks the path: true reloads from the source, false reuses the rows already cached.
 * onResume merges the rows held in getFrom_agent_list into the cached project rows and redraws
 * through message 84.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time__leader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_leader_form_agent__part_time_adapter;
import com.example.up_data.mycenter_ui.search.part_time.search_delivery_target_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class search_from_agent_leader_part_time extends Fragment {
  private static final String ARG_PAGE_NUMBER = "search_from_agent_leader_part_time";
  /**
   * Static, so it is shared by every instance. True makes the next onCreateView reload and filter
   * the source data. setUI sets it to false and set_up sets it back to true.
   */
  public static Boolean up_data = true;
  private int pageNumber;
  public static Handler handler, setUIdata;
  public static String cancle_id = "", phone, name, name_phone, row_delivery_target;
  /**
   * list holds the filtered source rows, and group_heads holds the first row of each group built by
   * setUI_list.
   */
  public static List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(), group_heads = new ArrayList<Map<String, Object>>();
  /**
   * List_list holds one inner list per activity group, in first-seen order; add is only ever
   * cleared.
   */
  public static List<List<Map<String, Object>>> List_list = new ArrayList<List<Map<String, Object>>>(), add =
    new ArrayList<List<Map<String, Object>>>(); //群組資料庫資料
  public static List<Map<String, Object>> list_root_all = new ArrayList<Map<String, Object>>();
  public static List<String> from_agent_list = new ArrayList<String>();

  /**
   * The page number travels in the fragment arguments, so onCreate can read it back after the
   * fragment is recreated.
   */
  public static search_from_agent_leader_part_time newInstance(int pageNumber) {
    search_from_agent_leader_part_time fragment = new search_from_agent_leader_part_time();
    Bundle args = new Bundle();
    args.putInt(ARG_PAGE_NUMBER, pageNumber);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getArguments() != null) {
      pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.part_time_job_fragment_page, container, false);
    RecyclerView recyclerView = root.findViewById(R.id.part_time_job_fragment_page_gridview);
    LinearLayout empty_view = root.findViewById(R.id.part_time_job_fragment_page_visibility);

    // Cleared only before a reload, so cached rows stay for reuse; the empty-state decisions below
    // all check list.size().
    if(up_data == true) list.clear();
    try {
      // Both handlers are built with no Looper, so they bind to the thread running onCreateView,
      // the main thread. Worker threads therefore touch the views only by sending messages here.
      handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          if(msg.what == 1) {
            // The empty-state view follows the filtered rows in list, not the grouped group_heads.
            if(list.size() != 0)
              empty_view.setVisibility(View.GONE);
            else
              empty_view.setVisibility(View.VISIBLE);

            search_leader_form_agent__part_time_adapter search_leader_form_agent_part_time_adapter =
              new search_leader_form_agent__part_time_adapter(getActivity(), group_heads, List_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(search_leader_form_agent_part_time_adapter);
          }
        }
      };
      // Does the same redraw as handler but answers what 84, which is sent by setUIdata after
      // cached rows are merged and regrouped.
      setUIdata =
        new Handler() {
          @Override
          public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 84) {
              if(list.size() != 0)
                empty_view.setVisibility(View.GONE);
              else
                empty_view.setVisibility(View.VISIBLE);

              search_leader_form_agent__part_time_adapter search_leader_form_agent_part_time_adapter =
                new search_leader_form_agent__part_time_adapter(getActivity(), group_heads, List_list);
              recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
              recyclerView.setAdapter(search_leader_form_agent_part_time_adapter);
            }
          }
        };
      if(up_data == true) {
        new Thread(new Runnable() {
          @Override
          public void run() {
            mysql mysql = new mysql();
            list.clear();
            // Boolean.valueOf is true only for the text "true", ignoring case. A missing or null
            // sign_up_part_time therefore counts as not signed up and the row stays in.
            for(int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
              if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                row_delivery_target = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target"));
                if(row_delivery_target.equals(search_delivery_target_part_time.delivery_target)) {
                  list.add(database_operations.getall_part_time_job_data().get(i));
                }
              }
            }
            handler.post(new Runnable() {
              @Override
              public void run() {
                if(list.size() != 0) {
                  empty_view.setVisibility(View.GONE);
                  setUI_list(list); //組裝 資料
                  setUI();
                } else {
                  empty_view.setVisibility(View.VISIBLE);
                  // When nothing matched, the empty-state view works as a retry button: it spins
                  // once and refilters on a new thread.
                  empty_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                      new Thread(new Runnable() {
                        @Override
                        public void run() {
                          // The local data is fetched only when the cache is empty; otherwise the
                          // filter runs again over the rows already held.
                          if(database_operations.getall_part_time_job_data().size() == 0) {
                            mysql.get_local_all_part_time_data(getActivity());
                          }
                          synchronized (list) {
                          list.clear();
                          for(int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                            if(!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                              row_delivery_target = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target"));
                              if(row_delivery_target.equals(search_delivery_target_part_time.delivery_target))
                                list.add(database_operations.getall_part_time_job_data().get(i));
                            }
                          }
                          setUI_list(list); //組裝 資料
                          // setUI works from this background thread because it only sends a
                          // message to handler.
                          setUI();
                          }
                        }
                      }).start();
                    }
                  });
                }
              }
            });
          }
        }).start();
      } else {
        // up_data false means rows were loaded earlier. The static list is regrouped without
        // reading the source, and handler then sets the final visibility.
        if(list.size() != 0)
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              empty_view.setVisibility(View.INVISIBLE);
            }
          });
        setUI_list(list); //組裝 資料
        setUI();
      }
    }catch (Exception e) {
      new error().geterror(e);
    }
    return root;
  }

  /**
   * Sends message 1 rather than touching views, so callers on any thread are allowed. Clearing
   * up_data makes the next onCreateView skip the reload and lets onResume take the merge path.
   */
  public void setUI() {
    Message message = new Message();
    message.what = 1;
    handler.sendMessage(message);
    up_data = false;
  }

  public void set_up() {
    up_data = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      // Runs only after a first load, so the merge has cached project rows to work on.
      if(!up_data) {
        setUIdata();
        new search_leader_from_agent__part_time_onclick().set_up();
      }
    } catch (Exception e) {
      new error().geterror(e);
    }
  }

  /**
   * Order matters: up_project_from_agent patches getProject_all first, then those patched rows are
   * regrouped. This regroups the cached project rows, not list.
   */
  public void setUIdata() {
    try {
      List<Map<String, Object>> root_list = new ArrayList<>();
      up_project_from_agent();
      setUI_list(database_operations.getProject_all());
      Message message = new Message();
      message.what = 84;
      setUIdata.sendMessage(message);
    } catch (Exception e) {
      new error().geterror(e);
    }
  }

  public void setCancle(String id) {
    cancle_id = id;
  }

  /**
   * Groups rows by activity_id and adds all_id, number (distinct from_agent count) and
   * from_agent_all to each row in place. Example: A(activity_id 7, from_agent x), B(7, y), C(no
   * activity_id, id 12, x) give groups [[A,B],[C]]. A and B get number 2 and "x,y", C gets 1 and
   * "x", and group_heads becomes [A,C].
   */
  public void setUI_list(List<Map<String, Object>> list) {
    try {
      List<String> option = new ArrayList<String>();
      List<Map<String, Object>> title_list = new ArrayList<Map<String, Object>>(), title_data = new ArrayList<Map<String, Object>>();
      title_data.clear();
      // Clears the shared static lists first, so calling this again replaces earlier groups
      // instead of adding to them.
      this.list_root_all.clear();
      option.clear();
      this.group_heads.clear();
      title_list.clear();
      add.clear();
      this.List_list.clear();
      for(int a = 0; a < list.size(); a++) {
        Map<String, Object> map = list.get(a);
        String title = String.valueOf(map.get("activity_id"));
        // String.valueOf turns a missing activity_id into "null". Such rows, and rows with an
        // empty activity_id, fall back to their own id and so form single-row groups.
        if(title.equals("") || title.equals("null")) {
          option.add(String.valueOf(map.get("id"))); //將第一張家入 取得所有不同的標題
          map.put("all_id", String.valueOf(map.get("id")));
        } else {
          option.add(title); //將第一張家入 取得所有不同的標題
          map.put("all_id", title);
        }
        title_list.add(map);
      }
      // LinkedHashSet drops repeated keys but keeps first-seen order, so groups appear in the
      // order their first row arrived. The HashMap order never matters because iteration follows
      // option.
      Set< String > option_set = new LinkedHashSet<>(option);
      option.clear();
      option.addAll(option_set);
      Map<String, List<Map<String, Object>>> result_map = new HashMap<>();
      for(Map<String, Object> row: title_list) {
        result_map.computeIfAbsent(String.valueOf(row.get("all_id")), key -> new ArrayList<>()).add(row);
      }
      for(String title: option) {
        List<Map<String, Object>> alllist = result_map.get(title);
        if(alllist != null && !alllist.isEmpty()) {
          // 1. 拿出所有 from_agent，去掉重複
          Set<String> from_agent_set = new LinkedHashSet<>();
          for(Map<String, Object> row: alllist) {
            from_agent_set.add(String.valueOf(row.get("from_agent")));
          }
          // Joined in first-seen order with commas and no spaces.
          String from_agent_all = String.join(",", from_agent_set);
          for(Map<String, Object> row: alllist) {
            row.put("number", from_agent_set.size());
            row.put("from_agent_all", from_agent_all);
          }
          title_data.addAll(alllist);
          this.List_list.add(alllist);
        }
      }
      // The flattened group-ordered rows become the project data that up_project_from_agent
      // patches later.
      database_operations.setProject_all(title_data);
      database_operations.setSearch_leader_from_agent_list(this.List_list);
      for(int i = 0; i < this.List_list.size(); i++) {
        // get(0) cannot fail here because only non-empty groups were added to List_list.
        this.group_heads.add(this.List_list.get(i).get(0));
      }
    } catch (Exception e) {
      new error().geterror(e);
    }
  }

  /**
   * Removes repeated values from from_agent_list in place, keeping the first occurrence of each in
   * its original position.
   */
  public void From_agent() {
    try {
      Set<String> collect = new LinkedHashSet<>();
      for(int i = 0; i <= from_agent_list.size() - 1; i++) {
        collect.add(from_agent_list.get(i));
      }
      from_agent_list.clear();
      for(String value: collect) {
        from_agent_list.add(value);
      }
    } catch (Exception e) {
      new error().geterror(e);
    }
  }

  /**
   * Removes only the first row in getFrom_agent_list whose id, as a string, equals id, then stores
   * the shortened list back.
   */
  public static void remove_date(String id, String from_agent) {
    try {
      database_operations database_operations = new database_operations();
      List<List<Map<String, Object>>> search_leader_from_agent_list = new ArrayList<>();
      for(int i = 0; i <= database_operations.getSearch_leader_from_agent_list().size() - 1; i++) {
        search_leader_from_agent_list.add(database_operations.getSearch_leader_from_agent_list().get(i));
      }

      List<Map<String, Object>> from_agent_list = new ArrayList<>();
      for(int i = 0; i <= database_operations.getFrom_agent_list().size() - 1; i++) {
        from_agent_list.add(database_operations.getFrom_agent_list().get(i));
      }
      for(int i = 0; i <= from_agent_list.size() - 1; i++) {
        if(String.valueOf(from_agent_list.get(i).get("id")).equals(id)) {
          from_agent_list.remove(i);
          break;
        }
      }
      database_operations.setFrom_agent_list(from_agent_list);
    } catch (Exception e) {
      new error().geterror(e);
    }
  }

  /**
   * For each row in getFrom_agent_list, the first cached project row with an equal id is replaced
   * by that row. Project rows with no match stay unchanged.
   */
  public static void up_project_from_agent() {
    try {
      List<Map<String, Object>> list_root = new ArrayList<Map<String, Object>>(), list = new ArrayList<Map<String, Object>>();
      for(int i = 0; i <= database_operations.getProject_all().size() - 1; i++) {
        list_root.add(database_operations.getProject_all().get(i));
      }
      for(int i = 0; i <= database_operations.getFrom_agent_list().size() - 1; i++) {
        list.add(database_operations.getFrom_agent_list().get(i));
      }
      if(list.size() != 0) {
        for(int i = 0; i <= list.size() - 1; i++) {
          for(int ii = 0; ii <= list_root.size() - 1; ii++) {
            // A row with no id makes equals throw. The catch then skips setProject_all, so the
            // cached project data is left unchanged.
            if(list.get(i).get("id").equals(list_root.get(ii).get("id"))) {
              list_root.set(ii, list.get(i));
              break;
            }
          }
        }
      }
      database_operations.setProject_all(list_root);
    } catch (Exception e) {
      new error().geterror(e);
    }
  }

  /**
   * Triggers the same redraw as a finished load and also clears up_data.
   */
  public void setshow() {
    setUI();
  }
}
