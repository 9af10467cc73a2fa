/*
 * Describes one Wi-Fi network by its SSID, MAC, channel and strength, all kept as strings as Gson
 * reads them from the keys Ssid, Mac, Channel and Strength. It can be parcelled between Android
 * components. As an ICapInfoDevice it names itself to the capability layer through
 * toCapabilityInfo, using the class's simple name, OperationType.I_MODE and Resource.WIFI_CONFIG;
 * getJsonValue and toCapabilityChat return null. The Parcel constructor and writeToParcel handle
 * the four fields in the same order.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.OperationType;
import com.orange.liveboxlib.data.router.model.legacy.Resource;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoDevice;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoDevice;

public class WifiConfig implements ICapInfoDevice, Parcelable {

    @SerializedName("Ssid")
    public String ssid;

    @SerializedName("Mac")
    public String mac;

    @SerializedName("Channel")
    public String channel;

    @SerializedName("Strength")
    public String strength;

    public WifiConfig() {
    }

    public WifiConfig(String ssid, String mac, String channel, String strength) {
        this.ssid = ssid;
        this.mac = mac;
        this.channel = channel;
        this.strength = strength;
    }

    public String getSsid() {
        return ssid;
    }

    public String getMac() {
        return mac;
    }

    public String getChannel() {
        return channel;
    }

    public String getStrength() {
        return strength;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Because all four are strings,
     * a mismatch would raise no error and would silently swap values between fields.
     */
    protected WifiConfig(Parcel in) {
        ssid = in.readString();
        mac = in.readString();
        channel = in.readString();
        strength = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(mac);
        dest.writeString(channel);
        dest.writeString(strength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WifiConfig> CREATOR = new Parcelable.Creator<WifiConfig>() {
        @Override
        public WifiConfig createFromParcel(Parcel in) {
            return new WifiConfig(in);
        }

        @Override
        public WifiConfig[] newArray(int size) {
            return new WifiConfig[size];
        }
    };

    @Override
    public CapabilityInfoDevice toCapabilityInfo() {
        // getSimpleName yields "WifiConfig" here, but a subclass would report its own name
        // instead.
        return new CapabilityInfoDevice(this.getClass().getSimpleName(), OperationType.I_MODE, Resource.WIFI_CONFIG);
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return null;
    }

}
