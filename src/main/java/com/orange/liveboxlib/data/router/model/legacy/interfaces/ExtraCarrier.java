/*
 * Exposes an object's attached ExtraInfo through a single getter.
 */
package com.orange.liveboxlib.data.router.model.legacy.interfaces;

public interface ExtraCarrier {
    ExtraInfo getExtras();
}
