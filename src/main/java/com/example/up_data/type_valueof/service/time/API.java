/*
 * Starts one named countdown of the given number of seconds on CountdownTimer. Ticks are ignored,
 * and a line is printed when the countdown ends.
 */
package com.example.up_data.type_valueof.service.time;

import java.util.concurrent.atomic.AtomicBoolean;

public class API {
    private static final AtomicBoolean SHUTDOWN_HOOK_REGISTERED = new AtomicBoolean(false);
    public void time(String name,int time,String runnable_name) {
        CountdownTimer countdownTimer = new CountdownTimer();

        countdownTimer.startCountdown(name, time, runnable_name,new CountdownTimer.CountdownCallback() {
            @Override
            public void onTick(String name, int remainingSeconds) {

            }

            @Override
            public void onFinish(String name,String runnable_name) {
                System.out.printf("%s 倒计时结束%n", name);
            }
        });

        // The first call registers one JVM shutdown hook, which stops the shared executor
        // when the process exits.
        if (SHUTDOWN_HOOK_REGISTERED.compareAndSet(false, true)) {
            Runtime.getRuntime().addShutdownHook(new Thread(countdownTimer::shutdown));
        }
    }

}
