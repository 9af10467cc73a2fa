/*
 * Shared setup and helpers for the push tests. Before each test it starts a local backend, clears
 * the plugin's and HMS register's singletons, and starts MainActivity through AppHost. After each
 * test it stops the backend and clears the device properties. execute and sendToken call the
 * PushNotificationsPlugin as the page would. receiveFirebase feeds FirebaseTokenService.
 * notification finds a shown notification by id.
 */
package com.albetix.plugin.pushnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.service.FirebaseTokenService;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.register.HMSRegister;
import com.google.firebase.messaging.RemoteMessage;
import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.orange.liveboxlib.presentation.nativescreen.flow.FlowHost;

import standin.PushBackend;

/** The push tests' shared part: the backend stand-in, the app started by AppHost, the push service. */
abstract class PushTestHost {

    /**
     * Every sendToken uses this line and device, and the tests query the backend by them.
     */
    static final String PHONE = "600111222";
    static final String UUID = "device-1";

    PushBackend backend;
    MainActivity activity;

    /**
     * Subclasses may override this, but must call it, as HmsPushTest does after setting its
     * properties.
     */
    @Before
    public void startApp() throws Exception {
        backend = PushBackend.start(0);
        // a new process: no plugin state yet, no HMS token receiver
        FlowHost.clearSingleton(NotificationsPlugin.class, "instance");
        FlowHost.clearSingleton(HMSRegister.class, "receiver");
        activity = AppHost.start();
    }

    @After
    public void stop() {
        backend.stop();
        // Without this, a test's HMS or NONE setting would carry into the next test in the same
        // JVM.
        System.clearProperty("device.mobileServices");
        System.clearProperty("agconnect.client.app_id");
    }

    /** What Cordova's bridge does for cordova.exec(..., service, action, args). */
    AppHost.Callback execute(String action, Object... args) throws Exception {
        return executeOn("PushNotificationsPlugin", action, args);
    }

    AppHost.Callback executeOn(String service, String action, Object... args) throws Exception {
        AppHost.Callback callback = new AppHost.Callback(activity);
        // The arguments become a JSONArray in their given order, and the callback collects each
        // result the plugin sends.
        AppHost.execute(AppHost.plugin(activity, service), action, new JSONArray(args), callback);
        return callback;
    }

    AppHost.Callback sendToken(String token) throws Exception {
        // Both base paths point at the backend. The method waits only for the plugin's first
        // result, so the HTTP request may still be in flight and tests take it with takeRequest.
        AppHost.Callback callback = execute("sendToken", backend.basePath(), backend.basePath(), PHONE, UUID, token);
        callback.await(1);
        return callback;
    }

    /** A message from FCM, as its service gets it. */
    static void receiveFirebase(String messageId, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", messageId);
        // The data comes as key/value pairs, so their count must be even. For example, ("a",
        // "importance", "4") gives {google.message_id=a, importance=4}, while an odd count would
        // fail on data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        // Each call sets up a new service instance, as a separate delivery would.
        Robolectric.setupService(FirebaseTokenService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    static Notification notification(int id) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            // Tests pass a message id's hashCode, which the notification code uses as the
            // notification id; the method returns null when nothing with that id is active.
            if (shown.getId() == id) {
                return shown.getNotification();
            }
        }
        return null;
    }
}
