/*
 * Activity that lists full-time records whose sign_up_full_time value is not true. A background
 * thread fills the static list in reverse order of database_operations.getall_full_time_data(). It
 * then switches to the UI thread and either shows the history_visibility placeholder or calls
 * setUI. setUI posts what=1 to handler, and handler attaches a new adapter over list. Tapping the
 * placeholder retries the filtering, first loading local data through mysqlDb when the cached
 * collection is empty. list, handler and the views are static, so they are shared with every other
 * instance of this activity.
 */
package com.example.up_data.mycenter_ui.full_time;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.history_registered_full_time_adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class history_registered_full_time extends AppCompatActivity {
    private mysql mysqlDb = new mysql();
    private static RecyclerView recyclerView;
    /**
     * Shared rows read by both adapters. The static list outlives the activity, which is why
     * onCreate clears it.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();
    public static List<Map<String, Object>> setUIdata_list = new ArrayList<>();
    public static Handler handler, setUIdata;
    public static LinearLayout history_visibility;
    public Activity activity;
    public boolean onclick = false;
    public static GridView gridView;
    public static ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history);
        recyclerView = findViewById(R.id.history_recyclerview);// 获取RecyclerView
        history_visibility = findViewById(R.id.history_visibility);
        // Without this clear, reopening the screen would append the same rows again.
        list.clear();
        try {
            // The no-argument Handler binds to the looper of the thread that creates it, here the
            // main thread, so handleMessage can touch the views.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {//此方法在ui线程运行
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1:
                            // Each message builds a new adapter over the whole list and resets the
                            // layout manager.
                            history_registered_full_time_adapter adapter = new history_registered_full_time_adapter(history_registered_full_time.this, list);

                            recyclerView.setLayoutManager(new LinearLayoutManager(history_registered_full_time.this));
                            recyclerView.setAdapter(adapter);

                            break;
                    }
                }
            };

            setUIdata = new Handler() {
                @Override
                public void handleMessage(Message msg) {//此方法在ui线程运行
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 121:
                            // Message 121 has the same effect as message 1 and also reads list,
                            // not setUIdata_list.
                            history_registered_full_time_adapter setUIdata_adapter = new history_registered_full_time_adapter(history_registered_full_time.this, list);

                            recyclerView.setLayoutManager(new LinearLayoutManager(history_registered_full_time.this));
                            recyclerView.setAdapter(setUIdata_adapter);

                            break;
                    }
                }
            };
            Thread query = new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
                    // Walks from the last index to the first, so rows appear in reverse order.
                    // Boolean.valueOf is true only for the text "true" in any case, so a missing
                    // or null sign_up_full_time becomes "null" and the row is kept.
                    for (int i = database_operations.getall_full_time_data().size() - 1; i >= 0; i--) {
                        if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time"))))
                            found.add(database_operations.getall_full_time_data().get(i));
                    }
                    // Views may only be changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.clear();
                            list.addAll(found);
                            // With no rows, the placeholder is shown and spun 360 degrees over
                            // 1000 ms, and a tap on it retries.
                            if (list.size() == 0) {
                                history_visibility.setVisibility(View.VISIBLE);
                                history_visibility.animate().rotationBy(360).setDuration(1000).setListener(null);
                                history_visibility.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        history_visibility.animate().rotationBy(360).setDuration(1000).setListener(null);
                                        // Local data is loaded only when the cached collection is
                                        // empty, and the loop below reads that collection again
                                        // afterwards.
                                        if (database_operations.getall_full_time_data().size() == 0) {
                                            mysqlDb.get_local_all_full_time_data(history_registered_full_time.this);
                                        }
                                        // Appends to list without clearing it. The placeholder is
                                        // hidden as soon as list has rows, so this path runs only
                                        // while list is still empty.
                                        for (int i = database_operations.getall_full_time_data().size() - 1; i >= 0; i--) {
                                            if (!Boolean.valueOf(String.valueOf(database_operations.getall_full_time_data().get(i).get("sign_up_full_time"))))
                                                list.add(database_operations.getall_full_time_data().get(i));
                                        }
                                        if (list.size() != 0)
                                            history_visibility.setVisibility(View.GONE);
                                        else {
                                            history_visibility.setVisibility(View.VISIBLE);
                                            Toast.makeText(history_registered_full_time.this, "暂无可引用数据", Toast.LENGTH_SHORT).show();
                                        }
                                        // Runs even when list is still empty, so the adapter is
                                        // attached with no rows.
                                        setUI();
                                    }
                                });
                            } else {
                                history_visibility.setVisibility(View.GONE);
                                setUI();
                            }
                        }
                    });
                }
            });
            query.start();
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Requires handler, which is created in onCreate. If handler is still null, sendMessage throws
     * a NullPointerException.
     */
    public void setUI() {
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }
}
