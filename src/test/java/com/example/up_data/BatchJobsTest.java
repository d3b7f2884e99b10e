/*
 * Drives the app's batch and linking flows under Robolectric, screen by screen, and checks each
 * result both on the server and in the device's SQLite store. Each test signs in a new user
 * through signedInWith, which inserts records with mysql calls off the main thread and waits until
 * the home lists show them. Each screen is then reached through next(), which builds the Activity
 * named by the last Intent the previous screen started. The helpers and the app share static
 * state: the home lists' recyclerView fields, home.share_list, add_result, database_operations'
 * user and password, and mysql's port and chunk settings. Finished records are read back through
 * server(), an HTTP sync request, and through local(), an SQL query.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.home_ui.batch_modify.activity_state.batch_modify_confirm;
import com.example.up_data.home_ui.full_time.full_time.full_time_adapter.full_time_fragment_page_adapter;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_adapter.part_time_fragment_page_adapter;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.full_time.add_full_time;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.mysql;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Link a record to a project of the same leader, batch state change, batch value edits:
 * select records on the home list, 批量修改, value → scope → confirm list → upload.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchJobsTest {
    /**
     * Runs before every test; the tests lean on static state held by Session and the app classes,
     * so each one starts from Session.reset().
     */
    @Before
    public void setUp() {
        Session.reset();
    }

    /**
     * Runs after every test, failed ones included, so watchdogs Session started for a signed-in
     * shell do not carry over into the next test.
     */
    @After
    public void tearDown() {
        Session.stopShellWatchdogs();
    }

    /** Link, part-time: from a record's detail screen, and from the add screen, into the project of another record of 领队B. */
    @Test
    public void linksPartTimeRecordsToAProjectOfTheSameLeader() {
        // Two part-time records, both with leader 领队B, so the project list for that leader is
        // expected to hold exactly one entry.
        Activity shell = signedInWith(2, 0);
        List<String> ids = ids(true);                              // [newer, older]: the home list shows the newest first
        // A plain tap on the newest row, outside selection mode, starts the record's detail
        // screen.
        Activity detail = open(shell, part_time_fragment_page.recyclerView, R.id.home_part_time_job_templates_id);
        detail.findViewById(R.id.part_time_job_data_seach_onclick_correlation).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The leader name in the question comes from the delivery target given to every record in
        // signedInWith.
        assertEquals("当前项目的（领队/老板）是 “领队B”，是否查看有关 领队B 的活动项目？", ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        ask.findViewById(R.id.dialog_btn_continue).performClick();
        // Pressing continue on the question starts the project list of that leader.
        Activity projects = next(detail);
        pickProject(projects, R.id.correlation_delivery_target_project_recyclerview, 1, R.id.correlation_delivery_target_project_templates_from_agent_submit);
        // Choosing a project finishes the project screen, which hands control back to the detail
        // screen.
        assertTrue(projects.isFinishing());
        // The detail screen is resumed by hand because nothing here drives its lifecycle once the
        // project screen closes, and the label is only checked after that.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        assertEquals("已关联项目", ((TextView) detail.findViewById(R.id.part_time_job_data_seach_onclick_correlation)).getText().toString());
        String project = ids.get(1);                               // the linked record had no project: its own id names it
        // The server update is asynchronous, so waitFor re-runs the sync request until the newer
        // record's activity_id equals the project id.
        assertTrue(Session.waitFor(() -> project.equals(server(true).get(ids.get(0)).optString("activity_id"))));
        // The picked record heads the project, so its own activity_id also equals its id, on the
        // server and on the device.
        assertEquals(project, server(true).get(project).optString("activity_id"));
        assertEquals(project, local(shell, true, ids.get(0), "activity_id"));
        assertEquals(project, local(shell, true, project, "activity_id"));

        // Second way in: a new record on the add screen linked through its 关联 button.
        ActivityController<add_part_time> add = Robolectric.buildActivity(add_part_time.class).setup();
        ((EditText) add.get().findViewById(R.id.delivery_target)).setText("领队B");
        add.get().findViewById(R.id.correlation).performClick();
        pickProject(next(add.get()), R.id.correlation_recyclerview, 1, R.id.correlation_templates_from_agent_submit);
        // Taking the add screen through pause, stop, restart, start and resume mirrors its return
        // to the foreground after the project list closes, after which the agent field holds the
        // picked project's agent.
        add.pause().stop().restart().start().resume();
        assertEquals("代理A", ((TextView) add.get().findViewById(R.id.from_agent)).getText().toString());
        ((EditText) add.get().findViewById(R.id.name)).setText("王五");
        ((EditText) add.get().findViewById(R.id.phone)).setText("13700000009");
        // add_result is a static map that the add screen fills. A fresh map keeps the wait below
        // from seeing an "add_data" value left by earlier code.
        add_part_time.add_result = new HashMap<>();
        add.get().findViewById(R.id.submit1).performClick();
        // String.valueOf turns a missing key into "null", so the wait stays false until the upload
        // reports true.
        assertTrue(Session.waitFor(() -> "true".equals(String.valueOf(add_part_time.add_result.get("add_data")))));
        // The id the upload reports is the new record's id, and it is used as the key of its row
        // on both sides.
        String added = String.valueOf(add_part_time.add_result.get("activity_id"));
        assertEquals(project, server(true).get(added).optString("activity_id"));
        assertTrue(Session.waitFor(() -> project.equals(local(shell, true, added, "activity_id"))));
    }

    /** Link, full-time: the same two ways (detail → 关联项目, add screen → 关联). */
    @Test
    public void linksFullTimeRecordsToAProjectOfTheSameLeader() {
        // Two full-time records and no part-time ones.
        Activity shell = signedInWith(0, 2);
        // The full-time list is on the second page of home, and the rows below are only bound once
        // it is shown.
        showFullTimeTab();
        List<String> ids = ids(false);
        Activity detail = open(shell, full_time_fragment_page.recyclerView, R.id.home_full_time_templates_id);
        // Unlike the part-time detail screen, this button starts the project list directly, with
        // no question first.
        detail.findViewById(R.id.full_time_data_seach_onclick_correlation).performClick();
        Activity projects = next(detail);
        pickProject(projects, R.id.correlation_delivery_target_project_full_time_recyclerview, 1,
                R.id.full_time_correlation_delivery_target_project_templates_from_agent_submit);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        assertEquals("已关联项目", ((TextView) detail.findViewById(R.id.full_time_data_seach_onclick_correlation)).getText().toString());
        String project = ids.get(1);
        assertTrue(Session.waitFor(() -> project.equals(server(false).get(ids.get(0)).optString("activity_id"))));
        // The local store is checked right after the server, without waiting, so the device copy
        // is assumed to be written by then.
        assertEquals(project, local(shell, false, ids.get(0), "activity_id"));
        assertEquals(project, local(shell, false, project, "activity_id"));   // the picked record heads the project

        ActivityController<add_full_time> add = Robolectric.buildActivity(add_full_time.class).setup();
        ((EditText) add.get().findViewById(R.id.add_full_time_delivery_target)).setText("领队B");
        add.get().findViewById(R.id.add_full_time_correlation).performClick();
        pickProject(next(add.get()), R.id.correlation_recyclerview, 1, R.id.correlation_templates_from_agent_submit);
        add.pause().stop().restart().start().resume();
        ((EditText) add.get().findViewById(R.id.add_full_time_name)).setText("赵六");
        ((EditText) add.get().findViewById(R.id.add_full_time_phone)).setText("13700000008");
        add_full_time.add_result = new HashMap<>();
        FullTimeJobsTest.settle();   // the form syncs with the server as it opens
        add.get().findViewById(R.id.add_full_time_submit1).performClick();
        assertTrue(Session.waitFor(() -> "true".equals(String.valueOf(add_full_time.add_result.get("add_data")))));
        String added = String.valueOf(add_full_time.add_result.get("activity_id"));
        assertEquals(project, server(false).get(added).optString("activity_id"));
        assertTrue(Session.waitFor(() -> project.equals(local(shell, false, added, "activity_id"))));
    }

    /** Batch state change: three part-time records, 活动状态 → 已到岗, scope 未开始, one unticked by its box on the confirm list, upload. */
    @Test
    public void batchStateChangeMarksTheTickedPartTimeRecordsArrived() {
        // Three part-time records. Rows 0 to 2 are all selected, then one is unticked on the
        // confirm list.
        Activity shell = signedInWith(3, 0);
        List<String> ids = ids(true);
        // pick() checks a radio button and presses next, so this goes from the chooser to the
        // state screen and then on to the scope screen.
        Activity state = pick(select(shell, true, 0, 1, 2), R.id.rb_activity_status);
        Activity scope = pick(state, R.id.rb_already_entry);
        assertEquals("将标记为：已到岗", text(scope, R.id.tv_selected_state_hint));
        // When the target state is 已到岗, its own scope box is disabled.
        assertFalse(scope.findViewById(R.id.cb_scope_already_entry).isEnabled());
        // The 未开始 scope is chosen by tapping its row, not the box.
        scope.findViewById(R.id.ll_scope_not_start).performClick();
        Activity confirm = next(click(scope, R.id.btn_next));
        assertEquals("已到岗", text(confirm, R.id.tv_confirm_remark));
        assertEquals("已选 3 人", text(confirm, R.id.tv_selected_count));
        RecyclerView people = confirm.findViewById(R.id.rv_person_list);
        // The confirm list's row order is not assumed, so the third record is found by its name as
        // held on the server.
        String third = server(true).get(ids.get(2)).optString("name");
        for (int i = 0; i < 3; i++) {
            // tap() sends real touch events through the row, so the box is toggled the way a
            // finger would toggle it.
            if (third.contentEquals(((TextView) row(people, i, R.id.tv_name)).getText())) tap(row(people, i, R.id.cb_select));
        }
        assertEquals("已选 2 人", text(confirm, R.id.tv_selected_count));
        AlertDialog done = submit(confirm);
        // The count in the message covers only the two rows still ticked.
        assertEquals("本次共提交了 ”2条“ 要修改的数据，目前已经全部修改成功。", Shadows.shadowOf(done).getMessage().toString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing 知道了 posts its work to the main looper, and the confirm screen only finishes
        // once that has run.
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.isFinishing());
        // The home list refreshes asynchronously; its newest row must come to show 已到岗.
        assertTrue(Session.waitFor(() -> "已到岗".equals(text(row(part_time_fragment_page.recyclerView, 0, R.id.home_part_time_job_templates_id),
                R.id.home_part_time_job_templates_condition))));
        Map<String, JSONObject> server = server(true);
        for (int i = 0; i < 3; i++) {
            // ids is newest first and matches the home rows, so ids 0 and 1 stayed ticked and ids
            // 2, the one unticked by name, must be unchanged.
            boolean ticked = i < 2;
            assertEquals(ids.get(i), ticked, server.get(ids.get(i)).optBoolean("already_reach"));
            // The device stores the flag as "1" or "0", while the server returns a JSON boolean.
            assertEquals(ids.get(i), ticked ? "1" : "0", local(shell, true, ids.get(i), "already_reach"));
        }
    }

    /**
     * Batch 取消报名 deletes the ticked part-time records everywhere, and the home list drops them; the
     * question closed with back leaves 确认修改 usable.
     */
    @Test
    public void batchCancelDeletesTheTickedPartTimeRecords() {
        Activity shell = signedInWith(3, 0);
        List<String> ids = ids(true);
        // Rows 0 and 1 only, so the oldest record (ids 2) must survive.
        Activity scope = pick(pick(select(shell, true, 0, 1), R.id.rb_activity_status), R.id.rb_cancel);
        scope.findViewById(R.id.ll_scope_not_start).performClick();
        Activity confirm = next(click(scope, R.id.btn_next));
        assertEquals("取消报名", text(confirm, R.id.tv_confirm_remark));
        confirm.findViewById(R.id.btn_submit).performClick();
        // cancel() takes the back path out of the question, not either of its buttons.
        ShadowAlertDialog.getLatestAlertDialog().cancel();            // back closes the question
        ShadowLooper.idleMainLooper();
        // After the question is closed this way, 确认修改 must still be enabled and must work on a
        // second press.
        assertTrue(confirm.findViewById(R.id.btn_submit).isEnabled());
        confirm.findViewById(R.id.btn_submit).performClick();
        // The confirmation text ends by naming the target state, 取消报名.
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("全部修改为：取消报名。\n\n       为避免后续麻烦，请谨慎选择要修改的数据。"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("本次共提交了 ”2条“ 要修改的数据，目前已经全部修改成功。", Shadows.shadowOf(result()).getMessage().toString());
        // The home list must shrink from three rows to one.
        assertTrue(Session.waitFor(() -> part_time_fragment_page.recyclerView.getAdapter().getItemCount() == 1));
        assertEquals("张0", text(row(part_time_fragment_page.recyclerView, 0, R.id.home_part_time_job_templates_id), R.id.home_part_time_job_templates_name));
        // On the server only the unselected record is left.
        assertEquals(List.of(ids.get(2)), new ArrayList<>(server(true).keySet()));
        // local() returns null when the record has no row, which shows the delete reached the
        // device too.
        assertEquals(null, local(shell, true, ids.get(0), "id"));
        assertEquals(ids.get(2), local(shell, true, ids.get(2), "id"));
    }

    /**
     * Batch full-time 项目完结 in chunks of mysql.id_number: the network drops after the first chunk,
     * the failed record alone stays listed, and 重新提交 finishes it.
     */
    @Test
    public void failedChunkOfABatchStaysSelectedForRetry() throws Exception {
        // Three full-time records, all selected, with target state 项目完结.
        Activity shell = signedInWith(0, 3);
        showFullTimeTab();
        List<String> ids = ids(false);
        Activity scope = pick(pick(select(shell, false, 0, 1, 2), R.id.rb_activity_status), R.id.rb_project_complete);
        scope.findViewById(R.id.ll_scope_not_start).performClick();
        Activity confirm = next(click(scope, R.id.btn_next));
        assertEquals("项目完结", text(confirm, R.id.tv_confirm_remark));
        // The mysql settings are static and shared, so they are saved here and put back in finally
        // even if an assertion fails.
        List<String> ports = new ArrayList<>(mysql.list_port);
        String port = mysql.port;
        int chunk = mysql.id_number;
        long pause = mysql.time_interval;
        try {
            // A chunk size of 2 splits the three records into two uploads: 2 records, then 1.
            mysql.id_number = 2;
            // A 1500 ms time_interval leaves a gap between chunks, in which the network is cut
            // below.
            mysql.time_interval = 1500;
            confirm.findViewById(R.id.btn_submit).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // After the first chunk, finish_number is 2 and progress shows 2 of 3, which is
            // 66.67%.
            assertTrue(Session.waitFor(() -> batch_modify_confirm.finish_number == 2
                    && "66.67%".equals(text(ShadowAlertDialog.getLatestAlertDialog(), R.id.tv_progress_message))));
            synchronized (mysql.class) {                             // the network drops
                // With one entry in list_port, an empty new_port and an empty port, the second
                // chunk's upload fails.
                mysql.list_port = new ArrayList<>(List.of("1"));
                mysql.new_port.clear();
                mysql.port = "";
            }
            AlertDialog failed = result();
            // Of 3 submitted records, 1 failed: the whole second chunk.
            assertEquals("本次共提交了3条修改数据，其中有“1条”数据修改失败。", Shadows.shadowOf(failed).getMessage().toString());
            // Addresses are restored before 重新提交 so that the retry can reach the server.
            synchronized (mysql.class) {
                mysql.list_port = ports;
                mysql.port = port;
            }
            // On a partial failure the positive button is 重新提交 rather than 知道了.
            failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();   // 重新提交
            ShadowLooper.idleMainLooper();
            // Only the record from the failed chunk stays selected on the confirm list.
            assertEquals("已选 1 人", text(confirm, R.id.tv_selected_count));
            assertEquals("李2", ((TextView) row(confirm.findViewById(R.id.rv_person_list), 0, R.id.tv_name)).getText().toString());
            // The retry goes through the same confirm question and reports 1 record done.
            assertEquals("本次共提交了 ”1条“ 要修改的数据，目前已经全部修改成功。", Shadows.shadowOf(submit(confirm)).getMessage().toString());
        } finally {
            mysql.list_port = ports;
            mysql.port = port;
            mysql.id_number = chunk;
            mysql.time_interval = pause;
        }
        Map<String, JSONObject> server = server(false);
        // Every record, including the two from the first chunk, ends up with sign_up_full_time set
        // on both sides.
        for (String id : ids) {
            assertTrue(id, server.get(id).optBoolean("sign_up_full_time"));
            assertEquals(id, "1", local(shell, false, id, "sign_up_full_time"));
        }
    }

    /** Batch value edits, part-time: remark, start time, end time, wages and hand price on the not-started records of a selection. */
    @Test
    public void batchValueEditsChangeOnlyTheNotStartedPartTimeRecords() {
        Activity shell = signedInWith(3, 0, "already_reach", "2");  // the newest record has arrived
        // The five value edits are run over rows 0 to 2 with scope 未开始, which leaves out the
        // newest record because its state was changed.
        editAll(shell, true, "(新增备注：加班)", "2031-02-03 08:30");
        List<String> ids = ids(true);
        Map<String, JSONObject> server = server(true);
        // ids 1 is a not-started record. The remark is appended after two spaces, a time gains
        // ":00" seconds, and amounts are stored with two decimals (150 becomes 150.00).
        String[][] expected = {{"remarks", "r1  (新增备注：加班)"}, {"start_time", "2031-02-03 08:30:00"}, {"end_time", "2031-02-03 08:30:00"},
                {"labour_cost", "150.00"}, {"wages_intermediary", "35.00"}};
        for (String[] e : expected) {
            assertEquals(e[0], e[1], server.get(ids.get(1)).optString(e[0]));
            assertEquals(e[0], e[1], local(shell, true, ids.get(1), e[0]));
        }
        // The newest record, in another state, keeps its remark and the amount it was created
        // with.
        assertEquals("r2", server.get(ids.get(0)).optString("remarks"));
        assertEquals("100", local(shell, true, ids.get(0), "labour_cost"));
    }

    /** Batch value edits, full-time: the same five edits (interview time, end date, wages, head cost) skip a record waiting for its interview. */
    @Test
    public void batchValueEditsChangeOnlyTheNotStartedFullTimeRecords() {
        // Here the newest full-time record gets state wait_interview with code "1" and is skipped
        // by every edit.
        Activity shell = signedInWith(0, 3, "wait_interview", "1");
        showFullTimeTab();
        editAll(shell, false, "(新增备注：加班)", "2031-02-03");
        List<String> ids = ids(false);
        Map<String, JSONObject> server = server(false);
        // A date-only end date is stored at 00:00:00, while the start-time flow sets
        // interview_time to 2031-02-03 08:30:00.
        String[][] expected = {{"remarks", "f1  (新增备注：加班)"}, {"interview_time", "2031-02-03 08:30:00"}, {"end_time", "2031-02-03 00:00:00"},
                {"wages", "150.00"}, {"head_cost", "35.00"}};
        for (String[] e : expected) {
            assertEquals(e[0], e[1], server.get(ids.get(1)).optString(e[0]));
            assertEquals(e[0], e[1], local(shell, false, ids.get(1), e[0]));
        }
        // The skipped record keeps the wages and head cost it was created with.
        assertEquals("5000", server.get(ids.get(0)).optString("wages"));
        assertEquals("800", local(shell, false, ids.get(0), "head_cost"));
    }

    // ---------------------------------------------------------------- steps

    /**
     * Runs the five value flows on all three home rows with scope 未开始 (the first record is in
     * another state and must not be listed), checking each confirm screen; an amount that rounds
     * to 0.00 is refused.
     */
    private static void editAll(Activity shell, boolean partTime, String remark, String time) {
        // Flow 0 is remarks, flows 1 and 2 are start and end time, flow 3 is wages and flow 4 is
        // rebate.
        for (int flow = 0; flow < 5; flow++) {
            // Each pass selects the rows again, because the previous upload closes its screens and
            // returns to home.
            Activity chooser = select(shell, partTime, 0, 1, 2);
            Activity value;
            switch (flow) {
                case 0:
                    value = pick(chooser, R.id.rb_remarks);
                    ((EditText) value.findViewById(R.id.et_remark_content)).setText("加班");
                    break;
                case 1:
                case 2:
                    value = pick(chooser, flow == 1 ? R.id.rb_start_time : R.id.rb_end_time);
                    // Year, month, day, hour and minute go into separate fields, without leading
                    // zeros.
                    String[] parts = {"2031", "2", "3", "8", "30"};
                    int[] fields = {R.id.et_year, R.id.et_month, R.id.et_day, R.id.et_hour, R.id.et_minute};
                    for (int i = 0; i < 5; i++) ((EditText) value.findViewById(fields[i])).setText(parts[i]);
                    break;
                default:
                    value = pick(chooser, flow == 3 ? R.id.rb_wages : R.id.rb_rebate);
                    ((EditText) value.findViewById(R.id.et_wages_amount)).setText("0.004");   // rounds to 0.00
                    // The refused amount keeps the value screen open and shows a toast, so the
                    // amount is typed again before moving on.
                    value.findViewById(R.id.btn_next).performClick();
                    assertEquals("金额必须大于0", ShadowToast.getTextOfLatestToast());
                    ((EditText) value.findViewById(R.id.et_wages_amount)).setText(flow == 3 ? "150" : "35");
            }
            Activity scope = next(click(value, R.id.btn_next));
            scope.findViewById(R.id.ll_scope_not_start).performClick();
            Activity confirm = next(click(scope, R.id.btn_next));
            // These are the confirm texts per flow. The remark gets two leading spaces, the start
            // time always shows date and time, the end time shows the time argument as given (date
            // only for full-time), and amounts get a ¥ sign and two decimals.
            String[] shown = {"  " + remark, flow == 1 ? "2031-02-03 08:30" : time, flow == 1 ? "2031-02-03 08:30" : time, "¥150.00", "¥35.00"};
            assertEquals(shown[flow], text(confirm, R.id.tv_confirm_remark));
            // Only 2 of the 3 selected rows are listed, because one record is in another state.
            assertEquals("flow " + flow, "已选 2 人", text(confirm, R.id.tv_selected_count));
            AlertDialog done = submit(confirm);
            assertEquals("本次共提交了 ”2条“ 要修改的数据，目前已经全部修改成功。", Shadows.shadowOf(done).getMessage().toString());
            done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the work posted by 知道了, so home is back in front before the next pass selects
            // again.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * A fresh signed-in user whose records (leader 领队B, agent 代理A) are synced to the device and
     * listed on home; the newest record gets the state {name, code} if one is given.
     */
    private static Activity signedInWith(int partTime, int fullTime, String... newestState) {
        // A new user for each test keeps the records of earlier tests out of the lists and the
        // server sync.
        String user = Session.newUser();
        Session.register(user, "pass1234");
        // server() reads these same static fields to send its sync request.
        database_operations.submituser = user;
        database_operations.submitpassword = "pass1234";
        for (int i = 0; i < partTime; i++) {
            // A copy of the loop index, since the lambda can only capture an effectively final
            // variable.
            int n = i;
            // The dates are built from a single-digit day, so these lines hold only for fewer than
            // ten records of each kind.
            Session.offMainThread(() -> new mysql().addpart_time_job_data("张" + n, "1380000000" + n, "2030-01-0" + (n + 1) + " 09:00:00",
                    "2030-01-0" + (n + 1) + " 18:00:00", "2026-12-16 10:00:00", "5Y-R5Lyg5Y2V", "0", "100", "20", "r" + n, "day",
                    false, "10", "代理A", "领队B", ""));
        }
        for (int i = 0; i < fullTime; i++) {
            int n = i;
            Session.offMainThread(() -> new mysql().addfull_time_job_data("李" + n, "1390000000" + n, "2030-02-0" + (n + 1) + " 09:00:00",
                    "2030-08-0" + (n + 1) + " 18:00:00", "2026-12-16 10:00:00", "5Y-R5Lyg5Y2V", "5000", "800", "f" + n, "", "代理A", "领队B"));
        }
        if (newestState.length > 0) {
            // The newest record is the last one added, whose id is read from the add_result map of
            // the matching add screen after the inserts.
            String newest = String.valueOf(partTime > 0 ? add_part_time.add_result.get("activity_id") : add_full_time.add_result.get("activity_id"));
            Session.offMainThread(() -> mysql.modify_state(null, newest, newestState[0], partTime > 0 ? "part_time" : "full_time", newestState[1]));
        }
        Activity shell = Session.signIn(user, "pass1234");
        // Waits until the device store holds every record and each home list with records is drawn
        // and filled to the right count.
        assertTrue(Session.waitFor(() -> database_operations.getall_part_time_job_data().size() == partTime
                && database_operations.getall_full_time_data().size() == fullTime
                && (partTime == 0 || part_time_fragment_page.recyclerView.getAdapter() != null   // the home list is drawn
                        && part_time_fragment_page.recyclerView.getAdapter().getItemCount() == partTime)
                && (fullTime == 0 || full_time_fragment_page.list.size() == fullTime)));   // and the full-time one filled
        ShadowLooper.idleMainLooper();
        return shell;
    }

    private static void showFullTimeTab() {
        // Page 1 of the home pager is the full-time list; false switches pages without the smooth
        // scroll.
        home.viewPager2.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
    }

    /** Record ids as the home list shows them, newest first. */
    private static List<String> ids(boolean partTime) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> r : partTime ? database_operations.getall_part_time_job_data() : database_operations.getall_full_time_data()) {
            // Inserting each id at the front reverses the store's order: a store order of [a, b]
            // becomes [b, a].
            ids.add(0, String.valueOf(r.get("id")));
        }
        return ids;
    }

    /**
     * Long-presses the home list, ticks the rows, checks that a redraw keeps them ticked, taps
     * 批量修改; returns the batch_modify chooser.
     */
    private static Activity select(Activity shell, boolean partTime, int... rows) {
        int rowId = partTime ? R.id.home_part_time_job_templates_id : R.id.home_full_time_templates_id;
        // A long press on row 0 puts the list into selection mode; the ticks themselves come from
        // the clicks below.
        row(partTime ? part_time_fragment_page.recyclerView : full_time_fragment_page.recyclerView, 0, rowId).performLongClick();
        ShadowLooper.idleMainLooper();
        for (int r : rows) {
            row(partTime ? part_time_fragment_page.recyclerView : full_time_fragment_page.recyclerView, r, rowId).performClick();
            ShadowLooper.idleMainLooper();
        }
        // ui() redraws the adapter's rows, and the box of the first chosen row must still be
        // ticked afterwards.
        if (partTime) part_time_fragment_page_adapter.ui(); else full_time_fragment_page_adapter.ui();
        assertTrue(((CheckBox) row(partTime ? part_time_fragment_page.recyclerView : full_time_fragment_page.recyclerView, rows[0],
                partTime ? R.id.home_part_time_job_templates_check : R.id.home_full_time_templates_check)).isChecked());
        // home.share_list holds the ticked records, one for each chosen row.
        assertEquals(rows.length, home.share_list.size());
        // The 批量修改 control starts the batch chooser from the shell activity.
        home.home_modify.performClick();
        return next(shell);
    }

    /** Taps the newest row of a home list (not in selection mode); returns the detail screen. */
    private static Activity open(Activity shell, RecyclerView list, int rowId) {
        row(list, 0, rowId).performClick();
        return next(shell);
    }

    /** Waits for the project list of the leader, checks its size and taps 关联 on the first project. */
    private static void pickProject(Activity projects, int listId, int size, int submitId) {
        RecyclerView list = projects.findViewById(listId);
        assertTrue(Session.waitFor(() -> list.getAdapter() != null));
        // The list is read only once its adapter is set, since the projects arrive asynchronously.
        assertEquals(size, list.getAdapter().getItemCount());
        row(list, 0, submitId).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Activity pick(Activity screen, int radio) {
        ((RadioButton) screen.findViewById(radio)).setChecked(true);
        return next(click(screen, R.id.btn_next));
    }

    private static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A finger's tap on the middle of a view, delivered to its row as the touch system does. */
    private static void tap(View view) {
        View row = (View) view.getParent();
        // Left, top, width and height are relative to the row, so the point is the middle of the
        // view in the row's own coordinates.
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which the row treats as a
        // tap.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps 确认修改, answers 确认, and returns the closing dialog (知道了 or 重新提交). */
    private static AlertDialog submit(Activity confirm) {
        confirm.findViewById(R.id.btn_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return result();
    }

    private static AlertDialog result() {
        assertTrue("no result dialog", Session.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // A dialog whose positive button has not been created yet gives null here and keeps
            // the wait going.
            CharSequence t = d.getButton(AlertDialog.BUTTON_POSITIVE) == null ? null : d.getButton(AlertDialog.BUTTON_POSITIVE).getText();
            // The confirm question's positive button carries neither label, so only the closing
            // dialog ends the wait.
            return d.isShowing() && t != null && ("知道了".contentEquals(t) || "重新提交".contentEquals(t));
        }));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View row(RecyclerView list, int position, int id) {
        // The list is measured and laid out by hand at 480 by 4000 px so the row at the position
        // gets bound; without that findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView.findViewById(id);
    }

    private static Activity next(Activity from) {
        // Waits until some activity has been started from the screen, without consuming the
        // Intent.
        assertTrue("nothing started from " + from, Session.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        // getNextStartedActivity consumes the Intent, so a later call sees only activities started
        // after this one.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity is built from the same Intent, so it gets the extras the app put in it.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** One column of a record in the device's SQLite store. */
    private static String local(Activity context, boolean partTime, String id, String column) {
        // The column name is joined into the SQL text while the id is bound as a parameter. The
        // table depends on partTime.
        SQLiteDatabase db = new registration_information(context).getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM " + (partTime ? "registration_information" : "registration_information_full_time")
                + " WHERE id=?", new String[]{id})) {
            // Null when no row has that id, which the tests use to check deletes.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The account's records on the backend stand-in, asked as the app's own sync asks: id → row. */
    private static Map<String, JSONObject> server(boolean partTime) {
        Map<String, JSONObject> rows = new HashMap<>();
        try {
            // Posts to the same synchronization endpoint the app syncs from, one path for each
            // record kind.
            HttpURLConnection conn = (HttpURLConnection) new URL(mysql.url_website + "/synchronization_" + (partTime ? "part_time" : "full_time")).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // The form body carries the signed-in user's name and password and seq=0.
            conn.getOutputStream().write(("user=" + database_operations.submituser + "&password=" + database_operations.submitpassword + "&seq=0")
                    .getBytes(StandardCharsets.UTF_8));
            JSONObject r = new JSONObject(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // Records come back in two arrays, active and finished, which are merged into one map
            // keyed by id.
            for (String key : new String[]{"active", "finished"}) {
                JSONArray a = r.getJSONArray(key);
                for (int i = 0; i < a.length(); i++) rows.put(a.getJSONObject(i).getString("id"), a.getJSONObject(i));
            }
        } catch (Exception e) {
            // Any network or JSON error fails the test.
            throw new AssertionError(e);
        }
        return rows;
    }
}
