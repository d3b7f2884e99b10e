/*
 * Shows one full-time sign-up record and lets the user move it through its stages, cancel or
 * remove it, link it to a project, and open search or share screens for its agent, leader or
 * person. onCreate and onResume both load the shared record map from
 * database_operations.getonclick_id_full_time() into static fields and views. They then derive the
 * cancel and function button labels from the flags wait_interview, wait_entry, already_entry,
 * already_end and sign_up_full_time, plus state. The function button's click handler switches on
 * its own current label, so that label text is the state machine. Each stage change updates the
 * shared map first, then writes to the server and to local storage on a worker thread, and queues
 * an offline upload when the server call does not return "true". Most views and values are static
 * and are also read by fun(), setcorrelation and cancel(), so static code always acts on the views
 * of the most recently created instance.
 */
package com.example.up_data.home_ui.full_time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.share.creat_link.creat_link;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.home_ui.viewpager.seach.search;
import com.example.up_data.mycenter_ui.full_time.correlation_delivery_target_project__full_time;
import com.example.up_data.mycenter_ui.full_time.full_time_seach_edit;
import com.example.up_data.mycenter_ui.full_time.wait_settlement__seach__full_time;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_delivery_target_onclick_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_from_agent__leader__onclick__leader_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_leader_onclick_from_agent_while_from_agent__full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_delivery_target_full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.type_valueof.service.time.CountdownTimer;
import com.example.up_data.until.DateNormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are stored in static fields during onCreate, so the static helpers here touch whichever
 * instance last ran onCreate, and those fields stay null until the first onCreate.
 */
public class full_time_data_seach_onclick extends AppCompatActivity {
    /**
     * The _de, _fr and _corr labels only open explanatory dialogs. correlation is actually a
     * Button (cast in onCreate); it is disabled once the record has an activity_id or is signed
     * up.
     */
    public static TextView deposit,full_time_data_seach_onclick_de,full_time_data_seach_onclick_fr,full_time_data_seach_onclick_corr,correlation;
    public TextView cancle;
    public TextView remarks,activity;
    /**
     * edit and function are Buttons held as TextView. The text of function is read back in its
     * click handler to pick the next stage, so every label assigned to it must match one of the
     * switch cases exactly.
     */
    public static TextView name, phone, wages,edit,function, interview_time, end_time, sign_up_time, head_cost, full_time_data_seach_onclick_search, full_time_data_seach_onclick_share;

    /**
     * Copies of the record's fields as displayed. full_time_name is also used as the search and
     * share target in the two dialogs at the end of the class.
     */
    public static String full_time_name,full_time_phone, full_time_wages, full_time_interview_time, full_time_end_time, full_time_sign_up_time, full_time_head_cost, full_time_remarks,full_time_activity;
    /**
     * Shared helper for every server and local write on this screen; the cancel path creates its
     * own extra instance for some calls.
     */
    public  static mysql mysql_2 = new mysql();
    /**
     * The record currently shown. It is reassigned in onCreate, onResume, up_setFrom_agent_list,
     * up_setOnclick_leader and set_full_time_data, and read by fun() and cancel(), so those always
     * see the last assignment.
     */
    public static Map<String, Object> record = new HashMap<>();
    public static database_operations database_operations_2 = new database_operations();
    /**
     * While_ui_date names the search screen that opened this one (set through setwhile_ui_date).
     * onResume and cancel() switch on it to remove the record from that screen's list, then clear
     * it so the removal runs once. full_time_id is the record id used by the remove-mark action.
     */
    public static String While_ui_date="",full_time_id = "";
    public static TextView full_time_data_seach_onclick_from_agent,full_time_data_seach_onclick_delivery_target;
    public static  ImageView full_time_data_seach_onclick_from_agent_display,full_time_data_seach_onclick_delivery_target_display;
    /**
     * The two display flags track whether each masked field is shown as plain text; true means
     * visible. from_onclick is set to true just before the settlement screen is opened.
     */
    public static boolean delivery_target_is_display = false,from_agent_is_display = false,from_onclick=false;
    public String full_time_from_agent, full_time_delivery_target;
    /**
     * Throttle window for fun(), in milliseconds. lastRelabelTime starts at 0, so the first
     * call always passes, because any current time minus 0 exceeds 3000.
     */
    public static final long RELABEL_INTERVAL_MS = 3000L;
    public static long lastRelabelTime = 0;
    /**
     * The next three strings receive server results from nested threads in the offline branches of
     * the stage changes. They default to "false", so a queue check that reads one before its
     * thread finishes takes the queue-upload path.
     */
    public static String setwait_entry = "false";
    public static String up_already_entry = "false";
    public static String up_already_end = "false";

    /**
     * Every case of the function switch checks this first. When it is true, the case forces the
     * label to the dove text and disables the button instead of changing stage.
     */
    public static boolean is_dove = false; // 当前是否为鸽子状态
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.full_time_data_seach_onclick);
        // 获取TextView对象
        cancle = findViewById(R.id.full_time_data_seach_onclick_cancle);
        name = findViewById(R.id.full_time_data_seach_onclick_name);
        phone = findViewById(R.id.full_time_data_seach_onclick_phone);
        wages = findViewById(R.id.full_time_data_seach_onclick_wages);
        interview_time = findViewById(R.id.full_time_data_seach_onclick_interview_time);
        end_time = findViewById(R.id.full_time_data_seach_onclick_end_time);
        sign_up_time = findViewById(R.id.full_time_data_seach_onclick_sign_up_time);
        head_cost = findViewById(R.id.full_time_data_seach_onclick_head_cost);
        full_time_data_seach_onclick_search = findViewById(R.id.full_time_data_seach_onclick_search);
        full_time_data_seach_onclick_share = findViewById(R.id.full_time_data_seach_onclick_share);
        full_time_data_seach_onclick_delivery_target = findViewById(R.id.full_time_data_seach_onclick_delivery_target);
        full_time_data_seach_onclick_from_agent = findViewById(R.id.full_time_data_seach_onclick_from_agent);
        full_time_data_seach_onclick_from_agent_display = findViewById(R.id.full_time_data_seach_onclick_from_agent_display);
        full_time_data_seach_onclick_delivery_target_display = findViewById(R.id.full_time_data_seach_onclick_delivery_target_display);
        remarks = findViewById(R.id.full_time_data_seach_onclick_remarks);
        activity = findViewById(R.id.full_time_data_seach_onclick_activity);
        // The Button results are stored in TextView-typed fields. That is valid because Button
        // extends TextView.
        edit = (Button) findViewById(R.id.full_time_data_seach_onclick_edit);
        function = (Button) findViewById(R.id.full_time_data_seach_onclick_function);
        correlation = (Button) findViewById(R.id.full_time_data_seach_onclick_correlation);
        full_time_data_seach_onclick_corr = findViewById(R.id.full_time_data_seach_onclick_corr);
        full_time_data_seach_onclick_fr = findViewById(R.id.full_time_data_seach_onclick_fr);
        full_time_data_seach_onclick_de = findViewById(R.id.full_time_data_seach_onclick_de);
        // 设置TextView的内容
        try {

            // Every field below goes through String.valueOf, so a missing key turns into the text
            // "null" rather than a null reference, and later checks compare against "null".
            record = database_operations_2.getonclick_id_full_time();
            full_time_name = String.valueOf(record.get("name"));
            full_time_phone = String.valueOf(record.get("phone"));
            full_time_wages = String.valueOf(record.get("wages"));
            full_time_interview_time = DateNormalizer.removeSecond(String.valueOf(record.get("interview_time"))); // 去除秒部分
            full_time_end_time = DateNormalizer.removeTime(String.valueOf(record.get("end_time"))); // 去除时间部分
            full_time_sign_up_time = DateNormalizer.removeSecond(String.valueOf(record.get("sign_up_time"))); // 去除秒部分
            full_time_head_cost = String.valueOf(record.get("head_cost"));
            full_time_remarks = String.valueOf(record.get("remarks"));
            full_time_activity = String.valueOf(record.get("activity"));

            // 设置显示内容
            name.setText(full_time_name);
            phone.setText(full_time_phone);
            wages.setText(full_time_wages);
            interview_time.setText(full_time_interview_time);
            end_time.setText(full_time_end_time);
            sign_up_time.setText(full_time_sign_up_time);
            head_cost.setText(full_time_head_cost);

            remarks.setText(full_time_remarks);
            activity.setText(full_time_activity);
            // Kept as instance strings because the correlation, share and search handlers read
            // them later. Each holds "null" when the record has no value.
            full_time_from_agent = String.valueOf(record.get("from_agent"));
            full_time_delivery_target = String.valueOf(record.get("delivery_target"));
            full_time_data_seach_onclick_from_agent.setText(full_time_from_agent);
            full_time_data_seach_onclick_delivery_target.setText(full_time_delivery_target);
            // These flags are static, so they are reset here to keep a previous instance's toggle
            // state from leaking into this one.
            delivery_target_is_display = false;
            from_agent_is_display = false;
            // Captured once here. The remove-mark thread passes it to modify_state, and
            // set_full_time_data refreshes it.
            full_time_id = String.valueOf(record.get("id"));

            //鸽子状态下按钮显示“移除”而非“取消报名”
            is_dove = false; // 初始化为非鸽子状态
            // The cancel label only changes for signed-up records; otherwise the layout's own text
            // stays and is_dove remains false. Example: sign_up_full_time "true" with state "dove"
            // gives the remove label and is_dove true. The same happens with state "0" and
            // wait_entry "true". With every stage flag false, the label is the cancel-sign-up text
            // and is_dove is false.
            if (boolean_valueof.bool(String.valueOf(record.get("sign_up_full_time")))){
                if (record.get("state") != null && String.valueOf(record.get("state")).equals("dove")) {
                    cancle.setText("移除");
                    is_dove = true; // 标记为鸽子状态
                } else {
                    if (boolean_valueof.bool(String.valueOf(record.get("wait_interview")))) {
                        cancle.setText("移除");
                        is_dove = true;
                    } else if (boolean_valueof.bool(String.valueOf(record.get("wait_entry")))) {
                        cancle.setText("移除");
                        is_dove = true;
                    } else if (boolean_valueof.bool(String.valueOf(record.get("already_entry")))) {
                        cancle.setText("移除");
                        is_dove = true;
                    } else {
                        cancle.setText("取消报名");
                        is_dove = false; // 标记为非鸽子状态
                    }
                }
            }


            // 绑定备注和活动内容的展开按钮
            TextView YComboTextView = findViewById(R.id.tv_full_remarks_expand);
            // Ties each long text view to its expand toggle, so remarks and activity can be
            // collapsed and expanded.
            viewutils_full_time.bindExpandable(remarks, YComboTextView);
            TextView YComboTextView_activity = findViewById(R.id.tv_full_activity_expand);
            viewutils_full_time.bindExpandable(activity, YComboTextView_activity);

            // 按当前状态设置功能按钮文字
            if (Boolean.valueOf(String.valueOf(record.get("wait_interview"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))) {
                function.setText("面试成功"); // 待面试状态
            } else if (Boolean.valueOf(String.valueOf(record.get("wait_entry"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))) {
                function.setText("点击入职"); // 面试成功后的待入职状态
            } else if (Boolean.valueOf(String.valueOf(record.get("already_entry"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))) {
                function.setText("点击结束");
            } else if (Boolean.valueOf(String.valueOf(record.get("already_end"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))) {
                function.setText("待结算");
            }  else if (Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))) {
                // For signed-up records the button only reports the dove or period-ended state;
                // function and correlation are disabled and editing is allowed through
                // full_time_seach_edit.is_set_enabled.
                full_time_seach_edit.is_set_enabled = true; // 启用编辑权限
                if (record.get("state") != null && String.valueOf(record.get("state")).equals("dove")) {
                    function.setText("鸽子");
                } else {
                    if (boolean_valueof.bool(String.valueOf(record.get("wait_interview")))) {
                        function.setText("鸽子");
                    } else if (boolean_valueof.bool(String.valueOf(record.get("wait_entry")))) {
                        function.setText("鸽子");
                    } else if (boolean_valueof.bool(String.valueOf(record.get("already_entry")))) {
                        function.setText("鸽子");
                    } else {
                        function.setText("工期结束");
                    }
                }
                function.setEnabled(false);
                correlation.setEnabled(false);
                full_time_seach_edit.is_set_enabled = true;

            }else{
                // A record with none of the flags set shows the not-started label with the button
                // disabled, so the switch in its click handler can't run.
                function.setText("未开始");
                function.setEnabled(false);
            }



            // An activity_id of "" or "null" means the record is not linked. Any other value locks
            // the correlation button, and this runs after the state block so it applies in every
            // state.
            if (!String.valueOf(record.get("activity_id")).equals("") && !String.valueOf(record.get("activity_id")).equals("null")) {
                correlation.setEnabled(false);
                correlation.setText("已关联项目");
            }


            // 为TextView设置点击事件
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(full_time_data_seach_onclick.this, full_time_seach_edit.class);
                    startActivity(intent);
                }
            });

            // 取消按钮：鸽子状态下可选择移除标记或取消报名，否则确认后取消报名
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dove records offer two actions: clearing the mark on the server, or deleting
                    // the sign-up entirely through cancel().
                    if (is_dove) {
                        // 鸽子状态：显示处理方式选择框

                        AlertDialog alertDialog = new AlertDialog.Builder(full_time_data_seach_onclick.this)
                                .setTitle("异常提示！")
                                .setMessage("       该“全职/职工”人员未按照约定时间参加活动，当前已被标记为【鸽子】。\n请选择处理方式：")
                                        .setPositiveButton("移除标记", (dialog, which) -> {
                                            // 移除鸽子标记
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The local state is updated and the record rebuilt
                                                    // only when the server returns "true". On any other
                                                    // result nothing changes and no message is shown.
                                                    if (mysql_2.modify_state(full_time_data_seach_onclick.this, full_time_id, "remove_dove", "full_time", "5").equals("true")) {
                                                        mysql_2.batch_modify_local_state(full_time_data_seach_onclick.this, full_time_id, "full_time", "remove_dove");
                                                        // set_full_time_data posts its view changes through
                                                        // runOnUiThread, so it can be called from this
                                                        // worker thread.
                                                        set_full_time_data(record);
                                                        // set_full_time_data forces state to "0", so is_dove
                                                        // also becomes false inside its posted runnable;
                                                        // both writes agree.
                                                        is_dove = false;
                                                    }
                                                }
                                            }).start();
                                        })
                                        .setNegativeButton("取消报名", (dialog, which) -> {
                                            // Dialog callbacks already run on the main thread, so
                                            // runOnUiThread runs cancel() at once. cancel() must
                                            // stay on the main thread because it refreshes
                                            // fragment pages and calls finish().
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cancel();
                                                }
                                            });
                                        })
                                        .create();

                                alertDialog.show();

                    } else {
                        // 非鸽子状态：取消报名
                        new AlertDialog.Builder(full_time_data_seach_onclick.this)
                                .setTitle("重要提示")
                                .setMessage("确认取消该这条报名记录吗？\n\n警告：\n取消后服务器和本地会彻底删除该条记录，且不可回复")
                                .setPositiveButton("再想想", (dialog, which) -> {

                                })
                                .setNegativeButton("确认取消", (dialog, which) -> {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            cancel();
                                        }
                                    });
                                })
                                .create()
                                .show();
                    }
                }
            });


            // Opens a dialog to search by this record's agent, leader or person name.
            full_time_data_seach_onclick_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(full_time_data_seach_onclick.this);
                }
            });

            // showShareDialog builds the share-link chooser for agent, leader or person.
            full_time_data_seach_onclick_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareDialog(full_time_data_seach_onclick.this);
                }
            });

            // Toggles masking of the agent text by switching input type between password variation
            // and plain text, and swaps the eye icon to match. The flag is flipped inside each
            // branch so the next tap takes the other branch.
            full_time_data_seach_onclick_from_agent_display.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (from_agent_is_display == true) {
                        full_time_data_seach_onclick_from_agent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        from_agent_is_display = false;
                        full_time_data_seach_onclick_from_agent_display.setImageResource(R.drawable.ic_visibility_off);
                    } else {
                        full_time_data_seach_onclick_from_agent.setInputType(InputType.TYPE_CLASS_TEXT);
                        from_agent_is_display = true;
                        full_time_data_seach_onclick_from_agent_display.setImageResource(R.drawable.ic_visibility);

                    }
                }
            });
            // Same toggle for the delivery target field, with its own flag and icon.
            full_time_data_seach_onclick_delivery_target_display.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delivery_target_is_display == true) {
                        full_time_data_seach_onclick_delivery_target.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        delivery_target_is_display = false;
                        full_time_data_seach_onclick_delivery_target_display.setImageResource(R.drawable.ic_visibility_off);
                    } else {
                        full_time_data_seach_onclick_delivery_target.setInputType(InputType.TYPE_CLASS_TEXT);
                        delivery_target_is_display = true;
                        full_time_data_seach_onclick_delivery_target_display.setImageResource(R.drawable.ic_visibility);

                    }

                }
            });

            correlation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A delivery target is required because linking groups records under that
                    // target's projects. The text "null" counts as empty because the value came
                    // through String.valueOf.
                    if (full_time_delivery_target.equals("") || full_time_delivery_target.equals("null")) {
                        Toast.makeText(full_time_data_seach_onclick.this, "请编有效【报名领队】后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        correlation_delivery_target_project__full_time correlation_delivery_target_project__full_time = new correlation_delivery_target_project__full_time();
                        // The target and record id are handed to a separately constructed instance
                        // before the Intent starts the activity; the Intent itself carries no
                        // extras.
                        correlation_delivery_target_project__full_time.delivery_target(full_time_delivery_target,String.valueOf(record.get("id")));
                        Intent intent = new Intent(full_time_data_seach_onclick.this, correlation_delivery_target_project__full_time.class);

                        startActivity(intent);
                    }

                }
            });

            full_time_data_seach_onclick_corr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(full_time_data_seach_onclick.this)
                            .setTitle("关联项目功能介绍")
                            .setMessage("将此人员的活动项目报名单与其他名单合并到同一个项目下。\n\n比如：A工地 8月1日、8月5日、8月10日三个不同项目，分别提交后点\"关联项目\"都选\"A工地\"的那个项目，这三张单子就会归到一个项目里。\n\n之后搜领队或搜代理时，会按项目分组显示，方便查看每个项目有多少人、分别是谁。\n\n登记项目信息时，关联后还会自动填充该项目活动信息，省去重复输入。一旦关联无法更改，且只有好处没有坏处，哪怕关联错项目也没任何影响，对原有登记的信息也没影响，仅作为系统将多个项目报名单放到一起展示，供用户作参考使用。")
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            full_time_data_seach_onclick_fr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(full_time_data_seach_onclick.this)
                            .setTitle("什么是代理？")
                            .setMessage("代理就是\"帮你找人的中间商\"。\n\n比如你是中介，这批人不是你自己招的，而是另一个中介小李转手给你的，那小李就是你的代理。\n\n【什么时候填】\n• 自己招的人 → 不用填\n• 同行/别的中介给你的人 → 填他的名字\n\n【举个例子】\n你是中介，给饭店送兼职：\n• 人是你朋友圈发的 → 代理空着\n• 人是同行老王给你的 → 代理填\"老王\"\n\n填了代理，以后搜代理查询时，能看到每个中介给你送过多少人、分别是哪些项目。")
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            full_time_data_seach_onclick_de.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(full_time_data_seach_onclick.this)
                            .setTitle("什么是领队/老板？")
                            .setMessage("领队/老板就是\"你向谁交人、谁是你的上级老板\"。\n\n简单说：这批兼职你最终是报给谁的？谁收你的人、谁给你结钱，谁就是报名领队。\n\n【什么时候填】\n• 你是老板自己招人 → 不用填（你自己就是老板）\n• 你是中介，给饭店/工地送人 → 填对接老板的名字\n\n【举个例子】\n• 你是中介，给\"张记饭店\"送了 5 个兼职 → 报名领队填\"张老板\"\n• 你是中介，给\"A 工地\"送了 3 个人 → 报名领队填\"A 工地负责人\"\n• 你自己就是饭店老板，自己招的兼职 → 报名领队空着\n\n填了报名领队，以后搜领队查询时，能看到你给每个老板送过多少人、分别在哪些项目。")
                            .setPositiveButton("知道了", null)
                            .show();
                }
            });

            function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is captured before fun() runs, so the stage writes below target the
                    // record shown when the tap happened.
                    String onclick_id = String.valueOf(record.get("id"));
                    // fun() may relabel the button from the current map before the switch reads
                    // it. Within 3 seconds of its last run it does nothing, so the label left by
                    // the previous transition is used.
                    fun();
                    String function_text = function.getText().toString();
                    switch (function_text) {
                        case "面试成功":
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(full_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> data = new HashMap<>();
                                Map<String, Object>_id  = database_operations_2.getonclick_id_full_time();
                                // The shared map is moved to the next stage before any network
                                // work, so fun() and onResume already see wait_entry even if the
                                // upload later fails.
                                _id.put("wait_interview",false);
                                _id.put("wait_entry",true);
                                database_operations_2.setonclick_id_full_time(_id);
                                // Disabling the button while the label reads loading prevents a
                                // second tap from starting a parallel transition.
                                function.setText("正在加载中...");
                                function.setEnabled(false);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Online path: wait for the server result, write the local
                                        // copy, then restore the button. The label advances
                                        // whatever the server returns; a result other than "true"
                                        // only queues the change for a later upload under
                                        // full_time_wait_entry.
                                        if (database_operations.getIs_network()) {
                                            String result = mysql_2.setwait_entry(onclick_id);
                                            mysql_2.set_local_wait_entry(full_time_data_seach_onclick.this, onclick_id);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    function.setText("点击入职");
                                                    function.setEnabled(true);
                                                    Toast.makeText(full_time_data_seach_onclick.this, "面试成功", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            if (!result.equals("true")) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_wait_entry", onclick_id);
                                            }
                                        } else {
                                            // Offline path: the server call runs on yet another
                                            // thread while the local copy is written. After a 600
                                            // ms pause the UI advances. Then the upload is queued
                                            // if the network is still down, or if the nested
                                            // call's result is not "true".
                                            setwait_entry = "false";
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    setwait_entry = mysql_2.setwait_entry(onclick_id);
                                                }
                                            }).start();
                                            mysql_2.set_local_wait_entry(full_time_data_seach_onclick.this, onclick_id);
                                            try {
                                                Thread.sleep(600);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        function.setText("点击入职");
                                                        function.setEnabled(true);
                                                        Toast.makeText(full_time_data_seach_onclick.this, "面试成功", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            } catch (Exception e) {

                                            }

                                            if (!database_operations.getIs_network()) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_wait_entry", onclick_id);
                                            } else if (!setwait_entry.equals("true")) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_wait_entry", onclick_id);
                                            }
                                        }
                                    }
                                }).start();
                            }
                            break;
                        case "点击入职":
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(full_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> data = new HashMap<>();
                                // Same pattern as the interview step: wait_entry becomes false and
                                // already_entry becomes true in the shared map before the network
                                // work.
                                Map<String, Object>_id  = database_operations_2.getonclick_id_full_time();
                                _id.put("wait_entry",false);
                                _id.put("already_entry",true);
                                database_operations_2.setonclick_id_full_time(_id);
                                function.setEnabled(false);
                                function.setText("正在加载中...");
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Online path for entering the job: the server result only
                                        // decides whether the change is also queued under
                                        // full_time_already_entry.
                                        if (database_operations.getIs_network()) {
                                            String result = mysql_2.up_already_entry(onclick_id);
                                            mysql_2.up_local_already_entry(full_time_data_seach_onclick.this, onclick_id);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    function.setEnabled(true);
                                                    function.setText("点击结束");
                                                    Toast.makeText(full_time_data_seach_onclick.this, "入职成功", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            if (!result.equals("true")) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_already_entry", onclick_id);
                                            }
                                        } else {
                                            // Offline path for entering the job: nested server
                                            // call, local write, 600 ms pause, UI update, then a
                                            // queue check against up_already_entry.
                                            up_already_entry = "false";
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    up_already_entry = mysql_2.up_already_entry(onclick_id);
                                                }
                                            }).start();
                                            mysql_2.up_local_already_entry(full_time_data_seach_onclick.this, onclick_id);
                                            try {
                                                Thread.sleep(600);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        function.setEnabled(true);
                                                        function.setText("点击结束");
                                                        Toast.makeText(full_time_data_seach_onclick.this, "入职成功", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            } catch (Exception e) {

                                            }

                                            if (!database_operations.getIs_network()) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_already_entry", onclick_id);
                                            } else if (!up_already_entry.equals("true")) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_already_entry", onclick_id);
                                            }
                                        }
                                    }
                                }).start();
                            }
                            break;
                        case "点击结束":
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(full_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                            } else {
                                HashMap<String, Object> data = new HashMap<>();
                                // Ending the period moves the map from already_entry to
                                // already_end. The next label is the awaiting-settlement text,
                                // which opens the settlement screen on the next tap.
                                Map<String, Object>_id  = database_operations_2.getonclick_id_full_time();
                                _id.put("already_entry",false);
                                _id.put("already_end",true);
                                database_operations_2.setonclick_id_full_time(_id);
                                function.setEnabled(false);
                                function.setText("正在加载中...");
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Online path for ending: the server result only decides
                                        // whether the change is also queued under
                                        // full_time_already_end.
                                        if (database_operations.getIs_network()) {
                                            String result = mysql_2.up_already_end(onclick_id);
                                            mysql_2.up_local_already_end(full_time_data_seach_onclick.this, onclick_id);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    function.setText("待结算");
                                                    function.setEnabled(true);
                                                    Toast.makeText(full_time_data_seach_onclick.this, "工期已提前结束", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            if (!result.equals("true")) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_already_end", onclick_id);
                                            }
                                        } else {
                                            // Offline path for ending: same sequence as the other
                                            // stages, with its queue check against up_already_end.
                                            up_already_end = "false";
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    up_already_end = mysql_2.up_already_end(onclick_id);
                                                }
                                            }).start();
                                            mysql_2.up_local_already_end(full_time_data_seach_onclick.this, onclick_id);
                                            try {
                                                Thread.sleep(600);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        function.setText("待结算");
                                                        function.setEnabled(true);
                                                        Toast.makeText(full_time_data_seach_onclick.this, "工期已提前结束", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            } catch (Exception e) {

                                            }

                                            if (!database_operations.getIs_network()) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_already_end", onclick_id);
                                            } else if (!up_already_end.equals("true")) {
                                                mysql_2.up_off_line(full_time_data_seach_onclick.this, "full_time_already_end", onclick_id);
                                            }
                                        }
                                    }
                                }).start();
                            }
                            break;
                        case "待结算":
                            if (is_dove) {
                                function.setText("鸽子");
                                function.setEnabled(false);
                                Toast.makeText(full_time_data_seach_onclick.this, "识别到当前为鸽子状态，无法进行修改", Toast.LENGTH_SHORT).show();
                            } else {
                                // The flag is set before the settlement screen starts so that
                                // screen can see it was opened from this button.
                                from_onclick = true;
                                Intent intent = new Intent(full_time_data_seach_onclick.this, wait_settlement__seach__full_time.class);
                                startActivity(intent);
                            }

                            break;
                    }
                }
            });


        }catch (Exception e){
            // Any exception while loading or wiring views is passed to error().geterror. Listeners
            // after the failing statement are then never attached.
            new error().geterror(e);
        }





    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // The two list updates run first; each reloads record itself, so the copies in the agent
            // and leader lists match what the editor saved.
            up_setFrom_agent_list();
            up_setOnclick_leader();
            record = database_operations_2.getonclick_id_full_time();
            full_time_name = String.valueOf(record.get("name"));
            full_time_phone = String.valueOf(record.get("phone"));
            full_time_wages = String.valueOf(record.get("wages"));
            full_time_interview_time = DateNormalizer.removeSecond(String.valueOf(record.get("interview_time"))); // 去除秒部分
            full_time_end_time = DateNormalizer.removeTime(String.valueOf(record.get("end_time"))); // 去除时间部分
            full_time_sign_up_time = DateNormalizer.removeSecond(String.valueOf(record.get("sign_up_time"))); // 去除秒部分
            full_time_head_cost = String.valueOf(record.get("head_cost"));
            full_time_remarks = String.valueOf(record.get("remarks"));
            full_time_activity =  String.valueOf(record.get("activity"));
            full_time_from_agent = String.valueOf(record.get("from_agent"));
            full_time_delivery_target = String.valueOf(record.get("delivery_target"));

            // 设置显示内容
            name.setText(full_time_name);
            phone.setText(full_time_phone);
            wages.setText(full_time_wages);
            interview_time.setText(full_time_interview_time);
            end_time.setText(full_time_end_time);
            sign_up_time.setText(full_time_sign_up_time);
            head_cost.setText(full_time_head_cost);
            remarks.setText(full_time_remarks);
            activity.setText(full_time_activity);
            full_time_data_seach_onclick_from_agent.setText(full_time_from_agent);
            full_time_data_seach_onclick_delivery_target.setText(full_time_delivery_target);
            // This runs after wages has already been displayed, so the "0" only replaces the
            // stored field, not the text on screen.
            if (full_time_wages.equals("null")){
                full_time_wages = "0";
            }

            // Only an exact "true" enters here. The switch removes the record from the search
            // screen that opened this one and clears While_ui_date, so the removal happens once.
            // For example, "search_leader_onclick_full_time" calls setCancle with all_id and
            // remove_item_date with delivery_target.
            if (String.valueOf(record.get("sign_up_full_time")).equals("true")){
                switch (While_ui_date) {
                    case "search_from_agent_onclick_full_time":
                        While_ui_date = "";
                        new search_from_agent__leader__onclick__leader_full_time().setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                        new search_from_agent_onclick_full_time().remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                        break;
                    case "search_leader_onclick_from_agent_while_from_agent":
                        While_ui_date = "";
                        new search_leader_onclick_from_agent_while_from_agent__full_time().setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("all_id")));
                        new search_delivery_target_onclick_full_time().remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                        break;
                    case "search_from_agent__leader__onclick_leader_full_time":
                        While_ui_date = "";
                        new search_from_agent__leader__onclick__leader_full_time().setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                        new search_from_agent_onclick_full_time().remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                        break;
                    case "search_leader_onclick_full_time":
                        While_ui_date = "";
                        new search_leader_onclick_from_agent_while_from_agent__full_time().setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("all_id")));
                        new search_delivery_target_onclick_full_time().remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                        break;
                }
            }

            // Repeated on every resume so that a link made by setcorrelation while another screen
            // was open shows here.
            if (!String.valueOf(record.get("activity_id")).equals("") && !String.valueOf(record.get("activity_id")).equals("null")) {
                correlation.setEnabled(false);
                correlation.setText("已关联项目");

            }


            // Same label order as in onCreate. Only the interview branch re-enables the button
            // here, so the other stage branches keep whatever enabled state the button already
            // had.
            if (Boolean.valueOf(String.valueOf(record.get("wait_interview"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))){
                function.setText("面试成功");
                function.setEnabled(true);
            } else if (Boolean.valueOf(String.valueOf(record.get("wait_entry"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))){
                function.setText("点击入职");
            } else if (Boolean.valueOf(String.valueOf(record.get("already_entry"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))){
                function.setText("点击结束");
            } else if (Boolean.valueOf(String.valueOf(record.get("already_end"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))){
                function.setText("待结算");
            } else if (Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))) {
                full_time_seach_edit.is_set_enabled = true;
                if (record.get("state") != null && String.valueOf(record.get("state")).equals("dove")) {
                    function.setText("鸽子");
                } else {
                    if (boolean_valueof.bool(String.valueOf(record.get("wait_interview")))) {
                        function.setText("鸽子");
                    } else if (boolean_valueof.bool(String.valueOf(record.get("wait_entry")))) {
                        function.setText("鸽子");
                    } else if (boolean_valueof.bool(String.valueOf(record.get("already_entry")))) {
                        function.setText("鸽子");
                    } else {
                        function.setText("工期结束");
                    }
                }
                function.setEnabled(false);
                correlation.setEnabled(false);
                full_time_seach_edit.is_set_enabled = true;

            }else{
                function.setText("未开始");
                function.setEnabled(false);
            }


             //从编辑页面返回时对界面进行刷新
        }catch (Exception e){
            new error().geterror(e);
        }
    }


    /**
     * Called by the search screens before this activity opens. The value must match one of the
     * case strings in onResume or cancel() to have any effect.
     */
    public void setwhile_ui_date(String ui_date){
        While_ui_date = ui_date;
    }

    /**
     * Static, so other screens can call it. It writes activity_id into the shared record map
     * through database_operations, and the change shows as a locked correlation button on
     * the next fun() run or onResume.
     */
    public static void setcorrelation(String project_id){
        try{
            HashMap<String, Object> data = new HashMap<>();
            Map<String, Object>_id  = database_operations.getonclick_id_full_time();
            _id.put("activity_id",project_id);
            database_operations.setonclick_id_full_time(_id);
        }catch (Exception e){
            new error().geterror(e);
        }
    }


    /**
     * Copies the agent list, replaces the first entry whose id text equals the current record's
     * id, and stores the copy back. Example: ids 3, 7, 9 with current id 7 replaces index 1. With
     * no match the list is stored back unchanged.
     */
    public void up_setFrom_agent_list(){
        //用当前点击的数据替换代理列表中的对应项
        try{
            record = database_operations_2.getonclick_id_full_time();

            List<Map<String, Object>> data1 = new ArrayList<>();
            // The loop bound size()-1 with <= covers every index; an empty list gives a bound of
            // -1, so no copies are made.
            for (int i = 0;i<=database_operations_2.getFrom_agent_list().size()-1;i++){
                data1.add(database_operations_2.getFrom_agent_list().get(i));
            }


            for (int i = 0; i <= data1.size()-1; i++){
                if(String.valueOf(data1.get(i).get("id")).equals(String.valueOf(record.get("id")))){
                    data1.set(i, record);
                    break;
                }
            }
            database_operations_2.setFrom_agent_list(data1);
        }catch (Exception e){
            new error().geterror(e);
        }


    }

    /**
     * Same replacement for the leader list, so the leader search results reflect edits to this
     * record.
     */
    public void up_setOnclick_leader(){
        //用当前点击的数据替换领队列表中的对应项
        try{
            record = database_operations_2.getonclick_id_full_time();

            List<Map<String, Object>> data1 = new ArrayList<>();
            for (int i = 0;i<=database_operations_2.getOnclick_leader().size()-1;i++){
                data1.add(database_operations_2.getOnclick_leader().get(i));
            }


            for (int i = 0; i <= data1.size()-1; i++){
                if(String.valueOf(data1.get(i).get("id")).equals(String.valueOf(record.get("id")))){
                    data1.set(i, record);
                    break;
                }
            }
            database_operations_2.setOnclick_leader(data1);
        }catch (Exception e){
            new error().geterror(e);
        }


    }

    /**
     * Static and throttled: it recomputes the function label only if more than 3000 ms have passed
     * since its last accepted run. Example: runs at 10,000 and 12,000 ms; the second is skipped
     * because 2,000 is not above 3,000, and a run at 13,001 is accepted. Unlike onCreate, only the
     * already_end branch checks sign_up_full_time.
     */
    public static void fun() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRelabelTime > RELABEL_INTERVAL_MS) {
            // 距上次执行超过3秒才会再次执行
            if (Boolean.valueOf(String.valueOf(record.get("wait_interview")))) {
                // Only the interview branch re-enables the button; the other stage branches leave
                // the enabled state as it is.
                function.setText("面试成功"); // 待面试状态
                function.setEnabled(true);

            } else if (Boolean.valueOf(String.valueOf(record.get("wait_entry")))) {
                function.setText("点击入职"); // 待入职状态
            } else if (Boolean.valueOf(String.valueOf(record.get("already_entry")))) {
                function.setText("点击结束"); // 已入职状态：点击变成点击结束
            } else if (Boolean.valueOf(String.valueOf(record.get("already_end"))) && !Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))) {
                function.setText("待结算"); // 已结束未结算状态
            }else if (Boolean.valueOf(String.valueOf(record.get("sign_up_full_time")))){
                function.setText("工期结束");
                function.setEnabled(false);
                full_time_seach_edit.is_set_enabled = true;

            } else{
                function.setText("未开始");
                function.setEnabled(false);
            }

            // The correlation lock is reapplied here too, so a link saved through setcorrelation
            // shows on the next button tap.
            if (!String.valueOf(record.get("activity_id")).equals("") && !String.valueOf(record.get("activity_id")).equals("null")) {
                correlation.setEnabled(false);
                correlation.setText("已关联项目");

            }


            // 更新最后执行时间
            lastRelabelTime = currentTimeMillis;

        }
    }

    public void cancel (){
        // A separate helper instance is used for the offline queue, the local delete and the
        // activity-end writes, while the server delete goes through mysql_2.
        mysql mysql = new mysql();
        // The server delete runs first. If it doesn't return "true", a cancel entry is queued for
        // a later upload, and the local copy is deleted either way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!mysql_2.delete_full_time_data(String.valueOf(record.get("id"))).equals("true")){
                    mysql.up_off_line_cancel(full_time_data_seach_onclick.this,String.valueOf(record.get("id")),"full_time_cancel");
                }
                mysql.delete_local__full_time_data(full_time_data_seach_onclick.this,String.valueOf(record.get("id")));
            }

        }).start();

        full_time_page full_time_page = new full_time_page();
        full_time_fragment_page full_time_fragment_page = new full_time_fragment_page();

        // Removes the record from both full-time lists by id. These are new instances, so any
        // effect depends on those classes keeping their lists outside the instance.
        full_time_fragment_page.setCancle(String.valueOf(record.get("id")));
        full_time_page.setCancle(String.valueOf(record.get("id")));
        // Removes the record from the search screen that opened this one. Only the first case
        // clears While_ui_date; the other cases leave it set.
        switch (While_ui_date) {


            case "search_leader_onclick_from_agent_while_from_agent_full_time":
                //对搜领队里的 from_agent_onclick 的搜索结果刷新
                search_leader_onclick_from_agent_while_from_agent__full_time search_leader_onclick_from_agent_while_from_agent__full_time = new search_leader_onclick_from_agent_while_from_agent__full_time();
                search_leader_onclick_from_agent_while_from_agent__full_time.setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("all_id")));
                While_ui_date = "";
                break;

            case "search_delivery_target_onclick_full_time":
                search_delivery_target_onclick_full_time search_delivery_target_onclick_full_time = new search_delivery_target_onclick_full_time();
                search_delivery_target_onclick_full_time.remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));

                break;

            case "search_from_agent_onclick_full_time":
                search_from_agent_onclick_full_time search_from_agent_onclick_full_time = new search_from_agent_onclick_full_time();
                search_from_agent_onclick_full_time.remove_item_date(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                break;

            case "search_from_agent__leader__onclick_leader_full_time":

                search_from_agent__leader__onclick__leader_full_time search_from_agent__leader__onclick__leader = new search_from_agent__leader__onclick__leader_full_time();
                search_from_agent__leader__onclick__leader.setCancle(String.valueOf(record.get("id")), String.valueOf(record.get("delivery_target")));
                break;
        }



        // Works directly on the shared full-time list: each matching entry has its countdown
        // cancelled and is removed. The list is then stored back and the fragment page rebuilt.
        List<Map<String, Object>> data1 = database_operations.getall_full_time_data();


        for (int i = 0; i <= data1.size()-1; i++){
            if(String.valueOf(data1.get(i).get("id")).equals(record.get("id"))){
                new CountdownTimer().cancelCountdown(String.valueOf(data1.get(i).get("id")));//取消这个人员的倒计时
                data1.remove(i);
                i--;
            }
        }
        // set_up and setUIdata run after the list is stored back, so the page redraws without the
        // removed record.
        database_operations.setall_full_time_data(data1);
        full_time_fragment_page.set_up();
        full_time_fragment_page.setUIdata();

        // Marks the activity ended both locally and on the server, on its own thread, after the
        // removal has been started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mysql.up_local_activity_end(full_time_data_seach_onclick.this,String.valueOf(record.get("id")));
                mysql.up_activity_end(String.valueOf(record.get("id")));

            }

        }).start();
        // Closes the screen right away; the background threads keep using this activity as their
        // context after it finishes.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the edit permission that the signed-up branches turned on, so the editor isn't
        // left enabled after this screen closes.
        full_time_seach_edit.is_set_enabled = false;
    }

    /**
     * Rebuilds the record after its dove mark is cleared. It copies the map, forces state to "0"
     * and sign_up_full_time to "false", appends the copy to the shared full-time list and makes it
     * the current record. Nothing checks whether an entry with the same id is already in that
     * list.
     */
    public void set_full_time_data(Map<String, Object> map){
        Map<String, Object> map_id = new HashMap<>(map);
        map_id.put("state", "0");
        map_id.put("sign_up_full_time", "false");
        database_operations.getall_full_time_data().add(map_id);
        record = map_id;
        // The copy becomes the shared current record, so fun(), onResume and the editor all read
        // the cleared state from here on.
        database_operations.setonclick_id_full_time(record);
        full_time_id = String.valueOf(record.get("id"));

        // Because state was just set to "0", the dove branch below is never taken. The cancel
        // label returns to the cancel-sign-up text and the function label is chosen from the stage
        // flags; for example, wait_entry "true" gives the enter-job label.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 检查是否为鸽子状态
                if (map_id.get("state")!=null&& String.valueOf(map_id.get("state")).equals("dove")) {
                    cancle.setText("移除");
                    is_dove = true; // 标记为鸽子状态
                } else {
                    cancle.setText("取消报名");
                    is_dove = false; // 标记为非鸽子状态
                    // 状态切换逻辑（面试/入职等）
                    function.setEnabled(true);
                    correlation.setEnabled(String.valueOf(map_id.get("activity_id")).equals("") || String.valueOf(map_id.get("activity_id")).equals("null"));
                    if (Boolean.valueOf(String.valueOf(map_id.get("wait_interview"))) && !Boolean.valueOf(String.valueOf(map_id.get("sign_up_full_time")))) {
                        function.setText("面试成功");
                    } else if (Boolean.valueOf(String.valueOf(map_id.get("wait_entry"))) && !Boolean.valueOf(String.valueOf(map_id.get("sign_up_full_time")))) {
                        function.setText("点击入职");
                    } else if (Boolean.valueOf(String.valueOf(map_id.get("already_entry"))) && !Boolean.valueOf(String.valueOf(map_id.get("sign_up_full_time")))) {
                        function.setText("点击结束");
                    } else if (Boolean.valueOf(String.valueOf(map_id.get("already_end"))) && !Boolean.valueOf(String.valueOf(map_id.get("sign_up_full_time")))) {
                        function.setText("待结算");
                    } else if (Boolean.valueOf(String.valueOf(map_id.get("sign_up_full_time")))) {
                        function.setText("工期结束");
                    } else {
                        function.setText("未开始");
                    }
                }
            }
        });

        // The personal-center page is told to refresh its full-time data, so it shows the record
        // back in its active list.
        mycenter mycenter = new mycenter();
        mycenter.set_onclick_full_time();
        mycenter.set_full_time_UI(this);
    }
    /**
     * Share chooser. Each button writes creat_link's static fields before starting it, because the
     * Intent carries no extras; those fields must be set before startActivity.
     */
    private void showShareDialog(Context context) {
        // 创建基础Dialog
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_custom);

        // 设置Dialog窗口样式
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width with wrapped height, on a transparent window background so the layout's
            // rounded corners show.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景，显示圆角
        }

        // 设置点击事件（点击外部可关闭）
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // 初始化视图
        TextView tvClose = dialog.findViewById(R.id.tv_close);
        Button btnAgent = dialog.findViewById(R.id.btn_agent);
        Button btnLeader  = dialog.findViewById(R.id.btn_leader);
        Button btnPartTime  = dialog.findViewById(R.id.btn_part_time);

        // 关闭按钮点击事件
        tvClose.setOnClickListener(v -> dialog.dismiss());

        // 代理按钮：分享代理链接
        btnAgent.setOnClickListener(v -> {
            // is_other, from and from_name together tell the link screen what to share. Here the
            // agent name is used, and it may be the text "null" when the record has no agent.
            creat_link.is_other = true;
            creat_link.from = "agent";

            creat_link.from_name = full_time_from_agent;
            Intent intent = new Intent(context, creat_link.class);
            startActivity(intent);
            dialog.dismiss();
        });


        // 领队按钮：分享领队链接
        btnLeader.setOnClickListener(v -> {
            // Same handover for the leader, using the delivery target text.
            creat_link.is_other = true;
            creat_link.from = "leader";
            creat_link.from_name = full_time_delivery_target;

            Intent intent = new Intent(context, creat_link.class);
            startActivity(intent);
            dialog.dismiss();
        });

        // 人员按钮：分享全职人员链接
        btnPartTime.setOnClickListener(v -> {
            // Same handover for the person, using the displayed full-time name.
            creat_link.is_other = true;
            creat_link.from = "full_time";
            creat_link.from_name = full_time_name;
            Intent intent = new Intent(context, creat_link.class);
            startActivity(intent);
            dialog.dismiss();
        });

        // 显示对话框
        dialog.show();
    }

    /**
     * Search chooser. It sets each target screen's static is_other and from_name before launching
     * it, so that screen starts filtered to this record's agent, leader or name.
     */
    private void search(Context context) {
        // 创建基础Dialog
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.search_dialog);

        // 设置Dialog窗口样式
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景，显示圆角
        }

        // 设置点击事件（点击外部可关闭）
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // 初始化视图
        TextView tvClose = dialog.findViewById(R.id.tv_close);
        Button btnAgent = dialog.findViewById(R.id.btn_agent);
        Button btnLeader  = dialog.findViewById(R.id.btn_leader);
        Button btnPartTime  = dialog.findViewById(R.id.btn_part_time);

        // 关闭按钮点击事件
        tvClose.setOnClickListener(v -> dialog.dismiss());

        // 代理按钮：搜索该代理
        btnAgent.setOnClickListener(v -> {
            // The agent search opens already filtered to this record's agent, which may be the
            // text "null".
            search_from_agent_full_time.is_other = true;
            search_from_agent_full_time.from_name = full_time_from_agent;
            Intent intent = new Intent(context, search_from_agent_full_time.class);
            startActivity(intent);
            dialog.dismiss();
        });


        // 领队按钮：搜索该领队
        btnLeader.setOnClickListener(v -> {
            // The leader search opens filtered to the delivery target text taken from the record.
            search_delivery_target_full_time.is_other = true;
            search_delivery_target_full_time.from_name = full_time_delivery_target;

            Intent intent = new Intent(context, search_delivery_target_full_time.class);
            startActivity(intent);
            dialog.dismiss();
        });

        // 人员按钮：搜索该人员
        btnPartTime.setOnClickListener(v -> {
            // The person search opens filtered to the record's name.
            search.is_other = true;
            search.from_name = full_time_name;
            Intent intent = new Intent(context, search.class);
            startActivity(intent);
            dialog.dismiss();
        });

        // 显示对话框
        dialog.show();
    }
}
