/*
 * Android service that holds a part_time__CountdownManager reference and cannot be bound.
 */
package com.example.up_data.type_valueof.service.count_down;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

//兼职倒计时服务
public class set_count_down extends Service {
    private part_time__CountdownManager countdownManager;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
