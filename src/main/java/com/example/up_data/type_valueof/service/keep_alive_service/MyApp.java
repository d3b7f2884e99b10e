/*
 * Sets up WorkManager through AppInitializer each time the application process starts.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import com.example.up_data.abnormal_protection.SafeApplication;

public class MyApp extends SafeApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.setupWorkManager(this);


    }
}
