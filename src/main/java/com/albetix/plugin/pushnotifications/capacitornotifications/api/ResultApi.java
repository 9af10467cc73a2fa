/*
 * Outcome reported to IApiCallback: success, rejected authorization, or any other error.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

public enum ResultApi {
    SUCCESS,
    UNAUTHORIZED,
    ERROR
}
