/*
 * Posts and removes status-bar notifications, all on one channel. init stores the context,
 * fetches the system NotificationManager and registers the channel. The show and cancel
 * methods all go through that manager, so init has to run first. Each show method
 * builds a NotificationCompat notification and passes it to notify under the caller's id. Posting
 * again with an id that is already showing replaces that notification instead of adding a second
 * one.
 */
package com.example.up_data.type_valueof.service.notification_templates;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.example.up_data.R;

public class notification {
    private static final int NOTIFICATION_ID = 1;

    /**
     * Every builder posts to this channel id, so it must stay equal to the id registered in
     * createNotificationChannel.
     */
    private static final String CHANNEL_ID = "channel_id";

    private static final String CHANNEL_NAME = "Default Channel";

    private static final String CHANNEL_DESCRIPTION = "Default Channel Description";

    private Context context;

    private NotificationManager notificationManager;

    /**
     * Call this once before any other method: until it runs, context and notificationManager are
     * null, and every show or cancel call throws NullPointerException.
     */
    public void init(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26. Registering an id that already exists does
        // not create a duplicate channel, so running this again is harmless.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(CHANNEL_DESCRIPTION);
        notificationManager.createNotificationChannel(channel);
    }

    public void showNotification(int notificationId, String title, String content, Class<?> intentClass) {

        Intent intent = new Intent(context, intentClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Every notification uses request code 0, so two calls with the same target class return
        // one shared PendingIntent. FLAG_UPDATE_CURRENT refreshes it, and FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.xiaomi)  // 设置通知小图标
                .setContentTitle(title)  // 设置通知标题
                .setContentText(content)  // 设置通知内容
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)  // 设置通知优先级
                .setContentIntent(pendingIntent)  // 点击后的响应事件
                .setAutoCancel(true)  // 设置点击后自动取消
                .build();

        notificationManager.notify(notificationId, notification);  // 显示通知
    }

    public void showBigTextNotification(int notificationId, String title, String content, String bigText, Class<?> intentClass) {
        Intent clickIntent = new Intent(context, intentClass);
        // NEW_TASK together with CLEAR_TASK makes a tap open the target activity as the only
        // activity in a fresh task, dropping any existing back stack.
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)  // 设置通知小图标
                .setContentTitle(title)  // 设置通知标题
                .setContentText(content)  // 设置通知内容
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText))  // 设置通知样式为大文本
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)  // 设置通知优先级
                .setContentIntent(mPendingIntent)  // 点击后的响应事件
                .setAutoCancel(true)  // 设置点击后自动取消
                .build();

        notificationManager.notify(notificationId, notification);  // 显示通知
    }

    public void showBigImageNotification(int notificationId, String title, String content, int drawableId, Class<?> intentClass) {
        Intent clickIntent = new Intent(context, intentClass);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // decodeResource returns null when the resource cannot be decoded as a bitmap, for example
        // a vector drawable, and the notification then has no picture.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.xiaomi)  // 设置通知小图标
                .setContentTitle(title)  // 设置通知标题
                .setContentText(content)  // 设置通知内容
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)  // 设置通知优先级
                .setContentIntent(mPendingIntent)  // 点击后的响应事件
                .setAutoCancel(true)  // 设置点击后自动取消
                .build();

        notificationManager.notify(notificationId, notification);  // 显示通知
    }

    // 取消指定通知
    public void cancelNotification(int notificationId) {
        // Affects only this app's notification with that id; an id that is not showing is ignored.
        notificationManager.cancel(notificationId);
    }

    // 取消所有通知
    public void cancelAllNotifications() {
        notificationManager.cancelAll();
    }

}
