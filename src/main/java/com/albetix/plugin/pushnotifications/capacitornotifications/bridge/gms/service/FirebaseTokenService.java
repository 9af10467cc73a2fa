/*
 * Receives Firebase callbacks. New tokens are forwarded to the plugin, and each incoming message
 * is parsed, passed to the plugin and then shown as a local notification. The same parsed message
 * is shared by the plugin call and the notification manager.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.message.FirebaseMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.CommonNotificationManager;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.message.CommonNotificationMessage;

public class FirebaseTokenService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // Firebase calls this when a token is first created and each time it is rotated, so the
        // plugin sees every token change.
        NotificationsPlugin.onNewToken(getApplicationContext(), newToken);
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        CommonNotificationMessage parsedMessage = FirebaseMessage.parse(message);

        // The plugin gets the message before the notification is prepared, so its delivery does
        // not wait on preparation.
        NotificationsPlugin.onMessageReceived(getApplicationContext(), parsedMessage);

        CommonNotificationManager notificationManager = new CommonNotificationManager(
                getApplicationContext(),
                parsedMessage);

        // launchNotification runs only inside the callback given to prepareNotification, so the
        // notification appears once preparation calls it back.
        notificationManager.prepareNotification(() -> {
            // GENERATE NOTIFICATION
            notificationManager.launchNotification();
        });

    }
}
