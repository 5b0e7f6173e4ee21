/*
 * A Firebase messaging service that only logs each refreshed registration token at debug level;
 * incoming messages get the base class behaviour.
 */
package com.zennovia.dailyaffirmations.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }

}
