/*
 * Robolectric tests that run the part-time screens end to end and check each result in three
 * places: the in-memory list from database_operations, the app's local SQLite opened through
 * registration_information, and the backend MariaDB database reached over JDBC. A test signs in a
 * fresh account with signedIn and adds records through the real add screen with submitAdd. It then
 * clicks through the screens, using follow to build whatever screen was started and controller to
 * pause, stop and resume the screens left behind, as a real screen switch would. Every form is
 * filled only after synced passes.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.part_time.add_part_time;
import com.example.up_data.mycenter_ui.part_time.already_post;
import com.example.up_data.mycenter_ui.part_time.already_settlement_seach;
import com.example.up_data.mycenter_ui.part_time.correlation__part_time;
import com.example.up_data.mycenter_ui.part_time.history_registered;
import com.example.up_data.mycenter_ui.part_time.modify;
import com.example.up_data.mycenter_ui.part_time.part_time_edit;
import com.example.up_data.mycenter_ui.part_time.part_time_registered;
import com.example.up_data.mycenter_ui.part_time.part_time_seach_edit;
import com.example.up_data.mycenter_ui.part_time.settlement;
import com.example.up_data.mycenter_ui.part_time.wait_settlement__seach__part_time;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part-time jobs: home list, detail and its steps, add and edit, run from the
 * signed-in main shell against the backend stand-in. The my-center lists are in
 * PartTimeListsTest, which shares the steps below.
 */
@RunWith(RobolectricTestRunner.class)
public class PartTimeJobsTest {
    @Before
    public void setUp() {
        Session.reset();
    }

    @After
    public void tearDown() {
        Session.stopShellWatchdogs();
    }

    @Test
    public void homeListShowsActiveRecordsNewestFirstWithCountdownsAndATapOpensTheDetail() {
        ActivityController<Activity> shell = signedIn();
        // Both starts, 30 h and 50 h ahead, are beyond the 2-hour due window, so neither record is
        // marked 待到岗.
        for (String[] r : new String[][]{{"周一", "13300000001", "30"}, {"周二", "13300000002", "50"}}) {
            // Each pass adds one record through the home "+" dialog. The shell is paused and
            // stopped while the add screen runs and resumed once that screen is destroyed.
            clickDialogButton(() -> home.fab_add.performClick(), AlertDialog.BUTTON_NEGATIVE);   // "+" → 兼职
            shell.pause().stop();
            add_part_time add = follow(shell.get(), add_part_time.class);
            submitAdd(add, r[0], r[1], null, Integer.parseInt(r[2]));
            controller(add).pause().stop().destroy();
            shell.restart().start().resume();
        }
        RecyclerView rows = part_time_fragment_page.recyclerView;
        // The record added second (周二) must come first, because the list is ordered newest first.
        assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        assertEquals("周二", rowText(rows, 0, R.id.home_part_time_job_templates_name));
        assertEquals("周一", rowText(rows, 1, R.id.home_part_time_job_templates_name));
        assertEquals("未开始", rowText(rows, 1, R.id.home_part_time_job_templates_condition));
        View older = rowAt(rows, 1);                     // its live countdown to the start (in 30 h)
        String before = countdown(older);
        // Advancing the main looper's clock by two seconds lets the countdown tick. A start 30 h
        // away is 1 day and 6 h, so the text still begins with 1天 but changes; 50 h is 2 days and
        // 2 h, so it begins with 2天.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(before + " → " + countdown(older), countdown(older).startsWith("1天") && !countdown(older).equals(before));
        assertTrue(countdown(rowAt(rows, 0)).startsWith("2天"));

        // A tap on the row's id view is what opens the detail.
        rowAt(rows, 1).findViewById(R.id.home_part_time_job_templates_id).performClick();
        part_time_data_seach_onclick detail = follow(shell.get(), part_time_data_seach_onclick.class);
        assertEquals("周一", text(detail, R.id.part_time_job_data_seach_onclick_name));
        assertEquals("13300000001", text(detail, R.id.part_time_job_data_seach_onclick_phone));
        assertEquals("未开始", text(detail, R.id.part_time_job_data_seach_onclick_function));
    }

    @Test
    public void detailStepsArrivalEarlySettlementSettlementAndContinuedSettlement() {
        signedIn();
        // A start 1 h away falls inside the 2-hour window, so the record begins as wait_reach and
        // the button reads 确认到岗.
        String id = addRecord("吴一", "13300000011", 1);   // starts within 2 h: 待到岗
        ActivityController<part_time_data_seach_onclick> detail = controller(openDetail(id));
        TextView function = detail.get().findViewById(R.id.part_time_job_data_seach_onclick_function);
        assertEquals("确认到岗", function.getText().toString());

        // Each click on the function button moves the record one state: wait_reach, then
        // already_reach (label 提前结算), then wait_settlement (label 结算). waitLabel waits for each
        // step to finish before the next click.
        function.performClick();
        waitLabel(function, "提前结算");
        assertState(id, "already_reach");

        // The planned end is saved before the early settlement so the test can show that the step
        // rewrites end_time, on the backend and locally alike.
        String planned = server(id).get("end_time");
        function.performClick();
        waitLabel(function, "结算");
        assertState(id, "wait_settlement");
        assertNotEquals(planned, server(id).get("end_time"));                 // ends now, not as planned
        assertEquals(server(id).get("end_time"), local(id).get("end_time"));

        // In the wait_settlement state the same button opens the list of records awaiting
        // settlement. Rate 25 and hours 8 are entered on the first row.
        function.performClick();
        detail.pause().stop();
        wait_settlement__seach__part_time toSettle = follow(detail.get(), wait_settlement__seach__part_time.class);
        View row = firstRow(toSettle, R.id.wait_settlement__gridview);
        ((EditText) row.findViewById(R.id.wait_settlement_templates_labour_cost)).setText("25");
        ((EditText) row.findViewById(R.id.wait_settlement_templates_man_hour)).setText("8");
        row.findViewById(R.id.wait_settlement_templates_button).performClick();
        settlement settle = follow(toSettle, settlement.class);
        assertEquals("200.0", text(settle, R.id.settlement_wages_part_time_job));      // 25/h × 8 h
        assertEquals("104.0", text(settle, R.id.settlement_wages_intermediary));       // (3 + 10) × 8
        // Both settled toggles are tapped before submitting. The test then waits for the local
        // already_settlement flag, because the write runs after the screen finishes.
        settle.findViewById(R.id.settlement_wait_settlement_wages_part_time_job).performClick();
        settle.findViewById(R.id.settlement_wait_pay_wages_intermediary).performClick();
        settle.findViewById(R.id.settlement_submit).performClick();
        assertTrue(Session.waitFor(settle::isFinishing));
        assertTrue(Session.waitFor(() -> "1".equals(local(id).get("already_settlement"))));
        controller(settle).pause().stop().destroy();
        controller(toSettle).pause().stop().destroy();
        // Resuming the detail re-reads the record, which is what changes the label to 继续结算.
        detail.restart().start().resume();
        assertEquals("继续结算", function.getText().toString());
        for (Map<String, String> r : List.of(server(id), local(id))) {
            assertEquals("200.0", r.get("wages"));
            // Here 1|1|1|0|0 means already settled, both wages settled, and deposits and
            // sign_up_part_time still clear.
            assertEquals("1|1|1|0|0", flags(r));
        }

        // 继续结算 leads through already_settlement_seach to modify, where the two deposit toggles
        // finish the record. After that every flag is 1 and the button is disabled.
        function.performClick();
        detail.pause().stop();
        already_settlement_seach settled = follow(detail.get(), already_settlement_seach.class);
        firstRow(settled, R.id.already_settlement_recyclerview).findViewById(R.id.already_settlement_templates_button).performClick();
        modify finish = follow(settled, modify.class);
        finish.findViewById(R.id.modify_wait_settlement_deposit_part_time_job).performClick();
        finish.findViewById(R.id.modify_wait_pay_deposit_intermediary).performClick();
        finish.findViewById(R.id.modify_submit).performClick();
        assertTrue(Session.waitFor(() -> "1".equals(local(id).get("sign_up_part_time"))));
        controller(finish).pause().stop().destroy();
        controller(settled).pause().stop().destroy();
        detail.restart().start().resume();
        assertEquals("已完结", function.getText().toString());
        assertFalse(function.isEnabled());
        for (Map<String, String> r : List.of(server(id), local(id))) {
            assertEquals("1|1|1|1|1", flags(r));
            assertEquals(25.0, Double.parseDouble(r.get("labour_cost")), 0);   // the rate settled at, kept by 继续结算
        }
    }

    @Test
    public void noShowMarkIsRemovedAndCancellingTheSignupDeletesTheRecordEverywhere() {
        ActivityController<Activity> shell = signedIn();
        String id = addRecord("郑一", "13300000021", 1);
        // a no-show mark as the batch screen sets it
        Session.offMainThread(() -> mysql.modify_state(shell.get(), id, "dove", "part_time", "0"));
        mysql.batch_modify_local_state(shell.get(), id, "part_time", "dove");
        mysql.get_local_all_part_time_data(shell.get());
        part_time_data_seach_onclick detail = openDetail(id);
        TextView function = detail.findViewById(R.id.part_time_job_data_seach_onclick_function);
        TextView cancel = detail.findViewById(R.id.part_time_job_data_seach_onclick_cancle);
        assertEquals("鸽子", function.getText().toString());
        assertEquals("移除", cancel.getText().toString());

        // The positive button of the first dialog removes the mark. The record is still due within
        // 2 h, so the label returns to 确认到岗 and the cancel button becomes 取消报名.
        clickDialogButton(cancel::performClick, AlertDialog.BUTTON_POSITIVE);   // 移除标记
        waitLabel(function, "确认到岗");
        assertEquals("取消报名", cancel.getText().toString());
        assertEquals("0", server(id).get("state"));
        assertEquals("0", server(id).get("sign_up_part_time"));
        assertEquals("0", bit(local(id).get("sign_up_part_time")));

        // Now the negative button confirms the cancellation. The record must disappear locally, on
        // the backend and from the in-memory list.
        clickDialogButton(cancel::performClick, AlertDialog.BUTTON_NEGATIVE);   // 确认取消
        assertTrue(Session.waitFor(detail::isFinishing));
        assertTrue(Session.waitFor(() -> query("SELECT id FROM registration_information WHERE id=?", id).isEmpty()));
        assertTrue(Session.waitFor(() -> backend("SELECT id FROM registration_information WHERE id=?", id).isEmpty()));
        assertFalse(database_operations.getall_part_time_job_data().stream().anyMatch(r -> id.equals(r.get("id"))));
    }

    @Test
    public void withTheBackendDownStepsAreQueuedAndReplayedAtTheNextStart() {
        ActivityController<Activity> shell = signedIn();
        String id = addRecord("冯一", "13300000031", 1);
        part_time_data_seach_onclick detail;
        // The port list is saved and put back in finally, even when an assertion fails, so that
        // later steps and tests reach the backend again.
        List<String> ports = new ArrayList<>(mysql.list_port);
        try {
            mysql.port = "1";   // nothing listens there
            mysql.list_port = new ArrayList<>(List.of("1"));
            mysql.new_port = new ArrayList<>();
            detail = openDetail(id);
            TextView function = detail.findViewById(R.id.part_time_job_data_seach_onclick_function);
            function.performClick();
            waitLabel(function, "提前结算");
            function.performClick();
            waitLabel(function, "结算");
            // While the backend is unreachable, each step is queued in the off_line table instead.
            // The wait_settlement column collects the id.
            assertTrue(Session.waitFor(() -> query("SELECT part_time_wait_settlement FROM off_line").get(0).get("part_time_wait_settlement").contains(id)));
        } finally {
            mysql.list_port = ports;
            mysql.port = "";
            mysql.new_port = new ArrayList<>();
        }
        // After both offline steps the already_reach column holds exactly this id, and the local
        // flag has moved on to wait_settlement.
        assertEquals(id, query("SELECT part_time_already_reach FROM off_line").get(0).get("part_time_already_reach"));
        assertEquals("1", bit(local(id).get("wait_settlement")));
        assertEquals("1", server(id).get("wait_reach"));                      // the stand-in saw nothing yet

        Session.reset();                                                        // next start of the app
        // Building MainActivity after a reset replays the queue. The backend then shows
        // wait_settlement 1 and already_reach 0, its end_time matches the local one, and both
        // off_line columns return to "0".
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Session.waitFor(() -> "1".equals(server(id).get("wait_settlement"))));
        assertEquals("0", server(id).get("already_reach"));
        assertEquals(local(id).get("end_time"), server(id).get("end_time"));
        assertTrue(Session.waitFor(() -> query("SELECT part_time_already_reach, part_time_wait_settlement FROM off_line").get(0)
                .values().stream().allMatch("0"::equals)));
    }

    @Test
    public void addFromTheEmptyListChecksNameAndPhoneAndUsesOneUnitOfQuota() {
        ActivityController<Activity> shell = signedIn();
        // The quota is read before the add so the test can check that exactly one unit is taken,
        // on the backend and in the local user_table.
        int quota = Integer.parseInt(backend("SELECT data_strip FROM user_table WHERE user=?", shellUser).get(0).get("data_strip"));
        View empty = part_time_fragment_page.empty_view;
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty view is visible only when the list has no records, and a tap on it asks
        // whether to add one.
        clickDialogButton(empty::performClick, AlertDialog.BUTTON_POSITIVE);   // 是: add now
        add_part_time add = follow(shell.get(), add_part_time.class);
        type(add, R.id.name, "王1小二");
        assertEquals("王小二", text(add, R.id.name));                          // digits cannot be typed into a name
        add.findViewById(R.id.submit1).performClick();
        // Submitting without a phone only shows a toast, and nothing reaches the backend.
        assertTrue(Session.waitFor(() -> "请将【手机号】填写完整".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend("SELECT id FROM registration_information WHERE user=?", shellUser).isEmpty());

        submitAdd(add, "王小二", "13300000041", null, 30);
        Map<String, String> row = backend("SELECT * FROM registration_information WHERE user=?", shellUser).get(0);
        assertEquals("王小二", row.get("name"));
        assertEquals("13300000041", row.get("phone"));
        assertEquals(String.valueOf(quota - 1), backend("SELECT data_strip FROM user_table WHERE user=?", shellUser).get(0).get("data_strip"));
        assertEquals(String.valueOf(quota - 1), query("SELECT data_strip FROM user_table").get(0).get("data_strip"));
        assertEquals(row.get("activity"), local(row.get("id")).get("activity"));
        assertEquals(row.get("part_time_information_id"), query("SELECT id FROM part_time_information WHERE phone=?", "13300000041").get(0).get("id"));
        assertEquals("小二", query("SELECT end_name FROM W WHERE phone=?", "13300000041").get(0).get("end_name"));   // name index row
    }

    @Test
    public void addSuggestsKnownNamesPrefillsFromHistoryAndLinksToTheLeadersProject() {
        ActivityController<Activity> shell = signedIn();
        // The first record carries the leader 王老板, which the later project link must point back
        // to.
        String first = addRecord("张三", "13300000051", "王老板", 30);
        shell.get().findViewById(R.id.buttom_change_mycenter).performClick();
        assertTrue(Session.waitFor(() -> shell.get().findViewById(R.id.add_data_part_time) != null));
        shell.get().findViewById(R.id.add_data_part_time).performClick();
        shell.pause().stop();
        ActivityController<add_part_time> addc = controller(follow(shell.get(), add_part_time.class));
        add_part_time add = addc.get();
        // Opening the add screen starts a sync, so the test waits for synced before typing.
        synced();

        // Typing 张 yields one suggestion, the name joined to its phone. Picking it fills both
        // fields.
        type(add, R.id.name, "张");
        ListView names = add.findViewById(R.id.add_part_time_list);
        assertTrue(Session.waitFor(() -> names.getAdapter() != null && names.getAdapter().getCount() == 1));
        assertEquals("张三13300000051", names.getAdapter().getItem(0));
        names.performItemClick(null, 0, 0);
        assertEquals("张三", text(add, R.id.name));
        assertEquals("13300000051", text(add, R.id.phone));

        // The history row fills in deposit 50, labour_cost 20 and activity 发传单, which are the
        // values fillAdd gave the first record.
        add.findViewById(R.id.history).performClick();
        addc.pause().stop();
        history_registered history = follow(add, history_registered.class);
        firstRow(history, R.id.history_recyclerview).findViewById(R.id.part_time_registered_templates_submit).performClick();
        addc.restart().start().resume();
        assertEquals("50", text(add, R.id.deposit));
        assertEquals("20", text(add, R.id.labour_cost));
        assertEquals("发传单", text(add, R.id.activity));

        type(add, R.id.delivery_target, "王老板");
        // The correlation screen lists the leader's projects. Picking the first one sets
        // add_part_time.activity_id to the first record's id, and the new record must keep that
        // link.
        add.findViewById(R.id.correlation).performClick();
        addc.pause().stop();
        correlation__part_time projects = follow(add, correlation__part_time.class);
        firstRow(projects, R.id.correlation_recyclerview).findViewById(R.id.correlation_templates_from_agent_submit).performClick();
        addc.restart().start().resume();
        assertEquals(first, add_part_time.activity_id);

        // A start 60 h ahead keeps the new record out of the 2-hour due window.
        setTime(add, R.id.start_time_year, inHours(60));
        setTime(add, R.id.end_time_year, inHours(64));
        add.findViewById(R.id.submit1).performClick();
        assertTrue("add did not finish: " + ShadowToast.getTextOfLatestToast(), Session.waitFor(add::isFinishing));
        assertTrue(Session.waitFor(() -> !backend("SELECT * FROM registration_information WHERE user=? AND id<>?", shellUser, first).isEmpty()));
        Map<String, String> linked = backend("SELECT * FROM registration_information WHERE user=? AND id<>?", shellUser, first).get(0);
        assertEquals(first, linked.get("activity_id"));
        assertEquals("王老板", linked.get("delivery_target"));
        assertEquals(server(first).get("part_time_information_id"), linked.get("part_time_information_id"));   // the same person
        assertTrue(Session.waitFor(() -> first.equals(local(linked.get("id")).get("activity_id"))));
    }

    /** A name suggestion picked after a leader suggestion fills in that person, not the leader's record. */
    @Test
    public void addKeepsTheChosenNameAfterALeaderSuggestion() {
        ActivityController<Activity> shell = signedIn();
        addRecord("张三", "13300000051", "王老板", 30);
        addRecord("李四", "13300000052", 30);
        shell.get().findViewById(R.id.buttom_change_mycenter).performClick();
        assertTrue(Session.waitFor(() -> shell.get().findViewById(R.id.add_data_part_time) != null));
        shell.get().findViewById(R.id.add_data_part_time).performClick();
        shell.pause().stop();
        add_part_time add = follow(shell.get(), add_part_time.class);
        synced();
        ListView leaders = add.findViewById(R.id.add_part_time_list_delivery_target), names = add.findViewById(R.id.add_part_time_list);
        type(add, R.id.delivery_target, "王");
        assertTrue(Session.waitFor(() -> leaders.getAdapter() != null && leaders.getAdapter().getCount() == 1));
        // The leader is picked first and the name second. The later pick must decide the name and
        // phone fields.
        leaders.performItemClick(null, 0, 0);
        type(add, R.id.name, "李");
        assertTrue(Session.waitFor(() -> names.getAdapter() != null && names.getAdapter().getCount() == 1));
        names.performItemClick(null, 0, 0);
        assertEquals("李四", text(add, R.id.name));
        assertEquals("13300000052", text(add, R.id.phone));
    }

    @Test
    public void addAtZeroQuotaShowsUsedUpAndOffersRecharge() {
        ActivityController<Activity> shell = signedIn();
        // The first item of the tool list, 登记兼职, opens the same add screen as the other entries.
        shell.get().findViewById(R.id.buttom_change_tool).performClick();
        assertTrue(Session.waitFor(() -> shell.get().findViewById(R.id.right_content) != null));
        ListView tools = shell.get().findViewById(R.id.right_content);
        assertTrue(Session.waitFor(() -> tools.getAdapter() != null && tools.getAdapter().getCount() > 0));
        assertEquals("登记兼职", ((Map<?, ?>) tools.getAdapter().getItem(0)).get("title"));
        tools.performItemClick(null, 0, 0);
        add_part_time add = follow(shell.get(), add_part_time.class);
        // The quota is set to 0 on the backend after the add screen has opened, so only the
        // submit-time check can catch it.
        backend("UPDATE user_table SET data_strip=0 WHERE user=?", shellUser);
        fillAdd(add, "陈一", "13300000061", null, inHours(30), inHours(34));
        // The latest dialog is kept so a dialog opened by the submit can be told apart by
        // identity.
        Dialog before = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.submit1).performClick();
        assertTrue(Session.waitFor(() -> ShadowDialog.getLatestDialog() != before));
        assertEquals("目前新建兼职次数已用完", ShadowToast.getTextOfLatestToast());
        AlertDialog recharge = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("目前添加数据次数已用完，是否前往充值", Shadows.shadowOf(recharge).getMessage().toString());
        assertFalse(add.isFinishing());
        assertTrue(backend("SELECT id FROM registration_information WHERE user=?", shellUser).isEmpty());
        assertTrue(query("SELECT id FROM registration_information").isEmpty());
        // Nothing was written and the screen stays open; only the recharge dialog's positive
        // button moves on, to vip.
        recharge.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        follow(add, vip.class);
    }

    @Test
    public void editFromTheListAndFromTheDetailFollowsTheTimeRules() {
        ActivityController<Activity> shell = signedIn();
        // There are three records: one starting 30 h ahead, one 1 h ahead, and one 1 h ahead that
        // is then moved to 已到岗 through arrive.
        String later = addRecord("钱一", "13300000071", 30);
        String soon = addRecord("钱二", "13300000072", 1);
        String arrived = addRecord("钱三", "13300000073", 1);
        arrive(shell.get(), arrived);
        // list edit button: moving the start to within 2 h makes the record 待到岗 (wait_post_time rule)
        part_time_registered list = tile(shell, R.id.part_time_data_sing_up_part_time, part_time_registered.class);
        RecyclerView rows = list.findViewById(R.id.part_time_registered__recyclerview);
        assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3));
        rowAt(rows, 2).findViewById(R.id.part_time_registered_templates_edit).performClick();   // oldest last: 钱一
        part_time_edit edit = follow(list, part_time_edit.class);
        assertEquals("钱一", text(edit, R.id.part_time_edit__name));
        type(edit, R.id.part_time_edit_remarks, "提前了");
        // Moving the start to 1 h ahead must set wait_reach on the backend and locally, next to
        // the new remark.
        setTime(edit, R.id.part_time_edit__year, inHours(1));
        edit.findViewById(R.id.part_time_edit_sure).performClick();
        assertTrue(Session.waitFor(edit::isFinishing));
        assertTrue(Session.waitFor(() -> "提前了".equals(server(later).get("remarks"))));
        for (Map<String, String> r : List.of(server(later), local(later))) {
            assertEquals("提前了", r.get("remarks"));
            assertEquals("1", bit(r.get("wait_reach")));
        }
        controller(edit).pause().stop().destroy();
        controller(list).pause().stop().destroy();

        // 已到岗 list edit button: an end already past makes the arrived record 待结算 (wait_settlement_time rule)
        already_post arrivedList = tile(shell, R.id.part_time_data_already_post, already_post.class);
        RecyclerView arrivedRows = arrivedList.findViewById(R.id.already_post__recyclerview);
        assertTrue(Session.waitFor(() -> arrivedRows.getAdapter() != null && arrivedRows.getAdapter().getItemCount() == 1));
        rowAt(arrivedRows, 0).findViewById(R.id.already_post_templates_edit).performClick();
        part_time_edit endEdit = follow(arrivedList, part_time_edit.class);
        // With the start 3 h ago and the end 1 h ago, the arrived record's end has passed, so it
        // must become wait_settlement and nothing else.
        setTime(endEdit, R.id.part_time_edit__year, inHours(-3));
        setTime(endEdit, R.id.part_time_edit_year, inHours(-1));
        endEdit.findViewById(R.id.part_time_edit_sure).performClick();
        assertTrue(Session.waitFor(endEdit::isFinishing));
        assertTrue(Session.waitFor(() -> "1".equals(server(arrived).get("wait_settlement")) && "1".equals(bit(local(arrived).get("wait_settlement")))));
        assertState(arrived, "wait_settlement");
        controller(endEdit).pause().stop().destroy();
        controller(arrivedList).pause().stop().destroy();

        // detail edit: moving a 待到岗 start beyond 2 h resets it to 未开始
        ActivityController<part_time_data_seach_onclick> detail = controller(openDetail(soon));
        detail.get().findViewById(R.id.part_time_job_data_seach_onclick_edit).performClick();
        detail.pause().stop();
        part_time_seach_edit searchEdit = follow(detail.get(), part_time_seach_edit.class);
        assertEquals("钱二", text(searchEdit, R.id.part_time_seach_edit__name));
        type(searchEdit, R.id.part_time_seach_edit_remarks, "推迟了");
        type(searchEdit, R.id.part_time_seach_edit_hand_price, "30'");   // a slipped key leaves a quote after the price
        setTime(searchEdit, R.id.part_time_seach_edit__year, inHours(30));
        setTime(searchEdit, R.id.part_time_seach_edit_year, inHours(34));
        searchEdit.findViewById(R.id.part_time_seach_edit_sure).performClick();
        assertTrue(Session.waitFor(searchEdit::isFinishing));
        controller(searchEdit).pause().stop().destroy();
        detail.restart().start().resume();
        assertEquals("推迟了", text(detail.get(), R.id.part_time_job_data_seach_onclick_remarks));
        assertEquals("未开始", text(detail.get(), R.id.part_time_job_data_seach_onclick_function));
        assertTrue(Session.waitFor(() -> "推迟了".equals(server(soon).get("remarks")) && "推迟了".equals(local(soon).get("remarks"))));
        for (Map<String, String> r : List.of(server(soon), local(soon))) {
            assertEquals("0", bit(r.get("wait_reach")));
            // The price is stored exactly as typed, quote included.
            assertEquals("30'", r.get("hand_price"));
            // Only the zero-padded year-month-day prefix is compared. Calendar.MONTH counts from
            // 0, so 1 is added.
            assertTrue(r.get("start_time"), r.get("start_time").startsWith(String.format("%04d-%02d-%02d", inHours(30).get(Calendar.YEAR),
                    inHours(30).get(Calendar.MONTH) + 1, inHours(30).get(Calendar.DAY_OF_MONTH))));
        }
    }

    // ---- steps shared with PartTimeListsTest ----

    static String shellUser;

    /** A fresh account, signed in; answers the main shell's controller. */
    static ActivityController<Activity> signedIn() {
        // The account is held in shellUser so that synced and the backend queries of the running
        // test can find it.
        shellUser = Session.newUser();
        Session.register(shellUser, "pass1234");
        ActivityController<Activity> shell = controller(Session.signIn(shellUser, "pass1234"));
        // the shell checks for changes on the stand-in as it opens (buttom_change.sys fills the service map)
        assertTrue(Session.waitFor(() -> !database_operations.getService_map().isEmpty()));
        synced();
        return shell;
    }

    /**
     * Waits until the sync that the shell and the add screen start as they open (buttom_change.sys,
     * mycenter.updata) is over: none runs and the local change count has caught up with the
     * stand-in's. A user takes longer than that to fill in a form; a record added meanwhile is
     * dropped locally by the sync, whose snapshot of the stand-in predates it.
     */
    static void synced() {
        // A thread counts as syncing while any of its frames is in buttom_change.sys or in
        // mycenter.sys or updata. String.matches needs a whole-name match, so "sys|updata" accepts
        // exactly those two names. The counts are compared through the alias n on both sides.
        assertTrue(Session.waitFor(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> java.util.Arrays.stream(stack).anyMatch(f ->
                f.getClassName().equals("com.example.up_data.Fragment_ui.buttom_change") && f.getMethodName().equals("sys")
                        || f.getClassName().equals("com.example.up_data.mycenter_ui.mycenter") && f.getMethodName().matches("sys|updata")))
                && backend("SELECT all_data_modify_count n FROM user_table WHERE user=?", shellUser).get(0).get("n")
                .equals(query("SELECT all_data_modify_count n FROM user_table WHERE user=?", shellUser).get(0).get("n"))));
    }

    /** Adds one record through the add screen (start in the given hours, end 4 h later); answers its id. */
    static String addRecord(String name, String phone, int startInHours) {
        // A null leader leaves the delivery_target field empty.
        return addRecord(name, phone, null, startInHours);
    }

    static String addRecord(String name, String phone, String leader, int startInHours) {
        // setup runs the screen through create, start and resume, and it is destroyed once the
        // submit is done.
        ActivityController<add_part_time> add = Robolectric.buildActivity(add_part_time.class).setup();
        submitAdd(add.get(), name, phone, leader, startInHours);
        add.pause().stop().destroy();
        // The id is looked up by phone in memory, so phones must be unique within a test.
        return record(phone).get("id").toString();
    }

    /** Fills and submits the add screen; waits until it closes and the new row is in memory (待到岗 set if due). */
    static void submitAdd(add_part_time add, String name, String phone, String leader, int startInHours) {
        synced();
        // The end is always 4 h after the start.
        fillAdd(add, name, phone, leader, inHours(startInHours), inHours(startInHours + 4));
        add.findViewById(R.id.submit1).performClick();
        assertTrue("add did not finish: " + ShadowToast.getTextOfLatestToast(), Session.waitFor(add::isFinishing));
        // the add reloads the lists (mycenter.onclick) and marks a record due within 2 h 待到岗
        assertTrue(Session.waitFor(() -> !com.example.up_data.mycenter_ui.mycenter.onclick && record(phone) != null
                && (startInHours > 2 || Boolean.TRUE.equals(record(phone).get("wait_reach")))));
    }

    static void fillAdd(Activity add, String name, String phone, String leader, Calendar start, Calendar end) {
        type(add, R.id.name, name);
        type(add, R.id.phone, phone);
        type(add, R.id.deposit, "50");
        type(add, R.id.labour_cost, "20");
        type(add, R.id.hand_price, "3");
        type(add, R.id.add_part_time_agent_fee, "10");
        type(add, R.id.activity, "发传单");
        if (leader != null) type(add, R.id.delivery_target, leader);
        setTime(add, R.id.start_time_year, start);
        setTime(add, R.id.end_time_year, end);
    }

    /** The five time fields that follow the year field in the layout's id order (year, month, day, hour, minute). */
    static void setTime(Activity a, int yearId, Calendar c) {
        // The year field's resource name is split around its last "year". For example,
        // start_time_year gives prefix start_time_ and an empty suffix, so the next ids are
        // start_time_month and so on.
        String year = a.getResources().getResourceEntryName(yearId);
        String prefix = year.substring(0, year.lastIndexOf("year"));
        String suffix = year.substring(year.lastIndexOf("year") + 4);
        // Calendar.MONTH counts from 0, so 1 is added. HOUR_OF_DAY gives 0 to 23.
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        String[] parts = {"year", "month", "day", "hour", "minute"};
        for (int i = 0; i < 5; i++) {
            // Each of the five derived ids must exist in the layout, or type has no view to set.
            type(a, a.getResources().getIdentifier(prefix + parts[i] + suffix, "id", a.getPackageName()), String.valueOf(values[i]));
        }
    }

    /** Moves records to 已到岗 as a confirmed arrival does (stand-in, local store, memory). */
    static void arrive(Activity context, String ids) {
        mysql data = new mysql();
        // As with the no-show mark, the backend write runs through Session.offMainThread, then the
        // local store and the in-memory list follow.
        Session.offMainThread(() -> data.setalready_reach(ids));
        data.up_local_stay_on_duty(context, ids);
        mysql.get_local_all_part_time_data(context);
    }

    static Calendar inHours(int h) {
        Calendar c = Calendar.getInstance();
        // Calendar.add carries into days, months and years, and a negative h goes back in time.
        c.add(Calendar.HOUR_OF_DAY, h);
        return c;
    }

    /** The in-memory row of the person with this phone, or null. */
    static Map<String, Object> record(String phone) {
        // The stream runs over a copy, so a reload of the list during the scan cannot disturb it.
        // Rows that are null are skipped.
        return new ArrayList<>(database_operations.getall_part_time_job_data()).stream().filter(r -> r != null && phone.equals(r.get("phone"))).findFirst().orElse(null);
    }

    /** Opens the detail of a record as every list row does: the row becomes the clicked record. */
    static part_time_data_seach_onclick openDetail(String id) {
        assertTrue(Session.waitFor(() -> new ArrayList<>(database_operations.getall_part_time_job_data()).stream().anyMatch(r -> id.equals(r.get("id")))));
        // get() cannot fail here, because the wait above has already seen the id in the list.
        database_operations.setonclick_id(new ArrayList<>(database_operations.getall_part_time_job_data()).stream().filter(r -> id.equals(r.get("id"))).findFirst().get());
        return Robolectric.buildActivity(part_time_data_seach_onclick.class).setup().get();
    }

    /** Switches the shell to 我的 and taps a part-time tile; answers the screen it opens. */
    static <T extends Activity> T tile(ActivityController<Activity> shell, int tileId, Class<T> screen) {
        shell.get().findViewById(R.id.buttom_change_mycenter).performClick();
        assertTrue(Session.waitFor(() -> shell.get().findViewById(tileId) != null));
        shell.get().findViewById(tileId).performClick();
        return follow(shell.get(), screen);
    }

    static void waitLabel(TextView button, String label) {
        // The button must also be enabled again before the next click can count.
        assertTrue("label stays " + button.getText(), Session.waitFor(() -> label.equals(button.getText().toString()) && button.isEnabled()));
    }

    /** The one state flag set on the stand-in and locally (the other three clear). */
    static void assertState(String id, String state) {
        for (Map<String, String> r : List.of(server(id), local(id))) {
            for (String f : new String[]{"wait_reach", "already_reach", "wait_settlement", "already_settlement"}) {
                // For each row, the named flag must read 1 and the other three 0.
                assertEquals(f + " " + r, f.equals(state) ? "1" : "0", bit(r.get(f)));
            }
        }
    }

    /** A stored flag as "1" or "0" (the app writes no value for a flag it never set: false). */
    static String bit(String flag) {
        // For example, "1" and "TRUE" give "1", while null, "0" and "" give "0".
        return "1".equals(flag) || "true".equalsIgnoreCase(flag) ? "1" : "0";
    }

    /** already_settlement and the four settled flags, then sign_up_part_time, as "1|0|…". */
    static String flags(Map<String, String> r) {
        return bit(r.get("already_settlement")) + "|" + bit(r.get("settlement_part_time_job")) + "|" + bit(r.get("settlement_intermediary")) + "|"
                + (bit(r.get("deposit_part_time_job")).equals(bit(r.get("deposit_intermediary"))) ? bit(r.get("deposit_part_time_job")) : "?") + "|" + bit(r.get("sign_up_part_time"));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String rowText(RecyclerView rows, int position, int id) {
        return ((TextView) rowAt(rows, position).findViewById(id)).getText().toString();
    }

    static String countdown(View row) {
        StringBuilder s = new StringBuilder();
        // The countdown is the day, hour, minute and second texts of the row, joined in that
        // order.
        for (int id : new int[]{R.id.home_part_time_job_templates_time_day, R.id.home_part_time_job_templates_time_hour,
                R.id.home_part_time_job_templates_time_minute, R.id.home_part_time_job_templates_time_second}) {
            s.append(((TextView) row.findViewById(id)).getText());
        }
        return s.toString();
    }

    /** The row shown for an adapter position (scrolled into view first). */
    static View rowAt(RecyclerView rows, int position) {
        // RecyclerView only keeps view holders for rows it has laid out, so the position is
        // scrolled to first.
        rows.scrollToPosition(position);
        assertTrue(Session.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static View firstRow(Activity a, int listId) {
        RecyclerView rows = a.findViewById(listId);
        assertTrue(Session.waitFor(() -> rows.getChildCount() > 0));
        // The first laid-out child is the row at the top of the list.
        return rows.getChildAt(0);
    }

    /** Runs the click that opens an AlertDialog and taps one of its buttons. */
    static void clickDialogButton(Runnable click, int button) {
        Dialog before = ShadowDialog.getLatestDialog();
        click.run();
        // A new dialog is recognised by identity against the one noted before the click.
        assertTrue(Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(T a) {
        try {
            // The controller is read from the shadow's private controller field. An AssertionError
            // is raised if that field is missing.
            Field f = Shadows.shadowOf(a).getClass().getDeclaredField("controller");
            f.setAccessible(true);
            return (ActivityController<T>) f.get(Shadows.shadowOf(a));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the activity asked for (its next started intent). */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // peek only waits for an intent without removing it; get then consumes it, so each started
        // screen is followed once.
        assertTrue("no screen opened from " + from, Session.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building the activity with the started intent passes that intent's extras on to the new
        // screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The record's row on the backend stand-in (MariaDB, settings of stubs/backend/start.sh). */
    static Map<String, String> server(String id) {
        return backend("SELECT * FROM registration_information WHERE id=?", id).get(0);
    }

    static List<Map<String, String>> backend(String sql, Object... args) {
        // Each call opens its own connection, and try-with-resources closes it and the statement.
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/up_data", "up_data", "up_data");
             PreparedStatement ps = c.prepareStatement(sql)) {
            // JDBC parameter indexes start at 1.
            for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
            List<Map<String, String>> rows = new ArrayList<>();
            // execute is true only when a result set is returned. An UPDATE, such as the one that
            // sets the quota to 0, therefore answers an empty list.
            if (ps.execute()) {
                try (ResultSet rs = ps.getResultSet()) {
                    while (rs.next()) {
                        Map<String, String> row = new HashMap<>();
                        // Keys are column labels, so an alias such as n in synced becomes the key.
                        for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row.put(rs.getMetaData().getColumnLabel(i), rs.getString(i));
                        rows.add(row);
                    }
                }
            }
            return rows;
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }

    /** The record's row in the app's local SQLite. */
    static Map<String, String> local(String id) {
        return query("SELECT * FROM registration_information WHERE id=?", id).get(0);
    }

    static List<Map<String, String>> query(String sql, String... args) {
        // Each query opens the app's local database through a new registration_information helper.
        SQLiteDatabase db = new registration_information(RuntimeEnvironment.getApplication()).getReadableDatabase();
        List<Map<String, String>> rows = new ArrayList<>();
        // The args are bound to the ? placeholders as strings.
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
                rows.add(row);
            }
        }
        return rows;
    }
}
