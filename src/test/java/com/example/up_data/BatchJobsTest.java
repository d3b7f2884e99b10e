package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.home_ui.batch_modify.batch_modify;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/** J15 link a record to a project, J16 batch state change, J17 batch value edits. */
@RunWith(RobolectricTestRunner.class)
public class BatchJobsTest {
    @Before
    public void setUp() {
        Session.reset();
    }

    @Test
    public void explorePart() {
        Activity shell = signedInWith(3, 0);
        String[][] flows = {{"remark"}, {"start"}, {"end"}, {"wages"}, {"hand"}};
        for (String[] f : flows) {
            Activity chooser = select(shell, true, 0, 1);
            Activity confirm = valueFlow(chooser, f[0]);
            System.out.println("FLOW " + f[0] + " confirm " + ((TextView) confirm.findViewById(R.id.tv_confirm_remark)).getText()
                    + " n " + ((TextView) confirm.findViewById(R.id.tv_selected_count)).getText());
            AlertDialog done = submit(confirm);
            System.out.println("FLOW " + f[0] + " done " + Shadows.shadowOf(done).getMessage());
            done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            System.out.println("rows: " + database_operations.getall_part_time_job_data());
        }
        dump(shell, true);
    }

    @Test
    public void exploreFull() {
        Activity shell = signedInWith(0, 3);
        String[][] flows = {{"remark"}, {"start"}, {"end"}, {"wages"}, {"hand"}};
        for (String[] f : flows) {
            Activity chooser = select(shell, false, 0, 1);
            Activity confirm = valueFlow(chooser, f[0]);
            System.out.println("FLOW " + f[0] + " confirm " + ((TextView) confirm.findViewById(R.id.tv_confirm_remark)).getText()
                    + " n " + ((TextView) confirm.findViewById(R.id.tv_selected_count)).getText());
            AlertDialog done = submit(confirm);
            System.out.println("FLOW " + f[0] + " done " + Shadows.shadowOf(done).getMessage());
            done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            System.out.println("rows: " + database_operations.getall_full_time_data());
        }
        dump(shell, false);
    }

    @Test
    public void exploreStatesPart() {
        exploreStates(true);
    }

    @Test
    public void exploreStatesFull() {
        exploreStates(false);
    }

    private void exploreStates(boolean pt) {
        {
            Activity shell = signedInWith(pt ? 6 : 0, pt ? 0 : 6);
            int[] radios = {R.id.rb_wait_entry, R.id.rb_already_entry, R.id.rb_wait_settlement, R.id.rb_already_settlement, R.id.rb_no_show, R.id.rb_project_complete, R.id.rb_cancel};
            for (int radio : radios) {
                Activity chooser = select(shell, pt, 0, 1);
                Activity state = pickAndNext(chooser, R.id.rb_activity_status);
                Activity scope = pickAndNext(state, radio);
                System.out.println("STATE hint " + ((TextView) scope.findViewById(R.id.tv_selected_state_hint)).getText());
                for (int id : new int[]{R.id.ll_scope_not_start, R.id.ll_scope_wait_entry, R.id.ll_scope_already_entry, R.id.ll_scope_wait_settlement, R.id.ll_scope_project_complete}) {
                    scope.findViewById(id).performClick();
                }
                Activity confirm = next(click(scope, R.id.btn_next));
                System.out.println("STATE confirm " + ((TextView) confirm.findViewById(R.id.tv_confirm_remark)).getText()
                        + " n " + ((TextView) confirm.findViewById(R.id.tv_selected_count)).getText() + " prev " + ((TextView) confirm.findViewById(R.id.btn_prev)).getText());
                AlertDialog done = submit(confirm);
                System.out.println("STATE done " + Shadows.shadowOf(done).getMessage());
                done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(shell);
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(shell);
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, shell, "onPostResume");
                ShadowLooper.idleMainLooper();
                Session.waitFor(() -> false);
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
                    System.out.println("FRAG " + f + " " + f.getLifecycle().getCurrentState());
                    for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) System.out.println("  FRAG " + g + " " + g.getLifecycle().getCurrentState());
                }
                System.out.println("FTLIST " + full_time_fragment_page.list.size() + " PTLIST " + part_time_fragment_page.list.size() + " rvFT " + full_time_fragment_page.recyclerView.getAdapter().getItemCount());
                System.out.println("CACHE " + (pt ? database_operations.getall_part_time_job_data() : database_operations.getall_full_time_data()).size());
                RecyclerView list = pt ? part_time_fragment_page.recyclerView : full_time_fragment_page.recyclerView;
                System.out.println("HOME n " + list.getAdapter().getItemCount() + " first " + ((TextView) row(list, 0, pt ? R.id.home_part_time_job_templates_condition : R.id.home_full_time_templates_condition)).getText());
            }
            dump(shell, pt);
        }
    }

    @Test
    public void exploreLinkPart() {
        Activity shell = signedInWith(3, 0);
        View r = row(part_time_fragment_page.recyclerView, 0, R.id.home_part_time_job_templates_id);
        r.performClick();
        Activity detail = next(shell);
        System.out.println("LINK detail " + detail + " btn " + ((TextView) detail.findViewById(R.id.part_time_job_data_seach_onclick_correlation)).getText());
        detail.findViewById(R.id.part_time_job_data_seach_onclick_correlation).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("LINK ask " + ((TextView) ask.findViewById(R.id.dialog_content)).getText());
        ask.findViewById(R.id.dialog_btn_continue).performClick();
        Activity projects = next(detail);
        Session.waitFor(() -> false);
        RecyclerView list = projects.findViewById(R.id.correlation_delivery_target_project_recyclerview);
        System.out.println("LINK projects n " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
        row(list, 0, R.id.correlation_delivery_target_project_templates_from_agent_submit).performClick();
        Session.waitFor(() -> false);
        System.out.println("LINK finished " + projects.isFinishing() + " onclick " + database_operations.getonclick_id().get("id") + " activity_id " + database_operations.getonclick_id().get("activity_id"));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        System.out.println("LINK btn " + ((TextView) detail.findViewById(R.id.part_time_job_data_seach_onclick_correlation)).getText() + " enabled " + detail.findViewById(R.id.part_time_job_data_seach_onclick_correlation).isEnabled());
        System.out.println("LINK cache " + database_operations.getall_part_time_job_data());
        dump(shell, true);
    }

    @Test
    public void exploreLinkFull() {
        Activity shell = signedInWith(0, 3);
        home.viewPager2.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        View r = row(full_time_fragment_page.recyclerView, 0, R.id.home_full_time_templates_id);
        r.performClick();
        Activity detail = next(shell);
        System.out.println("LINK detail " + detail + " btn " + ((TextView) detail.findViewById(R.id.full_time_data_seach_onclick_correlation)).getText());
        detail.findViewById(R.id.full_time_data_seach_onclick_correlation).performClick();
        Activity projects = next(detail);
        Session.waitFor(() -> false);
        RecyclerView list = projects.findViewById(R.id.correlation_delivery_target_project_full_time_recyclerview);
        System.out.println("LINK projects n " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
        row(list, 0, R.id.full_time_correlation_delivery_target_project_templates_from_agent_submit).performClick();
        Session.waitFor(() -> false);
        System.out.println("LINK finished " + projects.isFinishing() + " onclick " + database_operations.getonclick_id_full_time().get("id") + " activity_id " + database_operations.getonclick_id_full_time().get("activity_id"));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        System.out.println("LINK btn " + ((TextView) detail.findViewById(R.id.full_time_data_seach_onclick_correlation)).getText() + " enabled " + detail.findViewById(R.id.full_time_data_seach_onclick_correlation).isEnabled());
        System.out.println("LINK cache " + database_operations.getall_full_time_data());
        dump(shell, false);
    }

    @Test
    public void exploreAddLinkPart() {
        Activity shell = signedInWith(2, 0);
        org.robolectric.android.controller.ActivityController<com.example.up_data.mycenter_ui.part_time.add_part_time> ctl =
                Robolectric.buildActivity(com.example.up_data.mycenter_ui.part_time.add_part_time.class).setup();
        Activity add = ctl.get();
        ((EditText) add.findViewById(R.id.delivery_target)).setText("领队B");
        add.findViewById(R.id.correlation).performClick();
        Activity projects = next(add);
        Session.waitFor(() -> false);
        RecyclerView list = projects.findViewById(R.id.correlation_recyclerview);
        System.out.println("ADD projects n " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
        row(list, 0, R.id.correlation_templates_from_agent_submit).performClick();
        System.out.println("ADD finished " + projects.isFinishing() + " activity_id " + com.example.up_data.mycenter_ui.part_time.add_part_time.activity_id);
        ctl.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.name, R.id.phone, R.id.delivery_target, R.id.from_agent, R.id.activity, R.id.labour_cost, R.id.start_time_year, R.id.start_time_day, R.id.end_time_day}) {
            System.out.println("ADD field " + add.getResources().getResourceEntryName(id) + " = " + ((TextView) add.findViewById(id)).getText());
        }
        ((EditText) add.findViewById(R.id.name)).setText("王五");
        ((EditText) add.findViewById(R.id.phone)).setText("13700000009");
        add.findViewById(R.id.submit1).performClick();
        Session.waitFor(() -> false);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("ADD dialog " + (d == null ? null : Shadows.shadowOf(d).getTitle() + " / " + Shadows.shadowOf(d).getMessage()));
        System.out.println("ADD toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("ADD maP " + com.example.up_data.mycenter_ui.part_time.add_part_time.maP);
        dump(shell, true);
    }

    @Test
    public void exploreAddLinkFull() {
        Activity shell = signedInWith(0, 2);
        org.robolectric.android.controller.ActivityController<com.example.up_data.mycenter_ui.full_time.add_full_time> ctl =
                Robolectric.buildActivity(com.example.up_data.mycenter_ui.full_time.add_full_time.class).setup();
        Activity add = ctl.get();
        ((EditText) add.findViewById(R.id.add_full_time_delivery_target)).setText("领队B");
        add.findViewById(R.id.add_full_time_correlation).performClick();
        Activity projects = next(add);
        Session.waitFor(() -> false);
        RecyclerView list = projects.findViewById(R.id.correlation_recyclerview);
        System.out.println("ADD projects n " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
        row(list, 0, R.id.correlation_templates_from_agent_submit).performClick();
        System.out.println("ADD finished " + projects.isFinishing() + " activity_id " + com.example.up_data.mycenter_ui.full_time.add_full_time.activity_id);
        ctl.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.add_full_time_name, R.id.add_full_time_phone, R.id.add_full_time_delivery_target, R.id.add_full_time_wages, R.id.add_full_time_end_time_year}) {
            System.out.println("ADD field " + add.getResources().getResourceEntryName(id) + " = " + ((TextView) add.findViewById(id)).getText());
        }
        ((EditText) add.findViewById(R.id.add_full_time_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.add_full_time_phone)).setText("13700000008");
        add.findViewById(R.id.add_full_time_submit1).performClick();
        Session.waitFor(() -> false);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("ADD dialog " + (d == null ? null : Shadows.shadowOf(d).getTitle() + " / " + Shadows.shadowOf(d).getMessage()));
        System.out.println("ADD toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("ADD maP " + com.example.up_data.mycenter_ui.full_time.add_full_time.maP);
        dump(shell, false);
    }

    private static void dump(Activity c, boolean pt) {
        String table = pt ? "registration_information" : "registration_information_full_time";
        android.database.sqlite.SQLiteDatabase db = new com.example.up_data.mysql.local_mysql.registration_information(c).getReadableDatabase();
        android.database.Cursor cur = db.rawQuery("SELECT * FROM " + table, null);
        while (cur.moveToNext()) {
            StringBuilder b = new StringBuilder("LOCAL ");
            for (int i = 0; i < cur.getColumnCount(); i++) b.append(cur.getColumnName(i)).append('=').append(cur.getString(i)).append(", ");
            System.out.println(b);
        }
        cur.close();
        System.out.println("SERVER " + server(pt));
    }

    /** The account's records on the backend stand-in, asked as the app's sync asks: id → row. */
    private static Map<String, org.json.JSONObject> server(boolean partTime) {
        Map<String, org.json.JSONObject> rows = new java.util.HashMap<>();
        try {
            java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(mysql.url_website + "/synchronization_" + (partTime ? "part_time" : "full_time")).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.getOutputStream().write(("user=" + database_operations.submituser + "&password=" + database_operations.submitpassword + "&seq=0").getBytes("UTF-8"));
            org.json.JSONObject r = new org.json.JSONObject(new String(conn.getInputStream().readAllBytes(), "UTF-8"));
            for (String key : new String[]{"active", "finished"}) {
                org.json.JSONArray a = r.getJSONArray(key);
                for (int i = 0; i < a.length(); i++) rows.put(a.getJSONObject(i).getString("id"), a.getJSONObject(i));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return rows;
    }

    private static Activity valueFlow(Activity chooser, String kind) {
        switch (kind) {
            case "remark": {
                Activity value = pickAndNext(chooser, R.id.rb_remarks);
                ((EditText) value.findViewById(R.id.et_remark_content)).setText("加班");
                return scopeAll(next(click(value, R.id.btn_next)));
            }
            case "wages": {
                Activity value = pickAndNext(chooser, R.id.rb_wages);
                ((EditText) value.findViewById(R.id.et_wages_amount)).setText("150");
                return scopeAll(next(click(value, R.id.btn_next)));
            }
            case "hand": {
                Activity value = pickAndNext(chooser, R.id.rb_rebate);
                ((EditText) value.findViewById(R.id.et_wages_amount)).setText("35");
                return scopeAll(next(click(value, R.id.btn_next)));
            }
            case "end":
            case "start": {
                Activity value = pickAndNext(chooser, kind.equals("end") ? R.id.rb_end_time : R.id.rb_start_time);
                ((EditText) value.findViewById(R.id.et_year)).setText("2031");
                ((EditText) value.findViewById(R.id.et_month)).setText("2");
                ((EditText) value.findViewById(R.id.et_day)).setText("3");
                ((EditText) value.findViewById(R.id.et_hour)).setText("8");
                ((EditText) value.findViewById(R.id.et_minute)).setText("30");
                System.out.println("preview " + ((TextView) value.findViewById(R.id.tv_time_preview)).getText());
                return scopeAll(next(click(value, R.id.btn_next)));
            }
        }
        throw new AssertionError(kind);
    }

    private static Activity scopeAll(Activity scope) {
        for (int id : new int[]{R.id.ll_scope_not_start, R.id.ll_scope_wait_entry, R.id.ll_scope_already_entry, R.id.ll_scope_wait_settlement}) {
            scope.findViewById(id).performClick();
        }
        return next(click(scope, R.id.btn_next));
    }

    private static Activity pickAndNext(Activity screen, int radio) {
        ((RadioButton) screen.findViewById(radio)).setChecked(true);
        return next(click(screen, R.id.btn_next));
    }

    private static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return screen;
    }

    /** Taps 确认修改, answers 确认, and waits for the closing 知道了/重新提交 dialog. */
    private static AlertDialog submit(Activity confirm) {
        confirm.findViewById(R.id.btn_submit).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("no result dialog", Session.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d == ask || d.getButton(AlertDialog.BUTTON_POSITIVE) == null) return false;
            CharSequence t = d.getButton(AlertDialog.BUTTON_POSITIVE).getText();
            return "知道了".contentEquals(t) || "重新提交".contentEquals(t);
        }));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A fresh signed-in user with the given numbers of part-time and full-time records, synced to the device. */
    private static Activity signedInWith(int partTime, int fullTime) {
        String user = Session.newUser();
        Session.register(user, "pass1234");
        database_operations.submituser = user;
        database_operations.submitpassword = "pass1234";
        for (int i = 0; i < partTime; i++) {
            int n = i;
            Session.offMainThread(() -> new mysql().addpart_time_job_data("张" + n, "1380000000" + n, "2030-01-0" + (n + 1) + " 09:00:00",
                    "2030-01-0" + (n + 1) + " 18:00:00", "2026-12-16 10:00:00", "5Y+R5Lyg5Y2V", "0", "100", "20", "r" + n, "day",
                    false, "10", "代理A", "领队B", ""));
        }
        for (int i = 0; i < fullTime; i++) {
            int n = i;
            Session.offMainThread(() -> new mysql().addfull_time_job_data("李" + n, "1390000000" + n, "2030-02-0" + (n + 1) + " 09:00:00",
                    "2030-08-0" + (n + 1) + " 18:00:00", "2026-12-16 10:00:00", "5Y+R5Lyg5Y2V", "5000", "800", "f" + n, "", "代理A", "领队B"));
        }
        Activity shell = Session.signIn(user, "pass1234");
        assertTrue(Session.waitFor(() -> database_operations.getall_part_time_job_data().size() == partTime
                && database_operations.getall_full_time_data().size() == fullTime));
        return shell;
    }

    /** Long-presses the list, ticks the rows, taps 批量修改; returns the batch_modify chooser. */
    private static Activity select(Activity shell, boolean partTime, int... rows) {
        if (!partTime) {
            home.viewPager2.setCurrentItem(1, false);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView list = partTime ? part_time_fragment_page.recyclerView : full_time_fragment_page.recyclerView;
        int rowId = partTime ? R.id.home_part_time_job_templates_id : R.id.home_full_time_templates_id;
        row(list, 0, rowId).performLongClick();
        ShadowLooper.idleMainLooper();
        for (int r : rows) {
            row(partTime ? part_time_fragment_page.recyclerView : full_time_fragment_page.recyclerView, r, rowId).performClick();
            ShadowLooper.idleMainLooper();
        }
        home.home_modify.performClick();
        return next(shell);
    }

    private static View row(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView.findViewById(id);
    }

    private static Activity next(Activity from) {
        assertTrue("nothing started from " + from, Session.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
