/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (an on-device service that the host lacks).
 * It is the device's registration with the stand-in push service: getToken() hands out this install's
 * registration token and makes a new one when there is none; deleteToken() drops it, so the next
 * getToken() registers again. The tasks complete on the main looper, as those of Play services do.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final SecureRandom random = new SecureRandom();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The stand-in makes no token at start, so the flag changes nothing here. */
    public void setAutoInitEnabled(boolean enable) {
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = randomText(16) + ":APA91b" + randomText(100);
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private String randomText(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }
}
