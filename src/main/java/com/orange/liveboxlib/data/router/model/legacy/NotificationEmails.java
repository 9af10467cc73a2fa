package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The notification e-mail address as the router API reads and writes it.
 */
public class NotificationEmails {
    @SerializedName("Address")
    private String address = "";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void refreshEmailAddress(String email) {
        this.address = email;
    }

    /**
     * The request body that writes the address back.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("Address", address);
        return map;
    }
}
