package com.albetix.plugin.pushnotifications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.service.FirebaseTokenService;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.register.HMSRegister;
import com.google.firebase.messaging.RemoteMessage;
import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.PushBackend;

/** The host's part for the push tests: the app started by Robolectric, the JS bridge, the push service. */
class PushTestHost {

    static final String PHONE = "600111222";
    static final String UUID = "device-1";

    final PushBackend backend;
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    PushTestHost() throws Exception {
        backend = PushBackend.start(0);
        // a new process: no plugin state yet, no HMS token receiver
        for (Field field : new Field[]{NotificationsPlugin.class.getDeclaredField("instance"), HMSRegister.class.getDeclaredField("receiver")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void close() {
        backend.stop();
        System.clearProperty("device.mobileServices");
        System.clearProperty("agconnect.client.app_id");
    }

    /** What Cordova's bridge does for cordova.exec(..., service, action, args). */
    Results execute(String action, Object... args) throws Exception {
        return executeOn("PushNotificationsPlugin", action, args);
    }

    Results executeOn(String service, String action, Object... args) throws Exception {
        Results results = new Results(activity);
        AppHost.plugin(activity, service).execute(action, new JSONArray(args), results);
        return results;
    }

    Results sendToken(String token) throws Exception {
        Results results = execute("sendToken", backend.basePath(), backend.basePath(), PHONE, UUID, token);
        results.await(1);
        return results;
    }

    /** A message from FCM, as its service gets it. */
    static void receiveFirebase(String messageId, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", messageId);
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        Robolectric.setupService(FirebaseTokenService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    static Notification notification(int id) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (shown.getId() == id) {
                return shown.getNotification();
            }
        }
        return null;
    }

    /** The results that one JS callback gets, all kept and counted (the page would see them in turn). */
    static class Results extends CallbackContext {
        final List<PluginResult> sent = new CopyOnWriteArrayList<>();

        Results(MainActivity activity) {
            super("push", AppHost.webView(activity));
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            sent.add(pluginResult);
        }

        /** Waits for the n-th result, letting the main looper run; null if it never comes. */
        PluginResult await(int n) throws InterruptedException {
            for (int i = 0; i < 500 && sent.size() < n; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            return sent.size() >= n ? sent.get(n - 1) : null;
        }

        JSONObject json(int n) throws Exception {
            return new JSONObject(await(n).getMessage());
        }
    }
}
