/*
 * Shows one row per group of part-time records held in leader_List_list, filling each row from the
 * group's first map. A tap does one of two things, depending on the static check flag at tap time.
 * In multi-select mode it adds or removes every id in the group from the shared list in
 * search_from_agent_onclick__part_time. Otherwise it hands the group to database_operations and
 * opens the detail activity. A long press turns on multi-select by setting check and select_type
 * and calling the other screens' methods, so other classes share these static flags with every
 * adapter instance.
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
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_from_agent__leader__onclick__leader_part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_part_time_from_agent_leader;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_onclick__part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class search_part_time_from_agent__leader_adapter extends RecyclerView.Adapter<search_part_time_from_agent__leader_adapter.MyViewHolder> {

    private Context mContext;                       //上下文
    public static String id;
    private int position1;
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private int number = 0;
    private int number_cancle = 0;
    private mysql mysql = new mysql();
    private List<List<Map<String, Object>>> leader_List_list;
    public static boolean updata_success;
    public static boolean updata_fail;
    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();
    /**
     * Static, so every adapter instance shares it. The long-press handler sets it to true, and no
     * code in this class sets it back to false.
     */
    public static boolean check = false;


    //Content指活動ui
    public search_part_time_from_agent__leader_adapter(Context context, List<Map<String, Object>> list, List<List<Map<String, Object>>> leader_List) {
        // Item count and binding both come from leader_List_list, not from this list.
        this.list = list;
        leader_List_list = leader_List;
        mContext = context;
    }


    @NonNull

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View myHoldView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_part_time_templates, parent,
                false);
        return new MyViewHolder(myHoldView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Visibility follows check at bind time, so rows already on screen change only when
            // they are bound again.
            if (check) {
                holder.leader_part_time_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.leader_part_time_templates_check_lin.setVisibility(View.GONE);
            }
            // The checkbox is ticked when this flag is set or this group is shared.
            holder.leader_part_time_templates_check.setChecked(search_from_agent_onclick__part_time.is_select_check
                    || search_from_agent_onclick__part_time.share_list.contains(Integer.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("id")))));

            // Every text shown comes from the group's first map, so an empty group throws here.
            // The catch below catches it and passes it to error.
            holder.delivery_target.setText(String.valueOf(leader_List_list.get(position).get(0).get("delivery_target")));
            holder.from_agent.setText(String.valueOf(leader_List_list.get(position).get(0).get("from_agent")));
            holder.activity.setText(String.valueOf(leader_List_list.get(position).get(0).get("activity")));

            holder.people.setText(String.valueOf(leader_List_list.get(position).get(0).get("number")));

            // The first flag that is true sets the label. A missing key becomes the string "null",
            // which Boolean.valueOf reads as false. For example, wait_reach false and
            // already_reach true gives "已到岗". already_settlement and sign_up_part_time both true
            // skips the fourth branch and shows "已结束".
            if (Boolean.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("wait_reach")))) {
                holder.condition.setText("待到岗");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("already_reach")))) {
                holder.condition.setText("已到岗");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("wait_settlement")))) {
                holder.condition.setText("待结算");
                holder.condition.setTextColor(Color.RED);

            } else if (Boolean.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("already_settlement"))) && !(Boolean.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("sign_up_part_time"))))) {
                //已結算
                holder.condition.setText("已结算(未完结)");
                holder.condition.setTextColor(Color.RED);
            } else if (Boolean.valueOf(String.valueOf(leader_List_list.get(position).get(0).get("sign_up_part_time")))) {
                holder.condition.setText("已结束");
                holder.condition.setTextColor(Color.RED);
            } else {
                holder.condition.setText("未开始");
                holder.condition.setTextColor(Color.RED);
            }

            // The listener keeps the position from this bind, and it runs later, outside the try
            // block above, so exceptions it throws are not passed to error.
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check) {


                        //複選模式
                        List<Integer> get_list = new ArrayList<>();
                        // v is the whole row layout, so this lookup finds the same row's checkbox.
                        holder.leader_part_time_templates_check = v.findViewById(R.id.leader_part_time_templates_check);
                        if (holder.leader_part_time_templates_check.isChecked()) {
                            //取消選中
                            holder.leader_part_time_templates_check.setChecked(false);

                            //從陣列裡面獲取資料
                            List<Map<String, Object>> maps = leader_List_list.get(position);
                            // Each map in the group adds its own id, so one row can stand for
                            // several records. An id that does not parse as an integer throws
                            // NumberFormatException.
                            for (int i = 0; i <= (maps.size() - 1); i++) {
                                search_from_agent_onclick__part_time.removeshare_list(Integer.valueOf(String.valueOf(maps.get(i).get("id"))));
                            }

                        } else {
                            //選中
                            //從陣列裡面獲取資料
                            List<Map<String, Object>> maps = leader_List_list.get(position);
                            for (int i = 0; i <= (maps.size() - 1); i++) {
                                search_from_agent_onclick__part_time.addshare_list(Integer.valueOf(String.valueOf(maps.get(i).get("id"))));
                            }
                            holder.leader_part_time_templates_check.setChecked(true);
                        }


                    } else {
                        //傳遞點擊的資料到顯示ui
                        new database_operations().setonclick_id(leader_List_list.get(position).get(0));
                        database_operations.setOnclick_leader(leader_List_list.get(position));

                        //將活動顯示出來
                        Intent it = new Intent();
                        //設置活動ui顯示
                        it.setClass(mContext, search_from_agent__leader__onclick__leader_part_time.class);
                        //開啟活動ui顯示
                        mContext.startActivity(it);
                    }
                }
            });
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //長按進入複選模式
                    search_from_agent_onclick__part_time part_time_page = new search_from_agent_onclick__part_time();
                    // The steps run in this order: share the home screen, set select_type to "2",
                    // turn on check, show the leader screen, then cancel the slide.
                    part_time_page.sethome_share();
                    search_from_agent_onclick__part_time.select_type = "2";
                    check = true;
                    new search_part_time_from_agent_leader().setshow();
                    part_time_page.cancleslide();
                    // Returning false leaves the long press unconsumed, so the click may fire
                    // after it. That click already sees check as true and toggles this row's
                    // selection.
                    return false;
                }
            });


        } catch (Exception e) {
            new error().geterror(e);
        }


    }


    @Override
    public int getItemCount() {
        // One row per group, not per record.
        return leader_List_list.size();

    }

    /**
     * Only the fields assigned in the constructor are looked up. start_time, end_time,
     * agency_fee_day, name and phone stay null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout leader_part_time_templates_check_lin;
        CheckBox leader_part_time_templates_check;
        LinearLayout home_full_time_templates_id;
        TextView delivery_target;
        TextView from_agent;
        TextView condition;
        TextView activity;
        TextView people;

        TextView start_time;

        TextView end_time;

        TextView agency_fee_day;

        TextView name;

        TextView phone;


        /**
         * The ids belong to leader_part_time_templates, the layout inflated in onCreateViewHolder.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            delivery_target = itemView.findViewById(R.id.leader_part_time_templates_delivery_target);
            from_agent = itemView.findViewById(R.id.leader_part_time_templates_from_agent);
            //這個爲招聘狀態
            condition = itemView.findViewById(R.id.leader_part_time_templates_condition);
            //這個爲招聘活動
            activity = itemView.findViewById(R.id.leader_part_time_templates_activity);
            //這個為整個模板
            home_full_time_templates_id = itemView.findViewById(R.id.leader_part_time_templates_id);
            //這個爲招聘人數
            people = itemView.findViewById(R.id.leader_part_time_templates_number);
            leader_part_time_templates_check_lin = itemView.findViewById(R.id.leader_part_time_templates_check_lin);
            leader_part_time_templates_check = itemView.findViewById(R.id.leader_part_time_templates_check);
        }
    }

}
