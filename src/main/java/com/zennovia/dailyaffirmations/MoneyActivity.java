/*
 * Shows a screen of thirty money affirmations, each next to the same money image, over a faint
 * full-screen background, with a banner ad and a simple sound player. onCreate fills the shared
 * affirmations layout in a fixed order: toolbar and title, texts, images, background, then the ad
 * request. The play, pause and stop handlers and onStop all share one mediaPlayer field, which is
 * null whenever no sound is loaded. play creates the player on demand and stopPlayer releases and
 * clears it, so each call works from whatever state the others left.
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

public class MoneyActivity extends AppCompatActivity {
    private static final String AdUnitIdBanner = "R-M-XXXXXXX-X"; // set your Ad Id

    /**
     * Null until the first play and again after each release; play, pause and stopPlayer all test
     * for null first, so a released player is never touched again.
     */
    MediaPlayer mediaPlayer;


    /**
     * Filled in by adsInitialize from the layout's adView.
     */
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout is used by SelfActivity, so every text, image and background below is
        // set from code rather than in the layout.
        setContentView(R.layout.affirmations_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which only returns this toolbar's action bar once
        // it has been installed here.
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.money_affirmations_title);
        // Shows the up arrow in the toolbar; pressing it leads to onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

       // Each lookup is used straight away, so the layout must define every id from textView1 to
       // textView30, each paired with the string of the same number.
       TextView textView1 = findViewById(R.id.textView1);
        textView1.setText(R.string.money_affirmations_1);

        TextView textView2 = findViewById(R.id.textView2);
        textView2.setText(R.string.money_affirmations_2);

        TextView textView3 = findViewById(R.id.textView3);
        textView3.setText(R.string.money_affirmations_3);

        TextView textView4 = findViewById(R.id.textView4);
        textView4.setText(R.string.money_affirmations_4);

        TextView textView5 = findViewById(R.id.textView5);
        textView5.setText(R.string.money_affirmations_5);

        TextView textView6 = findViewById(R.id.textView6);
        textView6.setText(R.string.money_affirmations_6);

        TextView textView7 = findViewById(R.id.textView7);
        textView7.setText(R.string.money_affirmations_7);

        TextView textView8 = findViewById(R.id.textView8);
        textView8.setText(R.string.money_affirmations_8);

        TextView textView9 = findViewById(R.id.textView9);
        textView9.setText(R.string.money_affirmations_9);

        TextView textView10 = findViewById(R.id.textView10);
        textView10.setText(R.string.money_affirmations_10);

        TextView textView11 = findViewById(R.id.textView11);
        textView11.setText(R.string.money_affirmations_11);

        TextView textView12 = findViewById(R.id.textView12);
        textView12.setText(R.string.money_affirmations_12);

        TextView textView13 = findViewById(R.id.textView13);
        textView13.setText(R.string.money_affirmations_13);

        TextView textView14 = findViewById(R.id.textView14);
        textView14.setText(R.string.money_affirmations_14);

        TextView textView15 = findViewById(R.id.textView15);
        textView15.setText(R.string.money_affirmations_15);

        TextView textView16 = findViewById(R.id.textView16);
        textView16.setText(R.string.money_affirmations_16);

        TextView textView17 = findViewById(R.id.textView17);
        textView17.setText(R.string.money_affirmations_17);

        TextView textView18 = findViewById(R.id.textView18);
        textView18.setText(R.string.money_affirmations_18);

        TextView textView19 = findViewById(R.id.textView19);
        textView19.setText(R.string.money_affirmations_19);

        TextView textView20 = findViewById(R.id.textView20);
        textView20.setText(R.string.money_affirmations_20);

        TextView textView21 = findViewById(R.id.textView21);
        textView21.setText(R.string.money_affirmations_21);

        TextView textView22 = findViewById(R.id.textView22);
        textView22.setText(R.string.money_affirmations_22);

        TextView textView23 = findViewById(R.id.textView23);
        textView23.setText(R.string.money_affirmations_23);

        TextView textView24 = findViewById(R.id.textView24);
        textView24.setText(R.string.money_affirmations_24);

        TextView textView25 = findViewById(R.id.textView25);
        textView25.setText(R.string.money_affirmations_25);

        TextView textView26 = findViewById(R.id.textView26);
        textView26.setText(R.string.money_affirmations_26);

        TextView textView27 = findViewById(R.id.textView27);
        textView27.setText(R.string.money_affirmations_27);

        TextView textView28 = findViewById(R.id.textView28);
        textView28.setText(R.string.money_affirmations_28);

        TextView textView29 = findViewById(R.id.textView29);
        textView29.setText(R.string.money_affirmations_29);

        TextView textView30 = findViewById(R.id.textView30);
        textView30.setText(R.string.money_affirmations_30);


        // All thirty image slots get the same money drawable; only the texts differ from slot to
        // slot.
        ImageView image1 = findViewById(R.id.ImageView1);
        image1.setImageResource(R.drawable.money);

        ImageView image2 = findViewById(R.id.ImageView2);
        image2.setImageResource(R.drawable.money);

        ImageView image3 = findViewById(R.id.ImageView3);
        image3.setImageResource(R.drawable.money);

        ImageView image4 = findViewById(R.id.ImageView4);
        image4.setImageResource(R.drawable.money);

        ImageView image5 = findViewById(R.id.ImageView5);
        image5.setImageResource(R.drawable.money);

        ImageView image6 = findViewById(R.id.ImageView6);
        image6.setImageResource(R.drawable.money);

        ImageView image7 = findViewById(R.id.ImageView7);
        image7.setImageResource(R.drawable.money);

        ImageView image8 = findViewById(R.id.ImageView8);
        image8.setImageResource(R.drawable.money);

        ImageView image9 = findViewById(R.id.ImageView9);
        image9.setImageResource(R.drawable.money);

        ImageView image10 = findViewById(R.id.ImageView10);
        image10.setImageResource(R.drawable.money);

        ImageView image11 = findViewById(R.id.ImageView11);
        image11.setImageResource(R.drawable.money);

        ImageView image12 = findViewById(R.id.ImageView12);
        image12.setImageResource(R.drawable.money);

        ImageView image13 = findViewById(R.id.ImageView13);
        image13.setImageResource(R.drawable.money);

        ImageView image14 = findViewById(R.id.ImageView14);
        image14.setImageResource(R.drawable.money);

        ImageView image15 = findViewById(R.id.ImageView15);
        image15.setImageResource(R.drawable.money);

        ImageView image16 = findViewById(R.id.ImageView16);
        image16.setImageResource(R.drawable.money);

        ImageView image17 = findViewById(R.id.ImageView17);
        image17.setImageResource(R.drawable.money);

        ImageView image18 = findViewById(R.id.ImageView18);
        image18.setImageResource(R.drawable.money);

        ImageView image19 = findViewById(R.id.ImageView19);
        image19.setImageResource(R.drawable.money);

        ImageView image20 = findViewById(R.id.ImageView20);
        image20.setImageResource(R.drawable.money);

        ImageView image21 = findViewById(R.id.ImageView21);
        image21.setImageResource(R.drawable.money);

        ImageView image22 = findViewById(R.id.ImageView22);
        image22.setImageResource(R.drawable.money);

        ImageView image23 = findViewById(R.id.ImageView23);
        image23.setImageResource(R.drawable.money);

        ImageView image24 = findViewById(R.id.ImageView24);
        image24.setImageResource(R.drawable.money);

        ImageView image25 = findViewById(R.id.ImageView25);
        image25.setImageResource(R.drawable.money);

        ImageView image26 = findViewById(R.id.ImageView26);
        image26.setImageResource(R.drawable.money);

        ImageView image27 = findViewById(R.id.ImageView27);
        image27.setImageResource(R.drawable.money);

        ImageView image28 = findViewById(R.id.ImageView28);
        image28.setImageResource(R.drawable.money);

        ImageView image29 = findViewById(R.id.ImageView29);
        image29.setImageResource(R.drawable.money);

        ImageView image30 = findViewById(R.id.ImageView30);
        image30.setImageResource(R.drawable.money);



        ScrollView scroll = findViewById(R.id.scrollView);
        scroll.setBackgroundResource(R.drawable.money_b);
        // Drawable alpha runs from 0 (invisible) to 255 (opaque), so 30 leaves the background at
        // about 12% opacity (30 / 255 ≈ 0.118) behind the text.
        scroll.getBackground().setAlpha(30);

        // Runs last because adsInitialize looks up adView in the layout inflated above.
        adsInitialize();
    }


    /**
     * Builds a default AdRequest with no extra options and hands it to the layout's banner view,
     * which loads and shows the ad in the background.
     */
    private  void adsInitialize() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }


    /**
     * Handles the toolbar up arrow by running the normal back action, so up and back leave the
     * screen the same way; returning true reports the navigation as handled.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Starts or resumes the sound. The first call, and the first call after completion or stop,
     * builds a new player from the raw sound resource; otherwise the existing player is reused, so
     * play after pause continues from the paused position.
     */
    public void play(View view) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sound);
            // When the clip ends the player is released and the field cleared, so the next play
            // starts over with a fresh player; the parameter shadows the field, but stopPlayer
            // works on the field.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopPlayer();
                }
            });
        }

        mediaPlayer.start();
    }

    /**
     * Pauses without releasing, keeping the position for the next play; before the first play or
     * after a stop there is no player and this does nothing.
     */
    public void pause(View view) {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Gives the stop button the same teardown path that completion and onStop use.
     */
    public void stop(View view) {
        stopPlayer();
    }

    /**
     * Release comes before clearing the field, and clearing it makes play build a new player
     * instead of reusing a released one. The toast only appears when a player existed, so a second
     * stop, or onStop with nothing loaded, shows nothing.
     */
    private void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            Toast.makeText(this, "The melody is stopped", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        // Releases the sound whenever the screen is no longer visible, so it does not keep playing
        // behind another screen; if a player was loaded, the stop toast is shown too.
        super.onStop();
        stopPlayer();
    }


}
