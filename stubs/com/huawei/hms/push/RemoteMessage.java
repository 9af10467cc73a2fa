/*
 * Stand-in for Huawei Push Kit's RemoteMessage (not served by the registry). A message is made with
 * its Builder, as in Push Kit. A notification message carries its notification block, given to the
 * Builder where the message is built; a data message has none, and getNotification() is null.
 */
package com.huawei.hms.push;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String messageId;
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(String messageId, Map<String, String> data, Notification notification) {
        this.messageId = messageId;
        this.data = data;
        this.notification = notification;
    }

    public String getMessageId() {
        return messageId;
    }

    public Map<String, String> getDataOfMap() {
        return new HashMap<>(data);
    }

    /** Null for a data message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Builder {
        private String messageId;
        private final Map<String, String> data = new HashMap<>();
        private Notification notification;

        public Builder(String to) {
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        /** The notification block of a notification message. */
        public Builder setNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(messageId, data, notification);
        }
    }

    /** The notification block of a notification message. */
    public static class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String clickAction;
        private final Uri link;

        public Notification(String title, String body, String icon, String clickAction, Uri link) {
            this.title = title;
            this.body = body;
            this.icon = icon;
            this.clickAction = clickAction;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public String getClickAction() {
            return clickAction;
        }

        public Uri getLink() {
            return link;
        }
    }
}
