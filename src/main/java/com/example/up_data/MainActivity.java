/*
 * Launch screen that waits half a second on a worker thread, counts the rows in the local
 * user_table and routes from there. With at least one row it starts several data loads on separate
 * threads, builds a round avatar drawable, opens buttom_change, sends a login time and finishes.
 * With no rows it either shows the agreement dialog on the UI thread on first use or opens login.
 * The agreement message carries two clickable spans that open PrivacyPolicyActivity with a url
 * extra. Static fields such as db and is_login are written from these worker threads and can be
 * read from any other code.
 */
package com.example.up_data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.abnormal_protection.SafeApplication;
import com.example.up_data.login.login;
import com.example.up_data.login.privacy.PrivacyPolicyActivity;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.local_mysql.registration_information_full_time;
import com.example.up_data.mysql.mysql;

public class MainActivity extends AppCompatActivity {

    /**
     * Helper created in getData; its writable database is what gets stored in db.
     */
    private registration_information databaseHelper;
    static public  VideoView activity_main_video;
    // 全局数据加载线程
    public static  Thread thread;
    public Handler handler  = new Handler();
    /**
     * Opened in getData for the row count and closed right after it, so it is closed once that
     * query is done.
     */
    public static SQLiteDatabase db;

    public static SQLiteDatabase rf;
    private static registration_information registration_information;



    public static SQLiteDatabase ri;
    public static registration_information_full_time registration_information_full_time;

    public static mysql mysql_2 = new mysql();
    public static database_operations database_operations_2 = new database_operations();
    public static time time = new time();

    /**
     * Holds the last SQL text run by getData; being static, it outlives this activity.
     */
    public static String countQuery;
    /**
     * Both URLs go into createClickableText, where each span opens one of them through
     * PrivacyPolicyActivity.
     */
    public static String userAgreementUrl = "http://www.sample-host.example/protocol/register/register.html"; // 用户协议链接
    public static String privacyPolicyUrl = "http://www.sample-host.example/protocol/privacy/privacy.html"; // 隐私政策链接


    /**
     * Set to true only at the end of the background status thread in getData, after mysql.login
     * has returned.
     */
    public static boolean is_login = false;

    /**
     * 生命周期：onCreate，延迟500毫秒后在子线程中加载数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);




        // 线程创建与启动

           thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 1. 线程级兜底异常拦截（按厂商白名单）
                    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
                        // 属于厂商系统异常时，打印日志并返回，不抛出异常
                        if (SafeApplication.isVendorSystemCrash(e)) {
                            // Returning here only stops the error from reaching the default
                            // handler; the worker thread still ends, because this handler runs
                            // while the thread is terminating.
                            Log.w("DataProtection", "数据加载中拦截厂商异常，继续执行");
                            return;
                        }
                        // 其他异常交给默认异常处理器
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(t, e);
                    });

                    // 2. 兜底异常拦截
                    try {
                        // Thread.sleep is static, so this pauses the worker itself for 500 ms
                        // before getData; getData therefore never runs on the UI thread. Any
                        // Exception from getData is caught and logged below, so the handler set
                        // above only sees Errors.
                        thread.sleep(500);
                        getData();
                    } catch (Exception e) {
                        Log.i("错误位置", ":" + e.getMessage());
                    }


                }
            });
          // onCreate does not wait for the worker; the setcontext call below runs while the worker
          // is still sleeping or loading.
          thread.start();

    database_operations.setcontext(MainActivity.this);

    }


    /**
     * Runs on the worker thread. It reads count(*) from user_table as a string and branches on its
     * value: 1 or more goes to the home screen, 0 goes to the agreement dialog or login. count(*)
     * cannot be negative, so one of the two branches always applies.
     */
    public void  getData() {


            mysql.get_port(MainActivity.this);
            // Each call opens a new registration_information helper and stores its writable
            // database in the static db.
            db = (databaseHelper = new registration_information(MainActivity.this)).getWritableDatabase();
            countQuery = "SELECT count(*) FROM user_table";
            Cursor cursor = db.rawQuery(countQuery, null);
            mysql.sys_off_line(this);

                // The default of "0" sends an empty cursor to the no-user branch. A non-numeric
                // value would make Integer.valueOf throw, which ends up in the catch in run.
                String count = "0";
                if (cursor.moveToNext()) {
                    count = cursor.getString(0);
                }
                cursor.close();
                db.close();
                // Example: a user_table with 3 rows yields "3", so this home-screen branch runs.
                if (Integer.valueOf(count) >= 1) {  // 跳转数据填充

                    // 本地有用户数据时跳转主页面


                    mysql mysql = new mysql();
                    mysql.getdata(MainActivity.this);
                    mysql.get_local_userdata(MainActivity.this);//获取本地用户数据表内得用户信息
                 // Part-time data is loaded on this worker thread, and only when the shared list
                 // is empty, so data already held is not fetched again.
                 if( database_operations.getall_part_time_job_data().size()==0){//当兼职本地表无数据，更新其数据；
                     mysql.get_local_all_part_time_data(MainActivity.this);//获取本地兼职表内得所有数据
                 }
                     // 全职数据后台异步拉取
                 new Thread(new Runnable() {
                     @Override
                     public void run() {
                         mysql.get_local_all_full_time_data(MainActivity.this);//全职数据后台异步拉取
                        }
                 }).start();

                      //更新长链接数据
                 new Thread(new Runnable() {
                        @Override
                    public void run() {
                       mysql.get_data_strip(MainActivity.this);//更新长链接数据
                   }
                 }).start();

                     // Cleared before buttom_change is started so that the screen begins with an
                     // empty noti_type.
                     buttom_change.noti_type="";

                        // 头像圆形处理
                   new Thread((() -> {
                          try {
                          BitmapFactory.Options options = new BitmapFactory.Options();
                          // A sample size of 8 decodes at one eighth of the width and height,
                          // which is 1/64 of the pixels. RGB_565 stores 2 bytes per pixel instead
                          // of 4. Example: an 800×800 logo decodes to 100×100, which is 20,000
                          // bytes.
                          options.inSampleSize = 8; // 采样率为8
                          options.inPreferredConfig = Bitmap.Config.RGB_565; // 减少内存占用

                           Bitmap  bitmap  = BitmapFactory.decodeResource(getResources(),R.drawable.logo,options);//内置头像
                           //计算圆形头像圆角
                           RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(MainActivity.this.getResources(), bitmap);
                           // The drawable is stored on the shared database_operations_2. This
                           // thread is not joined, so buttom_change may start before the avatar
                           // has been set.
                           circularDrawable.setCircular(true);
                          // 保存圆形头像
                           database_operations_2.setcircleBitmap(circularDrawable);
                           }catch (Exception e){
                              Log.i("圆形头像绘制错误",":"+e.getMessage());
                          }
                      })).start();

                     //从当前页面切入主页面

                       startActivity(new Intent(this, buttom_change.class));
                       // gettime runs before getNew_time and getsubmituser are read. Those two
                       // values are then sent together to up_login_time_data.
                       new time().gettime();
                       String new_time = database_operations.getNew_time();
                       String submituser = database_operations.getsubmituser();
                       mysql.up_login_time_data(new_time,submituser);
                       // finish runs after startActivity, so going back from buttom_change does
                       // not return to this screen. The threads started here keep running and keep
                       // a reference to this activity.
                       finish();//结束当前页面

                        // 异步进行状态更新
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // login is set to 1 and login_limit is cleared before mysql.login
                                // is called. is_login becomes true only after that call returns.
                                mysql.login = 1;//设本地登录状态为已登录
                                mysql.login_limit=false;//取消登录状态确认组件冷却
                                mysql.login(MainActivity.this);
                                is_login = true;//标记已登录

                                // 兼容关联

              if(  mysql.user_table_map.size()!=0){//兼容关联默认用户共用本地用户数据
                  // The upload of user_table_map is nested inside the status thread, so it always
                  // starts after mysql.login. It only runs when the map is non-empty.
                  new Thread(new Runnable() {
                      @Override
                      public void run() {
                          mysql.up_local_user_table_data(MainActivity.this,mysql.user_table_map);
                      }
                  }).start();
              }

                            }
                        }).start();


                } else if (Integer.valueOf(count) == 0) { // 跳转登陆界面

                    // String.valueOf followed by a comparison with "true" matches a Boolean true
                    // as well as the text "true". runOnUiThread is needed because the dialog
                    // cannot be shown from this worker thread.
                    if(String.valueOf(mysql.getfirst_login(MainActivity.this)).equals("true")){
                        //第一次使用软件，让用户判断使用协议是否同意
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showAgreementDialog();
                            }
                        });

                    }else{
                        // On a later launch with no users, login opens directly with no dialog.
                        startActivity(new Intent(this, login.class));
                        finish();
                    }
                }


    }

    /**
     * Builds the agreement dialog from R.layout.first_login. "Agree" stores the first-login flag
     * and opens login; "disagree" only finishes. Because it cannot be cancelled, the user has to
     * press one of the two buttons.
     */
    public void first_login(){
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

         // 加载布局
        View dialogView = inflater.inflate(R.layout.first_login, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setPositiveButton("同意", (dialog1, which) -> {
                    mysql.setfirst_login(MainActivity.this);//防止二次弹窗
                    startActivity(new Intent(this, login.class));
                    finish();
                })
                .setNegativeButton("不同意", (dialog1, which) -> {
                    finish();
                })
                .setCancelable(false)
                .create();
        dialog.show();
        // getButton returns the buttons only after show() has created them, which is why the
        // colours are set after show().
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negative.setTextColor(getResources().getColor(android.R.color.darker_gray));
    }

    /**
     * Shows the agreement dialog with two clickable links in its message. Agreeing leads to login;
     * refusing closes the screen.
     */
    public void showAgreementDialog() {
        AlertDialog dialog =  new AlertDialog.Builder(this)
                .setTitle("欢迎使用 闪记通")
                .setMessage(createClickableText(MainActivity.this, userAgreementUrl, privacyPolicyUrl))
                .setPositiveButton("同意", (dialog12, which) -> {
                    if(mysql_2!=null){
                        mysql.setfirst_login(MainActivity.this);//防止二次弹窗
                    }

                         startActivity(new Intent(this, login.class));
                        finish();

                })
                .setNegativeButton("不同意", (dialog1, which) -> {
                    finish(); // 退出当前页面
                })
                .setCancelable(false)
                .create();
        // 显示对话框后获取控件引用
        dialog.show();
        // The message view exists only after show(). LinkMovementMethod is required, or taps would
        // not reach the ClickableSpans.
        TextView messageText = dialog.findViewById(android.R.id.message);
        if (messageText != null) {
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
            messageText.setHighlightColor(Color.TRANSPARENT); // 去除点击背景
        }

        // 设置按钮颜色（正面蓝色，负面灰色）
        Button positiveButton =  dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton =  dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        if (positiveButton != null) {
            positiveButton.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
        }
        if (negativeButton != null) {
            negativeButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    // ==================== 核心工具方法 ====================
    /**
     * 创建带可点击链接的文本
     */
    private static SpannableString createClickableText(Context context, String userAgreementUrl, String privacyPolicyUrl) {
        // Each bracketed title appears exactly once in this text, so the single indexOf in
        // setClickableSpan covers it.
        String text = "在你使用前，请你认真阅读并了解用户许可协议和隐私政策，以了解我们的服务内容和我们在收集和使用你相关个人信息时的处理规则。我们将严格按照《用户协议》和《隐私政策》为你提供服务，保护你的个人信息。";
        SpannableString spannableString = new SpannableString(text);

        // 设置"用户协议"可点击
        setClickableSpan(spannableString, "《用户协议》", context, userAgreementUrl);

        // 设置"隐私政策"可点击
        setClickableSpan(spannableString, "《隐私政策》", context, privacyPolicyUrl);

        return spannableString;
    }

    /**
     * 设置单个可点击文本
     */
    private static void setClickableSpan(SpannableString spannableString, String targetText,
                                         Context context, String url) {
        // indexOf finds the first occurrence. If the text is missing, no span is set and no error
        // is raised. Example: "《用户协议》" is 6 characters, so the span covers startIndex to
        // startIndex + 6.
        int startIndex = spannableString.toString().indexOf(targetText);
        if (startIndex != -1) {
            int endIndex = startIndex + targetText.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openPrivacyPage(context, url);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Overrides the default link colour and underline that super applies, so the
                    // links match the blue of the positive button.
                    ds.setColor(context.getResources().getColor(android.R.color.holo_blue_dark)); // 蓝色
                    ds.setUnderlineText(false); // 去掉下划线
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 打开页面
     */
    private static void openPrivacyPage(Context context, String url) {
        // A null or empty url shows a toast instead of opening the page. A failure to start the
        // activity is caught and shown as a toast as well.
        if (url != null && !url.isEmpty()) {
            try {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "打开链接失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "链接为空", Toast.LENGTH_SHORT).show();
        }
    }


}
