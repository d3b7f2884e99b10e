/*
 * A non-bindable Service whose startPushService starts KeepAliveService as a foreground service,
 * ignoring any exception it throws, and then reads KeepAliveService.isRunning.
 */
package com.example.up_data.type_valueof.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;

public class start_service extends Service {
    public start_service() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public  void startPushService(Context context) {
        Intent intent = new Intent(context, KeepAliveService.class);
        try {
            // It is started through this Service's own context, so the context argument serves
            // only to build the Intent.
            startForegroundService(intent);
        } catch (Exception e) {
        }
        updateStatus();
    }

    private  void updateStatus() {
        try {

            boolean isRunning = KeepAliveService.isRunning;

        } catch (Exception e) {

        }
    }


}
