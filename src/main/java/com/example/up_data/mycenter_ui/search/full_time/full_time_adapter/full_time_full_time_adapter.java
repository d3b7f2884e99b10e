/*
 * Binds full-time rows found under the leader search into the part-time row template. Each row
 * shows name, delivery target, agent, activity and a red status label. A long press raises the
 * static check flag and puts seach_leader_onclick__full_time into share mode. After that, taps add
 * or remove the row's integer id through that class's share list. Otherwise a tap stores the row
 * and opens the full-time detail screen, tagged with "search_delivery_target_onclick_full_time".
 * When is_select_check is set, the constructor adds every id up front and binding ticks every box.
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
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.seach_leader_onclick__full_time;
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_delivery_target_onclick_full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static state is shared by every instance of this class, and its check flag is separate from
 * the one in from_agent_full_time_adapter.
 */
public class full_time_full_time_adapter extends RecyclerView.Adapter<full_time_full_time_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String,Object>> list;
    private List<Map<String, Object>> list1;
    public static boolean updata_success=false;
    public static boolean updata_fail=false;
    public static Map<String,Object> map_success=new HashMap<>();
    public static Map<String,Object> map_fail=new HashMap<>();
    public static String id;
    /**
     * Holds one {"id": text} map per row, in row order, rebuilt whenever an adapter is
     * constructed.
     */
    public static List<Map<String,Object>> list_id=new ArrayList<>();
    /**
     * Decides the tap behaviour: it shows the checkbox strip and toggles selection when true, and
     * opens details when false.
     */
    public static boolean check=false;
    private int position1;
    private int number=0;
    private int number_cancle=0;
    private mysql mysql = new mysql();
    public full_time_full_time_adapter(Context context, List<Map<String,Object>> list_data){
        super();
        this.list=list_data;
        this.mContext=context;
        // Emptied before refilling so that only this instance's ids remain; two rows with ids 3
        // and 7 leave [{id:"3"},{id:"7"}].
        list_id.clear();
        for (int i=0;i<=list.size()-1;i++){
            Map<String, Object> map = new HashMap<>();
            map.put("id", String.valueOf(list.get(i).get("id")));
            list_id.add(map);
        }
        // Preselects everything by adding each id to the share list. Each id must be an integer
        // string, or Integer.valueOf throws from the constructor.
        if(seach_leader_onclick__full_time.is_select_check){
            for(int j=0;j<=list.size()-1;j++){
                seach_leader_onclick__full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(j).get("id"))));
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
            // Both visibility states are set because a recycled holder may carry the other state.
            if (check) {
                holder.from_agent_full_time_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.from_agent_full_time_templates_check_lin.setVisibility(View.GONE);
            }
            // Sets this row's box from the shared ids, since the holder may be reused.
            ((CheckBox) holder.itemView.findViewById(R.id.from_agent_part_time_templates_check)).setChecked(seach_leader_onclick__full_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            // The first true flag in this chain picks the label. For example, already_end true
            // with sign_up_full_time false gives the ended-but-unfinished label, and with both
            // true the completed branch below is taken instead.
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
            // A new listener is set on each bind, bound to this position. It runs after bind
            // returns, so the surrounding catch does not cover it.
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check){
                        // The static box is re-pointed to the checkbox found under the tapped
                        // container before its state is read. Otherwise it refers to the holder
                        // that was constructed last.
                        MyViewHolder.from_agent_full_time_templates_check =v.findViewById(R.id.from_agent_part_time_templates_check);
                        if(MyViewHolder.from_agent_full_time_templates_check.isChecked()){
                            MyViewHolder.from_agent_full_time_templates_check.setChecked(false);
                            // Unticking removes the id and ticking adds it, so the share list
                            // follows the boxes for every row tapped in selection mode.
                            seach_leader_onclick__full_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        }else{
                            seach_leader_onclick__full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            MyViewHolder.from_agent_full_time_templates_check.setChecked(true);
                        }
                    }else{
                        // The row and the tag are set before startActivity, so both are recorded
                        // by the time the detail activity is launched.
                        new database_operations().setonclick_id_full_time(list.get(position));
                        new full_time_data_seach_onclick().setwhile_ui_date("search_delivery_target_onclick_full_time");
                        Intent intent = new Intent();
                        //指定特定类的Class属性为目标Activity
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        //显式启动一个Activity
                        mContext.startActivity(intent);
                    }
                }
            });
            // Here cancleslide runs before check is set true, and setshow on
            // search_delivery_target_onclick_full_time comes last.
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    seach_leader_onclick__full_time seach_leader_onclick__full_time1 = new seach_leader_onclick__full_time();
                    seach_leader_onclick__full_time1.sethome_share();
                    seach_leader_onclick__full_time.select_type = "1";
                    seach_leader_onclick__full_time1.cancleslide();
                    check = true;

                    new search_delivery_target_onclick_full_time().setshow();

                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });


        }catch(Exception e){
            // Exceptions thrown while filling the row are passed to error, and binding stops at
            // that point.
            new error().geterror(e);
        }

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row views. people_number and the other unassigned TextViews stay null because the
     * constructor never looks them up.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout home_full_time_templates_id;
        TextView delivery_target,name,condition,from_agent,activity,start_time,end_time,phone,agency_fee_day,people_number;
        /**
         * Static, so all holders share one reference, and each new holder overwrites it.
         */
        public static CheckBox from_agent_full_time_templates_check;
        private LinearLayout from_agent_full_time_templates_check_lin;
        public MyViewHolder(View itemView) {
            super(itemView);
            delivery_target =itemView.findViewById(R.id.from_agent_part_time_templates_delivery_target);
            name =itemView.findViewById(R.id.from_agent_part_time_templates_name);
            from_agent =itemView.findViewById(R.id.from_agent_part_time_templates_from_agent);
            condition =itemView.findViewById(R.id.from_agent_part_time_templates_condition);
            activity =itemView.findViewById(R.id.from_agent_part_time_templates_activity);
            home_full_time_templates_id=itemView.findViewById(R.id.from_agent_part_time_templates_id);
            from_agent_full_time_templates_check_lin=itemView.findViewById(R.id.from_agent_part_time_templates_check_lin);
            from_agent_full_time_templates_check=itemView.findViewById(R.id.from_agent_part_time_templates_check);

        }
    }
}
