/*
 * "Forgot password" screen opened from login. It lists the accounts saved on this device
 * (HiddenStorageHelper.get_all_user: user and password from Documents/.flashmemo/Important_data.db)
 * in forget_templates rows. The row button puts that account into login's static user/password
 * fields and returns to login; not_found opens register for a new account.
 */
package com.example.up_data.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.login.sqlite_data.HiddenStorageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class forget extends Activity {
    /**
     * Starts as an empty list so getCount and the empty check below work even when loading fails.
     * The adapter reads this field directly on every call, so the assignment in onCreate must
     * happen before setAdapter, or a later replacement must be followed by notifyDataSetChanged.
     */
    private List<Map<String, String>> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget);

        ListView lv_accounts = findViewById(R.id.lv_accounts);
        Button not_found = findViewById(R.id.not_found);

        // 本机保存过的账号
        try {
            List<Map<String, String>> all_user = HiddenStorageHelper.get_all_user();
            // A null result keeps the empty list instead of leaving list null, which getCount
            // would dereference.
            if (all_user != null) {
                list = all_user;
            }
        } catch (Exception e) {
            // After an exception list stays empty, so the toast below shows and the list has no
            // rows.
            new error().geterror(e);
        }
        // The toast only informs; the not_found button still leads on to register.
        if (list.size() == 0) {
            Toast.makeText(this, "本机没有保存过的账号", Toast.LENGTH_SHORT).show();
        }
        lv_accounts.setAdapter(new account_adapter());

        // 没有找到 - 去注册
        not_found.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(forget.this, register.class));
                // finish removes this screen from the back stack, so going back from register
                // skips this list.
                finish();
            }
        });
    }

    private class account_adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are only stable while the list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the texts and the click listener below are set on every call,
            // not only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(forget.this).inflate(R.layout.forget_templates, parent, false);
            }
            TextView tv_user = convertView.findViewById(R.id.tv_user);
            TextView tv_password = convertView.findViewById(R.id.tv_password);
            Button btn_item_action = convertView.findViewById(R.id.btn_item_action);

            // A map without the "user" or "password" key gives null here, which shows as the text
            // "null" in the row.
            final String user = list.get(position).get("user");
            final String password = list.get(position).get("password");
            tv_user.setText("账号：" + user);
            tv_password.setText("密码：" + password);
            // 使用此账号登录
            btn_item_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static login fields may be null; in that case the row closes this screen
                    // without filling anything.
                    if (login.user != null && login.password != null) {
                        login.user.setText(user);
                        login.password.setText(password);
                    }
                    finish();
                }
            });
            return convertView;
        }
    }
}
