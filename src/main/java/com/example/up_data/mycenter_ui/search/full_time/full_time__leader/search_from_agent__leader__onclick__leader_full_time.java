/*
 * Shows full-time records from database_operations.getOnclick_leader() in a RecyclerView and
 * offers batch actions on a selection of their ids: batch modify, Excel export and a share link.
 * onCreate copies the source rows into Onclick_List, then into shown_rows, then posts to handler, which
 * rebuilds the adapter on the main thread; onResume repeats this reload once up_data is false.
 * Selection state lives in static fields (share_list, string_list, select_type, is_select_check),
 * so it is shared by every instance of this activity. Each batch action first calls
 * remove_parentheses() to refresh string_list, and then cancel() to reset the state when
 * select_type is "2".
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.mycenter_ui.search.full_time.full_time_adapter.search_from_agent__leader__onclick_leader__full_time_adapter;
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

/*查询(代理端)-->全职*/

public class search_from_agent__leader__onclick__leader_full_time extends AppCompatActivity
{
    /*成员申明区域*/
    public static List<List<Map<String, Object>>> List_list = new ArrayList<>();
    //列表显示的数据
    public static List<Map<String, Object>> shown_rows = new ArrayList<>();
    //onclick取过来的岗位
    public static List<Map<String, Object>> Onclick_List = new ArrayList<>();
    /**
     * Static like the other lists here, so its contents outlive any single activity instance and
     * are shared between instances.
     */
    public static List<Map<String, Object>> setUIdata_list = new ArrayList<>();
    //利用handler实现多线程数据更新UI
    public static Handler handler;
    /**
     * Same effect as handler but keyed on what == 123; it is reached through setUIdata().
     */
    public static Handler setUIdata;
    public static GridView gridView;
    public static ScrollView scrollView;
    public static TextView search_leader__leader__onclick_leader_cancel;
    public static TextView search_leader__leader__onclick_leader_modify;
    public static TextView search_leader__leader__onclick_leader_excel;
    //批量分享按钮
    public static TextView search_leader__leader__onclick_leader_share;
    //一键多选按钮
    public static TextView search_leader__leader__onclick_leader_select_check;
    //定义个布局 主要是批量修改-Liner
    public static LinearLayout search_leader__leader__onclick_leader_lin;
    /**
     * Static list kept alongside List_list; nothing in this class reads or fills it.
     */
    public static List<List<Map<String, Object>>> add = new ArrayList<>();

    public static String delivery_target = "";
    public static List<Map<String, Object>> list_root_all = new ArrayList<>();
    public static List<String> from_agent_list = new ArrayList<>();
    public static List<String> from_agent = new ArrayList<>();
    //已选中数据的id
    public static List<Integer> share_list=new ArrayList<>();
    //分享列表转字串
    public static String string_list;
    //一键多选
    public static boolean is_select_check=false;
    //分享时用
    public static String select_type="0";
    //分享用
    public static String share_url="";
    public Activity activity;
    /**
     * Starts true so onCreate does the first load; setUI() sets it to false, which makes every
     * later onResume reload from database_operations.
     */
    private Boolean up_data = true;
    public boolean onclick = false;
    /**
     * Instance client kept alongside the local mysql object created in the share listener.
     */
    private mysql mysql_2=new mysql();
    /*成员申明区域*/

    //创建recyclerView布局
    private static RecyclerView  recyclerView;

    /**
     * Binds the views and installs the two Handlers and the four batch-action listeners, then does
     * the first load. Any exception thrown here is passed to error.geterror instead of crashing
     * the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //加载布局文件
        setContentView(R.layout.search_leader__leader__onclick_leader);
        recyclerView =findViewById(R.id.search_leader__leader__onclick_leader_recyclerview);
        //批处理按钮
        TextView textview=findViewById(R.id.search_leader__leader__onclick_leader_visibility);
        search_leader__leader__onclick_leader_lin=findViewById(R.id.search_leader__leader__onclick_leader_lin);
        search_leader__leader__onclick_leader_cancel=findViewById(R.id.search_leader__leader__onclick_leader_cancel);
        search_leader__leader__onclick_leader_modify=findViewById(R.id.search_leader__leader__onclick_leader_modify);
        search_leader__leader__onclick_leader_select_check=findViewById(R.id.search_leader__leader__onclick_leader_select_check);
        search_leader__leader__onclick_leader_excel=findViewById(R.id.search_leader__leader__onclick_leader_excel);
        search_leader__leader__onclick_leader_share=findViewById(R.id.search_leader__leader__onclick_leader_share);
        // These lists are static, so rows left by an earlier instance are dropped before
        // reloading.
        List_list.clear();
        Onclick_List = new ArrayList<>();
        final database_operations dsb=new database_operations();
        try
        {
            // Created on the main thread, so handleMessage runs there; a new adapter over shown_rows
            // replaces the old one, which redraws every row.
            handler = new Handler()
            {
                @Override
                public void handleMessage(Message message)
                {
                    super.handleMessage(message);
                    if (message.what == 1)
                    {
                        search_from_agent__leader__onclick_leader__full_time_adapter recyclerViewAdapter = new search_from_agent__leader__onclick_leader__full_time_adapter(search_from_agent__leader__onclick__leader_full_time.this,shown_rows);
                        //设置线性布局
                        recyclerView.setLayoutManager(new LinearLayoutManager(search_from_agent__leader__onclick__leader_full_time.this));
                        //设置适配器
                        recyclerView.setAdapter(recyclerViewAdapter);
                    }
                }
            };

            setUIdata = new Handler()
            {
                @Override
                public void handleMessage(Message message)
                {
                    super.handleMessage(message);
                    if (message.what == 123)
                    {
                        search_from_agent__leader__onclick_leader__full_time_adapter recyclerViewAdapter = new search_from_agent__leader__onclick_leader__full_time_adapter(search_from_agent__leader__onclick__leader_full_time.this,shown_rows);
                        //设置线性布局
                        recyclerView.setLayoutManager(new LinearLayoutManager(search_from_agent__leader__onclick__leader_full_time.this));
                        //设置适配器
                        recyclerView.setAdapter(recyclerViewAdapter);
                    }
                }
            };
            // The cancel button leaves batch mode without acting on the selection.
            search_leader__leader__onclick_leader_cancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    cancel();
                }
            });
            // Batch modify needs at least one selected id; an empty share_list only shows a toast.
            search_leader__leader__onclick_leader_modify.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    remove_parentheses();
                    if (share_list.size()<=0)
                    {
                        Toast.makeText(search_from_agent__leader__onclick__leader_full_time.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(search_from_agent__leader__onclick__leader_full_time.this, batch_modify.class);
                    intent.putExtra("select_type",select_type);
                    startActivity(intent);
                    // A copy is handed over because cancel() on the next line clears share_list,
                    // and batch_modify would otherwise see an empty list.
                    batch_modify.share_list=new ArrayList<>(share_list);
                    cancel();
                }
            });
            // Sets is_select_check, then for full-time ("2") rebuilds the adapter so rows are
            // redrawn with that flag and refreshes string_list; the other types leave the list as
            // it is.
            search_leader__leader__onclick_leader_select_check.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    is_select_check=true;
                    switch (select_type)
                    {
                        //全部
                        case "0":
                            break;
                        //默认
                        case "1":
                            break;
                        //全职
                        case "2":
                            setUI();
                            //调用输出id的函数
                            remove_parentheses();
                            break;
                        //兼职
                        case "3":
                            break;
                    }
                }
            });
            // Exports only the rows of shown_rows whose id is in share_list, so the row order follows
            // the displayed list and not the selection order.
            search_leader__leader__onclick_leader_excel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    List<Map<String, Object>> list=new ArrayList<>();
                    remove_parentheses();
                    for (int i=0;i<=shown_rows.size()-1;i++)
                    {
                        // The id is turned into text and parsed as an Integer so that it matches
                        // the Integer values in share_list; for example, an id stored as the Long
                        // 7 still matches 7.
                        if (share_list.contains(Integer.valueOf(String.valueOf(shown_rows.get(i).get("id")))))
                        {
                            list.add(shown_rows.get(i));
                        }
                    }
                    if (list.size()<=0)
                    {
                        Toast.makeText(search_from_agent__leader__onclick__leader_full_time.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    save_excel(list);
                }
            });
            // Builds a share link for the selected ids; only select_type "2" does network work,
            // and "0" shows an error toast.
            search_leader__leader__onclick_leader_share.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v)
                {
                    remove_parentheses();
                    if (share_list.size()<=0)
                    {
                        Toast.makeText(search_from_agent__leader__onclick__leader_full_time.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mysql mysql=new mysql();
                    DateUtil DateUtil=new DateUtil();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    switch (select_type)
                    {
                        //全部
                        case "0":
                            Toast.makeText(search_from_agent__leader__onclick__leader_full_time.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                            break;
                        //默认
                        case "1":
                            break;
                        //全职
                        case "2":
                            // The database request runs on a worker thread to keep it off the main
                            // thread; toasts and cancel() are posted back with runOnUiThread.
                            new Thread(new Runnable()
                            {
                                public void run()
                                {
                                    //执行网络数据库方法，发起网络请求
                                    mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                    // Treated as failure when sjt reports "is" as false or holds
                                    // fewer than three entries, because the link below needs both
                                    // the "user" and "sjt" values.
                                    if (String.valueOf(mysql.sjt.get("is")).equals("false")||mysql.sjt.size()==0||mysql.sjt.size()<3)
                                    {
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                Toast.makeText(search_from_agent__leader__onclick__leader_full_time.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                    // The link joins mysql.web_ip with the returned user and sjt
                                    // values and type=fulltime; it is stored in the static field
                                    // share_url.
                                    share_url=mysql.web_ip + "?ur=" + mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=fulltime";
                                    runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            cancel();
                                        }
                                    });
                                    // The chooser opens after cancel() has been posted, so the
                                    // selection may already be reset by the time the user picks an
                                    // app.
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, " 快来使用闪记通App！邀你查看全职报名数据：" + share_url);
                                    startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                }
                            }).start();
                            break;
                        //兼职
                        case "3":
                            break;
                    }
                }
            });
            //调用列表
            if (up_data)
            {
                // getOnclick_leader() is called again on every pass, so the loop copies whatever
                // that list holds at that moment.
                for (int i = 0; i <= dsb.getOnclick_leader().size() - 1; i++)
                {
                    Onclick_List.add(dsb.getOnclick_leader().get(i));
                }
                setUI_Date(Onclick_List);
                setUI();
            }
        }
        catch (Exception e)
        {
            error error = new error();
            error.geterror(e);
        }

    }

    public void up_List_list()
    {
    }

    /**
     * Posts message 1 rather than touching the RecyclerView directly, so any thread can call it;
     * it also marks the first load as done.
     */
    public void setUI()
    {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        up_data = false;
    }

    /**
     * Replaces shown_rows with the entries of the given list; the new list shares the same row Maps, so
     * a change to a Map shows in both.
     */
    public void setUI_Date(List<Map<String, Object>> rows)
    {
        try
        {
            shown_rows.clear();
            for (int i = 0; i <= rows.size() - 1; i++)
            {
                shown_rows.add(rows.get(i));
            }
        }
        catch (Exception e)
        {
            error error = new error();
            error.geterror(e);
        }
    }


    /**
     * Removes duplicate agent names while keeping the first occurrence of each; for example, [A,
     * B, A] becomes [A, B].
     */
    public void From_agent()
    {
        try
        {
            Set<String> set = new LinkedHashSet<>();
            for (int i = 0; i <= from_agent.size() - 1; i++)
            {
                set.add(from_agent.get(i));
            }
            from_agent.clear();
            for (String agent : set)
            {
                from_agent.add(agent);
            }
        }
        catch (Exception e)
        {
            error error = new error();
            error.geterror(e);
        }
    }

    /**
     * After the first load (up_data false) every resume reloads from database_operations, so
     * changes made by other screens, such as batch_modify, appear here. Because onCreate already
     * sets up_data to false, the first resume after onCreate loads a second time.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (!up_data)
        {
            setUI_Date(database_operations.getOnclick_leader());
            setUI();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (recyclerView != null && recyclerView == findViewById(R.id.search_leader__leader__onclick_leader_recyclerview))
        {
            handler.removeCallbacksAndMessages(null);
            setUIdata.removeCallbacksAndMessages(null);
            handler = null;
            setUIdata = null;
            recyclerView = null;
            gridView = null;
            scrollView = null;
            search_leader__leader__onclick_leader_cancel = null;
            search_leader__leader__onclick_leader_modify = null;
            search_leader__leader__onclick_leader_excel = null;
            search_leader__leader__onclick_leader_share = null;
            search_leader__leader__onclick_leader_select_check = null;
            search_leader__leader__onclick_leader_lin = null;
        }
    }

    /**
     * Asks the setUIdata handler to rebuild the adapter over shown_rows; like setUI() it leaves up_data
     * unchanged.
     */
    public void setUIdata()
    {
        Message message = new Message();
        message.what = 123;
        setUIdata.sendMessage(message);
    }

    /**
     * Setting up_data to true stops onResume from reloading until setUI() runs again.
     */
    public void set_up()
    {
        up_data = true;
    }

    /**
     * Removes the row whose id text equals id from the shared list in database_operations, then
     * passes both arguments on to search_full_time_from_agent_leader.setCancle.
     */
    public void setCancle(String id, String delivery_target)
    {
        try
        {
            String key_url = id;
            String value_url = delivery_target;
            Onclick_List = new ArrayList<>();
            for (int i = 0; i <= database_operations.getOnclick_leader().size() - 1; i++)
            {
                Onclick_List.add(database_operations.getOnclick_leader().get(i));
            }
            // Stops at the first match, so if ids repeat only one row is removed; if no id
            // matches, the list is written back unchanged.
            for (int i = 0; i <= Onclick_List.size() - 1; i++)
            {
                if (String.valueOf(Onclick_List.get(i).get("id")).equals(key_url))
                {
                    Onclick_List.remove(i);
                    break;
                }
            }
            database_operations.setOnclick_leader(Onclick_List);
            search_full_time_from_agent_leader.setCancle(key_url, value_url);
        }
        catch (Exception e)
        {
            error error = new error();
            error.geterror(e);
        }
    }
    /**
     * Leaves batch mode only when select_type is "2"; for other values nothing is reset.
     */
    public void cancel()
    {
        switch (select_type)
        {
            //全部
            case "0":
                break;
            //默认
            case "1":
                break;
            //全职
            case "2":
                search_leader__leader__onclick_leader_lin.setVisibility(View.GONE);
                // The adapter's static check flag is cleared before setUI() rebuilds it, so the
                // new rows are drawn without checkboxes.
                search_from_agent__leader__onclick_leader__full_time_adapter.check=false;
                setUI();
                share_list.clear();
                string_list="";
                is_select_check=false;
                // Setting select_type back to "0" is what makes onBackPressed close the activity
                // again.
                select_type="0";
                break;
            //兼职
            case "3":
                break;
        }

    }

    /**
     * Maps the Excel column titles to row keys in insertion order (LinkedHashMap), so the columns
     * come out in the order they are put; share_excel builds the file from the given rows and
     * shares it.
     */
    public void save_excel(List<Map<String, Object>> list)
    {
        // 定义表头映射（列名 -> Map的key）
        LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
        headerMap.put("姓名","name");
        headerMap.put("电话","phone");
        headerMap.put("工资","wages");
        headerMap.put("面试时间","interview_time");
        headerMap.put("结算时间", "end_time");
        headerMap.put("代理", "from_agent");
        headerMap.put("备注", "remarks");
        headerMap.put("活动内容", "activity");

        ExcelExporter excelExporter=new ExcelExporter();
        int[] columnWidths = {12, 15, 8,12,18,18,12,35,35};
        String file_name=share_excel.full_time_file_name;
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        share_excel share_excel=new share_excel();
        share_excel.shareExcelDirectly(this,list, headerMap, columnWidths,400,file_name,"全职信息");

    }
    /**
     * Duplicate ids are allowed here; removeshare_list removes every copy of an id.
     */
    public static void addshare_list(int id)
    {
        share_list.add(id);
    }
    /**
     * Joins the selected ids with commas, for example [3, 7] becomes "3,7"; an empty selection
     * gives an empty string.
     */
    public static void remove_parentheses()
    {
        string_list = TextUtils.join(",", share_list);
    }
    /**
     * Wraps the int in a singleton set so that removeAll matches it by value and removes every
     * copy, rather than treating it as an index as remove(int) would.
     */
    public static void removeshare_list(int id)
    {
        share_list.removeAll(Collections.singleton(id));
    }
    /**
     * Only makes the batch-action bar visible; select_type and the selection stay as they are.
     */
    public void sethome_share()
    {
        search_leader__leader__onclick_leader_lin.setVisibility(View.VISIBLE);
    }
    /**
     * While select_type is not "0", the back key calls cancel() to leave selection mode; otherwise
     * it closes the activity as usual.
     */
    @Override
    public void onBackPressed()
    {
        if (!select_type.equals("0"))
        {
            cancel();
        }
        else
        {
            super.onBackPressed();
        }
    }
}
