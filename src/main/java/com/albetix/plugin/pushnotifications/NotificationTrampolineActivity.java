/*
 * Handles a tap on a pushed notification: it finds the notification id, cancels that notification
 * and possibly a leftover entry with id 100. It then relaunches the app with a VIEW intent that
 * carries the original data URI and extras. Finally it asks the system to collapse the
 * notification drawer and finishes without showing any UI.
 */
package com.albetix.plugin.pushnotifications;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

/**
 * Handles notification clicks: cancels the clicked notification
 * and forwards the intent as a VIEW action.
 */
public class NotificationTrampolineActivity extends Activity {

    private static final String TAG = "NotificationTA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri data = intent.getData();
        Bundle bundle = intent.getExtras();

        // Zero is the fallback when no id is found, so cancel(0) is still issued in that case.
        int notificationId = 0;

        // From Android Q the id comes only from the intent identifier string, parsed as a decimal.
        // Older versions read only the int extra pushNotificationId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String notificationIdFromIntent = intent.getIdentifier();
            if (notificationIdFromIntent != null && !notificationIdFromIntent.isEmpty()) {
                notificationId = Integer.valueOf(notificationIdFromIntent);
                Log.d(TAG, "Cancel notificationId found: " + notificationId);
            } else {
                Log.d(TAG, "Cancel notificationId NOT found");
            }
        } else if (bundle != null && bundle.containsKey("pushNotificationId")) {
            notificationId = bundle.getInt("pushNotificationId");
            Log.d(TAG, "Cancel notificationId found: " + notificationId);
        } else {
            Log.d(TAG, "Cancel notificationId NOT found");
        }

        // removes notification from tray
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);

        Log.d(TAG, "Cancelled notificationId: " + notificationId);

        // removes summary notification if there are no more child notifications
        StatusBarNotification[] notifications = new StatusBarNotification[0];
        // getActiveNotifications needs API 23. Below that the array stays empty and the loop does
        // nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            notifications = notificationManager.getActiveNotifications();
        }

        int CHILD_GROUP_ID = 100;
        for (StatusBarNotification s : notifications) {
            int id = s.getId();
            // The entry with id 100 is cancelled only when it is the single active notification
            // reported. With two or more active entries, nothing is cancelled here.
            if (notifications.length == 1 && id == CHILD_GROUP_ID) {
                notificationManager.cancel(id);
            }
        }

        Intent mainIntent = new Intent(Intent.ACTION_VIEW, data);
        mainIntent.putExtras(intent);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        getApplicationContext().startActivity(mainIntent);

        // collapses the notification drawer
        try {
            // This broadcast can throw a SecurityException on recent Android releases, so a
            // failure is only logged and the activity still finishes.
            this.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } catch (Exception e) {
            Log.e(TAG, "Intent.ACTION_CLOSE_SYSTEM_DIALOGS", e);
        }

        finish();
    }
}
