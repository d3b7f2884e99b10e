/*
 * Runs one CountDownTimer per product id and passes every tick to registered listeners on the main
 * thread. A single instance comes from getInstance. Timers live in a static SparseArray keyed by
 * product id, and listeners are held through weak references, so one that is no longer strongly
 * reachable is dropped at the next cleanup. Each tick delivers the list position given at start
 * together with the remaining milliseconds, and finishing sends 0.
 */
package com.example.up_data.home_ui.full_time.full_time_countdown;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CountdownManager_full_time {
    private static CountdownManager_full_time instance;
    private static SparseArray<CountDownTimer> timers = new SparseArray<>();
    private final List<WeakReference<CountdownListener>> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程 Handler

    public interface CountdownListener {
        void onCountdownUpdate(int position, long timeLeft);
    }

    public static synchronized CountdownManager_full_time getInstance() {
        if (instance == null) {
            instance = new CountdownManager_full_time();
        }
        return instance;
    }

    /**
     * Returns at once if a timer for productId is still registered, so binding the same row again
     * neither restarts nor duplicates it. A finished timer has already been removed and can be
     * started afresh.
     */
    public void startCountdown(int productId, long time, int position) {
        if (timers.get(productId) != null) {
            return; // 倒计时已启动，防止重复
        }

        stopCountdown(productId); // 停止相同 productId 的倒计时以避免重复

        // Ticks arrive about every 1000 ms with the remaining time. The position is fixed here and
        // sent with every update.
        CountDownTimer timer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {

                notifyListeners(position, millisUntilFinished);

            }

            public void onFinish() {
                notifyListeners(position, 0);
                // Removing the entry lets a later startCountdown for the same id create a new
                // timer.
                timers.remove(productId);
            }
        };
        timers.put(productId, timer);
        timer.start();
    }

    public void stopCountdown(int productId) {
        CountDownTimer timer = timers.get(productId);
        if (timer != null) {
            timer.cancel();
            timers.remove(productId);
        }
    }

    /**
     * Stopping first is required, because startCountdown ignores ids that already have a timer.
     */
    public void restartCountdown(int productId, long newTime, int position) {
        stopCountdown(productId);
        startCountdown(productId, newTime, position);
    }

    public void registerListener(CountdownListener listener) {
        // 添加 WeakReference 到列表
        listeners.add(new WeakReference<>(listener));
        // Pruning after each add keeps cleared references from piling up.
        cleanupListeners(); // 移除无效引用
    }

    public void unregisterListener(CountdownListener listener) {
        // 移除匹配的引用以及已被回收的引用
        for (int i = listeners.size() - 1; i >= 0; i--) {
            WeakReference<CountdownListener> ref = listeners.get(i);
            CountdownListener regListener = ref.get();
            // Matches by identity, and also drops any reference that has already been cleared.
            if (regListener == null || regListener == listener) {
                listeners.remove(i);
            }
        }
    }

    private void cleanupListeners() {
        // 遍历列表并删除已被回收的引用
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).get() == null) {
                listeners.remove(i);
            }
        }
    }

    /**
     * Posting to the main looper lets listeners touch views. Cleanup and iteration also run there,
     * so the list is pruned just before each delivery. Every listener gets every update, whichever
     * product it shows.
     */
    private void notifyListeners(int position, long millisUntilFinished) {
        // 切换到主线程更新 UI
        mainHandler.post(() -> {
            cleanupListeners();
            for (WeakReference<CountdownListener> ref : listeners) {
                CountdownListener listener = ref.get();
                if (listener != null) {
                    listener.onCountdownUpdate(position, millisUntilFinished);
                }
            }
        });
    }
}
