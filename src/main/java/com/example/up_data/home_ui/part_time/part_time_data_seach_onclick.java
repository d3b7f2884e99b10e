/*
 * Displays one part-time registration record, taken from the shared database_operations selection,
 * and lets the user move it through arrival, early settlement, settlement and continued
 * settlement, cancel it, clear a no-show mark, link it to a project, share it, or search related
 * people. onCreate copies the record into static fields and views, derives both button labels from
 * its flags, and wires the listeners. onResume re-reads the record after other screens change it
 * and syncs it into the agent and leader lists. Each state change is written to the shared record
 * first, then pushed to the server on a background thread, with a local store and an offline queue
 * used when the server fails or the app is marked offline.
 */
package com.example.up_data.home_ui.part_time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.share.creat_link.creat_link;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.home_ui.viewpager.seach.search;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.part_time.already_settlement_seach;
import com.example.up_data.mycenter_ui.part_time.correlation_delivery_target_project__part_time;
import com.example.up_data.mycenter_ui.part_time.part_time_seach_edit;
import com.example.up_data.mycenter_ui.part_time.wait_settlement__seach__part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_delivery_target_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_from_agent__leader__onclick__leader_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_onclick_from_agent_while_from_agent__part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_delivery_target_part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_onclick_part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.type_valueof.service.time.CountdownTimer;
import com.example.up_data.until.DateNormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for the selected record. Most members are static, so the static fun() and other screens
 * reach the views and values of whichever record was shown last.
 */
public class part_time_data_seach_onclick extends AppCompatActivity {
    public TextView name, phone, deposit, labour_cost, start_time, end_time, sign_up_time, hand_price, remarks, activity;
    /**
     * Display copies of the record's columns, filled by onCreate and again by onResume. They come
     * from String.valueOf, so a missing or null column becomes the four-letter text "null" rather
     * than a Java null; that is why later checks compare against "null".
     */
    public static String part_time_job_name, part_time_job_phone, part_time_job_deposit, part_time_job_labour_cost, part_time_job_start_time, part_time_job_end_time, part_time_job_sign_up_time, part_time_job_hand_price, part_time_job_remarks, part_time_job_activity,part_time_job_day,part_time_labour_part_time,part_time_settlement_method,part_time_man_hour,part_time_all_agency_fee,part_time_from_agent,part_time_delivery_target;
    /**
     * The current record as a column-name map. It is replaced from
     * database_operations.getonclick_id() in onCreate, onResume and the list-sync helpers, and by
     * set_part_time_data after a no-show mark is removed. fun(), cancel() and the listeners all
     * read this one shared map.
     */
    public static Map<String, Object> record = new HashMap<>();
    public static Button edit;
    /**
     * Links that open the search chooser and the share chooser defined below.
     */
    public static TextView part_time_job_data_seach_onclick_search, part_time_job_data_seach_onclick_share;
    public static mysql mysql_2 = new mysql();
    /**
     * Tag naming the search list screen this record was opened from. setwhile_ui_date sets it;
     * onResume and cancel() use it to pick the list the record is removed from. An empty string
     * matches no case, so nothing extra is removed.
     */
    public static String While_ui_date = "";
    public static database_operations database_operations_2 = new database_operations();
    /**
     * Eye icons that switch the agent and delivery-target names between masked and plain text.
     */
    public static ImageView part_time_job_data_seach_onclick_from_agent_display, part_time_job_data_seach_onclick_delivery_target_display;
    public static TextView part_time_job_data_seach_onclick_de,part_time_job_data_seach_onclick_from_agent_fr;
    /**
     * Row that is hidden in both branches of the settlement-method check.
     */
    public static LinearLayout part_time_day;


    /**
     * Id of the shown record as text, used by the no-show removal call.
     */
    public static String part_time_id = "";
    public static Button function;
    /**
     * delivery_target_is_display and from_agent_is_display track whether the two names are shown
     * unmasked; onCreate resets both to false. from_onclick is raised just before a settlement
     * screen opens. is_dove marks a signed-up record that is a no-show or still in progress, and
     * every case of the action listener refuses to act while it is true.
     */
    public static boolean delivery_target_is_display = false, from_agent_is_display = false, from_onclick = false,is_dove;
    public static TextView part_time_job_data_seach_onclick_corr, part_time_job_data_seach_onclick_from_agent,part_time_job_data_seach_onclick_delivery_target;
    public static Button correlation;
    /**
     * Time in milliseconds of the last real run of fun(). Because it starts at 0, the first call
     * always runs: the current time is far more than 3000 ms past 0.
     */
    public static long lastRelabelTime = 0;
    /**
     * 3000 ms, the same window fun() uses to skip repeated relabelling.
     */
    public static final long RELABEL_INTERVAL_MS = 3000;
    /**
     * Result texts of the background server calls in the offline paths of the arrival and
     * early-settlement actions. Each starts as "false", and only the exact text "true" counts as
     * success when they are read.
     */
    public static String setalready_reach = "false", up_local_already_post = "false";
    public TextView cancle;
    public TextView part_time_job_data_seach_onclick_settlement_method;
    public TextView part_time_job_data_seach_onclick_hour;
    public TextView part_time_job_data_seach_onclick_day;
    public TextView part_time_job_data_seach_onclick_labour_part_time;
    public TextView part_time_job_data_seach_onclick_man_hour;
    public TextView part_time_job_data_seach_onclick_all_agency_fee;


    /**
     * Binds every view, loads the selected record, labels the buttons from its flags and attaches
     * all listeners. Everything after the view lookups runs inside one try block. If reading the
     * record throws, the rest of the setup is skipped, including the listeners further down, and
     * the exception goes to error().geterror.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views are looked up before the try block, so the rendering and listeners below can
        // rely on them.
        setContentView(R.layout.part_time_job_data_seach_onclick);
        name = findViewById(R.id.part_time_job_data_seach_onclick_name);
        phone = findViewById(R.id.part_time_job_data_seach_onclick_phone);
        deposit = findViewById(R.id.part_time_job_data_seach_onclick_deposit);
        labour_cost = findViewById(R.id.part_time_job_data_seach_onclick_labour_cost);
        start_time = findViewById(R.id.part_time_job_data_seach_onclick_start_time);
        end_time = findViewById(R.id.part_time_job_data_seach_onclick_end_time);
        sign_up_time = findViewById(R.id.part_time_job_data_seach_onclick_sign_up_time);
        hand_price = findViewById(R.id.part_time_job_data_seach_onclick_hand_price);
        remarks = findViewById(R.id.part_time_job_data_seach_onclick_remarks);
        activity = findViewById(R.id.part_time_job_data_seach_onclick_activity);
        edit = findViewById(R.id.part_time_job_data_seach_onclick_edit);
        part_time_job_data_seach_onclick_search = findViewById(R.id.part_time_job_data_seach_onclick_search);
        part_time_job_data_seach_onclick_share = findViewById(R.id.part_time_job_data_seach_onclick_share);
        function = findViewById(R.id.part_time_job_data_seach_onclick_function);
        correlation = findViewById(R.id.part_time_job_data_seach_onclick_correlation);
        part_time_job_data_seach_onclick_corr = findViewById(R.id.part_time_job_data_seach_onclick_corr);
        cancle = findViewById(R.id.part_time_job_data_seach_onclick_cancle);
        part_time_job_data_seach_onclick_day = findViewById(R.id.part_time_job_data_seach_onclick_day);
        part_time_job_data_seach_onclick_from_agent = findViewById(R.id.part_time_job_data_seach_onclick_from_agent);
        part_time_job_data_seach_onclick_delivery_target = findViewById(R.id.part_time_job_data_seach_onclick_delivery_target);
        part_time_job_data_seach_onclick_de = findViewById(R.id.part_time_job_data_seach_onclick_de);
        part_time_job_data_seach_onclick_from_agent_fr = findViewById(R.id.part_time_job_data_seach_onclick_from_agent_fr);
        part_time_job_data_seach_onclick_from_agent_display = findViewById(R.id.part_time_job_data_seach_onclick_from_agent_display);
        part_time_job_data_seach_onclick_delivery_target_display = findViewById(R.id.part_time_job_data_seach_onclick_delivery_target_display);
        part_time_job_data_seach_onclick_labour_part_time = findViewById(R.id.part_time_job_data_seach_onclick_labour_part_time);
        part_time_job_data_seach_onclick_settlement_method = findViewById(R.id.part_time_job_data_seach_onclick_settlement_method);
        part_time_job_data_seach_onclick_all_agency_fee = findViewById(R.id.part_time_job_data_seach_onclick_all_agency_fee);
        part_time_job_data_seach_onclick_man_hour = findViewById(R.id.part_time_job_data_seach_onclick_man_hour);
        part_time_job_data_seach_onclick_hour = findViewById(R.id.part_time_job_data_seach_onclick_hour);
        part_time_day = findViewById(R.id.part_time_day);

        try {
            // Takes the record chosen on the previous screen and copies each column into a static
            // field. The three time columns pass through DateNormalizer.removeSecond before
            // display.
            record = database_operations.getonclick_id();
            part_time_job_name = String.valueOf(record.get("name"));
            part_time_job_phone = String.valueOf(record.get("phone"));
            part_time_job_deposit = String.valueOf(record.get("deposit"));
            part_time_job_labour_cost = String.valueOf(record.get("wages"));
            part_time_job_start_time = DateNormalizer.removeSecond(String.valueOf(record.get("start_time")));
            part_time_job_end_time = DateNormalizer.removeSecond(String.valueOf(record.get("end_time")));
            part_time_job_sign_up_time = DateNormalizer.removeSecond(String.valueOf(record.get("sign_up_time")));
            part_time_job_hand_price = String.valueOf(record.get("hand_price"));
            part_time_job_remarks = String.valueOf(record.get("remarks"));
            part_time_job_activity = String.valueOf(record.get("activity"));
            part_time_job_day = String.valueOf(record.get("agency_fee_day"));
            part_time_labour_part_time =   String.valueOf(record.get("labour_cost"));
            part_time_man_hour =   String.valueOf(record.get("man_hour"));
            part_time_settlement_method =   String.valueOf(record.get("settlement_method"));
            part_time_all_agency_fee =   String.valueOf(record.get("wages_intermediary"));
            part_time_from_agent = String.valueOf(record.get("from_agent"));
            part_time_delivery_target = String.valueOf(record.get("delivery_target"));
            part_time_id = String.valueOf(record.get("id"));
            // is_dove is cleared first so a value left from an earlier record does not carry over;
            // only a signed-up record can set it again.
            is_dove = false;
            // For a signed-up record the cancel button is relabelled. A state of "dove", or any of
            // wait_reach, already_reach or wait_settlement set, gives the removal label and sets
            // is_dove. A signed-up record with none of these gets the cancel-signup label. Records
            // that are not signed up keep the layout's label, and is_dove stays false.
            if (boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                if (record.get("state") != null && String.valueOf(record.get("state")).equals("dove")) {
                    cancle.setText("移除");
                    is_dove = true;
                } else {
                    if (boolean_valueof.bool(String.valueOf(record.get("wait_reach")))) {
                        cancle.setText("移除");
                        is_dove = true;
                    } else if (boolean_valueof.bool(String.valueOf(record.get("already_reach")))) {
                        cancle.setText("移除");
                        is_dove = true;
                    } else if (boolean_valueof.bool(String.valueOf(record.get("wait_settlement")))) {
                        cancle.setText("移除");
                        is_dove = true;
                    } else {
                        cancle.setText("取消报名");
                        is_dove = false;
                    }
                }
            }

            // Pairs the remarks and activity texts with their expand controls through
            // ViewUtils_part_time.bindExpandable.
            TextView remarksExpand = findViewById(R.id.tv_remarks_expand);
            ViewUtils_part_time.bindExpandable(remarks, remarksExpand);
            TextView activityExpand = findViewById(R.id.tv_activity_expand);
            ViewUtils_part_time.bindExpandable(activity, activityExpand);
            // Missing man-hour and total agency fee columns arrive as the text "null" and are
            // shown as "0" instead.
            if (part_time_man_hour.equals("null")) part_time_man_hour = "0";
            if (part_time_all_agency_fee.equals("null")) part_time_all_agency_fee = "0";
            // Only the fee label depends on the settlement method. "day" gives the per-day label;
            // any other value, including "null", gives the per-hour label. The day row is hidden
            // either way.
            if (part_time_settlement_method.equals("day")) {
                part_time_job_data_seach_onclick_hour.setText("代理费(天/day)");
                part_time_day.setVisibility(View.GONE);
            } else {
                part_time_job_data_seach_onclick_hour.setText("代理费(小时/h)");
                part_time_day.setVisibility(View.GONE);
            }

            // Both name fields start masked each time the screen is created, which matches the
            // state the toggles below expect.
            delivery_target_is_display = false;
            from_agent_is_display = false;

            name.setText(part_time_job_name);
            phone.setText(part_time_job_phone);
            deposit.setText(part_time_job_deposit);
            labour_cost.setText(part_time_job_labour_cost);
            start_time.setText(part_time_job_start_time);
            end_time.setText(part_time_job_end_time);
            sign_up_time.setText(part_time_job_sign_up_time);
            hand_price.setText(part_time_job_hand_price);
            remarks.setText(part_time_job_remarks);
            activity.setText(part_time_job_activity);
            part_time_job_data_seach_onclick_from_agent.setText(part_time_from_agent);
            part_time_job_data_seach_onclick_delivery_target.setText(part_time_delivery_target);
            part_time_job_data_seach_onclick_labour_part_time.setText(part_time_labour_part_time);
            part_time_job_data_seach_onclick_man_hour.setText(part_time_man_hour);
            part_time_job_data_seach_onclick_settlement_method.setText(part_time_settlement_method);
            part_time_job_data_seach_onclick_all_agency_fee.setText(part_time_all_agency_fee);
            // Picks the action label from the progress flags, checked in order, each only for a
            // record that is not signed up: wait_reach gives confirm arrival, already_reach early
            // settlement, wait_settlement settlement, already_settlement continue settlement. The
            // first flag found wins, so a record with both wait_reach and already_reach shows
            // confirm arrival. The action listener's switch matches on exactly these texts.
            if (boolean_valueof.bool(String.valueOf(record.get("wait_reach"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("确认到岗");
            } else if (boolean_valueof.bool(String.valueOf(record.get("already_reach"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("提前结算");
            } else if (boolean_valueof.bool(String.valueOf(record.get("wait_settlement"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("结算");
            } else if (boolean_valueof.bool(String.valueOf(record.get("already_settlement"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("继续结算");
            } else if (boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                if (boolean_valueof.bool(String.valueOf(record.get("wait_reach")))) {
                    function.setText("鸽子");
                } else if (boolean_valueof.bool(String.valueOf(record.get("already_reach")))) {
                    function.setText("鸽子");
                } else if (boolean_valueof.bool(String.valueOf(record.get("wait_settlement")))) {
                    function.setText("鸽子");
                } else {
                    function.setText("已完结");
                }

                function.setEnabled(false);
                correlation.setEnabled(false);
                part_time_seach_edit.is_set_enabled = true;
            } else {
                function.setText("未开始");
                function.setEnabled(false);
            }
            // A linked record has an activity_id that is neither empty nor the text "null".
            // Linking happens only once, so the button is disabled and relabelled.
            if (!(String.valueOf(record.get("activity_id")).equals("")) && !(String.valueOf(record.get("activity_id")).equals("null"))) {
                correlation.setEnabled(false);
                correlation.setText("已关联项目");
            }

            correlation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Linking needs a real delivery target. An empty one, or the text "null" from
                    // a missing column, only shows a hint to set the leader first.
                    if (!part_time_delivery_target.equals("") && !part_time_delivery_target.equals("null")) {
                        correlation_dialog(part_time_delivery_target);
                    }else {
                        Toast.makeText(part_time_data_seach_onclick.this, "请编有效【报名领队】后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Help dialog explaining project linking. It has a single dismiss button and changes
            // no data.
            part_time_job_data_seach_onclick_corr.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    new android.app.AlertDialog.Builder(part_time_data_seach_onclick.this).setTitle("关联项目功能介绍").setMessage("将此人员的活动项目报名单与其他名单合并到同一个项目下。\n" + "\n比如：A工地 8月1日、8月5日、8月10日三个不同项目，分别提交后点\"关联项目\"都选\"A工地\"的那个项目，这三张单子就会归到一个项目里。\n" + "\n" + "之后搜领队或搜代理时，会按项目分组显示，方便查看每个项目有多少人、分别是谁。\n" + "\n" + "登记项目信息时，关联后还会自动填充该项目活动信息，省去重复输入。" + "一旦关联无法更改，且只有好处没有坏处，哪怕关联错项目也没任何影响，对原有登记的信息也没影响，仅作为系统将多个项目报名单放到一起展示，供用户作参考使用。").setPositiveButton("知道了", null).show();
                }
            });

            // Help dialog explaining the delivery target (leader) field; informational only.
            part_time_job_data_seach_onclick_de.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    new android.app.AlertDialog.Builder(part_time_data_seach_onclick.this).setTitle("什么是报名领队？").setMessage("报名领队就是\"你向谁交人、谁是你的上级老板\"。\n" + "\n" + "简单说：这批兼职你最终是报给谁的？谁收你的人、谁给你结钱，谁就是报名领队。\n" + "\n" + "【什么时候填】\n" + "• 你是老板自己招人 → 不用填（你自己就是老板）\n" + "• 你是中介，给饭店/工地送人 → 填对接老板的名字\n" + "\n" + "【举个例子】\n" + "• 你是中介，给\"张记饭店\"送了 5 个兼职 → 报名领队填\"张老板\"\n" + "• 你是中介，给\"A 工地\"送了 3 个人 → 报名领队填\"A 工地负责人\"\n" + "• 你自己就是饭店老板，自己招的兼职 → 报名领队空着\n" + "\n" + "填了报名领队，以后搜领队查询时，能看到你给每个老板送过多少人、分别在哪些项目。").setPositiveButton("知道了", null).show();
                }
            });

            // Help dialog explaining the agent field; informational only.
            part_time_job_data_seach_onclick_from_agent_fr.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    new android.app.AlertDialog.Builder(part_time_data_seach_onclick.this).setTitle("什么是代理？").setMessage("代理就是\"帮你找人的中间商\"。\n" +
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
                            "填了代理，以后搜代理查询时，能看到每个中介给你送过多少人、分别是哪些项目。").setPositiveButton("知道了", null).show();
                }
            });

            // Opens the search chooser built by search().
            part_time_job_data_seach_onclick_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(part_time_data_seach_onclick.this);
                }
            });

            // Opens the share chooser built by showShareDialog.
            part_time_job_data_seach_onclick_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showShareDialog(part_time_data_seach_onclick.this);
                }
            });

            part_time_job_data_seach_onclick_from_agent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            part_time_job_data_seach_onclick_delivery_target.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            // Toggles masking of the agent name. The password variation hides the text, plain text
            // shows it, and the icon follows. The flag must change together with the input type,
            // because the next tap reads it to choose the direction.
            part_time_job_data_seach_onclick_from_agent_display.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (from_agent_is_display) {
                        part_time_job_data_seach_onclick_from_agent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        from_agent_is_display = false;
                        part_time_job_data_seach_onclick_from_agent_display.setImageResource(R.drawable.ic_visibility_off);
                    } else {
                        part_time_job_data_seach_onclick_from_agent.setInputType(InputType.TYPE_CLASS_TEXT);
                        from_agent_is_display = true;
                        part_time_job_data_seach_onclick_from_agent_display.setImageResource(R.drawable.ic_visibility);
                    }
                }
            });

            // The same toggle for the delivery target name, with its own flag.
            part_time_job_data_seach_onclick_delivery_target_display.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (delivery_target_is_display) {
                        part_time_job_data_seach_onclick_delivery_target.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        delivery_target_is_display = false;
                        part_time_job_data_seach_onclick_delivery_target_display.setImageResource(R.drawable.ic_visibility_off);
                    } else {
                        part_time_job_data_seach_onclick_delivery_target.setInputType(InputType.TYPE_CLASS_TEXT);
                        delivery_target_is_display = true;
                        part_time_job_data_seach_onclick_delivery_target_display.setImageResource(R.drawable.ic_visibility);
                    }
                }
            });

            // Opens the edit screen. When the user returns, onResume reloads the record so the
            // edits appear here.
            edit.setOnClickListener(new View.OnClickListener() {

                //编辑
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(part_time_data_seach_onclick.this, part_time_seach_edit.class);
                    startActivity(intent);
                }
            });

            // Runs the action named by the button's current label. fun() first relabels the button
            // from the record's flags unless it already ran within the last 3000 ms. The switch
            // therefore usually acts on the label the flags imply, not one left over from an
            // earlier tap.
            function.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The id is captured before any work starts, so the background threads act on
                    // this record even if the shared map is replaced later.
                    String onclick_id = String.valueOf(record.get("id"));
                    fun();
                    part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
                    part_time_fragment_page.set_onresyme();

                    // Labels not listed below, such as the no-show, finished, not-started or
                    // loading texts, match no case and do nothing.
                    String text = function.getText().toString();

                    switch (text) {
                        case "确认到岗":
                            // fun() chooses this label without checking signup, so a signed-up
                            // in-progress record can reach this case. is_dove stops it here and
                            // restores the no-show label.
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(part_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The button is disabled with a loading label so a second tap cannot
                            // start the same transition while the thread runs.
                            function.setEnabled(false);
                            function.setText("正在加载中...");
                            // Moves the record from waiting-for-arrival to arrived in the shared
                            // record before any server call, so the next fun() run and other
                            // screens already see the new state.
                            Map<String, Object> map = database_operations_2.getonclick_id();
                            map.put("wait_reach", false);
                            map.put("already_reach", true);
                            database_operations_2.setonclick_id(map);
                            Toast.makeText(part_time_data_seach_onclick.this, "确定到岗", Toast.LENGTH_SHORT).show();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Online path: the server update and the local store update
                                    // run one after the other on this thread, then the button is
                                    // re-enabled with the next step's label. A server reply other
                                    // than "true" marks the app offline and queues a
                                    // "part_time_already_reach" operation for this record.
                                    if (database_operations_2.getIs_network()) {
                                        String setalready_reach = mysql_2.setalready_reach(onclick_id);
                                        mysql_2.up_local_stay_on_duty(part_time_data_seach_onclick.this, onclick_id);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                function.setEnabled(true);
                                                function.setText("提前结算");
                                            }
                                        });

                                        if (!setalready_reach.equals("true")) {
                                            database_operations_2.setIs_network(false);
                                            mysql_2.up_off_line(part_time_data_seach_onclick.this, "part_time_already_reach", onclick_id);
                                        }
                                    } else {
                                        // Offline path: the server call is still tried on a nested
                                        // thread, which writes its reply into the static
                                        // setalready_reach field. Meanwhile this thread updates
                                        // the local store, waits 600 ms and then for that call
                                        // to finish before it reads the network flag and that field.
                                        Thread reach = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setalready_reach = mysql_2.setalready_reach(onclick_id);
                                            }
                                        });
                                        reach.start();
                                        mysql_2.up_local_stay_on_duty(part_time_data_seach_onclick.this, onclick_id);
                                        try {
                                            Thread.sleep(600);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    function.setEnabled(true);
                                                    function.setText("提前结算");
                                                }
                                            });
                                            reach.join();

                                            // If the app is still marked offline, the operation is
                                            // queued. If it is back online, a stored reply other
                                            // than "true" marks it offline again and queues the
                                            // operation.
                                            if (!database_operations_2.getIs_network()) {
                                                mysql_2.up_off_line(part_time_data_seach_onclick.this, "part_time_already_reach", onclick_id);
                                            } else {
                                                if (!setalready_reach.equals("true")) {
                                                    database_operations_2.setIs_network(false);
                                                    mysql_2.up_off_line(part_time_data_seach_onclick.this, "part_time_already_reach", onclick_id);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }).start();
                            break;
                        case "提前结算":
                            // The same no-show guard as in the arrival case.
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(part_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(part_time_data_seach_onclick.this, "提前结算", Toast.LENGTH_SHORT).show();
                            function.setText("正在加载中...");
                            // Moves the record from arrived to waiting-for-settlement in the
                            // shared record before the server call.
                            Map<String, Object> map2 = database_operations_2.getonclick_id();
                            map2.put("already_reach", false);
                            map2.put("wait_settlement", true);
                            database_operations_2.setonclick_id(map2);
                            function.setEnabled(false);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The end-time text is built from the year, month, day, hour
                                    // and minute held by database_operations_2, read after
                                    // gettime() runs. Each part is followed by its Chinese unit
                                    // character: 年, 月, 日, 时, 分.
                                    time gettime = new time();
                                    gettime.gettime();
                                    String end_time_up = String.valueOf(database_operations_2.getyear()) + "年" + String.valueOf(database_operations_2.getmonth() + "月" + String.valueOf(database_operations_2.getday()) + "日" + String.valueOf(database_operations_2.gethour()) + "时" + String.valueOf(database_operations_2.getminute()) + "分");
                                    // The online path mirrors the arrival action: server update,
                                    // local update, then the button moves on to settlement. A
                                    // reply other than "true" queues a "part_time_wait_settlement"
                                    // offline operation with the same end time. Unlike the arrival
                                    // action, this path leaves the network flag unchanged.
                                    if (database_operations_2.getIs_network()) {
                                        String already_post_reply = mysql_2.up_already_post(onclick_id, end_time_up);
                                        mysql_2.up_local_already_post(part_time_data_seach_onclick.this, onclick_id, end_time_up);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                function.setText("结算");
                                                function.setEnabled(true);
                                            }
                                        });
                                        if (!already_post_reply.equals("true")) {
                                            mysql_2.up_off_line_already_post(part_time_data_seach_onclick.this, onclick_id, end_time_up, "part_time_wait_settlement");
                                        }
                                    } else {
                                        // Offline path: a nested thread retries the server and
                                        // stores its reply in the static up_local_already_post
                                        // field. After the local update and a 600 ms wait, the
                                        // operation is queued if the app is still offline, or if
                                        // the stored reply is not "true"; it waits for that call
                                        // to finish first.
                                        Thread post = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                up_local_already_post = mysql_2.up_already_post(onclick_id, end_time_up);
                                            }
                                        });
                                        post.start();
                                        mysql_2.up_local_already_post(part_time_data_seach_onclick.this, onclick_id, end_time_up);
                                        try {
                                            Thread.sleep(600);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    function.setText("结算");
                                                    function.setEnabled(true);
                                                }
                                            });
                                            post.join();

                                            if (!database_operations_2.getIs_network()) {
                                                mysql_2.up_off_line_already_post(part_time_data_seach_onclick.this, onclick_id, end_time_up, "part_time_wait_settlement");
                                            } else {

                                                if (!up_local_already_post.equals("true")) {
                                                    database_operations_2.setIs_network(false);
                                                    mysql_2.up_off_line_already_post(part_time_data_seach_onclick.this, onclick_id, end_time_up, "part_time_wait_settlement");
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }).start();

                            break;
                        case "结算":
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(part_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // from_onclick is raised before the waiting-settlement screen opens.
                            // The label moves on to continue settlement at once, and onResume
                            // relabels it from the flags when the user comes back.
                            from_onclick = true;
                            Toast.makeText(part_time_data_seach_onclick.this, "结算", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(part_time_data_seach_onclick.this, wait_settlement__seach__part_time.class);
                            startActivity(intent);
                            function.setText("继续结算");
                            break;
                        case "继续结算":
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(part_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Opens the screen for already-settled records; the label is left as
                            // it is.
                            from_onclick = true;
                            Toast.makeText(part_time_data_seach_onclick.this, "继续结算", Toast.LENGTH_SHORT).show();
                            Intent intent2 = new Intent(part_time_data_seach_onclick.this, already_settlement_seach.class);
                            startActivity(intent2);
                            break;
                    }

                }
            });

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For a no-show record, the positive button clears the mark on the server
                    // through modify_state. Only a "true" reply goes on to update the local state
                    // and restore the record through set_part_time_data, which runs on this
                    // background thread and posts its own UI work. The negative button deletes the
                    // record through cancel().
                    if (is_dove) {
                        new AlertDialog.Builder(part_time_data_seach_onclick.this)
                                .setTitle("异常提示！")
                                .setMessage("       该“兼职/职工”人员未按照约定时间参加活动，当前已被标记为【鸽子】。\n" +
                                        "请选择处理方式：")
                                .setPositiveButton("移除标记", (dialog, which) -> {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String part_time_remove_dove = mysql_2.modify_state(part_time_data_seach_onclick.this, part_time_id, "remove_dove", "part_time", "5");
                                            if (part_time_remove_dove.equals("true")) {
                                                mysql_2.batch_modify_local_state(part_time_data_seach_onclick.this, part_time_id, "part_time", "remove_dove");
                                                set_part_time_data(record);
                                            }
                                        }
                                    }).start();
                                })
                                .setNegativeButton("取消报名", (dialog, which) -> {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            part_time_data_seach_onclick.this.cancel();
                                        }
                                    });
                                })
                                .create().show();

                    } else {
                        // For any other record, the positive button only closes the dialog. The
                        // negative button confirms and runs cancel(), which deletes the record on
                        // the server and locally and then closes the screen.
                        new android.app.AlertDialog.Builder(part_time_data_seach_onclick.this).setTitle("重要提示").setMessage("确认取消该这条报名记录吗？\n\n警告：\n取消后服务器和本地会彻底删除该条记录，且不可回复").setPositiveButton("再想想", (dialog, which) -> {

                        }).setNegativeButton("确认取消", (dialog, which) -> {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    part_time_data_seach_onclick.this.cancel();
                                }
                            });
                        }).create().show();
                    }

                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }
    }


    /**
     * Runs on the first show and on every return from another screen. The agent and leader lists
     * are synced with the shared record first; then the record is re-read and rendered. The
     * man-hour and labour-part-time columns are not re-read here, so those views keep the values
     * onCreate set.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            up_setFrom_agent_list();
            up_setOnclick_leader();
            record = database_operations.getonclick_id();
            part_time_job_name = String.valueOf(record.get("name"));
            part_time_job_phone = String.valueOf(record.get("phone"));
            part_time_job_deposit = String.valueOf(record.get("deposit"));
            part_time_job_labour_cost = String.valueOf(record.get("wages"));
            part_time_job_start_time = DateNormalizer.removeSecond(String.valueOf(record.get("start_time")));
            part_time_job_end_time = DateNormalizer.removeSecond(String.valueOf(record.get("end_time")));
            part_time_job_sign_up_time = DateNormalizer.removeSecond(String.valueOf(record.get("sign_up_time")));
            part_time_job_hand_price = String.valueOf(record.get("hand_price"));
            part_time_job_remarks = String.valueOf(record.get("remarks"));
            part_time_job_activity = String.valueOf(record.get("activity"));
            part_time_job_day = String.valueOf(record.get("agency_fee_day"));
            part_time_settlement_method =   String.valueOf(record.get("settlement_method"));
            part_time_all_agency_fee =   String.valueOf(record.get("wages_intermediary"));
            part_time_from_agent = String.valueOf(record.get("from_agent"));
            part_time_delivery_target = String.valueOf(record.get("delivery_target"));

            // Here a missing wages column is shown as "0", as is a missing total agency fee.
            if (part_time_job_labour_cost.equals("null")) part_time_job_labour_cost = "0";
            if (part_time_all_agency_fee.equals("null")) part_time_all_agency_fee = "0";
            // For a signed-up record, While_ui_date names the search list this screen was opened
            // from, and the record is removed from that list and its companion. The tag is cleared
            // so each removal happens once. Only the exact text "true" enters this block.
            if (String.valueOf(record.get("sign_up_part_time")).equals("true")) {
                switch (While_ui_date) {
                    // The first two tags remove through the leader-side classes, keyed by all_id
                    // and delivery_target. The last two use the agent-side classes, keyed by
                    // delivery_target.
                    case "search_leader_onclick_part_time":
                        While_ui_date = "";
                        search_leader_onclick_from_agent_while_from_agent__part_time search_leader_onclick_from_agent_while_from_agent__part_time = new search_leader_onclick_from_agent_while_from_agent__part_time();

                        search_leader_onclick_from_agent_while_from_agent__part_time.setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("all_id")));

                        search_delivery_target_onclick_part_time search_delivery_target_onclick_part_time = new search_delivery_target_onclick_part_time();
                        search_delivery_target_onclick_part_time.remove_item_date(String.valueOf(record.get("id")),
                                String.valueOf(record.get("delivery_target")));
                        break;
                    case "search_leader_onclick_from_agent_while_from_agent":
                        While_ui_date = "";
                        search_leader_onclick_from_agent_while_from_agent__part_time search_leader_onclick_from_agent_while_from_agent__part_time1 = new search_leader_onclick_from_agent_while_from_agent__part_time();

                        search_leader_onclick_from_agent_while_from_agent__part_time1.setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("all_id")));

                        search_delivery_target_onclick_part_time search_delivery_target_onclick_part_time1 = new search_delivery_target_onclick_part_time();
                        search_delivery_target_onclick_part_time1.remove_item_date(String.valueOf(record.get("id")),
                                String.valueOf(record.get("delivery_target")));
                        break;
                    case "search_from_agent__leader__onclick_leader":
                        While_ui_date = "";
                        search_from_agent__leader__onclick__leader_part_time search_from_agent__leader__onclick__leader = new search_from_agent__leader__onclick__leader_part_time();
                        search_from_agent__leader__onclick__leader.setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));

                        search_from_agent_onclick_part_time search_from_agent_onclick = new search_from_agent_onclick_part_time();
                        search_from_agent_onclick.remove_item_date(String.valueOf(record.get("id")),
                                String.valueOf(record.get("delivery_target")));
                        break;
                    case "search_from_agent_onclick_part_time":
                        While_ui_date = "";
                        // Variables declared in the previous case are in scope for the whole
                        // switch body, so they are reassigned here instead of declared again.
                        search_from_agent__leader__onclick__leader = new search_from_agent__leader__onclick__leader_part_time();
                        search_from_agent__leader__onclick__leader.setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));

                        search_from_agent_onclick = new search_from_agent_onclick_part_time();
                        search_from_agent_onclick.remove_item_date(String.valueOf(record.get("id")),
                                String.valueOf(record.get("delivery_target")));
                        break;
                }
            }

            name.setText(part_time_job_name);
            phone.setText(part_time_job_phone);
            deposit.setText(part_time_job_deposit);
            labour_cost.setText(part_time_job_labour_cost);
            start_time.setText(part_time_job_start_time);
            end_time.setText(part_time_job_end_time);
            sign_up_time.setText(part_time_job_sign_up_time);
            hand_price.setText(part_time_job_hand_price);
            remarks.setText(part_time_job_remarks);
            activity.setText(part_time_job_activity);
            part_time_job_data_seach_onclick_all_agency_fee.setText(part_time_all_agency_fee);
            part_time_job_data_seach_onclick_day.setText(part_time_job_day);
            part_time_job_data_seach_onclick_delivery_target.setText(part_time_delivery_target);
            part_time_job_data_seach_onclick_from_agent.setText(part_time_from_agent);
            if (part_time_settlement_method.equals("day")) {
                part_time_job_data_seach_onclick_hour.setText("代理费(天/day)");
                part_time_day.setVisibility(View.GONE);
            } else {
                part_time_job_data_seach_onclick_hour.setText("代理费(小时/h)");
                part_time_day.setVisibility(View.GONE);
            }
            // Same linked-project check as in onCreate, so a link made on another screen shows on
            // return.
            if (!(String.valueOf(record.get("activity_id")).equals("")) && !(String.valueOf(record.get("activity_id")).equals("null"))) {
                correlation.setEnabled(false);
                correlation.setText("已关联项目");
            }
            // Same label rules as onCreate, except that the confirm-arrival case also re-enables
            // the button, undoing a disable left by an earlier tap.
            if (boolean_valueof.bool(String.valueOf(record.get("wait_reach"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("确认到岗");
                function.setEnabled(true);
            } else if (boolean_valueof.bool(String.valueOf(record.get("already_reach"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("提前结算");
            } else if (boolean_valueof.bool(String.valueOf(record.get("wait_settlement"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("结算");
            } else if (boolean_valueof.bool(String.valueOf(record.get("already_settlement"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                function.setText("继续结算");
            } else if (boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                if (boolean_valueof.bool(String.valueOf(record.get("wait_reach")))) {
                    function.setText("鸽子");
                } else if (boolean_valueof.bool(String.valueOf(record.get("already_reach")))) {
                    function.setText("鸽子");
                } else if (boolean_valueof.bool(String.valueOf(record.get("wait_settlement")))) {
                    function.setText("鸽子");
                } else {
                    function.setText("已完结");
                }

                function.setEnabled(false);
                correlation.setEnabled(false);
                part_time_seach_edit.is_set_enabled = true;
            } else {
                function.setText("未开始");
                function.setEnabled(false);
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Sets the static tag, so any instance may be used to call it. It must be called before this
     * screen resumes for onResume and cancel() to act on the tag.
     */
    public void setwhile_ui_date(String date) {
        While_ui_date = date;
    }

    /**
     * Copies the agent list into a new list, replaces the first entry whose id text equals the
     * shown record's id with the current record map, and stores the new list back. For example,
     * with entries of ids 3, 7 and 9 and a shown record of id 7, the middle entry becomes the
     * current map and the others are unchanged. Ids are compared as text, so an Integer 7 and a
     * String "7" match.
     */
    public void up_setFrom_agent_list() {
        try {
            record = database_operations.getonclick_id();
            List<Map<String, Object>> setFrom_agent_list = new ArrayList<>();
            // An empty list gives size() - 1 = -1, so neither loop runs and an empty list is
            // stored back.
            for (int onclick_leader_while = 0; onclick_leader_while <= database_operations.getFrom_agent_list().size() - 1; onclick_leader_while++) {
                setFrom_agent_list.add(database_operations.getFrom_agent_list().get(onclick_leader_while));

            }
            for (int onclick_leader_while = 0; onclick_leader_while <= setFrom_agent_list.size() - 1; onclick_leader_while++) {
                if (String.valueOf(setFrom_agent_list.get(onclick_leader_while).get("id")).equals(String.valueOf(record.get("id")))) {
                    setFrom_agent_list.set(onclick_leader_while, record);
                    break;
                }
            }
            database_operations.setFrom_agent_list(setFrom_agent_list);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * The same sync for the leader list from getOnclick_leader and setOnclick_leader.
     */
    public void up_setOnclick_leader() {
        try {
            record = database_operations.getonclick_id();
            List<Map<String, Object>> setOnclick_leader = new ArrayList<>();
            for (int onclick_leader_while = 0; onclick_leader_while <= database_operations.getOnclick_leader().size() - 1; onclick_leader_while++) {
                setOnclick_leader.add(database_operations.getOnclick_leader().get(onclick_leader_while));

            }
            for (int onclick_leader_while = 0; onclick_leader_while <= setOnclick_leader.size() - 1; onclick_leader_while++) {
                if (String.valueOf(setOnclick_leader.get(onclick_leader_while).get("id")).equals(String.valueOf(record.get("id")))) {
                    setOnclick_leader.set(onclick_leader_while, record);
                    break;
                }
            }
            database_operations.setOnclick_leader(setOnclick_leader);
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Stores activity_id on the shared record through database_operations. When
     * find is "false", every entry in the all-records list whose id text equals found_true also
     * has its activity_id set to the found_true value. Any exception is handed to
     * error().geterror.
     */
    public void setcorrelation(String activity_id, String find, String found_true) {
        try {
            Map<String, Object> set_map = database_operations.getonclick_id();
            set_map.put("activity_id", activity_id);
            database_operations.setonclick_id(set_map);
            if (find.equals("false")) {
                for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                    if (found_true.equals(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("id")))) {
                        database_operations.getall_part_time_job_data().get(i).put("activity_id", found_true);
                    }
                }
            }
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Lowers the edit screen's is_set_enabled flag, which was raised while a signed-up record was
     * shown, so it does not carry over to the next record.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        part_time_seach_edit.is_set_enabled = false;
    }


    /**
     * Relabels the action button from the shared record's flags, at most once per 3000 ms. A call
     * at 10000 ms after a last run at 0 runs (10000 − 0 > 3000) and stores 10000; a call at 12000
     * ms skips (2000 ≤ 3000) and the label stays. The first three labels ignore signup, so callers
     * guard with is_dove. Being static, it needs onCreate to have bound function and correlation
     * first.
     */
    public static void fun() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRelabelTime > RELABEL_INTERVAL_MS) {
            Log.e("启动纠正程序", "fun: ");
            if (boolean_valueof.bool(String.valueOf(record.get("wait_reach")))) {
                function.setText("确认到岗");
            } else {
                if (boolean_valueof.bool(String.valueOf(record.get("already_reach")))) {
                    function.setText("提前结算");
                } else {
                    if (boolean_valueof.bool(String.valueOf(record.get("wait_settlement")))) {
                        function.setText("结算");
                    } else {
                        if (boolean_valueof.bool(String.valueOf(record.get("already_settlement"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                            function.setText("继续结算");
                        } else if (boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                            function.setText("已完结");
                            function.setEnabled(false);
                            correlation.setEnabled(false);
                            part_time_seach_edit.is_set_enabled = true;
                        } else {
                            function.setText("未开始");
                            function.setEnabled(false);
                        }
                    }
                }
            }
            // A linked record keeps its link button disabled, as in onCreate.
            if (!(String.valueOf(record.get("activity_id")).equals("")) && !(String.valueOf(record.get("activity_id")).equals("null"))) {
                correlation.setEnabled(false);
                correlation.setText("已关联项目");
            }
            // The time is stored only when the relabelling ran, so skipped calls do not extend the
            // window.
            lastRelabelTime = currentTime;
        }
    }

    /**
     * Deletes the shown record everywhere and closes the screen. The server delete runs on a
     * background thread; if its reply is not "true", a "part_time_cancel" offline operation is
     * queued. The local delete and list updates run at once on the calling thread without waiting
     * for that reply.
     */
    public void cancel() {
        // A local mysql instance is used by the background threads below for the offline queue and
        // the activity-end calls.
        mysql mysql = new mysql();

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!mysql_2.delete_data(String.valueOf(record.get("id"))).equals("true")) {
                    mysql.up_off_line_cancel(part_time_data_seach_onclick.this, String.valueOf(record.get("id")), "part_time_cancel");
                }
            }
        }).start();
        // Local delete first; then both list pages drop the record by its id.
        mysql.delete_part_time_data(this, String.valueOf(record.get("id")));
        part_time_page part_time_page = new part_time_page();
        part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
        part_time_fragment_page.setCancle(String.valueOf(record.get("id")));
        part_time_page.setCancle(String.valueOf(record.get("id")));
        // Also removes the record from the search list it was opened from. Only the second case
        // clears While_ui_date here.
        switch (While_ui_date) {
            case "search_leader_onclick_part_time":
                new search_delivery_target_onclick_part_time().remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                break;
            case "search_leader_onclick_from_agent_while_from_agent":
                search_leader_onclick_from_agent_while_from_agent__part_time search_leader_onclick_from_agent_while_from_agent__part_time = new search_leader_onclick_from_agent_while_from_agent__part_time();
                search_leader_onclick_from_agent_while_from_agent__part_time.setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("all_id")));
                While_ui_date = "";
                break;
            case "search_from_agent__leader__onclick_leader":
                new search_from_agent__leader__onclick__leader_part_time().setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                break;
            case "search_from_agent_onclick_part_time":
                new search_from_agent_onclick_part_time().remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                break;
        }

        // The entry whose id matches is removed from the list returned by
        // getall_part_time_job_data, and its countdown is cancelled under the same id text. That
        // list is then passed back to setall_part_time_job_data.
        List<Map<String, Object>> all_part_time_job_data = database_operations.getall_part_time_job_data();
        for (int cancle3 = 0; cancle3 <= all_part_time_job_data.size() - 1; cancle3++) {
            if (String.valueOf(all_part_time_job_data.get(cancle3).get("id")).equals(record.get("id"))) {
                CountdownTimer countdown = new CountdownTimer();
                countdown.cancelCountdown(String.valueOf(all_part_time_job_data.get(cancle3).get("id")));
                all_part_time_job_data.remove(cancle3);
            }
        }
        database_operations.setall_part_time_job_data(all_part_time_job_data);

        // Refreshes the fragment's data, resume state and UI after the removal.
        part_time_fragment_page = new part_time_fragment_page();
        part_time_fragment_page.set_up();
        part_time_fragment_page.set_onresyme();
        part_time_fragment_page.setUIdata();
        // Marks the activity as ended, locally and on the server, on a background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mysql.up_local_activity_end(part_time_data_seach_onclick.this, String.valueOf(record.get("id")));
                mysql.up_activity_end(String.valueOf(record.get("id")));
            }
        }).start();

        // Closes the screen. The background threads started above keep running after finish().
        finish();
    }

    /**
     * Restores a record after its no-show mark is cleared. A copy of the given map gets state "0"
     * and sign_up_part_time "false" and is appended to the all-records list. The personal-center
     * and fragment pages are refreshed, and the copy becomes the shared shown record. The caller
     * runs this on a background thread, so the button changes are posted with runOnUiThread.
     */
    public void set_part_time_data(Map<String, Object> set_map) {
        // HashMap's copy constructor makes a shallow copy, so the caller's map keeps its own state
        // and flag values.
        Map<String, Object> set_onclick = new HashMap<>(set_map);
        set_onclick.put("state", "0");
        set_onclick.put("sign_up_part_time", "false");
        database_operations.getall_part_time_job_data().add(set_onclick);
        mycenter my = new mycenter();
        my.set_onclick();
        my.setUI(part_time_data_seach_onclick.this);
        part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
        part_time_fragment_page.set_up();
        part_time_fragment_page.set_onresyme();
        // record, part_time_id and the shared selection all point at the copy, so later actions use
        // the restored state.
        record = set_onclick;
        part_time_id = String.valueOf(set_onclick.get("id"));
        database_operations.setonclick_id(set_onclick);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Since state was just set to "0", the else branch runs. The action button is
                // re-enabled, the link button only when no project is linked, is_dove is cleared,
                // and the action label is recomputed with the same order as onCreate.
                if (set_onclick.get("state") != null && String.valueOf(set_onclick.get("state")).equals("dove")) {
                    cancle.setText("移除");
                    part_time_data_seach_onclick.this.is_dove = true;
                } else {
                    cancle.setText("取消报名");
                    function.setEnabled(true);
                    correlation.setEnabled(String.valueOf(set_onclick.get("activity_id")).equals("") || String.valueOf(set_onclick.get("activity_id")).equals("null"));
                    part_time_data_seach_onclick.this.is_dove = false;
                    if (boolean_valueof.bool(String.valueOf(set_onclick.get("wait_reach"))) && !boolean_valueof.bool(String.valueOf(set_onclick.get("sign_up_part_time")))) {
                        function.setText("确认到岗");
                    } else if (boolean_valueof.bool(String.valueOf(set_onclick.get("already_reach"))) && !boolean_valueof.bool(String.valueOf(set_onclick.get("sign_up_part_time")))) {
                        function.setText("提前结算");
                    } else if (boolean_valueof.bool(String.valueOf(set_onclick.get("wait_settlement"))) && !boolean_valueof.bool(String.valueOf(set_onclick.get("sign_up_part_time")))) {
                        function.setText("结算");
                    } else if (boolean_valueof.bool(String.valueOf(set_onclick.get("already_settlement"))) && !boolean_valueof.bool(String.valueOf(set_onclick.get("sign_up_part_time")))) {
                        function.setText("继续结算");
                    } else if (boolean_valueof.bool(String.valueOf(set_onclick.get("sign_up_part_time")))) {
                        function.setText("已完结");
                    } else {
                        function.setText("未开始");
                    }
                }
            }
        });
    }

    /**
     * Builds the share chooser: a full-width dialog on a transparent background with close, agent,
     * leader and part-time buttons. Each share button sets creat_link's static is_other, from and
     * from_name before starting creat_link, so the values are in place when that screen opens. For
     * example, the leader button sets from to "leader" and from_name to part_time_delivery_target.
     * The dialog then closes.
     */
    private void showShareDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_custom);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView tvClose = dialog.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v -> dialog.dismiss());

        Button btnAgent = dialog.findViewById(R.id.btn_agent);
        btnAgent.setOnClickListener(v -> {
            creat_link.is_other = true;
            creat_link.from = "agent";
            creat_link.from_name = part_time_from_agent;
            startActivity(new Intent(context, com.example.up_data.excel.share.creat_link.creat_link.class));
            dialog.dismiss();
        });

        Button btnLeader = dialog.findViewById(R.id.btn_leader);
        btnLeader.setOnClickListener(v -> {
            creat_link.is_other = true;
            creat_link.from = "leader";
            creat_link.from_name = part_time_delivery_target;
            startActivity(new Intent(context, com.example.up_data.excel.share.creat_link.creat_link.class));
            dialog.dismiss();
        });

        Button btnPartTime = dialog.findViewById(R.id.btn_part_time);
        btnPartTime.setOnClickListener(v -> {
            creat_link.is_other = true;
            creat_link.from = "part_time";
            creat_link.from_name = part_time_job_name;
            startActivity(new Intent(context, creat_link.class));
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The same kind of chooser for searching. The agent button opens search_from_agent_part_time
     * with the agent name, the leader button opens search_delivery_target_part_time with the
     * delivery target, and the part-time button opens search with the worker name. Each first sets
     * that class's static is_other and from_name. The names come from the last load and may be the
     * text "null" for a missing column.
     */
    private void search(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.search_dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView tvClose = dialog.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v -> dialog.dismiss());

        Button btnAgent = dialog.findViewById(R.id.btn_agent);
        btnAgent.setOnClickListener(v -> {
            search_from_agent_part_time.is_other = true;
            search_from_agent_part_time.from_name = part_time_from_agent;
            startActivity(new Intent(context, search_from_agent_part_time.class));
            dialog.dismiss();
        });

        Button btnLeader = dialog.findViewById(R.id.btn_leader);
        btnLeader.setOnClickListener(v -> {
            search_delivery_target_part_time.is_other = true;
            search_delivery_target_part_time.from_name = part_time_delivery_target;
            startActivity(new Intent(context, search_delivery_target_part_time.class));
            dialog.dismiss();
        });

        Button btnPartTime = dialog.findViewById(R.id.btn_part_time);
        btnPartTime.setOnClickListener(v -> {
            search.is_other = true;
            search.from_name = part_time_job_name;
            startActivity(new Intent(context, search.class));
            dialog.dismiss();
        });

        dialog.show();
    }
    /**
     * Asks whether to view the projects of the given leader name. Edit closes the dialog and opens
     * the edit screen. Continue passes part_time_delivery_target and the record id to
     * delivery_target on a new correlation_delivery_target_project__part_time instance, then opens
     * that screen. The one caller passes that same static field as delivery, so the message and
     * the query name agree.
     */
    public void correlation_dialog(String delivery) {
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.correlation_dialog, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        // The window background is made transparent, as in the other dialogs, and the dialog can
        // be closed by tapping outside or pressing back.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // 更新提示文字
        TextView tvContent = dialogView.findViewById(R.id.dialog_content);
        tvContent.setText("当前项目的（领队/老板）是 “" + delivery + "”，是否查看有关 " + delivery + " 的活动项目？");

        // 关闭按钮
        dialogView.findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());

        // 修改按钮
        dialogView.findViewById(R.id.dialog_btn_edit).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(part_time_data_seach_onclick.this, part_time_seach_edit.class);
            startActivity(intent);
        });

        // 继续查询按钮
        dialogView.findViewById(R.id.dialog_btn_continue).setOnClickListener(v -> {
            dialog.dismiss();
            // 跳转到关联项目搜索
            correlation_delivery_target_project__part_time c= new correlation_delivery_target_project__part_time();
            c.delivery_target(part_time_delivery_target,String.valueOf(record.get("id")));
            startActivity(new Intent(part_time_data_seach_onclick.this, correlation_delivery_target_project__part_time.class));
        });

        dialog.show();
    }
}
