/*
 * Shows full-time job records, each a map with keys such as name, delivery_target, from_agent,
 * activity and id, as rows of a RecyclerView, and lets the user either open one record or pick
 * several by id. A tap hands the row's map to database_operations and then starts
 * full_time_data_seach_onclick. A long tap sets the static check flag, so every row bound after
 * that shows its checkbox. While check is true, a tap adds or removes the row's id in the share
 * list kept by search_from_agent__leader__onclick__leader_full_time, and that class's
 * is_select_check flag makes the constructor add every id at the start.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_from_agent__leader__onclick__leader_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_from_agent__leader__onclick_leader__full_time_adapter extends RecyclerView.Adapter<search_from_agent__leader__onclick_leader__full_time_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list;
    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();
    /**
     * Static, so all instances share it, and it stays true for later adapters too; in this class
     * only the long-click handler writes it, and it only ever sets it to true.
     */
    public static boolean check = false;
    public static boolean updata_success;
    private int position1;
    private int number = 0;
    private int number_cancle = 0;
    public static boolean updata_fail;
    public static String id;
    private mysql mysql = new mysql();
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView delivery_target;
        TextView agency_fee_day;
        TextView start_time;
        TextView end_time;
        TextView phone;
        TextView from_agent;
        TextView condition;
        TextView activity;
        LinearLayout home_full_time_templates_id;

        LinearLayout search_from_agent__leader__onclick_leader_templates_check_lin;
        CheckBox search_from_agent__leader__onclick_leader_templates_check;

        /**
         * Only the views this adapter fills are looked up; agency_fee_day, start_time, end_time
         * and phone are never assigned here.
         */
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_part_time);
            delivery_target = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_delivery_target);
            from_agent = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_from_agent);
            condition = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_condition);
            activity = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_activity);
            home_full_time_templates_id = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_id);

            search_from_agent__leader__onclick_leader_templates_check_lin = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_check_lin);
            search_from_agent__leader__onclick_leader_templates_check = view.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_check);

        }
    }

    /**
     * The caller's list is stored as given, so later changes to it show on the next bind without a
     * new adapter.
     */
    public search_from_agent__leader__onclick_leader__full_time_adapter(Context mContext, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = mContext;
        // When select-all is already on, every id goes into the share list at once, so the boxes
        // bound as ticked match the ids held.
        if (search_from_agent__leader__onclick__leader_full_time.is_select_check) {
            for (int i = 0; i <= list.size() - 1; i++) {
                // An id of 7 stored as Integer or as the String "7" becomes "7" through
                // String.valueOf and then Integer 7; an id that is not an integer string throws
                // NumberFormatException out of the constructor, since nothing here catches it.
                search_from_agent__leader__onclick__leader_full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }

    @Override
    public search_from_agent__leader__onclick_leader__full_time_adapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_from_agent__leader__onclick_leader_templates, viewGroup, false);
        return new search_from_agent__leader__onclick_leader__full_time_adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final search_from_agent__leader__onclick_leader__full_time_adapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // Visibility is reset on every bind because rows are recycled, so a row reused after
            // check changes shows the current mode.
            if (check) {
                holder.search_from_agent__leader__onclick_leader_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.search_from_agent__leader__onclick_leader_templates_check_lin.setVisibility(View.GONE);
            }
            // The checkbox is set on every bind, ticked when this row's id is shared (select-all shares every id).
            holder.search_from_agent__leader__onclick_leader_templates_check.setChecked(search_from_agent__leader__onclick__leader_full_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            // A missing key reads as null, and String.valueOf turns that into the text "null".
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            // Boolean.valueOf(String) is true only for "true" in any case, so a missing flag
            // counts as false. Any of the five flags being true gives the same red started label.
            // For example, already_end "true" with sign_up_full_time "false" reaches the fourth
            // branch, and sign_up_full_time "true" alone reaches the fifth.
            if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_interview")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_entry")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_entry")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_end"))) && !Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else {
                // Reached only when all five flags read as false.
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }

            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check) {
                        // v is the row container, and findViewById searches its children, so this
                        // gets the checkbox inside the tapped row.
                        holder.search_from_agent__leader__onclick_leader_templates_check = v.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_check);

                        if (holder.search_from_agent__leader__onclick_leader_templates_check.isChecked()) {
                            holder.search_from_agent__leader__onclick_leader_templates_check.setChecked(false);
                            // The tick and the share list are changed together, so the box stays
                            // in step with which ids are selected.
                            search_from_agent__leader__onclick__leader_full_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        } else {
                            search_from_agent__leader__onclick__leader_full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            holder.search_from_agent__leader__onclick_leader_templates_check.setChecked(true);
                        }
                        // Stops the tap here so that selection mode never opens the detail screen.
                        return;
                    }
                    database_operations database_operations = new database_operations();
                    full_time_data_seach_onclick full_time_data_seach_onclick1 = new full_time_data_seach_onclick();
                    // The record and a screen tag are stored before the Activity starts, so they
                    // are already in place when it launches.
                    database_operations.setonclick_id_full_time(list.get(position));
                    full_time_data_seach_onclick1.setwhile_ui_date("search_from_agent__leader__onclick_leader_full_time");
                    Intent intent = new Intent();

                    // An explicit Intent built from mContext; mContext must be able to start an
                    // Activity.
                    intent.setClass(mContext, full_time_data_seach_onclick.class);
                    mContext.startActivity(intent);
                }
            });
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Sets selection mode: select_type "2", check on, then sethome_share and setUI
                    // on a new instance of the search screen class.
                    search_from_agent__leader__onclick__leader_full_time.select_type = "2";
                    check = true;
                    search_from_agent__leader__onclick__leader_full_time search_from_agent__leader__onclick__leader_full_time1 = new search_from_agent__leader__onclick__leader_full_time();
                    search_from_agent__leader__onclick__leader_full_time1.sethome_share();
                    search_from_agent__leader__onclick__leader_full_time1.setUI();

                    // Returning false leaves the long press unconsumed, so Android can still
                    // deliver a click when the finger lifts, and that click then runs with check
                    // already true.
                    return false;
                }
            });
        } catch (Exception e) {
            // Any exception while binding is passed to error().geterror, and the row keeps
            // whatever was set before the failure.
            new error().geterror(e);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the flat list, one row per record.
        return list.size();
    }
}
