/*
 * Gson adapter that writes a DeviceType as its String.valueOf text and reads it back by
 * case-insensitive prefix: "usb" gives USB, "w" gives WIFI and "e" gives ETHERNET. A JSON null and
 * any other string both fall back to WIFI, so read never returns null.
 */
package com.orange.liveboxlib.data.router.api.communication;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.orange.liveboxlib.data.router.model.legacy.DeviceType;

import java.io.IOException;

public class DeviceTypeAdapter extends TypeAdapter<DeviceType> {

    private static final String DEVICE_TYPE_NOT_MANAGED = "DeviceTypeNotManaged";

    @Override
    public void write(JsonWriter out, DeviceType value) throws IOException {
        // A null value is written as the text "null", not as a JSON null.
        out.value(String.valueOf(value));
    }

    @Override
    public DeviceType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it.
            in.nextNull();
            return DeviceType.WIFI;
        }

        String value = in.nextString();
        if (value.toLowerCase().startsWith("usb")) {
            return DeviceType.USB;
        } else if (value.toLowerCase().startsWith("w")) {
            return DeviceType.WIFI;
        } else if (value.toLowerCase().startsWith("e")) {
            return DeviceType.ETHERNET;
        } else {
            try {
                throw new RuntimeException();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return DeviceType.WIFI;
    }
}
