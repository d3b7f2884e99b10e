/*
 * Shows records waiting for settlement in wait_settlement_templates rows, filling editable labour
 * cost, deposit, man-hour and wages fields from each map in the caller's list. When a row's button
 * is tapped and labour cost is neither empty nor "0", it opens settlement with the row's current
 * values, the record's hand_price, activity and id, and the row's index. It then removes that
 * entry from the shared list and notifies RecyclerView. Separately, the static map and map_cancle
 * collect position1 under counter keys through position() and position_cancle(). clear_map()
 * empties both maps and resets the static updata flags for every instance.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mycenter_ui.part_time.settlement;
import com.example.up_data.mysql.mysql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wait_time_adapter extends RecyclerView.Adapter<wait_time_adapter.MyViewHolder>{

    //    将数据源list传递进来
    private List<Map<String, Object>> list;
    private Context mContext;
    private List<Map<String,Object>> list1;
    private mysql mysql=new mysql();
    private int number=0;
    private int number_cancle=0;

    /**
     * Both maps are static, so all instances share them, while the counters that key them belong
     * to each instance. A second adapter therefore starts again at key "0" and overwrites the
     * first adapter's entry "0".
     */
    public static Map<String, Object> map=new HashMap<String,Object>();
    public static Map<String, Object> map_cancle=new HashMap<String,Object>();
    public static boolean  updata, updata_cancle;
    private int position1;
    //    RecyclerView.Adapter<MyViewHolder>里泛型是对应ViewHolder
    public wait_time_adapter(Context mContext, List<Map<String,Object>> list) {
        // Keeps the caller's list itself, so the removal in the click handler also shrinks the
        // caller's list.
        this.list = list;
        this.mContext=mContext;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这个方法加载子项的布局
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.wait_settlement_templates,
                parent,false);

        //返回ViewHolder实例
        return new wait_time_adapter.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An exception while binding goes to error.geterror, so the row can be left partly filled
        // and without a click listener.
        try {
            holder.name.setText(String.valueOf(list.get(position).get("name")));
            holder.phone.setText(String.valueOf(list.get(position).get("phone")));
            holder.labour_cost.setText(String.valueOf(list.get(position).get("labour_cost")));
            // Only deposit, man_hour and wages fall back to "0" when null; the other fields show
            // the text "null" for a missing key.
            if(list.get(position).get("deposit")==null){holder.deposit.setText("0");}else {
                holder.deposit.setText(String.valueOf(list.get(position).get("deposit")));}
            if(list.get(position).get("man_hour")==null){holder.man_hour.setText("0");}else {
                holder.man_hour.setText(String.valueOf(list.get(position).get("man_hour")));}
            if(list.get(position).get("wages")==null){holder.wages.setText("0");}else {
                holder.wages.setText(String.valueOf(list.get(position).get("wages")));}
            holder.remarks.setText(String.valueOf(list.get(position).get("remarks")));
            holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
            holder.end_time.setText(String.valueOf(list.get(position).get("end_time")));
            // Replaces any listener from an earlier bind of this recycled holder.
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //条目被移除后绑定时的position会过期,使用当前位置
                    int current=holder.getAdapterPosition();
                    // NO_POSITION means the row is being removed or not yet laid out, so the tap
                    // does nothing.
                    if(current==RecyclerView.NO_POSITION){return;}
//                    判断是否为空
                    if(!String.valueOf(holder.labour_cost.getText()).equals("0")
                            &&String.valueOf(holder.labour_cost.getText()).length()!=0
                    ){

                            // Only labour cost is validated; man hours, deposit and wages are sent
                            // as typed, even when empty.
                            Intent intent=new Intent(mContext, settlement.class);
                            intent.putExtra("labour_cost",String.valueOf(holder.labour_cost.getText()));
                            intent.putExtra("deposit",String.valueOf(holder.deposit.getText()));
                            intent.putExtra("man_hour",String.valueOf(holder.man_hour.getText()));
                            intent.putExtra("name",holder.name.getText().toString());
                            intent.putExtra("phone",holder.phone.getText().toString());
                            intent.putExtra("hand_price", String.valueOf(
                                    list.get(current).get("hand_price")));
                            intent.putExtra("activity",
                                    String.valueOf(list.get(current).get("activity")));
                            intent.putExtra("id",
                                    String.valueOf(list.get(current).get("id")));
                            // The index is sent as a string and taken at click time, before the
                            // removal below shifts the later rows.
                            intent.putExtra("position",String.valueOf(current));
                            intent.setClass(mContext,settlement.class);
                            mContext.startActivity(intent);

                        // startActivity only queues the new screen, so the entry is removed while
                        // settlement is still opening. Both getAdapterPosition calls return the
                        // same index because the adapter has not yet been notified: a tap on index
                        // 2 gives remove(2), then notifyItemRemoved(2), and rows 3 and after move
                        // up by one.
                        list.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition()); // 通知数据移除

                    }else {
                        // On failure the row stays in the list and nothing is sent.
                        Toast.makeText(mContext,"\u3010\u5de5\u8d44/\u5c0f\u65f6\u3011\u4e0d\u80fd\u4e3a0",Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }catch (Exception e){new error().geterror(e);}
    }

    /**
     * Reflects removals at once because it reads the live list size.
     */
    @Override
    public int getItemCount() {
        //返回数据源的长度
        return list.size();
    }


    /**
     * Reads the same ids as the part-time adapter's holder, but declares wages as an EditText.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        //获取分子项视图引用
        TextView name;
        TextView phone;
        EditText labour_cost;
        EditText deposit;
        EditText man_hour;
        EditText wages;
        EditText remarks;
        TextView start_time;
        TextView end_time;
        Button button;



        public  MyViewHolder(View itemView) {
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
            button=itemView.findViewById(R.id.wait_settlement_templates_button);

        }
    }





//以递增序号为键记录position1,并返回map
    public Map<String,Object> position(){


        // Stores position1 under String.valueOf(number), then increments number, so successive
        // calls use keys "0", "1", "2"; the shared static map itself is returned, not a copy.
        map.put(String.valueOf(number),position1);

        number++;
        return map;

    }




    //            清除map值
    public static void clear_map(){
        // Logs at info level before clearing; the message names the method.
        Log.i("\u6e05\u9664\u6210\u529f", "clear_map: ");
        // The maps are static, so this clears entries from every instance. number and
        // number_cancle belong to each adapter and are not reset here, so an adapter that called
        // position() twice puts its next entry under key "2".
        map.clear();//Map的移除方法
        map_cancle.clear();
        updata=false;
        updata_cancle=false;

    }

//    逻辑和position()一样
    public Map<String,Object> position_cancle(){


        // Works like position(), but on map_cancle with its own counter. After two position()
        // calls and one position_cancle() call, map holds keys "0" and "1", and map_cancle holds
        // "0".
        map_cancle.put(String.valueOf(number_cancle),position1);

        number_cancle++;
        return map_cancle;

    }





}
