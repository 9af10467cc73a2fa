/*
 * Returns a new ApiClient on every call, with no base path set yet.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

public class Configuration {

    public static ApiClient getDefaultApiClient() {
        return new ApiClient();
    }
}
