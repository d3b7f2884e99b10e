/*
 * Lists full-time records (name, phone, interview time, activity, end time), with edit, success
 * and fail buttons and a multi-select mode. Success adds the row's id to the static success list,
 * and fail adds it to fail. Both remove the row, raise an updata flag, call a wait_interview
 * counter and set wait_interview.is_sava. Edit hands the row to the static database_operations_2
 * and opens the edit screen. The static check flag hides the buttons and shows checkboxes; a long
 * press enters that mode. A row click then toggles the checkbox and the share list, or else opens
 * a detail screen. The recorded lists and flags survive a new adapter only while is_sava is true;
 * clear_map resets them.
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
import com.example.up_data.mycenter_ui.full_time.full_time_edit;
import com.example.up_data.mycenter_ui.full_time.wait_interview;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wait_interview_adapter extends RecyclerView.Adapter<wait_interview_adapter.MyViewHolder> {


    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;
    /**
     * One instance shared by all rows and adapters, used only by the edit button; the row click
     * creates its own.
     */
    public static database_operations database_operations_2 = new database_operations() ;
    public  static  boolean updata_success=false;
    public static boolean updata_fail =false;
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
     * Ids of rows marked success, in click order, parsed from each row's "id".
     */
    public static List<Integer> success =new ArrayList<>();
    public static List<Integer> fail =new ArrayList<>();
    /**
     * Holds the same map objects as list in construction order, and is not changed when rows are
     * removed.
     */
    public static List<Map<String, Object>> list_id=new ArrayList<>();


    /**
     * Static, shared by every bound row; only the long press in this class sets it, to true.
     */
    public static boolean check =false;

    /**
     * 构造方法
     */
    public  wait_interview_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        mContext = context;
        list_id.clear();
        for(int i=0;i<=list.size()-1;i++){
            list_id.add(list.get(i));
        }
        // When is_sava is false, nothing recorded is kept: both id lists are emptied and both
        // flags cleared before the rows show.
        if(!wait_interview.is_sava){
            success.clear();
            fail.clear();
            updata_fail=false;
            updata_success=false;
        }
        // Select-all puts every row id into the share list up front, matching the ticked boxes set
        // in onBindViewHolder.
        if(wait_interview.is_select_check){
            for(int i=0;i<=list.size()-1;i++) {
                wait_interview.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }
    }

    /**
     * 创建onCreateViewHolder
     * 加载列表子项的布局
     */
    @NonNull
    @Override
    public wait_interview_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wait_interview_templates, parent, false);
        return new wait_interview_adapter.MyViewHolder(view);
    }

    /**
     * 赋值onBindViewHolder
     * 给列表子项传入数据
     */
    @Override
    public void onBindViewHolder(@NonNull wait_interview_adapter.MyViewHolder holder, int position) {
        try{
            // Both branches set every visibility, because a recycled holder may still show the
            // other mode.
            if (check) {
                holder.wait_interview_templates_check_lin.setVisibility(View.VISIBLE);
                holder.edit.setVisibility(View.GONE);
                holder.success.setVisibility(View.GONE);
                holder.fail.setVisibility(View.GONE);
            } else {
                holder.wait_interview_templates_check_lin.setVisibility(View.GONE);
                holder.edit.setVisibility(View.VISIBLE);
                holder.success.setVisibility(View.VISIBLE);
                holder.fail.setVisibility(View.VISIBLE);
            }
            if (wait_interview.is_select_check) {
                holder.wait_interview_templates_check.setChecked(true);
            } else {
                holder.wait_interview_templates_check.setChecked(wait_interview.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.interview_time.setText(String.valueOf(list.get(position).get("interview_time")));
            holder.activity.setText(String.valueOf(list.get(position).get("activity")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));

            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screen gets the row map at the holder's current position.
                    database_operations_2.setonclick_id_full_time(list.get(holder.getAdapterPosition()));
                    Intent intent = new Intent();
                    intent.setClass(mContext, full_time_edit.class);
                    mContext.startActivity(intent);
                }
            });

            holder.success.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updata_success = true;
                    // A position of -1 means the row is already leaving, so repeated clicks are
                    // ignored; updata_success is still set.
                    if (holder.getAdapterPosition() >= 0) {
                        // The id comes from list at the current position, since earlier removals
                        // move rows up; with rows A, B, C and A removed, B is read at 0.
                        id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                        position();
                        // remove and notifyItemRemoved both use the same index, because the
                        // holder's position updates only after the notify.
                        list.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        wait_interview.setnumber();
                        wait_interview.is_sava = true;
                    }
                }
            });

            holder.fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // set_onclick runs on a new mycenter instance before the flag and the guard,
                    // so it runs even for an ignored click.
                    mycenter mycenter = new mycenter();
                    mycenter.set_onclick();
                    updata_fail = true;
                    if (holder.getAdapterPosition() >= 0) {
                        id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                        position_cancle();
                        list.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        // The cancel counter is bumped after removal, and is_sava then keeps these
                        // results through a rebuilt adapter.
                        wait_interview.setcancel();
                        wait_interview.is_sava = true;
                    }
                }
            });

            holder.wait_interview_templates_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() < 0) {
                        return;
                    }
                    if (check) {
                        // The checkbox is found again under the clicked row view and replaces the
                        // holder's reference.
                        holder.wait_interview_templates_check = v.findViewById(R.id.wait_interview_templates_check);
                        if (holder.wait_interview_templates_check.isChecked()) {
                            holder.wait_interview_templates_check.setChecked(false);
                            // Unticking removes the id from the share list, and ticking adds it;
                            // the id must parse as an integer.
                            wait_interview.removeshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                        } else {
                            wait_interview.addshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                            holder.wait_interview_templates_check.setChecked(true);
                        }
                    } else {
                        database_operations.setonclick_id_full_time(list.get(holder.getAdapterPosition()));
                        Intent intent = new Intent();
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }
                }
                });
            holder.wait_interview_templates_line.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        // The long press works only outside selection mode and before any success
                        // or fail has set is_sava.
                        if (!check&&!wait_interview.is_sava) {
                            wait_interview wait_interview = new wait_interview();
                            wait_interview.sethome_share();
                            // select_type and setshow belong to the new wait_interview instance
                            // made just above; check is this class's static flag.
                            wait_interview.select_type = "2";
                            check = true;
                            wait_interview.setshow();
                        }
                        // Not consuming the long press lets the release also count as a click.
                        // That click runs with check true and ticks the pressed row.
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
        Button edit;
        Button success;
        Button fail;
        TextView interview_time;
        TextView end_time;
        TextView activity;
        LinearLayout wait_interview_templates_check_lin;
        CheckBox wait_interview_templates_check;
        LinearLayout wait_interview_templates_line;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.wait_interview_templates_name);
            phone = itemView.findViewById(R.id.wait_interview_templates_phone);

            edit = itemView.findViewById(R.id.wait_interview_templates_edit);
            fail = itemView.findViewById(R.id.wait_interview_templates_fail);
            success = itemView.findViewById(R.id.wait_interview_templates_success);
            interview_time = itemView.findViewById(R.id.wait_interview_templates_start_time);
            end_time = itemView.findViewById(R.id.wait_interview_templates_end_time);
            activity =  itemView.findViewById(R.id.wait_interview_templates_activity);
            wait_interview_templates_check_lin = itemView.findViewById(R.id.wait_interview_templates_check_lin);
            wait_interview_templates_check = itemView.findViewById(R.id.wait_interview_templates_check);
            wait_interview_templates_line = itemView.findViewById(R.id.wait_interview_templates_line);
        }
    }

    /**
     * Appends the current id to success; number counts calls but is never read, and the result is
     * always null.
     */
    public Map<String,Object> position(){
        success.add(Integer.valueOf(id));
        number++;
        return null;
    }

    /**
     * Clears both lists and flags; number and number_cancle keep their values.
     */
    public static void clear_map(){
        success.clear();
        fail.clear();
        updata_success=false;
        updata_fail=false;
    }

    /**
     * Appends the current id to fail, so id must be set first.
     */
    public Map<String,Object> position_cancle(){
        fail.add(Integer.valueOf(id));
        number_cancle++;
        return null;
    }
}
