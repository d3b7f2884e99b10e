/*
 * Shows search results as part-time and full-time record pages under two tabs, and lets the user
 * select records to export as a spreadsheet, share through an uploaded link, or open in the
 * batch-edit screen. Selection state lives in static fields, so addshare_list and removeshare_list
 * can change the chosen ids without an activity instance, and select_type records which page is in
 * selection mode. Each action first calls remove_parentheses to rebuild string_list from
 * share_list before reading the selection. cancel then clears the selection, restores the tab bar
 * and re-enables swiping.
 */
package com.example.up_data.mycenter_ui.search_list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share.NoSwipeViewPager;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.viewpager.home_pagerAdapter;
import com.example.up_data.mycenter_ui.search_list.adapter.search_list_display_full_time_adapter;
import com.example.up_data.mycenter_ui.search_list.adapter.search_list_display_part_time_adapter;
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_full_time;
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_part_time;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Every view and selection field is static, so its value is shared by all instances and outlives
 * any one activity until cancel or clearshare_list resets it.
 */
public class search_list_display extends AppCompatActivity {
    public static List<String> list_name = new ArrayList<>();
    public static List<String> search_list_part_time = new ArrayList<>();//储需要搜索的兼职名单
    public static NoSwipeViewPager viewPager;//分页
    public static TabLayout tabLayout;//分页标签
    public static home_pagerAdapter adapter;//分页
    public static EditText search_list_display_input;//输入框
    public static LinearLayout search_list_display_function;//功能选项卡
    public static TextView search_list_display_cancel;//退出
    public static TextView search_list_display_share;//分享按钮
    public static TextView search_list_display_excel;//excel按钮
    public static TextView search_list_display_select_check;//全选按钮
    public static TextView search_list_display_modify;//批量修改
    /**
     * Ids may repeat because addshare_list never checks for an existing entry; removeshare_list
     * removes every copy of an id.
     */
    public static List<Integer> share_list = new ArrayList<>();//储存分享的数据的id
    /**
     * Derived only by remove_parentheses, so it is stale until that method runs after share_list
     * changes.
     */
    public static String string_list;//以逗号分隔字符串列表
    public static boolean is_select_check = false;//是否全选
    /**
     * "1" selects the part-time page and "2" the full-time page, while "0" means neither; cancel
     * returns it to "0".
     */
    public static String select_type = "0";
    /**
     * Holds the share URL built after a successful upload; it is written on a worker thread.
     */
    public static String share_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_display);
        //初始化控件
        viewPager = findViewById(R.id.search_list_display_pager);
        tabLayout = findViewById(R.id.search_list_display_tab);
        search_list_display_input = findViewById(R.id.search_list_display_input);
        search_list_display_function = findViewById(R.id.search_list_display_function);
        search_list_display_cancel = findViewById(R.id.search_list_display_cancel);
        search_list_display_share = findViewById(R.id.search_list_display_share);
        search_list_display_excel = findViewById(R.id.search_list_display_excel);
        search_list_display_select_check = findViewById(R.id.search_list_display_select_check);
        search_list_display_modify = findViewById(R.id.search_list_display_modify);
        // The try block covers only wiring the listeners and starting the loader thread;
        // exceptions thrown later inside a click handler are not caught here.
        try {
            search_list_display_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before the switch, so it becomes true even when select_type
                    // is "0" and no page is refreshed.
                    is_select_check = true;
                    switch (select_type){
                        case "0"://未选择="0",兼职="1",全职="2"
                            break;
                        case "1":
                            //刷新兼职
                            new search_list_display_part_time().setshow();
                            remove_parentheses();
                            break;
                        case "2":
                            new search_list_display_full_time().setshow();
                            remove_parentheses();
                            break;
                    }
                }
            });

            search_list_display_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //最后需要分享的数据汇总
                    List<Map<String, Object>> list = new ArrayList<>();
                    // Rebuilding string_list here keeps it in step with share_list for whichever
                    // action follows, though the export itself filters on share_list directly.
                    remove_parentheses();
                    if (select_type.equals("1")){
                        //只取出share_list里存在的那条数据
                        for(int i=0;i<=search_list_display_part_time.list.size()-1;i++){
                            // The id goes through String.valueOf, then Integer.valueOf, so it
                            // matches whether stored as a number or as text; a non-numeric id
                            // throws NumberFormatException. Rows keep the page list's order, not
                            // the order of selection.
                            if (share_list.contains(Integer.valueOf(String.valueOf(search_list_display_part_time.list.get(i).get("id"))))){
                                list.add(search_list_display_part_time.list.get(i));
                            }
                        }
                    }else {
                        //只取出share_list里存在的那条数据
                        for(int i=0;i<=search_list_display_full_time.list.size()-1;i++){
                            // Any select_type other than "1", including "0", reads the full-time
                            // page list.
                            if (share_list.contains(Integer.valueOf(String.valueOf(search_list_display_full_time.list.get(i).get("id"))))){
                                list.add(search_list_display_full_time.list.get(i));
                            }
                        }
                    }
                    // With nothing selected, or with ids that match no row on the page, no file is
                    // built.
                    if (list.size() <= 0) {
                        Toast.makeText(search_list_display.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //有数据才生成excel
                    if (select_type.equals("1")){
                        // The file name follows the same select_type test as the row filter, so
                        // part-time rows always get the part-time name and column set.
                        save_excel(list, "兼职.xls");
                    }else {
                        save_excel(list, "全职.xls");
                    }
                }
            });

            search_list_display_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                }
            });

            search_list_display_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // string_list must be rebuilt before the worker thread starts, because
                    // share_data reads it there; for example, ids [3, 7] give "3,7".
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(search_list_display.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //初始化上传文件类
                    mysql mysql = new mysql();

                    // 创建 Intent 对象并设置 Action、附件和消息内容
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    //需要根据当前的时间进行判断，时间+180天为最终
                    switch (select_type){
                        // With no page in selection mode there is no data type to upload, so only
                        // an error toast is shown and no thread starts.
                        case "0"://未选择="0",兼职="1",全职="2"
                            Toast.makeText(search_list_display.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                            break;
                        case "1":
                            //上传兼职
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The upload runs off the main thread because share_data is a
                                    // blocking call whose outcome is read back from mysql.sjt.
                                    mysql.share_data(DateUtil.addDays(180),string_list,"parttime");
                                    // Failure is either an "is" value of "false" or fewer than
                                    // three entries in sjt; an absent "is" becomes the text
                                    // "null", so only the size test can reject it.
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false")||mysql.sjt.size() == 0||mysql.sjt.size()<3) {
                                        //分享失败，回到主线程提示
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(search_list_display.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                    // Built from the server address plus the user and sjt values
                                    // returned by the upload, tagged with type=parttime.
                                    share_url=mysql.web_ip+"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=parttime";
                                    //退出选择状态
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // cancel touches views, so it is posted to the UI
                                            // thread; it clears string_list only after share_data
                                            // has already consumed it.
                                            cancel();
                                        }
                                    });
                                    //组装要打开网页的链接，并拼接上传成功后返回的参数
                                    // 设置消息内容和链接
                                    shareIntent.setType("text/plain");
                                    // The same Intent object created in onClick is filled in on
                                    // the worker thread just before the chooser starts.
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                    // 创建 Intent Chooser 并显示给用户
                                    startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                }
                            }).start();
                            break;
                        case "2":
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Same flow as the part-time branch, with "fulltime" as the
                                    // data type sent to share_data.
                                    mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                    // Uses the same failure test as the part-time branch, so a
                                    // short or false reply stops here before any URL is built.
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false")||mysql.sjt.size() == 0||mysql.sjt.size()<3) {
                                        //分享失败，回到主线程提示
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(search_list_display.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                    // Differs from the part-time URL only in the type=fulltime
                                    // parameter.
                                    share_url=mysql.web_ip+"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=fulltime";
                                    //退出选择状态
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            cancel();
                                        }
                                    });
                                    //组装要打开网页的链接，并拼接上传成功后返回的参数
                                    // 设置消息内容和链接
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url);
                                    // 创建 Intent Chooser 并显示给用户
                                    startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                }
                            }).start();
                            break;
                    }
                }
            });

            search_list_display_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refreshes string_list before the emptiness check; the check itself uses
                    // share_list.
                    remove_parentheses();
                    if (share_list.size() <= 0) {
                        Toast.makeText(search_list_display.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(search_list_display.this, batch_modify.class);
                    intent.putExtra("select_type",select_type);
                    startActivity(intent);
                    // A copy is handed over because cancel on the next line clears share_list;
                    // passing the same list object would leave the edit screen with no ids.
                    batch_modify.share_list = new ArrayList<>(share_list);
                    cancel();
                }
            });

            //加载分页数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new ArrayList<>();
                    // The pager adapter is built off the main thread and attached to the ViewPager
                    // only inside runOnUiThread below.
                    adapter = new home_pagerAdapter(getSupportFragmentManager());
                    // 添加Fragment
                    adapter.addFragment(search_list_display_part_time.newInstance(1), "兼职");
                    // Tab order follows insertion order: the part-time page is index 0 and
                    // full-time is index 1.
                    adapter.addFragment(search_list_display_full_time.newInstance(2), "全职");
                    //将list去重
                    List<String> distinctStrings = new ArrayList<>(new LinkedHashSet<>(search_list.matched_names));
                    //返回主线程更新界面
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // LinkedHashSet drops duplicates but keeps first-seen order, so
                            // ["a","b","a"] shows as "a,b".
                            search_list_display_input.setText(String.join(",", distinctStrings));
                            //加载到标签控件中
                            viewPager.setAdapter(adapter);
                            // setupWithViewPager takes tab titles from the adapter, so it must run
                            // after setAdapter.
                            tabLayout.setupWithViewPager(viewPager);
                            viewPager.setSwipeEnabled(true);
                        }
                    });
                }
            }).start();

        } catch (Exception e) {}
    }

    //设置主页的分享功能是否隐藏
    public void sethome_share() {
        //此时应该为显示状态
        search_list_display_function.setVisibility(View.VISIBLE);
        // Hiding the tabs while the function bar shows stops switching pages during selection;
        // cancel restores both.
        tabLayout.setVisibility(View.GONE);
    }

    //添加分享名单
    public static void addshare_list(int i) {
        // The int is autoboxed to Integer and appended, even if the id is already present.
        share_list.add(i);
    }

    //去除分享名单中的外边的括号
    public static void remove_parentheses() {
        // Joins with commas only, no brackets: [3, 7, 12] gives "3,7,12" and an empty list gives
        // "".
        string_list = TextUtils.join(",", share_list);
    }

    //移除分享名单
    public static void removeshare_list(int i) {
        // Wrapping the id in a singleton removes by value and removes all copies;
        // share_list.remove(i) with an int would remove by index instead.
        share_list.removeAll(Collections.singleton(i));
    }

    //清空分享名单
    public void clearshare_list() {
        // Clears both the ids and the derived string so they cannot disagree.
        share_list.clear();
        string_list = "";
    }

    /**
     * Undoes selection mode for the page named by select_type; it resets select_type to "0" last,
     * so a second call falls into the "0" case and does nothing.
     */
    public void cancel() {
        switch (select_type){
            case "0"://未选择="0",兼职="1",全职="2"
                break;
            case "1":
                //退出兼职
                setslide();
                search_list_display_function.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                // Clearing the adapter's static check flag before setshow makes the refreshed list
                // draw without selection state.
                search_list_display_part_time_adapter.check = false;
                //刷新兼职
                new search_list_display_part_time().setshow();
                //清空share_list
                share_list.clear();
                string_list = "";
                is_select_check = false;
                // The full-time branch below repeats these steps with the full-time adapter and
                // page.
                select_type = "0";
                break;
            case "2":
                setslide();
                search_list_display_function.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                search_list_display_full_time_adapter.check = false;
                //刷新全职
                new search_list_display_full_time().setshow();
                //清空share_list
                share_list.clear();
                string_list = "";
                is_select_check = false;
                select_type = "0";
                break;
        }
    }

    //保存数据到excel-----------------------------------------------------------------------------
    public void save_excel(List<Map<String, Object>> userList, String name) {
        // 定义列名和对应的属性名
        LinkedHashMap<String, String> columnMap = new LinkedHashMap<>();
        // Column sets depend on select_type at export time, matching the page the rows were taken
        // from.
        if (select_type.equals("1")){
            columnMap.put("姓名", "name");
            columnMap.put("电话", "phone");
            columnMap.put("工资", "wages");
            columnMap.put("结算方式", "settlement_method");
            columnMap.put("开始时间", "start_time");
            columnMap.put("结束时间", "end_time");
            columnMap.put("代理", "from_agent");
            columnMap.put("备注", "remarks");
            columnMap.put("活动内容", "activity");
        }else {
            columnMap.put("姓名", "name");
            columnMap.put("电话", "phone");
            columnMap.put("工资", "wages");
            columnMap.put("面试时间", "interview_time");
            columnMap.put("结算时间", "end_time");
            columnMap.put("代理", "from_agent");
            columnMap.put("备注", "remarks");
            columnMap.put("活动内容", "activity");
        }
        new ExcelExporter();
        // 定义每列的宽度
        int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35,35};
        // 获取系统公共下载目录
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Headers are the column map's keys in insertion order and the values are the row map keys
        // to read; widths are applied by column position.
        new share_excel().shareExcelDirectly(this, userList, columnMap, columnWidths, 400, name, select_type.equals("1") ? "兼职信息" : "全职信息");
    }

    //开启分页滑动 ---------------------------------------------------------------------------
    public void setslide() {
        // If setSwipeEnabled throws, for example when viewPager was never found, the error is only
        // logged under this tag.
        try {
            viewPager.setSwipeEnabled(true);
        } catch (Exception e) {
            Log.i("错误位置", "part_time_job_search508:");
        }
    }

    //关闭分页滑动 ---------------------------------------------------------------------------
    public void cancleslide() {
        // Mirrors setslide, disabling swipes; a failure is logged and not rethrown.
        try {
            viewPager.setSwipeEnabled(false);
        } catch (Exception e) {
            Log.i("错误位置", "part_time_job_search525:");
        }
    }
}
