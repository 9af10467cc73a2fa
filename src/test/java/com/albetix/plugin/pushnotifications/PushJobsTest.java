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
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Each push job from the app's start, on a device with Google services, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private PushTestHost host;

    @Before
    public void startApp() throws Exception {
        host = new PushTestHost();
    }

    @After
    public void stop() {
        host.close();
    }

    private String savedToken() {
        return host.activity.getSharedPreferences("NotificationsServiceConfig", Context.MODE_PRIVATE).getString("saved_token", null);
    }

    @Test
    public void initializeKeepsTheChannelAndReplaysAMessageThatCameWithoutWebView() throws Exception {
        PushTestHost.receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura", "body", "Ya está");

        PushTestHost.Results events = host.execute("initialize");

        JSONObject event = events.json(1);
        assertTrue(events.await(1).getKeepCallback());
        assertEquals("fcm-1", event.getString("id"));
        assertEquals("Factura", event.getString("title"));
        assertEquals("m1", event.getJSONObject("data").getString("idMessage"));
        PushTestHost.receiveFirebase("fcm-2", "idMessage", "m2");
        assertEquals("fcm-2", events.json(2).getString("id"));
    }

    @Test
    public void getTokenRegistersWithFirebaseAndKeepsTheToken() throws Exception {
        PushTestHost.Results results = host.execute("getToken");

        String token = results.json(1).getString("value");
        assertTrue(token.contains(":"));
        assertEquals(token, savedToken());
        assertEquals(token, host.execute("getToken").json(1).getString("value"));
    }

    @Test
    public void sendTokenRegistersTheDeviceOfTheLine() throws Exception {
        assertEquals(PluginResult.Status.OK.ordinal(), host.sendToken("tok-1").await(1).getStatus());

        assertEquals("POST /lines/" + PushTestHost.PHONE + "/login 200", host.backend.takeRequest(5000));
        assertEquals(Collections.singletonMap(PushTestHost.UUID, "tok-1"), host.backend.tokens(PushTestHost.PHONE));
        assertTrue(host.backend.line(PushTestHost.PHONE).contains("\"platform\":\"ANDROID\""));
    }

    @Test
    public void sendTokenWithoutBasePathSendsNothing() throws Exception {
        PushTestHost.Results results = host.execute("sendToken", "", "", PushTestHost.PHONE, PushTestHost.UUID, "tok-1");

        assertEquals(PluginResult.Status.OK.ordinal(), results.await(1).getStatus());
        assertNull(host.backend.takeRequest(500));
    }

    @Test
    public void deleteTokenUnregistersAndLogsTheDeviceOut() throws Exception {
        host.execute("getToken").await(1);
        host.sendToken("").await(1);
        host.backend.takeRequest(5000);

        assertEquals(PluginResult.Status.OK.ordinal(), host.execute("deleteToken").await(1).getStatus());

        assertEquals("POST /lines/" + PushTestHost.PHONE + "/logout 200", host.backend.takeRequest(5000));
        assertTrue(host.backend.tokens(PushTestHost.PHONE).isEmpty());
        assertNull(savedToken());
    }

    @Test
    public void aMessageIsFiredShownAndMarkedAsReceived() throws Exception {
        PushTestHost.Results events = host.execute("initialize");
        host.sendToken("tok-1");
        host.backend.takeRequest(5000);

        PushTestHost.receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura", "subtitle", "Ya disponible",
                "actions", "[{\"title\":\"Ver\",\"url\":\"/facturas\"}]");

        assertEquals("fcm-1", events.json(1).getString("id"));
        Notification shown = PushTestHost.notification("fcm-1".hashCode());
        assertEquals("Factura", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ya disponible", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Ver", shown.actions[0].title.toString());
        assertNotNull(PushTestHost.notification(100));
        assertEquals("POST /lines/" + PushTestHost.PHONE + "/messages/markasreceived?idmessage=m1 200", host.backend.takeRequest(5000));
        assertEquals(Collections.singletonList("m1"), host.backend.received(PushTestHost.PHONE));
    }

    @Test
    public void aNewTokenIsSavedFiredAndSent() throws Exception {
        PushTestHost.Results events = host.execute("initialize");
        host.sendToken("tok-1");
        host.backend.takeRequest(5000);

        Robolectric.setupService(FirebaseTokenService.class).onNewToken("tok-2");

        assertEquals("tok-2", events.json(1).getString("value"));
        assertEquals("tok-2", savedToken());
        assertEquals("POST /lines/" + PushTestHost.PHONE + "/login 200", host.backend.takeRequest(5000));
        assertEquals("tok-2", host.backend.tokens(PushTestHost.PHONE).get(PushTestHost.UUID));
    }

    @Test
    public void aTapWithUrlOpensTheAppOnTheDeepLink() throws Exception {
        PushTestHost.Results links = host.executeOn("DeepLinksPlugin", "subscribe");
        links.await(1);
        PushTestHost.receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura", "URL", "/facturas");
        Intent tap = shadowOf(PushTestHost.notification("fcm-1".hashCode()).contentIntent).getSavedIntent();

        Robolectric.buildActivity(NotificationTrampolineActivity.class, tap).create();

        assertNull(PushTestHost.notification("fcm-1".hashCode()));
        Intent opened = shadowOf(host.activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), host.activity.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        host.controller.newIntent(opened);
        assertEquals("jazztel://?page=/facturas&notificationId=m1", links.await(2).getStrMessage());
    }

    @Test
    public void aTapWithoutUrlIsFiredAsAnAction() throws Exception {
        PushTestHost.Results events = host.execute("initialize");
        PushTestHost.receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura");
        events.await(1);
        Intent tap = shadowOf(PushTestHost.notification("fcm-1".hashCode()).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), host.activity.getPackageManager().resolveActivity(tap, 0).activityInfo.name);

        host.controller.newIntent(tap);

        JSONObject action = events.json(2);
        assertEquals("tap", action.getString("actionId"));
        assertEquals("fcm-1", action.getJSONObject("notification").getString("id"));
        assertEquals("m1", action.getJSONObject("notification").getString("idMessage"));
    }

    @Test
    public void aTapBeforeInitializeIsKeptForIt() throws Exception {
        PushTestHost.receiveFirebase("fcm-1", "idMessage", "m1", "title", "Factura");
        Intent tap = shadowOf(PushTestHost.notification("fcm-1".hashCode()).contentIntent).getSavedIntent();
        host.controller.newIntent(tap);

        JSONObject replayed = host.execute("initialize").json(1);

        assertEquals("m1", replayed.getString("id"));
        assertEquals("tap", replayed.getJSONObject("data").getString("actionId"));
        assertFalse(replayed.has("link"));
    }
}
