/*
 * Shows full-time records grouped by their from_agent value and lets the user pick records by id,
 * then share, batch edit or export them to a spreadsheet. Records come from
 * database_operations.getFrom_agent_list(). setUI_Date or setUIdata copy them into Onclick_List,
 * split them into per-agent groups in List_list, and tag each record with its group size and
 * joined names. Display is posted to the main thread through handler or setUIdata, and each
 * message builds a new adapter over group_heads and List_list. The selection lives in static fields that
 * the adapter and other screens can reach (share_list, string_list, select_type, is_select_check),
 * and cancel() resets all of them.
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
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.search_leader_onclick_from_agent__full_time_adapter;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_from_agent__part_time_onclick;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Almost all state is public static, so it outlives any one instance of this screen. onCreate
 * clears List_list and Onclick_List but leaves the selection fields as they were.
 */
public class search_leader_from_agent__full_time_onclick extends AppCompatActivity {
        private mysql mysql_2 = new mysql();

        public Activity activity;

        public boolean onclick = false;

        /**
         * Holds one inner list per distinct from_agent value, in first-seen order. Each record in
         * an inner list carries the "number" and "name_all" keys added during grouping.
         */
        public static List<List<Map<String, Object>>> List_list = new ArrayList<>();
        /**
         * Holds the first record of each group in List_list, in the same order, so index i here
         * matches group i there.
         */
        public static List<Map<String, Object>> group_heads = new ArrayList<>();
        /**
         * Flat copy of the records from database_operations. The excel export and select-all walk
         * it to match record ids against share_list.
         */
        public static List<Map<String,Object>> Onclick_List = new ArrayList<>();
        public static List<Map<String,Object>> setUIdata_list = new ArrayList<>();
        /**
         * Both handlers are made in onCreate with the no-argument constructor, so they deliver on
         * the thread that ran onCreate. They react to what 1 and 123 respectively and do the same
         * rebuild.
         */
        public static Handler handler;
        public static Handler setUIdata;
        /**
         * Static, so it always points at the view found by the latest onCreate, and both handlers
         * attach adapters to that view.
         */
        private static RecyclerView recyclerView;
        /**
         * When true, the next onResume regroups from scratch and shows the result. When false, the
         * next onResume takes the setUIdata path. setUI sets it to false and set_up sets it to
         * true.
         */
        public static Boolean up_data = true;
        public static String delivery_target = "";//来电目标

        /**
         * Agent names collected from Onclick_List. From_agent() reduces them to distinct values
         * before grouping.
         */
        public static List<String> from_agent = new ArrayList<>();

        //记录要转发的数据
        public static List<Integer> share_list = new ArrayList<>();
        /**
         * Comma-joined form of share_list, built by remove_parentheses(). Share sends it to
         * mysql.share_data, so it must be rebuilt after each change to share_list. Example: ids
         * [4, 9] become "4,9".
         */
        public static String string_list;


        public static GridView gridView;


        //弹出底部框
        public static TextView search_leader_from_agent_onclick_cancel ;
        /**
         * Bottom action bar. search_leader_from_agent_onclick_lin is the container that
         * sethome_share shows and cancel hides.
         */
        public static TextView search_leader_from_agent_onclick_modify ;
        public static TextView search_leader_from_agent_onclick_select_check ;
        public static TextView search_leader_from_agent_onclick_excel ;
        public static TextView search_leader_from_agent_onclick_share ;
        public static LinearLayout search_leader_from_agent_onclick_lin;

         public static ScrollView scrollView;
         // 布尔类型变量，表示按钮是否已被点击
        public static boolean is_select_check = false;

        /**
         * Selection mode. "0" means no selection, and back then leaves the screen. cancel resets
         * only from "1" or "2", and share and select-all act only on "2".
         */
        public static String select_type = "0";

        /**
         * Share link built on the worker thread from mysql.web_ip plus the user and sjt values
         * returned by share_data.
         */
        public static String share_url = "";

        /**
         * Inflates the layout, binds the bottom bar, clears the grouped data and wires the
         * handlers and buttons. Nothing here loads records; onResume does that.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.search_leader_from_agent_onclick);
                // 初始化视图
                recyclerView = findViewById(R.id.search_leader_from_agent_onclick_recyclerview);
                TextView search_leader_from_agent_onclick_visibility = findViewById(R.id.search_leader_from_agent_onclick_visibility);
                search_leader_from_agent_onclick_lin = findViewById(R.id.search_leader_from_agent_onclick_lin);
                search_leader_from_agent_onclick_cancel = findViewById(R.id.search_leader_from_agent_onclick_cancel);
                search_leader_from_agent_onclick_modify = findViewById(R.id.search_leader_from_agent_onclick_modify);
                search_leader_from_agent_onclick_select_check = findViewById(R.id.search_leader_from_agent_onclick_select_check);
                search_leader_from_agent_onclick_excel = findViewById(R.id.search_leader_from_agent_onclick_excel);
                search_leader_from_agent_onclick_share = findViewById(R.id.search_leader_from_agent_onclick_share);

                // Cleared so a new instance does not show groups left in these static lists by an
                // earlier one.
                List_list.clear();
                Onclick_List.clear();

                database_operations database_2 = new database_operations();

                // The try covers only creating the handlers and registering listeners. Exceptions
                // thrown later inside a click run outside it.
                try{
                        handler= new Handler() {
                                @Override
                                public void handleMessage(@NonNull Message msg) {
                                        super.handleMessage(msg);
                                        if (msg.what == 1) {
                                                // A new adapter is built on every message, so
                                                // changes to the lists show up only after the next
                                                // message.
                                                search_leader_onclick_from_agent__full_time_adapter adapter = new search_leader_onclick_from_agent__full_time_adapter(search_leader_from_agent__full_time_onclick.this,group_heads,List_list);
                                                recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_from_agent__full_time_onclick.this));
                                                recyclerView.setAdapter(adapter);
                                        }
                                }
                        };

                        setUIdata= new Handler() {
                                @Override
                                public void handleMessage(@NonNull Message msg) {
                                        super.handleMessage(msg);
                                        if (msg.what == 123) {
                                                search_leader_onclick_from_agent__full_time_adapter adapter = new search_leader_onclick_from_agent__full_time_adapter(search_leader_from_agent__full_time_onclick.this,group_heads,List_list);
                                                recyclerView.setLayoutManager(new LinearLayoutManager(search_leader_from_agent__full_time_onclick.this));
                                                recyclerView.setAdapter(adapter);
                                        }
                                }
                        };

                        // The cancel button leaves selection mode through cancel().
                        search_leader_from_agent_onclick_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v)
                                {
                                        cancel();
                                }
                        });

                         //转化excel
                        search_leader_from_agent_onclick_excel.setOnClickListener(new View.OnClickListener()
                        {
                                @Override
                                public void onClick(View v)
                                {
                                        List<Map<String,Object>> excel_list = new ArrayList<>();
                                        remove_parentheses();
                                        // Keeps the records of Onclick_List whose id is in
                                        // share_list, in Onclick_List order. Each id must parse as
                                        // an integer. Example: share_list [9, 4] with records
                                        // whose ids are 4, 7 and 9 gives records 4 and 9, in that
                                        // order.
                                        for (int i = 0; i <= Onclick_List.size()-1; i++) {
                                                String id = String.valueOf(Onclick_List.get(i).get("id"));
                                                if (share_list.contains(Integer.valueOf(id))) {
                                                        excel_list.add(Onclick_List.get(i));
                                                }
                                        }

                                        // When nothing is chosen it shows a toast and stops, so
                                        // save_excel never gets an empty list.
                                        if(excel_list.size() <= 0){
                                                Toast.makeText(search_leader_from_agent__full_time_onclick.this,"请选择要转化的数据",Toast.LENGTH_SHORT).show();
                                                return;
                                        }
                                        // 将数据插入到excel表格
                                        save_excel(excel_list);
                                }
                        });

                        //转发大致数据
                        search_leader_from_agent_onclick_share.setOnClickListener(new View.OnClickListener()
                        {
                                @Override
                                public void onClick(View v)
                                {
                                        // string_list must be current before the worker thread
                                        // hands it to share_data.
                                        remove_parentheses();
                                        if(share_list.size() <= 0){
                                                Toast.makeText(search_leader_from_agent__full_time_onclick.this,"请选择要分享的数据",Toast.LENGTH_SHORT).show();
                                                return;
                                        }

                                        mysql mysql = new mysql();

                                        DateUtil DateUtil = new DateUtil();

                                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                                        // Only "2" builds a link. "0" reports an error, and any
                                        // other value does nothing.
                                        switch (select_type) {
                                                case"0":
                                                        Toast.makeText(search_leader_from_agent__full_time_onclick.this,"生成错误,请稍后重试",Toast.LENGTH_SHORT).show();
                                                        break;
                                                //分享部分用户id
                                                case"2":
                                                        new Thread(new Runnable()
                                                        {
                                                                @Override
                                                                public void run()
                                                                {
                                                                   // Runs off the main thread because it talks to the
                                                                   // server. It passes DateUtil.addDays(180), the ids
                                                                   // in string_list and the type "fulltime", then reads
                                                                   // the reply from mysql.sjt.
                                                                   mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");

                                                                   // Treats the share as failed when "is" reads "false"
                                                                   // or the map holds fewer than three entries; the
                                                                   // size 0 test is already covered by the size < 3
                                                                   // test. On failure a toast is posted to the UI
                                                                   // thread and no link or chooser is made.
                                                                   if(String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3){
                                                                           runOnUiThread(new Runnable() {
                                                                                   @Override
                                                                                   public void run() {
                                                                                           Toast.makeText(search_leader_from_agent__full_time_onclick.this,"分享失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                                                                   }
                                                                           });
                                                                           return;
                                                                   }

                                                                        // The link is web_ip with ur, sjt and type query
                                                                        // parameters, joined by a doubled ampersand exactly
                                                                        // as written.
                                                                        share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";

                                                                        // cancel() touches views, so it is posted to the UI
                                                                        // thread. It clears share_list and string_list,
                                                                        // which share_data has already used by this point.
                                                                        runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                        cancel();
                                                                                                }
                                                                                        });
                                                                        // 设置分享的类型
                                                                        shareIntent.setType("text/plain");
                                                                        // 设置分享的标题
                                                                        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                                                        // 设置分享的文本内容
                                                                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据："+ share_url);
                                                                        // 使用 Intent.createChooser() 方法生成可供用户选择的分享对话框
                                                                        startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));

                                                                }
                                                        }).start();
                                        }
                                }
                        });

                        //批量修改选中的数据
                        search_leader_from_agent_onclick_modify.setOnClickListener(new View.OnClickListener()
                        {
                                @Override
                                public void onClick(View v)
                                {
                                        remove_parentheses();
                                        if(share_list.size() <= 0){
                                                Toast.makeText(search_leader_from_agent__full_time_onclick.this,"请选择要修改的大致数据",Toast.LENGTH_SHORT).show();
                                                return;
                                        }
                                        // The chosen mode is handed to batch_modify through the
                                        // "select_type" extra.
                                        Intent intent = new Intent(search_leader_from_agent__full_time_onclick.this, batch_modify.class);
                                        intent.putExtra("select_type", select_type);
                                        // 启动新的 Activity
                                        startActivity(intent);

                                        // Takes a copy before cancel() below clears share_list, so
                                        // batch_modify keeps the selection even though it is set
                                        // after startActivity. Later changes to share_list here do
                                        // not reach it.
                                        batch_modify.share_list = new ArrayList<>(share_list);

                                        cancel();
                                }
                        });


                //全选按钮功能
                search_leader_from_agent_onclick_select_check.setOnClickListener(new View.OnClickListener()
                {
                        @Override
                        public void onClick(View v)
                        {
                        // Set in every mode, but the selection is only filled in mode "2".
                        is_select_check = true;

                        switch (select_type) {
                                case "2":
                                // Posts a list rebuild so the rows redraw, then adds every record
                                // id to share_list.
                                setUI();
                                for (int i = 0;i <= Onclick_List.size() -1;i++) {
                                        // addshare_list does not skip ids already present, so
                                        // select-all after manual picks, or pressed twice, adds
                                        // duplicates. contains and removeshare_list still match
                                        // them as one id.
                                        addshare_list(Integer.valueOf(String.valueOf(Onclick_List.get(i).get("id"))));
                                        }
                                // Rebuilds string_list so a following share sends every id.
                                remove_parentheses();
                                break;
                                }
                        }
                });
                        }
                        catch (Exception e) {
                                // 返回bug数据
                                error error_system = new error();
                                // Any exception during setup is handed to error.geterror and not
                                // rethrown, so the screen can be left partly wired.
                                error_system.geterror(e);
                        }
                }

        /**
         * Sends what 1 to handler to rebuild the adapter, and marks up_data false so the next
         * onResume takes the setUIdata path unless set_up runs first.
         */
        public void setUI(){
                //设置显示区域
                Message msg =new Message();
                msg.what = 1;
                handler.sendMessage(msg);

                up_data = false;
        }

        /**
         * Writes the target into the part-time screen's static delivery_target, not into this
         * class's own delivery_target.
         */
        public static void from_agent(String from_agent_target){
                search_leader_from_agent__part_time_onclick.delivery_target = from_agent_target;
        }


        /**
         * Rebuilds Onclick_List, List_list and group_heads from database_operations. It posts no
         * message, so callers follow it with setUI.
         */
        public void setUI_Date() {
                try{
                // The source list is copied in its own order.
                Onclick_List.clear();
                //获取点击进来大家要查看来源姓名
                for(int i = 0; i <= database_operations.getFrom_agent_list().size()-1; i++){
                      Onclick_List.add(database_operations.getFrom_agent_list().get(i));
                }


                List<String> name_list = new ArrayList<>();

                from_agent.clear();
                List_list.clear();
                group_heads.clear();


                //数据分类，根据来源姓名
                for(int i = 0; i <= Onclick_List.size()-1 ; i++){
                        // String.valueOf turns a missing from_agent into the text "null", which
                        // never equals the null map value tested at 319. Such records therefore
                        // end up in no group.
                        from_agent.add(String.valueOf(Onclick_List.get(i).get("from_agent")));
                }

                // Removes repeats while keeping first-seen order, so groups appear in the order in
                // which their agent first shows up.
                From_agent();

                //对数据重新归类
                for(int i = 0; i <= from_agent.size()-1 ; i++){
                        // Example: records a(X), b(Y), c(X) give agents [X, Y]. Group X is [a, c]
                        // with number 2 and name_all "<a name>,<c name>", and group Y is [b] with
                        // number 1.
                        List<Map<String,Object>> temp_data = new ArrayList<>();
                        // Reused across groups and cleared here so the previous agent's names do
                        // not carry over.
                        name_list.clear();
                        //  获取数据对应的面试人名字
                        for(int j = 0; j <= Onclick_List.size()-1 ; j++){
                                if(from_agent.get(i).equals(Onclick_List.get(j).get("from_agent"))){
                                        temp_data.add(Onclick_List.get(j));
                                        name_list.add(String.valueOf(Onclick_List.get(j).get("name")));
                                }
                        }

                       // Joins the names with commas in record order. An empty group keeps "".
                       String name ="";
                        // 合并数据
                        for(int j = 0; j <= name_list.size()-1 ; j++){
                                if(j == 0){
                                        name = name_list.get(j);
                                }
                                else{
                                        name = name + "," + name_list.get(j);
                                }
                        }
                        // The tags are written into the record maps themselves, so Onclick_List
                        // sees them too.
                        if(temp_data.size() != 0){
                                for(int j = 0; j <= temp_data.size()-1 ; j++){
                                        temp_data.get(j).put("number",name_list.size());
                                        temp_data.get(j).put("name_all",name);
                                }
                                // Empty groups are skipped. This happens for the text "null" taken
                                // from records with no from_agent.
                                List_list.add(temp_data);
                        }
                }
                for(int j = 0; j <= List_list.size()-1 ; j++){
                        // Each group's first record stands for the whole group in group_heads.
                        group_heads.add(List_list.get(j).get(0));
                }
            } catch (Exception e) {
                    // 返回bug数据
                    error error_system = new error();
                    // Errors go to error.geterror, and the lists may be left half built.
                    error_system.geterror(e);
                }
            }


            //去除重复
                public void From_agent(){
                        try{
                        // LinkedHashSet drops repeats and keeps insertion order, so [X, Y, X]
                        // becomes [X, Y].
                        Set<String> from_agent_set = new LinkedHashSet<>();

                        for(int i = 0; i <= from_agent.size()-1; i++){
                                from_agent_set.add(from_agent.get(i));
                        }

                        // Writes the result back in place because callers read the static
                        // from_agent afterwards.
                        from_agent.clear();

                        for(String agent : from_agent_set){
                                from_agent.add(agent);
                        }
                    } catch (Exception e) {
                    // 返回bug数据
                    error error_system = new error();
                    error_system.geterror(e);
                }
            }


        //重新刷新数据
        @Override
        public void onResume() {
                super.onResume();
                // up_data is true on the first show and after set_up. The setUI call in this
                // branch then turns it false.
                if(up_data){
                        setUI_Date();
                        setUI();
                }
                else{
                        // Later resumes regroup through setUIdata, which also writes the regrouped
                        // records back to the source.
                        setUIdata();
               }
        }

        /**
         * Groups the records the same way as setUI_Date, replaces the source with the records in
         * group order, then posts what 123. group_heads is rebuilt here as well, so it matches
         * List_list.
         */
        public void setUIdata(){
                try{
                List<Map<String,Object>> grouped_records = new ArrayList<>();
                List<Map<String,Object>> name_list_id_copy = new ArrayList<>();

                List<String> name_list = new ArrayList<>();

                name_list_id_copy.clear();

                List_list.clear();
                group_heads.clear();
                Onclick_List.clear();
                from_agent.clear();

                //获取点击进来大家要查看来源姓名
                for(int i = 0; i <= database_operations.getFrom_agent_list().size()-1; i++){
                        Onclick_List.add(database_operations.getFrom_agent_list().get(i));
                }

                // With no records, grouping is skipped and the source list is left as it was. The
                // message is still sent, so the view is rebuilt either way.
                if(Onclick_List.size() !=0){

                        // name_list_id_copy holds the same record maps, so tags added below also
                        // show in Onclick_List.
                        for(int i = 0; i <= Onclick_List.size()-1 ; i++){
                        name_list_id_copy.add(Onclick_List.get(i));
                        }

                        //设置指定关键字数据
                        for(int i = 0; i <= Onclick_List.size()-1; i++){
                        from_agent.add(String.valueOf(Onclick_List.get(i).get("from_agent")));
                        }

                        From_agent();

                        for(int i = 0; i <= from_agent.size()-1 ; i++){
                                List<Map<String,Object>> checkInList = new ArrayList<>();
                                name_list.clear();
                                // A freshly made list is cleared again; each agent gets its own
                                // list because List_list keeps a reference to it.
                                checkInList.clear();
                                //  获取数据对应的面试人名字
                                for(int j = 0; j <= name_list_id_copy.size()-1 ; j++){
                                        if(from_agent.get(i).equals(name_list_id_copy.get(j).get("from_agent"))){
                                                checkInList.add(name_list_id_copy.get(j));
                                                name_list.add(String.valueOf(name_list_id_copy.get(j).get("name")));
                                        }
                                }

                                String name ="";
                                // 合并数据
                                for(int j = 0; j <= name_list.size()-1 ; j++){
                                        if(j == 0){
                                                name = name_list.get(j);
                                        }
                                        else{
                                                name = name + "," + name_list.get(j);
                                        }
                                }

                                if(checkInList.size() != 0) {
                                        for(int j = 0; j <= checkInList.size()-1 ; j++){
                                                checkInList.get(j).put("number",name_list.size());
                                                checkInList.get(j).put("name_all",name);
                                        }
                                        // Collects records group by group, so source order a(X),
                                        // b(Y), c(X) becomes a, c, b.
                                        grouped_records.addAll(checkInList);
                                        List_list.add(checkInList);
                                        group_heads.add(checkInList.get(0));
                                }
                        }
                        // Replaces the source with the regrouped order, so the next
                        // getFrom_agent_list call returns records already grouped by agent.
                        database_operations.setFrom_agent_list(grouped_records);
                }

                        //设置显示区域
                        Message msg =new Message();
                        msg.what = 123;
                        // setUIdata here is the Handler field, not this method.
                        setUIdata.sendMessage(msg);

                }
                    catch (Exception e) {
                                // 返回bug数据
                                error error_system = new error();
                                error_system.geterror(e);
                        }
        }

        public void up_List_list() {
        }





        //下次回到界面时重新整理数据
        public void set_up(){
                // Makes the next onResume rebuild everything through setUI_Date and setUI.
                up_data = true;
        }

        public void sethome_share(){
                // Shows the bottom bar, which stays visible until cancel hides it.
                search_leader_from_agent_onclick_lin.setVisibility(View.VISIBLE);
        }


        //记录 要转发的数据
        public static void addshare_list(int id){
                // Appends without checking for repeats.
                share_list.add(id);
        }

        //将要转发的id拼成逗号分隔的字符串
        public static void remove_parentheses() {
                // An empty share_list gives "".
                string_list = TextUtils.join(",", share_list);
        }


        public static void removeshare_list(int id){
                // Removes every copy of the id, including duplicates left by select-all. The int
                // is boxed, so removeAll matches by value, not by index.
                share_list.removeAll(Collections.singleton(id));
        }


        /**
         * Leaves selection mode for types "1" and "2". For "0" it does nothing.
         */
        public void cancel(){
                switch (select_type) {
                        case "1":
                        case "2":
                                search_leader_from_agent_onclick_lin.setVisibility(View.GONE);
                                //关闭显示区域
                                search_leader_onclick_from_agent__full_time_adapter.check = false;

                                // Rebuilds the adapter after its static check flag is set to
                                // false, so the rows are rebuilt with check off.
                                setUI();

                                // Clears the selection and returns select_type to "0", which back
                                // press and share both read.
                                share_list.clear();
                                string_list ="";
                                is_select_check = false;
                                select_type = "0";
                                break;
                }
        }

        //保存数据
        public void save_excel(List<Map<String, Object>> mapList){
                //定义数据
                LinkedHashMap<String, String> columnMap = new LinkedHashMap<>();
                // Header text on the left, record key on the right. LinkedHashMap keeps this
                // insertion order for the columns.
                columnMap.put("姓名", "name");
                columnMap.put("电话", "phone");
                columnMap.put("工资", "wages");
                columnMap.put("面试时间", "interview_time");
                columnMap.put("结算时间", "end_time");
                columnMap.put("代理", "from_agent");
                columnMap.put("备注", "remarks");
                columnMap.put("活动内容", "activity");

                // 创建 ExcelExporter 实例
                ExcelExporter exporter = new ExcelExporter();

                // 设置列宽
                // 列的顺序与 columnMap 中的顺序一致
                 int[] column_width = {12, 15, 8, 12, 18, 18, 12, 35, 35};

                //获取sheet名字
                String tale = share_excel.full_time_file_name;

                // 获取公共的 Downloads 目录
                File baseDir = android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS);

                // 创建 shareExcelDirectly 实例
                share_excel shareExcelDirectly = new share_excel();

                // Passes this activity as context, the chosen records, the columns, the widths,
                // 400, the sheet name from share_excel.full_time_file_name and a title.
                shareExcelDirectly.shareExcelDirectly(this,mapList,columnMap,column_width,400,tale,"全职信息");
        }

        //点击返回按钮返回上一个界面
        @Override
        public void onBackPressed() {
                // In selection mode, back only leaves the mode. A second back, with select_type
                // "0", closes the screen.
                if(!select_type.equals("0")){
                        cancel();
                }
                else {
                        super.onBackPressed();
                }
        }
}
