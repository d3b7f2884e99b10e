package com.example.up_data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.up_data.login.login;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.mysql;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Shared steps of the job tests: fresh accounts on the backend stand-in, and signing in as a user does. */
public final class Session {
    private static final Random RANDOM = new Random();

    private Session() {
    }

    /** A fresh 11-digit account name. */
    public static String newUser() {
        return "1" + (3 + RANDOM.nextInt(7)) + String.format("%09d", RANDOM.nextInt(1_000_000_000));
    }

    /** Creates the account on the backend through the app's own mysql.register, as the register screen does. */
    public static void register(String user, String password) {
        database_operations.setregisteruser(user);
        database_operations.setregisterpassword(password);
        offMainThread(() -> new mysql().register("", "2026-12-16 10:00:00", "test-" + user));
        if (!mysql.register) throw new AssertionError("register refused for " + user);
        mysql.register = false;
    }

    /** Logs in on the login screen: types the account, ticks the agreement, taps 登录; returns the screen it opens. */
    public static Activity signIn(String user, String password) {
        ShadowAlertDialog.reset();
        login screen = Robolectric.buildActivity(login.class).setup().get();
        ((EditText) screen.findViewById(R.id.user)).setText(user);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.privacy_checkbox)).setChecked(true);
        screen.findViewById(R.id.submit).performClick();
        // after a good password login asks whether to keep the account on the device: 暂不保存
        if (waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                || Shadows.shadowOf(screen).peekNextStartedActivity() != null)
                && ShadowAlertDialog.getLatestAlertDialog() != null) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        }
        if (!waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null)) {
            throw new AssertionError("login opened no screen");
        }
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a step on a worker thread, as the screens do with their network calls, and waits for it. */
    public static void offMainThread(Runnable step) {
        Thread worker = new Thread(step);
        worker.start();
        try {
            worker.join(20_000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; false after 30 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Forgets what an earlier test left in the app's static state (Robolectric keeps statics between tests). */
    public static void reset() {
        for (Class<?> type : new Class<?>[]{mysql.class, database_operations.class}) {
            for (Field f : type.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.getName().equals("list_port")) continue;
                try {
                    f.setAccessible(true);
                    if (List.class.isAssignableFrom(f.getType())) f.set(null, new ArrayList<>());
                    else if (Map.class.isAssignableFrom(f.getType())) f.set(null, new HashMap<>());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        mysql.login = 0;
        mysql.login_limit = false;
        mysql.login_str = "";
        mysql.usernumber = 0;
        mysql.register = false;
        mysql.port = "";
        database_operations.submituser = "";
        database_operations.submitpassword = null;
        database_operations.data_strip = "";
        database_operations.context = null;
    }

    /**
     * Ends the account watchdogs of every main shell opened so far (buttom_change.close_activity, which
     * sleeps 3 minutes a pass, and the thread that starts it), as closing the app does, and waits for the
     * other threads of the shell and the start screen (their start-up loads and sync) to end. A watchdog
     * left behind wakes up in a later test with its old screen and can sign that test's user out; a load
     * left behind reads its old account back into database_operations.submituser while the next test signs in.
     */
    public static void stopShellWatchdogs() {
        com.example.up_data.Fragment_ui.buttom_change.activity = true;
        String shell = com.example.up_data.Fragment_ui.buttom_change.class.getName() + "$", start = MainActivity.class.getName() + "$";
        java.util.Set<Thread> woken = new java.util.HashSet<>();
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            boolean any = false;
            for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement frame : t.getValue()) {
                    if (frame.getClassName().startsWith(shell) || frame.getClassName().startsWith(start)) {
                        any = true;
                        // once each: the thread that starts the watchdog goes on sleeping after an interrupt
                        if (t.getKey().getState() == Thread.State.TIMED_WAITING && woken.add(t.getKey())) t.getKey().interrupt();
                        break;
                    }
                }
            }
            if (!any) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
