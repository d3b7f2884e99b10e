/*
 * Shows one part-time job record, the map returned by database_operations.getonclick_id(), using
 * the same layout and adapter as the settled list. onCreate takes over the click flag from
 * part_time_data_seach_onclick, fills the static list with that single record and posts message 5
 * so the handler installs the adapter. When the screen was opened through that click path,
 * onResume closes it once the record reads as signed up.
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
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.u81eau5b9au4e49adapter.already_settlement_adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class already_settlement_seach extends AppCompatActivity {
    public static Handler handler;
    public RecyclerView recyclerView;
    public static List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    private database_operations database_operations_2 = new database_operations();
    private mysql mysql = new mysql();
    public static LinearLayout already_settlement_visibility;
    /**
     * The record on display; after onCreate, list holds this same map as its only entry.
     */
    public static Map<String, Object> record = new HashMap<>();
    /**
     * Static, so a true value left by an earlier visit stays until onResume resets it.
     */
    public static boolean from_onclick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.already_settlement);
        recyclerView = findViewById(R.id.already_settlement_recyclerview);
        already_settlement_visibility = findViewById(R.id.already_settlement_visibility);

        // Only a true source flag is copied, and it is then reset at its source so the click is
        // used once; a false source leaves this class's flag as it was.
        if (part_time_data_seach_onclick.from_onclick) {
            from_onclick = part_time_data_seach_onclick.from_onclick;
            part_time_data_seach_onclick.from_onclick = false;
        }

        try {
            // Bound to the main looper because it is created in onCreate, so the adapter is
            // installed on the UI thread.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 5) {
                        already_settlement_adapter already_settlement_adapterr = new already_settlement_adapter(already_settlement_seach.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(already_settlement_seach.this));
                        recyclerView.setAdapter(already_settlement_adapterr);
                    }
                }
            };

            record = database_operations.getonclick_id();
            // The list is cleared and then given exactly the clicked record, so the adapter shows
            // a single row.
            list.clear();
            list.add(record);
            if (list.size() != 0) {
                already_settlement_visibility.setVisibility(View.GONE);
            } else {
                already_settlement_visibility.setVisibility(View.VISIBLE);
                Toast.makeText(already_settlement_seach.this, "暂无“待完结”数据", Toast.LENGTH_SHORT).show();
            }
            setUI();
        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * Same message 5 path as in onCreate; the handler must already exist.
     */
    public void setUI() {
        Message msg = new Message();
        msg.what = 5;
        handler.sendMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (from_onclick) {
            // sign_up_part_time is read through boolean_valueof.bool on its text form; when it
            // reads true, the flag is cleared and the activity finishes, which returns to the
            // screen beneath.
            if (boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))) {
                from_onclick = false;
                finish();
            }
        }
    }
}
