/*
 * Gives each id a countdown on a shared scheduled pool and delivers its ticks and the finish to a
 * listener on the main thread through mainHandler. All starts and cancels go through the one
 * instance from getInstance, and activeTimers is the shared record of running tasks. A task leaves
 * that map when its count reaches zero, when cancelCountdown is called or when cancelAllCountdowns
 * runs. cancelAllCountdowns also replaces the executor.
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

public class part_time__CountdownManager {
    private static volatile part_time__CountdownManager instance;
    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
    /**
     * ConcurrentHashMap because pool threads, the main thread and callers all touch it; an entry
     * means the id's countdown is live.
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

    public static part_time__CountdownManager getInstance() {
        if (instance == null) {
            synchronized (part_time__CountdownManager.class) {
                if (instance == null) {
                    instance = new part_time__CountdownManager();
                }
            }
        }
        return instance;
    }

    public void startCountdown(String id, int totalSeconds, String interview_time, CountdownListener listener) {
        if (activeTimers.get(id) != null) return;
        cancelCountdown(id);

        // The count is the caller's value plus one, at least 1. An input of 3 becomes 4: runs 1,
        // 61 and 121 seconds after the start report 3, 2, 1, and the run at 181 seconds finishes.
        // An input of 0 becomes 1, so the first run finishes.
        long totalSeconds0 = Math.max(1, totalSeconds +1);
        CountdownTask task = new CountdownTask();
        task.totalSeconds = totalSeconds0;
        task.remainingSeconds = totalSeconds0;
        task.listener = listener;

        task.future = executor.scheduleAtFixedRate(() -> {
            task.remainingSeconds--;

            mainHandler.post(() -> {
                if (task.remainingSeconds > 0) {
                    if (listener != null) {
                        listener.onTick(id, task.remainingSeconds);
                    }
                } else {
                    // cancel(false) stops future runs without interrupting one in progress; the
                    // map entry is removed before onFinish, so the listener can start the same id
                    // again.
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
        // shutdownNow stops the old pool, and a new pool is created so that later startCountdown
        // calls still have a live executor.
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
