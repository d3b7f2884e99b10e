/*
 * A RecyclerView adapter that shows one card per row map, filling the name, phone, start-time and
 * end-time labels from the map's keys. It keeps the caller's list by reference, so getItemCount
 * and binding always read the list as it currently stands. Changes made to that list only show on
 * screen after the adapter is notified. Any exception thrown while binding is handed to
 * error.geterror instead of being allowed to propagate.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomGridViewAdapter extends RecyclerView.Adapter<CustomGridViewAdapter.ViewHolder> {
    private static mysql mysql  = new mysql();
    private Context mContext;
    private List<Map<String, Object>> list;
    private List<String>  mData ;


    /**
     * The list is not copied; the caller keeps ownership and must call a notify method after
     * changing it.
     */
    public CustomGridViewAdapter(Context mContext,List<Map<String, Object>> list) {
        mData  = new ArrayList<>();
        this.mContext = mContext;
        this.list = list;

    }

    @NonNull
    @Override
    public CustomGridViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the layout's parameters resolve.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.stay_on_duty_templates, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomGridViewAdapter.ViewHolder holder, int position) {
       try {
           //获取数据
           holder.name.setText(String.valueOf(list.get(position).get("name")));
           holder.phone.setText(String.valueOf(list.get(position).get("phone")));
           holder.start_time.setText(String.valueOf(list.get(position).get("start_time")));
           // The label named end_time receives the row's id value.
           holder.end_time.setText(String.valueOf(list.get(position).get("id")));
           holder.button.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   new Thread(new Runnable() {
                       @Override
                       public void run() {

                       }
                   }).start();
               }
           });
       }catch (Exception e){
           // Failures while binding, such as a list shorter than position, are reported here, and
           // the row is left partly filled.
           new error().geterror(e);
       }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call; a null list throws here.
        return list.size();
    }

    /**
     * Caches the five child views once per inflated card, so binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView start_time;
        TextView end_time;
        Button button;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.stay_on_duty_templates_name);
            phone =  itemView.findViewById(R.id.stay_on_duty_templates_phone);
            start_time =  itemView.findViewById(R.id.stay_on_duty_templates_start_time);
            end_time =  itemView.findViewById(R.id.stay_on_duty_templates_end_time);
            button = itemView.findViewById(R.id.stay_on_duty_templates_sure);
        }
    }



}
