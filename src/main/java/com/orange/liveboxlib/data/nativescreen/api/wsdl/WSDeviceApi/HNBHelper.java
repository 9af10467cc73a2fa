package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

import java.util.Map;

/**
 * Lookups shared by the SOAP client classes.
 */
public class HNBHelper {

    /**
     * The first key whose value equals the given one, or null when no entry has it.
     */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
