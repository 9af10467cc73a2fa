/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. The push service (the host, or a
 * test) creates the app's subclass and calls onNewToken / onMessageReceived on it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
