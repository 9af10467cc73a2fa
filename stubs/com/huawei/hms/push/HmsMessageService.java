/*
 * Stand-in for Huawei Push Kit's HmsMessageService (not served by the registry). The push service
 * (the host, or a test) creates the app's subclass and calls onNewToken / onMessageReceived on it.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
