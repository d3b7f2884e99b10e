/*
 * Shows the part-time jobs whose wait_settlement flag is true. A background thread clears the
 * static list and fills it from the shared job data, then on the UI thread either binds it or,
 * when empty, shows a spinning placeholder that retries the load on tap. Binding happens only in
 * handler on message 4, which setUI posts.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.wait_settlement_adapter__part_time;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wait_settlement extends AppCompatActivity {

    /**
     * Static, so it outlives the activity; the loading thread clears it before refilling.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();//用于存放数据

    /**
     * Assigned in onCreate before the loader thread starts, so it is set before setUI can be
     * reached from the loader's UI callback.
     */
    public static Handler handler;
    public RecyclerView recyclerView;
    public static LinearLayout wait_settlement_visibility;

    private mysql mysql_2 = new mysql();//使用 mysql 类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_settlement__part_time);
        recyclerView = findViewById(R.id.wait_settlement__gridview);
        wait_settlement_visibility= findViewById(R.id.wait_settlement_visibility);

        try {

            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Each message builds a new adapter and layout manager over the shared list.
                    if (msg.what == 4) {

                        wait_settlement_adapter__part_time adapter = new wait_settlement_adapter__part_time(wait_settlement.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_settlement.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };

            new Thread(new Runnable() {
                @Override
                public void run() {

                    list.clear();
                    // A row counts as waiting when wait_settlement reads true; a missing key
                    // becomes the string "null", which Boolean.valueOf reads as false, so that row
                    // is left out.
                    for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {

                        //判断是否为待结算
                        if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("wait_settlement")))) {

                            list.add(database_operations.getall_part_time_job_data().get(i));
                        }
                    }

                    // List filling finishes before this is posted, so the UI thread reads the
                    // complete list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (list.size() == 0) {

                                //显示为空按键
                                wait_settlement_visibility.setVisibility(View.VISIBLE);
                                // Turns the placeholder a full 360 degrees in 1000 ms; rotationBy
                                // adds to the current angle, so each later tap turns it another
                                // full turn.
                                wait_settlement_visibility.animate()
                                        .rotationBy(360) // rotate 360 degrees
                                        .setDuration(1000) // 持续时间为1秒
                                        .setListener(null);

                                wait_settlement_visibility.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //动画执行
                                        wait_settlement_visibility.animate()
                                                .rotationBy(360) // rotate 360 degrees
                                                .setDuration(1000) // 持续时间为1秒
                                                .setListener(null);

                                        //手动获取数据
                                        if (database_operations.getall_part_time_job_data().size() == 0) {
                                            // Local job data is loaded only when the shared store
                                            // is empty; the store is then filtered again and
                                            // matches are appended to the list.
                                            mysql_2.get_local_all_part_time_data(wait_settlement.this);
                                        }

                                        for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {

                                            //判断是否为待结算
                                            if (Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("wait_settlement")))) {

                                                list.add(database_operations.getall_part_time_job_data().get(i));
                                            }
                                        }

                                        //更新ui
                                        setUI();

                                        // With no matches the placeholder stays visible and a
                                        // short toast appears; otherwise it is hidden and the
                                        // posted bind shows the rows.
                                        if (list.size() != 0) {
                                            wait_settlement_visibility.setVisibility(View.GONE);
                                        } else {

                                            wait_settlement_visibility.setVisibility(View.VISIBLE);

                                            Toast.makeText(wait_settlement.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                });
                            } else {

                                wait_settlement_visibility.setVisibility(View.GONE);

                                //更新ui
                                setUI();
                            }

                        }
                    });
                }
            }).start();

        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    public void set_view_number1(int i) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * ui显示 list 的值
     */
    public void setUI() {
        Message msg = new Message();
        msg.what = 4;
        handler.sendMessage(msg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
