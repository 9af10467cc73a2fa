/*
 * Models a QR payload that Gson reads from the JSON keys Timeout, ConnectedSsid, OntPassword and
 * Image, and lets it travel between Android components as a Parcelable. As an ICapInfoDevice it
 * describes itself to the capability layer only through toCapabilityInfo, which is built from the
 * constant name "QR", OperationType.I_MODE and Resource.QR; getJsonValue and toCapabilityChat
 * return null. The Parcel constructor and writeToParcel must handle the four fields in the same
 * order.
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

public class Qr implements ICapInfoDevice, Parcelable {
    @SerializedName("Timeout")
    public int timeout;

    @SerializedName("ConnectedSsid")
    public String connectedSsid;

    @SerializedName("OntPassword")
    public String ontPassword;

    @SerializedName("Image")
    public String image;

    public Qr() {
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
        // Serialises with a new Gson on each call, so the text uses the @SerializedName keys, for
        // example {"Timeout":30,"ConnectedSsid":"x"}. Under Gson's default settings, fields that
        // are null are left out.
        return new Gson().toJson(this);
    }

    @Override
    public CapabilityInfoDevice toCapabilityInfo() {
        return new CapabilityInfoDevice("QR", OperationType.I_MODE, Resource.QR);
    }

    /**
     * Reads the int timeout first and then the three strings, mirroring writeToParcel. Changing
     * the order on one side only would put values into the wrong fields.
     */
    protected Qr(Parcel in) {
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

    /**
     * Android looks up this static creator to rebuild Qr objects; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Qr> CREATOR = new Parcelable.Creator<Qr>() {
        @Override
        public Qr createFromParcel(Parcel in) {
            return new Qr(in);
        }

        @Override
        public Qr[] newArray(int size) {
            return new Qr[size];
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
