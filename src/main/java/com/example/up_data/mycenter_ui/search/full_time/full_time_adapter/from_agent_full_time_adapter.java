/*
 * Binds a list of row maps from a full-time search into rows that show name, delivery target,
 * agent, activity and a red status label. Each row either opens the full-time detail screen or
 * acts as a selectable checkbox. The static flag check decides which of the two a tap does. A long
 * press sets that flag and puts search_from_agent_onclick__full_time into share mode. After that,
 * taps add or remove the row's integer id through its addshare_list and removeshare_list. When
 * that class's is_select_check is set, the constructor adds every id at once and binding ticks
 * every box, so the list starts fully selected.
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
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick__full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_onclick_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static fields belong to the class, not to one adapter, so check and list_id keep their
 * values from one instance to the next.
 */
public class from_agent_full_time_adapter extends RecyclerView.Adapter<from_agent_full_time_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String,Object>> list;
    private List<Map<String, Object>> list1;
    public static boolean updata_success=false;
    public static boolean updata_fail=false;
    public static Map<String,Object> map_success=new HashMap<>();
    public static Map<String,Object> map_fail=new HashMap<>();
    public static String id;
    /**
     * Rebuilt on each construction as one map per row that holds only the row's id as a string,
     * kept in the same order as the rows.
     */
    public static List<Map<String,Object>> list_id=new ArrayList<>();
    /**
     * When true, every bound row shows its checkbox strip and a tap toggles selection instead of
     * opening details. It is set true by a long press and read again on each bind and each tap.
     */
    public static boolean check=false;
    private int position1;
    private int number=0;
    private int number_cancle=0;
    private mysql mysql = new mysql();
    /**
     * The caller's list is kept by reference, so getItemCount and binding read whatever that list
     * holds at the time.
     */
    public from_agent_full_time_adapter(Context context, List<Map<String,Object>> list_data){
        super();
        this.list=list_data;
        this.mContext=context;
        // Cleared first so ids from an earlier adapter do not stay behind; rows with ids 5, 8 and
        // 9 give list_id [{id:"5"},{id:"8"},{id:"9"}].
        list_id.clear();
        for (int i=0;i<=list.size()-1;i++){
            Map<String, Object> map = new HashMap<>();
            map.put("id", String.valueOf(list.get(i).get("id")));
            list_id.add(map);
        }
        // Every id must parse as an integer here. A missing id becomes the text "null" through
        // String.valueOf, and Integer.valueOf then throws outside any catch.
        if(search_from_agent_onclick__full_time.is_select_check){
            for(int j=0;j<=list.size()-1;j++){
                search_from_agent_onclick__full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(j).get("id"))));
            }
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //利用提供的LayoutInflater，把子项载入列表中
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.from_agent_part_time_templates,parent,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the previous row's strip state.
            if(check){
                holder.from_agent_full_time_templates_check_lin.setVisibility(View.VISIBLE);
            }else{
                holder.from_agent_full_time_templates_check_lin.setVisibility(View.GONE);
            }
            // A rebound box shows whether its id is shared; select-all has shared every id.
            ((CheckBox) holder.itemView.findViewById(R.id.from_agent_part_time_templates_check)).setChecked(search_from_agent_onclick__full_time.is_select_check
                    || search_from_agent_onclick__full_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));

            // The checks run in a fixed order and the first flag that holds wins. For example, a
            // row with wait_entry and already_entry both true shows the wait-entry label, and a
            // row with no flag set gets the final default label.
            boolean_valueof boolean_valueof = new boolean_valueof();
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_interview")))) {
                holder.condition.setText("待面试");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool( String.valueOf(list.get(position).get("wait_entry"))) ) {
                holder.condition.setText("待入职");
                holder.condition.setTextColor(Color.RED);
            } else if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_entry")))){
                holder.condition.setText("已入职");
                holder.condition.setTextColor(Color.RED);
            }else if (boolean_valueof.bool( String.valueOf(list.get(position).get("already_end")))&&!boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_full_time")))){
                holder.condition.setText("已结束(未完结)");
                holder.condition.setTextColor(Color.RED);
            }else if (boolean_valueof.bool( String.valueOf(list.get(position).get("sign_up_full_time")))){
                holder.condition.setText("已完结");
                holder.condition.setTextColor(Color.RED);
            }else{
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }
            // The listeners are replaced on every bind and capture this row's position. They run
            // later, outside the surrounding try, so their exceptions never reach error.
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check){
                        // Each holder's constructor overwrites the static box, so it points at
                        // whichever holder was built last. The box is therefore looked up again
                        // under the tapped row before it is read.
                        MyViewHolder.from_agent_full_time_templates_check =v.findViewById(R.id.from_agent_part_time_templates_check);
                        if(MyViewHolder.from_agent_full_time_templates_check.isChecked()){
                            MyViewHolder.from_agent_full_time_templates_check.setChecked(false);
                            search_from_agent_onclick__full_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        }else{
                            search_from_agent_onclick__full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            MyViewHolder.from_agent_full_time_templates_check.setChecked(true);
                        }
                    }else{
                        // The tapped row and the caller tag are handed over before the detail
                        // activity is started.
                        new database_operations().setonclick_id_full_time(list.get(position));
                        new full_time_data_seach_onclick().setwhile_ui_date("search_from_agent_onclick_full_time");
                        Intent intent = new Intent();
                        //指定特定类的Class属性为目标Activity
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        //显式启动一个Activity
                        mContext.startActivity(intent);
                    }
                }
            });
            // Enters selection mode. It switches share mode on, sets select_type to "1", raises
            // check, then calls setshow and cancleslide, in that order.
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    search_from_agent_onclick__full_time search_from_agent_onclick__full_time1 = new search_from_agent_onclick__full_time();
                    search_from_agent_onclick__full_time1.sethome_share();
                    search_from_agent_onclick__full_time.select_type = "1";
                    check = true;
                    new search_from_agent_onclick_full_time().setshow();
                    search_from_agent_onclick__full_time1.cancleslide();

                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });


        }catch(Exception e){
            // Any failure while binding is passed to error, and the row keeps whatever was set
            // before the failure.
            new error().geterror(e);
        }

    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Caches the views of the part-time row template, which the full_time_full_time_adapter also
     * uses.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout home_full_time_templates_id;
        TextView delivery_target,name,condition,from_agent,activity,start_time,end_time,phone,agency_fee_day;
        /**
         * Static, so every holder shares one reference, and the last holder constructed replaces
         * it.
         */
        public static CheckBox from_agent_full_time_templates_check;
        private LinearLayout from_agent_full_time_templates_check_lin;
        public MyViewHolder(View itemView) {
            super(itemView);
            name =itemView.findViewById(R.id.from_agent_part_time_templates_name);
            delivery_target =itemView.findViewById(R.id.from_agent_part_time_templates_delivery_target);
            from_agent =itemView.findViewById(R.id.from_agent_part_time_templates_from_agent);
            condition =itemView.findViewById(R.id.from_agent_part_time_templates_condition);
            activity =itemView.findViewById(R.id.from_agent_part_time_templates_activity);
            home_full_time_templates_id=itemView.findViewById(R.id.from_agent_part_time_templates_id);
            from_agent_full_time_templates_check_lin=itemView.findViewById(R.id.from_agent_part_time_templates_check_lin);
            from_agent_full_time_templates_check=itemView.findViewById(R.id.from_agent_part_time_templates_check);

        }
    }
}
