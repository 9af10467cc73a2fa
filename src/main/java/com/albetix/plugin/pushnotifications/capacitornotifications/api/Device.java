/*
 * Holds the device id, platform and push token that are sent to the notifications server. Its
 * chained setters each return the same instance. toJSON writes the three fields as a JSON object
 * string, and the Gson names on the fields use the same keys.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

import com.google.gson.annotations.SerializedName;

public class Device{

    public static final String SERIALIZED_NAME_DEVICE = "device";
    @SerializedName(SERIALIZED_NAME_DEVICE)
    private String device;
    public static final String SERIALIZED_NAME_PLATFORM = "platform";
    @SerializedName(SERIALIZED_NAME_PLATFORM)
    private String platform;
    public static final String SERIALIZED_NAME_TOKEN = "token";
    @SerializedName(SERIALIZED_NAME_TOKEN)
    private String token;


    public String getDevice() {
        return device;
    }

    public Device device(String device) {
        this.device = device;
        return this;
    }


    public String getPlatform() {
        return platform;
    }

    public Device platform(String platform) {
        this.platform = platform;
        return this;
    }


    public String getToken() {
        return token;
    }

    public Device token(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("device='" + device + '\'');
        sb.append(", platform='" + platform + '\'');
        sb.append(", token='" + token + '\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Builds the text by concatenation, so an unset field comes out as the quoted word "null": a
     * Device with only device "abc" set yields a token value of "null".
     */
    public String toJSON() {
        final String json = "{" +
                "\"device\": " + "\"" + this.device + "\","+
                "\"platform\": " + "\"" +  this.platform + "\"" +","+
                "\"token\": " + "\"" + this.token + "\" }";
        return  json;
    }

}
