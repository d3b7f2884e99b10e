/*
 * Shows, in a RecyclerView, part-time job records that are marked as settled but are not yet fully
 * closed out on every side. onCreate filters the shared records into the static list. It then
 * switches to the UI thread, where it either hands the list to the adapter through setUI and the
 * handler, or shows a placeholder that spins and refilters when tapped. setUI only posts message
 * 5; the handler created in onCreate is what builds the adapter, so the handler must exist before
 * setUI runs.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.already_settlement_adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class already_settlement extends AppCompatActivity {
    /**
     * Static, so it points at the handler of the most recently created instance, and setUI always
     * posts there.
     */
    public static Handler handler;
    public RecyclerView recyclerView;
    /**
     * Static and shared by every instance of this screen; it is cleared at the start of onCreate
     * and handed to a new adapter each time message 5 arrives.
     */
    public static List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    private database_operations database_operations_2 = new database_operations();
    private mysql mysql_2 = new mysql();
    /**
     * Placeholder shown when no record passes the filter; static and reassigned on each onCreate.
     */
    public static LinearLayout already_settlement_visibility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.already_settlement);
        recyclerView = findViewById(R.id.already_settlement_recyclerview);
        already_settlement_visibility = findViewById(R.id.already_settlement_visibility);


        try {
            // Created on the main thread without an explicit Looper, so it binds to the main
            // looper and handleMessage runs on the UI thread.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Message 5 comes only from setUI; each one creates a fresh adapter over the
                    // current list and swaps it into the RecyclerView.
                    if (msg.what == 5) {
                        already_settlement_adapter already_settlement_adapterr = new already_settlement_adapter(already_settlement.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(already_settlement.this));
                        recyclerView.setAdapter(already_settlement_adapterr);
                    }
                }
            };
            // Clearing first keeps records from an earlier visit from being listed twice, because
            // the list is static.
            list.clear();
            // This reads through the static method
            // database_operations.getall_part_time_job_data(), which is the same source the click
            // handler later reaches through database_operations_2.
            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                // Each flag is parsed with Boolean.valueOf on its text form, so only "true" in any
                // letter case counts; a missing key becomes the text "null" and reads as false.
                boolean settlement_part_time_job = Boolean.valueOf(String.valueOf(
                        database_operations.getall_part_time_job_data().get(i).get("settlement_part_time_job"))), deposit_part_time_job = Boolean.valueOf(String.valueOf(
                                database_operations.getall_part_time_job_data().get(i).get("deposit_part_time_job"))),
                        settlement_intermediary = Boolean.valueOf(String.valueOf(
                                database_operations.getall_part_time_job_data().get(i).get("settlement_intermediary"))),
                        deposit_intermediary = Boolean.valueOf(String.valueOf(
                                database_operations.getall_part_time_job_data().get(i).get("deposit_intermediary")));
                // A record is kept when already_settlement is true and the four side flags are not
                // all true. For example, settlement_part_time_job, deposit_part_time_job and
                // settlement_intermediary true with deposit_intermediary false is added. A record
                // with all four true is skipped, as is any record whose already_settlement is
                // false.
                if (Boolean.valueOf(String.valueOf(
                        database_operations.getall_part_time_job_data().get(i).get("already_settlement")))) {
                    if (settlement_part_time_job && deposit_part_time_job) {
                        if (settlement_intermediary && deposit_intermediary) {

                        } else {
                            list.add(database_operations.getall_part_time_job_data().get(i));
                        }
                    } else {
                        list.add(database_operations.getall_part_time_job_data().get(i));
                    }
                }
            }
            // The worker thread does nothing itself and at once moves the display step onto the UI
            // thread, where the views may be touched.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    already_settlement.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty result shows the placeholder with a one-second 360-degree
                            // spin and turns it into a retry button.
                            if (list.size() == 0) {
                                already_settlement_visibility.setVisibility(View.VISIBLE);
                                already_settlement_visibility.animate().rotationBy(360).setDuration(1000).setListener(null);
                                already_settlement_visibility.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        already_settlement_visibility.animate().rotationBy(360).setDuration(1000).setListener(null);
                                        // When the shared records are empty, mysql_2 is asked to
                                        // load them before the loop reads them again.
                                        if (database_operations_2.getall_part_time_job_data().size() == 0) {
                                            mysql_2.get_local_all_part_time_data(already_settlement.this);
                                        }
                                        // Repeats the settled-but-not-fully-closed filter from
                                        // onCreate, appending each match to the static list.
                                        for (int i = 0; i <= database_operations_2.getall_part_time_job_data().size() - 1; i++) {
                                            boolean settlement_part_time_job = Boolean.valueOf(String.valueOf(database_operations_2.getall_part_time_job_data().get(i).get("settlement_part_time_job"))),
                                                    deposit_part_time_job = Boolean.valueOf(String.valueOf(database_operations_2.getall_part_time_job_data().get(i).get("deposit_part_time_job"))),
                                                    settlement_intermediary = Boolean.valueOf(String.valueOf(database_operations_2.getall_part_time_job_data().get(i).get("settlement_intermediary"))),
                                                    deposit_intermediary = Boolean.valueOf(String.valueOf(database_operations_2.getall_part_time_job_data().get(i).get("deposit_intermediary")));
                                            if (Boolean.valueOf(String.valueOf(database_operations_2.getall_part_time_job_data().get(i).get("already_settlement")))) {
                                                if (settlement_part_time_job && deposit_part_time_job) {
                                                    if (settlement_intermediary && deposit_intermediary) {

                                                    } else {
                                                        list.add(database_operations_2.getall_part_time_job_data().get(i));
                                                    }
                                                } else {
                                                    list.add(database_operations_2.getall_part_time_job_data().get(i));
                                                }
                                            }
                                        }
                                        // The adapter is rebuilt even when the retry found
                                        // nothing; in that case the placeholder stays visible and
                                        // a short toast reports that there is no data.
                                        setUI();
                                        if (list.size() != 0) {
                                            already_settlement_visibility.setVisibility(View.INVISIBLE);
                                        } else {
                                            already_settlement_visibility.setVisibility(View.VISIBLE);
                                            Toast.makeText(already_settlement.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {
                                // Records were found, so the placeholder is hidden and message 5
                                // installs the adapter.
                                already_settlement_visibility.setVisibility(View.INVISIBLE);
                                setUI();
                            }
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            // Only failures while creating the handler, filtering or starting the thread land
            // here; exceptions inside the thread or the click listener are not caught by this
            // block.
            new error().geterror(e);
        }
    }

    /**
     * Posts message 5 to the static handler so that the adapter is rebuilt on the UI thread;
     * onCreate must have created the handler first.
     */
    public void setUI() {
        Message msg = new Message();
        msg.what = 5;
        handler.sendMessage(msg);
    }
}
