/*
 * Describes one Wi-Fi band (status, SSID, channel, width, mode) as Gson reads it from JSON. It can
 * be turned back into JSON through serialize, or passed between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must read and write the same fields in the
 * same order, with a nullable Integer and two enums encoded so the round trip restores them.
 * currentConnected is not written to the parcel, so a copy rebuilt from it starts as false.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class WifiFreq implements Saveable, Parcelable {
    public static String[] arrChannelWidth = {"150 Mbps", "300 Mbps"};

    public enum Type {
        GH24, GH5
    }
    @SerializedName("ActStatus")
    public String actStatus;
    @SerializedName("Broadcast")
    public String broadcast;
    @SerializedName("ChannelWidth")
    public String channelWidth;
    @SerializedName("CurrentChannel")
    public Integer currentChannel;
    @SerializedName("Mac")
    public String mac;
    @SerializedName("Mode")
    public String mode;
    @SerializedName("Ssid")
    public String ssid;
    /**
     * This field has no SerializedName label, so Gson uses the Java field name as the JSON key;
     * the same holds for frec, manner and bandWtidthCoex.
     */
    public String channelConf;
    @SerializedName("ChannelSelection")
    public String channelSelection;
    public Type frec;
    public Manner manner;
    public String bandWtidthCoex;

    /**
     * Gson runs a no-argument constructor when one exists, so a parsed object also keeps SPLIT
     * unless the JSON carries a manner.
     */
    public WifiFreq() {
        manner = Manner.SPLIT;
    }

    private boolean currentConnected;

    protected WifiFreq(Parcel in) {
        actStatus = in.readString();
        broadcast = in.readString();
        channelWidth = in.readString();
        channelConf = in.readString();
        // A leading byte says whether an Integer follows: 0 restores null, and any other value
        // reads the channel, matching writeToParcel.
        currentChannel = in.readByte() == 0 ? null : in.readInt();
        mac = in.readString();
        mode = in.readString();
        ssid = in.readString();
        channelSelection = in.readString();
        // Enums travel as their name() strings. valueOf throws if the string is not a constant of
        // that type.
        frec = Type.valueOf(in.readString());
        manner = Manner.valueOf(in.readString());
        bandWtidthCoex = in.readString();
    }


    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }

    public boolean isCurrentConnected() {
        return currentConnected;
    }

    public void setCurrentConnected(boolean currentConnected) {
        this.currentConnected = currentConnected;
    }

    public Type getFrec() {
        return frec;
    }

    public void setFrec(Type frec) {
        this.frec = frec;
    }

    public String getChannelWidth() {
        return channelWidth;
    }

    public static final Creator<WifiFreq> CREATOR = new Creator<WifiFreq>() {
        @Override
        public WifiFreq createFromParcel(Parcel in) {
            return new WifiFreq(in);
        }

        @Override
        public WifiFreq[] newArray(int size) {
            return new WifiFreq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(actStatus);
        parcel.writeString((broadcast));
        parcel.writeString(channelWidth);
        parcel.writeString(channelConf);
        if (currentChannel == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(currentChannel);
        }
        parcel.writeString(mac);
        parcel.writeString(mode);
        parcel.writeString(ssid);
        parcel.writeString(channelSelection);
        // frec and manner must be non-null here, because name() is called on them directly.
        parcel.writeString(frec.name());
        parcel.writeString(manner.name());
        parcel.writeString(bandWtidthCoex);
    }
}
