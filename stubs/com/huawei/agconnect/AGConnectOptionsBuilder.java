/*
 * Stand-in for AppGallery Connect's AGConnectOptionsBuilder (not served by the registry). The app's
 * agconnect-services.json is not part of the project: each value is the system property
 * "agconnect." + its path with dots for slashes (e.g. -Dagconnect.client.app_id=...), null when unset.
 */
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        return path -> System.getProperty("agconnect." + path.replace('/', '.'));
    }
}
