/*
 * Holds what is needed to join a Wi-Fi network: its WifiSecurity, SSID and password. Gson reads
 * these from Security, SSID and Password, and the object passes between Android components as a
 * Parcelable. Unlike Qr, WifiConfig, WifiUp and Wps, it is not an ICapInfoDevice and has no no-arg
 * constructor.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.WifiSecurity;

public class WifiProfile implements Parcelable {

    @SerializedName("Security")
    private WifiSecurity security;

    @SerializedName("SSID")
    private String ssid;

    @SerializedName("Password")
    private String password;

    public WifiProfile(WifiSecurity security, String ssid, String password) {
        this.security = security;
        this.ssid = ssid;
        this.password = password;
    }

    public WifiSecurity getSecurity() {
        return security;
    }

    public void setSecurity(WifiSecurity security) {
        this.security = security;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    protected WifiProfile(Parcel in) {
        // Security goes through readValue and writeValue, which store a type marker with the value
        // and accept null, and it is cast back to WifiSecurity. The order security, SSID, password
        // must match writeToParcel.
        security = (WifiSecurity) in.readValue(WifiSecurity.class.getClassLoader());
        ssid = in.readString();
        password = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(security);
        dest.writeString(ssid);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WifiProfile> CREATOR = new Parcelable.Creator<WifiProfile>() {
        @Override
        public WifiProfile createFromParcel(Parcel in) {
            return new WifiProfile(in);
        }

        @Override
        public WifiProfile[] newArray(int size) {
            return new WifiProfile[size];
        }
    };
}
