/*
 * Shows the user's full-time sign-ups (name, phone, interview_time, activity, end_time) as rows,
 * each with edit and cancel buttons, or with a checkbox when the static flag check turns on
 * selection mode. Cancelling records the row's id in the static onclick_id list, removes the row,
 * then calls already_sign_up_full_time.setcancel() and sets is_sava so the screen knows
 * cancellations are pending. A long press switches every row into selection mode, and row clicks
 * then keep the screen's share list in step with the checkboxes. All static fields are shared by
 * every instance, so a new adapter only resets onclick_id and updata_cancle when is_sava is false,
 * which keeps pending cancellations across a rebuild.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.full_time.already_sign_up_full_time;
import com.example.up_data.mycenter_ui.full_time.full_time_edit;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 已报名全职适配器
 */

public class already_sign_up_full_time_adapter extends RecyclerView.Adapter<already_sign_up_full_time_adapter.MyViewHolder> {
    /**
     * Backing rows, held by reference: removing a row on cancel also shrinks the caller's list.
     */
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    private Context mContext;
    private int position1;
    private int number = 0;
    private mysql mysql = new mysql();
    /**
     * Id of the row most recently cancelled, kept as a string; it must be set before position()
     * parses it.
     */
    public static String id;
    public static database_operations database_operations_2 = new database_operations();
    public static boolean updata_cancle = false;
    /**
     * Ids of rows cancelled so far; they build up across adapter instances until clear_map() runs
     * or a constructor runs while is_sava is false.
     */
    public static List<Integer> onclick_id = new ArrayList<>();
    /**
     * Copy of the rows made at construction; cancelling removes from list only, so this copy keeps
     * the removed rows.
     */
    public static List<Map<String, Object>> list_id = new ArrayList<>();
    /**
     * Selection mode flag, read for every row at bind time and again on each row click, so turning
     * it on affects the whole list on the next rebind.
     */
    public static boolean check = false;


    public already_sign_up_full_time_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = context;

        // Always emptied first so list_id mirrors only this adapter's rows, even though the field
        // is static.
        list_id.clear();
        // is_sava true means cancellations are still pending, so the ids collected so far are
        // kept.
        if (!already_sign_up_full_time.is_sava) {
            onclick_id.clear();
            updata_cancle = false;
        }


        for (int i = 0; i <= list.size() - 1; i++) {
            list_id.add(list.get(i));
        }
        // With select-all active, every id joins the share list up front. The id goes through
        // String.valueOf and then Integer.valueOf, so a non-numeric id throws here, outside any
        // try block.
        if (already_sign_up_full_time.is_select_check) {
            for (int w = 0; w <= list.size() - 1; w++) {
                already_sign_up_full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(w).get("id"))));
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewHolder, int i) {
        View itemView = LayoutInflater.from(viewHolder.getContext()).inflate(R.layout.already_sign_up_full_time_templates, viewHolder, false);
        return new MyViewHolder(itemView);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, start_time, end_time, activity;
        Button edit, cancle;
        CheckBox already_sign_up_full_time_templates_check;
        LinearLayout already_sign_up_full_time_templates_check_lin;
        LinearLayout already_sign_up_full_time_templates_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.already_sign_up_full_time_templates_name);
            this.phone = itemView.findViewById(R.id.already_sign_up_full_time_templates_phone);
            this.start_time = itemView.findViewById(R.id.already_sign_up_full_time_start_time);
            this.end_time = itemView.findViewById(R.id.already_sign_up_full_time_end_time);
            this.edit = itemView.findViewById(R.id.already_sign_up_full_time_templates_edit);
            this.cancle = itemView.findViewById(R.id.already_sign_up_full_time_templates_cancle);
            this.activity = itemView.findViewById(R.id.already_sign_up_full_time_templates_activity);
            this.already_sign_up_full_time_templates_check_lin = itemView.findViewById(R.id.already_sign_up_full_time_templates_check_lin);
            this.already_sign_up_full_time_templates_check = itemView.findViewById(R.id.already_sign_up_full_time_templates_check);
            this.already_sign_up_full_time_templates_line = itemView.findViewById(R.id.already_sign_up_full_time_templates_line);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String content = String.valueOf(list.get(position).get("name"));

        try {


            // Both branches set all three views because holders are recycled, and a view shown for
            // an earlier row would otherwise stay visible.
            if (check) {
                holder.already_sign_up_full_time_templates_check_lin.setVisibility(View.VISIBLE);
                holder.edit.setVisibility(View.GONE);
                holder.cancle.setVisibility(View.GONE);
            } else {
                holder.already_sign_up_full_time_templates_check_lin.setVisibility(View.GONE);
                holder.edit.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.VISIBLE);

            }


            // Ticked under select-all or when this row's id is shared by the row click further down.
            holder.already_sign_up_full_time_templates_check.setChecked(already_sign_up_full_time.is_select_check
                    || already_sign_up_full_time.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));


            // String.valueOf turns a missing key or a null value into the text "null" rather than
            // failing.
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));

            holder.start_time.setText(String.valueOf(list.get(position).get("interview_time")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));

            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));


            //修改
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // getAdapterPosition() is read at click time instead of position, so the edit
                    // screen gets the row that is there now, even after earlier rows were
                    // cancelled.
                    database_operations.setonclick_id_full_time(list.get(holder.getAdapterPosition()));
                    Intent intent = new Intent();
                    intent.setClass(mContext, full_time_edit.class);
                    mContext.startActivity(intent);


                }
            });


            //取消报名
            holder.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() returns -1 while the holder is being removed or not yet
                    // laid out; returning early avoids list.get(-1) on a quick second tap.
                    if (holder.getAdapterPosition() < 0) {
                        return;
                    }
                    id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                    position();

                    updata_cancle = true;


                    // The row is removed from the list before notifyItemRemoved, and both calls
                    // read the same adapter position because the adapter has not been told of the
                    // change yet. For example, cancelling row 2 of 5 removes index 2, notifies
                    // index 2, and leaves getItemCount() at 4.
                    list.remove(holder.getAdapterPosition());

                    notifyItemRemoved(holder.getAdapterPosition());

                    already_sign_up_full_time.setcancel();

                    // Marks cancellations as pending, so the next constructor keeps onclick_id,
                    // and long presses no longer enter selection mode.
                    already_sign_up_full_time.is_sava = true;


                }
            });





            holder.already_sign_up_full_time_templates_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (check) {
                        // Looks the checkbox up again inside the clicked row layout and replaces
                        // the holder's reference with it.
                        holder.already_sign_up_full_time_templates_check = v.findViewById(R.id.already_sign_up_full_time_templates_check);

                        // The tick and the share list change together: unticking removes the row's
                        // id and ticking adds it, so both stay in agreement.
                        if (holder.already_sign_up_full_time_templates_check.isChecked()) {
                            holder.already_sign_up_full_time_templates_check.setChecked(false);

                            already_sign_up_full_time.removeshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                        } else {
                            already_sign_up_full_time.addshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                            holder.already_sign_up_full_time_templates_check.setChecked(true);

                        }
                    } else {


                        new database_operations();
                        // Outside selection mode, a tap passes the current row to
                        // database_operations and opens the detail screen for it.
                        database_operations.setonclick_id_full_time(list.get(holder.getAdapterPosition()));
                        Intent intent = new Intent();
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        mContext.startActivity(intent);


                    }

                }
            });


            holder.already_sign_up_full_time_templates_line.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Selection mode starts only when it is not already on and no cancellations
                    // are pending. It sets select_type "2" and calls sethome_share() and setshow()
                    // on a newly constructed already_sign_up_full_time.
                    if (!check && !already_sign_up_full_time.is_sava) {
                        
                        already_sign_up_full_time already_sign_up_full_time1 = new already_sign_up_full_time();
                        already_sign_up_full_time1.sethome_share();
                        already_sign_up_full_time.select_type = "2";
                        check = true;
                        already_sign_up_full_time1.setshow();


                    }


                    // Returning false does not mark the long press as consumed, so Android may
                    // still deliver the click on release, and with check now true that click takes
                    // the checkbox branch.
                    return false;
                }
            });


        } catch (
                Exception e) {
            // Any exception while binding goes to error().geterror(), and the row is left only
            // partly bound.
            new error().geterror(e);

        }
    }

    /**
     * Parses id and appends it to onclick_id, so id "17" adds 17; number counts the calls, and the
     * method always returns null.
     */
    public Map<String, Object> position() {

        onclick_id.add(Integer.valueOf(id));
        number++;
        return null;
    }

    /**
     * The count follows list, so it drops as soon as a row is cancelled.
     */
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so the screen can drop pending cancellations without holding an adapter instance.
     */
    public static void clear_map() {
        onclick_id.clear();
        updata_cancle = false;
    }


}
