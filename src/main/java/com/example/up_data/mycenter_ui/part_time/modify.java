/*
 * Shows one part-time job record passed in through Intent extras, lets the user flip four
 * settlement states (worker wages, worker deposit, intermediary wages, intermediary deposit) and
 * edit the amounts, then saves the result. The four states live in per-instance Boolean fields. onCreate
 * seeds them from the extras, the status labels toggle them, and the submit handler reads them.
 * Submit hands the remote, local and offline-queue writes to a worker thread, while the UI thread
 * patches the in-memory job list and the selected-record map held by database_operations and then
 * finishes. onDestroy asks the personal-center and part-time list screens to rebuild from that
 * patched data.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class modify extends AppCompatActivity {
    public TextView name_part_time_job;
    public TextView phone_part_time_job;
    public EditText wages_part_time_job;
    public EditText deposit_part_time_job;
    public EditText wages_intermediary;
    public EditText deposit_intermediary;
    public TextView wait_settlement_wages_part_time_job;
    public TextView wait_settlement_deposit_part_time_job;
    public TextView wait_pay_wages_intermediary;
    public TextView wait_pay_deposit_intermediary;
    public TextView activity;
    private Button submit;
    /**
     * Held per activity instance, so a save thread of an earlier screen keeps its own value. onCreate
     * overwrites it from the extra before any listener can read it, the wages label listener flips
     * it, and both the submit worker thread and the UI-thread saves read it.
     */
    private Boolean wages_part_time_button = false;
    /**
     * Same lifecycle as wages_part_time_button, tracking the worker deposit label.
     */
    private Boolean deposit_part_time_button = false;
    /**
     * Same lifecycle, tracking the intermediary wages label.
     */
    private Boolean wages_intermediary_button = false;
    /**
     * Same lifecycle, tracking the intermediary deposit label.
     */
    private Boolean deposit_intermediary_button = false;
    /**
     * True only when all four flags are true at submit time; set on the UI thread at submit, so
     * the record maps patched there see it.
     */
    private Boolean sign_up_part_time = false;
    /**
     * Hours worked. It stays 0 until onCreate reads it from the extra or, when the extra is the
     * text "null", from the selected-record map.
     */
    public double man_hour = 0;
    /**
     * Static map that set_data replaces with the map from database_operations.getonclick_id() and
     * then fills.
     */
    public static Map<String,Object> id_onclick = new HashMap<>();
    /**
     * Holds the string result of the remote settlement write made on the nested thread in the
     * offline branch of submit. It starts as "false"; the checks after that thread is joined read
     * the thread's own result, not this field.
     */
    public static String up_data_already_settlement = "false";
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify);
        // Views are looked up before the extras are read so every setText below has a target.
        name_part_time_job = findViewById(R.id.modify_name);
        phone_part_time_job = findViewById(R.id.modify_phone);
        wages_part_time_job = findViewById(R.id.modify_wages_part_time_job);
        deposit_part_time_job = findViewById(R.id.modify_deposit_part_time_job);
        wages_intermediary = findViewById(R.id.modify_wages_intermediary);
        deposit_intermediary = findViewById(R.id.modify_deposit_intermediary);
        wait_settlement_wages_part_time_job = findViewById(R.id.modify_wait_settlement_wages_part_time_job);
        wait_settlement_deposit_part_time_job =findViewById(R.id.modify_wait_settlement_deposit_part_time_job);
        wait_pay_wages_intermediary = findViewById(R.id.modify_wait_pay_wages_intermediary);
        wait_pay_deposit_intermediary = findViewById(R.id.modify_wait_pay_deposit_intermediary);
        activity = findViewById(R.id.modify_activity);
        submit = findViewById(R.id.modify_submit);
        Intent intent = getIntent();
        // Everything from here is inside one try, so a missing or non-numeric extra stops the
        // setup midway. The later fields stay unfilled, no click listeners (including submit) get
        // attached, and the exception goes to error.geterror.
        try {
            String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            // The extra is compared against the four-letter text "null", not Java null. When the
            // extra itself is absent, calling equals on it throws and the catch below takes over.
            // In the "null" case the hours come from the "man_hour" entry of the selected-record
            // map.
            if(intent.getStringExtra("man_hour").equals("null")){
                man_hour = Double.valueOf(String.valueOf(database_operations.getonclick_id().get("man_hour")));
            }
            else {
                man_hour = Double.valueOf(intent.getStringExtra("man_hour"));
            }

            // Parsed before any view is filled, so a non-numeric hand_price fails before the
            // screen shows partial data.
            double hand_price_value = Double.valueOf(intent.getStringExtra("hand_price"));
            String wages = intent.getStringExtra("wages");
            String deposit = intent.getStringExtra("deposit");
            String activity_text = intent.getStringExtra("activity");
            String hand_price = intent.getStringExtra("hand_price");
            String laour_cost = intent.getStringExtra("labour_cost");
            String id = intent.getStringExtra("id");
            String agency_fee_day = intent.getStringExtra("agency_fee_day");
            // The intermediary total is hand price times hours plus the daily agency fee times
            // hours. For example, hand_price 10, agency_fee_day 2 and man_hour 4 give 10*4 + 2*4 =
            // 48.0, shown as "48.0". It fills the intermediary wages field, so the value submitted
            // later is this total unless the user edits it.
            String total =  String.valueOf((hand_price_value * man_hour)+(Double.valueOf(agency_fee_day) * man_hour));
            // Each status extra goes through boolean_valueof.bool. Two of these locals shadow the
            // EditText fields of the same names, hence the this. prefix further down.
            boolean settlement_part_time_job = boolean_valueof.bool(intent.getStringExtra("settlement_part_time_job"));
            boolean deposit_part_time_job = boolean_valueof.bool(intent.getStringExtra("deposit_part_time_job"));
            boolean settlement_intermediary = boolean_valueof.bool(intent.getStringExtra("settlement_intermediary"));
            boolean deposit_intermediary = boolean_valueof.bool(intent.getStringExtra("deposit_intermediary"));
            // Seeding the flags here from the status extras.
            wages_part_time_button = settlement_part_time_job;
            deposit_part_time_button = deposit_part_time_job;
            wages_intermediary_button = settlement_intermediary;
            deposit_intermediary_button = deposit_intermediary;
            name_part_time_job.setText(name);
            phone_part_time_job.setText(phone);
            wages_part_time_job.setText(wages);
            this.deposit_part_time_job.setText(deposit);
            wages_intermediary.setText(total);
            // The intermediary deposit field shows the same deposit extra as the worker deposit
            // field.
            this.deposit_intermediary.setText(deposit);
            activity.setText(activity_text);
            // Each status label shows a done label in red on white when its flag is true, or a
            // not-done label in black on orange (#FF5722) otherwise. The click listeners below
            // decide the next state by matching this exact text.
            if(settlement_part_time_job == true){
                wait_settlement_wages_part_time_job.setText("已结算");
                wait_settlement_wages_part_time_job.setBackgroundColor(Color.parseColor("#FFFFFF"));
                wait_settlement_wages_part_time_job.setTextColor(0xffff0000);
            }
            else {
                wait_settlement_wages_part_time_job.setText("未结算");
                wait_settlement_wages_part_time_job.setBackgroundColor(Color.parseColor("#FF5722"));
                wait_settlement_wages_part_time_job.setTextColor(0xff000000);
            }
            if(deposit_part_time_job == true){
                wait_settlement_deposit_part_time_job.setText("已退还");
                wait_settlement_deposit_part_time_job.setBackgroundColor(Color.parseColor("#FFFFFF"));
                wait_settlement_deposit_part_time_job.setTextColor(0xffff0000);
            }
            else {
                wait_settlement_deposit_part_time_job.setText("未退还");
                wait_settlement_deposit_part_time_job.setBackgroundColor(Color.parseColor("#FF5722"));
                wait_settlement_deposit_part_time_job.setTextColor(0xff000000);
            }
            if(settlement_intermediary == true){
                wait_pay_wages_intermediary.setText("已结付");
                wait_pay_wages_intermediary.setBackgroundColor(Color.parseColor("#FFFFFF"));
                wait_pay_wages_intermediary.setTextColor(0xffff0000);
            }
            else{
                wait_pay_wages_intermediary.setText("未结付");
                wait_pay_wages_intermediary.setBackgroundColor(Color.parseColor("#FF5722"));
                wait_pay_wages_intermediary.setTextColor(0xff000000);
            }
            if(deposit_intermediary == true){
                wait_pay_deposit_intermediary.setText("已退还");
                wait_pay_deposit_intermediary.setBackgroundColor(Color.parseColor("#FFFFFF"));
                wait_pay_deposit_intermediary.setTextColor(0xffff0000);
            }
            else{
                wait_pay_deposit_intermediary.setText("未退还");
                wait_pay_deposit_intermediary.setBackgroundColor(Color.parseColor("#FF5722"));
                wait_pay_deposit_intermediary.setTextColor(0xff000000);
            }
            // The toggle works off the label text rather than the flag. The not-done label
            // switches to done and sets the flag true, and back again. Any other text matches
            // neither case and the click does nothing. The reverted state uses white text.
            wait_settlement_wages_part_time_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (wait_settlement_wages_part_time_job.getText().toString()){
                        case "未结算":
                            wait_settlement_wages_part_time_job.setText("已结算");
                            wait_settlement_wages_part_time_job.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_settlement_wages_part_time_job.setTextColor(0xffff0000);
                            wages_part_time_button = true;
                            break;
                        case "已结算":
                            wait_settlement_wages_part_time_job.setText("未结算");
                            wait_settlement_wages_part_time_job.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_settlement_wages_part_time_job.setTextColor(Color.parseColor("#FFFFFF"));
                            wages_part_time_button = false;
                            break;
                    }
                }
            });
            // Same text-driven toggle for the worker deposit, between the returned and
            // not-returned labels.
            wait_settlement_deposit_part_time_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (wait_settlement_deposit_part_time_job.getText().toString()){
                        case "未退还":
                            wait_settlement_deposit_part_time_job.setText("已退还");
                            wait_settlement_deposit_part_time_job.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_settlement_deposit_part_time_job.setTextColor(0xffff0000);
                            deposit_part_time_button = true;
                            break;
                        case "已退还":
                            wait_settlement_deposit_part_time_job.setText("未退还");
                            wait_settlement_deposit_part_time_job.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_settlement_deposit_part_time_job.setTextColor(Color.parseColor("#FFFFFF"));
                            deposit_part_time_button = false;
                            break;
                    }
                }
            });
            // Same toggle for the intermediary wages, using the paid and unpaid labels, which
            // differ from the worker wages labels above.
            wait_pay_wages_intermediary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (wait_pay_wages_intermediary.getText().toString()){
                        case "未结付":
                            wait_pay_wages_intermediary.setText("已结付");
                            wait_pay_wages_intermediary.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_pay_wages_intermediary.setTextColor(0xffff0000);
                            wages_intermediary_button = true;
                            break;
                        case "已结付":
                            wait_pay_wages_intermediary.setText("未结付");
                            wait_pay_wages_intermediary.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_pay_wages_intermediary.setTextColor(Color.parseColor("#FFFFFF"));
                            wages_intermediary_button = false;
                            break;
                    }
                }
            });
            // Same toggle for the intermediary deposit; its labels match the worker deposit ones.
            wait_pay_deposit_intermediary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (wait_pay_deposit_intermediary.getText().toString()){
                        case "未退还":
                            wait_pay_deposit_intermediary.setText("已退还");
                            wait_pay_deposit_intermediary.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            wait_pay_deposit_intermediary.setTextColor(0xffff0000);
                            deposit_intermediary_button = true;
                            break;
                        case "已退还":
                            wait_pay_deposit_intermediary.setText("未退还");
                            wait_pay_deposit_intermediary.setBackgroundColor(Color.parseColor("#FF5722"));
                            wait_pay_deposit_intermediary.setTextColor(Color.parseColor("#FFFFFF"));
                            deposit_intermediary_button = false;
                            break;
                    }
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Field text is captured here on the UI thread. The worker also rereads the
                    // two wages fields directly when it calls the remote and offline writes.
                    String part_time_job_wages = wages_part_time_job.getText().toString();
                    String part_time_job_deposit = modify.this.deposit_part_time_job.getText().toString();
                    String intermediary_wages = wages_intermediary.getText().toString();
                    mysql mysql = new mysql();
                    // Disabling the button stops a second tap from starting another save thread
                    // before finish() closes the screen.
                    submit.setEnabled(false);
                    sign_up_part_time = wages_part_time_button && deposit_part_time_button && wages_intermediary_button && deposit_intermediary_button;
                    // Network and database writes run off the UI thread. The UI-thread updates
                    // below and finish() do not wait for this thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Only when all four flags are true is the record treated as finished.
                            // sign_up_part_time is set and the activity is marked ended both
                            // locally and remotely, before the settlement write.
                            if(wages_part_time_button == true && deposit_part_time_button == true && wages_intermediary_button == true && deposit_intermediary_button == true){
                                sign_up_part_time = true;
                                mysql.up_local_activity_end(modify.this,id);
                                mysql.up_activity_end(id);
                            }
                            // With the network flag set, the remote write runs inline and returns
                            // a string, and the local copy is always written. If the remote result
                            // is anything but "true", the same data is queued offline, tagged
                            // part_time_finish when the record is finished and
                            // part_time_wait_settlement otherwise.
                            if(database_operations.getIs_network() == true){
                                // String.valueOf passes a missing labour_cost on as the text
                                // "null" here, while the offline calls pass the raw value.
                                String string = mysql.up_data_already_settlement(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),String.valueOf(hand_price),String.valueOf(laour_cost),sign_up_part_time,intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString());
                                mysql.up_local_already_settlement_data(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),String.valueOf(hand_price),String.valueOf(laour_cost),sign_up_part_time,intermediary_wages);
                                if(sign_up_part_time == true){
                                    if (string.equals("true") != true){
                                        mysql.up_off_line_settlement(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),hand_price,laour_cost,sign_up_part_time,intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString(),"part_time_finish");
                                    }
                                }
                                else {
                                    if (string.equals("true") != true){
                                        mysql.up_off_line_settlement(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),hand_price,laour_cost,sign_up_part_time,intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString(),"part_time_wait_settlement");
                                    }
                                }
                            }
                            else {
                                // Without the network flag, the remote write is still attempted on
                                // its own thread, which stores its result in remote_result for the
                                // checks below and in the static up_data_already_settlement.
                                final String[] remote_result = {"false"};
                                Thread remote_thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        remote_result[0] = mysql.up_data_already_settlement(modify.this, id, part_time_job_wages, part_time_job_deposit, wages_part_time_button, deposit_part_time_button, wages_intermediary_button, deposit_intermediary_button, String.valueOf(man_hour), String.valueOf(hand_price), String.valueOf(laour_cost), sign_up_part_time, intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString());
                                        up_data_already_settlement = remote_result[0];
                                    }
                                });
                                remote_thread.start();
                                mysql.up_local_already_settlement_data(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),String.valueOf(hand_price),String.valueOf(laour_cost),sign_up_part_time,intermediary_wages);
                                try{
                                    // Waiting for the nested thread lets the checks below read
                                    // its finished result; exceptions from the wait are ignored.
                                    remote_thread.join();
                                }catch (Exception e){

                                };
                                // The network flag is read again after the join. If it has come
                                // back, the offline queue gets the data only when the remote
                                // result is not "true"; if it is still off, the data is always
                                // queued. The tag follows the same finished or waiting rule as
                                // above.
                                if(sign_up_part_time == true) {
                                    if(database_operations.getIs_network() == true){
                                        if (remote_result[0].equals("true") != true){
                                            mysql.up_off_line_settlement(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),hand_price,laour_cost,sign_up_part_time,intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString(),"part_time_finish");
                                        }
                                    }
                                    else {
                                        mysql.up_off_line_settlement(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),hand_price,laour_cost,sign_up_part_time,intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString(),"part_time_finish");
                                    }
                                }
                                else {
                                    if(database_operations.getIs_network() == true) {
                                        if (remote_result[0].equals("true") != true) {
                                            mysql.up_off_line_settlement(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),hand_price,laour_cost,sign_up_part_time,intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString(),"part_time_wait_settlement");
                                        }
                                    }
                                    else {
                                        mysql.up_off_line_settlement(modify.this,id,part_time_job_wages,part_time_job_deposit,wages_part_time_button,deposit_part_time_button,wages_intermediary_button,deposit_intermediary_button,String.valueOf(man_hour),hand_price,laour_cost,sign_up_part_time,intermediary_wages,wages_part_time_job.getText().toString(),wages_intermediary.getText().toString(),"part_time_wait_settlement");
                                    }
                                }
                            }
                        }
                    }).start();
                    // These in-memory saves run right away on the UI thread, independent of the
                    // worker's outcome, so the list screens see the new values after finish().
                    set_data(id, part_time_job_wages, part_time_job_deposit, wages_part_time_button, deposit_part_time_button, wages_intermediary_button, deposit_intermediary_button,String.valueOf(hand_price));
                    set_data_part_time_settlement(id,part_time_job_deposit,part_time_job_wages, String.valueOf(man_hour),String.valueOf(hand_price), String.valueOf(laour_cost));
                    // The selected-record map from database_operations is updated in place with
                    // the new flags and amounts. It is also marked as settled (already_settlement
                    // true, wait_settlement false) and then stored back.
                    Map<String,Object> id_onclick = new HashMap<String, Object>();
                    id_onclick = database_operations.getonclick_id();
                    id_onclick.put("settlement_part_time_job", wages_part_time_button);
                    id_onclick.put("deposit_part_time_job",deposit_part_time_button);
                    id_onclick.put("settlement_intermediary",wages_intermediary_button);
                    id_onclick.put("deposit_intermediary",deposit_intermediary_button);
                    id_onclick.put("sign_up_part_time",sign_up_part_time);
                    id_onclick.put("already_settlement",true);
                    id_onclick.put("wait_settlement",false);
                    id_onclick.put("deposit",part_time_job_deposit);
                    id_onclick.put("wages",part_time_job_wages);
                    id_onclick.put("man_hour",man_hour);
                    database_operations.setonclick_id(id_onclick);
                    // When all four flags are true and user data is present, the balance is
                    // recalculated through mycenter.set_money and both saves are repeated.
                    if(wages_part_time_button == true && wages_intermediary_button && deposit_part_time_button && deposit_intermediary_button && (new database_operations().getUserdata().isEmpty() != true)){
                        new mycenter().set_money(modify.this);
                        set_data(id, part_time_job_wages, part_time_job_deposit, wages_part_time_button, deposit_part_time_button, wages_intermediary_button, deposit_intermediary_button,String.valueOf(hand_price));
                        set_data_part_time_settlement(id,part_time_job_deposit,part_time_job_wages, String.valueOf(man_hour),String.valueOf(hand_price), String.valueOf(laour_cost));
                    }
                    // Closing the activity triggers onDestroy, which refreshes the other screens.
                    modify.this.finish();
                }
            });
        }catch (Exception e){
            new error().geterror(e);
        }

    }
    @Override
    protected void onDestroy() {
        // New instances of mycenter and part_time_fragment_page are created just to call their
        // refresh methods. The personal-center listeners and UI go first, then the part-time list
        // setup and resume. Any exception goes to error.geterror and is not rethrown.
        super.onDestroy();
        try{
            mycenter mycenter = new mycenter();
            mycenter.set_onclick();
            mycenter.setUI(modify.this);
            part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
            part_time_fragment_page.set_up();
            part_time_fragment_page.set_onresyme();
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    /**
     * Replaces the in-memory job list with a list in the same order. Every entry whose id,
     * compared as text, equals the given id receives the new amounts and four flags. Entries are
     * the same map objects, so the change also shows through any other reference to them. An empty
     * list gives an empty list back, and duplicate ids are all updated. The same values then go
     * into the selected-record map, also kept in the static id_onclick. Intermediary wages come
     * straight from the EditText, not a parameter.
     */
    public void set_data(String id, String wages, String deposit,boolean settlement_part_time_job,boolean deposit_part_time_job,boolean settlement_intermediary,boolean deposit_intermediary,String hand_price){
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> list_all = new ArrayList<Map<String, Object>>();
            list_all = database_operations.getall_part_time_job_data();
            // The bound calls getall_part_time_job_data() again on each pass, so it relies on that
            // call returning the same list held in list_all.
            for(int i = 0;i <= database_operations.getall_part_time_job_data().size()-1;i++){
                Map<String, Object> map1 = list_all.get(i);
                if(String.valueOf(list_all.get(i).get("id")).equals(id)){
                    map1.put("wages",wages);
                    map1.put("deposit",deposit);
                    map1.put("hand_price",hand_price);
                    map1.put("wages_intermediary",wages_intermediary.getText().toString());
                    map1.put("settlement_part_time_job",settlement_part_time_job);
                    map1.put("deposit_part_time_job",deposit_part_time_job);
                    map1.put("settlement_intermediary",settlement_intermediary);
                    map1.put("deposit_intermediary",deposit_intermediary);
                    list.add(map1);
                }
                else {
                    list.add(map1);
                }
            }
            database_operations.setall_part_time_job_data(list);
            id_onclick = database_operations.getonclick_id();
            id_onclick.put("wages",wages);
            id_onclick.put("deposit",deposit);
            id_onclick.put("hand_price",hand_price);
            id_onclick.put("wages_intermediary",wages_intermediary.getText().toString());
            id_onclick.put("settlement_part_time_job",settlement_part_time_job);
            id_onclick.put("deposit_part_time_job",deposit_part_time_job);
            id_onclick.put("settlement_intermediary",settlement_intermediary);
            id_onclick.put("deposit_intermediary",deposit_intermediary);
            database_operations.setonclick_id(id_onclick);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Marks every entry matching the id as settled and copies in the amounts passed in. The four
     * flags and sign_up_part_time come from the instance fields rather than parameters, and the
     * intermediary wages from the EditText. Entries are changed in place, the same list is stored
     * back, and exceptions go to error.geterror.
     */
    public void set_data_part_time_settlement(String id,String deposit,String wages ,String man_hour, String hand_price,String labour_cost) {
        try {
            List<Map<String, Object>> list_all = new ArrayList<Map<String, Object>>();
            list_all = database_operations.getall_part_time_job_data();
            for(int i = 0;i <= list_all.size()-1;i++){
                if(String.valueOf(list_all.get(i).get("id")).equals(id)){
                    list_all.get(i).put("sign_up_part_time",sign_up_part_time);
                    list_all.get(i).put("already_settlement",true);
                    list_all.get(i).put("wait_settlement",false);
                    list_all.get(i).put("settlement_part_time_job",wages_part_time_button);
                    list_all.get(i).put("deposit_part_time_job",deposit_part_time_button);
                    list_all.get(i).put("settlement_intermediary",wages_intermediary_button);
                    list_all.get(i).put("deposit_intermediary",deposit_intermediary_button);
                    list_all.get(i).put("deposit",deposit);
                    list_all.get(i).put("wages_intermediary",wages_intermediary.getText().toString());
                    list_all.get(i).put("wages",wages);
                    list_all.get(i).put("hand_price",hand_price);
                    list_all.get(i).put("man_hour",man_hour);
                    list_all.get(i).put("labour_cost",labour_cost);
                }
            }
            database_operations.setall_part_time_job_data(list_all);
        }catch (Exception e){
            new error().geterror(e);
        }
    }
}
