/*
 * Carries the ConnectedSsid and OntPassword values that Gson reads from JSON, and can be parcelled
 * between Android components. As an ICapInfoDevice it reports itself through toCapabilityInfo
 * using its simple class name, OperationType.I_MODE and Resource.WIFI_UP, while getJsonValue and
 * toCapabilityChat return null. Writing and reading the Parcel must keep connectedSsid before
 * ontPassword.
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

public class WifiUp implements ICapInfoDevice, Parcelable {
    @SerializedName("ConnectedSsid")
    public String connectedSsid;

    @SerializedName("OntPassword")
    public String ontPassword;

    public WifiUp(){}

    public String getConnectedSsid() {
        return connectedSsid;
    }

    public void setConnectedSsid(String connectedSsid) {
        this.connectedSsid = connectedSsid;
    }

    public String getOntPassword() {
        return ontPassword;
    }

    public void setOntPassword(String ontPassword) {
        this.ontPassword = ontPassword;
    }

    @Override
    public String toString() {
        // Gson writes the fields under their JSON keys, for example
        // {"ConnectedSsid":"Home","OntPassword":"..."}, and omits any field that is null.
        return new Gson().toJson(this);
    }

    @Override
    public CapabilityInfoDevice toCapabilityInfo() {
        return new CapabilityInfoDevice(this.getClass().getSimpleName(), OperationType.I_MODE, Resource.WIFI_UP);
    }

    /**
     * Reads connectedSsid and then ontPassword, the same order writeToParcel uses; either string
     * may be null.
     */
    protected WifiUp(Parcel in) {
        connectedSsid = in.readString();
        ontPassword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(connectedSsid);
        dest.writeString(ontPassword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WifiUp> CREATOR = new Parcelable.Creator<WifiUp>() {
        @Override
        public WifiUp createFromParcel(Parcel in) {
            return new WifiUp(in);
        }

        @Override
        public WifiUp[] newArray(int size) {
            return new WifiUp[size];
        }
    };

    @Override
    public String getJsonValue(Context context) {
        return null;
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return null;
    }
}
