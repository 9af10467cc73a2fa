/*
 * Describes the device's capability set as JSON, with an "Info" list and an "AppScreen" string,
 * and produces the descriptor entries that name this capability for lookup and for chat.
 * getJsonValue rebuilds both fields before serializing, so anything stored through the constructor
 * or the public fields is replaced.
 */
package com.orange.liveboxlib.data.router.model.legacy.capabilities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.ChatCommand;
import com.orange.liveboxlib.data.router.model.legacy.OperationType;
import com.orange.liveboxlib.data.router.model.legacy.Resource;

import java.util.ArrayList;
import java.util.List;

public class CapabilitiesDevice implements ICapInfoDevice {

    @SerializedName(value = "Info")
    public List<CapabilityInfoDevice> lsCapabilityInfo = new ArrayList<>();

    @SerializedName(value = "AppScreen")
    public String specification = "";

    public CapabilitiesDevice() { }

    public CapabilitiesDevice(List<CapabilityInfoDevice> lsCapabilityInfo, String specification) {
        this.lsCapabilityInfo = lsCapabilityInfo;
        this.specification = specification;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public CapabilityInfoDevice toCapabilityInfo() {
        // The id is the fixed text "Capabilities", unlike toCapabilityChat, whose id follows the
        // runtime class name, which is "CapabilitiesDevice" for this class itself.
        return new CapabilityInfoDevice("Capabilities", OperationType.R_MODE, Resource.CAPABILITIES);
    }

    @Override
    public String getJsonValue(Context ctx) {
        // Each call overwrites both fields, and ListEnableCapabilities returns an empty list, so
        // the result is {"Info":[],"AppScreen":""}.
        lsCapabilityInfo = ListEnableCapabilities.generateDeviceListCapabilities();
        specification = "";
        return toString();
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return new CapabilityInfoRouter(this.getClass().getSimpleName(), OperationType.R_MODE, ChatCommand.CAPABILITIES_DEVICE);
    }
}
