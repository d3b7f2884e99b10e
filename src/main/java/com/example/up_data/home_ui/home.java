/*
 * Builds the home screen fragment, which shows part-time and full-time record lists in two tabs,
 * plus a multi-select action bar that shares, exports to Excel or batch edits the chosen records.
 * onCreateView picks one of two layouts from the stored home_theme: "1" gives the ViewPager2
 * layout wired inline, and "2" gives the NoSwipeViewPager layout wired in home(). Both layouts
 * register nearly identical click handlers. Most state is static and shared with the list pages
 * and adapters: select_type names the list in selection mode, share_list holds the selected record
 * ids and string_list their comma-joined form. sethome_share and cancleslide put the screen into
 * selection mode, and cancel() undoes both and clears the selection.
 */
package com.example.up_data.home_ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share.NoSwipeViewPager;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.full_time.full_time.full_time_adapter.full_time_fragment_page_adapter;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.part_time.part_time_adapter.part_time_fragment_page_adapter;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.home_ui.theme.home_theme;
import com.example.up_data.home_ui.viewpager.home_pagerAdapter;
import com.example.up_data.home_ui.viewpager.home_pagerAdapter_plus;
import com.example.up_data.home_ui.viewpager.seach.search;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.until.DateUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are kept in static fields, so each onCreateView overwrites them. Helpers such as cancel()
 * and setslide() then act on the most recently inflated layout, whichever instance calls them.
 */
public class home extends Fragment {
    public static List<Map<String, Object>> homeCommodity = new ArrayList<>();
    public static Map<String, Object> newmap;
    public static List<Map<String, Object>> list;
    public static GridView gridView;
    public static ScrollView scrollView;
    public static LinearLayout lin1;
    public static int gridViewHeightresult = 0;

    public static boolean updata = true;

    public static int home_full_time_Y = 0;
    public static int home_part_time_Y;
    public static boolean number = true;

    public static FragmentManager fragmentManager;
    public static Handler handler;
    public static FrameLayout FrameLayout;
    public static Drawable leftDrawable;
    public static home_pagerAdapter adapter;
    public static ViewPager2 viewPager2;
    public static DraggableFab fab_add;
    public static List<Map<String, Object>> stringimage = new ArrayList<>();
    public static List<Map<String, Object>> allCommodity;
    public static FrameLayout home_style;
    public static boolean style = false;
    /**
     * Shared data object that every handler uses to read the user settings and the full part-time
     * and full-time record lists.
     */
    public static database_operations database_operations_2 = new database_operations();
    /**
     * Theme code taken from user data; "1" and "2" are the values the code acts on. It stays null
     * until user data exists; setslide and cancleslide follow style, which tracks the layout in
     * use.
     */
    public static String home_theme;
    //===アプリ分享ラベルプラグイン===----------------------------------------------
    public static List<Integer> share_list = new ArrayList<>();

    public static LinearLayout home_hell_lin;

    public static TextView hello;
    public static LinearLayout home_share_lin;
    public static TextView home_cancel;
    public static TextView home_share;
    public static TextView home_excel;
    public static TextView home_all_select_check;
    public static TextView home_modify;
    /**
     * Set to true by the select-all buttons and set back to false only in cancel().
     */
    public static boolean is_select_check = false;
    public static TextView home_seach;
    public static TabLayout tabLayout;
    public static NoSwipeViewPager viewPager;
    /**
     * Comma-joined copy of share_list rebuilt by remove_parentheses(); ids [4, 9] become "4,9".
     * The share handlers send this value, so it must be rebuilt before sharing.
     */
    public static String string_list;
    /**
     * Names the list in selection mode: "1" is the part-time list, "2" the full-time list and "0"
     * none. cancel() resets it to "0", and it decides which records the export, share and modify
     * buttons use.
     */
    public static String select_type = "0";
    /**
     * Holds the last share link built by the background share thread.
     */
    public static String share_url = "";

    public static TextView home_presentation;
    public int index = 0;
    public int index1 = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme is read only when user data exists. Otherwise style keeps its earlier value
        // because it is static, and that value starts as false.
        if (!database_operations_2.getUserdata().isEmpty()) {
            home_theme = String.valueOf(database_operations_2.getUserdata().get("home_theme"));
            if (home_theme.equals("") || home_theme.equals("null")) {
                style = false;
            } else {
                // "1" selects the home_plus layout and "2" the home layout; any other value leaves
                // style unchanged.
                switch (home_theme) {
                    case "1":
                        style = false;
                        break;
                    case "2":
                        style = true;
                        break;
                }
            }
        }
        // When style is false, home_plus is inflated and wired inline here; when it is true, the
        // work goes to home() at the end of this method.
        if (!style) {
            View rootView = inflater.inflate(R.layout.home_plus, container, false);
            home_seach = rootView.findViewById(R.id.home_seach);
            home_hell_lin = rootView.findViewById(R.id.home_hell_lin);
            hello = rootView.findViewById(R.id.home_hello);
            lin1 = rootView.findViewById(R.id.lin1);
            home_style = rootView.findViewById(R.id.home_style);
            // Hands the activity to database_operations before any of the handlers below query
            // data through it.
            database_operations.setcontext(getActivity());
            leftDrawable = rootView.getResources().getDrawable(R.drawable.magnifying);
            fab_add = rootView.findViewById(R.id.fab_add);
            FrameLayout = rootView.findViewById(R.id.home_style);
            home_share_lin = rootView.findViewById(R.id.home_share_lin);
            home_cancel = rootView.findViewById(R.id.home_cancel);
            home_share = rootView.findViewById(R.id.home_share);
            home_excel = rootView.findViewById(R.id.home_excel);
            home_all_select_check =rootView.findViewById(R.id.home_all_select_check);
            home_modify = rootView.findViewById(R.id.home_modify);
            try {
                // The greeting depends on the clock when the view is created and is not refreshed
                // afterwards.
                hello.setText(TimeGreeting());
                fab_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks whether a full-time or a part-time record should be added.
                        showAddRecordDialog(getActivity());

                    }
                });
                home_all_select_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//全选
                        // The flag is set for any select_type. Only "1" and "2" call setshow() on
                        // a newly created page instance and then re-join share_list into
                        // string_list.
                        is_select_check = true;
                        switch (select_type) {
                            case "1":
                                new part_time_fragment_page().setshow();
                                remove_parentheses();
                                break;
                            case "2":
                                new full_time_fragment_page().setshow();
                                remove_parentheses();
                                break;
                        }
                    }
                });
                home_excel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects the full records whose id is in share_list by scanning the
                        // whole list for the active type. Rows keep database order: with data ids
                        // [1, 2, 3] and share_list [3, 1], the export holds record 1 then record
                        // 3.
                        List<Map<String, Object>> selected_records=new ArrayList<>();
                        home.remove_parentheses();
                        if (select_type.equals("1")) {
                            for (int i = 0; i <= database_operations_2.getall_part_time_job_data().size() - 1; i++) {
                                // The id is converted to text and parsed, so it must be an integer
                                // string; anything else makes Integer.valueOf throw
                                // NumberFormatException.
                                if (share_list.contains(Integer.valueOf(String.valueOf(database_operations_2.getall_part_time_job_data().get(i).get("id"))))) {
                                    selected_records.add(database_operations_2.getall_part_time_job_data().get(i));
                                }
                            }
                        } else {
                            // Any select_type other than "1", including "0", reads the full-time
                            // list.
                            for (int i = 0; i <= database_operations_2.getall_full_time_data().size() - 1; i++) {
                                if (share_list.contains(Integer.valueOf(String.valueOf(database_operations_2.getall_full_time_data().get(i).get("id"))))) {
                                    selected_records.add(database_operations_2.getall_full_time_data().get(i));
                                }
                            }
                        }
                        // Only a non-empty selection is exported, and the file name follows the
                        // list type.
                        if (selected_records.size()>0) {
                            if (select_type.equals("1")) {
                                save_excel(selected_records,"兼职.xls");
                            } else {
                                save_excel(selected_records,"全职.xls");
                            }
                        } else {
                            Toast.makeText(getActivity(), "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                home_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                    }
                });
                home_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joins the current selection into string_list before the size check and
                        // before it is sent.
                        remove_parentheses();
                        if (share_list.size() <= 0) {
                            Toast.makeText(getActivity(), "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                        } else {

                            final FragmentActivity activity = getActivity();
                            //创建 mysql 类的实例
                            mysql mysql = new mysql();
                            // 创建分享 intent
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            // Each share request runs on a new thread. "0" means no list is in
                            // selection mode, so only an error toast is shown.
                            switch (select_type) {

                                case "0":
                                    Toast.makeText(getActivity(), "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                                    break;
                                case "1":
                                    //开启一个子线程 接收共享链接
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Asks the server to publish the joined ids with an
                                            // end date 180 days from now. The reply lands in
                                            // mysql.sjt, which the checks below read.
                                            mysql.share_data(DateUtil.addDays(180), string_list, "parttime");

                                            // A reply with "is" set to false, or an empty reply,
                                            // counts as failure. The toast is posted through
                                            // runOnUiThread because this code runs on the worker
                                            // thread.
                                            if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                            // A reply with fewer than three entries is also
                                            // treated as failure, so only a reply that passes both
                                            // checks produces a link.
                                            if (mysql.sjt.size() < 3) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                            //接收链接
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=parttime";
                                            //更新 UI 线程
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // 关闭开窗
                                                    cancel();
                                                }
                                            });
                                            // By now share_url holds web_ip followed by the reply's user
                                            // and sjt values: web_ip "W", user "u1" and sjt "k"
                                            // give "W?ur=u1&&sjt=k&&type=parttime". cancel() has
                                            // been posted to the UI thread to leave selection mode
                                            // while the chooser is built.
                                            shareIntent.setType("text/plain");
                                            // 设置邀请内容（可以包含文本、链接等）
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据：" + share_url);
                                            // 显示系统的分享界面
                                            activity.startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));

                                        }

                                    }).start();
                                    break;
                                case "2":
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Same request and checks as the part-time branch,
                                            // with type "fulltime". Only the type in the link and
                                            // the message text differ.
                                            mysql.share_data(DateUtil.addDays(180), string_list, "fulltime");
                                            if (String.valueOf(mysql.sjt.get("is")).equals("false") || mysql.sjt.size() == 0) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                            if (mysql.sjt.size() < 3) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(activity, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                            // Same link format as the part-time branch, ending in
                                            // type=fulltime.
                                            share_url = mysql.web_ip + "?ur=" + mysql.sjt.get("user") + "&&sjt=" + mysql.sjt.get("sjt") + "&&type=fulltime";
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }

                                            });
                                            shareIntent.setType("text/plain");
                                            // 设置邀请内容（可以包含文本、链接等）
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据：" + share_url);
                                            // 显示系统的分享界面
                                            activity.startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                        }

                                    }).start();
                                    break;
                            }
                        }
                    }
                });
                home_seach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                        // Leaves selection mode, calls set_onresyme on a newly created part-time
                        // page instance, then opens the search screen.
                        new part_time_fragment_page().set_onresyme();
                        Intent intent = new Intent(getActivity(), search.class);
                        startActivity(intent);
                    }
                });
                home_modify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remove_parentheses();
                        if (share_list.size() <= 0) {
                            Toast.makeText(getActivity(), "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        }else{
                            Intent intent = new Intent(getActivity(), batch_modify.class);
                            // select_type is read here, before cancel() below resets it to "0", so
                            // batch_modify receives the list type that was active.
                            intent.putExtra("select_type",select_type);
                            startActivity(intent);
                            // The copy is taken before cancel() because cancel() clears
                            // share_list; copying afterwards would give batch_modify an empty
                            // list.
                            batch_modify.share_list=new ArrayList<>(share_list);
                            cancel();
                        }
                    }
                });
                // Tapping lin1 also leaves selection mode before opening search.
                lin1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                        Intent intent = new Intent(getActivity(), search.class);
                        startActivity(intent);
                    }
                });

                // Opens the theme screen. A new theme changes the layout only the next time
                // onCreateView runs, since the layout is chosen there.
                home_style.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancel();
                        Intent intent = new Intent(getActivity(), home_theme.class);
                        startActivity(intent);
                    }
                });
                viewPager2 = rootView.findViewById(R.id.view_pager);
                tabLayout = rootView.findViewById(R.id.tab_layout);
                // The part-time page is added first, so it sits at position 0 and gets the "兼职"
                // tab; every other position is labelled "全职".
                List<Fragment> fragmentList = null;
                try {
                    fragmentList = new ArrayList<>();
                    fragmentList.add(new part_time_fragment_page());
                    fragmentList.add(new full_time_fragment_page());
                    home_pagerAdapter_plus adapter =
                            new home_pagerAdapter_plus(getActivity(), fragmentList);
                    // onCreateView already runs on the UI thread, so runOnUiThread executes this
                    // block at once rather than later.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewPager2.setAdapter(adapter);
                            // The mediator is attached after the adapter is set because
                            // TabLayoutMediator builds its tabs from the ViewPager2 adapter and
                            // refuses to attach without one.
                            new TabLayoutMediator(
                                    tabLayout, viewPager2, (tab, position) -> {
                                if (position == 0) {
                                    tab.setText("兼职");
                                } else {
                                    tab.setText("全职");
                                }
                            }
                            ).attach();
                        }
                    });
                } catch (Exception e) {
                    Log.e("home错误", "==:" + e.getMessage());
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                        }
                    }
                };
            } catch (Exception e) {
                // An exception while wiring is passed to error.geterror, and the partly wired view
                // is still returned.
                new error().geterror(e);
            }

            return rootView;
        } else {
            View rootView = inflater.inflate(R.layout.home, container, false);
            // The other theme inflates the home layout and wires it in home(), which uses a
            // NoSwipeViewPager and tabs from setupWithViewPager.
            home(rootView, getActivity());
            return rootView;
        }

    }


    /**
     * Instance setter that writes a static field, so the value is shared by all home instances.
     */
    public void set_home_part_time_Y(int home_part_time_Y) {
        home.home_part_time_Y = home_part_time_Y;
    }

    public void set_home_full_time_Y(int home_full_time_Y) {
        home.home_full_time_Y = home_full_time_Y;
    }

    //弹窗(重要提示)
    private void showAddRecordDialog(Context context) {


        // The positive button opens the full-time form and the negative button the part-time form;
        // both leave selection mode first.
        new AlertDialog.Builder(context)
                .setTitle("重要提示")
                .setMessage("请选择要登记的数据类型")
                .setPositiveButton("全职", (dialog, which) -> {
                    cancel();
                    Intent intent = new Intent(context, add_full_time.class);
                    startActivity(intent);
                })
                .setNegativeButton("兼职", (dialog, which) -> {
                    cancel();
                    Intent intent = new Intent(context, add_part_time.class);
                    startActivity(intent);
                })
                .create()
                .show();
    }

    /**
     * Wires the home layout much like the inline branch of onCreateView, but uses
     * home_pagerAdapter on the child fragment manager. Here select-all and modify do not re-join
     * string_list, and share builds its link locally instead of calling the server.
     */
    public void home(View view, Context context) {
        home_seach = view.findViewById(R.id.home_seach);
        home_style = view.findViewById(R.id.home_style);
        lin1 = view.findViewById(R.id.lin1);
        database_operations.setcontext(getActivity());
        leftDrawable = view.getResources().getDrawable(R.drawable.magnifying);
        fab_add = view.findViewById(R.id.fab_add);
        FrameLayout = view.findViewById(R.id.home_style);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        home_share_lin = view.findViewById(R.id.home_share_lin);
        home_cancel = view.findViewById(R.id.home_cancel);
        home_share = view.findViewById(R.id.home_share);
        home_excel = view.findViewById(R.id.home_excel);
        home_all_select_check = view.findViewById(R.id.home_all_select_check);
        home_modify = view.findViewById(R.id.home_modify);
        try {

            // Fragments are added in tab order with the titles that setupWithViewPager shows;
            // newInstance receives 1 for part-time and 2 for full-time.
            adapter = new home_pagerAdapter(getChildFragmentManager());
            adapter.addFragment(part_time_fragment_page.newInstance(1), "兼职");
            adapter.addFragment(full_time_fragment_page.newInstance(2), "全职");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewPager.setAdapter(adapter);
                    tabLayout.setupWithViewPager(viewPager);
                    // Swiping starts enabled; cancleslide() turns it off and setslide() turns it
                    // back on.
                    viewPager.setSwipeEnabled(true);
                }
            });
            home_all_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//全选
                    is_select_check = true;
                    switch (select_type) {
                        case "1":
                            new part_time_fragment_page().setshow();
                            break;
                        case "2":
                            new full_time_fragment_page().setshow();
                            break;
                    }
                }
            });
            home_excel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Map<String, Object>> selected_records = new ArrayList<>();
                    // Same selection scan as the ViewPager2 branch: only records whose numeric id
                    // is in share_list are kept, in database order.
                    if (select_type.equals("1")) {
                        for (int i = 0; i <= database_operations_2.getall_part_time_job_data().size() - 1; i++) {
                            if (share_list.contains(Integer.valueOf(String.valueOf(database_operations_2.getall_part_time_job_data().get(i).get("id"))))) {
                                selected_records.add(database_operations_2.getall_part_time_job_data().get(i));
                            }
                        }
                    } else {
                        for (int i = 0; i <= database_operations_2.getall_full_time_data().size() - 1; i++) {
                            if (share_list.contains(Integer.valueOf(String.valueOf(database_operations_2.getall_full_time_data().get(i).get("id"))))) {
                                selected_records.add(database_operations_2.getall_full_time_data().get(i));
                            }
                        }
                    }
                    if (selected_records.size() > 0) {
                        if (select_type.equals("1")) {
                            save_excel(selected_records, "兼职.xls");
                        } else {
                            save_excel(selected_records, "全职.xls");
                        }
                    } else {
                        Toast.makeText(getActivity(), "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            home_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            home_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (share_list.size() <= 0) {
                        Toast.makeText(getActivity(), "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent = new Intent(getActivity(), batch_modify.class);
                        intent.putExtra("select_type",select_type);
                        startActivity(intent);
                        batch_modify.share_list=new ArrayList<>(share_list);
                        cancel();
                    }
                }
            });
            home_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (share_list.size() <= 0) {
                        Toast.makeText(getActivity(), "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                    } else {
                        // Builds the link from the submit user and the current string_list with no
                        // server request. User "u1" and string_list "4,9" give web_ip followed by
                        // "?user=u1&&share=4,9". string_list is first rebuilt from the selection.
                        remove_parentheses();
                        boolean full_time = select_type.equals("2");
                        String web_ip = mysql.web_ip + "?user=" + database_operations_2.getsubmituser() + "&&share=" + string_list;
                        // cancel() clears string_list, but web_ip is already built, so the link
                        // keeps the selection.
                        cancel();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // 设置邀请内容（可以包含文本、链接等）
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看" + (full_time ? "全职" : "兼职") + "报名数据：" + web_ip);
                        // 显示系统的分享界面
                        startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                    }
                }
            });
            home_seach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    new part_time_fragment_page().set_onresyme();
                    Intent intent = new Intent(getActivity(), search.class);
                    startActivity(intent);
                }
            });
            lin1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    Intent intent = new Intent(getActivity(), search.class);
                    startActivity(intent);
                }
            });
            home_style.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                    Intent intent = new Intent(getActivity(), home_theme.class);
                    startActivity(intent);
                }
            });

        } catch (Exception ignored) {

        }
    }

    /**
     * Picks the greeting from the device's local hour using half-open ranges. Hour 7 gives the
     * early-morning text, 12 the noon text, and 23 or 5 fall through to the late-night text.
     */
    public static String TimeGreeting() {
        int currentHour = LocalTime.now().getHour();
        if (currentHour >= 6 && currentHour < 8) {
            // 06:00-08:00 Early morning
            return "🌅 早上好！新的一天开始啦～";
        } else if (currentHour >= 8 && currentHour < 12) {
            // 08:00-12:00 Morning
            return "☀️ 上午好！精力满满加油干！";
        } else if (currentHour >= 12 && currentHour < 14) {
            // 12:00-14:00 Noon
            return "🍜 中午好！记得吃饱饱哦～";
        } else if (currentHour >= 14 && currentHour < 19) {
            // 14:00-19:00 Afternoon
            return "📚 下午好！继续努力，你是最棒的！";
        } else if (currentHour >= 19 && currentHour < 23) {
            // 19:00-23:00 Night
            return "🌙 晚上好！好好休息放松一下～";
        } else {
            // 23:00-06:00 Midnight
            return "🌌 夜深了，早点睡觉，注意身体💤";
        }
    }

    //分享标签
    public void sethome_share() {
        // Shows the share, export and modify row and hides the tabs; cancel() reverses both.
        home_share_lin.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
    }

    /**
     * Duplicates are not checked, so the same id can be added twice; removeshare_list removes
     * every copy.
     */
    public static void addshare_list(int id) {
        share_list.add(id);
    }

    /**
     * Joins share_list with commas: [3, 5] gives "3,5", and an empty list gives an empty string.
     */
    public static void remove_parentheses() {
        string_list = TextUtils.join(",", share_list);
    }

    public static void removeshare_list(int id) {
        // removeAll with a singleton drops every equal entry, so removing 3 from [3, 5, 3] leaves
        // [5]. The int is boxed to Integer, so it is matched by value and not taken as an index.
        share_list.removeAll(Collections.singleton(id));
    }

    /**
     * Clears the selection without leaving selection mode, unlike cancel().
     */
    public void clearshare_list() {
        share_list.clear();
        string_list = "";

    }

    /**
     * Leaves selection mode for the active list. When select_type is already "0" nothing happens,
     * so the repeated calls from the navigation handlers do nothing after the first.
     */
    public void cancel() {
        // A new buttom_change instance is used to show the bottom navigation again.
        buttom_change buttom_change1 = new buttom_change();
        switch (select_type) {

            case "1":
                setslide();
                buttom_change1.setbuttom_change_VISIBLE();
                home_share_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                // Resets the part-time adapter's static check flag and the shared selection, then
                // calls ui() so the list is redrawn from that reset state.
                part_time_fragment_page_adapter.check = false;
                share_list.clear();
                string_list = "";
                is_select_check = false;
                part_time_fragment_page_adapter.ui();
                // select_type is reset last because the switch above reads it, and the other
                // handlers treat "0" as no selection.
                select_type = "0";
                break;
            case "2":
                setslide();
                buttom_change1.setbuttom_change_VISIBLE();
                home_share_lin.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                full_time_fragment_page_adapter.check = false;
                share_list.clear();
                string_list = "";
                is_select_check = false;
                full_time_fragment_page_adapter.ui();
                select_type = "0";
                break;
        }
    }


    /**
     * Maps Excel header text to record field names for the active type. It then passes the
     * records, headers and column widths to share_excel.shareExcelDirectly under the given file
     * name.
     */
    public void save_excel(List<Map<String, Object>> list ,String title) {
        // 表头
        // 创建 LinkedHashMap 并添加键值对，key 为表头名称，value 为字段名
        LinkedHashMap<String, String> filedNameList = new LinkedHashMap<>();


        if (select_type.equals("1")) {
            // 添加键值对到 LinkedHashMap 中
            filedNameList.put("姓名", "name");
            filedNameList.put("电话", "phone");
            filedNameList.put("工资", "wages");
            filedNameList.put("结算方式", "settlement_method");
            filedNameList.put("开始时间", "start_time");
            filedNameList.put("结束时间", "end_time");
            filedNameList.put("代理", "from_agent");
            filedNameList.put("备注", "remarks");
            filedNameList.put("活动内容", "activity");
        } else {
            // 添加键值对到 LinkedHashMap 中
            filedNameList.put("姓名", "name");
            filedNameList.put("电话", "phone");
            filedNameList.put("工资", "wages");
            filedNameList.put("面试时间", "interview_time");
            filedNameList.put("结算时间", "end_time");
            filedNameList.put("代理", "from_agent");
            filedNameList.put("备注", "remarks");
            filedNameList.put("活动内容", "activity");

        }

        ExcelExporter excelExporter = new ExcelExporter();
        // Widths are listed per column, in header order.
        int[] columnWidths = {12, 15, 8, 12, 18, 18, 12, 35, 35};

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        share_excel share_excel=new share_excel();
        share_excel.shareExcelDirectly(getActivity(),list,filedNameList,columnWidths,400,title,select_type.equals("1") ? "兼职信息" : "全职信息");

    }

    /**
     * Re-enables swiping for the pager of the layout in use, chosen by style. viewPager2 is
     * null-checked, and for the NoSwipeViewPager layout any exception is caught and ignored.
     */
    public void setslide() {
        try {
            switch (style ? "2" : "1") {

                case "1":
                    if (viewPager2 != null) {
                        viewPager2.setUserInputEnabled(true);  // 允许切换
                    }
                    break;
                case "2":
                    viewPager.setSwipeEnabled(true);  // 允许滑动切换
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Mirror of setslide: it blocks swiping so the pages cannot be switched while records are
     * being selected.
     */
    public void cancleslide() {
        //限制滑动
        try {
            switch (style ? "2" : "1") {

                case "1":
                    if (viewPager2 != null) {
                        viewPager2.setUserInputEnabled(false);  // 禁用滑动切换
                    }
                    break;
                case "2":
                    viewPager.setSwipeEnabled(false);  // 禁用滑动切换
                    break;
            }

        } catch (Exception ignored) {

        }
    }

}
