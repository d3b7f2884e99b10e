/*
 * Shows a list of record maps as rows with name, phone, start and end time, plus confirm, cancel
 * and edit buttons, or a checkbox instead when multi-select mode is on. Confirm and cancel remove
 * the row from the backing list and add its "id" to the static list_sure or list_cancel. They also
 * set the static updata or updata_cancle flag and already_post.is_sava, so other screens read
 * pending changes through these shared statics rather than through the adapter instance. The
 * constructor resets that pending state unless already_post.is_sava is set, and clear_map resets
 * it explicitly. The static check flag picks which row controls are visible, and a long press
 * turns it on.
 */
package com.example.up_data.u81eau5b9au4e49adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.example.up_data.mycenter_ui.part_time.already_post;
import com.example.up_data.mycenter_ui.part_time.part_time_edit;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.service.time.CountdownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class already_post_adapter extends RecyclerView.Adapter<already_post_adapter.MyViewHolder> {
    public static List<Map<String,Object>> onclick_id = new ArrayList<>();

    /**
     * Per-instance counters of confirm and cancel presses, starting at zero; they are only
     * incremented, by position() and position_cancle().
     */
    private int number=0,number_cancle=0;
    /**
     * Set at the start of every confirm click, before the position check, so it becomes true even
     * when that click returns early.
     */
    public static boolean updata=false;
    public static boolean updata_cancle=false;
    private List<Map<String, Object>> list1;
    /**
     * The field has the same name as its class, so an unqualified CountdownTimer in this class
     * means this shared static instance; the cancel click calls cancelCountdown on it with the
     * row's id string.
     */
    public static CountdownTimer CountdownTimer=new CountdownTimer();
    private List<Map<String, Object>> list;
    private int position1;
    private Context mContext;//上下文对象
    /**
     * Ids of rows removed by cancel (list_cancel) and by confirm (list_sure), parsed with
     * Integer.valueOf from each row's "id" value.
     */
    public static List<Integer> list_cancel=new ArrayList<>();
    public static List<Integer> list_sure=new ArrayList<>();
    /**
     * Static copy of the rows passed to the most recent constructor; it holds the same map objects
     * as list, not copies of them.
     */
    public static List<Map<String, Object>> list_id=new ArrayList<>();
    /**
     * Id string of the last confirmed or cancelled row; position() and position_cancle() read it,
     * so it must be assigned before they are called.
     */
    public static String id;
    private mysql mysql = new mysql();
    /**
     * 控制多选按钮的显示权限
     */
    public static boolean check = false;

    /**
     * @param mContext 上下文
     * @param list     传递过来的数据源
     */
    public already_post_adapter(Context mContext, List<Map<String, Object>> list) {

        // The list is kept by reference, so rows removed by confirm and cancel also disappear from
        // the caller's list.
        this.list = list;
        this.mContext = mContext;

        // Clearing first makes list_id hold only the rows of the newest adapter; an empty input
        // list leaves it empty.
        list_id.clear();
        for (int i = 0; i <=list.size()-1;i++){
            list_id.add(list.get(i));
        }

        // While already_post.is_sava is true, pending ids and flags from an earlier adapter
        // survive when the adapter is rebuilt; otherwise they are reset.
        if (!already_post.is_sava){
            //不是保存时
            list_cancel.clear();
            list_sure.clear();
            already_post_adapter.updata_cancle=false;
            already_post_adapter.updata=false;
        }



        /**
         * 如果是全选状态时
         */
        if (already_post.is_select_check==true){
            // In select-all mode every row id goes to already_post.addshare_list. A missing id
            // becomes the text "null", and Integer.valueOf then throws NumberFormatException,
            // which the constructor does not catch.
            for (int i=0;i<=list.size()-1;i++){
                already_post.addshare_list(Integer.valueOf(String.valueOf(list.get(i).get("id"))));
            }
        }

    }



    /**
     * attachToRoot is false so RecyclerView attaches the row itself, while the parent still
     * supplies layout params.
     */
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 加载布局文件，并返回一个MyViewHolder类的控件对象
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.already_post_templates, viewGroup,false);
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
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        // Any exception while binding is passed to error.geterror, so the row may stay partly
        // bound instead of crashing the list.
        try {

            /***显示或隐藏多选按钮*/
            if (check==true){
                holder.already_post_templates_check_lin.setVisibility(View.VISIBLE);
                holder.edit.setVisibility(View.GONE);
                holder.sure.setVisibility(View.GONE);
                holder.cancle.setVisibility(View.GONE);
            }else{
                holder.already_post_templates_check_lin.setVisibility(View.GONE);
                holder.edit.setVisibility(View.VISIBLE);
                holder.sure.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.VISIBLE);
            }

            /****设置多选按钮的状态**/
            if (already_post.is_select_check==true){
                holder.already_post_templates_check.setChecked(true);
            }else{
                holder.already_post_templates_check.setChecked(already_post.share_list.contains(Integer.valueOf(String.valueOf(list.get(i).get("id")))));
            }
            /**
             * 为控件赋值
             */

            holder.name.setText(String.valueOf(list.get(i).get("name")));
            holder.phone.setText(String.valueOf(list.get(i).get("phone")));
            holder.start_time.setText(String.valueOf(list.get(i).get("start_time")));
            // The row index written here is replaced by the "end_time" value a few lines below.
            holder.end_time.setText(i+"");

            /***赋值结束*/


            String name = String.valueOf(list.get(i).get("name"));
            String phone = String.valueOf(list.get(i).get("phone"));
            // These values are read again just below; the texts set after that are the ones that
            // stay on screen.
            String start_time = String.valueOf(list.get(i).get("deposit"));

             name = String.valueOf(list.get(i).get("name"));
             phone = String.valueOf(list.get(i).get("phone"));
             start_time = String.valueOf(list.get(i).get("start_time"));
            String end_time = String.valueOf(list.get(i).get("end_time"));

            holder.name.setText(name);
            holder.phone.setText(phone);
            holder.start_time.setText(start_time);
            holder.end_time.setText(end_time);

            /**
             * 成功按钮
             */
            holder.sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updata=true;
                    try {
                        // getAdapterPosition returns a negative value once the holder is removed
                        // or being rebound, so the early return avoids indexing list with -1.
                        if (holder.getAdapterPosition()<0){
                            return;
                        }
                        // The id must be read before the removal, because position() records it in
                        // list_sure.
                        id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));

                        // position() throws NumberFormatException for a non-numeric id; the catch
                        // below drops it and the row is not removed.
                        position();

                        // The adapter is not yet notified, so the position read again for
                        // notifyItemRemoved is still the index just removed.
                        list.remove(holder.getAdapterPosition());

                        notifyItemRemoved(holder.getAdapterPosition());

                        /**
                         * 显示本地保存操作
                         */
                        already_post.setnumber();
                        already_post.is_sava=true;
                    }catch (Exception e){

                    }

                }
            });

            /**
             * 取消按钮
             */
            holder.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // set_onclick runs on a new mycenter instance before any check, even when the
                    // click then returns early.
                    mycenter mycenter = new mycenter();
                    mycenter.set_onclick();

                    try {
                        updata_cancle=true;
                        if (holder.getAdapterPosition()<0){
                            return;
                        }
                        id = String.valueOf(list.get(holder.getAdapterPosition()).get("id"));
                        // The countdown for this id is cancelled before the row leaves the list.
                        CountdownTimer.cancelCountdown(id);

                        position_cancle();

                        list.remove(holder.getAdapterPosition());

                        notifyItemRemoved(holder.getAdapterPosition());

                        /**
                         * 显示本地保存操作
                         */
                        already_post.setcancel();
                        already_post.is_sava=true;

                    }catch (Exception e){

                    }

                }
            });

            /**
             * 编辑按钮
             */

            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition()<0){
                        return;
                    }
                    // The current adapter position is used, so the right row is passed after
                    // earlier removals have shifted indexes.
                    database_operations.setonclick_id(list.get(holder.getAdapterPosition()));
                    Intent intent = new Intent();
                    intent.setClass(mContext, part_time_edit.class);
                    mContext.startActivity(intent);
                }
            });

            /**
             * 单击岗位信息时
             */


            holder.already_post_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 判断是否为多选状态
                     */
                    if (check==true){
                        // The checkbox is looked up under the tapped view and stored back into the
                        // holder.
                        holder.already_post_templates_check = v.findViewById(R.id.already_post_templates_check);
                        if( holder.already_post_templates_check.isChecked()){
                            holder.already_post_templates_check.setChecked(false);
                            /**
                             * 删除要以share集合中的值
                             */
                            already_post.removeshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                        }else{
                            /**
                             * 增加集合中的值
                             */
                            already_post.addshare_list(Integer.valueOf(String.valueOf(list.get(holder.getAdapterPosition()).get("id"))));
                            holder.already_post_templates_check.setChecked(true);

                        }
                    }else{
                        database_operations.setonclick_id(list.get(holder.getAdapterPosition()));
                        Intent intent = new Intent();
                        intent.setClass(mContext, part_time_data_seach_onclick.class);
                        mContext.startActivity(intent);
                    }

                }
            });

            /**
             * 长按时
             */

            holder.already_post_line.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Multi-select starts only when it is not already on and no save is pending.
                    // Returning false leaves the press unconsumed, so on release the click
                    // listener also runs, now with check true, and toggles this row.
                    if (check==false&&already_post.is_sava==false){
                        // The local variable has the class's name, so in this block already_post
                        // means the new instance.
                        already_post already_post = new already_post();
                        already_post.sethome_share();
                        already_post.select_type="1";
                        // check is static, so every row bound after this shows the checkbox
                        // instead of the buttons.
                        check = true;
                        already_post.setshow();
                    }
                    return false;
                }
            });


        }catch (Exception e){
            error error = new error();
            error.geterror(e);
        }





    }


    /**
     * 这里获取元素的个数
     */
    public int getItemCount() {
        // 返回一个要显示的数据项长度
        return list.size();
    }

    /**
     * Caches the views of one already_post_templates row, looked up by id once per holder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView start_time;
        TextView end_time;
        Button edit;
        Button cancle;
        Button sure;

        LinearLayout already_post_templates_check_lin;
        CheckBox already_post_templates_check;
        LinearLayout already_post_line;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.already_post_templates_name);
            phone = itemView.findViewById(R.id.already_post_templates_phone);
            start_time = itemView.findViewById(R.id.already_post_templates_start_time);
            end_time = itemView.findViewById(R.id.already_post_templates_end_time);
            edit = itemView.findViewById(R.id.already_post_templates_edit);
            cancle = itemView.findViewById(R.id.already_post_templates_cancle);
            sure = itemView.findViewById(R.id.already_post_templates_sure);
            already_post_templates_check_lin = itemView.findViewById(R.id.already_post_templates_check_lin);
            already_post_templates_check = itemView.findViewById(R.id.already_post_templates_check);
            already_post_line = itemView.findViewById(R.id.already_post_line);
        }

    }


    /**
     * 保存确定时的删除
     */
    public Map<String, Object> position() {


        // Throws NumberFormatException if id is not numeric; the method always returns null.
        list_sure.add(Integer.valueOf(id));
        number++;
        return null;

    }


    /**
     * 清除保存的集合和状态
     */
    public static void clear_map(){

        // Clears only the pending id lists and both flags; check, list_id and already_post.is_sava
        // are left unchanged.
        Log.i("清除成功", "clear_map: ");

        list_cancel.clear();
        list_sure.clear();
        already_post_adapter.updata=false;
        already_post_adapter.updata_cancle=false;
    }



    /**
     * 保存取消时的删除
     */
    public Map<String, Object> position_cancle() {
        // Same as position() but for cancelled rows; a non-numeric id throws before the counter
        // changes.
        list_cancel.add(Integer.valueOf(id));
        number_cancle++;//保存的数量加一
        return null;
    }
}
