/*
 * Lists past part-time registrations (name, phone, activity, sign_up_time), each with a submit
 * button. Pressing submit closes the hosting history_registered activity and sets
 * add_part_time.from_agent_display to false. It then hands the row to add_part_time through
 * database_operations.setonclick_id, add_part_time.onclick and
 * database_operations.setOnclick_true. Unlike the linking adapter, it never calls correlation_id.
 * The row comes from the static list_id, which each constructor rebuilds from its own list.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mycenter_ui.part_time.history_registered;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史兼职适配器
 */

public class history_registered_adapter extends RecyclerView.Adapter<history_registered_adapter.MyViewHolder> {
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private Context mContext;
    private int position1;
    private int number = 0;
    private mysql mysql = new mysql();
    public static String id;
    public static Map<String, Object> map = new HashMap<>();
    public static boolean updata_cancle;
    /**
     * Static: the most recently constructed adapter's rows are the ones any submit click reads.
     */
    public static List<Map<String, Object>> list_id = new ArrayList<>();

    public history_registered_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = context;

        list_id.clear();

        // Copies rows in order, so index i in list_id matches index i in list.
        for (int i = 0; i <= list.size() - 1; i++) {
            list_id.add(list.get(i));
        }

    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewHolder, int i) {
        View itemView = LayoutInflater.from(viewHolder.getContext()).inflate(R.layout.history_registered_templates, viewHolder, false);
        return new MyViewHolder(itemView);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone ,registered_time,activity;
        Button submit;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.part_time_registered_templates_name);
            this.phone = itemView.findViewById(R.id.part_time_registered_templates_phone);
            this.registered_time = itemView.findViewById(R.id.part_time_registered_time);
            this.activity = itemView.findViewById(R.id.part_time_registered_templates_activity);
            this.submit = itemView.findViewById(R.id.part_time_registered_templates_submit);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // position is final so the listener captures it and picks the row present at bind time.

        try {


            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            // registered_time is filled from the sign_up_time key; a missing key shows as "null".
            holder.registered_time.setText(String.valueOf(list.get(position).get("sign_up_time")));


            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    // The cast below assumes the row's context is a history_registered activity,
                    // and throws outside the bind-time try block if it is not. finish() does not
                    // stop the listener, so the steps after it still run.
                    new history_registered();
                    new add_part_time();
                    new database_operations();
                    ((history_registered) (v.getContext())).finish();



                    // Set before add_part_time.onclick() and the other static calls, so any of
                    // them reading from_agent_display sees false.
                    add_part_time.from_agent_display = false;


                    // The row goes to database_operations first, then add_part_time.onclick()
                    // runs, then the click flag is set; that order is fixed here.
                    database_operations.setonclick_id(list_id.get(position));
                    add_part_time.onclick();
                    database_operations.setOnclick_true();

                }
            });


        } catch (Exception e) {
            new error().geterror(e);

        }


    }

    /**
     * Records id under a counter key ("0", "1", ...) in the shared map and returns that map.
     */
    public Map<String, Object> position() {


        map.put(String.valueOf(number), id);
        number++;
        return map;
    }

    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears the shared map and the flag; each instance's number is not reset.
     */
    public static void clear_map() {
        map.clear();
        updata_cancle = false;
    }

}
