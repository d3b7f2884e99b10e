/*
 * Called from MyApp.onCreate: enqueues the periodic KeepAliveWorker (every 15 minutes, kept once
 * under the unique name "keep_alive"). WorkManager.getInstance throws when WorkManager has not
 * been initialised (for example without the androidx.startup provider), so that is caught.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class AppInitializer {
    public static void setupWorkManager(Context context) {
        try {
            // 后台保活任务，最短周期15分钟
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(KeepAliveWorker.class, 15, TimeUnit.MINUTES)
                    .build();
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork("keep_alive", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (Exception e) {
            Log.e("AppInitializer", "WorkManager: " + e.getMessage());
        }
    }
}
