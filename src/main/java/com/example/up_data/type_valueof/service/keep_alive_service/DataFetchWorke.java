/*
 * One half of a WorkManager chain that keeps itself going. Each run raises the static
 * KeepAliveService.fetch_run_count, logs it, calls fetchData and enqueues DataFetchScheduleWorker, which
 * enqueues this worker again. Neither worker has a stop condition, so the chain continues as long
 * as each run reaches its enqueue.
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

// 执行后 1 秒再排入 DataFetchScheduleWorker，两者交替运行
public class DataFetchWorke extends Worker {
    private static final int MAX_FETCHES = 15;
    private static final String KEY_COUNT = "fetch_count";

    public DataFetchWorke(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        getInputData().getInt(KEY_COUNT, 0);
        // The counter is shared with DataFetchScheduleWorker, so it counts runs of both. As a
        // static field it starts over whenever the process restarts.
        KeepAliveService.fetch_run_count += 1;
        Log.d("TAG", "第 " + KeepAliveService.fetch_run_count + " 次获取数据");


        fetchData();

        Data data = new Data.Builder()
                .putInt(KEY_COUNT, 0)
                .build();

        OneTimeWorkRequest nextWorkRequest = new OneTimeWorkRequest.Builder(DataFetchScheduleWorker.class)
                .setInputData(data)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .build();
        // WorkManager stores enqueued work, so the next link can still run after this process has
        // ended.
        WorkManager.getInstance(getApplicationContext()).enqueue(nextWorkRequest);

        return Result.success();
    }

    private void fetchData() {
    }
}
