/*
 * A fragment showing a two-pane tool menu: a column of tab TextViews on the left and a ListView on
 * the right whose rows depend on the selected tab. A tab click unhighlights the old tab via
 * set_left, stores the new tab's text in the static left_item and highlights it via
 * set_left_onclick. It then refills the static list_item from that tab's title and icon arrays and
 * rebinds the list with setlistview. A row click switches on left_item and the row position to
 * start the matching activity. Views, rows and selection live in static fields, shared by every
 * instance and replaced on each onCreateView.
 */
package com.example.up_data.tool_ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.up_data.R;
import com.example.up_data.excel.share.creat_link.creat_link;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_delivery_target_onclick_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_from_agent_leader_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_full_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.full_time.search_delivery_target_full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick_full_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_delivery_target_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_from_agent_leader_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_part_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.part_time.search_delivery_target_part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_part_time;
import com.example.up_data.mycenter_ui.search_list.search_list;
import com.example.up_data.mycenter_ui.vip.vip;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class tool extends Fragment {
    //最右边listview的item列表
    public static List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    //滑条的Y值
    public static int Y = 0;

    //左边标签汇总
    public TextView tool_part_time_from_agent; public TextView tool_part_time_delivery_target;
    public TextView tool_full_time_from_agent; public TextView tool_full_time_delivery_target;
    /**
     * These two labels are read and recolored only by get_Y, which switches them by scroll
     * position.
     */
    public static TextView tool_part_time; public static TextView tool_full_time;
    /**
     * tool_part_time_linear and tool_full_time_linear serve both as underlines of the search tabs
     * (set_left and set_left_onclick) and as the sections toggled by get_Y.
     */
    public static LinearLayout tool_part_time_linear; public static LinearLayout tool_full_time_linear;public static LinearLayout tool_full_time_lin;public static LinearLayout tool_part_time_lin;
    //全局控件
    public static ScrollView tool_mainScrollView;
    /**
     * Each left tab is a TextView paired with an underline LinearLayout. Its layout text is the
     * key used by set_left, set_left_onclick and the row click switch, so the layout texts must
     * equal those case labels exactly.
     */
    public static TextView tool_search_part_time;
    public static TextView tool_search_full_time;
    public static TextView tool_add_data; public static LinearLayout tool_add_data_linear;
    public static TextView tool_recharge; public static LinearLayout tool_recharge_linear;
    public static TextView tool_search_list; public static LinearLayout tool_search_list_linear;
    public static TextView tool_link;public static LinearLayout tool_link_linear;
    /**
     * Row titles for each tab. The row click handler compares the clicked title with these same
     * literals, so renaming an entry here also means changing the matching equals check.
     */
    public static String[] Item_title_full_time = new String[] { "全职领队", "全职代理"};
    public static String[] Item_title_part_time = new String[] { "兼职领队", "兼职代理"};
    public static String[] Item_title_add_data = new String[] { "登记兼职","登记全职"};
    public static String[] Item_title_recharge = new String[] { "充值"};
    public static String[] Item_search_list = new String[] { "核对名单"};
    public static String[] Item_link = new String[] { "创建特殊分享链接"};
    /**
     * Icon arrays run parallel to the title arrays by index. Each needs at least as many entries
     * as its title array, or the fill loops throw ArrayIndexOutOfBoundsException. image is shared
     * by both search tabs.
     */
    public static int[] image = new int[] { R.drawable.search1, R.drawable.search2 };
    public static int[] add_data_image = new int[] { R.drawable.part_time, R.drawable.full_time };
    public static int[] recharge_image = new int[] { R.drawable.recharge};
    public static int[] search_list_image = new int[] { R.drawable.search_list};
    public static int[] link_image = new int[] { R.drawable.link};
    //当前所选的left
    public static String left_item = "";
    //用于最右边listview的名字跟图片
    public static List<Map<String, Object>> list_item = new ArrayList<Map<String, Object>>();
    //获取控件的初始化
    public static ListView listView;
    //mysql的初始化
    public mysql mysql = new mysql();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned view itself.
        View view =inflater.inflate(R.layout.tool, container, false);
        //传递上下文
        database_operations.setcontext(getActivity());
        // listView is static and overwritten on every creation, so setlistview always binds to the
        // newest view.
        listView = view.findViewById(R.id.right_content);
        tool_search_part_time = view.findViewById(R.id.tool_search_part_time);
        tool_search_full_time = view.findViewById(R.id.tool_search_full_time);
        tool_add_data = view.findViewById(R.id.tool_add_data);
        tool_recharge = view.findViewById(R.id.tool_recharge);
        tool_search_list = view.findViewById(R.id.tool_search_list);
        tool_link = view.findViewById(R.id.tool_link);

        //左线性的横线赋值
        tool_part_time_linear = view.findViewById(R.id.tool_part_time_linear);
        tool_full_time_linear = view.findViewById(R.id.tool_full_time_linear);
        tool_add_data_linear = view.findViewById(R.id.tool_add_data_linear);
        tool_recharge_linear = view.findViewById(R.id.tool_recharge_linear);
        tool_search_list_linear = view.findViewById(R.id.tool_search_list_linear);
        tool_link_linear = view.findViewById(R.id.tool_link_linear);
        // list_item is static and outlives the view. Clearing it first keeps the default rows from
        // being appended to rows left from a previous view.
        list_item.clear();

        //初始化信息
        for (int i = 0; i <= Item_title_part_time.length - 1; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", Item_title_add_data[i]);
            map.put("image", add_data_image[i]);
            list_item.add(map);
        }
        // The add-data tab is the first selection. left_item takes its layout text, so
        // set_left_onclick underlines it and the row click handler routes its rows.
        left_item = tool_add_data.getText().toString();
        tool_add_data.setTextColor(Color.rgb(25, 118, 210));
        set_left_onclick(left_item);
        setlistview();
        // Every tab listener keeps this order. set_left must run while left_item still names the
        // old tab, or that tab would stay blue and underlined. After that the rows are rebuilt
        // from scratch and a new adapter is bound.
        tool_search_part_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_left(left_item);
                list_item.clear();
                left_item = tool_search_part_time.getText().toString();
                set_left_onclick(left_item);
                for (int i = 0; i <= Item_title_part_time.length - 1; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", Item_title_part_time[i]);
                    map.put("image", image[i]);
                    list_item.add(map);
                }
                setlistview();
            }
        });
        // Same steps as the part-time tab with the full-time titles. left_item becomes this tab's
        // text, which sends row clicks to the full-time case.
        tool_search_full_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_left(left_item);
                list_item.clear();
                left_item = tool_search_full_time.getText().toString();
                set_left_onclick(left_item);
                for (int i = 0; i <= Item_title_full_time.length - 1; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", Item_title_full_time[i]);
                    // Full-time rows reuse the same two icons as the part-time tab.
                    map.put("image", image[i]);
                    list_item.add(map);
                }
                setlistview();
            }
        });
        tool_add_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_left(left_item);
                list_item.clear();
                left_item = tool_add_data.getText().toString();
                set_left_onclick(left_item);
                for (int i = 0; i <= Item_title_add_data.length - 1; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", Item_title_add_data[i]);
                    map.put("image", add_data_image[i]);
                    list_item.add(map);
                }
                setlistview();
            }
        });
        // The recharge, check-list and link tabs each build one row, since their title and icon
        // arrays hold one entry.
        tool_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_left(left_item);
                list_item.clear();
                left_item = tool_recharge.getText().toString();
                set_left_onclick(left_item);
                for (int i = 0; i <= Item_title_recharge.length - 1; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", Item_title_recharge[i]);
                    map.put("image", recharge_image[i]);
                    list_item.add(map);
                }
                setlistview();
            }
        });
        tool_search_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_left(left_item);
                list_item.clear();
                left_item = tool_search_list.getText().toString();
                set_left_onclick(left_item);
                for (int i = 0; i <= Item_search_list.length - 1; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", Item_search_list[i]);
                    map.put("image", search_list_image[i]);
                    list_item.add(map);
                }
                setlistview();
            }
        });
        tool_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_left(left_item);
                list_item.clear();
                left_item = tool_link.getText().toString();
                set_left_onclick(left_item);
                for (int i = 0; i <= Item_link.length - 1; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", Item_link[i]);
                    map.put("image", link_image[i]);
                    list_item.add(map);
                }
                setlistview();
            }
        });
        //最右边listview设置
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The whole dispatch sits in a try whose catch discards every exception. A failing
                // lookup or launch therefore leaves the screen unchanged and shows no message.
                try {
                    // left_item holds the selected tab's layout text. A value matching no case
                    // starts nothing.
                    switch (left_item) {
                        case "搜兼职":
                            if(Item_title_part_time[i].equals("兼职领队")) {
                                Intent intent = new Intent(getActivity(), search_delivery_target_part_time.class);
                                //传递相关参数，并返回初始化标志
                                search_delivery_target_onclick_part_time searchDeliveryTargetOnclickPartTime = new search_delivery_target_onclick_part_time();
                                search_from_agent_leader_part_time searchFromAgentLeaderPartTime = new search_from_agent_leader_part_time();
                                searchDeliveryTargetOnclickPartTime.set_up();searchFromAgentLeaderPartTime.set_up();
                                startActivity(intent);
                            }
                            else if(Item_title_part_time[i].equals("兼职代理")) {
                                Intent intent = new Intent(getActivity(), search_from_agent_part_time.class);
                                search_from_agent_onclick_part_time searchFromAgentOnclickPartTime = new search_from_agent_onclick_part_time();
                                search_part_time_from_agent_leader searchPartTimeFromAgentLeader = new search_part_time_from_agent_leader();
                                searchFromAgentOnclickPartTime.set_up();searchPartTimeFromAgentLeader.set_up();
                                startActivity(intent);
                            }
                            break;
                        case "搜全职":
                            if(Item_title_full_time[i].equals("全职领队")) {
                                Intent intent = new Intent(getActivity(), search_delivery_target_full_time.class);
                                //传递相关参数，并返回初始化标志
                                search_delivery_target_onclick_full_time SearchDeliveryTargetOnclickFullTime = new search_delivery_target_onclick_full_time();
                                search_from_agent_leader_full_time SearchFromAgentLeaderFullTime = new search_from_agent_leader_full_time();
                                SearchDeliveryTargetOnclickFullTime.set_up();SearchFromAgentLeaderFullTime.set_up();
                                startActivity(intent);
                            }
                            else if(Item_title_full_time[i].equals("全职代理")) {
                                Intent intent = new Intent(getActivity(), search_from_agent_full_time.class);
                                search_from_agent_onclick_full_time SearchFromAgentOnClickFullTime = new search_from_agent_onclick_full_time();
                                search_full_time_from_agent_leader SearchFullTimeFromAgentLeader = new search_full_time_from_agent_leader();
                                SearchFromAgentOnClickFullTime.set_up();SearchFullTimeFromAgentLeader.set_up();
                                startActivity(intent);
                            }
                            break;
                        // The registration rows open add_part_time or add_full_time directly, with
                        // no set_up calls.
                        case "登记名单":
                            if(Item_title_add_data[i].equals("登记兼职")) {
                                Intent intent = new Intent(getActivity(), add_part_time.class);
                                startActivity(intent);
                            }
                            else if(Item_title_add_data[i].equals("登记全职")) {
                                Intent intent = new Intent(getActivity(), add_full_time.class);
                                startActivity(intent);
                            }
                            break;
                        case "充值":
                            if(Item_title_recharge[i].equals("充值")) {
                                Intent intent = new Intent(getActivity(), vip.class);
                                startActivity(intent);
                            }
                            break;
                        case "核对名单":
                            if(Item_search_list[i].equals("核对名单")) {
                                Intent intent = new Intent(getActivity(), search_list.class);
                                startActivity(intent);
                            }
                            break;
                        case "创建链接":
                            if(Item_link[i].equals("创建特殊分享链接")) {
                                Intent intent = new Intent(getActivity(), creat_link.class);
                                startActivity(intent);
                            }
                            break;
                    }
                }
                catch (Exception e) {

                }
            }
        });
        return view;
    }

    /**
     * Gives one tab the unselected look: black text and an INVISIBLE underline, which still takes
     * its space so the column does not shift. The parameter shadows the static left_item, and
     * callers pass the outgoing tab. An unknown text or an unset view is absorbed by the empty
     * catch.
     */
    public  static void set_left(String left_item){
        try {
            switch (left_item) {
                case "搜兼职":
                    tool_search_part_time.setTextColor(Color.BLACK);
                    tool_part_time_linear.setVisibility(View.INVISIBLE);
                    break;
                case "搜全职":
                    tool_search_full_time.setTextColor(Color.BLACK);
                    tool_full_time_linear.setVisibility(View.INVISIBLE);
                    break;
                case "登记名单":
                    tool_add_data.setTextColor(Color.BLACK);
                    tool_add_data_linear.setVisibility(View.INVISIBLE);
                    break;
                case "充值":
                    tool_recharge.setTextColor(Color.BLACK);
                    tool_recharge_linear.setVisibility(View.INVISIBLE);
                    break;
                case "核对名单":
                    tool_search_list.setTextColor(Color.BLACK);
                    tool_search_list_linear.setVisibility(View.INVISIBLE);
                    break;
                case "创建链接":
                    tool_link.setTextColor(Color.BLACK);
                    tool_link_linear.setVisibility(View.INVISIBLE);
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * Counterpart of set_left: gives the tab its selected look, with RGB (25,118,210) text and a
     * visible underline. Both switches must list the same labels, or a tab could be highlighted
     * and never reset.
     */
    public static void set_left_onclick(String left_item){
        try {
            switch (left_item) {
                case "搜兼职":
                    tool_search_part_time.setTextColor(Color.rgb(25, 118, 210));
                    tool_part_time_linear.setVisibility(View.VISIBLE);
                    break;
                case "搜全职":
                    tool_search_full_time.setTextColor(Color.rgb(25, 118, 210));
                    tool_full_time_linear.setVisibility(View.VISIBLE);
                    break;
                case "登记名单":
                    tool_add_data.setTextColor(Color.rgb(25, 118, 210));
                    tool_add_data_linear.setVisibility(View.VISIBLE);
                    break;
                case "充值":
                    tool_recharge.setTextColor(Color.rgb(25, 118, 210));
                    tool_recharge_linear.setVisibility(View.VISIBLE);
                    break;
                case "核对名单":
                    tool_search_list.setTextColor(Color.rgb(25, 118, 210));
                    tool_search_list_linear.setVisibility(View.VISIBLE);
                    break;
                case "创建链接":
                    tool_link.setTextColor(Color.rgb(25, 118, 210));
                    tool_link_linear.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e) {

        }
    }

    //记录当前滑条的Y值
    public void get_Y(int y){
        // Stores y in the static Y and picks a highlighted section. Below 50 the part-time label
        // turns blue; above 270 and below 600 the full-time label does. From 50 to 270 and from
        // 600 up, colors stay as they were. So y=300 highlights full time and y=100 changes
        // nothing.
        Y=y;
        Log.i("Y=",":"+Y);
        if(Y<50){
            tool_part_time.setTextColor(Color.rgb(25,118,210));
            tool_full_time.setTextColor(Color.BLACK);
            //默认设置成兼职选中状态
            tool_part_time_linear.setVisibility(View.VISIBLE);
            // GONE removes the hidden section from layout, unlike the INVISIBLE used by set_left.
            tool_full_time_linear.setVisibility(View.GONE);
        }
        //设立容差值
        else if(Y>270&Y<600){
            tool_full_time.setTextColor(Color.rgb(25,118,210));
            tool_part_time.setTextColor(Color.BLACK);
            tool_part_time_linear.setVisibility(View.GONE);
            tool_full_time_linear.setVisibility(View.VISIBLE);

        }
        // Scrolling happens for every y, whichever branch ran.
        tool_mainScrollView.scrollTo(0,Y);
    }

    //滚动到指定的Y值
    public void set_Y(int y){
        // Scrolls without updating Y or the highlights, unlike get_Y.
        tool_mainScrollView.scrollTo(0,y);
    }

    //设置最右边的listview
    public void setlistview(){
        // Builds a new SimpleAdapter over the shared list_item on each call. The title string goes
        // to tv_function_name. The drawable id stored under image goes to iv_function_icon, where
        // SimpleAdapter sets it as an image resource.
        SimpleAdapter adapter = new SimpleAdapter(getActivity(),
                list_item,
                R.layout.item_function,
                new String[]{"title", "image"},
                new int[]{R.id.tv_function_name, R.id.iv_function_icon});
        // Replacing the adapter redraws the list, so callers must finish filling list_item before
        // calling.
        listView.setAdapter(adapter);
    }
}
