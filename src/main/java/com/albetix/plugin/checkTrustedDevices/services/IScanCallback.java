/*
 * Signals, without any data, that a package scan has finished.
 */
package com.albetix.plugin.checkTrustedDevices.services;

public interface IScanCallback {
    void onResult();
}
