package com.albetix.plugin.pushnotifications.capacitornotifications.common.receiver;

import android.content.Context;
import android.util.Log;

import com.albetix.plugin.pushnotifications.capacitornotifications.api.NotificationsAPI;

/**
 * Tells the backend that a message reached the device.
 */
public class CommonNotificationReceiverManager {

    private static final String TAG = "NotificationReceiver";

    /**
     * The result only goes to the log: the message is shown whatever the backend answers.
     */
    public static void markAsReceived(Context context, String idMessage) {
        NotificationsAPI.markAsReceived(context, idMessage,
                result -> Log.d(TAG, "markAsReceived " + idMessage + ": " + result));
    }

}
