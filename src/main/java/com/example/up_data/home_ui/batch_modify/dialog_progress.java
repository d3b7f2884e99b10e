/*
 * Shows a modal progress dialog with a title, a message, a progress bar and a cancel button, and
 * lets callers on any thread update or close it. Every view operation is posted to one handler on
 * the main looper, so show, update and dismiss run on the UI thread in the order they were called.
 * Updates issued right after show therefore run only after the dialog exists. The static is_open
 * flag is set at once by show and cleared at once by dismiss, ahead of the posted UI work.
 */
package com.example.up_data.home_ui.batch_modify;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.up_data.R;

public class dialog_progress {

    private AlertDialog dialog;
    private TextView tvMessage;
    private ProgressBar progressBar;
    private Button btnCancel;
    /**
     * Shared by all instances and written outside the main thread's queue; it reflects the last
     * show or dismiss call, not whether a dialog is actually on screen.
     */
    public static volatile boolean is_open = false;

    /**
     * Runs on the main thread when cancel is tapped, before the dialog closes; it may be set after
     * show, since it is read only at click time.
     */
    private Runnable onCancelAction;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Instances come only from show, which wires the views to the returned object.
     */
    private dialog_progress() {
    }

    public void setOnCancel(Runnable onCancel) {
        this.onCancelAction = onCancel;
    }

    public static dialog_progress show(Context context, String title, String message) {
        final dialog_progress helper = new dialog_progress();
        is_open = true;

        // The views and the dialog are created later on the main thread; until this runs, dialog
        // is null, and updates posted after show wait in the queue behind it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                View dialogView = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_progress, null);

                TextView tvTitle = dialogView.findViewById(R.id.tv_progress_title);
                helper.tvMessage = dialogView.findViewById(R.id.tv_progress_message);
                helper.progressBar = dialogView.findViewById(R.id.progress_bar);
                helper.btnCancel = dialogView.findViewById(R.id.btn_progress_cancel);

                tvTitle.setText(title);
                helper.tvMessage.setText(message);

                // The cancel button is optional in the layout; without it the dialog closes only
                // through dismiss.
                if (helper.btnCancel != null) {
                    helper.btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (helper.onCancelAction != null) {
                                helper.onCancelAction.run();
                            }
                            helper.dismiss();
                        }
                    });
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogView);
                // Back presses and outside touches cannot close the dialog, so it stays until
                // cancel or dismiss.
                builder.setCancelable(false);

                helper.dialog = builder.create();
                helper.dialog.setCanceledOnTouchOutside(false);
                helper.dialog.show();
            }
        });

        return helper;
    }

    public void update(final String message, final int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Skips the update when the dialog was never shown or has already been dismissed,
                // so late calls change nothing.
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
                if (progressBar != null) {
                    // The value goes straight to the bar, so its meaning depends on the bar's
                    // maximum set in the layout.
                    progressBar.setProgress(progress);
                }
            }
        });
    }

    public void update(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
            }
        });
    }

    public void dismiss() {
        // Cleared immediately, before the posted close runs, so is_open is false even while the
        // dialog is still visible.
        is_open = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // With dialog nulled, later update calls and repeated dismiss calls return without
                // touching any view.
                dialog = null;
            }
        });
    }
}
