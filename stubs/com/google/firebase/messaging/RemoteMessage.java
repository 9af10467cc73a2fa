/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage, read from the Bundle that FCM delivers:
 * "google.message_id", the notification block under "gcm.n.*" keys, every other key is data.
 */
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Only "google." and "gcm." keys and "from" are kept out of the data here, whereas
            // Firebase's getData also leaves out "message_type" and "collapse_key".
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                data.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return data;
    }

    /** Null for a data message. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("gcm.n.title");
        }

        public String getBody() {
            return bundle.getString("gcm.n.body");
        }

        public String getIcon() {
            return bundle.getString("gcm.n.icon");
        }

        public String getClickAction() {
            return bundle.getString("gcm.n.click_action");
        }

        public Uri getLink() {
            String link = bundle.getString("gcm.n.link");
            return link != null ? Uri.parse(link) : null;
        }
    }
}
