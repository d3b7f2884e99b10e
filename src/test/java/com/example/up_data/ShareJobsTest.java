/*
 * Robolectric tests for sharing a user's part-time records: Excel export, share-as-link tokens,
 * the personnel, leader and agent links, the dispatch inbox and invite codes with their poster.
 * signedInWithPartTime registers a new account, adds records through the app's own
 * mysql.addpart_time_job_data off the main thread, and then signs in. selectFirstHomeRow puts the
 * home list into selection mode and picks one row. Outcomes are read from the Intents that
 * Robolectric captured (sharedIntent, follow), from the ContentResolver, and from backend rows via
 * row(). The home screen and its adapters keep their selection state in statics, so
 * forgetHomeSelection runs both before and after every test.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.excel.share.creat_link.creat_link;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.home_ui.part_time.part_time_adapter.part_time_fragment_page_adapter;
import com.example.up_data.home_ui.full_time.full_time.full_time_adapter.full_time_fragment_page_adapter;
import com.example.up_data.mycenter_ui.get_send.get_send;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.set.invite_user;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;
import com.example.up_data.tool_ui.tool;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import jxl.Sheet;
import jxl.Workbook;

/** Excel export, share as link, special share links, dispatch inbox, invite users. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    /**
     * Account name of the current test, set by signedInWithPartTime and used to filter every
     * backend query.
     */
    private String user;

    @Before
    public void setUp() {
        Session.reset();
        // Statics left over from an earlier test would otherwise start this test already in
        // selection mode.
        forgetHomeSelection();
    }

    @After
    public void tearDown() {
        forgetHomeSelection();
        // Cleared again afterwards, so a test that fails midway leaves nothing behind.
        Session.stopShellWatchdogs();
    }

    /** The home screen keeps its selection mode and theme in statics, which outlive a test. */
    private static void forgetHomeSelection() {
        // "0" is the select_type value this reset treats as not selecting; share_list and
        // string_list hold the picked rows.
        home.select_type = "0";
        home.share_list.clear();
        home.string_list = "";
        home.is_select_check = false;
        home.style = false;
        part_time_fragment_page_adapter.check = false;
        full_time_fragment_page_adapter.check = false;
    }

    // ------------------------------------------------------------------ Excel export and share as link

    @Test
    public void excelExportOfASelectionWritesTheSelectedRowsAndOffersTheFile() throws Exception {
        // Two records are added so the export can show that only the selected one is written.
        Activity shell = signedInWithPartTime("张三", "李四");
        String picked = selectFirstHomeRow();

        home.home_excel.performClick();

        // The export is offered through a chooser wrapping an ACTION_SEND that carries a read
        // grant on the file's Uri.
        Intent send = sharedIntent(shell);
        assertEquals("application/vnd.ms-excel", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor c = shell.getContentResolver().query(file, new String[]{MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("兼职.xls", c.getString(0));
            // The month folder uses the yyyy年M月 pattern in Locale.CHINA, so single-digit months
            // are not zero-padded; the test expects the file under the current month.
            String month = new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date());
            assertTrue(c.getString(1), c.getString(1).startsWith("Download/shanjitong/" + month));
        }
        Sheet sheet;
        try (java.io.InputStream in = shell.getContentResolver().openInputStream(file)) {
            // The workbook is read back with jxl from the same Uri.
            sheet = Workbook.getWorkbook(in).getSheet(0);
        }
        // Row 0 is the header; columns 0 and 8 hold the name and activity-content headings.
        assertEquals("姓名", sheet.getCell(0, 0).getContents());
        assertEquals("活动内容", sheet.getCell(8, 0).getContents());
        assertEquals(2, sheet.getRows()); // the header and the one selected row, not the other record
        assertEquals(picked, sheet.getCell(0, 1).getContents());
        // Column 7 holds the remark, which signedInWithPartTime wrote as 备注 followed by the name.
        assertEquals("备注" + picked, sheet.getCell(7, 1).getContents());
        assertEquals("发传单", sheet.getCell(8, 1).getContents());
    }

    @Test
    public void shareASelectionAsALinkStoresTheShareAndSharesItsToken() throws Exception {
        Activity shell = signedInWithPartTime("王五", "赵六");
        String picked = selectFirstHomeRow();
        // The record's id comes from the backend registration_information table.
        String id = idOf(picked);

        home.home_share.performClick();

        String text = sharedIntent(shell).getStringExtra(Intent.EXTRA_TEXT);
        // Sharing stores one row in shares: a token, the type parttime, and the selected ids, here
        // exactly one.
        String[] share = row("SELECT token, type, ids FROM shares WHERE user=?", user);
        assertNotNull(share);
        assertEquals("parttime", share[1]);
        assertEquals(id, share[2]);
        // The shared text ends with web_ip, the user and the stored token, joined with &&.
        assertTrue(text, text.endsWith(mysql.web_ip + "?ur=" + user + "&&sjt=" + share[0] + "&&type=parttime"));
        assertTrue(Session.waitFor(() -> home.home_share_lin.getVisibility() == View.GONE)); // the bar closes
    }

    /** Home theme "2" builds the link locally; it must carry the selected ids, and an empty selection shares nothing. */
    @Test
    public void theSecondHomeThemeSharesTheSelectedIdsAndRefusesAnEmptySelection() throws Exception {
        // The hook updates the server row before sign-in, so the shell loads home theme "2".
        Activity shell = signedInWithPartTime(() -> execute("UPDATE user_data SET home_theme='2' WHERE user=?", user), "钱九");
        assertTrue(Session.waitFor(() -> homeRows() == 1));
        assertTrue(home.style); // the home layout of theme "2"
        // A long press only enters selection mode and selects nothing; selecting takes the
        // separate tap made below.
        part_time_fragment_page.recyclerView.getChildAt(0).findViewById(R.id.home_part_time_job_templates_id).performLongClick();
        assertTrue(Session.waitFor(() -> home.home_share_lin.getVisibility() == View.VISIBLE));

        home.home_share.performClick();
        // With nothing selected, share and export each refuse with a toast and start no activity.
        assertEquals("请选择要分享的数据", ShadowToast.getTextOfLatestToast());
        home.home_excel.performClick();
        assertEquals("请选择要转化的数据", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(shell).peekNextStartedActivity());

        part_time_fragment_page.recyclerView.getChildAt(0).findViewById(R.id.home_part_time_job_templates_id).performClick();
        home.home_share.performClick();
        String text = sharedIntent(shell).getStringExtra(Intent.EXTRA_TEXT);
        // In theme "2" the link carries the user and the selected id directly, with no token.
        assertTrue(text, text.endsWith(mysql.web_ip + "?user=" + user + "&&share=" + idOf("钱九")));
    }

    // ------------------------------------------------------------------ special share links

    @Test
    public void specialShareLinksForAPersonALeaderAndAnAgent() throws Exception {
        Activity shell = signedInWithPartTime();
        shell.findViewById(R.id.buttom_change_tool).performClick();
        // The tools tab is built asynchronously; the link tile is clicked only once it is shown.
        assertTrue(Session.waitFor(() -> tool.tool_link != null && tool.tool_link.isShown()));
        tool.tool_link.performClick();
        ListView menu = tool.listView;
        // The link menu has a single row, and that row opens creat_link.
        assertTrue(Session.waitFor(() -> menu.getChildCount() == 1));
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        creat_link screen = follow(shell);

        // The user name is URL-safe Base64 encoded, padding included, as each link format below
        // expects.
        String us = Base64.getUrlEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8));
        // Each kind lists the share type, a name, the name field's id, its create button's id, and
        // a link format that takes the encoded name and then the token.
        String[][] kinds = {
                {"personnel", "小明", String.valueOf(R.id.name), String.valueOf(R.id.creat_part_time), mysql.web_personnel_ip + "?ar=" + us + "&&ne=%s&&ri=%s"},
                {"leader", "老王", String.valueOf(R.id.leader), String.valueOf(R.id.create_leader), mysql.web_leader_ip + "?us=" + us + "&&der=%s&&ft=%s"},
                {"agent", "中介李", String.valueOf(R.id.agent), String.valueOf(R.id.create_agent), mysql.web_agent_ip + "?sh=" + us + "&&fr=%s&&ve=%s"}};
        EditText result = screen.findViewById(R.id.et_single_result);
        for (String[] kind : kinds) {
            ((EditText) screen.findViewById(Integer.parseInt(kind[2]))).setText(kind[1]);
            screen.findViewById(Integer.parseInt(kind[3])).performClick();
            // Creating a link asks for confirmation; the positive button goes ahead.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(Session.waitFor(() -> result.getText().toString().contains("http")));

            // The backend keeps one shares row per type and name; its token completes the expected
            // link.
            String[] share = row("SELECT token FROM shares WHERE user=? AND type=? AND name=?", user, kind[0], kind[1]);
            assertNotNull(kind[0], share);
            String name64 = Base64.getUrlEncoder().encodeToString(kind[1].getBytes(StandardCharsets.UTF_8));
            String link = String.format(kind[4], name64, share[0]);
            assertTrue(result.getText().toString(), result.getText().toString().endsWith(link));
            // The result text quotes the plain name between ” and “.
            assertTrue(result.getText().toString().contains("”" + kind[1] + "“"));

            screen.findViewById(R.id.btn_copy_single).performClick();
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(link));
            // The result is cleared so that the next kind's wait cannot be satisfied by this
            // kind's link.
            result.setText("");
        }
    }

    // ------------------------------------------------------------------ dispatch inbox

    @Test
    public void dispatchInboxListsOpensAndRemovesMessages() throws Exception {
        Activity shell = signedInWithPartTime("周八");
        // The inbox row is inserted only once the record can be read back, so its id exists.
        assertTrue(Session.waitFor(() -> database_operations.getall_part_time_job_data().size() == 1));
        String id = idOf("周八");
        // A dispatch message is written straight into the backend send table, from a leader, for
        // the record.
        execute("INSERT INTO send (user, id, from_type, from_name, type, name, expiration_date) VALUES (?,?,?,?,?,?,?)",
                user, id, "leader", "领队乙", "parttime", "周八", "2031-01-01 00:00:00");

        shell.findViewById(R.id.buttom_change_mycenter).performClick();
        assertTrue(Session.waitFor(() -> mycenter.purse_get_send != null && mycenter.purse_get_send.isShown()));
        // The badge counts the single unread message.
        assertEquals("1", mycenter.notification_badge.getText().toString());
        mycenter.purse_get_send.performClick();
        get_send inbox = follow(shell);
        RecyclerView list = inbox.findViewById(R.id.recycler_notification);
        assertTrue(Session.waitFor(() -> list.getChildCount() == 1));
        View message = list.getChildAt(0);
        // The stored codes are shown as display text: leader as 领队, parttime as 兼职.
        assertEquals("领队", ((TextView) message.findViewById(R.id.tv_sender_type)).getText().toString());
        assertEquals("领队乙", ((TextView) message.findViewById(R.id.tv_sender_name)).getText().toString());
        assertEquals("兼职", ((TextView) message.findViewById(R.id.tv_job_type)).getText().toString());
        assertEquals("周八", ((TextView) message.findViewById(R.id.tv_name)).getText().toString());

        // Tapping the message opens the record detail and stores the record's id in
        // database_operations.getonclick_id.
        message.findViewById(R.id.get_send_templates_lin).performClick();
        Intent open = Shadows.shadowOf(inbox).getNextStartedActivity();
        assertEquals(part_time_data_seach_onclick.class.getName(), open.getComponent().getClassName());
        assertEquals(id, String.valueOf(database_operations.getonclick_id().get("id")));

        // Submit removes the item from the list at once; the server row is deleted asynchronously,
        // so it is awaited.
        message.findViewById(R.id.submit).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(Session.waitFor(() -> row("SELECT id FROM send WHERE user=?", user) == null));
    }

    // ------------------------------------------------------------------ invite users

    @Test
    public void inviteUsersGeneratesACodeShowsItsLinkAndQrAndSavesAndSharesThePoster() throws Exception {
        Activity shell = signedInWithPartTime();
        shell.findViewById(R.id.buttom_change_mycenter).performClick();
        assertTrue(Session.waitFor(() -> mycenter.mycenter_set != null && mycenter.mycenter_set.isShown()));
        mycenter.mycenter_set.performClick();
        Activity settings = follow(shell);
        settings.findViewById(R.id.linear_invite).performClick();
        invite_user screen = follow(settings);
        View generate = screen.findViewById(R.id.generateButton);
        // A new account has no code yet: the code area is hidden and the generate button is
        // visible.
        assertTrue(Session.waitFor(() -> screen.findViewById(R.id.inviteCodeLayout).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, generate.getVisibility());

        generate.performClick();
        TextView shown = screen.findViewById(R.id.inviteCodeTextView);
        assertTrue(Session.waitFor(() -> shown.getText().length() > 0));
        // The generated code is stored in user_table and in invite_code, and is also kept in the
        // static invite_user.invite.
        String code = row("SELECT invite_code FROM user_table WHERE user=?", user)[0];
        assertEquals(invite_user.invite, code);
        assertNotNull(row("SELECT code FROM invite_code WHERE code=? AND user=?", code, user));
        String link = mysql.url_invite + code;
        // The screen shows the full link, url_invite followed by the code, and hides the generate
        // button.
        assertEquals(link, shown.getText().toString());
        assertEquals(View.GONE, generate.getVisibility());

        // qrBitmap is private, so it is read by reflection. Its pixels are decoded with ZXing to
        // check that the QR code holds the same link.
        Field qrField = invite_user.class.getDeclaredField("qrBitmap");
        qrField.setAccessible(true);
        Bitmap qr = (Bitmap) qrField.get(screen);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        screen.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Robolectric's legacy graphics cannot draw an RGB_565 bitmap onto a canvas (ClassCastException in
        // ShadowLegacyBitmap), so the poster is drawn from an ARGB_8888 copy of the screen's own QR code.
        Bitmap argb = Bitmap.createBitmap(qr.getWidth(), qr.getHeight(), Bitmap.Config.ARGB_8888);
        argb.setPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        qrField.set(screen, argb);
        // Saving writes the poster through MediaStore under Pictures/闪记通, with a name that starts
        // with 闪记通邀请海报_.
        screen.findViewById(R.id.savePosterButton).performClick();
        assertEquals("海报已保存到相册", ShadowToast.getTextOfLatestToast());
        try (Cursor c = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).startsWith("闪记通邀请海报_"));
            assertTrue(c.getString(1), c.getString(1).startsWith("Pictures/闪记通"));
        }

        screen.findViewById(R.id.sharePosterButton).performClick();
        Intent send = sharedIntent(screen);
        Uri poster = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing goes through the app's FileProvider with a fixed file name, so each share reuses
        // the same Uri.
        assertEquals("content://com.example.up_data.fileprovider/images/invite_poster_share.jpg", poster.toString());
        try (java.io.InputStream in = screen.getContentResolver().openInputStream(poster)) {
            // Reading one byte shows that the shared file is not empty.
            assertTrue(in.read() >= 0);
        }
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        // coming back shows the stored code at once
        invite_user again = Robolectric.buildActivity(invite_user.class).setup().get();
        // Built without an Intent; the code stored earlier is shown without generating again.
        TextView shownAgain = again.findViewById(R.id.inviteCodeTextView);
        assertTrue(Session.waitFor(() -> link.equals(shownAgain.getText().toString())));
        assertFalse(again.findViewById(R.id.generateButton).isShown());
    }

    // ------------------------------------------------------------------ helpers

    private Activity signedInWithPartTime(String... names) {
        // Runs no extra step before sign-in.
        return signedInWithPartTime(() -> { }, names);
    }

    /** Registers a fresh user, adds part-time records for them through mysql.addpart_time_job_data, then signs in. */
    private Activity signedInWithPartTime(ThrowingStep beforeSignIn, String... names) {
        user = Session.newUser();
        Session.register(user, "pass1234");
        // The new account is set on database_operations' statics before records are added through
        // mysql.
        database_operations.submituser = user;
        database_operations.submitpassword = "pass1234";
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            // Each record gets its own phone number; the second, for example, ends in 01.
            String phone = "1380000000" + i;
            // offMainThread is used for the JDBC insert inside mysql.addpart_time_job_data.
            Session.offMainThread(() -> new mysql().addpart_time_job_data(name, phone, "2030-01-02 09:00:00", "2030-01-02 18:00:00",
                    "2026-12-16 10:00:00", "发传单", "0", "150", "0", "备注" + name, "日结", false, "0", "代理甲", "领队乙", ""));
        }
        try {
            beforeSignIn.run();
        } catch (Exception e) {
            // Any failure in the hook fails the test as an AssertionError.
            throw new AssertionError(e);
        }
        // Reset again after the records and the hook, so sign-in starts from a reset Session.
        Session.reset();
        return Session.signIn(user, "pass1234");
    }

    private interface ThrowingStep {
        void run() throws Exception;
    }

    private static int homeRows() {
        RecyclerView list = part_time_fragment_page.recyclerView;
        // Returns 0 until the list exists, has an adapter and has laid out a child; after that it
        // returns the adapter's item count.
        return list == null || list.getAdapter() == null || list.getChildCount() == 0 ? 0 : list.getAdapter().getItemCount();
    }

    /** Long-presses the first home row (selection mode), taps it to select it, and returns its name. */
    private String selectFirstHomeRow() {
        // The list must show both records before the first row is used.
        assertTrue(Session.waitFor(() -> homeRows() == 2));
        part_time_fragment_page.recyclerView.getChildAt(0).findViewById(R.id.home_part_time_job_templates_id).performLongClick();
        assertTrue(Session.waitFor(() -> home.home_share_lin.getVisibility() == View.VISIBLE));
        View row = part_time_fragment_page.recyclerView.getChildAt(0);
        row.findViewById(R.id.home_part_time_job_templates_id).performClick();
        // Exactly one row is in share_list after the tap.
        assertEquals(1, home.share_list.size());
        return ((TextView) row.findViewById(R.id.home_part_time_job_templates_name)).getText().toString();
    }

    private String idOf(String name) throws Exception {
        // First column of the matching backend row; throws if no record has that name.
        return row("SELECT id FROM registration_information WHERE user=? AND name=?", user, name)[0];
    }

    /** The ACTION_SEND inside the chooser the screen opened. */
    private static Intent sharedIntent(Activity screen) {
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        // Robolectric records the chooser itself; the ACTION_SEND is taken from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from) {
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            // Builds whatever class the Intent names. The caller's assignment fixes T, and a
            // mismatch surfaces as a ClassCastException at the call site.
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // The stand-in's MariaDB, with the settings of stubs/backend/start.sh.
    private static Connection db() throws Exception {
        return DriverManager.getConnection(env("BACKEND_DB_URL", "jdbc:mariadb://127.0.0.1:3306/up_data"),
                env("BACKEND_DB_USER", "up_data"), env("BACKEND_DB_PASSWORD", "up_data"));
    }

    private static String env(String name, String def) {
        // An empty variable counts as unset, so the default is used.
        String v = System.getenv(name);
        return v == null || v.isEmpty() ? def : v;
    }

    private static void execute(String sql, String... args) throws Exception {
        try (Connection c = db(); PreparedStatement st = c.prepareStatement(sql)) {
            // Binds every argument as a string, starting at JDBC index 1.
            for (int i = 0; i < args.length; i++) st.setString(i + 1, args[i]);
            st.executeUpdate();
        }
    }

    /** The first row's columns as text, or null when there is none. */
    private static String[] row(String sql, String... args) {
        try (Connection c = db(); PreparedStatement st = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) st.setString(i + 1, args[i]);
            try (ResultSet rs = st.executeQuery()) {
                if (!rs.next()) return null;
                // The array is as long as the query's column count, read from the result metadata.
                String[] values = new String[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < values.length; i++) values[i] = rs.getString(i + 1);
                return values;
            }
        } catch (Exception e) {
            // Any database failure becomes an AssertionError, so row() can be called inside
            // waitFor lambdas.
            throw new AssertionError(e);
        }
    }
}
