/*
 * Drives the app's real login, register, recovery and main-shell activities under Robolectric,
 * checking the results in two databases. The backend's MariaDB is queried over JDBC through
 * backend(), and the app's own SQLite through local(). Each test makes fresh accounts with
 * Session.newUser, so runs never share a row. Toasts, dialogs and background writes arrive
 * asynchronously, so every check polls through Session.waitFor inside assertTrue.
 * buttom_change.pushThread3 is a static account-check thread that outlives the activity that
 * started it. The tests wait for it to be parked, interrupt it, or recreate the shell so it does
 * not act in a later test.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.home_ui.home;
import com.example.up_data.login.forget;
import com.example.up_data.login.login;
import com.example.up_data.login.privacy.PrivacyPolicyActivity;
import com.example.up_data.login.register;
import com.example.up_data.login.sqlite_data.HiddenStorageHelper;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.set.set;
import com.example.up_data.mycenter_ui.vip.vip;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;
import com.example.up_data.tool_ui.tool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Consent and legal pages, log in, register, recover an account, and the main shell with its account watchdog. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Every account the tests register uses this password, so the sign-in and form helpers need no
     * per-test password.
     */
    private static final String PASSWORD = "pass1234";

    @Before
    public void setUp() {
        // relaunchUntilTheWatchdogActs calls the same reset mid-test to imitate a fresh process.
        Session.reset();
    }

    @After
    public void tearDown() {
        // stop the shell's 3-minute account check so it does not wake up in a later test
        buttom_change.activity = true;
        // pushThread3 is static and can be null when no test has opened the shell yet, hence the
        // check.
        if (buttom_change.pushThread3 != null) buttom_change.pushThread3.interrupt();
        Session.stopShellWatchdogs();
    }

    @Test
    public void consentAndLegalLinksOpenTheirDocumentsAndDisagreeingQuits() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = agreement.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        List<String> opened = new ArrayList<>();
        // Each click is paired with the single intent it launched, so a span that opened nothing
        // fails inside document(). Comparing sets accepts the links in either order, but both
        // documents must appear; two spans opening the same page would leave one element.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(message);
            opened.add(document(start));
        }
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.userAgreementUrl, MainActivity.privacyPolicyUrl)), new HashSet<>(opened));
        // The negative button is the refusal, and refusing must finish the start screen.
        agreement.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue("不同意 quits", Session.waitFor(start::isFinishing));

        login loginScreen = Robolectric.buildActivity(login.class).setup().get();
        register registerScreen = Robolectric.buildActivity(register.class).setup().get();
        set settings = Robolectric.buildActivity(set.class).setup().get();
        vip recharge = Robolectric.buildActivity(vip.class).setup().get();
        // Each row holds a screen, the view that carries the link, and the file name its url must
        // end with. Only the suffix is checked, so the document host does not matter.
        Object[][] links = {
                {loginScreen, R.id.user_agreement_link, "register.html"}, {loginScreen, R.id.privacy_link, "privacy.html"},
                {registerScreen, R.id.register_register_protocol, "register.html"}, {registerScreen, R.id.register_privacy_protocol, "privacy.html"},
                {settings, R.id.linear_privacy, "privacy.html"}, {recharge, R.id.vip_recharge_protocol, "recharge.html"}};
        for (Object[] link : links) {
            Activity screen = (Activity) link[0];
            screen.findViewById((Integer) link[1]).performClick();
            String url = document(screen);
            assertTrue(screen.getClass().getSimpleName() + " opened " + url, url.endsWith("/" + link[2]));
        }
        // the viewer shows the page it was given
        Intent privacy = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class).putExtra("url", MainActivity.privacyPolicyUrl);
        // The viewer is built with the same "url" extra the screens put in; the shadow WebView
        // reports what it actually loaded.
        PrivacyPolicyActivity viewer = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals(MainActivity.privacyPolicyUrl, Shadows.shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void loggingInOpensTheMainShellAndKeepsTheAccountOnTheDevice() {
        String user = Session.newUser();
        Session.register(user, PASSWORD);
        Activity shell = Session.signIn(user, PASSWORD);

        assertEquals(buttom_change.class, shell.getClass());
        // All three local tables must hold the signed-in account, not only user_table.
        assertEquals(user, local("SELECT user FROM user_table WHERE password=?", PASSWORD));
        assertEquals(user, local("SELECT user FROM user_data WHERE user=?", user));
        assertEquals(user, local("SELECT user FROM off_line WHERE user=?", user));
        // The check passes once the backend's login_time differs from the fixed timestamp compared
        // here, meaning login wrote a fresh time.
        assertTrue("login time sent", Session.waitFor(() ->
                !"2026-12-16 10:00:00".equals(backend("SELECT login_time FROM user_table WHERE user=?", user))));
    }

    @Test
    public void loginRefusesAnUntickedBoxAWrongPasswordAnUnknownOrBannedAccountAndAnOfflineTryAfterLogOut() {
        String user = Session.newUser();
        Session.register(user, PASSWORD);

        assertRefused(typeOnLogin(user, PASSWORD, false), "请勾选已阅读并同意《用户协议》和《隐私保护策略》");
        assertRefused(typeOnLogin(user, "wrong999", true), "密码输入错误");
        assertRefused(typeOnLogin(Session.newUser(), PASSWORD, true), "该账户不存在");

        // limit_login=1 bans the account. It is set back to 0 at 448 so the same account can sign
        // in later in this test.
        backend("UPDATE user_table SET limit_login=1 WHERE user=?", user);
        login banned = typeOnLogin(user, PASSWORD, true);
        assertTrue("ban dialog", Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "违规提示：".contentEquals(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        // A ban shows a dialog, not a toast, so assertRefused cannot be used; instead the test
        // checks that no screen was started.
        assertNull(Shadows.shadowOf(banned).peekNextStartedActivity());
        backend("UPDATE user_table SET limit_login=0 WHERE user=?", user);

        // log out from the settings (退出登录 → 确认), then try again without a network
        ShadowAlertDialog.reset();
        Session.signIn(user, PASSWORD);
        set settings = Robolectric.buildActivity(set.class).setup().get();
        settings.findViewById(R.id.set_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(toastShows("请重新登录"));
        List<String> ports = mysql.list_port;
        // With a single port "1" and the other port fields emptied, the app has no reachable
        // backend. list_port is restored in the finally block so later tests can connect again.
        mysql.list_port = new ArrayList<>(List.of("1"));
        mysql.new_port.clear();
        mysql.port = "";
        try {
            ShadowAlertDialog.reset();
            // The wrong password is refused with the network message rather than the password
            // message, so the check never reached the server.
            assertRefused(typeOnLogin(user, "wrong999", true), "网络错误，请稍后再试！");
            assertNull("no save-account dialog", ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            mysql.list_port = ports;
        }
    }

    @Test
    public void registeringCreatesTheAccountWithItsSampleRecordAndFillsInTheLogin() {
        // this device already holds an id in Documents/.flashmemo, which register sends as id_code
        String deviceId = "dev" + Session.newUser();
        // Prefixing a new user id keeps the device id unique per run, so the id_code check at 487
        // cannot match an older row.
        HiddenStorageHelper.create_out_data();
        HiddenStorageHelper.updateJsonFile(deviceId, "1");
        HiddenStorageHelper.saveOrUpdateUser("10000000000", "old12345", deviceId, "1");

        ActivityController<login> loginController = Robolectric.buildActivity(login.class).setup();
        loginController.get().findViewById(R.id.register).performClick();
        // Passing login's own intent to the register screen lets it return to login. Pausing and
        // stopping login lets the restart at 494 show it refilled from the static user and
        // password fields.
        Intent toRegister = Shadows.shadowOf(loginController.get()).getNextStartedActivity();
        loginController.pause().stop();
        String user = Session.newUser();
        register screen = submitRegister(Robolectric.buildActivity(register.class, toRegister).setup().get(), user, "");

        assertTrue(toastShows("用户注册成功"));
        assertTrue(screen.isFinishing());
        assertEquals(deviceId, backend("SELECT id_code FROM user_table WHERE user=?", user));
        // The sample record is written in the background, first to the server and then to two
        // local tables, so both checks poll.
        assertTrue("sample record on the server",
                Session.waitFor(() -> "小明".equals(backend("SELECT name FROM registration_information WHERE user=?", user))));
        assertTrue("sample record on the device", Session.waitFor(() ->
                "小明".equals(local("SELECT name FROM registration_information WHERE user=?", user))
                        && "小明".equals(local("SELECT name FROM part_time_information WHERE user=?", user))));

        loginController.restart().resume();
        assertEquals(user, login.user.getText().toString());
        assertEquals(PASSWORD, login.password.getText().toString());

        // logging in with the filled-in account opens the main shell, whose home list shows the sample record
        Session.signIn(user, PASSWORD);
        androidx.recyclerview.widget.RecyclerView rows = com.example.up_data.home_ui.part_time.part_time_fragment_page.recyclerView;
        assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        // RecyclerView creates its rows only during layout, so measuring and laying it out by hand
        // is what makes getChildAt(0) exist.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("小明", ((TextView) rows.getChildAt(0).findViewById(R.id.home_part_time_job_templates_name)).getText().toString());
    }

    @Test
    public void registerRefusesATakenAccountAndAnUnknownInvitationCode() {
        String user = Session.newUser();
        Session.register(user, PASSWORD);
        submitRegister(Robolectric.buildActivity(register.class).setup().get(), user, "");
        assertTrue(toastShows("该用户已经注册"));
        String other = Session.newUser();
        submitRegister(Robolectric.buildActivity(register.class).setup().get(), other, "NO-SUCH-CODE");
        assertTrue(toastShows("无效邀请码"));
        // backend returns null when no row matches, so a refused invitation code must leave no
        // account behind.
        assertNull(backend("SELECT user FROM user_table WHERE user=?", other));
        // The substring needs a newUser value of at least ten characters. The eleven-character
        // text must still be refused, so the space is not counted toward the length.
        register screen = Robolectric.buildActivity(register.class).setup().get();   // ten digits and a space are too short
        ((EditText) screen.findViewById(R.id.user)).setText(other.substring(0, 10) + " ");
        ((EditText) screen.findViewById(R.id.password)).setText(PASSWORD);
        ((CheckBox) screen.findViewById(R.id.register_checkbox)).setChecked(true);
        screen.findViewById(R.id.submit).performClick();
        assertTrue(toastShows("账户长度不得低于11位"));
    }

    @Test
    public void forgetListsTheAccountsSavedOnThisDevice() {
        java.io.File store = new java.io.File(com.example.up_data.login.sqlite_data.HiddenStorageHelper.getBasePath());
        // listFiles returns null when the folder does not exist yet; in that case there is nothing
        // to delete.
        java.io.File[] saved = store.listFiles(); // a device that has saved no account yet
        if (saved != null) for (java.io.File f : saved) f.delete();
        String user = Session.newUser();
        Session.register(user, PASSWORD);
        for (int n = 0; n < 2; n++) { // logged in and saved twice: still one entry
            ShadowAlertDialog.reset();
            login screen = typeOnLogin(user, PASSWORD, true);
            assertTrue(Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            // Confirming the save dialog each round is what writes the account to the device. Two
            // saves of one account must still list a single entry at 544.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 保存
            assertTrue(Session.waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        }

        login again = Robolectric.buildActivity(login.class).setup().get();
        again.findViewById(R.id.forget).performClick();
        forget recover = Robolectric.buildActivity(forget.class, Shadows.shadowOf(again).getNextStartedActivity()).setup().get();
        ListView accounts = recover.findViewById(R.id.lv_accounts);
        assertEquals(1, accounts.getAdapter().getCount());
        android.view.View row = accounts.getAdapter().getView(0, null, accounts);
        assertEquals("账号：" + user, ((TextView) row.findViewById(R.id.tv_user)).getText().toString());
        // The row's button fills the user and password fields on the earlier login screen and
        // closes the recovery screen.
        row.findViewById(R.id.btn_item_action).performClick();
        assertEquals(user, ((EditText) again.findViewById(R.id.user)).getText().toString());
        assertEquals(PASSWORD, ((EditText) again.findViewById(R.id.password)).getText().toString());
        assertTrue(recover.isFinishing());
    }

    @Test
    public void theMainShellSwitchesItsThreeTabs() {
        String user = Session.newUser();
        Session.register(user, PASSWORD);
        Thread earlier = buttom_change.pushThread3;
        buttom_change shell = (buttom_change) Session.signIn(user, PASSWORD);
        // Each pair is a bottom-bar button and the fragment class it must place in main_body. Home
        // comes last, so the loop ends on the shell's start tab.
        Object[][] tabs = {{R.id.buttom_change_tool, tool.class}, {R.id.buttom_change_mycenter, mycenter.class},
                {R.id.buttom_change_home, home.class}};
        for (Object[] tab : tabs) {
            shell.findViewById((Integer) tab[0]).performClick();
            assertTrue(Session.waitFor(() ->
                    tab[1].equals(shell.getSupportFragmentManager().findFragmentById(R.id.main_body).getClass())));
        }
        // turning the phone rebuilds the shell: the old shell's account check ends with it
        assertTrue(Session.waitFor(() -> buttom_change.pushThread3 != earlier
                && buttom_change.pushThread3.getState() == Thread.State.TIMED_WAITING));
        Thread check = buttom_change.pushThread3;
        PartTimeJobsTest.controller(shell).recreate();
        // Recreating the shell must end the old check thread rather than leave two running.
        assertTrue(Session.waitFor(() -> !check.isAlive()));
    }

    @Test
    public void theAccountWatchdogLogsOutADeletedAccountAndAChangedPassword() {
        String gone = Session.newUser();
        Session.register(gone, PASSWORD);
        signInAndQuit(gone);
        // Deleting or changing the backend row while the app is closed is what the watchdog has to
        // detect on the next launch.
        backend("DELETE FROM user_table WHERE user=?", gone);
        relaunchUntilTheWatchdogActs();
        assertTrue(toastShows("该账户不存在,请重新登录"));
        // A deleted account is also removed from the local user_table, so the count drops to zero.
        assertTrue(Session.waitFor(() -> "0".equals(local("SELECT count(*) FROM user_table"))));

        String changed = Session.newUser();
        Session.register(changed, PASSWORD);
        ShadowAlertDialog.reset();
        signInAndQuit(changed);
        backend("UPDATE user_table SET password='other999' WHERE user=?", changed);
        relaunchUntilTheWatchdogActs();
        assertTrue(toastShows("该账户密码已修改,请重新登录"));

        String next = Session.newUser();   // another account signs in on the same phone: it replaces the one thrown out
        Session.register(next, PASSWORD);
        signInAndQuit(next);
        // group_concat over all rows equals next only if exactly one local account remains.
        assertEquals(next, local("SELECT group_concat(user) FROM user_table"));
    }

    // ------------------------------------------------------------------ steps

    /** Signs in, waits until the shell's first account check found the account fine, and ends that check as quitting the app does. */
    private static void signInAndQuit(String user) {
        // Capturing the previous thread tells the wait apart from a thread left by an earlier
        // shell.
        Thread earlier = buttom_change.pushThread3;
        Session.signIn(user, PASSWORD);
        assertTrue(Session.waitFor(() -> buttom_change.pushThread3 != earlier
                && buttom_change.pushThread3.getState() == Thread.State.TIMED_WAITING));
        buttom_change.pushThread3.interrupt();
        try {
            // The join is bounded at five seconds so a thread that ignores the interrupt cannot
            // hang the test.
            buttom_change.pushThread3.join(5_000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app as a new process does, opens the shell it routes to, and waits until the shell sends the user to login. */
    private static void relaunchUntilTheWatchdogActs() {
        Session.reset();
        // With is_login false and an account still stored locally, MainActivity routes to the
        // shell. The shell's first check then finds the changed backend row.
        MainActivity.is_login = false;
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(start).peekNextStartedActivity() != null));
        buttom_change shell = Robolectric.buildActivity(buttom_change.class, Shadows.shadowOf(start).getNextStartedActivity()).setup().get();
        assertTrue("watchdog opened login", Session.waitFor(() -> Shadows.shadowOf(shell).peekNextStartedActivity() != null));
        assertEquals(login.class.getName(), Shadows.shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    /** The url of the document viewer the screen opened. */
    private static String document(Activity from) {
        // getNextStartedActivity consumes the intent, so successive calls return successive
        // launches, one per link click.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    private static boolean toastShows(String text) {
        // Only the most recent toast is compared, so a later toast hides an earlier one.
        return Session.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void assertRefused(login screen, String message) {
        assertTrue(message, toastShows(message));
        assertNull(Shadows.shadowOf(screen).peekNextStartedActivity());
    }

    private static login typeOnLogin(String user, String password, boolean tick) {
        // A fresh login screen per attempt keeps one attempt's dialogs and started intents from
        // leaking into the next.
        login screen = Robolectric.buildActivity(login.class).setup().get();
        ((EditText) screen.findViewById(R.id.user)).setText(user);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.privacy_checkbox)).setChecked(tick);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    /** Fills in the register screen, ticks the agreement, taps 注册 and confirms 我已了解，继续注册. */
    private static register submitRegister(register screen, String user, String invitation) {
        ((EditText) screen.findViewById(R.id.user)).setText(user);
        ((EditText) screen.findViewById(R.id.password)).setText(PASSWORD);
        ((EditText) screen.findViewById(R.id.invitation_code)).setText(invitation);
        ((CheckBox) screen.findViewById(R.id.register_checkbox)).setChecked(true);
        screen.findViewById(R.id.submit).performClick();
        // This assumes the confirmation is the latest dialog, so it must run right after the
        // submit click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return screen;
    }

    /** First column of the first row of a query on the backend stand-in's database (settings as in stubs/backend/start.sh). */
    private static String backend(String sql, Object... args) {
        // Environment variables override each connection setting; without them the local defaults
        // are used.
        String url = System.getenv().getOrDefault("BACKEND_DB_URL", "jdbc:mariadb://127.0.0.1:3306/up_data");
        try (Connection c = DriverManager.getConnection(url, System.getenv().getOrDefault("BACKEND_DB_USER", "up_data"),
                System.getenv().getOrDefault("BACKEND_DB_PASSWORD", "up_data"));
             PreparedStatement s = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) s.setObject(i + 1, args[i]);
            // For UPDATE or DELETE the statement returns no result set, so the affected row count
            // is returned as text, for example "1".
            if (!s.execute()) return String.valueOf(s.getUpdateCount());
            try (ResultSet r = s.getResultSet()) {
                // This returns null when no row matches, which the assertNull checks rely on.
                return r.next() ? r.getString(1) : null;
            }
        } catch (Exception e) {
            // Any connection or SQL error fails the test instead of being read as an empty result.
            throw new AssertionError(e);
        }
    }

    /** First column of the first row of a query on the app's local SQLite. */
    private static String local(String sql, String... args) {
        // The registration_information helper opens the app's local database. The database and
        // cursor close with the try block, and the helper closes in finally.
        registration_information helper = new registration_information(RuntimeEnvironment.getApplication());
        try (SQLiteDatabase db = helper.getReadableDatabase(); Cursor c = db.rawQuery(sql, args)) {
            return c.moveToNext() ? c.getString(0) : null;
        } finally {
            helper.close();
        }
    }
}
