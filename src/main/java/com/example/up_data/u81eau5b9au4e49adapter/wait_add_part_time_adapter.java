/*
 * Shows records with a name and phone in a RecyclerView, each row having a cancel button and an
 * issue button. Cancel stores the row's id in the static map under a running counter key, sets
 * updata_cancle and removes the row. Other screens can read map and updata_cancle and reset both
 * with clear_map. Issue hands the row's map to database_operations and opens the issue activity.
 * All static fields are shared by every instance, and each new adapter refills list_id.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.part_time.issue;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wait_add_part_time_adapter extends RecyclerView.Adapter<wait_add_part_time_adapter.MyViewHolder> {


    /**
     * Id of the last cancelled row; it is set just before position() reads it.
     */
    public static String id;
    public static boolean updata_cancle;
    private int number =0;
    /**
     * Cancelled ids keyed "0", "1", … in click order; cancelling ids 7 then 9 gives
     * {"0":"7","1":"9"}. The map is static but number is per instance, so a new adapter writes its
     * keys from "0" again.
     */
    public static Map<String ,Object> map =new HashMap<>();
    /**
     * Holds the row maps as they were at construction; removals only touch list, so indices here
     * keep the original order.
     */
    public static List<Map<String, Object>> list_id=new ArrayList<>();
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private int position1;
    private mysql mysql =new mysql();
    /**
     * 定义上下文
     */
    private Context mContext;

    /**
     * 构造方法
     */
    public wait_add_part_time_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        mContext = context;
        // list_id is static, so it is emptied first; otherwise rows from an earlier adapter would
        // stay ahead of these.
        list_id.clear();
        for(int i=0;i<=list.size()-1;i++) {
             list_id.add(list.get(i));
        }
    }

    /**
     * 创建onCreateViewHolder
     * 加载列表子项的布局
     */
    @NonNull
    @Override
    public wait_add_part_time_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wait_add_part_time_templates, parent, false);
        return new wait_add_part_time_adapter.MyViewHolder(view);
    }

    /**
     * 赋值onBindViewHolder
     * 给列表子项传入数据
     */
    @Override
    public void onBindViewHolder(@NonNull wait_add_part_time_adapter.MyViewHolder holder, int position) {
        try {
            //传入列表的值
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));

            holder.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The id is read from list at the row's current adapter position.
                    id=String.valueOf(list.get(pos).get("id"));
                    position();
                    Log.i("id=", ""+id);

                    updata_cancle =true;
                    // list is the caller's own list object, so removing here shrinks that list as
                    // well.
                    list.remove(pos);
                    notifyItemRemoved(pos);
                }
            });

            holder.issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The row's map is stored before the activity starts.
                    database_operations.setonclick_id(list.get(pos));
                    Intent intent = new Intent();
                    intent.setClass(mContext, issue.class);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            error error= new error();
            error.geterror(e);
        }
    }

    /**
     * 获取列表长度
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    public  static  class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        Button cancle;
        Button issue;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.wait_add_part_time_templates_name);
            phone = itemView.findViewById(R.id.wait_add_part_time_templates_phone);

            cancle = itemView.findViewById(R.id.wait_add_part_time_templates_cancle);
            issue = itemView.findViewById(R.id.wait_add_part_time_templates_issue);
        }
    }
    public Map<String,Object> position(){
        map.put(String.valueOf(number),id);
        number++;
        return map;
    }

    /**
     * Only the map and flag are reset; number keeps counting.
     */
    public static void clear_map(){
        map.clear();
        updata_cancle =false;
    }


}
