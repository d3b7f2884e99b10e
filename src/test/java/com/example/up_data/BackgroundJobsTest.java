/*
 * Tests the app's keep-alive service, the sync that moves records between states by the clock,
 * offline queue replay and the my-center screen under Robolectric. The checks run against a
 * MariaDB backend reached over JDBC and against the app's local SQLite. Each test creates a fresh
 * account, adds records through the app's own mysql calls as the signed-in user, then drives the
 * UI or calls service methods directly and checks notifications, screen texts and both databases.
 * setUp resets the static flags a new process would start with. tearDown stops the service's
 * worker threads, restores the port list that offline() swaps and shuts the countdown managers
 * down. Helpers handle notification lookup, taps, activity hand-offs and one-value queries on
 * either database.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.mycenter_ui.get_send.get_send;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.local_mysql.service_get_user_data;
import com.example.up_data.mysql.mysql;
import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;
import com.example.up_data.type_valueof.service.onclick_notification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The keep-alive service and reminders, sync / automatic state changes / offline replay, and the my-center dashboard.
 * Records are made on the backend stand-in through the app's own mysql calls for the signed-in user, as a second
 * device would; what the user sees is then checked together with the stand-in's MariaDB and the local SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Set only by tests that start the service; tearDown uses it to destroy the service and stop
     * its threads.
     */
    private ServiceController<KeepAliveService> service;
    /**
     * The app's port list from before the test, kept so tearDown can put it back after offline()
     * replaces it.
     */
    private List<String> ports;

    @Before
    public void setUp() {
        Session.stopShellWatchdogs();   // also those an earlier test class left running
        Session.reset();
        // Saved before any test can call offline(), which assigns a new list to mysql.list_port.
        ports = mysql.list_port;
        // a fresh process: these statics start over each time the app starts
        mycenter.mycenter_UI = true;
        KeepAliveService.notification_id.clear();
        KeepAliveService.set_onclick_notification_part_time.clear();
        KeepAliveService.set_onclick_notification_full_time.clear();
        KeepAliveService.is_start_service = false;
        service_get_user_data.login_limit = false;
        service_get_user_data.history_limit = false;
        service_get_user_data.set_notification = 0;
        buttom_change.noti_type = "";
        buttom_change.judge_skip = false;
    }

    /** Stops what the service started: its loops end once isRunning is false and their sleep is cut short. */
    @After
    public void tearDown() throws Exception {
        // Null when the test never built the service, so there are no loop threads to stop.
        if (service != null) {
            KeepAliveService running = service.get();
            service.destroy();
            // Interrupting before the loop threads exist would miss them, so this waits until the
            // start-up thread has stored pushThread1.
            Session.waitFor(() -> loop(running, "pushThread1") != null);   // the start-up thread ends by starting the loops
            for (String name : new String[]{"pushThread1", "pushThread2", "pushThread3"}) {
                Thread t = loop(running, name);
                if (t != null) {
                    // The interrupt cuts a loop's sleep short so it sees isRunning false; join
                    // waits up to five seconds for each thread.
                    t.interrupt();
                    t.join(5_000);
                }
            }
        }
        // Locks on mysql.class, the same monitor offline() uses, so the port fields change under
        // one lock.
        synchronized (mysql.class) {
            mysql.list_port = ports;
        }
        // Both countdown managers are shut down after every test, whether or not the service ran.
        KeepAliveService.part_time_CountdownManager.shutdown();
        KeepAliveService.full_time_CountdownManager.shutdown();
        buttom_change.judge_skip = false;
        buttom_change.noti_type = "";
        service_get_user_data.login_limit = false;   // the shell's watchdog reads it too
        service_get_user_data.history_limit = false;
        Session.stopShellWatchdogs();
    }

    // ------------------------------------------------------------------ keep-alive service and reminders

    @Test
    public void keepAliveServiceRemindsOnceWhenARecordStartsAndTheTapOpensIt() throws Exception {
        String user = newAccount();
        Activity shell = Session.signIn(user, "pass1234");
        // made on the stand-in after sign-in, as from another device: a sync brings them down
        Session.offMainThread(() -> {
            // Starts five seconds ago and ends eight hours ahead, so the part-time record is
            // already under way at the service's first poll; the full-time record is likewise due
            // now, ending ninety days out.
            new mysql().addpart_time_job_data("王五", "13900000001", stamp(-5), stamp(8 * 3600), stamp(0), "发传单", "0", "150",
                    "0", "", "日结", false, "0", "代理甲", "领队乙", "");
            new mysql().addfull_time_job_data("赵六", "13900000002", stamp(-5), stamp(90 * 86400), stamp(0), "普工", "5000", "300",
                    "", "", "代理甲", "领队乙");
        });
        // First matching row's id; the new account has only this one part-time record.
        String partTimeId = backend("SELECT id FROM registration_information WHERE user=?", user);

        // back once starts the service, back again at once closes the shell
        shell.onBackPressed();
        // The first back press only requests the service, so the test reads the start intent from
        // the application shadow and builds the service from it.
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), start.getComponent().getClassName());
        shell.onBackPressed();
        closed(shell);
        // Flags 0 and start id 1, as the system delivers a first start command.
        service = Robolectric.buildService(KeepAliveService.class, start).create().startCommand(0, 1);

        // The service goes to the foreground with a fixed status text before any reminder appears.
        assertEquals("后台服务持续运行中！", text(Shadows.shadowOf(service.get()).getLastForegroundNotification()));
        // Exactly one of each: further polls during the wait must not post duplicates.
        assertTrue(Session.waitFor(() -> notifications("兼职【王五】所参与的活动已开始") == 1 && notifications("全职【赵六】即将开始面试") == 1));
        System.out.println("KeepAliveService shows: " + allTexts());
        // The service's sync copied the record into local SQLite under the same id it has on the
        // backend.
        assertEquals("王五", local("SELECT name FROM registration_information WHERE id=?", partTimeId));
        // The reminded id is stored in the user's notification_id column, which still holds it
        // after the in-memory set is cleared below.
        assertTrue(local("SELECT notification_id FROM user_data WHERE user=?", user).contains(partTimeId));

        // the next poll re-arms the countdowns; a restarted process forgets the in-memory guard but not the stored one
        Session.offMainThread(() -> service.get().set_service_part_time());
        idle(2_000);
        // Clearing the static set models a restarted process; only the stored column can then hold
        // the reminder back.
        KeepAliveService.notification_id.clear();
        Session.offMainThread(() -> service.get().set_service_part_time());
        idle(2_000);
        assertEquals(1, notifications("兼职【王五】所参与的活动已开始"));

        // tapping a reminder opens its record through the launch routing and the main shell
        Activity detail = tapped("兼职【王五】所参与的活动已开始");
        assertEquals(part_time_data_seach_onclick.class, detail.getClass());
        assertEquals("王五", ((TextView) detail.findViewById(R.id.part_time_job_data_seach_onclick_name)).getText().toString());
        detail = tapped("全职【赵六】即将开始面试");
        assertEquals(full_time_data_seach_onclick.class, detail.getClass());
        assertEquals("赵六", ((TextView) detail.findViewById(R.id.full_time_data_seach_onclick_name)).getText().toString());
    }

    @Test
    public void aBannedAccountGetsNoRemindersAndThreeIdleDaysStopTheService() throws Exception {
        String user = newAccount();
        Activity shell = Session.signIn(user, "pass1234");
        Session.offMainThread(() -> new mysql().addpart_time_job_data("孙七", "13900000003", stamp(-5), stamp(8 * 3600), stamp(0),
                "发传单", "0", "150", "0", "", "日结", false, "0", "", "", ""));
        service = Robolectric.buildService(KeepAliveService.class, new Intent(RuntimeEnvironment.getApplication(), KeepAliveService.class))
                .create().startCommand(0, 1);
        // pushThread1 is set only once start-up has finished, so the ban below lands while the
        // loops are running.
        assertTrue(Session.waitFor(() -> loop(service.get(), "pushThread1") != null));
        // the account is banned while the service runs; the user then closes the shell
        backend("UPDATE user_table SET limit_login=1 WHERE user=?", user);
        closed(shell);
        assertTrue(Session.waitFor(() -> notifications("该账户已被限制登录,后台服务自动关闭") == 1));
        idle(2_000);
        // Two seconds of looper time in which no reminder may appear for the record added before
        // the ban.
        assertEquals(0, notifications("兼职【孙七】所参与的活动已开始"));

        // a poll at the longest interval: a recent login keeps the service, three days without one stop it
        SQLiteDatabase db = new registration_information(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("UPDATE service_period SET service_time=?, period=1200", new Object[]{stamp(0)});
        // One hour since login is well inside three days, so set_period must leave the service
        // running and no stop is recorded.
        db.execSQL("UPDATE user_table SET login_time=? WHERE user=?", new Object[]{stamp(-3600), user});
        Session.offMainThread(() -> service.get().set_period(service.get()));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        // Four days since login exceeds the three-day limit: set_period posts the notice and stops
        // the service, and the shadow records that as a stopped-service intent.
        db.execSQL("UPDATE user_table SET login_time=? WHERE user=?", new Object[]{stamp(-4 * 86400), user});
        Session.offMainThread(() -> service.get().set_period(service.get()));
        assertEquals(1, notifications("由于长时间无任何操作，后台服务暂时关闭"));
        Intent stopped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(KeepAliveService.class.getName(), stopped.getComponent().getClassName());
        db.close();
    }

    @Test
    public void aServiceStartedOfflineStillRemindsFromLocalData() {
        String user = newAccount();
        Activity shell = Session.signIn(user, "pass1234");
        Session.offMainThread(() -> new mysql().addpart_time_job_data("周八", "13900000004", stamp(-5), stamp(8 * 3600), stamp(0),
                "发传单", "0", "150", "0", "", "日结", false, "0", "", "", ""));
        // sys is called directly off the main thread so the record reaches SQLite before the
        // backend is cut off.
        Session.offMainThread(() -> ((buttom_change) shell).sys(shell));   // the shell's start-up sync brings it down
        assertEquals("周八", local("SELECT name FROM registration_information WHERE user=?", user));
        // After this no app call reaches the backend, so the reminder below can only come from
        // local rows.
        offline();
        closed(shell);
        service = Robolectric.buildService(KeepAliveService.class, new Intent(RuntimeEnvironment.getApplication(), KeepAliveService.class))
                .create().startCommand(0, 1);
        assertTrue(Session.waitFor(() -> notifications("兼职【周八】所参与的活动已开始") == 1));
    }

    @Test
    public void aNewDispatchMessageIsAnnouncedOnceAndTheTapOpensTheInbox() {
        String user = newAccount();
        // Signed in and then closed, so only the service is left to notice the message.
        closed(Session.signIn(user, "pass1234"));
        service = Robolectric.buildService(KeepAliveService.class, new Intent(RuntimeEnvironment.getApplication(), KeepAliveService.class))
                .create().startCommand(0, 1);
        // Bound by position: user, message id, expiration; an expiration one day ahead keeps the
        // message current.
        String send = "INSERT INTO send (user, id, from_type, from_name, type, name, expiration_date) VALUES (?, ?, 'leader', '领队乙', 'part_time', '张三', ?)";
        backend(send, user, "1", stamp(86400));
        Session.offMainThread(() -> service.get().set_service_get_send());   // what each poll of the interval loop runs
        assertEquals(1, notifications("您收到了新的分享数据"));
        // The announced message id is kept locally as send_data; while it matches the backend row
        // a poll posts nothing, and id 2 replaces it below.
        assertEquals("1", local("SELECT send_data FROM user_data WHERE user=?", user));
        assertEquals(get_send.class, tapped("您收到了新的分享数据").getClass());
        // the tap dismissed it; the same message is not announced again, the next one is
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        Session.offMainThread(() -> service.get().set_service_get_send());
        assertEquals(0, notifications("您收到了新的分享数据"));
        backend(send, user, "2", stamp(86400));
        Session.offMainThread(() -> service.get().set_service_get_send());
        assertEquals(1, notifications("您收到了新的分享数据"));
        assertEquals("2", local("SELECT send_data FROM user_data WHERE user=?", user));
    }

    // ------------------------------------------------------------------ sync, automatic state changes, offline replay

    @Test
    public void myCenterRefreshPullsNewRecordsAndMovesThemOnByTheClock() {
        String user = newAccount();
        Activity shell = Session.signIn(user, "pass1234");
        // Opens the my-center tab; the wait needs the refresh view to exist and the first tile to
        // read 0 for an account with no records.
        shell.findViewById(R.id.mycenter_text).performClick();
        assertTrue(Session.waitFor(() -> mycenter.mycenter_refresh != null && "0".equals(tile(shell, R.id.part_time_data_1))));
        Session.offMainThread(() -> {
            mysql m = new mysql();
            // Second and third arguments are times: the first record starts in one hour, the
            // second in three, the third ran from five hours ago until one hour ago.
            m.addpart_time_job_data("甲", "13900000011", stamp(3600), stamp(5 * 3600), stamp(0), "a", "0", "150", "0", "", "日结", false, "0", "", "", "");
            m.addpart_time_job_data("乙", "13900000012", stamp(3 * 3600), stamp(5 * 3600), stamp(0), "a", "0", "150", "0", "", "日结", false, "0", "", "", "");
            m.addpart_time_job_data("丙", "13900000013", stamp(-5 * 3600), stamp(-3600), stamp(0), "a", "0", "150", "0", "", "日结", false, "0", "", "", "");
            // Full-time: one starts in three hours, one ran from ten days ago to yesterday, one
            // starts in thirteen hours.
            m.addfull_time_job_data("丁", "13900000014", stamp(3 * 3600), stamp(90 * 86400), stamp(0), "b", "5000", "300", "", "", "", "");
            m.addfull_time_job_data("戊", "13900000015", stamp(-10 * 86400), stamp(-86400), stamp(0), "b", "5000", "300", "", "", "", "");
            m.addfull_time_job_data("己", "13900000016", stamp(13 * 3600), stamp(90 * 86400), stamp(0), "b", "5000", "300", "", "", "", "");
            // 丙 has arrived and 戊 has started work (made on the other device too)
            m.setalready_reach(backend("SELECT id FROM registration_information WHERE user=? AND name='丙'", user));
            String e = backend("SELECT id FROM registration_information_full_time WHERE user=? AND name='戊'", user);
            m.setwait_entry(e);
            m.up_already_entry(e);
        });

        mycenter.mycenter_refresh.performClick();
        // Part-time tiles, then full-time tiles, as built by tiles(); the quota reads 24 after six
        // records here and 29 after one in the dashboard test.
        assertTrue(Session.waitFor(() -> tiles(shell).equals("3,1,0,1,0 | 3,1,0,0,1") && "剩余: 24 条".equals(tile(shell, R.id.mycenter_flow))));
        System.out.println("my-center after refresh: " + tiles(shell) + " " + tile(shell, R.id.mycenter_flow));
        // Each entry is a name followed by its state columns in order, so 甲100 means wait_reach 1
        // and the rest 0: the one-hour record moved to waiting for arrival, the three-hour one did
        // not, and the ended arrived record moved to settlement.
        String flags = "甲100,乙000,丙001";
        assertEquals(flags, backend("SELECT GROUP_CONCAT(CONCAT(name,wait_reach,already_reach,wait_settlement) ORDER BY id) FROM registration_information WHERE user=?", user));
        // Orders inside a subquery and joins with || so SQLite yields the same string, and both
        // stores must agree.
        assertEquals(flags, local("SELECT GROUP_CONCAT(name||wait_reach||already_reach||wait_settlement) FROM (SELECT * FROM registration_information WHERE user=? ORDER BY id)", user));
        // Columns are wait_interview, wait_entry, already_entry, already_end: the three-hour start
        // awaits interview, the finished entry is ended, and the thirteen-hour start is untouched.
        flags = "丁1000,戊0001,己0000";
        assertEquals(flags, backend("SELECT GROUP_CONCAT(CONCAT(name,wait_interview,wait_entry,already_entry,already_end) ORDER BY id) FROM registration_information_full_time WHERE user=?", user));
        assertEquals(flags, local("SELECT GROUP_CONCAT(name||wait_interview||wait_entry||already_entry||already_end) FROM (SELECT * FROM registration_information_full_time WHERE user=? ORDER BY id)", user));
    }

    @Test
    public void theOfflineQueueIsReplayedAtTheNextStart() {
        String user = newAccount();
        // Added before sign-in; newAccount already set the credentials the mysql calls use.
        Session.offMainThread(() -> {
            new mysql().addpart_time_job_data("庚", "13900000021", stamp(-3600), stamp(3600), stamp(0), "a", "0", "150", "0", "", "日结", false, "0", "", "", "");
            new mysql().addpart_time_job_data("辛", "13900000022", stamp(-7200), stamp(-3600), stamp(0), "a", "0", "150", "0", "", "日结", false, "0", "", "", "");
        });
        String arrived = backend("SELECT id FROM registration_information WHERE user=? AND name='庚'", user);
        String ended = backend("SELECT id FROM registration_information WHERE user=? AND name='辛'", user);
        // The ended record must be in the arrived state before its end can be queued.
        Session.offMainThread(() -> new mysql().setalready_reach(ended));
        Session.signIn(user, "pass1234");
        // login stores the account and its empty queue in the background after the shell opens
        assertTrue(Session.waitFor(() -> "1".equals(local("SELECT count(*) FROM off_line WHERE user=?", user))));
        // what the detail screen queues when the stand-in cannot be reached: 确认到岗 and 结束 with an end time
        mysql m = new mysql();
        // Queued actions land in the user's single off_line row, one column per action.
        m.up_off_line(RuntimeEnvironment.getApplication(), "part_time_already_reach", arrived);
        m.up_off_line_already_post(RuntimeEnvironment.getApplication(), ended, stamp(-3600), "part_time_wait_settlement");
        assertEquals(arrived, local("SELECT part_time_already_reach FROM off_line WHERE user=?", user));

        // Session.reset and a fresh MainActivity act as the next app start; the launch routes to
        // the shell and replays the queue.
        Session.reset();
        MainActivity launch = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(buttom_change.class, next(launch).getClass());
        // "01" for both: the first record went from waiting to arrived, the second from arrived to
        // settlement.
        assertEquals("01", backend("SELECT CONCAT(wait_reach, already_reach) FROM registration_information WHERE id=?", arrived));
        assertEquals("01", backend("SELECT CONCAT(already_reach, wait_settlement) FROM registration_information WHERE id=?", ended));
        // Each replayed column goes back to "0", so a later start will not send it again.
        assertEquals("0", local("SELECT part_time_already_reach FROM off_line WHERE user=?", user));
        assertEquals("0", local("SELECT part_time_wait_settlement FROM off_line WHERE user=?", user));
    }

    // ------------------------------------------------------------------ my-center dashboard

    @Test
    public void myCenterShowsCountersWalletQuotaAndTheMessageBadge() {
        String user = newAccount();
        Session.offMainThread(() -> new mysql().addpart_time_job_data("壬", "13900000031", stamp(3 * 3600), stamp(5 * 3600), stamp(0),
                "a", "0", "150", "0", "", "日结", false, "0", "", "", ""));
        // Dashboard values set directly on the backend before the login that loads them.
        backend("UPDATE user_data SET money='880', outlay='120', income='1000', mycenter_theme='2', username='小王' WHERE user=?", user);
        // One unexpired message, which the badge shows as 1.
        backend("INSERT INTO send (user, id, from_type, from_name, type, name, expiration_date) VALUES (?, '1', 'leader', '领队乙', 'part_time', '张三', ?)",
                user, stamp(86400));
        // Reset so the sign-in below is a fresh login that reads these backend rows.
        Session.reset();
        Activity shell = Session.signIn(user, "pass1234");
        // login goes on loading the records in the background after the shell opens; a user looks at the home list first
        assertTrue(Session.waitFor(() -> database_operations.getall_part_time_job_data().size() == 1));
        shell.findViewById(R.id.mycenter_text).performClick();
        assertTrue(Session.waitFor(() -> "1".equals(tile(shell, R.id.part_time_data_1)) && "880".equals(tile(shell, R.id.purse_money))));
        System.out.println("my-center shows: " + tile(shell, R.id.myusername) + " income " + tile(shell, R.id.bill1) + " outlay " + tile(shell, R.id.bill2)
                + " balance " + tile(shell, R.id.purse_money) + " " + tile(shell, R.id.mycenter_flow) + " badge " + tile(shell, R.id.notification_badge));
        assertEquals("小王", tile(shell, R.id.myusername));
        assertEquals("1000", tile(shell, R.id.bill1));
        assertEquals("120", tile(shell, R.id.bill2));
        // 29 with one record here, matching the data_strip value stored on the backend.
        assertEquals("剩余: 29 条", tile(shell, R.id.mycenter_flow));
        assertEquals("1", tile(shell, R.id.notification_badge));
        assertEquals(View.VISIBLE, shell.findViewById(R.id.notification_badge).getVisibility());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.part_time_data_1).getVisibility());
        // Only the first part-time tile is shown; the second is hidden but keeps its space.
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.part_time_data_2).getVisibility());
        assertEquals(View.GONE, shell.findViewById(R.id.purse_version).getVisibility());
        assertEquals("29", backend("SELECT data_strip FROM user_table WHERE user=?", user));
    }

    // ------------------------------------------------------------------ helpers

    /** A fresh account on the stand-in, acting as the signed-in user for the mysql calls made before sign-in. */
    private static String newAccount() {
        String user = Session.newUser();
        Session.register(user, "pass1234");
        // The app's mysql calls take the account from these statics, so records added before
        // sign-in belong to this user.
        database_operations.submituser = user;
        database_operations.submitpassword = "pass1234";
        return user;
    }

    /** The stand-in can no longer be reached: the only configured port is one nothing listens on. */
    private static void offline() {
        // Port 0 lets the OS choose a free port; the socket closes when the try block ends, so
        // nothing listens there afterwards.
        try (ServerSocket free = new ServerSocket(0)) {
            synchronized (mysql.class) {
                // Clearing port and new_port leaves list_port, holding only the dead port, as the
                // only choice.
                mysql.port = "";
                mysql.new_port.clear();
                mysql.list_port = new ArrayList<>(List.of(String.valueOf(free.getLocalPort())));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a private Thread field of the service by reflection; returns null until that thread
     * has been assigned.
     */
    private static Thread loop(KeepAliveService running, String name) {
        try {
            Field f = KeepAliveService.class.getDeclaredField(name);
            f.setAccessible(true);
            return (Thread) f.get(running);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The system ends a finished (or closed) screen. */
    private static void closed(Activity activity) {
        // Drives pause, stop and destroy in that order, as the system ends a screen.
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(activity);
        system.callActivityOnStop(activity);
        system.callActivityOnDestroy(activity);
    }

    /** Lets the main looper run for a while, for things that must NOT happen. */
    private static void idle(long millis) {
        // Wall-clock loop: each pass runs whatever is due on the main looper, then sleeps 50 ms so
        // background threads can post.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String stamp(int secondsFromNow) {
        // Local time in the text form the records store; 1000L keeps the product a long, since 90
        // days is 7,776,000 s and 7,776,000,000 ms overflows int.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + secondsFromNow * 1000L));
    }

    private static List<Notification> posted() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(nm).getAllNotifications();
    }

    private static String text(Notification n) {
        // Only the body text is compared; a notification without one counts as "".
        CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        return text == null ? "" : text.toString();
    }

    /**
     * Counts exact matches among all posted notifications, so a duplicate reads as 2.
     */
    private static int notifications(String text) {
        int count = 0;
        for (Notification n : posted()) if (text.equals(text(n))) count++;
        return count;
    }

    private static Notification find(String text) {
        // Returns the first match only.
        for (Notification n : posted()) if (text.equals(text(n))) return n;
        throw new AssertionError("no notification " + text);
    }

    private static List<String> allTexts() {
        List<String> texts = new ArrayList<>();
        for (Notification n : posted()) texts.add(text(n));
        return texts;
    }

    /** Taps the notification: its PendingIntent starts onclick_notification, which routes on. */
    private static Activity tapped(String text) {
        // The shadow returns the intent the PendingIntent wraps, and the router is built from it
        // as if the user had tapped.
        Intent tap = Shadows.shadowOf(find(text).contentIntent).getSavedIntent();
        Activity router = Robolectric.buildActivity(onclick_notification.class, tap).setup().get();
        Activity main = next(router);
        assertEquals(buttom_change.class, main.getClass());
        return next(main);
    }

    /** The screen an activity opens next, started as the system would start it. */
    private static Activity next(Activity from) {
        // Waits until the activity has asked to start another, then takes that intent off the
        // queue.
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String tile(Activity shell, int id) {
        TextView view = shell.findViewById(id);
        // Null when the current layout has no such view, for example before the my-center tab is
        // open.
        return view == null ? null : view.getText().toString();
    }

    private static String tiles(Activity shell) {
        int[] part = {R.id.part_time_data_1, R.id.part_time_data_2, R.id.part_time_data_3, R.id.part_time_data_4, R.id.part_time_data_5};
        int[] full = {R.id.full_time_data_1, R.id.full_time_data_2, R.id.full_time_data_3, R.id.full_time_data_4, R.id.full_time_data_5};
        StringBuilder s = new StringBuilder();
        // A missing tile is appended as the text "null".
        for (int id : part) s.append(s.length() == 0 ? "" : ",").append(tile(shell, id));
        s.append(" | ");
        for (int i = 0; i < full.length; i++) s.append(i == 0 ? "" : ",").append(tile(shell, full[i]));
        return s.toString();
    }

    private static String local(String sql, String... args) {
        SQLiteDatabase db = new registration_information(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, args)) {
            // First column of the first row, or null when no row matches; the database is closed
            // after every query.
            return c.moveToNext() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    private static String backend(String sql, Object... args) {
        // The connection settings come from BACKEND_DB_URL, BACKEND_DB_USER and
        // BACKEND_DB_PASSWORD when set; each call opens and closes its own connection.
        try (Connection c = DriverManager.getConnection(System.getenv().getOrDefault("BACKEND_DB_URL", "jdbc:mariadb://127.0.0.1:3306/up_data"),
                System.getenv().getOrDefault("BACKEND_DB_USER", "up_data"), System.getenv().getOrDefault("BACKEND_DB_PASSWORD", "up_data"));
             PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) s.setObject(i + 1, args[i]);
            // execute() returns false for UPDATE and INSERT, which then report the affected row
            // count as text, for example "1".
            if (!s.execute()) return String.valueOf(s.getUpdateCount());
            try (ResultSet r = s.getResultSet()) {
                // For a SELECT, the first column of the first row, or null.
                return r.next() ? r.getString(1) : null;
            }
        } catch (Exception e) {
            // Any failure, including an unreachable database, fails the test.
            throw new AssertionError(e);
        }
    }
}
