/*
 * Holds the three plugin arguments for service setup; the SerializedName keys match the field
 * names, and timeoutProfile is null when the third argument is omitted.
 */
package com.albetix.plugin.checkTrustedDevices.services;

import com.google.gson.annotations.SerializedName;

public class InitConfig {
    @SerializedName("orgId")
    public String orgId;

    @SerializedName("domainName")
    public String domainName;

    @SerializedName("timeoutProfile")
    public Integer timeoutProfile;

    public InitConfig(String orgId, String domainName, Integer timeoutProfile) {
        this.orgId = orgId;
        this.domainName = domainName;
        this.timeoutProfile = timeoutProfile;
    }
}
