/*
 * Read-only list of part-time sign-ups showing name, phone, sign_up_time and end_time for each
 * row, with no click handling. The static map and flag fields are declared here but are never read
 * or written in this file.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.mysql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已报名兼职适配器
 */

public class history_adapter extends RecyclerView.Adapter<history_adapter.MyViewHolder> {
    /**
     * Held by reference; changes the caller makes to this list appear only after the adapter is
     * notified of them.
     */
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private Context mContext;
    private int position1;
    private int number = 0;
    private int number_cancle = 0;
    private mysql mysql = new mysql();
    public static Map<String, Object> map = new HashMap<>();
    public static boolean updata;
    public static Map<String, Object> map_cancle = new HashMap<>();
    public static boolean updata_cancle;


    /**
     * Nothing is copied or checked here, so a null list fails later, in getItemCount().
     */
    public history_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = context;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewHolder, int i) {
        View itemView = LayoutInflater.from(viewHolder.getContext()).inflate(R.layout.history_templates, viewHolder, false);
        return new MyViewHolder(itemView);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, sign_time,end_time;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.history_templates_name);
            this.phone = itemView.findViewById(R.id.history_templates_phone);
            // The view found here from history_templates_start_time is filled from the
            // sign_up_time key.
            this.sign_time = itemView.findViewById(R.id.history_templates_start_time);
            this.end_time = itemView.findViewById(R.id.history_templates_end_time);

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {


            // String.valueOf shows a missing key as "null" instead of throwing.
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.sign_time.setText(String.valueOf(list.get(position).get("sign_up_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));


        } catch (Exception e) {
            // A bind failure is sent to error().geterror(), and the row keeps whatever text it
            // already had.
            new error().geterror(e);

        }


    }


    /**
     * The count reads the shared list directly, so it changes whenever the caller's list changes.
     */
    public int getItemCount() {
        return list.size();
    }


}
