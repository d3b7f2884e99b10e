/*
 * Decides where the app goes after launch. getData counts the rows in the local user_table. With
 * at least one row, it loads data through mysql, starts worker threads for full-time data, data
 * strips and a login, reports the login time, opens buttom_change and finishes. With no rows, it
 * shows the agreement dialog on a first launch or otherwise opens login. The dialog's text links
 * two phrases to PrivacyPolicyActivity through createClickableText, setClickableSpan and
 * openPrivacyPage. onCreate only sets the layout and does not call getData.
 */
package com.example.up_data.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.login.privacy.PrivacyPolicyActivity;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.part_time_information;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.local_mysql.registration_information_full_time;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;

public class transit extends AppCompatActivity {
    public static mysql mysql_2 = new mysql();
    public static database_operations database_operations_2 = new database_operations();
    public static registration_information_full_time registration_information_full_time;
    public static time time = new time();
    /**
     * Passed to createClickableText and then forwarded as the "url" extra when the matching phrase
     * is tapped.
     */
    public static String userAgreementUrl = "http://www.notes-app.example/protocol/register/register.html";
    public static String privacyPolicyUrl = "http://www.notes-app.example/protocol/privacy/privacy.html";
    private static registration_information registration_information;
    public static SQLiteDatabase rf;
    public static SQLiteDatabase ri;
    public static String countQuery;
    public static VideoView activity_main_video;
    private registration_information databaseHelper;
    /**
     * Assigned in getData from databaseHelper and closed again right after the count query.
     */
    public static SQLiteDatabase db;

    public Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transit);
    }

    public void getData() {
        mysql.get_port(this);
        part_time_information database_information = new part_time_information(this);
        database_information.getWritableDatabase();
        databaseHelper = new registration_information(this);
        db = databaseHelper.getWritableDatabase();
        countQuery = "SELECT count(*) FROM user_table";
        Cursor cursor = db.rawQuery(countQuery, null);
        String data = "0";
        while (cursor.moveToNext()) {
            data = cursor.getString(0);
        }
        cursor.close();
        db.close();
        // data starts as "0", so an empty cursor leads to the first-launch branch. A count of 3
        // leads here instead.
        if (Integer.valueOf(data) >= 1) {
            {
                mysql mysql = new mysql();
                mysql.getdata(transit.this);
                mysql.get_local_userdata(transit.this);
                //如果为空，则初始化临时兼职数据
                if (database_operations.getall_part_time_job_data().size() == 0) {
                    mysql.get_local_all_part_time_data(transit.this);
                }
                // The full-time data is fetched on its own thread. The part-time data above is
                // fetched on the calling thread, and only when the local list is empty.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mysql.get_local_all_full_time_data(transit.this);
                    }
                }).start();

                time.gettime();
                //上报时间
                mysql.up_login_time_data(database_operations.getNew_time(), database_operations.getsubmituser());
                //初始化后台的打工条
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mysql.get_data_strip(transit.this);
                    }
                }).start();
                // The next screen is started before finish is called at the end of this branch.
                startActivity(new Intent(this, buttom_change.class));
                time time = new time();
                time.gettime();
                //上报时间
                mysql.up_login_time_data(database_operations.getNew_time(), database_operations.getsubmituser());

                finish();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // These flags are set before mysql.login runs. The upload of
                        // user_table_map is started in a further thread only if the map is
                        // non-empty after login returns.
                        mysql.login = 1;
                        mysql.login_limit = false;
                        mysql.login(transit.this);
                        if (mysql.user_table_map.size() != 0) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    mysql.up_local_user_table_data(transit.this, mysql.user_table_map);
                                }
                            }).start();
                        }
                    }
                }).start();
            }
        } else if (Integer.valueOf(data) == 0) {
            {
                //如果当前是第一次登录，则提示用户协议
                if (String.valueOf(mysql.getfirst_login(this)).equals("true")) {
                    // 必须在主线程中更新 UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If getData is already on the main thread, runOnUiThread runs this
                            // immediately rather than posting it.
                            showAgreementDialog();
                        }
                    });
                } else {
                    startActivity(new Intent(this, login.class));
                    finish();
                }
            }
        }
    }


    /**
     * Shows a dialog that cannot be cancelled, so the user has to pick a button. Agreeing calls
     * mysql.setfirst_login (only while mysql_2 is non-null) and then opens login. Declining only
     * finishes the activity, without recording anything.
     */
    public void showAgreementDialog() {
        // 创建提示框构建器
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("欢迎使用 闪记通")
                .setMessage(createClickableText(this, userAgreementUrl, privacyPolicyUrl))
                // 设置按钮
                .setPositiveButton("同意", (dialog, which) -> {
                    if (mysql_2 != null) {
                        mysql.setfirst_login(this);
                    }
                    startActivity(new Intent(this, login.class));
                    finish();
                })
                .setNegativeButton("不同意", (dialog, which) -> {
                    finish();
                })
                // 防止提示框被取消
                .setCancelable(false)
                .create();

        // The message view and the buttons are looked up after show, and both lookups are
        // null-checked before use.
        alertDialog.show();

        // 设置TextView可以点击
        TextView textView = alertDialog.findViewById(android.R.id.message);
        if (textView != null) {
            // LinkMovementMethod is what makes the ClickableSpans respond to taps. The transparent
            // highlight stops a coloured box from appearing over a tapped link.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }

        // 自定义按钮颜色
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        if (positiveButton != null) {
            positiveButton.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
        }
        if (negativeButton != null) {
            negativeButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    /**
     * 创建可点击的文字内容
     */
    private static SpannableString createClickableText(Context context, String userAgreementUrl, String privacyPolicyUrl) {
        // The links attach to the bracketed names in the second sentence, while the unbracketed
        // names earlier in the text stay plain. If the wording changes so that a bracketed name no
        // longer appears exactly, setClickableSpan adds no link for it and reports nothing.
        String message = "在你使用前，请你认真阅读并了解" +
                "用户许可协议" +
                "和" +
                "隐私政策" +
                "，以了解我们的服务内容和我们在收集和使用你相关个人信息时的处理规则。我们将严格按照《用户协议》和《隐私政策》为你提供服务，保护你的个人信息。";

        SpannableString spannableString = new SpannableString(message);

        // 设置《用户协议》可点击
        setClickableSpan(spannableString, "《用户协议》", context, userAgreementUrl);

        // 设置《隐私政策》可点击
        setClickableSpan(spannableString, "《隐私政策》", context, privacyPolicyUrl);

        return spannableString;
    }

    /**
     * 设置指定文字为可点击链接
     */
    private static void setClickableSpan(SpannableString spannableString, String targetText,
                                         Context context, String url) {
        // indexOf finds only the first occurrence of the target. For example, the six-character
        // bracketed target found at index 40 is covered from 40 up to, but not including, 46.
        int startIndex = spannableString.toString().indexOf(targetText);
        if (startIndex != -1) {
            int endIndex = startIndex + targetText.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openPrivacyPage(context, url);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The super call applies the default link style, and the next two lines then
                    // override it to blue with no underline.
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(android.R.color.holo_blue_dark));
                    ds.setUnderlineText(false); // 去掉下划线
                }
            };

            // With the exclusive flags, text inserted at either edge of the span is not added to
            // the link.
            spannableString.setSpan(clickableSpan, startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 打开隐私政策页面
     */
    private static void openPrivacyPage(Context context, String url) {
        // A null or empty URL shows a toast and starts nothing.
        if (url == null || url.isEmpty()) {
            Toast.makeText(context, "链接为空", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // The URL travels as the "url" extra, and a failure to start the activity shows a
            // toast instead of propagating.
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "打开链接失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Only closes this screen.
     */
    public void setUI() {
        finish();
    }

}
