/*
 * Runs one-second countdown timers keyed by an integer id and passes each tick to registered
 * listeners on the main thread. startCountdown creates a CountDownTimer and stores it in the
 * shared timers array. Each tick and the finish go through notifyListeners, which posts to the
 * main looper and hands the list position and remaining milliseconds to every listener still
 * reachable. Listeners are held weakly, so one that nothing else references drops out on the next
 * register, unregister or notification. All callers share the one instance returned by
 * getInstance.
 */
package com.example.up_data.home_ui.part_time.part_time_countdown;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CountdownManager_part_time {
    private static CountdownManager_part_time instance;
    /**
     * Static, so at most one timer per id exists across the process; the entry is removed on
     * finish or stop, which is what lets the same id start again.
     */
    public static SparseArray<CountDownTimer> timers = new SparseArray<>();
    private final List<WeakReference<CountdownListener>> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 单例模式
    public static synchronized CountdownManager_part_time getInstance() {
        if (instance == null) {
            instance = new CountdownManager_part_time();
        }
        return instance;
    }

    // 启动指定ID的倒计时（仅在不存在时启动）
    public void startCountdown(int countdownId, long remainingTime, int position) {
        // 检查是否已存在该ID的计时器
        if (timers.get(countdownId) != null) {
            return; // 已存在则不重复启动
        }

        stopCountdown(countdownId); // 停止可能存在的相同ID计时器

        // Ticks arrive about every 1000 ms with the time left; for example 5000 ms gives updates
        // near 4000, 3000 and so on, then onFinish reports 0.
        CountDownTimer timer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                notifyListeners(position, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                notifyListeners(position, 0);
                // Removing the entry on finish lets a later startCountdown with this id build a
                // fresh timer instead of returning early.
                timers.remove(countdownId);
            }
        };

        timers.put(countdownId, timer);
        timer.start();
    }

    // 停止指定ID的倒计时
    public void stopCountdown(int countdownId) {
        CountDownTimer timer = timers.get(countdownId);
        if (timer != null) {
            timer.cancel();
            timers.remove(countdownId);
        }
    }

    // 重置指定ID的倒计时（强制重新启动）
    public void restartCountdown(int countdownId, long remainingTime, int position) {
        // Stopping first clears the stored entry, so startCountdown passes its existence check and
        // always builds a new timer with the new time.
        stopCountdown(countdownId); // 先停止现有计时器
        startCountdown(countdownId, remainingTime, position); // 再启动新计时器
    }

    // 注册监听器
    public void registerListener(CountdownListener listener) {
        listeners.add(new WeakReference<>(listener));
        cleanupListeners();
    }

    // 注销监听器
    public void unregisterListener(CountdownListener listener) {
        // Walks backwards so that removing an entry does not shift indices still to be visited;
        // cleared references are dropped along with the matching listener.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            CountdownListener registeredListener = listeners.get(i).get();
            if (registeredListener == null || registeredListener == listener) {
                listeners.remove(i);
            }
        }
    }

    private void cleanupListeners() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).get() == null) {
                listeners.remove(i);
            }
        }
    }

    private void notifyListeners(int position, long remainingTime) {
        // The arguments are captured in the posted runnable, so listeners receive them later on
        // the main thread, in registration order.
        mainHandler.post(() -> {
            cleanupListeners();
            for (WeakReference<CountdownListener> reference : listeners) {
                CountdownListener listener = reference.get();
                if (listener != null) {
                    listener.onCountdownUpdate(position, remainingTime);
                }
            }
        });
    }

    public interface CountdownListener {
        void onCountdownUpdate(int position, long remainingTime);
    }
}
