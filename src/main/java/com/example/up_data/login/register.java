/*
 * Runs the account registration screen and, after a successful sign-up, seeds the new account with
 * one sample part-time entry. The submit handler requires the agreement checkbox (mirrored into
 * is_box) and an account of at least 11 characters. It then reads an identifier through
 * HiddenStorageHelper into the static deviceIdCode, falling back to "注册" and offering a storage-permission
 * prompt when that read fails. A confirmation dialog then calls register, which talks to the
 * server on a background thread and reports on the UI thread. On success, set_part_time_data and
 * set_search_table append row maps to the shared static list, which
 * set_local_search_table_data.syncToSQLite writes into the local part_time_information database.
 */
package com.example.up_data.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.up_data.Base.ChineseToInitial;
import com.example.up_data.Base.part_time_utf_8;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.login.privacy.PrivacyPolicyActivity;
import com.example.up_data.login.sqlite_data.HiddenStorageHelper;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.part_time_information;
import com.example.up_data.mysql.local_mysql.set_local_search_table_data;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.until.DateNormalizer;
import com.example.up_data.until.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class register extends Activity {
    /**
     * Becomes true when the hidden-storage read failed without storage permission. The next submit
     * then skips the read, and the confirmation dialog forces "注册" as the identifier.
     */
    private boolean is_file = false;
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.register);
        //初始化
        is_file=false;
        // Stored in the static user field rather than a local, so it stays reachable after
        // onCreate returns.
        user=findViewById(R.id.user);
        EditText password=findViewById(R.id.password);
        Button submit=findViewById(R.id.submit);
        EditText invitation_code=findViewById(R.id.invitation_code);
        CheckBox checkBox = findViewById(R.id.register_checkbox);
        TextView register_protocol = findViewById(R.id.register_register_protocol);
        TextView privacy_protocol = findViewById(R.id.register_privacy_protocol);

        // is_box is static, so it is cleared here to make the user tick the agreement again on
        // every new screen.
        is_box=false;
        // Both protocol links open PrivacyPolicyActivity and differ only in the page passed
        // through the "url" extra.
        register_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(register.this, PrivacyPolicyActivity.class);
                intent.putExtra("url", "http://www.site.example/protocol/register/register.html");
                startActivity(intent);
            }
        });

        privacy_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(register.this, PrivacyPolicyActivity.class);
                intent.putExtra("url", "http://www.site.example/protocol/privacy/privacy.html");
                startActivity(intent);

            }
        });

        try {

            // The checkbox state is copied into is_box because the submit handler tests that flag
            // rather than querying the view.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   if(isChecked){

                       is_box=true;

                   }else{
                       is_box=false;

                   }
                }
            });
            //注册监听事件
            submit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v){
                    // Disabling here blocks repeated taps. Every exit path turns it back on:
                    // missing agreement, storage failure, short account, or either button of the
                    // confirmation dialog.
                    submit.setEnabled(false);
                    // Hides the soft keyboard if it is showing; see close_input.
                    close_input();

                    if(!is_box){

                        submit.setEnabled(true);
                        Toast.makeText(register.this,"请勾选已阅读并同意《服务协议》和《隐私保护策略》",Toast.LENGTH_LONG).show();
                        return ;
                    }
                    database_operations base_data=new database_operations();
                    String usertext=user.getText().toString();
                    String passwordtext=password.getText().toString();
                    // The untrimmed text is stored here, while the register call below receives
                    // trimmed copies.
                    base_data.setregisteruser(usertext);
                    base_data.setregisterpassword(passwordtext);
                    mysql mysql=new mysql();

                    // Measured on the trimmed text, so surrounding spaces do not count toward
                    // the minimum: ten digits with or without a trailing space are rejected.
                    if(usertext.trim().length()>=11){
                       try {
                           if(!is_file){
                               // Preset so that deviceIdCode still holds "注册" if create_out_data throws
                               // before gettxt can replace it.
                               deviceIdCode="注册";
                               HiddenStorageHelper.create_out_data();
                               deviceIdCode=HiddenStorageHelper.gettxt();
                           }
                           else{
                               is_file=true;
                           }
                       }catch (Exception e){
                           submit.setEnabled(true);
                           deviceIdCode="注册";

                           // A failed read only blocks registration when permission is missing. If
                           // permission is held, is_file is cleared and the flow continues with
                           // "注册" as the identifier.
                           if(!hasPermission(register.this)){

                               is_file=true;
                               // Non-cancelable, so the user must either open the permission
                               // request or abandon. The return skips the confirmation dialog
                               // either way.
                               new AlertDialog.Builder(register.this)
                                       .setTitle("注册失败！")
                                       .setMessage("       检测到当前设备没有“存储权限”，无法顺利完成注册。")
                                       .setCancelable(false)
                                       .setPositiveButton("去授权",(dialog, which)->requestPermission(register.this))
                                       .setNegativeButton("取消注册",(dialog, which)-> Toast.makeText(register.this,"未授权，注册失败",Toast.LENGTH_SHORT).show())
                                       .show();
                               return;

                           }else
                               is_file=false;

                       }
                        // Non-cancelable, so only its two buttons close it, and both re-enable
                        // submit.
                        AlertDialog.Builder builder = new AlertDialog.Builder(register.this);
                        builder.setTitle("⚠️ 注册前请确认");
                        builder.setMessage("闪记通是专为中介打造的求职信息管理记事本，用于录入活动人员资料、自动化跟踪活动状态、多种方式搜索与核对名单。\n\n" +
                                "本软件不含任何招聘信息发布功能，也无任何求职渠道。\n\n" +
                                "请确认符合您的使用场景后再注册。");


                        builder.setPositiveButton("我已了解，继续注册", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                submit.setEnabled(true);

                                // Because deviceIdCode is static and may hold an earlier value, it is reset
                                // whenever the file route was given up.
                                if(is_file)
                                    deviceIdCode="注册";
                                // Account and password come from the moment of the tap, but the
                                // invitation code is read when this button is pressed.
                                register(usertext.trim(),passwordtext.trim(),String.valueOf(invitation_code.getText()).trim(),deviceIdCode);

                            }
                        });
                        builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                submit.setEnabled(true);
                                dialog.dismiss();


                            }
                        });
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();



                    }
                    else{submit.setEnabled(true);
                        Toast.makeText(register.this,"账户长度不得低于11位",Toast.LENGTH_SHORT).show();}
                }
            });

        }catch (Exception e){new error().geterror(e);}

    }

    /**
     * Shared buffer of row maps for syncToSQLite. set_part_time_data clears it; setparttime and
     * set_search_table only append, so anything left over is synced again by the next writer.
     * Being static, it is shared by all instances and threads.
     */
    public static List<Map<String ,Object>> list=new ArrayList<Map<String, Object>>();
    /**
     * Writes the local copy of the sample entry. When person_exists is "true", a background thread
     * updates the existing part_time_information row by SQL, and only the registration row is
     * queued. Otherwise a part_time_information row, the registration row and per-character search
     * rows are all queued, then synced together. Any exception is swallowed.
     */
    public void set_part_time_data(String person_exists,String activity_id,String part_time_information_id,String change_part_time_number,
                                   String begin_time,String end_time,String sign_time,String message,String activity,String user){
        mysql mysql=new mysql();
        // Cleared first so rows queued by earlier calls are not written a second time.
        list.clear();
        try {
            if(person_exists.equals("true")){

               // This thread is not joined, so the SQL update and the sync below run in no fixed
               // order relative to each other.
               new Thread(new Runnable(){
                    @Override
                    public void run(){

                        mysql.up_local_part_time_information(register.this,"UPDATE part_time_information set last_binding_information_id='"+activity_id+"',activity_end=true where id='"+part_time_information_id+"'");

                    }

                }).start();


                Map<String ,Object>map=new HashMap();


                map.put("tabname","registration_information");//表名
                map.put("name","小明");
                map.put("phone","12345");
                map.put("start_time",begin_time);
                map.put("end_time",end_time);
                map.put("sign_up_time",sign_time);
                map.put("activity",activity);
                map.put("deposit","20");
                map.put("labour_cost","200");
                map.put("hand_price","30");
                map.put("remarks",message);
                map.put("sign_up_part_time",false);
                // The user column comes from database_operations.getsubmituser(), not from the
                // user parameter. That parameter only feeds set_search_table in the other branch.
                map.put("user", database_operations.getsubmituser());
                map.put("settlement_method","day");
                map.put("agency_fee_day","30");
                map.put("activity_id", "");
                map.put("from_agent", "小红代理");
                map.put("delivery_target", "小明老板");
                map.put("add_part_time_number", change_part_time_number);
                // id holds the activity id, while part_time_information_id links this row to the
                // person row.
                map.put("id", activity_id);
                map.put("part_time_information_id", part_time_information_id);
                list.add(map);

                SQLiteDatabase database=new part_time_information(this).getWritableDatabase();
                set_local_search_table_data.syncToSQLite(list,database);
                database.close();

            }else{
                Map<String ,Object> add_result=new HashMap();
                add_result.put("tabname","part_time_information");//表名
                add_result.put("name","小明");
                add_result.put("phone","12345");
                add_result.put("user", database_operations.getsubmituser());
                add_result.put("last_binding_information_id", activity_id);
                // activity_end is 1 here, matching the activity_end=true set by the SQL in the
                // other branch.
                add_result.put("activity_end", 1);
                add_result.put("id", part_time_information_id);
                list.add(add_result);


                Map<String ,Object>map=new HashMap();


                map.put("tabname","registration_information");//表名
                map.put("name","小明");
                map.put("phone","12345");
                map.put("start_time",begin_time);
                map.put("end_time",end_time);
                map.put("sign_up_time",sign_time);
                map.put("activity",activity);
                map.put("deposit","20");
                map.put("labour_cost","200");
                map.put("hand_price","30");
                map.put("remarks",message);
                map.put("sign_up_part_time",false);
                map.put("user", database_operations.getsubmituser());
                map.put("settlement_method","day");
                map.put("agency_fee_day","30");
                map.put("activity_id", "");
                map.put("from_agent", "小红代理");
                map.put("delivery_target", "小明老板");
                map.put("add_part_time_number", change_part_time_number);
                map.put("part_time_information_id", part_time_information_id);
                map.put("id", activity_id);
                list.add(map);
                // Search rows are appended to the same list before the sync, so one syncToSQLite
                // call writes all three kinds of rows.
                set_search_table("小明",user,part_time_information_id);


                SQLiteDatabase database=new part_time_information(this).getWritableDatabase();
                set_local_search_table_data.syncToSQLite(list,database);
                database.close();

            }
        }catch (Exception e){

        }



    }

    /**
     * Builds the same kind of sample rows as the success path for a given user and id. It uses "1"
     * for the linked ids and times taken from database_operations, then syncs them.
     */
    public void setparttime(String user,String password,String id){
        Map<String ,Object> add_result=new HashMap();
        add_result.put("tabname","part_time_information");//表名
        add_result.put("name","小明");
        add_result.put("phone","12345");
        add_result.put("user",user);
        add_result.put("last_binding_information_id","1");
        add_result.put("activity_end",1);
        add_result.put("id",id);
        list.add(add_result);
        // Called before any of the database_operations date getters below are read.
        time.gettime_transforms();
        database_operations operations=new database_operations();
        String begin_time;
        String end_time;
        String sign_time;
        String end_hour;
        String begin_hour;
        // Both hours are capped at 24. At hour 10, begin is …11时20分, end …12时50分 and sign-up
        // …10时50分. At hour 23, begin and end both use 24.
        if((database_operations.gethour()+2)>24){
            end_hour="24";
        }else
            end_hour=String.valueOf(database_operations.gethour()+2);

        if((database_operations.gethour()+1)<=24){
            begin_hour=String.valueOf(database_operations.gethour()+1);
        }else
            begin_hour="24";

        begin_time=String.valueOf(database_operations.getyear())+"年"+String.valueOf(database_operations.getmonth())+"月"+String.valueOf(database_operations.getday())+"日"+begin_hour+"时20分";
        end_time=String.valueOf(database_operations.getyear())+"年"+String.valueOf(database_operations.getmonth())+"月"+String.valueOf(database_operations.getday())+"日"+end_hour+"时50分";
        sign_time=String.valueOf(database_operations.getyear())+"年"+String.valueOf(database_operations.getmonth())+"月"+String.valueOf(database_operations.getday())+"日"+String.valueOf(database_operations.gethour())+"时50分";



        Map<String ,Object>map=new HashMap();
        map.put("tabname","registration_information");//表名
        map.put("name","小明");
        map.put("phone","12345");
        map.put("start_time",begin_time);
        map.put("end_time",end_time);
        map.put("sign_up_time",sign_time);
        // The activity column takes whatever getbase64 returns after base64_in was given the
        // sample introduction, so this call must come first.
        part_time_utf_8.base64_in("这里记录的是活动介绍(例如：下周二xx酒店需要2名服务员，工资xx/h，时间上午10点～晚上22点)，这里的填写并没有实质性限制可随意填写😊");

        map.put("activity",operations.getbase64());
        map.put("deposit","0");
        map.put("labour_cost","200");
        map.put("hand_price","30");
        map.put("remarks","以下内容是对各个选项的简单解释:\n" +
                "        1.代理/领队（例如你是用户2，用户1给用户2送一个兼职，用户1就是代理，对于用户1来说用户2就是老板（谁给自己送人谁就是代理，自己给谁送人谁就是老板），如果不填写代理和领队，则提交时会默认填写“无代理”和”无领队“）。\n" +
                "        2.搜索方式一共三种（第1种是“首页”顶端的搜索框只能搜姓名电话，第二种和第三种是在“工具&&服务”中的（搜兼职和搜全职）选项中选择搜“代理”或“领队”）" +
                "，通过搜代理和搜领队搜出的结果，会对其内容进行领队划分、代理划分、项目划分（也可以对搜索出的结果进行定向筛选）。\n" +
                "        3.开始时间是指活动/工作开始的时间，结算时间是指活动/工作结束的时间或给兼职发工资的时间，也可以理解为是自己拿返费的时间，所有数据填写并未有限制，尽量要以实际情况或方便自己为主方可发挥出软件的最大作用。");
        map.put("sign_up_part_time",false);
        map.put("user",user);
        map.put("settlement_method","day");
        map.put("agency_fee_day","30");
        map.put("activity_id","1");
        map.put("from_agent", "小红代理");
        map.put("delivery_target", "小明老板");
        map.put("add_part_time_number", "1");
        map.put("part_time_information_id","1");
        map.put("id",id);

        list.add(map);

        // The search rows share id with the registration row so they point to the same record.
        set_search_table("小明",user,id);


        // Failures opening or syncing are ignored, and the list is not cleared, so these rows
        // remain until set_part_time_data clears it.
        SQLiteDatabase database = null;
        try {
            database=new part_time_information(this).getWritableDatabase();
            set_local_search_table_data.syncToSQLite(list,database);
        }catch (Exception e){
        }finally {
            if(database!=null)
                database.close();
        }

    }

    /**
     * Appends one search row per character of name. The table is keyed by the character itself for
     * ASCII letters, or by the computed initial otherwise. first_name and end_name hold the text
     * before and after that character. For "Ab", the first row is tabname "A" with first "" and
     * end "b", and the second is tabname "b" with first "A" and end "". An empty name adds
     * nothing.
     */
    public static void set_search_table(String name,String user,String id){

        ChineseToInitial chineseToSpell = new ChineseToInitial();
        for (int i = 0; i <= name.length() - 1; i++) {
            char chineseChar = name.charAt(i);
            String firstName = "";
            String endName = "";
            Map<String ,Object> map = new HashMap<>();
            // Only ASCII letters take this branch; digits, punctuation and Chinese characters go
            // through chinese_initials.
            if (chineseChar >= 'a' && chineseChar <= 'z' || chineseChar >= 'A' && chineseChar <= 'Z') {
                if (i == 0) {
                     firstName = "";
                }else firstName = name.substring(0,i);

                if (i == name.length() - 1) {
                    endName ="";
                }else endName = name.substring(i + 1);
                String spell = String.valueOf(name.charAt(i));
                map.put("tabname", spell);
                map.put("name",spell);
                map.put("first_name",firstName);
                map.put("end_name",endName);
                map.put("phone", "12345");
                map.put("user", user);
                map.put("id", id);

            } else {
                // 计算首字母，结果保存在 ChineseToInitial.ch 中
                chineseToSpell.chinese_initials(chineseChar);
                if (i == 0) {
                    firstName = "";
                    }else firstName = name.substring(0,i);

                if (i == name.length() - 1) {
                    endName = "";
                }else endName = name.substring(i + 1);

                String spell_name = String.valueOf(name.charAt(i));
                // ChineseToInitial.ch is a static field overwritten by each chinese_initials call,
                // so it must be read immediately after the call.
                map.put("tabname", ChineseToInitial.ch);
                map.put("name", spell_name);
                map.put("first_name", firstName);
                map.put("end_name", endName);
                map.put("phone", "12345");
                map.put("user", user);
                map.put("id", id);
            }
            list.add(map);
        }

    }
    /**
     * Set only by the checkbox listener and reset in onCreate; the submit handler refuses to
     * proceed while it is false.
     */
    public static boolean is_box=false;

    /**
     * Sends the invitation code, the normalized current time and id_code to the server off the UI
     * thread. The mysql result fields are then checked on the UI thread in fixed priority: invalid
     * invite, account already registered, success, rate limit, and anything else as a network
     * error. user and password are only used on the success path.
     */
    public void register(String user,String password,String invitation_code,String id_code){
        // Must run before the thread reads database_operations.getNew_time().
        time.gettime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                mysql mysql=new mysql();
                mysql.register(invitation_code,DateNormalizer.normalize(database_operations.getNew_time()),id_code);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            if(!mysql.INinvite){
                // A non-empty code other than the literal "null" counts as a rejected invitation.
                // An empty code or "null" falls through to the generic failure toast.
                if(invitation_code != null &&!invitation_code.equals("null")&& !invitation_code.equals("") && invitation_code.length()>=1)
                        Toast.makeText(register.this,"无效邀请码",Toast.LENGTH_SHORT).show();
                else
                Toast.makeText(register.this,"注册失败，请稍后重试",Toast.LENGTH_SHORT).show();

            }
            else
            if (mysql.usernumber==1){

                Toast.makeText(register.this,"该用户已经注册",Toast.LENGTH_SHORT).show();

            }
            else if(mysql.register){

                // Seeding runs on its own thread and is not awaited. The activity finishes right
                // after starting it, so the thread keeps using register.this as the database
                // context after the screen closes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                         Map<String ,Object> add_result=new HashMap();
                         time.gettime_transforms();
                         database_operations operations=new database_operations();
                         String begin_time;
                         String end_time;
                         String sign_time;
                         // Offsets in days from today: begin is tomorrow, end is the day after,
                         // and sign-up is today. All three are normalized before use.
                         begin_time= DateUtil.addDays(1);
                         end_time=DateUtil.addDays(2);
                         sign_time=DateUtil.addDays(0);

                        part_time_utf_8.base64_in("这里记录的是活动介绍(例如：下周二xx酒店需要2名服务员，工资xx/h，时间上午10点～晚上22点)，这里的填写并没有实质性限制可随意填写😊");

                        begin_time=DateNormalizer.normalize(begin_time);
                        end_time=DateNormalizer.normalize(end_time);
                        sign_time=DateNormalizer.normalize(sign_time);

                        // Set before the calls below because set_part_time_data reads the user
                        // column through database_operations.getsubmituser().
                        operations.setsubmituser(user);
                        operations.setsubmitpassword(password);
                        mysql.addpart_time_job_data("小明","12345",begin_time,end_time,sign_time,database_operations.getbase64(),"20","200",
                                "30","以下内容是对各个选项的简单解释:                                                     \n     \n" +
                                "       （1）代理/领队（例如你是用户2，用户1给用户2送一个兼职，用户1就是代理，对于用户1来说用户2就是老板（谁给自己送人谁就是代理，自己给谁送人谁就是老板），如果不填写代理和领队，则提交时会默认填写“无代理”和”无领队“）。                                                                 \n      " +
                                "\n      （2）搜索方式一共三种（第1种是“首页”顶端的搜索框只能搜姓名电话，第二种和第三种是在“工具服务”中的（搜兼职和搜全职）选项中选择搜“代理”或“领队”），通过搜代理和搜领队搜出的结果，会对其内容进行领队划分、代理划分、项目划分（也可以对搜索出的结果进行定向筛选）。                                                                 \n" +
                                "\n      （3）开始时间是指活动/工作开始的时间，结算时间是指活动/工作结束的时间或给兼职发工资的时间，也可以理解为是自己拿返费的时间，所有数据填写并未有限制，尽量要以实际情况或方便自己为主方可发挥出软件的最大作用。","day",false,"30","小红代理","小明老板",register.activity_id);

                        mysql.set_user_table_up_number(register.this,"part_time","add");

                        // Values are read from the static add_part_time.add_result after
                        // addpart_time_job_data returns. String.valueOf turns a missing key into
                        // "null", which is not "true", so that case takes the else branch. The
                        // encoded introduction is passed as activity and the registered account as
                        // user.
                        set_part_time_data(String.valueOf(add_part_time.add_result.get("part_time_information")),
                                String.valueOf(add_part_time.add_result.get("activity_id")),
                                String.valueOf(add_part_time.add_result.get("part_time_information_id")),
                                String.valueOf(add_part_time.add_result.get("add_part_time_number")),
                               begin_time,end_time,sign_time,"以下内容是对各个选项的简单解释:                                                     \n     \n" +
                                "       （1）代理/领队（例如你是用户2，用户1给用户2送一个兼职，用户1就是代理，对于用户1来说用户2就是老板（谁给自己送人谁就是代理，自己给谁送人谁就是老板），如果不填写代理和领队，则提交时会默认填写“无代理”和”无领队“）。                                                                 \n      " +
                                "\n      （2）搜索方式一共三种（第1种是“首页”顶端的搜索框只能搜姓名电话，第二种和第三种是在“工具服务”中的（搜兼职和搜全职）选项中选择搜“代理”或“领队”），通过搜代理和搜领队搜出的结果，会对其内容进行领队划分、代理划分、项目划分（也可以对搜索出的结果进行定向筛选）。                                                                 \n" +
                                "\n      （3）开始时间是指活动/工作开始的时间，结算时间是指活动/工作结束的时间或给兼职发工资的时间，也可以理解为是自己拿返费的时间，所有数据填写并未有限制，尽量要以实际情况或方便自己为主方可发挥出软件的最大作用。",
                                database_operations.getbase64(),database_operations.getregisteruser());

                    }
                }).start();



                // Closes the screen before the background seeding completes; the toast is still
                // shown through this activity's context.
                finish();
                Toast.makeText(register.this,"用户注册成功",Toast.LENGTH_SHORT).show();



            }else if(mysql.is_limit_register){

                // recovery_date comes from the server response and is shown as given.
                new AlertDialog.Builder(register.this)
                        .setTitle("注册限制提醒！")
                        .setMessage("       检测到您注册过于频繁，当前设备已被服务器限制注册\n\n限制解除时间：\n       "+mysql.recovery_date)
                        .setPositiveButton("知道了",null)
                        .show();

            }


            else{
                Toast.makeText(register.this,"网络错误，请稍后再试！",Toast.LENGTH_SHORT).show();}
                }});
    }
}).start();
}
    /**
     * Exceptions are ignored, so a failed lookup simply leaves the keyboard as it is.
     */
    public void close_input(){
        try {
            boolean isHidden=isKeyboardHidden(findViewById(android.R.id.content));
            InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the current state, so it runs only when isKeyboardHidden
            // reports false; otherwise it would open a hidden keyboard.
            if (!isHidden)
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }catch (Exception e){}

    }

    /**
     * Compares the root view's height with the bottom of the visible frame. With a height of 2000
     * the threshold is 300: a bottom of 1200 gives a difference of 800 (shown), while 1950 gives
     * 50 (hidden).
     */
    public boolean isKeyboardHidden(View view) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int diff = view.getHeight() - rect.bottom;
        int percent = (int) (view.getHeight() * 0.15);
        return diff <= percent; // 当区域高度差 <= 屏幕的 15% 时，可以认为键盘是收起的
    }
    /**
     * Identifier passed to the server as id_code; it holds "注册" until HiddenStorageHelper.gettxt
     * succeeds.
     */
    public static String deviceIdCode="注册";

    /**
     * From Android 11 on, this requires all-files access; below that, the WRITE_EXTERNAL_STORAGE
     * runtime grant.
     */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }


    /**
     * From Android 11 on, it opens this app's all-files access settings, falling back to the app
     * details page if that screen cannot be started. Below that, it issues a runtime request with
     * code 100. The grant is only checked again through hasPermission after the next failed read.
     */
    public static void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            } catch (Exception e) {

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        } else {

            activity.requestPermissions(new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 100);
        }
    }




    public static EditText user;
    public  static String pendingText;


    /**
     * Shared instance whose gettime and gettime_transforms calls must run before the
     * database_operations time getters are read.
     */
    public static time time=new time();

    /**
     * Passed to addpart_time_job_data on the success path; it stays empty unless assigned
     * elsewhere.
     */
    public static String activity_id="";
}
