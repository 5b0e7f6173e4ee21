/*
 * Fills the shared affirmations_activity layout with thirty love affirmations, one string per
 * numbered text view, puts the same love drawable on every numbered image view, lays a faint
 * background over the scroll area and starts loading a banner ad. One MediaPlayer field ties
 * together the play, pause and stop handlers and onStop. The player is created lazily when play is
 * first tapped and is released and reset to null only in stopPlayer. That path runs on the stop
 * button, at the end of playback and when the activity stops, so a following play starts the sound
 * over.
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

public class LoveActivity extends AppCompatActivity
{

    /**
     * Holds null until play creates a player, and becomes null again after every release. pause
     * and stopPlayer check it before touching the player.
     */
    MediaPlayer mediaPlayer;
    private static final String AdUnitIdBanner = "YOUR_AD_UNIT_ID";
    /**
     * Filled in by adsInitialize once the layout has been inflated, because findViewById cannot
     * find it earlier.
     */
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The inflated layout has to contain the toolbar, textView1 to textView30, ImageView1 to
        // ImageView30, scrollView and adView ids. Any that is absent yields null from findViewById
        // and a NullPointerException on the call that follows.
        setContentView(R.layout.affirmations_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar first is what makes the getSupportActionBar calls below
        // configure it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.love_affirmations_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Add Up button
        // Allows the home area of the action bar to be displayed, which the Up arrow enabled above
        // relies on.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView textView1 = findViewById(R.id.textView1);
        // Numbers line up one to one: textViewN shows love_affirmations_N, for example textView12
        // shows love_affirmations_12. Adding or removing a row needs both a layout id and a
        // string.
        textView1.setText(R.string.love_affirmations_1);

        TextView textView2 = findViewById(R.id.textView2);
        textView2.setText(R.string.love_affirmations_2);

        TextView textView3 = findViewById(R.id.textView3);
        textView3.setText(R.string.love_affirmations_3);

        TextView textView4 = findViewById(R.id.textView4);
        textView4.setText(R.string.love_affirmations_4);

        TextView textView5 = findViewById(R.id.textView5);
        textView5.setText(R.string.love_affirmations_5);

        TextView textView6 = findViewById(R.id.textView6);
        textView6.setText(R.string.love_affirmations_6);

        TextView textView7 = findViewById(R.id.textView7);
        textView7.setText(R.string.love_affirmations_7);

        TextView textView8 = findViewById(R.id.textView8);
        textView8.setText(R.string.love_affirmations_8);

        TextView textView9 = findViewById(R.id.textView9);
        textView9.setText(R.string.love_affirmations_9);

        TextView textView10 = findViewById(R.id.textView10);
        textView10.setText(R.string.love_affirmations_10);

        TextView textView11 = findViewById(R.id.textView11);
        textView11.setText(R.string.love_affirmations_11);

        TextView textView12 = findViewById(R.id.textView12);
        textView12.setText(R.string.love_affirmations_12);

        TextView textView13 = findViewById(R.id.textView13);
        textView13.setText(R.string.love_affirmations_13);

        TextView textView14 = findViewById(R.id.textView14);
        textView14.setText(R.string.love_affirmations_14);

        TextView textView15 = findViewById(R.id.textView15);
        textView15.setText(R.string.love_affirmations_15);

        TextView textView16 = findViewById(R.id.textView16);
        textView16.setText(R.string.love_affirmations_16);

        TextView textView17 = findViewById(R.id.textView17);
        textView17.setText(R.string.love_affirmations_17);

        TextView textView18 = findViewById(R.id.textView18);
        textView18.setText(R.string.love_affirmations_18);

        TextView textView19 = findViewById(R.id.textView19);
        textView19.setText(R.string.love_affirmations_19);

        TextView textView20 = findViewById(R.id.textView20);
        textView20.setText(R.string.love_affirmations_20);

        TextView textView21 = findViewById(R.id.textView21);
        textView21.setText(R.string.love_affirmations_21);

        TextView textView22 = findViewById(R.id.textView22);
        textView22.setText(R.string.love_affirmations_22);

        TextView textView23 = findViewById(R.id.textView23);
        textView23.setText(R.string.love_affirmations_23);

        TextView textView24 = findViewById(R.id.textView24);
        textView24.setText(R.string.love_affirmations_24);

        TextView textView25 = findViewById(R.id.textView25);
        textView25.setText(R.string.love_affirmations_25);

        TextView textView26 = findViewById(R.id.textView26);
        textView26.setText(R.string.love_affirmations_26);

        TextView textView27 = findViewById(R.id.textView27);
        textView27.setText(R.string.love_affirmations_27);

        TextView textView28 = findViewById(R.id.textView28);
        textView28.setText(R.string.love_affirmations_28);

        TextView textView29 = findViewById(R.id.textView29);
        textView29.setText(R.string.love_affirmations_29);

        TextView textView30 = findViewById(R.id.textView30);
        textView30.setText(R.string.love_affirmations_30);


        // Images
        ImageView imageView1 = findViewById(R.id.ImageView1);
        // Every image view in the list receives this same love drawable.
        imageView1.setImageResource(R.drawable.love);

        ImageView imageView2 = findViewById(R.id.ImageView2);
        imageView2.setImageResource(R.drawable.love);

        ImageView imageView3 = findViewById(R.id.ImageView3);
        imageView3.setImageResource(R.drawable.love);

        ImageView imageView4 = findViewById(R.id.ImageView4);
        imageView4.setImageResource(R.drawable.love);

        ImageView imageView5 = findViewById(R.id.ImageView5);
        imageView5.setImageResource(R.drawable.love);

        ImageView imageView6 = findViewById(R.id.ImageView6);
        imageView6.setImageResource(R.drawable.love);

        ImageView imageView7 = findViewById(R.id.ImageView7);
        imageView7.setImageResource(R.drawable.love);

        ImageView imageView8 = findViewById(R.id.ImageView8);
        imageView8.setImageResource(R.drawable.love);

        ImageView imageView9 = findViewById(R.id.ImageView9);
        imageView9.setImageResource(R.drawable.love);

        ImageView imageView10 = findViewById(R.id.ImageView10);
        imageView10.setImageResource(R.drawable.love);

        ImageView imageView11 = findViewById(R.id.ImageView11);
        imageView11.setImageResource(R.drawable.love);

        ImageView imageView12 = findViewById(R.id.ImageView12);
        imageView12.setImageResource(R.drawable.love);

        ImageView imageView13 = findViewById(R.id.ImageView13);
        imageView13.setImageResource(R.drawable.love);

        ImageView imageView14 = findViewById(R.id.ImageView14);
        imageView14.setImageResource(R.drawable.love);

        ImageView imageView15 = findViewById(R.id.ImageView15);
        imageView15.setImageResource(R.drawable.love);

        ImageView imageView16 = findViewById(R.id.ImageView16);
        imageView16.setImageResource(R.drawable.love);

        ImageView imageView17 = findViewById(R.id.ImageView17);
        imageView17.setImageResource(R.drawable.love);

        ImageView imageView18 = findViewById(R.id.ImageView18);
        imageView18.setImageResource(R.drawable.love);

        ImageView imageView19 = findViewById(R.id.ImageView19);
        imageView19.setImageResource(R.drawable.love);

        ImageView imageView20 = findViewById(R.id.ImageView20);
        imageView20.setImageResource(R.drawable.love);

        ImageView imageView21 = findViewById(R.id.ImageView21);
        imageView21.setImageResource(R.drawable.love);

        ImageView imageView22 = findViewById(R.id.ImageView22);
        imageView22.setImageResource(R.drawable.love);

        ImageView imageView23 = findViewById(R.id.ImageView23);
        imageView23.setImageResource(R.drawable.love);

        ImageView imageView24 = findViewById(R.id.ImageView24);
        imageView24.setImageResource(R.drawable.love);

        ImageView imageView25 = findViewById(R.id.ImageView25);
        imageView25.setImageResource(R.drawable.love);

        ImageView imageView26 = findViewById(R.id.ImageView26);
        imageView26.setImageResource(R.drawable.love);

        ImageView imageView27 = findViewById(R.id.ImageView27);
        imageView27.setImageResource(R.drawable.love);

        ImageView imageView28 = findViewById(R.id.ImageView28);
        imageView28.setImageResource(R.drawable.love);

        ImageView imageView29 = findViewById(R.id.ImageView29);
        imageView29.setImageResource(R.drawable.love);

        ImageView imageView30 = findViewById(R.id.ImageView30);
        imageView30.setImageResource(R.drawable.love);

        // Background
        ScrollView sv = findViewById(R.id.scrollView);
        // The picture is set on the scroll view itself, so it sits behind all thirty rows.
        sv.setBackgroundResource(R.drawable.love_b);
        // With alpha on a 0 to 255 scale, 30 is roughly 12% opaque (30 / 255 ≈ 0.12), leaving the
        // background as a light tint under the text.
        sv.getBackground().setAlpha(30);  // 0-255

        // Advertisement
        adsInitialize();
    }



    private void adsInitialize(){

        // Create an ad request
        final AdRequest.Builder adBuilder = new AdRequest.Builder();
        // Built with no options added, so it is a plain default request.
        final AdRequest adRequest = adBuilder.build();

        // Start loading the ad in the background
        mAdView = findViewById(R.id.adView);
        // The load runs without blocking, and the banner appears when it completes. It is called
        // at the end of onCreate, once adView is in the view tree.
        mAdView.loadAd(adRequest);

    }


    /**
     * Matches the public void method(View) form used by click handlers. A player is made only when
     * none is held. A paused player is reused and resumes where it stopped, while a released one
     * is replaced and starts from the beginning.
     */
    public void play(View v)
    {
        if (mediaPlayer == null)
        {
            mediaPlayer = MediaPlayer.create(this, R.raw.sound);
            // At the end of the sound this listener releases the player, so the next tap makes a
            // new one instead of restarting a finished player.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer player)
                {
                    stopPlayer();
                }
            });
        }
        // Both the new-player and reused-player paths end here, so each tap starts or resumes the
        // sound.
        mediaPlayer.start();
    }



    /**
     * Does nothing when no player is held, such as before the first play or after a release.
     * Keeping the player lets play pick up at the same spot.
     */
    public void pause(View v)
    {
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    /**
     * Unlike pause, this releases the player outright through stopPlayer.
     */
    public void stop(View v)
    {
        stopPlayer();
    }

    /**
     * Called from the stop button, the completion listener and onStop. Thanks to the null check, a
     * second call in a row does nothing, and the toast shows only when a player was freed.
     */
    private void stopPlayer()
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            // Nulling the field stops later pause or play calls from reaching a released player,
            // which would throw IllegalStateException. It also makes the next play create a fresh
            // one.
            mediaPlayer = null;
            Toast.makeText(this, "The melody is stopped", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onStop()
    {
        super.onStop();
        // Releases playback as soon as the activity is no longer visible, so the sound stops when
        // the user leaves. On return the melody is silent until play is tapped again.
        stopPlayer();
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Return to the previous screen
        onBackPressed();
        // Reporting true marks the Up press as handled once the activity has gone back to the
        // previous screen.
        return true;
    }


}
