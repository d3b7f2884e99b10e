/*
 * Binds settlement record maps to rows that show name, phone, remarks, start and end time, plus a
 * status text. The status text is empty only when four settlement and deposit fields all count as
 * true through boolean_valueof.bool. Each row's button calls mycenter.set_onclick and then opens
 * the modify activity, passing the row's fields as string extras. The adapter never changes the
 * list; it only reads it.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.part_time.modify;
import com.example.up_data.type_valueof.boolean_valueof;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class already_settlement_adapter extends RecyclerView.Adapter<already_settlement_adapter.ViewHolder> {

    private List<String> mData;
    private List<Map<String, Object>> list;


    private Context mContext;
    //创建构造器,传入数据集
    public already_settlement_adapter(Context mContext,List<Map<String, Object>> list){

        new ArrayList<>();
        this.mContext = mContext;
        // The list is held by reference, so getItemCount follows any change the caller makes to
        // it.
        this.list = list;

    }

    // 创建ViewHolder，返回每一项的布局
    @Override
    public already_settlement_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the stored context with attachToRoot false, since RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.already_settlement_templates, parent,false);
        return new ViewHolder(view);
    }



    // 将数据与控件绑定
    @Override
    public void onBindViewHolder(already_settlement_adapter.ViewHolder holder, int position) {

        try {

            // A missing key gives a null Object, which String.valueOf turns into the text "null"
            // on screen.
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.remarks.setText(String.valueOf(list.get(position).get("remarks")));
            holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));
            /**字段未全部完结时显示未完结*/
            boolean settlement_part_time_job = boolean_valueof.bool(String.valueOf(list.get(position).get("settlement_part_time_job")));
            boolean deposit_part_time_job = boolean_valueof.bool(String.valueOf(list.get(position).get("deposit_part_time_job")));
            boolean settlement_intermediary = boolean_valueof.bool(String.valueOf(list.get(position).get("settlement_intermediary")));
            boolean deposit_intermediary = boolean_valueof.bool(String.valueOf(list.get(position).get("deposit_intermediary")));
            if (settlement_part_time_job&&deposit_part_time_job&&settlement_intermediary&&deposit_intermediary){
                holder.text.setText("");
            }else{
                holder.text.setText("未完结");
            }






            // The listener uses position as it was at bind time; the list is never changed here,
            // so that index stays valid.
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // set_onclick is called on a new mycenter instance before the intent is built.
                    mycenter mycenter = new mycenter();
                    mycenter.set_onclick();
                    //创建意图对象  跳转到modify
                    Intent intent = new Intent(mContext,modify.class);
                    //通过intent对象携带参数
                    intent.putExtra("name",holder.name.getText().toString());
                    intent.putExtra("phone",holder.phone.getText().toString());
                    // Every extra is sent as a String, so a missing value arrives in modify as
                    // "null". Unlike already_settlement_adapter1, labour_cost and agency_fee_day
                    // are sent too.
                    intent.putExtra("man_hour",String.valueOf(list.get(position).get("man_hour")));
                    intent.putExtra("hand_price",String.valueOf(list.get(position).get("hand_price")));
                    intent.putExtra("labour_cost",String.valueOf(list.get(position).get("labour_cost")));
                    intent.putExtra("agency_fee_day",String.valueOf(list.get(position).get("agency_fee_day")));
                    intent.putExtra("wages",String.valueOf(list.get(position).get("wages")));
                    intent.putExtra("deposit",String.valueOf(list.get(position).get("deposit")));
                    intent.putExtra("activity",String.valueOf(list.get(position).get("activity")));
                    intent.putExtra("id",String.valueOf(list.get(position).get("id")));
                    intent.putExtra("settlement_part_time_job",String.valueOf(list.get(position).get("settlement_part_time_job")));
                    intent.putExtra("deposit_part_time_job",String.valueOf(list.get(position).get("deposit_part_time_job")));
                    intent.putExtra("settlement_intermediary",String.valueOf(list.get(position).get("settlement_intermediary")));
                    intent.putExtra("deposit_intermediary",String.valueOf(list.get(position).get("deposit_intermediary")));
                    // The intent already targets modify from its constructor; setting the class
                    // again has no further effect.
                    intent.setClass(mContext,modify.class);
                    //开启意图对象
                    mContext.startActivity(intent);

                }
            });

        }catch (Exception e){
            // Binding failures are handed to error.geterror instead of escaping from
            // onBindViewHolder.
            error error = new error();
            error.geterror(e);
        }




        }
        /**
         * 获取item的个数
         * @return
         */
        @Override
        public int getItemCount() {
            // Reads the size on each call, so an empty list shows no rows.
            return list.size();
        }

        /**
         * item的View的实例存入ViewHoler
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            //声明控件
            TextView name;
            TextView phone;
            EditText remarks;
            TextView start_time;
            TextView end_time;
            TextView text;
            Button button;

            /**
             * Looks up the seven row views once by their ids in already_settlement_templates.
             */
            public ViewHolder(View view) {
                super(view);

                name = view.findViewById(R.id.already_settlement_templates_name);
                phone = view.findViewById(R.id.already_settlement_templates_phone);
                remarks = view.findViewById(R.id.already_settlement_templates_remarks);
                start_time = view.findViewById(R.id.already_settlement_templates_start_time);
                end_time = view.findViewById(R.id.already_settlement_templates_end_time);
                text = view.findViewById(R.id.already_settlement_templates_text);
                button = view.findViewById(R.id.already_settlement_templates_button);

            }


        }

    }
