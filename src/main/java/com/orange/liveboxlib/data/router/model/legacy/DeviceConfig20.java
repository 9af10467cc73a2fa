/*
 * A bare holder with one getter and setter per field and no other logic. The four strings start as
 * empty text and hide as false, so a new object gives no nulls, but no setter checks its argument,
 * so a null passed in is stored and returned as is.
 */
package com.orange.liveboxlib.data.router.model.legacy;

/**
 * Device settings read from a Livebox 2.0 device page; they are sent back whole when the device
 * is blocked or unblocked.
 */
public class DeviceConfig20 {

    private String deviceName = "";
    private String deviceType = "";
    private String icon = "";
    private String room = "";
    private boolean hide;

    /**
     * Leaves every field at its default until the setters are called one by one.
     */
    public DeviceConfig20() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
