package com.orange.liveboxlib.data.router.model.legacy.capabilities;

import android.content.Context;

/**
 * Same contract as ICapInfoDevice, except that toCapabilityInfo also returns the router entry
 * type.
 */
public interface ICapInfoRouter {

    /**
     * to convert a compatible capability into CapabilityInfo
     * @return CapabilityInfo
     */
    CapabilityInfoRouter toCapabilityInfo();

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
