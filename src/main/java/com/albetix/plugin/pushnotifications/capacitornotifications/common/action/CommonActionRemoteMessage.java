package com.albetix.plugin.pushnotifications.capacitornotifications.common.action;

/**
 * One action button of a message, read by Gson from the JSON array in the message's "actions"
 * data: [{"title": "...", "url": "..."}].
 */
public class CommonActionRemoteMessage {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
