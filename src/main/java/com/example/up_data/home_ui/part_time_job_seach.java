/*
 * Hosts a tabbed search screen with a part-time page and a full-time page, plus a bottom bar for
 * acting on selected records: select all, cancel, batch modify, share as a link, and export to
 * Excel. Selection state is kept in static fields that other classes can reach without an
 * instance. share_list holds the chosen record ids, string_list is their comma-joined form, and
 * select_type tells which page they belong to ("1" part-time, "2" full-time, "0" none). Each
 * action first refreshes string_list through remove_parentheses. cancel() resets all of this state
 * and restores the tabs.
 */
package com.example.up_data.home_ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.up_data.home_ui.full_time.full_time.full_time_adapter.home_full_time_adapter;
import com.example.up_data.home_ui.part_time.part_time_adapter.home_part_time_job_adapter;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.home_ui.viewpager.seach.page;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class part_time_job_seach extends Fragment {
    /**
     * Kept public; within this class the tab pages are built through page instead.
     */
    public GridView part_time_job_seach_gridview;
     /**
      * Instance field that shadows the database_operations class name inside this class; the class
      * is not otherwise used here.
      */
     public database_operations database_operations=new database_operations();
     //显示视图容器
    public static LinearLayout part_time_job_seach_lin;
    //取消
    public static TextView part_time_job_seach_cancel;
    //修改
    public static TextView part_time_job_seach_modify;
    //分享
    public static TextView part_time_job_seach_share;
    //导出excel
    public static TextView part_time_job_seach_excel;
    //全选
    public static TextView part_time_job_seach_select_check;
     //fragment适配器
    public static page adapter;
    /**
     * Created in onCreateView on the main thread, so its messages are handled on the main thread,
     * where touching the pager is allowed.
     */
    public static Handler handler;
    //list
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Kept public; this class itself does not read or write it.
     */
    public static Map<String, Object> map=new HashMap<>();
    //共享转化list
    public static List<Integer> share_list=new ArrayList<>();
    /**
     * Set when select all is pressed and reset by cancel(); read by code outside this class.
     */
    public static boolean is_select_check=false;
    /**
     * Every handler below branches on this value, and cancel() only acts when it is "1" or "2".
     */
    public static String select_type="0";
    //分享的ip
    public static String share_url="";
    //标记是否是修改
    public static boolean is_modify=false;
    //TabLayout
    public static TabLayout tabLayout;
    public static NoSwipeViewPager viewPager;
    /**
     * Stale unless remove_parentheses has just run; the share request sends this string as its id
     * list.
     */
    public static String string_list;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.part_time_job_seach, container, false);
        // 绑定控件，将布局文件与代码关联
        viewPager = view.findViewById(R.id.part_time_job_seach_view_pager);
        tabLayout = view.findViewById(R.id.part_time_job_seach_tab_layout);
        // Each new view starts outside modify mode, even though the field is static.
        is_modify=false;
         //底部弹出布局
        part_time_job_seach_lin=view.findViewById(R.id.part_time_job_seach_lin);
        part_time_job_seach_cancel=view.findViewById(R.id.part_time_job_seach_cancel);
        part_time_job_seach_modify=view.findViewById(R.id.part_time_job_seach_modify);
        part_time_job_seach_share=view.findViewById(R.id.part_time_job_seach_share);
        part_time_job_seach_excel=view.findViewById(R.id.part_time_job_seach_excel);
        part_time_job_seach_select_check=view.findViewById(R.id.part_time_job_seach_select_check);
        try {
            //实例化handler
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    //加载数据
                    if (msg.what == 1) {
                        viewPager.setAdapter(adapter);
                        // Tab titles come from the names given to addFragment.
                        tabLayout.setupWithViewPager(viewPager);
                        //启用滑动
                        viewPager.setSwipeEnabled(true);
                    }
                }
            };
            //实例化多线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The adapter is filled off the main thread; the page only attaches it through
                    // the handler.
                    adapter = new page(getChildFragmentManager());
                    // Position 0 is the part-time page created with 1, position 1 the full-time
                    // page created with 2.
                    adapter.addFragment(part_time_page.newInstance(1), "兼职");
                    adapter.addFragment(full_time_page.newInstance(2), "全职");
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }).start();
            //全选
            part_time_job_seach_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    is_select_check=true;
                    // With select_type "0" nothing is refreshed, but is_select_check has already
                    // been set to true.
                    switch (select_type){
                        case "1":
                            new part_time_page().setshow();
                            remove_parentheses();
                            break;
                        case "2":
                            new full_time_page().setshow();
                            remove_parentheses();
                            break;
                    }
                }
            });
            //导出excel
            part_time_job_seach_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //创建分享数组
                    List<Map<String, Object>> share_is_save_list=new ArrayList<>();
                    // Refreshes string_list from share_list; the filter below reads share_list
                    // directly.
                    remove_parentheses();
                    //判断选择的类型
                    if (select_type.equals("1")){
                        //判断是否要导出的数据
                        for (int i=0;i<=part_time_page.list.size()-1;i++) {
                            // The id goes through String to Integer, so any stored type that
                            // prints as a number, such as Long 7 or "7", matches the Integer 7 in
                            // share_list; a non-numeric id throws NumberFormatException.
                            if (share_list.contains(Integer.valueOf(String.valueOf(part_time_page.list.get(i).get("id"))))) {
                                share_is_save_list.add(part_time_page.list.get(i));
                            }
                        }
                    }else {
                        //判断是否要导出的数据
                        for (int i=0;i<=full_time_page.list.size()-1;i++) {
                            if (share_list.contains(Integer.valueOf(String.valueOf(full_time_page.list.get(i).get("id"))))) {
                                share_is_save_list.add(full_time_page.list.get(i));
                            }
                        }
                    }
                    //判断是否有数据
                    if(share_is_save_list.size()>0){
                    //保存数据到excel  判定是兼职还是全职
                        if (select_type.equals("1")){
                            save_excel(share_is_save_list,"兼职.xls");
                        }else {
                            save_excel(share_is_save_list,"全职.xls");
                        }
                    }else {
                        Toast.makeText(getActivity(),"请选择要转化的数据",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //取消
            part_time_job_seach_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cancel() does nothing while select_type is "0".
                    cancel();
                }
            });
            //修改
            part_time_job_seach_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // string_list must be current before the selection is handed over and cleared.
                    remove_parentheses();
                    //判断是否选择了数据
                    if (share_list.size()>0){
                        Intent intent=new Intent(getActivity(),batch_modify.class);
                        // batch_modify gets the page type as an extra and the ids through its
                        // static field.
                        intent.putExtra("select_type",select_type);
                        startActivity(intent);
                        //传递数组
                        batch_modify.share_list=new ArrayList<>(share_list);
                        is_modify=true;
                        // Also clears share_list and string_list and sets select_type back to "0".
                        cancel();
                    }else {
                        Toast.makeText(getActivity(),"请选择要修改的大致数据",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //分享
            part_time_job_seach_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // string_list must be refreshed here because the worker threads below send it
                    // as the id list.
                    remove_parentheses();
                    //判断分享数据是否为空
                    if(share_list.size()>0){
                       //实例化mysql
                       mysql mysql=new mysql();
                       //实例化跳转
                       Intent intent=new Intent(Intent.ACTION_SEND);
                       //判断分享的兼职还是全职数据
                       switch (select_type){
                           // Ids were selected but no page type was recorded, so nothing is sent.
                           case "0":
                               Toast.makeText(getActivity(),"生成错误,请稍后重试",Toast.LENGTH_SHORT).show();
                               break;
                           case "1":
                               // share_data runs on a worker thread, so the Toast and cancel()
                               // calls are posted back with runOnUiThread.
                               new Thread(new Runnable() {
                                   @Override
                                   public void run() {
                                       //分享兼职数据
                                       mysql.share_data(DateUtil.addDays(180),string_list,"parttime");
                                       final android.app.Activity activity = getActivity();
                                       if (activity == null) return;
                                       // Treats the result as failed when sjt has "is" equal to
                                       // "false" or holds fewer than three entries; an empty map
                                       // is covered by the size check.
                                       if(String.valueOf(mysql.sjt.get("is")).equals("false")||mysql.sjt.size()==0||mysql.sjt.size()<3){
                                           activity.runOnUiThread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   Toast.makeText(activity,"分享失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                               }
                                           });
                                       }else {
                                           //拼接链接
                                           share_url=mysql.web_ip+"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=parttime";
                                           //...执行UI操作，不然会报错...//
                                           activity.runOnUiThread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   // Resets the selection once the link is built;
                                                   // string_list has already been sent.
                                                   cancel();
                                               }
                                           });
                                           //分享
                                           intent.setType("text/plain");
                                           intent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                           intent.putExtra(Intent.EXTRA_TEXT,"快来使用闪记通App！邀你查看兼职报名数据："+share_url);
                                           activity.startActivity(Intent.createChooser(intent, "分享邀请链接"));
                                       }
                                   }
                               }).start();
                               break;
                           case "2":
                               // Same flow as the part-time case, but share_data and the link use
                               // the type "fulltime".
                               new Thread(new Runnable() {
                                   @Override
                                   public void run() {
                                       //分享全职数据
                                       mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                       final android.app.Activity activity = getActivity();
                                       if (activity == null) return;
                                       // Same failure test as the part-time branch: "is" equal to
                                       // "false" or fewer than three entries in sjt.
                                       if(String.valueOf(mysql.sjt.get("is")).equals("false")||mysql.sjt.size()==0||mysql.sjt.size()<3){
                                           activity.runOnUiThread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   Toast.makeText(activity,"分享失败，请稍后再试",Toast.LENGTH_SHORT).show();
                                               }
                                           });
                                       }else {
                                           //拼接链接
                                           share_url=mysql.web_ip+"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=fulltime";
                                           //...执行UI操作，不然会报错...//
                                           activity.runOnUiThread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   cancel();
                                               }
                                           });
                                           //分享
                                           intent.setType("text/plain");
                                           intent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                           intent.putExtra(Intent.EXTRA_TEXT,"快来使用闪记通App！邀你查看全职报名数据："+share_url);
                                           activity.startActivity(Intent.createChooser(intent, "分享邀请链接"));
                                       }
                                   }
                               }).start();
                               break;
                       }
                    }else {
                        Toast.makeText(getActivity(),"请选择要分享的数据",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception e){new error().geterror(e);}
        return view;
    }
    /**
     * Enters selection mode by showing the action bar and hiding the tabs; cancel() reverses both.
     */
    public void  sethome_share(){
        //设置显示
        part_time_job_seach_lin.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
    }
    //添加分享列表
    public static void addshare_list(int id){
        share_list.add(id);
    }
    //转化为sql格式
    public static void  remove_parentheses(){
        string_list= TextUtils.join(",",share_list);
    }
    //移除分享列表
    public static void removeshare_list(int id){
        // Collections.singleton(id) boxes the id, so the value is removed rather than an index,
        // and every duplicate goes too; [3, 5, 3] with id 3 becomes [5].
        share_list.removeAll(Collections.singleton(id));
    }
    //清空分享列表
    public void clearshare_list(){
        // Clears the ids and string_list but leaves select_type and the adapters' check flags as
        // they are.
        share_list.clear();
        string_list="";
    }
    //取消
    public void cancel(){
        // Both branches do the same reset and differ only in which adapter flag and page are
        // updated; with "0" nothing changes.
        switch (select_type){
            case "1":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                home_part_time_job_adapter.check=false;
                // Turning off check and then calling setshow lets the page redraw without
                // selection boxes.
                new part_time_page().setshow();
                share_list.clear();
                string_list="";
                is_select_check=false;
                select_type="0";
                break;
            case "2":
                setslide();
                part_time_job_seach_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                home_full_time_adapter.check=false;
                new full_time_page().setshow();
                share_list.clear();
                string_list="";
                is_select_check=false;
                select_type="0";
                break;
        }
    }
    //保存数据到excel  判定是兼职还是全职
    public  void save_excel(List<Map<String, Object>> share_is_save_list,String excel_name) {
        // Keys are column headers and values are the record map keys; LinkedHashMap keeps
        // insertion order, which gives the column order.
        LinkedHashMap<String, String> fieldMap = new LinkedHashMap<String, String>();
        if (select_type.equals("1")) {
            fieldMap.put("姓名", "name");
            fieldMap.put("电话", "phone");
            fieldMap.put("工资", "wages");
            fieldMap.put("结算方式", "settlement_method");
            fieldMap.put("开始时间", "start_time");
            fieldMap.put("结束时间", "end_time");
            fieldMap.put("代理", "from_agent");
            fieldMap.put("备注", "remarks");
            fieldMap.put("活动内容", "activity");
        } else {
            fieldMap.put("姓名", "name");
            fieldMap.put("电话", "phone");
            fieldMap.put("工资", "wages");
            fieldMap.put("面试时间", "interview_time");
            fieldMap.put("结算时间", "end_time");
            fieldMap.put("代理", "from_agent");
            fieldMap.put("备注", "remarks");
            fieldMap.put("活动内容", "activity");
        }
        // 创建Excel导出工具
        ExcelExporter exporter = new ExcelExporter();
        /*修改列宽*/
        int[] customWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};
        //获取外部存储
        File file_excel = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        //分享数据
        share_excel share_excel=new share_excel();
        // Builds the workbook from the selected rows and the column map, then hands it to
        // shareExcelDirectly with the given file name.
        share_excel.shareExcelDirectly(getActivity(),share_is_save_list,fieldMap,customWidths,400,excel_name,select_type.equals("1")?"兼职信息":"全职信息");
    }
    /**
     * Turns swiping back on; the catch covers calls made before onCreateView has assigned
     * viewPager.
     */
    public void setslide(){
         try {
             viewPager.setSwipeEnabled(true);
        }catch (Exception e){
             Log.i("错误位置","part_time_job_search508:");
         }
    }
    /**
     * Turns swiping off, for example while records are being selected; the catch covers a
     * viewPager that is not set yet.
     */
    public void cancleslide(){
        try {
            viewPager.setSwipeEnabled(false);
        }catch (Exception e){
            Log.i("错误位置","part_time_job_search525:");
        }
    }
}
