/*
 * Creates a single AppOpenManager from the application when the process starts and keeps it in a
 * static field for the process lifetime.
 */
package com.zennovia.dailyaffirmations.service;

import android.app.Application;

import com.zennovia.dailyaffirmations.AppOpenManager;

public class MyApplication extends Application {

    private static final String TAG = "MyApp";

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }

}
