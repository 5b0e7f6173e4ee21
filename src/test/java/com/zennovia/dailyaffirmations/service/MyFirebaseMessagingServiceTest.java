/*
 * Checks the push-token path. The manifest must route the Firebase messaging event to
 * MyFirebaseMessagingService, and handing that service a new-token intent must log the token under
 * the MyFirebaseMsgService tag.
 */
package com.zennovia.dailyaffirmations.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void issuedTokenIsLogged() {
        Context context = RuntimeEnvironment.getApplication();
        Intent messagingEvent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // When no service in this package handles the action, resolveService returns null and this
        // line throws.
        String declared = context.getPackageManager().resolveService(messagingEvent, 0).serviceInfo.name;
        assertEquals(MyFirebaseMessagingService.class.getName(), declared);

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The intent with which Firebase Messaging hands a newly issued token to the app's service.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-42"));

        // ShadowLog keeps messages by tag, so both the tag and the whole message text must match
        // exactly.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: token-42")));
    }
}
