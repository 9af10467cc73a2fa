/*
 * Holds a router's Wi-Fi summary as Gson reads it from JSON under the SerializedName labels, with
 * one WifiFreq per band plus string flags and counts. serializeToManagement writes it back out as
 * JSON through the shared Gson instance. It also gives capability descriptors to the capability
 * layer and takes a rule count from an ExtraInfo map through fillFrom. The plan flag has no
 * SerializedName label and is kept through setPlanActivated and isPlanActivated.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraFiller;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class Wifi implements ICapInfoRouter, ExtraFiller<String, String> {
    @SerializedName("Ghz24")
    public WifiFreq ghz24;
    @SerializedName("Ghz5")
    public WifiFreq ghz5;
    @SerializedName("MacFiltering")
    public String macFiltering;
    @SerializedName("NeighborNb")
    public String neighborNb;
    @SerializedName("NeighborSsid")
    public String neighborSsid;
    @SerializedName("ScheduleActive")
    public String scheduleActive;
    @SerializedName("WifiRuleNb")
    public String wifiRuleNb;
    @SerializedName("WpsActive")
    public String wpsActive;
    @SerializedName("WpsStatus")
    public String wpsStatus;

    private boolean isPlanActivated;

    public WifiFreq getGhz5() {
        return ghz5;
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        // Using the simple class name lets a subclass report its own name while keeping the
        // read-only WIFI resource.
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, Resource.WIFI);
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        // Same name and read-only mode as toCapabilityInfo, but tied to the WIFI_ROUTER chat
        // command instead of a resource.
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, ChatCommand.WIFI_ROUTER);
    }


    public String serializeToManagement() {
        return GsonSingleton.getInstance().toJson(this);
    }

    public boolean isPlanActivated() {
        return isPlanActivated;
    }

    public void setPlanActivated(boolean planActivated) {
        isPlanActivated = planActivated;
    }

    @Override
    public void fillFrom(ExtraInfo<String, String> info) {
        // A null info leaves wifiRuleNb as it was. If the lookup of the wifi-num-rules key throws,
        // the error is logged and the previous value is also kept.
        if (info != null){
            try{
                wifiRuleNb = info.get("wifi-num-rules");
            } catch (Exception e){
                Log.e("@dev", "Error", e);
            }
        }
    }
}
