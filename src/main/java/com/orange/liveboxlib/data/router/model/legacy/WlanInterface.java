/*
 * Describes one wireless interface as Gson parses it: an id, a frequency, a status and its list of
 * ShortAccessPoint entries. The FreqType constructor presets the id from the type's value, while
 * the empty constructor leaves every field null for Gson or the setters to fill. It reports a
 * read-only WLAN_INTERFACE capability descriptor and null for the chat descriptor.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.domain.router.model.APStatus;
import com.orange.liveboxlib.domain.router.model.Frequency;

import java.util.ArrayList;

public class WlanInterface implements ICapInfoRouter {
    public WlanInterface(FreqType freqType) {
        this.id = freqType.value;
    }

    public WlanInterface() {
    }

    @SerializedName("Id")
    private String id;
    @SerializedName("Frequency")
    private Frequency frequency;
    @SerializedName("Status")
    private APStatus status;
    @SerializedName("AccessPoints")
    private ArrayList<ShortAccessPoint> accessPoints;

    public APStatus getStatus() {
        return status;
    }

    public void setStatus(APStatus status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this interface. It is null
     * until parsed or set.
     */
    public ArrayList<ShortAccessPoint> getAccessPoints() {
        return accessPoints;
    }

    public void setAccessPoints(ArrayList<ShortAccessPoint> accessPoints) {
        this.accessPoints = accessPoints;
    }

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, Resource.WLAN_INTERFACE);
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        // Callers must handle a null chat descriptor, as with WlanAccessPoint.
        return null;
    }
}
