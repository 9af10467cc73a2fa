/*
 * Gson fills this DSL line record from the annotated JSON keys: link status, modulation, current
 * and maximum rates in each direction, and attenuation, noise margin and power values. It
 * describes itself as a read-only capability twice, once for the Resource list and once for the
 * chat command list, and serialize writes the whole object back to JSON through the shared Gson
 * instance.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class Dsl implements ICapInfoRouter, Saveable {

    @SerializedName("LinkStatus")
    public WifiStatus status;

    @SerializedName("ModulationType")
    public String mode;

    @SerializedName("ModulationHint")
    public String modeHint;


    /**
     * Rates are plain ints and the line metrics are doubles; any key missing from the JSON leaves
     * them at 0 or 0.0.
     */
    @SerializedName("UpstreamCurrRate")
    public int syncUp;

    @SerializedName("DownstreamCurrRate")
    public int syncDown;

    @SerializedName("UpstreamMaxRate")
    public int abrUp;

    @SerializedName("DownstreamMaxRate")
    public int abrDown;

    @SerializedName("UpstreamAttenuation")
    public double attenuationUp;

    @SerializedName("DownstreamAttenuation")
    public double attenuationDown;

    @SerializedName("UpstreamNoiseMargin")
    public double noiseMarginUp;

    @SerializedName("DownstreamNoiseMargin")
    public double noiseMarginDown;

    @SerializedName("UpstreamPower")
    public double powerUp;

    @SerializedName("DownstreamPower")
    public double powerDown;

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        // getSimpleName yields Dsl, so renaming the class changes the capability key reported here
        // and in toCapabilityChat.
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, Resource.WAN_DSL);
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, ChatCommand.WAN_DSL);
    }

    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }
}
