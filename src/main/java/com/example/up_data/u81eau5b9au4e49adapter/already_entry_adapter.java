/*
 * A RecyclerView adapter for entries that are already in place, with a selection mode controlled
 * by the static flag check. Outside selection mode, a tap stores the row map in
 * database_operations and opens full_time_data_seach_onclick. A long press switches already_entry
 * into share mode and sets check. Once check is set, taps tick or untick the row's checkbox and
 * add or remove its id through already_entry's share list. When already_entry.is_select_check is
 * set, the constructor adds every id to that list, and binding shows every box as ticked.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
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
import com.example.up_data.mycenter_ui.full_time.already_entry;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class already_entry_adapter extends RecyclerView.Adapter<already_entry_adapter.MyViewHolder> {

    private Context mContext;

    private List<Map<String, Object>> list1;

    private int position1;

    private int number = 0;

    private mysql mysql = new mysql();

    private List<Map<String, Object>> list;

    public static String id;

    public static boolean updata_cancle = false;

    public static List<Map<String,Object>> list_id = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this adapter and outlives any one of them;
     * nothing in this adapter sets it back to false.
     */
    public static boolean check = false;


    // 创建ViewHolder类来管理子项的视图
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name,phone,start_time,end_time;

        /**
         * lin takes the taps and long presses; the check layout wraps the checkbox, which is
         * hidden unless check is true.
         */
        LinearLayout lin,already_entry_templates_check_lin;

        CheckBox already_entry_templates_check;

        public MyViewHolder(View view) {
            super(view);
            // 初始化子项中TextView的引用
            name = view.findViewById(R.id.already_entry_templates_name);
            phone = view.findViewById(R.id.already_entry_templates_phone);
            start_time = view.findViewById(R.id.already_entry_templates_start_time);
            end_time = view.findViewById(R.id.already_entry_templates_end_time);
            lin = view.findViewById(R.id.lin);
            already_entry_templates_check_lin = view.findViewById(R.id.already_entry_templates_check_lin);
            already_entry_templates_check = view.findViewById(R.id.already_entry_templates_check);
        }
    }

    // 构造函数，传入数据集
    public already_entry_adapter(Context context, List<Map<String, Object>> data) {
        this.list = data;
        this.mContext = context;
        // Select-all mode: every row's id is added to the share list up front, matching the ticked
        // boxes drawn during binding.
        if (already_entry.is_select_check){
            for (int i = 0 ;i<=data.size()-1;i++){
                // The id must be a numeric string. Anything else throws NumberFormatException, and
                // because this is outside any try, the throw escapes the constructor.
                already_entry.addshare_list(Integer.valueOf(String.valueOf(data.get(i).get("id"))));
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载子项布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.already_entry_templates, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // 将数据绑定到子项的视图上
        String erro = String.valueOf(list.get(position).get("name"));
        try {
            // Visibility is set on every bind in both directions, because a recycled view can
            // still carry the state from its previous row.
            if (check){
                holder.already_entry_templates_check_lin.setVisibility(View.VISIBLE);
            }else{
                holder.already_entry_templates_check_lin.setVisibility(View.GONE);
            }

            //获取数据
            if (already_entry.is_select_check){
                // Select-all ticks the box; otherwise it shows whether the id is shared, so a recycled view does not keep an earlier tick.
                holder.already_entry_templates_check.setChecked(true);
            }else {
                holder.already_entry_templates_check.setChecked(already_entry.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.start_time.setText(String.valueOf(list.get(position).get("interview_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));
            holder.lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (check){
                        // Looks the checkbox up again inside the tapped lin view.
                        holder.already_entry_templates_check = view.findViewById(R.id.already_entry_templates_check);
                        if (holder.already_entry_templates_check.isChecked()){
                            holder.already_entry_templates_check.setChecked(false);
                            // getAdapterPosition gives the row's current position, so the id
                            // removed here matches the row even after earlier rows have moved.
                            already_entry.removeshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                        }else {
                            // The id is added before the box is ticked; the share list and the
                            // checkbox are kept in step by hand.
                            already_entry.addshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                            holder.already_entry_templates_check.setChecked(true);

                        }
                    }else {
                        // Hands over the whole row map; full_time_data_seach_onclick is expected
                        // to read it from database_operations once it starts.
                        database_operations.setonclick_id_full_time(list.get(holder.getAdapterPosition()));
                        Intent intent = new Intent();
                        intent.setClass(mContext,full_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
            });
            holder.lin.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // This runs only on the first long press; once check is true, further long
                    // presses change nothing.
                    if (!check) {
                        already_entry already_entry = new already_entry();
                        already_entry.sethome_share();
                        already_entry.select_type = "2";
                        // Setting the static flag affects every adapter instance. Rows already on
                        // screen only show their checkbox after they are bound again.
                        check = true;
                        already_entry.setshow();
                    }
                    // Returning false leaves the press unconsumed, so the click listener also runs
                    // on release. Because check is now true, that click ticks the pressed row.
                    return false;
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
