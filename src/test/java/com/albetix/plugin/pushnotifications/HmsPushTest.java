/*
 * Checks the push jobs when the device reports HMS as its mobile services. The system properties
 * are set before the shared host starts the app. The tests then call HMSTokenService directly,
 * through onNewToken and onMessageReceived. They check three things: the events the initialize
 * callback gets, the notification that is shown, and what the local backend records for the line.
 * The last test switches the property to NONE to check the platform that sendToken reports.
 */
package com.albetix.plugin.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.service.HMSTokenService;
import com.huawei.hms.push.RemoteMessage;
import com.orange.bluu.jazztel.AppHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The push jobs on a Huawei device (HMS, no Google services), and on a device with neither. */
@RunWith(RobolectricTestRunner.class)
public class HmsPushTest extends PushTestHost {

    @Before
    @Override
    public void startApp() throws Exception {
        // Both properties are set before super.startApp so they are already in place when the app
        // starts; PushTestHost.stop clears them after each test, since System properties outlive a
        // single test in the same JVM.
        System.setProperty("device.mobileServices", "HMS");
        System.setProperty("agconnect.client.app_id", "104000001");
        super.startApp();
    }

    @Test
    public void aNewTokenReachesTheWaitingRegisterTheWebViewAndTheBackend() throws Exception {
        AppHost.Callback events = execute("initialize");
        // An empty token is sent first, and the backend answers that login with 400, so the only
        // successful login checked below is the one the new token triggers.
        sendToken("");
        AppHost.Callback getToken = execute("getToken");
        // Before any new token arrives, getToken already answers with some non-empty value.
        assertFalse(getToken.json(1).getString("value").isEmpty());
        assertEquals("POST /lines/" + PHONE + "/login 400", backend.takeRequest(5000));

        // onNewToken must do three things: reach the initialize callback as its first result,
        // become what getToken returns, and trigger a fresh login whose body carries platform
        // HUAWEI and the new token.
        Robolectric.setupService(HMSTokenService.class).onNewToken("hms-2");

        assertEquals("hms-2", events.json(1).getString("value"));
        assertEquals("hms-2", execute("getToken").json(1).getString("value"));
        assertEquals("POST /lines/" + PHONE + "/login 200", backend.takeRequest(5000));
        assertTrue(backend.line(PHONE).contains("{\"platform\":\"HUAWEI\",\"token\":\"hms-2\"}"));
    }

    @Test
    public void aMessageIsFiredShownAndItsTapComesBackAsAnAction() throws Exception {
        AppHost.Callback events = execute("initialize");
        Map<String, String> data = new HashMap<>();
        data.put("idMessage", "m7");
        data.put("title", "Oferta");
        // The message is built with HMS's own RemoteMessage.Builder; its message id, not
        // idMessage, is what the fired event carries as id.
        RemoteMessage message = new RemoteMessage.Builder("push").setMessageId("hms-msg-7").setData(data).build();

        Robolectric.setupService(HMSTokenService.class).onMessageReceived(message);

        assertEquals("hms-msg-7", events.json(1).getString("id"));
        // The notification's id is the message id's String.hashCode, and its content intent holds
        // the tap as a saved Intent.
        Intent tap = shadowOf(notification("hms-msg-7".hashCode()).contentIntent).getSavedIntent();
        // Handing the tap to the running activity must make the plugin send a second event on the
        // same callback, with actionId tap and the tapped message's id.
        AppHost.newIntent(tap);
        JSONObject action = events.json(2);
        assertEquals("tap", action.getString("actionId"));
        assertEquals("hms-msg-7", action.getJSONObject("notification").getString("id"));
    }

    @Test
    public void aNotificationMessageIsShownWithItsNotificationBlock() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Oferta");
        RemoteMessage message = new RemoteMessage.Builder("push").setMessageId("hms-msg-8").setData(data)
                .setNotification(new RemoteMessage.Notification("Factura", "Ya disponible", null, null, null)).build();

        Robolectric.setupService(HMSTokenService.class).onMessageReceived(message);

        Notification shown = notification("hms-msg-8".hashCode());
        assertEquals("Factura", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ya disponible", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("body"));
    }

    @Test
    public void withoutMobileServicesTheTokenGoesOutAsUndefined() throws Exception {
        // The app already started with HMS, so this switch only affects what sendToken reads
        // afterwards; the backend must then record platform UNDEFINED.
        System.setProperty("device.mobileServices", "NONE");

        sendToken("tok-9");

        assertNotNull(backend.takeRequest(5000));
        assertTrue(backend.line(PHONE).contains("{\"platform\":\"UNDEFINED\",\"token\":\"tok-9\"}"));
    }
}
