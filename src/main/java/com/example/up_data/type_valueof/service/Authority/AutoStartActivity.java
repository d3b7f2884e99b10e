/*
 * "Authority" screen opened from set: shows the phone brand's icon, the device and where the
 * auto-start switch is found on that brand, and a button that opens the brand's auto-start page
 * through ManufacturerUtil (this app's system detail page when the brand has none).
 */
package com.example.up_data.type_valueof.service.Authority;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;
import com.example.up_data.type_valueof.service.keep_alive_service.ManufacturerUtil;

/**
 * The Authority screen does its work in onCreate and keeps no fields: it fills the labels once and
 * wires one button.
 */
public class AutoStartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_start);

        ImageView deviceIcon = findViewById(R.id.deviceIcon);
        TextView tvStatus = findViewById(R.id.tvStatus);
        TextView tvSettingPath = findViewById(R.id.tvSettingPath);
        Button btnEnable = findViewById(R.id.btnEnable);

        // 按品牌显示图标和设置路径
        switch (ManufacturerUtil.getBrand()) {
            // The case labels are the keys that ManufacturerUtil.getBrand returns. An Honor phone
            // reports "huawei" there, so it gets the Huawei icon and path. Any other maker gets
            // the empty string and falls to default.
            case "huawei":
                deviceIcon.setImageResource(R.drawable.huawei);
                tvSettingPath.setText("手机管家 → 应用启动管理 → 找到本应用 → 关闭“自动管理”，打开允许自启动、允许关联启动、允许后台活动");
                break;
            case "xiaomi":
                deviceIcon.setImageResource(R.drawable.xiaomi);
                tvSettingPath.setText("安全中心 → 应用管理 → 权限 → 自启动管理 → 打开本应用");
                break;
            case "oppo":
                deviceIcon.setImageResource(R.drawable.oppo);
                tvSettingPath.setText("手机管家 → 权限隐私 → 自启动管理 → 打开本应用");
                break;
            case "vivo":
                deviceIcon.setImageResource(R.drawable.vivo);
                tvSettingPath.setText("i管家 → 应用管理 → 权限管理 → 自启动 → 打开本应用");
                break;
            case "samsung":
                deviceIcon.setImageResource(R.drawable.samsungpay);
                tvSettingPath.setText("设置 → 电池 → 后台使用限制 → 将本应用加入“从不休眠的应用”");
                break;
            default:
                deviceIcon.setImageResource(R.drawable.ic_devices);
                tvSettingPath.setText("设置 → 应用 → 本应用 → 允许自启动、允许后台运行");
                break;
        }
        // This line uses the raw Build.MANUFACTURER and MODEL rather than the brand key. An Honor
        // phone therefore shows its own maker name while the path above is Huawei's.
        tvStatus.setText("当前设备：" + Build.MANUFACTURER + " " + Build.MODEL + "\n打开自启动后，提醒和倒计时在后台也能正常运行");

        btnEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When openAutoStart returns false it has already opened this app's system detail
                // page. The toast only explains why that page appeared instead of an auto-start
                // page.
                if (!ManufacturerUtil.openAutoStart(AutoStartActivity.this)) {
                    Toast.makeText(AutoStartActivity.this, "未找到自启动设置页面，请在应用详情中设置", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
