/*
 * Feeds a RecyclerView with one row per map in the supplied list, showing name, delivery target,
 * from-agent, activity and a started/not-started label worked out from several flag entries. A
 * static check flag switches every row between two modes. Normally a tap hands the row's map to
 * database_operations and opens part_time_data_seach_onclick. In selection mode a tap toggles the
 * row's checkbox and adds or removes its id in the share list kept by
 * search_from_agent__leader__onclick__leader_part_time. A long press turns selection mode on and
 * asks that class to rebuild its share UI.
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
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_from_agent__leader__onclick__leader_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_from_agent__leader__onclick_leader__part_time_adapter extends RecyclerView.Adapter<search_from_agent__leader__onclick_leader__part_time_adapter.MyViewHolder> {

    /**
     * Row maps, one per row; each needs an id readable as an integer plus the text and flag keys
     * read in onBindViewHolder.
     */
    private List<Map<String, Object>> list;
    private Context mContext;

    private int number = 0;
    private int number_cancle = 0;
    private mysql mysql = new mysql();
    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();

    public static boolean updata_success;
    public static boolean updata_fail;
    public static String id;
    /**
     * Static, so selection mode is shared by every row and every instance of this adapter, and it
     * stays on until other code resets it; binding shows the checkbox strip only while it is true.
     */
    public static boolean check = false;

    private int position1;

    public search_from_agent__leader__onclick_leader__part_time_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        mContext = context;



        // In select-all state every row's id is added to the share list up front, so the selection
        // matches the boxes that binding will tick. An id goes through String.valueOf and then
        // Integer.valueOf, so 12 or "12" becomes 12, while text that is not an integer throws
        // NumberFormatException out of this constructor, which has no catch. For an empty list
        // size()-1 is -1, so the loop never runs.
        if(search_from_agent__leader__onclick__leader_part_time.is_select_check == true){
            for(int x =0; x<=list.size()-1; x++){
                search_from_agent__leader__onclick__leader_part_time.addshare_list(Integer.valueOf(String.valueOf(list.get(x).get("id"))));
            }
        }
    }

    @NonNull
    @Override
    public search_from_agent__leader__onclick_leader__part_time_adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.search_from_agent__leader__onclick_leader_templates, parent, false);
        return new search_from_agent__leader__onclick_leader__part_time_adapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull search_from_agent__leader__onclick_leader__part_time_adapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 在这里绑定数据到布局中的控件
        try{

            // Visibility is set in both branches because holders are recycled; setting it only
            // when true would leave a reused row showing the previous row's state.
            if(check == true){
                holder.search_from_agent__leader__onclick_leader_templates_check_lin.setVisibility(View.VISIBLE);
            }else{
                holder.search_from_agent__leader__onclick_leader_templates_check_lin.setVisibility(View.GONE);
            }

            // In select-all state every bound row is shown ticked, matching the ids the
            // constructor added.
            if(search_from_agent__leader__onclick__leader_part_time.is_select_check == true){
                holder.search_from_agent__leader__onclick_leader_templates_check.setChecked(true);
            }else{
                holder.search_from_agent__leader__onclick_leader_templates_check.setChecked(search_from_agent__leader__onclick__leader_part_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }

            // String.valueOf turns a missing key into the text "null" instead of throwing.
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));

            // Any true flag gives 已开始, and only all-false gives 未开始, both in red. Flags are read
            // as text, so Boolean.valueOf is true only for "true" in any case, and null, "1" or
            // "yes" count as false. Example: wait_reach "false", already_settlement "true" and
            // sign_up_part_time absent reach the fourth branch and show 已开始.
            if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_reach")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_reach")))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if ((Boolean.valueOf(String.valueOf(list.get(position).get("wait_settlement"))))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            } else if ((Boolean.valueOf(String.valueOf(list.get(position).get("already_settlement"))) && (!Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_part_time")))))) {
                holder.condition.setText("已开始");
                holder.condition.setTextColor(Color.RED);
            }  else if ((Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_part_time"))))) {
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
                    // Selection mode: the tap flips the checkbox and keeps the share list in step,
                    // removing the id if the box was ticked and adding it if not.
                    if(check == true){

                        // Looks the checkbox up under the tapped row view and stores it back into
                        // the holder before its state is read.
                        holder.search_from_agent__leader__onclick_leader_templates_check = v.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_check);

                        if(holder.search_from_agent__leader__onclick_leader_templates_check.isChecked()){
                            holder.search_from_agent__leader__onclick_leader_templates_check.setChecked(false);
                            search_from_agent__leader__onclick__leader_part_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        }else{
                            search_from_agent__leader__onclick__leader_part_time.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            holder.search_from_agent__leader__onclick_leader_templates_check.setChecked(true);
                        }
                    }else{



                        // Normal mode: the whole row map goes to database_operations, and the
                        // source tag is set on a part_time_data_seach_onclick instance before that
                        // activity is started by an explicit Intent from the adapter's context.
                        database_operations database_operations = new database_operations();
                        part_time_data_seach_onclick detail_screen = new part_time_data_seach_onclick();

                        database_operations.setonclick_id(list.get(position));
                        detail_screen.setwhile_ui_date("search_from_agent__leader__onclick_leader");
                        Intent intent = new Intent();
                        intent.setClass(mContext, part_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }

                }
            });

            // Enters selection mode by setting select_type "2" and check before the share UI is
            // rebuilt through sethome_share and setUI. Returning false leaves the long press
            // unconsumed, so Android still delivers a click when the finger lifts, and that click
            // sees check true and toggles this row.
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    search_from_agent__leader__onclick__leader_part_time.select_type = "2";

                    check = true;
                    search_from_agent__leader__onclick__leader_part_time share = new search_from_agent__leader__onclick__leader_part_time();

                    share.sethome_share();
                    share.setUI();

                    return false;
                }
            });

        }catch (Exception e){
            error error = new error();
            error.geterror(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count uses the same list that the constructor walked.
        return list.size();
    }

    /**
     * Views are looked up once per inflated row, so binding does not search the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView delivery_target;
        TextView from_agent;
        TextView condition;
        TextView activity;
        LinearLayout home_full_time_templates_id;
        CheckBox search_from_agent__leader__onclick_leader_templates_check;
        LinearLayout search_from_agent__leader__onclick_leader_templates_check_lin;

        TextView start_time;
        TextView end_time;
        TextView people_number;
        TextView agency_fee_day;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 在这里找到布局中的控件并对其进行初始化
            name = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_part_time);
            delivery_target = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_delivery_target);
            from_agent = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_from_agent);
            condition = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_condition);
            activity = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_activity);
            home_full_time_templates_id = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_id);

            search_from_agent__leader__onclick_leader_templates_check_lin = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_check_lin);
            search_from_agent__leader__onclick_leader_templates_check = itemView.findViewById(R.id.search_from_agent__leader__onclick_leader_templates_check);

        }
    }

}
