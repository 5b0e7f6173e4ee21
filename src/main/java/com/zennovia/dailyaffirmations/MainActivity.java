/*
 * Inflates the launcher layout, whose buttons call these public handlers by name. Each handler
 * starts its category's activity with an explicit intent and leaves this activity running beneath
 * it.
 */
package com.zennovia.dailyaffirmations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: one button per category, each bound by android:onClick in main_activity to the
 * handler below that opens that category's screen. Up on a screen comes back here.
 */
public class MainActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
    }

    /**
     * Each handler must stay public and take a single View, or the layout's onClick lookup by name
     * fails when the button is clicked; the view itself is ignored.
     */
    public void openHealth(View v)
    {
        startActivity(new Intent(this, HealthActivity.class));
    }

    public void openLove(View v)
    {
        startActivity(new Intent(this, LoveActivity.class));
    }

    public void openMoney(View v)
    {
        startActivity(new Intent(this, MoneyActivity.class));
    }

    public void openSelf(View v)
    {
        startActivity(new Intent(this, SelfActivity.class));
    }

    public void openHappiness(View v)
    {
        startActivity(new Intent(this, HappinessActivity.class));
    }

    public void openSuccess(View v)
    {
        startActivity(new Intent(this, SuccessActivity.class));
    }
}
