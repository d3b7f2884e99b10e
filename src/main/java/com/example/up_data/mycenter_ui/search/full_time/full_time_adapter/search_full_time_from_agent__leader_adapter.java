/*
 * Shows groups of full-time records in a RecyclerView: each row is one inner list from
 * leader_List_list, and the row's text and number come from that group's first map. A tap stores
 * the first map and the whole group in database_operations, then starts
 * search_from_agent__leader__onclick__leader_full_time. A long tap turns on the static check flag
 * and calls sethome_share and cancleslide on search_from_agent_onclick__full_time and setshow on
 * search_full_time_from_agent_leader. In that mode a tap adds or removes every id in the group at
 * once in the share list kept by search_from_agent_onclick__full_time.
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
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_from_agent__leader__onclick__leader_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_full_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick__full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_full_time_from_agent__leader_adapter extends RecyclerView.Adapter<search_full_time_from_agent__leader_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list1;
    private List<Map<String, Object>> list;
    /**
     * Each inner list is one row: its element 0 gives the text shown, and all its elements give
     * ids for selection. An empty inner list makes get(0) throw, and the catch in onBindViewHolder
     * handles that.
     */
    private List<List<Map<String, Object>>> leader_List_list;

    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();
    /**
     * Static and shared with every instance; in this class only the long-click handler changes it,
     * and only to true.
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
        TextView people;

        LinearLayout leader_full_time_templates_check_lin;
        CheckBox leader_full_time_templates_check;

        /**
         * The holder reads the leader_part_time_templates ids; name is not looked up, and the bind
         * never writes it.
         */
        public MyViewHolder(View view) {
            super(view);

            delivery_target = view.findViewById(R.id.leader_part_time_templates_delivery_target);
            from_agent = view.findViewById(R.id.leader_part_time_templates_from_agent);
            condition = view.findViewById(R.id.leader_part_time_templates_condition);
            activity = view.findViewById(R.id.leader_part_time_templates_activity);
            home_full_time_templates_id = view.findViewById(R.id.leader_part_time_templates_id);
            people = view.findViewById(R.id.leader_part_time_templates_number);

            leader_full_time_templates_check_lin = view.findViewById(R.id.leader_part_time_templates_check_lin);
            leader_full_time_templates_check = view.findViewById(R.id.leader_part_time_templates_check);

        }
    }

    /**
     * Unlike the flat adapter, nothing is added to a share list at construction; the lists are
     * stored as passed in.
     */
    public search_full_time_from_agent__leader_adapter(Context mContext, List<Map<String, Object>> list, List<List<Map<String, Object>>> leader_List_list) {
        this.list = list;
        this.leader_List_list = leader_List_list;
        this.mContext = mContext;
    }


    @Override
    public search_full_time_from_agent__leader_adapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // RecyclerView attaches the row itself, so inflate is called with attachToRoot false while
        // viewGroup still supplies the layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.leader_part_time_templates, viewGroup, false);
        return new search_full_time_from_agent__leader_adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final search_full_time_from_agent__leader_adapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            // Reset on every bind so that recycled rows follow the current selection mode.
            if (check) {
                holder.leader_full_time_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.leader_full_time_templates_check_lin.setVisibility(View.GONE);
            }
            // Select-all is read from search_from_agent_onclick__full_time, the same class whose
            // share list the taps change, and a recycled row's box shows whether its group is shared.
            holder.leader_full_time_templates_check.setChecked(search_from_agent_onclick__full_time.is_select_check
                    || search_from_agent_onclick__full_time.share_list.contains(Integer.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("id")))));
            holder.delivery_target.setText(String.valueOf(leader_List_list.get(position).get(0).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(leader_List_list.get(position).get(0).get("from_agent")));
            holder.activity.setText(String.valueOf(leader_List_list.get(position).get(0).get("activity")));
            // The group's number field fills the people view; a missing key shows as the text
            // "null".
            holder.people.setText(String.valueOf(leader_List_list.get(position).get(0).get("number")));
            // Same started or not-started decision as the flat adapter, but each flag string is
            // parsed by boolean_valueof.bool. A group whose first map has wait_entry true shows
            // the red started label; only all five flags false show not-started.
            boolean_valueof boolean_valueof = new boolean_valueof();
            if (boolean_valueof.bool(String.valueOf(leader_List_list.get(position).get(0).get("wait_interview")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(leader_List_list.get(position).get(0).get("wait_entry")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(leader_List_list.get(position).get(0).get("already_entry")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(leader_List_list.get(position).get(0).get("already_end"))) && !boolean_valueof.bool(String.valueOf(leader_List_list.get(position).get(0).get("sign_up_full_time")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(leader_List_list.get(position).get(0).get("sign_up_full_time")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }


            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check) {
                        // This local list is never filled or read.
                        List<Map<String, Object>> list = new ArrayList<>();

                        // Looked up again from the tapped row container, so the checkbox is the
                        // one inside this row.
                        holder.leader_full_time_templates_check = v.findViewById(R.id.leader_part_time_templates_check);

                        if (holder.leader_full_time_templates_check.isChecked()) {
                            holder.leader_full_time_templates_check.setChecked(false);
                            // Unticking takes the whole group out: for a group with ids 3, 5 and
                            // 9, removeshare_list is called three times.
                            List<Map<String, Object>> full_time_list_items = leader_List_list.get(position);
                            for (int i = 0; i <= full_time_list_items.size() - 1; i++) {
                                search_from_agent_onclick__full_time.removeshare_list(Integer.valueOf(String.valueOf(full_time_list_items.get(i).get("id"))));
                            }
                        } else {
                            // Ticking adds every id in the group, not just the one shown, so one
                            // box stands for all the records in that group.
                            List<Map<String, Object>> full_time_list_items = leader_List_list.get(position);
                            for (int i = 0; i <= full_time_list_items.size() - 1; i++) {
                                search_from_agent_onclick__full_time.addshare_list(Integer.valueOf(String.valueOf(full_time_list_items.get(i).get("id"))));

                            }
                            holder.leader_full_time_templates_check.setChecked(true);
                        }
                        // In selection mode the tap only toggles the box; the detail screen is not
                        // opened.
                        return;
                    }
                    database_operations database_operations = new database_operations();
                    // The first map is stored as the clicked record and the whole group as the
                    // leader list, both before the Activity starts.
                    database_operations.setonclick_id_full_time(leader_List_list.get(position).get(0));
                    database_operations.setOnclick_leader(leader_List_list.get(position));

                    Intent intent = new Intent();
                    // Explicit Intent to the group detail screen, started from mContext.
                    intent.setClass(mContext, search_from_agent__leader__onclick__leader_full_time.class);
                    mContext.startActivity(intent);
                }
            });
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Turns on selection mode: share setup on a new
                    // search_from_agent_onclick__full_time, select_type "2" on it, check on,
                    // setshow on the leader screen, then cancleslide.
                    search_from_agent_onclick__full_time search_from_agent_onclick__full_time = new search_from_agent_onclick__full_time();
                    search_from_agent_onclick__full_time.sethome_share();
                    search_from_agent_onclick__full_time.select_type = "2";
                    check = true;
                    search_full_time_from_agent_leader search_full_time_from_agent_leader = new search_full_time_from_agent_leader();
                    search_full_time_from_agent_leader.setshow();
                    search_from_agent_onclick__full_time.cancleslide();
                    // The long press is not consumed, so a click can still follow when the finger
                    // lifts, and by then check is true.
                    return false;
                }
            });
        } catch (Exception e) {
            // Exceptions while binding, including an empty group or an id that does not parse, go
            // to error().geterror, and the row keeps what was set before the failure.
            new error().geterror(e);
        }
    }


    @Override
    public int getItemCount() {
        // Rows come from leader_List_list, one per group; list is not used for the count.
        return leader_List_list.size();
    }
}
