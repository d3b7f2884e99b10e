/*
 * Robolectric tests that walk part-time records through the my-center list screens: registered,
 * awaiting arrival, arrived, awaiting settlement and settled. Each test signs in to get a shell
 * activity, seeds records with addRecord, opens a list screen by tapping its tile, then taps row
 * and screen buttons and saves. The results are then polled with Session.waitFor through the
 * lookup helpers query, backend, server, local and record until they show. The static helpers at
 * the end locate the lists and rows the tests act on, and check that selection ticks stay with
 * their rows when views are rebound.
 */
package com.example.up_data;

import static com.example.up_data.PartTimeJobsTest.addRecord;
import static com.example.up_data.PartTimeJobsTest.arrive;
import static com.example.up_data.PartTimeJobsTest.backend;
import static com.example.up_data.PartTimeJobsTest.bit;
import static com.example.up_data.PartTimeJobsTest.controller;
import static com.example.up_data.PartTimeJobsTest.flags;
import static com.example.up_data.PartTimeJobsTest.follow;
import static com.example.up_data.PartTimeJobsTest.local;
import static com.example.up_data.PartTimeJobsTest.query;
import static com.example.up_data.PartTimeJobsTest.record;
import static com.example.up_data.PartTimeJobsTest.rowAt;
import static com.example.up_data.PartTimeJobsTest.rowText;
import static com.example.up_data.PartTimeJobsTest.server;
import static com.example.up_data.PartTimeJobsTest.signedIn;
import static com.example.up_data.PartTimeJobsTest.text;
import static com.example.up_data.PartTimeJobsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mycenter_ui.part_time.already_post;
import com.example.up_data.mycenter_ui.part_time.already_settlement;
import com.example.up_data.mycenter_ui.part_time.modify;
import com.example.up_data.mycenter_ui.part_time.part_time_registered;
import com.example.up_data.mycenter_ui.part_time.settlement;
import com.example.up_data.mycenter_ui.part_time.stay_on_duty;
import com.example.up_data.mycenter_ui.part_time.wait_settlement;
import com.example.up_data.mysql.mysql;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** My-center part-time lists: each lists the records in its state, and its buttons move them on. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeListsTest {
    @Before
    public void setUp() {
        // Runs before every test; each test then seeds its own records, so none depends on data
        // left by an earlier one.
        Session.reset();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, whether the test passed or failed.
        Session.stopShellWatchdogs();
    }

    @Test
    public void registeredListCancelsTheTappedRecordOnSave() {
        ActivityController<Activity> shell = signedIn();
        // Added before the cancelled record, so with newest first it sits at position 1 and the
        // tap on row 0 below hits the second record.
        String kept = addRecord("孔一", "13200000001", 30);
        String cancelled = addRecord("孔二", "13200000002", 40);
        part_time_registered screen = tile(shell, R.id.part_time_data_sing_up_part_time, part_time_registered.class);
        // Waits until the adapter exists and holds exactly two items, so both seeded records are
        // listed.
        RecyclerView rows = rows(screen, R.id.part_time_registered__recyclerview, 2);
        assertEquals("孔二", rowText(rows, 0, R.id.part_time_registered_templates_name));   // newest first
        rowAt(rows, 0).findViewById(R.id.part_time_registered_templates_cancle).performClick();
        // The tap only queues the cancellation and bumps the counter; nothing is deleted until
        // btn_save is clicked.
        assertEquals("1", text(screen, R.id.tv_cancel_count));
        screen.findViewById(R.id.btn_save).performClick();
        // Each removal check is polled rather than asserted once, since the deletion is only
        // expected after the save click returns.
        assertTrue(Session.waitFor(() -> query("SELECT id FROM registration_information WHERE id=?", cancelled).isEmpty()));
        assertTrue(Session.waitFor(() -> backend("SELECT id FROM registration_information WHERE id=?", cancelled).isEmpty()));
        assertTrue(Session.waitFor(() -> record("13200000002") == null));
        // The untouched record must still be found, with the same id, by both the server and local
        // lookups.
        assertEquals(kept, server(kept).get("id"));
        assertEquals(kept, local(kept).get("id"));
    }

    @Test
    public void awaitingArrivalConfirmsOneAndCancelsAnotherOnSave() {
        ActivityController<Activity> shell = signedIn();
        String arrived = addRecord("曹一", "13200000011", 1);
        String cancelled = addRecord("曹二", "13200000012", 1);
        // Records seeded with 1 are listed and the one seeded with 30 is not, which is why the
        // list below must hold exactly two rows.
        addRecord("曹三", "13200000013", 30);                                         // not due: not listed
        stay_on_duty screen = tile(shell, R.id.part_time_data_stay_on_duty, stay_on_duty.class);
        RecyclerView rows = rows(screen, R.id.stay_on_duty_gridview, 2);
        tickedBoxStaysWithItsRow(rows, R.id.stay_on_duty_line, R.id.stay_on_duty_templates_check);
        screen.findViewById(R.id.stay_on_duty_cancel).performClick();
        // Rows are found by their name text, not by position, because this test does not assert
        // their order.
        rowIn(rows, R.id.stay_on_duty_templates_name, "曹一").findViewById(R.id.stay_on_duty_templates_sure).performClick();
        rowIn(rows, R.id.stay_on_duty_templates_name, "曹二").findViewById(R.id.stay_on_duty_templates_cancle).performClick();
        // Both counters read 1 before saving: one confirmation and one cancellation are pending.
        assertEquals("1", text(screen, R.id.tv_confirm_count));
        assertEquals("1", text(screen, R.id.tv_cancel_count));
        screen.findViewById(R.id.btn_save).performClick();
        // bit turns a stored flag into text, so the arrived flag is compared as "1"; the cancelled
        // id must also be gone before the test goes on.
        assertTrue(Session.waitFor(() -> "1".equals(bit(local(arrived).get("already_reach")))
                && query("SELECT id FROM registration_information WHERE id=?", cancelled).isEmpty()));
        assertTrue(Session.waitFor(() -> backend("SELECT id FROM registration_information WHERE id=?", cancelled).isEmpty()));
        // The pair is written as "wait|already": after confirming, the waiting flag is cleared and
        // the arrived flag set.
        assertEquals("0|1", server(arrived).get("wait_reach") + "|" + server(arrived).get("already_reach"));
        // The local copy must carry the same pair as the server copy.
        assertEquals("0|1", bit(local(arrived).get("wait_reach")) + "|" + bit(local(arrived).get("already_reach")));
        // record returns flag values as Booleans, hence the comparison with Boolean.TRUE; the
        // cancelled phone number must give no record at all.
        assertTrue(Session.waitFor(() -> Boolean.TRUE.equals(record("13200000011").get("already_reach")) && record("13200000012") == null));
    }

    @Test
    public void arrivedListMovesOneToSettlementNowAndCancelsAnotherOnSave() {
        ActivityController<Activity> shell = signedIn();
        String settled = addRecord("严一", "13200000021", 1);
        String cancelled = addRecord("严二", "13200000022", 1);
        // Both ids are marked as arrived in one call, joined by a comma, so both appear on the
        // arrived list.
        arrive(shell.get(), settled + "," + cancelled);
        // The planned end time is captured before settling, so that the check below can show it
        // was replaced.
        String planned = server(settled).get("end_time");
        already_post screen = tile(shell, R.id.part_time_data_already_post, already_post.class);
        RecyclerView rows = rows(screen, R.id.already_post__recyclerview, 2);
        tickedBoxStaysWithItsRow(rows, R.id.already_post_line, R.id.already_post_templates_check);
        screen.findViewById(R.id.already_post_cancel).performClick();
        View first = rowIn(rows, R.id.already_post_templates_name, "严一");
        first.findViewById(R.id.already_post_templates_sure).performClick();
        first.findViewById(R.id.already_post_templates_edit).performClick();   // a tap on the row while it slides out does nothing
        rowIn(rows, R.id.already_post_templates_name, "严二").findViewById(R.id.already_post_templates_cancle).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        assertTrue(Session.waitFor(() -> "1".equals(bit(local(settled).get("wait_settlement")))
                && query("SELECT id FROM registration_information WHERE id=?", cancelled).isEmpty()));
        assertTrue(Session.waitFor(() -> backend("SELECT id FROM registration_information WHERE id=?", cancelled).isEmpty()));
        // The same checks run on the server copy and on the local copy of the settled record.
        for (Map<String, String> r : List.of(server(settled), local(settled))) {
            // Settling clears the arrived flag and sets the waiting-for-settlement flag.
            assertEquals("0|1", bit(r.get("already_reach")) + "|" + bit(r.get("wait_settlement")));
            assertNotEquals(planned, r.get("end_time"));                           // ends now, not as planned
        }
        // Both copies must hold the identical new end time, not merely times that differ from the
        // planned one.
        assertEquals(server(settled).get("end_time"), local(settled).get("end_time"));
        assertTrue(Session.waitFor(() -> Boolean.TRUE.equals(record("13200000021").get("wait_settlement")) && record("13200000022") == null));
        // The screen is destroyed so the next tile tap opens a fresh instance, which must show its
        // empty-state view.
        controller(screen).pause().stop().destroy();
        already_post empty = tile(shell, R.id.part_time_data_already_post, already_post.class);   // nothing arrived any more
        assertTrue(Session.waitFor(() -> empty.findViewById(R.id.already_post__visibility).getVisibility() == View.VISIBLE));
    }

    @Test
    public void waitingSettlementStoresTheAmountsAndTheSettledFlags() {
        ActivityController<Activity> shell = signedIn();
        String id = addRecord("华一", "13200000031", 1);
        arrive(shell.get(), id);
        mysql data = new mysql();
        // The server-side update runs through Session.offMainThread while the local update is
        // called directly; both get the same end-time string.
        Session.offMainThread(() -> data.up_already_post(id, "2026年1月1日18时0分"));
        data.up_local_already_post(shell.get(), id, "2026年1月1日18时0分");
        // Called after both updates, ahead of opening the waiting-settlement screen.
        mysql.get_local_all_part_time_data(shell.get());

        wait_settlement screen = tile(shell, R.id.part_time_data_wait_settlement, wait_settlement.class);
        RecyclerView list = rows(screen, R.id.wait_settlement__gridview, 1);
        View row = rowAt(list, 0);
        // a row that showed a day record and is bound again to this hour record drops the day captions
        TextView caption = row.findViewById(R.id.wait_settlement_templates_time);
        String hourCaption = caption.getText().toString();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
        // The shared static list entry is changed and the same holder rebound, so the caption
        // follows the data and not the state of the recycled view.
        wait_settlement.list.get(0).put("settlement_method", "day");
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals("考勤/天", caption.getText().toString());
        wait_settlement.list.get(0).put("settlement_method", "hour");
        list.getAdapter().bindViewHolder(holder, 0);
        // Switching back to hour must restore exactly the caption that was captured first.
        assertEquals(hourCaption, caption.getText().toString());
        ((EditText) row.findViewById(R.id.wait_settlement_templates_labour_cost)).setText("25");
        ((EditText) row.findViewById(R.id.wait_settlement_templates_man_hour)).setText("4");
        // Wage 25 and hours 4 are entered before opening the settlement screen, which computes its
        // amounts from them.
        row.findViewById(R.id.wait_settlement_templates_button).performClick();
        settlement settle = follow(screen, settlement.class);
        assertEquals("100.0", text(settle, R.id.settlement_wages_part_time_job));       // 25/h × 4 h
        assertEquals("52.0", text(settle, R.id.settlement_wages_intermediary));         // (3 + 10) × 4
        EditText wage = settle.findViewById(R.id.settlement_wages_part_time_job), fee = settle.findViewById(R.id.settlement_wages_intermediary);
        wage.setText("");                                   // an emptied amount is refused, not a crash
        settle.findViewById(R.id.settlement_submit).performClick();
        assertEquals("请输入有效的兼职工资", ShadowToast.getTextOfLatestToast());
        wage.setText("100.0");
        // With the wage valid again but the fee emptied, the submit must leave the activity open.
        fee.setText("");
        settle.findViewById(R.id.settlement_submit).performClick();
        assertFalse(settle.isFinishing());
        fee.setText("52.0");
        // These two taps toggle two settlement options; the flags they set appear as the first
        // three of five values being 1 below.
        settle.findViewById(R.id.settlement_wait_settlement_wages_part_time_job).performClick();
        settle.findViewById(R.id.settlement_wait_pay_wages_intermediary).performClick();
        settle.findViewById(R.id.settlement_submit).performClick();
        assertTrue(Session.waitFor(settle::isFinishing));
        assertTrue(Session.waitFor(() -> "1".equals(bit(local(id).get("already_settlement")))));
        for (Map<String, String> r : List.of(server(id), local(id))) {
            // flags joins five state flags with "|"; after this settlement the first three are set
            // and the last two are not.
            assertEquals("1|1|1|0|0", flags(r));
            assertEquals("0", bit(r.get("wait_settlement")));
            assertEquals("100.0", r.get("wages"));
            assertEquals("52.0", r.get("wages_intermediary"));
            // Hours and rate are parsed as doubles, so "4" and "4.0" both pass.
            assertEquals(4.0, Double.parseDouble(r.get("man_hour")), 0);
            assertEquals(25.0, Double.parseDouble(r.get("labour_cost")), 0);
        }
        assertEquals("100.0", record("13200000031").get("wages"));
    }

    @Test
    public void continuedSettlementOfTheLastFlagClosesTheRecord() {
        ActivityController<Activity> shell = signedIn();
        String id = addRecord("金一", "13200000041", 1);
        mysql data = new mysql();
        // Seeds an already settled record with three flags true and one false, skipping the
        // arrival step; the same values are written locally on the next line.
        Session.offMainThread(() -> mysql.up_data_already_settlement(shell.get(), id, "80", "50", true, true, true, false, "4", "3", "20", false, "52", "80", "52"));
        data.up_local_already_settlement_data(shell.get(), id, "80", "50", true, true, true, false, "4", "3", "20", false, "52");
        mysql.get_local_all_part_time_data(shell.get());

        already_settlement screen = tile(shell, R.id.part_time_data_already_settlement, already_settlement.class);
        View row = rowAt(rows(screen, R.id.already_settlement_recyclerview, 1), 0);
        assertEquals("金一", ((android.widget.TextView) row.findViewById(R.id.already_settlement_templates_name)).getText().toString());
        row.findViewById(R.id.already_settlement_templates_button).performClick();
        modify finish = follow(screen, modify.class);
        assertEquals("80", text(finish, R.id.modify_wages_part_time_job));
        // The false flag is shown as an unreturned deposit; the tap below switches it, which is
        // the last flag left open.
        assertEquals("未退还", text(finish, R.id.modify_wait_pay_deposit_intermediary));
        finish.findViewById(R.id.modify_wait_pay_deposit_intermediary).performClick();
        finish.findViewById(R.id.modify_submit).performClick();
        assertTrue(Session.waitFor(finish::isFinishing));
        assertTrue(Session.waitFor(() -> "1".equals(bit(local(id).get("sign_up_part_time")))));
        // Once the last flag is settled all five flags read 1, on the server and locally alike.
        assertEquals("1|1|1|1|1", flags(server(id)));
        assertEquals("1|1|1|1|1", flags(local(id)));
        // Closing the record also marks the matching part_time_information row, found by its last
        // binding id, with activity_end "0".
        assertEquals("0", query("SELECT activity_end FROM part_time_information WHERE last_binding_information_id=?", id).get(0).get("activity_end"));
        // Both screens are destroyed so the next tile tap builds a fresh settled list.
        controller(finish).pause().stop().destroy();
        controller(screen).pause().stop().destroy();

        // closed: gone from the settled list and from the home list
        already_settlement again = tile(shell, R.id.part_time_data_already_settlement, already_settlement.class);
        assertTrue(Session.waitFor(() -> again.findViewById(R.id.already_settlement_visibility).getVisibility() == View.VISIBLE));
        // Switches to the home page, whose part-time list must now show its empty view.
        shell.get().findViewById(R.id.buttom_change_home).performClick();
        // empty_view is static, so it is checked for null and for being attached before its
        // visibility counts.
        assertTrue(Session.waitFor(() -> part_time_fragment_page.empty_view != null
                && part_time_fragment_page.empty_view.isAttachedToWindow()
                && part_time_fragment_page.empty_view.getVisibility() == View.VISIBLE));
        // The closed record is still found by phone number, with its sign-up flag set.
        assertEquals(Boolean.TRUE, record("13200000041").get("sign_up_part_time"));
    }

    /** In selection mode, the first row is ticked; its holder bound to the second row shows that row unticked, and back. */
    static void tickedBoxStaysWithItsRow(RecyclerView rows, int lineId, int boxId) {
        // A long click puts the list into selection mode; the plain click that follows ticks row
        // 0.
        rowAt(rows, 0).findViewById(lineId).performLongClick();
        Session.waitFor(() -> true);
        rowAt(rows, 0).findViewById(lineId).performClick();
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(0);
        CheckBox box = holder.itemView.findViewById(boxId);
        assertTrue(box.isChecked());
        // Binding the ticked holder to position 1 must untick it, proving the tick is kept per
        // data position and not left on the recycled view.
        rows.getAdapter().bindViewHolder(holder, 1);
        assertFalse(box.isChecked());
        // Rebinding to position 0 must bring the tick back, so it was not lost when the holder was
        // reused.
        rows.getAdapter().bindViewHolder(holder, 0);
        assertTrue(box.isChecked());
    }

    /**
     * Looks the list up and waits until its adapter exists and holds exactly count items; if that
     * never happens the assertTrue fails instead of the list being returned.
     */
    static RecyclerView rows(Activity screen, int listId, int count) {
        RecyclerView rows = screen.findViewById(listId);
        assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count));
        return rows;
    }

    /**
     * Scans the rows in adapter order and returns the first whose name view text equals name; when
     * none match it throws an AssertionError naming the missing row.
     */
    static View rowIn(RecyclerView rows, int nameId, String name) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rowAt(rows, i);
            if (name.equals(((android.widget.TextView) row.findViewById(nameId)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }
}
