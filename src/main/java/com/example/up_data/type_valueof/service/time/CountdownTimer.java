/*
 * Runs named countdowns in one-second steps on a single scheduler thread, tracking them by name in
 * a map. Both the executor and the map are static, so every instance shares them; they exist from
 * the start, and init() replaces them with new ones. startCountdown replaces any countdown already
 * running under the same name and calls onTick while seconds remain, then onFinish at zero.
 */
package com.example.up_data.type_valueof.service.time;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    /**
     * A plain counter: it goes up once per init() call and once per tick.
     */
    public static int runCount = 0;

    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    public static Map<String, ScheduledFuture<?>> activeTimers = new ConcurrentHashMap<>();


    public static interface CountdownCallback {
        void onTick(String name, int remainingSeconds);

        void onFinish(String name, String runnable_name);
    }


    public void init() {
        runCount++;
        executor = Executors.newScheduledThreadPool(1);
        activeTimers = new ConcurrentHashMap<>();
    }


    public  void startCountdown(String name, int durationInSeconds,String runnable_name,CountdownCallback callback) {

        try {
            cancelCountdown(name);

            // A one-element array lets the lambda change the count, because captured locals must
            // be effectively final.
            final int[] remainingSeconds = {durationInSeconds};
            // Worked example for duration 3: onTick(2) after 1 s, onTick(1) after 2 s, then
            // onFinish after 3 s, when the name is also removed from activeTimers.
            ScheduledFuture<?> scheduledFuture = executor.scheduleAtFixedRate(() -> {
                remainingSeconds[0]--;
                runCount++;
                // 调用回调函数
                if (remainingSeconds[0] > 0) {
                    callback.onTick(name,remainingSeconds[0]);
                } else {
                    callback.onFinish(name,runnable_name);
                    cancelCountdown(name);
                }
            }, 1, 1, TimeUnit.SECONDS);

            activeTimers.put(name, scheduledFuture);
        }catch (Exception e){

        }

    }

    public  void  cancelCountdown(String name) {
        try {
            ScheduledFuture<?> future = activeTimers.get(name);
            if (future != null) {
                // cancel(false) lets a tick that is already running finish, but stops any further
                // ticks.
                future.cancel(false);
                activeTimers.remove(name);
            }
        }catch (Exception e){

        }

    }


    public void shutdown() {
        // shutdownNow interrupts the shared thread, which stops every countdown held by every
        // instance.
        executor.shutdownNow();
        activeTimers.clear();
    }
}
