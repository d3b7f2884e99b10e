/*
 * Service whose get_part_time_data opens the local database through registration_information and
 * checks whether user_table has any rows. If it does, it fetches user data and logs in through
 * mysql. Based on mysql's login state it does one of three things: flags and notifies a restricted
 * account; starts a background thread that compares modify counts with the cloud and syncs the
 * user, part-time and full-time tables; or stops the keep-alive service. An empty user_table stops
 * the service immediately. All state sits in public static fields shared across calls and threads.
 */
package com.example.up_data.mysql.local_mysql;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;

import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;

import java.util.HashMap;
import java.util.Map;

//后台服务,用于获取服务器数据
public class service_get_user_data extends Service {
    /**
     * Reassigned on every call to get_part_time_data and closed at the end of that call.
     */
    public static SQLiteDatabase db;
    private static registration_information databaseHelper;
    public static time time=new time();
    //设置通知
    public static int set_notification=0;
    public static KeepAliveService KeepAliveService_2=new KeepAliveService();
    //登录限制
     public static  boolean login_limit=false;
     //历史表单的登录限制
    public static  boolean history_limit=false;
     public static String countQuery;
    public static mysql mysql_2=new mysql();


    public void get_part_time_data(Context c,String table) {
        databaseHelper = new registration_information(c);
        db = databaseHelper.getWritableDatabase();
        // The query text is kept in a static field as well as being run here.
        countQuery = "SELECT count(*) FROM user_table";
//        查看用户本地表中是否存在数据
        String query=countQuery;
        String user_count="0";
        Cursor cursor=db.rawQuery(query,null);
        // count(*) always returns exactly one row, so user_count ends as that row's count in text
        // form.
        while (cursor.moveToNext()) {
            user_count = cursor.getString(0) + "";
        }
        cursor.close();
        if (Integer.valueOf(user_count)>=1) {
//            获取云端用户数据
            mysql.getdata(c);
//            登录
            mysql_2.login(c);

            // Copied here because mysql.login_limit is cleared to false later in both branches.
            login_limit= mysql.login_limit;
//            用户的登入状态值
            if (mysql.login == 1) {
                if (mysql.login_limit) {
                    //关闭历史表单数据
                    history_limit=true;
                    // A notification is sent on the first restricted pass and then every 1000th,
                    // e.g. when the counter is 0, 1000 or 2000.
                    if (set_notification == 0 || set_notification % 1000 == 0) {
                        KeepAliveService_2.send_notification("闪记通服务提醒", "该账户已被限制登录,后台服务自动关闭", c);
                    }
                    set_notification++;
                    mysql.login_limit = false;
                } else {
                    set_notification=0;
//                    获取兼职表云端表单中的数据
                    mysql.get_local_all_full_time_data(c);
                    mysql.get_local_all_part_time_data(c);
//                   开启新线程处理同步操作
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Map<String,Object>map_new=new HashMap<>();
                                Map<String,Map<String,Object>>map_new_2=new HashMap<>();
                                Map<String,Map<String,Map<String,Object>>>map_new_3=new HashMap<>();
                                // Local totals go to get_all_data_modify_count, whose result is
                                // text. Only "true" skips the sync.
                                Map<String,Object> map_local_count = mysql_2.get_local_count(c);
//                            获取本地两个总数数据是否都与云端一致
                                String counts_match=mysql_2.get_all_data_modify_count(c,map_local_count);
                                // While anomaly is 0, counts_match is forced to a non-"true" value
                                // so one full sync runs. anomaly is then incremented, so later
                                // passes rely on the real comparison.
                                if (KeepAliveService_2.anomaly == 0) {
                                    counts_match = "flase";
                                    KeepAliveService_2.anomaly++;
                                }
//                                判断所有数据修改计数是否有变化
//                                 一个改变了需要所哟操作都执行
                                if (!counts_match.equals("true") && !counts_match.equals(true)) {
//                                     获取本地数据表单最大修改号码
                                    Map<String, Object> map = mysql_2.get_local_latest_data_number(c);
                                    mysql mysql_b=new mysql();
                                    Map<String, Object> cloud_counts=mysql_b.contrast_user_table_data(c,map);
                                     // An empty comparison result ends the thread without touching
                                     // any table.
                                     if (cloud_counts.isEmpty())
         {
             return;
                                     }
//                                    这里只把当前账号自己的用户数据替换成云端数据,不涉及其他账号

//                                 更新用户数据表单
                                     mysql_b.synchronization_user_data(cloud_counts,c);
//                               更新兼职数据表单
                                     mysql_b.synchronization_part_time(c,map,cloud_counts);
//                             更新全职数据表格
                                    mysql_b.synchronization_full_time(c,map,cloud_counts);
                                   mysql_2.set_full_time_search_data(c);
                                    // When this flag is false, the local total modify count stays
                                    // as it was, so the next pass compares again and repeats the
                                    // sync.
                                    if (!mysql.is_up_all_data_modify_count) {
                                        return;
                                    }
//                                通过最新修改号更新本地所有修改计数
                                    String  all_data_modify_count=String.valueOf(cloud_counts.get("all_data_modify_count"));
                                     mysql_b.set_local_all_modify_data_count(c,all_data_modify_count);
                                }
                            }
                            catch (Exception e){

                            }
                        }
                    }).start();
                    mysql.login_limit = false;
                }
                    }
            else {
                // Every path in this not-logged-in branch stops the keep-alive service. The
                // network state and login_str only decide whether a notification is sent first.
                if (mysql.usernumber==0) {
                    if (database_operations.getIs_network()) {
                        if (mysql.login_str.equals("账号不存在")) {
//                             提示用户已被删除,不可以登录了
                            KeepAliveService_2.send_notification("闪记通服务提醒", "闪记通连续运行时间过长，后台服务暂时关闭", c);
                            KeepAliveService_2.stopService(c);
                        }
                        else {
                            KeepAliveService_2.stopService(c);
                        }
                    }
                    else {
                        KeepAliveService_2.stopService(c);
                    }
                }
                else {
                if(database_operations.getIs_network())
                {
//                      密码修改了，登录不满足密码修改账号等
                    KeepAliveService_2.send_notification("账号安全提醒", "闪记通密码已修改", c);
                    KeepAliveService_2.stopService(c);
                }
                else {
                    KeepAliveService_2.stopService(c);
                }
                }
            }
        }
        else if(Integer.valueOf(user_count)==0) {
// 服务停止运行
            KeepAliveService_2.stopService(c);
        }
        // Closes the shared database on the calling thread as soon as the background thread has
        // been started.
        db.close();
    }
    @Override
    public IBinder onBind(Intent intent) {
        //不需要绑定到这个服务，则返回null
        return null;
    }
        }
