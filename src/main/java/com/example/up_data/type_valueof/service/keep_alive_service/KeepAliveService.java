/*
 * Runs a sticky foreground service that keeps local job data in step with the remote store and
 * raises reminders when part-time or full-time countdowns expire. On creation it takes a
 * ten-minute partial wake lock and calls start_service. start_service runs a one-time sync and
 * then starts two loops. pushThread2 sleeps a growing interval read from the service_period table
 * and re-arms countdowns. set_pushThread1 checks every five seconds for an activity flag and for
 * login state. Most state lives in static fields, so every instance and the countdown callbacks
 * read and write the same lists, maps and interval.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.local_mysql.service_get_user_data;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.type_valueof.service.count_down.full_time__CountdownManager;
import com.example.up_data.type_valueof.service.count_down.part_time__CountdownManager;
import com.example.up_data.type_valueof.service.count_down.set_count_down;
import com.example.up_data.type_valueof.service.full_time_service.service_full_time;
import com.example.up_data.type_valueof.service.onclick_notification;
import com.example.up_data.type_valueof.service.part_time_service.service_part_time;
import com.example.up_data.until.service_period;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs unbound and in the foreground; the loops it starts run while isRunning is true.
 */
public class  KeepAliveService extends Service { // 继承 Service
    /**
     * Every notification in this service is posted on this channel, so createNotificationChannel
     * must run before any of them is shown.
     */
    private static final String CHANNEL_ID = "keep_alive_channel";
    private static final int NOTIFICATION_ID = 1;
    private Thread pushThread;
    private Thread pushThread1;
    private Thread pushThread2;
    private Thread pushThread3;
    private Thread pushThread4;
    private Thread pushThread5;
    private PowerManager.WakeLock wakeLock;
    /**
     * Set in onCreate; pushThread2 and the countdown callbacks pass it to set_period and
     * reduce_service_period.
     */
    public static Context context;
    public static service_get_user_data service_get_user_data=new service_get_user_data();
    public static set_count_down set_count_down=new set_count_down();
    public static database_operations database_operations=new database_operations();
public static int syncRetryCount=0;
    public static List<Map<String,Object>> part_time=new ArrayList<>();
/**
 * Cleared to false in onDestroy, which also interrupts the five-second and interval loops so they
 * end.
 */
    public static boolean isRunning = false;
    private static final String TAG = "PushService";

    private static volatile Thread workerThread;
    private static volatile boolean shouldKeepRunning =true;
    public static part_time__CountdownManager part_time_CountdownManager=part_time__CountdownManager.getInstance();
    public static full_time__CountdownManager full_time_CountdownManager=full_time__CountdownManager.getInstance();
    /**
     * Milliseconds pushThread2 sleeps between polls; it starts at 90000 (90 s) and
     * get_service_period overwrites it with the stored period times 1000.
     */
    public static int service_time=90000;
/**
 * Starts at 10 and is incremented on every expiry, never reset;
 * sendNewMessageNotification then adds one more before posting.
 */
public static int notificationn_id=10;
    public static Notification notification;
    public static PendingIntent pendingIntent;
    public static Intent notificationIntent;
/**
 * Rows whose part-time countdown has fired, appended in onFinish after the duplicate check passes.
 */
public static ArrayList<Map<String,Object>>set_onclick_notification_part_time=new ArrayList<Map<String,Object>>();
    public static ArrayList<Map<String,Object>>set_onclick_notification_full_time=new ArrayList<Map<String,Object>>();
    public static String noti_type="";
    /**
     * Holds each fired countdown id mapped to itself; a later expiry of the same id finds the
     * match and posts nothing.
     */
    public static Map<String,Object> notification_id=new HashMap<>();
    /**
     * Stays 0 until the first sync pass sees a local all_data_modify_count of "0"; it is then
     * bumped so that forced sync happens at most once per process.
     */
    public static int anomaly=0;
    public static int number;
    /**
     * Set by getNotification, so onStartCommand skips a second startForeground once a foreground
     * notification exists.
     */
    public static boolean is_start_service=false;
public static int fetch_run_count=0;
public void thread(){

}
    @Override
    public void onCreate() {
        super.onCreate();
        Notification notification1 = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("后台服务运行中")
                .setContentText("保持应用活跃状态")
                .setSmallIcon(R.drawable.xiaomi)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "KeepAliveService::Lock");
        // The timeout is 10*60*1000 = 600000 ms, so the CPU lock lapses by itself after ten
        // minutes even if onDestroy never runs.
        wakeLock.acquire(10*60*1000L);
context=this;
// start_service creates the channel and goes foreground before starting any worker thread.
start_service();
    }
/**
 * NotificationChannel needs API 26 or later; creating a channel that already exists with the same
 * id leaves the existing channel in place.
 */
private void createNotificationChannel() {
    NotificationChannel channel = new NotificationChannel(
            CHANNEL_ID,
            "保活服务通道",
            NotificationManager.IMPORTANCE_LOW
    );
    NotificationManager manager = getSystemService(NotificationManager.class);
    manager.createNotificationChannel(channel);
}

    @Override
    public void onDestroy() {
        // Checking isHeld avoids releasing a lock that already timed out after its ten minutes.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        isRunning=false;
        if(pushThread1!=null){
            pushThread1.interrupt();
        }
        if(pushThread2!=null){
            pushThread2.interrupt();
        }
        if(pushThread3!=null){
            pushThread3.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start and stop the service, never bind to it.
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start posts the foreground notification; later starts just refresh the
        // sticky status.
        if(!is_start_service) {
            startForeground(NOTIFICATION_ID, getNotification());
        }
        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // passes a null intent, which this method never reads.
        return START_STICKY;
    }
    /**
     * Posts a tap-to-open notification carrying the id and type extras. When the context is
     * non-null, it skips any id that mysql.up_notification_id reports as true, except for type
     * "get_send".
     */
    public  void sendNewMessageNotification(int notificationId, String title, String content, Context context,String id,String type) {
        Map<String,Object>Map1=new HashMap<>();
        // Using the id's hash as the request code keeps PendingIntents for different ids separate,
        // so FLAG_UPDATE_CURRENT only replaces extras of the same id.
        int requestCode = id.hashCode();

        try {
            if (context != null) {
                if(mysql.up_notification_id(context,id)&&!type.equals("get_send")){

                }else {
                    notificationIntent = new Intent(context, onclick_notification.class);
                    notificationIntent.putExtra("id", id);
                    notificationIntent.putExtra("type", type);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later;
                    // onclick_notification receives the id and type extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setSmallIcon(R.drawable.logo)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .build();
                    // The posted id is one above the argument: passing 1 posts as 2, and a
                    // countdown with notificationn_id 11 posts as 12.
                    notificationManager.notify(++notificationId, notification);
                }
            } else {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .build();
                notificationManager.notify(++notificationId, notification);
            }
        } catch (Exception e) {

        }
    }

/**
 * Marks the service running, goes foreground, then on a worker thread runs one sync pass before
 * starting both polling loops.
 */
public void start_service ()
{ isRunning=true;
    createNotificationChannel();
    if(buttom_change.activity){
        startForeground(NOTIFICATION_ID, getNotification());
    }
    else{
        startForeground(NOTIFICATION_ID, getNotification());
    }
    new Thread(new Runnable() {
        @Override
        public void run() {
            try{
            mysql mysql_=new mysql();
            // Loads remote data before the modify counts are compared below.
            mysql.getdata(KeepAliveService.this);
                Map<String,Object> contrastData=new HashMap<>();
                Map<String,Object> latestData=new HashMap<>();
                Map<String,Object> localCount=new HashMap<>();
                localCount=mysql.get_local_count(KeepAliveService.this);
                // Compares the local change counter with the remote one. Any result other than
                // "true" leads into the sync block below.
                String counts_match=mysql.get_all_data_modify_count(KeepAliveService.this,localCount);
                // First-run case: when the local all_data_modify_count is "0", counts_match is
                // overwritten so the sync block runs even if the counters matched.
                if(mysql.local_user_table_data_map.get("all_data_modify_count").equals("0")&&anomaly==0){
                    anomaly++;
                    counts_match="flase";
                }
                if(!counts_match.equals("true") && !counts_match.equals(true)){
                        localCount=mysql.get_local_latest_data_number(KeepAliveService.this);
                     contrastData=mysql.contrast_user_table_data(KeepAliveService.this, localCount);
                        // When the comparison finds nothing (offline, refused), the sync ends
                        // here; the loops still start in the finally below.
                        if(contrastData.isEmpty()){
                            return;
                        }
                            // Order matters: user data is synced first, then part-time jobs with
                            // their page and center UI, then full-time jobs with theirs. Each UI
                            // refresh reads what the sync before it stored.
                            mysql_.synchronization_user_data(contrastData, KeepAliveService.this);
                            mysql_.synchronization_part_time(KeepAliveService.this, localCount, contrastData);
                            part_time_fragment_page part_time_fragment_page_=new part_time_fragment_page();
                            part_time_fragment_page_.set_up();
                            part_time_fragment_page_.setUIdata();
                            mycenter mycenter_=new  mycenter();
                            mycenter_.set_onclick();
                            mycenter_.setUI(KeepAliveService.this);
                            mysql_.synchronization_full_time(KeepAliveService.this,localCount,contrastData);
                            mycenter_.set_onclick_full_time();
                            mycenter_.set_full_time_UI(KeepAliveService.this);
                            mysql.set_full_time_search_data(KeepAliveService.this);
                            full_time_fragment_page full_time_fragment_page_=new full_time_fragment_page();
                            full_time_fragment_page_.set_up();
                            full_time_fragment_page_.setUIdata();
                            // If the mysql layer says the counter should not be advanced, the
                            // sync ends before storing it (the loops still start below).
                            if(!mysql.is_up_all_data_modify_count){
                                return;
                            }
                            // Stores the remote modify count locally, so the next comparison
                            // starts from this value.
                            mysql_.set_local_all_modify_data_count(KeepAliveService.this,String.valueOf(contrastData.get("all_data_modify_count")));
                    }
                }catch (Exception e){
                new error().geterror(e);
            } finally {
                // pushThread2 starts before set_pushThread1; both run until isRunning becomes
                // false. They start whatever the sync did: the reminders come from local data.
                pushThread2();
                set_pushThread1();
            }
        }
    }).start();

}
    /**
     * Every 5 s, consumes the buttom_change.activity flag. Unless the account is limited, it
     * refreshes user data and re-arms all countdowns. It then stops the service whenever
     * mysql.login is anything but 1.
     */
    public void set_pushThread1(){
        pushThread1=new Thread(() -> {
            while (isRunning) {
                try {
                    Thread.sleep(5000);
                    if(buttom_change.activity){
                        if(service_get_user_data.login_limit){
                            // The flag is cleared in both branches, so one UI signal triggers at
                            // most one refresh.
                            buttom_change.activity=false;
                        }else{
                            buttom_change.activity=false;
                            new service_get_user_data().get_part_time_data(this,"KeepAliveService403");
                            set_service_part_time();
                            set_service_full_time();

                        }

                    }
                    // Only a login value of 1 keeps the service alive; a usernumber of 0 or any
                    // other state reaches stopService.
                    if(mysql.login==1){
                    }else if(mysql.usernumber==0){
                        Intent  intent = new Intent(this, KeepAliveService.class);
                        stopService(intent);
                    }else{

                        Intent  intent = new Intent(this, KeepAliveService.class);
                        stopService(intent);

                    }
                } catch (InterruptedException ignored) { break; }
            }
        });
        pushThread1.start();
    }
    /**
     * Arms a countdown for every stored part-time row, using its id, count_down and name fields.
     * If the stored list is empty, it reloads from the local database once. If it is still empty,
     * it hands off to set_service_time. While login_limit is set, it shuts down both countdown
     * managers instead.
     */
    public void set_service_part_time(){
       try {
           if(!service_get_user_data.login_limit){
               service_part_time service_part_time_=new service_part_time();
               service_part_time_.set_isget_data(true);
               service_part_time_.setService_part_time_list(database_operations.getall_part_time_job_data());
               if (service_part_time.getService_part_time_list().size() > 0) {
                   for (int i = 0; i <= service_part_time.getService_part_time_list().size() - 1; i++) {
                       // Integer.valueOf throws NumberFormatException for a non-numeric
                       // count_down; that aborts the rest of the loop and is passed to
                       // error().geterror by the catch.
                       part_time__countdown(String.valueOf(service_part_time.getService_part_time_list().get(i).get("id")), Integer.valueOf(String.valueOf(service_part_time.getService_part_time_list().get(i).get("count_down"))), String.valueOf(service_part_time.getService_part_time_list().get(i).get("name")), service_part_time.getService_part_time_list().get(i));
                   }
               } else {
                   mysql mysql_ = new mysql();
                   // Fills the source that getall_part_time_job_data reads, and the list is then
                   // fetched again.
                   mysql.get_local_all_part_time_data(KeepAliveService.this);
                   service_part_time_.set_isget_data(true);
                   service_part_time_.setService_part_time_list(database_operations.getall_part_time_job_data());
                   if (service_part_time.getService_part_time_list().size() > 0) {
                       for (int i = 0; i <= service_part_time.getService_part_time_list().size() - 1; i++) {
                           part_time__countdown(String.valueOf(service_part_time.getService_part_time_list().get(i).get("id")), Integer.valueOf(String.valueOf(service_part_time.getService_part_time_list().get(i).get("count_down"))), String.valueOf(service_part_time.getService_part_time_list().get(i).get("name")), service_part_time.getService_part_time_list().get(i));
                       }
                   } else {
                       set_service_time();
                   }
               }
           }else{
               // A limited account cancels full-time countdowns here too, not only part-time ones.
               part_time_CountdownManager.shutdown();
               full_time_CountdownManager.shutdown();

           }
       }catch (Exception e){
           new error().geterror(e);
       }
    }
    /**
     * Same flow as set_service_part_time but for full-time rows and the full-time countdown
     * manager. A limited account also shuts down both managers.
     */
    public void set_service_full_time(){
       try {
           if(!service_get_user_data.login_limit){
               service_full_time service_full_time_=new service_full_time();
               service_full_time_.set_isget_data(true);
               service_full_time_.setService_full_time_list(database_operations.getall_full_time_data());
               if (service_full_time.getService_full_time_list().size() > 0) {
                   for (int i = 0; i <= service_full_time.getService_full_time_list().size() - 1; i++) {
                       full_time__countdown(String.valueOf(service_full_time.getService_full_time_list().get(i).get("id")), Integer.valueOf(String.valueOf(service_full_time.getService_full_time_list().get(i).get("count_down"))), String.valueOf(service_full_time.getService_full_time_list().get(i).get("name")), service_full_time.getService_full_time_list().get(i));
                   }
               } else {
                   mysql mysql_ = new mysql();
                   // Repopulates the local full-time data before the second read attempt.
                   mysql.get_local_all_full_time_data(KeepAliveService.this);
                   service_full_time_.set_isget_data(true);
                   service_full_time_.setService_full_time_list(database_operations.getall_full_time_data());
                   if (service_full_time.getService_full_time_list().size() > 0) {
                       for (int i = 0; i <= service_full_time.getService_full_time_list().size() - 1; i++) {
                           full_time__countdown(String.valueOf(service_full_time.getService_full_time_list().get(i).get("id")), Integer.valueOf(String.valueOf(service_full_time.getService_full_time_list().get(i).get("count_down"))), String.valueOf(service_full_time.getService_full_time_list().get(i).get("name")), service_full_time.getService_full_time_list().get(i));
                       }
                   } else {
                       set_service_time();
                   }
               }
           }else{
               part_time_CountdownManager.shutdown();
               full_time_CountdownManager.shutdown();
           }
       }catch (Exception e){
           new error().geterror(e);
       }
    }
    /**
     * Interval loop: updates the stored period, sleeps service_time, then spawns a short worker
     * that refetches user data and either handles a limit or re-arms countdowns and checks for new
     * messages. The sleep comes after set_period, so each pass waits for the value just computed.
     */
    public  void pushThread2(){
        pushThread2=new Thread(() -> {
            while (isRunning) {
                try {
                    set_period(context);
                    Thread.sleep(service_time);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                          try{  new service_get_user_data().get_part_time_data(KeepAliveService.this,"KeepAliveService336");
                              // While the account is limited, get_limit decides whether to
                              // schedule a stop and lets the setters cancel countdowns.
                              if(service_get_user_data.login_limit){
                              get_limit();
                          }else{
                              // history_limit marks a limit that has just been lifted. The user is
                              // told once, and the flag is cleared before countdowns are re-armed.
                              if(service_get_user_data.history_limit){
                                  sendNewMessageNotification(1,"闪记通服务提醒", "账号限制已解除，后台服务重新恢复", KeepAliveService.this,"","service");
                                  service_get_user_data.history_limit=false;
                                     set_service_part_time();
                                  set_service_full_time();
                              }else {
                                  set_service_part_time();
                                  set_service_full_time();
                              }
                              set_service_get_send();

                          }}catch (Exception e){

                          }
                        }
                    }).start();

                } catch (InterruptedException ignored) { break; }
            }
        });
        pushThread2.   start();


    }

    /**
     * Fetches the messages sent to this account; when there are more than user_data.send_data
     * counts, posts one "get_send" reminder (a tap opens the inbox) and stores the new count.
     */
    public void set_service_get_send(){
        mysql.get_send_data(KeepAliveService.this);
        if(mysql.up_send_data(KeepAliveService.this,database_operations.getget_send().size())){
            sendNewMessageNotification(2,"闪记通消息提醒", "您收到了新的分享数据", KeepAliveService.this,"","get_send");
        }
    }

/**
 * Schedules a stop 60 s later, but only when service_time has reached 1512000000 ms; smaller
 * intervals leave the service running.
 */
public void set_service_time(){
    try {
        if (service_time >= 1512000000){
            pushThread3 = new Thread(() -> {
                try {
                    Thread.sleep(60000);
                    Intent intent = new Intent(this, KeepAliveService.class);
                    stopService(intent);

                } catch (InterruptedException ignored) {
                }

            });
            pushThread3.start();
        }
    }catch (Exception e){
new error().geterror(e);
    }
}
    /**
     * Builds the persistent foreground notification and records that one now exists; request code
     * 0 is shared with get_closeNotification, so both use the same PendingIntent slot.
     */
    public android.app.Notification getNotification(){
        notificationIntent=new Intent(this, onclick_notification.class);
        pendingIntent= PendingIntent.getActivity(this,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        Notification notification=new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("闪记通提醒您")
                .setContentText("后台服务持续运行中！")
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(pendingIntent)
                .build();
        // onStartCommand reads this flag to avoid calling startForeground again.
        is_start_service=true;
        return notification;

    }
    /**
     * Same tap target and request code as getNotification but with caller-supplied text; the
     * shared slot means FLAG_UPDATE_CURRENT rewrites the earlier intent's extras.
     */
    private Notification get_closeNotification(String title,String content){
        notificationIntent=new Intent(this, onclick_notification.class);
        PendingIntent pendingIntent= PendingIntent.getActivity(this,0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(pendingIntent)
                .build();
    }
/**
 * Refetches user data. If the limit still holds, it may schedule a stop. It then calls both
 * setters, which shut down the countdown managers while limited or re-arm them otherwise.
 */
public void get_limit(){
    new service_get_user_data().get_part_time_data(this,"KeepAliveService547");
    if(service_get_user_data.login_limit){
        set_service_time();
        }
        set_service_part_time();
        set_service_full_time();
}
    /**
     * Arms one part-time countdown of timer units for ID. On expiry it cancels the countdown,
     * posts at most one notification per id, records the row for tap handling and shortens the
     * polling period.
     */
    public void part_time__countdown(String ID, int timer, String name, Map<String, Object> map) {
        mysql mysql_=new mysql();

            part_time_CountdownManager.startCountdown(ID, timer, name, new part_time__CountdownManager.CountdownListener() {
                @Override
                public void onFinish(String id) {
                    notificationn_id++;
                    part_time_CountdownManager.cancelCountdown(id);

                    try {
                            // String.valueOf turns a missing entry into "null", which differs from
                            // a real id, so only the first expiry of each id gets past this check.
                            if(!String.valueOf(notification_id.get(id)).equals(id) ) {
                                notification_id.put(id, id);
                                set_onclick_notification_part_time.add(map);
                                // Signals the UI layer, through buttom_change, before the
                                // notification is posted.
                                buttom_change.set_judge_skip(true);
                                sendNewMessageNotification(notificationn_id,"闪记通活动提醒", "兼职【" + name + "】所参与的活动已开始", KeepAliveService.this,id,"part_time");
                                // Shortens the stored polling period, so the next set_period and
                                // get_service_period cycle starts from a smaller value.
                                reduce_service_period(context);
                            }
                    }catch (Exception e){
new error().geterror(e);
                    }
                }

                @Override
                public void onTick(String id, long millisUntilFinished) {
                }
            });
        }
    /**
     * Mirror of part_time__countdown for full-time entries: it shares the notification_id map and
     * counter, but records rows in set_onclick_notification_full_time.
     */
    public void full_time__countdown(String ID, int timer, String name, Map<String, Object> map) {
        full_time_CountdownManager.startCountdown(ID, timer, name, new full_time__CountdownManager.CountdownListener() {
            @Override
            public void onFinish(String id) {
                notificationn_id++;
                full_time_CountdownManager.cancelCountdown(id);

                try {

                            // The same map guards part-time and full-time ids, so a full-time id
                            // equal to a part-time id already fired is treated as already
                            // notified.
                            if(!String.valueOf(notification_id.get(id)).equals(id)) {
                                notification_id.put(id, id);
                                set_onclick_notification_full_time.add(map);
                                buttom_change.set_judge_skip(true);
                                sendNewMessageNotification(notificationn_id,"闪记通活动提醒", "全职【" + name + "】即将开始面试", KeepAliveService.this,id,"full_time");
                                reduce_service_period(context);

                            }

                }catch (Exception e){
new error().geterror(e);
                }
            }
            @Override
            public void onTick(String id, long millisUntilFinished) {
            }
        });
    }
/**
 * Posts a plain service notification with id 1, so it shows as id 2, with an empty id and type
 * "service".
 */
public void send_notification(String title, String text, Context context){
    sendNewMessageNotification(1,title,text,context,"","service");
}
    /**
     * With a context and an available network, stops the service and deletes every row of
     * user_table and user_data. Offline, it does nothing. Without a context, it stops this
     * instance directly.
     */
    public void stopPushService(Context context) {
        updateStatus();
if(context!=null){
    try {
        if(!database_operations.getIs_network()){

        }else{
            Intent intent = new Intent(context, KeepAliveService.class);
            context.stopService(intent);
        updateStatus();
        // The deletes run only after stopService is requested, so the local user tables are
        // cleared only in the online path.
        registration_information databaseHelper = new registration_information(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        database.execSQL("DELETE FROM user_table");
        database.execSQL("DELETE FROM user_data");}
    }catch (Exception e){

    }

}else{
    stopForeground(true);
    stopSelf();
}
    }
    /**
     * Same stop logic as stopPushService but leaves the local user tables intact.
     */
    public void  stopService(Context context){
        updateStatus();

        if(context!=null){
            try {
                if(!database_operations.getIs_network()){

                }else{
                    Intent intent = new Intent(context, KeepAliveService.class);
                    context.stopService(intent);
                    updateStatus();

                }
            }catch (Exception e){

            }
            }else{
            stopForeground(true);
            stopSelf();
        }
    }
    /**
     * Stretches the stored polling period. It reads the last service_period row (column 0 a time
     * string, column 1 seconds), adds 60 seconds per unit that service_period.period reports, and
     * caps the result at 1200. When period reports 0 or less, it only recomputes service_time.
     */
    public void set_period(Context context){
        registration_information databaseHelper = new registration_information(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        time time=new time();
        time.gettime();
        String now= database_operations.getNew_time();
        long current_period=30;
        String period_start="";
        Cursor cursor1 = database.rawQuery("select * from service_period", null);
        // Only the last row survives the loop; with no rows the defaults stay, an empty time
        // string and 30 seconds.
        while (cursor1.moveToNext()) {
            period_start=cursor1.getString(0);
            current_period=  Long.valueOf(cursor1.getString(1));
        }
        cursor1.close();
        new com.example.up_data.until.service_period();
        long diff_period= com.example.up_data.until.service_period.period(period_start,10);
        boolean is_get_period = true;
        int base_period=com.example.up_data.until.service_period.basices_period(period_start);
        if ((base_period == 90 ||base_period==180||base_period==300||base_period!=600)){
            is_get_period=true;
        }else{
            is_get_period=false;
        }
        if(diff_period<=0){
            get_service_period(context);
        }else {
            long get_period = 0;
            if(is_get_period){
                get_period=diff_period;
            }else{
                // In this branch growth doubles, 120 s per unit instead of 60.
                get_period=diff_period*2;
            }
            // Worked example: current_period 300 and diff_period 2 gives 300+60*2 = 420; with
            // doubling, 300+240 = 540; 1150+120 is capped to 1200.
            long new_period=current_period+60*get_period;
            if(new_period>=1200){
                new_period=1200;
            }
            // Stamps the current time with the new period, so the next call measures elapsed time
            // from now.
            database.execSQL("UPDATE service_period set " + "service_time='" +now+"',"+ "period="+new_period);
            // Converts the stored value into service_time for the sleep that follows in
            // pushThread2.
            get_service_period(context);
        }
        database.close();
    }
    /**
     * Turns the stored period into the next sleep. It adds the basices_period value to the stored
     * seconds and caps at 1200, or at 1800 on the other path. It writes the product times 1000 to
     * service_time and also returns it.
     */
    public int get_service_period(Context context){
        int  period_time=90;
        registration_information databaseHelper = new registration_information(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        time time=new time();
        time.gettime();
        String now= database_operations.getNew_time();
        // Default used when the table is empty; the loop keeps only the last row's values.
        int current_period=30;
        String period_start="";
        Cursor cursor1 = database.rawQuery("select * from service_period",null);
        while (cursor1.moveToNext()) {
            period_start=cursor1.getString(0);
            current_period=  Integer.valueOf(String.valueOf(cursor1.getString(1)));
        }
        cursor1.close();
        boolean is_get_period;
        int base_period=com.example.up_data.until.service_period.basices_period(period_start);
        if ((base_period == 90 ||base_period==180||base_period==300||base_period!=600)){
            is_get_period=true;
        }else{
            is_get_period=false;
        }
        int new_period=0;
        long period = 0;
        if(is_get_period){
            period=base_period;
            // Worked example: stored 300 plus basices_period 90 gives 390, so service_time becomes
            // 390000 ms.
            new_period=current_period+ (int) period;
            if(new_period>=1200){
                new_period=1200;
                // Reaching the 1200 cap is the point at which long_service checks for long
                // inactivity and may stop the service.
                long_service(context);
            }
        }else{
            period=base_period;
            // On this path a recent login replaces the increment with 90, so the period grows more
            // slowly after the user logs in.
            if(is_login(context)){
                period=90;
            }
            new_period=current_period+ (int) period;
            if(new_period>=1800){
                new_period=1800;
                long_service(context);
            }
        }
        // This value is only in effect from the next sleep; a pass already in progress keeps the
        // interval it started with.
        service_time= new_period*1000;
        period_time= new_period*1000;
        return period_time;
    }
    /**
     * Resets the stored period to 0 and stamps the current time.
     */
    public void up_service_period(Context context){
        registration_information databaseHelper = new registration_information(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        time time=new time();
        time.gettime();
        String now= database_operations.getNew_time();

        database.execSQL("UPDATE service_period set " + "service_time='" +now+"',"+ "period="+0);
    }
    /**
     * Shrinks the stored period after a countdown notification. At 600 s or more it drops by 300;
     * above 300 it becomes 300; from 180 to 300 it drops by 120; below 180 it becomes 0. For
     * example, 900 becomes 600 and 300 becomes 180.
     */
    public void reduce_service_period(Context context){
        registration_information databaseHelper = new registration_information(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        time time=new time();
        time.gettime();
        String now= database_operations.getNew_time();
        int current_period=30;
        String period_start="";
        Cursor cursor1 = database.rawQuery("select * from service_period", null);
        while (cursor1.moveToNext()) {
            period_start=cursor1.getString(0);
            current_period=  Integer.valueOf(String.valueOf(cursor1.getString(1)));
        }
        cursor1.close();
      // Each band lands at or below the band's lower edge, so repeated calls walk the period down
      // to 0.
      if(current_period>=10*60){
          long new_period=current_period-5*60;
          database.execSQL("UPDATE service_period set " + "service_time='" +now+"',"+ "period="+new_period);
      }else if(current_period>5*60){
          long new_period=5*60;
          database.execSQL("UPDATE service_period set " + "service_time='" +now+"',"+ "period="+new_period);
      }else if(current_period>=3*60){
          long new_period=current_period-2*60;
          database.execSQL("UPDATE service_period set " + "service_time='" +now+"',"+ "period="+new_period);
      }else{
          long new_period=0;
          database.execSQL("UPDATE service_period set " + "service_time='" +now+"',"+ "period="+new_period);
      }



    }
    /**
     * Reads the current user's login_time. If it is empty, it queries once more. If still empty,
     * it stores the current time as login_time. When service_period.period, given that time and
     * 24*60, reaches 3 or more, it tells the user and stops the service.
     */
    public void long_service(Context context){
        registration_information databaseHelper = new registration_information(context);
        SQLiteDatabase database;
        database = databaseHelper.getWritableDatabase();
        Cursor cursor1 = database.rawQuery("select login_time from user_table where user=?", new String[]{String.valueOf(database_operations.getsubmituser())});
        String getlogin_time="";

        while (cursor1.moveToNext()) {
            getlogin_time=cursor1.getString(0);
        }
        cursor1.close();
        new com.example.up_data.until.service_period();
        // A missing row, SQL NULL or the literal text "null" all count as no login time.
        if(getlogin_time==null  ||getlogin_time.equals("null")|| getlogin_time.equals("")){
            cursor1 = database.rawQuery("select login_time from user_table where user=?", new String[]{String.valueOf(database_operations.getsubmituser())});
            if (cursor1.moveToNext()) {
                getlogin_time=cursor1.getString(0);
            }
            cursor1.close();
            if(getlogin_time==null ||getlogin_time.equals("null")||  getlogin_time.equals("")){
                time time=new time();
                time.gettime();
                getlogin_time= database_operations.getNew_time();
                // Writing now as the login time makes the inactivity check below start counting
                // from this moment.
                database.execSQL("UPDATE user_table set login_time=? where user=?", new Object[]{getlogin_time, String.valueOf(database_operations.getsubmituser())});
            }
        }
        if(com.example.up_data.until.service_period.period(getlogin_time, 24*60)>=3){
            send_notification("闪记通提醒您", "由于长时间无任何操作，后台服务暂时关闭",context);
            updateStatus();
            if(context!=null){
                try {
                    Intent intent = new Intent(context, KeepAliveService.class);
                    context.stopService(intent);
                    updateStatus();
                }catch (Exception e){

                }

            }else{
                stopForeground(true);
                stopSelf();
            }
        }
    }
    /**
     * Uses the same login_time lookup and backfill as long_service, then returns true when
     * service_period.period with 30 reports 0 or less. get_service_period uses that result to
     * choose the 90 s increment.
     */
    public boolean is_login(Context context){

        boolean  is_period=false;
        registration_information databaseHelper = new registration_information(context);
        SQLiteDatabase database;
        database = databaseHelper.getWritableDatabase();
        Cursor cursor1 = database.rawQuery("select login_time from user_table where user=?", new String[]{String.valueOf(database_operations.getsubmituser())});
        String getlogin_time="";

        while (cursor1.moveToNext()) {
            getlogin_time=cursor1.getString(0);
        }
        cursor1.close();
        new com.example.up_data.until.service_period();
        if (getlogin_time==null || getlogin_time.equals("null") || getlogin_time.equals("")) {
            cursor1 = database.rawQuery("select login_time from user_table where user=?", new String[]{String.valueOf(database_operations.getsubmituser())});
            if (cursor1.moveToNext()) {
                getlogin_time = cursor1.getString(0);
            }
            cursor1.close();
            if (getlogin_time==null ||  getlogin_time.equals("null") || getlogin_time.equals("")) {
                time time=new time();
                time.gettime();
                getlogin_time= database_operations.getNew_time();
                database.execSQL("UPDATE user_table set login_time=? where user=?", new Object[]{getlogin_time, String.valueOf(database_operations.getsubmituser())});
            }
        }
        // The threshold here is 0 with 30 as the period argument, unlike long_service, which uses
        // 3 with 24*60.
        if(com.example.up_data.until.service_period.period(getlogin_time,30)<= 0){
            is_period=true;
        }else{
            is_period=false;
        }
        return  is_period;

    }
public static void updateStatus() {

}

}
