/* Stand-in for Huawei Location Kit's LocationRequest (not served): default request options. */
package com.huawei.hms.location;

public class LocationRequest {
    public static LocationRequest create() {
        return new LocationRequest();
    }
}
