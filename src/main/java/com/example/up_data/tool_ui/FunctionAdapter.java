/*
 * Feeds a list or grid of function names: each row inflates item_function, shows the name at its
 * position and paints the icon background with a colour chosen by position. Row views are recycled
 * through a ViewHolder stored as the view's tag, so findViewById runs only when a new view is
 * inflated.
 */
package com.example.up_data.tool_ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.up_data.R;

public class FunctionAdapter extends BaseAdapter {

    private Context context;
    private String[] functionNames;
    
    public FunctionAdapter(Context context, String[] functionNames) {
        this.context = context;
        this.functionNames = functionNames;
    }

    @Override
    public int getCount() {
        return functionNames.length;
    }

    @Override
    public Object getItem(int position) {
        return functionNames[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids change if the array order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                R.layout.item_function, 
                parent, 
                false
            );
            
            holder = new ViewHolder();
            holder.ivIcon = convertView.findViewById(R.id.iv_function_icon);
            holder.tvName = convertView.findViewById(R.id.tv_function_name);
            convertView.setTag(holder);
        } else {
            // A recycled view still carries the old row's colour and text, so both are set again
            // below on every call.
            holder = (ViewHolder) convertView.getTag();
        }
        
        // 设置图标背景色
        holder.ivIcon.setBackgroundColor(getIconColor(position));
        holder.tvName.setText(functionNames[position]);
        
        return convertView;
    }
    
    private int getIconColor(int position) {
        int[] colors = {
            Color.parseColor("#1a73e8"),  // 蓝色
            Color.parseColor("#34a853"),  // 绿色
            Color.parseColor("#fbbc04"),  // 黄色
            Color.parseColor("#ea4335")   // 红色
        };
        // Colours repeat every four rows: position 5 gives 5 % 4 = 1, the second, green entry.
        return colors[position % colors.length];
    }
    
    static class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
    }
}
