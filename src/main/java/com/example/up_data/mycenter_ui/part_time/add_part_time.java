/*
 * Runs a form screen that records one part-time worker's entry: name, phone, deposit, wage, agent
 * and intermediary fees, remarks, activity text, and start, end and sign-up times. onCreate binds
 * the views and installs focus listeners that show hints and open the keyboard. It also starts
 * three background threads that attach autocomplete for name, agent and delivery target. onStart
 * prefills the time fields, and also the fee and activity fields when onclick() was called for a
 * chosen record. On submit the code validates on the UI thread, then on worker threads it calls
 * mysql.addpart_time_job_data, reads the static add_result status map, decrements the remaining-add count
 * and queues rows for the local SQLite store. Much state is public static and shared with other
 * screens (onclick_id, activity_id, add_result, mysql.search_list), so call order matters.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Base.ChineseToInitial;
import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.date.date;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.input.LetterAndChineseFilter;
import com.example.up_data.input.LetterNumberChineseFilter;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.vip.vip;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.part_time_information;
import com.example.up_data.mysql.local_mysql.set_local_search_table_data;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.type_valueof.service.part_time_service.service_part_time;
import com.example.up_data.until.DateNormalizer;
import com.example.up_data.until.KeyboardHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 兼职信息添加界面
 */
public class add_part_time extends AppCompatActivity {
    //获取控件
    //布局
    public static LinearLayout add_part_time_top, add_part_time_lin12;
    public static ScrollView add_part_time_scrollView;
    public static RelativeLayout relativelayout;
    //兼职信息添加界面开始时间控件
    private EditText start_time_year;
    public static EditText start_time_month, start_time_day, start_time_hour, start_time_minute;
    /**
     * add_part_time_hour and add_part_time_labour are relabelled by set_settlement_method to say
     * whether fees and wages are per hour or per day. add_part_time_de and add_part_time_fr open
     * the help dialogs for delivery target and agent.
     */
    public static TextView add_part_time_day, add_part_time_hour, add_part_time_labour, add_part_time_de, add_part_time_fr;
    //兼职信息添加界面结束时间控件
    public static EditText end_time_year, end_time_month, end_time_day, end_time_hour, end_time_minute;
    //兼职信息添加界面报名时间控件
    public static EditText sign_up_time_year, sign_up_time_month, sign_up_time_day, sign_up_time_hour, sign_up_time_minute;

    //兼职信息添加界面姓名控件
    public static EditText name_edit;
    //兼职信息添加界面手机号控件
    public static EditText phone;
    //兼职信息添加界面押金控件
    public static EditText deposit;
    //兼职信息添加界面工价控件
    public static EditText labour_cost;
    //兼职信息添加界面中介费控件
    public static EditText hand_price;

    //兼职信息添加界面备注控件
    public static EditText remarks;
    //兼职信息添加界面活动内容控件
    public static EditText activity;

    //兼职信息添加界面代理费
    public static EditText add_part_time_agent_fee;
    //兼职信息添加界面代理来源
    public static EditText from_agent;
    //兼职信息添加界面名单去向
    public static EditText delivery_target;
    //添加完成控件
    public static TextView button;
    //兼职列表
    public static ListView add_part_time_search_name, add_part_time_list_from_agent, add_part_time_list_delivery_target;
    //时间工具
    public static time time = new time();
    private static List<Map<String, Object>> list_full_time = new ArrayList<>();
    /**
     * Set to true at the start of each submit. judge_start_time and judge_end_time clear it when a
     * time part is empty. date() reads it to decide whether to parse the times.
     */
    public static boolean judge_time_begin = false;
    /**
     * text holds the label of the missing field that the completion toast names. year, month, day,
     * hour and minute hold the strings from the last gettime call, either the current time or a
     * parsed record time.
     */
    private String text, day, year, month, hour, minute;
    /**
     * Walked in this order by Judgment_null. Each empty part overwrites text, so the last empty
     * part seen decides the wording of the toast.
     */
    private String[] list_time = {"start_time_year", "start_time_month", "start_time_day", "start_time_hour", "start_time_minute", "end_time_year", "end_time_month", "end_time_day", "end_time_hour", "end_time_minute"};
    private String[] start_time = {"start_time_year", "start_time_month", "start_time_day", "start_time_hour", "start_time_minute"};
    private String[] end_time = {"end_time_year", "end_time_month", "end_time_day", "end_time_hour", "end_time_minute"};
    /**
     * Scratch map from the key names above to the live Editable of each time field. Submit fills
     * it with the start keys. judge_end_time clears it and refills it with the end keys, so after
     * date() it no longer holds start values.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Status map read right after the insert call. Its keys add_data, data_strip,
     * part_time_information, activity_id, part_time_information_id and add_part_time_number are
     * compared as strings ("true"/"false") or passed through into the local rows.
     */
    public static Map<String, Object> add_result = new HashMap<>();
    /**
     * Set by onclick(). When true, the next part_time_data copies fees, activity and times from
     * the record in database_operations.getonclick_id(), then resets this flag to false.
     */
    public static Boolean boolean_onclick = false;
    /**
     * The record chosen on another screen. Submit compares its delivery_target with the field to
     * decide whether activity_id still applies.
     */
    public static Map<String, Object> onclick_id = new HashMap<>();
    public static mysql mysql_2 = new mysql();
    /**
     * Prefix and suffix of the name around the character that set_search_table is currently
     * turning into a search row.
     */
    public static String fir = "", end = "";
    public static String name_char = "";
    public static char alone;
    public static String id = "";
    /**
     * Rows queued for set_local_search_table_data.syncToSQLite. Each map names its target table
     * under "tabname". The insert thread clears it before each attempt, and set_part_time_data and
     * set_search_table append to it.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    public static ArrayList<Integer> typeint1 = new ArrayList<>();
    /**
     * Suggestion strings of the agent list and clear_list.
     */
    public static ArrayList<String> typenumber = new ArrayList<>();
    //首字母
    public static ChineseToInitial ChineseToInitial_2 = new ChineseToInitial();

    /**
     * Gate for clear_list: the lists are emptied only while this is true, and clear_list resets it
     * to false. close_input also reads it, so callers set it to true just before asking for a
     * clear.
     */
    public static boolean setclear_list = false;
    //本地数据库
    public static set_local_search_table_data set_local_search_table_data_2 = new set_local_search_table_data();
    public static boolean setpreserve = false;
    /**
     * Passed unchanged into the insert and into the queued registration row under
     * "sign_up_part_time".
     */
    public static boolean sing_up_part_time = false;
    /**
     * Result of date(): true only when both the start and end times passed the completeness check
     * and date.Main validation.
     */
    public static boolean start_end = false;
    public static service_part_time service_part_time = new service_part_time();
    /**
     * open_input toggles the keyboard only while this is true and then sets it to false.
     * Keyboard-hide resets it to true, so the keyboard opens once per focus cycle.
     */
    public static boolean is_first_open = true;
    /**
     * When false, the next text change in from_agent is ignored once and the flag goes back to
     * true. This lets code set the field's text without popping up suggestions.
     */
    public static boolean from_agent_display = true;
    /**
     * Rebuilt on every keystroke in name_edit. Name_edit collects lowercase letters and Han
     * characters that ChineseToInitial can map, phone_edit collects digits, and zimu is the
     * initial used as the table name in the search SQL.
     */
    public static String Name_edit = "";
    /**
     * Character sets used to sort typed characters. letter holds only lowercase, so uppercase
     * letters are classified through ChineseToInitial_2 instead.
     */
    public static String number = "0123456789";
    public static String letter = "abcdefghijklmnopqrstuvwxyz";
    public static String phone_edit = "";
    public static String zimu = "";
    public static String end_name = "";
    /**
     * Id of the row chosen in the agent or delivery-target suggestions. It is parsed with
     * Integer.valueOf and then compared as a string against each row's "id".
     */
    public static int onclic_id;
    public static String name_phone;
    public static String Phone;
    public static String name;

    private boolean begin = false;
    public boolean flag = false;

    /**
     * Each flag turns true once its date field has had a focus change. part_time_data then fills
     * that field only when it is empty, so a value the user typed is kept instead of being
     * overwritten.
     */
    public static boolean start_year = false, start_month = false, start_day = false, end_year = false, end_month = false, end_day = false;
    //在List一按下
    public static boolean isTouchingListView = false;
    public static String onclickString;

    /**
     * Snapshot of the form taken at submit on the UI thread and read later by set_part_time_data
     * on a worker thread. activity_base64 is the base64 form of the activity text. activity_id is
     * the association id set by correlation_id and cleared when the delivery target changes.
     */
    public static String getname, getphone, getdeposit, getlabour_cost, gethand_price, getremarks, getactivity, getstart_time, getend_time, getsign_up_time, activity_base64, activity_id = "";
    /**
     * tomorrow_day is the day number of tomorrow. It is the default start and end day when
     * part_time_data is not copying from a chosen record.
     */
    public int onclicknumber, tomorrow_day;

    /**
     * "hour" or "day", set by set_settlement_method from the spinner. It stays unchanged, null at
     * first, if the selected label matches neither case.
     */
    public static String settlement;
    public static TextView tv_help_history, tv_help_correlation;
    public static Spinner spinner;

    /**
     * Helper and writable database opened in set_part_time_data each time rows are synced.
     * part_time_information_db keeps a reference to that same database.
     */
    public static part_time_information part_time_information;
    public static SQLiteDatabase part_time_information_db;

    /**
     * Stored by setpart_time_information_end_id for callers outside this method set.
     */
    public static String part_time_information_end_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or each of them returns
        // null.
        setContentView(R.layout.add_part_time);
        add_part_time_top = findViewById(R.id.add_part_time_top);
        add_part_time_scrollView = findViewById(R.id.add_part_time_scrollView);
        relativelayout = findViewById(R.id.line);

        add_part_time_search_name = findViewById(R.id.add_part_time_list);
        add_part_time_list_from_agent = findViewById(R.id.add_part_time_list_from_agent);
        add_part_time_list_delivery_target = findViewById(R.id.add_part_time_list_delivery_target);
        add_part_time_lin12 = findViewById(R.id.add_part_time_lin12);
        button = findViewById(R.id.submit1);
        Button history = findViewById(R.id.history);
        Button correlation = findViewById(R.id.correlation);

        add_part_time_day = findViewById(R.id.add_part_time_day);
        add_part_time_hour = findViewById(R.id.add_part_time_hour);
        //兼职信息添加界面开始时间
        start_time_year = findViewById(R.id.start_time_year);
        start_time_month = findViewById(R.id.start_time_month);
        start_time_day = findViewById(R.id.start_time_day);
        start_time_hour = findViewById(R.id.start_time_hour);
        start_time_minute = findViewById(R.id.start_time_minute);
        //兼职信息添加界面结束时间
        end_time_year = findViewById(R.id.end_time_year);
        end_time_month = findViewById(R.id.end_time_month);
        end_time_day = findViewById(R.id.end_time_day);
        end_time_hour = findViewById(R.id.end_time_hour);
        end_time_minute = findViewById(R.id.end_time_minute);

        sign_up_time_year = findViewById(R.id.sign_up_time_year);
        sign_up_time_month = findViewById(R.id.sign_up_time_month);
        sign_up_time_day = findViewById(R.id.sign_up_time_day);
        sign_up_time_hour = findViewById(R.id.sign_up_time_hour);
        sign_up_time_minute = findViewById(R.id.sign_up_time_minute);


        // The sign-up time is shown as read-only. It is filled further down with the current time
        // from gettime and submitted as is.
        sign_up_time_year.setEnabled(false);
        sign_up_time_month.setEnabled(false);
        sign_up_time_day.setEnabled(false);
        sign_up_time_hour.setEnabled(false);
        sign_up_time_minute.setEnabled(false);
        //兼职信息添加界面姓名
        name_edit = findViewById(R.id.name);
        //代理
        from_agent = findViewById(R.id.from_agent);
        //领队
        delivery_target = findViewById(R.id.delivery_target);
        //兼职信息添加界面手机号
        phone = findViewById(R.id.phone);
        //兼职信息添加界面押金
        deposit = findViewById(R.id.deposit);
        //兼职信息添加界面工价
        labour_cost = findViewById(R.id.labour_cost);
        //兼职信息添加界面中介费
        hand_price = findViewById(R.id.hand_price);
        //兼职信息添加界面备注
        remarks = findViewById(R.id.remarks);
        //兼职信息添加界面活动内容
        activity = findViewById(R.id.activity);
        add_part_time_agent_fee = findViewById(R.id.add_part_time_agent_fee);
        add_part_time_labour = findViewById(R.id.add_part_time_labour);
        add_part_time_de = findViewById(R.id.add_part_time_de);
        add_part_time_fr = findViewById(R.id.add_part_time_fr);
        spinner = findViewById(R.id.add_part_time_spinner);
        tv_help_history = findViewById(R.id.tv_help_history);
        tv_help_correlation = findViewById(R.id.tv_help_correlation);

        try {

            // Watches the content root's visible frame. When the keyboard disappears,
            // onKeyboardHide runs and resets the keyboard state.
            registerKeyboardListener(findViewById(android.R.id.content));

            // These lower fields are registered with KeyboardHelper.attachScroll together with the
            // ScrollView.
            KeyboardHelper.attachScroll(add_part_time_scrollView, hand_price);
            KeyboardHelper.attachScroll(add_part_time_scrollView, delivery_target);
            KeyboardHelper.attachScroll(add_part_time_scrollView, from_agent);
            KeyboardHelper.attachScroll(add_part_time_scrollView, remarks);
            KeyboardHelper.attachScroll(add_part_time_scrollView, activity);

            // mycenter.updata runs on its own thread, so onCreate does not wait for it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mycenter mycenter = new mycenter();
                    mycenter.updata(add_part_time.this);

                }
            }).start();

            // name_edit gets LetterAndChineseFilter. The agent, delivery-target and remarks fields
            // share LetterNumberChineseFilter.
            InputFilter[] letter_number_chinese_filters = {new LetterNumberChineseFilter()};
            InputFilter[] filters = {new LetterAndChineseFilter()};

            name_edit.setFilters(filters);
            from_agent.setFilters(letter_number_chinese_filters);
            delivery_target.setFilters(letter_number_chinese_filters);
            remarks.setFilters(letter_number_chinese_filters);

            // Installs the date-field focus listeners that set the start_year…end_day flags read
            // by part_time_data.
            onclick_first();
            //遮罩层
            findViewById(R.id.line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //页面
            add_part_time_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            //姓名监听
            name_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On gaining focus: set the hint, arm the list clear and open the keyboard if
                    // this is the first focus since it was last hidden. On losing focus: remove
                    // the hint and disarm the clear.
                    if (hasFocus) {
                        setclear_list = true;
                        name_edit.setHint("请输入兼职姓名");
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                    } else {
                        name_edit.setHint("");
                        setclear_list = false;
                    }
                    setscrollview_top("1");
                }
            });

            //兼职手机号监听
            phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        phone.setHint("请输入兼职电话");
                        setclear_list = true;
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setscrollview_top("2");
                    } else {
                        setclear_list = false;
                        phone.setHint("");
                    }

                }
            });


            //押金监听
            deposit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        deposit.setHint("请输入兼职押金");
                        setclear_list = true;
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setscrollview_top("3");
                    } else {
                        setclear_list = false;
                        deposit.setHint("");
                    }

                }
            });


            //工价监听
            labour_cost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        labour_cost.setHint("请输入兼职工资");
                        setclear_list = true;
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setscrollview_top("4");
                    } else {
                        setclear_list = false;
                        labour_cost.setHint("");
                    }
                }
            });

            //中介费监听
            hand_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        hand_price.setHint("请输入中介费/返费");
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setclear_list = true;
                        // This field scrolls the form to a fixed offset of 500 pixels instead of
                        // calling setscrollview_top.
                        add_part_time_scrollView.smoothScrollTo(0, 500);
                    } else {
                        setclear_list = false;
                        hand_price.setHint("");
                    }

                }
            });

            //备注监听
            remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        remarks.setHint("请输入备注");
                        // While focused, remarks may grow to 10 lines. On blur it shrinks back to
                        // 3 so the form stays compact.
                        remarks.setMaxLines(10);
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setclear_list = true;
                        setscrollview("2");
                    } else {
                        remarks.setMaxLines(3);
                        setclear_list = false;
                        remarks.setHint("");
                    }
                }
            });


            //活动内容监听
            activity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        activity.setHint("活动内容/工作简述、介绍");
                        activity.setMaxLines(10);
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setscrollview("3");
                        setclear_list = true;
                    } else {
                        activity.setMaxLines(3);
                        activity.setHint("");
                        setclear_list = false;
                    }
                }
            });

            //代理费监听
            add_part_time_agent_fee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Any focus change, gained or lost, arms and runs clear_list, so suggestion
                    // lists never stay open over this field.
                    setclear_list = true;
                    clear_list();
                }
            });

            //代理监听
            from_agent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The hint says an empty agent becomes "无代理". Submit writes that default
                        // into the field before building the record.
                        from_agent.setHint("代理/来源(默认”无代理“)");
                        setscrollview("4");
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setclear_list = true;
                    } else {
                        from_agent.setHint("");
                        setclear_list = false;
                    }
                }
            });
            //领队监听
            delivery_target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        delivery_target.setHint("报名领队/老板(默认”无领队“)");
                        setscrollview("5");
                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setclear_list = true;
                    } else {
                        delivery_target.setHint("");
                        setclear_list = false;
                    }
                }
            });


            //最外层布局
            relativelayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus moving to or from the outer layout also empties all suggestion lists.
                    setclear_list = true;
                    clear_list();
                }
            });

            //领队
            add_part_time_de.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Help dialog only. It has a single dismiss button and changes no state.
                    new AlertDialog.Builder(add_part_time.this)
                            .setTitle("什么是领队/老板？")
                            .setMessage(
                                    "领队/老板就是\"你向谁交人、谁是你的上级老板\"。\n" +
                                            "\n" +
                                            "简单说：这批兼职你最终是报给谁的？谁收你的人、谁给你结钱，谁就是报名领队。\n" +
                                            "\n" +
                                            "【什么时候填】\n" +
                                            "• 你是老板自己招人 → 不用填（你自己就是老板）\n" +
                                            "• 你是中介，给饭店/工地送人 → 填对接老板的名字\n" +
                                            "\n" +
                                            "【举个例子】\n" +
                                            "• 你是中介，给\"张记饭店\"送了 5 个兼职 → 报名领队填\"张老板\"\n" +
                                            "• 你是中介，给\"A 工地\"送了 3 个人 → 报名领队填\"A 工地负责人\"\n" +
                                            "• 你自己就是饭店老板，自己招的兼职 → 报名领队空着\n" +
                                            "\n" +
                                            "填了报名领队，以后搜领队查询时，能看到你给每个老板送过多少人、分别在哪些项目。\n" +
                                            "\n" +
                                            "【注意】\n" +
                                            "   如果不填写系统就会默认自动填写为”无领队“。"
                            )
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });


            //代理
            add_part_time_fr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(add_part_time.this)
                            .setTitle("什么是代理？")
                            .setMessage(
                                    "代理就是\"帮你找人的中间商\"。\n" +
                                            "\n" +
                                            "比如你是中介，这批人不是你自己招的，而是另一个中介小李转手给你的，那小李就是你的代理。\n" +
                                            "\n" +
                                            "【什么时候填】\n" +
                                            "• 自己招的人 → 不用填\n" +
                                            "• 同行/别的中介给你的人 → 填他的名字\n" +
                                            "\n" +
                                            "【举个例子】\n" +
                                            "你是中介，给饭店送兼职：\n" +
                                            "• 人是你朋友圈发的 → 代理空着\n" +
                                            "• 人是同行老王给你的 → 代理填\"老王\"\n" +
                                            "\n" +
                                            "填了代理，以后搜代理查询时，能看到每个中介给你送过多少人、分别是哪些项目。\n" +
                                            "\n" +
                                            "【注意】\n" +
                                            "   如果不填写系统就会默认自动填写为”无代理“。"
                            )
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            tv_help_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Help dialog for the history lookup. It only explains the flow and changes no
                    // state.
                    new AlertDialog.Builder(add_part_time.this)
                            .setTitle("查询功能")
                            .setMessage(
                                    "1、查询就是\"翻出旧单子抄作业\"。\n" +
                                            "\n" +
                                            "2、本次登记的报名信息跟之前某个活动项目内容一模一样，你懒得重新打字，就点查询并选择他名字，点击确认，信息自动复制到新表单里，3、你改个代理和领队就能提交。\n" +
                                            "\n" +
                                            "【什么时候用】\n" +
                                            "   本次要登记的活动信息和之前某个项目内容大致相同，这个时候就可以使用查询一键填充活动内容。\n" +
                                            "\n" +
                                            "步骤:查询 → 确认\n" +
                                            "   查询 → 确认\n" +
                                            "\n" +
                                            "【注意】\n" +
                                            "1、查询只是帮你快速填表，不会把新单子合并到旧项目里。2、如果想合并项目，要用\"关联\"功能。\n" +
                                            "\n" +
                                            "3、如果忘记或其他情况忘记关联就提交保存了，事后可以在首页或搜索找到该项目并点击，然后下滑到最底部，点击关联项目就可以选择要关联的项目了。"
                            )
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            tv_help_correlation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new AlertDialog.Builder(add_part_time.this)
                            .setTitle("关联项目")
                            .setMessage(
                                    "功能介绍：\n" +
                                            "1、将本次登记的活动项目报名单与其他名单合并到同一个项目下。\n" +
                                            "\n" +
                                            "2、首先填写好与项目有关的”领队/老板“名称，然后点\"关联\"选择要关联的那个项目并点击旁边的确认按钮，就会将该本次要提交的活动与关联的活动归类到一个项目里。\n" +
                                            "\n" +
                                            "3、之后通过搜领队或搜代理时，会按项目分组显示，方便查看每个项目有多少人、分别是谁。\n" +
                                            "\n" +
                                            "步骤：\n" +
                                            "   填写领队名称 → 关联 → 确认\n" +
                                            "\n" +
                                            "【注意：】\n" +
                                            "1、登记项目信息时，关联后还会自动填充该项目活动信息，省去重复输入。一旦关联无法更改，且只有好处没有坏处，哪怕关联错项目也没任何影响，对原有登记的信息也没影响，仅作为系统将多个项目报名单放到一起展示，供用户作参考使用。\n" +
                                            "\n" +
                                            "2、如果忘记或其他情况忘记关联就提交保存了，事后可以在首页或搜索找到该项目并点击，然后下滑到最底部，点击关联项目就可以选择要关联的项目了。"
                            )
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each selection relabels the wage and fee captions, sets settlement, and
                    // resets the agent fee to "0".
                    set_settlement_method();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


            // gettime with the current time fills year…minute, and the lines below use them for
            // the disabled sign-up fields.
            gettime(time.gettime_transforms());

            // Default start and end day is the next day, so the last day of a month gives 1.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            tomorrow_day = tomorrow.get(Calendar.DAY_OF_MONTH);

            sign_up_time_year.setText(year);
            sign_up_time_month.setText(month);
            sign_up_time_day.setText(day);
            sign_up_time_hour.setText(hour);
            sign_up_time_minute.setText(minute);

            //获取用户活动信息
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Builds the name/phone search source off the UI thread. searchpart_time then
                    // posts its listener setup back to the UI thread.
                    searchpart_time();
                }
            }).start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Builds the distinct agent names off the UI thread and then attaches the
                    // agent watcher on the UI thread.
                    from_agent();
                }
            }).start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Same process as for the agent list, but built from the delivery_target
                    // column.
                    delivery_target();
                }
            }).start();


            //完成按钮监听
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Digits or punctuation in the name stop the submit here, before the button is
                    // disabled.
                    if (hasInvalidCharactersStrict(name_edit.getText().toString())) {
                        Toast.makeText(add_part_time.this, "姓名禁止包含数字及特殊符号", Toast.LENGTH_SHORT).show();
                    } else {
                        // Disabled to block a second submit. Every failure path below re-enables
                        // it, and the success path finishes the activity.
                        button.setEnabled(false);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The worker thread posts straight back to the UI thread, so every
                                // getText and setText in the validation runs on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // begin starts true and the first empty required field
                                        // sets it to false. judge_time_begin starts true for
                                        // date().
                                        begin = true;
                                        judge_time_begin = true;

                                        // Stores the live start-time Editables so Judgment_null
                                        // and judge_start_time can test each one for empty text.
                                        map.put("start_time_year", start_time_year.getText());
                                        map.put("start_time_month", start_time_month.getText());
                                        map.put("start_time_day", start_time_day.getText());
                                        map.put("start_time_hour", start_time_hour.getText());
                                        map.put("start_time_minute", start_time_minute.getText());
                                        // Keeps the association only if the delivery target still
                                        // matches the chosen record. For example, if the record's
                                        // target was A and the user typed B, activity_id is
                                        // cleared and the new entry is not associated.
                                        if (!String.valueOf(delivery_target.getText()).equals(onclick_id.get("delivery_target"))) {
                                            activity_id = "";
                                        }


                                        // Checks required fields in a fixed order and stops at the
                                        // first empty one, which names the toast. For example,
                                        // with the name filled and the phone empty, the loop sets
                                        // text to 手机号 and exits at i=2.
                                        for (int i = 1; i <= 7; i++) {
                                            switch (i) {
                                                case 1:
                                                    if (name_edit.getText().length() == 0) {
                                                        text = "姓名";
                                                        begin = false;
                                                    }
                                                    break;
                                                case 2:
                                                    if (phone.getText().length() == 0) {
                                                        text = "手机号";
                                                        begin = false;
                                                    }
                                                    break;
                                                case 3:
                                                    if (deposit.getText().length() == 0) {
                                                        text = "押金";
                                                        begin = false;
                                                    }
                                                    break;
                                                case 4:
                                                    if (labour_cost.getText().length() == 0) {
                                                        text = "工价";
                                                        begin = false;
                                                    } else {
                                                        // Only when a wage is present are the start-time
                                                        // parts checked. Judgment_null can still clear begin
                                                        // and rename text to 开始时间.
                                                        Judgment_null();
                                                    }
                                                    break;
                                                case 5:
                                                    if (hand_price.getText().length() == 0) {
                                                        text = "代理费(小时/h)";
                                                        begin = false;
                                                    }
                                                    break;
                                                case 6:
                                                    if (add_part_time_agent_fee.getText().length() == 0) {
                                                        text = "代理费(天/day)";
                                                        begin = false;
                                                    }
                                                    break;


                                                case 7:
                                                    if (activity.getText().length() == 0) {
                                                        text = "活动内容";
                                                        begin = false;
                                                    }
                                                    break;
                                            }
                                            // Stops the loop as soon as one check has failed, so
                                            // text keeps that field's label.
                                            if (!begin) {
                                                break;
                                            }
                                        }

                                        //姓名
                                        getname = name_edit.getText().toString().trim();
                                        //手机号
                                        getphone = phone.getText().toString().trim();
                                        //押金
                                        getdeposit = deposit.getText().toString();
                                        //工价
                                        getlabour_cost = labour_cost.getText().toString();
                                        //中介费
                                        gethand_price = hand_price.getText().toString();
                                        //备注
                                        getremarks = remarks.getText().toString();
                                        //活动内容
                                        getactivity = activity.getText().toString();
                                        //开始时间
                                        getstart_time = start_time_year.getText() + "年" + start_time_month.getText() + "月" + start_time_day.getText() + "日" + start_time_hour.getText() + "时" + start_time_minute.getText() + "分";
                                        //结束时间
                                        getend_time = end_time_year.getText() + "年" + end_time_month.getText() + "月" + end_time_day.getText() + "日" + end_time_hour.getText() + "时" + end_time_minute.getText() + "分";
                                        //报名时间
                                        getsign_up_time = sign_up_time_year.getText() + "年" + sign_up_time_month.getText() + "月" + sign_up_time_day.getText() + "日" + sign_up_time_hour.getText() + "时" + sign_up_time_minute.getText() + "分";
                                        // An empty or literal "null" delivery target becomes "无领队"
                                        // in the field itself. The insert and the local row both
                                        // read the field, so both get the default.
                                        if (String.valueOf(delivery_target.getText()).equals("")) {
                                            delivery_target.setText("无领队");
                                        }

                                        if (String.valueOf(delivery_target.getText()).equals("null")) {
                                            delivery_target.setText("无领队");
                                        }

                                        // Same defaulting for the agent: empty or "null" becomes
                                        // "无代理".
                                        if (String.valueOf(from_agent.getText()).equals("")) {
                                            from_agent.setText("无代理");
                                        }

                                        if (String.valueOf(from_agent.getText()).equals("null")) {
                                            from_agent.setText("无代理");
                                        }
                                        // base64_in must run before getbase64. The encoded text
                                        // comes back through database_operations, and
                                        // activity_base64 is what gets stored.
                                        part_time_utf_8.base64_in(getactivity);
                                        activity_base64 = database_operations.getbase64();

                                        // Time checks run only after all required fields passed.
                                        // date() shows its own toast and sets start_end.
                                        if (begin) {
                                            date();
                                            //无bug前行
                                            if (start_end) {
                                                // The time strings are plain concatenations such as
                                                // year+"年"+month+"月"+day+"日"+hour+"时"+minute+"分".
                                                // They are normalized by DateNormalizer only after
                                                // date.Main accepted them.
                                                getstart_time = DateNormalizer.normalize(getstart_time);
                                                getend_time = DateNormalizer.normalize(getend_time);
                                                getsign_up_time = DateNormalizer.normalize(getsign_up_time);


                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Empties the shared row queue so rows from an
                                                        // earlier attempt are not synced again with this
                                                        // entry.
                                                        list.clear();
                                                        try {


                                                            // Sends the full record, including the current
                                                            // agent, delivery target and activity_id. The
                                                            // outcome is read from add_result afterwards rather than
                                                            // from a return value.
                                                            mysql_2.addpart_time_job_data(
                                                                    getname, getphone, getstart_time, getend_time, getsign_up_time,
                                                                    activity_base64, getdeposit, getlabour_cost, gethand_price, getremarks,
                                                                    settlement, sing_up_part_time, String.valueOf(add_part_time_agent_fee.getText()),
                                                                    from_agent.getText().toString(), delivery_target.getText().toString(), activity_id);

                                                            // add_data "false" means nothing was added. The
                                                            // button is re-enabled, and data_strip "false" also
                                                            // triggers the quota toast and the recharge dialog
                                                            // from vip().
                                                            if (String.valueOf(add_result.get("add_data")).equals("false")) {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        button.setEnabled(true);
                                                                        if (String.valueOf(add_result.get("data_strip")).equals("false")) {
                                                                            Toast.makeText(add_part_time.this, "目前新建兼职次数已用完", Toast.LENGTH_SHORT).show();
                                                                            vip();
                                                                        }
                                                                    }
                                                                });

                                                            } else {
                                                                new Thread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // On success the code increments the user's
                                                                        // part_time count, writes the local rows, refreshes
                                                                        // the centre and fragment pages, and finishes the
                                                                        // activity.
                                                                        if (String.valueOf(add_result.get("add_data")).equals("true")) {
                                                                            mysql.set_user_table_up_number(add_part_time.this, "part_time", "add");

                                                                            // Both branches pass the same four add_result values.
                                                                            // set_part_time_data itself branches on the first
                                                                            // one.
                                                                            if (String.valueOf(add_result.get("part_time_information")).equals("true")) {
                                                                                set_part_time_data(String.valueOf(add_result.get("part_time_information")), String.valueOf(add_result.get("activity_id"))
                                                                                        , String.valueOf(add_result.get("part_time_information_id")), String.valueOf(add_result.get("add_part_time_number")));
                                                                            } else {
                                                                                set_part_time_data(String.valueOf(add_result.get("part_time_information")), String.valueOf(add_result.get("activity_id")),
                                                                                        String.valueOf(add_result.get("part_time_information_id")), String.valueOf(add_result.get("add_part_time_number")));
                                                                            }
                                                                            // The mycenter and part_time_fragment_page refresh
                                                                            // calls run before finish, so those pages reflect
                                                                            // the new entry.
                                                                            mycenter mycenter_1 = new mycenter();
                                                                            mycenter_1.set_onclick();
                                                                            mycenter_1.setUI(add_part_time.this);


                                                                            part_time_fragment_page part_time_fragment_page_2 = new part_time_fragment_page();
                                                                            part_time_fragment_page_2.set_up();
                                                                            part_time_fragment_page_2.set_onresyme();
                                                                            add_part_time.this.finish();
                                                                        } else {
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    button.setEnabled(true);
                                                                                    if (String.valueOf(add_result.get("data_strip")).equals("false")) {
                                                                                        Toast.makeText(add_part_time.this, "目前新建兼职次数已用完", Toast.LENGTH_SHORT).show();

                                                                                        vip();

                                                                                    }

                                                                                }
                                                                            });

                                                                        }
                                                                    }
                                                                }).start();


                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }).start();
                                            } else {
                                                // date() already showed why the times were rejected,
                                                // so only the button is restored here.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        button.setEnabled(true);
                                                    }
                                                });

                                            }
                                        } else {
                                            // A required field was empty, and text names the first
                                            // one found.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    button.setEnabled(true);
                                                    Toast.makeText(add_part_time.this, "请将【" + text + "】填写完整", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }


                                    }
                                });

                            }
                        }).start();

                    }

                }
            });


            history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens history_registered. On return, onStart runs part_time_data again and
                    // can prefill from a chosen record.
                    setscrollview("7");
                    Intent intent = new Intent(add_part_time.this, history_registered.class);
                    startActivity(intent);
                }
            });
            correlation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    correlation__part_time correlation__part_time_2 = new correlation__part_time();
                    setscrollview("6");
                    // Association needs a delivery target. The target is handed to
                    // correlation__part_time through its static delivery_target before that screen
                    // starts.
                    if (!delivery_target.getText().toString().equals("")) {
                        correlation__part_time.delivery_target(delivery_target.getText().toString());
                        Intent intent = new Intent(add_part_time.this, correlation__part_time.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(add_part_time.this, "请将报名领队填写完整", Toast.LENGTH_SHORT).show();

                    }

                }
            });


        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Tests the start-time parts stored in map. An empty year is filled from the current year
     * value, and any other empty start part clears begin with text "开始时间". The end keys map to
     * "结算时间". A part counts as empty when String.valueOf of its Editable is "".
     */
    public void Judgment_null() {
        try {
            for (int i = 0; i <= list_time.length - 1; i++) {
                if (String.valueOf(map.get(list_time[i])).equals("")) {
                    switch (list_time[i]) {
                        case "start_time_year":
                            // A missing year is filled in silently instead of failing, using
                            // whatever gettime last put into year.
                            start_time_year.setText(year);
                            break;

                        case "start_time_month":
                            begin = false;
                            text = "开始时间";
                            break;

                        case "start_time_day":
                            begin = false;
                            text = "开始时间";
                            break;

                        case "start_time_hour":
                            begin = false;
                            text = "开始时间";
                            break;

                        case "start_time_minute":
                            begin = false;
                            text = "开始时间";
                            break;


                        case "end_time_year":
                            begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_month":
                            begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_day":
                            begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_hour":
                            begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_minute11":
                            begin = false;
                            text = "结算时间";
                            break;
                    }

                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    /**
     * Same start-time test as Judgment_null, but it clears judge_time_begin for date() instead of
     * begin. It relies on map still holding the start keys from submit.
     */
    public void judge_start_time() {
        try {

            for (int i = 0; i <= start_time.length - 1; i++) {
                if (String.valueOf(map.get(start_time[i])).equals("")) {
                    switch (start_time[i]) {
                        case "start_time_year":
                            start_time_year.setText(year);
                            break;

                        case "start_time_month":
                            judge_time_begin = false;
                            text = "开始时间";
                            break;

                        case "start_time_day":
                            judge_time_begin = false;
                            text = "开始时间";
                            break;

                        case "start_time_hour":
                            judge_time_begin = false;
                            text = "开始时间";
                            break;

                        case "start_time_minute":
                            judge_time_begin = false;
                            text = "开始时间";
                            break;
                    }

                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    public void judge_end_time() {
        try {
            // Clears the start keys first, so after this call map holds only the five end-time
            // Editables.
            map.clear();
            map.put("end_time_year", end_time_year.getText());
            map.put("end_time_month", end_time_month.getText());
            map.put("end_time_day", end_time_day.getText());
            map.put("end_time_hour", end_time_hour.getText());
            map.put("end_time_minute", end_time_minute.getText());

            for (int i = 0; i <= end_time.length - 1; i++) {
                if (String.valueOf(map.get(end_time[i])).equals("")) {
                    switch (end_time[i]) {
                        case "end_time_year":
                            judge_time_begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_month":
                            judge_time_begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_day":
                            judge_time_begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_hour":
                            judge_time_begin = false;
                            text = "结算时间";
                            break;

                        case "end_time_minute":
                            judge_time_begin = false;
                            text = "结算时间";
                            break;
                    }
                }

            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Maps the spinner label to settlement, "hour" or "day", and relabels the fee and wage
     * captions. Both cases hide add_part_time_lin12 and set the agent fee to "0", so the required
     * check on that field passes by default.
     */
    public void set_settlement_method() {
        try {
            switch (String.valueOf(spinner.getSelectedItem())) {
                case "按小时结算":
                    settlement = "hour";
                    add_part_time_hour.setText("代理费(小时/h)");
                    add_part_time_labour.setText("工价(小时/h)");
                    add_part_time_lin12.setVisibility(View.GONE);
                    add_part_time_agent_fee.setText("0");

                    break;

                case "按日结算":
                    settlement = "day";
                    add_part_time_hour.setText("代理费(天/day)");
                    add_part_time_labour.setText("工价(天/day)");
                    add_part_time_lin12.setVisibility(View.GONE);
                    add_part_time_agent_fee.setText("0");

                    break;

            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    //搜索用户活动数据
    public void searchpart_time() {
        // Runs on a background thread but posts all work to the UI thread. It merges the part-time
        // and full-time records into a local list, then attaches the name watcher and the
        // suggestion click handler. Queries go through mysql_2.get_sercch_data, and results are
        // read from the shared mysql.search_list.
        try {
            List<Map<String, Object>> list = new ArrayList<>();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mysql mysql_2 = new mysql();
                    list.clear();
                    // Part-time rows come first, then full-time rows. The click handler later
                    // searches this merged list for the chosen id.
                    for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                        list.add(database_operations.getall_part_time_job_data().get(i));
                    }

                    for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                        list.add(database_operations.getall_full_time_data().get(i));
                    }

                    // 姓名+电话 -> 编号映射
                    Map<String, String> uniqueNames = new HashMap<>();

                    for (int i = 0; i <= list.size() - 1; i++) {
                        String head1 = (String) list.get(i).get("name") + (String) list.get(i).get("phone");
                        String blog_ide = (String) list.get(i).get("id");
                        if (head1 != null) {
                            uniqueNames.put(head1, blog_ide);

                        }

                    }
                    List<String[]> memberList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : uniqueNames.entrySet()) {
                        String blog_name = entry.getKey();
                        String blog_ide = entry.getValue();
                        memberList.add(new String[]{blog_name, String.valueOf(blog_ide)});
                    }


                    name_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int count, int after) {
                            // The derived strings are rebuilt from scratch on every change. When
                            // the field is emptied, the suggestions are cleared instead of
                            // queried.
                            Name_edit = "";
                            phone_edit = "";
                            zimu = "";
                            if (name_edit.getText().toString().equals("")) {
                                setclear_list = true;
                                clear_list();

                            } else {


                                // Sorts each typed character. Lowercase letters go to Name_edit
                                // and digits to phone_edit. Other characters go to Name_edit only
                                // if ChineseToInitial_2 gives them a non-null initial, and the
                                // rest are dropped.
                                for (int i = 0; i <= s.length() - 1; i++) {
                                    if (letter.contains(String.valueOf(s.charAt(i)))) {
                                        Name_edit += String.valueOf(s.charAt(i));
                                    } else if (number.contains(String.valueOf(s.charAt(i)))) {
                                        phone_edit += String.valueOf(s.charAt(i));
                                    } else {
                                        ChineseToInitial_2.chinese_initials(s.charAt(i));
                                        // 判断汉字是否能转换成拼音
                                        if (ChineseToInitial_2.ch != null) {
                                            Name_edit += String.valueOf(s.charAt(i));

                                        }
                                    }
                                }
                                // With any name characters, a query is built against the table
                                // named by the first character's initial. With digits only, the
                                // else branch calls mysql_2.search with phone_edit.
                                if (Name_edit.length() > 0) {
                                    // One name character and at least 3 digits: exact name plus
                                    // phone prefix. For example, "a138" gives zimu "a", Phone
                                    // "138%" and name='a'.
                                    if (Name_edit.length() == 1 && phone_edit.length() >= 3) {
                                        if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {
                                            zimu = String.valueOf(Name_edit.charAt(0));
                                            Phone = phone_edit + "%";
                                            // sqlText doubles every single quote, including in the
                                            // table name and the user value, before the value is
                                            // placed inside quotes. Results are capped at 20 rows.
                                            String sql = "SELECT * FROM '" + sqlText(zimu) + "' where phone LIKE '" + sqlText(Phone) + "' AND name='" + sqlText(Name_edit) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                            Log.i("sql1=", ":" + sql);
                                            mysql_2.get_sercch_data(add_part_time.this, sql);
                                        } else {
                                            ChineseToInitial_2.chinese_initials(Name_edit.charAt(0));
                                            zimu = ChineseToInitial_2.ch;
                                            Phone = phone_edit + "%";
                                            String sql = "SELECT * FROM '" + sqlText(zimu) + "' where phone LIKE '" + sqlText(Phone) + "' AND name='" + sqlText(Name_edit) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                            Log.i("sql2=", ":" + sql);
                                            mysql_2.get_sercch_data(add_part_time.this, sql);
                                        }
                                    } else if (name_edit.length() >= 2 && phone_edit.length() <= 6) {
                                        if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {
                                            if (phone_edit.length() >= 3) {
                                                zimu = String.valueOf(Name_edit.charAt(0));
                                                // Matches the rows written by set_search_table. For
                                                // example, typing "abc" queries table a with
                                                // name='a' and end_name LIKE 'bc%'.
                                                end_name = Name_edit.substring(1) + "%";
                                                Phone = phone_edit + "%";
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where phone LIKE '" + sqlText(Phone) + "' AND name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "' AND end_name LIKE '" + sqlText(end_name) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                Log.i("sql3=", ":" + sql);
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            } else if (phone_edit.length() == 0) {
                                                zimu = String.valueOf(Name_edit.charAt(0));
                                                end_name = Name_edit.substring(1) + "%";
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "'AND end_name LIKE '" + sqlText(end_name) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            } else {
                                                zimu = String.valueOf(Name_edit.charAt(0));
                                                end_name = Name_edit.substring(1) + "%";
                                                Phone = phone_edit + "%";
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "'AND end_name LIKE '" + sqlText(end_name) + "' AND phone LIKE '" + sqlText(Phone) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            }
                                        } else {
                                            if (phone_edit.length() >= 3) {
                                                ChineseToInitial_2.chinese_initials(Name_edit.charAt(0));
                                                zimu = ChineseToInitial_2.ch;
                                                end_name = Name_edit.substring(1) + "%";
                                                Phone = phone_edit + "%";
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where phone LIKE '" + sqlText(Phone) + "' AND name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "' AND end_name LIKE '" + sqlText(end_name) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            } else if (phone_edit.length() == 0) {
                                                ChineseToInitial_2.chinese_initials(Name_edit.charAt(0));
                                                zimu = ChineseToInitial_2.ch;
                                                end_name = Name_edit.substring(1) + "%";
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "'AND end_name LIKE '" + sqlText(end_name) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                Log.i("sql7=", ":" + sql);
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            } else {
                                                ChineseToInitial_2.chinese_initials(Name_edit.charAt(0));
                                                zimu = ChineseToInitial_2.ch;
                                                end_name = Name_edit.substring(1) + "%";
                                                Phone = phone_edit + "%";
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "'AND end_name LIKE '" + sqlText(end_name) + "' AND phone LIKE '" + sqlText(Phone) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            }
                                        }
                                    } else if (Name_edit.length() >= 2 && phone_edit.length() > 6) {
                                        // Seven or more digits with two or more name characters:
                                        // name split as above plus the phone prefix.
                                        if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {
                                            zimu = String.valueOf(Name_edit.charAt(0));
                                            end_name = Name_edit.substring(1) + "%";
                                            Phone = phone_edit + "%";
                                            String sql = "SELECT * FROM '" + sqlText(zimu) + "' where phone LIKE '" + sqlText(Phone) + "' AND name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "' AND end_name LIKE '" + sqlText(end_name) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                            mysql_2.get_sercch_data(add_part_time.this, sql);
                                        } else {
                                            ChineseToInitial_2.chinese_initials(Name_edit.charAt(0));
                                            zimu = ChineseToInitial_2.ch;
                                            end_name = Name_edit.substring(1) + "%";
                                            Phone = phone_edit + "%";
                                            String sql = "SELECT * FROM '" + sqlText(zimu) + "' where phone LIKE '" + sqlText(Phone) + "' AND name='" + sqlText(String.valueOf(Name_edit.charAt(0))) + "' AND end_name LIKE '" + sqlText(end_name) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                            mysql_2.get_sercch_data(add_part_time.this, sql);
                                        }
                                    } else if (Name_edit.length() == 1 && phone_edit.length() <= 2) {
                                        if (phone_edit.length() == 0) {
                                            if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {
                                                zimu = String.valueOf(Name_edit.charAt(0));
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(Name_edit) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            } else {
                                                ChineseToInitial_2.chinese_initials(Name_edit.charAt(0));
                                                zimu = ChineseToInitial_2.ch;
                                                String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(Name_edit) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                                mysql_2.get_sercch_data(add_part_time.this, sql);
                                            }
                                        } else if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {
                                            zimu = String.valueOf(Name_edit.charAt(0));
                                            Phone = phone_edit + "%";
                                            String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(Name_edit) + "' AND phone LIKE '" + sqlText(Phone) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                            mysql_2.get_sercch_data(add_part_time.this, sql);
                                        } else {
                                            ChineseToInitial_2.chinese_initials(Name_edit.charAt(0));
                                            zimu = ChineseToInitial_2.ch;
                                            Phone = phone_edit + "%";
                                            String sql = "SELECT * FROM '" + sqlText(zimu) + "' where name='" + sqlText(Name_edit) + "' AND phone LIKE '" + sqlText(Phone) + "' AND user='" + sqlText(database_operations.getsubmituser()) + "' LIMIT 20";
                                            mysql_2.get_sercch_data(add_part_time.this, sql);
                                        }

                                    }

                                } else {
                                    // No name characters at all, so the search uses the digits
                                    // alone.
                                    mysql_2.search(add_part_time.this, phone_edit);
                                }


                                // The list is rebound to mysql.search_list right after the query
                                // call and shows whatever that shared list holds at that moment.
                                ArrayAdapter suggestion_adapter = new ArrayAdapter<>(add_part_time.this.getApplicationContext(), android.R.layout.simple_dropdown_item_1line, mysql.search_list);
                                add_part_time_search_name.setAdapter(suggestion_adapter);


                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    add_part_time_search_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                            setclear_list = true;
                            onclicknumber = position;

                            // A suggestion is a name with the phone appended. Removing digits
                            // gives the name, and removing the name gives the phone. For example,
                            // "abc13800" gives name "abc" and phone "13800". An all-digit entry is
                            // kept whole as the name.
                            name_phone = String.valueOf(mysql.search_list.get(onclicknumber));

                            name = name_phone.replaceAll("[0-9]", "");
                            Phone = name_phone.replaceAll(name, "");

                            if (name.equals("")) {
                                name = name_phone;
                            }

                            name_edit.setText(name);
                            phone.setText(Phone);
                            // The set_up calls on both search pages run before the fields are
                            // refreshed from the merged list.
                            part_time_page part_time_page_2 = new part_time_page();
                            part_time_page_2.set_up();

                            full_time_page full_time_page_1 = new full_time_page();
                            full_time_page_1.set_up();
                            // If a row's name plus phone equals the chosen suggestion, its stored
                            // name and phone replace the values split from the suggestion text.
                            for (int i = 0; i <= list.size() - 1; i++) {
                                if (name_phone.equals(String.valueOf(list.get(i).get("name")) + String.valueOf(list.get(i).get("phone")))) {
                                    name_edit.setText(String.valueOf(list.get(i).get("name")));
                                    phone.setText(String.valueOf(list.get(i).get("phone")));
                                    break;
                                }
                            }
                            // Empties the list (setclear_list was armed above) and drops focus
                            // from the name field.
                            clear_list();
                            name_edit.clearFocus();
                            flag = true;
                        }
                    });



                }
            });

        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    //清除List
    public void clear_list() {
        // Does nothing unless setclear_list was set, and then disarms it. It empties typenumber
        // and mysql.search_list and binds all three lists to one adapter over the now-empty shared
        // list.
        try {
            if (setclear_list) {
                typenumber.clear();
                mysql.search_list.clear();

                ArrayAdapter suggestion_adapter = new ArrayAdapter<>(add_part_time.this.getApplicationContext(), android.R.layout.simple_dropdown_item_1line, mysql.search_list);
                add_part_time_search_name.setAdapter(suggestion_adapter);
                add_part_time_list_from_agent.setAdapter(suggestion_adapter);
                add_part_time_list_delivery_target.setAdapter(suggestion_adapter);

                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }

    }


    /**
     * Called from outside this screen. It marks that the next part_time_data must copy the record
     * returned by database_operations.getonclick_id().
     */
    public static void onclick() {
        boolean_onclick = true;
    }

    //打开页面
    public void part_time_data() {
        // Fills the time fields each time the screen starts. Without a pending selection it uses
        // the record's start and end year and month, with tomorrow_day as the day. With a selection
        // it copies the record's full times and its fee, activity and agent values into fields
        // that are still empty.
        try {
            if (!boolean_onclick) {
                Map<String, Object> map = database_operations.getonclick_id();
                // gettime overwrites year…minute with the parsed start_time, so the fills below
                // use the record's values rather than the current time.
                gettime(time.settime(String.valueOf(map.get("start_time"))));
                // If the field has had focus, the user may have typed a value, so it is filled
                // only when empty. A field that never had focus is always overwritten.
                if (start_year) {
                    if (start_time_year.getText().toString().equals("")) {
                        start_time_year.setText(year);
                    }
                } else {
                    start_time_year.setText(year);
                }

                if (start_month) {
                    if (start_time_month.getText().toString().equals("")) {
                        start_time_month.setText(month);
                    }
                } else {
                    start_time_month.setText(month);
                }

                if (start_day) {
                    if (start_time_day.getText().toString().equals("")) {
                        start_time_day.setText(String.valueOf(tomorrow_day));
                    }
                } else {
                    start_time_day.setText(String.valueOf(tomorrow_day));
                }

                if (start_time_hour.getText().toString().equals("")) {
                    start_time_hour.setText("");
                }
                if (start_time_minute.getText().toString().equals("")) {
                    start_time_minute.setText("");
                }


                // Re-parses for the end time. End fields are filled only when empty, with
                // tomorrow_day as the day.
                gettime(time.settime(String.valueOf(map.get("end_time"))));
                if (end_time_year.getText().toString().equals("")) {
                    end_time_year.setText(year);
                }

                if (end_time_month.getText().toString().equals("")) {
                    end_time_month.setText(month);
                }

                if (end_time_day.getText().toString().equals("")) {
                    end_time_day.setText(String.valueOf(tomorrow_day));
                }

                if (end_time_hour.getText().toString().equals("")) {
                    end_time_hour.setText("");
                }
                if (end_time_minute.getText().toString().equals("")) {
                    end_time_minute.setText("");
                }

            } else {

                // Keeps the chosen record in the static onclick_id, which submit later compares
                // against the delivery target to decide whether activity_id still holds.
                onclick_id = database_operations.getonclick_id();
                gettime(time.settime(String.valueOf(onclick_id.get("start_time"))));

                if (start_year) {
                    if (start_time_year.getText().toString().equals("")) {
                        start_time_year.setText(year);
                    }
                } else {
                    start_time_year.setText(year);
                }

                if (start_month) {
                    if (start_time_month.getText().toString().equals("")) {
                        start_time_month.setText(month);
                    }
                } else {
                    start_time_month.setText(month);
                }

                if (start_day) {
                    if (start_time_day.getText().toString().equals("")) {
                        start_time_day.setText(String.valueOf(day));
                    }
                } else {
                    start_time_day.setText(String.valueOf(day));
                }

                // Hour and minute come from the record only when the field is empty, so a typed
                // value is kept.
                if (start_time_hour.getText().toString().equals("")) {
                    start_time_hour.setText(hour);
                }
                if (start_time_minute.getText().toString().equals("")) {
                    start_time_minute.setText(String.valueOf(minute));
                }


                gettime(time.settime(String.valueOf(onclick_id.get("end_time"))));

                if (end_year) {
                    if (end_time_year.getText().toString().equals("")) {
                        end_time_year.setText(year);
                    }
                } else {
                    end_time_year.setText(year);
                }

                if (end_month) {
                    if (end_time_month.getText().toString().equals("")) {
                        end_time_month.setText(month);
                    }
                } else {
                    end_time_month.setText(month);
                }

                if (end_day) {
                    if (end_time_day.getText().toString().equals("")) {
                        end_time_day.setText(String.valueOf(day));
                    }
                } else {
                    end_time_day.setText(String.valueOf(day));
                }
                if (end_time_hour.getText().toString().equals("")) {
                    end_time_hour.setText(String.valueOf(hour));
                }
                if (end_time_minute.getText().toString().equals("")) {
                    end_time_minute.setText(String.valueOf(minute));
                }
                // Each value is copied from the record only if the field is still empty. A missing
                // key becomes the text "null" through String.valueOf.
                if (deposit.getText().toString().equals("")) {
                    deposit.setText(String.valueOf(onclick_id.get("deposit")));
                }
                if (labour_cost.getText().toString().equals("")) {
                    labour_cost.setText(String.valueOf(onclick_id.get("labour_cost")));
                }
                if (hand_price.getText().toString().equals("")) {
                    hand_price.setText(String.valueOf(onclick_id.get("hand_price")));
                }
                if (remarks.getText().toString().equals("")) {
                    remarks.setText(String.valueOf(onclick_id.get("remarks")));
                }
                if (activity.getText().toString().equals("")) {
                    activity.setText(String.valueOf(onclick_id.get("activity")));
                }
                if (from_agent.getText().toString().equals("")) {
                    from_agent.setText(String.valueOf(onclick_id.get("from_agent")));
                }


                // Restores the record's settlement method in the spinner, then clears the pending
                // flag so the next onStart does not copy again.
                setSpinner();
                boolean_onclick = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Runs on every return to this screen, so a record selected on another screen and flagged
     * through onclick() is copied in when the user comes back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            part_time_data();
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Each value goes through String.valueOf, so a missing key gives the string "null" rather than
     * an exception.
     */
    public void gettime(Map<String, Integer> gettime) {
        try {
            year = String.valueOf(gettime.get("year"));
            month = String.valueOf(gettime.get("month"));
            day = String.valueOf(gettime.get("day"));
            hour = String.valueOf(gettime.get("hour"));
            minute = String.valueOf(gettime.get("minute"));
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Rebuilds the two-item adapter in a fixed order (hour at 0, day at 1), so the selection index
     * depends on that order.
     */
    public void setSpinner() {
        try {
            // 结算方式选项
            List<String> list = new ArrayList<>();
            list.add("按小时结算");
            list.add("按日结算");


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(add_part_time.this, android.R.layout.simple_spinner_item, list);

            spinner.setAdapter(adapter);
            // A record whose settlement_method is neither "hour" nor "day" leaves the spinner at
            // its default first item.
            switch (String.valueOf(onclick_id.get("settlement_method"))) {
                case "hour":
                    spinner.setSelection(0);

                    break;
                case "day":
                    spinner.setSelection(1);

                    break;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Checks the start time before the end time. Each part first needs all its fields filled
     * (judge_*), then date.Main must accept the joined string. Only when both pass does start_end
     * become true. Each failure shows its own toast.
     */
    public void date() {
        try {

            // Reset first, so a failure from an earlier attempt cannot carry over and a stale true
            // cannot let an invalid time through.
            start_end = false;
            judge_start_time();
            if (judge_time_begin) {
                // date.Main parses the joined start string and reports through isValid and error,
                // and error is shown in the toast.
                date.Main(getstart_time);
                if (date.isValid) {
                    judge_end_time();
                    if (judge_time_begin) {
                        date.Main(getend_time);
                        if (date.isValid) {
                            start_end = true;
                        } else {
                            button.setEnabled(true);
                            Toast.makeText(add_part_time.this, "结束时间:" + date.error, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(add_part_time.this, "请将结束时间填写完整", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    button.setEnabled(true);
                    Toast.makeText(add_part_time.this, "开始时间:" + date.error, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(add_part_time.this, "请将开始时间填写完整", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Runs off the UI thread. It collects each distinct from_agent value from the part-time
     * records, together with the id of the first row that had it. It then attaches, on the UI
     * thread, a watcher that ranks these names against the typed text and a click handler that
     * writes the chosen name back.
     */
    public void from_agent() {
        try {
            List<Map<String, Object>> list = new ArrayList<>();

            ArrayList<Integer> typeint1 = new ArrayList<>();
            final List<Map<String, String>> part_time_data_number1 = new ArrayList<>();


            list.clear();
            // Only part-time records feed the agent suggestions; full-time records are not
            // included.
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                list.add(database_operations.getall_part_time_job_data().get(i));
            }

            Map<String, String> uniqueNames = new HashMap<>();

            for (Map<String, Object> map : list) {
                String head1 = (String) map.get("from_agent");
                String blog_ide = (String) map.get("id");
                // containsKey keeps the first id seen for each agent name, so later duplicates do
                // not replace it.
                if (head1 != null && !uniqueNames.containsKey(head1)) {
                    uniqueNames.put(head1, blog_ide);

                }
            }

            List<String[]> candidates = new ArrayList<>();
            for (Map.Entry<String, String> entry : uniqueNames.entrySet()) {
                String blog_name = entry.getKey();
                String blog_ide = entry.getValue();
                candidates.add(new String[]{blog_name, blog_ide});
            }


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    from_agent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int count, int after) {
                            // Every change arms the clear, so clear_list will act on the next blur
                            // or click.
                            setclear_list = true;
                            typeint1.clear();

                            String searchText = from_agent.getText().toString().trim();

                            // 判断是否需要显示列表（通过标志位）
                            if (!from_agent_display) {
                                // A one-shot skip: when from_agent_display was false, this change
                                // shows no suggestions and the flag goes back to true.
                                from_agent_display = true;
                                return;
                            }

                            // Empty text clears the shared suggestion list and binds an empty
                            // adapter, then stops before ranking.
                            if (searchText.isEmpty()) {
                                typenumber.clear();
                                part_time_data_number1.clear();
                                ArrayAdapter<String> suggestion_adapter = new ArrayAdapter<String>(add_part_time.this.getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                add_part_time_list_from_agent.setAdapter(suggestion_adapter);
                                return;
                            }

                            // 统计所有字符的匹配数量
                            Map<Integer, Integer> matchCount = new HashMap<>();

                            // Scores each candidate by how many typed characters it contains,
                            // counting repeats. For example, typing "ab" gives "abc" 2 and "bx" 1,
                            // and a candidate with neither character gets no entry and is not
                            // shown.
                            for (int i = 0; i < searchText.length(); i++) {
                                char c = searchText.charAt(i);

                                // 更新每个候选项的匹配计数
                                for (int j = 0; j < candidates.size(); j++) {
                                    String word = candidates.get(j)[0];
                                    if (word != null && word.indexOf(c) >= 0) {
                                        Integer matchNum = matchCount.get(j);
                                        matchCount.put(j, matchNum == null ? 1 : matchNum + 1);
                                    }
                                }
                            }

// 按匹配数量降序排序
                            List<Map.Entry<Integer, Integer>> sortedEntries = new ArrayList<>(matchCount.entrySet());
                            // Sorts by score, highest first. Collections.sort is stable, so tied
                            // candidates keep the order the HashMap gave them.
                            Collections.sort(sortedEntries, new Comparator<Map.Entry<Integer, Integer>>() {
                                @Override
                                public int compare(Map.Entry<Integer, Integer> e1, Map.Entry<Integer, Integer> e2) {
                                    return e2.getValue().compareTo(e1.getValue());
                                }
                            });

// 构建结果列表
                            typenumber.clear();
                            part_time_data_number1.clear();

// 用于跟踪已添加的条目，避免重复
                            Set<String> addedTypes = new LinkedHashSet<>();

// 按排序后的顺序添加结果
                            for (Map.Entry<Integer, Integer> entry : sortedEntries) {
                                int index = entry.getKey();
                                String type = candidates.get(index)[0];
                                String number = candidates.get(index)[1];

                                // Each name is added once, in ranked order, along with its
                                // first-seen id for the click handler.
                                if (type != null && !addedTypes.contains(type)) {
                                    addedTypes.add(type);
                                    typenumber.add(type);
                                    Map<String, String> map = new HashMap();
                                    map.put("from_agent", type);
                                    map.put("id", number);
                                    part_time_data_number1.add(map);
                                }
                            }

                            // 更新 UI
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(add_part_time.this.getApplicationContext(),
                                    android.R.layout.simple_dropdown_item_1line, typenumber);
                            // A fresh adapter over typenumber; the delivery-target watcher keeps
                            // its own list.
                            add_part_time_list_from_agent.setAdapter(adapter);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    add_part_time_list_from_agent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Records which suggestion was picked and looks up its id. The loop
                            // then finds the row with that id and writes its agent value into the
                            // field.
                            onclicknumber = position;
                            onclickString = typenumber.get(onclicknumber);
                            for (int i = 0; i <= part_time_data_number1.size() - 1; i++) {
                                if (typenumber.get(onclicknumber) == String.valueOf(part_time_data_number1.get(i).get("from_agent"))) {
                                    onclic_id = Integer.valueOf(String.valueOf(part_time_data_number1.get(i).get("id")));
                                }

                            }
                            name = String.valueOf(typenumber.get(onclicknumber));

                            part_time_page part_time_page_2 = new part_time_page();
                            part_time_page_2.set_up();
                            full_time_page full_time_page_1 = new full_time_page();

                            full_time_page_1.set_up();

                            // Searches the locally collected part-time rows for the chosen id, and
                            // stops at the first match.
                            for (int i = 0; i <= list.size() - 1; i++) {
                                if (list.get(i).get("id").equals(String.valueOf(onclic_id))) {
                                    from_agent.setText(String.valueOf(list.get(i).get("from_agent")));
                                    break;
                                }
                            }


                            // Runs after setText, because setText fires the watcher again and
                            // repopulates the list. This call then empties it, using the clear
                            // that the watcher armed.
                            clear_list();
                            from_agent.clearFocus();

                            flag = true;
                        }
                    });


                }
            });


        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Static hook for the association screen. It prefers a usable id and otherwise falls back to
     * number. For example, ("12", "null") sets activity_id to "12", and ("12", "40") sets it to
     * "40".
     */
    public static void correlation_id(String number, String id) {
        try {
            if (!id.equals("") && !id.equals("null")) {
                activity_id = id;
            } else {
                activity_id = number;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    /**
     * Same process as from_agent for the delivery_target column: distinct names from the part-time
     * records, a ranking watcher, and a click handler that writes the chosen target back. It has
     * no one-shot skip flag.
     */
    public void delivery_target() {
        try {
            List<Map<String, Object>> list = new ArrayList<>();

            ArrayList<Integer> typeint1 = new ArrayList<>();
            final List<Map<String, String>> part_time_data_number1 = new ArrayList<>();
            final ArrayList<String> target_suggestions = new ArrayList<>();


            list.clear();
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                list.add(database_operations.getall_part_time_job_data().get(i));
            }

            Map<String, String> uniqueNames = new HashMap<>();

            for (Map<String, Object> map : list) {
                String head1 = (String) map.get("delivery_target");
                String blog_ide = (String) map.get("id");
                // The first row seen for each target keeps its id.
                if (head1 != null && !uniqueNames.containsKey(head1)) {
                    uniqueNames.put(head1, blog_ide);

                }
            }

            List<String[]> candidates = new ArrayList<>();
            for (Map.Entry<String, String> entry : uniqueNames.entrySet()) {
                String blog_name = entry.getKey();
                String blog_ide = entry.getValue();
                candidates.add(new String[]{blog_name, blog_ide});
            }


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    delivery_target.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int count, int after) {
                            setclear_list = true;
                            typeint1.clear();

                            String searchText = delivery_target.getText().toString().trim();

                            // Empty text clears its list and stops before ranking, just as the
                            // agent watcher does.
                            if (searchText.isEmpty()) {
                                target_suggestions.clear();
                                part_time_data_number1.clear();
                                ArrayAdapter<String> suggestion_adapter = new ArrayAdapter<String>(add_part_time.this.getApplicationContext(), android.R.layout.simple_dropdown_item_1line, target_suggestions);
                                add_part_time_list_delivery_target.setAdapter(suggestion_adapter);
                                return;
                            }

                            // 统计所有字符的匹配数量
                            Map<Integer, Integer> matchCount = new HashMap<>();

                            // The same character-count scoring as the agent watcher. Candidates
                            // that contain none of the typed characters are left out.
                            for (int i = 0; i < searchText.length(); i++) {
                                char c = searchText.charAt(i);

                                // 更新每个候选项的匹配计数
                                for (int j = 0; j < candidates.size(); j++) {
                                    String word = candidates.get(j)[0];
                                    if (word != null && word.indexOf(c) >= 0) {
                                        Integer matchNum = matchCount.get(j);
                                        matchCount.put(j, matchNum == null ? 1 : matchNum + 1);
                                    }
                                }
                            }

// 按匹配数量降序排序
                            List<Map.Entry<Integer, Integer>> sortedEntries = new ArrayList<>(matchCount.entrySet());
                            Collections.sort(sortedEntries, new Comparator<Map.Entry<Integer, Integer>>() {
                                @Override
                                public int compare(Map.Entry<Integer, Integer> e1, Map.Entry<Integer, Integer> e2) {
                                    return e2.getValue().compareTo(e1.getValue());
                                }
                            });

// 构建结果列表
                            target_suggestions.clear();
                            part_time_data_number1.clear();

// 用于跟踪已添加的条目，避免重复
                            Set<String> addedTypes = new LinkedHashSet<>();

// 按排序后的顺序添加结果
                            for (Map.Entry<Integer, Integer> entry : sortedEntries) {
                                int index = entry.getKey();
                                String type = candidates.get(index)[0];
                                String number = candidates.get(index)[1];

                                if (type != null && !addedTypes.contains(type)) {
                                    addedTypes.add(type);
                                    target_suggestions.add(type);
                                    Map<String, String> map = new HashMap();
                                    map.put("delivery_target", type);
                                    map.put("id", number);
                                    part_time_data_number1.add(map);
                                }
                            }

                            // 更新 UI
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(add_part_time.this.getApplicationContext(),
                                    android.R.layout.simple_dropdown_item_1line, target_suggestions);
                            add_part_time_list_delivery_target.setAdapter(adapter);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }


                    });

                    add_part_time_list_delivery_target.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            onclicknumber = position;
                            onclickString = target_suggestions.get(onclicknumber);
                            for (int i = 0; i <= part_time_data_number1.size() - 1; i++) {
                                if (target_suggestions.get(onclicknumber) == String.valueOf(part_time_data_number1.get(i).get("delivery_target"))) {
                                    onclic_id = Integer.valueOf(String.valueOf(part_time_data_number1.get(i).get("id")));
                                }

                            }
                            name = String.valueOf(target_suggestions.get(onclicknumber));

                            part_time_page part_time_page_2 = new part_time_page();
                            part_time_page_2.set_up();
                            full_time_page full_time_page_1 = new full_time_page();

                            full_time_page_1.set_up();

                            for (int i = 0; i <= list.size() - 1; i++) {
                                if (list.get(i).get("id").equals(String.valueOf(onclic_id))) {
                                    delivery_target.setText(String.valueOf(list.get(i).get("delivery_target")));
                                    break;
                                }
                            }


                            // Clears after setText for the same reason as in the agent handler:
                            // setText re-fires the watcher, which would otherwise leave the list
                            // showing.
                            clear_list();
                            delivery_target.clearFocus();

                            flag = true;
                        }
                    });


                }
            });


        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * When neither flag is set, the keyboard is hidden only if it is currently showing, because
     * toggleSoftInput flips its state. Otherwise nothing is toggled, and the flags are reset so
     * the next focus can open the keyboard again.
     */
    public void close_input() {
        if (!setclear_list && !is_first_open) {
            boolean isKeyboardHidden = isKeyboardHidden(findViewById(android.R.id.content));
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (!isKeyboardHidden) {
                // toggleSoftInput flips the keyboard rather than only hiding it, so the visibility
                // check above matters. Without it, a hidden keyboard would be shown again.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // 隐藏软键盘
            }

        } else {
            // This branch consumes the pending clear flag and marks the keyboard as ready to be
            // opened on the next focus.
            setclear_list = false;
            is_first_open = true;
        }

    }

    /**
     * Toggles the keyboard at most once per cycle. is_first_open goes false here and back to true
     * when the keyboard hides.
     */
    public void open_input() {
        if (is_first_open) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            is_first_open = false;
        }

    }

    private boolean isKeyboardShowing = false;
    private int lastVisibleHeight = 0;

    /**
     * Treats the keyboard as shown when it covers more than 15% of the root height, and calls the
     * show or hide callback only on a change of state. For example, with a total of 2000 and a
     * visible height of 1200, the difference of 800 exceeds 300, so the keyboard is shown.
     */
    private void registerKeyboardListener(final View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();
                        int totalHeight = rootView.getRootView().getHeight();

                        // 计算高度差（键盘高度估计）
                        int heightDiff = totalHeight - visibleHeight;

                        // 使用屏幕高度的 15% 作为阈值
                        boolean isShown = heightDiff > totalHeight * 0.15;

                        // Comparing with isKeyboardShowing means repeated layout passes in the
                        // same state do not fire the callbacks again.
                        if (isShown && !isKeyboardShowing) {
                            isKeyboardShowing = true;
                            onKeyboardShow();
                        } else if (!isShown && isKeyboardShowing) {
                            isKeyboardShowing = false;
                            onKeyboardHide();
                        }
                        lastVisibleHeight = visibleHeight;
                    }
                });
    }

    private void onKeyboardShow() {
    }

    /**
     * After the keyboard goes away, close_input runs and is_first_open is forced back to true, so
     * focusing any field opens the keyboard again.
     */
    private void onKeyboardHide() {
        setscrollview_top("6");
        close_input();
        is_first_open = true;

    }

    /**
     * Compares the root view height with the bottom of the visible frame. For example, with a root
     * of 2000, a bottom of 2000 gives 0 and counts as hidden, while a bottom of 1200 gives 800,
     * which is over 300, and counts as shown.
     */
    public boolean isKeyboardHidden(View rootView) {
        // 获取应用可见区域（排除状态栏和导航栏）
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // 获取整个屏幕高度
        int screenHeight = rootView.getHeight();

        // 计算键盘高度（屏幕高度 - 可见区域高度）
        int keypadHeight = screenHeight - r.bottom;

        // 键盘高度超过屏幕 15% 视为显示
        return keypadHeight <= screenHeight * 0.15;
    }

    public void setscrollview_top(String id) {

    }

    public void setscrollview(String id) {

    }

    public void setListview(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setpart_time_information_end_id(String messgae) {
        part_time_information_end_id = messgae;
    }

    /**
     * First decrements the remaining-add count held in database_operations and in local storage.
     * It then queues local rows for this entry and syncs them to SQLite. When information_state is
     * "true", it updates the existing part_time_information row and queues only the registration
     * row. Otherwise it queues a new person row, the registration row and the per-character search
     * rows.
     */
    public void set_part_time_data(String information_state, String Activity_Id, String Part_Time_Information_Id, String add_part_time_number) {

        // 扣减剩余添加次数
        String strip = database_operations.getData_strip();
        // With no cached count, it is loaded from local storage first. If even that yields
        // nothing, the decrement and the save are both skipped.
        if (strip == null || "".equals(strip) || "null".equals(strip)) {
            //本地数据库
            mysql.get_local_data_strip(this);
            strip = database_operations.getData_strip();
            if (strip != null && !"".equals(strip) && !"null".equals(strip)) {
                // Decrements by one. If the result drops below zero, the count is fetched again
                // with get_data_strip and that value is stored instead. For example, "5" becomes
                // "4", while "0" would become -1 and triggers the fetch.
                strip = String.valueOf(Integer.valueOf(strip) - 1);
                if (Integer.valueOf(strip) < 0) {
                    mysql_2.get_data_strip(this);
                    strip = String.valueOf(Integer.valueOf(database_operations.getData_strip()));

                }
                database_operations.setData_strip(strip);
                mysql.set_local_data_strip(this, strip);
            }
        } else {


            // The in-memory count is updated before the negative test. The local copy is written
            // in both branches: the fetched value when negative, otherwise the decremented value.
            strip = String.valueOf(Integer.valueOf(strip) - 1);
            database_operations.setData_strip(strip);
            if (Integer.valueOf(strip) < 0) {
                mysql_2.get_data_strip(this);
                strip = String.valueOf(Integer.valueOf(database_operations.getData_strip()));
                mysql.set_local_data_strip(this, strip);
            } else {
                mysql.set_local_data_strip(this, strip);
                database_operations.setData_strip(strip);
            }
        }

        try {
            // "true" means the person already has a part_time_information row. That row is updated
            // to point at the new activity id and marked with activity_end=1.
            if (information_state.equals("true")) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Values are quoted through sqlText, and the update runs on its own
                        // thread, separately from the row sync below.
                        String sql = "UPDATE part_time_information set last_binding_information_id='" + sqlText(Activity_Id) + "',activity_end=" + 1 + " where id='" + sqlText(Part_Time_Information_Id) + "'";
                        mysql_2.up_local_part_time_information(add_part_time.this, sql);
                    }
                }).start();


                // The registration row mirrors the submitted record and uses the ids from add_result.
                // activity holds the base64 text in activity_base64.
                Map<String, Object> data1 = new HashMap<>();
                data1.put("tabname", "registration_information");
                data1.put("name", getname);
                data1.put("phone", getphone);
                data1.put("start_time", getstart_time);
                data1.put("end_time", getend_time);
                data1.put("sign_up_time", getsign_up_time);
                data1.put("activity", activity_base64);
                data1.put("deposit", getdeposit);
                data1.put("labour_cost", getlabour_cost);
                data1.put("hand_price", gethand_price);
                data1.put("remarks", getremarks);
                data1.put("sign_up_part_time", sing_up_part_time);
                data1.put("user", database_operations.getsubmituser());
                data1.put("settlement_method", settlement);
                data1.put("agency_fee_day", String.valueOf(add_part_time_agent_fee.getText()));
                data1.put("activity_id", activity_id);
                data1.put("from_agent", from_agent.getText().toString());

                data1.put("delivery_target", delivery_target.getText().toString());
                data1.put("add_part_time_number", add_part_time_number);
                data1.put("id", Activity_Id);
                data1.put("part_time_information_id", Part_Time_Information_Id);
                list.add(data1);
                part_time_information = new part_time_information(this);
                // 获取可写的数据库对象
                SQLiteDatabase sqLiteDatabase = part_time_information_db = part_time_information.getWritableDatabase();
                // syncToSQLite writes every queued map into the table named by its "tabname" key.
                set_local_search_table_data.syncToSQLite(list, sqLiteDatabase);

            } else {

                // New person: a part_time_information row keyed by the returned id, linked to the
                // activity and marked with activity_end=1.
                Map<String, Object> data2 = new HashMap<>();
                data2.put("tabname", "part_time_information");
                data2.put("name", getname);
                data2.put("phone", getphone);
                data2.put("user", database_operations.getsubmituser());
                data2.put("last_binding_information_id", Activity_Id);
                data2.put("activity_end", 1);
                data2.put("id", Part_Time_Information_Id);
                list.add(data2);

                Map<String, Object> data1 = new HashMap<>();
                data1.put("tabname", "registration_information");
                data1.put("name", getname);
                data1.put("phone", getphone);
                data1.put("start_time", getstart_time);
                data1.put("end_time", getend_time);
                data1.put("sign_up_time", getsign_up_time);
                data1.put("activity", activity_base64);
                data1.put("deposit", getdeposit);
                data1.put("labour_cost", getlabour_cost);
                data1.put("hand_price", gethand_price);
                data1.put("remarks", getremarks);
                data1.put("sign_up_part_time", sing_up_part_time);
                data1.put("user", database_operations.getsubmituser());
                data1.put("settlement_method", settlement);
                data1.put("agency_fee_day", String.valueOf(add_part_time_agent_fee.getText()));
                data1.put("activity_id", activity_id);
                data1.put("from_agent", from_agent.getText().toString());
                data1.put("delivery_target", delivery_target.getText().toString());
                data1.put("add_part_time_number", add_part_time_number);
                data1.put("part_time_information_id", Part_Time_Information_Id);
                data1.put("id", Activity_Id);
                list.add(data1);

                // Adds one search row per name character, so later name searches can find this
                // person.
                set_search_table(getname);

                part_time_information = new part_time_information(this);
                // 获取可写的数据库对象
                SQLiteDatabase sqLiteDatabase = part_time_information_db = part_time_information.getWritableDatabase();
                set_local_search_table_data.syncToSQLite(list, sqLiteDatabase);


            }

        } catch (Exception e) {

        }

    }


    //本地搜索
    public void set_search_table(String messgae) {

        // For each character it writes a row into a table named after that character: the letter
        // itself for ASCII letters, or the initial from ChineseToInitial_2 for anything else.
        // first_name gets the text before it and end_name the text after it. For example, "abc"
        // gives (a,"",bc), (b,"a","c") and (c,"ab","").
        for (int i = 0; i <= messgae.length() - 1; i++) {
            alone = messgae.charAt(i);

            Map<String, Object> data_search_table = new HashMap<>();

            // ASCII letters of either case use the character itself as the table name.
            if ((alone >= 'a' && alone <= 'z') || (alone >= 'A' && alone <= 'Z')) {
                // The first character has an empty prefix and the last one an empty suffix, so
                // substring is never called past the ends.
                if (i == 0) {
                    fir = "";
                } else {
                    fir = messgae.substring(0, i);
                }
                if (i == messgae.length() - 1) {
                    end = "";
                } else {
                    end = messgae.substring(i + 1);
                }
                name_char = String.valueOf(messgae.charAt(i));

                data_search_table.put("tabname", name_char);
                data_search_table.put("name", name_char);
                data_search_table.put("first_name", fir);
                data_search_table.put("end_name", end);
                data_search_table.put("phone", getphone);
                data_search_table.put("user", database_operations.getsubmituser());
                data_search_table.put("id", add_result.get("part_time_information_id"));


            } else {
                // Other characters, such as Han, use the initial returned by ChineseToInitial_2 as
                // the table name while name keeps the original character.
                ChineseToInitial_2.chinese_initials(alone);
                if (i == 0) {
                    fir = "";
                } else {
                    fir = messgae.substring(0, i);
                }
                if (i == messgae.length() - 1) {
                    end = "";
                } else {
                    end = messgae.substring(i + 1);
                }
                name_char = String.valueOf(messgae.charAt(i));

                data_search_table.put("tabname", ChineseToInitial_2.ch);
                data_search_table.put("name", name_char);
                data_search_table.put("first_name", fir);
                data_search_table.put("end_name", end);
                data_search_table.put("phone", getphone);
                data_search_table.put("user", database_operations.getsubmituser());
                data_search_table.put("id", add_result.get("part_time_information_id"));

            }
            // Every row carries the phone, the user and the part_time_information_id from add_result,
            // which ties search hits back to the person.
            list.add(data_search_table);
        }

    }


    /**
     * Returns true on the first digit or punctuation/symbol character. ASCII letters are skipped,
     * and any other character, such as Han, passes unless isPunctuationOrSymbol flags it. Null or
     * empty input returns false. For example, "ab1" returns true at '1', and "ab" returns false.
     */
    public static boolean hasInvalidCharactersStrict(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }

        // 逐字符检查
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);

            // 1. 数字检查
            if (c >= '0' && c <= '9') {
                // Any ASCII digit rejects the whole name at once.
                return true;
            }

            // 2. 排除英文字母
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                continue; // 英文字母允许
            }

            // 3. 检查标点符号和特殊符号
            if (isPunctuationOrSymbol(c)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Flags characters in the Unicode General Punctuation, CJK Symbols and Punctuation, and CJK
     * Compatibility Forms blocks, and also a fixed list of ASCII and full-width marks. The list is
     * needed because marks such as '，' and '（' lie outside those ranges. A plain space is in
     * neither and passes.
     */
    private static boolean isPunctuationOrSymbol(char c) {
        // 常用标点符号
        if ((c >= 0x2000 && c <= 0x206F) || // 一般标点
                (c >= 0x3000 && c <= 0x303F) || // CJK标点
                (c >= 0xFE30 && c <= 0xFE4F)) { // 中文标点
            return true;
        }

        // ASCII及中文标点
        char[] asciiPunctuation = {
                '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/',
                ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_', '`', '{', '|', '}', '~',
                '。', '，', '、', '；', '：', '？', '！', '「', '」', '『', '』', '【', '】', '（', '）', '《', '》'
        };

        // A linear scan is enough here; the table has a few dozen entries.
        for (char p : asciiPunctuation) {
            if (c == p) {
                return true;
            }
        }

        return false;
    }



    /**
     * Removes everything except ASCII letters and Han characters. Null returns an empty string.
     */
    public String input(String input) {
        if (input == null) {
            return "";
        }

        // \p{IsHan} is the Java regex script class for Han characters.
        return input.replaceAll("[^a-zA-Z\\p{IsHan}]", "");
    }

    /**
     * Doubles single quotes so a value stays inside its SQL string literal. String.valueOf turns
     * null into the text "null".
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }



    /**
     * Start and end year, month and day set their "touched" flag on any focus change, gained or
     * lost. part_time_data then preserves those fields. Each change also tries to clear the
     * suggestions, which only happens if a clear is armed.
     */
    public void onclick_first(){
        start_time_year.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Once set, this flag stays true for the life of the class, because it is static
                // and nothing shown resets it.
                start_year = true;
                setscrollview_top("7");
                clear_list();
            }
        });
        start_time_month.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                start_month = true;
                setscrollview_top("8");
                clear_list();
            }
        });
        start_time_day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                start_day = true;
                setscrollview_top("9");
                clear_list();
            }
        });

        end_time_year.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                end_year = true;
                setscrollview_top("10");
                clear_list();
            }
        });
        end_time_month.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                end_month = true;
                setscrollview_top("11");
                clear_list();
            }
        });
        end_time_day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                end_day = true;
                setscrollview_top("12");
                clear_list();
            }
        });
    }


    /**
     * Builds a dialog that cannot be dismissed with Back. "是" opens the vip screen, and "取消"
     * closes it without any further action.
     */
    public void vip(){
        // 显示弹窗
        AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                .setTitle("重要提示")//设置对话框标题
                .setMessage("目前添加数据次数已用完，是否前往充值")//设置显示的内容
                .setPositiveButton("是", (dialog, i) -> startActivity(new Intent(this, vip.class)))
                .setNegativeButton("取消", (dialog, i) -> {
                })
                .setCancelable(false) // 禁止返回键关闭
                .create();

        // Touching outside the dialog also does not close it, so the user must pick a button.
        alertDialog1.setCanceledOnTouchOutside(false);

        alertDialog1.show();
    }



    /**
     * On each touch-down while an EditText has focus, a touch outside that field and outside all
     * three visible suggestion lists clears the lists, drops focus and closes the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // The suggestion lists are excluded, so tapping a suggestion does not clear the
                // list before its item-click handler runs.
                if (!outRect.contains(x, y)
                        && !isTouchInsideView(add_part_time_search_name, x, y)
                        && !isTouchInsideView(add_part_time_list_from_agent, x, y)
                        && !isTouchInsideView(add_part_time_list_delivery_target, x, y)) {

                    setclear_list = true;
                    clear_list();
                    v.clearFocus();
                    close_input();
                }
            }
        }
        // The event is always passed on, so the touched view still gets its normal handling.
        return super.dispatchTouchEvent(event);
    }

    /**
     * A null view or one that is not VISIBLE never counts as hit, so hidden lists do not block the
     * outside-touch clear.
     */
    private boolean isTouchInsideView(View view, int x, int y) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }

        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains(x, y);
    }

    // 隐藏 ListView 外层容器的方法
    private void hideListViewContainer(int listViewId) {
        // Hides the list's direct parent if it is visible. A missing list or a parent that is not
        // a View is ignored.
        ListView listView = findViewById(listViewId);
        if (listView != null && listView.getParent() instanceof View) {
            View parent = (View) listView.getParent();
            if (parent.getVisibility() == View.VISIBLE) {
                parent.setVisibility(View.GONE);
            }
        }
    }


}
