/*
 * Checks the installed app as a whole. Its manifest must ask only for the INTERNET permission, and
 * its launcher entry must start MainActivity. The launcher's buttons, found by each category's
 * title text, must open the affirmation screens in the order of Screens.AFFIRMATION_SCREENS. Each
 * screen must then close back to the launcher through its Up button.
 */
package com.zennovia.dailyaffirmations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zennovia.dailyaffirmations.service.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * These titles are indexed alongside Screens.AFFIRMATION_SCREENS by the same i, so both arrays
     * must keep the same order. The buttons are found by these strings, so each button must show
     * exactly its screen's title.
     */
    private static final int[] TITLES = {R.string.health_affirmations_title, R.string.love_affirmations_title,
            R.string.money_affirmations_title, R.string.self_affirmations_title,
            R.string.happiness_affirmations_title, R.string.success_affirmations_title};

    @Test
    public void installedAppRequestsTheNetworkForItsAdsAndPushToken() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo info = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PERMISSIONS);
        // The array comparison fails on any extra permission as well as on a missing one.
        assertArrayEquals(new String[] {android.Manifest.permission.INTERNET}, info.requestedPermissions);
    }

    @Test
    public void launcherOpensEachScreenAndUpComesBack() {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class that the manifest names, so this checks that
        // entry.
        assertTrue(application instanceof MyApplication);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Up is found by the content description that AppCompat gives the toolbar's navigation
        // button.
        String up = application.getString(androidx.appcompat.R.string.abc_action_bar_up_description);

        for (int i = 0; i < TITLES.length; i++) {
            Screens.click(launcher, application.getString(TITLES[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen that its own click opened.
            Intent opened = shadowOf(launcher).getNextStartedActivity();
            assertEquals(Screens.AFFIRMATION_SCREENS[i].getName(), opened.getComponent().getClassName());
            // Robolectric records the intent but starts nothing, so the screen is built here from
            // the captured intent.
            Activity screen = Robolectric.buildActivity(Screens.AFFIRMATION_SCREENS[i].asSubclass(Activity.class), opened)
                    .setup().get();

            Screens.click(screen, up);
            // The screen finishing while the launcher does not shows that Up returned to the
            // launcher that already existed.
            assertTrue(screen.isFinishing());
            assertFalse(launcher.isFinishing());
        }
    }
}
