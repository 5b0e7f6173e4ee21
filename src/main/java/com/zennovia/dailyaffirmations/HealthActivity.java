/*
 * Builds a screen of thirty affirmations from the shared affirmations_activity layout, pairing
 * each numbered text view with its numbered health string and every image view with the same
 * drawable, then tints the scroll background and starts a banner ad load. A single MediaPlayer
 * field is shared by the play, pause and stop handlers and by onStop. play creates the player on
 * first use, and stopPlayer is the one place it is released and reset to null. Completion, the
 * stop button and the activity leaving the screen all release it, so the next play always begins
 * from the start.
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

public class HealthActivity extends AppCompatActivity
{

    /**
     * Null whenever no player is held: before the first play and after stopPlayer runs. A non-null
     * value is a live player that pause can act on and play can resume.
     */
    MediaPlayer mediaPlayer;
    private static final String AdUnitIdBanner = "YOUR_AD_UNIT_ID";
    /**
     * Assigned in adsInitialize rather than here because the view only exists once setContentView
     * has inflated the layout.
     */
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must supply toolbar, textView1 to textView30, ImageView1 to ImageView30,
        // scrollView and adView ids. A missing id makes findViewById return null, and the next
        // call on it throws a NullPointerException.
        setContentView(R.layout.affirmations_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // This must run before getSupportActionBar so that the title and Up button below are
        // applied to this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.health_affirmations_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Add Up button
        // Lets the home area of the action bar be shown so the Up arrow enabled above appears.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView textView1 = findViewById(R.id.textView1);
        // Each textViewN receives health_affirmations_N, so textView7 shows health_affirmations_7.
        // Changing the count means changing the layout ids and the string resources together.
        textView1.setText(R.string.health_affirmations_1);

        TextView textView2 = findViewById(R.id.textView2);
        textView2.setText(R.string.health_affirmations_2);

        TextView textView3 = findViewById(R.id.textView3);
        textView3.setText(R.string.health_affirmations_3);

        TextView textView4 = findViewById(R.id.textView4);
        textView4.setText(R.string.health_affirmations_4);

        TextView textView5 = findViewById(R.id.textView5);
        textView5.setText(R.string.health_affirmations_5);

        TextView textView6 = findViewById(R.id.textView6);
        textView6.setText(R.string.health_affirmations_6);

        TextView textView7 = findViewById(R.id.textView7);
        textView7.setText(R.string.health_affirmations_7);

        TextView textView8 = findViewById(R.id.textView8);
        textView8.setText(R.string.health_affirmations_8);

        TextView textView9 = findViewById(R.id.textView9);
        textView9.setText(R.string.health_affirmations_9);

        TextView textView10 = findViewById(R.id.textView10);
        textView10.setText(R.string.health_affirmations_10);

        TextView textView11 = findViewById(R.id.textView11);
        textView11.setText(R.string.health_affirmations_11);

        TextView textView12 = findViewById(R.id.textView12);
        textView12.setText(R.string.health_affirmations_12);

        TextView textView13 = findViewById(R.id.textView13);
        textView13.setText(R.string.health_affirmations_13);

        TextView textView14 = findViewById(R.id.textView14);
        textView14.setText(R.string.health_affirmations_14);

        TextView textView15 = findViewById(R.id.textView15);
        textView15.setText(R.string.health_affirmations_15);

        TextView textView16 = findViewById(R.id.textView16);
        textView16.setText(R.string.health_affirmations_16);

        TextView textView17 = findViewById(R.id.textView17);
        textView17.setText(R.string.health_affirmations_17);

        TextView textView18 = findViewById(R.id.textView18);
        textView18.setText(R.string.health_affirmations_18);

        TextView textView19 = findViewById(R.id.textView19);
        textView19.setText(R.string.health_affirmations_19);

        TextView textView20 = findViewById(R.id.textView20);
        textView20.setText(R.string.health_affirmations_20);

        TextView textView21 = findViewById(R.id.textView21);
        textView21.setText(R.string.health_affirmations_21);

        TextView textView22 = findViewById(R.id.textView22);
        textView22.setText(R.string.health_affirmations_22);

        TextView textView23 = findViewById(R.id.textView23);
        textView23.setText(R.string.health_affirmations_23);

        TextView textView24 = findViewById(R.id.textView24);
        textView24.setText(R.string.health_affirmations_24);

        TextView textView25 = findViewById(R.id.textView25);
        textView25.setText(R.string.health_affirmations_25);

        TextView textView26 = findViewById(R.id.textView26);
        textView26.setText(R.string.health_affirmations_26);

        TextView textView27 = findViewById(R.id.textView27);
        textView27.setText(R.string.health_affirmations_27);

        TextView textView28 = findViewById(R.id.textView28);
        textView28.setText(R.string.health_affirmations_28);

        TextView textView29 = findViewById(R.id.textView29);
        textView29.setText(R.string.health_affirmations_29);

        TextView textView30 = findViewById(R.id.textView30);
        textView30.setText(R.string.health_affirmations_30);


        // Images
        ImageView imageView1 = findViewById(R.id.ImageView1);
        // All thirty image views get the same health drawable. Only the text differs from row to
        // row.
        imageView1.setImageResource(R.drawable.health);

        ImageView imageView2 = findViewById(R.id.ImageView2);
        imageView2.setImageResource(R.drawable.health);

        ImageView imageView3 = findViewById(R.id.ImageView3);
        imageView3.setImageResource(R.drawable.health);

        ImageView imageView4 = findViewById(R.id.ImageView4);
        imageView4.setImageResource(R.drawable.health);

        ImageView imageView5 = findViewById(R.id.ImageView5);
        imageView5.setImageResource(R.drawable.health);

        ImageView imageView6 = findViewById(R.id.ImageView6);
        imageView6.setImageResource(R.drawable.health);

        ImageView imageView7 = findViewById(R.id.ImageView7);
        imageView7.setImageResource(R.drawable.health);

        ImageView imageView8 = findViewById(R.id.ImageView8);
        imageView8.setImageResource(R.drawable.health);

        ImageView imageView9 = findViewById(R.id.ImageView9);
        imageView9.setImageResource(R.drawable.health);

        ImageView imageView10 = findViewById(R.id.ImageView10);
        imageView10.setImageResource(R.drawable.health);

        ImageView imageView11 = findViewById(R.id.ImageView11);
        imageView11.setImageResource(R.drawable.health);

        ImageView imageView12 = findViewById(R.id.ImageView12);
        imageView12.setImageResource(R.drawable.health);

        ImageView imageView13 = findViewById(R.id.ImageView13);
        imageView13.setImageResource(R.drawable.health);

        ImageView imageView14 = findViewById(R.id.ImageView14);
        imageView14.setImageResource(R.drawable.health);

        ImageView imageView15 = findViewById(R.id.ImageView15);
        imageView15.setImageResource(R.drawable.health);

        ImageView imageView16 = findViewById(R.id.ImageView16);
        imageView16.setImageResource(R.drawable.health);

        ImageView imageView17 = findViewById(R.id.ImageView17);
        imageView17.setImageResource(R.drawable.health);

        ImageView imageView18 = findViewById(R.id.ImageView18);
        imageView18.setImageResource(R.drawable.health);

        ImageView imageView19 = findViewById(R.id.ImageView19);
        imageView19.setImageResource(R.drawable.health);

        ImageView imageView20 = findViewById(R.id.ImageView20);
        imageView20.setImageResource(R.drawable.health);

        ImageView imageView21 = findViewById(R.id.ImageView21);
        imageView21.setImageResource(R.drawable.health);

        ImageView imageView22 = findViewById(R.id.ImageView22);
        imageView22.setImageResource(R.drawable.health);

        ImageView imageView23 = findViewById(R.id.ImageView23);
        imageView23.setImageResource(R.drawable.health);

        ImageView imageView24 = findViewById(R.id.ImageView24);
        imageView24.setImageResource(R.drawable.health);

        ImageView imageView25 = findViewById(R.id.ImageView25);
        imageView25.setImageResource(R.drawable.health);

        ImageView imageView26 = findViewById(R.id.ImageView26);
        imageView26.setImageResource(R.drawable.health);

        ImageView imageView27 = findViewById(R.id.ImageView27);
        imageView27.setImageResource(R.drawable.health);

        ImageView imageView28 = findViewById(R.id.ImageView28);
        imageView28.setImageResource(R.drawable.health);

        ImageView imageView29 = findViewById(R.id.ImageView29);
        imageView29.setImageResource(R.drawable.health);

        ImageView imageView30 = findViewById(R.id.ImageView30);
        imageView30.setImageResource(R.drawable.health);

        // Background
        ScrollView sv = findViewById(R.id.scrollView);
        // The drawable fills the whole scrolling area behind the affirmations.
        sv.setBackgroundResource(R.drawable.health_b);
        // Alpha runs from 0 to 255, so 30 gives about 30 / 255 ≈ 12% opacity and the picture shows
        // only faintly behind the text.
        sv.getBackground().setAlpha(30);  // 0-255

        // Advertisement
        adsInitialize();
    }



    private void adsInitialize(){

        // Create an ad request
        final AdRequest.Builder adBuilder = new AdRequest.Builder();
        // A default request with no extra options set on the builder.
        final AdRequest adRequest = adBuilder.build();

        // Start loading the ad in the background
        mAdView = findViewById(R.id.adView);
        // loadAd returns at once and the ad fills in when the load finishes. This runs last in
        // onCreate, after the layout holding adView exists.
        mAdView.loadAd(adRequest);

    }


    /**
     * The single View parameter gives the public void method(View) shape used for click handlers.
     * The player is created only when none exists. After a pause the same player is kept, so start
     * resumes from where it paused; after any release a fresh one plays the sound from the
     * beginning.
     */
    public void play(View v)
    {
        if (mediaPlayer == null)
        {
            mediaPlayer = MediaPlayer.create(this, R.raw.sound);
            // When playback reaches the end, the listener releases the player and clears the
            // field, so the next tap builds a new player.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer player)
                {
                    stopPlayer();
                }
            });
        }
        // This is reached on both paths, whether the player is new or reused, so one tap always
        // starts or resumes playback.
        mediaPlayer.start();
    }



    /**
     * Before any play or after a release there is nothing to pause and the tap does nothing. The
     * player is kept rather than released, so play can continue from the same position.
     */
    public void pause(View v)
    {
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    /**
     * Ends playback completely, unlike pause, by handing off to stopPlayer.
     */
    public void stop(View v)
    {
        stopPlayer();
    }

    /**
     * Shared by the stop button, the completion listener and onStop. The null check makes repeat
     * calls harmless, and the toast appears only when a player was actually released.
     */
    private void stopPlayer()
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            // Clearing the field after release keeps pause and play from calling a released
            // player, which throws IllegalStateException. It also makes play build a new one.
            mediaPlayer = null;
            Toast.makeText(this, "The melody is stopped", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onStop()
    {
        super.onStop();
        // Releases the player whenever the activity stops being visible, so the melody does not
        // keep playing in the background. Coming back to the screen starts again from silence.
        stopPlayer();
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Return to the previous screen
        onBackPressed();
        // Returning true tells the framework the Up action was handled here by going back to the
        // previous screen.
        return true;
    }


}
