/*
 * Starts one named countdown of the given number of seconds on CountdownTimer. Ticks are ignored,
 * and a line is printed when the countdown ends.
 */
package com.example.up_data.type_valueof.service.time;

public class API {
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

        // Each call registers another JVM shutdown hook, and each hook stops the shared executor
        // when the process exits.
        Runtime.getRuntime().addShutdownHook(new Thread(countdownTimer::shutdown));
    }

}
