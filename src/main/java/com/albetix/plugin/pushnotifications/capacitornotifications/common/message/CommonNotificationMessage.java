package com.albetix.plugin.pushnotifications.capacitornotifications.common.message;

import android.app.NotificationManager;
import android.net.Uri;
import android.os.Bundle;

import com.albetix.plugin.pushnotifications.capacitornotifications.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message as both push services deliver it: the service's message id, the data payload and,
 * for notification messages, the notification block. The parsers fill it; NotificationsPlugin
 * stores it with Gson while no WebView is there, so the Android-only fields are transient.
 */
public class CommonNotificationMessage {

    public String messageId;
    public String idMessage;
    public Map<String, String> data;
    public String title;
    public String subtitle;
    public String body;
    public String clickAction;
    public String icon;
    public transient Uri link;
    public transient Bundle bundle;
    public int pushNotificationId;

    private String bigText;
    private String image;
    private String actions;
    private int importance = NotificationManager.IMPORTANCE_DEFAULT;

    /**
     * Reads the data payload. The backend's id of the message (idMessage), the texts, the image URL,
     * the actions (a JSON array) and the importance (0..5) travel there. The notification id comes
     * from the service's message id, so each message gets its own notification.
     */
    public void loadMessageData(Map<String, String> messageData) {
        data = new HashMap<>(messageData);
        idMessage = data.get("idMessage");
        title = data.get("title");
        subtitle = data.get("subtitle");
        body = data.get("body");
        clickAction = data.get("clickAction");
        bigText = data.get("bigText");
        image = data.get("image");
        actions = data.get("actions");
        try {
            importance = Integer.parseInt(data.get("importance"));
        } catch (NumberFormatException e) {
            importance = NotificationManager.IMPORTANCE_DEFAULT;
        }
        pushNotificationId = String.valueOf(messageId).hashCode();
    }

    /**
     * The extras of the tap intents: the data payload and the message's fields, with the message id
     * under the key the service itself uses in its tap extras, so the tap is read back by that
     * service's action parser.
     */
    public Bundle toBundle(String source) {
        Bundle result = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            result.putString(entry.getKey(), entry.getValue());
        }
        result.putString("idMessage", idMessage);
        result.putString("title", title);
        result.putString("body", body);
        result.putString("clickAction", clickAction);
        result.putInt("pushNotificationId", pushNotificationId);
        result.putString(Constants.PUSH_FIREBASE_BUNDLE.equals(source) ? "google.message_id" : "_push_msgid", messageId);
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBigText() {
        return bigText;
    }

    public String getImage() {
        return image;
    }

    public String getActions() {
        return actions;
    }

    public int getImportance() {
        return importance;
    }

}
