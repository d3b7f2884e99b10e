/*
 * Runs one countdown per id on a shared pool of 4 threads and hands each tick and the finish to a
 * listener on the Android main thread. getInstance returns the single manager for the process.
 * startCountdown stores a CountdownTask in activeTimers; its job lowers the count and posts the
 * result to mainHandler. The finishing post, cancelCountdown and cancelAllCountdowns each remove
 * tasks from that map, and cancelAllCountdowns also swaps in a fresh executor for later starts.
 */
package com.example.up_data.type_valueof.service.count_down;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class full_time__CountdownManager {
    private static volatile full_time__CountdownManager instance;
    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
    /**
     * Keyed by caller id; while an id is present, startCountdown ignores further starts for it.
     */
    private final Map<String, CountdownTask> activeTimers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static class CountdownTask {
        ScheduledFuture<?> future;
        long totalSeconds;
        long remainingSeconds;
        CountdownListener listener;
    }

    public interface CountdownListener {
        void onTick(String id, long remainingSeconds);
        void onFinish(String id);
    }

    public static full_time__CountdownManager getInstance() {
        if (instance == null) {
            synchronized (part_time__CountdownManager.class) {
                if (instance == null) {
                    instance = new full_time__CountdownManager();
                }
            }
        }
        return instance;
    }

    public void startCountdown(String id, int totalSeconds, String interview_time, CountdownListener listener) {
        // A running id is never restarted here: the call returns and the new listener is dropped,
        // so call cancelCountdown first to restart it.
        if (activeTimers.get(id) != null) return;
        cancelCountdown(id);

        // One is added so the first run still reports the caller's value. For 5 the task holds 6:
        // the runs at 1 s, 61 s, 121 s, 181 s and 241 s report 5, 4, 3, 2, 1, and the run at 301 s
        // finishes. Zero or negative input is clamped, so -5 becomes 1 and the first run finishes.
        long totalSeconds0 = Math.max(1, totalSeconds +1);
        CountdownTask task = new CountdownTask();
        task.totalSeconds = totalSeconds0;
        task.remainingSeconds = totalSeconds0;
        task.listener = listener;

        task.future = executor.scheduleAtFixedRate(() -> {
            // The decrement happens on a pool thread, while the listener calls and the map removal
            // happen later in the block posted to the main thread.
            task.remainingSeconds--;

            mainHandler.post(() -> {
                if (task.remainingSeconds > 0) {
                    if (listener != null) {
                        listener.onTick(id, task.remainingSeconds);
                    }
                } else {
                    if (task.future != null) {
                        task.future.cancel(false);
                    }
                    activeTimers.remove(id);
                    if (listener != null) {
                        listener.onFinish(id);
                    }
                }
            });
        }, 1, 60, TimeUnit.SECONDS);  // 每分钟执行一次

        activeTimers.put(id, task);
    }

    public void cancelCountdown(String id) {
        CountdownTask task = activeTimers.get(id);
        if (task != null) {
            task.future.cancel(false);
            activeTimers.remove(id);
        }
    }

    public void cancelAllCountdowns() {
        for (CountdownTask task : activeTimers.values()) {
            task.future.cancel(false);
        }
        activeTimers.clear();
        resetExecutor();
    }

    private void resetExecutor() {
        executor.shutdownNow();
        executor = Executors.newScheduledThreadPool(4);
    }

    public void shutdown() {
        cancelAllCountdowns();
    }
}
