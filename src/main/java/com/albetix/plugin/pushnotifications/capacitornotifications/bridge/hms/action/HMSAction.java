/*
 * Works like FirebaseAction, but the action is recognized by the Huawei "_push_msgid" key instead
 * of the Firebase message id.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.action;

import android.os.Bundle;

import com.albetix.plugin.pushnotifications.capacitorbridge.JSObject;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.action.CommonNotificationAction;

public class HMSAction extends CommonNotificationAction {

    @Override
    public CommonNotificationAction parse(Bundle data) {
        CommonNotificationAction incomingNotificationAction = new HMSAction();
        // For a null bundle or one without this key, a fresh HMSAction is returned with
        // notificationData and actionId left as a new instance has them.
        if (data != null && data.containsKey("_push_msgid")) {
            incomingNotificationAction.notificationData = new JSObject();
            for (String key : data.keySet()) {
                if (key.equals("_push_msgid")) {
                    // The Huawei message id is stored under "id" with its original value type.
                    incomingNotificationAction.notificationData.put("id", data.get(key));
                } else {
                    Object value = data.get(key);
                    // Attempt to get the value as a string, as we need to return a JSON representation.
                    String stringValueData = value != null ? value.toString() : null;
                    // Other values become their toString text, and null stays null. For example, a
                    // Boolean true becomes "true".
                    incomingNotificationAction.notificationData.put(key, stringValueData);

                }
            }

            // The action id is set only when a Huawei message id was found.
            incomingNotificationAction.actionId = "tap";

        }

        return incomingNotificationAction;
    }

}
