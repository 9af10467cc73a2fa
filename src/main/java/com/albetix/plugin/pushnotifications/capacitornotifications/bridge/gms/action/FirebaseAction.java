/*
 * Turns the extras bundle of a tapped Firebase notification into an action object. When the bundle
 * holds a Firebase message id, every entry is copied into notificationData and the action is
 * marked "tap".
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.action;

import android.os.Bundle;

import com.albetix.plugin.pushnotifications.capacitorbridge.JSObject;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.action.CommonNotificationAction;

public class FirebaseAction extends CommonNotificationAction {

    @Override
    public CommonNotificationAction parse(Bundle data) {
        // A new instance is returned even for a null bundle or one without the id key. In that
        // case notificationData and actionId are left as a fresh instance has them.
        CommonNotificationAction incomingNotificationAction = new FirebaseAction();
        if (data != null && data.containsKey("google.message_id")) {
            incomingNotificationAction.notificationData = new JSObject();
            for (String key : data.keySet()) {
                if (key.equals("google.message_id")) {
                    // The message id is stored under "id" with its original value type, not under
                    // its bundle key.
                    incomingNotificationAction.notificationData.put("id", data.get(key));
                } else {
                    Object value = data.get(key);
                    // Attempt to get the value as a string, as we need to return a JSON representation.
                    String stringValueData = value != null ? value.toString() : null;
                    // Every other value is stored as its toString text, and null stays null. For
                    // example, an Integer 5 becomes "5".
                    incomingNotificationAction.notificationData.put(key, stringValueData);

                }
            }

            incomingNotificationAction.actionId = "tap";

        }

        return incomingNotificationAction;
    }

}
