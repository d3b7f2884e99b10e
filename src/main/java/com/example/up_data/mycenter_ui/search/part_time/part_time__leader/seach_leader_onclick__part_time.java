/*
 * Runs a two-tab search screen for part-time records, with a selection mode whose chosen record
 * ids drive Excel export, batch editing and link sharing. onCreateView inflates the layout, builds
 * the tab adapter on a worker thread and passes it to a main-thread handler, which attaches it.
 * The buttons all work on shared static state: share_list holds the selected ids,
 * remove_parentheses joins them into string_list, and select_type decides which tab's list and
 * adapter a button acts on. cancel leaves selection mode by restoring the tabs and clearing that
 * state, and the modify and share actions call it once they have used the selection.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time__leader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.part_time_part_time_adapter;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_leader_form_agent__part_time_adapter;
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

public class seach_leader_onclick__part_time extends Fragment {
    public static List<Map<String,Object>>list=new ArrayList<>();
    public static Map<String,Object> map=new HashMap<>();
    /**
     * Selected record ids. addshare_list skips an id already selected, and removeshare_list drops
     * every copy of it.
     */
    public static List<Integer> share_list= new ArrayList<>();
    /**
     * Set to true by the select-all button and reset to false only in cancel.
     */
    public static boolean is_select_check=false;
    /**
     * Comma-joined copy of share_list. It goes stale whenever share_list changes, so every action
     * calls remove_parentheses before reading it.
     */
    public static String string_list;
    /**
     * The switches in this class act only on "1" (the first tab's list and adapter) and "2" (the
     * second tab's). With "0", cancel does nothing and share shows an error toast.
     */
    public static String select_type="0";
    /**
     * Holds the last link built by the share action.
     */
    public static String share_url="";
    public static LinearLayout part_time_job_seach_lin;
    public static TextView part_time_job_seach_select_check,part_time_job_seach_share,part_time_job_seach_excel,part_time_job_seach_modify,part_time_job_seach_cancel;
    public static Handler handler;
    public static TabLayout tabLayout;
    public static page adapter;
    public static NoSwipeViewPager viewPager;
    public GridView part_time_job_seach_gridview;
    public com.example.up_data.mysql.database_operations database_operations=new database_operations();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.part_time_job_seach,container,false);
        viewPager=view.findViewById(R.id.part_time_job_seach_view_pager);
        tabLayout=view.findViewById(R.id.part_time_job_seach_tab_layout);
        part_time_job_seach_lin=view.findViewById(R.id.part_time_job_seach_lin);
        part_time_job_seach_cancel=view.findViewById(R.id.part_time_job_seach_cancel);
        part_time_job_seach_modify=view.findViewById(R.id.part_time_job_seach_modify);
        part_time_job_seach_share=view.findViewById(R.id.part_time_job_seach_share);
        part_time_job_seach_excel=view.findViewById(R.id.part_time_job_seach_excel);
        part_time_job_seach_select_check=view.findViewById(R.id.part_time_job_seach_select_check);
        try {
            // onCreateView runs on the main thread, so this handler is tied to the main looper and
            // handleMessage runs there. That makes it safe to touch the ViewPager and TabLayout
            // inside it.
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // what 1 is the only message this class sends, posted once the worker thread
                    // has filled the adapter.
                    if (msg.what==1){
                        viewPager.setAdapter(adapter);
                        // setupWithViewPager comes after setAdapter so the tabs are created from
                        // the adapter's pages and titles.
                        tabLayout.setupWithViewPager(viewPager);
                        viewPager.setSwipeEnabled(true);
                    }
                }
            };
            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {
                    // The adapter is only built on the worker thread. Attaching it to views is
                    // left to the handler on the main thread.
                    adapter=new page(getChildFragmentManager());
                    adapter.addFragment(search_delivery_target_onclick_part_time.newInstance(1),"兼职");
                    adapter.addFragment(search_from_agent_leader_part_time.newInstance(2),"项目/代理");
                    Message message=new Message();
                    message.what=1;
                    handler.sendMessage(message);
                }
            });
            thread.start();

            part_time_job_seach_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    is_select_check=true;

                    // Select-all. For "2" it puts every id from the second tab's list into
                    // share_list; for "1" it only refreshes that tab and re-joins the current
                    // selection.
                    switch (select_type){
                        case "1":
                            new search_delivery_target_onclick_part_time().setshow();
                            remove_parentheses();
                            break;
                        case "2":
                            new search_from_agent_leader_part_time().setshow();
                            // Integer.valueOf(String.valueOf(...)) accepts an id stored as any
                            // type, for example a Long 12 becomes "12" and then 12. A non-numeric
                            // id throws NumberFormatException.
                            for (int i=0;i<=search_from_agent_leader_part_time.list.size()-1;i++){
                                addshare_list(Integer.valueOf(String.valueOf(search_from_agent_leader_part_time.list.get(i).get("id"))));
                            }
                            remove_parentheses();
                            break;
                    }

                }
            });
            part_time_job_seach_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Export reads the list of the tab select_type names and keeps rows in
                        // list order. For example, with share_list [4, 9] and rows with ids 4, 5,
                        // 9, rows 4 and 9 are exported.
                        List<Map<String,Object>>list_excel=new ArrayList<>();
                        remove_parentheses();
                        List<Map<String,Object>> source="2".equals(select_type)?search_from_agent_leader_part_time.list:search_delivery_target_onclick_part_time.list;
                        for (int i=0;i<=source.size()-1;i++){
                            if (share_list.contains(Integer.valueOf(String.valueOf(source.get(i).get("id"))))){
                                list_excel.add(source.get(i));
                            }
                        }
                        // If nothing matched, a toast is shown and no file is produced.
                        if (list_excel.size()<=0){
                            Toast.makeText(getActivity(), "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        save_excel(list_excel);
                }
            });
            part_time_job_seach_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        cancel();
                }
            });

            part_time_job_seach_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove_parentheses();
                    // The selection is checked before opening the batch editor. An empty
                    // share_list stops here with a toast.
                    if (share_list.size()<=0){
                        Toast.makeText(getActivity(), "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent=new Intent(getActivity(), batch_modify.class);
                    intent.putExtra("select_type","1");
                    startActivity(intent);
                    // A new ArrayList is handed over because cancel() on the next line clears
                    // share_list. Passing the same list would leave the editor with no ids.
                    batch_modify.share_list=new ArrayList<>(share_list);
                    cancel();
                }
            });
            part_time_job_seach_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        remove_parentheses();
                        if (share_list.size()<=0){
                            Toast.makeText(getActivity(), "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        final mysql mysql=new mysql();
                        final DateUtil DateUtil=new DateUtil();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND); // 设置ACTION_SEND意图以启动分享功能
                        final Activity activity = getActivity();
                        // Both branches run the same request on a worker thread. string_list was
                        // already joined above, so the request sees the current selection.
                        switch (select_type){
                            case "0":
                                Toast.makeText(getActivity(), "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                                break;
                                case "1":
                                    Thread thread=new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // share_data is given a date from DateUtil.addDays(180),
                                        // the joined ids and the type "parttime". Its result is
                                        // read back from mysql.sjt.
                                        mysql.share_data(com.example.up_data.until.DateUtil.addDays(180),string_list,"parttime");
                                        // Failure is treated as any of three cases: "is" reads
                                        // "false", the map is empty, or it has fewer than three
                                        // entries. Each shows a toast and ends the thread before a
                                        // link is built.
                                        if (String.valueOf(mysql.sjt.get("is")).equals("false")||mysql.sjt.size()==0||mysql.sjt.size()<3){
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }
                                        // The link joins web_ip with the returned "user" and "sjt"
                                        // values plus the fixed type=parttime.
                                        share_url=mysql.web_ip+ "?ur=" +mysql.sjt.get("user")+ "&&sjt=" +mysql.sjt.get("sjt")+"&&type=parttime";
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // cancel touches views, so it is posted to the UI
                                                // thread. It runs after share_data has returned, so
                                                // clearing string_list there cannot affect the
                                                // request already made.
                                                cancel();
                                            }
                                        });

                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据："+share_url);
                                        activity.startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                    }
                                });
                                thread.start();
                                break;
                                case "2":
                                    Thread thread2=new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mysql.share_data(com.example.up_data.until.DateUtil.addDays(180),string_list,"parttime");
                                        if (String.valueOf(mysql.sjt.get("is")).equals("false")||mysql.sjt.size()==0||mysql.sjt.size()<3){
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }
                                        share_url=mysql.web_ip+ "?ur=" +mysql.sjt.get("user")+ "&&sjt=" +mysql.sjt.get("sjt")+"&&type=parttime";
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                cancel();
                                            }
                                        });

                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, " 快来使用闪记通App！邀你查看兼职报名数据："+share_url);
                                        activity.startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                    }
                                });
                                thread2.start();
                                break;
                        }

                }
            });


        }catch (Exception e){
            new error().geterror(e);
        }
        return view;
    }
    /**
     * field_map is a LinkedHashMap so columns keep insertion order. Each entry maps a header label
     * to the row key it reads. The nine columnWidths line up with the nine fields by position, so
     * the first column "姓名" is 12 wide and the last, "活动内容", is 35.
     */
    public void save_excel(List<Map<String,Object>>list){
        LinkedHashMap<String,String> field_map= new LinkedHashMap<>();
        field_map.put("姓名", "name");
        field_map.put("电话", "phone");
        field_map.put("工资", "wages");
        field_map.put("结算方式", "settlement_method");
        field_map.put("开始时间", "start_time");
        field_map.put("结束时间", "end_time");
        field_map.put("代理", "from_agent");
        field_map.put("备注", "remarks");
        field_map.put("活动内容", "activity");
        ExcelExporter exporter=new ExcelExporter();
        int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};
        String file_name=share_excel.part_time_file_name;
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        share_excel mshare_excel=new share_excel();
        mshare_excel.shareExcelDirectly(getActivity(), list, field_map, columnWidths, 400, file_name,"兼职信息");
    }
    /**
     * The tab pager can be swiped again. The handler also turns this on when the adapter is first
     * attached.
     */
    public void setslide(){
        viewPager.setSwipeEnabled(true);
    }
    /**
     * The counterpart of setslide: paging stops while the pager is locked.
     */
    public void cancleslide(){
        viewPager.setSwipeEnabled(false);
    }
    /**
     * Both branches undo selection mode the same way and differ only in which adapter's check flag
     * they clear and which fragment's setshow they call. Because select_type ends as "0", a second
     * call does nothing.
     */
    public void cancel(){
        switch (select_type){
            case "1":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                part_time_part_time_adapter.check=false;
                new search_delivery_target_onclick_part_time().setshow();
                share_list.clear();
                string_list="";
                is_select_check=false;
                select_type="0";
                break;
            case "2":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                search_leader_form_agent__part_time_adapter.check=false;
                new search_from_agent_leader_part_time().setshow();
                share_list.clear();
                string_list="";
                is_select_check=false;
                select_type="0";
                break;
        }
    }
    /**
     * Shows the selection action bar and hides the tabs. cancel reverses both.
     */
    public void sethome_share(){
        part_time_job_seach_lin.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
    }
    /**
     * Appends an id not yet selected. For example, adding 7 to [7] leaves [7].
     */
    public static void addshare_list(int id){
        if (!share_list.contains(id)) share_list.add(id);
    }
    /**
     * Joins the ids with commas, for example [3, 7, 7] becomes "3,7,7", and an empty list gives an
     * empty string.
     */
    public static void remove_parentheses(){
        string_list=TextUtils.join(",",share_list);
    }
    /**
     * Collections.singleton(id) boxes the int into an Integer, so removeAll matches by value
     * rather than by index and removes every copy. For example, removing 7 from [3, 7, 7] leaves
     * [3].
     */
    public static void removeshare_list(int id){
        share_list.removeAll(Collections.singleton(id));
    }
}
