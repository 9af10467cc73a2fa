package com.orange.liveboxlib.data.router.model.legacy.capabilities;

import android.content.Context;

/**
 * Contract for device capabilities. toCapabilityChat returns the router entry type, so chat output
 * uses the "Ops" and "Uri" keys.
 */
public interface ICapInfoDevice {

    /**
     * to convert a compatible capability into CapabilityInfo
     * @return CapabilityInfo
     */
    CapabilityInfoDevice toCapabilityInfo();

    /**
     * the Json object to be sent on event screen json
     * @return Json String
     */
    String getJsonValue(Context ctx);

    /**
     * return the description of the capability for chat messaging format
     * @return CapabilityInfo
     */
    CapabilityInfoRouter toCapabilityChat();
}
