/*
 * Checks whether the system already exempts this app from battery optimization. If it does not, a
 * dialog appears; its confirm button opens the system request to exempt this package, and cancel
 * only dismisses it.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

public class BatteryOptimizationUtil {

    // 判断是否需要请求忽略电池优化
    public static void checkBatteryOptimization(Activity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            // 如果没有忽略电池优化，弹出提示框并跳转到设置
            new AlertDialog.Builder(activity)
                    .setTitle("电池优化提示")
                    .setMessage("请关闭电池优化以保证后台运行")
                    .setPositiveButton("去设置", (dialog, which) -> {
                        // This action shows the system prompt for the one package named in the
                        // package: URI, and the platform requires the app to declare the
                        // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission for it.
                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
}
