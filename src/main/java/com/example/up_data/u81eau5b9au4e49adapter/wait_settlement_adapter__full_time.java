/*
 * Shows finished full-time records in a RecyclerView, one already_end_templates row per map in the
 * list passed to the constructor. onCreateViewHolder inflates a row, and MyViewHolder looks up its
 * text views and button once. onBindViewHolder then copies the map's name, phone, head_cost,
 * interview_time and end_time into those views and wires the button. Tapping the button opens
 * already_end_edit__search_full_time with the record's fields as string extras. Rows are read by
 * index, so the list's order is the order shown.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.full_time.already_end_edit__search_full_time;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wait_settlement_adapter__full_time extends RecyclerView.Adapter<wait_settlement_adapter__full_time.MyViewHolder>{

    //    将数据源list传递进来
    private List<Map<String, Object>> list;
    private Context mContext;
    private List<Map<String,Object>> list1;
    private mysql mysql=new mysql();
    private int number=0;

    public static Map<String, Object> map=new HashMap<String,Object>();

    public static boolean  updata_cancle;
    private int position1;
    public  static String id;
    public static List<Map<String, Object>> list_id=new ArrayList<>();
    //    RecyclerView.Adapter<MyViewHolder>里泛型是对应ViewHolder
    public wait_settlement_adapter__full_time(Context mContext, List<Map<String,Object>> list) {
        // Keeps the caller's list itself, not a copy, so changes the caller makes appear only
        // after it notifies the adapter.
        this.list = list;
        this.mContext=mContext;

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing parent still
     * lets the row take layout params suited to the list.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这个方法加载子项的布局
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.already_end_templates,
                parent,false);

        //返回ViewHolder实例
        return new wait_settlement_adapter__full_time.MyViewHolder(view);

    }

    /**
     * Runs each time a row is shown or rebound, and setOnClickListener replaces the earlier
     * listener, so a recycled row never keeps two listeners.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
      String name= String.valueOf(list.get(position).get("name"));
        // Any exception while reading the map or setting views goes to error.geterror instead of
        // propagating, so a bad row can be left partly filled rather than crash the list.
        try {
            // String.valueOf turns a missing or null map value into the text "null", so an absent
            // key shows that word instead of a blank.
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.head_cost.setText(String.valueOf(list.get(position).get("head_cost")));
            holder.interview_time.setText(String.valueOf(list.get(position).get("interview_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));


            // The listener reads the list at the position given to this bind, so it sends
            // whichever map held that index when the row was bound.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    编辑状态跳转下页面
                    Intent intent=new Intent();
                     intent.setClass(mContext, already_end_edit__search_full_time.class);

                     // Every extra is a String, and a missing key arrives as "null"; wages,
                     // sign_up_time, remarks, activity, id and head_cost_settlement are sent even
                     // though the row does not display them.
                     intent.putExtra("name",String.valueOf(list.get(position).get("name")));

                     intent.putExtra("phone",String.valueOf(list.get(position).get("phone")));
                     intent.putExtra("wages",String.valueOf(list.get(position).get("wages")));
                    intent.putExtra("interview_time",String.valueOf(list.get(position).get("interview_time")));
                    intent.putExtra("end_time",
                            String.valueOf(list.get(position).get("end_time")));
                    intent.putExtra("sign_up_time",
                            String.valueOf(list.get(position).get("sign_up_time")));
                    intent.putExtra("head_cost",
                            String.valueOf(list.get(position).get("head_cost")));
                    intent.putExtra("remarks",
                            String.valueOf(list.get(position).get("remarks")));
                    intent.putExtra("activity",
                            String.valueOf(list.get(position).get("activity")));
                    intent.putExtra("id",
                            String.valueOf(list.get(position).get("id")));
                    intent.putExtra("head_cost_settlement",
                            String.valueOf(list.get(position).get("head_cost_settlement")));
                    // Starts the edit screen through the context given to the constructor, not
                    // through the clicked view's context.
                    mContext.startActivity(intent);

                }
            });




        }catch (Exception e){new error().geterror(e);}
    }

    /**
     * The count follows the list's current size, so a caller that changes the list must notify the
     * adapter before the next layout.
     */
    @Override
    public int getItemCount() {
        //返回数据源的长度
        return list.size();
    }



    /**
     * Static so it holds no reference to the adapter; it caches the view lookups so that binding
     * calls no findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        //获取分子项视图引用
        TextView name;
        TextView phone;
        TextView interview_time;
        TextView end_time;
        Button edit;
        TextView head_cost;



        /**
         * All ids come from already_end_templates; an id missing from that layout leaves its field
         * null, and the next bind's setText throws into the catch.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.already_end_templates_name);
            phone=itemView.findViewById(R.id.already_end_templates_phone);
            interview_time=itemView.findViewById(R.id.already_end_templates_interview_time);
            end_time=itemView.findViewById(R.id.already_end_templates_end_time);
            edit=itemView.findViewById(R.id.already_end_templates_button);
            head_cost=itemView.findViewById(R.id.already_end_templates_head_cost);

        }
    }


}
