/*
 * Shows one ended full-time job record whose fields arrive as Intent string extras, lets the user
 * edit its head cost and toggle whether that cost is settled, and saves the result. On save, a
 * background thread tries the remote update and keeps the change offline under "full_time_finish"
 * when that does not report "true". Meanwhile the UI thread writes the local copy, updates the
 * shared cached full-time list through up_data, and finishes the activity. Views and values live
 * in static fields shared by onCreate, the listeners and up_data. Closing the activity refreshes
 * the center and both home pages.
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

public class already_end_edit__search_full_time extends AppCompatActivity {

    /**
     * Static so the listeners and up_data can reach them; every onCreate overwrites them with the
     * views of the newest layout.
     */
    public static TextView name, phone, wages, interview_time, sign_up_time, head_cost_button, remarks, activity;

    public static EditText head_cost;

    public static TextView end_time;

    public static Button save;

    public static String name_text, phone_text, wages_text, interview_time_text, sign_up_time_text, head_cost_text, remarks_text
            , activity_text, id_text, end_time_text, typed_head_cost;

    /**
     * head_cost_onclick is the settlement state that save sends: it starts from the intent value
     * and flips on each tap of head_cost_button.
     */
    public static Boolean head_cost_settlement, head_cost_onclick=false;

    public static boolean is_onclick=false;

    /**
     * Holds the result of the upload started in the no-network branch; only the exact text "true"
     * counts as success.
     */
    public static String set_already_end_data = "false";

    @Override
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
            // Boolean.valueOf(String) gives true only for "true" in any letter case, so a missing
            // or other extra gives false and the flag is never null.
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
            head_cost_onclick= head_cost_settlement;
            if (head_cost_onclick) {
                head_cost_button.setText("已结付");
            } else {
                head_cost_button.setText("未结付");
            }
            head_cost_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle keys off the button's current label rather than the flag, so any
                    // label other than these two leaves both label and flag unchanged.
                    switch (head_cost_button.getText().toString()) {
                        case "未结付":
                            head_cost_button.setText("已结付");
                            head_cost_onclick = true;
                            break;
                        case "已结付":
                            head_cost_button.setText("未结付");
                            head_cost_onclick = false;
                            break;
                    }
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling save keeps a second tap from starting another upload while this
                    // one is under way.
                    save.setEnabled(false);
                    is_onclick=true;
                    // The head cost text is read here on the UI thread, and the worker thread and
                    // up_data use this snapshot.
                    typed_head_cost= already_end_edit__search_full_time.head_cost.getText().toString();
                    mysql mysql = new mysql();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // With the network flag up, one direct upload is tried, and any answer
                            // other than "true" stores the change offline.
                            if (database_operations.getIs_network()) {
                                if (!mysql.set_already_end_data(already_end_edit__search_full_time.this, id_text, head_cost_onclick
                                        , typed_head_cost).equals("true")) {
                                    mysql.up_off_line_already_end_data(already_end_edit__search_full_time.this, id_text, head_cost_onclick
                                            , typed_head_cost, "full_time_finish");
                                }
                            } else {
                                // With the flag down, the upload still runs on a further thread;
                                // this thread waits for it to finish, then stores offline if the flag is
                                // still down, or if it is now up but set_already_end_data is not
                                // "true".
                                set_already_end_data = "false";
                                Thread upload = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        set_already_end_data = mysql.set_already_end_data(already_end_edit__search_full_time.this, id_text, head_cost_onclick
                                                , typed_head_cost);
                                    }
                                });
                                upload.start();
                                // wait for the upload attempt, then keep the change offline if it did not succeed
                                try {
                                    upload.join();
                                } catch (Exception e) {

                                }
                                if (!database_operations.getIs_network()) {
                                    mysql.up_off_line_already_end_data(already_end_edit__search_full_time.this, id_text, head_cost_onclick
                                            , typed_head_cost, "full_time_finish");
                                } else {
                                    if (!set_already_end_data.equals("true")) {
                                        mysql.up_off_line_already_end_data(already_end_edit__search_full_time.this, id_text, head_cost_onclick
                                                , typed_head_cost, "full_time_finish");
                                    }
                                }
                            }
                        }
                    }).start();
                    // The local copy is written at once on the UI thread, whatever the remote
                    // upload later returns.
                    mysql.set_full_time_already_end_data(already_end_edit__search_full_time.this, id_text, head_cost_onclick
                            , typed_head_cost);
                    // finish() only asks for the activity to close; the rest of this click handler
                    // still runs.
                    already_end_edit__search_full_time.this.finish();
                    if (head_cost_onclick) {
                        up_data(id_text, "true");
                        database_operations database_operations=new database_operations();
                        // money and income come from the user data map as text and are parsed;
                        // with money 100, income 50 and typed_head_cost "30", the values become
                        // 130.0 and 80.0 at one decimal. A head cost that is empty or not a number
                        // throws NumberFormatException, which is caught and reported.
                        try {
                            Double money= Double.valueOf(String.valueOf(database_operations.getUserdata().get("money"))),income=
                                    Double.valueOf(String.valueOf(database_operations.getUserdata().get("income")))+Double.valueOf(typed_head_cost);
                            String sql="UPDATE user_data SET money="+String.format("%.1f",money+Double.valueOf(typed_head_cost))+
                                    ",income="+String.format("%.1f",income)+" WHERE user="+ database_operations.getsubmituser();
                        } catch (NumberFormatException e) {
                            new error().geterror(e);
                        }
                        mycenter mycenter=new mycenter();
                        // set_money refreshes the money shown by the center.
                        mycenter.set_money(already_end_edit__search_full_time.this);
                    } else {
                        // An unsettled record stays in the cached list with only its head cost
                        // updated.
                        up_data(id_text, "false");
                    }
                }
            });
        } catch (Exception e) {
            // Only failures during setup reach this handler; exceptions thrown later inside the
            // click listeners are not caught here.
            new error().geterror(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (findViewById(R.id.already_end_edit_save) == save) {
            name = phone = wages = interview_time = sign_up_time = head_cost_button = remarks = activity = end_time = null;
            head_cost = null;
            save = null;
        }
        try {
            mycenter mycenter = new  mycenter();
            // Refreshing the center and both home fragment pages on close lets them show the
            // edited cached list.
            mycenter.set_onclick_full_time();
            new part_time_fragment_page().set_up();
            new full_time_fragment_page().set_up();
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Changes the shared cached full-time list in place. The id is compared with each entry's "id"
     * through String.valueOf, so a numeric id matches its text form.
     */
    public void up_data(String id, String head_cost_settlement) {
        if (head_cost_settlement.equals("true")) {
            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                if (String.valueOf(database_operations.getall_full_time_data().get(i).get("id")).equals(id)) {
                    database_operations.getall_full_time_data().remove(i);
                }
            }
            // Marks the "sign_up_full_time" click state with the settlement string, which is
            // always "true" in this branch.
            database_operations.getonclick_id_full_time().put("sign_up_full_time", head_cost_settlement);
        } else {
            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                if (String.valueOf(database_operations.getall_full_time_data().get(i).get("id")).equals(id)) {
                    // Uses the static typed_head_cost rather than a parameter, so save must set it
                    // before this runs.
                    database_operations.getall_full_time_data().get(i).put("head_cost", typed_head_cost);
                }
            }
        }
    }
}
