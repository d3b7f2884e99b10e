/*
 * Lists the part-time job records still flagged as awaiting arrival, lets the user mark them as
 * arrived or cancelled and save those changes, and offers a selection mode for sharing, Excel
 * export and batch modification. A background thread filters
 * database_operations.getall_part_time_job_data(), the main thread adds the rows to the static
 * list, and set1 then either shows the empty placeholder or posts to handler, which rebuilds the
 * RecyclerView adapter on the main thread. Selection state lives in static fields (select_type,
 * share_list, string_list) that the adapter and batch_modify also touch. save sends the adapter's
 * list_sure and list_cancel ids through mysql_2 on a worker thread and queues them offline when the
 * server reply is not "true".
 */
package com.example.up_data.mycenter_ui.part_time;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.ExcelExporter;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.u81eau5b9au4e49adapter.part_time_stay_on_duty_adapter;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class stay_on_duty extends AppCompatActivity {
    /**
     * Single instance reused by the save worker thread and by the empty-placeholder click handler
     * on the main thread.
     */
    private mysql mysql_2 =new mysql();

    //记录上一次点击返回键的时间和间隔时间
    public static final long DOUBLE_BACK_INTERVAL = 1000;
    /**
     * Static, and never updated in place: every message to handler or setUIdata installs a fresh
     * layout manager and adapter on it.
     */
    private static RecyclerView recyclerView;
    public static GridView gridView;

    public static LinearLayout home_share_lin;

    public static TextView tv_confirm_count;
    public static TextView tv_cancel_count;

    public static TextView home_cancel;//取消
    public static TextView home_share;//分享
    public  static  TextView home_excel;//excel
    public static  TextView home_all_select_check;//全选
    public static TextView home_modify;

    /**
     * Static, so it outlives the activity; onCreate clears it before reloading so a reopened
     * screen does not show every row twice. It is filled on the main thread with the rows a worker
     * thread collects, and edited in place by setUIdata.
     */
    public static List<Map<String, Object>> list = new ArrayList<>();//保存数据


    public static LinearLayout stay_on_duty_registered_visibility;

    public static  LinearLayout top;
    public static  Button btn_save;

    /**
     * Only ever set to true, by onclick(); nothing in this class resets it.
     */
    public static boolean onclick=false;//是否点击buttom

    /**
     * Ids of the selected rows. addshare_list allows duplicates, and removeshare_list drops every
     * copy of an id.
     */
    public static List<Integer> share_list=new ArrayList<>();

    public static boolean is_select_check=false;
    /**
     * "0" means no selection mode. Select-all, Excel export, cancel and back-press only act on
     * "1"; "2" is handled only by the share button.
     */
    public static  String select_type="0";

    public static String share_url="";
    /**
     * Comma-joined form of share_list, valid only after remove_parentheses has run, e.g.
     * share_list [3, 7] gives "3,7".
     */
    public static String string_list;

    public static Handler handler;

    //记时
    public static long lastBackPressedTime = 0;
    public  static boolean is_sava=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stay_on_duty);
        is_sava=false;
        recyclerView=findViewById(R.id.stay_on_duty_gridview);
        stay_on_duty_registered_visibility=findViewById(R.id.stay_on_duty_registered_visibility);
        home_share_lin=findViewById(R.id.stay_on_duty_share_lin);
        home_cancel=findViewById(R.id.stay_on_duty_cancel);
        home_share=findViewById(R.id.stay_on_duty_share);
        home_excel=findViewById(R.id.stay_on_duty_excel);

        home_all_select_check=findViewById(R.id.stay_on_duty_all_select_check);
        home_modify=findViewById(R.id.stay_on_duty_modify);
        tv_cancel_count=findViewById(R.id.tv_cancel_count);
        tv_confirm_count=findViewById(R.id.tv_confirm_count);
        btn_save=findViewById(R.id.btn_save);
        top=findViewById(R.id.top);
        // Must run before the loader thread below starts, because the loader only appends.
        list.clear();
        //保存
        btn_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // save only starts a worker thread and returns, so finish() runs before the upload
                // and local updates have completed.
                save();
                is_sava=false;
                finish();
            }
        });

        try{

            // Created on the main thread, so its messages run there; setUI relies on this to touch
            // the RecyclerView from worker threads.
            handler = new Handler(){
                public void handleMessage(Message message) {
                    super.handleMessage(message);
                    if (message.what == 2) {
                        part_time_stay_on_duty_adapter adapter = new part_time_stay_on_duty_adapter (stay_on_duty.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(stay_on_duty.this));
                        recyclerView.setAdapter (adapter);
                    }
                }
            };
            // Assigned here rather than at declaration; onResume calls setUIdata(), which sends to
            // this handler, and onResume always follows onCreate, so it is set by then.
            setUIdata = new Handler(){
                public void handleMessage(Message message) {
                    super.handleMessage(message);
                    if (message.what == 122) {
                        part_time_stay_on_duty_adapter adapter = new part_time_stay_on_duty_adapter (stay_on_duty.this, list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(stay_on_duty.this));
                        recyclerView.setAdapter (adapter);
                    }
                }
            };
            //全选
            home_all_select_check.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The flag is set before setshow re-posts the adapter rebuild, and string_list
                    // is then refreshed from share_list.
                    is_select_check=true;
                    switch (select_type){
                        case "1":
                            setshow();

                            remove_parentheses();
                            break;

                    }
                }
            });

            //excel
            home_excel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    List<Map<String, Object>> data = new ArrayList<>();
                    remove_parentheses();
                    switch (select_type){
                        case "1":
                            // Keeps rows whose id, parsed from the map value's string form, is in
                            // share_list, e.g. an id value of "12" matches entry 12.
                            for(int i=0;i<=list.size()-1;i++){
                                if(share_list.contains(Integer.valueOf(String.valueOf(list.get(i).get("id"))))){
                                    data.add(list.get(i));
                                }
                            }
                            break;

                    }
                    // Also reached whenever select_type is not "1", because nothing is collected
                    // in that case.
                    if(data.size()<=0){
                        Toast.makeText(stay_on_duty.this, "请选择要转化的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    switch (select_type){
                        case "1":
                            save_excel(data,"兼职.xls");
                            break;

                    }
                }
            });

            //取消
            home_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    cancel();
                }
            });

            //分享
            home_share.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    remove_parentheses();
                    // remove_parentheses has just refreshed string_list, which the share request
                    // below sends as the selected ids.
                    if(share_list.size()<=0){
                        Toast.makeText(stay_on_duty.this, "请选择要分享的数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mysql mysql=new mysql();
                    DateUtil DateUtil=new DateUtil();

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    switch (select_type){
                        // No selection mode is active, so there is nothing to share.
                        case "0":
                            Toast.makeText(stay_on_duty.this, "生成错误,请稍后重试", Toast.LENGTH_SHORT).show();
                            break;

                        case "1":
                            // The network call runs off the main thread. Success needs sjt to hold
                            // at least three entries and an "is" value other than "false". The
                            // "user" and "sjt" values then form the link.
                            new Thread(new Runnable() {
                                public void run() {
                                    mysql.share_data(DateUtil.addDays(180),string_list,"parttime");
                                    if(!String.valueOf(mysql.sjt.get("is")).equals("false") &&mysql.sjt.size()!=0 &&mysql.sjt.size()>=3) {
                                        // Example: web_ip + "?ur=" + user + "&&sjt=" + sjt +
                                        // "&&type=parttime"; the "2" branch differs only in
                                        // "fulltime".
                                        share_url=mysql.web_ip+"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=parttime";
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                // cancel changes views, so it is posted to the main
                                                // thread.
                                                cancel();
                                            }
                                        });
                                        // The chooser is started from this worker thread, after
                                        // cancel has been posted.
                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看兼职报名数据："+share_url);
                                        startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                    }else{
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Toast.makeText(stay_on_duty.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }).start();
                            break;

                        case "2":
                            new Thread(new Runnable() {
                                public void run() {
                                    // Same flow as the "1" branch, but it passes the "fulltime"
                                    // type to share_data and to the link.
                                    mysql.share_data(DateUtil.addDays(180),string_list,"fulltime");
                                    if(!String.valueOf(mysql.sjt.get("is")).equals("false") &&mysql.sjt.size()!=0 &&mysql.sjt.size()>=3) {
                                        share_url=mysql.web_ip+"?ur="+mysql.sjt.get("user")+"&&sjt="+mysql.sjt.get("sjt")+"&&type=fulltime";
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                cancel();
                                            }
                                        });
                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "闪记通App邀请");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, "快来使用闪记通App！邀你查看全职报名数据："+share_url);
                                        startActivity(Intent.createChooser(shareIntent, "分享邀请链接"));
                                    }else{
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Toast.makeText(stay_on_duty.this, "分享失败，请稍后再试", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }).start();
                            break;
                    }
                }
            });


            home_modify.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    remove_parentheses();
                    // The same selection check as sharing; the string_list refreshed above is not
                    // used on this path.
                    if(share_list.size()<=0){
                        Toast.makeText(stay_on_duty.this, "请选择要修改的大致数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(stay_on_duty.this, batch_modify.class);
                    intent.putExtra("select_type", select_type);
                    startActivity(intent);
                    // The copy has to happen before cancel(), because cancel clears share_list in
                    // place.
                    batch_modify.share_list=new ArrayList<>(share_list);
                    cancel();
                }
            });

            //数据
            new Thread(new Runnable() {
                public void run() {
                    // Walks the store from its last element to its first, so the rows appear in
                    // reverse of the stored order. A row is kept when its wait_reach value, as a
                    // string, reads "true" (case-insensitive); a missing value becomes "null" and
                    // is skipped.
                    final List<Map<String, Object>> rows = new ArrayList<>();
                    for (int i = database_operations.getall_part_time_job_data().size()-1; i >=0; i--) {
                        if(Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("wait_reach")))){
                            rows.add(database_operations.getall_part_time_job_data().get(i));
                        }
                    }
                    // The rows are added to the shared list on the main thread; set1 then sends
                    // view changes through runOnUiThread and the adapter rebuild through handler.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            list.addAll(rows);
                            set1();
                        }
                    });
                }
            }).start();

        }catch (Exception e){
            new error().geterror(e);
        }
    }

    //页面更新
    public void set1(){
        try{
                //判断可见度,显示
                if(list.size()==0){
                    runOnUiThread(new Runnable() {
                        public void run() {
                            stay_on_duty_registered_visibility.setVisibility(View.VISIBLE);
                            stay_on_duty_registered_visibility.animate()
                                    .rotationBy(360)
                                    .setDuration(1000)
                                    .setListener(null);
                            stay_on_duty_registered_visibility.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    stay_on_duty_registered_visibility.animate()
                                            .rotationBy(360) // 设置旋转角度为 360 度
                                            .setDuration(1000) // 设置动画持续时间为 1 秒
                                            .setListener(null); // 设置动画监听器，或者你可以保持 null

                                    // Retry path on the main thread: the local reload runs only
                                    // when the in-memory store is empty, and the same wait_reach
                                    // filter is applied afterwards.
                                    if(database_operations.getall_part_time_job_data().size()==0){
                                        mysql_2.get_local_all_part_time_data(stay_on_duty.this);
                                    }
                                    for (int i = database_operations.getall_part_time_job_data().size()-1; i >=0; i--) {
                                        if(Boolean.valueOf(String.valueOf(database_operations.getall_part_time_job_data().get(i).get("wait_reach")))){
                                            list.add(database_operations.getall_part_time_job_data().get(i));
                                        }
                                    }
                                    setUI();
                                    // The placeholder is hidden only if the retry found rows;
                                    // otherwise it stays visible and a toast is shown.
                                    if(list.size()!=0){
                                        stay_on_duty_registered_visibility.setVisibility(View.GONE);
                                    }else{
                                        stay_on_duty_registered_visibility.setVisibility(View.VISIBLE);
                                        Toast.makeText(stay_on_duty.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        public void run() {
                            stay_on_duty_registered_visibility.setVisibility(View.GONE);
                        }
                    });
                    // setUI only posts a message; the handler does the redraw.
                    setUI();
                }
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the static handlers and views when they still belong to this instance.
        if (top != null && findViewById(R.id.top) == top) {
            if (handler != null) handler.removeCallbacksAndMessages(null);
            if (setUIdata != null) setUIdata.removeCallbacksAndMessages(null);
            handler = null;
            setUIdata = null;
            recyclerView = null;
            gridView = null;
            home_share_lin = null;
            tv_confirm_count = null;
            tv_cancel_count = null;
            home_cancel = null;
            home_share = null;
            home_excel = null;
            home_all_select_check = null;
            home_modify = null;
            stay_on_duty_registered_visibility = null;
            top = null;
            btn_save = null;
        }
        super.onDestroy();
    }


    //是否点击
    public void onclick(){
        onclick=true;

    }

    @Override
    public void onResume() {
        super.onResume();
        setUIdata();
    }

    //页面更新
    public void setUI(){
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    public  static  Handler setUIdata;
    //页面更新
    public void setUIdata(){
        try{
            Map<String, Object> data1 = new HashMap<>();
            data1.clear();
            //保存数据
            Map<String, Object> data= database_operations.getonclick_id();
            for(int i=0;i<=list.size()-1;i++){
                if(String.valueOf(list.get(i).get("id")).equals(String.valueOf(database_operations.getonclick_id().get("id")))){
                    list.get(i).put("name", data.get("name"));
                    list.get(i).put("phone", data.get("phone"));
                    list.get(i).put("activity", data.get("activity"));
                    list.get(i).put("start_time", data.get("start_time"));
                    list.get(i).put("end_time",data.get("end_time"));
                    list.get(i).put("sign_up_time", data.get("sign_up_time"));
                    list.get(i).put("deposit", data.get("deposit"));
                    list.get(i).put("labour_cost", data.get("labour_cost"));
                    list.get(i).put("hand_price", data.get("hand_price"));
                    list.get(i).put("remarks",data.get("remarks"));
                    list.get(i).put("settlement_method", data.get("settlement_method"));
                    break;
                }
            }
            // Sent even when no row matched, so every resume rebuilds the adapter.
            Message message = new Message();
            message.what = 122;
            setUIdata.sendMessage(message);
        }catch (Exception e){
            new error().geterror(e);
        }
    }

    //更新数据
    public void set_data_part_time( List<Integer> list){
        try{
            List<Map<String, Object>> part_time_list = new ArrayList<>();
            part_time_list = database_operations.getall_part_time_job_data();
            for (int i = 0; i <= part_time_list.size() - 1; i++) {
                if (list.contains(Integer.valueOf(String.valueOf(part_time_list.get(i).get("id"))))) {
                    part_time_list.remove(i);
                    i--;
                }
            }
            database_operations.setall_part_time_job_data(part_time_list);

        }catch (Exception e){
            new error().geterror(e);
        }
    }

    //更新数据为已到岗
    public void set_data_part_time_sure( List<Integer> list){
        try{
            List<Map<String, Object>> part_time_list = new ArrayList<>();
            part_time_list = database_operations.getall_part_time_job_data();
            for (int i = 0; i <= part_time_list.size() - 1; i++) {
                if (list.contains(Integer.valueOf(String.valueOf(part_time_list.get(i).get("id"))))) {
                    part_time_list.get(i).put("wait_reach",false);
                    part_time_list.get(i).put("already_reach",true);
                }
            }
            database_operations.setall_part_time_job_data(part_time_list);

        }catch (Exception e){
            new error().geterror(e);
        }
    }

    //统计数量之sure
    public static void setnumber(){
        List<Integer> list = part_time_stay_on_duty_adapter.list_sure;
        if(list.size()>0){
            tv_confirm_count.setText(String.valueOf(list.size()));
            top.setVisibility(View.VISIBLE);
        }

    }

    //统计数量之cancel
    public static void setcancel(){
        List<Integer> list = part_time_stay_on_duty_adapter.list_cancel;
        if(list.size()>0){
            tv_cancel_count.setText(String.valueOf(list.size()));
            top.setVisibility(View.VISIBLE);
        }

    }

    //保存
    public void save(){
        try{

            new Thread(new Runnable() {
                public void run() {
                    //修改数据
                    if(part_time_stay_on_duty_adapter.updata==false){

                    }else{
                        List<Integer> list = part_time_stay_on_duty_adapter.list_sure;
                        String string_list = TextUtils.join(",", list);
                        //发送数据
                        String reply=mysql_2.setalready_reach(string_list);
                        // Runs whatever the server returned, so the local copy is updated even
                        // when the upload fails.
                        mysql_2.up_local_stay_on_duty(stay_on_duty.this,string_list);
                        if(reply.equals("true")) {
                            //更新数据
                            set_data_part_time_sure(list);
                        }else{
                            for(int a=0;a<=list.size()-1;a++){
                                database_operations.setIs_network(false);
                                mysql_2.up_off_line(stay_on_duty.this,"part_time_already_reach",String.valueOf(list.get(a)));
                            }
                        }
                    }
                    if(part_time_stay_on_duty_adapter.updata_cancle){
                        List<Integer> list = part_time_stay_on_duty_adapter.list_cancel;
                        String string_list = TextUtils.join(",", list);
                        //发送数据
                        String reply=mysql_2.delete_data(string_list);
                        if(reply.equals("true")) {
                            //更新数据
                            set_data_part_time(list);
                        }else{
                            for(int a=0;a<=list.size()-1;a++){
                                mysql_2.up_off_line_cancel(stay_on_duty.this,String.valueOf(list.get(a)),"part_time_cancel");
                            }
                        }
                        // Like up_local_stay_on_duty above, this runs whether or not delete_data
                        // succeeded.
                        mysql_2.delete_part_time_data(stay_on_duty.this,string_list);
                    }
                    //更新数据
                    if(part_time_stay_on_duty_adapter.updata_cancle==true || part_time_stay_on_duty_adapter.updata==true){
                        part_time_stay_on_duty_adapter.clear_map();
                        mycenter mycenter =new mycenter();
                        mycenter.setUI(stay_on_duty.this);
                        part_time_fragment_page part_time_fragment_page =new part_time_fragment_page();
                        part_time_fragment_page.set_up();
                    }

                }
            }).start();

        }catch (Exception e){
            new error().geterror(e);
        }
    }

    /**
     * Shows the bar that holds the selection actions.
     */
    public void sethome_share(){
        home_share_lin.setVisibility(View.VISIBLE);
    }

    /**
     * No duplicate check; the same id can be added more than once.
     */
    public static void addshare_list(int id){
        share_list.add(id);
    }

    /**
     * Must run before share_list is used in a request, since the share threads read only
     * string_list.
     */
    public static void remove_parentheses(){
        string_list=TextUtils.join(",", share_list);
    }
    /**
     * Removing a singleton collection matches by value and drops every copy;
     * share_list.remove(int) would instead remove by index.
     */
    public static void removeshare_list(int id){
        share_list.removeAll(Collections.singleton(id));
    }

    /**
     * Empties the selection and its joined string together so the two stay consistent.
     */
    public  void clearshare_list(){
        share_list.clear();
        string_list="";
    }
    //上一级
    public void cancel(){
        buttom_change buttom_change=new buttom_change();
        switch (select_type){
            case "1":
                home_share_lin.setVisibility(View.GONE);
                part_time_stay_on_duty_adapter.check=false;
                setshow();
                share_list.clear();
                string_list="";
                is_select_check=false;
                select_type="0";
                break;

        }
    }

    //excel
    public void save_excel( List<Map<String, Object>> data,String name){

        LinkedHashMap<String, String> fieldMap1 = new LinkedHashMap<String, String>();
        if (select_type.equals("1")) {
            fieldMap1.put("姓名", "name");
            fieldMap1.put("电话", "phone");
            fieldMap1.put("工资", "wages");
            fieldMap1.put("结算方式", "settlement_method");
            fieldMap1.put("开始时间", "start_time");
            fieldMap1.put("结束时间", "end_time");
            fieldMap1.put("代理", "from_agent");
            fieldMap1.put("备注", "remarks");
            fieldMap1.put("活动内容", "activity");

        }else{
            fieldMap1.put("姓名", "name");
            fieldMap1.put("电话", "phone");
            fieldMap1.put("工资", "wages");
            fieldMap1.put("面试时间", "interview_time");
            fieldMap1.put("结算时间", "end_time");
            fieldMap1.put("代理", "from_agent");
            fieldMap1.put("备注", "remarks");
            fieldMap1.put("活动内容", "activity");
        }
        ExcelExporter excelExporter=new  ExcelExporter();
        int[] columnWidths = {12, 15,  8,  12,   18,  18,  12,  35,35};
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        share_excel share_excel =new share_excel();
        share_excel.shareExcelDirectly(this, data, fieldMap1, columnWidths,400, name, "兼职信息");
    }
    /**
     * Only re-posts the adapter rebuild through setUI.
     */
    public void setshow(){
        setUI();
    }

//退出
    @Override
    public void onBackPressed() {
        home home =new  home();
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressedTime <= DOUBLE_BACK_INTERVAL) {
            super.onBackPressed();
        }else{
            switch (select_type){
                case "0":
                    super.onBackPressed();
                    break;

                case "1":


                    home_share_lin.setVisibility(View.GONE);
                    part_time_stay_on_duty_adapter.check = false;
                    setshow();
                    share_list.clear();
                    string_list = "";
                    is_select_check = false;
                    select_type = "0";

                    break;


            }
            // Recorded only in the slower branch, so a quick third press is measured against the
            // press before the one that closed the screen.
            lastBackPressedTime = currentTime;
        }
    }

}
