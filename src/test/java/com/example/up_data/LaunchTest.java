/*
 * Drives MainActivity under Robolectric to check where a launch leads. With no stored user it
 * shows an agreement dialog, and the dialog's positive button opens login; a later launch then
 * goes to login with no dialog. A registered, signed-in user is instead routed to buttom_change.
 * Each test starts from Session.reset() and stops the shell watchdogs afterwards, so that work
 * left running by one test does not reach the next.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import com.example.up_data.Fragment_ui.buttom_change;
import com.example.up_data.login.login;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch screen routes a fresh install to the agreement and a signed-in user to the main shell. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        Session.reset();
    }

    @After
    public void tearDown() {
        Session.stopShellWatchdogs();
    }

    @Test
    public void freshInstallShowsTheAgreementAndAcceptingItOpensLogin() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog appears asynchronously after setup, so the test polls with Session.waitFor
        // rather than reading the latest dialog at once.
        assertTrue(Session.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("MainActivity shows: the agreement dialog");
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(start).peekNextStartedActivity() != null));
        // peekNextStartedActivity only checks that an intent exists, while getNextStartedActivity
        // removes it, so each launch's intent is read exactly once.
        assertEquals(login.class.getName(), Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // 同意 is remembered: the next start without a user goes to login with no dialog
        ShadowAlertDialog.reset();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(second).peekNextStartedActivity() != null));
        assertEquals(login.class.getName(), Shadows.shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aStoredUserGoesStraightToTheMainShell() {
        String user = Session.newUser();
        Session.register(user, "pass1234");
        // Registering and then signing in is what leaves a stored user behind, and the activity it
        // answers must already be the shell.
        Activity shell = Session.signIn(user, "pass1234");
        assertEquals(buttom_change.class, shell.getClass());
        // Building MainActivity again after this reset stands for a new app start, and the user
        // stored by the sign-in must still route to the shell.
        Session.reset();
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Session.waitFor(() -> Shadows.shadowOf(start).peekNextStartedActivity() != null));
        String next = Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName();
        System.out.println("MainActivity shows: " + next);
        assertEquals(buttom_change.class.getName(), next);
    }
}
