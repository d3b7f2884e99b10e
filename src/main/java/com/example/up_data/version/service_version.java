/*
 * Decides whether to prompt for an app update by comparing the installed version name with a
 * server-supplied latest version, then shows either a dismissible or a blocking dialog.
 * handleAppUpdate is the entry point. Both dialogs lead to startUpdate, which opens the update
 * page through a view intent. needUpdate is a standalone dotted-number comparison.
 */
package com.example.up_data.version;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.up_data.Fragment_ui.buttom_change;

public class service_version {

    /**
     * "0" is a sentinel for both arguments. Any other force_update value makes the dialog
     * blocking. Nothing is shown when the installed version is equal or newer.
     */
    public static void handleAppUpdate(final Context context, String latestVersion, String force_update){
        // "0" 表示没有新版本
        boolean hasNewVersion=!"0".equals(latestVersion);
        if(!hasNewVersion){
            // Only the "0" path writes this shared flag; the other paths leave it as it was.
            buttom_change.get_new_version=false;
            return;
        }
        boolean Is_force_update=!"0".equals(force_update);
        String current_version=String.valueOf(version.getVersionName(context));
        if(needUpdate(current_version,latestVersion)){
            if(Is_force_update){
                showForceUpdateDialog(context,latestVersion);
            }else{
                showNormalUpdateDialog(context,latestVersion);
            }
        }

    }
    private static void showNormalUpdateDialog(Context context, String latestVersion) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + latestVersion)
                .setMessage("有新版本可用，建议更新以获得更好体验")
                .setPositiveButton("立即更新", (dialog, which) -> {
                    startUpdate(context);
                })
                .setNegativeButton("稍后再说", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(true)   // 可以点返回关闭
                .create()
                .show();
    }

    /**
     * Back press and outside taps are both disabled, so the two buttons are the only way out. The
     * exit button casts context to Activity, so callers must pass an Activity.
     */
    private static void showForceUpdateDialog(final Context context, String latestVersion) {
        AlertDialog dialog=new AlertDialog.Builder(context)
                .setTitle("重要更新 " + latestVersion)
                .setMessage("必须更新到最新版本才能继续使用")
                .setPositiveButton("立即更新", (d, w) -> startUpdate(context))
                .setNegativeButton("退出应用", (d, w) -> ((Activity) context).finish())
                .setCancelable(false)     // 不可返回关闭
                .create();
        dialog.setCanceledOnTouchOutside(false);  // 不能点外面关闭

        dialog.show();
    }
    public static void startUpdate(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://www.updates.example"));
            context.startActivity(intent);
        } catch (Exception e) {
            // 保险方案
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://www.updates.example"));
            try {
                context.startActivity(Intent.createChooser(intent, "选择浏览器"));
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * Compares dot-separated segments as integers and treats missing segments as 0. For example,
     * "1.2" against "1.2.1" matches at indices 0 and 1, then 0 < 1 returns true. A non-numeric
     * segment makes Integer.parseInt throw NumberFormatException.
     */
    public static boolean needUpdate(String currentVersion, String latestVersion) {
        String[] current = currentVersion.split("\\.");
        String[] latest = latestVersion.split("\\.");

        int length = Math.max(current.length, latest.length);

        for (int i = 0; i < length; i++) {
            int curNum = i < current.length ? Integer.parseInt(current[i]) : 0;
            int latNum = i < latest.length ? Integer.parseInt(latest[i]) : 0;

            if (curNum < latNum) {
                return true;   // 需要更新
            } else if (curNum > latNum) {
                return false;  // 当前已经是新版本
            }
        }
        return false; // 完全一样，不用更新
    }
    public void exampleUsage(Activity activity) {
    }
}
