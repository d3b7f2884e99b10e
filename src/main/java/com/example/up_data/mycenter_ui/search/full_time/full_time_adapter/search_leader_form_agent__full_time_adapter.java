/*
 * Shows each group of full-time records in a RecyclerView row and either opens a detail screen or,
 * in selection mode, toggles the group's ids in a shared selection kept by
 * seach_leader_onclick__full_time. Each entry of List_list is a group of record maps, and the row
 * is filled only from the group's first map. The static flag check switches between the two modes,
 * so it is shared by every instance of this adapter. A long press sets check, and later clicks
 * then add or remove ids instead of navigating. The row's status text is picked from five
 * boolean-like fields read in a fixed order.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.seach_leader_onclick__full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_from_agent_leader_full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_leader_from_agent__full_time_onclick;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_leader_form_agent__full_time_adapter extends RecyclerView.Adapter<search_leader_form_agent__full_time_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list;
    /**
     * One inner list per row; getItemCount uses its size, and each inner list must hold at least
     * one map because binding always reads get(0).
     */
    private List<List<Map<String, Object>>> List_list;

    public static boolean updata_success;
    public static boolean updata_fail;
    public static String id;
    public static Map<String,Object> map_success = new HashMap<>();
    public static Map<String,Object> map_fail = new HashMap<>();
    private int number = 0;
    private int number_cancle = 0;
    /**
     * Static, so it is shared by every instance and survives rebinding; the code here only ever
     * sets it to true, on a long press.
     */
    public static boolean check = false;
    private mysql mysql = new mysql();
    private int position1;
    /**
     * Keeps the caller's lists by reference, with no copy, so changes the caller makes to them
     * show up on the next bind.
     */
    public search_leader_form_agent__full_time_adapter(Context mContext, List<Map<String, Object>> list, List<List<Map<String, Object>>> List_list){

        this.list = list;
        this.List_list = List_list;
        this.mContext = mContext;
    }
    /**
     * Only the views looked up in the constructor are set; name, phone, start_time, end_time and
     * agency_fee_day stay null and must not be written to.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView delivery_target;
        TextView name;
        TextView phone;
        TextView start_time;
        TextView from_agent;
        TextView end_time;
        TextView agency_fee_day;
        TextView condition;
        TextView activity;
        LinearLayout home_full_time_templates_id;
        TextView people_number;
        public CheckBox leader_full_time_from_agent_templates_check;
        public LinearLayout leader_full_time_from_agent_templates_check_lin;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            delivery_target = itemView.findViewById(R.id.leader_part_time_from_agent_templates_delivery_target);
            from_agent = itemView.findViewById(R.id.leader_part_time_from_agent_templates_from_agent);
            condition = itemView.findViewById(R.id.leader_part_time_from_agent_templates_condition);
            activity = itemView.findViewById(R.id.leader_part_time_from_agent_templates_activity);
            home_full_time_templates_id = itemView.findViewById(R.id.leader_part_time_from_agent_templates_id);
            people_number = itemView.findViewById(R.id.leader_part_time_from_agent_templates_number);
            leader_full_time_from_agent_templates_check_lin = itemView.findViewById(R.id.leader_part_time_from_agent_templates_check_lin);
            leader_full_time_from_agent_templates_check = itemView.findViewById(R.id.leader_part_time_from_agent_templates_check);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_part_time_from_agent_templates,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try{
            // The checkbox strip is shown only in selection mode, so rows bound before a long
            // press keep it hidden until they are bound again.
            if (check){
                holder.leader_full_time_from_agent_templates_check_lin.setVisibility(View.VISIBLE);
            }else {
                holder.leader_full_time_from_agent_templates_check_lin.setVisibility(View.GONE);
            }
            // When the flag is true every row is ticked; when it is false the box shows whether its group is shared.
            if (seach_leader_onclick__full_time.is_select_check){
                holder.leader_full_time_from_agent_templates_check.setChecked(true);
            }else {
                holder.leader_full_time_from_agent_templates_check.setChecked(seach_leader_onclick__full_time.share_list.contains(Integer.valueOf(String.valueOf(List_list.get(position).get(0).get("id")))));
            }
            // A missing key makes String.valueOf(null) return "null", and that text is what the
            // row shows.
            holder.delivery_target.setText(String.valueOf(List_list.get(position).get(0).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(List_list.get(position).get(0).get("from_agent_all")));
            holder.activity.setText(String.valueOf(List_list.get(position).get(0).get("activity")));
            holder.people_number.setText(String.valueOf(List_list.get(position).get(0).get("number")));
            // The first true flag wins, checked in the order wait_interview, wait_entry,
            // already_entry, already_end, sign_up_full_time; any of them gives 已开始, and only all
            // five false gives 未开始. For example, wait_entry true and the rest false stops at the
            // second test.
            boolean_valueof boolean_valueof = new com.example.up_data.type_valueof.boolean_valueof();
            if (boolean_valueof.bool(String.valueOf(List_list.get(position).get(0).get("wait_interview")))){
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            }else if (boolean_valueof.bool(String.valueOf(List_list.get(position).get(0).get("wait_entry")))){
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            }else if (boolean_valueof.bool(String.valueOf(List_list.get(position).get(0).get("already_entry")))){
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            }else if (boolean_valueof.bool(String.valueOf(List_list.get(position).get(0).get("already_end")))){
                // Both sub-branches set the same text and colour, so sign_up_full_time does not
                // change the result here.
                if (boolean_valueof.bool(String.valueOf(List_list.get(position).get(0).get("sign_up_full_time")))){
                    holder.condition.setText("已开始");
                    holder.condition.setTextColor(Color.RED);
                }else {
                    holder.condition.setText("已开始");
                    holder.condition.setTextColor(Color.RED);
                }
            }else if (boolean_valueof.bool(String.valueOf(List_list.get(position).get(0).get("sign_up_full_time")))){
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            }else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (check){
                        // In selection mode the click first hands this row's group to
                        // database_operations and calls setUI_Date, and only then reads the static
                        // List_list of search_leader_from_agent__full_time_onclick, so the ids
                        // toggled come from that list and not directly from this row.
                        List<Map<String,Object>> list1 = new ArrayList<>();
                        List<Map<String,Object>> list2= new ArrayList<>();
                        database_operations.setFrom_agent_list(List_list.get(position));
                        new search_leader_from_agent__full_time_onclick().setUI_Date();
                        // view is the row's outer layout, so findViewById finds the row's own
                        // checkbox among its children.
                        holder.leader_full_time_from_agent_templates_check = view.findViewById(R.id.leader_part_time_from_agent_templates_check);
                        // A ticked box is cleared and every id in every group is removed from the
                        // shared selection; an unticked box adds them all and is then ticked.
                        if (holder.leader_full_time_from_agent_templates_check.isChecked()){
                            holder.leader_full_time_from_agent_templates_check.setChecked(false);
                            List<List<Map<String,Object>>> list = search_leader_from_agent__full_time_onclick.List_list;
                            for (int i = 0; i<=list.size()-1;i++){
                                List<Map<String,Object>> group = list.get(i);
                                for (int j = 0; j<=group.size()-1; j++){
                                    // Each id must parse as an integer; this code runs on click,
                                    // outside the try block of onBindViewHolder, so a parse
                                    // failure is not passed to error.
                                    seach_leader_onclick__full_time.removeshare_list(Integer.valueOf(String.valueOf(group.get(j).get("id"))));
                                }
                            }
                        }else {
                            List<List<Map<String,Object>>> list = search_leader_from_agent__full_time_onclick.List_list;
                            for (int i = 0; i<=list.size()-1;i++){
                                List<Map<String,Object>> group = list.get(i);
                                for (int j = 0; j<=group.size()-1; j++){
                                    seach_leader_onclick__full_time.addshare_list(Integer.valueOf(String.valueOf(group.get(j).get("id"))));
                                }
                            }
                            holder.leader_full_time_from_agent_templates_check.setChecked(true);
                        }
                    }else {
                        // Outside selection mode, the row's group is stored through
                        // database_operations before the detail screen starts, so that screen can
                        // read it.
                        database_operations.setFrom_agent_list(List_list.get(position));
                        Intent intent = new Intent();
                        intent.setClass(search_leader_form_agent__full_time_adapter.this.mContext, search_leader_from_agent__full_time_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The long press prepares sharing on a new seach_leader_onclick__full_time
                    // instance, sets select_type to "2" and turns on check before setshow and
                    // cancleslide are called.
                    seach_leader_onclick__full_time search_leader_onclick__full_time = new seach_leader_onclick__full_time();
                    search_leader_onclick__full_time.sethome_share();
                    seach_leader_onclick__full_time.select_type = "2";
                    check = true;
                    new search_from_agent_leader_full_time().setshow();
                    search_leader_onclick__full_time.cancleslide();
                    // Returning false leaves the event unconsumed, so Android also delivers a
                    // click when the finger lifts; check is already true by then, which makes that
                    // click toggle this row's selection.
                    return false;
                }
            });
        }catch (Exception e){
            // Any exception while binding is passed to error, and the row keeps whatever values
            // were set before the failure.
            new error().geterror(e);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows List_list, not list.
        return List_list.size();
    }
}
