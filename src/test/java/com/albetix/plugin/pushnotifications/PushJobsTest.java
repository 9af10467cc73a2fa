/*
 * Runs each push job of the Google-services path from a fresh app start. Messages come in through
 * receiveFirebase, and new tokens through FirebaseTokenService.onNewToken. Results are checked on
 * three sides: the Cordova callbacks, the active notifications, and what the local backend
 * recorded for PHONE. The plugin's token is read back from the "saved_token" entry of its
 * preferences. Several tests call initialize or sendToken first and consume the login request, so
 * each later takeRequest sees the request the job under test makes.
 */
package com.albetix.plugin.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.service.FirebaseTokenService;
import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Each push job from the app's start, on a device with Google services, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends PushTestHost {

    private String savedToken() {
        // Returns null when no token is saved; deleteToken is expected to leave it that way.
        return activity.getSharedPreferences("NotificationsServiceConfig", Context.MODE_PRIVATE).getString("saved_token", null);
    }

    @Test
    public void initializeKeepsTheChannelAndReplaysAMessageThatCameWithoutWebView() throws Exception {
        // The message arrives before initialize, while the page has no callback yet. initialize
        // must replay it as its first result and keep the callback open, so the later fcm-2
        // arrives as its second result.
        receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura", "body", "Ya está");

        AppHost.Callback events = execute("initialize");

        JSONObject event = events.json(1);
        assertTrue(events.await(1).getKeepCallback());
        assertEquals("fcm-1", event.getString("id"));
        assertEquals("Factura", event.getString("title"));
        assertEquals("m1", event.getJSONObject("data").getString("idMessage"));
        receiveFirebase("fcm-2", "idMessage", "m2");
        assertEquals("fcm-2", events.json(2).getString("id"));
    }

    @Test
    public void getTokenRegistersWithFirebaseAndKeepsTheToken() throws Exception {
        AppHost.Callback results = execute("getToken");

        String token = results.json(1).getString("value");
        // The test only checks for a colon in the token. The same value must be saved, and a
        // second getToken must return it unchanged.
        assertTrue(token.contains(":"));
        assertEquals(token, savedToken());
        assertEquals(token, execute("getToken").json(1).getString("value"));
    }

    @Test
    public void sendTokenRegistersTheDeviceOfTheLine() throws Exception {
        // getStatus returns an int, hence the comparison with the enum's ordinal.
        assertEquals(PluginResult.Status.OK.ordinal(), sendToken("tok-1").await(1).getStatus());

        assertEquals("POST /lines/" + PHONE + "/login 200", backend.takeRequest(5000));
        // The backend keys the line's tokens by device UUID, so one sendToken leaves exactly
        // {device-1=tok-1}.
        assertEquals(Collections.singletonMap(UUID, "tok-1"), backend.tokens(PHONE));
        assertTrue(backend.line(PHONE).contains("\"platform\":\"ANDROID\""));
    }

    @Test
    public void sendTokenWithoutBasePathSendsNothing() throws Exception {
        // The two base paths are empty here. The plugin still answers OK but makes no request, and
        // the shorter 500 ms wait suffices because nothing is expected.
        AppHost.Callback results = execute("sendToken", "", "", PHONE, UUID, "tok-1");

        assertEquals(PluginResult.Status.OK.ordinal(), results.await(1).getStatus());
        assertNull(backend.takeRequest(500));
    }

    @Test
    public void deleteTokenUnregistersAndLogsTheDeviceOut() throws Exception {
        execute("getToken").await(1);
        sendToken("").await(1);
        // This consumes the login that sendToken made, so the next takeRequest sees the logout.
        backend.takeRequest(5000);

        // deleteToken must do three things: post logout, empty the line's tokens and remove the
        // saved token.
        assertEquals(PluginResult.Status.OK.ordinal(), execute("deleteToken").await(1).getStatus());

        assertEquals("POST /lines/" + PHONE + "/logout 200", backend.takeRequest(5000));
        assertTrue(backend.tokens(PHONE).isEmpty());
        assertNull(savedToken());
    }

    @Test
    public void aMessageIsFiredShownAndMarkedAsReceived() throws Exception {
        AppHost.Callback events = execute("initialize");
        sendToken("tok-1");
        backend.takeRequest(5000);

        // The actions field is a JSON array, and each entry becomes a notification action whose
        // title is the button text.
        receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura", "subtitle", "Ya disponible",
                "actions", "[{\"title\":\"Ver\",\"url\":\"/facturas\"}]");

        assertEquals("fcm-1", events.json(1).getString("id"));
        Notification shown = notification("fcm-1".hashCode());
        assertEquals("Factura", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ya disponible", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Ver", shown.actions[0].title.toString());
        assertNotNull(notification(100));
        // The idMessage value from the data, not the FCM message id, goes in the markasreceived
        // query.
        assertEquals("POST /lines/" + PHONE + "/messages/markasreceived?idmessage=m1 200", backend.takeRequest(5000));
        assertEquals(Collections.singletonList("m1"), backend.received(PHONE));
    }

    @Test
    public void aNewTokenIsSavedFiredAndSent() throws Exception {
        AppHost.Callback events = execute("initialize");
        sendToken("tok-1");
        backend.takeRequest(5000);

        // One onNewToken must fire the token on the initialize callback, save it, and log the line
        // in again with it.
        Robolectric.setupService(FirebaseTokenService.class).onNewToken("tok-2");

        assertEquals("tok-2", events.json(1).getString("value"));
        assertEquals("tok-2", savedToken());
        assertEquals("POST /lines/" + PHONE + "/login 200", backend.takeRequest(5000));
        assertEquals("tok-2", backend.tokens(PHONE).get(UUID));
    }

    @Test
    public void aTapWithUrlOpensTheAppOnTheDeepLink() throws Exception {
        // The deep-link callback is subscribed before the tap, so the link arrives as its second
        // result.
        AppHost.Callback links = executeOn("DeepLinksPlugin", "subscribe");
        links.await(1);
        receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura", "URL", "/facturas");
        Intent tap = shadowOf(notification("fcm-1".hashCode()).contentIntent).getSavedIntent();

        Robolectric.buildActivity(NotificationTrampolineActivity.class, tap).create();

        assertNull(notification("fcm-1".hashCode()));
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        AppHost.newIntent(opened);
        assertEquals("jazztel://?page=/facturas&notificationId=m1", links.await(2).getStrMessage());
    }

    @Test
    public void aTapWithoutUrlIsFiredAsAnAction() throws Exception {
        AppHost.Callback events = execute("initialize");
        receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura");
        // Two messages are shown, so the tap must carry fcm-1's own data rather than the last
        // message's.
        receiveFirebase("fcm-2", "idMessage", "m2", "title", "Aviso");
        events.await(2);
        Intent tap = shadowOf(notification("fcm-1".hashCode()).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(tap, 0).activityInfo.name);

        AppHost.newIntent(tap);

        // The third result comes after the two message events; without a URL, the tap resolves
        // straight to MainActivity and comes back as a tap action.
        JSONObject action = events.json(3);
        assertEquals("tap", action.getString("actionId"));
        assertEquals("fcm-1", action.getJSONObject("notification").getString("id"));
        assertEquals("m1", action.getJSONObject("notification").getString("idMessage"));
    }

    @Test
    public void aTapBeforeInitializeIsKeptForIt() throws Exception {
        receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura");
        Intent tap = shadowOf(notification("fcm-1".hashCode()).contentIntent).getSavedIntent();
        AppHost.newIntent(tap);

        JSONObject replayed = execute("initialize").json(1);

        assertEquals("m1", replayed.getString("id"));
        assertEquals("tap", replayed.getJSONObject("data").getString("actionId"));
        assertFalse(replayed.has("link"));
    }
}
