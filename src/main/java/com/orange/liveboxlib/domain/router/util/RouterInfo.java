/*
 * Mutable holder that groups a router's capabilities, general information, WAN data and DSL data
 * in public fields, so callers read and replace them directly. The four-argument constructor sets
 * all of them at once, while the empty one leaves every field null for later assignment.
 */
package com.orange.liveboxlib.domain.router.util;

import com.orange.liveboxlib.data.router.model.legacy.Dsl;
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity;
import com.orange.liveboxlib.data.router.model.legacy.LanConnectedDeviceN;
import com.orange.liveboxlib.data.router.model.legacy.WanEntity;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter;

import java.util.ArrayList;
import java.util.List;

public class RouterInfo {

    public CapabilitiesRouter capabilities;

    public GeneralInfoEntity info;

    public WanEntity wan;

    public Dsl dsl;

    public RouterInfo(CapabilitiesRouter capabilities, GeneralInfoEntity info, WanEntity wan, Dsl dsl) {
        this.capabilities = capabilities;
        this.info = info;
        this.wan = wan;
        this.dsl = dsl;
    }
    public RouterInfo() {
    }

    public List<LanConnectedDeviceN> getDevicesActive() {
        return new ArrayList<>();
    }
}
