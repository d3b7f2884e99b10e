/*
 * Runs a two-tab search screen for full-time records and the bulk actions applied to rows picked
 * on either tab. onCreateView fills the pager adapter on a worker thread, and a main-thread
 * handler then attaches it to the tabs; the same method wires the select-all, export, modify,
 * share and cancel buttons. Selection state lives in static fields shared with the tab fragments
 * and adapters: share_list holds picked ids, string_list is their comma-joined copy, and
 * select_type names the tab in selection mode ("1" or "2", with "0" for none). Each action
 * refreshes string_list before reading it and ends through cancel, which restores the normal tab
 * view.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time__leader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share.NoSwipeViewPager;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.viewpager.seach.page;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.full_time_full_time_adapter;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.search_leader_form_agent__full_time_adapter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class seach_leader_onclick__full_time extends Fragment {
    public com.example.up_data.mysql.database_operations database_operations = new database_operations();
    public static TabLayout tabLayout;
    public static NoSwipeViewPager viewPager;
    /**
     * Static and replaced on every onCreateView, so the worker thread below always posts to the
     * handler made by the latest view.
     */
    public static Handler handler;
    public static page adapter;
    public GridView part_time_job_seach_gridview;

    public static List<Map<String, Object>> list = new ArrayList<>();
    public static Map<String, Object> map = new HashMap<>();

    public static LinearLayout part_time_job_seach_lin;
    public static TextView
            part_time_job_seach_share,
            part_time_job_seach_excel,
            part_time_job_seach_modify,
            part_time_job_seach_select_check
                    ,part_time_job_seach_cancel
            ;
    /**
     * Ids of the picked rows. addshare_list skips an id already picked, and removeshare_list
     * drops every copy of an id.
     */
    public static List<Integer> share_list = new ArrayList<>();

    /**
     * Only current after remove_parentheses has run; cancel resets it to an empty string.
     */
    public static String  string_list;
    public static boolean is_select_check = false;
    /**
     * This file only ever resets it to "0"; while it is "0" the select-all, cancel and share
     * buttons do nothing useful.
     */
    public static String select_type = "0";

    /**
     * Holds the last share link built by the share button.
     */
    public static String share_url = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.part_time_job_seach, container, false);
        viewPager = view.findViewById(R.id.part_time_job_seach_view_pager);
        tabLayout = view.findViewById(R.id.part_time_job_seach_tab_layout);
        part_time_job_seach_lin = view.findViewById(R.id.part_time_job_seach_lin);
        part_time_job_seach_cancel = view.findViewById(R.id.part_time_job_seach_cancel);
        part_time_job_seach_share = view.findViewById(R.id.part_time_job_seach_share);
        part_time_job_seach_excel = view.findViewById(R.id.part_time_job_seach_excel);
        part_time_job_seach_modify = view.findViewById(R.id.part_time_job_seach_modify);
        part_time_job_seach_select_check = view.findViewById(R.id.part_time_job_seach_select_check);

        // Any exception thrown while wiring the view goes to error.geterror, and the view is still
        // returned, possibly with some listeners not set.
        try {
            //子线程通过handler.sendMessage(msg)将消息传回主线程
            handler = new Handler() {
                public void handleMessage(Message msg){
                    super.handleMessage(msg);
                    // Message code 1 is the only one handled; the worker below sends it once the
                    // adapter holds both pages.
                    if (msg.what == 1) {
                        //因为设置adapter方法需要handler处理，因此handler重写
                        viewPager.setAdapter(adapter);
                        //绑定
                        tabLayout.setupWithViewPager(viewPager);
                        // Swiping is turned on only after the adapter is attached.
                        viewPager.setSwipeEnabled(true);
                    }
                }
            };

//开启子线程实例化adapter

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The adapter field is set before the message is sent, so the handler never
                    // sees it null when code 1 arrives.
                    adapter = new page(getChildFragmentManager());
                    adapter.addFragment(search_delivery_target_onclick_full_time.newInstance(1),"全职");
                    adapter.addFragment(search_from_agent_leader_full_time.newInstance(2),"项目/代理");
                    Message msg = new Message();
                    msg.what = 1;//活动完成执行通信
                    handler.sendMessage(msg);
                }
            }).start();

            part_time_job_seach_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view12) {
                    // Set to true even when select_type is "0" and nothing else happens.
                    is_select_check = true;
                    switch (select_type){
                        case "0" :
                            break;
                        case "2" :
                            new search_from_agent_leader_full_time().setshow();
                            // Selects every row of the agent tab by adding its id. The id goes
                            // through String then Integer, so a stored 42 or "42" both become 42.
                            // Ids already picked are skipped, so pressing twice adds nothing new.
                            for (int i = 0; i <= search_from_agent_leader_full_time.list.size()-1; i++) {
                                addshare_list(Integer.valueOf(String.valueOf( search_from_agent_leader_full_time.list.get(i).get("id"))) );
                            }
                            remove_parentheses();
                            break;
                        // This tab's branch only refreshes the view and string_list; share_list is
                        // left as it is.
                        case "1" :
                            new search_delivery_target_onclick_full_time().setshow();
                            remove_parentheses();
                            break;
                    }
                }
            });

            part_time_job_seach_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Export reads the list of the tab select_type names and keeps rows whose id
                    // is in share_list. Rows keep list order: ids 5, 8, 9 with share_list [9, 5]
                    // give rows 5 then 9.
                    List<Map<String, Object>> list_share = new ArrayList<>();
                    remove_parentheses();
                    List<Map<String, Object>> source = "2".equals(select_type) ? search_from_agent_leader_full_time.list : search_delivery_target_onclick_full_time.list;
                    for (int i = 0; i <= source.size()-1; i++) {
                        if (share_list.contains(Integer.valueOf(String.valueOf( source.get(i).get("id"))))){
                            list_share.add(source.get(i));
                        }
                    }
                    // With no matching rows no file is made; a toast asks the user to pick data.
                    if (list_share.size() >0) {
                        save_excel(list_share);
                    }else{
                        Toast.makeText(getActivity(), "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            part_time_job_seach_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view13) {
                    cancel();
                }
            });


            part_time_job_seach_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view14) {
                    remove_parentheses();
                    if(share_list.size() <= 0){
                        Toast.makeText(getActivity(), "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(getActivity(), batch_modify.class);

                        // The extra is always "2", whichever tab the selection came from.
                        intent.putExtra("select_type","2");
                        startActivity(intent);
                        // A copy is handed over so that cancel, which clears share_list on the
                        // next line, does not empty what batch_modify reads. The new activity is
                        // created only after this click handler returns, so the field is set in
                        // time.
                        batch_modify.share_list = new ArrayList<>(share_list);
                        cancel();
                    }
                }
            });


            part_time_job_seach_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    remove_parentheses();
                    if(share_list.size() <= 0){
                        Toast.makeText(getActivity(), "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                    }else {
                        // Both locals are captured by the worker threads below, which run the
                        // request off the main thread.
                        mysql mysql = new mysql();
                        DateUtil DateUtil = new DateUtil();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        final Activity activity = getActivity();
                        // Cases "1" and "2" send the same request with type "fulltime"; any other
                        // value besides "0" does nothing.
                        switch (select_type) {
                            case "1":
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Sends the value of DateUtil.addDays(180), the
                                        // comma-joined ids and the type, then reads the reply from
                                        // mysql.sjt.
                                        mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                        // A reply fails if "is" reads "false" or it has fewer than
                                        // three entries; the size() == 0 test is already covered
                                        // by < 3. A missing "is" key reads as "null", so that test
                                        // alone lets it through.
                                        if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 ||  mysql.sjt.size() < 3) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }else {
                                            // The link adds the reply's user and sjt entries as
                                            // query values after web_ip, separated by "&&".
                                            share_url = mysql.web_ip+"?ur="+(String) mysql.sjt.get("user")+"&&sjt="+(String) mysql.sjt.get("sjt")+"&&type=fulltime";
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // cancel changes view visibility, so it is posted to
                                                    // the UI thread, while the chooser is started from
                                                    // the worker.
                                                    cancel();
                                                }
                                            });
                                            intent.setType("text/plain");
                                            intent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            intent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url );
                                            activity.startActivity(Intent.createChooser(intent, "分享邀请链接"));
                                        }
                                    }
                                }).start();

                                break;
                            // Same as case "1" except for a leading space in the message text.
                            case "2":
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                                if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 ||  mysql.sjt.size() < 3) {
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }else {
                                                    share_url = mysql.web_ip+"?ur="+(String) mysql.sjt.get("user")+"&&sjt="+(String) mysql.sjt.get("sjt")+"&&type=fulltime";
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            cancel();
                                                        }
                                                    });
                                                    intent.setType("text/plain");
                                                    intent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                                    intent.putExtra(Intent.EXTRA_TEXT, " 快来使用闪记通App！邀你查看全职报名数据：" + share_url );
                                                    activity.startActivity(Intent.createChooser(intent, "分享邀请链接"));
                                                }
                                            }
                                        }).start();
                                break;
                            // No tab is in selection mode, so there is nothing to share.
                            case "0":
                                Toast.makeText(getActivity(), "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                }


            });

        } catch (Exception e) {
            // Hands any setup failure to error.geterror.
            error error = new error();
            error.geterror(e);
        }
        return view;
    }

    public void save_excel(List<Map<String, Object>> list){
        // A LinkedHashMap keeps insertion order, so the sheet's headers follow the put order; each
        // value is the row-map key read for that column.
        LinkedHashMap<String, String> columnMapping = new LinkedHashMap<>();
        columnMapping.put("姓名","name");
        columnMapping.put("电话","phone");
        columnMapping.put("工资","wages");
        columnMapping.put("面试时间","interview_time");
        columnMapping.put("结算时间","end_time");
        columnMapping.put("代理","from_agent");
        columnMapping.put("备注","remarks");
        columnMapping.put("活动内容","activity");
        ExcelExporter exporter = new ExcelExporter();

        // Widths are given in the same order as the columns above.
        int[] column_width = {12,15,8,12,18,18,12,35,35};

        // Read as the static share_excel.full_time_file_name before the next line declares a local of the
        // same name, which hides the class from then on.
        String file_name = share_excel.full_time_file_name;
        share_excel share_excel = new share_excel();
        share_excel.shareExcelDirectly(getActivity(), list, columnMapping,column_width,400,file_name,"全职信息");
    }

    public void setslide(){
        // Called by cancel so the pager can be swiped again once selection mode ends.
        viewPager.setSwipeEnabled(true);
    }
    public void cancleslide(){
        viewPager.setSwipeEnabled(false);
    }




    /**
     * Leaves selection mode for the tab named by select_type: it hides the action bar, shows the
     * tabs, clears that tab's adapter check flag, refreshes the fragment and empties the
     * selection. Because it resets select_type to "0", a second call does nothing.
     */
    public void cancel(){
        switch (select_type){
            case "0" :
                break;
            case "2" :
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                // Only the agent tab's adapter flag is cleared here; the branch for "1" clears the
                // other adapter's flag.
                search_leader_form_agent__full_time_adapter.check = false;
                new search_from_agent_leader_full_time().setshow();
                share_list.clear();
                string_list = "";
                is_select_check = false;
                select_type = "0";
                break;
            case "1" :
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                full_time_full_time_adapter.check = false;
                new search_delivery_target_onclick_full_time().setshow();
                share_list.clear();
                string_list = "";
                is_select_check = false;
                select_type = "0";
                break;
        }
    }


    public void sethome_share(){
        // Shows the action bar and hides the tabs, the reverse of what cancel does to the view.
        part_time_job_seach_lin.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
    }
    public static void addshare_list(int id){
        // An id already picked is skipped, so select-all pressed twice adds nothing new.
        if (!share_list.contains(id)) share_list.add(id);
    }


    public static void remove_parentheses() {
        // Joins the ids with commas, e.g. [3, 7, 7] gives "3,7,7"; an empty list gives an empty
        // string.
        string_list = TextUtils.join(",",share_list);
    }

    public static void removeshare_list(int id){
        // Removes every copy of the id: [3, 7, 7] minus 7 leaves [3].
        share_list.removeAll(Collections.singleton(id));
    }



}
