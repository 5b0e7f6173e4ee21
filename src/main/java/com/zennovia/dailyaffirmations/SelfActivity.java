/*
 * Shows a screen of thirty self affirmations, each beside the same self image, over a dimmed
 * background, with a banner ad and a play, pause and stop sound control. onCreate fills the layout
 * shared with MoneyActivity in order: toolbar, texts, images, background and finally the ad. One
 * mediaPlayer field carries the sound state between the click handlers and the lifecycle. It is
 * null whenever nothing is loaded: play creates it lazily, while stopPlayer, reached from the stop
 * button, clip completion and onStop, releases it and sets it back to null.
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

public class SelfActivity extends AppCompatActivity {
    private static final String AdUnitIdBanner = "R-M-XXXXXXX-X"; // set your Ad Id

    /**
     * Holds the current player, or null when none is loaded; each handler checks this before
     * acting, and stopPlayer is the only place that clears it.
     */
    MediaPlayer mediaPlayer;

    /**
     * Assigned in adsInitialize from the layout's adView once onCreate has inflated the layout.
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout MoneyActivity uses, so the title, texts, images and background
        // that make this screen different are all set in code below.
        setContentView(R.layout.affirmations_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar first is what lets getSupportActionBar below return an action bar
        // backed by it.
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.self_affirmations_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The up arrow this enables is handled by onSupportNavigateUp.
        actionBar.setDisplayShowHomeEnabled(true);

        // The explicit casts match the type findViewById already infers. Each of the thirty text
        // slots gets the self string with the same number, so the layout must hold ids textView1
        // through textView30.
        TextView textView1 = (TextView) findViewById(R.id.textView1);
        textView1.setText(R.string.self_affirmations_1);

        TextView textView2 = (TextView) findViewById(R.id.textView2);
        textView2.setText(R.string.self_affirmations_2);

        TextView textView3 = (TextView) findViewById(R.id.textView3);
        textView3.setText(R.string.self_affirmations_3);

        TextView textView4 = (TextView) findViewById(R.id.textView4);
        textView4.setText(R.string.self_affirmations_4);

        TextView textView5 = (TextView) findViewById(R.id.textView5);
        textView5.setText(R.string.self_affirmations_5);

        TextView textView6 = (TextView) findViewById(R.id.textView6);
        textView6.setText(R.string.self_affirmations_6);

        TextView textView7 = (TextView) findViewById(R.id.textView7);
        textView7.setText(R.string.self_affirmations_7);

        TextView textView8 = (TextView) findViewById(R.id.textView8);
        textView8.setText(R.string.self_affirmations_8);

        TextView textView9 = (TextView) findViewById(R.id.textView9);
        textView9.setText(R.string.self_affirmations_9);

        TextView textView10 = (TextView) findViewById(R.id.textView10);
        textView10.setText(R.string.self_affirmations_10);

        TextView textView11 = (TextView) findViewById(R.id.textView11);
        textView11.setText(R.string.self_affirmations_11);

        TextView textView12 = (TextView) findViewById(R.id.textView12);
        textView12.setText(R.string.self_affirmations_12);

        TextView textView13 = (TextView) findViewById(R.id.textView13);
        textView13.setText(R.string.self_affirmations_13);

        TextView textView14 = (TextView) findViewById(R.id.textView14);
        textView14.setText(R.string.self_affirmations_14);

        TextView textView15 = (TextView) findViewById(R.id.textView15);
        textView15.setText(R.string.self_affirmations_15);

        TextView textView16 = (TextView) findViewById(R.id.textView16);
        textView16.setText(R.string.self_affirmations_16);

        TextView textView17 = (TextView) findViewById(R.id.textView17);
        textView17.setText(R.string.self_affirmations_17);

        TextView textView18 = (TextView) findViewById(R.id.textView18);
        textView18.setText(R.string.self_affirmations_18);

        TextView textView19 = (TextView) findViewById(R.id.textView19);
        textView19.setText(R.string.self_affirmations_19);

        TextView textView20 = (TextView) findViewById(R.id.textView20);
        textView20.setText(R.string.self_affirmations_20);

        TextView textView21 = (TextView) findViewById(R.id.textView21);
        textView21.setText(R.string.self_affirmations_21);

        TextView textView22 = (TextView) findViewById(R.id.textView22);
        textView22.setText(R.string.self_affirmations_22);

        TextView textView23 = (TextView) findViewById(R.id.textView23);
        textView23.setText(R.string.self_affirmations_23);

        TextView textView24 = (TextView) findViewById(R.id.textView24);
        textView24.setText(R.string.self_affirmations_24);

        TextView textView25 = (TextView) findViewById(R.id.textView25);
        textView25.setText(R.string.self_affirmations_25);

        TextView textView26 = (TextView) findViewById(R.id.textView26);
        textView26.setText(R.string.self_affirmations_26);

        TextView textView27 = (TextView) findViewById(R.id.textView27);
        textView27.setText(R.string.self_affirmations_27);

        TextView textView28 = (TextView) findViewById(R.id.textView28);
        textView28.setText(R.string.self_affirmations_28);

        TextView textView29 = (TextView) findViewById(R.id.textView29);
        textView29.setText(R.string.self_affirmations_29);

        TextView textView30 = (TextView) findViewById(R.id.textView30);
        textView30.setText(R.string.self_affirmations_30);


        // Every image slot, from ImageView1 to ImageView30, shows the same self drawable, so only
        // the text changes down the list.
        ImageView image1 = (ImageView) findViewById(R.id.ImageView1);
        image1.setImageResource(R.drawable.self);

        ImageView image2 = (ImageView) findViewById(R.id.ImageView2);
        image2.setImageResource(R.drawable.self);

        ImageView image3 = (ImageView) findViewById(R.id.ImageView3);
        image3.setImageResource(R.drawable.self);

        ImageView image4 = (ImageView) findViewById(R.id.ImageView4);
        image4.setImageResource(R.drawable.self);

        ImageView image5 = (ImageView) findViewById(R.id.ImageView5);
        image5.setImageResource(R.drawable.self);

        ImageView image6 = (ImageView) findViewById(R.id.ImageView6);
        image6.setImageResource(R.drawable.self);

        ImageView image7 = (ImageView) findViewById(R.id.ImageView7);
        image7.setImageResource(R.drawable.self);

        ImageView image8 = (ImageView) findViewById(R.id.ImageView8);
        image8.setImageResource(R.drawable.self);

        ImageView image9 = (ImageView) findViewById(R.id.ImageView9);
        image9.setImageResource(R.drawable.self);

        ImageView image10 = (ImageView) findViewById(R.id.ImageView10);
        image10.setImageResource(R.drawable.self);

        ImageView image11 = (ImageView) findViewById(R.id.ImageView11);
        image11.setImageResource(R.drawable.self);

        ImageView image12 = (ImageView) findViewById(R.id.ImageView12);
        image12.setImageResource(R.drawable.self);

        ImageView image13 = (ImageView) findViewById(R.id.ImageView13);
        image13.setImageResource(R.drawable.self);

        ImageView image14 = (ImageView) findViewById(R.id.ImageView14);
        image14.setImageResource(R.drawable.self);

        ImageView image15 = (ImageView) findViewById(R.id.ImageView15);
        image15.setImageResource(R.drawable.self);

        ImageView image16 = (ImageView) findViewById(R.id.ImageView16);
        image16.setImageResource(R.drawable.self);

        ImageView image17 = (ImageView) findViewById(R.id.ImageView17);
        image17.setImageResource(R.drawable.self);

        ImageView image18 = (ImageView) findViewById(R.id.ImageView18);
        image18.setImageResource(R.drawable.self);

        ImageView image19 = (ImageView) findViewById(R.id.ImageView19);
        image19.setImageResource(R.drawable.self);

        ImageView image20 = (ImageView) findViewById(R.id.ImageView20);
        image20.setImageResource(R.drawable.self);

        ImageView image21 = (ImageView) findViewById(R.id.ImageView21);
        image21.setImageResource(R.drawable.self);

        ImageView image22 = (ImageView) findViewById(R.id.ImageView22);
        image22.setImageResource(R.drawable.self);

        ImageView image23 = (ImageView) findViewById(R.id.ImageView23);
        image23.setImageResource(R.drawable.self);

        ImageView image24 = (ImageView) findViewById(R.id.ImageView24);
        image24.setImageResource(R.drawable.self);

        ImageView image25 = (ImageView) findViewById(R.id.ImageView25);
        image25.setImageResource(R.drawable.self);

        ImageView image26 = (ImageView) findViewById(R.id.ImageView26);
        image26.setImageResource(R.drawable.self);

        ImageView image27 = (ImageView) findViewById(R.id.ImageView27);
        image27.setImageResource(R.drawable.self);

        ImageView image28 = (ImageView) findViewById(R.id.ImageView28);
        image28.setImageResource(R.drawable.self);

        ImageView image29 = (ImageView) findViewById(R.id.ImageView29);
        image29.setImageResource(R.drawable.self);

        ImageView image30 = (ImageView) findViewById(R.id.ImageView30);
        image30.setImageResource(R.drawable.self);



        ScrollView scroll = findViewById(R.id.scrollView);
        // The background image is set first and then dimmed through the drawable it becomes.
        scroll.setBackgroundResource(R.drawable.self_b);
        // Alpha is on a 0 to 255 scale, so 30 means roughly 12% opacity (30 / 255 ≈ 0.118),
        // leaving the picture as a faint backdrop behind the affirmations.
        scroll.getBackground().setAlpha(30);

        // Kept at the end of onCreate because it needs adView from the layout inflated above.
        adsInitialize();
    }


    /**
     * Creates a plain AdRequest and passes it to the banner view from the layout, which fetches
     * and displays the ad on its own.
     */
    private  void adsInitialize() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }


    /**
     * Turns the up arrow into a normal back press, so leaving this screen works the same either
     * way; true tells the framework the event was consumed.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Plays or resumes the sound. With no player loaded, for example at first use or after
     * completion or stop, a new one is built from the raw sound resource and given a completion
     * listener. With a paused player, start picks up from the paused position.
     */
    public void play(View view) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sound);
            // Clip completion goes through the same stopPlayer as the stop button, so the finished
            // player is released and the next play builds a new one from the start. The listener's
            // parameter hides the field of the same name, and stopPlayer uses the field.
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
     * Pausing keeps the player and its position for a later play; with no player loaded, before
     * any play or after a stop, the call has no effect.
     */
    public void pause(View view) {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Sends the stop button through stopPlayer, the same teardown used on completion and in
     * onStop.
     */
    public void stop(View view) {
        stopPlayer();
    }

    /**
     * Release must come before the field is set to null, and the null is what makes play create a
     * fresh player next time. Because the toast sits inside the null check, it appears once per
     * loaded player; repeated stops or an onStop with nothing loaded stay silent.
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
        // Once the screen is hidden the sound is released, so playback does not continue behind
        // other screens; the stop toast shows if a player was loaded.
        super.onStop();
        stopPlayer();
    }


}
