/*
 * Edit screen for one finished full-time entry. It shows the fields passed in the Intent and lets
 * the user toggle head-cost settlement and change the amount. Saving writes the change locally. A
 * background thread then marks the activity ended and pushes the update online, and queues an
 * offline record tagged "full_time_finish" if that does not succeed. The static head_cost_onclick
 * carries the toggle state to the save step, and up_data then patches or removes the entry in the
 * shared cache.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.Map;

// 全职已结束编辑
public class already_end_edit extends AppCompatActivity {
    public static TextView name, phone, wages, interview_time, 
    sign_up_time, remarks, activity,end_time ;// 姓名,电话,工资,面试时间,入职日期,备注,活动
    public static Boolean head_cost_settlement;
    public static TextView head_cost_button;//头费结算按钮
    public static Button save;// 保存
    /**
     * Mirrors the toggle label: true means 已结付 and false means 未结付. Save sends this value as the
     * settled state.
     */
    public static Boolean head_cost_onclick = false;
    public static EditText head_cost;// 数字编辑框

    public static String name_text, phone_text, wages_text, interview_time_text, 
    sign_up_time_text, head_cost_text, remarks_text, activity_text, id_text, 
    typed_head_cost,end_time_text; // 数据库获取的

    /**
     * Written by the inner online-update thread with the result of its online write. It starts as
     * "false" and keeps its last value between saves.
     */
    public static String set_already_end_data = "false";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.already_end_edit);

        name = findViewById(R.id.already_end_edit_name);
        phone = findViewById(R.id.already_end_edit_phone);
        wages = findViewById(R.id.already_end_edit_wages);
        end_time = findViewById(R.id.already_end_edit_end_time);
        interview_time = findViewById(R.id.already_end_edit_interview_time);
        sign_up_time = findViewById(R.id.already_end_edit_sign_up_time);
        head_cost_button = findViewById(R.id.already_end_edit_head_cost_button);
        remarks = findViewById(R.id.already_end_edit_remarks);
        activity = findViewById(R.id.already_end_edit_activity);
        head_cost = findViewById(R.id.already_end_edit_head_cost);
        save = findViewById(R.id.already_end_edit_save);

        Intent intent = getIntent();
        try {
            name_text = intent.getStringExtra("name");
            phone_text = intent.getStringExtra("phone");
            wages_text = intent.getStringExtra("wages");
            interview_time_text = intent.getStringExtra("interview_time");
            end_time_text = intent.getStringExtra("end_time");
            sign_up_time_text = intent.getStringExtra("sign_up_time");
            head_cost_text = intent.getStringExtra("head_cost");
            remarks_text = intent.getStringExtra("remarks");
            activity_text = intent.getStringExtra("activity");
            id_text = intent.getStringExtra("id");
            // Boolean.valueOf gives true only for the text "true" in any letter case, so a missing
            // extra becomes false.
            head_cost_settlement = Boolean.valueOf(intent.getStringExtra("head_cost_settlement"));
            name.setText(name_text);
            phone.setText(phone_text);
            wages.setText(wages_text);
            interview_time.setText(interview_time_text);
            sign_up_time.setText(sign_up_time_text);
            end_time.setText(end_time_text);
            head_cost.setText(head_cost_text);
            remarks.setText(remarks_text);
            activity.setText(activity_text);
            // This is an assignment, not a comparison: the flag takes the intent value and the
            // label follows it, so "true" shows 已结付 and anything else shows 未结付.
            if (head_cost_onclick = head_cost_settlement) {
                head_cost_button.setText("已结付");
            } else {
                head_cost_button.setText("未结付");
            }
            head_cost_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label text holds the state, so each tap flips the label and
                    // head_cost_onclick together; any other label text leaves both unchanged.
                    switch (head_cost_button.getText().toString()) {
                        case "已结付":
                            head_cost_button.setText("未结付");
                            head_cost_onclick = false;
                            break;
                        case "未结付":
                            head_cost_button.setText("已结付");
                            head_cost_onclick = true;
                            break;
                    }
                }
            });


            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken exactly as typed and stored in the static field that up_data and every
                    // database write below also read.
                    typed_head_cost = head_cost.getText().toString();
                    mysql mysql = new mysql();
                    mysql.set_full_time_already_end_data(already_end_edit.this,id_text,head_cost_onclick,typed_head_cost); // 更新数据库
                    // finish() only schedules the close; the rest of this handler, including the
                    // thread start and up_data, still runs.
                    finish();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The local and online activity-end updates run off the UI thread,
                            // before the settlement sync.
                            mysql.up_local_activity_end(already_end_edit.this,id_text);
                            mysql.up_activity_end(id_text);




                            // When the network flag is set, a single synchronous online write
                            // runs, and any result other than "true" queues an offline record.
                            if (database_operations.getIs_network()){

                                if (!mysql.set_already_end_data(already_end_edit.this, id_text, head_cost_onclick, typed_head_cost).equals("true")){// 更新线上数据库
                                    mysql.up_off_line_already_end_data( already_end_edit.this,id_text,head_cost_onclick,typed_head_cost,"full_time_finish");
                                }
                            }else {
                                // When the flag is not set, the online write is tried on yet
                                // another thread while this thread waits 500 ms and then for that
                                // write to finish, and then the flag is checked again.
                                final String[] online_result = {"false"};
                                Thread online_thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        online_result[0] = mysql.set_already_end_data(already_end_edit.this, id_text, head_cost_onclick, typed_head_cost);// 更新线上数据库
                                        set_already_end_data = online_result[0];
                                    }
                                });
                                online_thread.start();

                                try {
                                    Thread.sleep(500);
                                    online_thread.join();
                                }catch (Exception e){

                                }
                                // If the network is still off, an offline record is queued.
                                // Otherwise the decision depends on the result of this save's
                                // online write.
                                if (!database_operations.getIs_network()){
                                    mysql.up_off_line_already_end_data( already_end_edit.this,id_text,head_cost_onclick,typed_head_cost,"full_time_finish");
                                }else if (!online_result[0].equals("true")){
                                    mysql.up_off_line_already_end_data( already_end_edit.this,id_text,head_cost_onclick,typed_head_cost,"full_time_finish");
                                }

                            }
                        }
                    }).start();


                    // This runs on the UI thread right after the thread starts, so the cache
                    // update does not wait for the database writes.
                    if (head_cost_onclick) {
                        up_data(id_text, "true");
                        mycenter mycenter = new mycenter();
                        // set_money is called only when the head cost is marked as settled.
                        mycenter.set_money(already_end_edit.this);


                    } else {
                        up_data(id_text, "false");

                    }

                }
            });

        } catch (Exception e) {
            new error().geterror(e);
        }

    }

    /**
     * When the screen is destroyed, calls set_onclick_full_time, set_full_time_UI and the set_up
     * method of both fragment page classes on new instances. Any exception goes to error.geterror.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            mycenter mycenter = new mycenter();
            mycenter.set_onclick_full_time();
            mycenter.set_full_time_UI(this);
            part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
            part_time_fragment_page.set_up();
            full_time_fragment_page full_time_fragment_page = new full_time_fragment_page();
            full_time_fragment_page.set_up();
        } catch (Exception e) {
            new error().geterror(e);

        }
    }


    /**
     * 修改数据
     *
     * @param id 修改数据的id
     */
    public void up_data(String id, String yes_or_no) {
        // With "true", the matching entry is removed from the cache and "sign_up_full_time" is
        // stored in the click map. Any other value keeps the entry and overwrites its head_cost
        // with the typed text. Ids are compared as strings, so a numeric id 7 matches "7".
        switch (yes_or_no) {
            case "true":// 同意
                for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                    if (String.valueOf(database_operations.getall_full_time_data().get(i).get("id")).equals(id)) {
                        database_operations.getall_full_time_data().remove(i);
                    }
                }
                // 保存到
                database_operations.getonclick_id_full_time().put("sign_up_full_time", yes_or_no);
                break;

            default:// 拒绝
                for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                    if (String.valueOf(database_operations.getall_full_time_data().get(i).get("id")).equals(id)) {
                        database_operations.getall_full_time_data().get(i).put("head_cost", typed_head_cost);
                    }
                }

        }

    }
}
