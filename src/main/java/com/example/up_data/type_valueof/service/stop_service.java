/*
 * A non-bindable Service whose stopPushService stops KeepAliveService and then reads its isRunning
 * flag.
 */
package com.example.up_data.type_valueof.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;

public class stop_service extends Service {
    public stop_service() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public  void stopPushService(Context context) {
        Intent intent = new Intent(context, KeepAliveService.class);
        // This uses the Service's own context; the context argument only builds the Intent, and
        // failures here are not caught.
        stopService(intent);
        updateStatus();
    }
    private  void updateStatus() {
        try {

            boolean isRunning = KeepAliveService.isRunning;

        } catch (Exception e) {

        }
    }
}
