/*
 * Binds a RecyclerView of part-time groups. Each entry of groups is a list of record maps, and the
 * first map of each group supplies the shown name, target, agent, activity and status. The
 * parallel list supplies the head count for each row. The static check flag switches every row
 * between two modes. In normal mode a tap stores the group through database_operations and opens
 * search_leader_onclick_from_agent_while_from_agent__part_time. In selection mode a tap toggles a
 * checkbox and adds or removes all of the group's ids in the share list of
 * search_leader_from_agent__part_time_onclick, and a long press turns selection mode on.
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
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_from_agent__part_time_onclick;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_leader_onclick_from_agent_while_from_agent__part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_leader_onclick_from_agent__part_time_adapter extends RecyclerView.Adapter<search_leader_onclick_from_agent__part_time_adapter.MyViewHolder> {
    private List<Map<String, Object>> list;
    /**
     * One entry per row, and getItemCount uses its size. list must therefore hold at least as many
     * entries, or the read of "number" throws while binding.
     */
    private List<List<Map<String, Object>>> groups;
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
     * Holds one {"id": ...} map per group, taken from the group's first record. Because it is
     * static, each new adapter replaces what an earlier one left in it.
     */
    public static List<Map<String, Object>> list_id = new ArrayList<>();
    /**
     * Selection mode for all rows. It is static, so it outlasts this adapter, and within this file
     * only the long-press handler changes it, always to true.
     */
    public static boolean check = false;
    private mysql mysql = new mysql();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView part_time;
        TextView delivery_target;
        TextView from_agent;
        LinearLayout home_full_time_templates_id;
        LinearLayout search_leader_from_agent_onclick_templates_check_lin;
        CheckBox search_leader_from_agent_onclick_templates_check;
        TextView agency_fee_day;
        TextView people_number;
        TextView phone;
        TextView start_time;
        TextView end_time;
        TextView condition;
        TextView name;
        TextView activity;

        public MyViewHolder(View view) {
            super(view);
            part_time = view.findViewById(R.id.search_leader_from_agent_onclick_templates_part_time);
            delivery_target = view.findViewById(R.id.search_leader_from_agent_onclick_templates_delivery_target);
            from_agent = view.findViewById(R.id.search_leader_from_agent_onclick_templates_from_agent);
            condition = view.findViewById(R.id.search_leader_from_agent_onclick_templates_condition);
            activity = view.findViewById(R.id.search_leader_from_agent_onclick_templates_activity);

            home_full_time_templates_id = view.findViewById(R.id.search_leader_from_agent_onclick_templates_id);
            people_number = view.findViewById(R.id.search_leader_from_agent_onclick_templates_number);

            search_leader_from_agent_onclick_templates_check_lin = view.findViewById(R.id.search_leader_from_agent_onclick_templates_check_lin);
            search_leader_from_agent_onclick_templates_check = view.findViewById(R.id.search_leader_from_agent_onclick_templates_check);
        }
    }

    public search_leader_onclick_from_agent__part_time_adapter(Context context, List<Map<String, Object>> data, List<List<Map<String, Object>>> list) {
        groups = list;
        // Cleared first so that ids of an earlier adapter's groups do not remain. Every group must
        // be non-empty, because get(0) on an empty group throws and the constructor has no catch.
        // Example: groups [[{id:5},{id:8}], [{id:9}]] give list_id [{id:"5"}, {id:"9"}].
        list_id.clear();
        for (int i = 0; i <= groups.size() - 1; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", String.valueOf(list.get(i).get(0).get("id")));
            list_id.add(map);
        }
        this.list = data;
        mContext = context;
    }


    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.search_leader_from_agent_onclick_templates, viewGroup, false);
        return new MyViewHolder(v);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // Visibility is set on every bind because a recycled holder keeps the state of the row
            // it showed before.
            if (check == true) {
                holder.search_leader_from_agent_onclick_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.search_leader_from_agent_onclick_templates_check_lin.setVisibility(View.GONE);
            }

            // When is_select_check is false, the box shows whether this row's group is shared.
            if (search_leader_from_agent__part_time_onclick.is_select_check) {
                holder.search_leader_from_agent_onclick_templates_check.setChecked(true);
            } else {
                holder.search_leader_from_agent_onclick_templates_check.setChecked(search_leader_from_agent__part_time_onclick.share_list.contains(Integer.valueOf(String.valueOf(groups.get(position).get(0).get("id")))));
            }

            holder.part_time.setText(String.valueOf(groups.get(position).get(0).get("name_all")));

            holder.delivery_target.setText(String.valueOf(groups.get(position).get(0).get("delivery_target")));

            holder.from_agent.setText(String.valueOf(groups.get(position).get(0).get("from_agent")));

            holder.activity.setText(String.valueOf(groups.get(position).get(0).get("activity")));

            holder.people_number.setText(String.valueOf(list.get(position).get("number")));

            // Flags are read as text, so only a value whose text is "true" in any case counts, and
            // a missing flag becomes "null", which is false. The first true flag wins, every flag
            // yields the same started label, and none yields the not-started label. The fourth
            // test reads sign_up_part_time from list, and the fifth reads it from the group.
            if (Boolean.valueOf(String.valueOf(groups.get(position).get(0).get("wait_reach"))) == true) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(groups.get(position).get(0).get("already_reach"))) == true) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(groups.get(position).get(0).get("wait_settlement"))) == true) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(groups.get(position).get(0).get("already_settlement"))) == true && Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_part_time"))) == false) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(groups.get(position).get(0).get("sign_up_part_time"))) == true) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }

            // The listeners are attached on every bind and capture this bind's holder and
            // position. They run later, outside the surrounding try.
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (check) {
                        List<Map<String, Object>> list_1 = new ArrayList<>();
                        holder.search_leader_from_agent_onclick_templates_check = v.findViewById(R.id.search_leader_from_agent_onclick_templates_check);
                        // A checked box means deselect, so every id in the group is removed.
                        // Example: an unchecked group [{id:5},{id:8}] calls addshare_list(5) and
                        // addshare_list(8) and then becomes checked. A missing id becomes "null"
                        // and makes Integer.valueOf throw NumberFormatException.
                        if (holder.search_leader_from_agent_onclick_templates_check.isChecked()) {
                            holder.search_leader_from_agent_onclick_templates_check.setChecked(false);
                            List<Map<String, Object>> list = groups.get(position);
                            for (int i = 0; i <= list.size() - 1; i++) {
                                search_leader_from_agent__part_time_onclick.removeshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
                            }
                        } else {
                            List<Map<String, Object>> list = groups.get(position);
                            for (int i = 0; i <= list.size() - 1; i++) {
                                search_leader_from_agent__part_time_onclick.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
                            }
                            holder.search_leader_from_agent_onclick_templates_check.setChecked(true);
                        }
                    } else {
                        // The whole group goes through database_operations before the screen
                        // starts. The Intent carries no extras, so that call is the only hand-off
                        // of the group.
                        new database_operations().setList_list_part_time(groups.get(position));
                        Intent mIntent = new Intent();
                        mIntent.setClass(mContext, search_leader_onclick_from_agent_while_from_agent__part_time.class);
                        mContext.startActivity(mIntent);
                    }
                }
            });

            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // sethome_share and setUI are called on a new instance of the screen class,
                    // not through mContext. select_type and check are static, so they take effect
                    // whatever instance is used.
                    search_leader_from_agent__part_time_onclick onclick_screen = new search_leader_from_agent__part_time_onclick();
                    onclick_screen.sethome_share();

                    search_leader_from_agent__part_time_onclick.select_type = "2";

                    check = true;
                    onclick_screen.setUI();
                    // Returning false leaves the long press unconsumed, so Android can still
                    // deliver the click when the finger lifts. With check now true, that click
                    // toggles this row.
                    return false;
                }
            });
        } catch (Exception e) {
            // Any exception while binding goes to error().geterror, and the row may be left partly
            // filled.
            new error().geterror(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the groups, not from list.
        return groups.size();
    }
}
