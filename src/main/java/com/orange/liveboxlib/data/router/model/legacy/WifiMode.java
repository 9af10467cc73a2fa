package com.orange.liveboxlib.data.router.model.legacy;

/**
 * Only OFF asks for a "Down" access point status.
 */
public enum WifiMode {
    ON,
    OFF
}
