/*
 * Binds part-time registration rows (name, phone, start time, activity, end time) into a
 * RecyclerView and drives a cancel flow and a multi-select mode. Cancel records the row id in the
 * static onclick_id, stops the countdown for that id, removes the row and notifies
 * part_time_registered. The static check flag switches every bound row between edit and cancel
 * buttons and a checkbox. A long press turns it on; taps then toggle the row id in
 * part_time_registered's share list, and otherwise open the detail screen.
 * part_time_registered.is_sava decides whether a new adapter keeps the recorded ids, and
 * is_select_check pre-selects every row.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.part_time.part_time_edit;
import com.example.up_data.mycenter_ui.part_time.part_time_registered;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.service.time.CountdownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class part_time_registered_adapter extends RecyclerView.Adapter<part_time_registered_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;

    public static boolean updata_cancle = false;
    private int position1;
    private int number = 0;
    /**
     * Ids of cancelled rows, filled by position(). Emptied by clear_map, or by a constructor that
     * runs while part_time_registered.is_sava is false.
     */
    public static List<Integer> onclick_id = new ArrayList<>();
    public static String id;
    public static List<Map<String, Object>> list_id = new ArrayList<>();
    /**
     * Select-mode flag, read at every bind. The long press is the only place in this class that
     * sets it true.
     */
    public static boolean check = false;
    /**
     * A single static timer is shared by every instance; the field name hides the class name
     * inside this class.
     */
    public static CountdownTimer CountdownTimer = new CountdownTimer();


    private mysql mysql = new mysql();

    public part_time_registered_adapter(Context mContext, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = mContext;
        list_id.clear();
        // After a cancel, is_sava is true, so cancelled ids and updata_cancle survive when the
        // adapter is rebuilt; otherwise they are dropped.
        if(!part_time_registered.is_sava) {
            onclick_id.clear();
            updata_cancle = false;
        }
        for (int i = 0; i <= list.size()-1; i++) {
            list_id.add(list.get(i));
        }
        // Each row's "id" is parsed through its text, so "12" becomes 12 and goes into home's
        // share list. A non-numeric id throws NumberFormatException out of the constructor.
        if(part_time_registered.is_select_check){
            for (int i = 0; i <= list.size()-1; i++) {
                home.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_time_registered_templates, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // Holders are recycled, so both branches set all three views explicitly and a reused
            // holder keeps no visibility from an earlier row.
            if (check) {
                holder.part_time_registered_templates_check_lin.setVisibility(View.VISIBLE);
                holder.edit.setVisibility(View.GONE);
                holder.cancle.setVisibility(View.GONE);
            } else {
                holder.part_time_registered_templates_check_lin.setVisibility(View.GONE);
                holder.edit.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.VISIBLE);
            }
            if (part_time_registered.is_select_check){
                ((CheckBox) holder.itemView.findViewById(R.id.part_time_registered_templates_check)).setChecked(true);
            }
        holder.name.setText(String.valueOf(list.get(position).get("name")));
        holder.phone.setText(String.valueOf(list.get(position).get("phone")));
        holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
        holder.activity.setText(String.valueOf(list.get(position).get("activity")));
        holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));

        holder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns -1 when the holder is no longer bound to a row, for
                // example on a second tap while the row is being removed. Returning here avoids
                // list.get(-1).
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                                                // Order matters: the static id must be set before
                                                // position(), which reads it. The countdown is then
                                                // cancelled under the same id.
                                                part_time_registered_adapter.id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                                                position();
                                                CountdownTimer.cancelCountdown(part_time_registered_adapter.id);
                                                part_time_registered_adapter.updata_cancle = true;
                                                // list.remove runs before notifyItemRemoved, so
                                                // getAdapterPosition still returns the old index and
                                                // both calls use the same position.
                                                list.remove(holder.getAdapterPosition());
                                                notifyItemRemoved(holder.getAdapterPosition());
                // Setting is_sava makes the next adapter keep onclick_id rather than clear it.
                part_time_registered.is_sava = true;
                part_time_registered.setcancel();

            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //修改数据
                // The row's whole map goes to database_operations through setonclick_id before
                // part_time_edit is started.
                database_operations.setonclick_id(list.get(holder.getAdapterPosition()));
                Intent intent = new Intent();
                intent.setClass(mContext, part_time_edit.class);
                mContext.startActivity(intent);

            }
        });
        holder.part_time_registered_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (check) {

                     // The checkbox is looked up among the tapped line's child views and stored in
                     // the static MyViewHolder field.
                     MyViewHolder.part_time_registered_templates_check = v.findViewById(R.id.part_time_registered_templates_check);

                    if (MyViewHolder.part_time_registered_templates_check.isChecked()) {
                        MyViewHolder.part_time_registered_templates_check.setChecked(false);
                        // In select mode a tap flips the box and keeps the share list in step:
                        // unchecking removes the row id and checking adds it.
                        part_time_registered.removeshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                    } else {
                        part_time_registered.addshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                        MyViewHolder.part_time_registered_templates_check.setChecked(true);
                    }
                } else {
                    //查看数据详情
                    database_operations.setonclick_id(list.get(holder.getAdapterPosition()));
                    Intent intent = new Intent();
                    intent.setClass(mContext, part_time_data_seach_onclick.class);
                    mContext.startActivity(intent);

                }

            }
        });
        holder.part_time_registered_line.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Select mode starts only when it is off and no cancel is pending. A fresh
                // part_time_registered is created just to call sethome_share and setshow.
                if (!check &&!part_time_registered.is_sava) {
                    part_time_registered part_time_registered1 = new part_time_registered();
                    part_time_registered1.sethome_share();
                    part_time_registered.select_type = "1";
                    check = true;
                    part_time_registered1.setshow();
                }
                // Returning false leaves the long press unconsumed, so on release the click
                // listener also runs, now with check true, and toggles this row's box.
                return false;
            }
        });
        } catch (Exception e) {
           new error().geterror(e);
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone, start_time, end_time, activity;
        Button cancle, edit;
        LinearLayout part_time_registered_line;
        /**
         * Static, so each new holder overwrites it; it refers to the most recently created
         * holder's box until a tap reassigns it.
         */
        public static CheckBox part_time_registered_templates_check;
        private LinearLayout part_time_registered_templates_check_lin;
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.part_time_registered_templates_name);
            phone = itemView.findViewById(R.id.part_time_registered_templates_phone);
            start_time = itemView.findViewById(R.id.part_time_registered_start_time);
            end_time = itemView.findViewById(R.id.part_time_registered_end_time);
            cancle = itemView.findViewById(R.id.part_time_registered_templates_cancle);
            activity = itemView.findViewById(R.id.part_time_registered_templates_activity);
            edit = itemView.findViewById(R.id.part_time_registered_templates_edit);
            part_time_registered_templates_check_lin = itemView.findViewById(R.id.part_time_registered_templates_check_lin);
            part_time_registered_templates_check = itemView.findViewById(R.id.part_time_registered_templates_check);
            part_time_registered_line = itemView.findViewById(R.id.part_time_registered_line);

        }
    }
    /**
     * The static id is parsed to an Integer and appended, so "7" adds 7. number only counts calls,
     * and the return value is always null.
     */
    public Map<String, Object> position() {
        onclick_id.add(Integer.valueOf(this.id));
        number = number + 1;
        return null;
    }
    /**
     * Resets the cancel record and updata_cancle, but not number or check.
     */
    public static void clear_map() {
        onclick_id.clear();
        updata_cancle = false;
    }



}
