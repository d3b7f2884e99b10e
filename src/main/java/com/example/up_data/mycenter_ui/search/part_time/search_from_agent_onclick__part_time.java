/*
 * Shows a two-tab screen, a part-time tab and a project/leader tab, with a bottom action bar that
 * works on the rows the user has checked. The tab pager's adapter is built on a worker thread and
 * passed to the main thread through a Handler message, which attaches it and enables swiping.
 * Checked row ids are kept in the static share_list through addshare_list and removeshare_list.
 * Each action first calls remove_parentheses to rebuild the comma-joined string_list from
 * share_list. select_type records which tab owns the selection, and cancel uses it to reset that
 * tab's check state and clear the selection.
 */
package com.example.up_data.mycenter_ui.search.part_time;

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
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_part_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.from_agent_part_time_adapter;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.search_part_time_from_agent__leader_adapter;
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

public class search_from_agent_onclick__part_time extends Fragment {

    public  GridView part_time_job_seach_gridview;
    public  database_operations database_operations=new database_operations();

    /**
     * These views are static, so each onCreateView call overwrites them and the static helpers
     * always reach the views of the most recently created instance.
     */
    public static NoSwipeViewPager viewPager;
    public static TabLayout tabLayout;
    public static page adapter;
    public static Handler handler;

    public static List<Map<String,Object>> list=new ArrayList<>();

    public static Map<String,Object> map=new HashMap<>();

    public static LinearLayout part_time_job_seach_lin;
    public static TextView part_time_job_seach_cancel;
    public static TextView part_time_job_seach_modify;
    public static TextView part_time_job_seach_select_check;
    public static TextView part_time_job_seach_excel;
    public static TextView part_time_job_seach_share;

    public  static List<Integer> share_list=new ArrayList<>();//记录需要分享的数据

    /**
     * Set to true by the select-all button and back to false by cancel.
     */
    public static boolean is_select_check=false;

    //当前选中的列表，0：未选择；1：兼职；2：项目/领队
    public static String select_type="0";

    /**
     * Comma-joined ids rebuilt from share_list by remove_parentheses, then passed to share_data;
     * cancel resets it to "".
     */
    public static String string_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.part_time_job_seach,container,false);
        new search_from_agent_part_time().setwhile_show();

        viewPager=view.findViewById(R.id.part_time_job_seach_view_pager);
        tabLayout=view.findViewById(R.id.part_time_job_seach_tab_layout);

        part_time_job_seach_lin=view.findViewById(R.id.part_time_job_seach_lin);
        part_time_job_seach_cancel=view.findViewById(R.id.part_time_job_seach_cancel);
        part_time_job_seach_modify=view.findViewById(R.id.part_time_job_seach_modify);
        part_time_job_seach_select_check=view.findViewById(R.id.part_time_job_seach_select_check);
        part_time_job_seach_excel=view.findViewById(R.id.part_time_job_seach_excel);
        part_time_job_seach_share=view.findViewById(R.id.part_time_job_seach_share);

        // The try covers only building the views and attaching the listeners; an exception is
        // passed to error.geterror and the inflated view is still returned.
        try {
            // The no-argument Handler binds to the looper of the thread that creates it, here the
            // main thread, so handleMessage may touch the pager and tabs; what==1 means the
            // adapter is ready.
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if(msg.what==1){
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        viewPager.setSwipeEnabled(true);
                    }
                }
            };

            // The static adapter is assigned and filled before the message is sent, so the handler
            // always finds it complete; tab 1 is created with newInstance(1) and tab 2 with
            // newInstance(2).
            new Thread(new Runnable() {
                @Override
                public void run() {
                    adapter=new page(getChildFragmentManager());
                    adapter.addFragment(search_from_agent_onclick_part_time.newInstance(1),"兼职");
                    adapter.addFragment(search_part_time_from_agent_leader.newInstance(2),"项目/领队");

                    Message msg=new Message();
                    msg.what=1;
                    handler.sendMessage(msg);
                }
            }).start();

            part_time_job_seach_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();

                }
            });

            // Needs at least one checked id; the intent always carries select_type "1", whichever
            // tab is active.
            part_time_job_seach_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove_parentheses();
                    if(share_list.size()<=0){
                        Toast.makeText(getActivity(),"请选择要修改的大致数据",Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent=new Intent(getActivity(), batch_modify.class);
                        intent.putExtra("select_type","1");

                        startActivity(intent);
                        // The copy is taken before cancel, because cancel clears share_list and
                        // batch_modify would otherwise be left with an emptied list.
                        batch_modify.share_list=new ArrayList<>(share_list);
                        cancel();
                    }
                }
            });

            // For tab 2 every loaded leader row id is added to share_list; for tab 1 only setshow
            // runs and nothing is added here.
            part_time_job_seach_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    is_select_check=true;
                    switch (select_type) {
                        case "1":
                            new search_from_agent_onclick_part_time().setshow();
                            remove_parentheses();
                            break;
                        case "2":
                            new search_part_time_from_agent_leader().setshow();
                            // addshare_list skips ids already picked, so pressing select-all
                            // twice stores each id once. The id goes through its string form, so
                            // any numeric type parses, but a non-numeric value throws
                            // NumberFormatException.
                            for (int i = 0; i <= search_part_time_from_agent_leader.list.size() - 1; i++) {
                                addshare_list(Integer.valueOf(String.valueOf(search_part_time_from_agent_leader.list.get(i).get("id"))));
                            }
                            remove_parentheses();
                            break;
                    }

                }
            });

            part_time_job_seach_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only rows of the tab list named by select_type are exported;
                    // for example, rows with ids 1, 2, 3 and share_list [3, 2] give rows 2 and 3
                    // in list order.
                    List<Map<String,Object>> selected_rows=new ArrayList<>();

                    remove_parentheses();

                    List<Map<String,Object>> source="2".equals(select_type)?search_part_time_from_agent_leader.list:search_from_agent_onclick_part_time.list;
                    for(int i=0;i<=source.size()-1;i++){
                        if(share_list.contains(Integer.valueOf(String.valueOf(source.get(i).get("id"))))){
                            selected_rows.add(source.get(i));
                        }
                    }

                    // Nothing matched, or nothing was checked, so the toast is shown instead of an
                    // empty sheet.
                    if(selected_rows.size()<=0){
                        Toast.makeText(getActivity(),"请选择要转化的数据",Toast.LENGTH_SHORT).show();
                    }else{
                        save_excel(selected_rows);
                    }
                }
            });

            part_time_job_seach_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(getActivity(), "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                    } else {
                        mysql mysql=new mysql();
                        DateUtil DateUtil=new DateUtil();
                        Intent textIntent = new Intent(Intent.ACTION_SEND);
                        final Activity activity = getActivity();
                        switch (select_type) {
                            // No tab has claimed the selection, so there is nothing to share.
                            case "0":
                                Toast.makeText(getActivity(),"生成错误,请稍后重试",Toast.LENGTH_SHORT).show();
                                break;
                            case "1":
                                // share_data runs on a worker thread and fills mysql.sjt; it
                                // receives the date from DateUtil.addDays(180), the joined ids and
                                // the type "parttime".
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mysql.share_data(DateUtil.addDays(180),string_list,"parttime");
                                        // Success needs sjt["is"] to be something other than
                                        // "false" and at least three entries; the size!=0 test is
                                        // already implied by size>=3.
                                        if(!String.valueOf(mysql.sjt.get("is")).equals("false") && mysql.sjt.size()!=0 && mysql.sjt.size()>=3){
                                            // The link is web_ip followed by ur, sjt and
                                            // type=parttime query values taken from sjt.
                                            share_url=mysql.web_ip +"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=parttime";
                                            // cancel changes views, so it is posted to the UI
                                            // thread, while the chooser is started from the
                                            // worker.
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }
                                            });
                                            textIntent.setType("text/plain");
                                            textIntent.putExtra(Intent.EXTRA_SUBJECT,"闪记通App邀请");
                                            textIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                            activity.startActivity(Intent.createChooser(textIntent, "分享邀请链接"));
                                        }else{
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity,"分享失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }).start();

                                break;
                            // Same flow as case "1", including the type "parttime" and the link
                            // format.
                            case "2":
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mysql.share_data(DateUtil.addDays(180),string_list,"parttime");
                                        if(!String.valueOf(mysql.sjt.get("is")).equals("false") && mysql.sjt.size()!=0 && mysql.sjt.size()>=3){
                                            share_url=mysql.web_ip +"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=parttime";
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }
                                            });
                                            textIntent.setType("text/plain");
                                            textIntent.putExtra(Intent.EXTRA_SUBJECT,"闪记通App邀请");
                                            textIntent.putExtra(Intent.EXTRA_TEXT, " 快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                            activity.startActivity(Intent.createChooser(textIntent, "分享邀请链接"));
                                        }else{
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity,"分享失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }).start();
                                break;
                        }
                    }
                }
            });
        }catch (Exception error){
            new error().geterror(error);
        }
        return view;
    }


    /**
     * Both branches reset the pager, bar and selection the same way and differ only in which
     * adapter's check flag is cleared and which fragment's setshow runs.
     */
    public void cancel(){
        // With select_type "0" no case matches, so views and share_list are left untouched.
        switch (select_type){
            case "1":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                from_agent_part_time_adapter.check=false;
                new search_from_agent_onclick_part_time().setshow();
                share_list.clear();
                string_list="";
                is_select_check=false;
                select_type="0";
                break;
            case "2":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                search_part_time_from_agent__leader_adapter.check=false;
                new search_part_time_from_agent_leader().setshow();
                share_list.clear();
                string_list="";
                is_select_check=false;
                select_type="0";
                break;
        }
    }

    /**
     * Holds the last share link built; each successful share overwrites it.
     */
    public static String share_url="";

    /**
     * cancel calls this to unlock the pager; cancleslide is the counterpart that locks it on the
     * current tab.
     */
    public void setslide(){
        viewPager.setSwipeEnabled(true);
    }

    public void cancleslide(){
        viewPager.setSwipeEnabled(false);
    }


    /**
     * The LinkedHashMap keeps insertion order, so columns appear in the order put below, each
     * mapping a header title to the row map key it reads.
     */
    public void save_excel(List<Map<String,Object>> list){
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();

        headers.put("姓名", "name");
        headers.put("电话", "phone");
        headers.put("工资", "wages");
        headers.put("结算方式", "settlement_method");
        headers.put("开始时间", "start_time");
        headers.put("结束时间", "end_time");
        headers.put("代理", "from_agent");
        headers.put("备注", "remarks");
        headers.put("活动内容", "activity");


        ExcelExporter excelExporter = new ExcelExporter();
        // One width per header, matched by position; both have nine entries, so adding a column
        // needs a width too.
        int[] widths = {12,15,8,12,18,18,12,35,35};
        String file_name=share_excel.part_time_file_name;
        share_excel share_excel=new share_excel();
        share_excel.shareExcelDirectly(getActivity(),list,headers, widths,400, file_name,"兼职信息");
    }

    /**
     * Appends an id not yet picked; removeshare_list removes every copy.
     */
    public static void addshare_list(int item){
        if (!share_list.contains(item)) share_list.add(item);
    }

    /**
     * For example share_list [5, 9, 12] gives "5,9,12", and an empty list gives "".
     */
    public static void remove_parentheses() {
        string_list = TextUtils.join(",", share_list);
    }

    public static void removeshare_list(int item){
        // Passing Collections.singleton(item) removes by value and drops every occurrence, whereas
        // List.remove(int) would remove by index.
        share_list.removeAll(Collections.singleton(item));
    }

    /**
     * Shows the action bar in place of the tabs but does not set select_type, so the caller must
     * set it for cancel and share to act.
     */
    public void sethome_share(){
        part_time_job_seach_lin.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
    }
}
