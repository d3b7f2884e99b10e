/*
 * Shows one toast at a time. A message that arrives while another is up is held, and only the
 * latest held message survives; it is shown once the current DURATION window ends. The flags and
 * the held message are changed inside main-looper posts, so calls from any thread are applied in
 * order on the main thread.
 */
package com.example.up_data.until;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastHelper {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static Toast currentToast;
    private static String pendingMessage;
    private static boolean isShowing;
    /**
     * Milliseconds a shown message blocks the next one; this timer, not the toast's own display
     * length, drives the queue.
     */
    private static final long DURATION = 2000;

    public static void show(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Context ctx = context.getApplicationContext();
        if (ctx == null) {
            return;
        }
        // Kept so that the delayed callback can show the held message.
        appContext = ctx;

        handler.post(() -> {
            if (isShowing) {
                // Overwrites any earlier held message, so with three quick calls the middle one is
                // never shown.
                pendingMessage = message;
            } else {
                showNow(ctx, message);
            }
        });
    }

    private static void showNow(Context context, String message) {
        isShowing = true;
        pendingMessage = null;

        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (toast == null) {
            isShowing = false;
            return;
        }
        currentToast = toast;
        toast.show();

        handler.postDelayed(() -> {
            isShowing = false;
            currentToast = null;

            if (pendingMessage != null && appContext != null) {
                String next = pendingMessage;
                pendingMessage = null;
                // Each shown message schedules its own follow-up, which chains the queue.
                showNow(appContext, next);
            }
        }, DURATION);
    }

    /**
     * Cancels the visible toast and drops the held message, running on the main thread after any
     * show that was already posted.
     */
    public static void clear() {
        handler.post(() -> {
            if (currentToast != null) {
                currentToast.cancel();
                currentToast = null;
            }
            pendingMessage = null;
            isShowing = false;
        });
    }
}
