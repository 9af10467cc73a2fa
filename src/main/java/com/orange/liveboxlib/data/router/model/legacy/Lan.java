/*
 * Gson fills this LAN and DHCP setup from the annotated JSON keys: the router address, netmask,
 * DHCP switch and pool range. It reports itself as a read-only capability under
 * FiberResource.LAN's key for both the Resource and chat command lists, and it serializes through
 * the shared Gson instance.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraFiller;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class Lan implements ICapInfoRouter, Saveable, ExtraFiller<String,String> {

    @SerializedName("Address")
    public String ip;

    @SerializedName("Netmask")
    public String subnetMask;

    @SerializedName("DHCPEnable")
    public boolean dhcpStatus;

    @SerializedName("DHCPMinAddress")
    public String dhcpPoolStart;

    @SerializedName("DHCPMaxAddress")
    public String dhcpPoolEnd;

    @Override
    public void fillFrom(ExtraInfo<String, String> extraInfo) {
    }


    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        // Taking the name from FiberResource.LAN ties it to LanDhcp. If setKey later changes that
        // enum's key at runtime, the name returned here changes with it.
        return new CapabilityInfoRouter(FiberResource.LAN.getKey(), OperationType.R_MODE, Resource.LAN);
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return new CapabilityInfoRouter(FiberResource.LAN.getKey(), OperationType.R_MODE, ChatCommand.LAN);
    }

    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }

    public void setInfoMapPortStatus(ExtraInfo<String, String> infoMap) {
    }
}
