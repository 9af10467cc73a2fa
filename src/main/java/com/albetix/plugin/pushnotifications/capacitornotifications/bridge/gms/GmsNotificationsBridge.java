/*
 * Supplies the Firebase implementations used by the Google branch of NotificationsBridge. Each
 * call returns a new FirebaseAction or FirebaseRegister, and the platform label is the constant
 * "ANDROID".
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms;

import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.action.FirebaseAction;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.gms.register.FirebaseRegister;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.action.CommonNotificationAction;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.register.CommonRegister;

public class GmsNotificationsBridge {

    /**
     * This label is reported whenever Google Play services are available, even if Huawei services
     * are also present.
     */
    public final static String PLATFORM = "ANDROID";

    public static CommonNotificationAction getAction() {
        return new FirebaseAction();
    }


    public static CommonRegister getRegister() {
        return new FirebaseRegister();
    }


    public static String getPlatform() {
        return PLATFORM;
    }

}
