/*
 * Gets and deletes the Firebase Cloud Messaging token for the plugin. Both methods return at once
 * and report the outcome later through the listener on the Firebase task. Each completion calls
 * exactly one callback method: success or error.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.register;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.register.CommonRegister;

import java.util.Objects;

public class FirebaseRegister extends CommonRegister {

    private static final String TAG = "FirebaseRegister";

    @Override
    public void register(NotificationsPlugin plugin, ICallbackRegister callback) {
        // Turning auto-init on lets Firebase create and refresh tokens on its own from now on.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                // A failed task carries the exception whose localized message is passed on to the
                // caller as the error text.
                callback.onTokenError(Objects.requireNonNull(task.getException()).getLocalizedMessage());
                return;
            }

            // Get new FCM registration token
            String token = task.getResult();

            // The token reaches the caller only through this callback, never as a return value of
            // register.
            callback.onTokenGenerated(token);
        });

    }

    @Override
    public void unregister(NotificationsPlugin plugin, ICallbackUnregister callback) {
        // Deleting invalidates the current token, so a later register call gets a new one from
        // Firebase.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM unregistration token failed", task.getException());
                    callback.onDeleteTokenError(Objects.requireNonNull(task.getException()).getLocalizedMessage());
                    return;
                }

                // Success is reported only after Firebase confirms that the deletion finished.
                callback.onDeleteTokenDone();
            }
        });

    }

}
