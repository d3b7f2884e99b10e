/*
 * Collects and submits one full-time job registration: a form of name, phone, wages, head cost,
 * agent, lead, remarks, activity text and start, end and sign-up dates, with live suggestions for
 * name, agent and lead. onCreate prefills the dates from the clock values in database_operations,
 * wires the focus, help and submit listeners, and starts three threads that post their suggestion
 * watchers back to the UI thread. Submitting validates on the UI thread and checks the dates
 * through date(), then uploads on a worker thread with mysql.addfull_time_job_data and reads the
 * outcome flags from the static add_result. On success set_full_time_data queues rows in list_map and
 * syncs them into local SQLite, other screens are refreshed and the activity finishes. Much of the
 * state is static and shared between listeners: setclear_list and is_first_open steer list
 * clearing and keyboard toggling, typenumber backs the agent suggestion list, and activity_id is set
 * through correlation_id before a submit.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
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
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Base.ChineseToInitial;
import com.example.up_data.Base.full_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.date.date;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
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

public class add_full_time extends AppCompatActivity {
    /**
     * Static so that nested runnables on worker threads and date() can re-enable it; it stays
     * disabled while a submit attempt runs and is re-enabled on the failure paths below.
     */
    public static TextView button;
    /**
     * Start-time parts: year, month and day are prefilled in onCreate and may be refilled in
     * part_time_data, while hour and minute start empty so the user has to supply them.
     */
    private static EditText start_time_year, start_time_month, start_time_day, start_time_hour,
            start_time_minute;
    /**
     * Static references to the form's editors, rebound by every onCreate; the sign_up_time_*
     * editors are disabled in onCreate and only show the moment the form was opened.
     */
    public static EditText name_edit, end_time_year, end_time_month, end_time_day, sign_up_time_year,
            sign_up_time_month, sign_up_time_day, sign_up_time_hour, sign_up_time_minute, phone, wages, hand_price, from_agent, delivery_target,
            remarks, activity;
    public static ScrollView add_full_time_scrollView;
    /**
     * Database handle taken from part_time_information.getWritableDatabase in set_full_time_data
     * and then passed to syncToSQLite.
     */
    public static SQLiteDatabase local_db;
    public static TextView tv_help_correlation, tv_help_history, add_full_time_de, add_full_time_fr;
    public static part_time_information part_time_information;
    public static SQLiteDatabase full_time_db;
    /**
     * Record of a previously registered job, fetched from database_operations when part_time_data
     * runs with boolean_onclick set; its fields prefill the empty editors.
     */
    public static Map<String, Object> onclick_id = new HashMap<>();
    /**
     * Index of the last clicked row in whichever of the three suggestion lists was tapped.
     */
    public int onclicknumber;
    public static String onclickString, Phone, activity_base64;
    /**
     * Numeric id resolved when an agent or lead suggestion is clicked.
     */
    public static int onclic_id;
    public static time time = new time();
    /**
     * Set by onclick(); the next part_time_data takes the copy branch and resets it to false, so
     * one call copies once.
     */
    public static Boolean boolean_onclick = false;
    /**
     * Label of the field that failed a check, shown in the "fill in completely" toast; when
     * several checks fail, the last one to run decides the label.
     */
    private String text;
    public static List<Map<String, Object>> list_map = new ArrayList<>();
    public static List<Map<String, Object>> local_full_time = new ArrayList<>();
    /**
     * Holds the Editable of each start-time part under the keys in start_time, so the emptiness
     * checks can look the parts up by name; judge_end_time clears it and refills it with the
     * end-date parts.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Clock parts read in onCreate as strings; gettime overwrites them with parts decoded from a
     * stored record, so after part_time_data a blank year is refilled with that record's year, not
     * today's.
     */
    private String year, month, day, hour, minute;
    public static char alone;
    /**
     * Scratch state of the name search: Name_edit and phone_edit hold the letter and digit parts
     * of the name field, zimu the table name and end_name the LIKE pattern; fir, end and name_char
     * are the per-character pieces built by set_search_table.
     */
    public static String end_name = "", zimu = "", phone_edit = "", name, name_phone, Name_edit = "", activity_id = "", fir = "", end = "", name_char = "";
    /**
     * Snapshot of the form taken on submit; the upload thread and set_full_time_data read these
     * statics instead of the live editors.
     */
    public static String getname, getphone, getwages, gethead_cost, getremarks, getstart_time, getend_time, getactivity, getsign_up_time;
    /**
     * Result of the required-field loop on submit; true means the loop found no empty required
     * field.
     */
    private boolean begin = false;
    /**
     * Default start day, the day number of tomorrow, so day 15 gives 16 and the last day of a
     * month gives 1; onCreate writes it into start_time_day.
     */
    public static int tomorrow_day;
    /**
     * Keys scanned by Judgment_null; before that call map holds only the five start-time keys.
     */
    private String[] list = {"start_time_year", "start_time_month", "start_time_day", "start_time_hour", "start_time_minute", "end_time_year", "end_time_month", "end_time_day", "end_time_hour", "end_time_minute"};
    private String[] start_time = {"start_time_year", "start_time_month", "start_time_day", "start_time_hour", "start_time_minute"};
    /**
     * End date is kept to year, month and day, so getend_time carries no hour or minute.
     */
    private String[] end_time = {"end_time_year", "end_time_month", "end_time_day"};
    /**
     * Writer that copies the queued list_map rows into local SQLite tables in set_full_time_data.
     */
    public static set_local_search_table_data set_local_search_table_data = new set_local_search_table_data();
    /**
     * Set only by date(), and only to true when both the start time and the end date passed the
     * date checks; the submit handler reads it straight after date() returns.
     */
    public static boolean start_end = false;
    public boolean flag = false;

    public static ChineseToInitial ChineseToInitial = new ChineseToInitial();

    /**
     * Cleared by judge_start_time or judge_end_time when a date part is empty and reset to true at
     * each submit; date() stops at the first check that leaves it false.
     */
    public static boolean judge_time_begin = false;

    /**
     * Outcome flags read after mysql.addfull_time_job_data returns: add_data says whether the
     * upload was accepted, data_strip "false" triggers the quota dialog, and
     * part_time_information, activity_id, part_time_information_id and add_full_time_number are
     * passed to set_full_time_data; set_search_table also reads part_time_information_id.
     */
    public static Map<String, Object> add_result = new HashMap<>();
    public static mysql mysql = new mysql();

    /**
     * Character classes used to split the name field: digits go to the phone part, and letter
     * holds only lowercase letters, so an uppercase letter falls through to the chinese_initials
     * check.
     */
    public static String number = "0123456789";

    public static String letter = "abcdefghijklmnopqrstuvwxyz";

    /**
     * Suggestion lists for the name, agent and lead editors; clear_list empties all three at once.
     */
    private ListView add_full_time_list, add_full_time_list_from_agent, add_full_time_list_delivery_target;

    /**
     * Arms clear_list and steers close_input: clear_list acts only while this is true and then
     * resets it, while close_input toggles the keyboard only while it is false.
     */
    public static boolean setclear_list = false;

    /**
     * Backing list of the agent suggestion adapter; the lead suggestions use their own list.
     */
    public static ArrayList<String> typenumber = new ArrayList<>();

    // 键盘监听相关变量
    private boolean isKeyboardShowing = false;
    /**
     * Visible frame height stored on each layout pass by the keyboard listener.
     */
    private int lastVisibleHeight = 0;

    /**
     * Binds the views, prefills the dates, installs the listeners and starts the suggestion
     * builders; the three suggestion threads are started after the try block, so they still run if
     * listener setup throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_full_time);
        // a new form starts unlinked: a project picked through 关联 on an earlier form does not carry over
        activity_id = "";

        add_full_time_scrollView = findViewById(R.id.add_full_time_scrollview);
        // 获取控件的引用

        button = findViewById(R.id.add_full_time_submit1);
        Button add_full_time_history = findViewById(R.id.add_full_time_history);
        Button add_full_time_correlation = findViewById(R.id.add_full_time_correlation);
        tv_help_history = findViewById(R.id.add_full_time_his);
        tv_help_correlation = findViewById(R.id.add_full_time_corr);
        add_full_time_de = findViewById(R.id.add_full_time_de);
        add_full_time_fr = findViewById(R.id.add_full_time_fr);
        start_time_year = findViewById(R.id.add_full_time_start_time_year);
        start_time_month = findViewById(R.id.add_full_time_start_time_month);
        start_time_day = findViewById(R.id.add_full_time_start_time_day);
        start_time_hour = findViewById(R.id.add_full_time_start_time_hour);
        start_time_minute = findViewById(R.id.add_full_time_start_time_minute);
        end_time_year = findViewById(R.id.add_full_time_end_time_year);
        end_time_month = findViewById(R.id.add_full_time_end_time_month);
        end_time_day = findViewById(R.id.add_full_time_end_time_day);
        sign_up_time_year = findViewById(R.id.add_full_time_sign_up_time_year);
        sign_up_time_month = findViewById(R.id.add_full_time_sign_up_time_month);
        sign_up_time_day = findViewById(R.id.add_full_time_sign_up_time_day);
        sign_up_time_hour = findViewById(R.id.add_full_time_sign_up_time_hour);
        sign_up_time_minute = findViewById(R.id.add_full_time_sign_up_time_minute);
        // The sign-up time is filled with the current clock below and cannot be edited, so the
        // submitted sign-up time is the moment the form was opened.
        sign_up_time_year.setEnabled(false);
        sign_up_time_month.setEnabled(false);
        sign_up_time_day.setEnabled(false);
        sign_up_time_hour.setEnabled(false);
        sign_up_time_minute.setEnabled(false);
        name_edit = findViewById(R.id.add_full_time_name);
        phone = findViewById(R.id.add_full_time_phone);
        wages = findViewById(R.id.add_full_time_wages);
        hand_price = findViewById(R.id.add_full_time_hand_price);
        from_agent = findViewById(R.id.add_full_time_from_agent);
        delivery_target = findViewById(R.id.add_full_time_delivery_target);
        remarks = findViewById(R.id.add_full_time_remarks);
        activity = findViewById(R.id.add_full_time_activity);
        add_full_time_list = findViewById(R.id.add_full_time_list);
        add_full_time_list_delivery_target = findViewById(R.id.add_full_time_list_delivery_target);
        add_full_time_list_from_agent = findViewById(R.id.add_full_time_list_from_agent);

        //上传数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs mycenter.updata on a worker thread with this activity as context, so form
                // setup does not wait for it.
                com.example.up_data.mycenter_ui.mycenter mycenter = new mycenter();
                Context context = add_full_time.this;
                mycenter.updata(context);
            }
        }).start();

        // A local time that shadows the static field of the same name; gettime_transforms is
        // called only on this local instance.
        time time = new time();
        time.gettime_transforms();

        database_operations database_operations = new database_operations();

        // Clock parts come from database_operations as numbers and are kept as strings for setText
        // and for building the date strings.
        year = String.valueOf(database_operations.getyear());
        month = String.valueOf(database_operations.getmonth());
        day = String.valueOf(database_operations.getday());
        hour = String.valueOf(database_operations.gethour());
        minute = String.valueOf(database_operations.getminute());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.set(Integer.parseInt(year), Integer.parseInt(month) - 1, database_operations.getday());
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow_day = tomorrow.get(Calendar.DAY_OF_MONTH);

        // Any exception thrown while wiring the form goes to error.geterror and skips the rest of
        // this block, including the submit listener.
        try {

            // 注册键盘监听器，监听整个布局
            registerKeyboardListener(findViewById(android.R.id.content));

            // The scroll view is paired with each of the lower editors through
            // KeyboardHelper.attachScroll; the name, phone and wages editors are not passed.
            KeyboardHelper.attachScroll(add_full_time_scrollView, hand_price);
            KeyboardHelper.attachScroll(add_full_time_scrollView, delivery_target);
            KeyboardHelper.attachScroll(add_full_time_scrollView, from_agent);
            KeyboardHelper.attachScroll(add_full_time_scrollView, remarks);
            KeyboardHelper.attachScroll(add_full_time_scrollView, activity);

            // The default start date is tomorrow; hour and minute are blanked so the start time
            // has to be typed before judge_start_time lets it pass.
            start_time_year.setText(String.valueOf(tomorrow.get(Calendar.YEAR)));
            start_time_month.setText(String.valueOf(tomorrow.get(Calendar.MONTH) + 1));
            start_time_day.setText(String.valueOf(tomorrow_day));


            start_time_hour.setText("");
            start_time_minute.setText("");


            // Only the end year is prefilled; month and day stay empty until part_time_data or the
            // user fills them, and judge_end_time rejects an empty part.
            end_time_year.setText(year);


            sign_up_time_year.setText(year);
            sign_up_time_month.setText(month);
            sign_up_time_day.setText(day);
            sign_up_time_hour.setText(hour);
            sign_up_time_minute.setText(minute);


            // 创建输入过滤器
            InputFilter filter = new LetterAndChineseFilter();
            InputFilter InputFilter = new LetterNumberChineseFilter();
            name_edit.setFilters(new InputFilter[]{filter});
            from_agent.setFilters(new InputFilter[]{InputFilter});
            delivery_target.setFilters(new InputFilter[]{InputFilter});
            remarks.setFilters(new InputFilter[]{InputFilter});

            // Focus pattern shared by the editors below: gaining focus sets a hint, arms
            // setclear_list and opens the keyboard if is_first_open is set; losing focus disarms
            // setclear_list and clears the hint. The else branch only runs when is_first_open is
            // already false, so it leaves the flag as it is.
            name_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {

                        name_edit.setHint("请输入全职姓名");

                        setclear_list = true;

                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setscrollview_top("3");

                    } else {

                        setclear_list = false;

                        name_edit.setHint("");

                    }
                }
            });

            phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {

                        phone.setHint("请输入全职电话");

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

            wages.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {

                        wages.setHint("请输入全职工资");

                        setclear_list = true;

                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }
                        setscrollview_top("4");

                    } else {
                        setclear_list = false;
                        wages.setHint("");
                    }
                }
            });


            // Unlike the name, phone and wages editors, this one requests no scroll position and
            // arms setclear_list only after opening the keyboard.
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

                    } else {
                        setclear_list = false;

                        hand_price.setHint("");

                    }
                }
            });

            // Focusing the lead editor arms setclear_list, so a tap elsewhere empties the
            // suggestion lists through dispatchTouchEvent.
            delivery_target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {

                        delivery_target.setHint("报名领队/老板(默认”无领队“)");
                        setscrollview("4");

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

            from_agent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {

                        from_agent.setHint("代理/来源(默认”无代理“)");
                        setscrollview("5");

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

            // The help dialogs for lead, agent, history and correlation are fixed text with a
            // single dismiss button and change no state.
            add_full_time_de.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new AlertDialog.Builder(add_full_time.this)
                            .setTitle("什么是领队/老板？")
                            .setMessage("领队/老板就是\"你向谁交人、谁是你的上级老板\"。\n" +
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
                                    "   如果不填写系统就会默认自动填写为”无领队“。")
                            .setPositiveButton("知道了", null)
                            .show();

                }
            });

            add_full_time_fr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new AlertDialog.Builder(add_full_time.this)
                            .setTitle("什么是代理？")
                            .setMessage("代理就是\"帮你找人的中间商\"。\n" +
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
                                    "   如果不填写系统就会默认自动填写为”无代理“。")
                            .setPositiveButton("知道了", null)
                            .show();

                }
            });

            tv_help_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new AlertDialog.Builder(add_full_time.this)
                            .setTitle("查询功能")
                            .setMessage("1、查询就是\"翻出旧单子抄作业\"。\n" +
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
                                    "3、如果忘记或其他情况忘记关联就提交保存了，事后可以在首页或搜索找到该项目并点击，然后下滑到最底部，点击关联项目就可以选择要关联的项目了。")
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            tv_help_correlation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new AlertDialog.Builder(add_full_time.this)
                            .setTitle("关联项目")
                            .setMessage("功能介绍：\n" +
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
                                    "2、如果忘记或其他情况忘记关联就提交保存了，事后可以在首页或搜索找到该项目并点击，然后下滑到最底部，点击关联项目就可以选择要关联的项目了。")
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            // The activity editor grows to ten lines while focused and shrinks back to three when
            // focus leaves; remarks below works the same way.
            activity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {
                        activity.setMaxLines(10);
                        activity.setHint("活动内容/工作简述、介绍");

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

            remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {

                        remarks.setMaxLines(10);
                        remarks.setHint("请输入备注");

                        if (is_first_open) {
                            open_input();
                        } else {
                            is_first_open = false;
                        }

                        setclear_list = true;

                        setscrollview("2");

                    } else {

                        remarks.setMaxLines(3);
                        remarks.setHint("");

                        setclear_list = false;

                    }
                }
            });


            // The name is checked synchronously first, so an invalid name only shows a toast and
            // the button stays enabled.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (hasInvalidCharactersStrict(name_edit.getText().toString())) {
                        Toast.makeText(add_full_time.this, "姓名禁止包含数字及特殊符号", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Disabled before any work starts so a second tap cannot start a parallel
                    // submit.
                    button.setEnabled(false);

                    // The worker thread only posts back to the UI thread, so all validation below
                    // runs on the UI thread against the live editors.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    begin = true;
                                    judge_time_begin = true;

                                    //获取文本框内容并进行数据非空判断
                                    map.put("start_time_year", start_time_year.getText());
                                    map.put("start_time_month", start_time_month.getText());
                                    map.put("start_time_day", start_time_day.getText());
                                    map.put("start_time_hour", start_time_hour.getText());
                                    map.put("start_time_minute", start_time_minute.getText());

                                    //遍历输入数据并判断是否非空
                                    for (int i = 1; i <= 5; ++i) {
                                        begin = true;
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
                                                if (wages.getText().length() == 0) {
                                                    text = "工资";
                                                    begin = false;
                                                } else {
                                                    //判断日期是否非空
                                                    Judgment_null();
                                                }

                                                break;
                                            case 4:
                                                if (hand_price.getText().length() == 0) {
                                                    text = "人头费";
                                                    begin = false;
                                                }

                                                break;
                                            case 5:
                                                if (activity.getText().length() == 0) {
                                                    text = "活动内容";
                                                    begin = false;
                                                }

                                                break;

                                        }

                                        //结束判断空
                                        if (!begin) {
                                            break;
                                        }


                                    }

                                    //获取提交的数据
                                    getname = name_edit.getText().toString().trim();
                                    getphone = phone.getText().toString().trim();
                                    getwages = wages.getText().toString();
                                    gethead_cost = hand_price.getText().toString();
                                    getremarks = remarks.getText().toString();
                                    getactivity = activity.getText().toString();
                                    // Parts are joined as year 年 month 月 day 日 hour 时 minute 分
                                    // with no zero padding, so a month of 3 stays "3";
                                    // DateNormalizer runs on these strings only after date()
                                    // accepts them.
                                    getstart_time = start_time_year.getText() + "年" + start_time_month.getText() + "月" + start_time_day.getText() + "日" + start_time_hour.getText() + "时" + start_time_minute.getText() + "分";
                                    getend_time = end_time_year.getText() + "年" + end_time_month.getText() + "月" + end_time_day.getText() + "日";
                                    getsign_up_time = sign_up_time_year.getText() + "年" + sign_up_time_month.getText() + "月" + sign_up_time_day.getText() + "日" + sign_up_time_hour.getText() + "时" + sign_up_time_minute.getText() + "分";

                                    // An empty lead or agent, or the literal text "null", is
                                    // replaced by the display defaults before upload; setText also
                                    // fires that editor's suggestion watcher.
                                    if (String.valueOf(delivery_target.getText()).equals("") || String.valueOf(delivery_target.getText()).equals("null")) {
                                        delivery_target.setText("无领队");
                                    }

                                    if (String.valueOf(from_agent.getText()).equals("") || String.valueOf(from_agent.getText()).equals("null")) {
                                        from_agent.setText("无代理");
                                    }


                                    //活动内容转换为base64编码
                                    full_time_utf_8.base64_in(getactivity);

                                    activity_base64 = database_operations.getBase64_out_full_time();

                                    // begin is false when a required field was empty; in that case
                                    // only the toast below runs and the button is re-enabled.
                                    if (begin) {
                                        date();

                                        // start_end stays false when date() found a blank or
                                        // invalid part; date() has already shown its own toast in
                                        // that case.
                                        if (start_end) {
                                            getstart_time = DateNormalizer.normalize(getstart_time);
                                            getend_time = DateNormalizer.normalize(getend_time);
                                            getsign_up_time = DateNormalizer.normalize(getsign_up_time);

                                            //输入MySQL并更新主页数据
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    //把数据上传到MySQL
                                                    mysql.addfull_time_job_data(getname, getphone, getstart_time, getend_time, getsign_up_time, activity_base64, getwages, gethead_cost, getremarks, activity_id, from_agent.getText().toString(), delivery_target.getText().toString());

                                                    // A "false" add_data ends the attempt: the button is
                                                    // re-enabled and, when data_strip is also "false",
                                                    // the quota toast and the vip dialog are shown. The
                                                    // UI calls are posted because this code runs on a
                                                    // worker thread.
                                                    if (String.valueOf(add_result.get("add_data")).equals("false")) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                button.setEnabled(true);

                                                                if (String.valueOf(add_result.get("data_strip")).equals("false")) {
                                                                    Toast.makeText(add_full_time.this, "目前新建全职次数已用完", Toast.LENGTH_SHORT).show();
                                                                    vip();
                                                                }

                                                            }
                                                        });

                                                        return;
                                                    }

                                                    // Local bookkeeping runs on another thread; any
                                                    // add_data other than "true", including a missing
                                                    // key read as "null", takes the else branch and
                                                    // re-enables the button.
                                                    new Thread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            if (String.valueOf(add_result.get("add_data")).equals("true")) {
                                                                //更新本地用户表添加数
                                                                mysql.set_user_table_up_number(add_full_time.this, "full_time", "add");

                                                                // Both branches pass the same arguments;
                                                                // set_full_time_data makes the distinction itself
                                                                // from its first parameter.
                                                                if (String.valueOf(add_result.get("part_time_information")).equals("true")) {
                                                                    set_full_time_data(String.valueOf(add_result.get("part_time_information")), String.valueOf(add_result.get("activity_id")), String.valueOf(add_result.get("part_time_information_id")), String.valueOf(add_result.get("add_full_time_number")));
                                                                } else {
                                                                    set_full_time_data(String.valueOf(add_result.get("part_time_information")), String.valueOf(add_result.get("activity_id")), String.valueOf(add_result.get("part_time_information_id")), String.valueOf(add_result.get("add_full_time_number")));
                                                                }

                                                                // Refreshes the my-center click state, its full-time
                                                                // UI and the home full-time fragment before finish()
                                                                // closes the form.
                                                                mycenter mycenter = new mycenter();
                                                                mycenter.set_onclick_full_time();

                                                                mycenter.set_full_time_UI(add_full_time.this);
                                                                new full_time_fragment_page().set_up();

                                                                finish();

                                                            } else {

                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {

                                                                        button.setEnabled(true);

                                                                        if (String.valueOf(add_result.get("data_strip")).equals("false")) {
                                                                            Toast.makeText(add_full_time.this, "目前新建全职次数已用完", Toast.LENGTH_SHORT).show();
                                                                            vip();
                                                                        }

                                                                    }
                                                                });

                                                            }

                                                        }
                                                    }).start();


                                                }
                                            }).start();

                                        } else {
                                            // date() left start_end false; it showed its toast,
                                            // and the button is re-enabled here because the
                                            // blank-date paths inside date() do not re-enable it.
                                            button.setEnabled(true);
                                        }


                                    } else {

                                        // text holds the label of the empty required field that
                                        // stopped the loop, for example the wages label when wages
                                        // was blank.
                                        Toast.makeText(add_full_time.this, "请将【" + text + "】填写完整", Toast.LENGTH_SHORT).show();
                                        button.setEnabled(true);

                                    }


                                }
                            });

                        }
                    }).start();


                }
            });
        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

        // Scrolls to the bottom and opens history_registered_full_time; when this activity becomes
        // visible again onStart runs part_time_data, which copies from the chosen record if
        // onclick() was called meanwhile.
        add_full_time_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setscrollview();

                Intent intent = new Intent(add_full_time.this, history_registered_full_time.class);
                startActivity(intent);

            }
        });


        // Correlation needs a lead: the lead text is handed to a correlation__full_time instance
        // before that activity is opened, and an empty lead only gives a toast.
        add_full_time_correlation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                correlation__full_time correlation__full_time = new correlation__full_time();

                setscrollview();

                if (!delivery_target.getText().toString().equals("")) {

                    correlation__full_time.delivery_target(delivery_target.getText().toString());

                    Intent intent = new Intent(add_full_time.this, correlation__full_time.class);
                    startActivity(intent);

                } else {

                    Toast.makeText(add_full_time.this, "请将报名领队填写完整", Toast.LENGTH_SHORT).show();

                }


            }
        });

        //设置姓名、代理、领队的输入查询
        new Thread(new Runnable() {
            // Each suggestion builder gets its own thread; each reads database_operations there
            // and posts its listener setup to the UI thread.
            @Override
            public void run() {

                searchpart_time();

            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {

                from_agent();

            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {

                delivery_target();

            }
        }).start();


    }

    //判断日期是否为空
    public void Judgment_null() {

        // Scans the keys in list against map: a blank start year is refilled with the year field
        // instead of failing, while any other blank start part clears begin and sets text to the
        // interview-time label.
        try {
            for (int i = 0; i <= list.length - 1; ++i) {

                if (String.valueOf(map.get(list[i])).equals("")) {

                    switch (list[i]) {
                        case "start_time_year":  //年
                            start_time_year.setText(year);
                            break;
                        case "start_time_month":  //月
                            begin = false;
                            text = "面试时间";
                            // The log lines record which start part was found empty.
                            Log.i("这是7", ":" + text);
                            break;

                        case "start_time_day":  //日
                            begin = false;
                            text = "面试时间";
                            Log.i("这是8", ":" + text);
                            break;
                        case "start_time_hour": //时
                            begin = false;
                            text = "面试时间";
                            Log.i("这是9", ":" + text);
                            break;
                        case "start_time_minute": //分
                            begin = false;
                            text = "面试时间";
                            Log.i("这是10", ":" + text);
                            break;

                        case "end_time_year":  //结束年

                            begin = false;
                            text = "结算时间";

                            break;
                        case "end_time_month":  //结束月
                            begin = false;
                            text = "工期结束时间";

                            break;
                        case "end_time_day":  //结束日
                            begin = false;
                            text = "工期结束时间";

                            break;

                        case "end_time_hour":  //结束时
                            begin = false;
                            text = "工期结束时间";

                            break;

                        case "end_time_minute11":  //结束分
                            begin = false;
                            text = "工期结束时间";

                            break;

                    }

                }

            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }


    }

    //时间转换
    public void date() {

        // Runs the checks in order and stops at the first failure: blank start parts, date.Main on
        // the start string, blank end parts, then date.Main_year_mouth_day on the end string.
        // date.isValid and date.error carry each verdict, and start_end becomes true only when all
        // four pass.
        try {
            // Reset first so that a verdict from an earlier submit cannot carry over into this
            // one.
            start_end = false;

            //判断开始时间是否为空
            judge_start_time();

            //判断是否有空
            if (judge_time_begin) {

                //如果没有空
                //判断开始时间是否合理
                date.Main(getstart_time);

                if (date.isValid) {

                    //判断结束时间是否为空
                    judge_end_time();

                    //判断是否有空
                    if (judge_time_begin) {

                        //如果没有空
                        date.Main_year_mouth_day(getend_time);

                        if (date.isValid) {
                            start_end = true;
                        } else {

                            // An invalid end date re-enables the button here and shows the reason
                            // from date.error.
                            button.setEnabled(true);

                            Toast.makeText(this, date.error, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Blank end parts only produce this toast; the caller re-enables the
                        // button because start_end is still false.
                        Toast.makeText(this, "请将结束时间填写完整", Toast.LENGTH_SHORT).show();
                    }


                } else {

                    // An invalid start time re-enables the button and shows date.error without
                    // checking the end date.
                    button.setEnabled(true);

                    Toast.makeText(this, date.error, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "请将开始时间填写完整", Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }

    //判断开始时间是否为空
    public void judge_start_time() {

        // Same scan as Judgment_null but limited to start_time and recording into
        // judge_time_begin: a blank year is refilled with year, and a blank month, day, hour or
        // minute fails with the start-time label.
        try {

            for (int i = 0; i <= start_time.length - 1; ++i) {

                if (String.valueOf(map.get(start_time[i])).equals("")) {

                    switch (start_time[i]) {

                        case "start_time_year":  //年
                            start_time_year.setText(year);
                            break;
                        case "start_time_month":  //月
                            judge_time_begin = false;
                            text = "开始时间";

                            break;
                        case "start_time_day":  //日
                            judge_time_begin = false;
                            text = "开始时间";

                            break;
                        case "start_time_hour": //时
                            judge_time_begin = false;
                            text = "开始时间";

                            break;
                        case "start_time_minute": //分
                            judge_time_begin = false;
                            text = "开始时间";

                            break;

                    }

                }

            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }

    //判断结束时间是否为空
    public void judge_end_time() {

        // Clearing map drops the start parts, so judge_start_time must run first; date() keeps
        // that order.
        map.clear();

        try {
            map.put("end_time_year", end_time_year.getText());
            map.put("end_time_month", end_time_month.getText());
            map.put("end_time_day", end_time_day.getText());

            // Any blank end part clears judge_time_begin and sets text to the end-date label; the
            // year counts too, unlike the start year.
            for (int i = 0; i <= end_time.length - 1; ++i) {

                if (String.valueOf(map.get(end_time[i])).equals("")) {

                    switch (end_time[i]) {

                        case "end_time_year":  //结束年
                            judge_time_begin = false;
                            text = "工期结束时间";

                            break;
                        case "end_time_month":  //结束月
                            judge_time_begin = false;
                            text = "工期结束时间";

                            break;
                        case "end_time_day":  //结束日
                            judge_time_begin = false;
                            text = "工期结束时间";

                            break;


                    }

                }

            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }

    //上传成功后保存本地全职登记数据
    public void set_full_time_data(String part_time_information_state, String Activity_Id, String Part_Time_Information_Id, String add_full_time_number) {

        // data_strip is a count kept as a string; a usable value is decremented and written both
        // locally and back to database_operations. Example: "5" becomes 4; "0" gives -1, so the
        // count is fetched again with mysql.get_data_strip and that value stored unchanged. A
        // non-numeric string throws NumberFormatException here, outside the try block below.
        String data_strip = database_operations.getData_strip();

        if (data_strip != null && !"".equals(data_strip) && !"null".equals(data_strip)) {

            int getedit_number = Integer.valueOf(data_strip) - 1;

            if (getedit_number < 0) {

                mysql.get_data_strip(this);

                mysql.set_local_data_strip(this, String.valueOf(Integer.valueOf(database_operations.getData_strip())));

            } else {

                mysql.set_local_data_strip(this, String.valueOf(getedit_number));

                database_operations.setData_strip(String.valueOf(getedit_number));

            }

        } else {

            // With no cached count, get_local_data_strip is called before the check below, and the
            // decrement follows the same rules as above.
            mysql.get_local_data_strip(this);

            if (data_strip != null && !"".equals(data_strip) && !"null".equals(data_strip)) {

                int getedit_number = Integer.valueOf(data_strip) - 1;

                if (getedit_number < 0) {

                    mysql.get_data_strip(this);

                    getedit_number = Integer.valueOf(database_operations.getData_strip());

                }

                database_operations.setData_strip(String.valueOf(getedit_number));

                mysql.set_local_data_strip(this, String.valueOf(getedit_number));

            }

        }

        // list_map is static and shared; clearing it keeps rows from an earlier submit from being
        // synced again.
        list_map.clear();

        try {

            // "true" means an existing part_time_information row is updated in place on a separate
            // thread and only the registration row is queued; otherwise a new
            // part_time_information row, the registration row and the per-character search rows
            // are all queued.
            if (part_time_information_state.equals("true")) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // Both ids pass through sqlLiteral, which single-quotes them and doubles
                        // any inner quote.
                        mysql.up_local_part_time_information(add_full_time.this, "UPDATE part_time_information set last_binding_information_id=" + sqlLiteral(Activity_Id) + ",activity_end=true where id=" + sqlLiteral(Part_Time_Information_Id));

                    }
                }).start();

                //把数据放入集合中
                Map<String, Object> map = new HashMap<>();
                // tabname selects the target table for syncToSQLite and the other keys are its
                // columns; modify_number starts at 0 and sign_up_full_time at false.
                map.put("tabname", "registration_information_full_time");
                map.put("name", getname);
                map.put("phone", getphone);
                map.put("wages", getwages);
                map.put("interview_time", getstart_time);
                map.put("end_time", getend_time);
                map.put("sign_up_time", getsign_up_time);
                map.put("head_cost", gethead_cost);
                map.put("remarks", getremarks);
                map.put("activity", activity_base64);
                map.put("sign_up_full_time", false);
                // id is the activity id returned in add_result, while activity_id is the correlation id
                // set earlier through correlation_id.
                map.put("id", Activity_Id);
                map.put("user", database_operations.getsubmituser());
                map.put("activity_id", activity_id);
                map.put("from_agent", from_agent.getText().toString());
                map.put("delivery_target", delivery_target.getText().toString());
                map.put("modify_number", 0);
                map.put("add_full_time_number", add_full_time_number);
                map.put("part_time_information_id", Part_Time_Information_Id);
                list_map.add(map);

                part_time_information = new part_time_information(add_full_time.this);
                //得到SQLiteDatabase从后台提交到表中
                SQLiteDatabase db = part_time_information.getWritableDatabase();
                local_db = db;

            } else {

                //把数据放入集合中
                Map<String, Object> map = new HashMap<>();
                map.put("tabname", "part_time_information");
                map.put("name", getname);
                map.put("phone", getphone);
                map.put("user", database_operations.getsubmituser());
                map.put("last_binding_information_id", Activity_Id);
                // Here activity_end is stored as 1, while the update statement in the other branch
                // writes true.
                map.put("activity_end", 1);
                map.put("id", Part_Time_Information_Id);
                list_map.add(map);

                //把数据放入集合中
                Map<String, Object> registration_row = new HashMap<>();
                registration_row.put("tabname", "registration_information_full_time");
                registration_row.put("name", getname);
                registration_row.put("phone", getphone);
                registration_row.put("wages", getwages);
                registration_row.put("interview_time", getstart_time);
                registration_row.put("end_time", getend_time);
                registration_row.put("sign_up_time", getsign_up_time);
                registration_row.put("head_cost", gethead_cost);
                registration_row.put("remarks", getremarks);
                registration_row.put("activity", activity_base64);
                registration_row.put("sign_up_full_time", false);
                registration_row.put("id", Activity_Id);
                registration_row.put("user", database_operations.getsubmituser());
                registration_row.put("activity_id", activity_id);
                registration_row.put("from_agent", from_agent.getText().toString());
                registration_row.put("delivery_target", delivery_target.getText().toString());
                registration_row.put("modify_number", 0);
                registration_row.put("add_full_time_number", add_full_time_number);
                registration_row.put("part_time_information_id", Part_Time_Information_Id);
                list_map.add(registration_row);

                //创建查询表

                set_search_table(getname);


                part_time_information = new part_time_information(add_full_time.this);
                //得到SQLiteDatabase从后台提交到表中
                SQLiteDatabase db1 = part_time_information.getWritableDatabase();
                local_db = db1;

            }

            // One sync writes every queued row into the table named by its tabname key, using the
            // handle stored in local_db.
            set_local_search_table_data.syncToSQLite(list_map, local_db);

        } catch (Exception e) {

        }

    }

    //创建查询表
    public void set_search_table(String name) {

        // For each character of the name one index row is queued in a table named after that
        // character, with first_name the text before it and end_name the text after. Example
        // "Tom": rows T with "" and "om", o with "T" and "m", m with "To" and "". The name search
        // later queries table zimu with name equal to the first character and end_name LIKE the
        // rest plus %.
        for (int i = 0; i <= name.length() - 1; ++i) {
            //这里可以直接判断英文字母
            this.alone = name.charAt(i);

            Map<String, Object> map = new HashMap<>();

            //把英文全部是名入查询表，中文转首字母再把名字写入表
            if ((this.alone >= 'a' && this.alone <= 'z') ||
                    (this.alone >= 'A' && this.alone <= 'Z')) {

                // ASCII letters of either case name their own table.
                if (i == 0) {
                    fir = "";
                } else {
                    fir = name.substring(0, i);
                }

                if (i == name.length() - 1) {
                    end = "";
                } else {
                    end = name.substring(i + 1);
                }

                name_char = String.valueOf(name.charAt(i));

                map.put("tabname", name_char);
                map.put("name", name_char);
                map.put("first_name", fir);
                map.put("end_name", end);
                map.put("phone", getphone);
                map.put("user", database_operations.getsubmituser());
                // id links each index row to the part_time_information id returned in add_result.
                map.put("id", add_result.get("part_time_information_id"));

            } else {

                // Other characters use the initial that chinese_initials leaves in the shared
                // ChineseToInitial.ch.
                ChineseToInitial.chinese_initials(this.alone);

                if (i == 0) {
                    fir = "";
                } else {
                    fir = name.substring(0, i);
                }

                if (i == name.length() - 1) {
                    end = "";
                } else {
                    end = name.substring(i + 1);
                }

                name_char = String.valueOf(name.charAt(i));

                map.put("tabname", ChineseToInitial.ch);
                map.put("name", name_char);
                map.put("first_name", fir);
                map.put("end_name", end);
                map.put("phone", getphone);
                map.put("user", database_operations.getsubmituser());
                map.put("id", add_result.get("part_time_information_id"));

            }

            list_map.add(map);

        }

    }

    //关联ID
    public static void correlation_id(String linked_row_id, String correlation_id) {

        // Prefers correlation_id unless it is empty or "null". Example ("12", "7") sets
        // activity_id to "7" and ("12", "") sets "12". A null correlation_id throws on equals,
        // goes to error.geterror and leaves activity_id unchanged.
        try {

            if (!correlation_id.equals("") && !correlation_id.equals("null")) {
                activity_id = correlation_id;
            } else {
                activity_id = linked_row_id;
            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }

    //设置滚动条向下
    public void setscrollview() {

        // Scrolls smoothly so the bottom edge of the content child comes into view.
        View view = add_full_time_scrollView.getChildAt(0);

        int bottom = view.getBottom();

        add_full_time_scrollView.smoothScrollTo(0, bottom);

    }

    //设置滚动条向上
    public void setscrollview_top() {

        // Scrolls smoothly back to the top edge of the content child.
        final View view = add_full_time_scrollView.getChildAt(0);

        // 获取顶部坐标
        final int top = view.getTop();

        add_full_time_scrollView.smoothScrollTo(0, top);

    }

    public static void onclick() {

        // Static, so it can be called without an instance; it arms the copy branch of
        // part_time_data for the next onStart.
        boolean_onclick = true;

    }

    //获取全职数据
    public void part_time_data() {

        // Runs on every onStart. Without boolean_onclick only dates are touched: start and end
        // parts are decoded from the clicked record's interview_time and end_time, and only
        // editors that are still empty receive them. With boolean_onclick the same happens, and
        // empty wages, head cost, remarks and activity are filled from the record too.
        try {
            //判断是从那个界面跳转过来的
            if (!boolean_onclick) {

                //获取点击全职的ID数据
                Map<String, Object> on_id = database_operations.getOnclick_full_time_id();
                //把时间戳转换成文字
                Map<String, Integer> getdate = time.settime(String.valueOf(on_id.get("interview_time")));
                //把时间戳转换成可以更改的数据放到文本控件中
                gettime(getdate);
                // onCreate has already filled year, month and day, so on the first start these
                // only refill fields the user has cleared; hour and minute are set to "", which
                // leaves them blank.
                if (start_time_year.getText().toString().equals("")) {
                    start_time_year.setText(year);
                }
                if (start_time_month.getText().toString().equals("")) {
                    start_time_month.setText(month);
                }
                if (start_time_day.getText().toString().equals("")) {
                    start_time_day.setText(String.valueOf(tomorrow_day));
                }
                if (start_time_hour.getText().toString().equals("")) {
                    start_time_hour.setText("");
                }
                if (start_time_minute.getText().toString().equals("")) {
                    start_time_minute.setText("");
                }

                //把时间戳转换成文字
                Map<String, Integer> get_end_time = time.settime(String.valueOf(on_id.get("end_time")));
                //把时间戳转换成可以更改的数据放到文本控件中
                gettime(get_end_time);
                // The end date is decoded into the same year, month and day fields, overwriting
                // the start values just used.
                if (end_time_year.getText().toString().equals("")) {
                    end_time_year.setText(year);
                }
                if (end_time_month.getText().toString().equals("")) {
                    end_time_month.setText(month);
                }
                if (end_time_day.getText().toString().equals("")) {
                    end_time_day.setText(String.valueOf(tomorrow_day));
                }


            } else {

                //获取点击全职的ID数据
                onclick_id = database_operations.getOnclick_full_time_id();

                //把时间戳转换成文字
                Map<String, Integer> getdate = time.settime(String.valueOf(onclick_id.get("interview_time")));
                //把时间戳转换成可以更改的数据放到文本控件中
                gettime(getdate);
                // In the copy branch a blank start day gets the decoded day rather than
                // tomorrow_day, and blank hour and minute get the decoded values.
                if (start_time_year.getText().toString().equals("")) {
                    start_time_year.setText(year);
                }
                if (start_time_month.getText().toString().equals("")) {
                    start_time_month.setText(month);
                }
                if (start_time_day.getText().toString().equals("")) {
                    start_time_day.setText(String.valueOf(day));
                }
                if (start_time_hour.getText().toString().equals("")) {
                    start_time_hour.setText(hour);
                }
                if (start_time_minute.getText().toString().equals("")) {
                    start_time_minute.setText(String.valueOf(minute));
                }

                //把时间戳转换成文字
                Map<String, Integer> get_end_time = time.settime(String.valueOf(onclick_id.get("end_time")));
                //把时间戳转换成可以更改的数据放到文本控件中
                gettime(get_end_time);
                if (end_time_year.getText().toString().equals("")) {
                    end_time_year.setText(year);
                }
                if (end_time_month.getText().toString().equals("")) {
                    end_time_month.setText(month);
                }
                if (end_time_day.getText().toString().equals("")) {
                    end_time_day.setText(String.valueOf(day));
                }

                if (wages.getText().toString().equals("")) {
                    wages.setText(String.valueOf(onclick_id.get("wages")));
                }

                if (hand_price.getText().toString().equals("")) {
                    hand_price.setText(String.valueOf(onclick_id.get("head_cost")));
                }

                if (remarks.getText().toString().equals("")) {
                    remarks.setText(String.valueOf(onclick_id.get("remarks")));
                }

                if (activity.getText().toString().equals("")) {
                    activity.setText(String.valueOf(onclick_id.get("activity")));
                }

                // Lead and agent are overwritten unconditionally with the record's value when it
                // is set and with the display defaults otherwise, unlike the other fields, which
                // fill only when empty.
                if (!String.valueOf(onclick_id.get("delivery_target")).equals("null") && !String.valueOf(onclick_id.get("delivery_target")).equals("")) {
                    delivery_target.setText(String.valueOf(onclick_id.get("delivery_target")));
                } else {
                    delivery_target.setText("无领队");
                }

                if (!String.valueOf(onclick_id.get("from_agent")).equals("null") && !String.valueOf(onclick_id.get("from_agent")).equals("")) {
                    from_agent.setText(String.valueOf(onclick_id.get("from_agent")));
                } else {
                    from_agent.setText("无代理");
                }

                //还原跳转初始值
                boolean_onclick = false;

            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }


    }

    //获取分解后的时间
    public void gettime(Map<String, Integer> getdate) {

        // Copies the decoded parts into the instance fields; a missing key becomes the text
        // "null".
        try {
            year = String.valueOf(getdate.get("year"));
            month = String.valueOf(getdate.get("month"));
            day = String.valueOf(getdate.get("day"));
            hour = String.valueOf(getdate.get("hour"));
            minute = String.valueOf(getdate.get("minute"));

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }


    }

    //查询数据
    public void searchpart_time() {

        // Called on a worker thread, but all of its work is posted to the UI thread. It merges the
        // part-time and full-time records from database_operations into list, which the item click
        // later searches by id.
        try {

            List<Map<String, Object>> list;

            list = new ArrayList<>();

            List<Map<String, Object>> search_list = new ArrayList<>();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    mysql mysql = new mysql();

                    list.clear();

                    //合并兼职名单和全职名单
                    for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; ++i) {
                        list.add(database_operations.getall_part_time_job_data().get(i));
                    }

                    for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; ++i) {
                        list.add(database_operations.getall_full_time_data().get(i));
                    }

                    // 姓名加电话的唯一组合
                    Map<String, String> uniqueCombinations = new HashMap<>();
                    Map<String, Integer> combinationIds = new HashMap<>();

                    // 遍历名单，获取所有唯一的姓名电话组合
                    for (int i = 0; i <= list.size() - 1; ++i) {

                        // The key joins name and phone; when two records share a key, the later
                        // record's id is kept.
                        String combo = (String) list.get(i).get("name") + (String) list.get(i).get("phone");
                        String row_id = (String) list.get(i).get("id");

                        if (combo != null) {

                            uniqueCombinations.put(combo, row_id);

                        }

                    }

                    List<String[]> mapList = new ArrayList<>();

                    for (Map.Entry<String, String> entry : uniqueCombinations.entrySet()) {

                        // 获取键（姓名和电话的组合）

                        String Combo = entry.getKey();

                        // 获取值（id）

                        String ID = entry.getValue();


                        // 使用 String.valueOf 来避免空指针异常

                        mapList.add(new String[]{Combo, String.valueOf(ID)});

                    }

                    // Each change rebuilds the query from scratch: characters are split into
                    // Name_edit (lowercase letters and characters that get an initial) and
                    // phone_edit (digits), and characters that fit neither are dropped. After the
                    // query call a new adapter over mysql.search_list is set on the name list.
                    name_edit.addTextChangedListener(new android.text.TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            Name_edit = "";
                            phone_edit = "";
                            zimu = "";

                            // An empty field arms setclear_list, empties all the suggestion lists
                            // and stops before any query.
                            if (name_edit.getText().toString().equals("")) {

                                setclear_list = true;

                                clear_list();

                                return;

                            } else {

                                for (int i = 0; i <= s.length() - 1; ++i) {

                                    if (letter.contains(String.valueOf(s.charAt(i)))) {

                                        Name_edit = Name_edit + String.valueOf(s.charAt(i));

                                    } else if (number.contains(String.valueOf(s.charAt(i)))) {

                                        phone_edit = phone_edit + String.valueOf(s.charAt(i));

                                    } else {

                                        //判断是否中文
                                        ChineseToInitial.chinese_initials(s.charAt(i));

                                        //如果是中文名字放在Name_edit
                                        if (ChineseToInitial.ch != null) {

                                            Name_edit = Name_edit + String.valueOf(s.charAt(i));

                                        }

                                    }

                                }

                            }

                            // Query choice: one name character with three or more digits matches
                            // the exact name and a phone prefix; a field of two or more characters
                            // with at most six digits matches the first character plus an end_name
                            // prefix; a longer phone goes to the third branch; one character with
                            // at most two digits matches the name alone or with a short phone
                            // prefix. Example "tom": table 't', name 't', end_name LIKE 'om%'.
                            // Example "t1": the field has two characters, so branch two runs with
                            // end_name LIKE '%' and phone LIKE '1%'.
                            if (Name_edit.length() > 0) {

                                if (Name_edit.length() == 1 && phone_edit.length() >= 3) {

                                    if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {

                                        zimu = String.valueOf(Name_edit.charAt(0));

                                        Phone = phone_edit + "%";

                                        // Every value, table name included, goes through
                                        // sqlLiteral, and each query is capped at 20 rows.
                                        String query = "SELECT * FROM " + sqlLiteral(zimu) + " where phone LIKE " + sqlLiteral(Phone) + " AND name=" + sqlLiteral(Name_edit) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                        Log.i("sql1=", ":" + query);
                                        mysql.get_sercch_data(add_full_time.this, query);

                                    } else {

                                        //判断是否中文
                                        ChineseToInitial.chinese_initials(Name_edit.charAt(0));

                                        zimu = ChineseToInitial.ch;

                                        Phone = phone_edit + "%";

                                        String query = "SELECT * FROM " + sqlLiteral(zimu) + " where phone LIKE " + sqlLiteral(Phone) + " AND name=" + sqlLiteral(Name_edit) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                        Log.i("sql2=", ":" + query);
                                        mysql.get_sercch_data(add_full_time.this, query);

                                    }


                                } else if (name_edit.length() >= 2 && phone_edit.length() <= 6) {

                                    //判断姓名是否以字母开头
                                    if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {

                                        // Inside branch two the digit count decides the filter:
                                        // three or more digits and one or two digits both add a
                                        // phone prefix, while no digits leaves the phone out.
                                        if (phone_edit.length() >= 3) {

                                            zimu = String.valueOf(Name_edit.charAt(0));

                                            end_name = Name_edit.substring(1) + "%";

                                            Phone = phone_edit + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where phone LIKE " + sqlLiteral(Phone) + " AND name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            Log.i("sql3=", ":" + query);
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        } else if (phone_edit.length() == 0) {
                                            zimu = String.valueOf(Name_edit.charAt(0));

                                            end_name = Name_edit.substring(1) + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        } else {

                                            zimu = String.valueOf(Name_edit.charAt(0));

                                            end_name = Name_edit.substring(1) + "%";

                                            Phone = phone_edit + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND phone LIKE " + sqlLiteral(Phone) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        }

                                    } else {

                                        if (phone_edit.length() >= 3) {

                                            //判断是否中文
                                            ChineseToInitial.chinese_initials(Name_edit.charAt(0));

                                            zimu = ChineseToInitial.ch;

                                            end_name = Name_edit.substring(1) + "%";

                                            Phone = phone_edit + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where phone LIKE " + sqlLiteral(Phone) + " AND name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        } else if (phone_edit.length() == 0) {

                                            //判断是否中文
                                            ChineseToInitial.chinese_initials(Name_edit.charAt(0));

                                            zimu = ChineseToInitial.ch;

                                            end_name = Name_edit.substring(1) + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            Log.i("sql7=", ":" + query);
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        } else {

                                            //判断是否中文
                                            ChineseToInitial.chinese_initials(Name_edit.charAt(0));

                                            zimu = ChineseToInitial.ch;

                                            end_name = Name_edit.substring(1) + "%";

                                            Phone = phone_edit + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND phone LIKE " + sqlLiteral(Phone) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        }

                                    }


                                } else if (Name_edit.length() >= 2 && phone_edit.length() > 6) {

                                    // Same query shape as branch two, used when more than six
                                    // digits were typed.
                                    if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {

                                        zimu = String.valueOf(Name_edit.charAt(0));

                                        end_name = Name_edit.substring(1) + "%";

                                        Phone = phone_edit + "%";

                                        String query = "SELECT * FROM " + sqlLiteral(zimu) + " where phone LIKE " + sqlLiteral(Phone) + " AND name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                        mysql.get_sercch_data(add_full_time.this, query);

                                    } else {

                                        //判断是否中文
                                        ChineseToInitial.chinese_initials(Name_edit.charAt(0));

                                        zimu = ChineseToInitial.ch;

                                        end_name = Name_edit.substring(1) + "%";

                                        Phone = phone_edit + "%";

                                        String query = "SELECT * FROM " + sqlLiteral(zimu) + " where phone LIKE " + sqlLiteral(Phone) + " AND name=" + sqlLiteral(Name_edit.charAt(0)) + " AND end_name LIKE " + sqlLiteral(end_name) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                        mysql.get_sercch_data(add_full_time.this, query);

                                    }
                                } else if (Name_edit.length() == 1 && phone_edit.length() <= 2) {

                                    // With no digits the single character is matched exactly;
                                    // otherwise the typed digits also filter by phone prefix.
                                    if (phone_edit.length() == 0) {

                                        //判断姓名是否以字母开头

                                        if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {

                                            zimu = String.valueOf(Name_edit.charAt(0));

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        } else {

                                            //判断是否中文
                                            ChineseToInitial.chinese_initials(Name_edit.charAt(0));

                                            zimu = ChineseToInitial.ch;

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        }

                                    } else {

                                        //判断姓名是否以字母开头

                                        if (letter.contains(String.valueOf(Name_edit.charAt(0)))) {

                                            zimu = String.valueOf(Name_edit.charAt(0));

                                            Phone = phone_edit + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit) + " AND phone LIKE " + sqlLiteral(Phone) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        } else {

                                            //判断是否中文
                                            ChineseToInitial.chinese_initials(Name_edit.charAt(0));

                                            zimu = ChineseToInitial.ch;

                                            Phone = phone_edit + "%";

                                            String query = "SELECT * FROM " + sqlLiteral(zimu) + " where name=" + sqlLiteral(Name_edit) + " AND phone LIKE " + sqlLiteral(Phone) + " AND user=" + sqlLiteral(database_operations.getsubmituser()) + " LIMIT 20";
                                            mysql.get_sercch_data(add_full_time.this, query);

                                        }

                                    }


                                }


                            } else {
                                // A field with no name characters, for example only digits, goes
                                // to mysql.search with the digits alone.
                                mysql.search(add_full_time.this, phone_edit);
                            }

                            // 创建适配器（数据适配器）
                            ArrayAdapter adapter = new ArrayAdapter<>(
                                    getApplicationContext(), // 上下文
                                    android.R.layout.simple_dropdown_item_1line, // 列表项布局
                                    mysql.search_list // 数据源
                            );

                            // 设置适配器到 add_full_time_list
                            add_full_time_list.setAdapter(adapter);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // 设置列表项点击监听器（当用户点击某个项时执行）
                    add_full_time_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // Parses the clicked suggestion: name is the text with digits removed and
                        // Phone is the rest. Example "tom13800" gives "tom" and "13800"; an
                        // all-digit entry leaves name empty, so the whole text becomes the name.
                        // name is used as a regular expression in replaceAll.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position 表示用户点击的项的下标（从0开始）

                            setclear_list = true;

                            onclicknumber = position;
                            // 获取该项的内容（字符串）
                            name_phone = String.valueOf(mysql.search_list.get(onclicknumber));

                            name = name_phone.replaceAll("[0-9]", "");

                            Phone = name_phone.replaceAll(name, "");


                            if (name.equals("")) {
                                name = name_phone;
                            }

                            name_edit.setText(name);
                            phone.setText(Phone);


                            // Re-runs set_up on both search pages before the fields are finalised.
                            new part_time_page().set_up();

                            new full_time_page().set_up();

                            // If a merged record's id equals the id of the clicked name and
                            // phone, its stored name and phone replace the parsed values.
                            String picked_id = null;
                            for (String[] combo : mapList) {
                                if (combo[0].equals(name_phone)) {
                                    picked_id = combo[1];
                                }
                            }
                            for (int i = 0; i <= list.size() - 1; i++) {

                                if (list.get(i).get("id").equals(picked_id)) {

                                    name_edit.setText(String.valueOf(list.get(i).get("name")));
                                    phone.setText(String.valueOf(list.get(i).get("phone")));

                                    break;

                                }

                            }

                            // setText above fires the name watcher, which may refill the list;
                            // clear_list runs after it, still armed from the start of this
                            // handler, so the list ends empty.
                            clear_list();

                            // Dropping focus runs the name focus listener, which disarms
                            // setclear_list and clears the hint.
                            name_edit.clearFocus();

                            flag = true;

                        }
                    });

                }
            });

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }


    }

    //代理输入查询
    public void from_agent() {

        // Runs on the worker thread up to the post: collects each distinct agent from the
        // full-time records together with the id of the first record carrying it; records without
        // an agent are skipped.
        try {

            List<Map<String, Object>> list;

            ArrayList<String> typeint = new ArrayList<>();

            List<Map<String, Object>> full_time_data_number = new ArrayList<>();

            list = new ArrayList<>();

            list.clear();

            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; ++i) {
                list.add(database_operations.getall_full_time_data().get(i));
            }

            // 使用 Map 来防止重复（给同一个代理设置唯一的 ID）
            Map<String, String> uniqueCombinations = new HashMap<>();

            // 遍历数据，获取所有唯一的代理
            for (Map<String, Object> row : list) {
                String combo = (String) row.get("from_agent");
                String id = (String) row.get("id");
                if (combo != null && !uniqueCombinations.containsKey(combo)) {
                    uniqueCombinations.put(combo, id);
                }
            }

            // 转成列表
            List<String[]> agent_options = new ArrayList<>();

            // 遍历所有唯一的代理和 id 组合，加入到 agent_options 中
            for (Map.Entry<String, String> entry : uniqueCombinations.entrySet()) {
                String Combo = entry.getKey();
                String ID = entry.getValue();
                agent_options.add(new String[]{Combo, ID});
            }

            //查询
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // 监听输入框文本变化
                    from_agent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            setclear_list = true;

                            typeint.clear();

                            String filterText = from_agent.getText().toString().trim();

                            // A false from_agent_display makes this watcher ignore exactly one
                            // change and then re-arm itself.
                            if (!from_agent_display) {
                                from_agent_display = true;
                                return;
                            }

                            // 如果输入为空，清空列表
                            if (filterText.isEmpty()) {
                                typenumber.clear();
                                full_time_data_number.clear();
                                // 创建适配器（数据适配器）
                                ArrayAdapter ad = new ArrayAdapter<>(
                                        getApplicationContext(), // 上下文
                                        android.R.layout.simple_dropdown_item_1line, // 列表项布局
                                        typenumber // 数据源
                                );

                                add_full_time_list_from_agent.setAdapter(ad);

                            } else {

                                // ===== 核心：统计每个选项命中了多少个过滤字符 =====
                                // key=原数组下标(int)，value=命中次数(int)
                                Map<Integer, Integer> hitCount = new HashMap<>();

                                // 1. 遍历输入框的【每一个字符】
                                for (int j = 0; j < filterText.length(); j++) {
                                    // Scoring: each filter character adds one to every option
                                    // containing it, so repeated characters count again. Example:
                                    // filter "王王" against "老王" scores 2; an option with no hit is
                                    // never put in hitCount and is not listed.
                                    char one = filterText.charAt(j);

                                    // 2. 再遍历【所有数组选项】
                                    for (int i = 0; i < agent_options.size(); i++) {
                                        String option = agent_options.get(i)[0];

                                        // 3. 如果当前选项包含输入的这个字符 → 命中次数 +1
                                        if (option != null && option.indexOf(one) >= 0) {
                                            hitCount.put(i, hitCount.get(i) == null ? 1 : hitCount.get(i) + 1);
                                        }
                                    }
                                }

                                // 把Map转成List，方便排序
                                List<Map.Entry<Integer, Integer>> list = new ArrayList<>(hitCount.entrySet());

                                // 排序：命中次数从【高到低】
                                Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
                                    // Sorted by hits in descending order; ties keep the HashMap
                                    // iteration order, which is unspecified.
                                    @Override
                                    public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                                        // 反向排序：命中多的排前面
                                        return Integer.compare(o2.getValue(), o1.getValue());
                                    }
                                });

                                // 4. 清空列表，准备用来显示结果
                                typenumber.clear();

                                full_time_data_number.clear();

                                // seen skips repeated texts, though the agents are already
                                // distinct keys of uniqueCombinations.
                                Set<String> seen = new LinkedHashSet<>();

                                // 使用Set存储已经添加过的项，避免重复
                                for (Map.Entry<Integer, Integer> e : list) {
                                    // 获取该选项的原数组下标
                                    int index = e.getKey();
                                    // 拿到原数组里的【显示文字】
                                    String text = agent_options.get(index)[0];
                                    String id = agent_options.get(index)[1];
                                    // 空文字直接跳过
                                    if (text == null) continue;
                                    // 如果当前项是重复项，则跳过
                                    if (seen.contains(text)) {
                                        continue;
                                    }
                                    seen.add(text);
                                    // 5. 把这个选项添加到本次查询结果
                                    typenumber.add(text);
                                    Map<String, Object> number_data = new HashMap<>();
                                    number_data.put("from_agent", text);
                                    number_data.put("id", id);
                                    full_time_data_number.add(number_data);

                                }

                                // 创建适配器（数据适配器）
                                ArrayAdapter ad = new ArrayAdapter<>(
                                        getApplicationContext(), // 上下文
                                        android.R.layout.simple_dropdown_item_1line, // 列表项布局
                                        typenumber // 数据源
                                );

                                // 把结果显示到列表（按命中次数排序）
                                add_full_time_list_from_agent.setAdapter(ad);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    add_full_time_list_from_agent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // Takes the clicked text, looks up its id in full_time_data_number, then
                        // writes the agent of the record with that id back into the editor. That
                        // setText fires the watcher, which arms setclear_list, so clear_list
                        // afterwards empties the lists.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position 表示用户点击的项的下标（从0开始）

                            onclicknumber = position;
                            // 获取该项的内容（字符串）
                            onclickString = typenumber.get(onclicknumber);

                            for (int i = 0; i <= full_time_data_number.size() - 1; i++) {

                                if (typenumber.get(onclicknumber) == String.valueOf(full_time_data_number.get(i).get("from_agent"))) {

                                    // An id that is not a number makes Integer.valueOf throw
                                    // NumberFormatException here.
                                    onclic_id = Integer.valueOf(String.valueOf(full_time_data_number.get(i).get("id")));

                                }

                            }

                            name = String.valueOf(typenumber.get(onclicknumber));

                            new part_time_page().set_up();

                            new full_time_page().set_up();

                            for (int i = 0; i <= list.size() - 1; i++) {

                                if (list.get(i).get("id").equals(String.valueOf(onclic_id))) {

                                    from_agent.setText(String.valueOf(list.get(i).get("from_agent")));

                                    break;

                                }

                            }

                            clear_list();

                            from_agent.clearFocus();

                            flag = true;

                        }

                    });

                }

            });

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }

    //领队输入查询
    public void delivery_target() {

        // Same as from_agent but for the delivery_target column and without a display flag, so
        // every change of the lead editor is scored.
        try {

            List<Map<String, Object>> list;

            ArrayList<String> lead_names = new ArrayList<>();

            List<Map<String, Object>> lead_rows = new ArrayList<>();

            list = new ArrayList<>();

            list.clear();

            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; ++i) {
                list.add(database_operations.getall_full_time_data().get(i));
            }

            // 使用 Map 来防止重复（给同一个领队设置唯一的 ID）
            Map<String, String> uniqueCombinations = new HashMap<>();

            // 遍历数据，获取所有唯一的领队
            for (Map<String, Object> row : list) {
                String combo = (String) row.get("delivery_target");
                String id = (String) row.get("id");
                if (combo != null && !uniqueCombinations.containsKey(combo)) {
                    uniqueCombinations.put(combo, id);
                }
            }

            // 转成列表
            List<String[]> lead_options = new ArrayList<>();

            // 遍历所有唯一的领队和 id 组合，加入到 lead_options 中
            for (Map.Entry<String, String> entry : uniqueCombinations.entrySet()) {
                String Combo = entry.getKey();
                String ID = entry.getValue();
                lead_options.add(new String[]{Combo, ID});
            }

            //查询
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // 监听输入框文本变化
                    delivery_target.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            setclear_list = true;

                            lead_names.clear();

                            String filterText = delivery_target.getText().toString().trim();

                            // 如果输入为空，清空列表
                            if (filterText.isEmpty()) {
                                // The lead list keeps its own backing data, so the agent list
                                // is left as it is.
                                lead_names.clear();
                                lead_rows.clear();
                                // 创建适配器（数据适配器）
                                ArrayAdapter ad = new ArrayAdapter<>(
                                        getApplicationContext(), // 上下文
                                        android.R.layout.simple_dropdown_item_1line, // 列表项布局
                                        lead_names // 数据源
                                );

                                add_full_time_list_delivery_target.setAdapter(ad);

                            } else {

                                // ===== 核心：统计每个选项命中了多少个过滤字符 =====
                                // key=原数组下标(int)，value=命中次数(int)
                                Map<Integer, Integer> hitCount = new HashMap<>();

                                // 1. 遍历输入框的【每一个字符】
                                for (int j = 0; j < filterText.length(); j++) {
                                    char one = filterText.charAt(j);

                                    // 2. 再遍历【所有数组选项】
                                    for (int i = 0; i < lead_options.size(); i++) {
                                        String option = lead_options.get(i)[0];

                                        // 3. 如果当前选项包含输入的这个字符 → 命中次数 +1
                                        if (option != null && option.indexOf(one) >= 0) {
                                            hitCount.put(i, hitCount.get(i) == null ? 1 : hitCount.get(i) + 1);
                                        }
                                    }
                                }

                                // 把Map转成List，方便排序
                                List<Map.Entry<Integer, Integer>> list = new ArrayList<>(hitCount.entrySet());

                                // 排序：命中次数从【高到低】
                                Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
                                    @Override
                                    public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                                        // 反向排序：命中多的排前面
                                        return Integer.compare(o2.getValue(), o1.getValue());
                                    }
                                });

                                // 4. 清空列表，准备用来显示结果
                                lead_names.clear();

                                lead_rows.clear();

                                Set<String> seen = new LinkedHashSet<>();

                                // 使用Set存储已经添加过的项，避免重复
                                for (Map.Entry<Integer, Integer> e : list) {
                                    // 获取该选项的原数组下标
                                    int index = e.getKey();
                                    // 拿到原数组里的【显示文字】
                                    String text = lead_options.get(index)[0];
                                    String id = lead_options.get(index)[1];
                                    // 空文字直接跳过
                                    if (text == null) continue;
                                    // 如果当前项是重复项，则跳过
                                    if (seen.contains(text)) {
                                        continue;
                                    }
                                    seen.add(text);
                                    // 5. 把这个选项添加到本次查询结果
                                    lead_names.add(text);
                                    Map<String, Object> number_data = new HashMap<>();
                                    number_data.put("delivery_target", text);
                                    number_data.put("id", id);
                                    lead_rows.add(number_data);

                                }

                                // 创建适配器（数据适配器）
                                ArrayAdapter ad = new ArrayAdapter<>(
                                        getApplicationContext(), // 上下文
                                        android.R.layout.simple_dropdown_item_1line, // 列表项布局
                                        lead_names // 数据源
                                );

                                // 把结果显示到列表（按命中次数排序）
                                add_full_time_list_delivery_target.setAdapter(ad);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    add_full_time_list_delivery_target.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // Same flow as the agent click: resolve the id of the clicked text, write
                        // the record's lead back, then empty the lists and drop focus.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position 表示用户点击的项的下标（从0开始）

                            onclicknumber = position;
                            // 获取该项的内容（字符串）
                            onclickString = lead_names.get(onclicknumber);

                            for (int i = 0; i <= lead_rows.size() - 1; i++) {

                                if (lead_names.get(onclicknumber) == String.valueOf(lead_rows.get(i).get("delivery_target"))) {

                                    onclic_id = Integer.valueOf(String.valueOf(lead_rows.get(i).get("id")));

                                }

                            }

                            name = String.valueOf(lead_names.get(onclicknumber));

                            new part_time_page().set_up();

                            new full_time_page().set_up();

                            for (int i = 0; i <= list.size() - 1; i++) {

                                if (list.get(i).get("id").equals(String.valueOf(onclic_id))) {

                                    delivery_target.setText(String.valueOf(list.get(i).get("delivery_target")));

                                    break;

                                }

                            }

                            clear_list();

                            delivery_target.clearFocus();

                            flag = true;

                        }

                    });

                }

            });

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);

        }

    }

    /**
     * part_time_data runs before super.onStart, both on the first start and after returning from
     * the history or correlation screens.
     */
    @Override
    protected void onStart() {

        //加载全职数据
        part_time_data();

        super.onStart();
    }

    /**
     * Null or empty returns false, leaving emptiness to the submit checks. ASCII letters pass,
     * digits and the listed punctuation fail, and every other character passes, including Chinese
     * characters and an ordinary space. Example "Tom3" returns true at '3'.
     */
    public static boolean hasInvalidCharactersStrict(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // 1. 检查英文字母 - 允许
            if ((c >= 'a' && c <= 'z') ||
                    (c >= 'A' && c <= 'Z')) {
                continue; // 英文字母，允许
            }

            // 2. 检查数字 - 不允许
            if (c >= '0' && c <= '9') {
                return true; // 包含数字，返回true
            }

            // 3. 检查标点符号和特殊符号 - 不允许
            if (isPunctuationOrSymbol(c)) {
                return true; // 包含标点或特殊符号，返回true
            }
        }

        return false; // 只包含允许的字符类型
    }

    // 判断是否为标点符号或特殊符号
    private static boolean isPunctuationOrSymbol(char c) {
        // Unicode标点符号范围
        if ((c >= '\u2000' && c <= '\u206F') || // 一般标点符号
                (c >= '\u3000' && c <= '\u303F') || // CJK符号和标点
                (c >= '\uFE30' && c <= '\uFE4F')) { // CJK兼容形式
            // A character in any of the three Unicode blocks is rejected before the table is read.
            return true;
        }

        // 常见的ASCII及中文标点符号
        char[] punctuation = {
                '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+',
                ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '@',
                '[', '\\', ']', '^', '_', '`', '{', '|', '}', '~',
                '。', '，', '、', '；', '：', '？', '！', '「', '」',
                '『', '』', '【', '】', '（', '）', '《', '》'
        };

        // Fullwidth forms such as the fullwidth comma and parentheses lie outside the three ranges
        // and are caught only by this table.
        for (int i = 0; i <= punctuation.length - 1; ++i) {

            if (c == punctuation[i]) {

                Log.i("特殊符号2", ":" + " " + c);

                return true;

            }

        }

        return false;
    }

    /**
     * Modal quota dialog: the positive button opens the vip activity, the negative one only closes
     * it, and setCancelable(false) also blocks the back key.
     */
    public void vip() {
        // 禁止点击外部关闭弹窗
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("重要提示")
                .setMessage("目前添加数据次数已用完，是否前往充值")
                .setPositiveButton("是", (d, which) -> {
                    startActivity(new Intent(this, vip.class));
                })
                .setNegativeButton("取消", (d, which) -> {
                })
                .setCancelable(false)
                .create();

        // 禁止点击外部取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    //清空列表和按钮数据
    public void clear_list() {

        // Acts only while setclear_list is armed and then disarms it, so a second call does
        // nothing until a focus change or watcher re-arms it. One empty adapter over
        // mysql.search_list is shared by all three lists.
        try {

            if (setclear_list) {

                typenumber.clear();

                mysql.search_list.clear();

                // 创建适配器（数据适配器）
                ArrayAdapter ad = new ArrayAdapter<>(
                        getApplicationContext(), // 上下文
                        android.R.layout.simple_dropdown_item_1line, // 列表项布局
                        mysql.search_list // 数据源
                );

                add_full_time_list.setAdapter(ad);
                add_full_time_list_from_agent.setAdapter(ad);
                add_full_time_list_delivery_target.setAdapter(ad);

                setclear_list = false;
            }
        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }

    }

    /**
     * On a finger-down outside the focused editor and outside the three suggestion lists, the
     * lists are emptied, focus is dropped and the keyboard is closed. Touches on a list are exempt
     * so that a suggestion tap reaches its item listener while the editor still has focus. The
     * event is passed on in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View view = getCurrentFocus();

            if (view instanceof EditText) {

                Rect outRect = new Rect();

                view.getGlobalVisibleRect(outRect);

                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();

                if (!outRect.contains(x, y)) {

                    // 检查点击是否在 ListView 上
                    boolean isClickOnList = isTouchInsideView(add_full_time_list, x, y) || isTouchInsideView(add_full_time_list_from_agent, x, y) || isTouchInsideView(add_full_time_list_delivery_target, x, y);

                    if (!isClickOnList) {
                        // 不在 ListView 上，隐藏键盘
                        setclear_list = true;

                        clear_list();

                        // clearFocus runs the focus listener, which disarms setclear_list before
                        // close_input, so close_input takes its toggle branch when is_first_open
                        // is false.
                        view.clearFocus();

                        close_input();

                    }

                }

            }

        }

        return super.dispatchTouchEvent(ev);
    }

    // 将值转换为带引号的 SQL 字符串常量
    private static String sqlLiteral(Object value) {
        // sqlEscapeString wraps the text in single quotes and doubles inner quotes: O'Neil becomes
        // 'O''Neil', and a null value becomes 'null' through String.valueOf.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * 检查触摸事件是否在指定 View 内部
     */
    private boolean isTouchInsideView(View view, int x, int y) {
        // An absent or hidden view never counts as touched.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }

        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains(x, y);
    }

    public void close_input() {

        // toggleSoftInput flips the keyboard, so it is only called when isKeyboardHidden reports
        // it showing, which makes the toggle a hide. When setclear_list is armed or is_first_open
        // is set, nothing is toggled and both flags are reset instead.
        if (!setclear_list && !is_first_open) {

            boolean flag = isKeyboardHidden(findViewById(android.R.id.content));

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (!flag) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

        } else {
            setclear_list = false;
            is_first_open = true;
        }

    }

    public boolean isKeyboardHidden(View rootView) {
        // Example: a root 2000 px high with the visible frame ending at 1200 gives a difference of
        // 800, above the 300 limit, so the keyboard counts as shown.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        int heightDiff = screenHeight - r.bottom;

        // 当键盘隐藏时，heightDiff 应该很小（接近0）
        // 键盘显示时，heightDiff 会很大（通常为键盘高度）
        return heightDiff <= screenHeight * 0.15;
    }

    /**
     * True means the next focus may open the keyboard; open_input clears it, and keyboard hiding
     * or close_input set it again.
     */
    public static boolean is_first_open = true;

    public void open_input() {

        // Toggles only while is_first_open is set and then clears it, so further focus changes do
        // not toggle the keyboard closed again.
        if (is_first_open) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            is_first_open = false;

        }

    }

    /**
     * Read and re-armed by the agent watcher; a false value suppresses one suggestion pass.
     */
    public static boolean from_agent_display = true;

    // 注册键盘监听器的方法
    private void registerKeyboardListener(final View rootView) {
        // Compares the window's visible frame height with the root view height on every layout
        // pass, and more than 15% hidden counts as the keyboard showing. Example: root 2400, frame
        // 1500 gives 900, above 360. Callbacks fire only when the state changes, tracked in
        // isKeyboardShowing.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);

                        int screenHeight = rootView.getRootView().getHeight(); // 使用 rootView
                        int keypadHeight = screenHeight - r.height();

                        // 如果键盘高度超过屏幕高度的15%，认为是键盘显示状态
                        boolean isNowShowing = keypadHeight > screenHeight * 0.15;

                        // 键盘显示
                        if (isNowShowing && !isKeyboardShowing) {
                            isKeyboardShowing = true;
                            onKeyboardShow();
                        }
                        // 键盘隐藏
                        else if (!isNowShowing && isKeyboardShowing) {
                            isKeyboardShowing = false;
                            onKeyboardHide();
                        }

                        lastVisibleHeight = r.height();
                    }
                }
        );
    }

    // 键盘隐藏时的回调
    private void onKeyboardHide() {

        setscrollview_top("6");

        // With the keyboard already hidden, close_input toggles nothing; is_first_open is set
        // afterwards either way, so the next focus reopens the keyboard.
        close_input();

        is_first_open = true;

    }

    // 键盘显示时的回调
    private void onKeyboardShow() {
    }

    public void setscrollview(String s) {
    }

    public void setscrollview_top(String s) {
    }

}
