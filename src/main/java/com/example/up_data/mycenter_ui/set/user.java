/*
 * Shows the signed-in user's identifier in a read-only field and lets the user delete the account
 * after a confirmation dialog. Confirming runs mysql.logout on a new thread and then returns to
 * the main thread with runOnUiThread to show a toast. A reply of "1" counts as success and also
 * finishes this activity. Both outcomes end with new set().Set_Finish(true).
 */
package com.example.up_data.mycenter_ui.set;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

public class  user extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user);

        EditText user_edit = findViewById(R.id.user_edit);
        Button user_button = findViewById(R.id.user_button);


        user_edit.setText(String.valueOf(database_operations.getsubmituser()));
        // Disabling the field keeps the identifier display-only.
        user_edit.setEnabled(false);
        user_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销账号
                new AlertDialog.Builder(user.this)
                        .setTitle("注销:")
                        .setMessage("注销后会清空所有用户数据且无法恢复，确定是否还要继续注销？")
                        .setPositiveButton("确定",
                                (dialog, which) ->{

                                    // logout runs on a worker thread instead of the dialog
                                    // callback, which runs on the main thread, so toasts and other
                                    // UI work are posted back with runOnUiThread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new mysql();
                                            // Only the exact string "1" counts as success; any
                                            // other reply takes the network-error branch.
                                            if (mysql.logout(user.this).equals("1")) {

                                                // finish is requested from the worker thread before
                                                // the toast is queued, and the toast still uses this
                                                // activity as its context.
                                                user.this.finish();
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(user.this,"账号注销成功",Toast.LENGTH_SHORT).show();
                                                        new set().Set_Finish(true);
                                                    }
                                                });

                                            }else{
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(user.this,"网络错误，请稍后再试",Toast.LENGTH_SHORT).show();
                                                        // Set_Finish(true) is called on this failure path as
                                                        // well, the same as after success.
                                                        new set().Set_Finish(true);
                                                    }
                                                });

                                            }
                                        }
                                    }).start();
                                })
                        .setNegativeButton("取消",

                                (dialog, which) -> {
                                    dialog.dismiss();
                                })
                        .setCancelable(true).create()
                        .show();
            }
        });


    }
}
