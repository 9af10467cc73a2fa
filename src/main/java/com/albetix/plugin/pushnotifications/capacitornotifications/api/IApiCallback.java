/*
 * Receives the single outcome of an asynchronous API call as a ResultApi value.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

public interface IApiCallback {
    void onResult(ResultApi code);
}
