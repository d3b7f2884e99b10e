/*
 * Loads one full-time registration record into an edit screen, lets the user change it, and on
 * confirmation checks the dates, works out a status and sends an UPDATE together with the field
 * values through mysql. onCreate fills the views from database_operations and wires the confirm
 * button. Its click handler copies the fields into static strings and calls date(), which runs
 * judge_start_time and judge_end_time against the private map and then the date checker; only when
 * start_end comes back true does it go on to is_time, the status branches, setMap and the database
 * calls. Most state sits in static fields shared across these steps and with other screens, so the
 * resets of judge_time_begin, start_end and save must keep their order. A successful save finishes
 * the activity, and onDestroy then refreshes the personal center and the full-time list.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Base.full_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.date.date;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.input.LetterNumberChineseFilter;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.until.DateNormalizer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Views and edited values are held in static fields, so they outlive this instance and any second
 * instance overwrites them; onDestroy only nulls the view fields while they still belong to this
 * instance.
 */
public class full_time_edit extends AppCompatActivity {
    public static time time = new time();
    public static database_operations database_operations_2 = new database_operations();
    /**
     * Set true just before finish() on a successful save; onDestroy reads it to refresh the other
     * screens and then sets it back to false.
     */
    public static boolean save = false;
    public static full_time_edit_wait_interview_time full_time_edit_wait_interview_time_2 = new full_time_edit_wait_interview_time();
    public static full_time_edit_already_end_time full_time_edit_already_end_time_2 = new full_time_edit_already_end_time();
    /**
     * Result of date(): it is cleared at the start of each date() call and set true only when both
     * the start and end dates pass the checker.
     */
    public static boolean start_end = false;
    /**
     * Set true by the click handler before each check; judge_start_time and judge_end_time can
     * only clear it, so without that reset one incomplete attempt would block every later one.
     */
    public static boolean judge_time_begin = false;


    /**
     * Replaced in onCreate by the map that getonclick_id_full_time returns, so the clear before it
     * only empties the initial empty map.
     */
    Map<String, Object> record = new HashMap<String, Object>();
    /**
     * Holds the start-time Editables under start_time_keys for judge_start_time; judge_end_time
     * clears it and refills it with end keys, so the start check must run first.
     */
    private Map<String, Object> map = new HashMap<>();

    public static String name_text, phone_text, wages_text, interview_time, end_time, head_cost_text, remarks_text, activity_text, record_id, delivery_target_text, from_agent_text, sign_up_time_text;
    public static String year1, month1, day1, hour1, minute1,settlement;
    public static TextView sure;
    public static EditText year, month, day, hour, minute, activity, year_end, month_end, day_end, hour_end, minute_end;
    public static Spinner spinner;
    public static Boolean wait_interview, wait_entry, already_entry, already_end, sign_up_full_time;
    private String text;
    //时间判断用的 工作开始时间
    private String start_time_keys[] = new String[]{"start_time_year", "start_time_month", "start_time_day", "start_time_hour", "start_time_minute"};
    //时间判断用的 工作结束时间
    private String end_time_keys[] = new String[]{"end_time_year", "end_time_month", "end_time_day", "end_time_hour", "end_time_minute"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_time_edit);
        TextView name = findViewById(R.id.full_time_edit__name);
        TextView phone = findViewById(R.id.full_time_edit__phone);
        EditText wages = findViewById(R.id.full_time_edit__wages);
        year = findViewById(R.id.full_time_edit__year);
        month = findViewById(R.id.full_time_edit__month);
        day = findViewById(R.id.full_time_edit__day);
        hour = findViewById(R.id.full_time_edit__hour);
        minute = findViewById(R.id.full_time_edit__minute);
        year_end = findViewById(R.id.full_time_edit_year);
        month_end = findViewById(R.id.full_time_edit_month);
        day_end = findViewById(R.id.full_time_edit_day);
        TextView sign_up_time = findViewById(R.id.full_time_edit_sign_up_time);
        EditText head_cost = findViewById(R.id.full_time_edit_head_cost);
        EditText delivery_target = findViewById(R.id.full_time_seach_edit_delivery_target);
        EditText from_agent = findViewById(R.id.full_time_seach_edit_from_agent);
        EditText remarks = findViewById(R.id.full_time_edit_remarks);
        activity = findViewById(R.id.full_time_edit_activity);

        sure = findViewById(R.id.full_time_edit_sure);
        record.clear();

        // Any exception while loading or wiring goes to error.geterror; the listeners are attached
        // inside this block, so a failure before them leaves the screen without a working confirm
        // button.
        try {
            // Each value is read through String.valueOf, so a missing key shows as the text "null"
            // in its view instead of throwing.
            record = database_operations.getonclick_id_full_time();
            String m_name = String.valueOf(record.get("name"));
            String m_phone = String.valueOf(record.get("phone"));
            String m_wages = String.valueOf(record.get("wages"));
            String m_interview_time = String.valueOf(record.get("interview_time"));
            String m_end_time = String.valueOf(record.get("end_time"));
            String m_sign_up_time = String.valueOf(record.get("sign_up_time"));
            // Sign-up time is not editable here; it is kept with seconds removed so that setMap
            // can write the same text back.
            sign_up_time_text = DateNormalizer.removeSecond(m_sign_up_time);
            String m_head_cost = String.valueOf(record.get("head_cost"));
            String m_remarks = String.valueOf(record.get("remarks"));
            String m_activity = String.valueOf(record.get("activity"));
            // Kept static because the UPDATE's WHERE clause uses it, together with the submitting
            // user, to pick the row.
            record_id = String.valueOf(record.get("id"));
            String m_delivery_target = String.valueOf(record.get("delivery_target"));
            String m_from_agent = String.valueOf(record.get("from_agent"));
            // The five status flags come from the stored strings through boolean_valueof.bool and
            // decide which UPDATE branch runs on save.
            wait_interview = boolean_valueof.bool(String.valueOf(record.get("wait_interview")));
            wait_entry = boolean_valueof.bool(String.valueOf(record.get("wait_entry")));
            already_entry = boolean_valueof.bool(String.valueOf(record.get("already_entry")));
            already_end = boolean_valueof.bool(String.valueOf(record.get("already_end")));
            sign_up_full_time = boolean_valueof.bool(String.valueOf(record.get("sign_up_full_time")));

            // This local map hides the field map for the rest of onCreate. The interview time is
            // split into year to minute, but the end time only into year, month and day, since the
            // screen has no end hour or minute fields.
            Map<String, Integer> map = time.settime(m_interview_time);
            String m_year = String.valueOf(map.get("year"));
            String m_month = String.valueOf(map.get("month"));
            String m_day = String.valueOf(map.get("day"));
            String m_hour = String.valueOf(map.get("hour"));
            String m_minute = String.valueOf(map.get("minute"));

            map = time.settime(m_end_time);
            String m_end_year = String.valueOf(map.get("year"));
            String m_end_month = String.valueOf(map.get("month"));
            String m_end_day = String.valueOf(map.get("day"));

            name.setText(m_name);
            phone.setText(m_phone);
            wages.setText(m_wages);
            head_cost.setText(m_head_cost);
            delivery_target.setText(m_delivery_target);
            from_agent.setText(m_from_agent);
            remarks.setText(m_remarks);
            activity.setText(m_activity);

            year.setText(m_year);
            month.setText(m_month);
            day.setText(m_day);
            hour.setText(m_hour);
            minute.setText(m_minute);

            year_end.setText(m_end_year);
            month_end.setText(m_end_month);
            day_end.setText(m_end_day);

            sign_up_time.setText(sign_up_time_text);


            // Only the remarks field gets LetterNumberChineseFilter; the other edit fields accept
            // any text.
            remarks.setFilters(new InputFilter[]{
                    new LetterNumberChineseFilter()
            });

            activity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        //获得焦点，最多10行，并且显示hint
                        activity.setMaxLines(10);
                        activity.setHint("活动内容/工作简述、介绍");
                    } else {
                        //失去焦点，变为3行
                        activity.setMaxLines(3);
                        activity.setHint("");

                    }
                }
            });
            remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        //获得焦点，最多10行，并且显示hint
                        remarks.setMaxLines(10);
                        remarks.setHint("请输入备注");
                    } else {
                        //失去焦点，变为3行
                        remarks.setMaxLines(3);
                        remarks.setHint("");

                    }
                }
            });


            // On confirm the handler captures the fields and validates them through date(). On
            // success it checks that the end date is not before the interview date, picks a
            // status, writes the record and closes the screen. Any failure re-enables the button
            // and returns.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    name_text = name.getText().toString();
                    phone_text = phone.getText().toString();
                    wages_text = wages.getText().toString();
                    head_cost_text = head_cost.getText().toString();
                    remarks_text = remarks.getText().toString();
                    activity_text = activity.getText().toString();
                    delivery_target_text = delivery_target.getText().toString();
                    from_agent_text = from_agent.getText().toString();
                    // The pieces are joined with the Chinese unit characters and no padding, so
                    // hour 9 and minute 5 end in "9时5分"; date.Main, time.settime and the time
                    // helpers all receive this form.
                    interview_time = year.getText() + "年" + month.getText() + "月" + day.getText() + "日" + hour.getText() + "时" + minute.getText() + "分";
                    end_time = year_end.getText() + "年" + month_end.getText() + "月" + day_end.getText() + "日";
                    // The current submitting user goes into every UPDATE's WHERE clause, so only a
                    // row owned by that user can change.
                    String submit_user = database_operations_2.getsubmituser();

                    // An empty wages or head cost field is sent as "0", so the UPDATE never writes
                    // an empty numeric value.
                    if (String.valueOf(wages.getText()).equals("")) {
                        wages_text = "0";
                    }
                    if (String.valueOf(head_cost.getText()).equals("")) {
                        head_cost_text = "0";
                    }

                    // Must be reset before date(), because the two judge methods only ever set it
                    // to false.
                    judge_time_begin = true;

                    // Written as full_time_edit.this.map because the local map from onCreate is in
                    // scope and is reassigned, so the anonymous class cannot use it. The stored
                    // values are the live Editables, which String.valueOf later turns into their
                    // current text.
                    full_time_edit.this.map.put("start_time_year", year.getText());
                    full_time_edit.this.map.put("start_time_month", month.getText());
                    full_time_edit.this.map.put("start_time_day", day.getText());
                    full_time_edit.this.map.put("start_time_hour", hour.getText());
                    full_time_edit.this.map.put("start_time_minute", minute.getText());

                    date();

                    if (start_end) {

                        // is_time compares only year, month and day, so an end date on the same
                        // day as the interview passes.
                        if (is_time(interview_time, end_time) == false) {
                            Toast.makeText(full_time_edit.this, "结束时间不能小于面试时间", Toast.LENGTH_SHORT).show();
                            sure.setEnabled(true);
                            return;
                        } else {
                            // Both helpers get the unnormalized strings and set their judge flags,
                            // which the status branches read below; this must happen before the
                            // normalize calls change the text.
                            full_time_edit_wait_interview_time_2.time_plus(interview_time);
                            full_time_edit_already_end_time_2.time_plus(end_time);
                        }

                        // The activity text is passed to full_time_utf_8.base64_in and the result
                        // is read back from database_operations, and that result goes into the SQL
                        // and the mysql call.
                        full_time_utf_8.base64_in(activity_text);
                        activity_text = database_operations.getBase64_out_full_time();

                        // Normalization comes after every check that parses the composed form; the
                        // SQL, the mysql call and setMap all get the normalized strings.
                        interview_time = DateNormalizer.normalize(interview_time);
                        end_time = DateNormalizer.normalize(end_time);

                        String sql = "";

                        String state = "";

                        // When the interview-time helper reports true, the flags are first cut
                        // down to the single most advanced one, in the order already_end,
                        // already_entry, wait_entry, wait_interview. If none is true they stay as
                        // they were.
                        if (full_time_edit_wait_interview_time_2.judge == true) {
                            if (already_end == true) {
                                wait_interview = false;
                                wait_entry = false;
                                already_entry = false;
                                already_end = true;
                            } else if (already_entry == true) {
                                wait_interview = false;
                                wait_entry = false;
                                already_entry = true;
                                already_end = false;
                            } else if (wait_entry == true) {
                                wait_interview = false;
                                wait_entry = true;
                                already_entry = false;
                                already_end = false;
                            } else if (wait_interview == true) {
                                wait_interview = true;
                                wait_entry = false;
                                already_entry = false;
                                already_end = false;
                            }


                            // Only one flag can be true after the step above, so this chain picks
                            // exactly one branch. Each branch builds the same UPDATE with
                            // different flag values, adds to modify_number, always writes
                            // sign_up_full_time=false, and sets a distinct state code from "1" to
                            // "7".
                            if (wait_interview == true) {
                                // Every text value passes through sql_escape before it is joined
                                // into the quoted literals; the in-memory flags are set to match
                                // the row being written.
                                sql = "UPDATE registration_information_full_time set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',wages='" + sql_escape(wages_text) + "',interview_time='" + sql_escape(interview_time) + "',end_time='" + sql_escape(end_time) + "',head_cost='" + sql_escape(head_cost_text) + "',from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',wait_interview=true,wait_entry=false,already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+'1' where user='" + sql_escape(submit_user) + "' AND id='" + sql_escape(record_id) + "'";
                                wait_interview = true;
                                wait_entry = false;
                                already_entry = false;
                                already_end = false;
                                sign_up_full_time = false;
                                state = "1";
                            } else if (wait_entry == true) {
                                sql = "UPDATE registration_information_full_time set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',wages='" + sql_escape(wages_text) + "',interview_time='" + sql_escape(interview_time) + "',end_time='" + sql_escape(end_time) + "',head_cost='" + sql_escape(head_cost_text) + "',from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',wait_interview=false,wait_entry=true,already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+'1' where user='" + sql_escape(submit_user) + "' AND id='" + sql_escape(record_id) + "'";
                                wait_interview = false;
                                wait_entry = true;
                                already_entry = false;
                                already_end = false;
                                sign_up_full_time = false;
                                state = "2";
                            } else if (already_entry == true) {
                                // An entered record moves to already_end (state "3") when the
                                // end-time helper reports true, and otherwise stays already_entry
                                // (state "4").
                                if (full_time_edit_already_end_time_2.judge == true) {
                                    sql = "UPDATE registration_information_full_time set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',wages='" + sql_escape(wages_text) + "',interview_time='" + sql_escape(interview_time) + "',end_time='" + sql_escape(end_time) + "',head_cost='" + sql_escape(head_cost_text) + "',from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',wait_interview=false,wait_entry=false,already_entry=false,already_end=true,sign_up_full_time=false,modify_number=modify_number+'1' where user='" + sql_escape(submit_user) + "' AND id='" + sql_escape(record_id) + "'";

                                    wait_interview = false;
                                    wait_entry = false;
                                    already_entry = false;
                                    already_end = true;
                                    sign_up_full_time = false;
                                    state = "3";
                                } else {
                                    sql = "UPDATE registration_information_full_time set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',wages='" + sql_escape(wages_text) + "',interview_time='" + sql_escape(interview_time) + "',end_time='" + sql_escape(end_time) + "',head_cost='" + sql_escape(head_cost_text) + "',from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',wait_interview=false,wait_entry=false,already_entry=true,already_end=false,sign_up_full_time=false,modify_number=modify_number+'1' where user='" + sql_escape(submit_user) + "' AND id='" + sql_escape(record_id) + "'";

                                    wait_interview = false;
                                    wait_entry = false;
                                    already_entry = true;
                                    already_end = false;
                                    sign_up_full_time = false;
                                    state = "4";
                                }

                            } else if (already_end == true) {
                                // Already ended stays ended, state "5".
                                sql = "UPDATE registration_information_full_time set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',wages='" + sql_escape(wages_text) + "',interview_time='" + sql_escape(interview_time) + "',end_time='" + sql_escape(end_time) + "',head_cost='" + sql_escape(head_cost_text) + "',from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',wait_interview=false,wait_entry=false,already_entry=false,already_end=true,sign_up_full_time=false,modify_number=modify_number+'1' where user='" + sql_escape(submit_user) + "' AND id='" + sql_escape(record_id) + "'";

                                wait_interview = false;
                                wait_entry = false;
                                already_entry = false;
                                already_end = true;
                                sign_up_full_time = false;
                                state = "5";
                            } else {
                                // No flag was set, so the record falls back to waiting for
                                // interview, state "6".
                                sql = "UPDATE registration_information_full_time set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',wages='" + sql_escape(wages_text) + "',interview_time='" + sql_escape(interview_time) + "',end_time='" + sql_escape(end_time) + "',head_cost='" + sql_escape(head_cost_text) + "',from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',wait_interview=true,wait_entry=false,already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+'1' where user='" + sql_escape(submit_user) + "' AND id='" + sql_escape(record_id) + "'";
                                wait_interview = true;
                                wait_entry = false;
                                already_entry = false;
                                already_end = false;
                                sign_up_full_time = false;
                                state = "6";
                            }

                        } else {
                            // When the interview-time helper reports false, all four flags are
                            // written false whatever they were before, state "7".
                            sql = "UPDATE registration_information_full_time set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',wages='" + sql_escape(wages_text) + "',interview_time='" + sql_escape(interview_time) + "',end_time='" + sql_escape(end_time) + "',head_cost='" + sql_escape(head_cost_text) + "',from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',wait_interview=false,wait_entry=false,already_entry=false,already_end=false,sign_up_full_time=false,modify_number=modify_number+'1' where user='" + sql_escape(submit_user) + "' AND id='" + sql_escape(record_id) + "'";
                            wait_interview = false;
                            wait_entry = false;
                            already_entry = false;
                            already_end = false;
                            sign_up_full_time = false;
                            state = "7";
                        }

                        // Called on both shared static helpers only after their judge flags have
                        // been read, so the next save does not depend on this one.
                        full_time_edit_wait_interview_time_2.setjudge();
                        full_time_edit_already_end_time_2.setjudge();

                        // Updates the cached record before the database calls, so the lists
                        // refreshed in onDestroy show the edited values.
                        setMap();

                        // The field values and the state code go to set_full_time_edit, and the
                        // built UPDATE goes to set_local_full_time_edit with this activity as
                        // context.
                        mysql mysql = new mysql();
                        mysql.set_full_time_edit(name_text, phone_text, wages_text, interview_time, end_time, head_cost_text,
                                remarks_text, delivery_target_text, from_agent_text, activity_text, record_id, state);
                        mysql.set_local_full_time_edit(full_time_edit.this, sql);


                        // Must be set before finish() so that onDestroy sees it and refreshes the
                        // other screens.
                        save = true;
                        full_time_edit.this.finish();
                    } else {
                        // date() left start_end false, so the failing check has already shown its
                        // toast; this only lets the user try again.
                        sure.setEnabled(true);
                    }
                }
            });

        } catch (Exception e) {
            // Problems during setup are reported through error.geterror, and the activity stays
            // open.
            error error = new error();
            error.geterror(e);
        }


    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal
    private static String sql_escape(String value) {
        // A null value stays null, and joining it into the SQL string gives the text null between
        // the quotes.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Builds a new map with the same keys onCreate read and stores it back through
     * setonclick_id_full_time. It leaves out the status flags, and errors go to error.geterror.
     */
    public void setMap() {
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("name", name_text);
            map.put("phone", phone_text);
            // Read from the field, so the cached record gets the on-screen text rather than the
            // converted value sent to the database.
            map.put("activity", activity.getText().toString());
            map.put("interview_time", interview_time);
            map.put("end_time", end_time);
            map.put("sign_up_time", sign_up_time_text);
            map.put("wages", wages_text);
            map.put("head_cost", head_cost_text);
            map.put("remarks", remarks_text);
            map.put("delivery_target", delivery_target_text);
            map.put("from_agent", from_agent_text);
            map.put("id", record_id);
            database_operations.setonclick_id_full_time(map);
        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static views while sure is still this activity's button. If a newer
        // instance has already replaced them, destroying this one leaves that instance's views
        // alone.
        if (sure == findViewById(R.id.full_time_edit_sure)) {
            sure = null;
            year = month = day = hour = minute = activity = year_end = month_end = day_end = hour_end = minute_end = null;
            spinner = null;
        }
        // After a saved edit, the personal center list and UI and the full-time fragment page are
        // rebuilt, then the flag is cleared so a later close without saving does not refresh
        // again.
        if (save == true) {
            mycenter mycenter = new mycenter();
            mycenter.set_onclick_full_time();
            mycenter.set_full_time_UI(this);
            full_time_fragment_page full_time_fragment_page = new full_time_fragment_page();
            full_time_fragment_page.set_up();
            save = false;
        }

    }

    /**
     * Sets start_end only when the start fields are complete, the full interview string is valid,
     * the end fields are complete and the end date is valid. Each failure shows its own toast and
     * leaves start_end false.
     */
    public void date() {
        //日期
        try {
            // Cleared first so a success from an earlier click cannot carry over into this one.
            start_end = false;
            judge_start_time();

            if (judge_time_begin == true) {

                // date.Main checks the full year-to-minute string; isValid and the error text are
                // read straight after, from date's own static state.
                date.Main(interview_time);
                if (date.isValid == true) {
                    // The end fields are checked only after the start time has passed, and
                    // judge_end_time replaces the start entries in map.
                    judge_end_time();
                    if (judge_time_begin == true) {
                        // The end time has no hour or minute, so it goes through the
                        // year-month-day check.
                        date.Main_year_mouth_day(end_time);
                        if (date.isValid == true) {
                            start_end = true;
                        } else {
                            sure.setEnabled(true);
                            Toast.makeText(full_time_edit.this, date.error, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // This branch does not re-enable the button itself; the click handler does
                        // that because start_end is still false.
                        Toast.makeText(full_time_edit.this, "请将结束时间填写完整", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    sure.setEnabled(true);
                    Toast.makeText(full_time_edit.this, date.error, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(full_time_edit.this, "请将开始时间填写完整", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            error error = new error();
            error.geterror(e);
        }
    }

    /**
     * Goes through all five start keys and clears judge_time_begin for any field whose text is
     * empty. It never sets the flag true, so the caller must do that first.
     */
    public void judge_start_time() {
        //判断工作开始时间
        try {
            for (int j = 0; j <= start_time_keys.length - 1; j++) {
                // String.valueOf on an Editable gives its text, so an empty field compares equal
                // to "".
                if (String.valueOf(map.get(start_time_keys[j])).equals("")) {
                    switch (start_time_keys[j]) {
                        case "start_time_minute":
                            //开始时间-minute
                            judge_time_begin = false;
                            text = "开始时间";
                            break;
                        case "start_time_hour":
                            //开始时间-hour
                            judge_time_begin = false;
                            text = "开始时间";
                            break;
                        case "start_time_year":
                            //开始时间-year
                            year.setText(year1);
                            judge_time_begin = false;
                            text = "开始时间";
                            break;
                        case "start_time_month":
                            //开始时间-month
                            judge_time_begin = false;
                            text = "开始时间";
                            break;
                        case "start_time_day":
                            //开始时间-day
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

    /**
     * Replaces the start entries in map with the three end fields, then clears judge_time_begin
     * for any that is empty.
     */
    public void judge_end_time() {
        map.clear();
        try {
            //判断工作结束时间
            map.put("end_time_year", year_end.getText());
            map.put("end_time_month", month_end.getText());
            map.put("end_time_day", day_end.getText());


            // The loop also looks up the hour and minute end keys, which are never put; map.get
            // gives null, String.valueOf turns it into "null", and the empty test never matches,
            // so only year, month and day can fail.
            for (int j = 0; j <= end_time_keys.length - 1; j++) {
                if (String.valueOf(map.get(end_time_keys[j])).equals("")) {
                    switch (end_time_keys[j]) {
                        case "end_time_month":
                            //结束时间-month
                            judge_time_begin = false;
                            text = "工期结束时间";
                            break;
                        case "end_time_year":
                            //结束时间-year
                            judge_time_begin = false;
                            text = "工期结束时间";
                            break;
                        case "end_time_day":
                            //结束时间-day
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

    /**
     * Returns true when the second time's date is the same as or later than the first's. Hour and
     * minute are ignored, because both calendars are set to midnight.
     */
    public static boolean is_time(String time1, String time2) {
        boolean state = false;

        time time = new time();
        Map<String, Integer> map = time.settime(time1);
        // Each part goes through String.valueOf and parseInt, so a string that settime cannot
        // split into year, month and day makes parseInt throw.
        int year_begin = Integer.parseInt(String.valueOf(map.get("year")));
        int month_begin = Integer.parseInt(String.valueOf(map.get("month")));
        int day_begin = Integer.parseInt(String.valueOf(map.get("day")));

        map = time.settime(time2);
        int year_end = Integer.parseInt(String.valueOf(map.get("year")));
        int month_end = Integer.parseInt(String.valueOf(map.get("month")));
        int day_end = Integer.parseInt(String.valueOf(map.get("day")));

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        // Calendar months start at 0, so a typed month of 5 is stored as 4, and both dates use the
        // same shift.
        cal1.set(year_begin, month_begin - 1, day_begin, 0, 0, 0);
        cal2.set(year_end, month_end - 1, day_end, 0, 0, 0);

        // If the end date is one day after the start, the difference is a positive day's worth of
        // milliseconds and the result is true. On the same day it is zero and still true; one day
        // earlier it is negative and the result is false.
        long millis = cal2.getTimeInMillis() - cal1.getTimeInMillis();

        if (millis >= 0) {
            state = true;
        }
        return state;

    }


}
