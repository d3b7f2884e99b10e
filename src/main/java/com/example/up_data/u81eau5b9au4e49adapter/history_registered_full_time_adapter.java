/*
 * Binds full-time registration history rows into a RecyclerView, showing name, phone, activity and
 * sign-up time from each map in the list given to the constructor. A row's button finishes the
 * hosting history_registered_full_time activity and passes that row's map on through
 * database_operations and add_full_time. The constructor refills the static list_id with the same
 * maps, so list_id indexes match adapter positions while list is unchanged. The static map and
 * updata_cancle are shared by every instance, and clear_map resets both.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.full_time.history_registered_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class history_registered_full_time_adapter extends RecyclerView.Adapter<history_registered_full_time_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;

    public static boolean updata_cancle = false;
    private int position1;
    private int number = 0;
    public static Map<String,Object> map = new HashMap<>();
    public static String id;
    public static List<Map<String, Object>> list_id = new ArrayList<>();
    private mysql mysql = new mysql();

    public history_registered_full_time_adapter(Context mContext, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = mContext;
        // list_id is static, so it is emptied first; without this a second adapter would append
        // its rows after the first one's and list_id.get(position) would return another row.
        list_id.clear();
        for (int i = 0; i <= list.size()-1; i++) {
            list_id.add(list.get(i));
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_registered_templates, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // String.valueOf turns a missing key into the text "null" instead of throwing, so a
            // map without "phone" shows "null".
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            holder.registered_time.setText(String.valueOf(list.get(position).get("sign_up_time")));
            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((history_registered_full_time)v.getContext()).finish();
                    // position is the index captured at bind time and is looked up in list_id, not
                    // list.
                    database_operations.setOnclick_full_time_id(list_id.get(position));
                    add_full_time.onclick();
                    database_operations.setOnclick_true();
                }
            });
        } catch (Exception e) {
            new error().geterror(e);
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, registered_time,activity;
        Button submit;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.part_time_registered_templates_name);
            phone = itemView.findViewById(R.id.part_time_registered_templates_phone);
            registered_time = itemView.findViewById(R.id.part_time_registered_time);
            activity = itemView.findViewById(R.id.part_time_registered_templates_activity);
            submit = itemView.findViewById(R.id.part_time_registered_templates_submit);

        }
    }
    /**
     * Keys are the running count as text, so the first call stores id under "0" and the second
     * under "1". The counter belongs to this adapter, while map is static and is itself the return
     * value.
     */
    public Map<String, Object> position() {
        map.put(number + "", id);
        number = number + 1;
        return map;
    }
    /**
     * number is not reset here, so keys keep counting from where the previous calls stopped.
     */
    public static void clear_map() {
        map.clear();
        updata_cancle = false;
    }






}
