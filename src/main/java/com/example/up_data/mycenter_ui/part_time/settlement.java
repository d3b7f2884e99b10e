/*
 * Settles one part-time job record. The launching intent supplies the rates and hours, and from
 * them the screen pre-fills the wage totals for the worker and the intermediary. Four clickable
 * labels act as paid or returned toggles. On submit, the wage inputs are validated and the result
 * goes to up_data. up_data uploads on background threads, writes the local copy and queues an
 * offline record when the remote result is not "true". It then patches the cached job maps and
 * finishes the activity, and onDestroy refreshes the other screens.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rates, totals and upload result are static, so every instance of this screen shares them;
 * they are only reset by the next onCreate or submit.
 */
public class settlement extends AppCompatActivity {
    /**
     * all_wages_part_time_job and all_wages_intermediary hold the totals computed in onCreate, as
     * strings ready for the EditTexts.
     */
    public static String part_time, intermediary, all_wages_part_time_job, all_wages_intermediary;
    public TextView name_part_time_job, phone_part_time_job, wait_settlement_wages_part_time_job, wait_settlement_deposit_part_time_job, wait_pay_wages_intermediary, wait_pay_deposit_intermediary, activity;
    public EditText wages_part_time_job, deposit_part_time_job, wages_intermediary, deposit_intermediary;
    private Button submit;
    /**
     * The four button flags mirror the four toggle labels; they are true once a label shows its
     * settled or returned text. sign_up_part_time becomes true only when up_data sees all four
     * set.
     */
    private Boolean wages_part_time_button = false, deposit_part_time_button = false, wages_intermediary_button = false, deposit_intermediary_button = false, sign_up_part_time = false;
    /**
     * Per-hour rates parsed from the intent; a "null" agency fee or hand price becomes 0.
     */
    public static double labour_cost = 0, agency_fee_day = 0, hand_price = 0;
    /**
     * Receives the result of the upload started in up_data's no-network branch, which is read
     * once that upload has finished; it is reset to "false" before each such upload.
     */
    public static String up_data_already_settlement = "false";
    /**
     * Every toggle overwrites this, so it reflects only the most recent click, not whether all
     * four are settled.
     */
    public static Boolean change = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settlement);
        name_part_time_job = findViewById(R.id.settlement_name);
        phone_part_time_job = findViewById(R.id.settlement_phone);
        wages_part_time_job = findViewById(R.id.settlement_wages_part_time_job);
        deposit_part_time_job = findViewById(R.id.settlement_deposit_part_time_job);
        wages_intermediary = findViewById(R.id.settlement_wages_intermediary);
        deposit_intermediary = findViewById(R.id.settlement_deposit_intermediary);
        wait_settlement_wages_part_time_job = findViewById(R.id.settlement_wait_settlement_wages_part_time_job);
        wait_settlement_deposit_part_time_job = findViewById(R.id.settlement_wait_settlement_deposit_part_time_job);
        wait_pay_wages_intermediary = findViewById(R.id.settlement_wait_pay_wages_intermediary);
        wait_pay_deposit_intermediary = findViewById(R.id.settlement_wait_pay_deposit_intermediary);
        activity = findViewById(R.id.settlement_activity);
        submit = findViewById(R.id.settlement_submit);
        // Everything from reading the intent to attaching the listeners shares this try. Any parse
        // failure skips the remaining setup and goes to error.geterror.
        try {
            Intent intent = getIntent();
            String id = intent.getStringExtra("id");
            // There is no "null" guard here, unlike agency_fee_day and hand_price, so a
            // non-numeric labour_cost throws into the outer catch before any listener is attached.
            labour_cost = Double.valueOf(intent.getStringExtra("labour_cost"));
            String deposit = intent.getStringExtra("deposit");
            double man_hour = Double.valueOf(intent.getStringExtra("man_hour"));
            // The extra arrives as the literal text "null" when the value is absent upstream, and
            // that case is mapped to 0. A missing extra would make equals throw and land in the
            // outer catch.
            if (intent.getStringExtra("agency_fee_day").equals("null")) {
                agency_fee_day = 0;
            } else {
                agency_fee_day = Double.valueOf(intent.getStringExtra("agency_fee_day"));
            }
            if (intent.getStringExtra("hand_price").equals("null")) {
                hand_price = 0;
            } else {
                hand_price = Double.valueOf(intent.getStringExtra("hand_price"));
            }
            String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            String.valueOf(intent.getStringExtra("settlement_method"));
            // Worker total is rate times hours, e.g. labour_cost 20 and man_hour 8 give "160.0".
            all_wages_part_time_job = String.valueOf(labour_cost * man_hour);
            // Intermediary total is (hand_price + agency_fee_day) per hour, e.g. hand_price 2,
            // agency_fee_day 1, man_hour 8 give 16.0 + 8.0 = "24.0". The String round trip leaves
            // the product's value unchanged.
            all_wages_intermediary = String.valueOf((hand_price * man_hour) + Double.valueOf(String.valueOf(agency_fee_day * man_hour)));
            name_part_time_job.setText(name);
            phone_part_time_job.setText(phone);
            // The computed totals are only defaults; the user can edit these fields, and submit
            // reads whatever text they hold.
            wages_part_time_job.setText(all_wages_part_time_job);
            deposit_part_time_job.setText(deposit);
            wages_intermediary.setText(all_wages_intermediary);
            // The same deposit value is shown in both deposit fields.
            deposit_intermediary.setText(deposit);
            activity.setText(intent.getStringExtra("activity"));
            wait_settlement_wages_part_time_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label text itself is the state: "未结算" flips to "已结算" with a white
                    // background and red text, and back again. Any other text leaves the toggle
                    // untouched.
                    switch (wait_settlement_wages_part_time_job.getText().toString()) {
                        case "未结算":
                            wait_settlement_wages_part_time_job.setText("已结算");
                            wait_settlement_wages_part_time_job.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_settlement_wages_part_time_job.setTextColor(Color.RED);
                            wages_part_time_button = true;
                            change = true;
                            break;
                        case "已结算":
                            wait_settlement_wages_part_time_job.setText("未结算");
                            wait_settlement_wages_part_time_job.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_settlement_wages_part_time_job.setTextColor(Color.parseColor("#FFFFFF"));
                            wages_part_time_button = false;
                            change = false;
                            break;
                        default:
                            break;
                    }
                }
            });
            wait_settlement_deposit_part_time_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle pattern for the worker's deposit, between "未退还" and "已退还".
                    switch (wait_settlement_deposit_part_time_job.getText().toString()) {
                        case "未退还":
                            wait_settlement_deposit_part_time_job.setText("已退还");
                            wait_settlement_deposit_part_time_job.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_settlement_deposit_part_time_job.setTextColor(Color.RED);
                            deposit_part_time_button = true;
                            change = true;
                            break;
                        case "已退还":
                            wait_settlement_deposit_part_time_job.setText("未退还");
                            wait_settlement_deposit_part_time_job.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_settlement_deposit_part_time_job.setTextColor(Color.parseColor("#FFFFFF"));
                            deposit_part_time_button = false;
                            change = false;
                            break;
                        default:
                            break;
                    }
                }
            });
            wait_pay_wages_intermediary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle pattern for the intermediary's wages, between "未结付" and "已结付".
                    switch (wait_pay_wages_intermediary.getText().toString()) {
                        case "未结付":
                            wait_pay_wages_intermediary.setText("已结付");
                            wait_pay_wages_intermediary.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_pay_wages_intermediary.setTextColor(Color.RED);
                            wages_intermediary_button = true;
                            change = true;
                            break;
                        case "已结付":
                            wait_pay_wages_intermediary.setText("未结付");
                            wait_pay_wages_intermediary.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_pay_wages_intermediary.setTextColor(Color.parseColor("#FFFFFF"));
                            wages_intermediary_button = false;
                            change = false;
                            break;
                        default:
                            break;
                    }
                }
            });
            wait_pay_deposit_intermediary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle pattern for the intermediary's deposit, using the same returned
                    // labels as the worker's deposit.
                    switch (wait_pay_deposit_intermediary.getText().toString()) {
                        case "未退还":
                            wait_pay_deposit_intermediary.setText("已退还");
                            wait_pay_deposit_intermediary.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_pay_deposit_intermediary.setTextColor(Color.RED);
                            deposit_intermediary_button = true;
                            change = true;
                            break;
                        case "已退还":
                            wait_pay_deposit_intermediary.setText("未退还");
                            // Here the flag is cleared before the colours are restored, whereas
                            // the other toggles clear it afterwards; the end state is the same.
                            deposit_intermediary_button = false;
                            wait_pay_deposit_intermediary.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_pay_deposit_intermediary.setTextColor(Color.parseColor("#FFFFFF"));
                            change = false;
                            break;
                        default:
                            break;
                    }
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String part_time_job_wages = wages_part_time_job.getText().toString();
                    String part_time_job_deposit = deposit_part_time_job.getText().toString();
                    String intermediary_wages = wages_intermediary.getText().toString();
                    // Disabling submit blocks a second submission while this one runs. Every
                    // validation failure below re-enables it, and a successful path ends with
                    // finish() inside up_data.
                    submit.setEnabled(false);

                    // A leading or trailing dot such as ".5" or "5." is rejected here before
                    // Double.valueOf sees it.
                    if (part_time_job_wages.isEmpty() || part_time_job_wages.startsWith(".") || part_time_job_wages.endsWith(".")) {
                        submit.setEnabled(true);
                        Toast.makeText(settlement.this, "请输入有效的兼职工资", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An empty intermediary amount is refused in both branches below, without a toast.
                    if (intermediary_wages.isEmpty()) {
                        submit.setEnabled(true);
                        return;
                    }
                    // Positive worker wages require positive intermediary wages. Zero or negative
                    // worker wages instead take the else branch, which derives hand_price from the
                    // intermediary amount.
                    if (Double.valueOf(part_time_job_wages) > 0) {
                        // intermediary wages is not a valid number
                        if (intermediary_wages.startsWith(".") || intermediary_wages.endsWith(".")) {
                            // Unlike the worker-wage check, this return shows no toast.
                            submit.setEnabled(true);
                            return;
                        }
                        // The negated comparison rejects zero, negative values and NaN alike, e.g.
                        // "0" fails because 0 > 0 is false.
                        if (!(Double.valueOf(intermediary_wages) > 0)) {
                            submit.setEnabled(true);
                            Toast.makeText(settlement.this, "如果【兼职工资大于0】则【中介工资不能小于0】", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A "NaN" extra parses without error to Double.NaN, so each rate is reset
                        // to 0 before being uploaded as text.
                        if (Double.isNaN(labour_cost)) {
                            labour_cost = 0;
                        }
                        if (Double.isNaN(hand_price)) {
                            hand_price = 0;
                        }
                        if (Double.isNaN(agency_fee_day)) {
                            agency_fee_day = 0;
                        }
                        // The numeric values travel as strings, e.g. man_hour 8 becomes "8.0", and
                        // the four flags are passed as they stand at submit time.
                        up_data(id, part_time_job_wages, part_time_job_deposit, wages_part_time_button, deposit_part_time_button, wages_intermediary_button, deposit_intermediary_button, String.valueOf(man_hour), String.valueOf(hand_price), String.valueOf(labour_cost), intermediary_wages);
                        // Only when all four toggles are settled is the user's balance refreshed
                        // through mycenter.set_money.
                        if (wages_part_time_button && wages_intermediary_button && deposit_part_time_button && deposit_intermediary_button) {
                            database_operations database = new database_operations();
                            Double money_ = 0.0, frozen_fund_ = 0.0, able_to_withdraw_cash_ = 0.0;
                            try {
                                // If reading the user data throws, the catch reloads it from mysql
                                // and stores it locally. set_money at 222 then runs on either
                                // path.
                                if (!database.getUserdata().isEmpty()) {
                                    mycenter c = new mycenter();
                                    c.set_money(settlement.this);
                                }
                            } catch (Exception e) {
                                mysql mysql_helper = new mysql();
                                mysql.getuserdata(settlement.this);
                                mysql_helper.up_local_userdata(settlement.this, database.getUserdata());
                                database.getUserdata().isEmpty();
                                e.printStackTrace();
                            }
                            new mycenter().set_money(settlement.this);
                        }
                    } else {
                        // Back-computes the per-hour intermediary price, e.g. 24 over 8 hours
                        // gives 3.0. Only 0 over 0 yields NaN and is reset to 0; a nonzero amount
                        // over zero hours gives infinity, which passes through.
                        hand_price = Double.valueOf(intermediary_wages) / man_hour;
                        if (Double.isNaN(hand_price)) {
                            hand_price = 0;
                        }
                        // Same upload as the positive branch, but with the recomputed hand_price.
                        up_data(id, part_time_job_wages, part_time_job_deposit, wages_part_time_button, deposit_part_time_button, wages_intermediary_button, deposit_intermediary_button, String.valueOf(man_hour), String.valueOf(hand_price), String.valueOf(labour_cost), intermediary_wages);
                        if (wages_part_time_button && wages_intermediary_button && deposit_part_time_button && deposit_intermediary_button) {
                            database_operations database = new database_operations();
                            mysql mysql_helper = new mysql();
                            mycenter c = new mycenter();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any failure during setup is forwarded to error.geterror, and the screen stays open
            // with whatever had already been wired.
            error e1 = new error();
            e1.geterror(e);
        }
    }

    public void up_data(
            String id, String part_time_job_wages, String part_time_job_deposit
            , Boolean wages_part_time_job, Boolean deposit_part_time_job
            , Boolean wages_intermediary, Boolean deposit_intermediary, String man_hour, String hand_price, String labour_cost, String intermediary_wages
    ) {
        try {
            mysql up_settlement = new mysql();
            // The decision reads the four button fields, which hold the same values the caller
            // passed in. All four set marks the job as finished: sign_up_part_time is raised and
            // the activity-end updates start.
            if (wages_part_time_button && deposit_part_time_button && wages_intermediary_button && deposit_intermediary_button) {
                sign_up_part_time = true;
                Runnable activity_finish = new Runnable() {
                    @Override
                    public void run() {
                        // The local and remote end markers are written on their own thread, which
                        // has no ordering with the settlement upload started below.
                        mysql.up_local_activity_end(settlement.this, id);
                        mysql.up_activity_end(id);
                    }
                };
                new Thread(activity_finish).start();
            }
            Runnable up_settlement_ = new Runnable() {
                @Override
                public void run() {
                    // The network flag is read on the worker thread, at the moment it runs.
                    if (database_operations.getIs_network()) {
                        // Remote settlement call; any result other than "true" counts as failure
                        // and triggers the offline queue below.
                        String result = mysql.up_data_already_settlement(
                                settlement.this, id, part_time_job_wages, part_time_job_deposit
                                , wages_part_time_button, deposit_part_time_button
                                , wages_intermediary_button, deposit_intermediary_button
                                , man_hour, hand_price, labour_cost, sign_up_part_time
                                , intermediary_wages, part_time_job_wages, intermediary_wages
                        );
                        // The local copy is written whatever the remote call returned.
                        up_settlement.up_local_already_settlement_data(
                                settlement.this, id, part_time_job_wages, part_time_job_deposit
                                , wages_part_time_button, deposit_part_time_button
                                , wages_intermediary_button, deposit_intermediary_button
                                , man_hour, hand_price, labour_cost, sign_up_part_time
                                , intermediary_wages
                        );
                        // The queued record is tagged "part_time_finish" when all four items are
                        // settled, otherwise "part_time_already_settlement".
                        if (sign_up_part_time) {
                            if (!result.equals("true")) {
                                up_settlement.up_off_line_settlement(
                                        settlement.this, id, part_time_job_wages, part_time_job_deposit
                                        , wages_part_time_button, deposit_part_time_button
                                        , wages_intermediary_button, deposit_intermediary_button
                                        , man_hour, hand_price, labour_cost, sign_up_part_time
                                        , intermediary_wages, part_time_job_wages
                                        , intermediary_wages, "part_time_finish"
                                );
                            }
                        } else {
                            if (!result.equals("true")) {
                                up_settlement.up_off_line_settlement(
                                        settlement.this, id, part_time_job_wages, part_time_job_deposit
                                        , wages_part_time_button, deposit_part_time_button
                                        , wages_intermediary_button, deposit_intermediary_button
                                        , man_hour, hand_price, labour_cost, sign_up_part_time
                                        , intermediary_wages, part_time_job_wages
                                        , intermediary_wages, "part_time_already_settlement"
                                );
                            }
                        }
                    } else {
                        // Without network, an upload is still attempted on a nested thread, and
                        // its result lands in the static up_data_already_settlement.
                        up_data_already_settlement = "false";
                        Thread up_data_thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                up_data_already_settlement = up_settlement.up_data_already_settlement(
                                        settlement.this, id, part_time_job_wages, part_time_job_deposit
                                        , wages_part_time_button, deposit_part_time_button
                                        , wages_intermediary_button, deposit_intermediary_button
                                        , man_hour, hand_price, labour_cost, sign_up_part_time
                                        , intermediary_wages, part_time_job_wages
                                        , intermediary_wages
                                );
                            }
                        });
                        up_data_thread.start();
                        up_settlement.up_local_already_settlement_data(
                                settlement.this, id, part_time_job_wages, part_time_job_deposit
                                , wages_part_time_button, deposit_part_time_button
                                , wages_intermediary_button, deposit_intermediary_button
                                , man_hour, hand_price, labour_cost, sign_up_part_time
                                , intermediary_wages
                        );
                        try {
                            // Waiting for the nested upload ensures its result is stored before
                            // it is checked below.
                            up_data_thread.join();
                        } catch (Exception e) {
                        }

                        if (sign_up_part_time) {
                            // Network is re-checked after the wait. If it has come back, the
                            // record is queued only when the upload result is not "true".
                            if (database_operations.getIs_network()) {
                                if (!up_data_already_settlement.equals("true")) {
                                    up_settlement.up_off_line_settlement(
                                            settlement.this, id, part_time_job_wages, part_time_job_deposit
                                            , wages_part_time_button, deposit_part_time_button
                                            , wages_intermediary_button, deposit_intermediary_button
                                            , man_hour, hand_price, labour_cost, sign_up_part_time
                                            , intermediary_wages, part_time_job_wages
                                            , intermediary_wages, "part_time_finish"
                                    );
                                }
                            } else {
                                // Still offline, so the record is queued every time, with the same
                                // tag rule as above.
                                up_settlement.up_off_line_settlement(
                                        settlement.this, id, part_time_job_wages, part_time_job_deposit
                                        , wages_part_time_button, deposit_part_time_button
                                        , wages_intermediary_button, deposit_intermediary_button
                                        , man_hour, hand_price, labour_cost, sign_up_part_time
                                        , intermediary_wages, part_time_job_wages
                                        , intermediary_wages, "part_time_finish"
                                );
                            }
                        } else {
                            if (database_operations.getIs_network()) {
                                if (!up_data_already_settlement.equals("true")) {
                                    up_settlement.up_off_line_settlement(
                                            settlement.this, id, part_time_job_wages, part_time_job_deposit
                                            , wages_part_time_button, deposit_part_time_button
                                            , wages_intermediary_button, deposit_intermediary_button
                                            , man_hour, hand_price, labour_cost, sign_up_part_time
                                            , intermediary_wages, part_time_job_wages
                                            , intermediary_wages, "part_time_already_settlement"
                                    );
                                }
                            } else {
                                up_settlement.up_off_line_settlement(
                                        settlement.this, id, part_time_job_wages, part_time_job_deposit
                                        , wages_part_time_button, deposit_part_time_button
                                        , wages_intermediary_button, deposit_intermediary_button
                                        , man_hour, hand_price, labour_cost, sign_up_part_time
                                        , intermediary_wages, part_time_job_wages
                                        , intermediary_wages, "part_time_already_settlement"
                                );
                            }
                        }
                    }
                }
            };
            // The upload runs in the background. The map updates, the list patch and finish()
            // below proceed without waiting for it.
            new Thread(up_settlement_).start();
            // The map returned by getonclick_id is filled with the settlement values and handed
            // back through setonclick_id.
            Map<String, Object> map = database_operations.getonclick_id();
            map.put("sign_up_part_time", sign_up_part_time);
            map.put("already_settlement", true);
            map.put("wait_settlement", false);
            map.put("settlement_part_time_job", wages_part_time_button);
            map.put("deposit_part_time_job", deposit_part_time_button);
            map.put("settlement_intermediary", wages_intermediary_button);
            map.put("deposit_intermediary", deposit_intermediary_button);
            map.put("deposit", part_time_job_deposit);
            map.put("wages", part_time_job_wages);
            // hand_price, man_hour and labour_cost are stored here as the String parameters,
            // whereas set_data_part_time_settlement stores the static double fields under the same
            // names.
            map.put("hand_price", hand_price);
            map.put("man_hour", man_hour);
            map.put("labour_cost", labour_cost);
            map.put("wages_intermediary", intermediary_wages);
            database_operations.setonclick_id(map);

            // Applies the same settlement values to the cached list of all part-time jobs, so list
            // screens show the new state.
            set_data_part_time_settlement(id, part_time_job_deposit, part_time_job_wages, man_hour);

            // Closing the screen triggers onDestroy, which refreshes the other screens; the
            // background uploads keep running and still reference this activity.
            finish();
        } catch (Exception e) {
            error e1 = new error();
            e1.geterror(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fresh mycenter and part_time_fragment_page instances re-run their setup calls after
        // every close, whether or not anything was submitted.
        try {
            mycenter mc = new mycenter();
            mc.set_onclick();
            mc.setUI(this);
            part_time_fragment_page fg = new part_time_fragment_page();
            fg.set_up();
            fg.set_onresyme();
        } catch (Exception e) {
            error e1 = new error();
            e1.geterror(e);
        }
    }

    public void set_data_part_time_settlement(String id, String deposit, String wages, String man_hour) {
        try {
            List<Map<String, Object>> part_time = new ArrayList<>();
            part_time = database_operations.getall_part_time_job_data();
            // Scans every cached job and patches each one whose id text matches, so duplicate ids
            // are all updated. A numeric id matches by its String.valueOf form.
            for (int in = 0; in <= part_time.size() - 1; in++) {
                if (String.valueOf(part_time.get(in).get("id")).equals(id)) {
                    // The flag fields are read at call time and hold the same values that up_data
                    // sent.
                    part_time.get(in).put("sign_up_part_time", sign_up_part_time);
                    part_time.get(in).put("already_settlement", true);
                    part_time.get(in).put("wait_settlement", false);
                    part_time.get(in).put("settlement_part_time_job", wages_part_time_button);
                    part_time.get(in).put("deposit_part_time_job", deposit_part_time_button);
                    part_time.get(in).put("settlement_intermediary", wages_intermediary_button);
                    part_time.get(in).put("deposit_intermediary", deposit_intermediary_button);
                    // The intermediary wage is read from the EditText now, not passed in; it still
                    // holds the text that submit read.
                    part_time.get(in).put("wages_intermediary", wages_intermediary.getText().toString());
                    part_time.get(in).put("deposit", deposit);
                    part_time.get(in).put("wages", wages);
                    // Unlike the up_data map, hand_price and labour_cost go in as the static
                    // doubles, including any NaN reset or recomputation done at submit.
                    part_time.get(in).put("hand_price", hand_price);
                    part_time.get(in).put("man_hour", man_hour);
                    part_time.get(in).put("labour_cost", labour_cost);
                }
            }
            // The patched list is written back so later readers of getall_part_time_job_data see
            // the settlement.
            database_operations.setall_part_time_job_data(part_time);
        } catch (Exception e) {
            error e1 = new error();
            e1.geterror(e);
        }
    }
}
