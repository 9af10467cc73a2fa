/*
 * Shared string and number constants for the router plugin. It holds the JSON key names used to
 * build replies, fixed error payloads, the action names returned by each action's getName, and a
 * table of numeric response codes. All members are public static final, so they are read straight
 * from the class and never from an instance.
 */
package com.albetix.plugin.milivebox.router;

/**
 * Silences the IDE's spell-check inspection for the many router terms in the identifiers and
 * strings below.
 */
@SuppressWarnings("SpellCheckingInspection")
public class Constants {

    // Json Return
    public static final String CODE_TAG = "code";
    /**
     * These keys are the two fields AbstractRouterAction.generateResponse writes into every reply.
     */
    public static final String DATA_TAG = "data";
    
    // Input Params Validation
    public static final String EMPTY_RESPONSE = "{ data : 'JSONException', code : -1 }";
    /**
     * Fixed literal payloads, both carrying code -1, sent as they stand rather than built by
     * generateResponse; EMPTY_RESPONSE is what onComplete sends when building the JSON reply
     * throws.
     */
    public static final String RESPONSE_ERROR_MISSING_PARAMS = "{ data : 'MissingInputParams', code : -1 }";
    
    // Router API
    public static final String ROUTER_ACTION_GET_PHONES = "getPhones";
    /**
     * Action names: each action class returns one of these from getName, for example
     * ActionBlockDevice returns "blockDevice". Changing a value changes the name that action is
     * known by.
     */
    public static final String ROUTER_ACTION_PHONE_TEST = "phoneTest";
    public static final String ROUTER_ACTION_GET_HISTORICAL_DEVICES = "getHistoricalDevices";
    public static final String ROUTER_ACTION_GET_CONNECTED_DEVICES = "getConnectedDevices";
    public static final String ROUTER_ACTION_GET_WIFI_ACCESS_POINT = "getWifiAccessPoint";
    public static final String ROUTER_ACTION_GET_CONNECTED_ACCESS_POINT = "getConnectedAccessPoint";
    public static final String ROUTER_ACTION_GET_NOTIFICATION_CONFIGURATION = "getNotificationConfiguration";
    public static final String ROUTER_ACTION_SET_NOTIFICATION_FLAGS = "setNotificationFlags";
    public static final String ROUTER_ACTION_SET_NOTIFICATION_EMAIL = "setNotificationEmail";
    public static final String ROUTER_ACTION_GET_ROUTER_IDENTITY = "getRouterIdentity";
    public static final String ROUTER_ACTION_REBOOT = "reboot";
    public static final String ROUTER_ACTION_GET_USB_DEVICES = "getUsbDevices";
    public static final String ROUTER_ACTION_GET_USB_PORTS = "getUsbPorts";
    public static final String ROUTER_ACTION_EJECT_USB = "ejectUsb";
    public static final String ROUTER_ACTION_GET_WAN = "getWan";
    public static final String ROUTER_ACTION_GET_ONT = "getOnt";
    public static final String ROUTER_ACTION_SET_ONT = "setOnt";
    public static final String ROUTER_ACTION_GET_SMART_WIFI = "getSmartWifi";
    public static final String ROUTER_ACTION_SET_SMART_WIFI = "setSmartWifi";
    public static final String ROUTER_ACTION_BLOCK_DEVICE = "blockDevice";
    public static final String ROUTER_ACTION_UNBLOCK_DEVICE = "unblockDevice";
    public static final String ROUTER_ACTION_GET_WIFI_INTERFACE = "getWifiInterface";
    public static final String ROUTER_ACTION_AUTO_SCAN_CHANNEL = "autoScanChannel";
    public static final String ROUTER_ACTION_EDIT_ACCESS_POINT_CREDENTIALS = "editAccessPointCredentials";
    /**
     * Note the missing space before "=": it does not change the value.
     */
    public static final String ROUTER_ACTION_EDIT_ACCESS_POINT_CREDENTIAL_SSID= "editAccessPointCredentialSSID";
    public static final String ROUTER_ACTION_EDIT_ACCESS_POINT_CREDENTIAL_PASSWORD = "editAccessPointCredentialPassword";
    public static final String ROUTER_ACTION_EDIT_WIFI_SCHEDULE_RULE = "editWifiScheduleRule";
    public static final String ROUTER_ACTION_TURN_GUEST_WIFI_OFF = "turnGuestWifiOff";
    public static final String ROUTER_ACTION_GET_WIFI_STATUS = "getWifiStatus";
    public static final String ROUTER_ACTION_TURN_WIFI_OFF = "turnWifiOff";
    public static final String ROUTER_ACTION_SET_WIFI_SCHEDULE_API = "setWifiScheduleAPI";
    /**
     * Pairs such as deleteWifiScheduleRule and deleteWifiScheduleRuleAPI are separate actions with
     * different inputs: the API forms take interfaceId and accessPointIdx, and some take a
     * comma-separated list of rule ids.
     */
    public static final String ROUTER_ACTION_DELETE_MULTIPLE_WIFI_SCHEDULE_RULE_API = "deleteMultipleWifiScheduleRuleAPI";
    /**
     * The constant's name lacks the API suffix, but its value
     * "deleteMultipleDeviceScheduleRuleAPI" has it.
     */
    public static final String ROUTER_ACTION_DELETE_MULTIPLE_DEVICE_SCHEDULE_RULE = "deleteMultipleDeviceScheduleRuleAPI";
    public static final String ROUTER_ACTION_GET_WIFI_SCHEDULE_API = "getWifiScheduleAPI";
    public static final String ROUTER_ACTION_DELETE_WIFI_SCHEDULE_RULE_API = "deleteWifiScheduleRuleAPI";
    public static final String ROUTER_ACTION_GET_WIFI_SCHEDULE_RULES_API = "getWifiScheduleRulesAPI";
    public static final String ROUTER_ACTION_GET_WIFI_SCHEDULE = "getWifiSchedule";
    public static final String ROUTER_ACTION_SET_WIFI_SCHEDULE = "setWifiSchedule";
    public static final String ROUTER_ACTION_ADD_WIFI_SCHEDULE_RULE = "addWifiScheduleRule";
    public static final String ROUTER_ACTION_DELETE_DEVICE_SCHEDULE_RULE = "deleteDeviceScheduleRule";
    public static final String ROUTER_ACTION_ADD_DEVICE_SCHEDULE_RULE = "addDeviceScheduleRule";
    public static final String ROUTER_ACTION_SET_ACCESS_POINT_STATUS = "setAccessPointStatus";
    public static final String ROUTER_ACTION_GET_WIFI_SCHEDULE_ACTIVATION_RULE = "getWifiScheduleActivationRule";
    public static final String ROUTER_ACTION_SET_WIFI_SCHEDULE_ACTIVATION_RULE = "setWifiScheduleActivationRule";
    public static final String ROUTER_ACTION_GET_ROUTER_CONNECTIVITY = "getRouterConnectivity";
    public static final String ROUTER_ACTION_GET_DEVICES_CONNECTION_INFO = "getDevicesConnectionInfo";
    public static final String ROUTER_ACTION_GET_WIFI = "getWifi";
    public static final String ROUTER_ACTION_GET_GENERAL_INFO = "getGeneralInfo";
    public static final String ROUTER_ACTION_GET_DEVICE_SCHEDULE_STATUS = "getDeviceScheduleStatus";
    public static final String ROUTER_ACTION_GET_DEVICE_SCHEDULE_RULES = "getDeviceScheduleRules";
    public static final String ROUTER_ACTION_GET_WIFI_SCHEDULE_RULES = "getWifiScheduleRules";
    public static final String ROUTER_ACTION_TURN_GUEST_WIFI_ON = "turnGuestWifiOn";
    public static final String ROUTER_ACTION_LOGIN = "login";
    public static final String ROUTER_ACTION_DELETE_WIFI_SCHEDULE_RULE = "deleteWifiScheduleRule";
    /**
     * The add pair differs in the same way: addWifiScheduleRule takes start, end and day letters,
     * while addWifiScheduleRuleAPI takes interface, access point and a rule id list.
     */
    public static final String ROUTER_ACTION_ADD_WIFI_SCHEDULE_RULE_API = "addWifiScheduleRuleAPI";
    
    // Router API Response Codes
    public static final int RESPONSE_CODE_200 = 200;
    public static final int RESPONSE_CODE_201 = 201;
    public static final int RESPONSE_CODE_202 = 202;
    public static final int RESPONSE_CODE_204 = 204;
    public static final int RESPONSE_CODE_400 = 400;
    public static final int RESPONSE_CODE_401 = 401;
    public static final int RESPONSE_CODE_403 = 403;
    public static final int RESPONSE_CODE_404 = 404;
    public static final int RESPONSE_CODE_409 = 409;
    public static final int RESPONSE_CODE_410 = 410;
    /**
     * The 461 to 521 values follow the same naming rule; nothing here assigns them a meaning.
     */
    public static final int RESPONSE_CODE_461 = 461;
    public static final int RESPONSE_CODE_471 = 471;
    public static final int RESPONSE_CODE_481 = 481;
    public static final int RESPONSE_CODE_491 = 491;
    public static final int RESPONSE_CODE_500 = 500;
    public static final int RESPONSE_CODE_501 = 501;
    public static final int RESPONSE_CODE_521 = 521;

}
