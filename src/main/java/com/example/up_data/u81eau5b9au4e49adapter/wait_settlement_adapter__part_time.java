/*
 * Lists part-time workers waiting for settlement, one wait_settlement_templates row per map in the
 * caller's list, with labour cost, deposit, man hours and remarks in editable fields. Binding
 * fills those fields from the map and adapts the row to settlement_method: "hour" and "day" rows
 * get different captions, and a day row has its man hours fixed at 1. The row button first calls
 * set_onclick on a new mycenter instance. It then checks that labour cost and man hours are
 * neither empty nor "0". If both pass, it opens settlement with the fields' current text plus the
 * record's hand_price, agency_fee_day, activity, id and settlement_method; otherwise it shows a
 * toast.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.part_time.settlement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class wait_settlement_adapter__part_time extends RecyclerView.Adapter<wait_settlement_adapter__part_time.ViewHolder>{
    private List<String> mData=new ArrayList<>();
    private Context mContext;
//ViewPager2适配器要继承RecyclerView.Adapter
private List<Map<String,Object>> list;
    /**
     * Holds the caller's list, not a copy; mContext both inflates the rows and starts settlement.
     */
    public wait_settlement_adapter__part_time(Context mContext, List<Map<String, Object>> list){
        this.mContext=mContext;
        this.list=list;


    }
    //静态内部类方便获取控件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        /**
         * These are EditTexts because the user may change them before settling, and the click
         * handler reads their current text rather than the map.
         */
        EditText labour_cost;
        EditText deposit;
        EditText man_hour;
        TextView wages;
        EditText remarks;
        TextView start_time;
        TextView end_time;
        /**
         * Caption views that only the "day" branch relabels.
         */
        TextView time;
        TextView time1;

        Button button;



        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.wait_settlement_templates_name);
            phone=itemView.findViewById(R.id.wait_settlement_templates_phone);
            labour_cost=itemView.findViewById(R.id.wait_settlement_templates_labour_cost);
            deposit=itemView.findViewById(R.id.wait_settlement_templates_deposit);
            man_hour=itemView.findViewById(R.id.wait_settlement_templates_man_hour);
            wages=itemView.findViewById(R.id.wait_settlement_templates_wages);
            remarks=itemView.findViewById(R.id.wait_settlement_templates_remarks);
            start_time=itemView.findViewById(R.id.wait_settlement_templates_start_time);
            end_time=itemView.findViewById(R.id.wait_settlement_templates_end_time);
            time=itemView.findViewById(R.id.wait_settlement_templates_time);
            time1=itemView.findViewById(R.id.wait_settlement_templates_time1);
            button=itemView.findViewById(R.id.wait_settlement_templates_button);


        }
    }

    //在这个方法加载子项的布局
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's; attachToRoot is
        // false because RecyclerView attaches the row itself.
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.wait_settlement_templates
                ,parent,false);
        return new ViewHolder(itemView);
    }
//在这个方法处理viewHolder
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            //在这里设置数据
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            // labour_cost has no null guard, so a missing value appears as the text "null".
            holder.labour_cost.setText(String.valueOf(list.get(position).get("labour_cost")));
            // A null deposit is shown as "0" instead of the "null" that String.valueOf would
            // produce.
            if(list.get(position).get("deposit")==null){holder.deposit.setText("0");}else {
                holder.deposit.setText(String.valueOf(list.get(position).get("deposit")));}

            // String.valueOf keeps a null settlement_method from throwing in the String switch; it
            // becomes "null", which matches no case, so such rows leave the wages, time and
            // man-hour views as they were.
            switch(String.valueOf(list.get(position).get("settlement_method"))){
                case "hour":
                    holder.wages.setText("\u6309\u5c0f\u65f6\u7ed3\u7b97");
                    holder.time.setText("\u8003\u52e4/\u5c0f\u65f6");
                    holder.time1.setText("\u5de5\u8d44/\u5c0f\u65f6");
                    if(list.get(position).get("man_hour")==null){holder.man_hour.setText("0");}else {
                        holder.man_hour.setText(String.valueOf(list.get(position).get("man_hour")));}

                    break;
                // Each method sets both caption views; a day row also presets its man hours.
                case "day":
                    holder.wages.setText("\u6309\u5929\u7ed3\u7b97");
                    holder.time.setText("\u8003\u52e4/\u5929");
                    holder.time1.setText("\u5de5\u8d44/\u5929");
                    // Presetting "1" lets a day row pass the click's non-zero man-hour check
                    // without any input from the user.
                    holder.man_hour.setText("1");

                    break;
            }

            // Runs after the switch, so every row's wages label is red whatever its method.
            holder.wages.setTextColor(Color.RED);

            // Remarks and the two times have no null guard and show "null" when absent.
            holder.remarks.setText(String.valueOf(list.get(position).get("remarks")));

            holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));


            //设置点击事件
            holder.button.setOnClickListener(new View.OnClickListener() {
                // set_onclick runs on a fresh mycenter on every click, before any check; the
                // checks that follow compare the EditTexts' text at click time, not the map
                // values.
                @Override
                public void onClick(View v) {
                    //调用完成结算工人的信息事件,失焦保存值
                    new mycenter().set_onclick();
//                    判断是否为空
                    if(!String.valueOf(holder.labour_cost.getText()).equals("0")
                            &&String.valueOf(holder.labour_cost.getText()).length()!=0
                    ){

                        // Man hours are checked only after labour cost passes, so when both are
                        // "0" the user sees only the labour-cost toast. The test is on exact text,
                        // so "0.0" or " 0" is neither equal to "0" nor empty and passes.
                        if(!String.valueOf(holder.man_hour.getText()).equals("0")
                                &&String.valueOf(holder.man_hour.getText()).length()!=0){
                            //跳转数据页面并传送数据
                            Intent intent=new Intent(mContext, settlement.class);
                            // Edited fields are sent as their current text; hand_price and the
                            // other record values come from the map at the bound position, so a
                            // missing key arrives as "null".
                            intent.putExtra("labour_cost",String.valueOf(holder.labour_cost.getText()));
                            intent.putExtra("deposit",String.valueOf(holder.deposit.getText()));
                            intent.putExtra("man_hour",String.valueOf(holder.man_hour.getText()));
                            intent.putExtra("name",holder.name.getText().toString());
                            intent.putExtra("phone",holder.phone.getText().toString());
                            intent.putExtra("hand_price", String.valueOf(
                                    list.get(position).get("hand_price")));
                            intent.putExtra("agency_fee_day", String.valueOf(
                                    list.get(position).get("agency_fee_day")));
                            intent.putExtra("activity",
                                    String.valueOf(list.get(position).get("activity")));
                            intent.putExtra("id",
                                    String.valueOf(list.get(position).get("id")));
                            intent.putExtra("settlement_method",
                                    String.valueOf(list.get(position).get("settlement_method")));

                            intent.setClass(mContext,settlement.class);
                            mContext.startActivity(intent);
                        }else {
                            // Reached when labour cost passed but man hours are empty or exactly
                            // "0".
                            Toast.makeText(mContext,"\u3010\u8003\u52e4\u3011\u4e0d\u80fd\u4e3a0",Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        // Reached when labour cost is empty or exactly "0"; man hours are not
                        // checked in that case.
                        Toast.makeText(mContext,"\u3010\u5de5\u8d44\u3011\u4e0d\u80fd\u4e3a0",Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }catch (Exception e){new error().geterror(e);}
    }



    /**
     * Row count is the list's live size, so it changes as soon as the caller's list does.
     */
    @Override
    public int getItemCount() {
        //相当于getCount()
        return list.size();
    }



}
