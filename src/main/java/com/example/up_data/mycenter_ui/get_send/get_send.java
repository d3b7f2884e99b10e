/*
 * Lists notifications loaded from the database and lets the user act on them through
 * get_send_adapter. onCreate looks up the views and then calls loadData. loadData fetches rows on
 * a worker thread through mysql.get_send_data and database_operations.getget_send, then switches
 * to the UI thread to build the adapter over that list. The adapter and this activity share one
 * list object, so refreshNotifications and addNotification change it in place and then notify the
 * adapter. Both methods need initRecyclerView to have run first, because adapter is only assigned
 * there. updateEmptyState switches between the empty text and the list.
 */
package com.example.up_data.mycenter_ui.get_send;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class get_send extends AppCompatActivity {

    private RecyclerView recyclerView;
    private get_send_adapter adapter;
    /**
     * loadData replaces this wholesale; after initRecyclerView the adapter holds this same list.
     */
    private List<Map<String, String>> notificationList = new ArrayList<>();
    private TextView tvEmpty;
    public static List<Map<String, String>> remove_data = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_send);
        initViews();
        loadData();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_notification);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list itself is passed, not a copy, which is what lets later in-place edits appear in
        // the rows.
        adapter = new get_send_adapter(notificationList, this);
        // Registers onNotificationReceived as the per-row callback.
        adapter.setOnReceiveListener(this::onNotificationReceived);
        recyclerView.setAdapter(adapter);
        updateEmptyState();
    }

    // ============ 后台线程从数据库加载数据 ============
    private void loadData() {
        // The database calls run off the main thread, and only the view setup is posted back to
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new mysql();
                mysql.get_send_data(get_send.this);
                // The list is assigned before initRecyclerView is posted, so the adapter is built
                // over the fetched rows.
                notificationList = database_operations.getget_send();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initRecyclerView();
                    }
                });


            }
        }).start();

    }

    /**
     * 构造一条通知数据
     */
    private Map<String, String> createNotification(
            String type,
            String from,
            String from_name,
            String id,
            String name,
            String expiration_date) {

        // These keys match the ones get_send_adapter reads when it binds a row.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("from", from);
        map.put("from_name", from_name);
        map.put("id", id);
        map.put("name", name);
        map.put("expiration_date", expiration_date);
        return map;
    }

    // ============ 收到通知回调 ============
    private void onNotificationReceived(Map<String, String> item) {
        Log.i("NOTIFY", "收到通知 id=" + item.get("id")
                + ", from=" + item.get("from")
                + ", name=" + item.get("name"));
    }

    // ============ 控制空状态显示 ============
    private void updateEmptyState() {
        // A null list counts as empty, so the empty text shows and the list is hidden.
        if (notificationList == null || notificationList.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 用新数据刷新列表
     */
    public void refreshNotifications(List<Map<String, String>> newList) {
        // The list is cleared and refilled rather than reassigned, because the adapter keeps a
        // reference to it; a null newList leaves it empty.
        notificationList.clear();
        if (newList != null) {
            notificationList.addAll(newList);
        }
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * 单条插入一条通知
     */
    public void addNotification(Map<String, String> item) {
        // Inserting at index 0 with notifyItemInserted(0) animates just the new row, and scrolling
        // to 0 keeps it in view.
        notificationList.add(0, item); // 顶部插入
        adapter.notifyItemInserted(0);
        recyclerView.scrollToPosition(0);
        updateEmptyState();
    }

}
