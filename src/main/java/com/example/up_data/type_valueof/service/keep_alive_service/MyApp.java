/*
 * Sets up WorkManager through AppInitializer each time the application process starts.
 */
package com.example.up_data.type_valueof.service.keep_alive_service;

import android.app.Application;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.setupWorkManager(this);


    }
}
