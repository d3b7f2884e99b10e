/*
 * Edits one part-time registration record. onCreate copies the record held by database_operations
 * into the form. The confirm button's listener then collects the fields and checks the start and
 * end times through date(), judge_start_time, judge_end_time and is_time. It picks the record's
 * status flags and a state number, then hands an SQL UPDATE and the values to mysql. After the
 * upload it rewrites the cached clicked record with setMap and the cached list with
 * set_data_part_time_edit, sets save and finishes, and onDestroy uses save to refresh the
 * personal-centre and part-time screens. Views, edited values and status flags live in static
 * fields shared by the listener and these methods, and date() must run after start_time, end_time
 * and the start-time map are filled.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.date.date;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.input.LetterNumberChineseFilter;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.time_difference_part_time;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.type_valueof.service.time.CountdownTimer;
import com.example.up_data.until.DateNormalizer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance reassigns the shared static views and edit values in onCreate, so the most
 * recently created edit screen owns them; onDestroy releases the views only if they still belong
 * to this instance.
 */
public class part_time_edit extends AppCompatActivity {
    //获取id方块对象
    Map<String,Object> record = new HashMap<>();
    //时间判断
    //开始时间
    private String[] start_time_keys = {"start_time_year","start_time_month","start_time_day","start_time_hour","start_time_minute"};
    //结束时间
    private String[] end_time_keys = {"end_time_year","end_time_month","end_time_day","end_time_hour","end_time_minute"};
    /**
     * Holds the five start-time field texts keyed by start_time_keys while judge_start_time runs;
     * judge_end_time clears it and refills it with the end-time keys, so its content depends on
     * which check ran last.
     */
    private Map<String,Object> map = new HashMap<>();
    //开始和结束时间总判断
    public static boolean start_end = false;
    //开始时间单独判断
    public static boolean judge_time_begin = false;
    private String text;
    /**
     * Edited values are static so the click handler can write them and setMap and
     * set_data_part_time_edit can read them after the upload; they keep the last submit's values
     * until overwritten, and settlement is written only by set_settlement_method.
     */
    public static String name_text,phone_text,deposit_text,labour_cost_text,start_time,end_time,sign_up_time_text,hand_price_text,agency_fee_day_text,remarks_text,record_id,settlement,hour1,minute1,month1,current_year,delivery_target_text,from_agent_text,activity_text,day1;
    /**
     * Static so date(), the completeness checks and setMap can reach these fields outside
     * onCreate; they are reassigned on each onCreate and set to null in onDestroy.
     */
    public static EditText year,month,day,hour,minute,year_end,month_end,day_end,hour_end,minute_end,activity;
    public static TextView sure;
    /**
     * Status flags read from the record in onCreate; the click handler rewrites the four reach and
     * settlement flags to match the chosen state, and setMap writes all of them back as
     * "true"/"false" text.
     */
    public static boolean sign_up_part_time,wait_settlement,settlement_part_time_job,deposit_part_time_job,settlement_intermediary,deposit_intermediary,already_reach,wait_reach,already_settlement;
    public static Spinner spinner;

    /**
     * Parser whose settime splits a time text into an Integer map keyed year, month, day, hour and
     * minute, used here to fill the ten time fields.
     */
    public static time time = new time();
    /**
     * Used for the submitting user name and for reading back the Base64 text produced by
     * part_time_utf_8.
     */
    public static database_operations database_operations_2 = new database_operations();
    /**
     * Set after a successful submit and read by onDestroy to decide whether other screens are
     * refreshed; reset there so a later close without a submit does not refresh again.
     */
    public static boolean save = false;
    /**
     * Binds the views, fills them from the clicked record and installs listeners; the confirm
     * listener is where checking, status choice and upload happen. All setup sits in one try, so
     * an exception while reading or filling skips the listener registrations after it and is
     * passed to error.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_time_edit);
        //获取数据
        TextView name = findViewById(R.id.part_time_edit__name);//姓名
        TextView phone = findViewById(R.id.part_time_edit__phone);//电话
        EditText deposit = findViewById(R.id.part_time_edit__deposit);//押金金额
        EditText labour_cost = findViewById(R.id.part_time_edit__labour_cost);//劳务费
        year= findViewById(R.id.part_time_edit__year);//工作开始时间-年
        month= findViewById(R.id.part_time_edit__month);//工作开始时间-月
        day= findViewById(R.id.part_time_edit__day);//工作开始时间-日
        hour= findViewById(R.id.part_time_edit__hour);//工作开始时间-时
        minute= findViewById(R.id.part_time_edit__minute);//工作开始时间-分
        year_end= findViewById(R.id.part_time_edit_year);//工作结束时间-年
        month_end= findViewById(R.id.part_time_edit_month);//工作结束时间-月
        day_end= findViewById(R.id.part_time_edit_day);//工作结束时间-日
        hour_end= findViewById(R.id.part_time_edit_hour);//工作结束时间-时
        minute_end= findViewById(R.id.part_time_edit_minute);//工作结束时间-分
        TextView sign_up_time = findViewById(R.id.part_time_edit_sign_up_time);//报名时间
        EditText hand_price = findViewById(R.id.part_time_edit_hand_price);//手价
        EditText agency_fee_day = findViewById(R.id.part_time_edit_agency_fee_day);//介绍费
        EditText delivery_target = findViewById(R.id.part_time_edit_delivery_target);//投放对象
        EditText from_agent = findViewById(R.id.part_time_edit_from_agent);//中介
        EditText remarks = findViewById(R.id.part_time_edit_remarks);//备注
        activity = findViewById(R.id.part_time_edit_activity);//活动介绍
        sure = findViewById(R.id.part_time_edit_sure);//确定
        spinner = findViewById(R.id.part_time_edit_spinner);//选择结算方式
        //清除id方块原有数据
        record.clear();
        try {
            //限制备注可输入的字符
            remarks.setFilters(new InputFilter[] { new LetterNumberChineseFilter() });
            //获取方块所有数据
            record = database_operations.getonclick_id();
            //分解数据并赋值
            String name_data = String.valueOf(record.get("name"));
            // Each value goes through String.valueOf, so a missing key shows as the text "null" in
            // its field rather than throwing.
            String phone_data = String.valueOf(record.get("phone"));
            String deposit_data = String.valueOf(record.get("deposit"));
            String labour_cost_data = String.valueOf(record.get("labour_cost"));
            String start_time_raw = String.valueOf(record.get("start_time"));
            String end_time_raw = String.valueOf(record.get("end_time"));
            String sign_up_time_data = String.valueOf(record.get("sign_up_time"));
            //去掉报名时间中的秒
            sign_up_time_text = DateNormalizer.removeSecond(sign_up_time_data);
            String hand_price_data = String.valueOf(record.get("hand_price"));
            String agency_fee_day_data = String.valueOf(record.get("agency_fee_day"));
            String delivery_target_data = String.valueOf(record.get("delivery_target"));
            String from_agent_data = String.valueOf(record.get("from_agent"));
            String remarks_data = String.valueOf(record.get("remarks"));
            String activity_data = String.valueOf(record.get("activity"));
            // The record id picks the row in the UPDATE's WHERE clause and the matching entry in
            // the cached list.
            record_id = String.valueOf(record.get("id"));
            String settlement_method = String.valueOf(record.get("settlement_method"));
            //判断当前id兼职状态

            wait_reach = boolean_valueof.bool(String.valueOf(record.get("wait_reach")));
            // Stored flags are text; boolean_valueof.bool turns them into booleans, matching the
            // "true"/"false" strings setMap writes back.
            already_reach = boolean_valueof.bool(String.valueOf(record.get("already_reach")));
            wait_settlement = boolean_valueof.bool(String.valueOf(record.get("wait_settlement")));
            already_settlement = boolean_valueof.bool(String.valueOf(record.get("already_settlement")));

            settlement_part_time_job = boolean_valueof.bool(String.valueOf(record.get("settlement_part_time_job")));
            deposit_part_time_job = boolean_valueof.bool(String.valueOf(record.get("deposit_part_time_job")));
            settlement_intermediary = boolean_valueof.bool(String.valueOf(record.get("settlement_intermediary")));
            deposit_intermediary = boolean_valueof.bool(String.valueOf(record.get("deposit_intermediary")));
            sign_up_part_time = boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")));

            //分解时间
            Map<String,Integer> time_map;
            time_map = new HashMap<>();
            // The same map variable is reused for the end time below, so the start parts are
            // copied into strings before the second parse overwrites it.
            time_map = time.settime(start_time_raw);
            String start_year = String.valueOf(time_map.get("year"));
            String start_month = String.valueOf(time_map.get("month"));
            String start_day = String.valueOf(time_map.get("day"));
            String start_hour = String.valueOf(time_map.get("hour"));
            String start_minute = String.valueOf(time_map.get("minute"));
            time_map = time.settime(end_time_raw);
            String end_year = String.valueOf(time_map.get("year"));
            String end_month = String.valueOf(time_map.get("month"));
            String end_day = String.valueOf(time_map.get("day"));
            String end_hour = String.valueOf(time_map.get("hour"));
            String end_minute = String.valueOf(time_map.get("minute"));

            //设置结算方式
            //创建一个列表来存放选项
            List<String> options = new ArrayList<>();
            // Option order matters: index 0 is hourly and index 1 is daily, matching the
            // setSelection calls below and the labels set_settlement_method compares against.
            options.add("按小时结算");
            options.add("按日结算");
            //创建适配器并将数据源设置给适配器
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, options);
            //将适配器设置给Spinner
            spinner.setAdapter(adapter);
            // Any other stored method leaves the adapter's first item, hourly, selected.
            switch (settlement_method){
                case "hour":
                    spinner.setSelection(0);//显示小时
                    break;
                case "day":
                    spinner.setSelection(1);//显示天数
                    break;
            }

            //设置数据
            name.setText(name_data);
            phone.setText(phone_data);
            deposit.setText(deposit_data);
            labour_cost.setText(labour_cost_data);
            hand_price.setText(hand_price_data);
            agency_fee_day.setText(agency_fee_day_data);
            delivery_target.setText(delivery_target_data);
            from_agent.setText(from_agent_data);
            remarks.setText(remarks_data);
            activity.setText(activity_data);
            //设置开始时间数据
            year.setText(start_year);
            month.setText(start_month);
            day.setText(start_day);
            hour.setText(start_hour);
            minute.setText(start_minute);
            //设置结束时间数据
            year_end.setText(end_year);
            month_end.setText(end_month);
            day_end.setText(end_day);
            hour_end.setText(end_hour);
            minute_end.setText(end_minute);
            //设置报名时间数据
            sign_up_time.setText(sign_up_time_text);

            //监听spinner
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // The static settlement field is only written through this callback, so the value
                // sent on submit is whatever set_settlement_method last mapped from the spinner
                // label.
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    //获取管理员选择的结算方式
                    set_settlement_method();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });
            //监听焦点
            activity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // While focused the activity box grows to 10 lines and shows its hint; unfocused
                // it shrinks back to 3 lines with no hint.
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        activity.setMaxLines(10);
                        activity.setHint("活动内容/工作简述、介绍");
                    }else {
                        activity.setMaxLines(3);
                        activity.setHint("");
                    }
                }
            });
            // Same expand and collapse behaviour for the remarks box, whose input is also limited
            // by LetterNumberChineseFilter.
            remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        remarks.setMaxLines(10);
                        remarks.setHint("请输入备注");
                    }else {
                        remarks.setMaxLines(3);
                        remarks.setHint("");
                    }
                }
            });
            //设置确定键监听
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is disabled at once so a second tap cannot start another submit;
                    // each check that fails turns it back on, either directly or through the else
                    // branch at the end.
                    sure.setEnabled(false);
                    //获取数据
                    name_text = name.getText().toString();
                    phone_text = phone.getText().toString();
                    deposit_text = deposit.getText().toString();
                    labour_cost_text = labour_cost.getText().toString();
                    hand_price_text = hand_price.getText().toString();
                    remarks_text = remarks.getText().toString();
                    agency_fee_day_text = agency_fee_day.getText().toString();
                    activity_text = activity.getText().toString();
                    delivery_target_text = delivery_target.getText().toString();
                    from_agent_text = from_agent.getText().toString();
                    //判断是否传入空值
                    if(String.valueOf(deposit.getText()).equals("")){
                        // Empty money fields are sent as "0" rather than as empty text; for
                        // example a blank deposit gives deposit_text "0" in the SQL, in
                        // set_part_time_edit and in the cached maps.
                        deposit_text = "0";
                    }
                    if(String.valueOf(agency_fee_day.getText()).equals("")){
                        agency_fee_day_text = "0";
                    }
                    if(String.valueOf(hand_price.getText()).equals("")){
                        hand_price_text = "0";
                    }
                    if(String.valueOf(labour_cost.getText()).equals("")){
                        labour_cost_text = "0";
                    }
                    //进行开始时间检测
                    judge_time_begin = true;
                    // judge_start_time reads these five entries by start_time_keys, so they must
                    // be put before date() runs; the Editable objects are stored and turned into
                    // text there with String.valueOf.
                    map.put("start_time_year",year.getText());
                    map.put("start_time_month",month.getText());
                    map.put("start_time_day",day.getText());
                    map.put("start_time_hour",hour.getText());
                    map.put("start_time_minute",minute.getText());
                    //生成时间
                    start_time = year.getText()+"年"+month.getText()+"月"+day.getText()+"日"+hour.getText()+"时"+minute.getText()+"分";
                    // Both times are built in the 年月日时分 form that settime, date.Main, is_time and
                    // the two time_plus helpers receive; an empty part just leaves its number out,
                    // so an empty start year gives a text starting with "年", which
                    // judge_start_time completes.
                    end_time = year_end.getText()+"年"+month_end.getText()+"月"+day_end.getText()+"日"+hour_end.getText()+"时"+minute_end.getText()+"分";
                    //检测时间是否满足要求
                    date();
                    //检测结束时间是否大于开始时间
                    if(start_end) {
                        // is_time accepts an end equal to or later than the start; only an earlier
                        // end stops here.
                        if (!is_time(start_time, end_time)) {
                            Toast.makeText(part_time_edit.this, "结算时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                            sure.setEnabled(true);
                            return;
                        }
                        //获取工作结算时间变量
                        part_time_edit_wait_settlement_time part_time_edit_wait_settlement_time = new part_time_edit_wait_settlement_time();
                        // time_plus gets the end time still in the 年月日 form; this helper's judge
                        // field later decides, for an arrived record, between staying arrived and
                        // moving to a settlement state.
                        part_time_edit_wait_settlement_time.time_plus(end_time);
                        //获取变量
                        part_time_edit_wait_post_time part_time_edit_wait_post_time = new part_time_edit_wait_post_time();
                        // Its judge field chooses the branch below: when false every status flag
                        // is cleared and state "10" is used; when true the current flags pick one
                        // of the states "1" to "9".
                        part_time_edit_wait_post_time.time_plus(start_time);
                        //获取用户名
                        String submituser = database_operations_2.getsubmituser();
                        //进行Base64编码
                        part_time_utf_8.base64_in(activity_text);
                        // base64_in must run first, since the encoded text is read back from
                        // database_operations_2; from here activity_text holds the encoded form
                        // used in the SQL and set_part_time_edit, while setMap and
                        // set_data_part_time_edit read the plain text from the activity field.
                        activity_text = database_operations_2.getbase64();
                        //连接数据库对象
                        mysql mysql = new mysql();
                        //设置工作开始结束时间
                        start_time = DateNormalizer.normalize(start_time);
                        // Normalization comes after is_time and both time_plus calls, which needed
                        // the 年月日 text; the SQL, set_part_time_edit, the cached maps and the
                        // countdown check all get the normalized form.
                        end_time = DateNormalizer.normalize(end_time);
                        // Every text value goes through sql_escape; the statement ends with a
                        // comma because the status columns, from_agent, delivery_target, the
                        // modify_number increment and the WHERE clause on user and id are appended
                        // from data below.
                        String update_sql = "UPDATE registration_information set name='" + sql_escape(name_text) + "',phone='" + sql_escape(phone_text) + "',deposit='" + sql_escape(deposit_text) + "',labour_cost='" + sql_escape(labour_cost_text) + "',start_time='" + sql_escape(start_time) + "',end_time='" + sql_escape(end_time) + "',hand_price='" + sql_escape(hand_price_text) + "',agency_fee_day='" + sql_escape(agency_fee_day_text) + "',remarks='" + sql_escape(remarks_text) + "',activity='" + sql_escape(activity_text) + "',settlement_method='" + sql_escape(settlement) + "'," ;
                        //判断当前所处状态并根据状态创建进入状态
                        String data;
                        //状态编号
                        String state;
                        // The first chain keeps only the highest-priority flag (already settled,
                        // then awaiting settlement, then arrived, then awaiting arrival), so at
                        // most one stays true; with none set all stay false and the final else
                        // below takes state "9".
                        if(part_time_edit_wait_post_time.judge) {
                            //当前状态已报名，判断下一状态
                            if(already_settlement){
                                //当前为已结算，无论是否修改结算时间，进入已结算状态
                                wait_reach = false;
                                already_reach = false;
                                wait_settlement = false;
                                already_settlement = true;
                            }else if(wait_settlement){
                                //当前为待结算，无论是否修改结算时间，进入待结算状态
                                wait_reach = false;
                                already_reach = false;
                                wait_settlement = true;
                                already_settlement = false;
                            }else if(already_reach){
                                //当前为已到岗，无论是否修改工作开始时间为超过当前时刻，进入已到岗状态
                                wait_reach = false;
                                already_reach = true;
                                wait_settlement = false;
                                already_settlement = false;
                            }else if(wait_reach){
                                //当前为待到岗，维持待到岗状态
                                wait_reach = true;
                                already_reach = false;
                                wait_settlement = false;
                                already_settlement = false;
                            }
                            //判断进入状态
                            if(wait_reach){
                                // In each branch data sets the four flags in the database, the
                                // static flags are made to match for setMap, and state carries a
                                // number from "1" to "10" to set_part_time_edit.
                                data = "wait_reach=true,already_reach=false,wait_settlement=false,already_settlement=false,from_agent='"+sql_escape(from_agent_text)+"',delivery_target='"+sql_escape(delivery_target_text)+"',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                wait_reach=true;
                                already_reach = false;
                                wait_settlement=false;
                                already_settlement=false;
                                state = "1";
                            }else if(already_reach){
                                //判断下一个进入状态（结算、待结算）
                                if(part_time_edit_wait_settlement_time.judge){
                                    // Taken for an arrived record when the settlement helper's
                                    // judge is true: already settled gives state "3", awaiting
                                    // settlement gives "4", and otherwise state "5" moves the
                                    // record to awaiting settlement.
                                    if(wait_settlement||already_settlement){
                                        if(already_settlement) {
                                            //已结算
                                            data = "wait_reach=false,already_reach=false,wait_settlement=false,already_settlement=true,from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                            wait_reach = false;
                                            already_reach = false;
                                            wait_settlement = false;
                                            already_settlement = true;
                                            state = "3";
                                        }else {
                                            //待结算
                                            data = "wait_reach=false,already_reach=false,wait_settlement=true,already_settlement=false,from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                            wait_reach = false;
                                            already_reach = false;
                                            wait_settlement = true;
                                            already_settlement = false;
                                            state = "4";
                                        }
                                    }else {
                                        //待结算
                                        data = "wait_reach=false,already_reach=false,wait_settlement=true,already_settlement=false,from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                        wait_reach = false;
                                        already_reach = false;
                                        wait_settlement = true;
                                        already_settlement = false;
                                        state = "5";
                                    }
                                }else {
                                    //已到岗
                                    data = "wait_reach=false,already_reach=true,wait_settlement=false,already_settlement=false,from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                    // With the settlement helper's judge false the record stays
                                    // arrived, state "6".
                                    wait_reach = false;
                                    already_reach = true;
                                    wait_settlement = false;
                                    already_settlement = false;
                                    state = "6";
                                }
                            }else if(wait_settlement){
                                //待结算
                                data = "wait_reach=false,already_reach=false,wait_settlement=true,already_settlement=false,from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                // After the priority chain above, this branch means awaiting
                                // settlement was the only flag set, state "7".
                                wait_reach = false;
                                already_reach = false;
                                wait_settlement = true;
                                already_settlement = false;
                                state = "7";
                            }else if(already_settlement){
                                //已结算
                                data = "wait_reach=false,already_reach=false,wait_settlement=false,already_settlement=true,from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                wait_reach = false;
                                already_reach = false;
                                wait_settlement = false;
                                already_settlement = true;
                                state = "8";
                            }else {
                                //待到岗
                                data = "wait_reach=true,already_reach=false,wait_settlement=false,already_settlement=false,from_agent='" + sql_escape(from_agent_text) + "',delivery_target='" + sql_escape(delivery_target_text) + "',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                                // No flag was set, so the record is put into awaiting arrival,
                                // state "9".
                                wait_reach = true;
                                already_reach = false;
                                wait_settlement = false;
                                already_settlement = false;
                                state = "9";
                            }
                        }else {
                            //重置所有状态
                            data = "wait_reach=false,already_reach=false,wait_settlement=false,already_settlement=false,from_agent='"+sql_escape(from_agent_text)+"',delivery_target='"+sql_escape(delivery_target_text)+"',modify_number=modify_number+'1'where user='" + sql_escape(submituser) + "' AND id='" + sql_escape(record_id) + "'";
                            // When the post-time helper's judge is false, all four flags are
                            // cleared whatever they were before, state "10".
                            wait_reach = false;
                            already_reach = false;
                            wait_settlement = false;
                            already_settlement = false;
                            state = "10";
                        }
                        //清除判断记录
                        part_time_edit_wait_post_time.setjudge();
                        part_time_edit_wait_settlement_time.setjudge();
                        //拼接SQL语句
                        update_sql += data;
                        //设置修改后的数据
                        mysql.set_part_time_edit(name_text,phone_text,deposit_text,labour_cost_text,start_time,end_time,hand_price_text,agency_fee_day_text,remarks_text,delivery_target_text,from_agent_text,activity_text,settlement,record_id,state);
                        //上传数据
                        mysql.up_local_part_time_data(part_time_edit.this,update_sql);
                        //保存修改后的方块数据
                        setMap();
                        //保存修改到总列表
                        set_data_part_time_edit(record_id);
                        //开启保存修改标记
                        save = true;
                        //关闭页面
                        finish();
                    }else {
                        // Reached when date() left start_end false; date() has already shown the
                        // reason as a toast, and this re-enables the button so the fields can be
                        // corrected.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sure.setEnabled(true);
                            }
                        });
                    }
                }
            });
        }catch (Exception e){
            // Only exceptions thrown while the screen is being filled land here; listener bodies
            // run later, outside this try.
            new error().geterror(e);
        }
    }
    //转义SQL字符串中的特殊字符
    private static String sql_escape(String value) {
        // Doubles each backslash and each single quote so a value can sit inside the quoted SQL
        // literals, e.g. a'b\c becomes a''b\\c; a null input is returned as null.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "''");
    }
    //获取结算方式
    public void set_settlement_method(){
        // Maps the visible spinner label to the stored code, "按日结算" to "day" and "按小时结算" to
        // "hour"; any other label, including "null" from an empty selection, leaves settlement as
        // it was.
        try {
            String item = String.valueOf(spinner.getSelectedItem());
            switch (item) {
                case "按日结算":
                    //日结
                    settlement = "day";

                    break;
                case "按小时结算":
                    //时结
                    settlement = "hour";

                    break;
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    //保存兼职方块信息，提供在编辑信息时点击方块也能看到修改后的数据
    public void setMap() {
        // Replaces the clicked record held by database_operations with a new map of the submitted
        // values, so reopening the record shows the edit; the keys mirror those onCreate reads,
        // and flags are stored as "true"/"false" text for boolean_valueof.bool.
        try {
            //新建一个map
            Map<String, Object> map;
            map = new HashMap<>();
            map.put("name", name_text);
            map.put("phone", phone_text);
            map.put("activity", activity.getText().toString());
            map.put("start_time", start_time);
            map.put("end_time", end_time);
            // sign_up_time_text is the value with seconds removed in onCreate, so the cached
            // record keeps that shortened form.
            map.put("sign_up_time", sign_up_time_text);
            map.put("deposit", deposit_text);
            map.put("labour_cost", labour_cost_text);
            map.put("hand_price", hand_price_text);
            map.put("agency_fee_day", agency_fee_day_text);
            map.put("remarks", remarks_text);
            map.put("delivery_target", delivery_target_text);
            map.put("from_agent", from_agent_text);
            // These flags are the ones chosen in the click handler's state branch, which overwrote
            // the static fields before setMap runs.
            map.put("wait_reach", String.valueOf(wait_reach));
            map.put("already_reach", String.valueOf(already_reach));
            map.put("wait_settlement", String.valueOf(wait_settlement));
            map.put("already_settlement", String.valueOf(already_settlement));
            map.put("settlement_part_time_job", String.valueOf(settlement_part_time_job));
            map.put("deposit_part_time_job", String.valueOf(deposit_part_time_job));
            map.put("settlement_intermediary", String.valueOf(settlement_intermediary));
            map.put("deposit_intermediary", String.valueOf(deposit_intermediary));
            map.put("sign_up_part_time", String.valueOf(sign_up_part_time));
            map.put("id", record_id);
            map.put("settlement_method", settlement);
            //将数据上传给数据库数据处理对象
            //将map传给数据处理对象
            database_operations.setonclick_id(map);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }
    //提供在编辑信息时能够看到修改后的数据
    public void set_data_part_time_edit(String record_id) {
        // Updates in place every cached list entry whose id equals record_id, stores the list
        // back, then checks the new start time for the countdown; only the text fields and
        // settlement method change here, and the status flags in these entries are left as they
        // were.
        try {
            //获取总数据
            Map<String, Object> edited_record;
            edited_record = new HashMap<>();
            List<Map<String, Object>>list = new ArrayList<>();
            list = database_operations.getall_part_time_job_data();
            // The loop does not stop at the first match; an entry without an "id" key throws on
            // equals, which ends the method in the catch before the list is stored back.
            for(int a = 0;a<=list.size()-1;a++){
                if(list.get(a).get("id").equals(record_id)){
                    list.get(a).put("name", name_text);
                    list.get(a).put("phone", phone_text);
                    list.get(a).put("activity", activity.getText().toString());
                    list.get(a).put("start_time", start_time);
                    list.get(a).put("end_time", end_time);
                    list.get(a).put("sign_up_time", sign_up_time_text);
                    list.get(a).put("deposit", deposit_text);
                    list.get(a).put("labour_cost", labour_cost_text);
                    list.get(a).put("hand_price", hand_price_text);
                    list.get(a).put("agency_fee_day", agency_fee_day_text);
                    list.get(a).put("delivery_target", delivery_target_text);
                    list.get(a).put("from_agent", from_agent_text);
                    list.get(a).put("remarks", remarks_text);
                    list.get(a).put("id", record_id);
                    list.get(a).put("settlement_method", settlement);
                    edited_record = list.get(a);
                }
            }
            // The entries were changed in place, so the list passed back carries the edits.
            database_operations.setall_part_time_job_data(list);
            //根据修改的开始时间刷新倒计时
            time_difference_part_time.calculateTimeDifference(start_time);
            // calculateTimeDifference gets the normalized start time; when getTime_out reports
            // true, the countdown kept for this record id is cancelled.
            if(time_difference_part_time.getTime_out()){
                CountdownTimer countdownTimer = new CountdownTimer();
                countdownTimer.cancelCountdown(record_id);
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    //销毁页面时判断是否更新数据
    @Override
    protected void onDestroy(){
        // After a submit, the personal-centre and part-time list views are rebuilt through new
        // instances, then save is cleared.
        super.onDestroy();
        //如果数据需要保存则更新数据
        if(save){
            //更新个人中心数据
            mycenter mycenter = new mycenter();
            mycenter.set_onclick();
            mycenter.setUI(this);
            //更新兼职中心数据
            part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
            part_time_fragment_page.set_up();
            save = false;
        }
        //释放当前页面的控件引用
        if (sure != null && sure == findViewById(R.id.part_time_edit_sure)) {
            year = null;
            month = null;
            day = null;
            hour = null;
            minute = null;
            year_end = null;
            month_end = null;
            day_end = null;
            hour_end = null;
            minute_end = null;
            activity = null;
            sure = null;
            spinner = null;
        }
    }

    //判断时间
    public void date() {
        // Runs four checks in order: start completeness, start validity through date.Main, end
        // completeness and end validity; start_end becomes true only when all pass, and each
        // failure shows one toast naming the start or end time.
        try {
            //开始时间和结束时间合并检测
            start_end = false;
            //开始时间单独检测
            judge_start_time();
            // judge_start_time may have filled an empty year and clears judge_time_begin only for
            // a missing month, day, hour or minute.
            if (judge_time_begin) {
                //进行开始时间检测
                date.Main(start_time);
                // date.Main leaves its result in the static isValid and error fields, which are
                // read right after each call.
                if (date.isValid) {
                    //单独检测结束时间
                    judge_end_time();
                    // judge_end_time only ever clears judge_time_begin, which is still true here
                    // because the start check passed, so the flag now reflects the end fields
                    // alone.
                    if (judge_time_begin) {
                        //进行结束时间判断
                        date.Main(end_time);
                        if (date.isValid) {
                            //开始时间和结束时间检测通过
                            start_end = true;
                        } else {
                            //提示结束时间日期错误
                            sure.setEnabled(true);
                            // Validity failures re-enable the button here as well as in the click
                            // handler's else branch.
                            Toast.makeText(this, "结束时间:" + date.error, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        //提示请将结束时间填写完整
                        Toast.makeText(this, "请将结束时间填写完整", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //提示开始时间日期错误
                    sure.setEnabled(true);
                    Toast.makeText(this, "开始时间:" + date.error, Toast.LENGTH_SHORT).show();
                }
            } else {
                //提示请将开始时间填写完整
                Toast.makeText(this, "请将开始时间填写完整", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    //检测开始时间是否填充完整
    public void judge_start_time() {
        // Walks the five start keys in order; an empty year is filled with the current year in
        // both the field and start_time, while any other empty part marks the start as incomplete.
        try {
            //检测开始时间
            for (int a = 0; a <= start_time_keys.length - 1; a++) {
                if (String.valueOf(map.get(start_time_keys[a])).equals("")) {
                    //年份为空时填入对应时间，其余为空时标记未填写完整
                    switch (start_time_keys[a]) {
                        case "start_time_year":
                            current_year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                            year.setText(current_year);
                            // start_time was built with an empty year, so it begins with "年";
                            // prepending the year from Calendar gives a complete text, e.g.
                            // "年3月5日9时0分" becomes the current year followed by that text.
                            start_time = current_year + start_time;
                            break;
                        case "start_time_month":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "开始时间";
                            break;
                        case "start_time_day":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "开始时间";
                            break;
                        case "start_time_hour":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "开始时间";
                            break;
                        case "start_time_minute":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "开始时间";
                            break;
                    }
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    //检测结束时间是否填充完整
    public void judge_end_time() {
        // Unlike the start check, an empty end year is not filled in: any empty end part, the year
        // included, clears judge_time_begin.
        try {
            //重新获取结束时间并检测
            map.clear();
            // Clearing first leaves only the end parts to check; the start entries are put back by
            // the click handler on the next submit.
            map.put("end_time_year", year_end.getText());
            map.put("end_time_month", month_end.getText());
            map.put("end_time_day", day_end.getText());
            map.put("end_time_hour", hour_end.getText());
            map.put("end_time_minute", minute_end.getText());
            for (int a = 0; a <= end_time_keys.length - 1; a++) {
                if (String.valueOf(map.get(end_time_keys[a])).equals("")) {
                    switch (end_time_keys[a]) {
                        case "end_time_year":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "结算时间";
                            break;
                        case "end_time_month":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "结算时间";
                            break;
                        case "end_time_day":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "结算时间";
                            break;
                        case "end_time_hour":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
                            text = "结算时间";
                            break;
                        case "end_time_minute":
                            judge_time_begin = false;
                            //获取当前发生空的时间名称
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
     * Parses both 年月日时分 texts with settime and compares them as Calendar instants; returns true
     * when the later time equals or follows the former.
     */
    public static boolean is_time(String formerDate, String laterDate){
        time timeParser = new time();
        Map<String,Object>map0 = new HashMap<>();
        //参考时间
        Map<String,Integer>map;
        int Former_year;
        int Former_month;
        int Former_day;
        int Former_hour;
        int Former_minute;
        map = timeParser.settime(formerDate);
        // Unboxing these Integer values needs settime to return all five keys.
        Former_year = map.get("year");
        Former_month = map.get("month");
        Former_day = map.get("day");
        Former_hour = map.get("hour");
        Former_minute = map.get("minute");
        //目标时间
        int Later_year;
        int Later_month;
        int Later_day;
        int Later_hour;
        int Later_minute;
        map = timeParser.settime(laterDate);
        Later_year = map.get("year");
        Later_month = map.get("month");
        Later_day = map.get("day");
        Later_hour = map.get("hour");
        Later_minute = map.get("minute");
        // 设置目标日期和目标时间
        Calendar formerCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so the parsed month is reduced by one; seconds are set
        // to zero so only year through minute count.
        formerCalendar.set(Former_year, Former_month-1, Former_day, Former_hour, Former_minute,0);
        Calendar laterCalendar = Calendar.getInstance();
        laterCalendar.set(Later_year, Later_month-1, Later_day, Later_hour, Later_minute,0);
        long laterMillis = laterCalendar.getTimeInMillis();
        // Difference in milliseconds: a start of 9时0分 and an end of 10时30分 on the same day give
        // 5,400,000, so the result is true, while an end at 8时0分 gives a negative value and false.
        long time = laterMillis-formerCalendar.getTimeInMillis();
        return time>=0;
    }
}
