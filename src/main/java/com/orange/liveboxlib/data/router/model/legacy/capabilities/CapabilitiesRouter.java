/*
 * Describes the router's capability list, serialized under the "Features" key, and produces the
 * descriptor entries that name it for the capability lookup and for chat. toCapabilityInfo and
 * toCapabilityChat use the same id from FiberResource.CAPABILITIES and differ only in the path:
 * one takes a Resource value and the other a ChatCommand value.
 */
package com.orange.liveboxlib.data.router.model.legacy.capabilities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.ChatCommand;
import com.orange.liveboxlib.data.router.model.legacy.FiberResource;
import com.orange.liveboxlib.data.router.model.legacy.OperationType;
import com.orange.liveboxlib.data.router.model.legacy.Resource;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

import java.util.ArrayList;
import java.util.List;

public class CapabilitiesRouter implements ICapInfoRouter,
                                           Saveable {

    @SerializedName(value = "Features")
    public List<CapabilityInfoRouter> lsCapabilityInfo = new ArrayList<>();

    public CapabilitiesRouter() {}

    public CapabilitiesRouter(List<CapabilityInfoRouter> lsCapabilityInfo) {
        this.lsCapabilityInfo = lsCapabilityInfo;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        return new CapabilityInfoRouter(FiberResource.CAPABILITIES.getKey(), OperationType.R_MODE, Resource.CAPABILITIES_ROUTER);
    }

    @Override
    public String getJsonValue(Context ctx) {
        // Replaces the stored list with a new empty one before serializing, so the result is
        // always {"Features":[]}, whatever list the constructor or a caller stored earlier.
        lsCapabilityInfo = ListEnableCapabilities.generateRouterListCapabilities();
        return toString();
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return new CapabilityInfoRouter(FiberResource.CAPABILITIES.getKey(), OperationType.R_MODE, ChatCommand.CAPABILITIES_ROUTER);
    }

    @Override
    public String serialize() {
        // Goes through the shared GsonSingleton instance, whereas toString builds a new Gson on
        // every call; it does not refresh the list first, so the output reflects the list
        // currently held.
        return GsonSingleton.getInstance().toJson(this);
    }
}
