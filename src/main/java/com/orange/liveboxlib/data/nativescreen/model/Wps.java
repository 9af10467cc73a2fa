/*
 * Holds a timeout, the connected SSID, an OntPassword value and an image string, which Gson reads
 * from Timeout, ConnectedSsid, OntPassword and Image. The object passes between Android components
 * as a Parcelable. Its fields and parcel layout match Qr's; only toCapabilityInfo differs, naming
 * itself with the constant "WPS" and Resource.WPS under OperationType.I_MODE. getJsonValue and
 * toCapabilityChat return null.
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

public class Wps implements ICapInfoDevice, Parcelable {
    @SerializedName("Timeout")
    public int timeout;

    @SerializedName("ConnectedSsid")
    public String connectedSsid;

    @SerializedName("OntPassword")
    public String ontPassword;

    @SerializedName("Image")
    public String image;

    /**
     * This no-arg constructor lets Gson create the object and then set its fields. timeout stays 0
     * and the strings stay null until they are filled.
     */
    public Wps() {
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // A fresh Gson on each call turns the object into JSON under its SerializedName keys.
        // timeout is always written, even when it is 0, while null strings are skipped.
        return new Gson().toJson(this);
    }

    @Override
    public CapabilityInfoDevice toCapabilityInfo() {
        return new CapabilityInfoDevice("WPS", OperationType.I_MODE, Resource.WPS);
    }

    /**
     * Reads the int and then the three strings, in exactly the order writeToParcel writes them.
     * Any other order would misread the int slot.
     */
    protected Wps(Parcel in) {
        timeout = in.readInt();
        connectedSsid = in.readString();
        ontPassword = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(timeout);
        dest.writeString(connectedSsid);
        dest.writeString(ontPassword);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Wps> CREATOR = new Parcelable.Creator<Wps>() {
        @Override
        public Wps createFromParcel(Parcel in) {
            return new Wps(in);
        }

        @Override
        public Wps[] newArray(int size) {
            return new Wps[size];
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
