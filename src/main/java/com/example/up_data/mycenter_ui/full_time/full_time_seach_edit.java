/*
 * Loads one full-time registration record from the shared click cache into an edit form, lets the
 * user change it, and saves the change. onCreate fills the fields, including split interview and
 * end date parts, then starts two background threads. Each thread builds a distinct suggestion
 * list for the agent or target field and then, on the UI thread, attaches a watcher that ranks
 * suggestions by matching characters. The confirm button checks that the dates are complete and
 * valid and that the end day is not before the interview day. It then derives a status and state
 * code, builds an UPDATE string, and passes the values and the SQL to mysql. setMap writes the
 * same values back into the cached click record and the cached list, and onDestroy refreshes other
 * screens when the static save flag was set.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Base.full_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.date.date;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time.full_time_adapter.full_time_fragment_page_adapter;
import com.example.up_data.home_ui.full_time.full_time_countdown.CountdownManager_full_time;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.input.LetterNumberChineseFilter;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.time_difference_full_time;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.until.DateNormalizer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class full_time_seach_edit extends AppCompatActivity {

    /**
     * Suggestion lists shown under the agent and delivery-target inputs. Both are filled from the
     * shared typenumber list and emptied together by clear_list.
     */
    private ListView full_time_seach_edit_list_delivery_target,
            full_time_seach_edit_list_from_agent;
    /**
     * Scratch map for the completeness checks. The confirm click puts the five start-time
     * Editables here. judge_end_time clears it and puts the three end-date Editables, so the start
     * values are gone after it runs.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Keys read by judge_start_time. Any key whose value reads as an empty string marks the start
     * time incomplete.
     */
    private String[] start_time_keys ={"start_time_year","start_time_month","start_time_day","start_time_hour",
            "start_time_minute"};
    private String[] end_time_keys={"end_time_year","end_time_month","end_time_day","end_time_hour","end_time_minute"};


    /**
     * Label of the time group that failed a completeness check, set by judge_start_time or
     * judge_end_time.
     */
    private String text;

    /**
     * Set to true after a suggestion from either dropdown has been picked.
     */
    public boolean flag=false;
    /**
     * onCreate binds wages, the three end-date fields, agent, target, head_cost and activity to
     * these statics. The start-time fields of the same names are bound there as locals instead.
     */
    public static EditText year, month, day, hour, minute,
            year_end, month_end, day_end, hour_end, minute_end,
            full_time_from_agent, full_time_delivery_target,
            head_cost,activity,wages;
    /**
     * Confirm button. It is re-enabled on each validation failure path.
     */
    public static TextView sure;
    public static Spinner spinner;
    public int onclicknumber;
    /**
     * name and onclickString receive the text of the picked suggestion.
     */
    public static String name, hour1, day1, minute1, month1, year1, onclickString, settlement;
    String record_id;
    /**
     * Status flags parsed from the record. The confirm click rewrites them to a single active
     * status, and setMap copies them into the caches.
     */
    public static Boolean wait_interview, wait_entry, already_entry,
            already_end,sign_up_full_time;

    /**
     * Completeness result. It is set to true before date() runs, and only the judge_* methods set
     * it back to false.
     */
    public static boolean judge_time_begin=false;

    /**
     * Id of the cached row behind the picked suggestion, parsed with Integer.valueOf from the
     * row's id text.
     */
    public static int onclic_id;

    /**
     * The clicked record returned by getonclick_id_full_time. It is read again at save time for
     * sign_up_full_time, state and the original values of a dove record.
     */
    Map<String, Object> record = new HashMap<>();
    public static database_operations database_operations_2 = new database_operations();
    public static time time = new time();
    /**
     * Interview and end-time helpers. The confirm click calls time_plus on each, reads their judge
     * flags, then resets them with setjudge. Because they are static, that reset matters for the
     * next save.
     */
    public static full_time_edit_wait_interview_time full_time_edit_wait_interview_time_2 = new full_time_edit_wait_interview_time();
    public static full_time_edit_already_end_time full_time_edit_already_end_time_2 = new full_time_edit_already_end_time();

    String sign_up_time_text,
            name_text, phone_text, wages_text, interview_time, end_time,  remarks_text,
            from_agent_text,delivery_target_text,activity_text, head_cost_text;

    /**
     * True only after date() has validated both the interview time and the end date.
     */
    public static boolean start_end = false;
    /**
     * Set by any keystroke in either suggestion field. clear_list acts only while it is true and
     * then resets it, and close_input branches on it.
     */
    public static boolean setclear_list=false;

    /**
     * When true on opening, set_enabled locks the non-time fields and resets it, so the lock
     * applies to one opening only.
     */
    public static boolean is_set_enabled=false;

    /**
     * Static backing list for both dropdown adapters. Both watchers clear and refill it, so the
     * last field typed in decides its content.
     */
    public  static ArrayList<String> typenumber = new ArrayList<>();

    /**
     * When false, the next text change in the agent field sets it back to true and skips
     * rebuilding the suggestions.
     */
    public static boolean from_agent_display=true;

    /**
     * Gates open_input, which shows the keyboard only while this is true, and selects which branch
     * close_input takes.
     */
    public static boolean is_first_open=true;

    //记录键盘开关状态换取判定是否是键盘自动开启
    private boolean isKeyboardShowing = false;
    /**
     * Visible window height from the latest layout pass of the keyboard listener.
     */
    private int lastVisibleHeight = 0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.full_time_seach_edit);

        TextView name_view = findViewById(R.id.full_time_seach_edit__name);
        TextView phone = findViewById(R.id.full_time_seach_edit__phone);
        wages=findViewById(R.id.full_time_seach_edit__wages);
        EditText year = findViewById(R.id.full_time_seach_edit__year);
        EditText month = findViewById(R.id.full_time_seach_edit__month);
        EditText day = findViewById(R.id.full_time_seach_edit__day);
        EditText hour = findViewById(R.id.full_time_seach_edit__hour);
        EditText minute = findViewById(R.id.full_time_seach_edit__minute);
        year_end = findViewById(R.id.full_time_seach_edit_year);
        month_end = findViewById(R.id.full_time_seach_edit_month);
        day_end = findViewById(R.id.full_time_seach_edit_day);
        TextView sign_up_time = findViewById(R.id.full_time_seach_edit_sign_up_time);
        full_time_from_agent=findViewById(R.id.full_time_seach_edit_from_agent);
        full_time_delivery_target=findViewById(R.id.full_time_seach_edit_delivery_target);
        head_cost=findViewById(R.id.full_time_seach_edit_head_cost);
        EditText remarks=findViewById(R.id.full_time_seach_edit_remarks);
        activity=findViewById(R.id.full_time_seach_edit_activity);
        sure=findViewById(R.id.full_time_seach_edit_sure);

        full_time_seach_edit_list_delivery_target=findViewById(R.id.full_time_seach_edit_list_delivery_target);
        full_time_seach_edit_list_from_agent=findViewById(R.id.full_time_seach_edit_list_from_agent);

        // One try covers the whole setup. If any step throws, error().geterror receives it and the
        // remaining steps are skipped, including the listeners registered after the failing line.
        try {
            record.clear();

            // Replaces record with the cached clicked row. Every value below is read from it by
            // key.
            record=database_operations.getonclick_id_full_time();
            // String.valueOf turns a missing key into the text "null", and that text is then shown
            // in the matching field.
            String name_value = String.valueOf(record.get("name"));
            String phone_data = String.valueOf(record.get("phone"));
            String wages_data = String.valueOf(record.get("wages"));
            String interview_time_text = String.valueOf(record.get("interview_time"));
            String end_time_text = String.valueOf(record.get("end_time"));
            // removeSecond strips the seconds part before the sign-up time is shown. The same
            // trimmed text is later written back into the caches by setMap.
            sign_up_time_text = DateNormalizer.removeSecond(String.valueOf(record.get("sign_up_time")));
            String head_cost_data = String.valueOf(record.get("head_cost"));
            String remarks_data = String.valueOf(record.get("remarks"));
            String activity_data = String.valueOf(record.get("activity"));
            record_id = String.valueOf(record.get("id"));
            String from_agent = String.valueOf(record.get("from_agent"));
            String delivery_target = String.valueOf(record.get("delivery_target"));

            // Status columns arrive as text and are parsed to Boolean with boolean_valueof.bool.
            wait_interview = boolean_valueof.bool(String.valueOf(record.get("wait_interview")));
            wait_entry = boolean_valueof.bool(String.valueOf(record.get("wait_entry")));
            already_entry = boolean_valueof.bool(String.valueOf(record.get("already_entry")));
            already_end = boolean_valueof.bool(String.valueOf(record.get("already_end")));
            sign_up_full_time = boolean_valueof.bool(String.valueOf(record.get("sign_up_full_time")));


            // time.settime splits the stored interview text into year/month/day/hour/minute parts.
            // A missing part shows as "null" in its field.
            Map<String,Integer> map=time.settime(interview_time_text);
            String interview_year = String.valueOf(map.get("year"));
            String interview_month = String.valueOf(map.get("month"));
            String interview_day = String.valueOf(map.get("day"));
            String interview_hour = String.valueOf(map.get("hour"));
            String interview_minute = String.valueOf(map.get("minute"));

            // Only year, month and day of the end time are used, because the end-date form has no
            // hour or minute fields.
            Map<String,Integer> end_parts=time.settime(end_time_text);
            String end_year = String.valueOf(end_parts.get("year"));
            String end_month = String.valueOf(end_parts.get("month"));
            String end_day = String.valueOf(end_parts.get("day"));

            // The filter is set before setText, so the stored remarks are also passed through
            // LetterNumberChineseFilter as they load.
            remarks.setFilters(new InputFilter[]{new LetterNumberChineseFilter()});

            name_view.setText(name_value);
            phone.setText(phone_data);
            wages.setText(wages_data);
            head_cost.setText(head_cost_data);
            remarks.setText(remarks_data);
            activity.setText(activity_data);
            full_time_delivery_target.setText(delivery_target);
            full_time_from_agent.setText(from_agent);
            year.setText(interview_year);
            month.setText(interview_month);
            day.setText(interview_day);
            hour.setText(interview_hour);
            minute.setText(interview_minute);
            year_end.setText(end_year);
            month_end.setText(end_month);
            day_end.setText(end_day);
            sign_up_time.setText(sign_up_time_text);

            // Runs after the fields are filled, so locked fields still show their stored values.
            set_enabled();

            // Both suggestion builders read the cached list off the UI thread. Their watchers
            // exist only after each thread posts back with runOnUiThread, so typing before then
            // shows no suggestions.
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

            // The content root is measured on each layout pass to detect the keyboard opening and
            // closing.
            final View rootView = findViewById(android.R.id.content);
            registerKeyboardListener(rootView);

            // A signed-up record whose state is "dove" has its interview and end date fields
            // disabled. The same test at save time limits the UPDATE to remarks.
            if(boolean_valueof.bool(String.valueOf(record.get("sign_up_full_time")))&&record.get("state")!=null){
                if(String.valueOf(record.get("state")).equals("dove")){
                    year.setEnabled(false);
                    month.setEnabled(false);
                    day.setEnabled(false);
                    hour.setEnabled(false);
                    minute.setEnabled(false);
                    year_end.setEnabled(false);
                    month_end.setEnabled(false);
                    day_end.setEnabled(false);
                }
            }

            // The activity field grows to 10 lines and shows its hint only while focused, and
            // returns to 3 lines without a hint afterwards.
            activity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        activity.setMaxLines(10);  // 获取焦点时，多行显示
                        activity.setHint("活动内容/工作简述、介绍");
                    }else{
                        activity.setMaxLines(3); // 失去焦点时，恢复三行显示
                        activity.setHint("");
                    }
                }
            });

            //监听是否在编辑备注UI
            remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        remarks.setMaxLines(10);  // 获取焦点时，多行显示
                        remarks.setHint("请输入备注");
                    }else{
                        remarks.setMaxLines(3); // 失去焦点时，恢复三行显示
                        remarks.setHint("");
                    }
                }
            });




            // Save flow: read the fields, check completeness and validity in date(), check the day
            // order with is_time, derive status and SQL, override for dove records, then save,
            // update the caches and finish.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    name_text = name_view.getText().toString();
                    phone_text = phone.getText().toString();
                    wages_text = wages.getText().toString();
                    head_cost_text = head_cost.getText().toString();
                    remarks_text=remarks.getText().toString();
                    activity_text=activity.getText().toString();
                    from_agent_text=full_time_from_agent.getText().toString();
                    delivery_target_text=full_time_delivery_target.getText().toString();
                    // The raw field texts are joined with the 年/月/日/时/分 markers, so empty fields
                    // yield adjacent markers such as "年月日". date() rejects those before the text
                    // is used.
                    interview_time=year.getText()+"年"+month.getText()+"月"+day.getText()+"日"+hour.getText()+"时"+minute.getText()+"分";
                    end_time=year_end.getText()+"年"+month_end.getText()+"月"+day_end.getText()+"日";

                    // The submitting user goes into every WHERE clause together with the record
                    // id.
                    String user = database_operations_2.getsubmituser();

                    // An empty wages or head_cost field is saved as "0". The test compares the
                    // untrimmed text, so a field holding only spaces is kept as is.
                    if(String.valueOf(wages.getText()).equals("")){
                        wages_text="0";
                    }
                    if(String.valueOf(head_cost.getText()).equals("")){
                        head_cost_text="0";
                    }

                    // Must be true before date(), because judge_start_time and judge_end_time can
                    // only clear it.
                    judge_time_begin=true;
                    // Values are stored as Editables. judge_start_time compares their
                    // String.valueOf text against "".
                    full_time_seach_edit.this.map.put("start_time_year",year.getText());
                    full_time_seach_edit.this.map.put("start_time_month",month.getText());
                    full_time_seach_edit.this.map.put("start_time_day",day.getText());
                    full_time_seach_edit.this.map.put("start_time_hour",hour.getText());
                    full_time_seach_edit.this.map.put("start_time_minute",minute.getText());

                    // date() decides start_end. When it fails, it has already shown a toast, and
                    // nothing is saved.
                    date();

                    if(start_end) {


                        // Compares whole days only, so an end date on the interview day passes.
                        if(!is_time (interview_time,end_time)){
                            Toast.makeText(full_time_seach_edit.this, "结束时间不能小于面试时间", Toast.LENGTH_SHORT).show();
                            sure.setEnabled(true);
                        }else{
                            // time_plus sets the judge flag on each helper, which the status
                            // branches below read.
                            full_time_edit_wait_interview_time_2.time_plus(interview_time);
                            full_time_edit_already_end_time_2.time_plus(end_time);

                            //edit sql code
                            String edit_SQL=null;//存储UPDATE语句
                            String state;//按其编号存储动态状态（state）

                            // base64_in must run before getBase64_out_full_time, which returns the
                            // encoded activity that goes into the SQL. The activity field itself
                            // keeps the plain text.
                            full_time_utf_8.base64_in(activity_text);
                            activity_text=database_operations_2.getBase64_out_full_time();
                            // Normalised only after is_time has used the marker form. The
                            // normalised texts go to mysql and into the caches through setMap.
                            interview_time=DateNormalizer.normalize(interview_time);
                            end_time=DateNormalizer.normalize(end_time);

                            //数据被判定为确切数据时按状态更新，否则以state='0'更新
                            if(full_time_edit_wait_interview_time_2.judge){

                                //判定数据散落情况最逻辑判定错误
                                if(already_end){
                                    wait_interview=false;
                                    wait_entry=false;
                                    already_entry=false;
                                    already_end=true;
                                }else if(already_entry){
                                    wait_interview=false;
                                    wait_entry=false;
                                    already_entry=true;
                                    already_end=false;
                                }else if(wait_entry){
                                    wait_interview=false;
                                    wait_entry=true;
                                    already_entry=false;
                                    already_end=false;
                                }else if(wait_interview){
                                    wait_interview=true;
                                    wait_entry=false;
                                    already_entry=false;
                                    already_end=false;
                                }

                                //按状态生成UPDATE语句
                                if(wait_interview){
                                    edit_SQL="UPDATE registration_information_full_time set name='"+ sql_text(name_text) +"',phone='"+ sql_text(phone_text) +"'," +
                                            "wages='"+ sql_text(wages_text) +"',interview_time='"+ sql_text(interview_time) +"'," +
                                            "end_time='"+ sql_text(end_time) +"',head_cost='"+ sql_text(head_cost_text) +"'," +
                                            "from_agent='"+sql_text(from_agent_text)+"',delivery_target='"+sql_text(delivery_target_text)+"'," +
                                            "remarks='"+ sql_text(remarks_text) +"'," +
                                            "activity='"+sql_text(activity_text)+"',wait_interview=true,wait_entry=false," +
                                            "already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+1," +
                                            "state='wait_interview' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";

                                    wait_interview=true;
                                    wait_entry=false;
                                    already_entry=false;
                                    already_end=false;
                                    sign_up_full_time=false;
                                    state = "1";
                                }else if(wait_entry){
                                    edit_SQL="UPDATE registration_information_full_time set name='"+ sql_text(name_text) +"',phone='"+ sql_text(phone_text) +"'," +
                                            "wages='"+ sql_text(wages_text) +"',interview_time='"+ sql_text(interview_time) +"'," +
                                            "end_time='"+ sql_text(end_time) +"',head_cost='"+ sql_text(head_cost_text) +"'," +
                                            "from_agent='"+sql_text(from_agent_text)+"',delivery_target='"+sql_text(delivery_target_text)+"'," +
                                            "remarks='"+ sql_text(remarks_text) +"'," +
                                            "activity='"+sql_text(activity_text)+"',wait_interview=false,wait_entry=true," +
                                            "already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+1," +
                                            "state='wait_entry' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";

                                    wait_interview=false;
                                    wait_entry=true;
                                    already_entry=false;
                                    already_end=false;
                                    sign_up_full_time=false;
                                    state = "2";
                                }else if(already_entry){
                                    // An already_entry record whose end-time judge is true is
                                    // promoted to already_end (code "3"). Otherwise it stays
                                    // already_entry (code "4").
                                    if(full_time_edit_already_end_time_2.judge){
                                        edit_SQL="UPDATE registration_information_full_time set name='"+ sql_text(name_text) +"',phone='"+ sql_text(phone_text) +"'," +
                                                "wages='"+ sql_text(wages_text) +"',interview_time='"+ sql_text(interview_time) +"'," +
                                                "end_time='"+ sql_text(end_time) +"',head_cost='"+ sql_text(head_cost_text) +"'," +
                                                "from_agent='"+sql_text(from_agent_text)+"',delivery_target='"+sql_text(delivery_target_text)+"'," +
                                                "remarks='"+ sql_text(remarks_text) +"'," +
                                                "activity='"+sql_text(activity_text)+"',wait_interview=false,wait_entry=false," +
                                                "already_entry=false,already_end=true,sign_up_full_time=false,modify_number=modify_number+1," +
                                                "state='already_end' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";

                                        wait_interview=false;
                                        wait_entry=false;
                                        already_entry=false;
                                        already_end=true;
                                        sign_up_full_time=false;
                                        state = "3";
                                    }else{
                                        edit_SQL="UPDATE registration_information_full_time set name='"+ sql_text(name_text) +"',phone='"+ sql_text(phone_text) +"'," +
                                                "wages='"+ sql_text(wages_text) +"',interview_time='"+ sql_text(interview_time) +"'," +
                                                "end_time='"+ sql_text(end_time) +"',head_cost='"+ sql_text(head_cost_text) +"'," +
                                                "from_agent='"+sql_text(from_agent_text)+"',delivery_target='"+sql_text(delivery_target_text)+"'," +
                                                "remarks='"+ sql_text(remarks_text) +"'," +
                                                "activity='"+sql_text(activity_text)+"',wait_interview=false,wait_entry=false," +
                                                "already_entry=true,already_end=false,sign_up_full_time=false,modify_number=modify_number+1," +
                                                "state='already_entry' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";

                                        wait_interview=false;
                                        wait_entry=false;
                                        already_entry=true;
                                        already_end=false;
                                        sign_up_full_time=false;
                                        state = "4";
                                    }
                                }else if(already_end){
                                    edit_SQL="UPDATE registration_information_full_time set name='"+ sql_text(name_text) +"',phone='"+ sql_text(phone_text) +"'," +
                                            "wages='"+ sql_text(wages_text) +"',interview_time='"+ sql_text(interview_time) +"'," +
                                            "end_time='"+ sql_text(end_time) +"',head_cost='"+ sql_text(head_cost_text) +"'," +
                                            "from_agent='"+sql_text(from_agent_text)+"',delivery_target='"+sql_text(delivery_target_text)+"'," +
                                            "remarks='"+ sql_text(remarks_text) +"'," +
                                            "activity='"+sql_text(activity_text)+"',wait_interview=false,wait_entry=false," +
                                            "already_entry=false,already_end=true,sign_up_full_time=false,modify_number=modify_number+1," +
                                            "state='already_end' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";

                                    wait_interview=false;
                                    wait_entry=false;
                                    already_entry=false;
                                    already_end=true;
                                    sign_up_full_time=false;
                                    state = "5";
                                }else{
                                    edit_SQL="UPDATE registration_information_full_time set name='"+ sql_text(name_text) +"',phone='"+ sql_text(phone_text) +"'," +
                                            "wages='"+ sql_text(wages_text) +"',interview_time='"+ sql_text(interview_time) +"'," +
                                            "end_time='"+ sql_text(end_time) +"',head_cost='"+ sql_text(head_cost_text) +"'," +
                                            "from_agent='"+sql_text(from_agent_text)+"',delivery_target='"+sql_text(delivery_target_text)+"'," +
                                            "remarks='"+ sql_text(remarks_text) +"'," +
                                            "activity='"+sql_text(activity_text)+"',wait_interview=true,wait_entry=false," +
                                            "already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+1," +
                                            "state='wait_interview' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";

                                    wait_interview=true;
                                    wait_entry=false;
                                    already_entry=false;
                                    already_end=false;
                                    sign_up_full_time=false;
                                    state = "6";
                                }
                            }else{
                                edit_SQL="UPDATE registration_information_full_time set name='"+ sql_text(name_text) +"',phone='"+ sql_text(phone_text) +"'," +
                                        "wages='"+ sql_text(wages_text) +"',interview_time='"+ sql_text(interview_time) +"'," +
                                        "end_time='"+ sql_text(end_time) +"',head_cost='"+ sql_text(head_cost_text) +"'," +
                                        "from_agent='"+sql_text(from_agent_text)+"',delivery_target='"+sql_text(delivery_target_text)+"'," +
                                        "remarks='"+ sql_text(remarks_text) +"'," +
                                        "activity='"+sql_text(activity_text)+"',wait_interview=false,wait_entry=false," +
                                        "already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+1," +
                                        "state='0' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";

                                wait_interview=false;
                                wait_entry=false;
                                already_entry=false;
                                already_end=false;
                                sign_up_full_time=false;
                                state = "7";
                            }

                            // A signed-up "dove" record ignores the branches above. Only remarks
                            // are written, and the values setMap caches are reset to the record's
                            // originals so the caches match the database.
                            if(boolean_valueof.bool(String.valueOf(record.get("sign_up_full_time")))&&record.get("state")!=null){
                                if(String.valueOf(record.get("state")).equals("dove")){
                                    edit_SQL="UPDATE registration_information_full_time set remarks='"+ sql_text(remarks_text) +"'," +
                                            "state='dove' where user='"+ sql_text(user) +"' AND id='"+ sql_text(record_id) +"'";
                                    state = "8";
                                    // a dove stays closed (only its remarks change), also in the shared record
                                    wages_text = String.valueOf(record.get("wages"));
                                    head_cost_text = String.valueOf(record.get("head_cost"));
                                    from_agent_text = String.valueOf(record.get("from_agent"));
                                    delivery_target_text = String.valueOf(record.get("delivery_target"));
                                    // setMap reads activity from the field, not from
                                    // activity_text, so the field itself is reset to the stored
                                    // activity.
                                    activity.setText(String.valueOf(record.get("activity")));
                                    wait_interview = boolean_valueof.bool(String.valueOf(record.get("wait_interview")));
                                    wait_entry = boolean_valueof.bool(String.valueOf(record.get("wait_entry")));
                                    already_entry = boolean_valueof.bool(String.valueOf(record.get("already_entry")));
                                    already_end = boolean_valueof.bool(String.valueOf(record.get("already_end")));
                                    // Keeps the dove record marked as signed up in the caches,
                                    // undoing the false set by the branches above.
                                    sign_up_full_time = true;
                                }
                            }

                            // Both helpers are static and shared, so their judge flags are reset
                            // here, before the next save reads them.
                            full_time_edit_wait_interview_time_2.setjudge();
                            full_time_edit_already_end_time_2.setjudge();


                            mysql mysql = new mysql();
                            // The values and the state code go to set_full_time_search_edit, and
                            // the prepared UPDATE goes to set_local_full_time_search_edit.
                            mysql.set_full_time_search_edit(name_text, phone_text, wages_text, interview_time, end_time,  head_cost_text, remarks_text,delivery_target_text,from_agent_text,activity_text,record_id,state);

                            mysql.set_local_full_time_search_edit(full_time_seach_edit.this, edit_SQL);

                            // The caches are updated before finish(). save = true tells onDestroy
                            // to refresh the other screens.
                            setMap();
                            save = true;
                            finish();
                        }
                    }
                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    /**
     * Set only after a successful save and consumed (reset) by onDestroy, so leaving the screen
     * without saving refreshes nothing.
     */
    public static boolean save = false;

    /**
     * Builds the edited row from the saved texts and status flags, replaces the cached click
     * record with it, copies the same values into the matching row of the cached list, and then
     * stops the countdown if the new interview time has passed.
     */
    public  void setMap() {
        try {


            Map<String, Object> map = new HashMap<>();


            map.put("name", name_text);
            map.put("phone", phone_text);
            // Read from the field so the cache holds plain text rather than the Base64 text sent
            // with the SQL.
            map.put("activity",activity.getText().toString());
            map.put("interview_time", interview_time);
            map.put("end_time", end_time);
            map.put("sign_up_time", sign_up_time_text);
            map.put("wages", wages_text);
            map.put("head_cost", head_cost_text);
            map.put("remarks", remarks_text);
            map.put("delivery_target", delivery_target_text);
            map.put("from_agent", from_agent_text);

            map.put("wait_interview", wait_interview);
            map.put("wait_entry", wait_entry);
            map.put("already_entry", already_entry);
            map.put("already_end", already_end);
            map.put("sign_up_full_time",sign_up_full_time);
            // state is copied from the loaded record, so the cached click record keeps its earlier
            // state text.
            map.put("state", record.get("state"));

            map.put("id", record_id);
            // From here on, the cached click record holds the edited values.
            database_operations.setonclick_id_full_time(map);


            List<Map<String, Object>> list = database_operations.getall_full_time_data();/* 初始化已获取表的集合 */



            // Rows are matched by comparing their id text with record_id. All matching rows get
            // every field except state, and the updated list is stored back below.
            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                if (String.valueOf(list.get(i).get("id")).equals(map.get("id")) == true) {
                    list.get(i).put("name", map.get("name"));
                    list.get(i).put("phone", map.get("phone"));
                    list.get(i).put("activity", map.get("activity"));
                    list.get(i).put("interview_time", map.get("interview_time"));
                    list.get(i).put("end_time", map.get("end_time"));
                    list.get(i).put("sign_up_time", map.get("sign_up_time"));
                    list.get(i).put("wages", map.get("wages"));
                    list.get(i).put("head_cost", map.get("head_cost"));
                    list.get(i).put("remarks", map.get("remarks"));
                    list.get(i).put("delivery_target", map.get("delivery_target"));
                    list.get(i).put("from_agent", map.get("from_agent"));
                    list.get(i).put("wait_interview", map.get("wait_interview"));
                    list.get(i).put("wait_entry", map.get("wait_entry"));
                    list.get(i).put("already_entry", map.get("already_entry"));
                    list.get(i).put("already_end", map.get("already_end"));
                    list.get(i).put("sign_up_full_time", map.get("sign_up_full_time"));
                    list.get(i).put("id", map.get("id"));
                }


            }
            database_operations.setall_full_time_data(list);


            CountdownManager_full_time countdownManager=new CountdownManager_full_time();
            // Recomputes against the new interview time. When getTime_out reports it has passed,
            // the countdown for the clicked id is stopped.
            time_difference_full_time.calculateTimeDifference(String.valueOf(map.get("interview_time")));
            if(time_difference_full_time.getTime_out()){
                countdownManager.stopCountdown(full_time_fragment_page_adapter.clicked_id);

            }



        } catch (Exception e) {
            // Any failure while updating the caches is reported only. The activity still finishes,
            // and onDestroy still refreshes.
            new error().geterror(e);
        }
    }

    /**
     * After a save, the center screen's click data and full-time UI and the full-time fragment
     * page are rebuilt, and then save is cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (save) {
            mycenter mycenter = new mycenter();
            mycenter.set_onclick_full_time();
            mycenter.set_full_time_UI(this);

            full_time_fragment_page full_time_fragment_page= new full_time_fragment_page();
            full_time_fragment_page.set_up();

            save = false;
        }
    }


    /**
     * Validates in order: start parts complete, then full interview time valid, then end parts
     * complete, then end date valid. Each failure shows a toast, and only full success sets
     * start_end.
     */
    public  void date()
    {
        try {
            // Reset first so that an earlier successful check cannot let an invalid edit through.
            start_end = false;


            judge_start_time();
            if (judge_time_begin == true) {
                // date.Main checks the full interview text and leaves its result in the static
                // isValid and its message in error.
                com.example.up_data.date.date.Main(interview_time);
                if (date.isValid == true) {
                    judge_end_time();
                    if (judge_time_begin == true) {
                        // Main_year_mouth_day checks only year, month and day, matching the end
                        // text built without hour or minute.
                        com.example.up_data.date.date.Main_year_mouth_day(end_time);

                        if(date.isValid==true){
                            start_end =true;
                        }else{
                            sure.setEnabled(true);
                            Toast.makeText(this,date.error,Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(this, "请将结束时间填写完整", Toast.LENGTH_SHORT).show();
                    }
                }


                else {
                    sure.setEnabled(true);
                    Toast.makeText(this,date.error,Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(this, "请将开始时间填写完整", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Sets judge_time_begin to false if any start part reads as an empty string. A key missing
     * from map reads as "null" and so passes this check.
     */
    public void judge_start_time() {

        try {
            String judge="";
            for (int i = 0; i <= start_time_keys.length - 1; i++) {
                // Every case below does the same thing, so which part is empty does not change the
                // outcome.
                if ((String.valueOf(map.get(start_time_keys[i]))).equals(judge)) {
                    switch (start_time_keys[i]) {
                        case "start_time_year":
                            judge_time_begin =false;
                            text="开始时间";
                            break;

                        case "start_time_month":
                            judge_time_begin =false;
                            text="开始时间";
                            break;
                        case "start_time_day":
                            judge_time_begin =false;
                            text="开始时间";
                            break;
                        case "start_time_hour":
                            judge_time_begin =false;
                            text="开始时间";
                            break;
                        case "start_time_minute":
                            judge_time_begin =false;
                            text="开始时间";
                            break;

                    }
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Replaces the contents of map with the three end-date Editables and clears judge_time_begin
     * if any of them is empty.
     */
    public void judge_end_time() {

        map.clear();
        try {
            map.put("end_time_year",year_end.getText());
            map.put("end_time_month",month_end.getText());
            map.put("end_time_day",day_end.getText());

            String  judge="";
            // end_time_keys also lists hour and minute, which are never put here. Their lookups
            // give "null", which never equals "", so they never fail the check.
            for (int i = 0; i <= end_time_keys.length - 1; i++) {
                if ((String.valueOf(map.get(end_time_keys[i]))).equals(judge)) {
                    switch (end_time_keys[i]) {
                        case "end_time_year":
                            judge_time_begin =false;
                            text="工期结束时间";
                            break;
                        case "end_time_month":
                            judge_time_begin =false;
                            text="工期结束时间";
                            break;
                        case "end_time_day":
                            judge_time_begin =false;
                            text="工期结束时间";
                            break;

                    }
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    /**
     * When is_set_enabled is true, locks every editable field except the time fields and remarks,
     * shows a toast saying so, and resets the flag.
     */
    public void set_enabled(){
        if(is_set_enabled==true){

                full_time_from_agent.setEnabled(false);
                full_time_delivery_target.setEnabled(false);
                wages.setEnabled(false);
                head_cost.setEnabled(false);
                activity.setEnabled(false);
                is_set_enabled=false;

            Toast.makeText(this,"仅可编辑时间和备注",Toast.LENGTH_SHORT).show();

        }
    }

    /**
     *
     * @param interview_text: 面试时间
     *           end_text: 结束时间
     * @return 在正确判定中采用true返回值，反之返回false
     */
    public static boolean is_time(String interview_text,String end_text){
        // Returns true when the end day is the same as or later than the interview day. Both dates
        // are set at 00:00:00, so hours are ignored. Example: interview at 9时 and end on the same
        // day gives a difference of 0, so the result is true.
        time time= new time();
        Map<String,Integer> map=time.settime(interview_text);
        int year_1 = map.get("year");
        int month_1 = map.get("month");
        int day_1 = map.get("day");
        map=time.settime(end_text);
        int year_2 = map.get("year");
        int month_2 = map.get("month");
        int day_2 = map.get("day");
        Calendar start_cal = Calendar.getInstance();
        Calendar end_cal = Calendar.getInstance();
        // Calendar months are zero-based, hence month-1.
        start_cal.set(year_1, month_1-1, day_1, 0, 0, 0);
        end_cal.set(year_2, month_2-1, day_2, 0, 0, 0);
        return (end_cal.getTimeInMillis() - start_cal.getTimeInMillis() >= 0);
    }

    // 转义SQL字符串中的单引号
    private static String sql_text(String value){
        // Doubles each single quote so the value stays inside its quoted SQL literal. For example,
        // it's becomes it''s. A null value stays null and is concatenated into the SQL as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs on a background thread. It keeps one id for each distinct from_agent in the cached
     * list, then attaches the agent watcher and the pick handler on the UI thread.
     */
    public void from_agent(){
        try{
            List<Map<String, Object>>list=new ArrayList<>();/*初始化已获取表的集合*/
            ArrayList<Integer> typeint1=new ArrayList<>();
            List<Map<String, Object>> dropdown_rows= new ArrayList<>();
            list.clear();
            for(int u=0;u<=database_operations.getall_full_time_data().size()-1;u++) {
                list.add(database_operations.getall_full_time_data().get(u));
            }

           Map<String,String>from_agent_list=new HashMap<>();
            for (Map<String,Object> item : list) {
                // Values are cast to String, so a non-String value throws ClassCastException,
                // which the catch below passes to error().
                String fromAgent = (String) item.get("from_agent");
                String id = (String) item.get("id");
                // Only the first id seen for each agent is kept. Because it is a HashMap, the
                // candidate order that follows is arbitrary.
                if (fromAgent != null && !from_agent_list.containsKey(fromAgent)) {
                    from_agent_list.put(fromAgent,id);
                }
            }

            List<String[]> from_agent= new ArrayList<>();

            for (Map.Entry<String, String> entry : from_agent_list.entrySet()) {
                from_agent.add(new String[]{entry.getKey(),entry.getValue()});
            }


            // The watcher and item listener touch views, so they are added on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    full_time_from_agent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            setclear_list=true;
                            typeint1.clear();
                            // 获取用户输入的文字
                            String userInput = full_time_from_agent.getText().toString().trim();

                            // One change is skipped while from_agent_display is false, and the
                            // flag is turned back on for the next change.
                            if(!from_agent_display){
                                from_agent_display=true;
                            }else{
                                if (userInput.isEmpty()) {
                                    // 如果用户输入为空，清空下拉列表
                                    typenumber.clear();
                                    dropdown_rows.clear();
                                    ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                    full_time_seach_edit_list_from_agent.setAdapter(adapter);
                                    return;
                                }

                                // Each candidate's score is the number of input characters it
                                // contains, and repeated input characters count again. Example:
                                // input "ab" scores 2 for "abc", 1 for "b" and nothing for "x", so
                                // "x" is not shown.
                                Map<Integer,Integer> hit_count = new HashMap<Integer,Integer>();
                                for(int i3=0;i3<userInput.length();i3++){
                                    char search_s = userInput.charAt(i3);
                                    for(int u=0;u<from_agent.size();u++){
                                        String s = from_agent.get(u)[0];
                                        if(s!= null && s.indexOf(search_s)>=0)
                                        {
                                            if(hit_count.get(u)==null){
                                                hit_count.put(u,1);
                                            }
                                            else{
                                                hit_count.put(u,hit_count.get(u)+1);
                                            }
                                        }
                                    }
                                }


                                List<Map.Entry<Integer, Integer>> list = new ArrayList<>(hit_count.entrySet());

                                // 排序，依据次数降序
                                Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
                                    @Override
                                    public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                                        // 次数降序
                                        return Integer.compare(o2.getValue(), o1.getValue());

                                    }
                                });


                                typenumber.clear();

                                dropdown_rows.clear();

                                Set<String> seenAgents =new LinkedHashSet<>();  // 用于存储已经遇到的 from_agent

                                // Fills typenumber and dropdown_rows in the same order, so a list
                                // position maps to the same agent in both.
                                for (Map.Entry<Integer, Integer> entry : list) {
                                    int index = entry.getKey();  // 获取索引

                                    String agent = from_agent.get(index)[0]; // 获取对应位置的 from_agent
                                    String option_id = from_agent.get(index)[1]; // 获取对应位置的 id

                                    if(agent != null && !seenAgents.contains(agent)) {
                                        seenAgents.add(agent);  // 将此 from_agent 标记为已看过
                                        // 加入下拉列表
                                        typenumber.add(agent);
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("from_agent", agent);
                                        map.put("id", option_id);
                                        dropdown_rows.add(map);
                                    }
                                }



                                // A new adapter is attached over the refilled static list after
                                // each keystroke.
                                ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                full_time_seach_edit_list_from_agent.setAdapter(adapter);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });

                    // On a pick, the row whose text matches gives onclic_id. The search pages are
                    // rebuilt, and the field is set to that row's agent. setText fires the watcher
                    // again, which refills the list, so clear_list then empties it.
                    full_time_seach_edit_list_from_agent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            onclicknumber = i;
                            onclickString = typenumber.get(onclicknumber);

                            for(int u=0;u<=dropdown_rows.size()-1;u++){
                                if((typenumber.get(i) == String.valueOf(dropdown_rows.get(u).get("from_agent")))){
                                    onclic_id=Integer.valueOf(String.valueOf(dropdown_rows.get(u).get("id")));
                                }
                            }

                            name = String.valueOf(typenumber.get(onclicknumber));

                            // New page instances are created just to call set_up on each.
                            part_time_page part_time_page= new part_time_page();
                            part_time_page.set_up();
                            full_time_page full_time_page= new full_time_page();
                            full_time_page.set_up();

                            // list here is the copied cache list from the enclosing method, not
                            // the sorted entries inside the watcher.
                            for(int oo=0;oo<=list.size()-1;oo++){
                                if((list.get(oo).get("id").equals(String.valueOf(onclic_id)))){
                                    full_time_from_agent.setText(String.valueOf(list.get(oo).get("from_agent")));
                                    break;
                                }
                            }

                            // The watcher fired by setText set setclear_list to true, so
                            // clear_list runs and empties both dropdowns.
                            clear_list();

                            full_time_from_agent.clearFocus();
                            flag=true;

                        }
                    });
                }
            });
        }catch (Exception e){
            new error().geterror(e);
        }
    }



    /**
     * Same flow as from_agent, applied to delivery_target, but without the one-change skip gate.
     */
    public void delivery_target(){
        try{
            List<Map<String, Object>>list=new ArrayList<>();/*初始化已获取表的集合*/
            ArrayList<Integer> typeint1=new ArrayList<>();
            List<Map<String, Object>> dropdown_rows= new ArrayList<>();
            list.clear();
            for(int u=0;u<=database_operations.getall_full_time_data().size()-1;u++) {
                list.add(database_operations.getall_full_time_data().get(u));
            }

            Map<String,String>delivery_target_list=new HashMap<>();
            for (Map<String,Object> item : list) {
                String delivery_target = (String) item.get("delivery_target");
                String id = (String) item.get("id");
                // The first id seen for each distinct target is kept. Null targets are dropped.
                if (delivery_target != null && !delivery_target_list.containsKey(delivery_target)) {
                    delivery_target_list.put(delivery_target,id);
                }
            }

            List<String[]> delivery_target= new ArrayList<>();

            for (Map.Entry<String, String> entry : delivery_target_list.entrySet()) {
                delivery_target.add(new String[]{entry.getKey(),entry.getValue()});
            }


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    full_time_delivery_target.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            setclear_list=true;
                            typeint1.clear();
                            // 获取用户输入的文字
                            String userInput = full_time_delivery_target.getText().toString().trim();

                            // Clearing the field empties the shared suggestion list and shows it
                            // empty.
                            if (userInput.isEmpty()) {
                                // 如果用户输入为空，清空下拉列表
                                typenumber.clear();
                                dropdown_rows.clear();
                                ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                full_time_seach_edit_list_delivery_target.setAdapter(adapter);
                                return;
                            }

                            // Same scoring as the agent field: one point per input character found
                            // in a target.
                            Map<Integer,Integer> hit_count = new HashMap<Integer,Integer>();
                            for(int i3=0;i3<userInput.length();i3++){
                                char search_s = userInput.charAt(i3);
                                for(int u=0;u<delivery_target.size();u++){
                                    String s = delivery_target.get(u)[0];
                                    if(s!= null && s.indexOf(search_s)>=0)
                                    {
                                        if(hit_count.get(u)==null){
                                            hit_count.put(u,1);
                                        }
                                        else{
                                            hit_count.put(u,hit_count.get(u)+1);
                                        }
                                    }
                                }
                            }


                            List<Map.Entry<Integer, Integer>> list = new ArrayList<>(hit_count.entrySet());

                            // 排序，依据次数降序
                            Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
                                @Override
                                public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                                    // 次数降序
                                    return Integer.compare(o2.getValue(), o1.getValue());

                                }
                            });


                            typenumber.clear();

                            dropdown_rows.clear();

                            // Keeps typenumber and dropdown_rows aligned by position, one entry
                            // per target.
                            Set<String> seenDelivery =new LinkedHashSet<>();  // 用于存储已经遇到的 delivery_target

                            for (Map.Entry<Integer, Integer> entry : list) {
                                int index = entry.getKey();  // 获取索引

                                String deliveryTarget = delivery_target.get(index)[0]; // 获取对应位置的 delivery_target
                                String option_id = delivery_target.get(index)[1]; // 获取对应位置的 id

                                if(deliveryTarget != null && !seenDelivery.contains(deliveryTarget)) {
                                    seenDelivery.add(deliveryTarget);  // 将此 delivery_target 标记为已看过
                                    // 加入下拉列表
                                    typenumber.add(deliveryTarget);
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("delivery_target", deliveryTarget);
                                    map.put("id", option_id);
                                    dropdown_rows.add(map);
                                }
                            }



                            // A new adapter is attached to the delivery-target list after each
                            // keystroke.
                            ArrayAdapter adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                            full_time_seach_edit_list_delivery_target.setAdapter(adapter);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });

                    // On a pick, the field is set to the target of the row whose id was matched,
                    // and then the suggestions and focus are cleared.
                    full_time_seach_edit_list_delivery_target.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            onclicknumber = i;
                            onclickString = typenumber.get(onclicknumber);

                            for(int u=0;u<=dropdown_rows.size()-1;u++){
                                if((typenumber.get(i) == String.valueOf(dropdown_rows.get(u).get("delivery_target")))){
                                    onclic_id=Integer.valueOf(String.valueOf(dropdown_rows.get(u).get("id")));
                                }
                            }

                            name = String.valueOf(typenumber.get(onclicknumber));

                            part_time_page part_time_page= new part_time_page();
                            part_time_page.set_up();
                            full_time_page full_time_page= new full_time_page();
                            full_time_page.set_up();

                            for(int oo=0;oo<=list.size()-1;oo++){
                                if((list.get(oo).get("id").equals(String.valueOf(onclic_id)))){
                                    full_time_delivery_target.setText(String.valueOf(list.get(oo).get("delivery_target")));
                                    break;
                                }
                            }

                            // setText above has just refilled the list through the watcher, and
                            // this call empties it again.
                            clear_list();

                            full_time_delivery_target.clearFocus();
                            flag=true;

                        }
                    });
                }
            });
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Acts only while setclear_list is true. It empties typenumber and mysql.search_list, gives
     * both lists one shared adapter over the emptied search_list, and resets the flag.
     */
    public void clear_list(){
        try {
            if(setclear_list==true){
                ArrayAdapter adapter;
                typenumber.clear();
                mysql.search_list.clear();
                adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, mysql.search_list);
                full_time_seach_edit_list_from_agent.setAdapter(adapter);
                full_time_seach_edit_list_delivery_target.setAdapter(adapter);

                setclear_list =false;
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }


    /**
     * On each touch-down outside the focused EditText, unless the touch lands on either suggestion
     * list, the lists are cleared, focus is dropped and close_input runs. The event is always
     * passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前获得焦点的 EditText
            View currentFocusView = getCurrentFocus();
            if (currentFocusView instanceof EditText) {
                // 获取 EditText 的范围
                Rect rect = new Rect();
                currentFocusView.getGlobalVisibleRect(rect);

                // 检查触摸事件是否发生在 EditText 外部
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                if (!rect.contains(x, y)) {
                    // 点击外部区域，清除焦点并隐藏键盘
                    if((!isTouchInsideView(full_time_seach_edit_list_from_agent, x, y))&&
                            (!isTouchInsideView(full_time_seach_edit_list_delivery_target, x, y))){
                        // Forces clear_list to run. clear_list then resets the flag to false,
                        // which puts close_input on its keyboard-check branch.
                        setclear_list=true;
                        clear_list();
                        currentFocusView.clearFocus();
                        close_input();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean isTouchInsideView(View view, int x, int y) {
        // A null or non-visible view counts as not touched, so hidden suggestion lists never block
        // the outside-tap handling.
        if (view == null || view.getVisibility() != View.VISIBLE) return false;

        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        // 检查触摸点是否在视图范围内（绝对坐标判断）
        return rect.contains(x, y);
    }


    /**
     * When setclear_list is false and is_first_open is false, the keyboard is toggled if it looks
     * visible, which hides it. Otherwise both flags are reset so that open_input can show the
     * keyboard again.
     */
    public void close_input(){

        if((setclear_list==false) && (is_first_open==false)) {

            //通过获取View判断键盘开启状态
            View rootView = findViewById(android.R.id.content);
            boolean keyboard_hidden=isKeyboardHidden(rootView);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if(keyboard_hidden==false){
                // toggleSoftInput flips the keyboard state, so it is called only when the keyboard
                // appears visible.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // 切换显示模式
            }

        }
        else {
            setclear_list=false;
            is_first_open=true;
        }
    }

    /**
     * Estimates the keyboard height as root height minus the bottom of the visible frame. Example:
     * root 2000 and bottom 1200 gives 800, which is above the 15% mark of 300, so the method
     * returns false (keyboard shown).
     */
    public boolean isKeyboardHidden(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        int keypadHeight = screenHeight - r.bottom;

        // 这里可以设置一个阈值来判断键盘是否显示
        return keypadHeight <= screenHeight * 0.15; // 15%作为阈值
    }

    /**
     * Shows the keyboard once, then sets is_first_open to false, so later calls do nothing until
     * something sets it true again.
     */
    public void open_input(){
        if(is_first_open){
            // 获取输入法管理器
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 显示键盘
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            is_first_open=false;
        }

    }

    public void setscrollview(String a){
    }

    public void setscrollview_top(String a){
    }



    // 注册键盘监听
    private void registerKeyboardListener(final View rootView) {
        // On each layout pass, compares the visible frame height with the full root height.
        // Example: root 2400 and visible 1400 give a difference of 1000, above 360, so the
        // keyboard counts as shown. The callbacks fire only when this state changes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                int visibleHeight = r.height();
                int heightDiff = rootView.getRootView().getHeight() - visibleHeight;

                // 判断键盘是否显示（根据可见高度的变化）
                boolean isKeyboardVisible = heightDiff > rootView.getRootView().getHeight() * 0.15;

                // isKeyboardShowing keeps the show and hide callbacks from repeating on every
                // layout pass.
                if (isKeyboardVisible && !isKeyboardShowing) {
                    isKeyboardShowing = true;
                    onKeyboardShow();  // 键盘显示时的回调
                } else if (!isKeyboardVisible && isKeyboardShowing) {
                    isKeyboardShowing = false;
                    onKeyboardHide();  // 键盘隐藏时的回调
                }

                lastVisibleHeight = visibleHeight;
            }
        });
    }

    // 键盘显示时的回调方法
    private void onKeyboardShow() {

        // Called once each time the keyboard becomes visible.
        setscrollview("6");

    }

    // 键盘隐藏时的回调方法
    private void onKeyboardHide() {

        setscrollview_top("6");
        // close_input runs first and may reset the flags, and then is_first_open is set to true so
        // that the next open_input can show the keyboard.
        close_input();
        is_first_open=true;

    }

}
