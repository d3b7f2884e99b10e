/*
 * Renders part-time records, each a map of column names to values, as rows with name, phone, raw
 * start and end times, activity and a status label. Selection mode is shared through static state.
 * A long press sets the class-wide check flag and calls into search_list_display and the fragment.
 * From then on, a tap toggles the row's box and adds or removes its id through addshare_list and
 * removeshare_list. Without that mode, a tap gives the row's map to database_operations and opens
 * part_time_data_seach_onclick. Construction rebuilds the static list_id from the rows and
 * preselects every id when is_select_check is set.
 */
package com.example.up_data.mycenter_ui.search_list.adapter;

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
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_part_time;
import com.example.up_data.mycenter_ui.search_list.search_list_display;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_list_display_part_time_adapter extends RecyclerView.Adapter<search_list_display_part_time_adapter.MyViewHolder> {
    private mysql mysql = new mysql();
    private List<Map<String, Object>> list;
    private Context mContext;
    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();
    public static String id;
    public static boolean updata_success;
    public static boolean updata_fail;
    /**
     * Static, so once a long press sets it, every instance shows checkboxes and treats taps as
     * toggles; nothing here clears it.
     */
    public static boolean check = false;
    private int number = 0;
    private int number_cancle = 0;
    /**
     * Cleared and refilled by each constructor, so it holds only the latest adapter's ids, each as
     * a string.
     */
    public static List<Map<String, Object>> list_id = new ArrayList<>();
    private int position1;
    private List<Map<String, Object>> list1;

    public search_list_display_part_time_adapter(Context context, List<Map<String, Object>> list) {

        this.list = list;
        this.mContext = context;
        list_id.clear();
        for (int i = 0; i <= list.size() - 1; i++) {
            Map<String, Object> id_row = new HashMap<>();
            id_row.put("id", String.valueOf(list.get(i).get("id")));
            list_id.add(id_row);
        }
        for (int i = 0; i <= list.size() - 1; i++) {
            if (search_list_display.is_select_check) {
                // A non-numeric id, including a missing one that became "null", makes
                // Integer.valueOf throw here, outside any catch.
                search_list_display.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_time_page_templates, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String key;
        key = String.valueOf(list.get(position).get("name"));
        // Failures while filling the row, such as an id that will not parse, go to
        // error().geterror and leave the fields set so far.
        try {

            if (check) {
                holder.part_time_page_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.part_time_page_templates_check_lin.setVisibility(View.GONE);
            }
            // When the flag is off, the box shows whether this row's id is shared, so a recycled
            // row does not keep its previous state.
            if(search_list_display.is_select_check){
                holder.part_time_page_templates_check.setChecked(true);
            }else{
                holder.part_time_page_templates_check.setChecked(search_list_display.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }

            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            // Start and end times are shown as stored, without reformatting; an absent value shows
            // as "null".
            holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));

            // Flags are tested in order and the first true one picks the label: wait_reach false
            // and already_reach true gives "已到岗" even if later flags are also true.
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_reach")))) {
                holder.condition.setText("待到岗");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_reach")))) {
                holder.condition.setText("已到岗");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_settlement")))) {
                holder.condition.setText("待结算");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_settlement"))) && !boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                holder.condition.setText("已结算(未完结)");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                holder.condition.setText("已结束");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            }

            holder.home_part_time_job_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (check) {
                        // Finds the box inside the tapped row, so the toggle and the id update
                        // target that row.
                        holder.part_time_page_templates_check = view.findViewById(R.id.part_time_page_templates_check);
                        if (holder.part_time_page_templates_check.isChecked()) {
                            holder.part_time_page_templates_check.setChecked(false);
                            // The listener uses the position this row had when it was bound.
                            search_list_display.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        } else {
                            search_list_display.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            holder.part_time_page_templates_check.setChecked(true);
                        }
                    } else {
                        // The row's full map is handed over before the detail activity opens.
                        database_operations.setonclick_id(list.get(position));
                        Intent intent = new Intent();
                        intent.setClass(mContext, part_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.home_part_time_job_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View LongClick) {
                    // A new search_list_display receives sethome_share and select_type "1", then
                    // check is set before cancleslide and the fragment's setshow run.
                    search_list_display search_list_display = new search_list_display();

                    search_list_display.sethome_share();
                    search_list_display.select_type = "1";

                    // 全局
                    check = true;

                    search_list_display.cancleslide();
                    search_list_display_part_time search_list_display_part_time = new search_list_display_part_time();
                    search_list_display_part_time.setshow();
                    // False leaves the long press unconsumed, so the tap on release can still
                    // reach the click listener, which now toggles this row.
                    return false;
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
        TextView name;
        TextView phone;
        TextView start_time;
        TextView end_time;
        TextView condition;
        TextView activity;
        TextView agency_fee_day;
        TextView home_part_time_job_templates_time;
        LinearLayout home_part_time_job_templates_id;
        CheckBox part_time_page_templates_check;
        LinearLayout part_time_page_templates_check_lin;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.home_part_time_job_templates_name);
            phone = itemView.findViewById(R.id.home_part_time_job_templates_phone);
            start_time = itemView.findViewById(R.id.home_part_time_job_templates_start_time);
            end_time = itemView.findViewById(R.id.home_part_time_job_templates_end_time);
            condition = itemView.findViewById(R.id.home_part_time_job_templates_condition);
            activity = itemView.findViewById(R.id.home_part_time_job_templates_activity);
            home_part_time_job_templates_id = itemView.findViewById(R.id.home_part_time_job_templates_id);
            part_time_page_templates_check_lin = itemView.findViewById(R.id.part_time_page_templates_check_lin);
            part_time_page_templates_check = itemView.findViewById(R.id.part_time_page_templates_check);
        }
    }
}
