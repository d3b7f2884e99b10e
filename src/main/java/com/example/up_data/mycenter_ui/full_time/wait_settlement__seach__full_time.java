/*
 * Shows one full-time record in a list. On creation it takes the record from
 * database_operations.getonclick_id_full_time() and puts it into the shared static list. A
 * main-thread Handler then hands that list to a wait_settlement_adapter__full_time. setUI posts
 * message 4, and the handler builds the layout manager and adapter when it runs. The from_onclick
 * flag is taken over from full_time_data_seach_onclick at creation. onResume closes the screen
 * when that flag and already_end_edit__search_full_time.is_onclick are both set.
 */
package com.example.up_data.mycenter_ui.full_time;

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
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.wait_settlement_adapter__full_time;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wait_settlement__seach__full_time extends AppCompatActivity {
    // 查询结果数据源
    public static List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Holds the record read from database_operations at creation; the list is given this same map
     * object.
     */
    public static Map<String, Object> record = new HashMap<>();
    public RecyclerView recyclerView;
    public static Handler handler;
    private mysql mysql = new mysql();
    /**
     * True when this screen was opened from full_time_data_seach_onclick; onResume checks it and
     * clears it.
     */
    public static boolean from_onclick = false;

    public static LinearLayout wait_settlement_visibility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置布局
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_settlement__full_time);
        try {
            record = database_operations.getonclick_id_full_time();
            recyclerView = findViewById(R.id.wait_settlement_full_time__gridview);
            wait_settlement_visibility=findViewById(R.id.wait_settlement_full_time_visibility);
            // The flag is moved here and the source is cleared, so a later instance does not see
            // the same opening again.
            if(full_time_data_seach_onclick.from_onclick){
                from_onclick = full_time_data_seach_onclick.from_onclick;
                full_time_data_seach_onclick.from_onclick = false;
            }
            // A Handler built with no Looper binds to the thread running onCreate, which is the
            // main thread, so the adapter is attached on the UI thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 4) {
                        wait_settlement_adapter__full_time adapter = new wait_settlement_adapter__full_time(wait_settlement__seach__full_time.this,
                                list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_settlement__seach__full_time.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };
            // The list is static and shared by every instance, so clearing it first drops records
            // left by earlier openings.
            list.clear();
            if (record != null && !record.isEmpty()) {
                list.add(record);
            }
            if (list.size()!=0){
                wait_settlement_visibility.setVisibility(View.GONE);
            }else {
                wait_settlement_visibility.setVisibility(View.VISIBLE);
                Toast.makeText(this, "暂无“已结束”数据", Toast.LENGTH_SHORT).show();
            }
            setUI();
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are reset before finish(), so the screen closes only once per opening.
        if(from_onclick&&already_end_edit__search_full_time.is_onclick){
            from_onclick = false;
            already_end_edit__search_full_time.is_onclick = false;
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        if (wait_settlement_visibility != null
                && wait_settlement_visibility == findViewById(R.id.wait_settlement_full_time_visibility)) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = null;
            wait_settlement_visibility = null;
        }
        super.onDestroy();
    }


    public void set_view_number1(int number_before){

    }

    /**
     * 设置UI
     */
    public void setUI() {
        // The message is queued rather than handled here, so the adapter is attached after
        // onCreate returns.
        Message msg = new Message();
        msg.what = 4;
        handler.sendMessage(msg);
    }

}
