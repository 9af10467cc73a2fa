/*
 * Gson-mapped VoIP data holding a phone status, a list of lines and SIP server settings. It
 * answers capability queries with the SIP key in read mode, pointing either at Resource.VOIP or
 * ChatCommand.VOIP. serialize turns it into JSON through the shared GsonSingleton instance, and
 * ExtraCarrier exposes a per-instance StringExtraInfo.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraCarrier;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;
import com.orange.liveboxlib.domain.router.model.Line;
import com.orange.liveboxlib.domain.router.model.PhoneStatus;

import java.util.ArrayList;
import java.util.List;

public class VoIp implements ICapInfoRouter, Saveable, ExtraCarrier {

    @SerializedName("Status")
    public PhoneStatus status;

    @SerializedName("Lines")
    public List<Line> voIpLines = new ArrayList<>();

    public String proxyServer;
    public int proxyServerPort;
    public String outboundProxyServer;
    public int outboundProxyServerPort;
    public String registrarServer;
    public int registrarServerPort;
    public String userAgentDomain;
    public int userAgentPort;

    /**
     * transient keeps extras out of serialize() and out of Gson parsing, so it only holds values
     * put at runtime.
     */
    private transient StringExtraInfo extras = new StringExtraInfo();

    public VoIp() {
    }

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        // Both capability methods use FiberResource.SIP.getKey() and OperationType.R_MODE and
        // differ only in the target, Resource.VOIP versus ChatCommand.VOIP.
        return new CapabilityInfoRouter(FiberResource.SIP.getKey(), OperationType.R_MODE, Resource.VOIP);
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return new CapabilityInfoRouter(FiberResource.SIP.getKey(), OperationType.R_MODE, ChatCommand.VOIP);
    }

    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }

    @Override
    public ExtraInfo getExtras() {
        return extras;
    }

    @Override
    public String getJsonValue(Context context) {
        // Returns null instead of a JSON string; serialize() is the path that produces JSON here.
        return null;
    }

    public PhoneStatus getStatus() {
        return status;
    }

    public void setStatus(PhoneStatus status) {
        this.status = status;
    }

    public List<Line> getVoIpLines() {
        return voIpLines;
    }

    public void setVoIpLines(List<Line> voIpLines) {
        this.voIpLines = voIpLines;
    }
}
