/*
 * Carries the profiling session id, which Gson serializes under the key sessionId.
 */
package com.albetix.plugin.checkTrustedDevices.services;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
    @SerializedName("sessionId")
    public String sessionId;

    public ProfileResponse(String sessionId) {
        this.sessionId = sessionId;
    }
}
