/*
 * Runs the sign-in screen: it checks that the agreement box is ticked and both fields are filled,
 * then runs the login on a background thread and reads the outcome from static fields of mysql
 * (login, login_limit, usernumber, login_str). On success it loads the user record, falling back
 * to a local copy or a default record, syncs local tables, and asks whether to save the
 * credentials. Saving goes through HiddenStorageHelper; if that fails for lack of storage
 * permission, the user is sent to settings, and on return onRestart opens the main screen and
 * starts set_impower, which polls for the grant. The static flags is_box, is_onclick and impower
 * carry state between the listeners, the worker threads and the lifecycle callbacks.
 */
package com.example.up_data.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.MainActivity;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.login.privacy.PrivacyPolicyActivity;
import com.example.up_data.login.sqlite_data.HiddenStorageHelper;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.part_time_information;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;

import java.util.HashMap;
import java.util.Map;

/**
 * Most fields are static, so they outlive one instance and are shared with the background threads
 * and with other screens that read login.user, login.password or login.db.
 */
public class login extends Activity {
    private part_time_information psrt_time_information;
    private registration_information registration_information;
    public static String insertQuery;
    /**
     * Created on the login thread after a successful login and used only to open the writable
     * database stored in db.
     */
    private registration_information databaseHelper;
    /**
     * Static handle opened on the login thread after success; it is closed only after
     * part_time_fragment_page.set_up() returns.
     */
    public static SQLiteDatabase db;
    public static SQLiteDatabase ri;
    public static SQLiteDatabase pti;
    /**
     * Static so that up_login_data and set_impower can read the typed account after the submit
     * handler has finished.
     */
    public static EditText user;
    public static EditText password;
    /**
     * Eye icon that toggles whether the password is shown in plain text.
     */
    public static ImageView login_display;
    public static String registration_information_sql;
    /**
     * Not reset in onCreate, so the shown or hidden state carries over between instances; it
     * starts false, so the first tap takes the else branch and switches to visible.
     */
    public static boolean is_display;
    /**
     * Mirrors the agreement checkbox; submit refuses to go on while it is false.
     */
    public static boolean is_box;

    /**
     * Set true by set_impower's polling once hasPermission reports the storage grant; it ends the
     * loop and selects the save branch.
     */
    private static boolean impower;
    /**
     * Set when the user taps the button that opens permission settings; onRestart reads it to tell
     * a return from settings apart from any other restart.
     */
    private static boolean is_onclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // These flags are static, so they are reset here so that a value left by an earlier
        // instance does not affect this one.
        impower = false;
        is_box = false;
        is_onclick = false;

        // Hands this activity to database_operations before any listener or worker thread uses it.
        database_operations.setcontext(login.this);

        user = findViewById(R.id.user);
        password = findViewById(R.id.password);
        login_display = findViewById(R.id.login_display);
        Button submit = findViewById(R.id.submit);
        LinearLayout register = findViewById(R.id.register);
        LinearLayout forget = findViewById(R.id.forget);
        CheckBox privacy_checkbox = findViewById(R.id.privacy_checkbox);
        TextView privacy_link = findViewById(R.id.privacy_link);
        TextView user_agreement_link = findViewById(R.id.user_agreement_link);

        // Wraps only the listener setup; an exception here goes to error().geterror, and the
        // handlers themselves run later outside this try.
        try {

            register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the registration screen; onResume later prefills the fields if
                    // mysql.register was set by it.
                    Intent inent = new Intent(login.this, register.class);
                    startActivity(inent);
                }
            });
            forget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent inent = new Intent(login.this, forget.class);
                    startActivity(inent);
                }
            });


            privacy_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both links open the same page activity; only the url extra differs, choosing
                    // the privacy policy here and the user agreement below.
                    Intent inent = new Intent(login.this, PrivacyPolicyActivity.class);
                    inent.putExtra("url", "http://www.app-site.example/protocol/privacy/privacy.html");
                    startActivity(inent);
                }
            });

            user_agreement_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inent = new Intent(login.this, PrivacyPolicyActivity.class);
                    inent.putExtra("url", "http://www.app-site.example/protocol/register/register.html");
                    startActivity(inent);
                }
            });

            login_display.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches change the input type and then reapply the key listener,
                    // because setting the input type installs a key listener of its own.
                    if (is_display == true) {
                        is_display = false;
                        login_display.setImageResource(R.drawable.ic_visibility_off);
                        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD| InputType.TYPE_CLASS_TEXT);
                        // Limits typed characters to ASCII letters and digits, in both the hidden
                        // and the visible state.
                        password.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"));

                        // Puts the cursor back at the end of the text after the input type change.
                        password.setSelection(password.getText().length());

                    } else {
                        is_display = true;

                        login_display.setImageResource(R.drawable.ic_visibility); // Switch to "visible" icon
                        password.setInputType( InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD| InputType.TYPE_CLASS_TEXT );
                        password.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"));
                        password.setSelection(password.getText().length());


                    }
                }
            });

            // The box state is only recorded here; it is checked when submit is tapped.
            privacy_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        is_box = true;

                    } else {

                        is_box = false;

                    }
                }
            });


            // Checks run in a fixed order: agreement box, then account, then password; only when
            // all pass does the button lock and the login thread start.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Hides the keyboard first so the toasts below are not covered by it.
                        close_input();

                        if (!is_box) {
                            Toast.makeText(login.this, "请勾选已阅读并同意《用户协议》和《隐私保护策略》", Toast.LENGTH_LONG).show();

                        } else {


                            if (user.getText().toString().isEmpty() || user.getText().toString() == null) {
                                Toast.makeText(login.this, "请填写有效账户", Toast.LENGTH_LONG).show();
                            } else {
                                if (password.getText().toString().isEmpty() || password.getText().toString() == null) {
                                    Toast.makeText(login.this, "请填写有效密码", Toast.LENGTH_LONG).show();
                                } else {
                                    try {


                                        // Disables the button so a second tap cannot start another
                                        // login thread while one is running; the result paths
                                        // below restore it.
                                        submit.setText("登录中...");
                                        submit.setEnabled(false);

                                        // This local instance shadows the class name for the rest
                                        // of the handler, so the database_operations calls inside
                                        // the threads go through it.
                                        database_operations database_operations = new database_operations();
                                        // The field text is read here on the UI thread, and the
                                        // worker threads only use these captured strings.
                                        String user_text = user.getText().toString();
                                        String password_text = password.getText().toString();

                                        user.clearFocus();
                                        password.clearFocus();


                                        // Login and data loading run off the UI thread, and each
                                        // view change inside goes through runOnUiThread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // set_null_data later builds its fallback record
                                                // from database_operations.submituser and
                                                // submitpassword.
                                                database_operations.setsubmituser(user_text);
                                                database_operations.setsubmitpassword(password_text);

                                                mysql mysql = new mysql();

                                                // mysql.login keeps its value when the server cannot be reached; this attempt
                                                // starts logged out, so a state left by a log-out or a banned attempt is not reused
                                                com.example.up_data.mysql.mysql.login = 0;
                                                // The result is not returned; it is read afterwards
                                                // from static fields of mysql: login, login_limit,
                                                // usernumber and login_str.
                                                mysql.login(login.this);
                                                // login == 1 means the credentials were accepted;
                                                // any other value goes to the failure branch, which
                                                // uses usernumber to tell a missing account from a
                                                // wrong password.
                                                if (com.example.up_data.mysql.mysql.login == 1) {//判断是否登录成功
                                                    // An accepted but restricted account shows the
                                                    // notice and stops here; no user data is loaded.
                                                    if (com.example.up_data.mysql.mysql.login_limit) { //判断是否被限制登录
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Toast.makeText(login.this, "该用户已被限制登陆,请联系管理员", Toast.LENGTH_SHORT).show();
                                                                // The longer explanation dialog appears only when
                                                                // database_operations reports a network.
                                                                if (!database_operations.getIs_network()) { //判断网络
                                                                    return;
                                                                }

                                                                new AlertDialog.Builder(login.this)
                                                                        .setTitle("违规提示：")
                                                                        .setMessage("       由于系统识别到您非正常使用账号，该账号已被自动封禁，如需解除，请前往官方网站（www.app-site.example）找到网站最下方的联系方式，通过发送“短信或邮箱”申请解除封禁，同时备注上被封禁的账号。")
                                                                        .setPositiveButton("去官网", (dialog, which) -> {
                                                                            // The button opens mysql.IP in the browser.
                                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(com.example.up_data.mysql.mysql.IP));
                                                                            login.this.startActivity(intent); // 启动浏览器
                                                                        })
                                                                        .setNegativeButton("知道了", null)
                                                                        .show();

                                                                // Restores the button and clears login_limit so that
                                                                // the next attempt starts unrestricted.
                                                                submit.setEnabled(true); // 重新启用提交按钮
                                                                submit.setText("登录");
                                                                com.example.up_data.mysql.mysql.login_limit = false;
                                                            }
                                                        });


                                                    } else {
                                                        // On success the button is restored at once, while
                                                        // the data loading below goes on in the background.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                submit.setText("登录");
                                                                submit.setEnabled(true); // 重新启用提交按钮
                                                            }
                                                        });


                                                        // User data is loaded on a separate thread, so the
                                                        // save dialog and the table writes below run at the
                                                        // same time as this loading.
                                                        new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                new mysql();

                                                                // getuserdata fills
                                                                // database_operations.getUserdata(). The ladder then
                                                                // tries, in order: the fetched data, the local copy,
                                                                // a second fetch and finally the default record from
                                                                // set_null_data, and stores the first non-empty one
                                                                // with set_local_userdata. For example, a fetch that
                                                                // returns true with an empty map, then an empty
                                                                // local copy, then a second fetch returning true
                                                                // with an empty map ends with the default record
                                                                // saved.
                                                                boolean getuserdata = mysql.getuserdata(login.this);

                                                                try {
                                                                    if (getuserdata) {

                                                                        // A successful fetch can still leave the map empty,
                                                                        // so emptiness is checked separately from the return
                                                                        // value.
                                                                        if (!database_operations.getUserdata().isEmpty()) {


                                                                            mysql.set_local_userdata(login.this, database_operations.getUserdata());


                                                                        } else {
                                                                            // get_local_userdata loads the stored copy into the
                                                                            // same holder that getUserdata() reads.
                                                                            mysql.get_local_userdata(login.this);
                                                                            if (!database_operations.getUserdata().isEmpty()) {
                                                                                mysql.set_local_userdata(login.this, database_operations.getUserdata());


                                                                            } else {

                                                                                // Second remote attempt, made only when both the
                                                                                // first fetch and the local copy gave an empty map.
                                                                                boolean hasUserdata = mysql.getuserdata(login.this); // 直接存储结果

                                                                                if (hasUserdata) {
                                                                                    if (!database_operations.getUserdata().isEmpty()) {
                                                                                        mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                    } else {
                                                                                        // Fills the holder with the default record so that
                                                                                        // set_local_userdata has something to store.
                                                                                        set_null_data();

                                                                                        mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {

                                                                        // The first fetch reported failure, so it is tried
                                                                        // again before the local copy is used.
                                                                        boolean hasUserdata = mysql.getuserdata(login.this); // 直接存储结果

                                                                        if (hasUserdata) {
                                                                            if (!database_operations.getUserdata().isEmpty()) {
                                                                                mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                            } else {
                                                                                // The retry worked but gave an empty map, so the
                                                                                // local copy is tried next.
                                                                                mysql.get_local_userdata(login.this);
                                                                                if (!database_operations.getUserdata().isEmpty()) {
                                                                                    mysql.set_local_userdata(login.this, database_operations.getUserdata());


                                                                                } else {

                                                                                    // Third remote attempt in this branch, made after
                                                                                    // the local copy was also empty.
                                                                                    boolean retriedUserdata = mysql.getuserdata(login.this); // 直接存储结果

                                                                                    if (retriedUserdata) {
                                                                                        if (!database_operations.getUserdata().isEmpty()) {
                                                                                            mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                        } else {
                                                                                            // The fetch reported success with no data, so the
                                                                                            // default record is stored.
                                                                                            set_null_data();

                                                                                            mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                        }
                                                                                    } else {


                                                                                        // Even when the last fetch fails, whatever is in the
                                                                                        // holder is kept if it is not empty; otherwise the
                                                                                        // default record is used.
                                                                                        if (!database_operations.getUserdata().isEmpty()) {
                                                                                            mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                        } else {
                                                                                            set_null_data();

                                                                                            mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                    // An exception anywhere in the ladder above starts
                                                                    // the same sequence as the else branch, beginning
                                                                    // with a fresh fetch.
                                                                    boolean hasUserdata = mysql.getuserdata(login.this); // 直接存储结果

                                                                    if (hasUserdata) {
                                                                        if (!database_operations.getUserdata().isEmpty()) {
                                                                            mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                        } else {
                                                                            mysql.get_local_userdata(login.this);
                                                                            if (!database_operations.getUserdata().isEmpty()) {
                                                                                mysql.set_local_userdata(login.this, database_operations.getUserdata());


                                                                            } else {

                                                                                boolean retriedUserdata = mysql.getuserdata(login.this); // 直接存储结果

                                                                                if (retriedUserdata) {
                                                                                    if (!database_operations.getUserdata().isEmpty()) {
                                                                                        mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                    } else {
                                                                                        set_null_data();

                                                                                        mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                    }
                                                                                } else {


                                                                                    if (!database_operations.getUserdata().isEmpty()) {
                                                                                        mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                    } else {
                                                                                        set_null_data();

                                                                                        mysql.set_local_userdata(login.this, database_operations.getUserdata());
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }

                                                                mysql.set_local_port(login.this);

                                                                // Local part-time data is loaded only when the
                                                                // in-memory list is empty, so a list that is already
                                                                // filled is not reloaded.
                                                                if (database_operations.getall_part_time_job_data().size() == 0) {
                                                                    mysql.get_local_all_part_time_data(login.this);
                                                                }


                                                                // Full-time data loads on its own thread, in
                                                                // parallel with the steps that follow.
                                                                new Thread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        mysql.get_local_all_full_time_data(login.this);
                                                                    }
                                                                }).start();

                                                                mysql.get_data_strip(login.this);


                                                                // gettime() is called before up_login_time_data
                                                                // reads database_operations.getNew_time() and sends
                                                                // it with the submitted account.
                                                                com.example.up_data.time time = new time();
                                                                time.gettime();
                                                                mysql.up_login_time_data(database_operations.getNew_time(), database_operations.getsubmituser());


                                                            }
                                                        }).start();


                                                        // The dialog cannot be cancelled, so the user must
                                                        // choose; both choices lead to buttom_change,
                                                        // through up_login_data when saving.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                new AlertDialog.Builder(login.this)
                                                                        .setTitle("账号安全提醒！")
                                                                        .setMessage("       是否将本次登录的“账号和密码”保存到本地，保存后如果忘记账号或密码，登录时可通过“找回密码”进行账号或密码的找回。")
                                                                        .setCancelable(false)
                                                                        .setPositiveButton("保存", (dialog, which) -> {
                                                                            Toast.makeText(login.this, "登录成功", Toast.LENGTH_SHORT).show();
                                                                            // up_login_data does the navigation itself, on
                                                                            // success and on each failure path.
                                                                            up_login_data();
                                                                        })
                                                                        .setNegativeButton("暂不保存", (dialog, which) -> {
                                                                            Toast.makeText(login.this, "登录成功", Toast.LENGTH_SHORT).show();

                                                                            // Without saving, the main screen opens at once and
                                                                            // this activity finishes.
                                                                            Intent intent = new Intent(login.this, buttom_change.class);
                                                                            startActivity(intent); // 启动新的 Activity
                                                                            login.this.finish(); // 结束当前的 Activity

                                                                        })
                                                                        .show();
                                                            }
                                                        });


                                                        // Runs on the login thread, while the data-loading
                                                        // thread and the dialog are active; the first entry
                                                        // of the fetched user table is stored locally
                                                        // together with the typed account and password.
                                                        mysql.getuser_table(login.this);
                                                        mysql.set_local_usertable(login.this,
                                                                database_operations.getUsertablelist().get(0), user_text, password_text);

                                                        // 创建DatabaseHelper实例
                                                        databaseHelper = new registration_information(login.this);
                                                        // The handle goes into the static login.db so that
                                                        // other code can reach it until it is closed below.
                                                        login.db = databaseHelper.getWritableDatabase();

                                                        // 写入离线记录的初始数据
                                                        String off_line_sql = "INSERT INTO off_line(user,part_time_already_reach,part_time_wait_settlement,part_time_already_settlement,part_time_finish,part_time_cancel,full_time_wait_entry,full_time_already_entry,full_time_already_end,full_time_finish,full_time_cancel) " +
                                                                "VALUES (?,0,0,0,0,0,0,0,0,0,0)";


                                                        // The account is passed as a bound parameter, and
                                                        // every counter column starts at 0.
                                                        db.execSQL(off_line_sql, new Object[]{user_text});


                                                        // Marks the session as signed in for MainActivity.
                                                        MainActivity.is_login = true;

                                                        com.example.up_data.mysql.mysql.login_limit = false;
                                                        part_time_fragment_page part_time = new part_time_fragment_page();
                                                        part_time.set_up();
                                                        // Closed only after set_up() has returned.
                                                        db.close();


                                                    }


                                                } else {

                                                    // usernumber == 0 on a failed login covers both a
                                                    // missing account and a network failure; a non-zero
                                                    // value is treated as a wrong password.
                                                    if (com.example.up_data.mysql.mysql.usernumber == 0) {
                                                        if (!database_operations.getIs_network()) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Toast.makeText(login.this, "网络错误，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                                    submit.setText("登录");
                                                                    user.requestFocus(); // 设置焦点到用户输入框
                                                                    submit.setEnabled(true); // 重新启用提交按钮
                                                                }
                                                            });

                                                            // Ends the login thread after the UI is restored, so
                                                            // the account-missing check below is skipped.
                                                            return;
                                                        }
                                                        // login_str must be non-null here; with a network
                                                        // and any other text, the generic network message is
                                                        // shown.
                                                        if (com.example.up_data.mysql.mysql.login_str.equals("账号不存在")) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Toast.makeText(login.this, "该账户不存在", Toast.LENGTH_SHORT).show();
                                                                    submit.setText("登录");
                                                                    user.requestFocus(); // 设置焦点到用户输入框
                                                                    submit.setEnabled(true); // 重新启用提交按钮
                                                                }
                                                            });

                                                        } else {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Toast.makeText(login.this, "网络错误，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                                    submit.setText("登录");
                                                                    user.requestFocus(); // 设置焦点到用户输入框
                                                                    submit.setEnabled(true); // 重新启用提交按钮
                                                                }
                                                            });

                                                        }
                                                    } else {


                                                        // The network is checked first so that a connection
                                                        // failure is not reported as a wrong password.
                                                        if (!database_operations.getIs_network()) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Toast.makeText(login.this, "网络错误，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                                    submit.setText("登录");
                                                                    user.requestFocus(); // 设置焦点到用户输入框
                                                                    submit.setEnabled(true); // 重新启用提交按钮
                                                                }
                                                            });

                                                            return;
                                                        }


                                                        // Focus goes to the password field here, while the
                                                        // other failure paths focus the account field.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Toast.makeText(login.this, "密码输入错误", Toast.LENGTH_SHORT).show();
                                                                submit.setText("登录");
                                                                submit.setEnabled(true); // 重新启用提交按钮
                                                                password.requestFocus(); // 设置焦点到密码输入框
                                                            }
                                                        });

                                                    }

                                                }
                                            }
                                        }).start();
                                    } catch (Exception e) {
                                        // Covers failures while starting the thread on the UI
                                        // thread; exceptions inside the thread do not reach this
                                        // catch.
                                        submit.setText("登录");
                                        submit.setEnabled(true); // 重新启用提交按钮
                                    }


                                }


                            }
                        }


                    } catch (Exception e) {
                        submit.setText("登录");
                        submit.setEnabled(true); // 重新启用提交按钮
                    }

                }
            });
        } catch (Exception e) {
            new error().geterror(e);

        }

    }


//判断是否是先从注册跳转到登录页面
    @Override
    protected void onResume() {



        // mysql.register is cleared before the fields are filled, so a later resume does not
        // overwrite what the user has typed since.
        if (mysql.register) {
            try {

                mysql.register = false;
                user.setText(database_operations.getregisteruser());
                password.setText(database_operations.getregisterpassword());

            } catch (Exception e) {
                Log.i("登录错误", ":" + e.getMessage());

            }
        }

        super.onResume();

    }


//检测是否给了全部文件访问权限
public static boolean hasPermission(Context context) {
    // Used by up_login_data to choose between the permission dialog and a plain failure, and by
    // set_impower while polling for the grant.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11+ 使用 MANAGE_EXTERNAL_STORAGE
        return Environment.isExternalStorageManager();
    } else {
        // 低版本使用传统存储权限
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}


/**
 * On Android 11 and later this leaves the app for a settings screen, so the activity stops and
 * onRestart runs on return, where set_impower is started; 100 is the request code for the older
 * permission request.
 */
public static void requestPermission(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11+ 引导用户授予 MANAGE_EXTERNAL_STORAGE 权限
        try {
            // The package: URI opens the settings page for this app rather than the general list.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            // 部分设备可能不支持该 Action，使用通用设置页
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    } else {
        // 低版本请求传统存储权限
        activity.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                100);
    }
}

/**
 * Builds a default user record when neither the server nor the local copy gave data: the submitted
 * account is used as both user and phone, the money, outlay and income values are the string "0",
 * both themes are "1" and id is null. For example, submituser "13800000000" yields user and phone
 * "13800000000". The map replaces the holder through setUserdata, so the set_local_userdata call
 * that follows stores this record.
 */
public static void set_null_data() {

    // 创建一个新的Map对象来存储修改后的数据
    Map<String, Object> user_data = new HashMap<>();
    user_data.put("user", database_operations.submituser);
    user_data.put("username", "闪记通中介记事本");
    user_data.put("password", database_operations.submitpassword);
    user_data.put("phone", database_operations.submituser);
    user_data.put("money", "0");
    user_data.put("outlay", "0");
    user_data.put("income", "0");
    // HashMap accepts null values, so the key is present with no id.
    user_data.put("id", null);

    user_data.put("home_theme", "1");
    user_data.put("mycenter_theme", "1");

    new database_operations().setUserdata(user_data);

}


    /**
     * Called from the save button of the dialog on the UI thread; on success it opens the main
     * screen and finishes, and on an exception it either asks for storage permission or reports
     * the failure and moves on.
     */
    public void up_login_data() {
        try {

            // create_out_data runs before up_user_login; an exception from either jumps to the
            // permission handling below.
            HiddenStorageHelper.create_out_data();
            HiddenStorageHelper.up_user_login(user.getText().toString(),password.getText().toString());

            Intent intent = new Intent(this, buttom_change.class);
            startActivity(intent); // 启动新的 Activity
            this.finish(); // 结束当前的 Activity


        } catch (Exception e) {


            try {

                // The permission dialog appears only when hasPermission is false; with permission
                // already granted, the failure is reported and the main screen opens.
                if (!hasPermission(this)) {
                    new AlertDialog.Builder(this)
                        .setTitle("授权提醒！")
                        .setMessage("       保存账号需要获取设备存储权限。")
                        .setCancelable(false)
                        .setPositiveButton("去授权", (dialog, which) -> {
                            // Set before leaving for settings so that onRestart knows to open the
                            // main screen and start polling.
                            is_onclick=true;
                            requestPermission(this);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {

                            // Declining still completes the login: the main screen opens and this
                            // activity finishes without saving.
                            Intent intent = new Intent(this, buttom_change.class);
                            startActivity(intent); // 启动新的 Activity
                            this.finish(); // 结束当前的 Activity
                            is_onclick=false;
                            Toast.makeText(this, "未授权，无法保存账号", Toast.LENGTH_SHORT).show();

                        })
                        .show();
                    } else {
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, buttom_change.class);
                        startActivity(intent); // 启动新的 Activity
                        this.finish(); // 结束当前的 Activity
                    }



            } catch (Exception error) {


            }
        }
    }


//关闭输入方法

    public void close_input() {
        try {

            // toggleSoftInput toggles, so it is called only when the keyboard looks open; calling
            // it with the keyboard closed would open it.
            boolean isKeyboardHidden = isKeyboardHidden(findViewById(android.R.id.content));
            InputMethodManager imm_input = (InputMethodManager) getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            if (isKeyboardHidden == false) {
                imm_input.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            }


        } catch (Exception e) {
        }
    }

//查询键盘是否处于开启状态
    public boolean isKeyboardHidden(View rootView) {
        // Compares the visible window frame with the root view height; the part below the visible
        // frame is taken as the keyboard.
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // For example, a root height of 2000 with a visible bottom of 1200 gives 800, more than 15
        // percent (300), so the keyboard counts as open; with a bottom of 2000 it is 0 and counts
        // as hidden.
        int screenHeight = rootView.getHeight();
        int keypadHeight = screenHeight - rect.bottom;

        // 判断键盘高度是否大于屏幕高度的 15%
        return keypadHeight <= screenHeight * 0.15;
    }



    /**
     * Polls for the storage grant after returning from settings: it checks once per second and
     * stops at the first grant or after the third successful sleep, then saves the credentials or
     * shows a failure toast on the UI thread. For example, a grant seen on the second check sets
     * impower, ends the loop and saves.
     */
    public void set_impower() {



        new Thread(new Runnable() {

            @Override
            public void run() {

                // The loop ends only through is_on, and only the check below clears it.
                boolean is_on = true;

                int i = 0;

                while (is_on) {

                    try {
                        // Sleeps first, so the first permission check happens about a second after
                        // the thread starts.
                        Thread.sleep(1000);

                        // i counts only checks whose sleep finished; an interrupted sleep skips
                        // both the count and the check.
                        i++;
                        if (hasPermission(login.this)) {

                            impower = true;

                        }
                        // A grant ends the loop at once; otherwise it ends after three checks with
                        // impower still false.
                        if (impower || i >= 3) {

                            is_on = false;

                            //操作界面

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (impower) {

                                        // Reads the credentials from the static fields, since
                                        // onRestart finishes the activity right after starting
                                        // this thread.
                                        HiddenStorageHelper.up_user_login(user.getText().toString(),password.getText().toString());

                                        Toast.makeText(login.this, "保存成功", Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(login.this, "保存失败", Toast.LENGTH_SHORT).show();

                                    }

                                }
                            });
                        }

                    } catch (Exception e) {

                        // The error is only logged and the loop goes on, so polling continues
                        // after an exception.
                        Log.i("错误", ":" + e.getMessage());
                    }
                }

            }
        }).start();

    }



    @Override
    protected void onRestart() {
        // is_onclick is set only when the user went to the permission settings from up_login_data,
        // so other restarts reach super.onRestart without navigating. The flag is cleared first so
        // that a later restart does not repeat this, and the main screen is started before polling
        // begins and this activity finishes.
        if (is_onclick) {

            is_onclick = false;

            Intent intent = new Intent(this, buttom_change.class);
            startActivity(intent); // 启动新的 Activity
            login.this.set_impower();

            this.finish(); // 结束当前的 Activity

        }
        super.onRestart();
    }

}
