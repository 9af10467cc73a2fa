/*
 * String-to-string ExtraInfo backed by a HashMap, whose reads never return null.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo;

import java.util.HashMap;

public class StringExtraInfo implements ExtraInfo<String, String> {

    private HashMap<String, String> data = new HashMap<>();

    @Override
    public String get(String key) {
        String value = data.get(key);
        // A missing key and a key stored with a null value both read as "".
        return value != null ? value : "";
    }

    @Override
    public void put(String key, String value) {
        data.put(key, value);
    }

    @Override
    public void clear() {
        data.clear();
    }

}
