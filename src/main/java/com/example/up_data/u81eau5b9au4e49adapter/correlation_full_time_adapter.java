/*
 * Lists full-time candidates for linking. When from_agent or delivery_target is missing it shows
 * the placeholder text 无代理 or 无领队 instead. Pressing submit closes the hosting
 * correlation__full_time activity and passes the row to add_full_time through
 * database_operations.setOnclick_full_time_id, add_full_time.onclick and
 * database_operations.setOnclick_true. It then calls add_full_time.correlation_id with the row's
 * id and its activity_id, or with an empty string. The click reads its row from the static
 * list_id, which each constructor empties and refills.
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
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.full_time.correlation__full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全职关联适配器
 */


public class correlation_full_time_adapter extends RecyclerView.Adapter<correlation_full_time_adapter.MyViewHolder> {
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
     * Shared by every instance; building another adapter replaces the rows that any existing
     * adapter's click reads.
     */
    public static List<Map<String, Object>> list_id = new ArrayList<>();

    public correlation_full_time_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = context;

        list_id.clear();

        // Copies each row in order, so list_id and list line up index for index.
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
        // The click below uses the captured bind-time position to pick its row from list_id.

        try {



            // A missing key and a null value both become "null" through String.valueOf, so either
            // one, or an empty string, shows the placeholder; for example {from_agent=null}
            // displays 无代理.
            if (!String.valueOf(list.get(position).get("from_agent")).equals("null") && !String.valueOf(list.get(position).get("from_agent")).equals("")){
                holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            }
            else {
                holder.from_agent.setText("无代理");
            }
            // activity has no placeholder, so a missing value shows as "null".
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));



            // Same check as from_agent, with 无领队 as the fallback text.
            if (!String.valueOf(list.get(position).get("delivery_target")).equals("null") && !String.valueOf(list.get(position).get("delivery_target")).equals("")){
                holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));
            }
            else {
                holder.delivery_target.setText("无领队");
            }


            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    // The cast below assumes the row's context is a correlation__full_time
                    // activity, and fails otherwise. finish() only schedules closing, so the calls
                    // after it still run in order.
                    new add_full_time();
                    new database_operations();
                    ((correlation__full_time) (v.getContext())).finish();




                    // The row is handed over first, then add_full_time.onclick() runs, then the
                    // click flag is set; they are called in that order.
                    database_operations.setOnclick_full_time_id(list_id.get(position));
                    add_full_time.onclick();
                    database_operations.setOnclick_true();

                    // An activity_id that is absent, null or empty is sent as ""; otherwise its
                    // string form, for example "8", is passed along with the row's id.
                    if (!String.valueOf(list_id.get(position).get("activity_id")).equals("null") && !String.valueOf(list_id.get(position).get("activity_id")).equals("")){
                        add_full_time.correlation_id(list_id.get(position).get("id").toString(),list_id.get(position).get("activity_id").toString());
                    }else {
                        // A missing id throws NullPointerException from toString(), and that
                        // happens inside the listener, not inside the bind-time try block.
                        add_full_time.correlation_id(list_id.get(position).get("id").toString(),"");
                    }

                }
            });


        } catch (Exception e) {
            new error().geterror(e);

        }


    }

    /**
     * Puts id under the next counter key ("0", then "1", and so on) and returns the shared map.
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
     * Only the map and the flag are reset; an instance's number keeps counting, so its later keys
     * do not restart at "0".
     */
    public static void clear_map() {
        map.clear();
        updata_cancle = false;
    }

}
