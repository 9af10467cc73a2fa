package com.orange.liveboxlib.data.nativescreen.model;

/**
 * Result codes of a WPS request.
 */

public enum WpsResponse {
	/**
	 * No constant has a serialized name, so Gson maps each one by its exact constant name.
	 */
	ERROR,
    IN_PROGRESS,
    BUSY,
    WPS_OVERLAP_ERROR,
    WPS_WEP_PROHIBITED,
    WPS_TKIP_ONLY_PROHIBITED,
    WPS_AUTH_FAILURE,
    WPS_TIMED_OUT,
    INVALID_ARGS,
    NOT_AUTHORIZED,
    SUCCESS
}
