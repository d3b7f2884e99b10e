/*
 * Binds notification rows to a RecyclerView and handles two actions per row. onBindViewHolder
 * turns the raw from and type codes into display labels through the map helpers, then attaches two
 * click handlers. Tapping the row looks up the matching job by id and name in database_operations'
 * part-time or full-time list, stores it as the clicked record and opens the detail screen. The
 * submit button deletes the row remotely through mysql.remove_send_data and then locally from
 * dataList. dataList is the list handed in by the owner, so removals here change the owner's list
 * too.
 */
package com.example.up_data.mycenter_ui.get_send;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class get_send_adapter extends RecyclerView.Adapter<get_send_adapter.VH> {

    private List<Map<String,String>> dataList;
    private OnReceiveListener listener;
    /**
     * Held per adapter; toasts and activity starts read it when a click fires.
     */
    public Context context;
    // 用来记录哪些 id 已经收到
    private Set<String> receivedIds = new HashSet<>();

    /**
     * Callback that takes one row's map; get_send registers its logging method here.
     */
    public interface OnReceiveListener {
        void onReceive(Map<String,String> item);
    }

    public get_send_adapter(List<Map<String, String>> dataList,
                            Context context) {
        // The list is kept as given, without copying.
        this.dataList = dataList;
        this.context = context;
    }

    public void setOnReceiveListener(OnReceiveListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.get_send_templates, parent, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Map<String,String> item = dataList.get(position);

        // 原始字段
        String id = item.get("id");
        String from = item.get("from");          // leader / agent / personnel
        String from_name = item.get("from_name");
        String type = item.get("type");          // parttime / fulltime
        String name = item.get("name");
        String expiration_date = item.get("expiration_date");

        // ===== 显示用：映射成人看得懂的文字 =====

        // from -> 身份
        String fromText = mapFromType(from);

        // type -> 岗位类型
        String typeText = mapJobType(type);

        // type -> 地点标签
        String placeLabel = mapLocation(type);

        // 填充到界面
        holder.tvFromType  .setText(fromText);           // 领队 / 代理 / 求职人员
        holder.tvFromName  .setText(from_name);
        holder.tvJobType   .setText(typeText);           // 兼职 / 全职
        holder.tvName      .setText(name);
// 显示地点：兼职 -> 工作岗位，全职 -> 面试地点
        holder.tvLocation.setText(placeLabel);



        // ===== 按钮状态 =====
        boolean hasReceived = receivedIds.contains(id);
        // The position is read through getAdapterPosition when the click fires, not captured at
        // bind time, so rows shifted by earlier removals open the right item.
        holder.get_send_templates_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Map<String, String> map = new HashMap<>();
                    // The row is copied into a new map, so the lookups below work on a snapshot.
                    map.putAll(dataList.get(holder.getAdapterPosition()));
                    String type_ = map.get("type");
                    String name_ = map.get("name");
                    String id_ = map.get("id");
                    boolean is_void = true;
                    // A null type makes the switch throw NullPointerException, which the catch
                    // below logs; any other unmatched value does nothing.
                    switch (type_) {
                        case "parttime":
                            // Both id and name must match. For example, a row with type parttime,
                            // id 7 and name A opens only the part-time entry whose id is 7 and
                            // name is A, and the break makes the first such entry win.
                            for (int i = 0; i <= database_operations.getall_part_time_job_data().size() - 1; i++) {
                                if ((id_.equals(database_operations.getall_part_time_job_data().get(i).get("id")))&&
                                        (name_.equals(database_operations.getall_part_time_job_data().get(i).get("name")))){
                                    new database_operations();
                                    // The record is stored before startActivity so the detail
                                    // screen can read the chosen entry.
                                    database_operations.setonclick_id(database_operations.getall_part_time_job_data().get(i));
                                    Intent intent = new Intent();
                                    intent.setClass(context, part_time_data_seach_onclick.class);
                                    context.startActivity(intent);
                                    is_void = false;
                                    break;
                                }
                            }
                            // When the loaded list holds no match, a toast is shown and nothing
                            // opens.
                            if(is_void){
                                Toast.makeText(context, "该活动记录已结束,请前往搜索查看", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case "fulltime":
                            // Same lookup as above, run against the full-time list and stored
                            // through setonclick_id_full_time.
                            for (int i = 0; i <= database_operations.getall_full_time_data().size() - 1; i++) {
                                if ((id_.equals(database_operations.getall_full_time_data().get(i).get("id")))&&
                                        (name_.equals(database_operations.getall_full_time_data().get(i).get("name")))){
                                    new database_operations();
                                    database_operations.setonclick_id_full_time(database_operations.getall_full_time_data().get(i));
                                    Intent intent = new Intent();
                                    intent.setClass(context, full_time_data_seach_onclick.class);;
                                    context.startActivity(intent);
                                    is_void = false;
                                    break;
                                }
                            }
                            if(is_void){
                                Toast.makeText(context, "该活动记录已结束,请前往搜索查看", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                } catch (Exception e) {
                    Log.e("错误===", ":" + e.getMessage());
                }
            }
        });

        holder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Map<String, String>> list = new ArrayList<>();
                // NO_POSITION (-1) means the row is already being removed, so a repeated tap is
                // ignored.
                if(holder.getAdapterPosition()<0)
                    return;
                list.add(dataList.get(holder.getAdapterPosition()));
                // The server delete receives a one-item list built from the current row.
                mysql.remove_send_data(context,list);
                // The adapter has not been notified yet, so getAdapterPosition returns the same
                // index in this line and the next one.
                dataList.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
            }
        });
    }


    private String mapFromType(String from) {
        if ("leader".equals(from))       return "领队";
        if ("agent".equals(from))        return "代理";
        if ("personnel".equals(from))    return "求职人员";
        // Unknown codes pass through unchanged, and null becomes an empty string.
        return from == null ? "" : from;
    }

    private String mapJobType(String type) {
        if ("fulltime".equals(type)) return "全职";
        // Every value except fulltime, null included, counts as part-time.
        return "兼职";
    }

    private String mapLocation(String type) {
        if ("fulltime".equals(type)) return "面试地点";
        // Follows the same rule as mapJobType: only fulltime gets the interview-place label.
        return "工作岗位";
    }

    private String decodeBase64(String input) {
        // Null or empty input gives an empty string without attempting a decode.
        if (input == null || input.isEmpty()) return "";
        try {
            byte[] data = Base64.decode(input, Base64.DEFAULT);
            // The decoded bytes are read as UTF-8 text.
            return new String(data, "UTF-8");
        } catch (Exception e) {
            // 不是 base64 或解码失败，就直接原样显示
            return input;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds a row's views, looked up once when the row is inflated, so binding does not search the
     * layout each time.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvFromType, tvFromName, tvName, tvExpire,
                tvJobType, tvLocation, tvVerify;
        TextView btnReceived;
        TextView submit;
        LinearLayout get_send_templates_lin;
        VH(@NonNull View itemView) {
            super(itemView);
            tvFromType = itemView.findViewById(R.id.tv_sender_type);
            tvFromName = itemView.findViewById(R.id.tv_sender_name);
            tvJobType  = itemView.findViewById(R.id.tv_job_type);
            tvName     = itemView.findViewById(R.id.tv_name);
            tvLocation    = itemView.findViewById(R.id.tv_location);
            tvVerify   = itemView.findViewById(R.id.tv_verify);
            get_send_templates_lin=itemView.findViewById(R.id.get_send_templates_lin);
            submit=itemView.findViewById(R.id.submit);
        }
    }
}
