/*
 * Returns success at once without doing any work.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * 后台任务
 */
public class KeepAliveWorker extends Worker {

    public KeepAliveWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
