/*
 * Settings screen for the signed-in account. onCreate shows the user id, username and a masked
 * password, and wires each row to a sub-screen or action. If the first read of user data throws,
 * it fetches from the server and refreshes local storage first. Granting notification permission
 * through the registered launcher starts KeepAliveService. Logging out stops that service, empties
 * local tables in log_out and sets the static setfinish flag, which onRestart checks to close the
 * screen; the password screen sets the same flag.
 */
package com.example.up_data.mycenter_ui.set;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.login.privacy.PrivacyPolicyActivity;
import com.example.up_data.login.privacy.contact_us_activity;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.service.Authority.AutoStartActivity;
import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;
import com.example.up_data.type_valueof.service.keep_alive_service.ManufacturerUtil;

public class set extends AppCompatActivity {

    /**
     * Shared by the static log_out, which builds a new helper and database handle on each call.
     */
    public static registration_information databaseHelper;
    private static final int NOTIFICATION_PERMISSION_CODE = 1001;

    private Button startBtn, stopBtn;

    public static String delete_sql;
    public static SQLiteDatabase db;

    /**
     * These views are static so other classes can reach them; onDestroy clears them only while
     * they still belong to this instance.
     */
    public static TextView textView;

    public static TextView password;

    public static TextView user;

    public static Button button;

    public static LinearLayout linear_Authority;

    public static LinearLayout linear_power_saving;

    public static LinearLayout linear_notification_authority;

    public static LinearLayout linear_invite;

    /**
     * Once true, any instance of this screen finishes the next time it is restarted.
     */
    public static boolean setfinish;

    // 注册权限请求
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            // 权限被授予
                            startPushService();
                        } else {
                            // 权限被拒绝
                            shouldShowRationale = true;
                            Toast.makeText(this, "通知权限被拒绝，无法接收消息", Toast.LENGTH_SHORT).show();
                        }
                    }
            );

    /**
     * Overwritten by each check from the system's rationale answer, so a value left by the denial
     * callback does not carry into the next check.
     */
    private boolean shouldShowRationale = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set);

        textView = findViewById(R.id.username);
        password = findViewById(R.id.password);
        linear_Authority = findViewById(R.id.linear_Authority);
        linear_power_saving= findViewById(R.id.linear_power_saving);
        linear_notification_authority = findViewById(R.id.linear_notification_authority);
        linear_invite = findViewById(R.id.linear_invite);

        LinearLayout linear_username = findViewById(R.id.linear_username);
        LinearLayout linear_user = findViewById(R.id.linear_user);
        LinearLayout linear_password = findViewById(R.id.linear_password);
        LinearLayout linear_privacy = findViewById(R.id.linear_privacy);
        LinearLayout linear_contact_us = findViewById(R.id.linear_contact_us);
        button = findViewById(R.id.set_button);
        user = findViewById(R.id.user);

        mysql Mysql = new mysql();
        try{
            // Called before getUserdata is read. If that read throws (for example, on a null map),
            // the inner catch fetches from the server, writes the result back to local storage and
            // reads again.
            mysql.get_local_userdata(set.this);

            database_operations database_operaitons= new database_operations();
            try{
                user.setText(String.valueOf(database_operaitons.getUserdata().get("user")));
                textView.setText(String.valueOf(database_operaitons.getUserdata().get("username")));

                // Masking gives one '*' per character: the seed star plus one per i from 0 to
                // length-2. For "abc12", i runs 0..3 and adds 4, giving 5 stars. An empty password
                // still shows one star, and a null value becomes the string "null", giving 4
                // stars.
                String Password = "*";
                for(int i = 0;i<=String.valueOf(database_operaitons.getUserdata().get("password")).length()-2;i++){
                    Password+="*";
                }

                password.setText(Password);
            }catch (Exception e) {
                try{
                    // This fallback reuses the same masking; a second failure is only passed to
                    // error.geterror, leaving the fields empty.
                    mysql.getuserdata(set.this);
                    Mysql.up_local_userdata(set.this,database_operaitons.getUserdata());


                    user.setText(String.valueOf(database_operaitons.getUserdata().get("user")));
                    textView.setText(String.valueOf(database_operaitons.getUserdata().get("username")));

                    String Password = "*";
                    for(int i = 0;i<=String.valueOf(database_operaitons.getUserdata().get("password")).length()-2;i++){
                        Password+="*";
                    }

                    password.setText(Password);

                }catch (Exception e1){
                    error Error = new error();
                    Error.geterror(e1);
                }
            }

            linear_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fully qualified name selects the password activity class in this
                    // package, not the static TextView field named password.
                    Intent Intent = new Intent(set.this, com.example.up_data.mycenter_ui.set.password.class);
                    startActivity(Intent);
                }
            });

            linear_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A class literal accepts only a type, so user.class names a type called user,
                    // not the TextView field.
                    Intent Intent= new Intent(set.this, user.class);
                    startActivity(Intent);
                }
            });

            linear_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(set.this, invite_user.class);
                    startActivity(intent);
                }
            });


            linear_username.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent= new Intent(set.this, setusername.class);
                    startActivity(Intent);
                }
            });

            linear_Authority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开相应的系统设置页面
                    Intent intent = new Intent(set.this, AutoStartActivity.class);
                    startActivity(intent);

                    // Runs right after the auto-start screen is launched, so on Android 13+ a
                    // permission request or dialog may open as well.
                    checkNotificationPermission();
                }
            });

            linear_power_saving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Settings specific to the device manufacturer are handled entirely by
                    // ManufacturerUtil.
                    ManufacturerUtil.adaptManufacturer(set.this);
                }
            });


            linear_notification_authority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toasts only when permission is already held, or below Android 13; otherwise
                    // the check has already started a request or shown the settings dialog.
                    if(checkNotificationPermission()){
                        Toast.makeText(set.this, "通知权限已打开", Toast.LENGTH_SHORT).show();
                    };
                }
            });

            linear_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(set.this, PrivacyPolicyActivity.class);
                    // The page address travels in the "url" extra, which the target activity reads
                    // under that key.
                    intent.putExtra("url", "http://www.app.example/protocol/privacy/privacy.html");
                    startActivity(intent);
                }
            });

            linear_contact_us.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(set.this, contact_us_activity.class);
                    intent.putExtra("url", "http://www.app.example");
                    startActivity(intent);
                }
            });


            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Despite its name, the method shows the logout confirmation dialog.
                    showForceUpdateDialog(set.this);
                }
            });


        }catch (Exception e) {
            error Error = new error();
            Error.geterror(e);
        }

    }

    /**
     * An instance method writing a static field, so any instance, even one never shown, changes
     * the flag for all.
     */
    public void Set_Finish(boolean finish) {
            set.setfinish = finish;
    }



    @Override
    protected void onRestart() {

        set set = new set();

        if(setfinish){
            // The settings screen is closed on return after a logout or a password change, instead
            // of being shown again.
            finish();
        };

        super.onRestart();
    }

    /**
     * The dialog cannot be dismissed by back press; only its two buttons close it.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("需要通知权限")
                .setMessage("为了及时接收消息，请开启通知权限")
                .setPositiveButton("去开启", (dialog, which) -> {
                    // 请求权限
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    Toast.makeText(this, "您将无法收到消息通知", Toast.LENGTH_SHORT).show();
                })
                .setCancelable(false);

        builder.create().show();
    }


    private void startPushService() {
        Intent startIntent = new Intent(set.this, KeepAliveService.class);
        try {
            // Exceptions from starting the service are caught and their message shown in a long
            // toast, then the status is refreshed regardless.
            startForegroundService(startIntent);
            Toast.makeText(set.this, "服务已启动", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(set.this, "启动失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        updateStatus();
    }


    private void stopPushService() {
        // The service is stopped and the status refreshed on a new worker thread, not on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(set.this, KeepAliveService.class);
                stopService(intent);
                updateStatus();
            }
        }).start();
    }

    private void updateStatus() {
        try {
            boolean isRunning = KeepAliveService.isRunning;
        } catch (Exception e) {

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        updateStatus();
    }

    @Override
    protected void onDestroy() {
        // Statics are cleared only when they still point at this instance's views, so destroying
        // an older instance after a newer one has started does not wipe the newer instance's
        // references.
        if (textView == findViewById(R.id.username)) {
            textView = null;
            password = null;
            user = null;
            button = null;
            linear_Authority = null;
            linear_power_saving = null;
            linear_notification_authority = null;
            linear_invite = null;
        }
        super.onDestroy();
    }

    /**
     * The positive button asks the system for permission directly; the negative one opens the
     * app's notification settings instead.
     */
    private void showEnhancedPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("开启通知权限")
                .setMessage("您需要开启通知权限才能接收消息：\n\n" +
                        "1. 点击'立即开启'按钮\n" +
                        "2. 在弹出的系统窗口中点击'允许'\n" +
                        "3. 返回应用继续使用")
                .setPositiveButton("立即开启", (dialog, which) -> {
                    // 直接引导用户去开启权限
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                })
                .setNegativeButton("手动设置", (dialog, which) -> {
                    // 引导用户去应用设置页面
                    openAppNotificationSettings();
                })
                .setCancelable(false);

        builder.create().show();
    }

    private void openAppNotificationSettings() {
        // If the notification settings screen cannot be opened, the catch falls back to the app
        // details page, addressed by a package: URI.
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);

            Toast.makeText(this, "请开启通知权限后返回应用", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // 无法打开通知设置时，跳转到应用详情
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    private void showPermissionDeniedGuidance() {
        new AlertDialog.Builder(this)
                .setTitle("通知权限被拒绝")
                .setMessage("您拒绝了通知权限，将无法接收消息。\n\n" +
                        "您仍然可以：\n" +
                        "1. 手动在系统设置中开启权限\n" +
                        "2. 稍后在应用内再次尝试开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    openAppNotificationSettings();
                })
                .setNegativeButton("稍后再说", null)
                .show();
    }

    private void checkManufacturerBackgroundRestrictions() {
        // The lowercased manufacturer is matched by substring in order and the first match wins;
        // makers outside the four groups get no dialog.
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            // 华为/荣耀手机
            showManufacturerGuideDialog("华为/荣耀",
                    "请前往手机管家 > 应用启动管理，允许本应用的自启动和关联启动");
        } else if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
            // 小米/红米手机
            showManufacturerGuideDialog("小米/红米",
                    "请前往设置 > 应用设置 > 授权管理 > 自启动管理，允许本应用自启动");
        } else if (manufacturer.contains("oppo")) {
            // OPPO手机
            showManufacturerGuideDialog("OPPO",
                    "请前往手机管家 > 权限隐私 > 自启动管理，允许本应用自启动");
        } else if (manufacturer.contains("vivo")) {
            // vivo手机
            showManufacturerGuideDialog("vivo",
                    "请前往设置 > 应用与权限 > 权限管理 > 自启动，允许本应用自启动");
        }
    }

    private void showManufacturerGuideDialog(String brand, String message) {
        new AlertDialog.Builder(this)
                .setTitle(brand + "手机提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    private void checkSystemNotificationSettings() {
        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        // This checks the system-level switch, which can be off even when the runtime permission
        // is granted.
        if (!manager.areNotificationsEnabled()) {
            new AlertDialog.Builder(this)
                    .setTitle("通知被关闭")
                    .setMessage("您已经在系统设置中关闭了本应用的通知，请前往设置开启")
                    .setPositiveButton("去设置", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        startActivity(intent);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }


    // 检查通知权限
    private boolean checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that the
        // method returns true without asking. When it asks, it returns false at once; the real
        // answer arrives later in the launcher callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // 请求权限
                shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);
                // A true rationale means the user declined before, so the dialog leads to settings
                // instead of requesting again.
                if (shouldShowRationale) {
                    showPermissionDeniedDialog();
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                };
                return false;
            }
        }
        return true; // Android 13以下不需要请求通知权限
    }

    // 显示权限被拒绝的对话框
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("需要通知权限")
                .setMessage("您之前拒绝了通知权限，这将导致无法接收消息。是否去设置中开启权限？")
                .setPositiveButton("去设置", (dialog, which) -> {
                    // 引导用户去设置页面开启权限
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    Toast.makeText(this, "您将无法收到消息通知", Toast.LENGTH_SHORT).show();
                })
                .create()
                .show();
    }


    /**
     * Empties the cached full-time and part-time lists so data from the old account is not shown
     * after logout.
     */
    public static void set_all_ui_data() {
        database_operations.getall_full_time_data().clear();
        database_operations.getall_part_time_job_data().clear();
    }


    /**
     * Static so it needs only a Context. It empties three tables, closes the helper, sets
     * setfinish so returning settings screens close, then clears the cached lists.
     */
    public static void log_out(Context context) {
        databaseHelper = new registration_information(context);
        db = databaseHelper.getWritableDatabase();


        delete_sql = "DELETE FROM user_table";
        db.execSQL(delete_sql);


        delete_sql = "DELETE FROM user_data";
        db.execSQL(delete_sql);

        db.execSQL("DELETE FROM off_line");
        databaseHelper.close();

        Toast.makeText(context, "请重新登录", Toast.LENGTH_SHORT).show();
        setfinish = true;

        set_all_ui_data();
    }


    private void showForceUpdateDialog(Context context) {
        // The fully qualified platform builder avoids a clash with the imported androidx
        // AlertDialog. The button labelled cancel is wired as positive and does nothing; the
        // confirm label sits on the negative button and performs the logout.
        new android.app.AlertDialog.Builder(context)
                .setTitle("重要提示")
                .setMessage("确认退出登录！")
                .setPositiveButton("取消", (dialog, which) -> {
                })
                .setNegativeButton("确认", ((dialog, which) ->{
                    // Dialog callbacks already run on the UI thread, so runOnUiThread executes at
                    // once. Order: stop the service, clear local data, then close this screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopPushService();
                            log_out(context);
                            set.this.finish();
                        }
                    });
                }))
                .create().show();
    }
}
