/*
 * Edits one part-time registration record: onCreate fills the form from the map returned by
 * database_operations.getonclick_id(), splitting the start and end times into year-to-minute
 * fields. The confirm listener checks those fields through date() and is_time and picks an UPDATE
 * from the four status flags and two time checks. It stores the statement in static sql and
 * sql_args, starts a thread that runs setMap and then the mysql write, and finishes the activity.
 * Two more threads gather distinct agent and leader names and attach watchers that rank
 * suggestions by shared characters. Outside taps clear the lists and may hide the keyboard.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Context;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.date.date;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_adapter.part_time_fragment_page_adapter;
import com.example.up_data.home_ui.part_time.part_time_countdown.CountdownManager_part_time;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.input.LetterNumberChineseFilter;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.time_difference_part_time;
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

public class part_time_seach_edit extends AppCompatActivity {
    public static String activity_text;
    public static String agency_fee_day;
    /**
     * Together with wait_reach, wait_settlement and already_settlement, this is one of four status
     * flags read from the record in onCreate. The submit listener rewrites them so that at most
     * one is true before setMap copies them into the record map.
     */
    public static boolean already_reach;
    public static boolean already_settlement;
    /**
     * Start-day field. It and the other start and end time EditTexts are static, so the submit
     * listener, judge_end_time and onDestroy reach them without holding the activity. onDestroy
     * sets them back to null.
     */
    public static EditText day;
    public static String day1;
    public static EditText day_end;
    public static EditText deposit;
    public static String deposit_text;
    public static boolean deposit_intermediary;
    public static boolean deposit_part_time_job;
    public static String end_time;
    public static EditText hand_price;
    public static String hand_price_text;
    public static EditText hour;
    public static String hour1;
    public static EditText hour_end;
    public static String record_id;
    public static EditText labour_cost;
    public static String labour_cost_text;
    public static EditText minute;
    public static String minute1;
    public static EditText minute_end;
    public static EditText month;
    public static String month1;
    public static EditText month_end;
    public static String name_text;
    public static EditText part_time_seach_edit_agency_fee_day;
    public static String phone_text;
    public static String remarks_text;
    /**
     * Settlement method sent as the SQL settlement_method argument, either "hour" or "day". Only
     * set_settlement_method assigns it, from spinner selection callbacks. Being static, it keeps
     * whatever an earlier instance left until a selection arrives.
     */
    public static String settlement;
    public static boolean settlement_intermediary;
    public static boolean settlement_part_time_job;
    public static boolean sign_up_part_time;
    public static String sign_up_time_text;
    public static Spinner spinner;
    public static String start_time;
    public static boolean wait_reach;
    public static boolean wait_settlement;
    public static EditText year;
    public static String current_year;
    public static EditText year_end;
    /**
     * Text of the suggestion row last tapped in either drop-down list.
     */
    public static String onclickString;
    public static TextView sure;
    /**
     * Set to true just before finish() after a successful submit. onDestroy refreshes the other
     * screens only when it is true, then resets it.
     */
    public static boolean save = false;
    public EditText activity;
    public EditText part_time_seach_edit_from_agent;
    public EditText part_time_seach_edit_delivery_target;
    /**
     * Clicked record as returned by getonclick_id in onCreate. The submit listener reads
     * sign_up_part_time and state from it again to decide whether only the remarks may be saved.
     */
    Map<String, Object> record = new HashMap<String, Object>();
    public static time time = new time();
    public static database_operations database_operations_2 = new database_operations();
    /**
     * Scratch map for the time checks. The submit listener fills it with the start-time Editables
     * for judge_start_time; judge_end_time then clears it and refills it with the end-time
     * Editables. Calling the two checks in the other order would test the wrong fields.
     */
    private Map<String, Object> map = new HashMap<String, Object>();
    public static String from_agent_text;
    public static String delivery_target_text;
    private String text;
    /**
     * UPDATE statement chosen by the submit listener. It is static because the background save
     * thread reads it, together with sql_args, when the thread runs.
     */
    public static String sql = "";
    /**
     * Positional arguments for sql. The normal form has 15 values: name, phone, deposit,
     * labour_cost, start, end, hand_price, agency_fee_day, remarks, activity, settlement,
     * from_agent, delivery_target, user and id, matching the placeholders in that order. The dove
     * form has three.
     */
    public static Object[] sql_args;
    /**
     * Record id of the tapped suggestion. It is parsed from the id stored with that name and used
     * to find the record whose name is written back into the field.
     */
    public static int onclic_id;
    /**
     * Key order matches the start-time fields, so judge_start_time checks year, month, day, hour
     * and minute in that order.
     */
    private String[] start_time_keys = {"start_time_year", "start_time_month", "start_time_day", "start_time_hour", "start_time_minute"};
    private String[] end_time_keys = {"end_time_year", "end_time_month", "end_time_day", "end_time_hour", "end_time_minute"};
    public static LinearLayout part_time_lin_day;
    public int onclicknumber;
    public static EditText remarks;
    public static String name;
    public static buttom_change buttom_change = new buttom_change();
    /**
     * When true at onCreate, set_enabled locks the fee, agent, leader and activity fields and
     * resets this to false, so the lock applies to one opening only.
     */
    public static boolean is_set_enabled = false;
    /**
     * Outcome of date(): true only when both the start and end times are complete and pass
     * date.Main.
     */
    public static boolean start_end = false;
    /**
     * Set to true by the submit listener before the checks. judge_start_time and judge_end_time
     * can only clear it, when a required time part is empty.
     */
    public static boolean judge_time_begin = false;
    /**
     * Suggestion words shown in whichever drop-down list was last filled. Both watchers and both
     * item-click handlers share this one static list, and clear_list empties it.
     */
    public static ArrayList<String> typenumber = new ArrayList<String>();
    private ListView part_time_seach_edit_list_from_agent;
    private ListView part_time_seach_edit_list_delivery_target;
    public boolean flag = false;
    /**
     * Set by every text change in the agent or leader field. clear_list acts only while it is true
     * and then resets it; close_input also reads it.
     */
    public static boolean setclear_list = false;
    /**
     * When false, the next change to the agent field skips matching and sets this back to true, so
     * one programmatic setText can bypass the suggestion list.
     */
    public static boolean from_agent_display = true;

    public static boolean is_first_open = true; // 软键盘首次打开标志位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.part_time_seach_edit);
        // Calls set_onresyme on a new part_time_fragment_page instance before this screen's views
        // are looked up.
        new part_time_fragment_page().set_onresyme();

        TextView name = this.findViewById(R.id.part_time_seach_edit__name);
        TextView phone = this.findViewById(R.id.part_time_seach_edit__phone);
        part_time_seach_edit.deposit = this.findViewById(R.id.part_time_seach_edit__deposit);
        part_time_seach_edit.labour_cost = this.findViewById(R.id.part_time_seach_edit__labour_cost);
        part_time_seach_edit.year = this.findViewById(R.id.part_time_seach_edit__year);
        part_time_seach_edit.month = this.findViewById(R.id.part_time_seach_edit__month);
        part_time_seach_edit.day = this.findViewById(R.id.part_time_seach_edit__day);
        part_time_seach_edit.hour = this.findViewById(R.id.part_time_seach_edit__hour);
        part_time_seach_edit.minute = this.findViewById(R.id.part_time_seach_edit__minute);
        part_time_seach_edit.year_end = this.findViewById(R.id.part_time_seach_edit_year);
        part_time_seach_edit.month_end = this.findViewById(R.id.part_time_seach_edit_month);
        part_time_seach_edit.day_end = this.findViewById(R.id.part_time_seach_edit_day);
        part_time_seach_edit.hour_end = this.findViewById(R.id.part_time_seach_edit_hour);
        part_time_seach_edit.minute_end = this.findViewById(R.id.part_time_seach_edit_minute);
        part_time_seach_edit.part_time_seach_edit_agency_fee_day = this.findViewById(R.id.part_time_seach_edit_agency_fee_day);
        part_time_seach_edit_delivery_target = this.findViewById(R.id.part_time_seach_edit_delivery_target);
        part_time_seach_edit_from_agent = this.findViewById(R.id.part_time_seach_edit_from_agent);
        TextView sign_up_time = this.findViewById(R.id.part_time_seach_edit_sign_up_time);
        part_time_seach_edit.hand_price = this.findViewById(R.id.part_time_seach_edit_hand_price);
        part_time_seach_edit.remarks = this.findViewById(R.id.part_time_seach_edit_remarks);
        activity = this.findViewById(R.id.part_time_seach_edit_activity);
        part_time_seach_edit.sure = this.findViewById(R.id.part_time_seach_edit_sure);
        part_time_seach_edit.spinner = this.findViewById(R.id.part_time_seach_edit_spinner);
        part_time_lin_day = this.findViewById(R.id.part_time_seach_edit_lin_agency_fee_day);
        part_time_seach_edit_list_delivery_target = this.findViewById(R.id.part_time_seach_edit_list_delivery_target);
        part_time_seach_edit_list_from_agent = this.findViewById(R.id.part_time_seach_edit_list_from_agent);

        // Any exception during setup goes to error().geterror and skips the rest of the block. For
        // example, a failure while reading the record leaves the confirm button without its click
        // listener.
        try {
            // One filter array is shared by remarks, the agent field and the leader field, so all
            // three accept the same characters.
            InputFilter[] filters = new InputFilter[]{new LetterNumberChineseFilter()};
            part_time_seach_edit.remarks.setFilters(filters);


            part_time_seach_edit_from_agent.setFilters(filters);


            part_time_seach_edit_delivery_target.setFilters(filters);


            // Missing keys in this map become the text "null" through String.valueOf. That is why
            // the agent and leader fields are later checked for "null" as well as for empty text.
            record = database_operations.getonclick_id();

            String name_data = String.valueOf(record.get("name"));
            String phone_data = String.valueOf(record.get("phone"));

            String deposit_data = String.valueOf(record.get("deposit"));
            String labour_cost = String.valueOf(record.get("labour_cost"));
            String start_time_text = String.valueOf(record.get("start_time"));

            String end_time_text = String.valueOf(record.get("end_time"));
            sign_up_time_text = String.valueOf(record.get("sign_up_time"));

            // The sign-up time is shown and later written back by setMap in this shortened form,
            // not as stored in the record.
            sign_up_time_text = String.valueOf(DateNormalizer.removeSecond(sign_up_time_text));

            String hand_price = String.valueOf(record.get("hand_price"));
            String agency_fee_day_text = String.valueOf(record.get("agency_fee_day"));
            String remarks = String.valueOf(record.get("remarks"));

            String activity_data = String.valueOf(record.get("activity"));

            // Used as the last SQL argument in the WHERE clause, and written back under "id" by
            // setMap.
            record_id = String.valueOf(record.get("id"));

            String settlement_method = String.valueOf(record.get("settlement_method"));
            String from_agent = String.valueOf(record.get("from_agent"));
            String delivery_target = String.valueOf(record.get("delivery_target"));

            wait_reach = boolean_valueof.bool(String.valueOf(record.get("wait_reach")));
            already_reach = boolean_valueof.bool(String.valueOf(record.get("already_reach")));
            wait_settlement = boolean_valueof.bool(String.valueOf(record.get("wait_settlement")));
            already_settlement = boolean_valueof.bool(String.valueOf(record.get("already_settlement")));
            settlement_part_time_job = boolean_valueof.bool(String.valueOf(record.get("settlement_part_time_job")));
            deposit_part_time_job = boolean_valueof.bool(String.valueOf(record.get("deposit_part_time_job")));
            settlement_intermediary = boolean_valueof.bool(String.valueOf(record.get("settlement_intermediary")));
            deposit_intermediary = boolean_valueof.bool(String.valueOf(record.get("deposit_intermediary")));
            sign_up_part_time = boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")));


            Map<String, Integer> time_list = new HashMap<String, Integer>();
            // time.settime splits the stored start text into year, month, day, hour and minute
            // entries. A missing entry is shown as "null" in its field.
            time_list = time.settime(start_time_text);

            String year = String.valueOf(time_list.get("year"));
            String month = String.valueOf(time_list.get("month"));
            String day = String.valueOf(time_list.get("day"));
            String hour = String.valueOf(time_list.get("hour"));
            String minute = String.valueOf(time_list.get("minute"));


            time_list = time.settime(end_time_text);

            String year_end = String.valueOf(time_list.get("year"));
            String month_end = String.valueOf(time_list.get("month"));
            String day_end = String.valueOf(time_list.get("day"));
            String hour_end = String.valueOf(time_list.get("hour"));
            String minute_end = String.valueOf(time_list.get("minute"));


            // Item order matters: index 0 is the hourly entry and index 1 the daily one. It must
            // match the setSelection calls below and the text switch in set_settlement_method.
            List<String> list = new ArrayList<String>();
            list.add("按小时结算");
            list.add("按日结算");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
            part_time_seach_edit.spinner.setAdapter(adapter);


            // Both known methods hide the agency-fee-day row. Any other stored value leaves the
            // row as laid out and the spinner on its first item, which set_settlement_method maps
            // to "hour".
            switch (settlement_method) {
                case "hour":
                    part_time_lin_day.setVisibility(View.GONE);

                    this.spinner.setSelection(0);
                    break;
                case "day":
                    part_time_lin_day.setVisibility(View.GONE);

                    this.spinner.setSelection(1);
                    break;
            }


            // Runs before the fields are filled; setText still fills disabled views.
            set_enabled();

            name.setText(name_data);
            phone.setText(phone_data);
            part_time_seach_edit.deposit.setText(deposit_data);
            part_time_seach_edit.labour_cost.setText(labour_cost);
            part_time_seach_edit.hand_price.setText(hand_price);
            part_time_seach_edit.part_time_seach_edit_agency_fee_day.setText(agency_fee_day_text);
            part_time_seach_edit.remarks.setText(remarks);
            activity.setText(activity_data);

            part_time_seach_edit.year.setText(year);
            part_time_seach_edit.month.setText(month);
            part_time_seach_edit.day.setText(day);
            part_time_seach_edit.hour.setText(hour);
            part_time_seach_edit.minute.setText(minute);

            part_time_seach_edit.year_end.setText(year_end);
            part_time_seach_edit.month_end.setText(month_end);
            part_time_seach_edit.day_end.setText(day_end);
            part_time_seach_edit.hour_end.setText(hour_end);
            part_time_seach_edit.minute_end.setText(minute_end);

            sign_up_time.setText(sign_up_time_text);

            part_time_seach_edit_delivery_target.setText(delivery_target);
            part_time_seach_edit_from_agent.setText(from_agent);


            // 状态为dove的报名不允许修改结算方式和时间
            if (boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                // Only a signed-up record whose state is exactly "dove" locks the spinner and all
                // ten time fields. A null state is skipped before String.valueOf could turn it
                // into "null".
                if (record.get("state") != null) {
                    if (String.valueOf(record.get("state")).equals("dove")) {
                        spinner.setEnabled(false);

                        part_time_seach_edit.year.setEnabled(false);
                        part_time_seach_edit.month.setEnabled(false);
                        part_time_seach_edit.day.setEnabled(false);
                        part_time_seach_edit.hour.setEnabled(false);
                        part_time_seach_edit.minute.setEnabled(false);

                        part_time_seach_edit.year_end.setEnabled(false);
                        part_time_seach_edit.month_end.setEnabled(false);
                        part_time_seach_edit.day_end.setEnabled(false);
                        part_time_seach_edit.hour_end.setEnabled(false);
                        part_time_seach_edit.minute_end.setEnabled(false);

                    }
                }
            }


            // Both suggestion sources are built off the UI thread. Each thread posts its watcher
            // and item-click listener back with runOnUiThread, so typing before a thread finishes
            // gets no suggestions.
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

            // Watches layout changes on the content view to detect the soft keyboard opening and
            // closing.
            registerKeyboardListener(findViewById(android.R.id.content));

            // Shows a placeholder when the record has no agent. The submit listener repeats this
            // check, so an emptied field is saved with the placeholder text.
            if (String.valueOf(part_time_seach_edit_from_agent.getText()).equals("") || String.valueOf(part_time_seach_edit_from_agent.getText()).equals("null")) {
                part_time_seach_edit_from_agent.setText("无代理");
            }

            if (String.valueOf(part_time_seach_edit_delivery_target.getText()).equals("") || String.valueOf(part_time_seach_edit_delivery_target.getText()).equals("null")) {
                part_time_seach_edit_delivery_target.setText("无领队");
            }

            // Keeps settlement in step with the spinner; without this, settlement would stay at
            // its static value from an earlier screen.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    set_settlement_method();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Focus expands the field to ten lines and shows a hint; losing focus shrinks it to
            // three lines and clears the hint.
            activity.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {

                        activity.setMaxLines(10);

                        activity.setHint("活动内容/工作简述、介绍");
                    } else {
                        activity.setMaxLines(3);
                        activity.setHint("");
                    }

                }
            });

            part_time_seach_edit.remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {

                        part_time_seach_edit.remarks.setMaxLines(10);

                        part_time_seach_edit.remarks.setHint("请输入备注");
                    } else {
                        part_time_seach_edit.remarks.setMaxLines(3);

                        part_time_seach_edit.remarks.setHint("");

                    }

                }
            });


            part_time_seach_edit.sure.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The button is disabled at once to block a second tap. Every path through
                    // this listener that does not finish the activity turns it back on.
                    sure.setEnabled(false);
                    name_text = name.getText().toString();
                    phone_text = phone.getText().toString();
                    deposit_text = part_time_seach_edit.deposit.getText().toString();
                    labour_cost_text = part_time_seach_edit.labour_cost.getText().toString();
                    hand_price_text = part_time_seach_edit.hand_price.getText().toString();
                    remarks_text = part_time_seach_edit.remarks.getText().toString();
                    activity_text = activity.getText().toString();
                    agency_fee_day = part_time_seach_edit.part_time_seach_edit_agency_fee_day.getText().toString();
                    if (String.valueOf(part_time_seach_edit_from_agent.getText()).equals("") || String.valueOf(part_time_seach_edit_from_agent.getText()).equals("null")) {
                        part_time_seach_edit_from_agent.setText("无代理");

                    }

                    if (String.valueOf(part_time_seach_edit_delivery_target.getText()).equals("") || String.valueOf(part_time_seach_edit_delivery_target.getText()).equals("null")) {
                        part_time_seach_edit_delivery_target.setText("无领队");
                    }


                    // Empty money fields are sent as "0". The fields themselves keep their empty
                    // text.
                    if (String.valueOf(part_time_seach_edit.deposit.getText()).equals("")) {
                        deposit_text = "0";
                    }
                    if (String.valueOf(part_time_seach_edit.hand_price.getText()).equals("")) {
                        hand_price_text = "0";
                    }
                    if (String.valueOf(part_time_seach_edit.labour_cost.getText()).equals("")) {
                        labour_cost_text = "0";
                    }

                    from_agent_text = part_time_seach_edit_from_agent.getText().toString();


                    delivery_target_text = part_time_seach_edit_delivery_target.getText().toString();


                    // Reset before every submit so that a failed earlier attempt does not block
                    // this one.
                    judge_time_begin = true;
                    // The map holds the Editables themselves. judge_start_time turns them into
                    // text with String.valueOf, so an empty field compares equal to "".
                    map.put("start_time_year", part_time_seach_edit.year.getText());
                    map.put("start_time_month", part_time_seach_edit.month.getText());
                    map.put("start_time_day", part_time_seach_edit.day.getText());
                    map.put("start_time_hour", part_time_seach_edit.hour.getText());
                    map.put("start_time_minute", part_time_seach_edit.minute.getText());
                    // Both times are built as year年month月day日hour时minute分 straight from the
                    // fields. An empty year leaves the text starting with 年, which
                    // judge_start_time repairs.
                    start_time = part_time_seach_edit.year.getText() + "年" + part_time_seach_edit.month.getText() + "月" + part_time_seach_edit.day.getText() + "日" + part_time_seach_edit.hour.getText() + "时" + part_time_seach_edit.minute.getText() + "分";
                    end_time = part_time_seach_edit.year_end.getText() + "年" + part_time_seach_edit.month_end.getText() + "月" + part_time_seach_edit.day_end.getText() + "日" + part_time_seach_edit.hour_end.getText() + "时" + part_time_seach_edit.minute_end.getText() + "分";
                    // date() sets start_end and shows its own message on failure. When it fails,
                    // the else branch at the end of this listener re-enables the button.
                    date();
                    if (start_end) {
                        // An end time equal to the start time passes; only an earlier end time is
                        // rejected.
                        if (is_time(start_time, end_time)) {


                            // activity_text is replaced by what database_operations.getbase64
                            // returns after part_time_utf_8.base64_in receives it. That value goes
                            // into the SQL, while setMap stores the field's text.
                            part_time_utf_8.base64_in(activity_text);
                            activity_text = database_operations.getbase64();

                            // Submitting user, used as the user column in every WHERE clause
                            // below.
                            String submit_user = database_operations.getsubmituser();


                            mysql mysql = new mysql();

                            // time_plus gets the end time on pet and the start time on pet2 while
                            // both are still in the year-to-minute format. Their judge fields then
                            // pick the branch below, and setjudge is called on both before the
                            // save thread starts.
                            part_time_edit_wait_settlement_time pet = new part_time_edit_wait_settlement_time();
                            pet.time_plus(end_time);
                            part_time_edit_wait_post_time pet2 = new part_time_edit_wait_post_time();
                            pet2.time_plus(start_time);
                            if (agency_fee_day.equals("")) {
                                agency_fee_day = "0";
                            }
                            if (hand_price_text.equals("")) {
                                hand_price_text = "0";
                            }
                            if (labour_cost_text.equals("")) {
                                labour_cost_text = "0";
                            }

                            // Normalized only after is_time and time_plus have used the original
                            // format. The SQL, setMap and set_part_time_search_edit all receive
                            // the normalized text.
                            start_time = DateNormalizer.normalize(start_time);
                            end_time = DateNormalizer.normalize(end_time);


                            // Code "1" to "11" naming which branch chose the SQL. It is passed to
                            // set_part_time_search_edit with the saved values.
                            String state = "";
                            sql_args = new Object[]{name_text, phone_text, deposit_text, labour_cost_text, start_time, end_time, hand_price_text, agency_fee_day,
                                    remarks_text, activity_text, settlement, from_agent_text, delivery_target_text, submit_user, record_id};
                            // When pet2.judge is false, the else branch clears all four flags and
                            // writes state '0' (code "10"). Otherwise the flags move on as below.
                            if (pet2.judge) {


                                // Keeps only the highest set flag, in the order
                                // already_settlement, wait_settlement, already_reach, wait_reach.
                                // For example, wait_reach and already_settlement both true become
                                // already_settlement alone. All four false stay false.
                                if (already_settlement) {
                                    wait_reach = false;
                                    already_reach = false;
                                    wait_settlement = false;
                                    already_settlement = true;
                                } else {
                                    if (wait_settlement) {
                                        wait_reach = false;
                                        already_reach = false;
                                        wait_settlement = true;
                                        already_settlement = false;
                                    } else {
                                        if (already_reach) {
                                            wait_reach = false;
                                            already_reach = true;
                                            wait_settlement = false;
                                            already_settlement = false;
                                        } else if (wait_reach) {
                                            wait_reach = true;
                                            already_reach = false;
                                            wait_settlement = false;
                                            already_settlement = false;
                                        }
                                    }
                                }


                                // A waiting registration stays waiting: the flags and the state
                                // column are written as wait_reach (code "1").
                                if (wait_reach) {

                                    // Each UPDATE variant writes every edited column, fixes all
                                    // four flag columns, increments modify_number and sets the
                                    // state column to match the flags.
                                    sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                            ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                            ",settlement_method=?,wait_reach=true,already_reach=false,wait_settlement=false,already_settlement=false,from_agent=?"
                                            + ",delivery_target=?,modify_number=modify_number+'1',state='wait_reach' where user=? AND id=?";


                                    wait_reach = true;
                                    already_reach = false;
                                    wait_settlement = false;
                                    already_settlement = false;

                                    state = "1";

                                } else {


                                    if (already_reach) {
                                        // When pet.judge is true, an arrived registration moves to
                                        // wait_settlement (code "5"). Otherwise it stays
                                        // already_reach (code "6").
                                        if (pet.judge) {
                                            if (!wait_settlement && !already_settlement) {
                                                sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                                        ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                                        ",settlement_method=?,wait_reach=false,already_reach=false,wait_settlement=true,already_settlement=false,from_agent=?"
                                                        + ",delivery_target=?,modify_number=modify_number+'1',state='wait_settlement' where user=? AND id=?";

                                                wait_reach = false;
                                                already_reach = false;
                                                wait_settlement = true;
                                                already_settlement = false;
                                                state = "5";

                                            } else {


                                                if (already_settlement) {
                                                    sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                                            ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                                            ",settlement_method=?,wait_reach=false,already_reach=false,wait_settlement=false,already_settlement=true,from_agent=?"
                                                            + ",delivery_target=?,modify_number=modify_number+'1',state='already_settlement' where user=? AND id=?";
                                                    wait_reach = false;
                                                    already_reach = false;
                                                    wait_settlement = false;
                                                    already_settlement = true;
                                                    state = "3";


                                                } else {

                                                    sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                                            ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                                            ",settlement_method=?,wait_reach=false,already_reach=false,wait_settlement=true,already_settlement=false,from_agent=?,delivery_target=?,modify_number=modify_number+'1',state='wait_settlement' where user=? AND id=?";

                                                    wait_reach = false;
                                                    already_reach = false;
                                                    wait_settlement = true;
                                                    already_settlement = false;
                                                    state = "4";


                                                }
                                            }

                                        } else {


                                            sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                                    ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                                    ",settlement_method=?,wait_reach=false,already_reach=true,wait_settlement=false,already_settlement=false,from_agent=?"
                                                    + ",delivery_target=?,modify_number=modify_number+'1',state='already_reach' where user=? AND id=?";

                                            wait_reach = false;
                                            already_reach = true;
                                            wait_settlement = false;
                                            already_settlement = false;
                                            state = "6";


                                        }
                                    } else {

                                        // An existing wait_settlement is kept as is (code "7").
                                        if (wait_settlement) {
                                            sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                                    ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                                    ",settlement_method=?,wait_reach=false,already_reach=false,wait_settlement=true,already_settlement=false,from_agent=?"
                                                    + ",delivery_target=?,modify_number=modify_number+'1',state='wait_settlement' where user=? AND id=?";

                                            wait_reach = false;
                                            already_reach = false;
                                            wait_settlement = true;
                                            already_settlement = false;
                                            state = "7";


                                        } else {

                                            // already_settlement is kept (code "8"). With no flag
                                            // set, the record becomes wait_reach (code "9"), so a
                                            // flagless record with pet2.judge true is saved as
                                            // waiting.
                                            if (already_settlement) {
                                                sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                                        ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                                        ",settlement_method=?,wait_reach=false,already_reach=false,wait_settlement=false,already_settlement=true,from_agent=?"
                                                        + ",delivery_target=?,modify_number=modify_number+'1',state='already_settlement' where user=? AND id=?";

                                                wait_reach = false;
                                                already_reach = false;
                                                wait_settlement = false;
                                                already_settlement = true;
                                                state = "8";

                                            } else {
                                                sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                                        ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                                        ",settlement_method=?,wait_reach=true,already_reach=false,wait_settlement=false,already_settlement=false,from_agent=?"
                                                        + ",delivery_target=?,modify_number=modify_number+'1',state='wait_reach' where user=? AND id=?";

                                                Log.e("位置2", ":");
                                                wait_reach = true;
                                                already_reach = false;
                                                wait_settlement = false;
                                                already_settlement = false;
                                                state = "9";

                                            }
                                        }
                                    }
                                }

                            } else {

                                // All four flag columns are written false and the state column
                                // becomes '0'.
                                sql = "UPDATE registration_information set name=?,phone=?,deposit=?,labour_cost=?" +
                                        ",start_time=?,end_time=?,hand_price=?,agency_fee_day=?,remarks=?,activity=?" +
                                        ",settlement_method=?,wait_reach=false,already_reach=false,wait_settlement=false,already_settlement=false,from_agent=?"
                                        + ",delivery_target=?,modify_number=modify_number+'1',state='0' where user=? AND id=?";

                                wait_reach = false;
                                already_reach = false;
                                wait_settlement = false;
                                already_settlement = false;
                                state = "10";

                            }


                            // 状态为dove时只更新备注
                            if (boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                                if (record.get("state") != null) {
                                    if (String.valueOf(record.get("state")).equals("dove")) {
                                        // For a signed-up "dove" record, both sql and sql_args are
                                        // replaced by a three-argument statement that saves only
                                        // remarks. setMap still copies every edited value and the
                                        // flags computed above into the record map.
                                        sql = "UPDATE registration_information set remarks=?,state='dove' where user=? AND id=?";
                                        sql_args = new Object[]{remarks_text, submit_user, record_id};
                                        state = "11";
                                    }
                                }
                            }


                            // Called before the save thread starts, once sql, sql_args and the
                            // flags are final.
                            pet2.setjudge();
                            pet.setjudge();


                            // setMap runs before the write, so the record map is updated even if
                            // the write fails. The write reads the static sql and sql_args as they
                            // stand when the thread runs.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    setMap();


                                    mysql.up_local_part_time_data(part_time_seach_edit.this, sql, sql_args);

                                }
                            }).start();


                            // Runs on the UI thread right away, without waiting for the background
                            // write.
                            mysql.set_part_time_search_edit(name_text, phone_text, deposit_text, labour_cost_text, start_time, end_time,
                                    hand_price_text, agency_fee_day, remarks_text, activity_text, settlement, record_id, from_agent_text, delivery_target_text, state);


                            // Setting save before finish() makes onDestroy refresh the other
                            // screens.
                            save = true;

                            finish();
                        } else {
                            // Rejected because the end time comes before the start time. Nothing
                            // is written and the button becomes usable again.
                            sure.setEnabled(true);
                            Toast.makeText(part_time_seach_edit.this, "结算时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        sure.setEnabled(true);
                    }


                }
            });


        } catch (Exception e) {

            new error().geterror(e);
        }


    }

    /**
     * Maps the spinner's item text to the stored method. Text matching neither entry leaves
     * settlement unchanged; errors go to error().geterror.
     */
    public void set_settlement_method() {
        try {
            switch (String.valueOf(this.spinner.getSelectedItem())) {
                case "按日结算":
                    settlement = "day";
                    break;

                case "按小时结算":
                    settlement = "hour";
                    break;


            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Puts the submitted values and the rewritten flags into the map returned by getonclick_id and
     * passes it back through setonclick_id. activity is taken from the field, not the encoded
     * activity_text.
     */
    public void setMap() {
        try {


            Map<String, Object> map = database_operations.getonclick_id();

            map.put("name", name_text);


            map.put("phone", phone_text);
            map.put("activity", activity.getText().toString());
            map.put("start_time", start_time);
            map.put("end_time", end_time);
            map.put("sign_up_time", sign_up_time_text);
            map.put("deposit", deposit_text);
            map.put("labour_cost", labour_cost_text);
            map.put("hand_price", hand_price_text);
            map.put("remarks", remarks_text);
            map.put("id", record_id);
            map.put("settlement_method", settlement);
            map.put("agency_fee_day", agency_fee_day);
            map.put("wait_reach", wait_reach);
            map.put("already_reach", already_reach);
            map.put("wait_settlement", wait_settlement);
            map.put("already_settlement", already_settlement);
            map.put("settlement_part_time_job", settlement_part_time_job);
            map.put("deposit_part_time_job", deposit_part_time_job);
            map.put("settlement_intermediary", settlement_intermediary);
            map.put("deposit_intermediary", deposit_intermediary);
            map.put("sign_up_part_time", sign_up_part_time);
            map.put("delivery_target", delivery_target_text);
            map.put("from_agent", from_agent_text);


            // 超时则停止当前点击项的倒计时
            time_difference_part_time.calculateTimeDifference(start_time);

            // A new manager is created on each call; it only stops the countdown of the clicked
            // item when the start time has passed.
            CountdownManager_part_time countdownManager = new CountdownManager_part_time();
            if (time_difference_part_time.getTime_out()) {

                countdownManager.stopCountdown(part_time_fragment_page_adapter.clicked_id);

            }


            database_operations.setonclick_id(map);// 写回点击项数据

        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * When save is true, the other screens are refreshed through mycenter and
     * part_time_fragment_page, and save is reset so a later close without saving skips this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (save) {
            mycenter mycenter = new mycenter();

            mycenter.set_onclick();

            mycenter.setUI(part_time_seach_edit.this);
            new part_time_fragment_page().set_up();
            save = false;
        }
        // The static views are cleared only while sure still refers to this instance's button. If
        // a newer instance has already replaced the static views, they are left alone.
        if (findViewById(R.id.part_time_seach_edit_sure) == sure) {
            day = null;
            day_end = null;
            deposit = null;
            hand_price = null;
            hour = null;
            hour_end = null;
            labour_cost = null;
            minute = null;
            minute_end = null;
            month = null;
            month_end = null;
            part_time_seach_edit_agency_fee_day = null;
            spinner = null;
            year = null;
            year_end = null;
            sure = null;
            part_time_lin_day = null;
            remarks = null;
        }


    }

    /**
     * Locks the fee, agent, leader and activity fields once, then clears is_set_enabled so the
     * next opening is editable unless it is set again.
     */
    public void set_enabled() {

        if (is_set_enabled) {
            part_time_seach_edit.hand_price.setEnabled(false);
            part_time_seach_edit.labour_cost.setEnabled(false);
            part_time_seach_edit.deposit.setEnabled(false);
            part_time_seach_edit.part_time_seach_edit_agency_fee_day.setEnabled(false);
            part_time_seach_edit_from_agent.setEnabled(false);
            part_time_seach_edit_delivery_target.setEnabled(false);

            activity.setEnabled(false);
            is_set_enabled = false;
        }

    }

    /**
     * Start is checked before end, and the end check runs only when the start passes. start_end
     * becomes true only when both time strings are complete and date.Main marks them valid.
     * date.isValid and date.error describe the last string checked.
     */
    public void date() {
        try {
            start_end = false;
            judge_start_time();
            if (judge_time_begin) {
                date.Main(start_time);
                if (date.isValid) {
                    judge_end_time();
                    if (judge_time_begin) {
                        date.Main(end_time);
                        if (date.isValid) {
                            start_end = true;
                        } else {
                            sure.setEnabled(true);
                            Toast.makeText(this, "结束时间:" + date.error, Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        // An incomplete time only shows a message here; the submit listener's else
                        // branch re-enables the button.
                        Toast.makeText(this, "请将结束时间填写完整", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    sure.setEnabled(true);
                    Toast.makeText(this, "开始时间:" + date.error, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请将开始时间填写完整", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * Reads the start parts that the submit listener put in map. An empty year is filled with the
     * current year instead of failing. Any other empty part clears judge_time_begin.
     */
    public void judge_start_time() {
        try {
            for (int i = 0; i <= this.start_time_keys.length - 1; i++) {

                if (String.valueOf(map.get(this.start_time_keys[i])).equals("")) {
                    switch (this.start_time_keys[i]) {
                        case "start_time_year":
                            part_time_seach_edit.current_year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                            part_time_seach_edit.year.setText(part_time_seach_edit.current_year);
                            // Prefixing the year repairs a start_time that began with 年 because
                            // the year field was empty.
                            start_time = part_time_seach_edit.current_year + start_time;
                            break;

                        case "start_time_month":
                            judge_time_begin = false;
                            this.text = "开始时间";
                            break;
                        case "start_time_day":
                            judge_time_begin = false;
                            this.text = "开始时间";
                            break;
                        case "start_time_hour":
                            judge_time_begin = false;
                            this.text = "开始时间";
                            break;
                        case "start_time_minute":
                            judge_time_begin = false;
                            this.text = "开始时间";
                            break;
                    }

                }
            }

        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Unlike the start check, an empty end year is not filled in, so every end part must be
     * present.
     */
    public void judge_end_time() {
        try {
            this.map.clear();
            this.map.put("end_time_year", part_time_seach_edit.year_end.getText());
            this.map.put("end_time_month", part_time_seach_edit.month_end.getText());
            this.map.put("end_time_day", part_time_seach_edit.day_end.getText());
            this.map.put("end_time_hour", part_time_seach_edit.hour_end.getText());
            this.map.put("end_time_minute", part_time_seach_edit.minute_end.getText());
            for (int i = 0; i <= this.end_time_keys.length - 1; i++) {
                if (String.valueOf(this.map.get(this.end_time_keys[i])).equals("")) {
                    switch (this.end_time_keys[i]) {
                        case "end_time_year":
                            judge_time_begin = false;
                            this.text = "结算时间";
                            break;
                        case "end_time_month":
                            judge_time_begin = false;
                            this.text = "结算时间";
                            break;
                        case "end_time_day":
                            judge_time_begin = false;
                            this.text = "结算时间";
                            break;
                        case "end_time_hour":
                            judge_time_begin = false;
                            this.text = "结算时间";
                            break;
                        case "end_time_minute":
                            judge_time_begin = false;
                            this.text = "结算时间";
                            break;
                    }

                }
            }

        } catch (Exception e) {
            new error().geterror(e);
        }

    }


    /**
     * Both strings go through time.settime and are compared as Calendar instants. The month is
     * reduced by one because Calendar months start at zero, and seconds are set to 0. Each map
     * value is unboxed to int, so a missing key throws NullPointerException. Returns true when end
     * is not before start.
     */
    public static boolean is_time(String start_time, String end_tiem) {
        time time = new time();
        Map<String, Integer> map = new HashMap<String, Integer>();
        map = time.settime(start_time);
        int hour_start, hour_end, minute_start, minute_end, year_start, year_end, month_start, month_end, day_start, day_end;
        year_start = map.get("year");
        month_start = map.get("month");
        day_start = map.get("day");
        hour_start = map.get("hour");
        minute_start = map.get("minute");
        map = time.settime(end_tiem);
        year_end = map.get("year");
        month_end = map.get("month");
        day_end = map.get("day");

        hour_end = map.get("hour");
        minute_end = map.get("minute");

        Calendar calendar_start = Calendar.getInstance();
        Calendar calendar_end = Calendar.getInstance();
        calendar_start.set(year_start, month_start - 1, day_start, hour_start, minute_start, 0);
        calendar_end.set(year_end, month_end - 1, day_end, hour_end, minute_end, 0);


        // 获取毫秒差值
        long mill_difference = calendar_end.getTimeInMillis() - calendar_start.getTimeInMillis();

        // Example: equal start and end minutes give a difference of 0, which counts as valid.
        return mill_difference >= 0;

    }

    /**
     * Collects each distinct non-null from_agent from all part-time data, keeping the id of the
     * first record seen with it. The watcher then ranks those names against the typed text.
     */
    public void from_agent() {
        try {


            List list_from_agent = new ArrayList<>();

            ArrayList<Integer> typeIntList = new ArrayList<Integer>();


            List<Map<String, Object>> part_time_data_number = new ArrayList<>();

            list_from_agent.clear();
            // Copies the full data list item by item, calling getall_part_time_job_data twice on
            // each pass.
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                list_from_agent.add(database_operations.getall_part_time_job_data().get(i));
            }


            Map<String, String> map = new HashMap<>();

            // The casts require from_agent and id to be Strings. Any other type throws
            // ClassCastException, caught below, and then no watcher or click listener is attached.
            for (Map<String, Object> jobData : (List<Map<String, Object>>) list_from_agent) {
                String fromAgent = (String) jobData.get("from_agent");
                String id = (String) jobData.get("id");

                // 检查 fromAgent 是否已在 map 中存在
                if (fromAgent != null && !map.containsKey(fromAgent)) {
                    map.put(fromAgent, id);
                }
            }
            // The [name, id] pairs follow HashMap iteration order, which also decides the order of
            // tied suggestions, since the sort below keeps equal counts in place.
            List<String[]> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                list.add(new String[]{entry.getKey(), entry.getValue()});
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    part_time_seach_edit_from_agent.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            setclear_list = true;
                            typeIntList.clear();  //清空整数集合
                            String search = part_time_seach_edit_from_agent.getText().toString().trim();
                            // When from_agent_display is false, this change is ignored and the
                            // flag is set back to true.
                            if (from_agent_display) {
                                if (!search.isEmpty()) {

                                    Map<Integer, Integer> matchCount = new HashMap<>();
                                    // Counts one hit per typed character found in a name, repeats
                                    // included. Example: typing "aa" against "ab" scores 2; a name
                                    // sharing no character never enters matchCount and is not
                                    // listed.
                                    for (int i = 0; i < search.length(); i++) {
                                        char searchChar = search.charAt(i);
                                        //遍历所有单词
                                        for (int j = 0; j < list.size(); j++) {
                                            String word = list.get(j)[0];
                                            if (word != null && word.indexOf(searchChar) >= 0) {
                                                Integer matchNum = matchCount.get(j);
                                                matchCount.put(j, matchNum == null ? 1 : matchNum + 1);
                                            }

                                        }

                                    }

                                    // Sorted by descending count, so the names with the most
                                    // shared characters come first.
                                    List<Map.Entry<Integer, Integer>> sortedEntries = new ArrayList<>(matchCount.entrySet());
                                    Collections.sort(sortedEntries, new Comparator<java.util.Map.Entry<Integer, Integer>>() {
                                        public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                                            return o2.getValue().compareTo(o1.getValue());
                                        }
                                    });

                                    typenumber.clear();
                                    part_time_data_number.clear();

                                    // wordSet guards against repeated names, and
                                    // part_time_data_number keeps each shown name's id in the same
                                    // order as typenumber.
                                    Set<String> wordSet = new LinkedHashSet<>();
                                    for (Map.Entry<Integer, Integer> entry : sortedEntries) {

                                        int typeInt = entry.getKey();

                                        String word = list.get(typeInt)[0];
                                        String id = list.get(typeInt)[1];

                                        if (word != null && !wordSet.contains(word)) {
                                            wordSet.add(word);
                                            typenumber.add(word);


                                            Map<String, Object> map = new HashMap<String, Object>();
                                            map.put("from_agent", word);
                                            map.put("id", id);
                                            part_time_data_number.add(map);
                                        }
                                    }

                                    //添加适配器，显示下拉列表
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                    //定义、匹配适配器
                                    part_time_seach_edit_list_from_agent.setAdapter(adapter);
                                } else {
                                    // Empty or blank text shows an empty list instead of every
                                    // name.
                                    typenumber.clear();
                                    part_time_data_number.clear();

                                    //添加适配器，显示下拉列表
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                    //定义、匹配适配器
                                    part_time_seach_edit_list_from_agent.setAdapter(adapter);

                                }
                            } else {
                                from_agent_display = true;
                            }

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    part_time_seach_edit_list_from_agent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            onclicknumber = position;

                            onclickString = typenumber.get(onclicknumber);

                            for (int i = 0; (i <= part_time_data_number.size() - 1); i++) {
                                // The == test works because the word in typenumber and the value
                                // in part_time_data_number are the same String object taken from
                                // list, and String.valueOf returns a String argument unchanged.
                                if (typenumber.get(position) == (String.valueOf(part_time_data_number.get(i).get("from_agent")))) {
                                    onclic_id = Integer.valueOf(String.valueOf(part_time_data_number.get(i).get("id")));
                                }
                            }

                            name = String.valueOf(typenumber.get(position));

                            new part_time_page().set_up();
                            new full_time_page().set_up();

                            // Writes back the name of the first record whose id equals the picked
                            // id. That is the record whose id was stored with the name, so the
                            // field shows the picked name.
                            for (int i = 0; i <= list_from_agent.size() - 1; i++) {
                                if ((((Map) list_from_agent.get(i)).get("id")).equals(String.valueOf(onclic_id))) {
                                    part_time_seach_edit_from_agent.setText(String.valueOf(((Map) list_from_agent.get(i)).get("from_agent")));
                                    break;
                                }
                            }
                            // The setText above triggers the watcher and refills the list;
                            // clearing it afterwards leaves the list empty.
                            clear_list();
                            part_time_seach_edit_from_agent.clearFocus();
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
     * Same flow as from_agent but for delivery_target values and the leader list. This watcher has
     * no display flag, so every text change is matched.
     */
    public void delivery_target() {
        try {
            List list_delivery_target = new ArrayList<>();

            ArrayList<Integer> typeIntList = new ArrayList<Integer>();


            List<Map<String, Object>> part_time_data_number = new ArrayList<>();

            list_delivery_target.clear();

            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                list_delivery_target.add(database_operations.getall_part_time_job_data().get(i));

            }

            // 创建 HashMap 来存储唯一的 delivery_target 和其对应的 id
            Map<String, String> map = new HashMap<>();

            // 遍历列表中的每一项
            for (Map<String, Object> jobData : (List<Map<String, Object>>) list_delivery_target) {
                // The casts require Strings; any other type ends setup in the catch below with no
                // watcher attached.
                String deliveryTarget = (String) jobData.get("delivery_target");
                String id = (String) jobData.get("id");

                // 检查 deliveryTarget 是否已在 map 中存在
                if (deliveryTarget != null && !map.containsKey(deliveryTarget)) {
                    map.put(deliveryTarget, id); // 存储到 Map 中
                }
            }

            // 将 Map 转换为 List
            List<String[]> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                list.add(new String[]{entry.getKey(), entry.getValue()});
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    part_time_seach_edit_delivery_target.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            setclear_list = true;
                            typeIntList.clear();  //清空整数集合
                            String search = part_time_seach_edit_delivery_target.getText().toString().trim();
                            // Same character-count ranking as the agent watcher: one hit per typed
                            // character contained in a name, highest count first.
                            if (!search.isEmpty()) {

                                Map<Integer, Integer> matchCount = new HashMap<>();
                                for (int i = 0; i < search.length(); i++) {
                                    char searchChar = search.charAt(i);
                                    //遍历所有单词
                                    for (int j = 0; j < list.size(); j++) {
                                        String word = list.get(j)[0];
                                        if (word != null && word.indexOf(searchChar) >= 0) {
                                            Integer matchNum = matchCount.get(j);
                                            matchCount.put(j, matchNum == null ? 1 : matchNum + 1);
                                        }

                                    }

                                }

                                List<java.util.Map.Entry<Integer, Integer>> sortedEntries = new ArrayList<>(matchCount.entrySet());
                                Collections.sort(sortedEntries, new Comparator<java.util.Map.Entry<Integer, Integer>>() {
                                    public int compare(java.util.Map.Entry<Integer, Integer> o1, java.util.Map.Entry<Integer, Integer> o2) {
                                        return o2.getValue().compareTo(o1.getValue());
                                    }
                                });

                                typenumber.clear();
                                part_time_data_number.clear();

                                Set<String> wordSet = new LinkedHashSet<>();
                                for (java.util.Map.Entry<Integer, Integer> entry : sortedEntries) {

                                    // Converts the Integer key to text and back to int; the value
                                    // is unchanged.
                                    int typeInt = Integer.parseInt(String.valueOf(entry.getKey()));

                                    String word = list.get(typeInt)[0];
                                    String id = list.get(typeInt)[1];

                                    if (word != null && !wordSet.contains(word)) {
                                        wordSet.add(word);
                                        typenumber.add(word);


                                        Map<String, Object> map = new HashMap<String, Object>();
                                        map.put("delivery_target", word);
                                        map.put("id", id);
                                        part_time_data_number.add(map);
                                    }
                                }

                                //添加适配器，显示下拉列表
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                //定义、匹配适配器
                                part_time_seach_edit_list_delivery_target.setAdapter(adapter);
                            } else {
                                typenumber.clear();
                                part_time_data_number.clear();

                                //添加适配器，显示下拉列表
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                                //定义、匹配适配器
                                part_time_seach_edit_list_delivery_target.setAdapter(adapter);
                            }

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }


                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });


                    part_time_seach_edit_list_delivery_target.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            onclicknumber = position;

                            onclickString = typenumber.get(onclicknumber);

                            for (int i = 0; (i <= part_time_data_number.size() - 1); i++) {
                                if (typenumber.get(position) == (String.valueOf(part_time_data_number.get(i).get("delivery_target")))) {
                                    onclic_id = Integer.valueOf(String.valueOf(part_time_data_number.get(i).get("id")));
                                }
                            }

                            name = String.valueOf(typenumber.get(position));

                            new part_time_page().set_up();
                            new full_time_page().set_up();

                            // Writes back the leader of the first record whose id equals the
                            // picked id, then clears the list the resulting text change refilled.
                            for (int i = 0; i <= list_delivery_target.size() - 1; i++) {
                                if ((((Map) list_delivery_target.get(i)).get("id")).equals(String.valueOf(onclic_id))) {
                                    part_time_seach_edit_delivery_target.setText(String.valueOf(((Map) list_delivery_target.get(i)).get("delivery_target")));
                                    break;
                                }
                            }
                            clear_list();
                            part_time_seach_edit_delivery_target.clearFocus();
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
     * Runs only after a text change or an outside tap has set setclear_list. It empties the shared
     * lists and gives both drop-downs one empty adapter, then resets the flag.
     */
    public void clear_list() {
        try {
            if (setclear_list) {

                typenumber.clear();

                mysql.search_list.clear();
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, mysql.search_list);
                //定义、匹配适配器
                part_time_seach_edit_list_from_agent.setAdapter(adapter);
                part_time_seach_edit_list_delivery_target.setAdapter(adapter);
                setclear_list = false;
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN while an EditText has focus; the event is still passed to
        // super, so the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                int touchX = (int) ev.getRawX();
                int touchY = (int) ev.getRawY();

                // 点击输入框和下拉列表以外的区域时，清空列表并收回软键盘
                if (!outRect.contains(touchX, touchY) &&
                        !isTouchInsideView(part_time_seach_edit_list_from_agent, touchX, touchY) &&
                        !isTouchInsideView(part_time_seach_edit_list_delivery_target, touchX, touchY)) {
                    // setclear_list is set so clear_list runs. clear_list resets it to false, so
                    // close_input then decides from is_first_open and the keyboard height.
                    setclear_list = true;
                    clear_list();
                    v.clearFocus();
                    close_input();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 辅助方法：检查触摸点是否在指定视图内
    private boolean isTouchInsideView(View view, int x, int y) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false; // 如果视图不存在或者不可见，返回false
        }

        Rect outRect = new Rect();
        // The global visible rect is in screen coordinates, matching getRawX and getRawY from the
        // touch event.
        view.getGlobalVisibleRect(outRect); // 获取视图的全局可见矩形区域
        return outRect.contains(x, y); // 检查触摸点是否在矩形区域内
    }

    /**
     * Last keyboard state seen by the layout listener. Only changes between states call
     * onKeyboardShow or onKeyboardHide.
     */
    private boolean isKeyboardShowing = false; // 用于跟踪键盘状态
    private int lastVisibleHeight = 0;

    public void close_input() {
        // Toggles the keyboard only when no list clear is pending, open_input has cleared
        // is_first_open and the keyboard is showing. Because toggleSoftInput flips the state,
        // calling it while hidden would open the keyboard. Otherwise both flags are reset.
        if (!setclear_list && !is_first_open) {
            // 判断键盘是否已经隐藏
            boolean is_hide = isKeyboardHidden(findViewById(android.R.id.content));
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!is_hide) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // 关闭键盘
            }
        } else {
            setclear_list = false;
            is_first_open = true; // 重置首次打开标志
        }
    }


    // 判断键盘是否隐藏
    public boolean isKeyboardHidden(View rootView) {
        Rect currentVisibleDisplayFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(currentVisibleDisplayFrame);
        // The keyboard counts as hidden when the covered height is at most 15% of the root height.
        // Example: root 2000 px with visible bottom 1300 px leaves 700 px covered, above 300 px,
        // so it counts as showing.
        int heightDiff = rootView.getHeight() - currentVisibleDisplayFrame.bottom;
        return heightDiff <= (rootView.getHeight() * 0.15);
    }

    public void open_input() {
        // Toggles only while is_first_open is true, then clears it, so repeated calls do not close
        // the keyboard again.
        if (is_first_open) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // 打开键盘
            is_first_open = false; // 更新标志位
        }
    }

    private void registerKeyboardListener(View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r); // 获取可见区域
                int currentVisibleHeight = r.height(); // 当前可见高度
                int screenHeight = rootView.getRootView().getHeight(); // 根视图高度

                // 判断键盘是否显示
                boolean isKeyboardNowShowing = (screenHeight - currentVisibleHeight) > (screenHeight * 0.15);

                // 仅在状态发生变化时调用相应方法
                if (isKeyboardNowShowing && !isKeyboardShowing) {
                    isKeyboardShowing = true; // 更新状态
                    onKeyboardShow();
                } else if (!isKeyboardNowShowing && isKeyboardShowing) {
                    isKeyboardShowing = false; // 更新状态
                    onKeyboardHide();
                }

                lastVisibleHeight = currentVisibleHeight; // 更新上次可见高度
            }
        });
    }

    private void onKeyboardHide() {
        // close_input runs after the keyboard is gone, so the height check finds it hidden and
        // does not toggle it back. is_first_open is then reset for the next opening.
        setscrollview_top("6");
        // 键盘隐藏时执行
        close_input();
        is_first_open = true; // 重置首次打开标志

    }

    private void onKeyboardShow() {
    }


    public void setscrollview(String sv) {
    }

    public void setscrollview_top(String sv) {
    }

}
