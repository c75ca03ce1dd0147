/*
 * Checks when FcmRegisterService sends the device's push token to the backend: only when it
 * differs from the token stored under key_instance_id. It also checks what is stored when sending
 * fails. Each test counts the devices the server has already received before acting, so earlier
 * sends do not matter. MyFirebaseInstanceIDService, which runs on a token refresh, sends even when
 * the stored token already matches.
 */
package com.evtanor.totalfootball;

import android.content.Intent;
import android.content.SharedPreferences;

import com.evtanor.totalfootball.ui.fcm.FcmRegisterService;
import com.evtanor.totalfootball.ui.fcm.MyFirebaseInstanceIDService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PushRegistrationTest extends FeedTest {

    /**
     * Both fields are read when JUnit builds the test instance, which happens once per test
     * method.
     */
    private final SharedPreferences prefs = ApplicationController.getInstance().getPrefs();
    private final String token = FirebaseInstanceId.getInstance().getToken();

    private void register() throws Exception {
        // Creates the service and delivers one start with flags 0 and start id 1, as the system
        // would after startService.
        Robolectric.buildService(FcmRegisterService.class, new Intent()).create().startCommand(0, 1);
    }

    @Test
    public void tokenIsSentOnlyWhenItChanged() throws Exception {
        int sent = server.devices().size();
        register();
        // The stored token changes once the send finishes, so it marks the work as done.
        waitFor(() -> token.equals(prefs.getString("key_instance_id", "")));
        assertEquals(sent + 1, server.devices().size());
        JsonObject device = server.devices().get(sent);
        assertEquals(token, device.get("gcmId").getAsString());
        assertEquals("Android", device.get("platform").getAsString());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("football"));

        // The same token again: nothing is sent.
        register();
        // Nothing is sent here, so there is no change to wait on; a fixed pause gives a wrong send
        // time to show up.
        Thread.sleep(500);
        assertEquals(sent + 1, server.devices().size());

        // A different stored token makes the same device token count as changed, so the next run
        // sends again.
        prefs.edit().putString("key_instance_id", "an older token").commit();
        register();
        waitFor(() -> token.equals(prefs.getString("key_instance_id", "")));
        assertEquals(sent + 2, server.devices().size());
    }

    @Test
    public void refreshedTokenIsAlwaysSent() throws Exception {
        prefs.edit().putString("key_instance_id", token).commit();
        int sent = server.devices().size();
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent()).create().startCommand(0, 1);
        waitFor(() -> server.devices().size() == sent + 1);
        assertEquals(token, server.devices().get(sent).get("gcmId").getAsString());
    }

    @Test
    public void failedRegistrationClearsTheStoredToken() throws Exception {
        prefs.edit().putString("key_instance_id", "an older token").commit();
        // Points the backend at a path the server does not serve, so the send fails and the stored
        // token must end up empty.
        System.setProperty("backend.endpoint", server.feedEndpoint() + "missing/");
        register();
        waitFor(() -> prefs.getString("key_instance_id", null).isEmpty());
    }
}
