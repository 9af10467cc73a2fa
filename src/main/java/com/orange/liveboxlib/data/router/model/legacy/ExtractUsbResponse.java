package com.orange.liveboxlib.data.router.model.legacy;

/**
 * Outcome of a USB release request as the router page reports it.
 */
public enum ExtractUsbResponse {
    SUCCESS,
    UNSECURE_EXTRACT,
    CONNECTION_ERROR
}
