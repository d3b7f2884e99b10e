/*
 * Loads the records held by database_operations' from-agent list and groups them by their
 * "from_agent" value. The RecyclerView then shows one row per group, and every record in a group
 * is tagged with "number" (the group size) and "name_all" (its names joined with commas). The
 * state lives in static lists that the adapter and other screens share: Onclick_List holds the
 * flat records, List_list holds the groups, group_heads holds the first record of each group, and
 * share_list holds the selected ids. onResume does a full rebuild (setUI_Date, then setUI) while
 * up_data is true and otherwise regroups through setUIdata; setUI clears up_data, so later resumes
 * take the second path. The bottom-bar actions first flatten share_list into string_list with
 * remove_parentheses and then act on that selection.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time__leader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_leader_onclick_from_agent__part_time_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class search_leader_from_agent__part_time_onclick  extends AppCompatActivity {
    public Activity activity;
    public boolean onclick = false;
    /**
     * Groups of records, one inner list per distinct agent in first-seen order; handed to the
     * adapter together with group_heads.
     */
    public static List<List<Map<String,Object>>> List_list = new ArrayList<>();
    /**
     * First record of each group, so group_heads.get(i) is the head of List_list.get(i).
     */
    public static  List<Map<String,Object>> group_heads = new ArrayList<>();
    /**
     * Flat copy of database_operations.getFrom_agent_list(), refilled on every rebuild; the maps
     * are the same objects as in the source list.
     */
    public static List<Map<String, Object >> Onclick_List = new ArrayList<>();


    public static List<Map<String, Object >> setUIdata_list = new ArrayList<>();


    private static RecyclerView recyclerView;

    public static LinearLayout search_leader_from_agent_onclick_lin;

    public static TextView search_leader_from_agent_onclick_cancel,search_leader_from_agent_onclick_modify;
    public static TextView search_leader_from_agent_onclick_select_check,search_leader_from_agent_onclick_excel;
    public static TextView search_leader_from_agent_onclick_share;
    /**
     * Static, so it outlives this activity instance; setUI sets it to false and set_up sets it
     * back to true.
     */
    public static Boolean up_data = true;

    public static String delivery_target = "";
    /**
     * Agent keys taken from the records, made unique by From_agent() before grouping.
     */
    public  static List<String> from_agent = new ArrayList<>();

    /**
     * Selected record ids; addshare_list does not check for duplicates, so the same id may appear
     * more than once.
     */
    public static List<Integer> share_list = new ArrayList<>();
    public static boolean is_select_check = false;
    /**
     * "0" means no selection mode; cancel handles "1" and "2", while select-all and share act only
     * on "2".
     */
    public static String select_type="0";

    /**
     * Comma-joined copy of share_list, rebuilt by remove_parentheses before each use.
     */
    public static String string_list;
    public static String share_url ="";

    private mysql mysql = new mysql();
    /**
     * Both are created in onCreate on the main thread, so their messages are handled there; they
     * are static and point at the latest instance.
     */
    public static Handler handler,setUIdata;
    public static GridView gridView;

    public static ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_leader_from_agent_onclick);
        recyclerView = findViewById(R.id.search_leader_from_agent_onclick_recyclerview);
        TextView search_leader_from_agent_onclick_visibility = findViewById(R.id.search_leader_from_agent_onclick_visibility);

        search_leader_from_agent_onclick_lin =findViewById(R.id.search_leader_from_agent_onclick_lin);
        search_leader_from_agent_onclick_cancel =  findViewById(R.id.search_leader_from_agent_onclick_cancel);
        search_leader_from_agent_onclick_modify =  findViewById(R.id.search_leader_from_agent_onclick_modify);
        search_leader_from_agent_onclick_select_check =  findViewById(R.id.search_leader_from_agent_onclick_select_check);
        search_leader_from_agent_onclick_excel =  findViewById(R.id.search_leader_from_agent_onclick_excel);
        search_leader_from_agent_onclick_share =findViewById(R.id.search_leader_from_agent_onclick_share);

        // These static lists still hold data from any earlier instance, so they are emptied before
        // the first rebuild.
        List_list.clear();
        Onclick_List.clear();

        database_operations database_operations = new database_operations();
        try{
        // Message 1 comes from setUI; each time, a new adapter is built over the current group_heads and
        // List_list.
        handler = new Handler(){
            @Override
            public void handleMessage( Message msg) {

                super.handleMessage(msg);
                if(msg.what == 1){
            search_leader_onclick_from_agent__part_time_adapter adapter = new   search_leader_onclick_from_agent__part_time_adapter(search_leader_from_agent__part_time_onclick.this,search_leader_from_agent__part_time_onclick.group_heads, List_list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_from_agent__part_time_onclick.this));
                    recyclerView.setAdapter(adapter);

            }}
        };


        // Message 123 comes from setUIdata and triggers the same adapter rebuild after a regroup.
        setUIdata = new Handler(){
            @Override
            public void handleMessage( Message msg) {

                super.handleMessage(msg);
                if(msg.what == 123){
            search_leader_onclick_from_agent__part_time_adapter adapter = new   search_leader_onclick_from_agent__part_time_adapter(search_leader_from_agent__part_time_onclick.this,search_leader_from_agent__part_time_onclick.group_heads, List_list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_from_agent__part_time_onclick.this));
                    recyclerView.setAdapter(adapter);
                }}
        };

        search_leader_from_agent_onclick_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                cancel();}
        });
        search_leader_from_agent_onclick_modify.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                remove_parentheses();
                // With no id selected, only a toast is shown.
                if(share_list.size()<=0){
                    Toast.makeText(search_leader_from_agent__part_time_onclick.this,"\u8bf7\u9009\u62e9\u8981\u4fee\u6539\u7684\u5927\u81f4\u6570\u636e",Toast.LENGTH_SHORT).show();
                }else{
                    Intent Intent = new Intent(search_leader_from_agent__part_time_onclick.this, batch_modify.class);
                    Intent.putExtra("select_type","1");
                    startActivity(Intent);
                    // The selection is copied before cancel() clears share_list; without the copy,
                    // batch_modify would get an emptied list.
                    batch_modify.share_list =  new ArrayList<>(share_list);
                    cancel();}}});


        search_leader_from_agent_onclick_select_check.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                is_select_check = true;
                // Select-all does anything only in mode "2"; any other mode leaves the selection
                // as it is.
                switch (select_type){
                    case "2":
                        setUI();
                        for(int i = 0;i<=Onclick_List.size()-1;i++){
                            // Every record must carry an integer "id", because it goes through
                            // String.valueOf and then Integer.valueOf. Ids that are already
                            // selected are added again.
                            addshare_list(Integer.valueOf(String.valueOf(Onclick_List.get(i).get("id"))));
                        }
                        remove_parentheses();
                        break;
                }
            }
        });

        search_leader_from_agent_onclick_excel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                List<Map<String, Object>> export_list = new ArrayList<>();
                search_leader_from_agent__part_time_onclick.remove_parentheses();
                // Rows follow Onclick_List order and are filtered by membership, so duplicate ids
                // do not duplicate rows. Example: share_list [5,5,2] with record ids 2,3,5 exports
                // the rows for 2 and then 5.
                for(int i = 0;i<=Onclick_List.size()-1;i++){
                    if(share_list.contains(Integer.valueOf(String.valueOf(Onclick_List.get(i).get("id"))))){
                        export_list.add(Onclick_List.get(i));
                    }
                }
                if(export_list.size()<=0){
                    Toast.makeText(search_leader_from_agent__part_time_onclick.this,"\u8bf7\u9009\u62e9\u8981\u8f6c\u5316\u7684\u6570\u636e",Toast.LENGTH_SHORT).show();
                }else{
                    save_excel(export_list);
                    }
            }
        });

        search_leader_from_agent_onclick_share.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                remove_parentheses();
                if(share_list.size()<=0){
                    Toast.makeText(search_leader_from_agent__part_time_onclick.this,"\u8bf7\u9009\u62e9\u8981\u5206\u4eab\u7684\u6570\u636e",Toast.LENGTH_SHORT).show();
                }else{
                    mysql mysql = new mysql();
                    DateUtil date = new DateUtil();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // Mode "0" shows an error toast, and only mode "2" performs the share.
                    switch (select_type){
                        case "0":
                           Toast.makeText(search_leader_from_agent__part_time_onclick.this,"\u751f\u6210\u9519\u8bef,\u8bf7\u7a0d\u540e\u91cd\u8bd5",Toast.LENGTH_SHORT).show();
                            break;
                        case "2":

                            // share_data runs off the main thread; it gets an expiry 180 days
                            // ahead, the joined ids, and the "parttime" type.
                            new Thread(new Runnable(){ @Override public void run() {
                                mysql.share_data(date.addDays(180),string_list,"parttime");
                                // The result in mysql.sjt counts as failed when its "is" entry is
                                // "false" or the map has fewer than three entries (an empty map
                                // included).
                                if (String.valueOf(com.example.up_data.mysql.mysql.sjt.get("is")).equals("false") || com.example.up_data.mysql.mysql.sjt.size() == 0 || com.example.up_data.mysql.mysql.sjt.size() < 3) {
                                    // Toasts must be shown from the UI thread
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(search_leader_from_agent__part_time_onclick.this, "\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }else {
                                    // The link is web_ip plus the "user" and "sjt" values from the
                                    // result, with type=parttime appended.
                                    share_url =com.example.up_data.mysql.mysql.web_ip+"?ur="+(String) com.example.up_data.mysql.mysql.sjt.get("user")+"&&sjt="+(String) com.example.up_data.mysql.mysql.sjt.get("sjt")+"&&type=parttime";
                                    // cancel touches views, so it is posted to the UI thread;
                                    // string_list has already been used by then.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            cancel();

                                        }
                                    });
                                    // The text share intent carries the link in EXTRA_TEXT and is
                                    // launched through a chooser from the worker thread.
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "\u95ea\u8bb0\u901aApp\u9080\u8bf7");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\u5feb\u6765\u4f7f\u7528\u95ea\u8bb0\u901aApp\uff01\u9080\u4f60\u67e5\u770b\u517c\u804c\u62a5\u540d\u6570\u636e\uff1a"+share_url);
                                    startActivity(Intent.createChooser(shareIntent, "\u5206\u4eab\u9080\u8bf7\u94fe\u63a5"));}
                            } }).start();

                            break;
                    }

                }

            }
        });

    }catch (     Exception e){new error().geterror(e);
    }
    }


    /**
     * The adapter rebuild goes through handler, so it runs on the main thread; clearing up_data
     * makes the next onResume regroup instead of rebuilding.
     */
    public void setUI(){
    Message msg = new Message();
      msg.what = 1;
      handler.sendMessage(msg);
      up_data = false;
}
    /**
     * Stores the given value in delivery_target.
     */
    public static void from_agent(String data){
        delivery_target = data;
    }


    /**
     * Copies the source list, collects the agent keys, dedupes them, then scans every record for
     * each key, which costs agents × records comparisons. Example: A/Tom, B/Ann, A/Lee gives
     * from_agent [A,B]; group A is Tom and Lee with number 2 and name_all "Tom,Lee"; group B has
     * number 1 and name_all "Ann"; group_heads holds the Tom and Ann records.
     */
    public void setUI_Date() {
        try {
            search_leader_from_agent__part_time_onclick.Onclick_List.clear();
            for (int i = 0; i <= database_operations.getFrom_agent_list().size() - 1; i++) {
                search_leader_from_agent__part_time_onclick.Onclick_List.add(database_operations.getFrom_agent_list().get(i));
            }


            from_agent.clear();
            List_list.clear();

            group_heads.clear();
            for (int i = 0; i <= Onclick_List.size() - 1; i++) {
                from_agent.add(String.valueOf(Onclick_List.get(i).get("from_agent")));
            }

            From_agent();

            // all is declared outside the loop, but it is overwritten at n == 0 for each group, so
            // names never carry over from one group to the next.
            String all = "";
            List<String> name = new ArrayList<>();
            for (int i = 0; i <= from_agent.size() - 1; i++) {
                List<Map<String, Object>> list_map = new ArrayList<>();
                name.clear();
                for (int n = 0; n <= Onclick_List.size() - 1; n++) {
                    if (from_agent.get(i).equals(Onclick_List.get(n).get("from_agent"))) {
                        list_map.add(Onclick_List.get(n));
                        name.add(String.valueOf(Onclick_List.get(n).get("name")));
                    }
                }
                for (int n = 0; n <= name.size() - 1; n++) {
                    if (n == 0) {
                        all = name.get(n);
                    } else {
                        all = all + "," + name.get(n);
                    }
                }
                // A record with no "from_agent" yields the key "null", which equals() never
                // matches, so its group is empty and is skipped here.
                if (list_map.size() != 0) {
                    for (int n = 0; n <= list_map.size() - 1; n++) {
                        // The tags are written into the shared maps in place, so every list
                        // holding these maps sees "number" and "name_all".
                        list_map.get(n).put("number", name.size());
                        list_map.get(n).put("name_all", all);
                    }
                    search_leader_from_agent__part_time_onclick.List_list.add(list_map);
                }
            }

            for (int i = 0; i <= search_leader_from_agent__part_time_onclick.List_list.size() - 1; i++) {
                search_leader_from_agent__part_time_onclick.group_heads.add(search_leader_from_agent__part_time_onclick.List_list.get(i).get(0));
            }

        }catch (Exception e){new error().geterror(e);}
    }


    // Removes duplicate agents while keeping their first-seen order
    public void From_agent (){
        try {
        // LinkedHashSet keeps the first occurrence of each key, e.g. [B,A,B] becomes [B,A].
        Set<String> set = new LinkedHashSet<String>();
        for (int i = 0; i <= from_agent.size() - 1; i++) {
            set.add(from_agent.get(i));
        }
        from_agent.clear();
        for (String string : set) {
            from_agent.add(string);
        }

    }catch (Exception e){
        error error = new error();error.geterror(e);
    }

    }

    @Override
    public void onResume(){
        super.onResume();

        // The first resume rebuilds everything; later resumes regroup the stored list in place.
        if(up_data){
            setUI_Date();
            setUI();

        }else{
            setUIdata();

        }
    }

    // Regroups the stored list by agent and writes it back in grouped order
    public void setUIdata(){
        try{
            List<Map<String, Object >> old_Onclick_List = new ArrayList<>();
            List<Map<String, Object >> sorted_list = new ArrayList<>();


            sorted_list.clear();
            old_Onclick_List.clear();
            search_leader_from_agent__part_time_onclick.List_list.clear();
            search_leader_from_agent__part_time_onclick.group_heads.clear();
            search_leader_from_agent__part_time_onclick.from_agent.clear();
            search_leader_from_agent__part_time_onclick.Onclick_List.clear();


            // The source is reread each time, so changes made on other screens show up here.
            for (int i = 0; i <= database_operations.getFrom_agent_list().size() - 1; i++) {
                search_leader_from_agent__part_time_onclick.Onclick_List.add(database_operations.getFrom_agent_list().get(i));
            }

            // For an empty source, grouping and write-back are skipped, but message 123 is still
            // sent, so the adapter shows the now-empty List_list.
            if(search_leader_from_agent__part_time_onclick.Onclick_List.size() != 0){
                for(int i = 0;i<= search_leader_from_agent__part_time_onclick.Onclick_List.size()-1;i++){
                    old_Onclick_List.add(search_leader_from_agent__part_time_onclick.Onclick_List.get(i));
                }

                for(int i = 0;i<= search_leader_from_agent__part_time_onclick.Onclick_List.size()-1;i++){
                    search_leader_from_agent__part_time_onclick.from_agent.add(String.valueOf(search_leader_from_agent__part_time_onclick.Onclick_List.get(i).get("from_agent")));
                }
                From_agent();

                for(int i = 0;i<=search_leader_from_agent__part_time_onclick.from_agent.size()-1;i++){
                    List<Map<String, Object >> children = new ArrayList<>();
                    List<String> name = new ArrayList<>();

                    name.clear();
                    children.clear();
                    // Matching runs over old_Onclick_List, a separate list that holds the same
                    // maps.
                    for(int n = 0;n<=old_Onclick_List.size()-1;n++){
                        if(search_leader_from_agent__part_time_onclick.from_agent.get(i).equals(old_Onclick_List.get(n).get("from_agent"))){
                            children.add(old_Onclick_List.get(n));
                            name.add(String.valueOf(old_Onclick_List.get(n).get("name")));
                        }
                    }

                    String all = "";

                    for (int n = 0; n <= name.size() - 1; n++) {

                        if (n == 0) {
                            all = name.get(n);
                        } else {
                            all = all + "," + name.get(n);
                        }
                    }

                    if(children.size() != 0){
                        for(int n= 0;n<= children.size()-1;n++){
                            children.get(n).put("number",name.size());
                            children.get(n).put("name_all",all);
                        }
                        sorted_list.addAll(children);
                        search_leader_from_agent__part_time_onclick.List_list.add(children);
                        search_leader_from_agent__part_time_onclick.group_heads.add(children.get(0));
                    }
                }
                // The source list is replaced by the groups laid end to end, e.g. A1,B1,A2 becomes
                // A1,A2,B1. Records whose key matched no group are not included.
                database_operations.setFrom_agent_list(sorted_list);
            }
            Message msg = new Message();
            msg.what =123;
            setUIdata.sendMessage(msg);
        }catch(      Exception e){  new error().geterror(e);
        }

    }

    /**
     * Makes the next onResume run the full rebuild.
     */
    public void set_up(){
        up_data = true;

    }

    /**
     * Makes the bottom action bar visible.
     */
    public void sethome_share(){
        search_leader_from_agent_onclick_lin.setVisibility(View.VISIBLE);


    }

    /**
     * Appends without a duplicate check.
     */
    public static void addshare_list(int id){
        share_list.add(id);

    }

    // Joins the selected ids into a comma-separated string
    public static void remove_parentheses (){
       // Example: [3,7] gives "3,7", and an empty selection gives an empty string.
       string_list = TextUtils.join(",", share_list);
    }
    public static void removeshare_list(int id){
        // The int is boxed into a singleton, so every copy of that id is removed by value and none
        // by position.
        share_list.removeAll(Collections.singleton(id));

    }

    public void cancel(){
        // Case "1" falls through into "2", so both get the same reset; in mode "0" nothing
        // happens.
        switch (select_type){
            case "1":

            case "2":
                search_leader_from_agent_onclick_lin.setVisibility(View.GONE);
                // Turns off the adapter's static check flag before the refresh, so the rebuilt
                // rows appear in that state.
                search_leader_onclick_from_agent__part_time_adapter.check = false;

                setUI();
                search_leader_from_agent__part_time_onclick.share_list.clear();
                string_list = "";
                search_leader_from_agent__part_time_onclick.is_select_check = false;
                select_type="0";
                break;
        }
    }

    public void up_List_list(){}


    /**
     * The order in which headerMap entries are inserted sets the column order; each key is a
     * header label, and each value is the record field read for that column.
     */
    public void save_excel(List<Map<String, Object>> data) {
        LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
        headerMap.put("\u59d3\u540d", "name");
        headerMap.put("\u7535\u8bdd", "phone");
        headerMap.put("\u5de5\u8d44", "wages");
        headerMap.put("\u7ed3\u7b97\u65b9\u5f0f", "settlement_method");
        headerMap.put("\u5f00\u59cb\u65f6\u95f4", "start_time");
        headerMap.put("\u7ed3\u675f\u65f6\u95f4", "end_time");
        headerMap.put("\u4ee3\u7406", "from_agent");
        headerMap.put("\u5907\u6ce8", "remarks");
        headerMap.put("\u6d3b\u52a8\u5185\u5bb9", "activity");



        ExcelExporter exporter = new ExcelExporter();
        // The widths line up by position with the nine headerMap entries.
        int[] column_width = {12, 15, 8, 12, 18, 18, 12, 35, 35};

        String file_name = share_excel.part_time_file_name;
        share_excel share_excel = new share_excel();
        share_excel.shareExcelDirectly(this, data, headerMap, column_width, 400, file_name,    "\u517c\u804c\u4fe1\u606f");


    }

    @Override
    public void onBackPressed(){
        // While a selection mode is active, back only leaves the mode; in mode "0" it closes the
        // activity.
        if(!select_type.equals("0")){cancel(); }else { super.onBackPressed();}
    }
}
