/*
 * A RecyclerView adapter for finished entries. Each card shows name, phone, head cost, interview
 * time and end time taken from a row map. Tapping the card's edit button opens already_end_edit
 * and passes that row's fields as string extras. The adapter keeps the caller's list by reference,
 * so the item count and the bound data always follow the list as it currently stands. Exceptions
 * thrown while binding are reported to error.geterror.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.full_time.already_end_edit;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class already_end_adapter extends RecyclerView.Adapter<already_end_adapter.MyViewHolder> {

    private Context mContext;

    private List<Map<String, Object>> list1;

    private int position1;

    private int number = 0;

    private mysql mysql = new mysql();

    /**
     * The caller's list, not a copy; changes to it need a notify call before the screen shows
     * them.
     */
    private List<Map<String, Object>> list;

    /**
     * Static fields live as long as the process and are shared by every adapter instance.
     */
    public static Map<String, Object> map = new HashMap<>();

    public static String id;

    public static boolean updata_cancle = false;

    public static List<Map<String,Object>> list_id = new ArrayList<>();


    // 创建ViewHolder类来管理子项的视图
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name,phone,interview_time,end_time,head_cost;

        Button edit ;

        public MyViewHolder(View view) {
            super(view);
            // 初始化子项中TextView的引用
            name = view.findViewById(R.id.already_end_templates_name);
            phone = view.findViewById(R.id.already_end_templates_phone);
            interview_time = view.findViewById(R.id.already_end_templates_interview_time);
            end_time = view.findViewById(R.id.already_end_templates_end_time);
            edit = view.findViewById(R.id.already_end_templates_button);
            head_cost = view.findViewById(R.id.already_end_templates_head_cost);
        }
    }

    // 构造函数，传入数据集
    public already_end_adapter(Context context,List<Map<String, Object>> data) {
        // No null check: a null data list makes getItemCount throw.
        this.list = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载子项布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.already_end_templates, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // 将数据绑定到子项的视图上
        String erro = String.valueOf(list.get(position).get("name"));
        try {
            //获取数据
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.head_cost.setText(String.valueOf(list.get(position).get("head_cost")));
            holder.interview_time.setText(String.valueOf(list.get(position).get("interview_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));
            // The listener captures the position from bind time. If rows are inserted or removed
            // without the list being rebound, a tap reads the wrong map.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every extra is sent as a string, and a missing key arrives as "null", so
                    // already_end_edit must parse numbers and handle that text.
                    Intent intent = new Intent();
                    intent.setClass(mContext, already_end_edit.class);
                    intent.putExtra("name",String.valueOf(list.get(position).get("name")));
                    intent.putExtra("phone",String.valueOf(list.get(position).get("phone")));
                    intent.putExtra("wages",String.valueOf(list.get(position).get("wages")));
                    intent.putExtra("interview_time",String.valueOf(list.get(position).get("interview_time")));
                    intent.putExtra("end_time",String.valueOf(list.get(position).get("end_time")));
                    intent.putExtra("sign_up_time",String.valueOf(list.get(position).get("sign_up_time")));
                    intent.putExtra("head_cost",String.valueOf(list.get(position).get("head_cost")));
                    intent.putExtra("remarks",String.valueOf(list.get(position).get("remarks")));
                    intent.putExtra("activity",String.valueOf(list.get(position).get("activity")));
                    intent.putExtra("id",String.valueOf(list.get(position).get("id")));
                    intent.putExtra("head_cost_settlement",String.valueOf(list.get(position).get("head_cost_settlement")));
                    // mContext must be an Activity; starting an activity from another kind of
                    // context without FLAG_ACTIVITY_NEW_TASK throws.
                    mContext.startActivity(intent);
                }
            });
        }catch (Exception e){
            new error().geterror(e);
        }

    }

    @Override
    public int getItemCount() {
        // 返回数据集的总数
        return list.size();
    }



}
