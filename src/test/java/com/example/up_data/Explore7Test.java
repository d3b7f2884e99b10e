package com.example.up_data;

import static com.example.up_data.FullTimeJobsTest.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Explore7Test {
    @Before
    public void setUp() { Session.reset(); }

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity shell = signedIn();
        // 1. empty state
        RecyclerView rows = fullTimeTab(shell);
        View ph = shell.findViewById(R.id.full_time_fragment_page_visibility);
        Session.waitFor(() -> ph.getVisibility() == View.VISIBLE);
        System.out.println("EXP placeholder vis=" + ph.getVisibility() + " listener=" + ph.hasOnClickListeners());
        ph.performClick();
        Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("EXP dialog=" + (d == null ? null : org.robolectric.Shadows.shadowOf(d).getMessage()));
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Session.waitFor(() -> !d.isShowing());
        // 2. add, step, back to home list
        String id = add(shell, "甲一", "13800000081", 2);
        Activity detail = openDetail(shell, "甲一");
        TextView fn = detail.findViewById(R.id.full_time_data_seach_onclick_function);
        fn.performClick();
        Session.waitFor(() -> "点击入职".contentEquals(fn.getText()));
        controller(detail).pause().stop().destroy();
        controller(shell).pause().resume();
        Session.waitFor(() -> "待入职".equals(text(row(rows, "甲一"), R.id.home_full_time_templates_condition)));
        System.out.println("EXP home cond after step=" + text(row(rows, "甲一"), R.id.home_full_time_templates_condition));
        // 5. tile counts
        shell.findViewById(R.id.buttom_change_mycenter).performClick();
        Session.waitFor(() -> shell.findViewById(R.id.full_time_data_3) != null && "1".contentEquals(((TextView) shell.findViewById(R.id.full_time_data_3)).getText()));
        for (int t : new int[]{R.id.full_time_data_1, R.id.full_time_data_2, R.id.full_time_data_3, R.id.full_time_data_4, R.id.full_time_data_5})
            System.out.println("EXP tile " + shell.getResources().getResourceEntryName(t) + "=" + ((TextView) shell.findViewById(t)).getText());
        // 7. dove edit
        Session.offMainThread(() -> {
            com.example.up_data.mysql.mysql.modify_state(shell, id, "dove", "full_time", "0");
            com.example.up_data.mysql.mysql.batch_modify_local_state(shell, id, "full_time", "dove");
            com.example.up_data.mysql.mysql.get_local_all_full_time_data(shell);
        });
        com.example.up_data.mysql.database_operations.setonclick_id_full_time(record(id));
        Activity d2 = Robolectric.buildActivity(full_time_data_seach_onclick.class).setup().get();
        d2.findViewById(R.id.full_time_data_seach_onclick_edit).performClick();
        Activity edit = follow(d2, com.example.up_data.mycenter_ui.full_time.full_time_seach_edit.class);
        System.out.println("EXP dove edit toast=" + ShadowToast.getTextOfLatestToast() + " wagesEnabled=" + edit.findViewById(R.id.full_time_seach_edit__wages).isEnabled()
            + " yearEnabled=" + edit.findViewById(R.id.full_time_seach_edit__year).isEnabled());
        type(edit, R.id.full_time_seach_edit_remarks, "没来");
        edit.findViewById(R.id.full_time_seach_edit_sure).performClick();
        Session.waitFor(() -> "没来".equals(server(id).get("remarks")));
        System.out.println("EXP dove after edit server=" + server(id) + "\nlocal=" + local(id) + "\nmem=" + record(id));
        controller(d2).pause().resume();
        System.out.println("EXP dove detail fn=" + ((TextView) d2.findViewById(R.id.full_time_data_seach_onclick_function)).getText()
            + " cancel=" + ((TextView) d2.findViewById(R.id.full_time_data_seach_onclick_cancle)).getText());
    }
}
