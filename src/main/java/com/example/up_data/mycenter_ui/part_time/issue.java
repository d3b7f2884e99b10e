/*
 * Runs a form screen for creating a part-time posting. On creation it prefills the fields from a
 * stored record, fills three date rows (start, end, sign-up) from that record or the current time,
 * and builds a name-and-phone search over every part-time and full-time record. On submit it
 * checks that required fields are present, checks the creation quota in mysql.has_quota, and
 * validates the start and end times through date. If all pass, it finishes and refreshes other
 * screens on a background thread. Almost all state is static and shared with other classes. The
 * instance field map carries one date row's field values between the submit handler and the judge
 * methods, and begin and text carry the result of the required-field checks.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.date.date;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.mycenter_ui.SpecialCharacterFilter;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;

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
 * Most fields are public static, so their values outlive the activity instance and other classes
 * read and write them directly.
 */
public class issue  extends AppCompatActivity {


    /**
     * Search index rebuilt by searchpart_time: one entry per record, holding the record's name
     * directly followed by its phone under name_phone, plus its id; typeint1 stores positions in
     * this list.
     */
    public static  List<Map<String, Object>>part_time_data1 = new ArrayList<Map<String, Object>>();
    /**
     * Unlike the other date fields this one is private, so only this class writes it;
     * Judgment_null and judge_start_time refill it with the cached year when it is empty.
     */
    private EditText start_time_year;
    public static EditText start_time_month,start_time_day,start_time_hour
            ,start_time_minute,end_time_year
            ,end_time_month,end_time_day,end_time_hour
            ,end_time_minute,sign_up_time_year
            ,sign_up_time_month,sign_up_time_day
            ,sign_up_time_hour,sign_up_time_minute;
    /**
     * Keys checked in this order by Judgment_null; each must match a key the code puts into map,
     * otherwise String.valueOf of the missing value is "null" rather than "" and the check never
     * fires.
     */
    private String[]list_time={"start_time_year","start_time_month"
            ,"start_time_day","start_time_hour","start_time_minute","end_time_year"
            ,"end_time_month","end_time_day","end_time_hour","end_time_minute"};


    /**
     * Keys of the start row checked by judge_start_time; they match the keys the submit handler
     * puts into map.
     */
    private String[]start_time={"start_time_year","start_time_month"
            ,"start_time_day","start_time_hour","start_time_minute"};


    /**
     * Keys of the end row checked by judge_end_time, which puts these same keys into map itself
     * before checking.
     */
    private String[]end_time={"end_time_year","end_time_month"
            ,"end_time_day","end_time_hour","end_time_minute"};


    /**
     * Text of the last suggestion the user tapped, taken from typenumber at the tapped position.
     */
    public static  String onclickString;
    /**
     * Holds the Editable of each date field of one row, keyed by field name; because the Editable
     * itself is stored, String.valueOf gives the field's current text, and an empty field gives
     * "". The submit handler fills the start keys and judge_end_time clears it and fills the end
     * keys.
     */
    private Map<String,Object>map=new HashMap<>();
    public static  EditText name_edit,phone,deposit,labour_cost,hand_price,
            remarks, activity, add_part_time_agent_fee;
    public static  mysql mysql_2 = new mysql();
    public static  time time = new time();
    /**
     * Start time built on submit as year, month, day, hour and minute each followed by its Chinese
     * unit character; date() passes it to date.Main.
     */
    public static  String getstart_time;
    public static  String getend_time;
    /**
     * Either "hour" or "day", set by set_settlement_method from the spinner label.
     */
    public static  String settlement;
    /**
     * year to minute form a cache written by settime_data and read by the settime_data_* methods,
     * so each fill of a date row uses whatever settime_data last stored.
     */
    private static String year;
    private static String month;
    private static String day;
    private static String hour;
    private static String minute;
    public static Spinner spinner;
    public static RelativeLayout relativelayout;
    public static  ListView add_part_time_search_name;
    /**
     * Numeric id of the tapped suggestion, parsed from the string stored in
     * part_time_data_number1.
     */
    public static  int onclic_id;
    public  int onclicknumber;
    /**
     * Positions in part_time_data1, one per pair of typed character and entry containing it, so an
     * entry appears as many times as the typed characters it matches.
     */
    public static  ArrayList<Integer>typeint1 =  new ArrayList<Integer>();
    /**
     * Suggestion strings currently shown in add_part_time_search_name, deduplicated, in ranked
     * order.
     */
    public static  ArrayList<String> typenumber = new ArrayList<String>();
    public static  String name;
    public boolean flag = false;
    public   static Button button;
    /**
     * Ranked matches with name_phone and id, built alongside typenumber and skipping names it
     * already holds, so a tapped list position indexes this list to find the id.
     */
    public  static List<Map<String, Object>>part_time_data_number1 = new ArrayList<Map<String, Object>>();
    /**
     * Label of the first field found missing, shown in the incomplete-field toast.
     */
    private String text;
    private static String month1;
    private static String year1;
    private static String day1;
    private static String hour1;
    private static String minute1;
    /**
     * Result of the current required-field check; after the submit loop it is true only if every
     * checked field was non-empty.
     */
    private boolean begin = false;
    /**
     * Set true at the start of submit and cleared by judge_start_time or judge_end_time when a
     * date part is empty.
     */
    public static boolean judge_time_begin;
    /**
     * True from the first keystroke in the name field until clear_list empties the suggestions, so
     * clear_list does nothing while no suggestions can be showing.
     */
    public static boolean setclear_list = false;
    /**
     * Result of date(): true only when both start and end rows are complete and date.isValid
     * accepted both strings.
     */
    public static boolean start_end;
    /**
     * Set by setsing_up_part_time and reset to false when a submit succeeds.
     */
    public static boolean sing_up_part_time = false;
    /**
     * Record loaded from database_operations.getonclick_id in onCreate, used to prefill the form.
     */
    public static Map<String, Object> list_map = new HashMap<>();
    private static List<Map<String, Object>> list_full_time =  new ArrayList<Map<String, Object>>();
    /**
     * All part-time records followed by all full-time records, rebuilt by searchpart_time and
     * searched by id when a suggestion is tapped.
     */
    public static List<Map<String, Object>> list =  new ArrayList<Map<String, Object>>();
    /**
     * Label above the agent fee field, switched by set_settlement_method to show the hourly or
     * daily unit.
     */
    public static TextView issus_hour;

    /**
     * Loads the stored record into list_map, binds every view, then prefills and wires the form.
     * All setup after findViewById runs in one try block, so an exception hands control to
     * error().geterror and the remaining setup steps are skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issue);
        issus_hour = findViewById(R.id.add_part_time_day);
        list_map = database_operations.getonclick_id();
        relativelayout= findViewById(R.id.line);
        add_part_time_search_name = findViewById(R.id.add_part_time_list);
        button  =  findViewById(R.id.submit1);
        Button history = findViewById(R.id.history);
        start_time_year=  findViewById(R.id.start_time_year);
        start_time_month = findViewById(R.id.start_time_month);
        start_time_day = findViewById(R.id.start_time_day);
        start_time_hour =  findViewById(R.id.start_time_hour);
        start_time_minute=  findViewById(R.id.start_time_minute);
        end_time_year=  findViewById(R.id.end_time_year);
        end_time_month = findViewById(R.id.end_time_month);
        end_time_day = findViewById(R.id.end_time_day);
        end_time_hour =  findViewById(R.id.end_time_hour);
        end_time_minute=  findViewById(R.id.end_time_minute);
        sign_up_time_year=  findViewById(R.id.sign_up_time_year);
        sign_up_time_month = findViewById(R.id.sign_up_time_month);
        sign_up_time_day = findViewById(R.id.sign_up_time_day);
        sign_up_time_hour =  findViewById(R.id.sign_up_time_hour);
        sign_up_time_minute=  findViewById(R.id.sign_up_time_minute);
        name_edit =  findViewById(R.id.name);
        phone =  findViewById(R.id.phone);
        deposit=  findViewById(R.id.deposit);
        labour_cost = findViewById(R.id.labour_cost);
        hand_price = findViewById(R.id.hand_price);
        remarks= findViewById(R.id.remarks);
        activity=  findViewById(R.id.activity);
        add_part_time_agent_fee=  findViewById(R.id.add_part_time_agent_fee);
        spinner=  findViewById(R.id.add_part_time_spinner);
        try {
            // String.valueOf turns a missing value into "null", which matches neither case, so the
            // spinner keeps position 0 (hourly).
            String setsettlement_method = String.valueOf(list_map.get("settlement_method"));
            // Item order fixes the positions: 0 is settle by hour and 1 is settle by day, matching
            // the setSelection indices below and the labels set_settlement_method switches on.
            List<String> list = new ArrayList<String>();
            list.add("按小时结算");
            list.add("按日结算");
            ArrayAdapter<String> adapter;
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
            spinner.setAdapter(adapter);
            switch (setsettlement_method) {
                case "day":
                    spinner.setSelection(1);
                    break;
                case "hour":
                    spinner.setSelection(0);
                    break;
            }
            // Each field is prefilled only when the stored value's string form is non-empty, so an
            // empty stored value leaves the layout's default text in place.
            if (String.valueOf(list_map.get("name")).length() != 0) {
                name_edit.setText(String.valueOf(list_map.get("name")));
            }
            if (String.valueOf(list_map.get("phone")).length() != 0) {
                phone.setText(String.valueOf(list_map.get("phone")));
            }
            if (String.valueOf(list_map.get("deposit")).length() != 0) {
                deposit.setText(String.valueOf(list_map.get("deposit")));
            }
            if (String.valueOf(list_map.get("labour_cost")).length() != 0) {
                labour_cost.setText(String.valueOf(list_map.get("labour_cost")));
            }
            if (String.valueOf(list_map.get("hand_price")).length() != 0) {
                hand_price.setText(String.valueOf(list_map.get("hand_price")));
            }
            if (String.valueOf(list_map.get("remarks")).length() != 0) {
                remarks.setText(String.valueOf(list_map.get("remarks")));
            }
            if (String.valueOf(list_map.get("activity")).length() != 0) {
                activity.setText(String.valueOf(list_map.get("activity")));
            }
            // Tapping any text field or the surrounding layout hides the suggestion list through
            // clear_list.
            name_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });
            name_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });
            deposit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });
            hand_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });
            remarks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });
            activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });
            relativelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear_list();
                }
            });

            // Android also reports the initial selection once the spinner is laid out, so
            // settlement and the fee label get a value even if the user never touches the spinner.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    set_settlement_method();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Each date row is filled in three steps: load time from the stored string or, if it
            // is empty, from gettime_transforms; copy the parts into the static cache with
            // settime_data; then write the cache into that row. The steps must stay in this order,
            // because each settime_data_* reads only what the settime_data just before it stored.
            if (!"".equals(list_map.get("start_time"))) {
                time.settime(String.valueOf(list_map.get("start_time")));
            } else {
                time.gettime_transforms();
            }
            settime_data();
            settime_data_start();
            if (!"".equals(list_map.get("end_time"))) {
                time.settime(String.valueOf(list_map.get("end_time")));
            } else {
                time.gettime_transforms();
            }
            settime_data();
            settime_data_end();
            if (!"".equals(list_map.get("sign_up_time"))) {
                time.settime(String.valueOf(list_map.get("sign_up_time")));
            } else {
                time.gettime_transforms();
            }

            settime_data();
            settime_data_sign_up();
            // The filter applies to the activity text only, and that text is the value later
            // passed to part_time_utf_8.base64_in.
            InputFilter[] filters = {new SpecialCharacterFilter()};
            activity.setFilters(filters);
            // Builds the search index and installs the name watcher and the suggestion click
            // handler; this runs once per onCreate.
            searchpart_time();
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is disabled for the duration of the checks so repeated taps
                    // cannot start a second submit; the validation-failure branches below
                    // re-enable it.
                    button.setEnabled(false);
                    begin = true;
                    judge_time_begin = true;
                    // Only the start row goes into map here; Judgment_null and judge_start_time
                    // read these keys, while judge_end_time replaces the contents with the end
                    // row.
                    map.put("start_time_year", start_time_year.getText());
                    map.put("start_time_month", start_time_month.getText());
                    map.put("start_time_day", start_time_day.getText());
                    map.put("start_time_hour", start_time_hour.getText());
                    map.put("start_time_minute", start_time_minute.getText());
                    // Checks required fields in a fixed order, resetting begin each step and
                    // stopping at the first empty one, so text names the first missing field. For
                    // example, with name filled and phone empty, the loop stops at step 2 with
                    // text set to the phone label.
                    for (int number = 1; number <= 7; number++) {
                        begin = true;
                        switch (number) {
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
                                    // With the labour cost present, Judgment_null also checks the
                                    // date parts; if one is empty it clears begin, and the loop
                                    // stops at step 4 with text naming the start or settlement
                                    // time.
                                    Judgment_null();
                                }
                                break;
                            case 5:
                                if (hand_price.getText().length() == 0) {
                                    text = "到手价格";
                                    begin = false;
                                }
                                break;
                            case 6:
                                if (add_part_time_agent_fee.getText().length() == 0) {
                                    text = "代理费";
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
                        if (!begin) {
                            break;
                        }
                    }
                    String name_value = name_edit.getText().toString();
                    String phone_value = phone.getText().toString();
                    String deposit_value = deposit.getText().toString();
                    String labour_cost_value = labour_cost.getText().toString();
                    String hand_price_value = hand_price.getText().toString();
                    String remarks_value = remarks.getText().toString();
                    String activity_value = activity.getText().toString();
                    // These strings are built even when validation fails; only date() on the
                    // success path reads the start and end strings.
                    getstart_time = start_time_year.getText() + "年" + start_time_month.getText() +
                            "月" + start_time_day.getText() + "日" + start_time_hour.getText() +
                            "时" + start_time_minute.getText() + "分";
                    getend_time = end_time_year.getText() + "年" + end_time_month.getText()
                            + "月" + end_time_day.getText() + "日" + end_time_hour.getText()
                            + "时" + end_time_minute.getText() + "分";
                    String sign_up_time = sign_up_time_year.getText() + "年" + sign_up_time_month.getText()
                            + "月" + sign_up_time_day.getText() + "日" + sign_up_time_hour.getText()
                            + "时" + sign_up_time_minute.getText() + "分";
                    // get_designated_data_number runs before mysql.has_quota is read below,
                    // which decides whether creating another posting is allowed.
                    mysql_2.get_designated_data_number();
                    new part_time_utf_8();
                    part_time_utf_8.base64_in( activity_value);
                    database_operations.getbase64();
                    // The checks are nested in a fixed order: quota first, then required fields,
                    // then date validity. Only when all three pass does the posting go ahead.
                    if (mysql.has_quota) {
                        if (begin) {
                            date();
                            if (start_end) {
                                // On success the background thread clears sing_up_part_time,
                                // finishes this activity, then calls mycenter's set_onclick and
                                // setUI with this activity and part_time_fragment_page.set_up.
                                new Thread(() -> {
                                    sing_up_part_time = false;
                                    finish();
                                    mycenter mycenter1 = new mycenter();
                                    mycenter1.set_onclick();
                                    mycenter1.setUI(issue.this);
                                    part_time_fragment_page flags = new part_time_fragment_page();
                                    flags.set_up();
                                }).start();
                            } else {
                                button.setEnabled(true);
                                // date.error holds the message shown when a complete start or end
                                // time was not accepted.
                                Toast.makeText(issue.this, date.error, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(issue.this, "请将【" + text + "】填写完整", Toast.LENGTH_SHORT).show();
                            button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(issue.this, "目前新建兼职次数已用完", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Opens history_registered on top of this screen; the form keeps its contents on
            // return.
            history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(issue.this, history_registered.class);
                    startActivity(intent);
                }
            });
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Builds the search index from every part-time and full-time record, then installs the typing
     * watcher and the suggestion click handler on the name field and list. All of this runs inside
     * runOnUiThread because it touches views. part_time_data1 and list are cleared first, so
     * calling it again does not duplicate entries.
     */
    public void searchpart_time(){
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    part_time_data1.clear();
                    mysql mysql = new mysql();
                    list.clear();
                    // The getter is called again for every size check and element, so the loop
                    // reads whatever that getter returns at each step.
                    for (int number = 0; number <= database_operations.getall_part_time_job_data().size() - 1; number++) {
                        list.add(database_operations.getall_part_time_job_data().get(number));
                    }
                    for (int number = 0; number <= database_operations.getall_full_time_data().size() - 1; number++) {
                        list.add(database_operations.getall_full_time_data().get(number));
                    }
                    // Each record becomes an index entry keyed by name directly followed by phone;
                    // for example, name "ab" and phone "123" give "ab123". Typed digits of a phone
                    // number therefore match as well as letters of a name.
                    for (int number = 0; number <= list.size() - 1; number++) {
                        Map<String, Object> listbox;
                        listbox = new HashMap<String, Object>();
                        Map<String, Object> record = list.get(number);
                        String name_phone = (String) record.get("name") + (String) record.get("phone");
                        String id = (String) record.get("id");
                        if (name_phone != null) {
                            listbox = new HashMap<String, Object>();
                            listbox.put("name_phone", name_phone);
                            listbox.put("id", id);
                            part_time_data1.add(listbox);
                        }
                    }
                    name_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Marks the list as possibly showing, so the next clear_list empties
                            // it.
                            setclear_list = true;
                            typeint1.clear();
                            String str = name_edit.getText().toString();
                            // For each typed character, every entry containing it contributes its
                            // index once. Typing "ab" against entries 0 "ab12" and 1 "b3" gives 0
                            // for 'a', then 0 and 1 for 'b', so typeint1 is [0, 0, 1]; a repeated
                            // typed character counts again.
                            for (int i = 0; i <= str.length() - 1; i++) {
                                char originalText = str.charAt(i);
                                for (int j = 0; j <= part_time_data1.size() - 1; j++) {
                                    if (String.valueOf(part_time_data1.get(j).get("name_phone")).indexOf(originalText) >= 0) {
                                        typeint1.add(j);
                                    }
                                }
                            }
                            ArrayList<Integer> strings = new ArrayList<Integer>();
                            // Sorting puts equal indices next to each other, which the grouping
                            // loop below depends on.
                            for (int ss = 0; ss <= typeint1.size() - 1; ss++) {
                                Collections.sort(typeint1);
                            }
                            // Group equal entry indices; each group's size is the number of matching characters
                            boolean starts_new_run = true;
                            int first_place = 0;
                            List<Map<String, Object>> listB = new ArrayList<Map<String, Object>>();
                            listB.clear();
                            // first_place records the index that starts a run; the inner loop
                            // stores each equal element under keys "1", "2" and so on. On a
                            // different value it sets i to nn - 1 and sets starts_new_run, so the
                            // outer increment lands on the new run and takes its index. For
                            // [0, 0, 1] this yields {1:0, 2:0} and then {1:1}.
                            for (int i = 0; i <= typeint1.size() - 1; i++) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                if (starts_new_run) {
                                    first_place = typeint1.get(i);
                                    starts_new_run = false;
                                }
                                int number = 0;
                                for (int nn = i; nn <= typeint1.size() - 1; nn++) {
                                    if (first_place == typeint1.get(nn)) {
                                        number++;
                                        map.put(String.valueOf(number), typeint1.get(nn));
                                        i = nn;
                                    } else {
                                        i = nn;
                                        i = i - 1;
                                        starts_new_run = true;
                                        break;
                                    }
                                }
                                if (map.size() != 0) {
                                    listB.add(map);
                                }
                            }
                            ArrayList<Integer> map_list = new ArrayList<Integer>();
                            // Sorts groups by size, largest first, so entries matching more typed
                            // characters rank higher; Collections.sort is stable, so ties keep the
                            // lower index first. The example above ranks entry 0 (two matches)
                            // before entry 1 (one match).
                            Collections.sort(listB, new Comparator<Map<String, Object>>() {
                                @Override
                                public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                                    return Integer.compare(o2.size(), o1.size());
                                }
                            });
                            // Every value in a group is the same index, so the value under key "1"
                            // identifies the entry.
                            for (int i = 0; i <= listB.size() - 1; i++) {
                                Map<String, Object> map = listB.get(i);
                                map_list.add((int) map.get("1"));
                            }
                            typenumber.clear();
                            part_time_data_number1.clear();
                            // Builds typenumber and part_time_data_number1 side by side in rank
                            // order, each from the same index entry.
                            for (int i = 0; i <= map_list.size() - 1; i++) {
                                String name_phone = String.valueOf(part_time_data1.get(map_list.get(i)).get("name_phone"));
                                if (typenumber.contains(name_phone)) {
                                    continue;
                                }
                                Map<String, Object> map = new HashMap<String, Object>();
                                typenumber.add(name_phone);
                                map.put("name_phone", String.valueOf(part_time_data1.get(map_list.get(i)).get("name_phone")));
                                map.put("id", String.valueOf(part_time_data1.get(map_list.get(i)).get("id")));
                                part_time_data_number1.add(map);

                            }
                            // LinkedHashSet drops repeated strings while keeping the first
                            // occurrence's position, so the shown list stays in rank order without
                            // duplicates.
                            Set<String> stringSet = new LinkedHashSet<>();
                            for (int ss = 0; ss <= typenumber.size() - 1; ss++) {
                                stringSet.add(typenumber.get(ss));
                            }
                            typenumber.clear();
                            for (String suggestion : stringSet) {
                                typenumber.add(suggestion);
                            }
                            // A new adapter is built on every keystroke, so the list always
                            // reflects the current text, and an empty text shows an empty list.
                            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
                            add_part_time_search_name.setAdapter(stringArrayAdapter);


                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }

                    });
                    // The tapped position indexes both typenumber and part_time_data_number1. The
                    // chosen id is parsed to an int and both search pages are refreshed through
                    // set_up; the matching record then fills the name and phone fields, and the
                    // list is hidden.
                    add_part_time_search_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            onclicknumber = position;
                            onclickString = typenumber.get(onclicknumber);
                            onclic_id = Integer.valueOf(String.valueOf(part_time_data_number1.get(onclicknumber).get("id")));
                            name = String.valueOf(typenumber.get(onclicknumber));
                            part_time_page part_time_page = new part_time_page();
                            part_time_page.set_up();
                            full_time_page full_time_page = new full_time_page();
                            full_time_page.set_up();
                            for (int i = 0; i <= list.size() - 1; i++) {
                                // Record ids are compared as strings against the parsed id turned
                                // back into a string, so an id stored with leading zeros would not
                                // match.
                                if (list.get(i).get("id").equals(String.valueOf(onclic_id))) {
                                    // Setting the name text fires the watcher again and rebuilds
                                    // suggestions; the clear_list call just after empties them.
                                    name_edit.setText(String.valueOf(list.get(i).get("name")));
                                    phone.setText(String.valueOf(list.get(i).get("phone")));
                                    break;
                                }
                            }
                            clear_list();
                            name_edit.clearFocus();
                            flag = true;
                        }
                    });
                }
            });

        }catch (Exception e){
            new error().geterror(e);
        }
    }



   /**
    * Replaces the suggestion adapter with an empty one, but only when setclear_list shows that
    * suggestions may be visible; it then resets the flag so later taps do nothing until the next
    * keystroke.
    */
   public void clear_list(){
       try {
           if (setclear_list) {
               typenumber.clear();
               ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
               add_part_time_search_name.setAdapter(stringArrayAdapter);
               setclear_list = false;
           }
       }catch (Exception e){
           new error().geterror(e);
       }
    }

    /**
     * Maps the spinner label to the settlement code and updates the agent fee label to show the
     * matching unit. A label matching neither case leaves both settlement and the label unchanged.
     */
    public void set_settlement_method() {
        try {
            switch (String.valueOf(spinner.getSelectedItem())) {
                case "按小时结算":
                    settlement = "hour";
                    issus_hour.setText("代理费(小时/h)");
                    break;
                case "按日结算":
                    settlement = "day";
                    issus_hour.setText("代理费(天/day)");
                    break;
            }
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Checks each list_time key in map. An empty year is refilled with the cached year instead of
     * failing; any other empty part clears begin and sets text to the start-time or
     * settlement-time label. Keys not present in map give "null" under String.valueOf and are not
     * treated as empty.
     */
    public void Judgment_null(){
        try {
            int length = this.list_time.length;
            for (int number = 0; number <= length - 1; number++) {
                if (String.valueOf(map.get(list_time[number])).equals("")) {
                    switch (list_time[number]) {
                        case "start_time_year":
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
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Sets the shared sing_up_part_time flag; the successful submit thread clears it again.
     */
    public void setsing_up_part_time(){
        sing_up_part_time = true;
    }

    /**
     * Called from every onStart, and does its prefill only while database_operations.getOnclick()
     * is true. Each field takes the value from list_map, or when that is empty, from a fresh
     * getonclick_id() record. Both time rows are then reset from that record's start and end
     * strings, and setOnclick_false stops the prefill repeating on the next onStart. The
     * suggestion list is emptied on every call. If a key is missing from list_map, calling equals
     * on the null value throws; the catch passes the exception to error and skips the remaining
     * steps.
     */
    public void part_time_data(){
        try {
            if (database_operations.getOnclick()) {
                Toast.makeText(issue.this, "数据为空", Toast.LENGTH_SHORT).show();
                if (!list_map.get("name").equals("")) {
                    name_edit.setText(String.valueOf(list_map.get("name")));
                }
                if (!list_map.get("phone").equals("")) {
                    phone.setText(String.valueOf(list_map.get("phone")));
                }

                if (list_map.get("deposit").equals("")) {
                    deposit.setText(String.valueOf(database_operations.getonclick_id().get("deposit")));
                } else {
                    deposit.setText(String.valueOf(list_map.get("deposit")));
                }
                if (list_map.get("labour_cost").equals("")) {
                    labour_cost.setText(String.valueOf(database_operations.getonclick_id().get("labour_cost")));
                } else {
                    labour_cost.setText(String.valueOf(list_map.get("labour_cost")));

                }
                if (list_map.get("remarks").equals("")) {
                    remarks.setText(String.valueOf(database_operations.getonclick_id().get("remarks")));
                } else {
                    remarks.setText(String.valueOf(list_map.get("remarks")));
                }
                if (list_map.get("activity").equals("")) {
                    activity.setText(String.valueOf(database_operations.getonclick_id().get("activity")));
                } else {
                    activity.setText(String.valueOf(list_map.get("activity")));
                }
                if (list_map.get("hand_price").equals("")) {
                    hand_price.setText(String.valueOf(database_operations.getonclick_id().get("hand_price")));
                } else {
                    hand_price.setText(String.valueOf(list_map.get("hand_price")));
                }
                // Same order as in onCreate: time.settime, then settime_data to refresh the cache,
                // then the row fill that reads the cache.
                time.settime(String.valueOf(database_operations.getonclick_id().get("start_time")));
                settime_data();
                settime_data_start();
                time.settime(String.valueOf(database_operations.getonclick_id().get("end_time")));
                settime_data();
                settime_data_end();
                database_operations.setOnclick_false();
            }
            typenumber.clear();
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, typenumber);
            add_part_time_search_name.setAdapter(stringArrayAdapter);
        }catch (Exception e){
            new error().geterror(e);
        }

    }
    /**
     * Copies the current year, month, day, hour and minute from database_operations' getters into
     * the static cache; callers run it right after time.settime or gettime_transforms.
     */
    public void settime_data(){
        try {
            year = String.valueOf(database_operations.getyear());
            month = String.valueOf(database_operations.getmonth());
            day = String.valueOf(database_operations.getday());
            hour = String.valueOf(database_operations.gethour());
            minute = String.valueOf(database_operations.getminute());
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    /**
     * Writes the cached parts into the start row; the values are whatever settime_data last
     * stored.
     */
    public void settime_data_start(){
        try {
            start_time_year.setText(year);
            start_time_month.setText(month);
            start_time_day.setText(String.valueOf(day));
            start_time_hour.setText(hour);
            start_time_minute.setText(minute);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Fills the end row from the cache, except that the date is moved one day past getday(), read
     * directly from database_operations, rolling into the next month or year when needed, so a
     * cached day of 14 gives an end day of 15 in the same month.
     */
    public void settime_data_end(){
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, database_operations.getday());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String days = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            end_time_year.setText(String.valueOf(calendar.get(Calendar.YEAR)));
            end_time_month.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            end_time_day.setText(String.valueOf(days));
            end_time_hour.setText(hour);
            end_time_minute.setText(minute);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Fills the sign-up row from the cache without any offset, so with the current time it shows
     * the same moment the start row would.
     */
    public void settime_data_sign_up(){
        try {
            sign_up_time_year.setText(year);
            sign_up_time_month.setText(month);
            sign_up_time_day.setText(day);
            sign_up_time_hour.setText(hour);
            sign_up_time_minute.setText(minute);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * onStart runs after onCreate and again each time the screen returns to view, so a selection
     * made elsewhere is applied when the user comes back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        part_time_data();
    }

  /**
   * Sets start_end true only when the start row is complete and accepted by date.Main, and then
   * the end row is also complete and accepted. start_end is reset to false before the checks, so
   * any early exit leaves it false, and the submit handler then re-enables the button and shows
   * date.error. The incomplete-row paths also show their own toast first.
   */
  public void date(){
      try {
          judge_start_time();
          start_end = false;
          judge_start_time();
          if (judge_time_begin) {
              // date.Main is given the built start string, and isValid is read right after it to
              // decide whether to go on to the end time.
              date.Main(getstart_time);
              if (date.isValid) {
                  // judge_end_time replaces map's start-row contents with the end row, so every
                  // start-row check must finish before this call.
                  judge_end_time();
                  if (judge_time_begin) {
                      date.Main(getend_time);
                      if (date.isValid) {
                          start_end = true;
                      } else {
                          button.setEnabled(true);
                      }
                  } else {
                      Toast.makeText(issue.this, "请将结束时间填写完整", Toast.LENGTH_SHORT).show();
                  }
              } else {
                  button.setEnabled(true);
              }
          } else {
              Toast.makeText(issue.this, "请将开始时间填写完整", Toast.LENGTH_SHORT).show();
          }
      }catch (Exception e){
          new error().geterror(e);
      }
  }

    /**
     * Same check as Judgment_null's start part, but it clears judge_time_begin instead of begin.
     * An empty year is refilled from the cached year and does not fail; an empty month, day, hour
     * or minute sets text to the start-time label.
     */
    public void judge_start_time(){
        try {
            int length = start_time.length;
            for (int number = 0; number <= length - 1; number++) {
                if (String.valueOf(map.get(start_time[number])).equals("")) {
                    switch (start_time[number]) {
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
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Clears map and refills it with the end row's Editables, then checks each key. Unlike the
     * start row, an empty end year also fails, clearing judge_time_begin and setting text to the
     * settlement-time label.
     */
    public void judge_end_time(){
        try {
            map.clear();
            map.put("end_time_year", end_time_year.getText());
            map.put("end_time_month", end_time_month.getText());
            map.put("end_time_day", end_time_day.getText());
            map.put("end_time_hour", end_time_hour.getText());
            map.put("end_time_minute", end_time_minute.getText());
            int length = end_time.length;
            for (int number = 0; number <= length - 1; number++) {
                if (String.valueOf(map.get(end_time[number])).equals("")) {
                    switch (end_time[number]) {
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
        }catch (Exception e){
            new error().geterror(e);
        }
    }

}
