/*
 * Shows a single clicked part-time job using the waiting-settlement list layout. onCreate takes
 * the map from getonclick_id(), makes it the only entry of the static list and posts message 4 so
 * handler binds it through wait_settlement_adapter__part_time. The from_onclick flag, taken once
 * from part_time_data_seach_onclick, lets onResume close the screen when the job's flags show it
 * is signed up or settled.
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
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;
import com.example.up_data.u81eau5b9au4e49adapter.wait_settlement_adapter__part_time;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wait_settlement__seach__part_time extends AppCompatActivity {
    public static List<Map<String, Object>> list = new ArrayList<>();//用于存放数据

    public static Handler handler;
    public RecyclerView recyclerView;
    public static LinearLayout wait_settlement_visibility;
    /**
     * The clicked job's row, later stored as the list's only entry.
     */
    public static Map<String, Object> record =new HashMap<>();
    public static boolean from_onclick = false;//调用onclick  的时候的 信号值

    private mysql mysql = new mysql();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_settlement__part_time);

        try {
            record= database_operations.getonclick_id();

            recyclerView = findViewById(R.id.wait_settlement__gridview);
            wait_settlement_visibility= findViewById(R.id.wait_settlement_visibility);

            // The flag is copied here and reset on part_time_data_seach_onclick, so only one
            // opening of this screen sees it.
            if(part_time_data_seach_onclick.from_onclick){
                from_onclick=part_time_data_seach_onclick.from_onclick;
                part_time_data_seach_onclick.from_onclick=false;
            }

            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 4) {

                        wait_settlement_adapter__part_time adapter = new wait_settlement_adapter__part_time(wait_settlement__seach__part_time.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_settlement__seach__part_time.this));
                        recyclerView.setAdapter(adapter);
                    }
                }
            };


            // After the add the list holds exactly one entry, so the placeholder is hidden.
            list.clear();
            list.add(record);


            if (list.size() != 0) {
                wait_settlement_visibility.setVisibility(View.GONE);
            } else {

                wait_settlement_visibility.setVisibility(View.VISIBLE);

                Toast.makeText(this, "暂无“待结算”数据", Toast.LENGTH_SHORT).show();
            }

            setUI();

        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    /**
     * onResume also runs right after onCreate, so this check applies on first display too. Since
     * && binds tighter than ||, the screen finishes when sign_up_part_time is true, or when
     * already_settlement is true and sign_up_part_time is false; e.g. both false keeps it open.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //由 所在工作页面 返回时
        if (from_onclick) {
            //抢单 岗位
            if(boolean_valueof.bool(String.valueOf(record.get("already_settlement"))) && !boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))
                    || boolean_valueof.bool(String.valueOf(record.get("sign_up_part_time")))){
                // The flag is reset before finish() so a later resume does not act on it again.
                from_onclick=false;
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * ui显示 list 的值
     */
    public void setUI() {
        // handler is only assigned in onCreate, so this must not run before it.
        Message msg = new Message();
        msg.what = 4;
        handler.sendMessage(msg);

    }

    public void set_view_number1(int i) {
    }
}
