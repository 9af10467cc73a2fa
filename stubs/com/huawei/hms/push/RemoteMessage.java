/*
 * Stand-in for Huawei Push Kit's RemoteMessage (not served by the registry). A data message is made
 * with its Builder, as in Push Kit; such a message has no notification block.
 */
package com.huawei.hms.push;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String messageId;
    private final Map<String, String> data;

    private RemoteMessage(String messageId, Map<String, String> data) {
        this.messageId = messageId;
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }

    public Map<String, String> getDataOfMap() {
        return new HashMap<>(data);
    }

    public Notification getNotification() {
        return null;
    }

    public static class Builder {
        private String messageId;
        private final Map<String, String> data = new HashMap<>();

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

        public RemoteMessage build() {
            return new RemoteMessage(messageId, data);
        }
    }

    /** The notification block of a notification message. */
    public static class Notification {
        private String title;
        private String body;
        private String icon;
        private String clickAction;
        private Uri link;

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
