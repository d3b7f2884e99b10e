/*
 * Binds settlement records into the same row layout as already_settlement_adapter. The row button
 * starts the modify activity with the row's fields and then removes that row from the shared list,
 * so the record drops out of this list once opened. The status text uses Boolean.valueOf, so only
 * the text "true", in any letter case, counts as done. Static maps collect counter-keyed entries
 * through position() and position_cancle(). clear_map empties those maps and resets both static
 * flags.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.part_time.modify;
import com.example.up_data.mysql.mysql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class already_settlement_adapter1 extends RecyclerView.Adapter<already_settlement_adapter1.MyViewHolder> {


    /**
     * Static flags that clear_map resets to false.
     */
    public static boolean updata=false;
    public static boolean updata_cancle=false;
    private List<Map<String, Object>> list1;
    private List<Map<String, Object>> list;
    private int position1;
    private Context mContext;//上下文对象

    /**
     * Static maps keyed by the counter as text ("0", "1", ...), each value being position1; they
     * are shared by every instance.
     */
    public static Map<String,Object> map = new HashMap<>();
    public static Map<String,Object> map_cancle = new HashMap<>();
    /**
     * The counters belong to each instance while the maps are static, so a new adapter starts
     * again at key "0" and overwrites that entry.
     */
    private int number=0,number_cancle=0;//全局变量控制map集合中的元素顺序

    private mysql mysql = new mysql();

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // 加载布局文件，并返回一个MyViewHolder类的控件对象
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.already_settlement_templates, parent,false);
        /**
         * 返回控件对象
         */
        return new MyViewHolder(view);
    }

    /**
     * 填充数据到控件中
     *
     * @param holder
     * @param i 表示第几个位置（行）
     */
    public void onBindViewHolder(MyViewHolder holder, final int i) {

        try {
            holder.name.setText(String.valueOf(list.get(i).get("name")));
            holder.phone.setText(String.valueOf(list.get(i).get("phone")));
            holder.remarks.setText(String.valueOf(list.get(i).get("remarks")));
            holder.start_time.setText(String.valueOf(list.get(i).get("start_time")));
            // The end-time view shows the row's "end_time" value.
            holder.end_time.setText(String.valueOf(list.get(i).get("end_time")));

            Boolean already_settlement = Boolean.valueOf(String.valueOf(list.get(i).get("already_settlement")));
            /**字段未全部完结时显示未完结*/
            boolean settlement_part_time_job = Boolean.valueOf(String.valueOf(list.get(i).get("settlement_part_time_job")));
            boolean deposit_part_time_job = Boolean.valueOf(String.valueOf(list.get(i).get("deposit_part_time_job")));
            boolean settlement_intermediary = Boolean.valueOf(String.valueOf(list.get(i).get("settlement_intermediary")));
            boolean deposit_intermediary = Boolean.valueOf(String.valueOf(list.get(i).get("deposit_intermediary")));
            Boolean wait_settlement = Boolean.valueOf(String.valueOf(list.get(i).get("wait_settlement")));
            if (settlement_part_time_job&&deposit_part_time_job&&settlement_intermediary&&deposit_intermediary){
                holder.text.setText("");
            }else{
                holder.text.setText("未完结");
            }




            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 条目被移除后绑定时的位置会失效，使用当前位置
                    int position = holder.getAdapterPosition();
                    // A negative position means the row was already removed, for example by a
                    // quick second tap, so nothing is opened.
                    if (position<0){
                        return;
                    }
                    //创建意图对象  跳转到modify
                    Intent intent = new Intent(mContext,modify.class);
                    //通过intent对象携带参数
                    intent.putExtra("name",holder.name.getText().toString());
                    intent.putExtra("phone",holder.phone.getText().toString());
                    // The extras are all strings; missing values arrive as "null". labour_cost and
                    // agency_fee_day are not sent from this adapter.
                    intent.putExtra("man_hour",String.valueOf(list.get(position).get("man_hour")));
                    intent.putExtra("hand_price",String.valueOf(list.get(position).get("hand_price")));
                    intent.putExtra("wages",String.valueOf(list.get(position).get("wages")));
                    intent.putExtra("deposit",String.valueOf(list.get(position).get("deposit")));
                    intent.putExtra("activity",String.valueOf(list.get(position).get("activity")));
                    intent.putExtra("id",String.valueOf(list.get(position).get("id")));
                    intent.putExtra("settlement_part_time_job",String.valueOf(list.get(position).get("settlement_part_time_job")));
                    intent.putExtra("deposit_part_time_job",String.valueOf(list.get(position).get("deposit_part_time_job")));
                    intent.putExtra("settlement_intermediary",String.valueOf(list.get(position).get("settlement_intermediary")));
                    intent.putExtra("deposit_intermediary",String.valueOf(list.get(position).get("deposit_intermediary")));
                    intent.setClass(mContext,modify.class);
                    //开启意图对象
                    mContext.startActivity(intent);
                    // startActivity returns at once, so the row is removed right away, and from
                    // the caller's list as well, since the list is shared by reference.
                    list.remove(position);
                    // Other rows keep their bind-time index, but their clicks read
                    // getAdapterPosition, so they still open the right record after this shift.
                    notifyItemRemoved(position);
                }
            });

        }catch (Exception e){
            // Binding errors go to error.geterror; the row may be left partly filled.
            error error = new error();
            error.geterror(e);
        }




    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 自定义控件类
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        EditText remarks;
        TextView start_time;
        TextView end_time;
        TextView text;
        Button button;

        /**
         * @param itemView
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.already_settlement_templates_name);
            phone = itemView.findViewById(R.id.already_settlement_templates_phone);
            remarks = itemView.findViewById(R.id.already_settlement_templates_remarks);
            start_time = itemView.findViewById(R.id.already_settlement_templates_start_time);
            end_time = itemView.findViewById(R.id.already_settlement_templates_end_time);
            text = itemView.findViewById(R.id.already_settlement_templates_text);
            button = itemView.findViewById(R.id.already_settlement_templates_button);
        }

    }

    /**
     * 构造函数
     *
     * @param mContext
     * @param list
     */
    public already_settlement_adapter1(Context mContext, List<Map<String, Object>> list) {
        // The list is stored by reference; its size drives getItemCount.
        this.list = list;
        this.mContext = mContext;
    }






    /**
     * The first call puts "0" mapped to position1 and number becomes 1. The return value is the
     * shared static map itself, not a copy.
     */
    public Map<String, Object> position() {
        map.put(String.valueOf(number),position1);
        number++;//保存的数量加一
        return map;
    }




    /**
     * 清除map集合
     */
    public static void clear_map(){

        Log.i("清除成功", "clear_map: ");
        // The counters are not reset here, so after three earlier calls the next position() writes
        // key "3".
        map.clear();
        map_cancle.clear();
        already_settlement_adapter1.updata=false;
        already_settlement_adapter1.updata_cancle=false;
    }



    /**
     * 保存取消时的删除
     */
    public Map<String, Object> position_cancle() {
        // Mirrors position() for map_cancle and number_cancle, and also returns the shared static
        // map.
        map_cancle.put(String.valueOf(number_cancle),position1);
        number_cancle++;//保存的数量加一
        return map_cancle;
    }
}
