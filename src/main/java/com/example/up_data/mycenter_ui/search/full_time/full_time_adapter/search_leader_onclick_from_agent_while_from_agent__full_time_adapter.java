/*
 * Binds a list of row maps, each holding one applicant's name, phone, times, activity and status
 * flags, into RecyclerView rows, and shows the status as a single red label. A static check flag
 * switches every row between two modes: when it is off, a tap hands the row's map to
 * database_operations and opens full_time_data_seach_onclick; when it is on, a tap toggles that
 * row's checkbox and adds or removes its numeric id in the screen class's share list. A long press
 * turns check on, sets the screen class's select_type and calls its setUI. When the screen class's
 * static is_select_check is already true, the constructor and every bind treat all rows as
 * selected.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time_adapter;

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
import com.example.up_data.mycenter_ui.search.full_time.full_time__leader.search_leader_onclick_from_agent_while_from_agent__full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_leader_onclick_from_agent_while_from_agent__full_time_adapter extends RecyclerView.Adapter<search_leader_onclick_from_agent_while_from_agent__full_time_adapter.MyViewHolder> {

    private List<Map<String, Object>> list;
    private Context mContext;
    private mysql mysql = new mysql();

    public static Map<String, Object> map_success = new HashMap<>();
    public static boolean updata_success;
    public static Map<String, Object> map_fail = new HashMap<>();
    public static boolean updata_fail;
    /**
     * Static, so it is shared by every instance of this adapter and keeps its value after a new
     * adapter is created; only the long-press handler here sets it.
     */
    public static boolean check = false;
    private int position1;
    private int number = 0;
    private int number_cancle = 0;
    public static String id;
    private List<Map<String, Object>> list1;
    public search_leader_onclick_from_agent_while_from_agent__full_time_adapter(Context mContext, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = mContext;
        //如果已选择
        if (search_leader_onclick_from_agent_while_from_agent__full_time.is_select_check){
            for (int i = 0;i<=list.size()-1;i++){
                search_leader_onclick_from_agent_while_from_agent__full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_leader_onclick_from_agent_while_from_agent_templates, parent, false);
        return new MyViewHolder(myview);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        // Any exception while binding, such as a non-numeric id, goes to error().geterror and is
        // not rethrown, so the row can stay partly filled.
        try {
        //如果复选框可点击
        if (check){
            holder.search_leader_onclick_from_agent_while_from_agent_templates_check_lin.setVisibility(View.VISIBLE);
        }else {
            holder.search_leader_onclick_from_agent_while_from_agent_templates_check_lin.setVisibility(View.GONE);
        }
        //如果招商列表数据全部已选中，则选中当前checkbox
        if (search_leader_onclick_from_agent_while_from_agent__full_time.is_select_check){
            holder.search_leader_onclick_from_agent_while_from_agent_templates_check.setChecked(true);
        }else {
            holder.search_leader_onclick_from_agent_while_from_agent_templates_check.setChecked(search_leader_onclick_from_agent_while_from_agent__full_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
        }
            // String.valueOf on a missing key gives the text "null", so an absent field shows as
            // "null" and does not throw.
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.start_time.setText(String.valueOf(list.get(position).get("interview_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            new boolean_valueof();
            //如果申请为待面试状态
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_interview")))){
                holder.condition.setText("待面试");
                holder.condition.setTextColor(Color.RED);
            }else
            //如果申请为待入职状态
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("wait_entry")))){
                holder.condition.setText("待入职");
                holder.condition.setTextColor(Color.RED);
            }else
            //如果申请为已入职状态
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_entry")))){
                holder.condition.setText("已入职");
                holder.condition.setTextColor(Color.RED);
            }else
            //如果已结束但未完结
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("already_end"))) && !boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_full_time")))){
                holder.condition.setText("已结束(未完结)");
                holder.condition.setTextColor(Color.RED);
            }else
            //如果申请为已完结状态
            if (boolean_valueof.bool(String.valueOf(list.get(position).get("sign_up_full_time")))){
                holder.condition.setText("已完结");
                holder.condition.setTextColor(Color.RED);
            }
            else{
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }
            //点击列表项：选择模式下切换勾选，否则打开详情
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Toggles the checkbox by hand and keeps the share list in step: unchecking
                    // removes the row's id and checking adds it. Both steps parse the id the same
                    // way as the constructor.
                    if (check) {
                        holder.search_leader_onclick_from_agent_while_from_agent_templates_check = v.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_check);
                        if (holder.search_leader_onclick_from_agent_while_from_agent_templates_check.isChecked()){
                            holder.search_leader_onclick_from_agent_while_from_agent_templates_check.setChecked(false);
                            search_leader_onclick_from_agent_while_from_agent__full_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        }
                        else{
                            search_leader_onclick_from_agent_while_from_agent__full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            holder.search_leader_onclick_from_agent_while_from_agent_templates_check.setChecked(true);
                        }
                    }
                    else{
                        // Hands the tapped row's whole map to the static setonclick_id_full_time
                        // and sets a string that names this screen through setwhile_ui_date. Only
                        // then does it start the detail activity, so both values are in place
                        // before it opens.
                        database_operations database_operations_full_time = new database_operations();
                        full_time_data_seach_onclick detail_screen = new full_time_data_seach_onclick();
                        database_operations.setonclick_id_full_time(list.get(position));
                        detail_screen.setwhile_ui_date("search_leader_onclick_from_agent_while_from_agent_full_time");
                        Intent intent = new Intent();
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
            });

            //长按进入列表选择模式
        holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                search_leader_onclick_from_agent_while_from_agent__full_time full_time_recruit = new search_leader_onclick_from_agent_while_from_agent__full_time();
                full_time_recruit.sethome_share();
                search_leader_onclick_from_agent_while_from_agent__full_time.select_type = "2";
                check = true;
                full_time_recruit.setUI();
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // click when the finger lifts. Because check is already true by then, that click
                // toggles this row's checkbox, which adds its id to the share list.
                return false;
            }
        });
        }catch (Exception e){
            new error().geterror(e);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each view once per inflated row so that binding does not search the view tree
     * again. delivery_target, from_agent and agency_fee_day are never looked up and stay null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView delivery_target, name, from_agent, phone, agency_fee_day, activity, condition, start_time, end_time;
        LinearLayout home_full_time_templates_id, search_leader_onclick_from_agent_while_from_agent_templates_check_lin;
        CheckBox search_leader_onclick_from_agent_while_from_agent_templates_check;
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_name);
            phone = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_phone);
            start_time = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_start_time);
            end_time = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_end_time);
            condition = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_condition);
            activity = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_activity);
            home_full_time_templates_id = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_id);
            search_leader_onclick_from_agent_while_from_agent_templates_check_lin = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_check_lin);
            search_leader_onclick_from_agent_while_from_agent_templates_check = itemView.findViewById(R.id.search_leader_onclick_from_agent_while_from_agent_templates_check);
        }
    }
}
