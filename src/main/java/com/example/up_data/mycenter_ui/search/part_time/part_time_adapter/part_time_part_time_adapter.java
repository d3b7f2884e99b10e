/*
 * Binds part-time records into RecyclerView rows with the same layout and status rules as
 * from_agent_part_time_adapter. Its selection state lives in static fields of
 * seach_leader_onclick__part_time (is_select_check, share_list, select_type) plus this class's own
 * static check flag. A long press enters selection mode and calls setshow on
 * search_delivery_target_onclick_part_time. After that a tap toggles the row's id in share_list
 * and the row's box; before it, a tap passes the row to database_operations and opens
 * part_time_data_seach_onclick. The settled status here has no suffix.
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
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.seach_leader_onclick__part_time;
import com.example.up_data.mycenter_ui.search.part_time.part_time__leader.search_delivery_target_onclick_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class part_time_part_time_adapter extends RecyclerView.Adapter<part_time_part_time_adapter.MyViewHolder> {
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private Context mContext;
    private int position1;
    private int number = 0;
    private int number_cancle = 0;
    private mysql mysql = new mysql();
    public static Map<String,Object> map_success =new HashMap<>();//将要展示到前段的数据源（从代理人分享）
    public static Map<String,Object> map_fail =new HashMap<>();//将要展示到前段的数据源（从代理人取消分享）
    public static List<Map<String,Object>> list_id =new ArrayList<>();//当前列表数据的id集合
    public static String id;
    public static boolean updata_success,updata_fail;
    /**
     * Separate from the flag of the same name in from_agent_part_time_adapter. Only this class's
     * long press sets it, and nothing in this class resets it.
     */
    public static boolean check=false;

    /**
     * Keeps the caller's list itself and rebuilds the static list_id from it as id strings, with a
     * missing id becoming "null". A newer adapter's ids replace older ones.
     */
    public part_time_part_time_adapter(Context mContext, final List<Map<String, Object>> list) {
        this.list=list;
        this.mContext=mContext;
        list_id.clear();
        for (int i=0;i<=list.size()-1;i++){
            Map<String,Object> map =new HashMap<>();
            map.put("id",String.valueOf(list.get(i).get("id")));
            list_id.add(map);
        }

        // With select-all on, all ids are added to share_list on a background thread. Rows bound
        // meanwhile still show checked, since binding tests is_select_check first. A non-numeric
        // id ends the thread early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //当数据全选时将所有数据添加到分享表中
                if (seach_leader_onclick__part_time.is_select_check) {
                    for (int i=0;i<=list.size()-1;i++){
                        seach_leader_onclick__part_time.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
                    }
                }
            }
        }).start();


    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the from-agent row layout, so every view id used below comes from it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.from_agent_part_time_templates, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Exceptions during binding, such as a non-numeric id, go to error().geterror and leave
        // the rest of this row unbound.
        try {
            //判断checkbox是否显示
            if (check) {
                // Visibility follows check at bind time, so rows bound before selection mode
                // started keep no box until rebound.
                holder.from_agent_part_time_templates_check_lin.setVisibility(View.VISIBLE);
            } else {
                holder.from_agent_part_time_templates_check_lin.setVisibility(View.GONE);
            }

            //判断是否为全选
            if (seach_leader_onclick__part_time.is_select_check){
                ((CheckBox) holder.itemView.findViewById(R.id.from_agent_part_time_templates_check)).setChecked(true);
            } else {
                ((CheckBox) holder.itemView.findViewById(R.id.from_agent_part_time_templates_check)).setChecked(seach_leader_onclick__part_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }


            // The box state just above is set through a fresh itemView.findViewById lookup on each
            // bind, not through a holder field. It is checked for all rows when select-all is on,
            // otherwise only for ids that share_list contains as an Integer.
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));

            // The first true flag wins: wait_reach, already_reach, wait_settlement,
            // already_settlement with sign_up_part_time false, sign_up_part_time, else not
            // started. Only the text "true", in any case, counts, so a missing flag is false. For
            // example, already_settlement "true" with sign_up_part_time "true" skips the settled
            // branch and shows ended.
            if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_reach")))) {
                holder.condition.setText("待到岗");
                holder.condition.setTextColor(Color.RED);
            } else {
                if (Boolean.valueOf(String.valueOf(list.get(position).get("already_reach")))) {
                    holder.condition.setText("已到岗");
                    holder.condition.setTextColor(Color.RED);
                } else {
                    if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_settlement")))) {
                        holder.condition.setText("待结算");
                        holder.condition.setTextColor(Color.RED);
                    } else {
                        if (Boolean.valueOf(String.valueOf(list.get(position).get("already_settlement")))&&!Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                            holder.condition.setText("已结算");
                            holder.condition.setTextColor(Color.RED);
                        } else {
                            if (Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_part_time")))) {
                                holder.condition.setText("已结束");
                                holder.condition.setTextColor(Color.RED);
                            } else {
                                holder.condition.setText("未开始");
                                holder.condition.setTextColor(Color.RED);
                            }
                        }
                    }
                }
            }

            //监听listview的点击事件
            holder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果布尔变量为true时，该点击事件为标签点击事件
                    if (check){
                        // check is read at tap time, so rows bound earlier also switch to toggling
                        // once selection mode starts. The box is found under the tapped view v and
                        // kept in the static holder field. Box and share_list then change
                        // together, so a rebind agrees.
                        MyViewHolder.from_agent_part_time_templates_check =  v.findViewById(R.id.from_agent_part_time_templates_check);
                        if (MyViewHolder.from_agent_part_time_templates_check.isChecked()){
                            MyViewHolder.from_agent_part_time_templates_check.setChecked(false);
                            seach_leader_onclick__part_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        }else {
                            seach_leader_onclick__part_time.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            MyViewHolder.from_agent_part_time_templates_check.setChecked(true);
                        }
                    }else {
                        //获取当前点击的查询数据源
                        new database_operations().setonclick_id(list.get(position));
                        // The string is handed to part_time_data_seach_onclick after the row went
                        // to setonclick_id and before that activity is started.
                        new part_time_data_seach_onclick().setwhile_ui_date("search_leader_onclick_part_time");
                        Intent i= new Intent();
                        i.setClass(mContext,part_time_data_seach_onclick.class);
                        mContext.startActivity(i);
                    }
                }
            });

            //listview的长按事件
            holder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    seach_leader_onclick__part_time search=new seach_leader_onclick__part_time();
                    //调用全选功能界面
                    search.sethome_share();
                    //选择类型设为1
                    seach_leader_onclick__part_time.select_type="1";
                    //判断是否显示标签布尔变量为true
                    check=true;
                    new search_delivery_target_onclick_part_time().setshow();
                    //改变侧滑
                    search.cancleslide();

                    // Returning false leaves the long press unconsumed, so Android still delivers
                    // the click on release. With check now true, that click toggles the pressed
                    // row.
                    return false;
                }
            });

        }catch (Exception e)
        {
            new error().geterror(e);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    //静态内部类
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView delivery_target;
        TextView from_agent;
        TextView condition;
        TextView activity;
        TextView start_time;
        TextView end_time;
        TextView agency_fee_day;
        TextView phone;
        TextView people_number;
        LinearLayout home_full_time_templates_id;
        private  LinearLayout from_agent_part_time_templates_check_lin;
        /**
         * Static, and overwritten by every new holder and every toggle tap, so it refers to
         * whichever box was assigned last, not necessarily this holder's row.
         */
        public static CheckBox from_agent_part_time_templates_check;
        public MyViewHolder(View itemView) {
            super(itemView);
            delivery_target=itemView.findViewById(R.id.from_agent_part_time_templates_delivery_target);
            name=itemView.findViewById(R.id.from_agent_part_time_templates_name);
            from_agent=itemView.findViewById(R.id.from_agent_part_time_templates_from_agent);
            condition=itemView.findViewById(R.id.from_agent_part_time_templates_condition);
            activity=itemView.findViewById(R.id.from_agent_part_time_templates_activity);
            //homeListView
            home_full_time_templates_id = itemView.findViewById(R.id.from_agent_part_time_templates_id);
            //全选框
            from_agent_part_time_templates_check_lin = itemView.findViewById(R.id.from_agent_part_time_templates_check_lin);
            from_agent_part_time_templates_check = itemView.findViewById(R.id.from_agent_part_time_templates_check);


        }

    }


}
