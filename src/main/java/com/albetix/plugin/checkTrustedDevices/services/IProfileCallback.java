/*
 * Receives the ProfileResponse once profiling completes.
 */
package com.albetix.plugin.checkTrustedDevices.services;

public interface IProfileCallback {
    void onResult(ProfileResponse profileResponse);
}
