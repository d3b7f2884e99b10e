/*
 * Lists part-time candidates (from_agent, delivery_target, activity) for linking, each row with a
 * submit button. Pressing submit closes the hosting correlation__part_time activity and hands that
 * row to add_part_time in three steps: database_operations.setonclick_id, add_part_time.onclick
 * and database_operations.setOnclick_true. It then passes the row's id, and its activity_id or an
 * empty string, to add_part_time.correlation_id. The static list_id, refilled by each constructor,
 * is where the click reads its row, so only the most recently built adapter's rows can be
 * submitted.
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
import com.example.up_data.mycenter_ui.part_time.correlation__part_time;
import com.example.up_data.mycenter_ui.part_time.history_registered;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兼职关联适配器
 */


public class correlation_adapter extends RecyclerView.Adapter<correlation_adapter.MyViewHolder> {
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
     * Static, so a second adapter built elsewhere replaces the rows that this adapter's clicks
     * read.
     */
    public static List<Map<String, Object>> list_id = new ArrayList<>();

    public correlation_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = context;

        list_id.clear();

        // Copies every row in order, so list_id at index i is the same map as list at index i.
        for (int i = 0; i <= list.size() - 1; i++) {
            list_id.add(list.get(i));
        }

    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewHolder, int i) {
        View itemView = LayoutInflater.from(viewHolder.getContext()).inflate(R.layout.correlation_templates, viewHolder, false);
        return new MyViewHolder(itemView);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView from_agent,delivery_target,activity;
        Button submit;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.from_agent = itemView.findViewById(R.id.correlation_templates_from_agent);
            this.delivery_target = itemView.findViewById(R.id.correlation_templates_delivery_target);
            this.activity = itemView.findViewById(R.id.correlation_templates_activity);
            this.submit = itemView.findViewById(R.id.correlation_templates_from_agent_submit);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        try {


            // A missing key shows as the text "null", since String.valueOf accepts null.
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));


            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    // The cast below assumes the row's context is a correlation__part_time
                    // activity and throws ClassCastException otherwise. finish() only asks the
                    // activity to close, so the static calls after it still run.
                    new history_registered();
                    new add_part_time();
                    new database_operations();
                    ((correlation__part_time) (v.getContext())).finish();




                    database_operations.setonclick_id(list_id.get(position));
                    add_part_time.onclick();
                    database_operations.setOnclick_true();

                    // String.valueOf turns both a missing key and a null value into "null". Either
                    // that or "" sends an empty activity id; a value such as 12 is passed on as
                    // "12".
                    if (!String.valueOf(list_id.get(position).get("activity_id")).equals("null") && !String.valueOf(list_id.get(position).get("activity_id")).equals("")){
                        // toString() is called directly on id, so a row without an id throws
                        // inside the listener, outside the bind-time try block.
                        add_part_time.correlation_id(list_id.get(position).get("id").toString(),list_id.get(position).get("activity_id").toString());
                    }else {
                        add_part_time.correlation_id(list_id.get(position).get("id").toString(),"");
                    }

                }
            });


        } catch (Exception e) {
            new error().geterror(e);

        }


    }

    /**
     * Stores id under a running counter key: the first call puts "0"→id, the next "1"→id, and so
     * on.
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
     * Empties the shared map, but number belongs to each instance and is not reset, so that
     * adapter's next keys continue from its old count.
     */
    public static void clear_map() {
        map.clear();
        updata_cancle = false;
    }

}
