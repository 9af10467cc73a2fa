/*
 * Receives Huawei push events in a service. A new token goes to the plugin and is rebroadcast
 * inside the app package so the receiver set up by HMSRegister can pass it to the registration
 * callback. An incoming message is converted to the common model, handed to the plugin, and then
 * built and shown as a system notification through CommonNotificationManager.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.service;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.message.HMSMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.CommonNotificationManager;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.message.CommonNotificationMessage;

public class HMSTokenService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        NotificationsPlugin.onNewToken(getApplicationContext(), token);
        // HMSRegister waits for this broadcast to answer a token request that HMS answers here.
        sendBroadcast(new Intent("com.huawei.codelabpush.ON_NEW_TOKEN").setPackage(getPackageName()).putExtra("token", token));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        CommonNotificationMessage mCommonMessage = HMSMessage.parse(remoteMessage);

        NotificationsPlugin.onMessageReceived(getApplicationContext(), mCommonMessage);

        Context mContext = getApplicationContext();

            // Launch happens inside the ready callback because preparation can finish later, after
            // an image has loaded asynchronously.
            CommonNotificationManager mCustomNotificationManager = new CommonNotificationManager(mContext, mCommonMessage);

            mCustomNotificationManager.prepareNotification(() -> {
                mCustomNotificationManager.launchNotification();
            });
    }

}
