/*
 * Shows delivery-target projects that can be linked to a full-time record, filling agent, activity
 * and delivery target for each row. Pressing a row's submit button closes the picking activity and
 * records the link. The handler reads the row from the static list_id, which the constructor fills
 * with the same row maps in order. It passes the chosen id and
 * full_time_data_seach_onclick.full_time_id to both the remote and the local edit method of mysql,
 * then calls full_time_data_seach_onclick.setcorrelation.
 */
package com.example.up_data.mycenter_ui.search.full_time.full_time_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.full_time.correlation_delivery_target_project__full_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class full_time__correlation_delivery_target_project_adapter extends RecyclerView.Adapter<full_time__correlation_delivery_target_project_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String,Object>> list;
    /**
     * Filled by position(), with keys that count up from "0".
     */
    public static Map<String,Object> map=new HashMap<>();
    public static boolean updata_cancle=false;
    public static String id;
    public static List<Map<String,Object>> list_id=new ArrayList<>();
    private List<Map<String, Object>> list1;
    private int position1;
    private int number=0;
    private mysql mysql_2 = new mysql();
    public full_time__correlation_delivery_target_project_adapter(Context context, List<Map<String,Object>> list_data){
        super();
        this.list=list_data;
        this.mContext=context;
        // The refilled list holds the very same row maps, not copies. Lookups by position match
        // this adapter's rows only until another instance is constructed and rebuilds the list.
        list_id.clear();
        for (int i=0;i<=list.size()-1;i++){
            list_id.add(list.get(i));
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //利用提供的LayoutInflater，把子项载入列表中
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.full_time__correlation_delivery_target_project_templates,parent,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //适配器绑定到RecyclerView是自动执行的方法，我们主要在这里去绑定数据
        try{
            holder.from_agent.setText(String.valueOf(list.get(position).get("from_agent")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            holder.delivery_target.setText(String.valueOf(list.get(position).get("delivery_target")));
            holder.submit.setOnClickListener(new View.OnClickListener() {
                // The button's context must be a correlation_delivery_target_project__full_time or
                // the cast throws. finish only asks the activity to close, so the rest of the
                // handler still runs.
                public void onClick(View v) {
                    ((correlation_delivery_target_project__full_time)(v.getContext())).finish();
                    String id;
                    // activity_id is preferred, and the row's own id is the fallback when
                    // activity_id is empty or missing (a missing value reads "null"). For example,
                    // activity_id null with id 42 gives "42".
                    if(!String.valueOf(list_id.get(position).get("activity_id")).equals("")&&!String.valueOf(list_id.get(position).get("activity_id")).equals("null")){
                        id=String.valueOf(list_id.get(position).get("activity_id"));
                    }else{
                        id=String.valueOf(list_id.get(position).get("id"));
                    }
                    // getsubmituser is called before either edit is written.
                    database_operations.getsubmituser();
                    // The same id and full_time_id pair is written remotely and then locally, and
                    // only after that is setcorrelation given the id.
                    mysql_2.set_full_time_correlation_adapter_edit(id, full_time_data_seach_onclick.full_time_id);
                    mysql_2.set_local_full_time_correlation_adapter_edit(mContext,id, full_time_data_seach_onclick.full_time_id);
                    full_time_data_seach_onclick.setcorrelation(id);




                }
            });

        }catch(Exception e){
            new error().geterror(e);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView from_agent,delivery_target,activity;
        Button submit;
        public MyViewHolder(View itemView) {
            super(itemView);
            from_agent =itemView.findViewById(R.id.full_time_correlation_delivery_target_project_templates_from_agent);
            delivery_target =itemView.findViewById(R.id.full_time_correlation_delivery_target_project_templates_delivery_target);
            activity=itemView.findViewById(R.id.full_time_correlation_delivery_target_project_templates_activity);
            submit=itemView.findViewById(R.id.full_time_correlation_delivery_target_project_templates_from_agent_submit);
        }
    }
    /**
     * Stores the static id field, not the local id from the click handler, under the current
     * counter and then increments the counter. The first call gives {"0": id}, the second adds
     * "1", and so on.
     */
    public Map<String,Object> position(){
        map.put(String.valueOf(number),id);
        number++;
        return map;
    }
    /**
     * Clears map and updata_cancle, but leaves number unchanged, so later position() calls on the
     * same adapter continue from the last key.
     */
    public static void clear_map(){
        map.clear();
        updata_cancle=false;
    }
}
