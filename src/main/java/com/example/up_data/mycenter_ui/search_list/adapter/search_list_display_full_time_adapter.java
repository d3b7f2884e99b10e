/*
 * Renders full-time records, each a map of column names to values, as rows showing name, phone,
 * formatted interview and end times, activity and a status label. Multi-select is driven through
 * static state. A long press switches on the class-wide check flag and calls into
 * search_list_display and the fragment. After that, each tap toggles the row's box and adds or
 * removes its id through addshare_list and removeshare_list. Outside that mode a tap hands the
 * row's map to database_operations and opens full_time_data_seach_onclick. The constructor records
 * every row id in the static list_id and, when is_select_check is set, preselects all of them.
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
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.search_list.fragment_page.search_list_display_full_time;
import com.example.up_data.mycenter_ui.search_list.search_list_display;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_list_display_full_time_adapter extends RecyclerView.Adapter<search_list_display_full_time_adapter.MyViewHolder> {
    /**
     * Static and overwritten on every bind, as is end, so after scrolling it holds the text of the
     * last row bound rather than any particular row.
     */
    public static String interview_time;
    private mysql mysql = new mysql();
    private List<Map<String, Object>> list;
    private Context mContext;
    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();
    public static String id;
    public static boolean updata_success;
    public static boolean updata_fail;
    public static time time = new time();
    public static String end;
    /**
     * Class-wide selection-mode flag: once a long press sets it, every instance shows checkboxes
     * and treats taps as toggles; nothing here sets it back to false.
     */
    public static boolean check = false;
    private int number = 0;
    private int number_cancle = 0;
    /**
     * Static and cleared by each new adapter, so it reflects only the most recently constructed
     * instance's rows.
     */
    public static List<Map<String, Object>> list_id = new ArrayList<>();
    private int position1;
    private List<Map<String, Object>> list1;

    public search_list_display_full_time_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = context;
        list_id.clear();
        for (int i = 0; i <= list.size() - 1; i++) {
            Map<String, Object> id_row = new HashMap<>();
            // Ids are stored as strings; a missing id becomes the text "null" through
            // String.valueOf.
            id_row.put("id", String.valueOf(list.get(i).get("id")));
            list_id.add(id_row);
        }
        for (int i = 0; i <= list.size() - 1; i++) {
            if (search_list_display.is_select_check) {
                // Integer.valueOf throws NumberFormatException for a non-numeric id such as
                // "null", and the constructor has no catch, so that reaches the caller.
                search_list_display.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_time_templates, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception while binding, such as a bad id or time value, is handed to
        // error().geterror, and the row keeps whatever was set before the failure.
        try {

            if (check) {
                holder.full_time_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.full_time_templates_check_lin.setVisibility(View.GONE);
            }
            // With the flag off, the box shows whether this row's id is shared, so a recycled row
            // does not keep the checked state it had before.
            if(search_list_display.is_select_check){
                holder.full_time_templates_check.setChecked(true);
            }else{
                holder.full_time_templates_check.setChecked(search_list_display.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }

            // The result is read as a map with year, month, day, hour and minute entries;
            // String.valueOf turns an absent entry into "null".
            Map<String, Integer> time_parts = time.settime(String.valueOf(list.get(position).get("interview_time")));
            String year = String.valueOf(time_parts.get("year"));
            String month = String.valueOf(time_parts.get("month"));
            String day = String.valueOf(time_parts.get("day"));
            String hour = String.valueOf(time_parts.get("hour"));
            String minute = String.valueOf(time_parts.get("minute"));
            // Only minutes are zero-padded: hour 9 and minute 5 give "9:05", while month and day
            // stay unpadded.
            if (minute.length() == 1) {
                minute = "0" + minute;
            }
            interview_time = year + "/" + month + "/" + day + " " + hour + ":" + minute;
            time_parts = time.settime(String.valueOf(list.get(position).get("end_time")));
            year = String.valueOf(time_parts.get("year"));
            month = String.valueOf(time_parts.get("month"));
            day = String.valueOf(time_parts.get("day"));
            // The end time shows the date only, with no hour or minute.
            end = year + "/" + month + "/" + day;

            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.interview_time.setText(interview_time);
            holder.end_time.setText(end);
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));

            // Boolean.valueOf is true only for the text "true" in any letter case, so a missing
            // flag, which becomes "null", counts as false. The first true flag wins: with
            // wait_interview false and wait_entry true the label is "待入职" whatever later flags
            // say.
            if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_interview")))) {
                holder.condition.setText("待面试");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_entry")))) {
                holder.condition.setText("待入职");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_entry")))) {
                holder.condition.setText("已入职");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_end"))) && !Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))) {
                holder.condition.setText("已结束");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))) {
                holder.condition.setText("已完结");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            } else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.parseColor("#FF0000"));
            }
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (check) {
                        // Looks the box up inside the tapped row, so the toggle and the id change
                        // apply to that row.
                        holder.full_time_templates_check = view.findViewById(R.id.full_time_templates_check);
                        if (holder.full_time_templates_check.isChecked()) {
                            holder.full_time_templates_check.setChecked(false);
                            search_list_display.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        } else {
                            search_list_display.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            holder.full_time_templates_check.setChecked(true);
                        }
                    } else {
                        // The row's whole map is passed on before the activity starts.
                        database_operations.setonclick_id_full_time(list.get(position));
                        Intent intent = new Intent();
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View LongClick) {
                    // Each long press builds a new search_list_display and applies sethome_share,
                    // select_type "2" and cancleslide to it, in that order, before selection mode
                    // is switched on.
                    search_list_display search_list_display = new search_list_display();

                    search_list_display.sethome_share();
                    search_list_display.select_type = "2";
                    search_list_display.cancleslide();

                    // 全局
                    check = true;

                    search_list_display_full_time search_list_display_full_time = new search_list_display_full_time();
                    search_list_display_full_time.setshow();
                    // Returning false leaves the long press unconsumed, so the framework can still
                    // deliver the tap on release; with check now true, that tap toggles this row's
                    // box.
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
        TextView interview_time;
        TextView end_time;
        TextView condition;
        TextView activity;
        LinearLayout home_full_time_templates_id;
        public CheckBox full_time_templates_check;
        public LinearLayout full_time_templates_check_lin;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.home_full_time_templates_name);
            phone = itemView.findViewById(R.id.home_full_time_templates_phone);
            interview_time = itemView.findViewById(R.id.home_full_time_templates_start_time);
            end_time = itemView.findViewById(R.id.home_full_time_templates_end_time);
            condition = itemView.findViewById(R.id.home_full_time_templates_condition);
            activity = itemView.findViewById(R.id.home_full_time_templates_activity);
            home_full_time_templates_id = itemView.findViewById(R.id.home_full_time_templates_id);
            full_time_templates_check_lin = itemView.findViewById(R.id.full_time_templates_check_lin);
            full_time_templates_check = itemView.findViewById(R.id.full_time_templates_check);
        }
    }
}
