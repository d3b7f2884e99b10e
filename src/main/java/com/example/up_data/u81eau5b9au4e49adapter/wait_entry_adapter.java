/*
 * Lists full-time records (name, phone, interview time, wages, end time) with confirm and cancel
 * buttons, plus a multi-select mode. Confirm adds the row's id to the static success list, and
 * cancel adds it to fail. Both remove the row, raise an updata flag, call a wait_entry counter and
 * set wait_entry.is_sava. The static check flag switches every row between button mode and
 * checkbox mode. A long press enters checkbox mode. A row click then toggles the checkbox and the
 * wait_entry share list; otherwise it opens a detail screen. clear_map resets the recorded ids and
 * flags, and so does the constructor while is_sava is false.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.full_time.wait_entry;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wait_entry_adapter extends RecyclerView.Adapter<wait_entry_adapter.MyViewHolder> {


    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    /**
     * Set when any row is confirmed; reset by clear_map or by a constructor run while
     * wait_entry.is_sava is false.
     */
    public  static  boolean updata_success;
    public static boolean updata_fail;
    private int position1;
    private mysql mysql =new mysql();
    /**
     * 定义上下文
     */
    private Context mContext;
    public static String id;
    private int number=0;
    private int number_cancle=0;
    /**
     * Ids of confirmed rows in click order, parsed to Integer from the row's "id".
     */
    public static List<Integer> success =new ArrayList<>();
    public static List<Integer> fail =new ArrayList<>();
    /**
     * Holds a new one-entry map per row, with "id" as a string, not the row maps themselves.
     */
    public static List<Map<String, Object>> list_id=new ArrayList<>();


    /**
     * Static, so all bound rows show the same mode; nothing in this class sets it back to false.
     */
    public static boolean check =false;

    /**
     * 构造方法
     */
    public  wait_entry_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        mContext = context;
        list_id.clear();
        for(int i=0;i<=list.size()-1;i++) {
            Map<String, Object> map =new HashMap<>();
            map.put("id",String.valueOf(list.get(i).get("id")));
            list_id.add(map);
        }
        // Once a confirm or cancel has set is_sava, rebuilding the adapter keeps the recorded ids
        // and flags; otherwise they start empty.
        if(!wait_entry.is_sava){
            success.clear();
            fail.clear();
            updata_fail=false;
            updata_success=false;
        }
        // With select-all on, every row id is added to the share list. A non-numeric id throws
        // NumberFormatException here, outside any try.
        if(wait_entry.is_select_check){
            for(int i=0;i<=list.size()-1;i++) {
                wait_entry.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }

    /**
     * 创建onCreateViewHolder
     * 加载列表子项的布局
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wait_entry_templates, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * 赋值onBindViewHolder
     * 给列表子项传入数据
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Holders are recycled, so both branches set all three visibilities to undo whatever
            // an earlier row left.
            if (check) {
                holder.wait_entry_templates_check_lin.setVisibility(View.VISIBLE);
                holder.sure.setVisibility(View.GONE);
                holder.cancle.setVisibility(View.GONE);
            } else {
                holder.wait_entry_templates_check_lin.setVisibility(View.GONE);
                holder.sure.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.VISIBLE);
            }
            if (wait_entry.is_select_check) {
                holder.wait_entry_templates_check.setChecked(true);
            } else {
                holder.wait_entry_templates_check.setChecked(wait_entry.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.interview_time.setText(String.valueOf(list.get(position).get("interview_time")));
            holder.wages.setText(String.valueOf(list.get(position).get("wages")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));

            holder.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mycenter mycenter = new mycenter();
                    mycenter.set_onclick();
                    updata_fail = true;
                    // getAdapterPosition gives -1 once the row is already being removed, so a
                    // second fast click does nothing.
                    if (holder.getAdapterPosition() >= 0) {
                        // The current adapter position is used rather than the bind-time one
                        // because removals shift indices. With rows A, B, C, after A is removed
                        // B's holder is at 0.
                        id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                        position_cancle();
                        // The holder's adapter position does not change until notifyItemRemoved,
                        // so both calls use the same index.
                        list.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        // The counter is updated only after the row is gone, for both cancel and
                        // confirm.
                        wait_entry.setcancel();
                        wait_entry.is_sava = true;
                    }
                }
            });

            holder.sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updata_success = true;
                    if (holder.getAdapterPosition() >= 0) {
                        id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                        position();
                        list.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        wait_entry.setnumber();
                        wait_entry.is_sava = true;
                    }
                }
            });
            holder.wait_entry_templates_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check) {
                        // The checkbox is looked up again inside the clicked row view and stored
                        // back into the holder.
                        holder.wait_entry_templates_check = v.findViewById(R.id.wait_entry_templates_check);
                        if (holder.wait_entry_templates_check.isChecked()) {
                            holder.wait_entry_templates_check.setChecked(false);
                            wait_entry.removeshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                        } else {
                            wait_entry.addshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                            holder.wait_entry_templates_check.setChecked(true);
                        }
                    } else {
                        // The whole row map goes to database_operations before the detail activity
                        // starts.
                        database_operations.setonclick_id_full_time(list.get(holder.getAdapterPosition()));
                        Intent intent = new Intent();
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
            });


            holder.wait_entry_templates_line.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Selection mode starts only when it is off and nothing is recorded in
                    // is_sava, so a long press after a confirm or cancel does nothing.
                    if (!check&&!wait_entry.is_sava) {
                        wait_entry wait_entry = new wait_entry();
                        wait_entry.sethome_share();
                        wait_entry.select_type = "2";
                        check = true;
                        wait_entry.setshow();
                    }
                    // Returning false leaves the long press unconsumed, so the click listener also
                    // runs on release. With check now true, that click ticks this row.
                    return false;
                }
            });
        }catch (Exception e){
            error error =new error();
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
        Button sure;

        TextView interview_time;
        TextView end_time;

        TextView wages;
        LinearLayout wait_entry_templates_check_lin;
        LinearLayout wait_entry_templates_line;
        CheckBox wait_entry_templates_check;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.wait_entry_templates_name);
            phone = itemView.findViewById(R.id.wait_entry_templates_phone);

            cancle = itemView.findViewById(R.id.wait_entry_templates_cancel);
            sure = itemView.findViewById(R.id.wait_entry_templates_sure);
            interview_time = itemView.findViewById(R.id.wait_entry_templates_start_time);
            end_time = itemView.findViewById(R.id.wait_entry_templates_end_time);
            wages =  itemView.findViewById(R.id.wait_entry_templates_wages);
            wait_entry_templates_check_lin=itemView.findViewById(R.id.wait_entry_templates_check_lin);
            wait_entry_templates_check=itemView.findViewById(R.id.wait_entry_templates_check);
            wait_entry_templates_line=itemView.findViewById(R.id.wait_entry_templates_line);

        }
    }

    /**
     * Integer.valueOf(id) throws if id is not numeric; the returned map is always null.
     */
    public Map<String,Object> position(){
        success.add(Integer.valueOf(id));
        number++;
        return null;
    }

    /**
     * Resets the lists and flags but not number or number_cancle.
     */
    public static void clear_map(){
        Log.i("清除成功", "clear_map: ");
        success.clear();
        fail.clear();
        updata_success=false;
        updata_fail=false;
    }

    public Map<String,Object> position_cancle(){
        fail.add(Integer.valueOf(id));
        number_cancle++;
        return null;
    }

}
