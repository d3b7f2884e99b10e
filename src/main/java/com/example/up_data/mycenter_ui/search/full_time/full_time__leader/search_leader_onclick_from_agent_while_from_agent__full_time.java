/*
 * Shows a list of sign-up records in a RecyclerView and lets the user select rows to batch-edit,
 * export to a spreadsheet or share as a link. onCreate copies the rows from
 * database_operations.getList_list_part_time() into the static Onclick_List and posts a message
 * whose Handler builds a fresh adapter. Selected ids collect in the static share_list, and
 * remove_parentheses joins them into string_list, which every action button rebuilds before
 * reading. The static up_data flag decides between a full reload in onCreate and, once the first
 * render has happened, a single-record merge in onResume. Most state is static, so it outlives the
 * Activity and is shared with any caller of the static helpers.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time__leader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.search_leader_onclick_from_agent_while_from_agent__full_time_adapter;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_from_agent_leader_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class search_leader_onclick_from_agent_while_from_agent__full_time extends AppCompatActivity {
  private mysql mysqlClient = new mysql();
  public static GridView gridView;
  private static RecyclerView recyclerView;
  public static ScrollView scrollView;


  /**
   * Action bar that sethome_share makes visible and cancel hides again.
   */
  public static LinearLayout search_leader_onclick_from_agent_while_from_agent_full_time_lin;

  public static TextView search_leader_onclick_from_agent_while_from_agent_full_time_cancel;

  public static TextView search_leader_onclick_from_agent_while_from_agent_full_time_modify;
  public static TextView search_leader_onclick_from_agent_while_from_agent_full_time_select_check;
  public static TextView search_leader_onclick_from_agent_while_from_agent_full_time_excel;
  public static TextView search_leader_onclick_from_agent_while_from_agent_full_time_share;
  public static List<List<Map<String, Object>>> List_list = new ArrayList<>();

  /**
   * Last id passed to setCancle, kept as a string because rows are matched by String.valueOf of
   * their "id" value.
   */
  public static String cancle_id = "";
  /**
   * Rows currently shown, each a map keyed by column names such as "id", "name" and "phone";
   * because it is static it survives the Activity being recreated.
   */
  public static List<Map<String, Object>> Onclick_List = new ArrayList<>();
  public static List<Map<String, Object>> setUIdata_list = new ArrayList<>();
  public static String delivery_target = "";

  public static List<String> from_agent = new ArrayList<>();

  public Activity activity;

  public boolean onclick = false;

  /**
   * True means the next onCreate reloads and renders the list; setUI sets it false and set_up sets
   * it true again, and onResume merges the edited record only while it is false.
   */
  public static Boolean up_data = true;

  /**
   * Ids of the selected rows; addshare_list does not check for duplicates, so one id can appear
   * more than once.
   */
  public static List<Integer> share_list = new ArrayList<>();
  /**
   * Comma-joined copy of share_list, e.g. [3, 8] becomes "3,8"; it is stale until
   * remove_parentheses is called again.
   */
  public static String string_list;
  public static boolean is_select_check = false;
  /**
   * Selection mode: "0" means none, and cancel resets "1" or "2" back to "0"; select-check and
   * share act only on "2".
   */
  public static String select_type = "0";
  /**
   * Share link built in the share handler from mysql.web_ip and the user and sjt values returned
   * by share_data.
   */
  public static String share_url="";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_leader_onclick_from_agent_while_from_agent__full_time);
    recyclerView = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_recyclerview);
    TextView search_leader_onclick_from_agent_while_from_agent_full_time_visibility = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_visibility);
    search_leader_onclick_from_agent_while_from_agent_full_time_lin = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_lin);
    search_leader_onclick_from_agent_while_from_agent_full_time_cancel = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_cancel);
    search_leader_onclick_from_agent_while_from_agent_full_time_modify = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_modify);
    search_leader_onclick_from_agent_while_from_agent_full_time_select_check = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_select_check);
    search_leader_onclick_from_agent_while_from_agent_full_time_excel = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_excel);
    search_leader_onclick_from_agent_while_from_agent_full_time_share = findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_share);
    // List_list is cleared and Onclick_List replaced first (it may be the list stored in
    // database_operations), because otherwise the copy loop below would append onto rows left
    // over from an earlier instance and duplicate them.
    List_list.clear();
    Onclick_List = new ArrayList<>();
    database_operations database_operationss = new database_operations();

    try {
      // Created on the main thread, so messages are handled there even when setUI is called from
      // elsewhere; on what 1 a new adapter over the current Onclick_List replaces the old one.
      handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
          super.handleMessage(msg);

          if (msg.what == 1) {
            search_leader_onclick_from_agent_while_from_agent__full_time_adapter situationsAdapter = new search_leader_onclick_from_agent_while_from_agent__full_time_adapter(search_leader_onclick_from_agent_while_from_agent__full_time.this,Onclick_List);
            recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_onclick_from_agent_while_from_agent__full_time.this));
            recyclerView.setAdapter(situationsAdapter);
          }
        }
      };
      // Renders the same way as handler but reacts to what 124, which only setUIdata() sends after
      // merging an edited record.
      setUIdata = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
          super.handleMessage(msg);
          if (msg.what == 124) {
            search_leader_onclick_from_agent_while_from_agent__full_time_adapter situationsAdapter = new search_leader_onclick_from_agent_while_from_agent__full_time_adapter(search_leader_onclick_from_agent_while_from_agent__full_time.this, Onclick_List);
            recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_onclick_from_agent_while_from_agent__full_time.this));
            recyclerView.setAdapter(situationsAdapter);
          }
        }
      };
      search_leader_onclick_from_agent_while_from_agent_full_time_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          cancel();
        }
      });
      search_leader_onclick_from_agent_while_from_agent_full_time_modify.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // string_list is rebuilt first so that it matches share_list before anything reads it.
          remove_parentheses();
          if (share_list.size() > 0) {

            Intent intent_tochange = new Intent(search_leader_onclick_from_agent_while_from_agent__full_time.this, batch_modify.class);
            intent_tochange.putExtra("select_type",select_type);
            startActivity(intent_tochange);
            // A copy is handed over because cancel() on the next line clears share_list, and
            // batch_modify would otherwise see an empty list.
            batch_modify.share_list =new ArrayList<Integer>(share_list);
            cancel();
          } else {
            Toast.makeText(search_leader_onclick_from_agent_while_from_agent__full_time.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
          }

        }
      });
      search_leader_onclick_from_agent_while_from_agent_full_time_select_check.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The flag is set in every mode, but only mode "2" re-renders the list and refreshes
          // string_list.
          is_select_check = true;

          switch (select_type) {
            case "2":
              setUI();//勾选模式
              remove_parentheses();
              break;
          }
        }
      });
      search_leader_onclick_from_agent_while_from_agent_full_time_excel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          List<Map<String, Object>> shareexcel_list = new ArrayList<>();
          remove_parentheses();
          // Only rows whose id is in share_list are exported; the id goes through String.valueOf
          // and Integer.valueOf so that an Integer 5 and a String "5" both match the Integer 5 in
          // share_list.
          for (int s = 0; s <= Onclick_List.size() - 1; s++) {
            if (share_list.contains(Integer.valueOf(String.valueOf(Onclick_List.get(s).get("id"))))) {
              shareexcel_list.add(Onclick_List.get(s));
            }
          }
          if (shareexcel_list.size() > 0) {

            save_excel(shareexcel_list);

          } else {
            Toast.makeText(search_leader_onclick_from_agent_while_from_agent__full_time.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
          }
        }
      });
      search_leader_onclick_from_agent_while_from_agent_full_time_share.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          remove_parentheses();

          // Mode "0" only shows an error toast, mode "2" builds the link on a worker thread, and
          // any other mode does nothing.
          if (share_list.size() > 0) {
            mysql mysqlClient = new mysql();
            DateUtil dateUtil = new DateUtil();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            switch (select_type) {
              case "0":
                Toast.makeText(search_leader_onclick_from_agent_while_from_agent__full_time.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                break;
              case "2":
                Thread sharedataThread = new Thread(new Runnable() {
                  @Override
                  public void run() {
                    // Runs on the worker thread so the call does not block the UI; the ids in
                    // string_list are passed with a date 180 days ahead and the "fulltime" type,
                    // and the result is read back from the static mysql.sjt map.
                    mysqlClient.share_data(dateUtil.addDays(180), string_list, "fulltime");
                    // A link is built only when sjt has at least three entries and its "is" value
                    // is not the string "false"; for example user u1 and sjt abc give web_ip +
                    // "?ur=u1&&sjt=abc&&type=fulltime".
                    if (!String.valueOf(mysql.sjt.get("is")).equals("false") && mysql.sjt.size() != 0 && mysql.sjt.size() >= 3) {

                      share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";
                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          // cancel touches views, so it is posted to the UI thread rather than
                          // called from the worker.
                          cancel();
                        }
                      });
                      sendIntent.setType("text/plain");
                      sendIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                      sendIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" +share_url);
                      startActivity(Intent.createChooser(sendIntent, "分享邀请链接"));
                    } else {
                      // Toasts must be shown from the UI thread
                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          Toast.makeText(search_leader_onclick_from_agent_while_from_agent__full_time.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                      });
                    }
                  }
                });
                sharedataThread.start();


                break;
            }
          } else {
            Toast.makeText(search_leader_onclick_from_agent_while_from_agent__full_time.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
          }
        }
      });
      // Only the first creation, or one after set_up, copies the rows again; otherwise
      // Onclick_List keeps whatever it held, and onResume refreshes it.
      if (up_data) {
        for (int d = 0; d <= database_operations.getList_list_part_time().size() - 1; d++) {

          Onclick_List.add(database_operations.getList_list_part_time().get(d));
        }

        setUI();
      }

    } catch (Exception e) {
      // Any exception during setup, including one from the row copy, is handed to error.geterror,
      // and the screen stays as far as it got.
      new error().geterror(e);
    }

  }

  /**
   * Posts message 1 so the adapter is rebuilt on the main thread, then clears up_data so later
   * resumes take the merge path in setUIdata.
   */
  public void setUI() {

    Message message = new Message();

    message.what = 1;

    handler.sendMessage(message);
    up_data = false;
  }

  public static Handler handler;

  public static Handler setUIdata;


  /**
   * Copies the rows into a new list, overwrites the fields of the first row whose id string equals
   * the id from getonclick_id_full_time(), and stops there. The list goes back to
   * database_operations and Onclick_List before message 124 asks for a re-render. If no id
   * matches, the rows are written back unchanged.
   */
  public void setUIdata() {
    try {
      List<Map<String, Object>> setUIdata_list = new ArrayList<>();
      setUIdata_list.clear();
      Map<String, Object> map = new HashMap<>();

      for (int f = 0; f <= database_operations.getList_list_part_time().size() - 1; f++) {
        setUIdata_list.add(database_operations.getList_list_part_time().get(f));
      }

      map.clear();
      map = database_operations.getonclick_id_full_time();
      for (int f = 0; f <= setUIdata_list.size() - 1; f++) {
        // Both sides go through String.valueOf, so an Integer 7 in a row matches a String "7" in
        // the edited record.
        if (String.valueOf(setUIdata_list.get(f).get("id")).equals(String.valueOf(map.get("id")))) {

          setUIdata_list.get(f).put("name", map.get("name"));
          setUIdata_list.get(f).put("phone", map.get("phone"));
          setUIdata_list.get(f).put("wages", map.get("wages"));
          setUIdata_list.get(f).put("interview_time", map.get("interview_time"));
          setUIdata_list.get(f).put("end_time", map.get("end_time"));
          setUIdata_list.get(f).put("sign_up_time", map.get("sign_up_time"));
          setUIdata_list.get(f).put("head_cost", map.get("head_cost"));
          setUIdata_list.get(f).put("remarks", map.get("remarks"));
          setUIdata_list.get(f).put("activity", map.get("activity"));
          setUIdata_list.get(f).put("wait_interview", map.get("wait_interview"));
          setUIdata_list.get(f).put("wait_entry", map.get("wait_entry"));
          setUIdata_list.get(f).put("already_entry", map.get("already_entry"));
          setUIdata_list.get(f).put("already_end",map.get("already_end"));
          setUIdata_list.get(f).put("head_cost_settlement", map.get("head_cost_settlement"));
          setUIdata_list.get(f).put("sign_up_full_time",map.get("sign_up_full_time"));
          setUIdata_list.get(f).put("activity_id", map.get("activity_id"));
          setUIdata_list.get(f).put("from_agent", map.get("from_agent"));
          setUIdata_list.get(f).put("delivery_target", map.get("delivery_target"));
          setUIdata_list.get(f).put("modify_number", map.get("modify_number"));
          break;
        }
      }
      database_operations.setList_list_part_time(setUIdata_list);
      Onclick_List = setUIdata_list;
      Message message = new Message();
      message.what = 124;
      setUIdata.sendMessage(message);
    } catch (Exception e) {
      new error().geterror(e);
    }


  }

  @Override
  public void onResume() {
    super.onResume();
    // Skipped until the first render has cleared up_data, so a fresh onCreate is not followed by a
    // redundant merge.
    if (!up_data) {
      setUIdata();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Statics are released only if they still belong to this instance.
    if (recyclerView != null && recyclerView == findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_full_time_recyclerview)) {
      if (handler != null) {
        handler.removeCallbacksAndMessages(null);
      }
      if (setUIdata != null) {
        setUIdata.removeCallbacksAndMessages(null);
      }
      handler = null;
      setUIdata = null;
      recyclerView = null;
      search_leader_onclick_from_agent_while_from_agent_full_time_lin = null;
      search_leader_onclick_from_agent_while_from_agent_full_time_cancel = null;
      search_leader_onclick_from_agent_while_from_agent_full_time_modify = null;
      search_leader_onclick_from_agent_while_from_agent_full_time_select_check = null;
      search_leader_onclick_from_agent_while_from_agent_full_time_excel = null;
      search_leader_onclick_from_agent_while_from_agent_full_time_share = null;
    }
  }


  /**
   * Removes the first shown row with this id and stores the list, then deletes matching entries
   * from copies of the project list and the agent list, writes each back, and asks
   * search_from_agent_leader_part_time.remove_date to drop the same id and name. It does not call
   * setUI, so the view is not re-rendered here.
   */
  public void setCancle(String id, String name) {

    cancle_id = id;

    try {
      for (int i = 0; i <= Onclick_List.size() - 1; i++) {
        if (String.valueOf(Onclick_List.get(i).get("id")).equals(cancle_id)) {
          Onclick_List.remove(i);
          break;
        }
      }
      database_operations.setList_list_part_time(Onclick_List);
      List<Map<String, Object>> project_data_list = new ArrayList<>();
      for (int f = 0; f <= database_operations.getProject_all().size() - 1; f++) {
        project_data_list.add(database_operations.getProject_all().get(f));
      }
      for (int x = 0; x <= project_data_list.size() - 1; x++) {
        if (String.valueOf(project_data_list.get(x).get("id")).equals(id)) {
          project_data_list.remove(x);
        }
      }
      database_operations.setProject_all(project_data_list);
      search_from_agent_leader_part_time search_from_agent_leader_part_time = new search_from_agent_leader_part_time();
      search_from_agent_leader_part_time.remove_date(id, name);

      List<Map<String, Object>> runs_agents_account_List = new ArrayList<>();
      for (int g = 0; g <= database_operations.getFrom_agent_list().size() - 1; g++) {
        runs_agents_account_List.add(database_operations.getFrom_agent_list().get(g));
      }
      for (int c = 0; c <= runs_agents_account_List.size() - 1; c++) {
        if (String.valueOf(runs_agents_account_List.get(c).get("id")).equals(id)) {
          runs_agents_account_List.remove(c);
        }
      }
      database_operations.setFrom_agent_list(runs_agents_account_List);
    } catch (Exception e) {
      new error().geterror(e);
    }

  }


  public void set_up() {
    up_data = true;
  }

  public void cancel() {

    // Only modes "1" and "2" are reset, and in mode "0" this does nothing. Every caller runs on
    // the UI thread, and the render message from setUI is handled after this method returns, so
    // the new adapter sees the cleared selection and mode "0".
    switch (select_type) {
      case "1":
      case "2":

        search_leader_onclick_from_agent_while_from_agent_full_time_lin.setVisibility(View.GONE);
        search_leader_onclick_from_agent_while_from_agent__full_time_adapter.check = false;
        setUI();
        share_list.clear();
        string_list = "";
        is_select_check = false;
        select_type="0";
        break;
    }


  }

  /**
   * The LinkedHashMap keeps insertion order, so the column order is the order of the puts; each
   * key is the column title and each value is the row key read from every map in save_list.
   */
  public void save_excel(List<Map<String, Object>> save_list) {
    LinkedHashMap<String, String> header = new LinkedHashMap<>();
    header.put("姓名", "name");
    header.put("电话", "phone");
    header.put("工资", "wages");
    header.put("面试时间", "interview_time");
    header.put("结算时间", "end_time");
    header.put("代理","from_agent");
    header.put("备注", "remarks");
    header.put("活动内容", "activity");



    int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};

    String fileName = share_excel.full_time_file_name;
    Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS);
    share_excel excelShareUtil = new share_excel();
    excelShareUtil.shareExcelDirectly(
            this,
            save_list,
            header,
            columnWidths,
            400,
            fileName,
            "全职信息"
    );
  }

  @Override
  public void onBackPressed() {
    // In selection mode, back leaves selection instead of closing the screen.
    if(!select_type.equals("0")){
      cancel();

    }else{
      super.onBackPressed();
    }

  }

  /**
   * Static so that code holding no reference to this Activity can change the selection.
   */
  public static void addshare_list(int id) {
    share_list.add(id);
  }

  /**
   * Must run before string_list is read; an empty share_list gives an empty string.
   */
  public static void remove_parentheses() {
    string_list = TextUtils.join(",", share_list);
  }

  public static void removeshare_list(int id) {
    // removeAll with Collections.singleton matches by value and removes every copy, whereas
    // share_list.remove(3) would pick the remove(int) overload and delete position 3.
    share_list.removeAll(Collections.singleton(id));
  }
  /**
   * Only shows the action bar; select_type and the selection stay unchanged.
   */
  public void sethome_share() {
    search_leader_onclick_from_agent_while_from_agent_full_time_lin.setVisibility(View.VISIBLE);
  }
}
