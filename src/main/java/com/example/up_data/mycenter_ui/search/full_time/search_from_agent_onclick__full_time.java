/*
 * Hosts a two-tab pager (a full-time list and a project/leader list) and a selection toolbar that
 * can batch-modify, export to Excel or share the selected records. The static fields form state
 * shared with the child pages and adapters: share_list holds the selected record ids, string_list
 * is their comma-joined form, and select_type says which tab the toolbar acts on. The pager
 * adapter is built on a worker thread and attached on the main thread through handler message 1.
 * Toolbar actions refresh string_list with remove_parentheses first, and cancel puts the screen
 * and the selection state back to idle.
 */
package com.example.up_data.mycenter_ui.search.full_time;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.share.NoSwipeViewPager;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.viewpager.seach.page;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_full_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.from_agent_full_time_adapter;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.search_full_time_from_agent__leader_adapter;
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

/**
 * Most state is static, so every instance and every class that reads these fields sees the views
 * and selection of the most recently created view.
 */
public class search_from_agent_onclick__full_time extends Fragment {
    public GridView part_time_job_seach_gridview;
    public database_operations database_operations = new database_operations();
    public static page adapter;
    public static NoSwipeViewPager viewPager;
    public static TabLayout tabLayout;
    public static Handler handler;
    public static LinearLayout part_time_job_seach_lin;
    public static List<Map<String, Object>> list = new ArrayList<>();
    public static Map<String,Object>map = new HashMap<>();
    /**
     * Selected record ids; addshare_list skips an id already present, so the same id does not
     * appear more than once.
     */
    public static List<Integer> share_list = new ArrayList<>();
    public static boolean is_select_check = false;
    /**
     * Comma-joined copy of share_list, sent to the server when sharing; it is only current after
     * remove_parentheses has run.
     */
    public static String string_list;
    /**
     * "0" means no selection mode is active, and cancel and the toolbar handlers then do nothing
     * for it.
     */
    public static String select_type = "0";
    public static TextView part_time_job_seach_cancel,part_time_job_seach_modify,part_time_job_seach_select_check, part_time_job_seach_excel,part_time_job_seach_share;
    /**
     * Last share link that was built; it is written from the worker thread and then read on that
     * same thread.
     */
    public static String share_url = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.part_time_job_seach, container, false);
        search_from_agent_full_time full_time_search = new search_from_agent_full_time();
        full_time_search.setwhile_show();
        // These static view references are overwritten each time a view is created, so static
        // helpers always act on the latest inflated layout.
        viewPager = view.findViewById(R.id.part_time_job_seach_view_pager);
        tabLayout =view.findViewById(R.id.part_time_job_seach_tab_layout);
        part_time_job_seach_lin = view.findViewById(R.id.part_time_job_seach_lin);
        part_time_job_seach_cancel= view.findViewById(R.id.part_time_job_seach_cancel);
        part_time_job_seach_modify = view.findViewById(R.id.part_time_job_seach_modify);
        part_time_job_seach_select_check = view.findViewById(R.id.part_time_job_seach_select_check);
        part_time_job_seach_excel = view.findViewById(R.id.part_time_job_seach_excel);
        part_time_job_seach_share = view.findViewById(R.id.part_time_job_seach_share);
        try {
            // Created on the main thread inside onCreateView, so handleMessage runs there and may
            // touch the pager and tabs.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        // adapter is static and is set by the worker before it sends the message,
                        // so it is non-null by the time this runs.
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        viewPager.setSwipeEnabled(true);

                    }
                }

            };
            // The adapter and its pages are built off the main thread; adding both fragments
            // before sending the message keeps the tabs from being attached half-filled.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The child fragment manager nests both pages inside this fragment's
                    // lifecycle.
                    adapter = new page(getChildFragmentManager());
                    adapter.addFragment (search_from_agent_onclick_full_time.newInstance(1),"全职");
                    adapter.addFragment (search_full_time_from_agent_leader.newInstance(2),"项目/领队");
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            });
            thread.start();
            part_time_job_seach_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    cancel();
                }
            });
            part_time_job_seach_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // string_list is refreshed even when the check below rejects the request.
                    remove_parentheses();
                    if(share_list.size() <= 0)
                    {
                        Toast.makeText(getActivity(), "请选择要修改的大致数据",Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent = new Intent(getActivity(), batch_modify.class);
                        intent.putExtra("select_type", "2");
                        startActivity(intent);
                        // The copy is taken before cancel clears share_list, so the batch screen
                        // keeps the ids after the selection here is reset.
                        batch_modify.share_list = new ArrayList<>(share_list);
                        cancel();
                    }
                }
            });
            part_time_job_seach_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     // The flag is set even when select_type is "0" and nothing else happens.
                     is_select_check = true;
                    switch (select_type)
                    {
                        case "0":

                            break;
                        case "1":
                            search_from_agent_onclick_full_time full_time_fragment = new search_from_agent_onclick_full_time();
                            full_time_fragment.setshow();
                            remove_parentheses();
                            break;
                        case "2":
                            search_full_time_from_agent_leader leader_fragment = new search_full_time_from_agent_leader();
                            leader_fragment.setshow();
                             // The bound i <= size - 1 is the same as i < size, and an empty
                             // leader list adds nothing.
                             for(int i = 0;i<=search_full_time_from_agent_leader.list.size() - 1;i++)
                            {
                                // Going through String.valueOf accepts an id stored as either a
                                // number or text; a non-numeric id throws NumberFormatException.
                                addshare_list(Integer.valueOf(String.valueOf(search_full_time_from_agent_leader.list.get(i).get("id"))));
                            }
                            remove_parentheses();
                            break;
                    }
                }
            });
            part_time_job_seach_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Map<String,Object>> excel_list = new ArrayList<>();
                    remove_parentheses();
                    // Rows are taken from the list of the tab select_type names, and a row is
                    // kept when its id is in share_list.
                    List<Map<String,Object>> source_list = "2".equals(select_type) ? search_full_time_from_agent_leader.list : search_from_agent_onclick_full_time.list;
                    for(int i = 0;i<= source_list.size()-1;i++)
                        {
                            if(share_list.contains(Integer.valueOf(String.valueOf(source_list.get(i).get("id")))))
                            {
                                excel_list.add(source_list.get(i));
                            }
                        }
                    // An empty result covers both "nothing selected" and "selection holds no
                    // ids from that tab's list".
                    if(excel_list.size() <= 0)
                    {
                        Toast.makeText(getActivity(), "请选择要转化的数据",Toast.LENGTH_SHORT).show();
                    }else{
                        save_excel(excel_list);
                    }

                }
            });
            part_time_job_seach_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //select_type：1 = 全职，2 = 项目/领队
                    remove_parentheses();
                    if(share_list.size() <= 0)
                    {
                        Toast.makeText(getActivity(), "请选择要分享的数据",Toast.LENGTH_SHORT).show();
                    }else {
                        // 创建一个分享的意图
                        mysql mysql = new mysql();
                        DateUtil DateUtil = new DateUtil();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        final Activity activity = getActivity();
                        switch (select_type)
                        {
                            case "0":
                                Toast.makeText(getActivity(),"生成错误,请稍后重试",Toast.LENGTH_SHORT).show();
                                break;
                            case "1":
                                // The network call runs on its own thread; UI work inside it is
                                // posted back with runOnUiThread.
                                Thread full_time_thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                        // String.valueOf turns a missing "is" key into "null", so
                                        // a missing key alone does not count as failure; any
                                        // result with fewer than three entries does. For example,
                                        // a map holding is, user and sjt passes.
                                        if(String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3)
                                        {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }else{
                                            // The link is built from web_ip with the returned user
                                            // and sjt values appended as query parameters.
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // cancel changes view visibility and clears
                                                    // selection state, so it is posted to the main
                                                    // thread.
                                                    cancel();
                                                }
                                            });

                                            shareIntent.setType("text/plain");
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url);
                                            activity.startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                        }
                                    }
                                });
                                full_time_thread.start();
                                break;
                            case "2":
                                Thread leader_thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // This branch sends the same arguments and the same
                                        // "fulltime" type as the full-time branch.
                                        mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                        if(String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0 || mysql.sjt.size() < 3)
                                        {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }else{
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }
                                            });

                                            shareIntent.setType("text/plain");
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, " 快来使用闪记通App！邀你查看全职报名数据：" + share_url);
                                            activity.startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                        }
                                    }
                                });
                                leader_thread.start();
                                break;
                        }
                    }
                }
            });
        }catch (Exception e)
        {
            // Any exception while wiring the screen is passed to error().geterror, and the view is
            // still returned.
            new error().geterror(e);
        }
        return view;

    }
    /**
     * Undoes selection mode for the active tab: it re-enables swiping, hides the toolbar, shows
     * the tabs, clears the adapter's check flag, clears the ids, and sets select_type back to "0".
     * Once select_type is "0", calling it again does nothing.
     */
    public void cancel()
    {
        switch (select_type)
        {
            case "0":
                break;
            case "1":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                from_agent_full_time_adapter.check = false;
                search_from_agent_onclick_full_time full_time_fragment = new search_from_agent_onclick_full_time();
                // setshow is called on a fresh instance, not on the page held by the pager, so
                // whatever it does must go through static state.
                full_time_fragment.setshow();
                share_list.clear();
                string_list = "";
                is_select_check = false;
                select_type = "0";
                break;
            case "2":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                search_full_time_from_agent__leader_adapter.check = false;
                search_full_time_from_agent_leader leader_fragment = new search_full_time_from_agent_leader();
                leader_fragment.setshow();
                share_list.clear();
                string_list = "";
                is_select_check = false;
                select_type = "0";
                break;
        }
    }
    /**
     * Re-enables tab swiping on the static pager, the counterpart of cancleslide.
     */
    public  void setslide()
    {
        viewPager.setSwipeEnabled(true);
    }
    /**
     * Disables swiping on the static pager so the user cannot switch tabs away from the one being
     * selected.
     */
    public void cancleslide()
    {
        viewPager.setSwipeEnabled(false);
    }

    /**
     * Builds the column mapping and hands the rows to share_excel. Each header label maps to the
     * row-map key whose value fills that column.
     */
    public void save_excel(List<Map<String, Object>> list)
    {
        // LinkedHashMap keeps insertion order, so the columns appear in the order they are put
        // here: name first, activity last.
        LinkedHashMap<String, String> columnHeaders  = new LinkedHashMap<>();
        columnHeaders.put("姓名", "name");
        columnHeaders.put("电话", "phone");
        columnHeaders.put("工资", "wages");
        columnHeaders.put("面试时间", "interview_time");
        columnHeaders.put("结算时间", "end_time");
        columnHeaders.put("代理", "from_agent");
        columnHeaders.put("备注", "remarks");
        columnHeaders.put("活动内容", "activity");
        // 设置列宽
        int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};
        String name = share_excel.full_time_file_name;
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Uses share_excel.full_time_file_name as the file name and "全职信息" as the title.
        new share_excel().shareExcelDirectly(getActivity(), list, columnHeaders, columnWidths, 400,name,"全职信息");
    }
    /**
     * Appends an id not yet picked; the int is boxed to an Integer.
     */
    public static void addshare_list(int id)
    {
        if (!share_list.contains(id)) share_list.add(id);
    }
    public static void remove_parentheses()
    {
        // Joins the ids in selection order, for example [5, 12, 7] becomes "5,12,7"; an empty list
        // gives an empty string.
        string_list = TextUtils.join(",", share_list);
    }
    public static void removeshare_list(int id)
    {
        // The int is wrapped in a singleton collection, so this removes by value and drops every
        // copy of the id, not the element at that index as List.remove(int) would.
        share_list.removeAll(Collections.singleton(id));
    }

    /**
     * Enters toolbar mode visually by showing the action bar and hiding the tabs, the reverse of
     * what cancel does to these two views.
     */
    public void sethome_share()
    {
        part_time_job_seach_lin.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
    }


}
