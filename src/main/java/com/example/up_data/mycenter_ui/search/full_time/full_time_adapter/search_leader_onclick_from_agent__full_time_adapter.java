/*
 * Lists the groups of full-time records under one agent and, like the agent-level adapter, either
 * opens a deeper detail screen or, in selection mode, toggles ids in the shared selection kept by
 * search_leader_from_agent__full_time_onclick. Each row is drawn from the first map of its group
 * in List_list, while the people count and one sign-up flag come from the flat list at the same
 * position. The constructor rebuilds the static list_id, one entry per group, each time an adapter
 * is created. A long press turns on the static check flag, and later clicks then change the
 * selection instead of navigating.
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
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_leader_from_agent__full_time_onclick;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_leader_onclick_from_agent_while_from_agent__full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_leader_onclick_from_agent__full_time_adapter extends RecyclerView.Adapter<search_leader_onclick_from_agent__full_time_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list;
    /**
     * The empty list created here is replaced by the constructor argument.
     */
    private List<List<Map<String, Object>>> List_list = new ArrayList<>();
    public static boolean updata_success;
    public static boolean updata_fail;
    public static String id;
    public static Map<String,Object> map_success = new HashMap<>();
    public static Map<String,Object> map_fail = new HashMap<>();
    /**
     * Static and shared: each new adapter clears it and refills it, so it always reflects the most
     * recently created adapter.
     */
    public static List<Map<String,Object>> list_id = new ArrayList<>();
    private int number = 0;
    private int number_cancle = 0;
    public static boolean check = false;
    private mysql mysql = new mysql();
    private int position1;
    public search_leader_onclick_from_agent__full_time_adapter(Context mContext, List<Map<String, Object>> list, List<List<Map<String, Object>>> List_list){
        this.list = list;
        this.List_list = List_list;
        this.mContext = mContext;
        list_id.clear();
        // Holds one map per group, taken from that group's first record; for two groups whose
        // first ids are 5 and 9 it becomes [{id="5"}, {id="9"}], stored as strings.
        for (int i = 0; i<=List_list.size()-1;i++){
            Map<String,Object> map = new HashMap<>();
            map.put("id",String.valueOf(List_list.get(i).get(0).get("id")));
            list_id.add(map);
        }
    }

    /**
     * end_time is never looked up, so it stays null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView part_time;
        TextView delivery_target;
        TextView from_agent;
        TextView end_time;
        TextView activity;
        TextView condition;
        LinearLayout home_full_time_templates_id;
        TextView people_number;
        LinearLayout search_leader_from_agent_onclick_templates_check_lin;
        CheckBox search_leader_from_agent_onclick_templates_check;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            part_time = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_part_time);
            delivery_target = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_delivery_target);
            from_agent = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_from_agent);
            condition = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_condition);
            activity = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_activity);
            home_full_time_templates_id = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_id);
            people_number = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_number);
            search_leader_from_agent_onclick_templates_check_lin = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_check_lin);
            search_leader_from_agent_onclick_templates_check = itemView.findViewById(R.id.search_leader_from_agent_onclick_templates_check);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_leader_from_agent_onclick_templates,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try{
            if (check){
                holder.search_leader_from_agent_onclick_templates_check_lin.setVisibility(View.VISIBLE);
            }else {
                holder.search_leader_from_agent_onclick_templates_check_lin.setVisibility(View.GONE);
            }
            // When this flag is true every row is ticked; when it is false a row is ticked only
            // if its group is shared.
            if (search_leader_from_agent__full_time_onclick.is_select_check){
                holder.search_leader_from_agent_onclick_templates_check.setChecked(true);
            }else {
                holder.search_leader_from_agent_onclick_templates_check.setChecked(search_leader_from_agent__full_time_onclick.share_list.contains(Integer.valueOf(String.valueOf(List_list.get(position).get(0).get("id")))));
            }
            holder.part_time.setText(String.valueOf(List_list.get(position).get(0).get("name_all")));
            holder.delivery_target.setText(String.valueOf(List_list.get(position).get(0).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(List_list.get(position).get(0).get("from_agent")));
            holder.activity.setText(String.valueOf(List_list.get(position).get(0).get("activity")));
            // This value comes from list and not List_list, so list must have at least as many
            // entries as List_list, or get throws and error receives the exception.
            holder.people_number.setText(String.valueOf(list.get(position).get("number")));
            // The first true flag wins, and every branch except the last gives 已开始. already_end
            // counts only when the sign_up_full_time read from list is false; if it is true, the
            // next test reads sign_up_full_time from the group's first map instead.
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
            }else if (boolean_valueof.bool(String.valueOf(List_list.get(position).get(0).get("already_end")))
                    && !boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_full_time")))){
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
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
                    // In selection mode only the ids in this row's own group are added or removed,
                    // each parsed as an integer; this runs on click, outside the try block of
                    // onBindViewHolder.
                    if (check){
                        List<Map<String,Object>> list1 = new ArrayList<>();
                        holder.search_leader_from_agent_onclick_templates_check = view.findViewById(R.id.search_leader_from_agent_onclick_templates_check);
                        // The tick state itself chooses the action: a ticked box is cleared and
                        // its ids are removed, and an unticked box adds its ids and is then
                        // ticked.
                        if (holder.search_leader_from_agent_onclick_templates_check.isChecked()){
                            holder.search_leader_from_agent_onclick_templates_check.setChecked(false);
                            List<Map<String,Object>> group = List_list.get(position);
                            for (int j = 0; j<=group.size()-1; j++){
                                search_leader_from_agent__full_time_onclick.removeshare_list(Integer.valueOf(String.valueOf(group.get(j).get("id"))));
                            }
                        }else {
                            List<Map<String,Object>> group = List_list.get(position);
                            for (int j = 0; j<=group.size()-1; j++){
                                search_leader_from_agent__full_time_onclick.addshare_list(Integer.valueOf(String.valueOf(group.get(j).get("id"))));
                            }
                            holder.search_leader_from_agent_onclick_templates_check.setChecked(true);

                        }
                    }else {
                        // The group is handed over through setList_list_part_time before the next
                        // screen starts, so that screen can read it.
                        database_operations.setList_list_part_time(List_list.get(position));
                        Intent intent = new Intent();
                        intent.setClass(search_leader_onclick_from_agent__full_time_adapter.this.mContext, search_leader_onclick_from_agent_while_from_agent__full_time.class);
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The long press uses a new instance to call sethome_share and setUI, and sets
                    // the static select_type to "2" and check to true in between.
                    search_leader_from_agent__full_time_onclick search_leader_from_agent__full_time_onclick1 = new search_leader_from_agent__full_time_onclick();
                    search_leader_from_agent__full_time_onclick1.sethome_share();
                    search_leader_from_agent__full_time_onclick.select_type = "2";
                    check = true;
                    search_leader_from_agent__full_time_onclick1.setUI();
                    // The event is not consumed, so the click that follows on release runs with
                    // check already true and toggles this row.
                    return false;
                }
            });
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    @Override
    public int getItemCount() {
        return List_list.size();
    }
}
