/*
 * Shows full-time job records in a RecyclerView, one row per map, with name, phone, activity, a
 * formatted interview time, an end date and a status label chosen from the row's boolean flags.
 * Static fields are shared with other screens: check switches rows into selection mode, list_id
 * holds every row id, and interview_time and end keep the last values bound. A long press turns
 * selection mode on. After that, a tap toggles a row's checkbox and adds or removes its id in
 * part_time_job_seach's share list. A tap outside selection mode hands the row over and opens the
 * detail activity.
 */
package com.example.up_data.home_ui.full_time.full_time.full_time_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.part_time_job_seach;
import com.example.up_data.home_ui.viewpager.seach.full_time_page;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class home_full_time_adapter extends RecyclerView.Adapter<home_full_time_adapter.MyViewHolder> {
    private Context mContext;
    private List<Map<String, Object>> list;
    private List<Map<String, Object>>list1;
    public static String id;
    public static boolean updata_success,updata_fail;//是否更新成功
    public static Map<String, Object> map_success = new HashMap<>();
    public static Map<String, Object> map_fail = new HashMap<>();
    public static time time = new time();//获取时间

    public static String interview_time;//面试时间
    public static String end;//结束时间
    public static List<Map<String, Object>>list_id=new ArrayList<>();//获取所有的id
    public static boolean check=false;//显示选择框
    private int number, number_cancle;
    private int position1;

    private mysql mysql = new mysql();


    public home_full_time_adapter(@NonNull Context context, @Nullable List<Map<String, Object>> list) {
        this.number = 0;
        this.number_cancle = 0;
        this.list = list;
        this.mContext = context;
        // Cleared first so the static id list mirrors only this adapter's rows. Each id is stored
        // as a string under "id", so a numeric id 12 becomes "12".
        list_id.clear();
        for (int i = 0; i <= list.size() - 1; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", String.valueOf(list.get(i).get("id")));
            list_id.add(map);
        }
        for (int i = 0; i<= list.size() - 1; i++) {

            // When selection is already active in part_time_job_seach, every row id is added to
            // its share list up front. Integer.valueOf throws NumberFormatException for a
            // non-numeric id, and nothing in the constructor catches it.
            if(part_time_job_seach.is_select_check) {

                part_time_job_seach.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));

            }
        }


    }

    //创建viewHolder，返回每一项的布局
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_time_templates, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    //将数据绑定到布局控件上
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        try {
            MyViewHolder.full_time_templates_check_lin = myViewHolder.itemView.findViewById(R.id.full_time_templates_check_lin);
            MyViewHolder.full_time_templates_check = myViewHolder.itemView.findViewById(R.id.full_time_templates_check);
            // check is static, so a long press on any row changes whether the checkbox container
            // is shown for every row bound afterwards.
            if (check==true){
                MyViewHolder.full_time_templates_check_lin.setVisibility(View.VISIBLE);

            }else {
                MyViewHolder.full_time_templates_check_lin.setVisibility(View.GONE);

            }
            if (part_time_job_seach.is_select_check) {
                MyViewHolder.full_time_templates_check.setChecked(true);

            } else {
                MyViewHolder.full_time_templates_check.setChecked(part_time_job_seach.share_list.contains(Integer.valueOf(String.valueOf(list.get(position).get("id")))));
            }

            // The result of time.settime is read as a map with year, month, day, hour and minute
            // keys. A missing key becomes the text "null" through String.valueOf.
            Map<String, Integer> map_start = time.settime(String.valueOf(list.get(position).get("interview_time")));


            String interview_time_year = String.valueOf(map_start.get("year"));//获取时间
            String interview_time_month = String.valueOf(map_start.get("month"));
            String interview_time_day = String.valueOf(map_start.get("day"));
            String interview_time_hour = String.valueOf(map_start.get("hour"));
            // Only the minute is zero-padded. Hour 9 and minute 5 give "9:05", while month, day
            // and hour keep single digits.
            String interview_time_minute = String.valueOf(map_start.get("minute"));

            //处理时间
            if (interview_time_minute.length()==1){
                interview_time_minute="0"+interview_time_minute;
            }



            // interview_time and end are static, so after scrolling they hold the values of
            // whichever row was bound last.
            interview_time = interview_time_year + "/" + interview_time_month + "/" + interview_time_day + " " + interview_time_hour + ":" + interview_time_minute;//设置时间格式

            // The end value keeps only year, month and day; its hours and minutes are not shown.
            Map<String, Integer> map_end = time.settime(String.valueOf(list.get(position).get("end_time")));

            String end_year = String.valueOf(map_end.get("year"));//获取时间
            String end_month = String.valueOf(map_end.get("month"));
            String end_day = String.valueOf(map_end.get("day"));

            end = end_year + "/" + end_month + "/" + end_day;

            // Row fields go through String.valueOf, so a missing name, phone or activity shows as
            // the text "null".
            myViewHolder.name.setText(String.valueOf(list.get(position).get("name")));
            myViewHolder.phone.setText(String.valueOf(list.get(position).get("phone")));
            myViewHolder.interview_time.setText(interview_time);
            myViewHolder.end_time.setText(end);
            myViewHolder.activity.setText(String.valueOf(list.get(position).get("activity")));
            // Status checks run in order and the first match wins; the first four need
            // sign_up_full_time to be false. Boolean.valueOf is true only for the text "true" in
            // any letter case, so a missing flag, turned into "null", counts as false. For
            // example, wait_interview "true" with sign_up_full_time "false" shows 待面试 even if
            // wait_entry is also true.
            if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_interview")))==true&&Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))==false) {
                myViewHolder.condition.setText("待面试");
                myViewHolder.condition.setTextColor(Color.RED);//设置颜色
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("wait_entry")))==true&&Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))==false) {
                myViewHolder.condition.setText("待入职");
                myViewHolder.condition.setTextColor(Color.RED);//设置颜色
            } else if (Boolean.valueOf(String.valueOf(list.get(position).get("already_entry")))==true&&Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))==false) {
                myViewHolder.condition.setText("已入职");
                myViewHolder.condition.setTextColor(Color.RED);//设置颜色
            } else if(Boolean.valueOf(String.valueOf(list.get(position).get("already_end")))==true&&Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))==false){
                myViewHolder.condition.setText("已结束");
                myViewHolder.condition.setTextColor(Color.RED);//设置颜色
            }else if(Boolean.valueOf(String.valueOf(list.get(position).get("sign_up_full_time")))==true) {
                // Once sign_up_full_time is true, a state of "dove" or any earlier-stage flag
                // still set shows 鸽子. Only a row with none of them shows 已完结.
                if (list.get(position).get("state")!=null&&String.valueOf(list.get(position).get("state")).equals("dove")) {
                    myViewHolder.condition.setText("鸽子");
                }else if(boolean_valueof.bool(String.valueOf(list.get(position).get("wait_interview")))==true){

                    myViewHolder.condition.setText("鸽子");
                }else if(boolean_valueof.bool(String.valueOf(list.get(position).get("wait_entry")))==true){
                    myViewHolder.condition.setText("鸽子");

                }else if(boolean_valueof.bool(String.valueOf(list.get(position).get("already_entry")))==true){
                    myViewHolder.condition.setText("鸽子");

                }else {

                    myViewHolder.condition.setText("已完结");
                }

                myViewHolder.condition.setTextColor(Color.RED);//设置颜色

            }else {
                // Reached when sign_up_full_time is false and none of the four stage flags is
                // true.
                myViewHolder.condition.setText("未开始");
                myViewHolder.condition.setTextColor(Color.RED);//设置颜色
            }


            // A new listener is attached on every bind and captures this bind's position.
            // Exceptions thrown when it later runs are outside the surrounding try.
            myViewHolder.home_full_time_templates_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(check) {

                     // Looks up the checkbox under the clicked view and stores it in the shared
                     // static field before toggling it, so the box and the share list change
                     // together.
                     MyViewHolder.full_time_templates_check=v.findViewById(R.id.full_time_templates_check);
                        if(MyViewHolder.full_time_templates_check.isChecked()){
                            MyViewHolder.full_time_templates_check.setChecked(false);
                            // Unchecking removes the row id from the share list and checking adds
                            // it, keeping the list in step with the boxes.
                            part_time_job_seach.removeshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                        }else {
                            part_time_job_seach.addshare_list(Integer.valueOf(String.valueOf(list.get(position).get("id"))));
                            MyViewHolder.full_time_templates_check.setChecked(true);
                        }

                    }else {
                        // Outside selection mode, the row map is passed to database_operations
                        // before full_time_data_seach_onclick is started through mContext.
                        new full_time_fragment_page().set_full_time_Y();
                        //进入详细信息页面
                        database_operations.setonclick_id_full_time(list.get(position));
                        Intent intent = new Intent();
                        intent.setClass(mContext, full_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }



                }
            });

            // A long press switches on selection mode. In order, it calls sethome_share, sets
            // select_type, calls cancleslide, raises the static check flag and calls setshow.
            myViewHolder.home_full_time_templates_id.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    part_time_job_seach job_seach = new part_time_job_seach();
                    job_seach.sethome_share();
                    part_time_job_seach.select_type="2";//选择种类是全职
                    job_seach.cancleslide();
                    check = true;
                    new full_time_page().setshow();


                    // Returning true reports the long press as consumed.
                    return true;
                }
            });



        } catch (Exception e) {
            // Any exception from reading or formatting this row goes to error().geterror, and the
            // row may be left partly bound.
            new error().geterror(e);
        }
    }

    //获取列表长度
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The checkbox and its container are static, so each newly created holder overwrites them; the
     * text views and the clickable layout belong to each holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public static CheckBox full_time_templates_check;
        public static LinearLayout full_time_templates_check_lin;

        TextView name, phone, interview_time, end_time, condition, activity;
        LinearLayout home_full_time_templates_id;//设置点击

        public MyViewHolder(@NonNull View item) {
            super(item);
            name = item.findViewById(R.id.home_full_time_templates_name);
            phone = item.findViewById(R.id.home_full_time_templates_phone);
            interview_time = item.findViewById(R.id.home_full_time_templates_start_time);
            end_time = item.findViewById(R.id.home_full_time_templates_end_time);
            condition = item.findViewById(R.id.home_full_time_templates_condition);
            activity = item.findViewById(R.id.home_full_time_templates_activity);
            home_full_time_templates_id = item.findViewById(R.id.home_full_time_templates_id);
            full_time_templates_check_lin =itemView.findViewById(R.id.full_time_templates_check_lin);
            full_time_templates_check = itemView.findViewById(R.id.full_time_templates_check);

        }

    }

}
