/*
 * Shows thirty happiness affirmations, each beside the same picture, over a faintly tinted
 * background, loads a banner ad when created, and plays a sound clip through play, pause and stop
 * handlers. The field mediaPlayer is the state these handlers share. play creates the player only
 * when it is null. stopPlayer releases the player and sets it back to null, and it runs from the
 * stop handler, from the end of playback and from onStop. So after any stop, the next play builds
 * a fresh player and starts the clip from the beginning.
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

public class HappinessActivity extends AppCompatActivity {

    private static final String AdUnitIdBanner = "YOUR_AD_UNIT_ID";

    /**
     * Set in adsInitialize, after the layout has been inflated.
     */
    AdView mAdView;
    /**
     * Null whenever no player exists; a non-null value is always a live, unreleased player.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain toolbar, textView1 to textView30, ImageView1 to ImageView30,
        // scrollView and adView. findViewById returns null for a missing id, and the calls below
        // would then throw a NullPointerException.
        setContentView(R.layout.affirmations_activity);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setTitle(R.string.happiness_affirmations_title);
        // Shows the up arrow; pressing it reaches onSupportNavigateUp at the bottom of this class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //affirmation texts
        TextView mTextView;

        // Each textViewN gets happiness_affirmations_N, so adding or removing an affirmation means
        // changing the layout ids and the string resources together.
        mTextView = (TextView) findViewById(R.id.textView1);
        mTextView.setText(R.string.happiness_affirmations_1);
        mTextView = (TextView) findViewById(R.id.textView2);
        mTextView.setText(R.string.happiness_affirmations_2);
        mTextView = (TextView) findViewById(R.id.textView3);
        mTextView.setText(R.string.happiness_affirmations_3);
        mTextView = (TextView) findViewById(R.id.textView4);
        mTextView.setText(R.string.happiness_affirmations_4);
        mTextView = (TextView) findViewById(R.id.textView5);
        mTextView.setText(R.string.happiness_affirmations_5);
        mTextView = (TextView) findViewById(R.id.textView6);
        mTextView.setText(R.string.happiness_affirmations_6);
        mTextView = (TextView) findViewById(R.id.textView7);
        mTextView.setText(R.string.happiness_affirmations_7);
        mTextView = (TextView) findViewById(R.id.textView8);
        mTextView.setText(R.string.happiness_affirmations_8);
        mTextView = (TextView) findViewById(R.id.textView9);
        mTextView.setText(R.string.happiness_affirmations_9);
        mTextView = (TextView) findViewById(R.id.textView10);
        mTextView.setText(R.string.happiness_affirmations_10);
        mTextView = (TextView) findViewById(R.id.textView11);
        mTextView.setText(R.string.happiness_affirmations_11);
        mTextView = (TextView) findViewById(R.id.textView12);
        mTextView.setText(R.string.happiness_affirmations_12);
        mTextView = (TextView) findViewById(R.id.textView13);
        mTextView.setText(R.string.happiness_affirmations_13);
        mTextView = (TextView) findViewById(R.id.textView14);
        mTextView.setText(R.string.happiness_affirmations_14);
        mTextView = (TextView) findViewById(R.id.textView15);
        mTextView.setText(R.string.happiness_affirmations_15);
        mTextView = (TextView) findViewById(R.id.textView16);
        mTextView.setText(R.string.happiness_affirmations_16);
        mTextView = (TextView) findViewById(R.id.textView17);
        mTextView.setText(R.string.happiness_affirmations_17);
        mTextView = (TextView) findViewById(R.id.textView18);
        mTextView.setText(R.string.happiness_affirmations_18);
        mTextView = (TextView) findViewById(R.id.textView19);
        mTextView.setText(R.string.happiness_affirmations_19);
        mTextView = (TextView) findViewById(R.id.textView20);
        mTextView.setText(R.string.happiness_affirmations_20);
        mTextView = (TextView) findViewById(R.id.textView21);
        mTextView.setText(R.string.happiness_affirmations_21);
        mTextView = (TextView) findViewById(R.id.textView22);
        mTextView.setText(R.string.happiness_affirmations_22);
        mTextView = (TextView) findViewById(R.id.textView23);
        mTextView.setText(R.string.happiness_affirmations_23);
        mTextView = (TextView) findViewById(R.id.textView24);
        mTextView.setText(R.string.happiness_affirmations_24);
        mTextView = (TextView) findViewById(R.id.textView25);
        mTextView.setText(R.string.happiness_affirmations_25);
        mTextView = (TextView) findViewById(R.id.textView26);
        mTextView.setText(R.string.happiness_affirmations_26);
        mTextView = (TextView) findViewById(R.id.textView27);
        mTextView.setText(R.string.happiness_affirmations_27);
        mTextView = (TextView) findViewById(R.id.textView28);
        mTextView.setText(R.string.happiness_affirmations_28);
        mTextView = (TextView) findViewById(R.id.textView29);
        mTextView.setText(R.string.happiness_affirmations_29);
        mTextView = (TextView) findViewById(R.id.textView30);
        mTextView.setText(R.string.happiness_affirmations_30);

        //setup images
        ImageView mImageView;
        // All thirty image views show the same drawable; only the texts differ.
        mImageView = findViewById(R.id.ImageView1);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView2);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView3);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView4);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView5);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView6);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView7);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView8);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView9);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView10);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView11);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView12);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView13);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView14);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView15);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView16);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView17);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView18);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView19);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView20);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView21);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView22);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView23);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView24);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView25);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView26);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView27);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView28);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView29);
        mImageView.setImageResource(R.drawable.happiness);
        mImageView = findViewById(R.id.ImageView30);
        mImageView.setImageResource(R.drawable.happiness);

        //change background
        ScrollView scrollView = findViewById(R.id.scrollView);
        // The background is set before it is read on the next line; otherwise getBackground could
        // return null.
        scrollView.setBackgroundResource(R.drawable.happiness_b);
        // Alpha runs from 0 to 255, so 30 leaves the background about 12% opaque (30 / 255 ≈
        // 0.12), faint enough for the text to stay readable over it.
        scrollView.getBackground().setAlpha(30);
        //ads
        adsInitialize();
    }

    private void adsInitialize() {

        // A default request with no extra options; it is built and loaded once per onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }

    //media
    public void play(View view) {
        // The player is built only on first use or after stopPlayer has nulled it. Pressing play
        // after pause reuses the existing player, so playback resumes where it was paused.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sound);
            // When the clip ends, the player is released as if stop had been pressed, so a later
            // play starts again from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
        }
        // Calling start on a player that is already playing has no effect. After a pause, start
        // resumes playback.
        mediaPlayer.start();
    }

    public void pause(View view) {
        // Without a player there is nothing to pause, so pressing pause before play does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void stop(View view) {
        stopPlayer();
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            // The player is released first and then set to null. Setting it to null is what stops
            // pause and play from touching a released player.
            mediaPlayer.release();
            mediaPlayer = null;
            // The toast appears only when a player actually existed, so pressing stop when nothing
            // is loaded shows nothing.
            Toast.makeText(this, "The melody is stopped", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen frees the player, so the sound does not go on playing in the
        // background; coming back needs a new press of play.
        stopPlayer();
    }

    //back navigation
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like the back button. Returning true tells the framework
        // that the navigation has been handled.
        onBackPressed();
        return true;
    }
}
