/*
 * Lists part-time job records whose delivery target equals the one chosen on the search page,
 * keeping them in static lists that are shared across instances and other pages. onCreateView
 * binds two main-thread handlers that rebuild the RecyclerView adapter and toggle the empty-state
 * view. When up_data is true, a background thread filters the cached records into while_list and
 * list; otherwise the existing list is shown. setUI posts message 1 and clears up_data, so later
 * views and onResume reuse list, and setUIdata patches a single edited record into it.
 * setfrom_agent_UI narrows while_list further by agent and name, and remove_item_date drops a
 * record by id.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time__leader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.part_time.part_time_adapter.part_time_part_time_adapter;
import com.example.up_data.mycenter_ui.search.part_time.search_delivery_target_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//此页面显示的为搜索目标后按照所点击物流搜索到的零工数据
public class search_delivery_target_onclick_part_time extends Fragment {
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back into
     * pageNumber.
     */
    private static final String ARG_PAGE_NUMBER = "search_delivery_target_onclick_part_time";
    private int pageNumber;
    //标识全局变量，用于控制是否从本地数据库（数据表）中获取最新数据
    public static Boolean up_data = true;
    //用于通知当前页面刷新列表
    public static Handler handler;
    //用于数据修改后通知当前页面刷新列表
    public static Handler setUIdata;
    //当前展示的数据集合。
    public static List<Map<String, Object>> list = new ArrayList<>();
    //判断当前数据项是否加入展示列表
    public static Boolean Add = false;
    //符合当前物流的全部零工数据
    public static List<Map<String, Object>> while_list = new ArrayList<Map<String, Object>>();
    //当前数据项的物流名字
    public static String delivery_target;
    //当前数据项的所属代理名
    public static String from_agent;
    //当前数据项的零工名字
    public static String part_time;
    //当前展示零工的姓名
    public static String name;
    //当前展示零工的手机号码
    public static String phone;
    //当没有检测到数据时显示的按钮
    static public LinearLayout empty_view;
    public static String work_type;
    public static String name_phone;
    //用于当前选择取消零工后获取取消合同对象id
    public static String cancle_id = "";


    /**
     * Passes k through the arguments Bundle, so the value survives the framework recreating the
     * fragment, which restores arguments but not constructor parameters.
     */
    public static search_delivery_target_onclick_part_time newInstance(int k) {
        search_delivery_target_onclick_part_time fragment = new search_delivery_target_onclick_part_time();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE_NUMBER, k);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and pageNumber then
        // keeps its default of 0.
        if (getArguments() != null) {
            pageNumber = getArguments().getInt(ARG_PAGE_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 这里将布局文件填充到位置
        View rootView = inflater.inflate(R.layout.part_time_job_fragment_page, container, false);

        // 获取 RecyclerView 和无数据时显示的按钮
        final RecyclerView recyclerView = rootView.findViewById(R.id.part_time_job_fragment_page_gridview);
        // The empty-state view is kept in a static field because the handlers, the worker threads
        // and setfrom_agent_UI all toggle it. It always refers to the most recently created view.
        empty_view = rootView.findViewById(R.id.part_time_job_fragment_page_visibility);
        // Clearing list before a reload means nothing from a previous view is shown before the
        // handlers below rebind the adapter.
        if (up_data) list.clear();
        search_delivery_target_part_time search_delivery_target_part_time = new search_delivery_target_part_time();
        search_delivery_target_part_time.setwhile_show();
        try {
            // The no-argument Handler binds to the looper of the thread running onCreateView,
            // which is the main thread. Messages sent from worker threads through setUI are
            // therefore handled where views may be touched.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    //收到标识1时，通知当前页面进行数据展示工作
                    if (msg.what == 1) {
                        //执行显示与隐藏
                        //当长度等于0时，设置为可见
                        if (list.size() != 0) {
                            empty_view.setVisibility(View.GONE);
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        //创建适配器，将当前数据集合交给适配器展示
                        part_time_part_time_adapter part_time_part_time_adapter = new part_time_part_time_adapter(getActivity(), list);
                        //设置布局管理器，这里使用的线性管理器
                        //给布局管理器提供上下文
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        //给控件设置适配器
                        recyclerView.setAdapter(part_time_part_time_adapter);
                    }
                }
            };
            setUIdata = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Same rebuild as in handler, triggered by setUIdata after a single record is
                    // patched. A fresh adapter and layout manager are created each time rather
                    // than notifying the old adapter.
                    if (msg.what == 84) {
                        if (list.size() != 0) {
                            empty_view.setVisibility(View.GONE);
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        part_time_part_time_adapter part_time_part_time_adapter = new part_time_part_time_adapter(getActivity(), list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(part_time_part_time_adapter);
                    }
                }
            };
            // When up_data is true, the list is rebuilt from the full cached record set. When
            // false, the current list is taken as already filtered and only needs rebinding.
            if (up_data) {
                //标识符为真，刷新查询
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The mysql instance is created up front so the empty-state click listener
                        // below can use it later to load local data.
                        final mysql mysql = new mysql();
                        //数据表重置
                        list.clear();
                        //数据表重置
                        while_list.clear();
                        //遍历全部零工数据，找出未报名且物流与搜索目标一致的零工
                        for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                            // Boolean.valueOf on a string is true only for "true" in any letter
                            // case. A missing field (String.valueOf gives "null") or any other
                            // value therefore counts as not signed up, and the record stays a
                            // candidate.
                            if (!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                               // The shared static delivery_target is overwritten for every record
                               // scanned. After the loop it holds the last scanned record's value,
                               // not the search target.
                               delivery_target = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target"));
                                // search_delivery_target_part_time here names the local instance,
                                // but delivery_target is read as a static field. It is the same
                                // search target that setfrom_agent_UI reads through the class.
                                if (delivery_target.equals(search_delivery_target_part_time.delivery_target)) {
                                    // Matching records go into both list, which is displayed, and
                                    // while_list, which setfrom_agent_UI later narrows. For
                                    // example, a record with sign_up_part_time "false" and the
                                    // searched delivery target lands in both lists, while one with
                                    // "true" is skipped.
                                    list.add(database_operations.getall_part_time_job_data().get(i));
                                    while_list.add(database_operations.getall_part_time_job_data().get(i));
                                }
                            }
                        }
                        // 在主线程中更新 UI
                        final Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @SuppressLint("ClickableViewAccessibility")
                            @Override
                            public void run() {
                                // With no match, the placeholder is shown and made clickable as a
                                // retry. while_list is cleared too, so it stays in step with the
                                // empty list.
                                if (list.size() == 0){
                                    while_list.clear();
                                    empty_view.setVisibility(View.VISIBLE);
                                    empty_view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A full turn over 1000 ms gives visual feedback while
                                            // the retry scan runs on its own thread.
                                            empty_view.animate().rotationBy(360).setDuration(1000).setListener(null);
                                            Thread thread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Local data is requested only when the cache is
                                                    // empty; otherwise the retry rescans what is already
                                                    // cached.
                                                    if (database_operations.getall_part_time_job_data().size() == 0){
                                                        mysql.get_local_all_part_time_data(getActivity());
                                                    }
                                                    final List<Map<String, Object>> found = new ArrayList<>();
                                                    for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                                                        if (!Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))) {
                                                            delivery_target = String.valueOf(database_operations.getall_part_time_job_data().get(i).get("delivery_target"));
                                                            if (delivery_target.equals(search_delivery_target_part_time.delivery_target)) {
                                                                found.add(database_operations.getall_part_time_job_data().get(i));
                                                            }
                                                        }
                                                    }
                                                    // The lists are filled and setUI is called on
                                                    // the main thread through handler.
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            list.clear();
                                                            while_list.clear();
                                                            while_list.addAll(found);
                                                            list.addAll(found);
                                                            setUI();
                                                        }
                                                    });
                                                }
                                            });
                                            thread.start();
                                        }
                                    });
                                }else {
                                    empty_view.setVisibility(View.GONE);
                                    // Results exist, so setUI posts message 1 to bind them and
                                    // marks up_data false.
                                    setUI();
                                }
                            }
                        });
                    }
                });
                thread.start();
            } else {
                //标识符为假，直接将此页面的初始化数据展示数据更新
                if (list.size() != 0) {
                    getActivity().runOnUiThread(new Runnable() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void run() {
                            empty_view.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                // Without a reload, setUI just rebinds an adapter to whatever list holds and keeps
                // up_data false.
                setUI();
            }
        } catch (Exception e) {
            // Any exception while wiring the handlers or starting the scan is passed to geterror,
            // and the inflated view is still returned.
            new error().geterror(e);
        }
        // 返回填充后的布局
        return rootView;
    }

    //通知handler刷新列表，并将标识符改为假
    public void setUI() {
        //向handler送去信息让主UI执行改变
        //设置当前handler表示数据，以便系统根据表示数进行数据填充。
        Message msg = new Message();
        // 1 is the only what value that the handler field reacts to.
        msg.what = 1;
        // handler is assigned in onCreateView, so setUI needs a view to have been created at least
        // once before it is called. Clearing up_data afterwards makes the next onCreateView and
        // onResume reuse list instead of rescanning.
        handler.sendMessage(msg);
        //将标识符改为假
        up_data = false;
    }

    public void set_up() {
        // Makes the next onCreateView or setfrom_agent_UI call refilter from the cached data
        // instead of reusing list.
        up_data = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //标识符为假时，只更新当前显示的数据
        if (up_data == false) {
            // After a first load, returning to this page only patches the record edited elsewhere
            // rather than rescanning everything.
            setUIdata();
        }
    }

    //根据id遍历list内容然后根据id相当的内容将id任务的list内容替换成新的
    public void setUIdata() {
        try {
            //标识符为假，只遍历当前显示的内容。
            //根据确定的字段（id）判断找到这个数据
            Map<String, Object> setuimap = new HashMap<>();
            setuimap.clear();
            //获取被点击修改的数据
            setuimap = database_operations.getonclick_id();
            // Items are matched by comparing the string form of each item's id with the id value
            // from getonclick_id. Because of the break, only the first match is updated.
            for (int i = 0; i <= list.size() - 1; i++) {
                // The item map is modified in place, so any other collection holding the same map
                // object sees the new field values too.
                if (String.valueOf(list.get(i).get("id")).equals(setuimap.get("id"))) {
                    //判断二维集合中的id是否等于设置状态下集合中的id
                    //如果相等，则执行更新数据操作
                    //根据判断标识替换成要更改的数据
                    //姓名中添加新的数据
                    list.get(i).put("name", setuimap.get("name"));
                    //电话中添加新的数据
                    list.get(i).put("phone", setuimap.get("phone"));
                    //活动类型中添加新的数据
                    list.get(i).put("activity", setuimap.get("activity"));
                    //合同开始时间中添加新的数据
                    list.get(i).put("start_time", setuimap.get("start_time"));
                    //合同结束时间中添加新的数据
                    list.get(i).put("end_time", setuimap.get("end_time"));
                    //合同签订时间中添加新的数据
                    list.get(i).put("sign_up_time", setuimap.get("sign_up_time"));
                    //保证金中添加新的数据
                    list.get(i).put("deposit", setuimap.get("deposit"));
                    //人工费中添加新的数据
                    list.get(i).put("labour_cost", setuimap.get("labour_cost"));
                    //执行手续费中添加新的数据
                    list.get(i).put("hand_price", setuimap.get("hand_price"));
                    //备注下中添加新的数据
                    list.get(i).put("remarks", setuimap.get("remarks"));
                    //结算方式中添加新的数据
                    list.get(i).put("settlement_method", setuimap.get("settlement_method"));
                    //待入场数中添加新的数据
                    list.get(i).put("wait_reach", setuimap.get("wait_reach"));
                    //已入场下添加新的数据
                    list.get(i).put("already_reach", setuimap.get("already_reach"));
                    //待结算下添加新的数据
                    list.get(i).put("wait_settlement", setuimap.get("wait_settlement"));
                    //已结算下添加新的数据
                    list.get(i).put("already_settlement", setuimap.get("already_settlement"));
                    //零工工资下添加新的数据
                    list.get(i).put("settlement_part_time_job", setuimap.get("settlement_part_time_job"));
                    //零工保证金下添加新的数据
                    list.get(i).put("deposit_part_time_job", setuimap.get("deposit_part_time_job"));
                    //中间商结算中添加新的数据
                    list.get(i).put("settlement_intermediary", setuimap.get("settlement_intermediary"));
                    //中间商保证金中添加新的数据
                    list.get(i).put("deposit_intermediary", setuimap.get("deposit_intermediary"));
                    //是否报名零工中添加新的数据
                    list.get(i).put("sign_up_part_time", setuimap.get("sign_up_part_time"));
                    //跳出循环判断
                    break;
                }
            }
            //向handler送去信息让主UI执行改变
            //设置当前handler表示数据，以便系统根据表示数进行数据填充。
            Message msg = new Message();
            // 84 is the only what value the setUIdata handler reacts to. The message is sent even
            // when no id matched, so the list is rebound either way.
            msg.what = 84;
            setUIdata.sendMessage(msg);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    //记录当前点击取消的卡片id
    public void setCancle(String id) {
        // Only stores the id in the static cancle_id for other code to read; nothing in this class
        // acts on it.
        cancle_id = id;
    }


    //从全局数据中移除数据对象
    public void remove_item_date(String id, String names) {
        try {
            //遍历对应集合，找到指定id
            for (int i = 0; i <= list.size() - 1; i++) {
                //判断找到id
                // Items whose id string equals the given id are removed. The display is not
                // rebound here, so a later setUI or setshow call is needed to refresh the view.
                if (String.valueOf(list.get(i).get("id")).equals(id)) {
                    //删除找到项目
                    list.remove(i);
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    //重新展示当前列表
    public void setshow(){
        // Rebinds list as it stands and clears up_data.
        setUI();
    }

    //将替换后的内容展示
    public void setReplace_UI(){
        // Delegates to setfrom_agent_UI, so it refilters only when up_data is true.
        setfrom_agent_UI();
    }

    //完成搜索的功能，按物流、代理名和零工姓名筛选while_list
    public void setfrom_agent_UI() {
        try {
            // When up_data is true, the search filters are applied to while_list. When false, list
            // is rebound unchanged.
            if (up_data) {
                //判断标识符为真，通过缓存中的筛选对象搜索并展示替换后的特定内容。
                final mysql mysql = new mysql();
                //清空list，将有关的内容加入
                list.clear();
                //遍历while_list进行筛选
                for (int i = 0; i <= while_list.size() - 1; i++) {
                    delivery_target = String.valueOf(while_list.get(i).get("delivery_target"));
                    // Records outside the searched delivery target are dropped first, so the agent
                    // and name checks below run only for matches.
                    if (delivery_target.equals(search_delivery_target_part_time.delivery_target)) {
                        //获取代理名并判断
                        from_agent = String.valueOf(while_list.get(i).get("from_agent"));
                        // An empty agent filter accepts every agent. A non-empty one must equal
                        // the record's from_agent exactly, otherwise continue skips the record.
                        if (search_delivery_target_part_time.from_agent.equals("") == false) {
                            if (from_agent.equals(search_delivery_target_part_time.from_agent)) {
                                Add = true;
                            }else {
                                Add = false;
                                continue;
                            }
                        } else {
                            Add = true;
                        }
                        //获取零工姓名并判断
                        part_time = String.valueOf(while_list.get(i).get("name"));
                        // The name filter works the same way, and both filters must pass. For
                        // example, with the agent filter empty and the name filter n1, a record
                        // named n1 is added and one named n2 is skipped.
                        if (search_delivery_target_part_time.part_time.equals("") == false) {
                            if (part_time.equals(search_delivery_target_part_time.part_time)) {
                                Add = true;
                            }else {
                                Add = false;
                                continue;
                            }
                        } else {
                            Add = true;
                        }
                        // Add is reset after each insertion so the static flag does not carry over
                        // to the next record.
                        if (Add) {
                            list.add(while_list.get(i));
                            Add = false;
                        }
                    } else {
                        Add = false;
                    }
                }
                // With no result, the placeholder is shown and clicking it retries the filter on
                // the main thread. This retry checks delivery target, agent and name.
                if (list.size() == 0){
                    empty_view.setVisibility(View.VISIBLE);
                    empty_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The mysql load is attempted only when while_list itself is empty.
                            if (while_list.size() == 0){
                                mysql.get_local_all_part_time_data(getActivity());
                                for (Map<String, Object> row : database_operations.getall_part_time_job_data()) {
                                    if (!Boolean.valueOf(String.valueOf(row.get("sign_up_part_time")))) while_list.add(row);
                                }
                            }
                            for (int i = 0; i <= while_list.size() - 1; i++) {
                                delivery_target = String.valueOf(while_list.get(i).get("delivery_target"));
                                if (delivery_target.equals(search_delivery_target_part_time.delivery_target)) {
                                    delivery_target = String.valueOf(while_list.get(i).get("delivery_target"));
                                    //添加首个判断信息
                                    if (search_delivery_target_part_time.delivery_target.equals("") == false) {
                                        //如果地址不为空并且所选物流与默认选中物流一致，设置为可展示
                                        if (delivery_target.equals(search_delivery_target_part_time.delivery_target)) {
                                            Add = true;
                                        }else {
                                            Add = false;
                                            continue;
                                        }
                                    }
                                    from_agent = String.valueOf(while_list.get(i).get("from_agent"));
                                    if (search_delivery_target_part_time.from_agent.equals("") == false && !from_agent.equals(search_delivery_target_part_time.from_agent)) {
                                        Add = false;
                                        continue;
                                    }
                                    part_time = String.valueOf(while_list.get(i).get("name"));
                                    if (search_delivery_target_part_time.part_time.equals("") == false) {
                                        if (part_time.equals(search_delivery_target_part_time.part_time)) {
                                            Add = true;
                                        }else {
                                            Add = false;
                                            continue;
                                        }
                                    }
                                    if (Add) {
                                        list.add(while_list.get(i));
                                        Add = false;
                                    }
                                } else {
                                    Add = false;
                                }
                            }
                            // The placeholder is hidden again once the retry finds records.
                            if (list.size() != 0){
                                empty_view.setVisibility(View.GONE);
                            }else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                            setUI();
                        }
                    });
                }else {
                    // Results were found, so the placeholder is hidden and setUI posts message 1
                    // to bind the new list.
                    empty_view.setVisibility(View.GONE);
                    setUI();
                }
            } else {
                //up_data为false，直接用当前list更新显示。
                getActivity().runOnUiThread(new Runnable() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void run() {
                        // Even without refiltering, setUI is posted to the UI thread; it rebinds
                        // list and clears up_data again.
                        setUI();
                    }
                });
            }
        } catch (Exception e) {
            // A failure while filtering is reported through geterror and is not rethrown to the
            // caller.
            new error().geterror(e);
        }
    }
}
