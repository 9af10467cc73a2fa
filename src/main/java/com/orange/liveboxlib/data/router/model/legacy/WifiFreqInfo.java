/*
 * Pairs a Wi-Fi interface id and frequency string with a nested WifiInfo status. Gson fills all
 * three from the Id, Frequency and Status keys, and serialize turns the object back into JSON
 * through the shared Gson instance.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class WifiFreqInfo implements Saveable {
    @SerializedName("Id")
    private String Id;
    @SerializedName("Frequency")
    private String frequency;
    /**
     * The Status key holds a whole WifiInfo object, so its nested bands and guest data come along
     * with this object when parsed or serialized.
     */
    @SerializedName("Status")
    private WifiInfo status;

    public WifiInfo getStatus() {
        return status;
    }

    public void setStatus(WifiInfo status) {
        this.status = status;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }


}
