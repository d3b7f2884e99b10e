/*
 * Installed version of this app, read from PackageManager; BuildConfig gives the values when the
 * package information cannot be read.
 */
package com.example.up_data.version;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.example.up_data.BuildConfig;

public class version {

    // 版本名，例如 "1.0.35"
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (Exception e) {
        }
        return BuildConfig.VERSION_NAME;
    }

    // 版本号，例如 35
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
        }
        return BuildConfig.VERSION_CODE;
    }
}
