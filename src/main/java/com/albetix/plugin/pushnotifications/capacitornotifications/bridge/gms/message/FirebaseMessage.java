/*
 * Copies a Firebase RemoteMessage into the plugin's own message type. The id and data map are
 * copied first, then the display fields from the notification payload if there is one, and finally
 * the bundle is built from the filled-in message.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.message;

import com.google.firebase.messaging.RemoteMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.message.CommonNotificationMessage;

public class FirebaseMessage {

    public static CommonNotificationMessage parse(RemoteMessage message) {

        CommonNotificationMessage parsedMessage = new CommonNotificationMessage();

        parsedMessage.messageId = message.getMessageId();
        parsedMessage.loadMessageData(message.getData());

        RemoteMessage.Notification notification = message.getNotification();
        // Data-only messages have no notification payload, so title, body, link, icon and
        // clickAction stay unset.
        if (notification != null) {

            parsedMessage.clickAction = notification.getClickAction();
            parsedMessage.title = notification.getTitle();
            parsedMessage.body = notification.getBody();
            parsedMessage.link = notification.getLink();
            parsedMessage.icon = notification.getIcon();


        }

        // This is built last, after every field above has been assigned.
        parsedMessage.bundle = parsedMessage.toBundle("PUSH-FIREBASE-BUNDLE");

        return parsedMessage;
    }

}
