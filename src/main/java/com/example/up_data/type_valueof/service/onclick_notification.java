/*
 * Handles a tap on a notification. On a worker thread it reads the intent's "id" and "type" extras
 * and looks the id up in KeepAliveService's stored part-time or full-time notification lists, or
 * fetches sent data for "get_send". It records the match on buttom_change and database_operations
 * and then calls getData. getData counts rows in the local user_table and either loads local data
 * and opens buttom_change, or sends the user to login. The static fields db, userTableQuery and
 * in_loop are shared by every instance in the process.
 */
package com.example.up_data.type_valueof.service;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.login.login;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.part_time_information;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;

public class onclick_notification extends AppCompatActivity {
    public Handler handler = new Handler();
    private registration_information databaseHelper;
    public static mysql mysql_2 = new mysql();
    public static database_operations database_operations_2 = new database_operations();
    public static String userTableQuery;
    /**
     * Used by getDatabase, which reopens it and closes it after its query.
     */
    public  static SQLiteDatabase db;
    public static VideoView activity_main_video;
    public static time time = new time();
    /**
     * Reset at the start of each tap's handling and set to true once a list loop or "get_send"
     * branch runs for that tap.
     */
    public static boolean in_loop=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final buttom_change buttom_change = new buttom_change();

        TextView activity_main_text = findViewById(R.id.activity_main_text);


        // All lookups and database work run here, off the UI thread; startActivity and finish are
        // also called from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    in_loop = false;

                    //点击到了通知,skip设置为真
                    buttom_change.set_judge_skip(true);
                    if (buttom_change.judge_skip){
                        // Both extras come from the intent that the notification put into the
                        // PendingIntent.
                        final String id = getIntent().getStringExtra("id");
                        String type = getIntent().getStringExtra("type");



                        // With no usable type the tap counts as a "service" notification: skip is
                        // cleared and getData runs at once, so the in_loop check below is
                        // bypassed.
                        if (type==null||type.equals("")||type.equals("null")){
                            buttom_change.noti_type="service";
                            buttom_change.set_judge_skip(false);
                            getData();
                            return;

                        }

                        // A type other than the three cases matches nothing and falls through to
                        // the in_loop check.
                        switch (type) {
                            case "part_time": {

                                // Every miss clears skip and a match sets it again, then stops.
                                // For a list [a, b] and id b, i=0 clears it and i=1 sets it; for
                                // id c both clear it, so skip ends false.
                                for (int i = 0; i <= KeepAliveService.set_onclick_notification_part_time.size() - 1; i++) {
                                    in_loop = true;


                                    // An entry whose "id" is null throws here; the catch below
                                    // only logs it, and getData is never reached.
                                    if (KeepAliveService.set_onclick_notification_part_time.get(i).get("id").equals(id)) {
                                        buttom_change.set_judge_skip(true);
                                        buttom_change.noti_type = "part_time";

                                        // The matched entry is handed over so the screen opened
                                        // later can show that job.
                                        database_operations_2.setonclick_id(KeepAliveService.set_onclick_notification_part_time.get(i));


                                        break;

                                    } else {

                                        buttom_change.set_judge_skip(false);

                                    }


                                }

                                break;
                            }
                            case "full_time": {

                                for (int i = 0; i <= KeepAliveService.set_onclick_notification_full_time.size() - 1; i++) {
                                    in_loop = true;

                                    if (KeepAliveService.set_onclick_notification_full_time.get(i).get("id").equals(id)) {
                                        //点击到了通知,skip设置为真
                                        buttom_change.set_judge_skip(true);

                                        database_operations_2.setonclick_id_full_time(KeepAliveService.set_onclick_notification_full_time.get(i));
                                        buttom_change.noti_type = "full_time";

                                        break;
                                    } else {

                                        buttom_change.set_judge_skip(false);
                                    }
                                }

                                break;
                            }
                            // No lookup against a stored list happens here: the sent data is
                            // fetched and skip is set unconditionally.
                            case "get_send": {

                                in_loop = true;

                                mysql_2.get_send_data(onclick_notification.this);
                                //点击到了通知,skip设置为真
                                buttom_change.set_judge_skip(true);
                                buttom_change.noti_type = "get_send";

                                break;
                            }
                        }//获取跳转id


                    }

                    // Clears skip when no list loop or "get_send" branch ran for this tap; once
                    // in_loop is true, this line leaves skip as the branch above set it.
                    if (!in_loop)
                        buttom_change.set_judge_skip(false);

                    // Runs after the target has been recorded, so buttom_change opens with the
                    // skip state and noti_type already set.
                    getData();



                } catch (Exception e) {

                    // Errors are only logged, so the activity then stays on its layout without
                    // navigating.
                    Log.i("错误onclick_notification160", ":" + e.getMessage());
                }
            }
        }).start();

        // Runs on the UI thread while the worker may already be running, so the worker cannot
        // count on this context being set first.
        database_operations.setcontext(onclick_notification.this);




    }

    /**
     * Separate login path: it queries user_table, runs the online login, and then either blocks a
     * limited user, loads local data and opens buttom_change, or goes to login. The catch only
     * covers creating and starting the thread; exceptions inside run() are not caught by it.
     */
    private void getDatabase() {
        try {
            Thread login_thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    databaseHelper = new registration_information(onclick_notification.this);
                    db = databaseHelper.getWritableDatabase();
                    userTableQuery = "SELECT * FROM user_table";
                    Cursor result = db.rawQuery(userTableQuery, null);
                    // This tests the column count, not the row count: "SELECT *" reports the
                    // table's columns even when it has no rows, so an empty table also takes this
                    // branch.
                    if (result.getColumnCount() >= 1) {
                        mysql client = new mysql();
                        mysql.getdata(onclick_notification.this);
                        client.login(onclick_notification.this);
                        if (mysql.login == 1) {
                            if (mysql.login_limit) {

                                // The Toast and the navigation must happen on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(onclick_notification.this, "该用户已被限制登陆,请联系管理员", Toast.LENGTH_SHORT).show();
                                        // Reset so that the next login check starts without the
                                        // limit flag.
                                        mysql.login_limit = false;
                                        Intent intent = new Intent(onclick_notification.this, login.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            } else {
                                // Loading and the login-time upload run on yet another thread,
                                // which also opens buttom_change and finishes this activity.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mysql.get_local_userdata(onclick_notification.this);

                                        mysql.get_local_all_part_time_data(onclick_notification.this);
                                        //获取所有工作的信息id
                                        mysql.get_local_all_full_time_data(onclick_notification.this);


                                        time.gettime();
                                        client.up_login_time_data(database_operations.getNew_time(), database_operations.getsubmituser());
                                        Intent intent1 = new Intent(onclick_notification.this, buttom_change.class);
                                        startActivity(intent1);
                                        finish();

                                        mysql.login_limit = false;


                                    }
                                }).start();

                            }
                        } else {
                            // Both branches open the login screen, whatever usernumber holds.
                            if (mysql.usernumber == 0) {

                                Intent intent = new Intent(onclick_notification.this, login.class);
                                startActivity(intent);
                                finish();

                            } else {
                                Intent intent = new Intent(onclick_notification.this, login.class);
                                startActivity(intent);

                                finish();
                            }

                        }


                    } else if (result.getColumnCount() == 0) {
                        Intent intent = new Intent(onclick_notification.this, login.class);
                        startActivity(intent);
                        finish();
                    }
                    // Closed only after navigation has been started, and possibly while the inner
                    // thread is still running.
                    result.close();
                    db.close();


                }
            });
            login_thread.start();


        } catch (Exception e) {

            new error().geterror(e);


        }
    }
    /**
     * Decides where a notification tap lands from the number of stored users. At least one user
     * loads local data, uploads the login time, opens buttom_change, and then refreshes the user
     * online in the background. Zero users open the login screen.
     */
    public void getData(){
        // The part-time database is opened and closed only so that it exists before the
        // part-time loaders below read it.
        new part_time_information(onclick_notification.this).getWritableDatabase().close();        //创建数据库
        databaseHelper = new registration_information(onclick_notification.this);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        userTableQuery = "SELECT count(*) FROM user_table";
        Cursor cursor = db.rawQuery(userTableQuery, null);
        // Defaults to "0", so a cursor with no rows leads to the login branch.
        String usernumber = "0";
        // 访问查询结果
        while (cursor.moveToNext()) {
            usernumber = cursor.getString(0);

        }
        cursor.close();
        db.close();


        if (Integer.valueOf(usernumber) >= 1) {


            mysql client = new mysql();
            mysql.getdata(onclick_notification.this);
            mysql.get_local_userdata(onclick_notification.this);

            // Part-time jobs load only when the in-memory list is empty, which avoids loading them
            // twice on repeated taps.
            if (database_operations.getall_part_time_job_data().size()==0) {
                //获取本地所有兼职工作
                mysql.get_local_all_part_time_data(onclick_notification.this);
            }
            // Full-time data always loads on its own thread, so it may still be loading when
            // buttom_change opens.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mysql.get_local_all_full_time_data(onclick_notification.this);

                }
            }).start();

            time.gettime();
            client.up_login_time_data(database_operations.getNew_time(), database_operations.getsubmituser());
            // The next screen opens and this activity finishes before the online login below,
            // whose thread keeps running after finish.
            startActivity(new Intent(onclick_notification.this, buttom_change.class));
            finish();


            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The login refreshes mysql.user_table_map; only a non-empty map is written
                    // back to the local user_table, on another thread.
                    client.login(onclick_notification.this);

                    //更新用户user_table信息
                    if (mysql.user_table_map.size() != 0) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                client.up_local_user_table_data(onclick_notification.this, mysql.user_table_map);


                            }
                        }).start();

                    }


                }
            }).start();

        } else if (Integer.valueOf(usernumber) == 0) {
            startActivity(new Intent(onclick_notification.this, login.class));
            finish();
        }
    }
}
