/*
 * Static source of the capability lists used by the capability models, and the class cannot be
 * instantiated. Each method returns a new, empty, mutable ArrayList on every call, so callers can
 * add to the result without affecting later calls.
 */
package com.orange.liveboxlib.data.router.model.legacy.capabilities;

import java.util.ArrayList;
import java.util.List;

public class ListEnableCapabilities {

    private ListEnableCapabilities() {

    }

    public static List<CapabilityInfoDevice> generateDeviceListCapabilities() {
        return new ArrayList<CapabilityInfoDevice>();
    }

    public static List<CapabilityInfoRouter> generateRouterListCapabilities() {
        return new ArrayList<CapabilityInfoRouter>();
    }

    public static List<CapabilityInfoRouter> generateRouterChatCapabilities() {
        return new ArrayList<CapabilityInfoRouter>();
    }

    public static List<CapabilityInfoRouter> generateDeviceChatCapabilities() {
        return new ArrayList<CapabilityInfoRouter>();
    }

}
