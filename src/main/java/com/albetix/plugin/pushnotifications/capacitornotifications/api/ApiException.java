/*
 * Wraps any exception as a checked ApiException, keeping the original as its cause.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

public class ApiException extends Exception {

    public ApiException(Exception e) {
        super(e);
    }
}
