/*
 * Drives the app's full-time job screens end to end under Robolectric, each test starting from a
 * freshly registered account signed in on the main shell. Records are added through the add form
 * (add, submit, fill) and moved through the stage flags either by the screens' own buttons or
 * directly through advance. Results are read back in three places: the app's in-memory list
 * (record), the device's SQLite tables (local, query, queued) and the backend MariaDB over JDBC
 * (server, backend). Navigation is a click followed by follow, which takes the next intent the
 * launching activity started and builds the target screen from it. Because the app works on
 * background threads, every check goes through Session.waitFor, and settle waits until no app
 * thread is busy before a form is used.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.home;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.full_time.already_end;
import com.example.up_data.mycenter_ui.full_time.already_end_edit;
import com.example.up_data.mycenter_ui.full_time.already_end_edit__search_full_time;
import com.example.up_data.mycenter_ui.full_time.already_entry;
import com.example.up_data.mycenter_ui.full_time.already_sign_up_full_time;
import com.example.up_data.mycenter_ui.full_time.correlation__full_time;
import com.example.up_data.mycenter_ui.full_time.full_time_edit;
import com.example.up_data.mycenter_ui.full_time.full_time_seach_edit;
import com.example.up_data.mycenter_ui.full_time.history_registered_full_time;
import com.example.up_data.mycenter_ui.full_time.wait_entry;
import com.example.up_data.mycenter_ui.full_time.wait_interview;
import com.example.up_data.mycenter_ui.full_time.wait_settlement__seach__full_time;
import com.example.up_data.mycenter_ui.vip.vip;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The full-time screens, run from the signed-in main shell against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FullTimeJobsTest {
    /**
     * The four stage columns of a record row, in the order a record passes through them; state()
     * returns the first one equal to "1", so a row with several set reports the earliest in this
     * order.
     */
    static final String[] FLAGS = {"wait_interview", "wait_entry", "already_entry", "already_end"};

    /**
     * Runs before every test so each one starts from Session's reset state, not from the account
     * or screens of the test before.
     */
    @Before
    public void setUp() {
        Session.reset();
    }

    @After
    public void tearDown() {
        // Stops the watchdogs Session keeps for signed-in shells, so none of them keeps running
        // into the next test.
        Session.stopShellWatchdogs();
    }

    // ---------------------------------------------------------------- home list

    @Test
    public void homeListShowsActiveRecordsWithCountdownsAndOpensTheDetail() {
        Activity shell = signedIn();
        RecyclerView rows = fullTimeTab(shell);
        // With no record yet the tab shows this placeholder instead of rows; clicking it leads
        // into the add form.
        View empty = shell.findViewById(R.id.full_time_fragment_page_visibility);
        assertTrue(Session.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        empty.performClick();   // nothing yet: offers to register one
        // The positive button of the offer dialog starts the add screen, which follow picks up on
        // the next line.
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // Two hours ahead puts the interview inside the 12 h window, so the record is marked
        // wait_interview at once.
        String soon = submit(shell, follow(shell, add_full_time.class), "张三", "13800000001", 2, null);
        assertTrue(Session.waitFor(() -> "待面试".equals(text(row(rows, "张三"), R.id.home_full_time_templates_condition))));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);   // a tick
        // Two hours minus the seconds already spent leaves 1 h and some minutes, so the hour field
        // reads "01:" or, right at the start, "02:".
        assertTrue(text(row(rows, "张三"), R.id.home_full_time_templates_time_hour).matches("0[12]:"));   // about 2 h to go
        // 72 hours ahead is well outside the 12 h window, so this row is expected to show 未开始
        // rather than 待面试.
        add(shell, "李四", "13800000002", 72);
        assertTrue(Session.waitFor(() -> rows.getAdapter().getItemCount() == 2 && "未开始".equals(text(row(rows, "李四"), R.id.home_full_time_templates_condition))));
        // The seconds field is read before two seconds of main-looper time pass; a changed value
        // shows each row keeps its own countdown running.
        String before = text(row(rows, "张三"), R.id.home_full_time_templates_time_second);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);   // each row ticks where it stands now
        assertNotEquals(before, text(row(rows, "张三"), R.id.home_full_time_templates_time_second));
        assertEquals("0天", text(row(rows, "张三"), R.id.home_full_time_templates_time_day));
        // A 72 h countdown read after some seconds have gone can be shown as 2 or 3 days, so both
        // are accepted.
        assertTrue(text(row(rows, "李四"), R.id.home_full_time_templates_time_day).matches("[23]天"));
        View zhang = row(rows, "张三");
        assertEquals("待面试", text(zhang, R.id.home_full_time_templates_condition));
        // The row's id view is the click target that opens the detail screen for that record.
        zhang.findViewById(R.id.home_full_time_templates_id).performClick();
        Activity detail = follow(shell, full_time_data_seach_onclick.class);
        assertEquals("张三", text(detail, R.id.full_time_data_seach_onclick_name));
        // For a record awaiting its interview the detail's function button offers 面试成功 as the next
        // step.
        assertEquals("面试成功", text(detail, R.id.full_time_data_seach_onclick_function));
        // The backend row carries the wait_interview flag as "1", the same mark submit waits for
        // on the device.
        assertEquals("1", server(soon).get("wait_interview"));
    }

    // ---------------------------------------------------------------- detail

    @Test
    public void detailStepsARecordFromInterviewToPeriodEnd() {
        Activity shell = signedIn();
        String id = add(shell, "王五", "13800000003", 2);
        Activity detail = openDetail(shell, "王五");
        TextView function = detail.findViewById(R.id.full_time_data_seach_onclick_function);
        // Each pair is the label the function button shows after one click and the stage flag that
        // click sets; e.g. the first click on 面试成功 sets wait_entry and shows 点击入职.
        String[][] steps = {{"点击入职", "wait_entry"}, {"点击结束", "already_entry"}, {"待结算", "already_end"}};
        for (String[] step : steps) {
            function.performClick();
            // Waiting for the button to be enabled again as well as relabelled makes sure the
            // click's background work is done before the rows are read.
            assertTrue(step[0], Session.waitFor(() -> step[0].contentEquals(function.getText()) && function.isEnabled()));
            // The server and the device must agree on the flag after every step, not only at the
            // end.
            assertEquals(step[1], state(server(id)));
            assertEquals(step[1], state(local(id)));
        }
        function.performClick();   // 待结算 → the settlement list → its edit screen
        Activity list = follow(detail, wait_settlement__seach__full_time.class);
        RecyclerView rows = list.findViewById(R.id.wait_settlement_full_time__gridview);
        // Only this one record has ended, so the settlement list is expected to hold exactly one
        // row.
        assertTrue(Session.waitFor(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).findViewById(R.id.already_end_templates_button).performClick();
        Activity edit = follow(list, already_end_edit__search_full_time.class);
        // The head cost typed here replaces the 300 entered by fill; the button below toggles it
        // to paid.
        type(edit, R.id.already_end_edit_head_cost, "350");
        edit.findViewById(R.id.already_end_edit_head_cost_button).performClick();
        assertEquals("已结付", text(edit, R.id.already_end_edit_head_cost_button));
        edit.findViewById(R.id.already_end_edit_save).performClick();
        // Waiting for full_time_finish to read "0" makes sure nothing was left in the device's
        // offline queue for this save.
        assertTrue(Session.waitFor(() -> "1".equals(server(id).get("sign_up_full_time")) && "0".equals(queued("full_time_finish"))));
        assertEquals("350", server(id).get("head_cost"));
        assertEquals("1", server(id).get("head_cost_settlement"));
        assertEquals("1", local(id).get("sign_up_full_time"));
        assertEquals("350", local(id).get("head_cost"));
        // The new account's wallet holds exactly the settled 350, stored as a decimal string, both
        // on the device and on the backend.
        assertEquals("350.0", query("SELECT money FROM user_data WHERE user=?", user()).get("money"));
        assertEquals("350.0", backend("SELECT money FROM user_data WHERE user=?", user()).get("money"));
        // Pausing and resuming makes the detail redraw from the updated record; an ended period
        // shows 工期结束 and the button is disabled.
        controller(detail).pause().resume();
        assertEquals("工期结束", function.getText().toString());
        assertFalse(function.isEnabled());
    }

    @Test
    public void aDoveCanBeUnmarkedAndACancelDeletesTheRecordEverywhere() {
        Activity shell = signedIn();
        String id = add(shell, "赵六", "13800000004", 2);
        // the batch screen's state change 鸽子, then the record is opened as a search hit does
        Session.offMainThread(() -> {
            // modify_state answers "true" when the backend accepted the dove state for this
            // record.
            assertEquals("true", mysql.modify_state(shell, id, "dove", "full_time", "0"));
            // The device copy is changed the same way and the in-memory list is then reloaded so
            // the detail reads the dove state.
            mysql.batch_modify_local_state(shell, id, "full_time", "dove");
            mysql.get_local_all_full_time_data(shell);
        });
        // The detail screen shows whatever record was handed to database_operations, so it is
        // built here without an intent.
        database_operations.setonclick_id_full_time(record(id));
        Activity detail = Robolectric.buildActivity(full_time_data_seach_onclick.class).setup().get();
        TextView function = detail.findViewById(R.id.full_time_data_seach_onclick_function);
        TextView cancel = detail.findViewById(R.id.full_time_data_seach_onclick_cancle);
        // A dove record shows 鸽子 on a disabled function button, and its cancel button offers 移除
        // instead of cancelling the sign-up.
        assertEquals("鸽子", function.getText().toString());
        assertFalse(function.isEnabled());
        assertEquals("移除", cancel.getText().toString());
        // a dove's remarks can still be edited; it stays a dove
        detail.findViewById(R.id.full_time_data_seach_onclick_edit).performClick();
        Activity edit = follow(detail, full_time_seach_edit.class);
        // Opening the edit screen for a dove warns that only time and remarks can be changed.
        assertEquals("仅可编辑时间和备注", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.full_time_seach_edit_remarks, "没来面试");
        edit.findViewById(R.id.full_time_seach_edit_sure).performClick();
        // The saved remarks reach the backend while the state column keeps dove on both sides.
        assertTrue(Session.waitFor(() -> "没来面试".equals(server(id).get("remarks"))));
        assertEquals("dove", server(id).get("state"));
        assertEquals("dove", local(id).get("state"));
        controller(detail).pause().resume();
        assertEquals("鸽子", function.getText().toString());

        // The first choice removes the dove mark: state returns to "0", sign-up stays open and the
        // button offers 面试成功 again.
        cancel.performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);   // 移除标记
        assertTrue(Session.waitFor(() -> "取消报名".contentEquals(cancel.getText())));
        assertEquals("面试成功", function.getText().toString());
        assertEquals("0", server(id).get("state"));
        assertEquals("0", server(id).get("sign_up_full_time"));
        assertEquals("0", local(id).get("sign_up_full_time"));

        // Now that the record is no longer a dove, cancel opens the cancel dialog, whose negative
        // button confirms the deletion.
        cancel.performClick();
        clickDialog(AlertDialog.BUTTON_NEGATIVE);   // 确认取消
        assertTrue(detail.isFinishing());
        // A cancelled record is deleted from the backend, from the device table and from the
        // in-memory list.
        assertTrue(Session.waitFor(() -> server(id) == null && local(id) == null));
        assertNull(record(id));
    }

    @Test
    public void offlineStepsAreQueuedAndReplayedAtTheNextStart() throws Exception {
        Activity shell = signedIn();
        String id = add(shell, "孙七", "13800000005", 2);
        Activity detail = openDetail(shell, "孙七");
        TextView function = detail.findViewById(R.id.full_time_data_seach_onclick_function);
        // offline() replaces mysql.list_port, so the real list is kept here and put back in the
        // finally block.
        List<String> ports = new ArrayList<>(mysql.list_port);
        // The sync hands the device's latest data version to the app, which compares it with the
        // server's before syncing records.
        Runnable sync = () -> new mysql().synchronization_full_time(shell, mysql.get_local_latest_data_number(shell), null);
        try {
            Session.offMainThread(sync);   // the device holds the server's latest version
            offline();
            // With the app pointed at a closed port each step still advances on screen; the step
            // is queued instead of sent.
            for (String next : new String[]{"点击入职", "点击结束", "待结算"}) {
                function.performClick();
                assertTrue(next, Session.waitFor(() -> next.contentEquals(function.getText()) && function.isEnabled()));
            }
            function.performClick();
            Activity list = follow(detail, wait_settlement__seach__full_time.class);
            RecyclerView rows = list.findViewById(R.id.wait_settlement_full_time__gridview);
            assertTrue(Session.waitFor(() -> rows.getChildCount() == 1));
            rows.getChildAt(0).findViewById(R.id.already_end_templates_button).performClick();
            Activity edit = follow(list, already_end_edit__search_full_time.class);
            type(edit, R.id.already_end_edit_head_cost, "");   // an emptied head cost is saved without a crash
            edit.findViewById(R.id.already_end_edit_head_cost_button).performClick();
            edit.findViewById(R.id.already_end_edit_save).performClick();
            // full_time_finish holds the id inside quotes among other items, while
            // full_time_already_end holds just the id.
            assertTrue(Session.waitFor(() -> queued("full_time_finish").contains("\"" + id + "\"")
                    && id.equals(queued("full_time_already_end"))));
            // Each offline step leaves the id in its own queue column, one column per stage.
            assertEquals(id, queued("full_time_wait_entry"));
            assertEquals(id, queued("full_time_already_entry"));
            assertEquals("1", local(id).get("sign_up_full_time"));
            // Nothing reached the backend while offline, so the server row still carries only
            // wait_interview.
            assertEquals("wait_interview", state(server(id)));
        } finally {
            // Restored in finally so later tests get the real port list back even when an
            // assertion above fails.
            mysql.list_port = ports;
        }
        // The chosen port is cleared the same way offline() clears it, now with the saved port
        // list back in place.
        mysql.port = "";
        mysql.new_port.clear();
        Session.offMainThread(sync);
        // A sync that runs before the queue is replayed must not overwrite the ended device record
        // with the server's older stage.
        assertEquals("a sync before the replay keeps the record ended", "1", local(id).get("sign_up_full_time"));
        Robolectric.buildActivity(MainActivity.class).setup();   // the next start replays the queue in order
        // Replaying sends each queued step to the backend and resets every queue column to "0"
        // afterwards.
        assertTrue(Session.waitFor(() -> "1".equals(server(id).get("sign_up_full_time")) && "0".equals(queued("full_time_finish"))));
        assertEquals("already_end", state(server(id)));
        assertEquals("1", server(id).get("head_cost_settlement"));
        for (String column : new String[]{"full_time_wait_entry", "full_time_already_entry", "full_time_already_end", "full_time_finish"}) {
            assertEquals(column, "0", queued(column));
        }
    }

    // ---------------------------------------------------------------- add

    @Test
    public void addFromMyCenterUsesSuggestionsHistoryAndAProjectLink() {
        Activity shell = signedIn();
        // The first record is added with leader 刘老板, which makes it the project the new record is
        // linked to below.
        String first = add(shell, "张三", "13800000061", 72, "刘老板");
        Activity add = tile(shell, R.id.add_data_full_time, add_full_time.class);
        // The add screen loads its suggestion data in the background, so it must be quiet before
        // typing.
        settle();
        // suggestions: typing the first character offers the known person (once)
        ListView hints = add.findViewById(R.id.add_full_time_list);
        type(add, R.id.add_full_time_name, "张");
        assertTrue(Session.waitFor(() -> hints.getAdapter() != null && hints.getAdapter().getCount() == 1));
        // A suggestion entry is the person's name followed directly by the phone number.
        assertEquals("张三13800000061", hints.getAdapter().getItem(0));
        hints.performItemClick(null, 0, 0);
        assertEquals("张三", text(add, R.id.add_full_time_name));
        assertEquals("13800000061", text(add, R.id.add_full_time_phone));
        // 历史: the chosen record pre-fills the rest of the form
        add.findViewById(R.id.add_full_time_history).performClick();
        Activity history = follow(add, history_registered_full_time.class);
        waitRow(history.findViewById(R.id.history_recyclerview), R.id.part_time_registered_templates_name, "张三")
                .findViewById(R.id.part_time_registered_templates_submit).performClick();
        // Restarting the add screen brings it back as after returning from the history screen,
        // which is when it reads the chosen record.
        controller(add).pause().stop().restart().resume();
        assertEquals("5000", text(add, R.id.add_full_time_wages));
        assertEquals("300", text(add, R.id.add_full_time_hand_price));
        assertEquals("工厂普工", text(add, R.id.add_full_time_activity));
        assertEquals("刘老板", text(add, R.id.add_full_time_delivery_target));
        // 关联: link to the leader's project
        add.findViewById(R.id.add_full_time_correlation).performClick();
        Activity link = follow(add, correlation__full_time.class);
        waitRow(link.findViewById(R.id.correlation_recyclerview), R.id.correlation_templates_delivery_target, "刘老板")
                .findViewById(R.id.correlation_templates_from_agent_submit).performClick();
        // The same restart makes the add screen take over the link chosen on the correlation
        // screen.
        controller(add).pause().stop().restart().resume();
        add.findViewById(R.id.add_full_time_submit1).performClick();
        assertTrue(Session.waitFor(add::isFinishing));
        // add_result's "activity_id" key carries the id of the record just created, while the
        // row's activity_id column below holds the linked record's id.
        String id = String.valueOf(add_full_time.add_result.get("activity_id"));
        assertTrue(Session.waitFor(() -> local(id) != null));
        Map<String, String> row = server(id);
        assertEquals("13800000061", row.get("phone"));
        assertEquals(first, row.get("activity_id"));
        assertEquals("刘老板", row.get("delivery_target"));
        assertEquals("5000", row.get("wages"));
        assertEquals(first, local(id).get("activity_id"));
        // The device copy carries the same part_time_information_id as the backend row.
        assertEquals(row.get("part_time_information_id"), local(id).get("part_time_information_id"));
        // The backend's data_strip quota for the account reads 28 after these two adds.
        assertEquals("28", backend("SELECT data_strip FROM user_table WHERE user=?", user()).get("data_strip"));
        assertEquals("", server(add(shell, "王二", "13800000062", 72)).get("activity_id"));   // the next form starts unlinked
    }

    /** A name suggestion picked after a leader suggestion fills in that person, not the leader's record. */
    @Test
    public void addKeepsTheChosenNameAfterALeaderSuggestion() {
        Activity shell = signedIn();
        add(shell, "张三", "13800000061", 72, "刘老板");
        add(shell, "李四", "13800000062", 72);
        Activity add = tile(shell, R.id.add_data_full_time, add_full_time.class);
        settle();
        // Two suggestion lists exist on the form: one under the leader field and one under the
        // name field.
        ListView leaders = add.findViewById(R.id.add_full_time_list_delivery_target), hints = add.findViewById(R.id.add_full_time_list);
        type(add, R.id.add_full_time_delivery_target, "刘");
        assertTrue(Session.waitFor(() -> leaders.getAdapter() != null && leaders.getAdapter().getCount() == 1));
        // Picking the leader suggestion first is the order under test; the name picked afterwards
        // must still win.
        leaders.performItemClick(null, 0, 0);
        type(add, R.id.add_full_time_name, "李");
        assertTrue(Session.waitFor(() -> hints.getAdapter() != null && hints.getAdapter().getCount() == 1));
        hints.performItemClick(null, 0, 0);
        // Both name and phone come from the 李四 suggestion, not from the 张三 record that holds the
        // chosen leader.
        assertEquals("李四", text(add, R.id.add_full_time_name));
        assertEquals("13800000062", text(add, R.id.add_full_time_phone));
    }

    @Test
    public void addRefusesAnIncompleteFormABadDateAndAUsedUpQuota() {
        Activity shell = signedIn();
        shell.findViewById(R.id.buttom_change_tool).performClick();   // 工具 → 登记名单 → 登记全职
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.right_content) != null
                && ((ListView) shell.findViewById(R.id.right_content)).getAdapter() != null));
        ListView tools = shell.findViewById(R.id.right_content);
        // Item 1 of the tool list is the 登记全职 entry, reached here without the home "+" button.
        assertEquals("登记全职", ((Map<?, ?>) tools.getAdapter().getItem(1)).get("title"));
        tools.performItemClick(null, 1, 1);
        add_full_time add = follow(shell, add_full_time.class);
        settle();
        View submit = add.findViewById(R.id.add_full_time_submit1);
        // fill completes every field, then the hand price is emptied so only that field is
        // missing.
        fill(add, "孔一", "13800000071", 72);
        type(add, R.id.add_full_time_hand_price, "");
        submit.performClick();
        assertTrue(Session.waitFor(() -> "请将【人头费】填写完整".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A refused submit leaves the button enabled, so the same form can be sent again.
        assertTrue(submit.isEnabled());
        type(add, R.id.add_full_time_hand_price, "300");
        // Month 13 is out of the 1-12 range and is refused with a toast naming the bad value.
        type(add, R.id.add_full_time_end_time_month, "13");
        submit.performClick();
        assertTrue(Session.waitFor(() -> "错误：月份 13 无效，应为1-12".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(submit.isEnabled());
        type(add, R.id.add_full_time_end_time_month, "12");
        // A quota of zero on the backend makes the next otherwise valid submit fail with the quota
        // toast and dialog.
        backend("UPDATE user_table SET data_strip=0 WHERE user=?", user());
        submit.performClick();
        assertTrue(Session.waitFor(() -> "目前新建全职次数已用完".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        clickDialog(AlertDialog.BUTTON_POSITIVE);   // 前往充值
        follow(add, vip.class);
        assertTrue(submit.isEnabled());
        assertFalse(add.isFinishing());
        // None of the three refused submits created a backend row for the account.
        assertEquals("0", backend("SELECT COUNT(*) AS n FROM registration_information_full_time WHERE user=?", user()).get("n"));
    }

    // ---------------------------------------------------------------- edit

    @Test
    public void editsFromTheDetailAndFromTheListFollowTheTimeRules() {
        Activity shell = signedIn();
        String a = add(shell, "周八", "13800000006", 2);
        String b = add(shell, "吴九", "13800000007", 72);
        // detail → 编辑: new wages and remarks, interview moved 3 days on → more than 12 h ahead = 未开始
        Activity detail = openDetail(shell, "周八");
        detail.findViewById(R.id.full_time_data_seach_onclick_edit).performClick();
        Activity edit = follow(detail, full_time_seach_edit.class);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        type(edit, R.id.full_time_seach_edit__wages, "6000");
        type(edit, R.id.full_time_seach_edit_remarks, "夜班");
        // Calendar months start at 0, so 1 is added before the month is typed; the same holds for
        // every month field in these tests.
        type(edit, R.id.full_time_seach_edit__year, "" + later.get(Calendar.YEAR));
        type(edit, R.id.full_time_seach_edit__month, "" + (later.get(Calendar.MONTH) + 1));
        type(edit, R.id.full_time_seach_edit__day, "" + later.get(Calendar.DAY_OF_MONTH));
        edit.findViewById(R.id.full_time_seach_edit_sure).performClick();
        // The edit screen closes at once on save while the update goes on in the background.
        assertTrue(edit.isFinishing());
        assertTrue(Session.waitFor(() -> "6000".equals(server(a).get("wages"))));
        assertEquals("夜班", server(a).get("remarks"));
        // Three days ahead is outside the 12 h window, so no stage flag is set and state() returns
        // "".
        assertEquals("", state(server(a)));
        assertEquals("6000", local(a).get("wages"));
        assertEquals("", state(local(a)));
        controller(detail).pause().resume();
        assertEquals("6000", text(detail, R.id.full_time_data_seach_onclick_wages));
        assertEquals("未开始", text(detail, R.id.full_time_data_seach_onclick_function));

        // 已报名 list → 编辑 of an entered record: interview passed, end ahead → stays 已入职; end reached → 已结束
        advance(shell, b, "wait_entry", "already_entry");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar today = Calendar.getInstance();
        Calendar ahead = Calendar.getInstance();
        ahead.add(Calendar.MONTH, 2);
        // The first pass sets the end two months ahead and expects already_entry; the second sets
        // it to today and expects already_end.
        for (Calendar end : new Calendar[]{ahead, today}) {
            Activity list = tile(shell, R.id.full_time_data_sing_up_full_time, already_sign_up_full_time.class);
            RecyclerView rows = list.findViewById(R.id.already_sign_up_full_time__recyclerview);
            View row = waitRow(rows, R.id.already_sign_up_full_time_templates_name, "吴九");
            row.findViewById(R.id.already_sign_up_full_time_templates_edit).performClick();
            Activity listEdit = follow(list, full_time_edit.class);
            // The interview date is set to yesterday in both passes, so only the end date decides
            // the stage.
            type(listEdit, R.id.full_time_edit__year, "" + yesterday.get(Calendar.YEAR));
            type(listEdit, R.id.full_time_edit__month, "" + (yesterday.get(Calendar.MONTH) + 1));
            type(listEdit, R.id.full_time_edit__day, "" + yesterday.get(Calendar.DAY_OF_MONTH));
            type(listEdit, R.id.full_time_edit_year, "" + end.get(Calendar.YEAR));
            type(listEdit, R.id.full_time_edit_month, "" + (end.get(Calendar.MONTH) + 1));
            type(listEdit, R.id.full_time_edit_day, "" + end.get(Calendar.DAY_OF_MONTH));
            listEdit.findViewById(R.id.full_time_edit_sure).performClick();
            assertTrue(listEdit.isFinishing());
            String expected = end == ahead ? "already_entry" : "already_end";
            // The end date is formatted as year, month and day padded to 4, 2 and 2 digits,
            // matching the date prefix of the backend's end_time.
            String endDate = String.format("%04d-%02d-%02d", end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
            // startsWith is used because end_time may carry more than the date.
            assertTrue(expected, Session.waitFor(() -> server(b).get("end_time").startsWith(endDate)));
            assertEquals(expected, state(server(b)));
            assertEquals(expected, state(local(b)));
            // Both screens are destroyed so the next pass opens a fresh list and edit screen
            // instead of reusing them.
            controller(listEdit).pause().stop().destroy();
            controller(list).pause().stop().destroy();
        }
    }

    // ---------------------------------------------------------------- my-center tiles

    @Test
    public void signedUpListCancelsOnSave() {
        Activity shell = signedIn();
        String keep = add(shell, "郑一", "13800000011", 2);
        String drop = add(shell, "郑二", "13800000012", 72);
        Activity list = tile(shell, R.id.full_time_data_sing_up_full_time, already_sign_up_full_time.class);
        RecyclerView rows = list.findViewById(R.id.already_sign_up_full_time__recyclerview);
        waitRow(rows, R.id.already_sign_up_full_time_templates_name, "郑一");
        // The cancel button takes the row out of the list at once, but nothing is deleted until
        // the list is saved.
        waitRow(rows, R.id.already_sign_up_full_time_templates_name, "郑二").findViewById(R.id.already_sign_up_full_time_templates_cancle).performClick();
        assertNull(row(rows, R.id.already_sign_up_full_time_templates_name, "郑二"));
        list.findViewById(R.id.btn_save).performClick();
        assertTrue(list.isFinishing());
        // After the save the dropped record is gone from backend, device and memory while the kept
        // one stays.
        assertTrue(Session.waitFor(() -> server(drop) == null && local(drop) == null && record(drop) == null));
        assertNotNull(server(keep));
        assertNotNull(local(keep));
        // once the last one is settled the list is empty, also after tapping its placeholder to reload
        advance(shell, keep, "wait_entry", "already_entry", "already_end", "settled");
        Activity empty = tile(shell, R.id.full_time_data_sing_up_full_time, already_sign_up_full_time.class);
        View placeholder = empty.findViewById(R.id.already_sign_up_full_time_visibility);
        // The placeholder must be visible and clickable, because its click reloads the list.
        assertTrue(Session.waitFor(() -> placeholder.getVisibility() == View.VISIBLE && placeholder.hasOnClickListeners()));
        placeholder.performClick();
        // waitFor is used here only as a fixed 500 ms pause giving the reload time; its result is
        // not checked.
        long until = System.currentTimeMillis() + 500;
        Session.waitFor(() -> System.currentTimeMillis() > until);
        RecyclerView none = empty.findViewById(R.id.already_sign_up_full_time__recyclerview);
        // A list with no adapter counts as empty, the same as an adapter with no items.
        assertEquals(0, none.getAdapter() == null ? 0 : none.getAdapter().getItemCount());
    }

    @Test
    public void waitInterviewListPassesAndFailsOnSave() {
        Activity shell = signedIn();
        String pass = add(shell, "钱一", "13800000021", 2);
        String fail = add(shell, "钱二", "13800000022", 3);
        Activity list = tile(shell, R.id.full_time_data_wait_interview, wait_interview.class);
        RecyclerView rows = list.findViewById(R.id.wait_interview__recyclerview);
        // A long press on a row followed by a click ticks that row's check box, as the later
        // assertion confirms.
        waitRow(rows, R.id.wait_interview_templates_name, "钱一").findViewById(R.id.wait_interview_templates_line).performLongClick();
        ShadowLooper.idleMainLooper();
        waitRow(rows, R.id.wait_interview_templates_name, "钱一").findViewById(R.id.wait_interview_templates_line).performClick();
        RecyclerView.Adapter<?> before = rows.getAdapter();
        // Pausing and resuming replaces the adapter; the wait below checks a new one is in place.
        controller(list).pause().resume();   // back from the Excel share sheet, the list is drawn anew and keeps the tick
        assertTrue(Session.waitFor(() -> rows.getAdapter() != before));
        assertTrue(((CheckBox) waitRow(rows, R.id.wait_interview_templates_name, "钱一").findViewById(R.id.wait_interview_templates_check)).isChecked());
        // The selection is dismissed before the row's own pass and fail buttons are used.
        list.findViewById(R.id.wait_interview_cancel).performClick();
        ShadowLooper.idleMainLooper();
        waitRow(rows, R.id.wait_interview_templates_name, "钱一").findViewById(R.id.wait_interview_templates_success).performClick();
        waitRow(rows, R.id.wait_interview_templates_name, "钱二").findViewById(R.id.wait_interview_templates_fail).performClick();
        list.findViewById(R.id.btn_save).performClick();
        // On save a passed interview moves to wait_entry and a failed one is deleted from backend
        // and device.
        assertTrue(Session.waitFor(() -> "wait_entry".equals(state(server(pass))) && server(fail) == null && local(fail) == null));
        assertEquals("wait_entry", state(local(pass)));
    }

    @Test
    public void waitEntryListConfirmsAndCancelsOnSave() {
        Activity shell = signedIn();
        String in = add(shell, "冯一", "13800000031", 2);
        String out = add(shell, "冯二", "13800000032", 3);
        // Both records must be in wait_entry before the wait-entry list can show them.
        advance(shell, in, "wait_entry");
        advance(shell, out, "wait_entry");
        Activity list = tile(shell, R.id.full_time_data_wait_entry, wait_entry.class);
        RecyclerView rows = list.findViewById(R.id.wait_entry__recyclerview);
        waitRow(rows, R.id.wait_entry_templates_name, "冯一").findViewById(R.id.wait_entry_templates_sure).performClick();
        waitRow(rows, R.id.wait_entry_templates_name, "冯二").findViewById(R.id.wait_entry_templates_cancel).performClick();
        list.findViewById(R.id.btn_save).performClick();
        // On save a confirmed entry moves to already_entry and a cancelled one is deleted on both
        // sides.
        assertTrue(Session.waitFor(() -> "already_entry".equals(state(server(in))) && server(out) == null && local(out) == null));
        assertEquals("already_entry", state(local(in)));
    }

    @Test
    public void alreadyEntryListShowsTheEnteredAndOpensTheirDetail() {
        Activity shell = signedIn();
        String in = add(shell, "陈一", "13800000041", 2);
        add(shell, "陈二", "13800000042", 3);
        advance(shell, in, "wait_entry", "already_entry");
        Activity list = tile(shell, R.id.full_time_data_already_entry, already_entry.class);
        RecyclerView rows = list.findViewById(R.id.already_entry__recyclerview);
        View row = waitRow(rows, R.id.already_entry_templates_name, "陈一");
        // 陈二 is still waiting for its interview, so only the entered record is listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        row.findViewById(R.id.lin).performClick();
        Activity detail = follow(list, full_time_data_seach_onclick.class);
        assertEquals("陈一", text(detail, R.id.full_time_data_seach_onclick_name));
        // An entered record's detail offers 点击结束 as its next step.
        assertEquals("点击结束", text(detail, R.id.full_time_data_seach_onclick_function));
    }

    @Test
    public void alreadyEndListSettlesTheHeadCost() {
        Activity shell = signedIn("2");   // my-center in the layout that shows the wallet
        String id = add(shell, "褚一", "13800000051", 2);
        advance(shell, id, "wait_entry", "already_entry", "already_end");
        Activity list = tile(shell, R.id.full_time_data_already_end, already_end.class);
        RecyclerView rows = list.findViewById(R.id.already_end__recyclerview);
        View row = waitRow(rows, R.id.already_end_templates_name, "褚一");
        // The list shows the head cost of 300 that fill entered.
        assertEquals("300", text(row, R.id.already_end_templates_head_cost));
        row.findViewById(R.id.already_end_templates_button).performClick();
        Activity edit = follow(list, already_end_edit.class);
        type(edit, R.id.already_end_edit_head_cost, "420");
        edit.findViewById(R.id.already_end_edit_head_cost_button).performClick();
        assertEquals("已结付", text(edit, R.id.already_end_edit_head_cost_button));
        edit.findViewById(R.id.already_end_edit_save).performClick();
        assertTrue(Session.waitFor(() -> "1".equals(server(id).get("head_cost_settlement"))));
        assertEquals("420", server(id).get("head_cost"));
        assertEquals("1", server(id).get("sign_up_full_time"));
        assertEquals("420", local(id).get("head_cost"));
        assertEquals("1", local(id).get("head_cost_settlement"));
        assertNull(record(id));   // settled: gone from the active lists
        // the wallet grows by the settled head cost, once: on the phone at once and on the stand-in
        assertTrue(Session.waitFor(() -> "420.0".equals(text(shell, R.id.purse_money))));
        // The device's income column grows by the same settled amount as the wallet.
        assertEquals("420.0", query("SELECT income FROM user_data WHERE user=?", user()).get("income"));
        assertTrue(Session.waitFor(() -> "420.0".equals(backend("SELECT money FROM user_data WHERE user=?", user()).get("money"))));
        assertEquals("420.0", backend("SELECT income FROM user_data WHERE user=?", user()).get("income"));
    }

    // ---------------------------------------------------------------- helpers

    /** A fresh account signed in (with the given my-center theme, if any): the main shell. */
    static Activity signedIn(String... mycenterTheme) {
        // Each call registers a new user, so tests never share records or wallet amounts.
        String user = Session.newUser();
        Session.register(user, "pass1234");
        // The theme is written to the backend before sign-in so the shell loads it as it opens;
        // with no argument nothing is changed.
        for (String theme : mycenterTheme) backend("UPDATE user_data SET mycenter_theme=? WHERE user=?", theme, user);
        Activity shell = Session.signIn(user, "pass1234");
        settle();   // the shell syncs with the server as it opens
        return shell;
    }

    /** Registers a record through home "+" → 全职, interview hoursAhead from now; answers its id. */
    static String add(Activity shell, String name, String phone, int hoursAhead) {
        return add(shell, name, phone, hoursAhead, null);
    }

    static String add(Activity shell, String name, String phone, int hoursAhead, String leader) {
        // The "+" button exists only on the home tab, so the shell is switched there first when it
        // is missing.
        if (shell.findViewById(R.id.fab_add) == null) shell.findViewById(R.id.buttom_change_home).performClick();   // 首页
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.fab_add) != null));
        shell.findViewById(R.id.fab_add).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);   // 全职
        // The add screen started by the dialog is filled and submitted; its new record id is
        // returned.
        return submit(shell, follow(shell, add_full_time.class), name, phone, hoursAhead, leader);
    }

    /** Waits until no worker thread of the app has been at work for three looks (the screens start many). */
    static void settle() {
        int[] quiet = {0};
        // The counter drops to 0 on every busy look and grows by one on a quiet one, so it passes
        // only after three quiet looks in a row, e.g. busy, quiet, quiet, quiet gives 0, 1, 2, 3.
        boolean ok = Session.waitFor(() -> (quiet[0] = busy() ? 0 : quiet[0] + 1) >= 3);
        // On timeout the stacks of threads running app code are printed to show what was still
        // working.
        if (!ok) for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            StringBuilder b = new StringBuilder("BUSY " + t.getKey().getName());
            for (StackTraceElement e : t.getValue()) b.append("\n   ").append(e);
            if (b.indexOf("com.example.up_data.") >= 0) System.out.println(b);
        }
        assertTrue("app threads still busy", ok);
    }

    /** Some thread of the app is at work (a sleeping poller does not count). */
    static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = entry.getValue();
            // The calling thread and threads without a stack are skipped, since neither is app
            // work to wait for.
            if (entry.getKey() == Thread.currentThread() || stack.length == 0) continue;
            // A thread whose top frame is Thread.sleep is idle between polls and does not count.
            if (stack[0].getClassName().equals("java.lang.Thread") && stack[0].getMethodName().equals("sleep")) continue;
            for (StackTraceElement e : stack) {
                // Any frame from the app's package anywhere in the stack marks the thread as busy.
                if (e.getClassName().startsWith("com.example.up_data.")) return true;
            }
        }
        return false;
    }

    /** Fills and submits the open add screen; back on the shell once it closes. */
    static String submit(Activity shell, Activity add, String name, String phone, int hoursAhead, String leader) {
        // The shell stays paused while the add screen works and is resumed only after the
        // background refresh is done.
        controller(shell).pause();
        settle();   // the form syncs with the server as it opens
        fill(add, name, phone, hoursAhead);
        // A leader is typed only when one is given, so add without it leaves the field as the form
        // set it.
        if (leader != null) type(add, R.id.add_full_time_delivery_target, leader);
        add.findViewById(R.id.add_full_time_submit1).performClick();
        assertTrue("add did not finish", Session.waitFor(add::isFinishing));
        // The add screen leaves the new record's id in its static add_result map.
        String id = String.valueOf(add_full_time.add_result.get("activity_id"));
        // the add refreshes the lists (and marks interviews within 12 h) in the background while
        // the screen closes; the user is back on the shell after that
        assertTrue(Session.waitFor(() -> record(id) != null && (hoursAhead > 12 || "1".equals(local(id).get("wait_interview")))));
        settle();
        controller(shell).resume();
        return id;
    }

    static void fill(Activity add, String name, String phone, int hoursAhead) {
        // The interview time is now plus hoursAhead, with hour and minute taken from the same
        // calendar.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, hoursAhead);
        type(add, R.id.add_full_time_name, name);
        type(add, R.id.add_full_time_phone, phone);
        type(add, R.id.add_full_time_wages, "5000");
        type(add, R.id.add_full_time_hand_price, "300");
        type(add, R.id.add_full_time_activity, "工厂普工");
        type(add, R.id.add_full_time_start_time_year, "" + at.get(Calendar.YEAR));
        type(add, R.id.add_full_time_start_time_month, "" + (at.get(Calendar.MONTH) + 1));
        type(add, R.id.add_full_time_start_time_day, "" + at.get(Calendar.DAY_OF_MONTH));
        type(add, R.id.add_full_time_start_time_hour, "" + at.get(Calendar.HOUR_OF_DAY));
        type(add, R.id.add_full_time_start_time_minute, "" + at.get(Calendar.MINUTE));
        // The end date is three months after the interview, so a fresh record never starts out
        // ended.
        at.add(Calendar.MONTH, 3);
        type(add, R.id.add_full_time_end_time_year, "" + at.get(Calendar.YEAR));
        type(add, R.id.add_full_time_end_time_month, "" + (at.get(Calendar.MONTH) + 1));
        type(add, R.id.add_full_time_end_time_day, "" + at.get(Calendar.DAY_OF_MONTH));
    }

    /** Home → tab 全职 → the named row → the detail screen. */
    static Activity openDetail(Activity shell, String name) {
        RecyclerView rows = fullTimeTab(shell);
        // The row appears only after the tab's list has loaded, so it is waited for before the
        // click.
        assertTrue(Session.waitFor(() -> row(rows, name) != null));
        row(rows, name).findViewById(R.id.home_full_time_templates_id).performClick();
        return follow(shell, full_time_data_seach_onclick.class);
    }

    /** Moves a record on as the detail's function button does (server first, then local), and reloads the lists. */
    static void advance(Activity shell, String id, String... steps) {
        // The app's database calls run off the main thread, as its screens run them.
        Session.offMainThread(() -> {
            mysql m = new mysql();
            for (String step : steps) {
                switch (step) {
                    // Each step updates the backend first, whose answer must be "true", then
                    // mirrors the change on the device.
                    case "wait_entry": assertEquals("true", m.setwait_entry(id)); m.set_local_wait_entry(shell, id); break;
                    case "already_entry": assertEquals("true", m.up_already_entry(id)); m.up_local_already_entry(shell, id); break;
                    case "already_end": assertEquals("true", m.up_already_end(id)); m.up_local_already_end(shell, id); break;
                    case "settled":
                        // Settling marks the head cost as paid with a cost of 300 on the backend
                        // and on the device.
                        assertEquals("true", m.set_already_end_data(shell, id, true, "300"));
                        m.set_full_time_already_end_data(shell, id, true, "300");
                        break;
                    // An unknown step name fails the test at once instead of being skipped.
                    default: throw new AssertionError(step);
                }
            }
            // The in-memory list is reloaded so screens opened afterwards see the new stage.
            mysql.get_local_all_full_time_data(shell);
        });
        // The last step's flag must be the backend's stage; settled is skipped because it is not
        // one of FLAGS.
        if (!"settled".equals(steps[steps.length - 1])) assertEquals(steps[steps.length - 1], state(server(id)));
    }

    /** 我的 → one of the full-time tiles. */
    static <T extends Activity> T tile(Activity shell, int tile, Class<T> screen) {
        shell.findViewById(R.id.buttom_change_mycenter).performClick();
        // The tile exists only once the my-center page is showing, so it is waited for first.
        assertTrue(Session.waitFor(() -> shell.findViewById(tile) != null));
        shell.findViewById(tile).performClick();
        return follow(shell, screen);
    }

    static View waitRow(RecyclerView rows, int nameId, String name) {
        // The name is passed as the assertion message so a missing row names the person looked
        // for.
        assertTrue(name, Session.waitFor(() -> row(rows, nameId, name) != null));
        return row(rows, nameId, name);
    }

    /** Home → tab 全职: the list of that tab. */
    static RecyclerView fullTimeTab(Activity shell) {
        // Tab 1 of the home screen's static tab layout is the full-time tab.
        home.tabLayout.getTabAt(1).select();
        assertTrue(Session.waitFor(() -> shell.findViewById(R.id.full_time_fragment_page_gridview) != null));
        return shell.findViewById(R.id.full_time_fragment_page_gridview);
    }

    static View row(RecyclerView rows, String name) {
        return row(rows, R.id.home_full_time_templates_name, name);
    }

    /** The row showing name (scrolled into view), or null. */
    static View row(RecyclerView rows, int nameId, String name) {
        // The item count is read again on each pass, so a list that grows or shrinks while
        // scanning is followed.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            // Measuring and laying out the list right after scrolling creates the view holder for
            // that position, which would otherwise still be missing.
            rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());   // lay the row out now
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            TextView n = holder == null ? null : holder.itemView.findViewById(nameId);
            // contentEquals compares the name with the view's CharSequence without first turning
            // it into a String.
            if (n != null && name.contentEquals(n.getText())) return holder.itemView;
        }
        return null;
    }

    /** The record as the app holds it in memory (null when gone). */
    static Map<String, Object> record(String id) {
        // The loop runs over a copy of the app's list, so changes made by background threads do
        // not disturb it.
        for (Map<String, Object> r : new ArrayList<>(database_operations.getall_full_time_data())) {
            // Ids are compared as strings, since the map may hold the id as a number or as text.
            if (id.equals(String.valueOf(r.get("id")))) return r;
        }
        return null;
    }

    /** Points the app at a closed port (the shared backend stays up). */
    static void offline() throws Exception {
        int closed;
        // Port 0 lets the system pick a free port; the socket closes when the block ends, so
        // nothing listens there afterwards.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // The closed port becomes the only one the app may try, so every backend call fails.
        mysql.list_port = new ArrayList<>(Collections.singletonList(String.valueOf(closed)));
        mysql.port = "";
        mysql.new_port.clear();
    }

    /** The queued ids/items of one column of the local offline queue. */
    static String queued(String column) {
        // The column name is joined into the SQL text because column names cannot be bound as
        // parameters; only the user is bound.
        Map<String, String> row = query("SELECT " + column + " AS v FROM off_line WHERE user=?",
                database_operations.submituser);
        // A user with no off_line row reads as "0", the same as an empty queue column.
        return row == null ? "0" : row.get("v");
    }

    /** Which of the four stage flags is set ("" for none). */
    static String state(Map<String, String> row) {
        // Returns the first flag equal to "1" in FLAGS order; e.g. a row with only already_entry
        // set returns already_entry.
        for (String f : FLAGS) if ("1".equals(row.get(f))) return f;
        return "";
    }

    static Map<String, String> server(String id) {
        return backend("SELECT * FROM registration_information_full_time WHERE id=?", id);
    }

    static String user() {
        return database_operations.submituser;
    }

    /** The first row of a query on the stand-in's MariaDB (null for none or for an update). */
    static Map<String, String> backend(String sql, Object... args) {
        // Connection details come from the environment, each falling back to a local default when
        // the variable is not set.
        String url = System.getenv().getOrDefault("BACKEND_DB_URL", "jdbc:mariadb://127.0.0.1:3306/up_data");
        try (Connection c = DriverManager.getConnection(url, System.getenv().getOrDefault("BACKEND_DB_USER", "up_data"),
                System.getenv().getOrDefault("BACKEND_DB_PASSWORD", "up_data"));
             PreparedStatement s = c.prepareStatement(sql)) {
            // JDBC parameters are numbered from 1, hence the offset.
            for (int i = 0; i < args.length; i++) s.setObject(i + 1, args[i]);
            // execute answers false for an update, so updates return null.
            if (!s.execute()) return null;
            try (ResultSet r = s.getResultSet()) {
                if (!r.next()) return null;
                Map<String, String> m = new HashMap<>();
                // Column labels are used as keys so aliases such as "AS n" in a COUNT query become
                // the key.
                for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) m.put(r.getMetaData().getColumnLabel(i), r.getString(i));
                return m;
            }
        } catch (java.sql.SQLException e) {
            // Any SQL error fails the test instead of being caught by it.
            throw new AssertionError(e);
        }
    }

    static Map<String, String> local(String id) {
        return query("SELECT * FROM registration_information_full_time WHERE id=?", id);
    }

    static Map<String, String> query(String sql, String... args) {
        // Each query opens a fresh helper on the app's database and closes it afterwards, so no
        // handle stays open between checks.
        SQLiteDatabase db = new registration_information(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor c = db.rawQuery(sql, args)) {
            if (!c.moveToFirst()) return null;
            Map<String, String> m = new HashMap<>();
            // All values are read as strings, so numbers come back as their text, e.g. money as
            // "350.0".
            for (int i = 0; i < c.getColumnCount(); i++) m.put(c.getColumnName(i), c.getString(i));
            return m;
        } finally {
            db.close();
        }
    }

    static void clickDialog(int button) {
        // The click waits until the latest dialog is both created and showing.
        assertTrue(Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // A condition that is true at once makes waitFor pass once after the click.
        Session.waitFor(() -> true);
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // peekNextStartedActivity waits for the intent without consuming it, then the next line
        // takes it off the queue.
        assertTrue("no screen opened from " + from, Session.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // The opened screen must be of the expected class, so a wrong destination fails here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent, so any extras it carries reach the new
        // screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(T a) {
        try {
            // The shadow's private controller field is read through reflection to get the
            // controller that built the activity, so tests can drive its lifecycle.
            java.lang.reflect.Field f = Shadows.shadowOf(a).getClass().getDeclaredField("controller");
            f.setAccessible(true);
            return (ActivityController<T>) f.get(Shadows.shadowOf(a));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * setText runs the field's TextWatchers, which is how typing a character brings up suggestions
     * in the add tests.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        // A null row gives null, so a missing row fails the comparison instead of throwing.
        return v == null ? null : ((TextView) v.findViewById(id)).getText().toString();
    }
}
