/*
 * Opens the phone maker's own settings pages that let this app keep running in the background:
 * the power-saving page (adaptManufacturer, from the "power saving" row in set) and the auto-start
 * page (openAutoStart, from AutoStartActivity). The pages are known component names per brand;
 * each is started only if it resolves on this phone. Without one, the power-saving row falls back
 * to the system battery-optimization request (BatteryOptimizationUtil) and the auto-start button
 * to this app's system detail page.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.Locale;

public class ManufacturerUtil {
    // 省电（电池）设置页面：品牌, 包名, 页面
    private static final String[][] power_saving = {
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity"},
            {"xiaomi", "com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"},
            {"oppo", "com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"},
            {"vivo", "com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity"},
            {"samsung", "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
    };
    // 自启动管理页面：品牌, 包名, 页面
    private static final String[][] auto_start = {
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"vivo", "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"},
            {"samsung", "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
    };

    /**
     * Brand of this phone as one of "huawei" (also Honor), "xiaomi" (also Redmi), "oppo" (also
     * realme), "vivo", "samsung", or "" for any other maker.
     */
    public static String getBrand() {
        String m = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        if (m.contains("huawei") || m.contains("honor")) return "huawei";
        if (m.contains("xiaomi") || m.contains("redmi")) return "xiaomi";
        if (m.contains("oppo") || m.contains("realme")) return "oppo";
        if (m.contains("vivo")) return "vivo";
        if (m.contains("samsung")) return "samsung";
        return "";
    }

    // 省电设置
    public static void adaptManufacturer(Activity activity) {
        if (open(activity, power_saving)) {
            return;
        }
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            BatteryOptimizationUtil.checkBatteryOptimization(activity);
        } else {
            openAppDetails(activity);
        }
    }

    /**
     * Opens the brand's auto-start page. Returns false when this phone has none of the known
     * pages; this app's detail page is opened instead.
     */
    public static boolean openAutoStart(Activity activity) {
        if (open(activity, auto_start)) {
            return true;
        }
        openAppDetails(activity);
        return false;
    }

    private static boolean open(Activity activity, String[][] pages) {
        String brand = getBrand();
        for (String[] page : pages) {
            if (!page[0].equals(brand)) {
                continue;
            }
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(page[1], page[2]));
                intent.putExtra("package_name", activity.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // 页面不存在或没有权限，试下一个
            }
        }
        return false;
    }

    private static void openAppDetails(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            try {
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
            } catch (Exception ignored) {
            }
        }
    }
}
