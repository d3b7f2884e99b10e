/*
 * Feeds a RecyclerView with one row per group in List_list, where each group is a list of row maps
 * and only the first map is displayed. The row shows delivery target, all from-agents, activity,
 * number and a started/not-started label. A static check flag chooses what a tap does: normally
 * the group goes to database_operations and search_leader_from_agent__part_time_onclick opens. In
 * selection mode the tap toggles the checkbox and adds or removes a batch of ids in the share list
 * kept by seach_leader_onclick__part_time. A long press enables selection mode and updates the UI
 * of seach_leader_onclick__part_time and search_from_agent_leader_part_time.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time_adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.seach_leader_onclick__part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_from_agent_leader_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_from_agent__part_time_onclick;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_leader_form_agent__part_time_adapter extends RecyclerView.Adapter<search_leader_form_agent__part_time_adapter.MyViewHolder> {

    private int number = 0;
    private int number_cancle = 0;
    private mysql mysql = new mysql();
    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();

    public static boolean updata_success;
    public static boolean updata_fail;
    public static String id;
    /**
     * Static, so selection mode is shared by every row and every instance of this adapter and
     * stays on until other code clears it.
     */
    public static boolean check = false;
    private List<Map<String, Object>> list;
    /**
     * The outer list decides the row count; each inner list is one group and must hold at least
     * one map, since binding reads get(0).
     */
    private List<List<Map<String, Object>>> List_list;
    private Context mContext;
    private int position1;

    public search_leader_form_agent__part_time_adapter(Context context, List<Map<String, Object>> list, List<List<Map<String, Object>>> List_list) {
        this.list = list;
        this.List_list = List_list;
        mContext = context;
    }

    @NonNull
    @Override
    public search_leader_form_agent__part_time_adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.leader_part_time_from_agent_templates, parent, false);
        return new search_leader_form_agent__part_time_adapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull search_leader_form_agent__part_time_adapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 在这里绑定数据到布局中的控件
        try {

            // Set in both branches because holders are recycled and would otherwise keep the strip
            // state of the row they last showed.
            if (check == true) {
                holder.leader_part_time_from_agent_templates_check_lin.setVisibility(View.VISIBLE);
            }else {
                holder.leader_part_time_from_agent_templates_check_lin.setVisibility(View.GONE);
            }

            // The box is looked up in this row's own view, so the bound row follows the flag or its shared group.
            CheckBox row_check = holder.itemView.findViewById(R.id.leader_part_time_from_agent_templates_check);
            row_check.setChecked(seach_leader_onclick__part_time.is_select_check == true
                    || seach_leader_onclick__part_time.share_list.contains(Integer.valueOf(String.valueOf(List_list.get(position).get(0).get("id")))));

            // Only the group's first map is shown; an empty group throws IndexOutOfBoundsException
            // here, which the catch absorbs, leaving the row unfilled.
            holder.delivery_target.setText(String.valueOf(List_list.get(position).get(0).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(List_list.get(position).get(0).get("from_agent_all")));
            holder.activity.setText(String.valueOf(List_list.get(position).get(0).get("activity")));
            holder.people_number.setText(String.valueOf(List_list.get(position).get(0).get("number")));

            // Any true flag gives 已开始 and only all-false gives 未开始, both red. Flags are read as
            // text, so null or "1" count as false. Example: wait_reach, already_reach and
            // wait_settlement "false", already_settlement "true" and sign_up_part_time "true" skip
            // the fourth branch but match the fifth, still 已开始.
            if (Boolean.valueOf(String.valueOf(List_list.get(position).get(0).get("wait_reach")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(List_list.get(position).get(0).get("already_reach")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if ((Boolean.valueOf(String.valueOf(List_list.get(position).get(0).get("wait_settlement"))))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if ((Boolean.valueOf(String.valueOf(List_list.get(position).get(0).get("already_settlement"))) && (!Boolean.valueOf(String.valueOf(List_list.get(position).get(0).get("sign_up_part_time")))))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if ((Boolean.valueOf(String.valueOf(List_list.get(position).get(0).get("sign_up_part_time"))))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }

            //设置点击事件
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection mode: the group goes to database_operations and a new
                    // search_leader_from_agent__part_time_onclick sets up its data. The ids
                    // toggled are the ones in that instance's List_list after setUI_Date, not
                    // those read from this row's group.
                    if (check == true) {
                        database_operations.setFrom_agent_list(List_list.get(position));
                        search_leader_from_agent__part_time_onclick onclick_screen = new search_leader_from_agent__part_time_onclick();
                        onclick_screen.setUI_Date();

                        List<List<Map<String, Object>>> List_list_temp = new ArrayList<>();
                        List<Map<String, Object>> TEMP = new ArrayList<>();

                        // Points the static field at the tapped row's checkbox before its state is
                        // read, so the toggle acts on this row's box.
                        MyViewHolder.leader_part_time_from_agent_templates_check = v.findViewById(R.id.leader_part_time_from_agent_templates_check);

                        if (MyViewHolder.leader_part_time_from_agent_templates_check.isChecked()) {
                            MyViewHolder.leader_part_time_from_agent_templates_check.setChecked(false);
                            List_list_temp = onclick_screen.List_list;

                            // Every map in every inner list contributes its id, so two groups of
                            // three maps remove six ids. For an empty inner list size()-1 is -1
                            // and that group is skipped.
                            for (int x = 0; x <= List_list_temp.size() - 1; x++) {
                                TEMP = List_list_temp.get(x);

                                for (int y = 0; y <= TEMP.size() - 1; y++) {
                                    seach_leader_onclick__part_time.removeshare_list(Integer.valueOf(String.valueOf(TEMP.get(y).get("id"))));
                                }
                            }
                        } else {
                            List_list_temp = onclick_screen.List_list;
                            for (int x = 0; x <= List_list_temp.size() - 1; x++) {
                                TEMP = List_list_temp.get(x);
                                for (int y = 0; y <= TEMP.size() - 1; y++) {
                                    seach_leader_onclick__part_time.addshare_list(Integer.valueOf(String.valueOf(TEMP.get(y).get("id"))));
                                }
                            }
                            MyViewHolder.leader_part_time_from_agent_templates_check.setChecked(true);
                        }
                    } else {
                        // Normal mode: database_operations receives the whole group
                        // before the detail activity is started by an explicit Intent from the
                        // adapter's context.
                        database_operations.setFrom_agent_list(List_list.get(position));
                        Intent intent = new Intent();
                        intent.setClass(mContext, search_leader_from_agent__part_time_onclick.class);
                        mContext.startActivity(intent);
                    }

                }
            });

            // Share setup runs first, then select_type "2" and check are set before
            // search_from_agent_leader_part_time shows its view and cancleslide runs. Returning
            // false leaves the long press unconsumed, so Android still delivers a click on
            // release, and that click already sees check true.
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    seach_leader_onclick__part_time share = new seach_leader_onclick__part_time();
                    share.sethome_share();
                    seach_leader_onclick__part_time.select_type = "2";

                    check = true;

                    search_from_agent_leader_part_time share3 = new search_from_agent_leader_part_time();
                    share3.setshow();

                    share.cancleslide();
                    return false;
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while binding; the listeners run later, outside this
            // try.
            error error = new error();
            error.geterror(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows List_list, not list.
        return List_list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so one field serves every holder: each constructor call overwrites it, and until
         * a tap reassigns it, it refers to the most recently inflated row's checkbox.
         */
        public static CheckBox leader_part_time_from_agent_templates_check;
        TextView name;
        TextView delivery_target;
        TextView from_agent;
        TextView condition;
        TextView activity;
        TextView phone;
        LinearLayout home_full_time_templates_id;
        TextView start_time;
        TextView end_time;
        TextView people_number;
        TextView agency_fee_day;
        private LinearLayout leader_part_time_from_agent_templates_check_lin;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 在这里找到布局中的控件并对其进行初始化
            delivery_target = itemView.findViewById(R.id.leader_part_time_from_agent_templates_delivery_target);
            from_agent = itemView.findViewById(R.id.leader_part_time_from_agent_templates_from_agent);
            condition = itemView.findViewById(R.id.leader_part_time_from_agent_templates_condition);
            activity = itemView.findViewById(R.id.leader_part_time_from_agent_templates_activity);
            home_full_time_templates_id = itemView.findViewById(R.id.leader_part_time_from_agent_templates_id);
            people_number = itemView.findViewById(R.id.leader_part_time_from_agent_templates_number);

            leader_part_time_from_agent_templates_check_lin = itemView.findViewById(R.id.leader_part_time_from_agent_templates_check_lin);
            leader_part_time_from_agent_templates_check = itemView.findViewById(R.id.leader_part_time_from_agent_templates_check);
        }
    }

}
