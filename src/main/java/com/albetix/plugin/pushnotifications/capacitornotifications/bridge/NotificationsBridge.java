/*
 * Picks the push provider for the device and hands back its pieces. Each of the three public
 * methods checks Google Play services first and then Huawei Mobile Services, and returns the
 * matching action parser, registration object or platform label. When neither is available, it
 * returns a do-nothing object or a fixed label. No result is cached, so the availability checks
 * run again, and log again, on every call.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.GmsNotificationsBridge;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.HmsNotificationsBridge;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.action.CommonNotificationAction;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.register.CommonRegister;

public class NotificationsBridge {

    private static final String TAG = "NotificationsBridge";

    public static CommonNotificationAction getAction(Context context) {

        // Google is checked before Huawei, so a device that reports both services uses the
        // Firebase path.
        if (isGmsAvailable(context)) {
            return GmsNotificationsBridge.getAction();
        } else if (isHmsAvailable(context)) {
            return HmsNotificationsBridge.getAction();
        } else {
            // This fallback parser returns null instead of an action, so callers of parse on this
            // object get null back.
            return new CommonNotificationAction() {
                @Override
                public CommonNotificationAction parse(Bundle data) {
                    return null;
                }
            };
        }

    }


    public static CommonRegister getRegister(Context context) {

        if (isGmsAvailable(context)) {
            return GmsNotificationsBridge.getRegister();
        } else if (isHmsAvailable(context)) {
            return HmsNotificationsBridge.getRegister();
        } else {
            // Both methods are empty and never call their callback, so a caller waiting on a token
            // result gets no answer when neither service is present.
            return new CommonRegister() {
                @Override
                public void register(NotificationsPlugin plugin, ICallbackRegister callback) {
                    // NOTHING TO DO
                }

                @Override
                public void unregister(NotificationsPlugin plugin, ICallbackUnregister callback) {
                    // NOTHING TO DO
                }
            };
        }

    }


    public static String getPlatform(Context context) {

        if (isGmsAvailable(context)) {
            return GmsNotificationsBridge.getPlatform();
        } else if (isHmsAvailable(context)) {
            return HmsNotificationsBridge.getPlatform();
        } else {
            // This label is used when neither service reports SUCCESS.
            return "UNDEFINED";
        }

    }


    public static boolean isHmsAvailable(Context context) {
        // A null context gives false without querying Huawei services. Any status other than
        // SUCCESS counts as unavailable.
        boolean isHmsAvailable = (context != null && HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS);
        Log.i(TAG, "isHmsAvailable: " + isHmsAvailable);
        return isHmsAvailable;
    }


    public static boolean isGmsAvailable(Context context) {
        // A null context gives false without querying Play services. Any status other than
        // SUCCESS, such as missing or out-of-date services, counts as unavailable.
        boolean isGmsAvailable = (context != null && GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS);
        Log.i(TAG, "isGmsAvailable: " + isGmsAvailable);
        return isGmsAvailable;
    }

}
