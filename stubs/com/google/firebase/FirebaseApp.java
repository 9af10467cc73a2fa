/*
 * Stand-in for Firebase's FirebaseApp (an on-device Google service the host lacks): initializeApp
 * makes the process's default app once and gives it back, as Firebase does.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
