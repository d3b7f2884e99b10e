/*
 * Other half of the alternating WorkManager chain. Each run raises the shared static count in
 * KeepAliveService.fetch_run_count, logs it, calls fetchData and then enqueues DataFetchWorke after a
 * one-second delay. Because DataFetchWorke enqueues this worker in turn, the two keep handing off
 * to each other with no stop condition.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

// 执行后 1 秒再排入 DataFetchWorke，两者交替运行
public class DataFetchScheduleWorker extends Worker {

    private static final int MAX_FETCHES = 15;
    private static final String KEY_COUNT = "fetch_count";

    public DataFetchScheduleWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        getInputData().getInt(KEY_COUNT, 0);
        // DataFetchWorke increments the same field, so the logged number is the total of runs by
        // both workers since the process started.
        KeepAliveService.fetch_run_count += 1;
        Log.d("TAG", "第 " + KeepAliveService.fetch_run_count + " 次获取数据");


        fetchData();

        Data data = new Data.Builder()
                .putInt(KEY_COUNT, 0)
                .build();

        OneTimeWorkRequest nextWorkRequest = new OneTimeWorkRequest.Builder(DataFetchWorke.class)
                .setInputData(data)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .build();

        // The enqueue comes before success is returned, so every run that completes has already
        // scheduled the next link.
        WorkManager.getInstance(getApplicationContext()).enqueue(nextWorkRequest);

        return Result.success();
    }

    private void fetchData() {
    }
}
