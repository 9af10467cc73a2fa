/*
 * Gson reads the notification switches, each a Toggle, plus the email settings from the annotated
 * JSON keys. toMap turns the switches back into a flat map from key to Enabled or Disabled, using
 * the same JSON key names and leaving the email settings out.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Notifications {
    @SerializedName("LostCalls")
    private Toggle lostCalls;

    @SerializedName("IpChanged")
    private Toggle ipChanged;

    @SerializedName("NewLanDevice")
    private Toggle newLanDevice;

    @SerializedName("NewLoginGUI")
    private Toggle newLoginGui = null;

    @SerializedName("NotificationEmail")
    private NotificationEmails notificationEmails;

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        // Any value other than ENABLED is written as Disabled, including null when the key was
        // missing from the JSON.
        map.put("LostCalls", lostCalls == Toggle.ENABLED ? "Enabled" : "Disabled");
        map.put("IpChanged", ipChanged == Toggle.ENABLED ? "Enabled" : "Disabled");
        map.put("NewLanDevice", newLanDevice == Toggle.ENABLED ? "Enabled" : "Disabled");

        // NewLoginGUI is optional. When it is null the key is left out of the map entirely rather
        // than written as Disabled, unlike the three switches above.
        if (newLoginGui != null) {
            map.put("NewLoginGUI", newLoginGui == Toggle.ENABLED ? "Enabled" : "Disabled");
        }

        return map;
    }

    public Toggle getLostCalls() {
        return lostCalls;
    }

    public void setLostCalls(Toggle lostCalls) {
        this.lostCalls = lostCalls;
    }

    public Toggle getIpChanged() {
        return ipChanged;
    }

    public void setIpChanged(Toggle ipChanged) {
        this.ipChanged = ipChanged;
    }

    public Toggle getNewLanDevice() {
        return newLanDevice;
    }

    public void setNewLanDevice(Toggle newLanDevice) {
        this.newLanDevice = newLanDevice;
    }

    public Toggle getNewLoginGui() {
        return newLoginGui;
    }

    public void setNewLoginGui(Toggle newLoginGui) {
        this.newLoginGui = newLoginGui;
    }

    public NotificationEmails getNotificationEmails() {
        return notificationEmails;
    }
}
