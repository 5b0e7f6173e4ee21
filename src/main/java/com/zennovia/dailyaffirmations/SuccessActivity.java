/*
 * Shows a scrollable screen of thirty success affirmations, each paired with the same image, over
 * a faint background, with a banner ad and a melody that can be played, paused and stopped.
 * onCreate sets up the toolbar with an up arrow, fills every text and image view, dims the
 * background, then loads the ad. The play, pause and stop methods take a View, the shape used by
 * click handlers. They share one MediaPlayer field: play creates it lazily, and stopPlayer
 * releases it and clears it. stopPlayer runs when the track ends, when stop is tapped and in
 * onStop, so a stopped melody always starts again from the beginning.
 */
package com.zennovia.dailyaffirmations;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SuccessActivity extends AppCompatActivity {
    /**
     * Null whenever no melody is loaded. Play checks this before creating a player, and stopPlayer
     * resets it after release, so null is the only signal that playback must be rebuilt from
     * scratch.
     */
    MediaPlayer mediaPlayer;
    /**
     * Assigned only inside adsInitialize, which onCreate calls last, so it is unset until the
     * layout is in place.
     */
    AdView mAdView;
    private static final String AdUnitIdBanner="YOUR_AD_UNIT_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. Each result is used without a null
        // check, so a missing view id fails here in onCreate.
        setContentView(R.layout.affirmations_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before; swapping these two calls would leave no action bar to configure.
        getSupportActionBar().setTitle(R.string.success_affirmations_title);
        // Shows the up arrow; tapping it is routed to onSupportNavigateUp at the bottom of this
        // class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Each textViewN receives the matching success_affirmations_N string, so adding an
        // affirmation means adding both a view id in the layout and a string resource with the
        // same number.
        TextView textView1 =(TextView) findViewById(R.id.textView1);
        textView1.setText(R.string.success_affirmations_1);
        TextView textView2 =(TextView) findViewById(R.id.textView2);
        textView2.setText(R.string.success_affirmations_2);
        TextView textView3 =(TextView) findViewById(R.id.textView3);
        textView3.setText(R.string.success_affirmations_3);
        TextView textView4 =(TextView) findViewById(R.id.textView4);
        textView4.setText(R.string.success_affirmations_4);
        TextView textView5 =(TextView) findViewById(R.id.textView5);
        textView5.setText(R.string.success_affirmations_5);
        TextView textView6 =(TextView) findViewById(R.id.textView6);
        textView6.setText(R.string.success_affirmations_6);
        TextView textView7 =(TextView) findViewById(R.id.textView7);
        textView7.setText(R.string.success_affirmations_7);
        TextView textView8 =(TextView) findViewById(R.id.textView8);
        textView8.setText(R.string.success_affirmations_8);
        TextView textView9 =(TextView) findViewById(R.id.textView9);
        textView9.setText(R.string.success_affirmations_9);
        TextView textView10 =(TextView) findViewById(R.id.textView10);
        textView10.setText(R.string.success_affirmations_10);
        TextView textView11 =(TextView) findViewById(R.id.textView11);
        textView11.setText(R.string.success_affirmations_11);
        TextView textView12 =(TextView) findViewById(R.id.textView12);
        textView12.setText(R.string.success_affirmations_12);
        TextView textView13 =(TextView) findViewById(R.id.textView13);
        textView13.setText(R.string.success_affirmations_13);
        TextView textView14 =(TextView) findViewById(R.id.textView14);
        textView14.setText(R.string.success_affirmations_14);
        TextView textView15 =(TextView) findViewById(R.id.textView15);
        textView15.setText(R.string.success_affirmations_15);
        TextView textView16 =(TextView) findViewById(R.id.textView16);
        textView16.setText(R.string.success_affirmations_16);
        TextView textView17 =(TextView) findViewById(R.id.textView17);
        textView17.setText(R.string.success_affirmations_17);
        TextView textView18 =(TextView) findViewById(R.id.textView18);
        textView18.setText(R.string.success_affirmations_18);
        TextView textView19 =(TextView) findViewById(R.id.textView19);
        textView19.setText(R.string.success_affirmations_19);
        TextView textView20 =(TextView) findViewById(R.id.textView20);
        textView20.setText(R.string.success_affirmations_20);
        TextView textView21 =(TextView) findViewById(R.id.textView21);
        textView21.setText(R.string.success_affirmations_21);
        TextView textView22 =(TextView) findViewById(R.id.textView22);
        textView22.setText(R.string.success_affirmations_22);
        TextView textView23 =(TextView) findViewById(R.id.textView23);
        textView23.setText(R.string.success_affirmations_23);
        TextView textView24 =(TextView) findViewById(R.id.textView24);
        textView24.setText(R.string.success_affirmations_24);
        TextView textView25 =(TextView) findViewById(R.id.textView25);
        textView25.setText(R.string.success_affirmations_25);
        TextView textView26 =(TextView) findViewById(R.id.textView26);
        textView26.setText(R.string.success_affirmations_26);
        TextView textView27 =(TextView) findViewById(R.id.textView27);
        textView27.setText(R.string.success_affirmations_27);
        TextView textView28 =(TextView) findViewById(R.id.textView28);
        textView28.setText(R.string.success_affirmations_28);
        TextView textView29 =(TextView) findViewById(R.id.textView29);
        textView29.setText(R.string.success_affirmations_29);
        TextView textView30 =(TextView) findViewById(R.id.textView30);
        textView30.setText(R.string.success_affirmations_30);
        // Unlike the texts, all thirty image views are given the same success drawable.
        ImageView ImageView1 =(ImageView) findViewById(R.id.ImageView1);
        ImageView1.setImageResource(R.drawable.success);
        ImageView ImageView2 =(ImageView) findViewById(R.id.ImageView2);
        ImageView2.setImageResource(R.drawable.success);
        ImageView ImageView3 =(ImageView) findViewById(R.id.ImageView3);
        ImageView3.setImageResource(R.drawable.success);
        ImageView ImageView4 =(ImageView) findViewById(R.id.ImageView4);
        ImageView4.setImageResource(R.drawable.success);
        ImageView ImageView5 =(ImageView) findViewById(R.id.ImageView5);
        ImageView5.setImageResource(R.drawable.success);
        ImageView ImageView6 =(ImageView) findViewById(R.id.ImageView6);
        ImageView6.setImageResource(R.drawable.success);
        ImageView ImageView7 =(ImageView) findViewById(R.id.ImageView7);
        ImageView7.setImageResource(R.drawable.success);
        ImageView ImageView8 =(ImageView) findViewById(R.id.ImageView8);
        ImageView8.setImageResource(R.drawable.success);
        ImageView ImageView9 =(ImageView) findViewById(R.id.ImageView9);
        ImageView9.setImageResource(R.drawable.success);
        ImageView ImageView10 =(ImageView) findViewById(R.id.ImageView10);
        ImageView10.setImageResource(R.drawable.success);
        ImageView ImageView11 =(ImageView) findViewById(R.id.ImageView11);
        ImageView11.setImageResource(R.drawable.success);
        ImageView ImageView12 =(ImageView) findViewById(R.id.ImageView12);
        ImageView12.setImageResource(R.drawable.success);
        ImageView ImageView13 =(ImageView) findViewById(R.id.ImageView13);
        ImageView13.setImageResource(R.drawable.success);
        ImageView ImageView14 =(ImageView) findViewById(R.id.ImageView14);
        ImageView14.setImageResource(R.drawable.success);
        ImageView ImageView15 =(ImageView) findViewById(R.id.ImageView15);
        ImageView15.setImageResource(R.drawable.success);
        ImageView ImageView16 =(ImageView) findViewById(R.id.ImageView16);
        ImageView16.setImageResource(R.drawable.success);
        ImageView ImageView17 =(ImageView) findViewById(R.id.ImageView17);
        ImageView17.setImageResource(R.drawable.success);
        ImageView ImageView18 =(ImageView) findViewById(R.id.ImageView18);
        ImageView18.setImageResource(R.drawable.success);
        ImageView ImageView19 =(ImageView) findViewById(R.id.ImageView19);
        ImageView19.setImageResource(R.drawable.success);
        ImageView ImageView20 =(ImageView) findViewById(R.id.ImageView20);
        ImageView20.setImageResource(R.drawable.success);
        ImageView ImageView21 =(ImageView) findViewById(R.id.ImageView21);
        ImageView21.setImageResource(R.drawable.success);
        ImageView ImageView22 =(ImageView) findViewById(R.id.ImageView22);
        ImageView22.setImageResource(R.drawable.success);
        ImageView ImageView23 =(ImageView) findViewById(R.id.ImageView23);
        ImageView23.setImageResource(R.drawable.success);
        ImageView ImageView24 =(ImageView) findViewById(R.id.ImageView24);
        ImageView24.setImageResource(R.drawable.success);
        ImageView ImageView25 =(ImageView) findViewById(R.id.ImageView25);
        ImageView25.setImageResource(R.drawable.success);
        ImageView ImageView26 =(ImageView) findViewById(R.id.ImageView26);
        ImageView26.setImageResource(R.drawable.success);
        ImageView ImageView27 =(ImageView) findViewById(R.id.ImageView27);
        ImageView27.setImageResource(R.drawable.success);
        ImageView ImageView28 =(ImageView) findViewById(R.id.ImageView28);
        ImageView28.setImageResource(R.drawable.success);
        ImageView ImageView29 =(ImageView) findViewById(R.id.ImageView29);
        ImageView29.setImageResource(R.drawable.success);
        ImageView ImageView30 =(ImageView) findViewById(R.id.ImageView30);
        ImageView30.setImageResource(R.drawable.success);
        ScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.setBackgroundResource(R.drawable.success_b);
        // setAlpha takes 0 to 255, so 30 leaves the background about 12 percent opaque (30 / 255 ≈
        // 0.118), faint behind the affirmation text.
        scrollView.getBackground().setAlpha(30);
        // Runs after setContentView, because adsInitialize looks up the adView in the inflated
        // layout.
        adsInitialize();
    }

    /**
     * Builds a default ad request with no extra options and hands it to the banner. Loading
     * happens asynchronously, and this method does not observe whether an ad arrives.
     */
    private void adsInitialize() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }


    //Melody Functions

    public void play(View view) {
        // A player is created only when none exists. Repeated taps therefore reuse the same
        // instance, and after pause a tap resumes from the paused position instead of restarting.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sound);

            // When the track finishes, the player is released and cleared, so the next play loads
            // the sound again from the start.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
        }
        // Reached both for a new player and for an existing one. Starting a player that is already
        // playing leaves it playing.
        mediaPlayer.start();
    }
    public void pause(View view) {
        // With nothing loaded, pause does nothing. A paused player is kept rather than released,
        // which is what lets play resume it.
        if (mediaPlayer != null) {
            mediaPlayer.pause();

        }
    }

    public void stop(View view) {
        stopPlayer();
    }

    /**
     * Shared teardown for the stop button, track completion and onStop. The null check makes
     * repeated calls harmless, and the toast appears only when a player was actually released.
     */
    private void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // A released MediaPlayer cannot be started again. Clearing the field is what makes
            // play build a fresh one.
            mediaPlayer = null;
            Toast.makeText(this, "The melody is stopped", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player when the activity stops being visible, so the melody does not keep
        // playing behind other screens. On return, the user must tap play again.
        stopPlayer();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back key and returns to the previous screen; returning true
        // reports that navigation was handled.
        onBackPressed();
        return true;
    }
}
