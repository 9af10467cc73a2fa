/*
 * Lists the router's REST resources. Each one pairs a short key with a default URI path, and that
 * path may contain brace placeholders for frequency, MAC, id or hid. The placeholder constants
 * spell out those tokens exactly as they appear in the paths. A static map built at class load
 * lets obtain turn a key string back into its constant. Both fields are mutable, and each constant
 * is a single shared instance, so a change made through a setter is visible everywhere that
 * constant is used.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import java.util.HashMap;

public enum FiberResource {

    CAPABILITIES("Capabilities", "/API/Capabilities"),
    GENERAL_INFO("GeneralInfo", "/API/GeneralInfo"),
    WAN("Wan", "/API/WAN"),
    LAN("LanDhcp", "/API/LAN/DHCP"),
    SIP("SIP", "/API/VoIP/SIP"),
    NOTIFICATIONS("Notifications", "/API/Services/Notifications"),
    NOTIFICATIONS_EMAIL("NotificationsEmail", "/API/Services/Notifications/NotificationEmail"),
    WIFI("Wifi", "/API/LAN/WIFI"),
    WIFI_SUPPORTED("WifiSupported", "/API/LAN/WIFI/Supported"),
    /**
     * The paths from here on hold placeholder tokens, which must be filled in before they form a
     * concrete path.
     */
    WLAN_INTERFACE("WlanInterface", "/API/LAN/WIFI/{freq}"),
    WLAN_ACCESS_POINT("WlanAccessPoint", "/API/LAN/WIFI/{freq}/{mac}"),
    WLAN_TEMP_SWITCH_ON("WlanScheduleTempSwitchOn", "/API/LAN/WIFI/{freq}/{mac}/Schedule/TempSwitchOn"),
    WLAN_SCHEDULE("WlanSchedule", "/API/LAN/WIFI/{freq}/{mac}/Schedule"),
    WLAN_SCHEDULE_ID("WlanScheduleId", "/API/LAN/WIFI/{freq}/{mac}/Schedule/{id}"),
    WLAN_SCHEDULE_ENABLE("WlanScheduleEnable", "/API/LAN/WIFI/{freq}/{mac}/Schedule/Enable"),
    AUTO_SCAN_CHANNEL("ScanChannel", "/API/LAN/WIFI/{freq}/ScanChannel"),
    DEVICES_CONNECTION_INFO("DeviceList", "/API/LAN/WIFI/DeviceList"),
    REBOOT("Reboot", "/API/GeneralInfo/Reboot"),
    RING("Ring", "/API/VoIP/Ring"),
    CONNECTED_DEVICES("ConnectedDevices", "/API/LAN/DHCP/Connected"),
    CONNECTED_DEVICES_MAC("ConnectedDevicesMac", "/API/LAN/DHCP/Connected/{mac}"),
    USB_PORT("UsbPort", "/API/Connectivity/UsbPort"),
    USB_PORT_ID("UsbPortId", "/API/Connectivity/UsbPort/{id}"),
    USB_PORT_EJECT("UsbPortIdEject", "/API/Connectivity/UsbPort/{id}/{hid}/Eject"),
    PC_DEVICES("PcDevices", "/API/Services/ParentalCtrl/Devices"),
    PC_DEVICES_MAC("PcDevicesMac", "/API/Services/ParentalCtrl/Devices/{mac}"),
    PC_DEVICES_MAC_SCHEDULES("PcDevicesMacSchedules", "/API/Services/ParentalCtrl/Devices/{mac}/Schedules"),
    PC_DEVICES_MAC_SCHEDULES_ID("PcDevicesMacSchedulesId", "/API/Services/ParentalCtrl/Devices/{mac}/Schedules/{id}"),
    ONT("Ont", "/API/WAN/ONT"),
    DSL("Dsl", "/API/WAN/DSL"),
    WLAN_SUPPORTED("WlanSupported", "/API/LAN/WIFI/{mac}/Supported"),
    SMART_WIFI("SmartWifi", "/API/LAN/WIFI/SmartWifi");

    /**
     * These match the tokens inside defaultUri strings character for character, braces included.
     */
    public static final String MAC_PARAM = "{mac}";
    public static final String HID_PARAM = "{hid}";
    public static final String ID_PARAM = "{id}";
    public static final String FREQ_PARAM = "{freq}";

    /**
     * Double-brace initialisation creates an anonymous HashMap subclass. Its puts can see every
     * constant because enum constants are initialised before other static fields. Each constant
     * has to be added here by hand, or obtain will not find it.
     */
    private static final HashMap<String, FiberResource> MAPPER = new HashMap<String, FiberResource>() {{
        put(CAPABILITIES.getKey(), CAPABILITIES);
        put(GENERAL_INFO.getKey(), GENERAL_INFO);
        put(WAN.getKey(), WAN);
        put(LAN.getKey(), LAN);
        put(SIP.getKey(), SIP);
        put(NOTIFICATIONS.getKey(), NOTIFICATIONS);
        put(NOTIFICATIONS_EMAIL.getKey(), NOTIFICATIONS_EMAIL);
        put(WIFI.getKey(), WIFI);
        put(WIFI_SUPPORTED.getKey(), WIFI_SUPPORTED);
        put(WLAN_INTERFACE.getKey(), WLAN_INTERFACE);
        put(WLAN_ACCESS_POINT.getKey(), WLAN_ACCESS_POINT);
        put(WLAN_TEMP_SWITCH_ON.getKey(), WLAN_TEMP_SWITCH_ON);
        put(WLAN_SCHEDULE.getKey(), WLAN_SCHEDULE);
        put(WLAN_SCHEDULE_ID.getKey(), WLAN_SCHEDULE_ID);
        put(WLAN_SCHEDULE_ENABLE.getKey(), WLAN_SCHEDULE_ENABLE);
        put(AUTO_SCAN_CHANNEL.getKey(), AUTO_SCAN_CHANNEL);
        put(DEVICES_CONNECTION_INFO.getKey(), DEVICES_CONNECTION_INFO);
        put(REBOOT.getKey(), REBOOT);
        put(RING.getKey(), RING);
        put(CONNECTED_DEVICES.getKey(), CONNECTED_DEVICES);
        put(CONNECTED_DEVICES_MAC.getKey(), CONNECTED_DEVICES_MAC);
        put(USB_PORT.getKey(), USB_PORT);
        put(USB_PORT_ID.getKey(), USB_PORT_ID);
        put(USB_PORT_EJECT.getKey(), USB_PORT_EJECT);
        put(PC_DEVICES.getKey(), PC_DEVICES);
        put(PC_DEVICES_MAC.getKey(), PC_DEVICES_MAC);
        put(PC_DEVICES_MAC_SCHEDULES.getKey(), PC_DEVICES_MAC_SCHEDULES);
        put(PC_DEVICES_MAC_SCHEDULES_ID.getKey(), PC_DEVICES_MAC_SCHEDULES_ID);
        put(ONT.getKey(), ONT);
        put(DSL.getKey(), DSL);
        put(WLAN_SUPPORTED.getKey(), WLAN_SUPPORTED);
        put(SMART_WIFI.getKey(), SMART_WIFI);
    }};

    private String key;
    private String defaultUri;

    FiberResource(String key, String defaultUri) {
        this.key = key;
        this.defaultUri = defaultUri;
    }

    /**
     * The lookup is exact and case-sensitive, and an unknown or null key returns null. For
     * example, obtain("Dsl") gives DSL, while obtain("dsl") gives null.
     */
    public static FiberResource obtain(String key) {
        return MAPPER.get(key);
    }

    public String getKey() {
        return key;
    }

    /**
     * Only the field changes. MAPPER keeps the entry under the key it had at class load, so obtain
     * still finds this constant under the old key and not the new one.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getDefaultUri() {
        return defaultUri;
    }

    /**
     * The change lands on the single shared constant, so every later getDefaultUri call in the
     * process sees the new path.
     */
    public void setDefaultUri(String defaultUri) {
        this.defaultUri = defaultUri;
    }

}
