/*
 * Lists delivery-target entries showing agent, activity and target, each with a submit button. Its
 * choice is sent along with the static part_time_data_seach_onclick.part_time_id. On press, the
 * hosting correlation activity is closed and the row's activity_id is chosen, or the row's own id
 * when it has none. That choice and a true/false activity flag go to two mysql methods and then to
 * part_time_data_seach_onclick.setcorrelation. position() and clear_map keep a separate static map
 * of ids keyed by a running count.
 */
package com.example.up_data.mycenter_ui.search.part_time.part_time_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.part_time.correlation_delivery_target_project__part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class part_time__correlation_delivery_target_project_adapter extends RecyclerView.Adapter<part_time__correlation_delivery_target_project_adapter.MyViewHolder> {
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private Context mContext;
    private int position1;
    private int number = 0;
    private mysql mysql_2 =new mysql();
    public static boolean updata_cancle;
    public static Map<String,Object> map =new HashMap<>();//将要展示到前段的数据源
    /**
     * Holds the caller's row maps themselves, in list order. Being static, a newly built adapter
     * replaces what this adapter's buttons read by position.
     */
    public static List<Map<String,Object>> list_id =new ArrayList<>();//当前列表的数据
    public static String id;

    public part_time__correlation_delivery_target_project_adapter(Context mContext, List<Map<String, Object>> list) {
        this.list=list;
        this.mContext=mContext;
        list_id.clear();
        for (int i=0;i<=list.size()-1;i++){
            list_id.add(list.get(i));
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_time__correlation_delivery_target_project_templates, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only binding is inside this try. The button listener runs later, outside it, so an
        // exception in onClick does not reach error().
        try {
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));

            //监听按钮点击事件
            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the button to sit in a
                    // correlation_delivery_target_project__part_time activity, and finish() only
                    // schedules the close, so the updates below still run. Once the id is chosen,
                    // the two mysql calls run, the second with mContext. setcorrelation then gets
                    // the id, the flag as text, and always the row's own id as its third value.
                    part_time_data_seach_onclick search=new part_time_data_seach_onclick();
                    new database_operations();
                    boolean activity_status;
                    ((correlation_delivery_target_project__part_time)v.getContext()).finish();

                    String set_activity_id;
                    // A missing activity_id becomes the text "null" through String.valueOf, so
                    // both "" and "null" mean no activity.
                    if (!(String.valueOf(list_id.get(position).get("activity_id")).equals(""))&&
                            !(String.valueOf(list_id.get(position).get("activity_id")).equals("null"))){
                        // For example, activity_id "12" gives set_activity_id "12" with
                        // activity_status true.
                        set_activity_id=String.valueOf(list_id.get(position).get("activity_id"));
                        activity_status=true;
                    }else {
                        // Without an activity, the row's own id is sent instead and the flag goes
                        // out as the text "false".
                        set_activity_id=String.valueOf(list_id.get(position).get("id"));
                        activity_status=false;
                    }
                        //数据更新有活动id表示有活动
                        String sql="UPDATE registration_information set activity_id='" + set_activity_id +
                                "' where user='"+database_operations.getsubmituser()+"' && id='"+
                                part_time_data_seach_onclick.part_time_id+"'";
                        //写入数据库更新多表接口
                        mysql_2.set_part_time_correlation_adapter_edit(set_activity_id, part_time_data_seach_onclick.part_time_id,String.valueOf(activity_status));
                        //查询界面即时更新数据
                        mysql_2.set_local_part_time_correlation_adapter_edit(mContext, set_activity_id, part_time_data_seach_onclick.part_time_id,String.valueOf(activity_status));

                        //数据界面即时更新数据 传入参数1活动id，2活动状态，3从代理人特殊id
                        search.setcorrelation(set_activity_id, String.valueOf(activity_status),String.valueOf(list_id.get(position).get("id")));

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
        TextView from_agent;
        TextView delivery_target;
        TextView activity;
        Button submit;
        public MyViewHolder(View itemView) {
            super(itemView);
            from_agent =  itemView.findViewById(R.id.correlation_delivery_target_project_templates_from_agent);
            delivery_target=itemView.findViewById(R.id.correlation_delivery_target_project_templates_delivery_target);
            activity=itemView.findViewById(R.id.correlation_delivery_target_project_templates_activity);
            submit=itemView.findViewById(R.id.correlation_delivery_target_project_templates_from_agent_submit);
        }

    }


    //将id按序号存入map并返回该map
    public Map<String,Object> position(){
        // Stores the static id under the next counter key: "0", then "1", and so on. number is per
        // instance but map is static, so two adapters can write the same key and the later value
        // wins.
        map.put(String.valueOf(number),id);
        number=number+1;
        return map;

    }

    /**
     * Empties map and clears updata_cancle but leaves each adapter's number, so the next
     * position() call keeps counting from where it was.
     */
    public static void  clear_map(){
        map.clear();
        updata_cancle=false;
    }
}
