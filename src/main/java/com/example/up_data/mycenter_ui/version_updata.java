/*
 * Update page opened from the version badge in mycenter. It shows the installed version, the
 * latest version and its remarks as stored locally by the update check (mysql.get_local_version:
 * "service_version", "remarks"), and the website. "Update now" opens the update page the same way
 * the update dialog does (service_version.startUpdate); the shop line opens this app in the phone's
 * app store; "Later" closes the page.
 */
package com.example.up_data.mycenter_ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.mysql.mysql;
import com.example.up_data.version.service_version;
import com.example.up_data.version.version;

import java.util.HashMap;
import java.util.Map;

public class version_updata extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_updata);

        TextView version_local_version = findViewById(R.id.version_local_version);
        TextView version_service_version = findViewById(R.id.version_service_version);
        TextView version_remarks = findViewById(R.id.version_remarks);
        TextView version_website = findViewById(R.id.version_website);
        TextView version_shop = findViewById(R.id.version_shop);
        Button version_update_now = findViewById(R.id.version_update_now);
        Button version_later = findViewById(R.id.version_later);

        // 本地保存的服务器版本信息
        Map<String, String> local_version = new HashMap<>();
        try {
            local_version = mysql.get_local_version(version_updata.this);
        } catch (Exception e) {
            new error().geterror(e);
        }
        String service = local_version == null ? null : local_version.get("service_version");
        String remarks = local_version == null ? null : local_version.get("remarks");
        // An empty value, "0", the literal text "null" or no value all count as having no stored
        // server version, so the latest-version line falls back to the installed version name and
        // shows the same text as the current-version line.
        if (service == null || service.equals("") || service.equals("0") || service.equals("null")) {
            service = version.getVersionName(version_updata.this);
        }
        version_local_version.setText("当前版本：" + version.getVersionName(version_updata.this));
        version_service_version.setText("最新版本：" + service);
        // A missing remark or the literal text "null" shows as an empty line rather than the word
        // null.
        version_remarks.setText(remarks == null || remarks.equals("null") ? "" : remarks);
        version_website.setText("官网：" + mysql.url_website);
        version_shop.setText("去应用商店更新");

        version_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from startUpdate becomes a toast, so a failed update attempt
                    // leaves this page open instead of crashing it.
                    service_version.startUpdate(version_updata.this);
                } catch (Exception e) {
                    Toast.makeText(version_updata.this, "无法打开更新页面", Toast.LENGTH_SHORT).show();
                }
            }
        });
        version_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The website and shop lines both go through open, which handles the case where no
                // app on the phone can show the address.
                open(Uri.parse(mysql.url_website));
            }
        });
        version_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme is answered by an installed app store, opened on this app's
                // own package name; with no store installed startActivity throws and open shows
                // its toast.
                open(Uri.parse("market://details?id=" + getPackageName()));
            }
        });
        version_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts an ACTION_VIEW intent for the given address; if starting it throws, for example
     * because no installed app handles the address, a short toast is shown instead and the page
     * stays open.
     */
    private void open(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Toast.makeText(version_updata.this, "没有可以打开的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
