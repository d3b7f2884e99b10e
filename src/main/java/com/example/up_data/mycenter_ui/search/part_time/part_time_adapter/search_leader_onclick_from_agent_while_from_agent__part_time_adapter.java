/*
 * Binds a RecyclerView of single part-time records, showing name, phone, times, activity and a
 * status label chosen from each record's progress flags. The static check flag switches rows
 * between two modes. In selection mode a tap toggles a checkbox and adds or removes that record's
 * id in the share list kept by search_leader_onclick_from_agent_while_from_agent__part_time. In
 * normal mode a tap stores the record through database_operations and opens
 * part_time_data_seach_onclick. A long press turns selection mode on. When that screen's
 * is_select_check is already set at construction, every id is queued for sharing at once and each
 * bound box shows checked.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time_adapter;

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
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_onclick_from_agent_while_from_agent__part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_leader_onclick_from_agent_while_from_agent__part_time_adapter extends RecyclerView.Adapter<search_leader_onclick_from_agent_while_from_agent__part_time_adapter.MyViewHolder> {
    /**
     * One record map per row; getItemCount and every bind read from it by position.
     */
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private Context mContext;
    private int position1;
    private int number = 0;
    private int number_cancle = 0;
    public static Map<String, Object> map_success = new HashMap<String, Object>();
    public static Map<String, Object> map_fail = new HashMap<String, Object>();
    public static String id;
    public static boolean updata_success;
    public static boolean updata_fail;
    /**
     * Static selection mode shared by every instance of this adapter. Within this file only the
     * long-press handler sets it, always to true.
     */
    public static boolean check = false;
    private mysql mysql = new mysql();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView delivery_target;
        TextView from_agent;
        LinearLayout home_full_time_templates_id;
        LinearLayout search_leader_onclick_from_agent_while_from_agent_templates_check_lin;
        CheckBox search_leader_onclick_from_agent_while_from_agent_templates_check;
        TextView agency_fee_day;
        TextView phone;
        TextView start_time;
        TextView end_time;
        TextView condition;
        TextView activity;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_name);
            phone = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_phone);
            start_time = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_start_time);
            end_time = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_end_time);
            condition = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_condition);
            activity = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_activity);
            home_full_time_templates_id = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_id);
            search_leader_onclick_from_agent_while_from_agent_templates_check_lin = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_check_lin);
            search_leader_onclick_from_agent_while_from_agent_templates_check = view.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_check);
        }
    }

    public search_leader_onclick_from_agent_while_from_agent__part_time_adapter(Context context, List<Map<String, Object>> data) {
        this.list = data;
        mContext = context;
        // This runs once per adapter, so each record's id is added once here. An id whose text is
        // not numeric throws NumberFormatException out of the constructor, which has no catch.
        if (search_leader_onclick_from_agent_while_from_agent__part_time.is_select_check) {
            //这里是添加要分享的data
            for (int i = 0; i <= data.size() - 1; i++) {
                search_leader_onclick_from_agent_while_from_agent__part_time.addshare_list(Integer.valueOf(String.valueOf(data.get(i).get("id"))));
            }
        }
    }


    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.search_leader_onclick_from_agent_while_from_agent_templates, viewGroup, false);
        return new MyViewHolder(v);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // Visibility is set on every bind because a recycled holder keeps the state of its
            // previous row.
            if (check == true) {
                holder.search_leader_onclick_from_agent_while_from_agent_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.search_leader_onclick_from_agent_while_from_agent_templates_check_lin.setVisibility(View.GONE);
            }

            // The box is set on every bind from the shared ids, so a box left checked by a previous row is cleared.
            holder.search_leader_onclick_from_agent_while_from_agent_templates_check.setChecked(search_leader_onclick_from_agent_while_from_agent__part_time.is_select_check
                    || search_leader_onclick_from_agent_while_from_agent__part_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));

            holder.name.setText(String.valueOf(list.get(position).get("name")));

            holder.phone.setText(String.valueOf(list.get(position).get("phone")));

            holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));

            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));

            holder.activity.setText(String.valueOf(list.get(position).get("activity")));

            // The flags are tested in this priority order, and the first true one picks the label.
            // A flag counts only if its text is "true" in any case, and a missing one reads
            // "null", which is false. Example: wait_reach "false", already_reach "true",
            // wait_settlement "true" gives 已到岗. already_settlement yields 已结算(未完结) only while
            // sign_up_part_time is not true; if both are true, the next test gives 已结束.
            if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_reach"))) == true) {
                holder.condition.setText("待到岗");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_reach"))) == true) {
                holder.condition.setText("已到岗");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_settlement"))) == true) {
                holder.condition.setText("待结算");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_settlement"))) == true && Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_part_time"))) == false) {
                holder.condition.setText("已结算(未完结)");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_part_time"))) == true) {
                holder.condition.setText("已结束");
                holder.condition.setTextColor(Color.RED);
            } else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }

            // The listeners capture this bind's holder and position and run later, outside the
            // surrounding try.
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In selection mode one row maps to one id, so the toggle adds or removes just
                    // that id. Example: an unchecked row with id "12" calls addshare_list(12) and
                    // then checks the box.
                    if (check) {
                        holder.search_leader_onclick_from_agent_while_from_agent_templates_check = v.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_check);
                        if (holder.search_leader_onclick_from_agent_while_from_agent_templates_check.isChecked()) {
                            holder.search_leader_onclick_from_agent_while_from_agent_templates_check.setChecked(false);
                            search_leader_onclick_from_agent_while_from_agent__part_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        } else {
                            search_leader_onclick_from_agent_while_from_agent__part_time.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            holder.search_leader_onclick_from_agent_while_from_agent_templates_check.setChecked(true);
                        }
                    } else {
                        new database_operations();
                        //进入具体UI
                        part_time_data_seach_onclick detail_screen = new part_time_data_seach_onclick();
                        // The tapped record goes through database_operations.setonclick_id, and
                        // this screen's name goes through setwhile_ui_date on a new instance, both
                        // before the Intent is sent. The Intent itself carries no extras.
                        database_operations.setonclick_id(list.get(position));
                        detail_screen.setwhile_ui_date("search_leader_onclick_from_agent_while_from_agent");
                        Intent mIntent = new Intent();
                        mIntent.setClass(mContext, part_time_data_seach_onclick.class);
                        mContext.startActivity(mIntent);
                    }
                }
            });

            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The calls go to a new instance of the screen class rather than through
                    // mContext. select_type and check are static, so they apply whatever instance
                    // is used.
                    search_leader_onclick_from_agent_while_from_agent__part_time onclick_screen = new search_leader_onclick_from_agent_while_from_agent__part_time();
                    onclick_screen.sethome_share();

                    search_leader_onclick_from_agent_while_from_agent__part_time.select_type = "2";

                    check = true;
                    onclick_screen.setUI();
                    // Returning false leaves the long press unconsumed, so the click can still
                    // fire on release. With check now true, that click toggles this row's
                    // selection.
                    return false;
                }
            });
        } catch (Exception e) {
            // Any exception while binding is passed to error().geterror, and the row may be left
            // partly filled.
            new error().geterror(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the record list passed to the constructor.
        return list.size();
    }
}
