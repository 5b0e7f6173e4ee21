/*
 * Checks the app-open ad cycle against the stub SDK, whose load answers at once. The manager that
 * MyApplication keeps in a static field must load an ad on the first foreground without showing
 * it. On the next foreground it must show that ad over the resumed activity and load a fresh one.
 */
package com.zennovia.dailyaffirmations;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zennovia.dailyaffirmations.service.MyApplication;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void firstForegroundLoadsAnAdAndTheNextShowsIt() throws Exception {
        // Android installs the manifest's providers before the app runs; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Field field = MyApplication.class.getDeclaredField("appOpenManager");
        field.setAccessible(true);
        // get(null) reads a static field, so the manager must stay held statically for this lookup
        // to work.
        AppOpenManager manager = (AppOpenManager) field.get(null);
        // No ad yet: the process has not reached ON_START before an activity starts.
        assertNull(manager.appOpenAd);

        ActivityController<HealthActivity> screen = Robolectric.buildActivity(HealthActivity.class).setup();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        // The first ON_START found no ad, so this one was only loaded, not shown.
        assertNull(loaded.getShownOver());

        // The process goes to the background once no activity has been resumed for a while.
        screen.pause().stop();
        // One second outlasts the delay the process lifecycle waits before it reports ON_STOP, so
        // the restart brings a fresh ON_START.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        assertSame(screen.get(), loaded.getShownOver());
        assertNotNull(manager.appOpenAd);
        // A different instance shows that the shown ad was dropped and a replacement loaded.
        assertNotSame(loaded, manager.appOpenAd);
    }
}
