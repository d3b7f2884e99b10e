/*
 * Binds a list of part-time job records, each a map of string keys to values, into RecyclerView
 * rows showing name, phone, times, activity and a status label derived from several flag fields.
 * The static check flag switches every row between normal mode, where a tap stores the record
 * through database_operations and opens part_time_data_seach_onclick, and selection mode, where a
 * tap toggles a checkbox and adds or removes the record id in part_time_job_seach's share list. A
 * long press turns selection mode on. Because check and list_id are static, they are shared by all
 * instances and outlive any one adapter.
 */
package com.example.up_data.home_ui.part_time.part_time_adapter;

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
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.home_ui.part_time_job_seach;
import com.example.up_data.home_ui.viewpager.seach.part_time_page;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads rows from the list passed to the constructor and keeps that reference, so edits to that
 * list show up in the rows.
 */
public class home_part_time_job_adapter extends RecyclerView.Adapter<home_part_time_job_adapter.MyViewHolder> {
    public static boolean updata_success;
    public static boolean updata_fail;
    public static Map<String,Object> map_success = new HashMap<String,Object>();
    public static Map<String,Object> map_fail = new HashMap<String,Object>();
    private Context mContext;
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private int position1;
    private int number = 0;
    private int number_cancle = 0;
    private mysql mysql = new mysql();
    public static String id;
    /**
     * Rebuilt by every constructor, so it always holds the ids of the most recently created
     * adapter's records.
     */
    public static List<Map<String,Object>> list_id = new ArrayList<Map<String,Object>>();
    /**
     * Static and shared: setting it affects every adapter instance on its next bind, and only the
     * long-press handler here sets it to true.
     */
    public static boolean check = false;
    /**
     * Runs outside any try block, so a record id that Integer.valueOf cannot parse throws out of
     * the constructor when the select-all flag is set.
     */
    public home_part_time_job_adapter(Context mContext,List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = mContext;
        list_id.clear();
        // Bounded by size minus one, which equals size, so an empty list runs no iterations and
        // list_id ends up empty; a missing id is stored as the string "null".
        for (int i = 0; i <= list.size()-1; i++) {
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("id",String.valueOf(list.get(i).get("id")));
            list_id.add(map);
        }
        for (int i = 0; i <= list.size()-1; i++) {
            // When the select-all flag is on, every record id is pushed into the share list as
            // soon as the adapter is built, before any row is shown.
            if (part_time_job_seach.is_select_check) {
                part_time_job_seach.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_time_page_templates,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String name = String.valueOf(list.get(position).get("name"));
        try {
            if (check) {
                holder.part_time_page_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.part_time_page_templates_check_lin.setVisibility(View.GONE);
            }

            // Sets the box to match the select-all flag or the share list, so a reused view does
            // not keep its previous state.
            if (part_time_job_seach.is_select_check) {
                holder.part_time_page_templates_check.setChecked(true);
            } else {
                holder.part_time_page_templates_check.setChecked(part_time_job_seach.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }

            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            // The first four labels apply only when sign_up_part_time is false, and the first
            // matching flag wins, so a record with both wait_reach and already_reach true shows
            // the first label.
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_reach"))) && !boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                holder.condition.setText("待到岗");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_reach"))) && !boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                holder.condition.setText("已到岗");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_settlement")))  && !boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                holder.condition.setText("待结算");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_settlement")))  && !boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                holder.condition.setText("已结算(未完结)");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_part_time")))){
                if (list.get(position).get("state") != null && String.valueOf(list.get(position).get("state")).equals("dove")) {
                    holder.condition.setText("鸽子");
                } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_reach")))) {
                    holder.condition.setText("鸽子");
                } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_reach")))) {
                    holder.condition.setText("鸽子");
                } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_settlement")))) {
                    holder.condition.setText("鸽子");
                } else {
                    holder.condition.setText("已结束");
                }
                holder.condition.setTextColor(Color.RED);
            } else {
                // Reached when none of the status flags matches and sign_up_part_time is false.
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }
            // The listener captures the position as it was at bind time, so it reads the record
            // found at that index when the tap happens.
            holder.home_part_time_job_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check) {
                        // Looks up the checkbox inside the tapped row view, so the toggle below
                        // acts on this row's own box.
                        holder.part_time_page_templates_check = v.findViewById(R.id.part_time_page_templates_check);
                        if (holder.part_time_page_templates_check.isChecked()) {
                            holder.part_time_page_templates_check.setChecked(false);
                            // The id is parsed from its string form, so the share list receives an
                            // Integer matching the one added in the constructor.
                            part_time_job_seach.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        } else {
                            part_time_job_seach.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            holder.part_time_page_templates_check.setChecked(true);
                        }
                    } else {
                        new part_time_fragment_page().set_part_time_Y();
                        // The tapped record's map is handed over before the detail activity
                        // starts, so the activity can read it when it opens.
                        new database_operations().setonclick_id(list.get(position));
                        Intent intent = new Intent();
                        intent.setClass(mContext, part_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
            });
            // Enters selection mode. setshow() has part_time_page install a new adapter, so every
            // row is bound again and shows its checkbox.
            holder.home_part_time_job_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    part_time_job_seach part_time_job_seach = new part_time_job_seach();
                    part_time_job_seach.sethome_share();
                    part_time_job_seach.select_type = "1";
                    home_part_time_job_adapter.check = true;
                    part_time_job_seach.cancleslide();
                    new part_time_page().setshow();
                    // Returning true consumes the long press, so the click does not also run.
                    return true;
                }
            });
        } catch (Exception errt) {
            new error().geterror(errt);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once in the constructor so that binding only sets their values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, start_time, end_time, condition, home_part_time_job_templates_time, activity, agency_fee_day;
        LinearLayout home_part_time_job_templates_id,part_time_page_templates_check_lin;
        /**
         * Held per holder, so each row keeps its own checkbox.
         */
        public CheckBox part_time_page_templates_check;
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.home_part_time_job_templates_name);
            phone = view.findViewById(R.id.home_part_time_job_templates_phone);
            start_time =view.findViewById(R.id.home_part_time_job_templates_start_time);
            end_time = view.findViewById(R.id.home_part_time_job_templates_end_time);
            condition = view.findViewById(R.id.home_part_time_job_templates_condition);
            activity = view.findViewById(R.id.home_part_time_job_templates_activity);
            home_part_time_job_templates_id = view.findViewById(R.id.home_part_time_job_templates_id);
            // itemView is the view passed to super, so these lookups search the same row as the
            // lines above.
            part_time_page_templates_check_lin = itemView.findViewById(R.id.part_time_page_templates_check_lin);
            part_time_page_templates_check = itemView.findViewById(R.id.part_time_page_templates_check);
        }
    }
}
