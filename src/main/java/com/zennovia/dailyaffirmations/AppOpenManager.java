/*
 * Keeps at most one loaded app-open ad and shows it when the whole process comes back to the
 * foreground. The activity callbacks track which activity to show it over, and the process-level
 * ON_START uses that activity. The first ON_START finds no ad, so the first launch only starts a
 * load. Each later foreground shows the waiting ad, drops it and loads a replacement, so an ad is
 * never shown twice.
 */
package com.zennovia.dailyaffirmations;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad whenever the app comes to the foreground. MyApplication creates it once;
 * the process lifecycle's ON_START reaches onStart through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{

    private static final String AdUnitIdAppOpen = "YOUR_AD_UNIT_ID";

    private final Application myApplication;
    /** The activity in front, over which the ad is shown; null when none is started. */
    private Activity currentActivity;
    /** Null until an ad is loaded, and again once it has been shown. */
    AppOpenAd appOpenAd;

    public AppOpenManager(Application myApplication)
    {
        this.myApplication = myApplication;
        // Both registrations last as long as the application, because nothing here unregisters
        // them. The activity callbacks keep currentActivity pointing at the last activity started
        // or resumed.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        // A loaded ad is shown once, over the activity in front; then the next one is loaded.
        if (appOpenAd != null && currentActivity != null)
        {
            appOpenAd.show(currentActivity);
            // Clearing the field right after show stops a second show of the same ad, and lets the
            // check below load its replacement.
            appOpenAd = null;
        }
        // An ad kept because no activity was in front is not replaced; it waits for the next
        // ON_START.
        if (appOpenAd == null)
        {
            fetchAd();
        }
    }

    private void fetchAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, AdUnitIdAppOpen, adRequest, new AppOpenAd.AppOpenAdLoadCallback()
        {
            @Override
            public void onAdLoaded(AppOpenAd ad)
            {
                // The ad is only stored here; it is shown at the next ON_START, not when it
                // arrives.
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        // The check compares identity, so destroying a background activity leaves the pointer on
        // the one in front. Stopping an activity never clears it.
        if (currentActivity == activity)
        {
            currentActivity = null;
        }
    }
}
