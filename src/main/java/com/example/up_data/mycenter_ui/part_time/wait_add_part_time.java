/*
 * Lists the part-time jobs the user has signed up for that are not yet settled, and syncs
 * cancellations made in that list when the screen closes. onCreate filters the shared job data on
 * a background thread into the static list, then on the UI thread either shows an empty label or
 * posts to handler, which binds a wait_add_part_time_adapter over that list. onRestart drops the
 * row matching the last clicked id and posts to setUIdata to rebind and show the label if nothing
 * is left. onDestroy reads the ids the adapter collected, deletes them remotely or queues them
 * offline, deletes them locally, then asks the 我的 and part-time pages to refresh.
 */
package com.example.up_data.mycenter_ui.part_time;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.wait_add_part_time_adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class wait_add_part_time extends AppCompatActivity {

    /**
     * Created in onCreate on the main thread, so its messages are handled there; setUI posts what
     * 1 to it, and it must be assigned before setUI runs.
     */
    public static Handler handler;//全局handler 设置ui显示

    /**
     * Handles what 121, posted by setUIdata(), to rebind the list after a row may have been
     * removed.
     */
    public static Handler setUIdata;

    public static GridView gridView;//用于设置gridview显示
    public static ScrollView scrollView;

    private static RecyclerView recyclerView;

    public static List<Map<String, Object>> list = new ArrayList<>();//用于记录 加入 部分数据

    public static List<Map<String, Object>> setUIdata_list = new ArrayList<>();//用于记录需要更新UI 的数据

    public boolean onclick=false;


    private mysql mysql_2 = new mysql();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_add_part_time);
        recyclerView=findViewById(R.id.wait_add_part_time__recyclerview);
        TextView empty_view=findViewById(R.id.wait_add_part_time_visibility);
        // The list is static, so it still holds the rows of an earlier instance of this screen
        // until cleared here.
        list.clear();
        try {


            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        // A new adapter and layout manager are built on every message rather than
                        // notifying an existing adapter.
                        wait_add_part_time_adapter rv_adapter= new wait_add_part_time_adapter(wait_add_part_time.this,list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_add_part_time.this));
                        recyclerView.setAdapter(rv_adapter);
                    }
                }
            };

            setUIdata = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if(msg.what==121){
                        wait_add_part_time_adapter rv_adapter=new wait_add_part_time_adapter(wait_add_part_time.this, list);

                        recyclerView.setLayoutManager(new LinearLayoutManager(wait_add_part_time.this));
                        recyclerView.setAdapter(rv_adapter);


                        // Unlike handler, this path also shows the empty label, because
                        // setUIdata() may have just removed the last row.
                        if(list.size()==0){
                            empty_view.setVisibility(View.VISIBLE);
                            empty_view.setText("无数据");
                        }
                    }
                }
            };

            //加载数据到list中
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // A row is kept only when sign_up_part_time reads true and already_settlement
                    // does not; String.valueOf turns a missing key into "null", which
                    // Boolean.valueOf reads as false, so a row without sign_up_part_time is
                    // skipped and one without already_settlement counts as unsettled.
                    for(int i=0;i<=database_operations.getall_part_time_job_data().size()-1;i++){
                        if(Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))
                                && !Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("already_settlement")))){
                            list.add(database_operations.getall_part_time_job_data().get(i));
                        }
                    }

                    //更新ui
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            //判断部分数据 是否为空
                            if(list.size()==0){

                                //显示部分数据为空提醒 并获取部分数据
                                empty_view.setVisibility(View.VISIBLE);
                                // When the first pass found nothing, tapping the label loads the
                                // local job data if the shared store is still empty and filters
                                // again; e.g. a store of three rows with one signed up and
                                // unsettled appends that one row, hides the label and binds it.
                                empty_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        //判断部分数据 是否为空
                                        if(database_operations.getall_part_time_job_data().size()==0){
                                            //从本地加载兼职数据
                                            mysql_2.get_local_all_part_time_data(wait_add_part_time.this);
                                        }

                                        for(int i=0;i<=database_operations.getall_part_time_job_data().size()-1;i++){
                                            if(Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("sign_up_part_time")))
                                                    && !Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("already_settlement")))){
                                                list.add(database_operations.getall_part_time_job_data().get(i));
                                            }
                                        }

                                        if(list.size()!=0){
                                            empty_view.setVisibility(View.GONE);
                                        }else {
                                            empty_view.setText("无数据");
                                        }

                                        setUI();
                                    }
                                });
                            }else {
                                empty_view.setVisibility(View.GONE);

                                // setUI only posts a message, so the bind happens in a later turn
                                // of the main loop.
                                setUI();
                            }

                        }
                    });
                }
            }).start();


        } catch (Exception e) {
            new error().geterror(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            new database_operations();

            //同步删除的数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs only when the adapter has flagged cancellations, and on its own thread
                    // so the delete calls stay off the main thread.
                    if(wait_add_part_time_adapter.updata_cancle){
                        Map<String, Object> map_data=new HashMap<>();
                        map_data=wait_add_part_time_adapter.map;//需要删除的id值

                        //包装为 string数组
                        String ids="";
                        // The adapter's map is keyed by index strings "0", "1" and so on, so
                        // reading keys in order joins the ids into a comma list; e.g. {"0":5,
                        // "1":9} gives "5,9".
                        for(int i=0;i<=map_data.size()-1;i++){
                            if(i==0){
                                ids= String.valueOf(map_data.get(String.valueOf(i)));
                            }else {
                                ids=ids+","+map_data.get(String.valueOf(i));
                            }
                        }

                        //将取消的时间放入 离线状态mysql
                        String finalIds = ids;
                        // When delete_data does not return the string "true", each id is trimmed,
                        // parsed back to an integer and passed to up_off_line_cancel with the tag
                        // part_time_cancel, one call per id; "5,9" gives two calls.
                        if(!mysql_2.delete_data(ids).equals("true")){
                            List<Integer> deletedPartTimeIds = Arrays.stream(finalIds.split(","))
                                    .map(String::trim) // 去除空格
                                    .map(Integer::parseInt) // 转换为整数
                                    .collect(Collectors.toList());

                            for(int i2=0;i2<=deletedPartTimeIds.size()-1;i2++){
                                mysql_2.up_off_line_cancel(wait_add_part_time.this,String.valueOf(deletedPartTimeIds.get(i2)),"part_time_cancel");
                            }
                        }

                        // The local copy is deleted whether or not the remote delete returned
                        // "true".
                        mysql_2.delete_part_time_data(wait_add_part_time.this,ids);

                        //清除历史数据
                        wait_add_part_time_adapter.clear_map();

                        //调用【我的】 数据更新 函数
                        new mycenter().set_onclick();
                        new mycenter().setUI(wait_add_part_time.this);

                        //调用 兼职 数据更新 函数
                        new part_time_fragment_page().set_up();
                    }

                }
            }).start();

        }catch (Exception e){
            new error().geterror(e);
        }

    }

    /**
     * ui显示 list 的值
     */
    public void setUI() {
        // Needs handler from onCreate; the message is delivered on the main thread whichever
        // thread calls this.
        Message msg_add = new Message();
        msg_add.what = 1;
        handler.sendMessage(msg_add);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen updates only the row matching the last clicked id instead of
        // reloading the whole list.
        setUIdata();
    }

    public void setUIdata(){
        try {



            Map<String, Object> map_data=new HashMap<>();
            map_data=database_operations.getonclick_id();
            issue issue=new issue();

            for(int i=0;i<=list.size()-1;i++){
                // Ids are compared as strings so a number and its text form match; the loop stops
                // at the first match, so removing inside it never skips an index.
                if(String.valueOf(list.get(i).get("id")).equals(String.valueOf(database_operations.getonclick_id().get("id")))){
                    // The row is removed only when the new issue instance's sing_up_part_time is
                    // false, and setsing_up_part_time() is then called on that instance.
                    if(!issue.sing_up_part_time){
                        list.remove(i);

                        issue.setsing_up_part_time();
                    }
                    break;
                }
            }


            //更新ui
            Message msg = new Message();
            msg.what=121;//对应 setUIdata 函数
            setUIdata.sendMessage(msg);

        }catch (Exception e){
            new error().geterror(e);
        }
    }
}
