/*
 * Robolectric tests that drive the settings-side screens end to end: recharge packages and custom
 * amounts, nickname and password changes, logging out and deleting the account, permission and
 * battery setup, the home and my-center layout pickers, the forced version update and the tools
 * tab. Each test calls signedIn for a new account, clicks views on the returned buttom_change
 * shell, and follows every Intent that a screen starts through open(), which builds the next
 * activity from that Intent. Results are checked in view text, toasts and dialogs, and in two
 * stores: the app's SQLite file read by local() and the backend MariaDB read over JDBC by
 * backend(), query() and update(). backTo replays the lifecycle that a covered screen goes through
 * when the user returns to it, so code that runs on restart or resume takes effect.
 * Session.waitFor polls asynchronous work, and each test runs between Session.reset and
 * Session.stopShellWatchdogs.
 */
package com.example.up_data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.excel.share.creat_link.creat_link;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.theme.home_theme;
import com.example.up_data.home_ui.theme.mycenter_theme;
import com.example.up_data.login.login;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mycenter_ui.search.full_time.search_delivery_target_full_time;
import com.example.up_data.mycenter_ui.search.full_time.search_from_agent_full_time;
import com.example.up_data.mycenter_ui.search.part_time.search_delivery_target_part_time;
import com.example.up_data.mycenter_ui.search.part_time.search_from_agent_part_time;
import com.example.up_data.mycenter_ui.search_list.search_list;
import com.example.up_data.mycenter_ui.set.password;
import com.example.up_data.mycenter_ui.set.set;
import com.example.up_data.mycenter_ui.set.setusername;
import com.example.up_data.mycenter_ui.version_updata;
import com.example.up_data.mycenter_ui.vip.vip;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.type_valueof.service.Authority.AutoStartActivity;
import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/** Recharge, account settings, permissions, layout styles, the update check and the tools tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Account name from Session.newUser, set by signedIn; every local and backend query filters on
     * it, so each test must call signedIn before reading it.
     */
    private String user;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from Session's reset state before creating
        // its own account.
        Session.reset();
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones.
        Session.stopShellWatchdogs();
    }

    /** 工具 → 充值 shows the stand-in's packages; paying one creates an order, the unpaid payment fails and adds no quota. */
    @Test
    public void rechargeOrdersAPackageButTheUnpaidPaymentAddsNoQuota() throws Exception {
        buttom_change shell = signedIn();
        // The tools tab builds its tiles asynchronously, so the recharge tile is clicked only once
        // waitFor has seen it.
        shell.findViewById(R.id.buttom_change_tool).performClick();
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.tool_recharge) != null));
        shell.findViewById(R.id.tool_recharge).performClick();
        ((ListView) shell.findViewById(R.id.right_content)).performItemClick(null, 0, 0);
        // open asserts that the Intent just started names vip, then builds that screen.
        vip screen = open(shell, vip.class);
        // Package titles arrive asynchronously; the remaining card fields are read only after the
        // first title has appeared.
        assertTrue(Session.waitFor(() -> "新人特惠/2折".equals(text(screen, R.id.vip_one_title))));
        assertEquals("现:￥1.0 原:￥5.0 5条", text(screen, R.id.vip_one_discount_price) + " " + text(screen, R.id.vip_one_price) + " " + text(screen, R.id.vip_one_number));
        assertEquals("月度套餐/1.5折 现:￥9.9", text(screen, R.id.vip_two_title) + " " + text(screen, R.id.vip_two_discount_price));
        assertEquals("年度套餐/1折 现:￥29.9", text(screen, R.id.vip_three_title) + " " + text(screen, R.id.vip_three_discount_price));

        // Choosing the second package sets both the submit label and the summary: ¥9.9 buys 66
        // items in the 1.5 tier.
        screen.findViewById(R.id.vip_lin_two).performClick();
        assertEquals("确认协议并以￥9.9支付", text(screen, R.id.vip_submit));
        assertEquals("充值:66条/1.5折", text(screen, R.id.vip_edit_text));
        screen.findViewById(R.id.vip_checkbox).performClick();
        screen.findViewById(R.id.vip_submit).performClick();
        // After the failed payment the submit button is enabled again, so the user can retry.
        assertTrue(Session.waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(screen.findViewById(R.id.vip_submit).isEnabled());
        // The order row is matched by its body column, which holds the user name, and stays in the
        // waiting-for-payment state.
        assertEquals("9.9/月度套餐/1.5折/WAIT_BUYER_PAY",
                backend("SELECT CONCAT(total_amount,'/',subject,'/',status) FROM alipay_order WHERE body=?", user));
        // The quota stays at 30 on the server and on the device, because nothing was paid.
        assertEquals("30", backend("SELECT data_strip FROM user_table WHERE user=?", user));
        assertEquals("30", local(screen, "SELECT data_strip FROM user_table WHERE user=?", user));
    }

    /** Recharge rules: a custom amount picks its discount tier, must be at least ¥1, and nothing is ordered before the agreement is ticked. */
    @Test
    public void customAmountFollowsTheTiersTheMinimumAndTheAgreement() throws Exception {
        buttom_change shell = signedIn();
        // This path reaches the same vip screen from my-center's flow entry instead of the tools
        // tab.
        shell.findViewById(R.id.buttom_change_mycenter).performClick();
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.mycenter_flow) != null));
        shell.findViewById(R.id.mycenter_flow).performClick();
        vip screen = open(shell, vip.class);
        assertTrue(Session.waitFor(() -> "新人特惠/2折".equals(text(screen, R.id.vip_one_title))));
        EditText amount = screen.findViewById(R.id.vip_edit);
        // Amount-to-tier examples checked below: 5 gives 25 items at 2.0, 10 gives 66 at 1.5, and
        // 30 gives 300 at 1.0, with the submit label following the amount.
        amount.setText("5");
        assertEquals("充值:25条/2.0折", text(screen, R.id.vip_edit_text));
        amount.setText("10");
        assertEquals("充值:66条/1.5折", text(screen, R.id.vip_edit_text));
        amount.setText("30");
        assertEquals("充值:300条/1.0折", text(screen, R.id.vip_edit_text));
        assertEquals("确认协议并以￥30.0支付", text(screen, R.id.vip_submit));
        // Once a custom amount is entered, the first package card is hidden but keeps its layout
        // space.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.vip_one).getVisibility());
        // The field takes at most two decimals, so appending a third digit to 12.34 is refused;
        // 12.34 falls in the 1.5 tier and gives 82 items.
        amount.setText("12.34");
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());
        assertEquals("充值:82条/1.5折", text(screen, R.id.vip_edit_text));

        // The agreement box is still unticked here, so submit only shows the reminder toast.
        screen.findViewById(R.id.vip_submit).performClick();
        assertEquals("请勾选已阅读并同意《充值服务协议》", String.valueOf(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.vip_checkbox).performClick();
        // With the box ticked, an amount under ¥1 is refused with a toast and the field is reset
        // to 1.
        amount.setText("0.5");
        screen.findViewById(R.id.vip_submit).performClick();
        assertEquals("充值金额不能小于1元", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", amount.getText().toString());
        // Neither refused submission created an order row.
        assertNull(backend("SELECT out_trade_no FROM alipay_order WHERE body=?", user));
    }

    /** 设置 shows the account; a new nickname reaches server and device; a new password signs the user out until they log in with it. */
    @Test
    public void nicknameAndPasswordChangeThenLogInAgain() throws Exception {
        buttom_change shell = signedIn();
        set settings = openSettings(shell);
        // Settings shows the user name, the default nickname and a masked password on one screen.
        assertEquals(user + " 闪记通 ********", text(settings, R.id.user) + " " + text(settings, R.id.username) + " " + text(settings, R.id.password));

        settings.findViewById(R.id.linear_username).performClick();
        setusername nickname = open(settings, setusername.class);
        ((EditText) nickname.findViewById(R.id.edit1)).setText("小王");
        nickname.findViewById(R.id.button).performClick();
        // Saving closes the editor. The local row is awaited first because the save is
        // asynchronous, and the backend row is checked after it.
        assertTrue(nickname.isFinishing());
        assertTrue(Session.waitFor(() -> "小王".equals(local(settings, "SELECT username FROM user_data WHERE user=?", user))));
        assertEquals("小王", backend("SELECT username FROM user_data WHERE user=?", user));

        settings.findViewById(R.id.linear_password).performClick();
        password change = open(settings, password.class);
        ((EditText) change.findViewById(R.id.editView)).setText("");
        change.findViewById(R.id.button1).performClick();
        assertFalse("an emptied password changes nothing", change.isFinishing());
        ((EditText) change.findViewById(R.id.editView)).setText("newpass99");
        // A new password prompts a fresh login.
        change.findViewById(R.id.button1).performClick();
        assertEquals("请重新登录", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // query is used here because backend throws a checked exception that the waitFor lambda
        // cannot pass on.
        assertTrue(Session.waitFor(() -> "newpass99".equals(query("SELECT password FROM user_table WHERE user=?", user))));
        // The device's account row is removed as part of the password change.
        assertEquals("0", local(settings, "SELECT COUNT(*) FROM user_table"));
        // On returning, settings and then the shell each close, and the shell starts the login
        // screen.
        backTo(settings);
        assertTrue(settings.isFinishing());
        backTo(shell);
        assertTrue(shell.isFinishing());
        assertEquals(login.class.getName(), started(shell).getComponent().getClassName());
        // The new password now signs in to the shell.
        assertEquals(buttom_change.class, Session.signIn(user, "newpass99").getClass());
    }

    /** 退出登录 wipes the device's account and returns to login; 账号 → 注销 deletes the account on the server. */
    @Test
    public void logOutThenDeleteTheAccount() throws Exception {
        buttom_change shell = signedIn();
        set settings = openSettings(shell);
        // The logout confirmation appears; in this dialog the negative button is the one that
        // carries out the logout.
        settings.findViewById(R.id.set_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出登录！", String.valueOf(Shadows.shadowOf(confirm).getMessage()));
        click(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(settings.isFinishing());
        // Logging out empties both local account tables.
        assertEquals("0", local(settings, "SELECT COUNT(*) FROM user_table"));
        assertEquals("0", local(settings, "SELECT COUNT(*) FROM user_data"));
        backTo(shell);
        assertEquals(login.class.getName(), started(shell).getComponent().getClassName());

        // Signing in again with the original password works, because logging out did not touch the
        // server account.
        buttom_change again = (buttom_change) Session.signIn(user, "pass1234");
        set settings2 = openSettings(again);
        settings2.findViewById(R.id.linear_user).performClick();
        // Written with its full name because it is not imported, and its simple name matches the
        // test's user field.
        com.example.up_data.mycenter_ui.set.user account = open(settings2, com.example.up_data.mycenter_ui.set.user.class);
        assertEquals(user, text(account, R.id.user_edit));
        account.findViewById(R.id.user_button).performClick();
        // The positive button confirms the account deletion.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(Session.waitFor(() -> "账号注销成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(account.isFinishing());
        // The server row and both local tables are gone after deletion.
        assertEquals("0", backend("SELECT COUNT(*) FROM user_table WHERE user=?", user));
        assertEquals("0", local(account, "SELECT COUNT(*) FROM user_table"));
        assertEquals("0", local(account, "SELECT COUNT(*) FROM user_data"));
        backTo(settings2);
        backTo(again);
        assertEquals(login.class.getName(), started(again).getComponent().getClassName());
        // The static set.setfinish flag is false once the whole flow has finished.
        assertFalse(set.setfinish);
    }

    /** 自启动 opens the guide and asks for notifications (granted: the keep-alive service starts); 省电 asks to skip battery optimisation. */
    @Test
    public void autoStartNotificationsAndBatterySetup() throws Exception {
        buttom_change shell = signedIn();
        set settings = openSettings(shell);
        settings.findViewById(R.id.linear_Authority).performClick();
        // Robolectric records the permission request as a started activity with the
        // REQUEST_PERMISSIONS action. started() consumes it here, so the following open() reads
        // the guide screen's Intent.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(settings).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(settings).getAction());
        AutoStartActivity guide = open(settings, AutoStartActivity.class);
        assertTrue(text(guide, R.id.tvStatus).startsWith("当前设备："));
        assertEquals("设置 → 应用 → 本应用 → 允许自启动、允许后台运行", text(guide, R.id.tvSettingPath));
        // Robolectric offers no vendor auto-start page, so the enable button falls back to the
        // app-details settings page and shows a toast.
        guide.findViewById(R.id.btnEnable).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(guide).getAction());
        assertEquals("未找到自启动设置页面，请在应用详情中设置", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // The permission is granted in the shadow application before the result is delivered. On
        // that result the screen starts KeepAliveService and shows a toast.
        Shadows.shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(KeepAliveService.class.getName(), Shadows.shadowOf(settings.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("服务已启动", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // With the permission already held, the notification tile only reports that it is on.
        settings.findViewById(R.id.linear_notification_authority).performClick();
        assertEquals("通知权限已打开", String.valueOf(ShadowToast.getTextOfLatestToast()));

        settings.findViewById(R.id.linear_power_saving).performClick();
        // The battery prompt is an androidx AlertDialog, which ShadowAlertDialog does not track,
        // so it is taken from ShadowDialog.
        androidx.appcompat.app.AlertDialog battery = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请关闭电池优化以保证后台运行", ((TextView) battery.findViewById(android.R.id.message)).getText().toString());
        // The positive button asks the system to exempt this app's package from battery
        // optimisation.
        battery.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent request = started(settings);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:com.example.up_data", String.valueOf(request.getData()));
    }

    /** The style pickers switch home to its classic layout and my-center to its other layout, stored in the user's row. */
    @Test
    public void stylePickersSwitchTheHomeAndMyCenterLayouts() {
        buttom_change shell = signedIn();
        try {
            // The default home layout has the add button.
            assertTrue(Session.waitFor(() -> shell.findViewById(R.id.home_style) != null));
            assertTrue(shell.findViewById(R.id.fab_add) != null);
            shell.findViewById(R.id.home_style).performClick();
            home_theme homeStyle = open(shell, home_theme.class);
            // Choosing classic shows its check mark; submitting stores "2" in the user's
            // home_theme column and closes the picker.
            homeStyle.findViewById(R.id.fl_classic).performClick();
            assertEquals(View.VISIBLE, homeStyle.findViewById(R.id.iv_check_classic).getVisibility());
            homeStyle.findViewById(R.id.btn_submit).performClick();
            assertTrue(homeStyle.isFinishing());
            assertEquals("2", local(shell, "SELECT home_theme FROM user_data WHERE user=?", user));
            // On resume the shell rebuilds home with the classic layout: page1 is present and the
            // add button is gone.
            backTo(shell);
            assertTrue(Session.waitFor(() -> shell.findViewById(R.id.page1) != null));
            assertNull(shell.findViewById(R.id.fab_add));

            shell.findViewById(R.id.buttom_change_mycenter).performClick();
            // The default my-center layout has no top1 view; its mycenter_search view opens the
            // my-center style picker.
            assertTrue(Session.waitFor(() -> shell.findViewById(R.id.mycenter_search) != null));
            assertNull(shell.findViewById(R.id.top1));
            shell.findViewById(R.id.mycenter_search).performClick();
            mycenter_theme centerStyle = open(shell, mycenter_theme.class);
            centerStyle.findViewById(R.id.fl_classic).performClick();
            centerStyle.findViewById(R.id.btn_submit).performClick();
            // The choice is stored as "2" in mycenter_theme, and on resume the other layout with
            // top1 appears.
            assertEquals("2", local(shell, "SELECT mycenter_theme FROM user_data WHERE user=?", user));
            backTo(shell);
            assertTrue(Session.waitFor(() -> shell.findViewById(R.id.top1) != null));
        } finally {
            // the layout choice lives in statics that outlast this test in the same process
            home.style = false;
            mycenter.style = false;
        }
    }

    /** A newer version on the server shows the forced update dialog; the my-center badge opens the update page. */
    @Test
    public void newerVersionForcesTheUpdateAndTheBadgeOpensTheUpdatePage() throws Exception {
        buttom_change.get_new_version = true; // a fresh process checks once
        buttom_change shell;
        AlertDialog update;
        // Version 36 is added to the backend before sign-in so the check finds a newer version.
        // The finally block deletes it again even if the wait fails, so later tests never see it.
        update("REPLACE INTO version (version_code, version_name, is_forced, remarks) VALUES (36, '1.0.36', 1, '修复若干问题')");
        try {
            shell = signedIn();
            assertTrue(Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && "重要更新 1.0.36".equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()))));
            update = ShadowAlertDialog.getLatestAlertDialog();
        } finally {
            update("DELETE FROM version WHERE version_code=36");
        }
        // The forced dialog cannot be cancelled, so the user can only update or leave.
        assertEquals("必须更新到最新版本才能继续使用", String.valueOf(Shadows.shadowOf(update).getMessage()));
        assertFalse(Shadows.shadowOf(update).isCancelable());
        // the newer version and its force flag are kept, and the query is counted for the check's limits
        assertEquals("1.0.36/1/1/1", local(shell, "SELECT service_version || '/' || is_updata || '/' || is_forced_updata || '/' || number FROM version"));

        shell.findViewById(R.id.buttom_change_mycenter).performClick();
        // The my-center version badge is visible because a newer version was stored.
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.purse_version) != null));
        assertEquals(View.VISIBLE, shell.findViewById(R.id.purse_version).getVisibility());
        shell.findViewById(R.id.purse_version).performClick();
        version_updata page = open(shell, version_updata.class);
        // The update page compares the local version 1.0.35 with the server's 1.0.36 and shows the
        // server's remarks.
        assertEquals("当前版本：1.0.35 最新版本：1.0.36 修复若干问题",
                text(page, R.id.version_local_version) + " " + text(page, R.id.version_service_version) + " " + text(page, R.id.version_remarks));
        // Update now opens the download address with ACTION_VIEW.
        page.findViewById(R.id.version_update_now).performClick();
        Intent download = started(page);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://www.updates.example", String.valueOf(download.getData()));

        // Declining the forced update closes the shell.
        click(update, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shell.isFinishing());
    }

    /** Every tile of the tools tab opens its screen. */
    @Test
    public void toolsTabTilesOpenTheirScreens() throws Exception {
        buttom_change shell = signedIn();
        shell.findViewById(R.id.buttom_change_tool).performClick();
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.right_content) != null));
        // Each row holds a tile id followed by the screens that its list rows open, in list order;
        // for example, the add-data tile lists two rows, part-time and then full-time.
        Object[][] tiles = {
                {R.id.tool_search_part_time, search_delivery_target_part_time.class, search_from_agent_part_time.class},
                {R.id.tool_search_full_time, search_delivery_target_full_time.class, search_from_agent_full_time.class},
                {R.id.tool_add_data, add_part_time.class, add_full_time.class},
                {R.id.tool_recharge, vip.class},
                {R.id.tool_search_list, search_list.class},
                {R.id.tool_link, creat_link.class},
        };
        for (Object[] tab : tiles) {
            shell.findViewById((Integer) tab[0]).performClick();
            ListView rows = shell.findViewById(R.id.right_content);
            // The list must hold exactly one row per screen in the tile's row, so a count of 2 is
            // expected for two screens.
            assertEquals(tab.length - 1, rows.getAdapter().getCount());
            for (int i = 1; i < tab.length; i++) {
                // Clicks row i-1 by position and id without a child view; the screen it starts
                // should be the one at tab[i].
                rows.performItemClick(null, i - 1, i - 1);
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) tab[i];
                // open checks the started class; not finishing shows that the screen did not close
                // itself while starting.
                assertFalse(open(shell, screen).isFinishing());
            }
        }
    }

    // ---- steps ----

    private buttom_change signedIn() {
        // A new account per test keeps backend rows of different tests apart.
        user = Session.newUser();
        Session.register(user, "pass1234");
        return (buttom_change) Session.signIn(user, "pass1234");
    }

    /** 我的 → 设置. */
    private static set openSettings(buttom_change shell) {
        shell.findViewById(R.id.buttom_change_mycenter).performClick();
        // my-center loads asynchronously, so the settings entry is awaited before the click.
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.mycenter_set) != null));
        shell.findViewById(R.id.mycenter_set).performClick();
        return open(shell, set.class);
    }

    /** The screen a screen has started last (a system one, or one of the app's). */
    private static Intent started(Activity from) {
        // peek waits without consuming; get then removes the Intent, so the next call sees the
        // following start.
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Builds the screen the given one has just started, as Android would. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = started(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() runs the activity through create, start and resume with the real Intent, as
        // launching it would.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The user comes back to a screen that another one covered. */
    private static void backTo(Activity screen) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause and stop, then restart, start and resume: the sequence a covered activity goes
        // through when the screen on top of it closes.
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        // Ends with a waitFor whose condition is already true, the same closing step that click
        // uses.
        Session.waitFor(() -> true);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Session.waitFor(() -> true);
    }

    private static String text(Activity a, int id) {
        // Throws if the id is absent or is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** First column of the first row of a query on the app's local SQLite file. */
    private static String local(Activity a, String sql, String... args) {
        // Opens the app's own registration_information helper on the activity's context, reads the
        // first column of the first row or returns null, and always closes the database.
        SQLiteDatabase db = new registration_information(a).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToNext() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** First column of the first row of a query on the backend stand-in's database. */
    private static String backend(String sql, String... args) throws Exception {
        try (Connection c = database(); PreparedStatement s = c.prepareStatement(sql)) {
            // Binds every argument as a string, in order, starting at JDBC index 1.
            for (int i = 0; i < args.length; i++) s.setString(i + 1, args[i]);
            try (ResultSet r = s.executeQuery()) {
                return r.next() ? r.getString(1) : null;
            }
        }
    }

    /** backend() for use inside waitFor. */
    private static String query(String sql, String... args) {
        try {
            return backend(sql, args);
        } catch (Exception e) {
            // Wraps any failure as an AssertionError, so a database error fails the test instead
            // of being swallowed inside waitFor.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs one statement with no parameters.
     */
    private static void update(String sql) throws Exception {
        try (Connection c = database(); PreparedStatement s = c.prepareStatement(sql)) {
            s.executeUpdate();
        }
    }

    private static Connection database() throws Exception {
        // Each setting comes from an environment variable, with a built-in default when it is
        // missing.
        return DriverManager.getConnection(env("BACKEND_DB_URL", "jdbc:mariadb://127.0.0.1:3306/up_data"),
                env("BACKEND_DB_USER", "up_data"), env("BACKEND_DB_PASSWORD", "up_data"));
    }

    private static String env(String name, String def) {
        String v = System.getenv(name);
        // An empty variable counts as unset.
        return v == null || v.isEmpty() ? def : v;
    }
}
