/*
 * Maps the relative paths of the router and device APIs to constants and turns a concrete request
 * path back into one of them. obtain first drops any '#' parameters. It then puts FREQ_PARAM and
 * MAC_PARAM in place of the frequency and MAC segments, so the text matches a template key in
 * MAPPER. It stores the extracted frequency and MAC on the matched constant and returns it. Any
 * failure yields NOT_IMPLEMENTED, and getParam reads the parameter that obtain strips.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.orange.liveboxlib.data.util.Utils;

import java.util.HashMap;
import java.util.StringTokenizer;

public enum Resource {
    CAPABILITIES_ROUTER("/API/Capabilities"),
    GENERAL_INFO_ROUTER("/API/GeneralInfo"),
    GENERAL_INFO_REBOOT("/API/GeneralInfo/Reboot"),
    GENERAL_INFO_UPDATE_FW("/GeneralInfo/UpdateFW"),
    WAN("/API/WAN"),
    WAN_ONT("/API/WAN/ONT"),
    WAN_DSL("/API/WAN/DSL"),
    LAN("/API/LAN/DHCP"),
    LAN_CONNECTED_DEVICE("/API/LAN/DHCP/Connected"),
    WIFI_SUPPORTED("/API/LAN/WIFI/Supported"),
    WIFI("/API/LAN/WIFI"),
    WLAN_INTERFACE("/API/LAN/WIFI/{wlan_ifc}"),
    WLAN_SUPPORTED("/API/LAN/WIFI/{wlan_ifc}/Supported"),
    WLAN_ACCESS_POINT("/API/LAN/WIFI/{wlan_ifc}/{wlan_ap}"),

    VOIP("/API/VoIP/SIP"),

    CAPABILITIES("/Capabilities"),
    GENERAL_INFO_DEVICE("/GeneralInfo"),
    WIFI_DEVICE("/Wifi"),
    NOTIFICATION("/Notification"),
    WIFI_CONFIG("/Wifi/Config"),
    CONNECTION_MODE("/ConnectionMode"),

    WPS("/Service/Wps"),
    QR("/Service/QR"),
    NFC("/Service/NFC"),
    PHOTO("/Service/Photo"),
    CHAT("/Service/Chat"),
    WIFI_UP("/Service/WifiUp"),

    NOT_IMPLEMENTED("/NotImplemented")
    ;

    /**
     * Filled in the static initializer, which for an enum runs after every constant exists, so
     * getValue() is already set. All 28 constants are registered here under their path.
     */
    private static final HashMap<String, Resource> MAPPER = new HashMap<String, Resource>() {{
        put(CAPABILITIES.getValue(), CAPABILITIES);
        put(CAPABILITIES_ROUTER.getValue(), CAPABILITIES_ROUTER);
        put(GENERAL_INFO_ROUTER.getValue(), GENERAL_INFO_ROUTER);
        put(GENERAL_INFO_DEVICE.getValue(), GENERAL_INFO_DEVICE);
        put(GENERAL_INFO_REBOOT.getValue(), GENERAL_INFO_REBOOT);
        put(GENERAL_INFO_UPDATE_FW.getValue(), GENERAL_INFO_UPDATE_FW);
        put(WAN.getValue(), WAN);
        put(WAN_ONT.getValue(), WAN_ONT);
        put(WAN_DSL.getValue(), WAN_DSL);
        put(LAN.getValue(), LAN);
        put(LAN_CONNECTED_DEVICE.getValue(), LAN_CONNECTED_DEVICE);
        put(WIFI.getValue(), WIFI);
        put(WLAN_INTERFACE.getValue(), WLAN_INTERFACE);
        put(WLAN_SUPPORTED.getValue(), WLAN_SUPPORTED);
        put(WLAN_ACCESS_POINT.getValue(), WLAN_ACCESS_POINT);
        put(WIFI_SUPPORTED.getValue(), WIFI_SUPPORTED);
        put(WIFI_DEVICE.getValue(), WIFI_DEVICE);
        put(VOIP.getValue(), VOIP);
        put(NOTIFICATION.getValue(), NOTIFICATION);
        put(WIFI_CONFIG.getValue(), WIFI_CONFIG);
        put(CONNECTION_MODE.getValue(), CONNECTION_MODE);
        put(WPS.getValue(), WPS);
        put(QR.getValue(), QR);
        put(NFC.getValue(), NFC);
        put(PHOTO.getValue(), PHOTO);
        put(CHAT.getValue(), CHAT);
        put(WIFI_UP.getValue(), WIFI_UP);
        put(NOT_IMPLEMENTED.getValue(), NOT_IMPLEMENTED);
    }};

    /**
     * These are the placeholder tokens used inside the WLAN templates. obtain writes them into a
     * concrete path so that it can equal a MAPPER key.
     */
    public static final String FREQ_PARAM = "{wlan_ifc}";
    public static final String MAC_PARAM = "{wlan_ap}";

    private String value;
    /**
     * frequency and mac are mutable fields on shared enum constants. Each successful obtain
     * overwrites them on the constant it returns, so every holder of that constant sees the latest
     * lookup's values.
     */
    public FreqType frequency;
    public String mac;

    Resource(FreqType freq, String mac) {
        this.frequency = freq;
        this.mac = mac;
    }

    Resource(String value) {
        this.value = value;
    }

    // Replaces frequency and MAC segments with their placeholders to find the matching resource template
    public static Resource obtain(String id) {
        try {
            // Everything from the first '#' on is dropped, so
            // "/x#a#b" is looked up as "/x".
            if (id.contains("#")) {
                id = removeParams(id);
            }

            // The last path segment is the MAC candidate. It is swapped for MAC_PARAM only when
            // Utils.isValidMac accepts it; otherwise mac becomes empty.
            String mac = getLastSegment(id);
            String freq;

            // The whole path is searched and GHZ_24 is tested first. Example: with f =
            // FreqType.GHZ_24.value and an accepted MAC m, "/API/LAN/WIFI/f/m" becomes
            // "/API/LAN/WIFI/{wlan_ifc}/{wlan_ap}" and resolves to WLAN_ACCESS_POINT carrying f
            // and m.
            if (id.contains(FreqType.GHZ_24.value)) {
                freq = FreqType.GHZ_24.value;

                if (mac != null && Utils.isValidMac(mac)) {
                    // String.replace swaps every occurrence of the MAC text, not only the last
                    // segment.
                    id = id.replace(mac, MAC_PARAM);
                } else {
                    mac = "";
                }

                id = id.replace(FreqType.GHZ_24.value, FREQ_PARAM);
            } else if (id.contains(FreqType.GHZ_5.value)) {
                freq = FreqType.GHZ_5.value;
                id = id.replace(FreqType.GHZ_5.value, FREQ_PARAM);

                if (mac != null && Utils.isValidMac(mac)) {
                    id = id.replace(mac, MAC_PARAM);
                } else {
                    mac = "";
                }
            } else {
                freq = mac = "";
            }

            // An unknown path gives null here and the next line throws. The catch turns that, like
            // any other failure including a null id, into NOT_IMPLEMENTED.
            Resource resource = MAPPER.get(id);
            resource.frequency = FreqType.fromValue(freq);
            resource.mac = mac;

            return resource;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return NOT_IMPLEMENTED;
    }

    private static String removeParams(String str) {
        StringTokenizer tokenize = new StringTokenizer(str, "#");

        // Empty tokens are skipped, so "#a#b" yields "a", and a string made only of '#' comes back
        // unchanged.
        if (tokenize.hasMoreTokens()) {
            str = tokenize.nextToken();
        }

        return str;
    }

    // Returns the second '#'-separated token, or null if there is none
    public static String getParam(String str) {
        int index = 0;
        StringTokenizer tokenize = new StringTokenizer(str, "#");

        // Repeated '#' characters collapse, so "/x##v" returns "v". In "#v#w" the first token is
        // "v", so the result is "w".
        while (tokenize.hasMoreTokens()) {
            if (index == 1) {
                return tokenize.nextToken();
            }

            tokenize.nextToken();
            index++;
        }

        return null;
    }

    public static String getLastSegment(String str) {
        try {
            // When there is no '/', lastIndexOf gives -1, so the whole string is returned.
            // "/API/WAN" gives "WAN", and only a null str reaches the catch.
            return str.substring(str.lastIndexOf("/") + 1, str.length());
        } catch (Exception ex) {
            return null;
        }
    }

    public String getValue() {
        return value;
    }
}
