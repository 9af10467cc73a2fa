package com.albetix.plugin.pushnotifications.capacitornotifications.common.action;

import android.os.Bundle;

import com.albetix.plugin.pushnotifications.capacitorbridge.JSObject;

/**
 * A tap on a notification, read from the extras of the intent that opened the app. Each push
 * service parses the extras it writes.
 */
public abstract class CommonNotificationAction {

    public String actionId;
    public JSObject notificationData;

    public abstract CommonNotificationAction parse(Bundle data);

}
