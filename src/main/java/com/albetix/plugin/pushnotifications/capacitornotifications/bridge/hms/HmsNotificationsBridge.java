/*
 * The Huawei counterpart of GmsNotificationsBridge. Each call returns a new HMSAction or
 * HMSRegister, and the platform label is the constant "HUAWEI".
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms;

import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.action.HMSAction;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.register.HMSRegister;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.action.CommonNotificationAction;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.register.CommonRegister;

public class HmsNotificationsBridge {

    /**
     * This label is reported only when Huawei services are available and Google Play services are
     * not, because Google is checked first.
     */
    public final static String PLATFORM = "HUAWEI";

    public static CommonNotificationAction getAction() {
        return new HMSAction();
    }


    public static CommonRegister getRegister() {
        return new HMSRegister();
    }


    public static String getPlatform() {
        return PLATFORM;
    }



}
