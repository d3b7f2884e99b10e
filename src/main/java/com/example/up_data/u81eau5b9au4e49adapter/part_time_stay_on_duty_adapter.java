/*
 * Binds stay-on-duty rows (name, phone, start and end time) into a RecyclerView with two ways to
 * take a row out. Confirm calls stay_on_duty_2.onclick, records the id in list_sure, removes the
 * row and calls setnumber. Cancel stops the id's countdown, records it in list_cancel, removes the
 * row and calls setcancel. Both set stay_on_duty.is_sava, which makes the next adapter keep
 * list_sure, list_cancel and the updata flags instead of clearing them. The static check flag
 * drives select mode: a long press turns it on, and taps then toggle row ids in stay_on_duty's
 * share list. Otherwise a tap opens the detail screen.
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
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.part_time.part_time_edit;
import com.example.up_data.mycenter_ui.part_time.stay_on_duty;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.service.time.CountdownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用于兼职驻留列表的数据设置
 */

public class part_time_stay_on_duty_adapter extends RecyclerView.Adapter<part_time_stay_on_duty_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list;
    private List<Map<String, Object>> list1;

    /**
     * Set true by a confirm tap and updata_cancle by a cancel tap. Both are cleared by clear_map,
     * or by a constructor that runs while is_sava is false.
     */
    public static boolean updata = false;
    public static boolean updata_cancle = false;
    private int position1;
    private int number = 0;
    private int number_cancle = 0;
    /**
     * Ids recorded by position_cancle; list_sure below holds ids recorded by position().
     */
    public static List<Integer> list_cancel = new ArrayList<>();
    public static List<Integer> list_sure = new ArrayList<>();
    public static List<Map<String, Object>> list_id = new ArrayList<>();
    /**
     * A stay_on_duty created here with new and shared statically; the confirm, cancel and tap
     * handlers all call it.
     */
    public static stay_on_duty stay_on_duty_2 = new stay_on_duty();
    public static CountdownTimer CountdownTimer = new CountdownTimer();
    public static List<Map<String, Object>> onclick_id = new ArrayList<>();
    public static boolean check = false;
    private mysql mysql = new mysql();
    public static String id;//该类需要修改的数据id

    /**
     *
     * @param context 当前上下文
     * @param list 传入参数
     */

    public part_time_stay_on_duty_adapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        this.mContext = context;
        // list_id is static, so it is emptied before copying; otherwise its indexes would stop
        // matching this adapter's positions.
        list_id.clear();
        for (int i = 0; i <= list.size() - 1; i++) {
            list_id.add(list.get(i));
        }
        // Pending confirm and cancel records survive a rebuild only while is_sava is true.
        if (!stay_on_duty.is_sava) {
            list_cancel.clear();
            list_sure.clear();
            updata_cancle = false;
            updata = false;
        }
        if (stay_on_duty.is_select_check) {
            // With is_select_check, every row id is parsed from its text, for example "5" becomes
            // 5, and added to the share list. A non-numeric id throws out of the constructor.
            for (int i = 0; i <= list.size() - 1; i++) {
                stay_on_duty.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));

            }
        }


    }

    /**
     *
     * 生命周期方法，会自动调用的
     */

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载自驻留列表项布局
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stay_on_duty_templates, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {//设置所有控件内容
        try {
            // Both branches set all four views, so recycled holders never keep the other mode's
            // visibility.
            if (check) {
                holder.stay_on_duty_templates_check_lin.setVisibility((View.VISIBLE));
                holder.edit.setVisibility(View.GONE);
                holder.button.setVisibility(View.GONE);
                holder.cancle.setVisibility(View.GONE);

            } else {
                holder.stay_on_duty_templates_check_lin.setVisibility((View.GONE));
                holder.edit.setVisibility(View.VISIBLE);
                holder.button.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.VISIBLE);
            }
            if (stay_on_duty.is_select_check) {
                holder.stay_on_duty_templates_check.setChecked(true);
            } else {
                holder.stay_on_duty_templates_check.setChecked(stay_on_duty.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));

        /**
         * 确认按钮：记录该条id并从列表移除
         */
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // onclick and updata = true run before the -1 check, so they happen even when
                    // the tap reaches a row that is already being removed.
                    stay_on_duty_2.onclick();
                    updata = true;
                    if (holder.getAdapterPosition() < 0) {
                        return;
                    }
                    // id must be set before position(), which appends it to list_sure.
                    id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                    position();
                    // The list is changed before notifyItemRemoved, so both calls see the same
                    // adapter position.
                    list.remove(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                    stay_on_duty_2.setnumber();
                    // Any exception in this handler is swallowed by the empty catch. A non-numeric
                    // id therefore stops the confirm before the row is removed.
                    stay_on_duty.is_sava = true;


                } catch (Exception e) {


                }


            }
        });
        /**
         * 取消按钮：取消倒计时，记录该条id并从列表移除
         */

        holder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // These two steps also run before the -1 check, even for a tap that finds no
                  // row.
                  new mycenter().set_onclick();
                                        updata_cancle = true;//修改自驻留自动完成关闭状态
                                        if (holder.getAdapterPosition() < 0) {
                                            return;
                                        }
                                        id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                                        // The countdown is stopped under the row id before the id
                                        // is recorded in list_cancel and the row removed.
                                        CountdownTimer.cancelCountdown(id);
                                        position_cancle();
                                        list.remove(holder.getAdapterPosition());
                                        notifyItemRemoved(holder.getAdapterPosition());
                                        stay_on_duty_2.setcancel();

                // Marks pending changes so a rebuilt adapter keeps list_cancel and updata_cancle.
                stay_on_duty.is_sava = true;

            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //修改数据
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                // Passes the row's map to database_operations before starting part_time_edit.
                database_operations.setonclick_id(list.get(holder.getAdapterPosition()));
                Intent intent = new Intent();
                intent.setClass(mContext, part_time_edit.class);
                mContext.startActivity(intent);

            }
        });
        holder.stay_on_duty_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check) {

                    // Stores the checkbox found under the tapped line back into this holder's own
                    // field.
                    holder.stay_on_duty_templates_check = v.findViewById(R.id.stay_on_duty_templates_check);

                    if (holder.stay_on_duty_templates_check.isChecked()) {
                        holder.stay_on_duty_templates_check.setChecked(false);
                        // The share list is updated through stay_on_duty_2, so the checkbox and
                        // the list stay in step.
                        stay_on_duty_2.removeshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                    } else {
                        stay_on_duty_2.addshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                        holder.stay_on_duty_templates_check.setChecked(true);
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
        holder.stay_on_duty_line.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // is_sava is read through the instance but is the same static flag as
                // stay_on_duty.is_sava, so select mode cannot start after a confirm or cancel.
                if (!check && !stay_on_duty_2.is_sava) {
                    stay_on_duty stay_on_duty1 = new stay_on_duty();
                    stay_on_duty1.sethome_share();
                    stay_on_duty.select_type = "1";
                    check = true;
                    stay_on_duty1.setshow();
                }
                // Returning false leaves the long press unconsumed, so the click listener also
                // fires on release with check already true.
                return false;
            }
        });
        } catch (Exception e) {
           new error().geterror(e);
        }


    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {


        CheckBox stay_on_duty_templates_check;
        TextView name, phone, start_time, end_time;
        Button cancle, edit, button;
        private LinearLayout stay_on_duty_templates_check_lin;
        LinearLayout stay_on_duty_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.stay_on_duty_templates_name);
            phone = itemView.findViewById(R.id.stay_on_duty_templates_phone);
            start_time = itemView.findViewById(R.id.stay_on_duty_templates_start_time);
            end_time = itemView.findViewById(R.id.stay_on_duty_templates_end_time);
            button = itemView.findViewById(R.id.stay_on_duty_templates_sure);
            cancle = itemView.findViewById(R.id.stay_on_duty_templates_cancle);
            edit = itemView.findViewById(R.id.stay_on_duty_templates_edit);
            stay_on_duty_templates_check_lin = itemView.findViewById(R.id.stay_on_duty_templates_check_lin);
            stay_on_duty_templates_check = itemView.findViewById(R.id.stay_on_duty_templates_check);
            stay_on_duty_line = itemView.findViewById(R.id.stay_on_duty_line);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     *
     * 记录已确认的id
     */

    public Map<String, Object> position() {
        // this.id is the static id, so "7" adds 7 to list_sure. number only counts calls, and the
        // return value is always null.
        list_sure.add(Integer.valueOf(this.id));
        number = number + 1;
        return null;
    }

    /**
     *
     * 清空已记录的id和状态
     */

    public static void clear_map() {

        // Resets both records and both flags, but not number, number_cancle or check.
        list_cancel.clear();
        list_sure.clear();
        updata = false;
        updata_cancle = false;
    }
        /**
         *
         * 记录已取消的id
         */
    public Map<String, Object> position_cancle() {
        // Parses the static id just as position() does, but into list_cancel; a non-numeric id
        // throws NumberFormatException to the cancel handler.
        list_cancel.add(Integer.valueOf(this.id));
        number_cancle = number_cancle + 1;

        return null;
    }

}
