/*
 * Robolectric tests for the six affirmation screens, checking their inflated content and their
 * melody player. assertScreen finds resources by names built from a category word, so every
 * screen's strings, view ids and drawables must follow that naming. The melody test registers
 * media info for the raw sound so that the shadow player can prepare and finish. It then reads
 * each activity's private mediaPlayer field to follow the player's state through Play, Pause and
 * Stop clicks, through the melody finishing and through leaving the screen.
 */
package com.zennovia.dailyaffirmations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AffirmationScreensTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void healthScreen() {
        assertScreen(HealthActivity.class, "health");
    }

    @Test
    public void loveScreen() {
        assertScreen(LoveActivity.class, "love");
    }

    @Test
    public void moneyScreen() {
        assertScreen(MoneyActivity.class, "money");
    }

    @Test
    public void selfScreen() {
        assertScreen(SelfActivity.class, "self");
    }

    @Test
    public void happinessScreen() {
        assertScreen(HappinessActivity.class, "happiness");
    }

    @Test
    public void successScreen() {
        assertScreen(SuccessActivity.class, "success");
    }

    /** Title, thirty affirmations beside the category's picture, faint background, banner. */
    private void assertScreen(Class<? extends Activity> screen, String category) {
        // setup drives the activity through create, start and resume, so its views exist and its
        // banner request has been made.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Example: for "love" this compares the toolbar title with the string
        // love_affirmations_title.
        assertEquals(resources.getString(id("string", category + "_affirmations_title")), toolbar.getTitle());
        // Views are numbered textView1 to textView30 and ImageView1 to ImageView30. A name that
        // matches nothing ends the test with an exception rather than an assertion failure.
        for (int i = 1; i <= 30; i++) {
            TextView text = activity.findViewById(id("id", "textView" + i));
            assertEquals(resources.getString(id("string", category + "_affirmations_" + i)), text.getText().toString());
            ImageView picture = activity.findViewById(id("id", "ImageView" + i));
            // All thirty pictures must come from the one drawable named after the category, e.g.
            // drawable love.
            assertEquals(id("drawable", category), shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        Drawable background = activity.findViewById(R.id.scrollView).getBackground();
        assertEquals(id("drawable", category + "_b"), shadowOf(background).getCreatedFromResId());
        // Drawable alpha runs from 0 to 255, so 30 keeps the background at about an eighth of full
        // opacity.
        assertEquals(30, background.getAlpha());
        AdView banner = activity.findViewById(R.id.adView);
        // The stub AdView only records what loadAd was given, so a non-null request proves that
        // the screen asked for a banner.
        assertNotNull(banner.getAdRequest());
    }

    @Test
    public void melodyPlaysPausesAndStopsOnEachScreen() throws Exception {
        // The shadow looks media info up by data source, so this URI must match the one the
        // screens give the player for R.raw.sound.
        String sound = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.sound;
        // MediaInfo(3000, 0) describes a 3000 ms melody that prepares without delay, so idling for
        // 4 seconds later reaches its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(3000, 0));
        for (Class<?> screen : Screens.AFFIRMATION_SCREENS) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            Activity activity = controller.get();
            // The toast count is read again for each screen because ShadowToast keeps counting
            // across the screens of this test.
            int toasts = ShadowToast.shownToastCount();

            // Pause and Stop before any Play must neither create a player nor show a toast.
            Screens.click(activity, "Pause");
            Screens.click(activity, "Stop");
            assertNull(player(activity));
            assertEquals(screen.getSimpleName(), toasts, ShadowToast.shownToastCount());

            Screens.click(activity, "Play");
            MediaPlayer player = player(activity);
            assertEquals(State.STARTED, state(player));
            Screens.click(activity, "Pause");
            assertEquals(State.PAUSED, state(player));
            Screens.click(activity, "Play");
            // Play after Pause must resume the same player rather than build a new one.
            assertSame(player, player(activity));
            assertEquals(State.STARTED, state(player));
            Screens.click(activity, "Stop");
            assertStopped(activity, player, toasts + 1);

            Screens.click(activity, "Play");
            player = player(activity);
            // Idling past the 3000 ms duration lets the melody complete, and completing must stop
            // it just as the Stop button does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertStopped(activity, player, toasts + 2);

            Screens.click(activity, "Play");
            player = player(activity);
            // Leaving the screen must stop the melody too, with the same toast.
            controller.pause().stop();
            assertStopped(activity, player, toasts + 3);
        }
    }

    private static void assertStopped(Activity activity, MediaPlayer player, int toasts) throws Exception {
        // The shadow reports END once the player has been released.
        assertEquals(State.END, state(player));
        assertNull(player(activity));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("The melody is stopped", ShadowToast.getTextOfLatestToast());
    }

    private static State state(MediaPlayer player) {
        ShadowMediaPlayer shadow = Shadow.extract(player);
        return shadow.getState();
    }

    private static MediaPlayer player(Activity activity) throws Exception {
        // getDeclaredField looks only at the runtime class, so each screen must declare its own
        // mediaPlayer field; a field inherited from a superclass would throw NoSuchFieldException.
        Field field = activity.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    private int id(String type, String name) {
        // getIdentifier returns 0 when no resource of that type and name exists.
        return resources.getIdentifier(name, type, RuntimeEnvironment.getApplication().getPackageName());
    }
}
